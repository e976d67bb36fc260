/*
 * Stand-in for the Closing Cockpit server (the "Mobile" API that the app calls under several host
 * names: https://forms.example, smartform.example, tasks.example, portal.example /api/Mobile/...).
 * It keeps the month's closing activities in "cockpitactivities" and each user's cockpit role in
 * "cockpitroles" (by e-mail), and computes every reply from them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

class CockpitApi implements BackendServer.Module {

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/api/mobile/gettitleloggedinids" ->
                BackendServer.sendJson(exchange, 200, new JsonPrimitive(role(server, BackendServer.str(body, "EmailId"))));
            case "/api/mobile/getallactivities" ->
                BackendServer.sendJson(exchange, 200, activities(server, body, true));
            case "/api/mobile/getallactivitiesactomonthandyearnew" ->
                BackendServer.sendJson(exchange, 200, activities(server, body,
                        role(server, BackendServer.str(body, "EmailId")).equals("User")));
            case "/api/mobile/savedocument" -> saveDocument(server, body, exchange);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** The user's cockpit role: "User" for a task owner, another title for those who see every task. */
    private static String role(BackendServer server, String email) {
        for (JsonElement element : server.data.getAsJsonArray("cockpitroles")) {
            JsonObject role = element.getAsJsonObject();
            if (BackendServer.same(BackendServer.str(role, "EmailId"), email)) {
                return BackendServer.str(role, "Role");
            }
        }
        return "";
    }

    /** The activities of the month and year asked for; only the asker's own when ownOnly. */
    private static JsonArray activities(BackendServer server, JsonObject body, boolean ownOnly) {
        JsonArray result = new JsonArray();
        for (JsonElement element : server.select("cockpitactivities", body, "Month", "Year")) {
            JsonObject activity = element.getAsJsonObject();
            if (!ownOnly || BackendServer.same(BackendServer.str(activity, "EmailId"), BackendServer.str(body, "EmailId"))) {
                result.add(activity);
            }
        }
        return result;
    }

    /** Stores the submitted document and status on the activity whose DBID is the posted ID. */
    private static void saveDocument(BackendServer server, JsonObject body, HttpExchange exchange) throws IOException {
        for (JsonElement element : server.data.getAsJsonArray("cockpitactivities")) {
            JsonObject activity = element.getAsJsonObject();
            if (BackendServer.str(activity, "DBID").equals(BackendServer.str(body, "ID"))) {
                String remark = BackendServer.str(body, "Remark");
                activity.addProperty("Status", BackendServer.str(body, "Status"));
                activity.addProperty("ActivityStatus",
                        remark.equals("NotApplicable") ? remark : BackendServer.str(body, "ActivityStatus"));
                activity.addProperty("ActualDate", BackendServer.str(body, "ActualDate"));
                activity.addProperty("DocumentImage", BackendServer.str(body, "DocumentImage"));
                activity.addProperty("DocumentImageExtension", BackendServer.str(body, "DocumentImageExtension"));
                activity.addProperty("DocumentId", BackendServer.str(body, "DocumentImage").isEmpty() ? "" : "DOC-" + BackendServer.str(body, "ID"));
                activity.addProperty("Remark", remark);
                BackendServer.sendJson(exchange, 200, new JsonPrimitive("Saved Successfully"));
                return;
            }
        }
        BackendServer.send(exchange, 404, "text/plain; charset=utf-8", "Not found");
    }
}
