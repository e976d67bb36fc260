/*
 * Stand-in for the Courier controller of the FMSAPI web API (http://203.0.113.10:8014/FMSAPI/api/Courier/...,
 * with FMSAPI/postCourierList for a new request), which can't be reached. Written from the calls of
 * com.cyrafen (its view models) and the launcher's courier tile: the user list, the FMS team check,
 * the lists of requests (the team's by date, the user's own, the HOD's) and the posts that create a
 * request and set its HOD, FMS and delivery status. Requests are kept in `couriers`, the FMS team's
 * e-mails in `courierGroup`.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

class CourierApi implements BackendServer.Module {

    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("M/d/yyyy");

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/fmsapi/api/courier/getuserlist" ->
                BackendServer.sendJson(exchange, 200, server.userList());
            case "/fmsapi/api/courier/getgrouplistcheck" ->
                BackendServer.sendJson(exchange, 200, new JsonPrimitive(inTeam(server, BackendServer.str(body, "CheckUserEmail"))));
            case "/fmsapi/api/courier/getgrouplist" -> teamList(server, exchange, body);
            case "/fmsapi/api/courier/getcourierlist" ->
                BackendServer.sendJson(exchange, 200, couriersOf(server, "CreatedById", BackendServer.str(body, "UserEmail"), null));
            case "/fmsapi/api/courier/getmycouriertask" ->
                BackendServer.sendJson(exchange, 200, couriersOf(server, "HOD", BackendServer.str(body, "UserEmail"), BackendServer.str(body, "HODType")));
            case "/fmsapi/api/fmsapi/postcourierlist" -> create(server, exchange, body);
            case "/fmsapi/api/courier/postmytaskcourierlist" ->
                update(server, exchange, body, "Reason", "HODStatusDomestic", "HODstatusInternational");
            case "/fmsapi/api/courier/postfmsteamcourierlist" ->
                update(server, exchange, body, "FMSStatus", "AWLNumber", "TicketNumber", "Weight", "Reason");
            case "/fmsapi/api/courier/postfmsteamfinalcourierlist" ->
                update(server, exchange, body, "DeliveryStatus", "Remarks");
            default -> {
                return false;
            }
        }
        return true;
    }

    private static boolean inTeam(BackendServer server, String email) {
        for (JsonElement member : server.data.getAsJsonArray("courierGroup")) {
            if (BackendServer.same(BackendServer.str(member.getAsJsonObject(), "Email"), email)) {
                return true;
            }
        }
        return false;
    }

    /** The requests created between StartDate and EndDate (M/d/yyyy, either may be blank), for the FMS team only. */
    private static void teamList(BackendServer server, HttpExchange exchange, JsonObject body) throws IOException {
        JsonArray result = new JsonArray();
        if (inTeam(server, BackendServer.str(body, "CheckUserEmail"))) {
            String start = BackendServer.str(body, "StartDate");
            String end = BackendServer.str(body, "EndDate");
            for (JsonElement element : server.data.getAsJsonArray("couriers")) {
                LocalDate created = LocalDate.parse(BackendServer.str(element.getAsJsonObject(), "CreatedOn").substring(0, 10));
                if ((start.isEmpty() || !created.isBefore(LocalDate.parse(start, MDY)))
                        && (end.isEmpty() || !created.isAfter(LocalDate.parse(end, MDY)))) {
                    result.add(element);
                }
            }
        }
        BackendServer.sendJson(exchange, 200, result);
    }

    /** The requests whose creator or HOD (a user ID) is the user with the e-mail, of the courier type when one is given. */
    private static JsonArray couriersOf(BackendServer server, String role, String email, String courierType) {
        JsonArray result = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("couriers")) {
            JsonObject courier = element.getAsJsonObject();
            JsonObject user = server.user(BackendServer.str(courier, role));
            if (user != null && BackendServer.same(BackendServer.str(user, "Email"), email)
                    && (courierType == null || BackendServer.same(BackendServer.str(courier, "CourierType"), courierType))) {
                result.add(courier);
            }
        }
        return result;
    }

    /** Stores the request as posted; the FMS status, and the HOD status when an HOD is named, start as Pending. */
    private static void create(BackendServer server, HttpExchange exchange, JsonObject body) throws IOException {
        JsonArray couriers = server.data.getAsJsonArray("couriers");
        int id = 0;
        for (JsonElement element : couriers) {
            id = Math.max(id, element.getAsJsonObject().get("ID").getAsInt());
        }
        JsonObject courier = body.deepCopy();
        courier.addProperty("ID", id + 1);
        courier.addProperty("CreatedOn", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        courier.addProperty("FMSStatus", "Pending");
        if (!BackendServer.str(body, "HOD").isEmpty()) {
            courier.addProperty(BackendServer.same(BackendServer.str(body, "CourierType"), "Domestic")
                    ? "HODStatusDomestic" : "HODstatusInternational", "Pending");
        }
        couriers.add(courier);
        BackendServer.sendJson(exchange, 200, new JsonPrimitive("Data saved successfully"));
    }

    /** Sets the given fields that the post carries on the request itemID. */
    private static void update(BackendServer server, HttpExchange exchange, JsonObject body, String... fields) throws IOException {
        for (JsonElement element : server.data.getAsJsonArray("couriers")) {
            JsonObject courier = element.getAsJsonObject();
            if (BackendServer.str(courier, "ID").equals(BackendServer.str(body, "itemID"))) {
                for (String field : List.of(fields)) {
                    if (body.has(field)) {
                        courier.addProperty(field, BackendServer.str(body, field));
                    }
                }
                BackendServer.sendJson(exchange, 200, new JsonPrimitive("Data saved successfully"));
                return;
            }
        }
        BackendServer.send(exchange, 404, "text/plain; charset=utf-8", "Not found");
    }
}
