/*
 * Stand-in for the travel server (http://203.0.113.10:80/api/travel/... and /api/Travel/..., also
 * under /travel/api/travel/ and other hosts), which can't be reached. Written from the app's travel
 * screens (LoginActivity.get_Login_Api, HomeViewAdpter's approver calls, the travel list, summary,
 * new-request wizard and trip events). GetLogin issues a new token per sign-in (travelSessions, one
 * per user); the other calls answer only a token issued so, else FAILURE with a null token.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.UUID;

class TravelApi implements BackendServer.Module {

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        String call = path.replaceFirst("^(/travel)?/api/travel/", "").replaceFirst("/$", "");
        if (call.equals(path)) {
            return false;
        }
        if (call.equals("getlogin")) {
            login(server, body, exchange);
            return true;
        }
        return false;
    }

    /** The traveller profile of the stored user loginId, with a new token that replaces the user's last one. */
    private void login(BackendServer server, JsonObject body, HttpExchange exchange) throws IOException {
        JsonObject profile = null;
        for (JsonElement element : server.select("travelers", pernr(body), "PernrNo")) {
            profile = element.getAsJsonObject();
        }
        JsonObject reply = new JsonObject();
        if (profile == null) {
            reply.addProperty("status", "FAILURE");
            reply.addProperty("message", "No traveller profile for " + BackendServer.str(body, "loginId"));
            reply.add("token", null);
            BackendServer.sendJson(exchange, 200, reply);
            return;
        }
        String token = UUID.randomUUID().toString();
        server.data.getAsJsonArray("travelSessions").remove(session(server, BackendServer.str(profile, "PernrNo"), "PernrNo"));
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("PernrNo", BackendServer.str(profile, "PernrNo"));
        server.data.getAsJsonArray("travelSessions").add(session);

        JsonObject user = new JsonObject();
        for (String field : new String[] {"id", "divName", "recordLocator", "profitcenter", "permanentContact",
                "gender", "workLocationGstin"}) {
            user.add(field, profile.get(field));
        }
        user.add("employeecode", profile.get("PernrNo"));
        user.add("grade", field("organizationGrade", profile.get("grade")));
        JsonObject company = field("companyName", profile.get("companyName"));
        company.add("enterprise", field("contact", profile.get("contact")));
        user.add("company", company);
        user.add("currentContact", field("email", account(server, profile).get("Email")));
        user.add("costCenter", field("costcenter", profile.get("costcenter")));
        user.add("worklocation", field("locationName", profile.get("locationName")));
        reply.addProperty("status", "SUCCESS");
        reply.addProperty("token", token);
        reply.add("data", user);
        BackendServer.sendJson(exchange, 200, reply);
    }

    private static JsonObject pernr(JsonObject body) {
        JsonObject query = new JsonObject();
        query.addProperty("PernrNo", BackendServer.str(body, "loginId"));
        return query;
    }

    /** The session whose field (token or PernrNo) has the value, or null. */
    private static JsonObject session(BackendServer server, String value, String field) {
        for (JsonElement element : server.data.getAsJsonArray("travelSessions")) {
            if (!value.isEmpty() && BackendServer.str(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user record of a traveller profile. */
    private static JsonObject account(BackendServer server, JsonObject profile) {
        return server.select("users", profile, "PernrNo").get(0).getAsJsonObject();
    }

    private static JsonObject field(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }
}
