/*
 * Stand-in for the app's backend servers (the FMSAPI web API at the hard-coded hosts, e.g.
 * http://203.0.113.10:8014/FMSAPI/api/...), which can't be reached. It was written from the app's
 * calls: the request bodies the view models build and the Gson models they read back
 * (com.sollario.model.Holiday, com.garlano.model.Shuttle, com.dalbenor.model.User,
 * com.soldafen.model.Atr). It answers by path on 127.0.0.1, keeps its data in memory (first loaded
 * from /data.json), and computes every reply from that data.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

public class BackendServer {

    /** A part of the stand-in that answers one module's endpoints. */
    interface Module {
        /** Answers the request and returns true when the path (in lower case) is one of the module's. */
        boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException;
    }

    /** The modules asked in turn for a path that none of the cases below answers. */
    private static final Module[] MODULES = {
        new CourierApi(),
        new EthicsApi(),
        new RequisitionApi(),
        new CockpitApi(),
        new TimeCardApi(),
        new IdeaApi(),
        new GraphApi(),
        new LoginApi(),
        new TravelApi(),
        HelpdeskApi.FMS, HelpdeskApi.IT,
        new AttendanceApi(),
    };

    private final HttpServer server;
    /** Collections by name: users, holidays, shuttles, atrs, outbox, and those of the modules. */
    final JsonObject data;

    private BackendServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts a server on 127.0.0.1 with a fresh copy of the data; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(server, data);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Number of records in a collection (users, holidays, shuttles, atrs, outbox). */
    public synchronized int count(String collection) {
        return data.getAsJsonArray(collection).size();
    }

    /** A copy of the records of a collection, as stored. */
    public synchronized JsonArray records(String collection) {
        return data.getAsJsonArray(collection).deepCopy();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        System.out.println("Backend stand-in at " + start(port).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject body;
            try {
                body = readBody(exchange);
            } catch (JsonParseException e) {
                send(exchange, 400, "text/plain; charset=utf-8", "Invalid JSON");
                return;
            }
            String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            synchronized (this) {
                switch (path) {
                    case "/fmsapi/api/fmsapi/getholidaylist" ->
                        sendJson(exchange, 200, select("holidays", body, "LocationValue"));
                    case "/fmsapi/api/fmsapi/getshuttleserviceslist" ->
                        sendJson(exchange, 200, select("shuttles", body, "LocationValue", "LocationPlace"));
                    case "/fmsapi/api/atrapp/getuserlist", "/fmsapi/api/fmsapi/getuserlist" ->
                        sendJson(exchange, 200, userList());
                    case "/fmsapi/api/atrapp/getactiontitle" ->
                        sendJson(exchange, 200, atrsOf("CreatedBy", str(body, "UserName")));
                    case "/fmsapi/api/atrapp/getassociatetask" ->
                        sendJson(exchange, 200, atrsOf("AssignedTo", str(body, "UserName")));
                    case "/fmsapi/api/atrapp/gemanagersreport" ->
                        sendJson(exchange, 200, atrsOf("ManagersName", str(body, "UserName")));
                    case "/fmsapi/api/atrapp/postactiontitle" -> postAtr(exchange, body);
                    case "/fmsapi/api/fmsapi/updateassociatedetails" -> updateAtr(exchange, body);
                    case "/fmsapi/api/emailservice/postemail" -> postEmail(exchange, body);
                    default -> {
                        for (Module module : MODULES) {
                            if (module.handle(this, path, body, exchange)) {
                                return;
                            }
                        }
                        send(exchange, 404, "text/plain; charset=utf-8", "Not found");
                    }
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** Records of a collection whose given fields equal those of the request body. */
    JsonArray select(String collection, JsonObject body, String... fields) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(collection)) {
            JsonObject record = element.getAsJsonObject();
            boolean matches = true;
            for (String field : fields) {
                matches &= same(str(record, field), str(body, field));
            }
            if (matches) {
                result.add(record);
            }
        }
        return result;
    }

    /**
     * ATRs keep user IDs in CreatedBy, AssignedTo and ManagersName (as the create call sends them);
     * the lookups send an e-mail, matched through the user list.
     */
    private JsonArray atrsOf(String role, String email) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("atrs")) {
            JsonObject atr = element.getAsJsonObject();
            JsonObject user = user(str(atr, role));
            if (user != null && same(str(user, "Email"), email)) {
                result.add(atrView(atr));
            }
        }
        return result;
    }

    /** The ATR as the app reads it: people by name, Author the creator, UserName the creator's e-mail. */
    private JsonObject atrView(JsonObject atr) {
        JsonObject view = atr.deepCopy();
        view.remove("CreatedBy");
        JsonObject creator = user(str(atr, "CreatedBy"));
        view.addProperty("Author", creator != null ? str(creator, "UserName") : str(atr, "CreatedBy"));
        view.addProperty("UserName", creator != null ? str(creator, "Email") : "");
        view.addProperty("AssignedTo", userName(str(atr, "AssignedTo")));
        view.addProperty("ManagersName", userName(str(atr, "ManagersName")));
        return view;
    }

    private void postAtr(HttpExchange exchange, JsonObject body) throws IOException {
        JsonArray atrs = data.getAsJsonArray("atrs");
        int id = 0;
        for (JsonElement element : atrs) {
            id = Math.max(id, element.getAsJsonObject().get("Id").getAsInt());
        }
        JsonObject atr = new JsonObject();
        atr.addProperty("Id", id + 1);
        for (String field : List.of("CreatedBy", "AssignedTo", "ManagersName", "Title", "Priority",
                "StartDate", "TargetDate", "InitialDescription", "Status")) {
            atr.addProperty(field, str(body, field));
        }
        atr.addProperty("PercentageComplete", "0");
        atr.addProperty("ActionTaken", "");
        atrs.add(atr);
        send(exchange, 200, "text/plain; charset=utf-8", "Saved Successfully");
    }

    private void updateAtr(HttpExchange exchange, JsonObject body) throws IOException {
        for (JsonElement element : data.getAsJsonArray("atrs")) {
            JsonObject atr = element.getAsJsonObject();
            if (str(atr, "Id").equals(str(body, "Id"))) {
                for (String field : List.of("PercentageComplete", "Status", "ActionTaken")) {
                    atr.addProperty(field, str(body, field));
                }
                send(exchange, 200, "text/plain; charset=utf-8", "Updated Successfully");
                return;
            }
        }
        send(exchange, 404, "text/plain; charset=utf-8", "Not found");
    }

    private void postEmail(HttpExchange exchange, JsonObject body) throws IOException {
        if (str(body, "ToUsersMail").isEmpty() || str(body, "MailSubject").isEmpty()) {
            sendJson(exchange, 400, new JsonPrimitive("ToUsersMail and MailSubject are required."));
            return;
        }
        JsonObject mail = new JsonObject();
        for (String field : List.of("ToUsersMail", "fromUserMail", "MailSubject", "MailBody")) {
            mail.addProperty(field, str(body, field));
        }
        data.getAsJsonArray("outbox").add(mail);
        sendJson(exchange, 200, new JsonPrimitive("Mail Sent."));
    }

    /** The stored users as the user lists show them: without their passwords. */
    JsonArray userList() {
        JsonArray users = data.getAsJsonArray("users").deepCopy();
        for (JsonElement user : users) {
            user.getAsJsonObject().remove("Password");
        }
        return users;
    }

    JsonObject user(String id) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            if (str(element.getAsJsonObject(), "ID").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    String userName(String id) {
        JsonObject user = user(id);
        return user != null ? str(user, "UserName") : id;
    }

    static boolean same(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    /** A field as text; "" when absent or null (the app's JSONObject drops null values). */
    static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The request's JSON object or form fields, with its query parameters added. */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject body = new JsonObject();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addFields(body, text);
        } else if (!text.isBlank()) {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                body = element.getAsJsonObject();
            }
        }
        addFields(body, exchange.getRequestURI().getRawQuery());
        return body;
    }

    /** Adds the fields of a URL-encoded form or query ("a=1&b=2") to the object. */
    private static void addFields(JsonObject object, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int at = pair.indexOf('=');
            String name = URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), StandardCharsets.UTF_8);
            object.addProperty(name, at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
        }
    }

    static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString());
    }

    static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
