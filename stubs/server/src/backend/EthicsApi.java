/*
 * Stand-in for the Ethics Barometer endpoints of the FMSAPI web API
 * (http://203.0.113.10:8014/FMSAPI/api/FMSAPI/...), which can't be reached. Written from the calls
 * of com.jaldedor (EthicsTestHomeActivity, TestSampleViewModel, PDFViewActivity,
 * ManagerDataViewModel, TestFeedbackViewModel) and the models they read (ManagerData, Question).
 * Each person's attempts are one record of "ethicsAttempts", keyed by e-mail (UserName), with the
 * e-mail of the person's manager in Manager; the questions are "ethicsQuestions", by QuestionSet1
 * ("Sample", "Set-1" … "Set-4").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

class EthicsApi implements BackendServer.Module {

    private static final String TEXT = "text/plain; charset=utf-8";

    @Override
    public boolean handle(BackendServer server, String path, JsonObject body, HttpExchange exchange) throws IOException {
        String userName = BackendServer.str(body, "UserName");
        switch (path) {
            case "/fmsapi/api/fmsapi/getmanagerdata" -> BackendServer.sendJson(exchange, 200, team(server, userName));
            case "/fmsapi/api/fmsapi/getnumberofattemptandistrained" -> {
                JsonArray result = new JsonArray();
                JsonObject record = record(server, userName, false);
                if (record != null) {
                    result.add(record);
                }
                BackendServer.sendJson(exchange, 200, result);
            }
            case "/fmsapi/api/fmsapi/getcertificate" -> BackendServer.sendJson(exchange, 200, certificate(server, userName));
            case "/fmsapi/api/fmsapi/getsamplequestiondatalist" -> BackendServer.sendJson(exchange, 200, questions(server, "Sample"));
            case "/fmsapi/api/fmsapi/getramdomquestion" ->
                BackendServer.sendJson(exchange, 200, questions(server, BackendServer.str(body, "QuestionSet")));
            case "/fmsapi/api/fmsapi/updateattemptdetails" -> saveAttempt(server, body, exchange);
            case "/fmsapi/api/fmsapi/updatenoofattemptandistrained" -> {
                JsonObject record = record(server, userName, true);
                if (record == null) {
                    BackendServer.send(exchange, 404, TEXT, "Not found");
                } else {
                    record.addProperty("Noofattempts", Integer.parseInt(BackendServer.str(body, "NoOfAttempts")));
                    record.addProperty("Istrained", BackendServer.str(body, "Istrained"));
                    BackendServer.send(exchange, 200, TEXT, "Updated Successfully");
                }
            }
            case "/fmsapi/api/fmsapi/updatefeedback" -> {
                JsonObject record = record(server, userName, true);
                if (record == null || BackendServer.str(body, "OverallFeedback").isEmpty()) {
                    BackendServer.send(exchange, 400, TEXT, "UserName and OverallFeedback are required.");
                } else {
                    record.addProperty("OverallFeedback", BackendServer.str(body, "OverallFeedback"));
                    BackendServer.send(exchange, 200, TEXT, "Updated Successfully");
                }
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * The person's record; a person of the user list without one gets a record with no attempts and
     * his manager (added to the data when create is set). Null for an e-mail nobody has.
     */
    private static JsonObject record(BackendServer server, String email, boolean create) {
        JsonArray records = server.data.getAsJsonArray("ethicsAttempts");
        for (JsonElement element : records) {
            if (BackendServer.same(BackendServer.str(element.getAsJsonObject(), "UserName"), email)) {
                return element.getAsJsonObject();
            }
        }
        for (JsonElement element : server.data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!email.isEmpty() && BackendServer.same(BackendServer.str(user, "Email"), email)) {
                JsonObject record = new JsonObject();
                record.addProperty("UserName", email);
                record.addProperty("Noofattempts", 0);
                record.addProperty("Istrained", "false");
                // The manager's list finds the person by the e-mail of the user his Emp_Manager_ID names.
                JsonObject manager = new JsonObject();
                manager.add("PernrNo", user.get("Emp_Manager_ID"));
                JsonArray managers = server.select("users", manager, "PernrNo");
                record.addProperty("Manager", managers.size() == 0 ? "" : BackendServer.str(managers.get(0).getAsJsonObject(), "Email"));
                for (String field : new String[] {"Level", "Location", "Sector"}) {
                    if (user.has(field)) {
                        record.add(field, user.get(field));
                    }
                }
                if (create) {
                    records.add(record);
                }
                return record;
            }
        }
        return null;
    }

    /** The records of the people the manager manages, by the date of their latest attempt, oldest first. */
    private static JsonArray team(BackendServer server, String manager) {
        List<JsonObject> team = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("ethicsAttempts")) {
            JsonObject record = element.getAsJsonObject();
            if (!manager.isEmpty() && BackendServer.same(BackendServer.str(record, "Manager"), manager)) {
                team.add(record);
            }
        }
        team.sort(Comparator.comparing(EthicsApi::latestAttemptDate));
        JsonArray result = new JsonArray();
        team.forEach(result::add);
        return result;
    }

    private static Date latestAttemptDate(JsonObject record) {
        String date = BackendServer.str(record, "Attempt" + BackendServer.str(record, "Noofattempts") + "Date");
        try {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).parse(date);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /** Percentage of the person's latest attempt, or -1 without one. */
    private static float latestPercentage(JsonObject record) {
        String percentage = BackendServer.str(record, "Attempt" + BackendServer.str(record, "Noofattempts") + "Percentage");
        return percentage.isEmpty() ? -1 : Float.parseFloat(percentage);
    }

    /** One entry for a known person: the certificate image (Base64 PNG) once the latest attempt reached 70, else "". */
    private static JsonArray certificate(BackendServer server, String email) throws IOException {
        JsonArray result = new JsonArray();
        JsonObject record = record(server, email, false);
        if (record != null) {
            boolean cleared = latestPercentage(record) >= 70;
            JsonObject certificate = new JsonObject();
            certificate.addProperty("UserName", email);
            certificate.addProperty("Certificate", cleared ? "Cleared in attempt : " + BackendServer.str(record, "Noofattempts") : "");
            certificate.addProperty("base64string", "");
            certificate.addProperty("imgBase64String", cleared ? certificateImage() : "");
            result.add(certificate);
        }
        return result;
    }

    /** A plain certificate: a white sheet with a gold frame. */
    private static String certificateImage() throws IOException {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 320, 240);
        graphics.setColor(new Color(0xC9, 0xA2, 0x27));
        graphics.setStroke(new BasicStroke(12));
        graphics.drawRect(12, 12, 296, 216);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static JsonArray questions(BackendServer server, String set) {
        JsonArray result = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("ethicsQuestions")) {
            if (BackendServer.same(BackendServer.str(element.getAsJsonObject(), "QuestionSet1"), set)) {
                result.add(element);
            }
        }
        return result;
    }

    /** Stores attempt NoOfAttempt (1 to 4) of the person: date, percentage, answers and question set. */
    private static void saveAttempt(BackendServer server, JsonObject body, HttpExchange exchange) throws IOException {
        JsonObject record = record(server, BackendServer.str(body, "UserName"), true);
        String attempt = BackendServer.str(body, "NoOfAttempt");
        if (record == null || !List.of("1", "2", "3", "4").contains(attempt)) {
            BackendServer.send(exchange, 400, TEXT, "UserName and NoOfAttempt (1 to 4) are required.");
            return;
        }
        record.addProperty("Noofattempts", Integer.parseInt(attempt));
        record.addProperty("Attempt" + attempt + "Date", BackendServer.str(body, "AttemptDate"));
        record.addProperty("Attempt" + attempt + "Percentage", BackendServer.str(body, "AttemptPercentage"));
        JsonElement answers = body.get("DocumentsUploaded");
        record.addProperty("Attempt" + attempt + "Answers", answers == null ? "" : answers.toString());
        record.addProperty("QuestionSet" + attempt, BackendServer.str(body, "QuestionSet"));
        record.addProperty("DateOfCompletion", BackendServer.str(body, "DateOfCompletion"));
        record.addProperty("OverallQuizStatus", BackendServer.str(body, "OverallQuizStatus"));
        BackendServer.send(exchange, 200, TEXT, "Saved Successfully");
    }
}
