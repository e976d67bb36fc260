/*
 * Stand-in for Microsoft's sign-in endpoint (login.microsoftonline.com/<tenant>/oauth2/v2.0/token)
 * and for the Microsoft Graph calls of the Idea Factory (graph.microsoft.com/v1.0/users/{id} and
 * /v1.0/sites/{site}/lists/{list}), which can't be reached. Written from the app's calls
 * (com.quasavik.LoginViewModel, HomeViewAdpter, com.syberex) and the models they read (UserToken,
 * ui.model.User, ideamodel.IdeaData, sector.SectorData, actionhistory.ActionHistory,
 * kaizendatamodel.KaizenData).
 *
 * The sign-in answers the client-credentials form the app posts with a new token per sign-in;
 * Graph answers only requests that carry an issued token. A user is found by mail or by
 * userPrincipalName, which is his personnel number at the company's domain (the form the login
 * builds from a bare employee id). A SharePoint list is the
 * list of its items with "fields", computed from the records IdeaApi keeps: SybeRexMaster from the
 * ideas, KaizenFormMaster from the kaizens, ApprovalWorkflowList from the ideas' expert steps,
 * Sector / Business / Departments / Sequre from the masters. The site segment only names the site.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.UUID;

/**
 * Answers a client-credentials token request and two Graph reads, a user and a SharePoint list,
 * from the server's shared data, and every Graph call needs a token issued by this class. Unlike
 * Microsoft's services, this stub checks no tenant, client id or secret, issues random UUIDs that
 * never expire instead of signed tokens, and builds list items from the idea, kaizen and master
 * records rather than reading a site.
 */
class GraphApi implements BackendServer.Module {

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        if (path.endsWith("/oauth2/v2.0/token")) {
            token(server, body, exchange);
            return true;
        }
        if (!path.startsWith("/v1.0/")) {
            return false;
        }
        if (!signedIn(server, exchange)) {
            BackendServer.sendJson(exchange, 401, error("InvalidAuthenticationToken", "Access token is empty or unknown."));
            return true;
        }
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[2].equals("users")) {
            JsonObject user = graphUser(server, parts[3]);
            if (user == null) {
                BackendServer.sendJson(exchange, 404, error("Request_ResourceNotFound", "Resource '" + parts[3] + "' does not exist."));
            } else {
                BackendServer.sendJson(exchange, 200, user);
            }
            return true;
        }
        // The site segment parts[3] is never checked, while Graph resolves the site and gives 404
        // for one that does not exist.
        if (parts.length == 6 && parts[2].equals("sites") && parts[4].equals("lists")) {
            JsonArray items = items(server, parts[5]);
            if (items == null) {
                BackendServer.sendJson(exchange, 404, error("itemNotFound", "List '" + parts[5] + "' does not exist."));
            } else {
                JsonObject list = new JsonObject();
                list.addProperty("id", parts[5]);
                list.addProperty("name", parts[5]);
                list.addProperty("displayName", parts[5]);
                // Items are always embedded here, while Graph's GET on a list returns them only
                // when the request asks with $expand=items.
                list.add("items", items);
                BackendServer.sendJson(exchange, 200, list);
            }
            return true;
        }
        BackendServer.sendJson(exchange, 404, error("BadRequest", "Unsupported request."));
        return true;
    }

    /** Client-credentials grant: client id, secret and scope given; a new token each time. */
    private static void token(BackendServer server, JsonObject body, HttpExchange exchange) throws IOException {
        // Any non-empty client_id, client_secret and scope pass here, while Microsoft's token
        // endpoint rejects an unknown client or a wrong secret.
        if (!BackendServer.str(body, "grant_type").equals("client_credentials") || BackendServer.str(body, "client_id").isEmpty()
                || BackendServer.str(body, "client_secret").isEmpty() || BackendServer.str(body, "scope").isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_request");
            error.addProperty("error_description", "grant_type client_credentials with client_id, client_secret and scope is required.");
            BackendServer.sendJson(exchange, 400, error);
            return;
        }
        String token = UUID.randomUUID().toString();
        if (!server.data.has("graphTokens")) {
            server.data.add("graphTokens", new JsonArray());
        }
        server.data.getAsJsonArray("graphTokens").add(token);
        JsonObject reply = new JsonObject();
        reply.addProperty("token_type", "Bearer");
        // A token stays valid for as long as graphTokens holds it, whatever expires_in says, while
        // Microsoft's access tokens are refused once they expire.
        reply.addProperty("expires_in", 3599);
        reply.addProperty("ext_expires_in", 3599);
        reply.addProperty("access_token", token);
        BackendServer.sendJson(exchange, 200, reply);
    }

    private static boolean signedIn(BackendServer server, HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") && server.data.has("graphTokens")
                && server.data.getAsJsonArray("graphTokens").contains(new com.google.gson.JsonPrimitive(authorization.substring(7)));
    }

    private static JsonObject graphUser(BackendServer server, String key) {
        for (JsonElement element : server.data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            String principal = BackendServer.str(user, "PernrNo") + "@company.example";
            if (BackendServer.same(BackendServer.str(user, "Email"), key) || BackendServer.same(principal, key)) {
                String name = BackendServer.str(user, "UserName");
                JsonObject view = new JsonObject();
                view.addProperty("id", BackendServer.str(user, "ID"));
                view.addProperty("displayName", name);
                view.addProperty("givenName", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
                view.addProperty("surname", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "");
                view.addProperty("mail", BackendServer.str(user, "Email"));
                view.addProperty("userPrincipalName", principal);
                view.add("businessPhones", new JsonArray());
                return view;
            }
        }
        return null;
    }

    /** The items of a list (name in lower case); null for a list the stand-in doesn't hold. */
    private static JsonArray items(BackendServer server, String list) {
        JsonObject data = server.data;
        JsonArray items = new JsonArray();
        switch (list) {
            case "syberexmaster" -> {
                for (JsonElement element : data.getAsJsonArray("ideas")) {
                    items.add(item(BackendServer.str(element.getAsJsonObject(), "Id"), ideaFields(server, element.getAsJsonObject())));
                }
            }
            case "sector" -> {
                for (JsonElement element : data.getAsJsonArray("syberexSectors")) {
                    items.add(item(element, "Sector"));
                }
            }
            case "business" -> {
                for (JsonElement element : data.getAsJsonArray("syberexBusinesses")) {
                    JsonObject item = item(element, "Ideator_BusinessDesc");
                    item.getAsJsonObject("fields").addProperty("SectorLookupLookupId", BackendServer.str(element.getAsJsonObject(), "Sector"));
                    items.add(item);
                }
            }
            case "departments" -> {
                for (JsonElement element : data.getAsJsonArray("syberexDepartments")) {
                    JsonObject item = item(element, "Department");
                    item.getAsJsonObject("fields").addProperty("BusinessLookupLookupId", BackendServer.str(element.getAsJsonObject(), "Business"));
                    items.add(item);
                }
            }
            case "sequre" -> {
                for (JsonElement element : data.getAsJsonArray("syberexSequreLevels")) {
                    items.add(item(element, "Title"));
                }
            }
            case "approvalworkflowlist" -> {
                int id = 0;
                for (JsonElement element : data.getAsJsonArray("ideas")) {
                    for (JsonElement step : IdeaApi.experts(element.getAsJsonObject())) {
                        items.add(approvalStep(server, ++id, element.getAsJsonObject(), step.getAsJsonObject()));
                    }
                }
            }
            case "kaizenformmaster" -> {
                for (JsonElement element : data.getAsJsonArray("kaizens")) {
                    items.add(item(BackendServer.str(element.getAsJsonObject(), "Id"), kaizenFields(element.getAsJsonObject())));
                }
            }
            default -> {
                return null;
            }
        }
        return items;
    }

    private static JsonObject item(String id, JsonObject fields) {
        fields.addProperty("id", id);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.add("fields", fields);
        return item;
    }

    /** A master record as a list item: its Id and its name as Title. */
    private static JsonObject item(JsonElement element, String nameField) {
        JsonObject fields = new JsonObject();
        fields.addProperty("Title", BackendServer.str(element.getAsJsonObject(), nameField));
        return item(BackendServer.str(element.getAsJsonObject(), "Id"), fields);
    }

    /** SybeRexMaster's columns of an idea: each master as its lookup id and its name. */
    private static JsonObject ideaFields(BackendServer server, JsonObject idea) {
        JsonObject data = server.data;
        JsonObject fields = new JsonObject();
        fields.addProperty("Title", BackendServer.str(idea, "Title"));
        fields.addProperty("Status", BackendServer.str(idea, "IdeaStatus"));
        fields.addProperty("Email", IdeaApi.email(server, idea));
        fields.addProperty("Created", IdeaApi.created(idea).format(IdeaApi.SECONDS) + "Z");
        fields.addProperty("CreatedByName", server.userName(BackendServer.str(idea, "CreatedBy")));
        fields.addProperty("AlreadyImplemented", BackendServer.str(idea, "IsAlreadyImplemented"));
        fields.addProperty("IdearelatedtoDept", BackendServer.str(idea, "IsSameDepartment"));
        fields.addProperty("IdeatorMobileNo", BackendServer.str(idea, "Contact_Number"));
        fields.addProperty("CurrentSituation", BackendServer.str(idea, "AsisStateDescription"));
        fields.addProperty("Ideadescindetailbenefitoforg", BackendServer.str(idea, "Description"));
        fields.addProperty("SupportDeptIntervention", BackendServer.str(idea, "AdditionalResourcesRequired"));
        fields.addProperty("YearLookup", BackendServer.str(idea, "Year"));
        fields.addProperty("YearLookupLookupId", BackendServer.str(idea, "Year"));
        fields.addProperty("AreaLookup", BackendServer.str(idea, "Area"));
        fields.addProperty("AreaLookupLookupId", BackendServer.str(idea, "Area"));
        lookup(data, fields, idea, "Sector", "SectorLookup");
        lookup(data, fields, idea, "Business", "BusinessLookup");
        lookup(data, fields, idea, "Departments", "DepartmentLookUp");
        lookup(data, fields, idea, "Ideator_Sector", "IdeatorSectorLookup");
        lookup(data, fields, idea, "Ideator_BusinessDesc", "IdeatorBusinessLookup");
        lookup(data, fields, idea, "Ideator_Department", "IdeatorDepartmentLookup");
        lookup(data, fields, idea, "IdeaLocation", "LocationLookup");
        lookup(data, fields, idea, "ImpactArea", "ImpactAreaLookup");
        lookup(data, fields, idea, "ImpactAreaElement", "ImpactAreaelementLookup");
        return fields;
    }

    private static JsonObject kaizenFields(JsonObject kaizen) {
        JsonObject fields = new JsonObject();
        fields.addProperty("KaizenTitle", BackendServer.str(kaizen, "KAIZEN_Title"));
        fields.addProperty("SectorLookupLookupId", BackendServer.str(kaizen, "Sector"));
        fields.addProperty("BusinessLookupLookupId", BackendServer.str(kaizen, "BusinessDesc"));
        fields.addProperty("DepartmentLookupLookupId", BackendServer.str(kaizen, "Department"));
        fields.addProperty("LocationLookupLookupId", BackendServer.str(kaizen, "Location"));
        fields.addProperty("ImpactAreaLookupLookupId", BackendServer.str(kaizen, "Impact_Area_New"));
        fields.addProperty("BenefitsLookupLookupId", BackendServer.str(kaizen, "Benefits"));
        fields.addProperty("FinancialYearLookupLookupId", BackendServer.str(kaizen, "Financial_Year"));
        return fields;
    }

    private static void lookup(JsonObject data, JsonObject fields, JsonObject record, String field, String column) {
        String id = BackendServer.str(record, field);
        fields.addProperty(column + "LookupId", id);
        fields.addProperty(column, IdeaApi.name(data, field, id));
    }

    /**
     * An expert step of an idea as ApprovalWorkflowList holds it. IsPending is "Yes" until the
     * expert has acted; then ActionStatus is his decision and Modified the time he acted.
     */
    private static JsonObject approvalStep(BackendServer server, int id, JsonObject idea, JsonObject step) {
        boolean acted = !BackendServer.str(step, "ActedOn").isEmpty();
        JsonObject fields = new JsonObject();
        fields.addProperty("Title", BackendServer.str(idea, "Title") + " - " + BackendServer.str(step, "ExpertType"));
        fields.addProperty("CustomIdeaFormIDLookupId", BackendServer.str(idea, "Id"));
        fields.addProperty("Status", BackendServer.str(step, "Status"));
        fields.addProperty("IsPending", acted ? "No" : "Yes");
        fields.addProperty("Remarks", BackendServer.str(step, "Comment"));
        fields.addProperty("ActionStatus", acted ? BackendServer.str(step, "Status") : "");
        fields.addProperty("Modified", BackendServer.str(step, "ActedOn"));
        fields.addProperty("SectorLookupId", BackendServer.str(idea, "Sector"));
        fields.addProperty("BusinessLookupId", BackendServer.str(idea, "Business"));
        fields.addProperty("DepartmentLookupId", BackendServer.str(idea, "Departments"));
        JsonObject user = new JsonObject();
        JsonObject expert = server.user(BackendServer.str(step, "ExpertId"));
        user.addProperty("displayName", server.userName(BackendServer.str(step, "ExpertId")));
        user.addProperty("email", expert != null ? BackendServer.str(expert, "Email") : "");
        JsonObject by = new JsonObject();
        by.add("user", user);
        JsonObject item = item(String.valueOf(id), fields);
        item.add("lastModifiedBy", by);
        return item;
    }

    private static JsonObject error(String code, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        JsonObject error = new JsonObject();
        error.add("error", inner);
        return error;
    }
}
