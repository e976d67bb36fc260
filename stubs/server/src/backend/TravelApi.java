/*
 * Stand-in for the travel server (http://203.0.113.10:80/api/travel/... and /api/Travel/..., also
 * under /travel/api/travel/ and other hosts), which can't be reached. Written from the app's travel
 * screens (LoginActivity.get_Login_Api, HomeViewAdpter's approver calls, the travel list, summary,
 * new-request wizard and trip events). GetLogin issues a new token per sign-in (travelSessions, one
 * per user); the other calls answer only a token issued so, else FAILURE with a null token.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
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
        JsonObject session = session(server, BackendServer.str(body, "token"), "token");
        JsonObject reply = new JsonObject();
        if (session == null) {
            reply.addProperty("status", "FAILURE");
            reply.addProperty("message", "Your session is expired, Please! login again");
            reply.add("token", null);
            BackendServer.sendJson(exchange, 200, reply);
            return true;
        }
        String pernr = BackendServer.str(session, "PernrNo");
        JsonElement data;
        switch (call) {
            case "gettdapprover" -> {
                JsonArray approvers = new JsonArray();
                for (JsonElement profile : server.select("travelers", query("recordLocator", BackendServer.str(body, "loginId")), "recordLocator")) {
                    approvers.add(field("recordLocator", profile.getAsJsonObject().get("tdApprover")));
                }
                data = approvers;
            }
            case "getapprover" -> {
                JsonObject approvers = new JsonObject();
                for (JsonElement profile : server.select("travelers", query("recordLocator", BackendServer.str(body, "loginId")), "recordLocator")) {
                    for (String code : new String[] {"approver1Code", "approver2Code", "ovrApprover2Code"}) {
                        approvers.add(code, profile.getAsJsonObject().get(code));
                    }
                }
                data = approvers;
            }
            case "getcity" -> data = cities(server, BackendServer.str(body, "tripType"));
            case "getmodeoftravel" -> data = server.data.getAsJsonArray("travelModes");
            case "getfareclass" -> data = server.select("fareClasses", body, "mode");
            case "getpurposeoftravel" -> data = server.data.getAsJsonArray("travelPurposes");
            case "gettrlist" -> {
                JsonArray list = new JsonArray();
                for (JsonElement trip : server.select("trips", session, "PernrNo")) {
                    list.add(listed(trip.getAsJsonObject()));
                }
                data = list;
            }
            case "modifytravelrequest" -> {
                JsonObject trip = trip(server, pernr, "tripNumber", BackendServer.str(body, "tripID"));
                if (trip == null) {
                    notFound(exchange, reply);
                    return true;
                }
                data = trip;
            }
            case "canceltravelrequest" -> {
                JsonObject trip = trip(server, pernr, "tripNumber", BackendServer.str(body, "tripID"));
                if (trip == null) {
                    notFound(exchange, reply);
                    return true;
                }
                trip.addProperty("currentStatus", "Cancelled");
                reply.addProperty("message", "Trip " + BackendServer.str(trip, "tripNumber") + " cancelled");
                data = JsonNull.INSTANCE;
            }
            case "trevents" -> data = events(server, session, BackendServer.str(body, "startDate"), BackendServer.str(body, "endDate"));
            case "submitmatravelrequest", "submitmodifiedtravelrequest" -> {
                JsonObject trip = call.equals("submitmatravelrequest") ? newTrip(server, session)
                        : trip(server, pernr, "id", BackendServer.str(body, "id"));
                if (trip == null) {
                    notFound(exchange, reply);
                    return true;
                }
                fill(server, trip, body, JsonParser.parseString(BackendServer.str(body, "jsonPost")).getAsJsonObject());
                reply.addProperty("message", "Trip " + BackendServer.str(trip, "tripNumber") + " submitted");
                data = JsonNull.INSTANCE;
            }
            default -> {
                return false;
            }
        }
        reply.addProperty("status", "SUCCESS");
        reply.add("data", data);
        reply.addProperty("token", BackendServer.str(session, "token"));
        BackendServer.sendJson(exchange, 200, reply);
        return true;
    }

    private static void notFound(HttpExchange exchange, JsonObject reply) throws IOException {
        reply.addProperty("status", "FAILURE");
        reply.addProperty("message", "Trip not found");
        reply.add("token", null);
        BackendServer.sendJson(exchange, 200, reply);
    }

    /** Domestic (D) trips choose among the cities of India; others among all. */
    private static JsonArray cities(BackendServer server, String tripType) {
        JsonArray result = new JsonArray();
        for (JsonElement city : server.data.getAsJsonArray("travelCities")) {
            if (!tripType.equals("D") || BackendServer.str(city.getAsJsonObject(), "countryCode").equals("IN")) {
                result.add(city);
            }
        }
        return result;
    }

    private static JsonObject trip(BackendServer server, String pernr, String field, String value) {
        for (JsonElement element : server.data.getAsJsonArray("trips")) {
            JsonObject trip = element.getAsJsonObject();
            if (BackendServer.str(trip, "PernrNo").equals(pernr) && BackendServer.str(trip, field).equals(value)) {
                return trip;
            }
        }
        return null;
    }

    /** The trip as the lists read it: origin, destination and dates of its legs added. */
    private static JsonObject listed(JsonObject trip) {
        JsonObject view = trip.deepCopy();
        JsonArray legs = trip.getAsJsonArray("maCityPairs");
        JsonObject first = legs.get(0).getAsJsonObject();
        JsonObject last = legs.get(legs.size() - 1).getAsJsonObject();
        view.addProperty("origin", BackendServer.str(first.getAsJsonObject("leavingFrom"), "name"));
        // A round trip's last leg comes home: it goes to where its onward leg arrives.
        JsonObject arrival = BackendServer.same(BackendServer.str(trip, "tripPlan"), "Round-Trip") ? first : last;
        view.addProperty("destination", BackendServer.str(arrival.getAsJsonObject("goingTo"), "name"));
        view.addProperty("startDate", BackendServer.str(first, "startDate").replace('/', '-'));
        view.addProperty("endDate", BackendServer.str(last, "startDate").replace('/', '-'));
        return view;
    }

    /** The user's trips, not cancelled, whose first leg starts between the two days (d/M/yyyy). */
    private static JsonArray events(BackendServer server, JsonObject session, String from, String to) {
        JsonArray result = new JsonArray();
        DateTimeFormatter picked = DateTimeFormatter.ofPattern("d/M/yyyy");
        LocalDate start = LocalDate.parse(from, picked);
        LocalDate end = LocalDate.parse(to, picked);
        for (JsonElement element : server.select("trips", session, "PernrNo")) {
            JsonObject trip = listed(element.getAsJsonObject());
            LocalDate day = LocalDate.parse(BackendServer.str(trip, "startDate"), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            if (!BackendServer.same(BackendServer.str(trip, "currentStatus"), "Cancelled")
                    && !day.isBefore(start) && !day.isAfter(end)) {
                JsonObject event = new JsonObject();
                for (String field : new String[] {"destination", "startDate", "endDate", "tripNumber"}) {
                    event.add(field, trip.get(field));
                }
                event.add("title", trip.get("purposeOfTravel"));
                result.add(event);
            }
        }
        return result;
    }

    private static JsonObject newTrip(BackendServer server, JsonObject session) {
        JsonArray trips = server.data.getAsJsonArray("trips");
        int id = 7000;
        for (JsonElement trip : trips) {
            id = Math.max(id, trip.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject trip = new JsonObject();
        trip.addProperty("id", id + 1);
        trip.addProperty("tripNumber", "TRIP-" + (id + 1));
        trip.add("PernrNo", session.get("PernrNo"));
        trip.addProperty("currentStatus", "Pending for Approval");
        trips.add(trip);
        return trip;
    }

    /** Stores the posted request (jsonPost and the approvers) in the trip, its legs as the summary reads them. */
    private static void fill(BackendServer server, JsonObject trip, JsonObject query, JsonObject post) {
        trip.addProperty("tripPlan", Map.of("O", "One-Way", "R", "Round-Trip", "M", "Multiple-Destination")
                .getOrDefault(BackendServer.str(post, "segmentType"), "One-Way"));
        trip.addProperty("tripType", BackendServer.str(post, "tripType").equals("D") ? "Domestic" : "International");
        trip.addProperty("employeeName", server.select("users", trip, "PernrNo").get(0).getAsJsonObject().get("UserName").getAsString());
        trip.add("mobileNumber", post.get("mobileNumber"));
        trip.add("emergencyMobileNumber", post.get("emergencyContactNo"));
        trip.add("purposeOfTravel", post.get("purposeOfTravel"));
        trip.add("purposeOfVisit", post.get("purposeOfVisit"));
        for (String approver : new String[] {"approver1", "approver2", "approver3"}) {
            trip.add(approver, query.get(approver));
        }
        trip.add("maCashAdvance", post.get("maCashAdvance"));
        JsonArray legs = new JsonArray();
        for (JsonElement element : post.getAsJsonArray("maTravelRequestCityPair")) {
            JsonObject posted = element.getAsJsonObject();
            JsonObject leg = new JsonObject();
            leg.add("leavingFrom", city(server, BackendServer.str(posted, "leavingFrom")));
            leg.add("goingTo", city(server, BackendServer.str(posted, "goingTo")));
            leg.addProperty("startDate", LocalDate.parse(BackendServer.str(posted, "startDate"),
                    DateTimeFormatter.ofPattern("d-M-yyyy")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            leg.add("startTime", posted.get("startTime"));
            leg.add("travelMode", posted.get("travelMode"));
            JsonObject byCompany = new JsonObject();
            byCompany.addProperty("value", BackendServer.str(posted, "byCompany").equals("41") ? "Yes" : "No");
            byCompany.add("id", posted.get("byCompany"));
            leg.add("byCompany", byCompany);
            for (JsonElement fareClass : server.data.getAsJsonArray("fareClasses")) {
                if (BackendServer.str(fareClass.getAsJsonObject(), "id").equals(BackendServer.str(posted, "fareClass"))) {
                    leg.add("fareClass", fareClass);
                }
            }
            legs.add(leg);
        }
        trip.add("maCityPairs", legs);
        trip.add("destination", listed(trip).get("destination"));
    }

    /** A city as the legs hold it: id, name and locationName. */
    private static JsonObject city(BackendServer server, String id) {
        JsonObject city = new JsonObject();
        for (JsonElement element : server.data.getAsJsonArray("travelCities")) {
            if (BackendServer.str(element.getAsJsonObject(), "id").equals(id)) {
                city.addProperty("id", id);
                city.add("name", element.getAsJsonObject().get("name"));
                city.add("locationName", element.getAsJsonObject().get("name"));
            }
        }
        return city;
    }

    /** The traveller profile of the stored user loginId, with a new token that replaces the user's last one. */
    private void login(BackendServer server, JsonObject body, HttpExchange exchange) throws IOException {
        JsonObject profile = null;
        for (JsonElement element : server.select("travelers", query("PernrNo", BackendServer.str(body, "loginId")), "PernrNo")) {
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

    private static JsonObject query(String field, String value) {
        JsonObject query = new JsonObject();
        query.addProperty(field, value);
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
