/*
 * Stand-in for the two helpdesk controllers of the FMS web API (http://203.0.113.10:8014/FMSAPI/api/...):
 * FMSAPI/ for the FMS Helpdesk (com.dalbenor) and WELLENORHelpdeskAPI/ for the IT Helpdesk
 * (com.wellenor), which can't be reached. One instance answers one controller, with its own
 * collections: "<key>Complaints" (the complaints or requests as stored, with user, place and
 * category IDs), "<key>Team" (the helpdesk team, by user ID) and, when present, "<key>Categories"
 * and "<key>SubCategories". Locations, buildings and floors are shared ("helpdeskLocations",
 * "helpdeskBuildings", "helpdeskFloors"). Lists show people, places and categories by name, as the
 * app reads them (com.dalbenor.model.ComplainItem).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class HelpdeskApi implements BackendServer.Module {
    /** FMSAPI/: the FMS Helpdesk; its user list is the API's shared one (FMSAPI/getUserList). */
    static final HelpdeskApi FMS = new HelpdeskApi("/fmsapi/api/fmsapi/", "fms", "users", "FMS-",
            "posteditcomplainlist", Map.of("Assignto", "AssignTo"));
    /** WELLENORHelpdeskAPI/: the IT Helpdesk, with its own user list (login names of its domain). */
    static final HelpdeskApi IT = new HelpdeskApi("/fmsapi/api/wellenorhelpdeskapi/", "it", "itUsers", "IT-",
            "postfmsteamcomplainlist", Map.of("EnterRequestDetail", "Comment",
                    "RequestCategory", "Category", "RequestSubCategory", "SubCategory"));

    private final String prefix;
    private final String key;
    private final String users;
    private final String ticketPrefix;
    private final String teamUpdate;
    private final Map<String, String> postNames;

    /**
     * @param prefix       the controller's path, e.g. "/fmsapi/api/fmsapi/"
     * @param key          the start of the controller's collection names
     * @param users        the collection of its user list (people are stored by their ID in it)
     * @param ticketPrefix the start of its ticket numbers
     * @param teamUpdate   the endpoint of the team's update (assignee, status, comment)
     * @param postNames    keys of the create request that the lists return under another name
     */
    HelpdeskApi(String prefix, String key, String users, String ticketPrefix, String teamUpdate,
                Map<String, String> postNames) {
        this.prefix = prefix;
        this.key = key;
        this.users = users;
        this.ticketPrefix = ticketPrefix;
        this.teamUpdate = teamUpdate;
        this.postNames = postNames;
    }

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        if (!path.startsWith(prefix)) {
            return false;
        }
        JsonObject data = server.data;
        String endpoint = path.substring(prefix.length());
        switch (endpoint) {
            case "getlocationlist" -> BackendServer.sendJson(exchange, 200, data.getAsJsonArray("helpdeskLocations"));
            case "getbuildinglist" -> BackendServer.sendJson(exchange, 200, data.getAsJsonArray("helpdeskBuildings"));
            case "getfloorlist" -> BackendServer.sendJson(exchange, 200, data.getAsJsonArray("helpdeskFloors"));
            case "getuserlist" -> BackendServer.sendJson(exchange, 200, data.getAsJsonArray(users));
            case "getcategorylist", "getsubcategorylist" -> {
                String collection = key + (endpoint.equals("getcategorylist") ? "Categories" : "SubCategories");
                if (!data.has(collection)) {
                    return false;
                }
                BackendServer.sendJson(exchange, 200, data.getAsJsonArray(collection));
            }
            case "getgrouplistcheck" -> BackendServer.sendJson(exchange, 200,
                    new JsonPrimitive(isTeamMember(data, BackendServer.str(body, "CheckUserEmail"))));
            case "getgrouplist" -> BackendServer.sendJson(exchange, 200,
                    createdBetween(data, BackendServer.str(body, "StartDate"), BackendServer.str(body, "EndDate")));
            case "getusercomplainlist" -> BackendServer.sendJson(exchange, 200,
                    complaintsWith(data, "CreatedId", BackendServer.str(body, "UserNameID")));
            case "getassigendusercomplainlist" -> BackendServer.sendJson(exchange, 200,
                    complaintsWith(data, "AssignTo", BackendServer.str(body, "UserNameID")));
            case "postcomplainlist" -> post(data, body, exchange);
            case "postfeedbackcomplainlist" -> update(data, body, exchange, Map.of(
                    "UserConfirmation", "UserConfirmation", "Rating", "Rating", "Status", "Status",
                    "FeedBack", "Feedback", "EndUserComments", "EndUserComments"));
            case "postassignedcomplainlist" -> update(data, body, exchange, Map.of(
                    "Status", "Status", "AssignedToUserComment", "AssignedToUserComments"));
            default -> {
                if (!endpoint.equals(teamUpdate)) {
                    return false;
                }
                update(data, body, exchange, Map.of(
                        "AssignTo", "AssignTo", "Status", "Status", "FMSTeamComments", "FMSTeamComments"));
            }
        }
        return true;
    }

    /** The app sends the personnel number under "CheckUserEmail"; an e-mail matches too. */
    private boolean isTeamMember(JsonObject data, String who) {
        for (JsonElement element : data.getAsJsonArray(users)) {
            JsonObject user = element.getAsJsonObject();
            if (BackendServer.same(BackendServer.str(user, "PernrNo"), who)
                    || BackendServer.same(BackendServer.str(user, "Email"), who)) {
                for (JsonElement member : data.getAsJsonArray(key + "Team")) {
                    if (BackendServer.str(member.getAsJsonObject(), "UserID").equals(BackendServer.str(user, "ID"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Complaints created on a day from start to end, both included; a blank bound is open. */
    private JsonArray createdBetween(JsonObject data, String start, String end) {
        Date from = day(start);
        Date to = day(end);
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(key + "Complaints")) {
            JsonObject complaint = element.getAsJsonObject();
            Date created = day(BackendServer.str(complaint, "CreatedOn"));
            if (created != null && (from == null || !created.before(from)) && (to == null || !created.after(to))) {
                result.add(view(data, complaint));
            }
        }
        return result;
    }

    private JsonArray complaintsWith(JsonObject data, String field, String userId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(key + "Complaints")) {
            JsonObject complaint = element.getAsJsonObject();
            if (!userId.isEmpty() && BackendServer.str(complaint, field).equals(userId)) {
                result.add(view(data, complaint));
            }
        }
        return result;
    }

    /** The complaint as the lists return it: people, places and categories by name, no attachment. */
    private JsonObject view(JsonObject data, JsonObject complaint) {
        JsonObject view = complaint.deepCopy();
        view.remove("Attachment");
        view.addProperty("Name", name(data, users, complaint, "Name", "UserName"));
        view.addProperty("CreatedBy", name(data, users, complaint, "CreatedId", "UserName"));
        view.addProperty("AssignTo", name(data, users, complaint, "AssignTo", "UserName"));
        view.addProperty("Location", name(data, "helpdeskLocations", complaint, "Location", "Location"));
        view.addProperty("Building", name(data, "helpdeskBuildings", complaint, "Building", "Building"));
        view.addProperty("Floor", name(data, "helpdeskFloors", complaint, "Floor", "Floor"));
        if (complaint.has("Category")) {
            view.addProperty("Category", name(data, key + "Categories", complaint, "Category", "Title"));
            view.addProperty("SubCategory", name(data, key + "SubCategories", complaint, "SubCategory", "Title"));
        }
        return view;
    }

    /** The named field of the record whose ID the complaint holds in idField; "" when none. */
    private static String name(JsonObject data, String collection, JsonObject complaint, String idField, String field) {
        String id = BackendServer.str(complaint, idField);
        for (JsonElement element : data.getAsJsonArray(collection)) {
            if (!id.isEmpty() && BackendServer.str(element.getAsJsonObject(), "ID").equals(id)) {
                return BackendServer.str(element.getAsJsonObject(), field);
            }
        }
        return "";
    }

    /** Stores a new complaint, open and unassigned; replies with its ticket in a one-item array. */
    private void post(JsonObject data, JsonObject body, HttpExchange exchange) throws IOException {
        if (BackendServer.str(body, "CreatedId").isEmpty() || BackendServer.str(body, "Location").isEmpty()) {
            BackendServer.send(exchange, 400, "text/plain; charset=utf-8", "CreatedId and Location are required.");
            return;
        }
        JsonArray complaints = data.getAsJsonArray(key + "Complaints");
        int id = 0;
        for (JsonElement element : complaints) {
            id = Math.max(id, element.getAsJsonObject().get("ID").getAsInt());
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("ID", id + 1);
        complaint.addProperty("TicketNo", String.format(Locale.US, "%s%04d", ticketPrefix, id + 1));
        complaint.addProperty("Title", String.format(Locale.US, "%s%04d", ticketPrefix, id + 1));
        complaint.addProperty("Status", "Open");
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            complaint.add(postNames.getOrDefault(field.getKey(), field.getKey()), field.getValue());
        }
        complaint.addProperty("AssignTo", "");
        complaint.addProperty("CreatedOn", new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));
        complaints.add(complaint);
        JsonObject reply = new JsonObject();
        reply.addProperty("Message", "Data saved successfully");
        reply.addProperty("TicketNo", BackendServer.str(complaint, "TicketNo"));
        JsonArray replies = new JsonArray();
        replies.add(reply);
        BackendServer.sendJson(exchange, 200, replies);
    }

    /** Copies the request's fields (request key -> stored key) onto the complaint "itemID". */
    private void update(JsonObject data, JsonObject body, HttpExchange exchange, Map<String, String> fields) throws IOException {
        for (JsonElement element : data.getAsJsonArray(key + "Complaints")) {
            JsonObject complaint = element.getAsJsonObject();
            if (BackendServer.str(complaint, "ID").equals(BackendServer.str(body, "itemID"))) {
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    if (body.has(field.getKey())) {
                        complaint.add(field.getValue(), body.get(field.getKey()));
                    }
                }
                if (BackendServer.same(BackendServer.str(complaint, "Status"), "Closed")) {
                    complaint.addProperty("ClosingDate", new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
                }
                BackendServer.send(exchange, 200, "text/plain; charset=utf-8", "Data saved successfully");
                return;
            }
        }
        BackendServer.send(exchange, 404, "text/plain; charset=utf-8", "Not found");
    }

    /** The day of month/day/year text ("M/d/yyyy", a time after it ignored); null when blank or unreadable. */
    private static Date day(String text) {
        try {
            return text.isBlank() ? null : new SimpleDateFormat("M/d/yyyy", Locale.US).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
