/*
 * Login helper and connectivity check. loginapihit reads the stored email from Preferences and, if
 * there is one, starts a POST through AndroidNetworking. The listener parses the reply, copies the
 * user profile into the same Preferences on SUCCESS, and shows SUCCESS or FAILURE as a toast. The
 * static pref and Login_Response fields are shared between the caller and the callbacks, so pref
 * must be assigned by loginapihit before any reply arrives, which the call order ensures.
 */
package com.sellalor.hp.mygmr_group.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellalor.hp.mygmr_group.Common.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {


    /**
     * Static so the anonymous listener can still write to it after Hit_LoginApi has returned; each
     * loginapihit call replaces it with a new instance.
     */
    private static Preferences pref;

    public static CustomLoader p;



    /**
     * Returns true when a login request was started, not when login succeeded, because the outcome
     * only appears later in the toast. An empty stored email returns false and sends nothing.
     */
    public static boolean loginapihit(Context mContext) {
        boolean value=true;
        pref = new Preferences(mContext);
        if(!"".equals(pref.get("email"))){

           Hit_LoginApi(mContext, pref.get("email"));
        }else {
            value=false;
        }
        return  value;
    }




    // The request is asynchronous: its result is shown when the reply comes.
    private static void Hit_LoginApi(final Context mContext, String  tempemail) {

        // Uri.encode escapes the email so characters such as @ or + reach the server as part of a
        // single query value.
        String url = "http://203.0.113.10/api/travel/GetLogin/?loginId=" + Uri.encode(tempemail) + "&domain=localhost&enterpriseName=GMR#";

        Log.e("Hit_Login_Api", url);

        // A JSONException from put is only logged, so the request is still sent with whatever the
        // object holds.
        JSONObject jsonObject = new JSONObject();
        try
        {

            jsonObject.put("password","1234" );

        }
        catch (JSONException e) {
            e.printStackTrace();
        }




            AndroidNetworking.post(url)
                    .setTag("test")
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // parse_Json sets Login_Response before the toast reads it, so the
                            // toast reflects this reply.
                            parse_Json(response);
                            // A duration of 0 is the value of Toast.LENGTH_SHORT.
                            Toast.makeText(mContext, Login_Response, 0).show();

                        }


                        private void parse_Json(JSONObject response) {

                            String Login_status = "";

                            try {

                                if (response.has("status")) {
                                    Login_status = response.get("status").toString();


                                    switch (Login_status) {


                                        // A SUCCESS reply must carry a token and a data object
                                        // with grade, company (with a nested enterprise) and
                                        // currentContact. Any missing key throws JSONException,
                                        // and the catch turns the result into FAILURE even if
                                        // earlier fields were already set.
                                        case "SUCCESS":


                                        pref.set("token", response.get("token").toString().trim());

                                        JSONObject data = response.getJSONObject("data");
                                        pref.set("user_id", data.get("id").toString());
                                        pref.set("employee_code", data.get("employeecode").toString());
                                        pref.set("recordLocator", data.get("recordLocator").toString());
                                        pref.set("profit_center", data.get("profitcenter").toString());
                                        pref.set("permanent_contact", data.get("permanentContact").toString());


                                        JSONObject grade = data.getJSONObject("grade");
                                        pref.set("grade", grade.get("organizationGrade").toString());

                                        JSONObject company = data.getJSONObject("company");
                                        pref.set("department", company.get("companyName").toString());

                                        // costCenter may be JSON null; it is stored as an empty
                                        // string so that this case does not fail the whole login.
                                        if (data.isNull("costCenter")) {
                                            pref.set("costcenter", "");

                                        } else {

                                            JSONObject costCenter = data.getJSONObject("costCenter");
                                            pref.set("costcenter", costCenter.get("costcenter").toString());


                                        }

                                        JSONObject enterprise = company.getJSONObject("enterprise");
                                        pref.set("company_name", enterprise.get("name").toString());
                                        pref.set("contact", enterprise.get("contact").toString());


                                        JSONObject currentContact = data.getJSONObject("currentContact");
                                        pref.set("location", currentContact.get("addressLine1").toString());

                                        pref.commit();
                                        pref.apply();
                                        Login_Response = "SUCCESS";

                                        break;
                                        case "FAILURE":


                                           Login_Response = "FAILURE";

                                            break;

                                        // Any status other than SUCCESS, including an unexpected
                                        // value, is reported as FAILURE.
                                        default:

                                            Login_Response = "FAILURE";
                                            break;

                                    }

                                }else {

                                    // A reply with no status key also counts as FAILURE.
                                    Login_Response = "FAILURE";

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Login_Response = "FAILURE";


                            }

                        }


                        @Override
                        public void onError(ANError error) {
                            // handle error
                            if (error.getErrorCode() != 0) {

                                Login_Response = "FAILURE";

                                Log.e("onError errorDetail", error.getErrorBody());

                            } else {
                                Login_Response = "FAILURE";

                                Log.e("onError errorDetail", error.getErrorDetail());

                            }
                            Toast.makeText(mContext, Login_Response, 0).show();
                        }
                    });


    }













    /**
     * Returns true whenever an active network exists, without checking that it is connected;
     * DetailActivity.isOnline adds the isConnectedOrConnecting test.
     */
    public static boolean isNetworkConnectedMainThred(Context _context) {
        ConnectivityManager cm = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Holds the latest outcome, SUCCESS or FAILURE, which parse_Json or onError writes just before
     * their toast reads it.
     */
    private static String Login_Response;
}
