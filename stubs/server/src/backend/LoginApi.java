/*
 * Stand-in for the sign-in service (https://mobapp.company.example/api/Authenticate) and the
 * module-access log (http://203.0.113.10:8092/api/GetUserModuleAccess/...), which can't be reached.
 * Written from LoginActivity, the Idea Factory's LoginViewModel and HomeViewAdpter: Authenticate
 * checks the Base64 id and password against the stored users (PernrNo, Password); the log stores
 * every tile tap in moduleAccessLog and answers "True" when moduleGrants grants the module to the user.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

class LoginApi implements BackendServer.Module {

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/api/authenticate" -> authenticate(server, body, exchange);
            case "/api/getusermoduleaccess/postuseractivitylogmoduleaccess" -> logAccess(server, body, exchange);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** The id arrives as Base64 of "id@company.example", the password as Base64 of itself. */
    private void authenticate(BackendServer server, JsonObject body, HttpExchange exchange) throws IOException {
        String id = decode(BackendServer.str(body, "name")).replaceFirst("@company\\.example$", "");
        String password = decode(BackendServer.str(body, "password"));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "fail");
        for (JsonElement element : server.data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!id.isEmpty() && BackendServer.same(BackendServer.str(user, "PernrNo"), id)
                    && BackendServer.str(user, "Password").equals(password)) {
                String[] name = BackendServer.str(user, "UserName").split(" ", 2);
                reply.addProperty("status", "success");
                reply.addProperty("givenname", name[0]);
                reply.addProperty("surname", name.length > 1 ? name[1] : "");
                reply.addProperty("pernernumber", BackendServer.str(user, "PernrNo"));
            }
        }
        BackendServer.sendJson(exchange, 200, reply);
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private void logAccess(BackendServer server, JsonObject body, HttpExchange exchange) throws IOException {
        JsonObject entry = new JsonObject();
        for (String field : List.of("UserName", "UserPerner", "ModuleName", "checkeddatetime")) {
            entry.addProperty(field, BackendServer.str(body, field));
        }
        server.data.getAsJsonArray("moduleAccessLog").add(entry);
        boolean granted = false;
        for (JsonElement grant : server.select("moduleGrants", body, "ModuleName")) {
            granted |= grant.getAsJsonObject().getAsJsonArray("UserPerner")
                    .contains(new JsonPrimitive(BackendServer.str(body, "UserPerner")));
        }
        BackendServer.sendJson(exchange, 200, new JsonPrimitive(granted ? "True" : "False"));
    }
}
