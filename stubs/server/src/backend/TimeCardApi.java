/*
 * Stand-in for the attendance service (http://203.0.113.10:8088/api/Attendance/...) and the events
 * service (http://203.0.113.10:8087/api/api/Events/GetAllEvents) of the home screen's Time Card and
 * events tab. Punches are kept in "attendance" as a month before the current one (MonthsAgo) and a
 * day of that month, so that the Time Card's current and two previous months always hold punches;
 * each reply dates them from today and leaves out days still to come. Events are kept in "events".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

class TimeCardApi implements BackendServer.Module {

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/api/attendance/getmysubordinates" -> {
                Set<String> names = new LinkedHashSet<>();
                for (JsonElement element : server.data.getAsJsonArray("attendance")) {
                    JsonObject punch = element.getAsJsonObject();
                    if (BackendServer.same(BackendServer.str(punch, "ManagerName"), BackendServer.str(body, "ManagerName"))) {
                        names.add(BackendServer.str(punch, "UserName"));
                    }
                }
                JsonArray result = new JsonArray();
                for (String name : names) {
                    JsonObject subordinate = new JsonObject();
                    subordinate.addProperty("UserName", name);
                    result.add(subordinate);
                }
                BackendServer.sendJson(exchange, 200, result);
            }
            case "/api/attendance/getattendancelist" ->
                BackendServer.sendJson(exchange, 200, punches(server, body, false));
            case "/api/attendance/getsubordinateattendance" ->
                BackendServer.sendJson(exchange, 200, punches(server, body, true));
            case "/api/api/events/getallevents" -> {
                JsonArray result = new JsonArray();
                for (JsonElement element : server.data.getAsJsonArray("events")) {
                    if (!BackendServer.str(element.getAsJsonObject(), "IsDeleted").equals("true")) {
                        result.add(element);
                    }
                }
                BackendServer.sendJson(exchange, 200, result);
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    /** The user's punches of the month and year asked for; for a subordinate, only under that manager. */
    private static JsonArray punches(BackendServer server, JsonObject body, boolean ofSubordinate) {
        LocalDate today = LocalDate.now();
        JsonArray result = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("attendance")) {
            JsonObject punch = element.getAsJsonObject();
            LocalDate day = today.withDayOfMonth(1).minusMonths(punch.get("MonthsAgo").getAsInt())
                    .plusDays(punch.get("Day").getAsInt() - 1);
            boolean matches = BackendServer.same(BackendServer.str(punch, "UserName"), BackendServer.str(body, "UserName"))
                    && String.valueOf(day.getMonthValue()).equals(BackendServer.str(body, "Month"))
                    && String.valueOf(day.getYear()).equals(BackendServer.str(body, "Year"))
                    && !day.isAfter(today)
                    && (!ofSubordinate || BackendServer.same(BackendServer.str(punch, "ManagerName"), BackendServer.str(body, "ManagerName")));
            if (matches) {
                JsonObject view = punch.deepCopy();
                view.remove("MonthsAgo");
                view.remove("Day");
                view.addProperty("PunchDate", day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + " 12:00:00 AM");
                view.addProperty("DaysName", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US));
                view.addProperty("Month", String.valueOf(day.getMonthValue()));
                view.addProperty("Year", String.valueOf(day.getYear()));
                result.add(view);
            }
        }
        return result;
    }
}
