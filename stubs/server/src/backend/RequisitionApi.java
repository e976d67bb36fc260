/*
 * Stand-in for the township request controllers (FMSAPI/api/Township/..., GWELTownship/...) and
 * the vehicle requisition controller (FMSAPI/api/VehicleRequisition/...) of the app's servers,
 * which can't be reached. Both keep requests the same way: a requester posts one, the approver of
 * its department (township) or location (vehicle) sets its status, the members of the module's
 * admin group see every request of a date range. Written from the calls of com.norlero and
 * com.teldatro (and the home grid's admin checks); every reply is computed from the stored data.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.send;
import static backend.BackendServer.sendJson;
import static backend.BackendServer.str;

class RequisitionApi implements BackendServer.Module {

    /**
     * What one module's requests are: their collection, the admin group and the key its check
     * reads, the status field, the record that names the approver (and its collection), the
     * fields that hold the ID of another record (shown by name), the fields the approver sets
     * besides the status, and the prefix of the ticket numbers (none for vehicle requests).
     */
    private record Desk(String requests, String admins, String adminKey, String status,
                        String route, String routes, Map<String, String[]> names,
                        List<String> approverFields, String ticketPrefix) {
    }

    private static final Desk TOWNSHIP = new Desk("townshipRequests", "townshipAdmins",
            "CheckUserEmail", "TicketStatus", "Department", "townshipDepartments",
            Map.of("Location", new String[]{"townshipLocations", "Location"},
                    "Department", new String[]{"townshipDepartments", "Department"}),
            List.of(), "TWN-");

    private static final Desk VEHICLE = new Desk("vehicleRequests", "vehicleAdmins",
            "UserName", "FMSStatus", "Location", "vehicleLocations",
            Map.of("Location", new String[]{"vehicleLocations", "Location"},
                    "TypeofVehicle", new String[]{"vehicleTypes", "VehicleType"},
                    "ModelofVehicle", new String[]{"vehicleModels", "ModelofVechicle"}),
            List.of("Remarks", "ReasonofCancellation"), null);

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("M/d/uuuu");
    private static final DateTimeFormatter STORED_DAY = DateTimeFormatter.ofPattern("MM/dd/uuuu");

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange)
            throws IOException {
        JsonObject data = server.data;
        switch (path) {
            case "/fmsapi/api/township/getuserlist", "/fmsapi/api/gweltownship/getuserlist",
                    "/fmsapi/api/vehiclerequisition/getuserlist" ->
                sendJson(exchange, 200, server.userList());
            case "/fmsapi/api/township/getlocationlist" ->
                sendJson(exchange, 200, data.getAsJsonArray("townshipLocations"));
            case "/fmsapi/api/township/getdepartmentlist" ->
                sendJson(exchange, 200, data.getAsJsonArray("townshipDepartments"));
            case "/fmsapi/api/vehiclerequisition/getlocationlist" ->
                sendJson(exchange, 200, data.getAsJsonArray("vehicleLocations"));
            case "/fmsapi/api/vehiclerequisition/getmodelofvehiclelist" ->
                sendJson(exchange, 200, data.getAsJsonArray("vehicleModels"));
            case "/fmsapi/api/vehiclerequisition/getvehicletypelist" ->
                sendJson(exchange, 200, data.getAsJsonArray("vehicleTypes"));
            case "/fmsapi/api/gweltownship/getgrouplistcheck" ->
                sendJson(exchange, 200, new JsonPrimitive(isAdmin(data, TOWNSHIP, body)));
            case "/fmsapi/api/vehiclerequisition/getgrouplistcheck" ->
                sendJson(exchange, 200, new JsonPrimitive(isAdmin(data, VEHICLE, body)));
            case "/fmsapi/api/township/getgrouplist" -> sendJson(exchange, 200, groupList(data, TOWNSHIP, body));
            case "/fmsapi/api/vehiclerequisition/getgrouplist" -> sendJson(exchange, 200, groupList(data, VEHICLE, body));
            case "/fmsapi/api/township/getmyrequest" -> sendJson(exchange, 200, myRequests(data, TOWNSHIP, body));
            case "/fmsapi/api/vehiclerequisition/getmyvehiclerequest" ->
                sendJson(exchange, 200, myRequests(data, VEHICLE, body));
            case "/fmsapi/api/township/getcomplainrequestapprover" ->
                sendJson(exchange, 200, approverRequests(data, TOWNSHIP, body));
            case "/fmsapi/api/vehiclerequisition/getapproverrequest" ->
                sendJson(exchange, 200, approverRequests(data, VEHICLE, body));
            case "/fmsapi/api/township/postcomplainrequest" -> post(data, TOWNSHIP, body, exchange);
            case "/fmsapi/api/vehiclerequisition/postvehiclerequest" -> post(data, VEHICLE, body, exchange);
            case "/fmsapi/api/gweltownship/postapproverstatus" -> approve(data, TOWNSHIP, body, exchange);
            case "/fmsapi/api/vehiclerequisition/postapproverstatus" -> approve(data, VEHICLE, body, exchange);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** True when the e-mail in the check's key is in the module's admin group. */
    private static boolean isAdmin(JsonObject data, Desk desk, JsonObject body) {
        return find(data, desk.admins(), "Email", str(body, desk.adminKey())) != null;
    }

    /** For an admin, every request created between StartDate and EndDate (a blank bound is open). */
    private static JsonArray groupList(JsonObject data, Desk desk, JsonObject body) {
        JsonArray result = new JsonArray();
        if (find(data, desk.admins(), "Email", str(body, "UserName")) == null) {
            return result;
        }
        LocalDate from = day(str(body, "StartDate"));
        LocalDate to = day(str(body, "EndDate"));
        for (JsonElement element : data.getAsJsonArray(desk.requests())) {
            LocalDate created = day(str(element.getAsJsonObject(), "CreatedOn"));
            if ((from == null || created != null && !created.isBefore(from))
                    && (to == null || created != null && !created.isAfter(to))) {
                result.add(view(data, desk, element.getAsJsonObject()));
            }
        }
        return result;
    }

    /** The requests created by the user in UserName (their ID or e-mail). */
    private static JsonArray myRequests(JsonObject data, Desk desk, JsonObject body) {
        JsonObject user = user(data, str(body, "UserName"));
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(desk.requests())) {
            if (user != null && str(element.getAsJsonObject(), "CreatedBy").equals(str(user, "ID"))) {
                result.add(view(data, desk, element.getAsJsonObject()));
            }
        }
        return result;
    }

    /** The requests whose department or location has the user in UserName as its approver. */
    private static JsonArray approverRequests(JsonObject data, Desk desk, JsonObject body) {
        JsonObject user = user(data, str(body, "UserName"));
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(desk.requests())) {
            if (user != null && isApprover(data, desk, element.getAsJsonObject(), user)) {
                result.add(view(data, desk, element.getAsJsonObject()));
            }
        }
        return result;
    }

    /** Stores the posted request as Pending, created today by the user in CreatedBy. */
    private static void post(JsonObject data, Desk desk, JsonObject body, HttpExchange exchange)
            throws IOException {
        if (user(data, str(body, "CreatedBy")) == null) {
            send(exchange, 400, "text/plain; charset=utf-8", "CreatedBy is not a known user.");
            return;
        }
        JsonArray requests = data.getAsJsonArray(desk.requests());
        int id = 0;
        for (JsonElement element : requests) {
            id = Math.max(id, element.getAsJsonObject().get("ID").getAsInt());
        }
        JsonObject request = new JsonObject();
        request.addProperty("ID", id + 1);
        if (desk.ticketPrefix() != null) {
            request.addProperty("TicketNo", desk.ticketPrefix() + (id + 1));
        }
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                request.addProperty(field.getKey(), field.getValue().getAsString());
            }
        }
        JsonArray attachment = body.has("Attachment") && body.get("Attachment").isJsonArray()
                ? body.getAsJsonArray("Attachment") : new JsonArray();
        if (attachment.size() > 0) {
            request.addProperty("FNAME", str(attachment.get(0).getAsJsonObject(), "FNAME"));
            request.addProperty("base64string", str(attachment.get(0).getAsJsonObject(), "base64string"));
        }
        request.addProperty("CreatedOn", LocalDate.now().format(STORED_DAY));
        request.addProperty(desk.status(), "Pending");
        requests.add(request);
        send(exchange, 200, "text/plain; charset=utf-8", "Request saved successfully.");
    }

    /** The approver (UserName, their ID) sets the status of request ID, with the module's fields. */
    private static void approve(JsonObject data, Desk desk, JsonObject body, HttpExchange exchange)
            throws IOException {
        JsonObject request = find(data, desk.requests(), "ID", str(body, "ID"));
        JsonObject user = user(data, str(body, "UserName"));
        if (request == null || user == null || !isApprover(data, desk, request, user)) {
            send(exchange, 403, "text/plain; charset=utf-8", "Not an approver of this request.");
            return;
        }
        request.addProperty(desk.status(), str(body, desk.status()));
        for (String field : desk.approverFields()) {
            request.addProperty(field, str(body, field));
        }
        send(exchange, 200, "text/plain; charset=utf-8", "Status saved successfully.");
    }

    private static boolean isApprover(JsonObject data, Desk desk, JsonObject request, JsonObject user) {
        JsonObject route = find(data, desk.routes(), "ID", str(request, desk.route()));
        return route != null && str(route, "Approver").equals(str(user, "ID"));
    }

    /** The request as the app reads it: referenced records and the creator by name. */
    private static JsonObject view(JsonObject data, Desk desk, JsonObject request) {
        JsonObject view = request.deepCopy();
        for (Map.Entry<String, String[]> name : desk.names().entrySet()) {
            JsonObject record = find(data, name.getValue()[0], "ID", str(request, name.getKey()));
            if (record != null) {
                view.addProperty(name.getKey(), str(record, name.getValue()[1]));
            }
        }
        JsonObject creator = user(data, str(request, "CreatedBy"));
        if (creator != null) {
            view.addProperty("CreatedBy", str(creator, "UserName"));
        }
        return view;
    }

    /** The user whose ID or e-mail is the key. */
    private static JsonObject user(JsonObject data, String key) {
        JsonObject user = find(data, "users", "ID", key);
        return user != null ? user : find(data, "users", "Email", key);
    }

    /** The first record of the collection whose field equals the value (ignoring case). */
    private static JsonObject find(JsonObject data, String collection, String field, String value) {
        for (JsonElement element : data.getAsJsonArray(collection)) {
            if (!value.isEmpty() && BackendServer.same(str(element.getAsJsonObject(), field), value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A month/day/year date ("1/5/2026" or "01/05/2026"); null when blank or unreadable. */
    private static LocalDate day(String text) {
        try {
            return text.isBlank() ? null : LocalDate.parse(text.trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
