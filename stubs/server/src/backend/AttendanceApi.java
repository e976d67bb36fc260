/*
 * Stand-in for the attendance punch server (com.sellalor.hp.sellalor.network.Urls.BASE_URL,
 * http://203.0.113.10/api/...), which can't be reached. It was written from the calls in
 * com.sellalor.hp.sellalor.network.APIs and the Gson models they read back (UserDetails,
 * AttendanceModuleNew, TeamModule and the response wrappers). Employees are the users with an
 * Emp_ID; their punches are kept one record per day in "punches", and addresses are looked up in
 * "places".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

class AttendanceApi implements BackendServer.Module {

    /** A place within this distance (in degrees, about 1 km) of a location gives its address. */
    private static final double NEAR = 0.01;

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        String[] parts = path.split("/");
        if (parts.length < 3 || !parts[1].equals("api")) {
            return false;
        }
        JsonObject reply;
        switch (parts[2] + "/" + (parts.length - 3)) {
            case "dashboard/1" -> reply = dashboard(server, parts[3]);
            case "getaddress/2" -> reply = address(server, parts[3], parts[4]);
            case "viewattendance/3" -> reply = month(server, parts[3], parts[4], parts[5]);
            case "getdetailed/2" -> reply = details(server, parts[3], parts[4]);
            case "getemployeelistbymanagerid/1" -> reply = team(server, parts[3]);
            case "saveattendance/0" -> reply = save(server, body);
            default -> {
                return false;
            }
        }
        BackendServer.sendJson(exchange, 200, reply);
        return true;
    }

    /** The employee's profile with today's punch: Punch_status is true once punched in today. */
    private JsonObject dashboard(BackendServer server, String empId) {
        JsonObject employee = employee(server, empId);
        if (employee == null) {
            return reply(false, "Employee not found", null);
        }
        JsonObject data = profile(employee);
        JsonObject punch = punch(server, empId, LocalDate.now().toString());
        data.addProperty("Punch_Date", LocalDate.now().toString());
        data.addProperty("Punch_in_Time", punch != null ? BackendServer.str(punch, "Punch_in_Time") : "");
        data.addProperty("Punch_out_Time", punch != null ? BackendServer.str(punch, "Punch_out_Time") : "");
        data.addProperty("Punch_status", punch != null && !BackendServer.str(punch, "Punch_in_Time").isEmpty());
        return reply(true, "", data);
    }

    private JsonObject address(BackendServer server, String lat, String lng) {
        String address = placeAddress(server, lat + "," + lng);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", address != null);
        reply.addProperty("address", address);
        return reply;
    }

    /** Every day of the month, with the employee's punch times of that day ("" when none). */
    private JsonObject month(BackendServer server, String empId, String year, String month) {
        if (employee(server, empId) == null) {
            return reply(false, "Employee not found", null);
        }
        JsonArray days = new JsonArray();
        YearMonth yearMonth = YearMonth.of(Integer.parseInt(year), Integer.parseInt(month));
        for (int day = 1; day <= yearMonth.lengthOfMonth(); day++) {
            LocalDate date = yearMonth.atDay(day);
            JsonObject punch = punch(server, empId, date.toString());
            JsonObject row = new JsonObject();
            row.addProperty("Emp_ID", empId);
            row.addProperty("Punch_Date", date.toString());
            row.addProperty("Punch_Day", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            row.addProperty("day_short", date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
            row.addProperty("date_short", String.format("%02d", day));
            row.addProperty("Punch_in_Time", punch != null ? BackendServer.str(punch, "Punch_in_Time") : "");
            row.addProperty("Punch_out_Time", punch != null ? BackendServer.str(punch, "Punch_out_Time") : "");
            days.add(row);
        }
        return reply(true, "", days);
    }

    /** The employee's profile with the punch of the day (date "yyyy-MM-dd"), its address and selfies. */
    private JsonObject details(BackendServer server, String empId, String date) {
        JsonObject employee = employee(server, empId);
        JsonObject punch = punch(server, empId, date);
        if (employee == null || punch == null) {
            return reply(false, "No punch found", null);
        }
        JsonObject data = profile(employee);
        data.addProperty("Punch_Date", date);
        for (String field : new String[] {"Punch_in_Time", "Punch_out_Time", "Punch_in_GEO_Code",
                "Punch_Out_GEO_Code", "SelfieInImage", "SelfieOutImage", "Address"}) {
            data.addProperty(field, BackendServer.str(punch, field));
        }
        return reply(true, "", data);
    }

    /** The employees whose manager is the given one, with today's punch times. */
    private JsonObject team(BackendServer server, String managerId) {
        JsonArray members = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!BackendServer.str(user, "Emp_ID").isEmpty() && BackendServer.same(BackendServer.str(user, "Emp_Manager_ID"), managerId)) {
                JsonObject punch = punch(server, BackendServer.str(user, "Emp_ID"), LocalDate.now().toString());
                JsonObject member = new JsonObject();
                member.addProperty("Emp_ID", BackendServer.str(user, "Emp_ID"));
                member.addProperty("Emp_name", BackendServer.str(user, "UserName"));
                member.addProperty("punch_in_time", punch != null ? BackendServer.str(punch, "Punch_in_Time") : "");
                member.addProperty("punch_out_time", punch != null ? BackendServer.str(punch, "Punch_out_Time") : "");
                members.add(member);
            }
        }
        return reply(true, "", members);
    }

    /**
     * Records a punch-in or punch-out on the day's record (date "dd-MM-yyyy", time "HH:mm"); the
     * selfie arrives URL-encoded Base64 and is kept as a data URL.
     */
    private JsonObject save(BackendServer server, JsonObject body) {
        String empId = BackendServer.str(body, "Emp_ID");
        String action = BackendServer.str(body, "ActionType");
        if (employee(server, empId) == null) {
            return reply(false, "Employee not found", null);
        }
        if (BackendServer.str(body, "Device_GEO_Code").isEmpty() || !(action.equals("punch-in") || action.equals("punch-out"))) {
            return reply(false, "Location and punch type are required", null);
        }
        String date = LocalDate.parse(BackendServer.str(body, "date"), DateTimeFormatter.ofPattern("dd-MM-yyyy")).toString();
        JsonObject punch = punch(server, empId, date);
        if (punch == null) {
            punch = new JsonObject();
            punch.addProperty("Emp_ID", empId);
            punch.addProperty("Punch_Date", date);
            server.data.getAsJsonArray("punches").add(punch);
        }
        String in = action.equals("punch-in") ? "in" : "out";
        String geoCode = BackendServer.str(body, "Device_GEO_Code");
        String selfie = URLDecoder.decode(BackendServer.str(body, "Selfie_Image"), StandardCharsets.UTF_8).replaceAll("\\s", "");
        String address = placeAddress(server, geoCode);
        punch.addProperty("Punch_" + in + "_Time", BackendServer.str(body, "time"));
        punch.addProperty(in.equals("in") ? "Punch_in_GEO_Code" : "Punch_Out_GEO_Code", geoCode);
        punch.addProperty(in.equals("in") ? "SelfieInImage" : "SelfieOutImage", selfie.isEmpty() ? "" : "data:image/jpeg;base64," + selfie);
        if (BackendServer.str(punch, "Address").isEmpty() || in.equals("in")) {
            punch.addProperty("Address", address != null ? address : geoCode);
        }
        return reply(true, "Punch " + in + " marked at " + BackendServer.str(body, "time"), null);
    }

    private static JsonObject employee(BackendServer server, String empId) {
        for (JsonElement element : server.data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!empId.isEmpty() && BackendServer.same(BackendServer.str(user, "Emp_ID"), empId)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject punch(BackendServer server, String empId, String date) {
        for (JsonElement element : server.data.getAsJsonArray("punches")) {
            JsonObject punch = element.getAsJsonObject();
            if (BackendServer.same(BackendServer.str(punch, "Emp_ID"), empId) && BackendServer.str(punch, "Punch_Date").equals(date)) {
                return punch;
            }
        }
        return null;
    }

    /** The employee's fields as the app reads them, Emp_Name from the user name. */
    private static JsonObject profile(JsonObject employee) {
        JsonObject data = new JsonObject();
        data.addProperty("Emp_Name", BackendServer.str(employee, "UserName"));
        for (String field : new String[] {"Emp_ID", "Emp_Manager_ID", "Address", "Shift_Timing", "Shift_in_time",
                "Shift_Out_time", "GMR_Location_GEO_Code_Location_ID", "isMobilePunch", "isLocationFreePunch",
                "isFaceRecognition", "isNotificationReminder"}) {
            data.addProperty(field, BackendServer.str(employee, field));
        }
        data.addProperty("isInLocation", employee.get("isInLocation").getAsInt());
        data.addProperty("isManager", employee.get("isManager").getAsBoolean());
        return data;
    }

    /** The address of the nearest stored place within NEAR of "lat,lng"; null when there is none. */
    private static String placeAddress(BackendServer server, String geoCode) {
        String[] point = geoCode.split(",");
        String address = null;
        double best = NEAR;
        for (JsonElement element : server.data.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            String[] at = BackendServer.str(place, "GEO_Code").split(",");
            double distance = Math.hypot(Double.parseDouble(point[0]) - Double.parseDouble(at[0]),
                    Double.parseDouble(point[1]) - Double.parseDouble(at[1]));
            if (distance <= best) {
                best = distance;
                address = BackendServer.str(place, "Address");
            }
        }
        return address;
    }

    private static JsonObject reply(boolean status, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }
}
