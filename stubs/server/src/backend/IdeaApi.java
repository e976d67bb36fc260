/*
 * Stand-in for the Idea Factory paths of the FMS web API (http://203.0.113.10:8014/FMSAPI/api/
 * Syberex/... and .../FMSAPI/PostSybeRex, PostKAIZEN_New, UpdateTechnicalExpertsDetails), which
 * can't be reached. Written from the app's calls (com.syberex, com.quasavik): the bodies they post
 * and the Gson models they read (restmodel.Idea, Sector, Business, Department, Location,
 * ImpactArea, ImpactAreaElement, modelrest.Kaizen, com.dalbenor.model.User).
 *
 * Ideas and kaizens are kept as the app posts them: masters by id (Sector, Business, Departments,
 * Ideator_*, IdeaLocation, ImpactArea, ...), CreatedBy the user ID. Idea replies name the masters,
 * as Home compares and the screens show them (sector name, business description, ...); kaizen
 * replies keep the ids, which My Kaizens compares. An idea's expert steps
 * are in "Experts" ({ExpertId, ExpertType, Status, Comment, ActedOn}); a posted idea gets one for
 * the technical expert its department names; an expert's update sets his step and the idea's
 * status. A first-data record may give "DaysAgo" instead of "Created" (so the last-30-days counts
 * keep holding); posted ones get the time of posting. GraphApi shows the same records as
 * SharePoint lists.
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
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Map;

class IdeaApi implements BackendServer.Module {

    private static final String PREFIX = "/fmsapi/api/";
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("M/d/yyyy");
    /** Times as the app parses them (CommonMethods.getFormattedTimeZone): seconds always given. */
    static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Master collections by the field of an idea that holds their id, and their name field. */
    private static final Map<String, String[]> MASTERS = Map.ofEntries(
            Map.entry("Sector", new String[]{"syberexSectors", "Sector"}),
            Map.entry("Ideator_Sector", new String[]{"syberexSectors", "Sector"}),
            Map.entry("Business", new String[]{"syberexBusinesses", "Ideator_BusinessDesc"}),
            Map.entry("Ideator_BusinessDesc", new String[]{"syberexBusinesses", "Ideator_BusinessDesc"}),
            Map.entry("Departments", new String[]{"syberexDepartments", "Department"}),
            Map.entry("Ideator_Department", new String[]{"syberexDepartments", "Department"}),
            Map.entry("IdeaLocation", new String[]{"syberexLocations", "Location"}),
            Map.entry("ImpactArea", new String[]{"syberexImpactAreas", "ImpactArea"}),
            Map.entry("ImpactAreaElement", new String[]{"syberexImpactAreaElements", "ImpactAreaElement"}));

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        if (!path.startsWith(PREFIX)) {
            return false;
        }
        JsonObject data = server.data;
        switch (path.substring(PREFIX.length())) {
            case "syberex/getuserlist" -> BackendServer.sendJson(exchange, 200, server.userList());
            case "syberex/getsectormaster" -> BackendServer.sendJson(exchange, 200, data.getAsJsonArray("syberexSectors"));
            case "syberex/getbusinessmaster" -> BackendServer.sendJson(exchange, 200, businesses(data, BackendServer.str(body, "Sector")));
            case "syberex/getdepartmentmaster" ->
                BackendServer.sendJson(exchange, 200, departments(data, BackendServer.str(body, "Ideator_BusinessDesc")));
            case "syberex/getlocationmaster" -> BackendServer.sendJson(exchange, 200, data.getAsJsonArray("syberexLocations"));
            case "syberex/getimpactareamaster" -> BackendServer.sendJson(exchange, 200, data.getAsJsonArray("syberexImpactAreas"));
            case "syberex/getimpact_area_element" -> BackendServer.sendJson(exchange, 200, elements(data, BackendServer.str(body, "ImpactArea")));
            case "syberex/getcompleteallideasfiltereddata" -> ideasBetween(server, body, exchange);
            case "syberex/getallideasmaster" -> BackendServer.sendJson(exchange, 200, ideasOf(server, BackendServer.str(body, "UserName")));
            case "syberex/gettechnicalandcommonexpertsdata" ->
                BackendServer.sendJson(exchange, 200, tasksOf(server, BackendServer.str(body, "UserName")));
            case "syberex/getkaizen_new" -> BackendServer.sendJson(exchange, 200, kaizensOf(server, BackendServer.str(body, "UserName")));
            case "fmsapi/postsyberex" -> post(server, "ideas", body, exchange);
            case "fmsapi/postkaizen_new" -> post(server, "kaizens", body, exchange);
            case "fmsapi/updatetechnicalexpertsdetails" -> updateTask(server, body, exchange);
            default -> {
                return false;
            }
        }
        return true;
    }

    private static JsonArray businesses(JsonObject data, String sectorName) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("syberexBusinesses")) {
            JsonObject business = element.getAsJsonObject().deepCopy();
            business.addProperty("Sector", name(data, "Sector", BackendServer.str(business, "Sector")));
            if (BackendServer.same(BackendServer.str(business, "Sector"), sectorName)) {
                result.add(business);
            }
        }
        return result;
    }

    private static JsonArray departments(JsonObject data, String businessDesc) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("syberexDepartments")) {
            JsonObject department = element.getAsJsonObject().deepCopy();
            JsonObject business = byId(data, "syberexBusinesses", BackendServer.str(department, "Business"));
            if (business != null && BackendServer.same(BackendServer.str(business, "Ideator_BusinessDesc"), businessDesc)) {
                department.addProperty("Business", BackendServer.str(business, "Business"));
                department.addProperty("Ideator_BusinessDesc", businessDesc);
                department.addProperty("Sector", name(data, "Sector", BackendServer.str(business, "Sector")));
                result.add(department);
            }
        }
        return result;
    }

    /** The elements of the impact area named (all of them for ""). */
    private static JsonArray elements(JsonObject data, String impactArea) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("syberexImpactAreaElements")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("ImpactArea", name(data, "ImpactArea", BackendServer.str(item, "ImpactArea")));
            if (impactArea.isEmpty() || BackendServer.same(BackendServer.str(item, "ImpactArea"), impactArea)) {
                result.add(item);
            }
        }
        return result;
    }

    /** Ideas created from StartDate to EndDate (M/d/yyyy, both days included). */
    private static void ideasBetween(BackendServer server, JsonObject body, HttpExchange exchange) throws IOException {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(BackendServer.str(body, "StartDate"), MDY);
            end = LocalDate.parse(BackendServer.str(body, "EndDate"), MDY);
        } catch (DateTimeParseException e) {
            BackendServer.sendJson(exchange, 400, new JsonPrimitive("StartDate and EndDate are required (M/d/yyyy)."));
            return;
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("ideas")) {
            LocalDate day = created(element.getAsJsonObject()).toLocalDate();
            if (!day.isBefore(start) && !day.isAfter(end)) {
                result.add(ideaView(server, element.getAsJsonObject()));
            }
        }
        BackendServer.sendJson(exchange, 200, result);
    }

    private static JsonArray ideasOf(BackendServer server, String email) {
        JsonArray result = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("ideas")) {
            if (BackendServer.same(email(server, element.getAsJsonObject()), email)) {
                result.add(ideaView(server, element.getAsJsonObject()));
            }
        }
        return result;
    }

    /** The ideas the user is an expert of, each with his step: Expert his type, IdeaStatus his status. */
    private static JsonArray tasksOf(BackendServer server, String email) {
        JsonArray result = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("ideas")) {
            JsonObject idea = element.getAsJsonObject();
            for (JsonElement step : experts(idea)) {
                JsonObject user = server.user(BackendServer.str(step.getAsJsonObject(), "ExpertId"));
                if (user != null && BackendServer.same(BackendServer.str(user, "Email"), email)) {
                    JsonObject task = ideaView(server, idea);
                    task.addProperty("Expert", BackendServer.str(step.getAsJsonObject(), "ExpertType"));
                    task.addProperty("IdeaStatus", BackendServer.str(step.getAsJsonObject(), "Status"));
                    result.add(task);
                }
            }
        }
        return result;
    }

    private static JsonArray kaizensOf(BackendServer server, String email) {
        JsonArray result = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("kaizens")) {
            if (BackendServer.same(email(server, element.getAsJsonObject()), email)) {
                result.add(kaizenView(server, element.getAsJsonObject()));
            }
        }
        return result;
    }

    /** Adds the posted idea or kaizen; its creator must be a known user and its title given. */
    private static void post(BackendServer server, String collection, JsonObject body, HttpExchange exchange) throws IOException {
        String title = BackendServer.str(body, collection.equals("ideas") ? "Title" : "KAIZEN_Title");
        if (title.isEmpty() || server.user(BackendServer.str(body, "CreatedBy")) == null) {
            BackendServer.sendJson(exchange, 400, new JsonPrimitive("Title and a known CreatedBy are required."));
            return;
        }
        JsonArray records = server.data.getAsJsonArray(collection);
        int id = 0;
        for (JsonElement element : records) {
            id = Math.max(id, element.getAsJsonObject().get("Id").getAsInt());
        }
        JsonObject record = body.deepCopy();
        record.addProperty("Id", id + 1);
        record.addProperty("Created", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        if (collection.equals("ideas")) {
            record.add("Experts", reviewers(server, BackendServer.str(body, "Departments")));
        }
        records.add(record);
        BackendServer.sendJson(exchange, 200, new JsonPrimitive("Saved Successfully"));
    }

    /** A new idea's expert steps: one Pending step for the technical expert its department names. */
    private static JsonArray reviewers(BackendServer server, String departmentId) {
        JsonArray experts = new JsonArray();
        JsonObject department = byId(server.data, "syberexDepartments", departmentId);
        if (department != null && department.has("TechnicalExpert")) {
            JsonObject step = new JsonObject();
            step.add("ExpertId", department.get("TechnicalExpert"));
            step.addProperty("ExpertType", "TechnicalExpert");
            step.addProperty("Status", "Pending");
            step.addProperty("Comment", "");
            step.addProperty("ActedOn", "");
            experts.add(step);
        }
        return experts;
    }

    /** The expert (by e-mail) sets his step of the idea; the idea takes that status. */
    private static void updateTask(BackendServer server, JsonObject body, HttpExchange exchange) throws IOException {
        JsonObject idea = byId(server.data, "ideas", BackendServer.str(body, "Id"));
        if (idea != null && !BackendServer.str(body, "Status").isEmpty()) {
            for (JsonElement element : experts(idea)) {
                JsonObject step = element.getAsJsonObject();
                JsonObject user = server.user(BackendServer.str(step, "ExpertId"));
                if (user != null && BackendServer.same(BackendServer.str(user, "Email"), BackendServer.str(body, "UserName"))
                        && BackendServer.same(BackendServer.str(step, "ExpertType"), BackendServer.str(body, "ExpertType"))) {
                    step.addProperty("Status", BackendServer.str(body, "Status"));
                    step.addProperty("Comment", BackendServer.str(body, "ExpertComment"));
                    step.addProperty("ActedOn", LocalDateTime.now().format(SECONDS));
                    idea.addProperty("IdeaStatus", BackendServer.str(body, "Status"));
                    BackendServer.sendJson(exchange, 200, new JsonPrimitive("Updated Successfully"));
                    return;
                }
            }
        }
        BackendServer.sendJson(exchange, 404, new JsonPrimitive("No such task of this expert."));
    }

    /** The idea as the FMS API gives it: masters by name, the creator's e-mail and name, his experts' comments. */
    static JsonObject ideaView(BackendServer server, JsonObject idea) {
        JsonObject view = named(server.data, idea);
        view.remove("Experts");
        view.remove("DaysAgo");
        view.remove("Attachment");
        JsonObject creator = server.user(BackendServer.str(idea, "CreatedBy"));
        view.addProperty("UserName", creator != null ? BackendServer.str(creator, "Email") : "");
        view.addProperty("CreatedBy", server.userName(BackendServer.str(idea, "CreatedBy")));
        view.addProperty("Ideatorpernr", creator != null ? BackendServer.str(creator, "PernrNo") : "");
        view.addProperty("Created", created(idea).toLocalDate().format(MDY));
        for (JsonElement element : experts(idea)) {
            JsonObject step = element.getAsJsonObject();
            String type = BackendServer.str(step, "ExpertType");
            view.addProperty(type, server.userName(BackendServer.str(step, "ExpertId")));
            view.addProperty(type + "Comment", BackendServer.str(step, "Comment"));
        }
        return view;
    }

    /** The kaizen as posted (masters by id, as My Kaizens filters them), with its creator's e-mail and an id. */
    static JsonObject kaizenView(BackendServer server, JsonObject kaizen) {
        JsonObject view = kaizen.deepCopy();
        view.remove("DaysAgo");
        view.addProperty("UserName", email(server, kaizen));
        view.addProperty("KAIZEN_ID", "KZ-" + BackendServer.str(kaizen, "Id"));
        return view;
    }

    /** A copy with every master id replaced by its name. */
    private static JsonObject named(JsonObject data, JsonObject record) {
        JsonObject view = record.deepCopy();
        for (Map.Entry<String, String[]> master : MASTERS.entrySet()) {
            if (record.has(master.getKey())) {
                view.addProperty(master.getKey(), name(data, master.getKey(), BackendServer.str(record, master.getKey())));
            }
        }
        return view;
    }

    /** The name of a master record, by the idea field that holds its id; the value itself when unknown. */
    static String name(JsonObject data, String field, String id) {
        String[] master = MASTERS.get(field);
        JsonObject record = byId(data, master[0], id);
        return record != null ? BackendServer.str(record, master[1]) : id;
    }

    static JsonObject byId(JsonObject data, String collection, String id) {
        for (JsonElement element : data.getAsJsonArray(collection)) {
            if (BackendServer.str(element.getAsJsonObject(), "Id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray experts(JsonObject idea) {
        return idea.has("Experts") ? idea.getAsJsonArray("Experts") : new JsonArray();
    }

    /** The creator's e-mail. */
    static String email(BackendServer server, JsonObject record) {
        JsonObject creator = server.user(BackendServer.str(record, "CreatedBy"));
        return creator != null ? BackendServer.str(creator, "Email") : "";
    }

    static LocalDateTime created(JsonObject record) {
        String created = BackendServer.str(record, "Created");
        if (created.isEmpty()) {
            return LocalDate.now().minusDays(record.get("DaysAgo").getAsLong()).atTime(10, 0);
        }
        return LocalDateTime.parse(created);
    }
}
