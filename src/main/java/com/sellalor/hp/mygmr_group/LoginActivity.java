/*
 * Signs a user in through two requests in a row. The submit handler checks that both fields are
 * filled and that the device is online, Base64-encodes the credentials and posts them as JSON to
 * an authentication endpoint. parse_Json1 reads the reply. On "success" it stores the user's names
 * and personnel number, then calls get_Login_Api with that number. parse_Json saves the profile
 * fields from the second reply and opens MainActivity. The loader dialog p stays on screen across
 * both requests and is cancelled when the flow stops or the second reply arrives.
 */
package com.sellalor.hp.mygmr_group;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellalor.hp.sellalor.AppController;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.helper.CustomLoader;
import com.sellalor.hp.mygmr_group.helper.Utils;
import com.sellalor.hp.smartTools.ExtraClass.MySessionManager;
import com.utility.SessionManager;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "LoginActivity";
    EditText ed_email, ed_password;
    Button eyes_button, submit_button;

    /**
     * Preferences store written by both reply parsers and by the second request's error listener;
     * each batch of writes here ends with both commit() and apply().
     */
    private Preferences pref;
    /**
     * Blocking progress dialog. It is shown before the first request, kept open through
     * parse_Json1's success path, and cancelled when the second response or error comes back.
     */
    public CustomLoader p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login1);

        pref = new Preferences(this);
        // Uses a translucent, title-less theme so the loader lies over the login form.
        p = new CustomLoader(this, android.R.style.Theme_Translucent_NoTitleBar);

        ed_email = findViewById(R.id.ed_email);
        ed_password = findViewById(R.id.ed_password);
        submit_button = findViewById(R.id.submit_button);

        eyes_button = findViewById(R.id.eyes_button);
        eyes_button.setHighlightColor(Color.WHITE);

        eyes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state records whether the password is visible. A first tap on an
                // unselected button clears the transformation and shows plain text. A second tap
                // puts the PasswordTransformationMethod back and masks the text again.
                if (eyes_button.isSelected()) {
                    eyes_button.setBackgroundResource(R.drawable.eyeclose);
                    eyes_button.setSelected(false);
                    ed_password.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    eyes_button.setBackgroundResource(R.drawable.eyeopen);
                    eyes_button.setSelected(true);
                    ed_password.setTransformationMethod(null);
                }

            }
        });

        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Email is checked before password, so only one field error shows at a time. Only
                // an empty field is rejected; whitespace counts as input.
                if (ed_email.getText().toString().isEmpty()) {
                    ed_email.setError("enter email");
                } else if (ed_password.getText().toString().isEmpty()) {
                    ed_password.setError("enter password");
                } else {
                    // No request is made without connectivity, and the loader is shown only on
                    // this branch.
                    if (Utils.isNetworkConnectedMainThred(getApplicationContext())) {
                        p.show();
                        // The loader can't be dismissed by back or by an outside touch while the
                        // request is in flight.
                        p.setCancelable(false);
                        p.setCanceledOnTouchOutside(false);

                        // A fixed domain suffix is added to what the user typed before encoding,
                        // so the user enters only the part before the domain. For example, "ab" is
                        // sent as the Base64 of "ab" followed by that suffix.
                        String user_name = stringToBase64(ed_email.getText().toString() + "@company.example");
                        String pass_word = stringToBase64(ed_password.getText().toString());

                        hit_loginapi(user_name, pass_word);

                    } else {
                        Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }

    /**
     * Encodes the UTF-8 bytes. UTF-8 is a standard charset on every Java platform, so the catch
     * branch that returns null is not expected to run. With Base64.DEFAULT the output contains
     * line terminators, including a trailing newline.
     */
    private String stringToBase64(String text) {
        String base64 = null;
        try {
            byte[] data = text.getBytes("UTF-8");
            base64 = Base64.encodeToString(data, Base64.DEFAULT);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base64;
    }
    /**
     * Back press does not close the screen directly; it opens the exit confirmation, and only its
     * "yes" choice finishes the activity.
     */
    @Override
    public void onBackPressed() {
        setExitDialog();
    }

    /**
     * Returns an empty JSONObject when the key is missing or not an object, so chained optString
     * calls give "" instead of throwing. For example, data without "company" yields "" for
     * companyName.
     */
    private static JSONObject optObject(JSONObject obj, String key) {
        JSONObject value = obj.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }
    /**
     * Sends the already-encoded credentials under the keys "name" and "password". The reply goes
     * to parse_Json1 and a failure to onError. The loader is left running on success so the second
     * request can reuse it.
     */
    private void hit_loginapi(String user_name, String pass_word) {

        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("name", user_name);
            mJsonObject.put("password", pass_word);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("LoginActivity", "Sending login request");
        String Adfs_login = "https://mobapp.company.example/api/Authenticate";
        Log.e("Hit_ADFS_Api", Adfs_login);

        // The "ADFS_LOGIN" tag identifies this request in AndroidNetworking, for example for
        // cancelling by tag.
        AndroidNetworking.post(Adfs_login)
                .setTag("ADFS_LOGIN")
                .addJSONObjectBody(mJsonObject) // posting json
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parse_Json1(response);

                    }

                    @Override
                    public void onError(ANError anError) {
                        if (p != null) p.cancel();
                        // A non-zero error code means the server answered with an HTTP error, so
                        // its body is shown. Zero means no response was received, so the library's
                        // error detail is shown instead.
                        if (anError.getErrorCode() != 0) {
                            Toast.makeText(getApplicationContext(), anError.getErrorBody(), Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError errorDetail", anError.getErrorDetail());
                            Toast.makeText(getApplicationContext(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }

    /**
     * Handles the first reply. Status is matched case-sensitively against "success" and "fail".
     * getString throws JSONException if a required field is missing, which leads to the "server
     * error" dialog. Unlike the fail branches, that path keeps the typed credentials.
     */
    private void parse_Json1(JSONObject response) {
        Log.e("Response Login", response.toString());
        try {
            if (response.getString("status").equals("success")) {
                SessionManager manager = new SessionManager(LoginActivity.this);
                // Given name and surname are joined with one space, e.g. "A" and "B" become "A B".
                String username = response.getString("givenname") + " " + response.getString("surname");
                String Perner = response.getString("pernernumber");

                manager.setUserName(username);
                manager.setPernrNo(Perner);

                // "managername" holds the full name and "username" only the given name. The
                // "email" key actually stores the personnel number.
                pref.set("managername", username);
                pref.set("username", response.getString("givenname"));
                pref.set("email", Perner);
                pref.set("acquireToken", "0123456789");
                pref.setBoolean("is_logged_in", true);
                pref.commit();
                pref.apply();

                // The second request goes out only when online. The loader is shown again and
                // stays up until get_Login_Api's listener cancels it.
                if (Utils.isNetworkConnectedMainThred(getApplicationContext())) {
                    p.show();
                    p.setCancelable(false);
                    p.setCanceledOnTouchOutside(false);
                    // The personnel number is passed as the loginId of the second request.
                    get_Login_Api(response.getString("pernernumber"));

                } else {
                    if (p != null) p.cancel();
                    Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
                }


            } else if (response.getString("status").equals("fail")) {
                if (p != null) p.cancel();
                setDialogAlert("Wrong Credentials \n Invalid username or password");
                ed_password.setText("");
                ed_email.setText("");
            } else {
                if (p != null) p.cancel();
                setDialogAlert("server error");
                ed_password.setText("");
                ed_email.setText("");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (p != null) p.cancel();
            setDialogAlert("server error");
        }
    }

    /**
     * Handles the second reply, whose status values are upper-case ("SUCCESS", "FAILURE"), unlike
     * the first reply. If "status" is absent nothing happens: no dialog and no navigation, and the
     * loader is already closed by the caller.
     */
    private void parse_Json(JSONObject response) {
        Log.e(TAG, "Verification Check login :- " + response.optString("status"));
        new MySessionManager(this);
        JSONObject dataObj;
        try {
            if (response.has("status")) {
                // dataObj is an empty object when "data" is missing, so every optString below then
                // stores "".
                dataObj = optObject(response, "data");
                SessionManager manager = new SessionManager(LoginActivity.this);
                switch (response.getString("status")) {
                    case "SUCCESS":
                        // If "token" is missing, getString throws before any preference is
                        // written. The catch only logs it, so the user stays on the login screen.
                        pref.set("token", response.getString("token").trim());
                        pref.set("user_id", dataObj.optString("id"));
                        manager.setUserId(dataObj.optString("id"));
                        pref.set("employee_code", dataObj.optString("employeecode"));
                        pref.set("divison", dataObj.optString("divName"));
                        pref.set("recordLocator", dataObj.optString("recordLocator"));
                        pref.set("profit_center", dataObj.optString("profitcenter"));
                        pref.set("permanent_contact", dataObj.optString("permanentContact"));
                        // Grade is read from a nested object, data.grade.organizationGrade.
                        pref.set("grade", optObject(dataObj, "grade").optString("organizationGrade"));
                        pref.set("gender", dataObj.optString("gender"));
                        // "department" and "company_name" both get data.company.companyName.
                        pref.set("department", optObject(dataObj, "company").optString("companyName"));
                        pref.set("GstinNo", dataObj.optString("workLocationGstin"));
                        pref.set("user_email", optObject(dataObj, "currentContact").optString("email"));
                        manager.setUserEmailGMR(optObject(dataObj, "currentContact").optString("email"));
                        // isNull is true both for an absent key and for an explicit JSON null;
                        // either way costcenter is stored as "".
                        if (dataObj.isNull("costCenter")) {
                            pref.set("costcenter", "");
                        } else {
                            pref.set("costcenter", dataObj.optJSONObject("costCenter").optString("costcenter"));
                        }
                        pref.set("company_name", optObject(dataObj, "company").optString("companyName"));
                        // Reads two levels down, data.company.enterprise.contact; any missing
                        // level gives "".
                        pref.set("contact", optObject(optObject(dataObj, "company"), "enterprise").optString("contact"));
                        pref.set("location", optObject(dataObj, "worklocation").optString("locationName"));
                        pref.commit();
                        pref.apply();
                        // LoginActivity is not finished here, so it stays on the back stack under
                        // MainActivity.
                        Intent mainIntent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(mainIntent);

                        break;
                    // "FAILURE" still opens MainActivity. It clears user_id first and records the
                    // current time in milliseconds as the login time.
                    case "FAILURE":
                        pref.set("user_id", "");
                        pref.commit();
                        pref.apply();
                        manager.setLoginTime(new Date().getTime());
                        Intent failureMainIntent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(failureMainIntent);

                        break;
                    // Any other status clears acquireToken and user_id and shows a dialog without
                    // navigating.
                    default:
                        pref.set("acquireToken", "");
                        pref.set("user_id", "");
                        pref.commit();
                        pref.apply();
                        setDialogAlert("No response from server");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows msg in a custom layout. The dialog closes with back or with its OK text, but not with
     * an outside touch. The click listener is attached after show(), which works because clicks
     * can only happen later.
     */
    private void setDialogAlert(String msg) {
        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.alert_dialog_layout, null);
        TextView alert_ok_tv = (TextView) promptsView.findViewById(R.id.alert_ok_tv);
        TextView mesg_tv = (TextView) promptsView.findViewById(R.id.mesg_tv);
        mesg_tv.setText(msg);

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(promptsView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        alert_ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * The dialog is not cancelable, so back does not dismiss it. "No" closes the dialog and "yes"
     * finishes the activity.
     */
    private void setExitDialog() {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.exite_dialog_layout, null);
        TextView exitNoTv = (TextView) view.findViewById(R.id.exite_no_tv);
        TextView exitYesTv = (TextView) view.findViewById(R.id.exite_yes_tv);
        TextView tv_txt = (TextView) view.findViewById(R.id.exite_msg_tv);
        tv_txt.setText("Are you sure you want to exit?");
        alertBox.setView(view);
        alertBox.setCancelable(false);

        final AlertDialog alertDialog = alertBox.create();
        // The window animation style is set on the window attributes before show() so it applies
        // when the dialog appears.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        alertDialog.show();

        exitNoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        exitYesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }
    /**
     * Queries the second endpoint with loginId, domain and enterpriseName in the URL. null is
     * passed as the JSON request body, so the overridden getBody supplies the bytes of
     * requestBody. The response is handed to parse_Json after the loader is cancelled.
     */
    private void get_Login_Api(String username) {
        String domain = "localhost";
        String enterpriseName = "ENTERPRISE#";
        String url = "http://203.0.113.10:80/api/Travel/GetLogin/?loginId=" + username + "&domain=" + domain + "&enterpriseName="
                + enterpriseName;
        Log.i("Hit_Login_Api", url);
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("password", "YOUR_PASSWORD");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String requestBody = jsonBody.toString();

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The loader is cancelled before parsing, so every branch of parse_Json
                        // leaves it closed.
                        if (p != null) p.cancel();
                        Log.i("responsee", response.optString("status"));
                        parse_Json(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error it clears acquireToken and user_id and records the login time, then
                // still opens MainActivity, the same as the "FAILURE" case.
                if (p != null) p.cancel();
                pref.set("acquireToken", "");
                pref.set("user_id", "");
                pref.commit();
                pref.apply();
                Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                SessionManager manager = new SessionManager(LoginActivity.this);
                manager.setLoginTime(new Date().getTime());
                Intent mainIntent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(mainIntent);

            }
        }) {
            @Override
            protected Map getParams() {
                Map params = new HashMap();
                return params;
            }

            @Override
            public String getBodyContentType() {
                // Declares JSON to match the bytes that getBody returns.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };
        // Each attempt may take up to 50000 ms. retry() rethrows immediately, so Volley reports
        // the first timeout or error without retrying, whatever the returned retry count says.
        req.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        // Queued on the application-wide queue from AppController; the listeners above run when it
        // completes.
        AppController.getInstance().addToRequestQueue(req);
    }
}
