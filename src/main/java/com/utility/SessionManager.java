/*
 * Persists login state and user profile fields as key-value pairs in one private SharedPreferences
 * file named by Constants.PREF_NAME. Each setter writes through a single editor created in the
 * constructor and commits with apply, which writes to disk asynchronously. Each getter returns a
 * default of false, an empty string or 0 when the key was never set. Two clear methods remove
 * either every key or only the login, token and user detail keys. The stored user detail is kept
 * as JSON text and parsed into a User on each read.
 */
package com.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.syberex.ui.model.User;

public class SessionManager {

    /**
     * Preference key names. Changing one makes values already stored under the old key
     * unreachable.
     */
    private static final String FROM = "from";
    private static final String LOGGED_IN = "logged_in";
    private static String IS_UPDATED = "is_updated";
    private static String USER_ID = "user_id";
    private static String USER_NAME = "user_name";
    private static String USER_EMAIL = "user_email";
    private static String USER_EMAIL_GMR = "user_email_gmr";
    private static String COURIER_EMAIL = "courier_email";
    private static String PERNR_NO = "perner_no";
    private static String USER_PASS = "user_pass";
    private static String LOGIN_TIME = "session_out_time";
    private static String IS_REFRESHED = "is_refreshed";
    private static String ACCESS_TOKEN = "accessToken";
    private static String USER_DETAIL = "user_detail";

    // Shared Preferences
    private SharedPreferences pref;

    // Editor for Shared preferences
    private SharedPreferences.Editor editor;

    // Context
    private Context _context;

    // Shared pref mode
    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Constructor
    public SessionManager(Context context) {
        this._context = context;
        // Every instance opens the same preferences file, so values written by one instance are
        // seen by the others.
        pref = _context.getSharedPreferences(Constants.PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        // Applying an editor with no pending changes stores nothing. The editor is kept for the
        // setters below.
        editor.apply();
    }

    public void clearPreferences() {
        pref.edit().clear().apply();
    }

    /**
     * Removes only the login flag, access token and user detail. User id, name, emails, stored
     * password, login time and the other flags stay in place, unlike clearPreferences, which wipes
     * every key.
     */
    public void clearFilterPreferences() {
        pref.edit()
                .remove(LOGGED_IN)
                .remove(ACCESS_TOKEN)
                .remove(USER_DETAIL)
                .apply();
    }

    public void setLoggedIn(boolean isLoggedIn) {
        editor.putBoolean(LOGGED_IN, isLoggedIn);
        editor.apply();
    }

    public boolean getLoggedIn() {
        return pref.getBoolean(LOGGED_IN, false);
    }

    public void setUpdated(boolean isUpdated) {
        editor.putBoolean(IS_UPDATED, isUpdated);
        editor.apply();
    }

    public boolean isUpdated() {
        return pref.getBoolean(IS_UPDATED, false);
    }

    public void setFrom(String from) {
        editor.putString(FROM, from);
        editor.apply();
    }

    public String getFrom() {
        return pref.getString(FROM, "");
    }

    public void setUserId(String user_id) {
        editor.putString(USER_ID, user_id);
        editor.apply();
    }

    public String getUserId() {
        return pref.getString(USER_ID, "");
    }

    public void setUserName(String user_name) {
        editor.putString(USER_NAME, user_name);
        editor.apply();
    }

    public String getUserName() {
        return pref.getString(USER_NAME, "");
    }

    public void setUserEmail(String user_email) {
        editor.putString(USER_EMAIL, user_email);
        editor.apply();
    }

    public String getUserEmail() {
        return pref.getString(USER_EMAIL, "");
    }

    public void setUserEmailGMR(String user_email_gmr) {
        editor.putString(USER_EMAIL_GMR, user_email_gmr);
        editor.apply();
    }

    public String getUserEmailGMR() {
        return pref.getString(USER_EMAIL_GMR, "");
    }

    public void setCourierEmail(String courier_email) {
        editor.putString(COURIER_EMAIL, courier_email);
        editor.apply();
    }

    public String getCourierEmail() {
        return pref.getString(COURIER_EMAIL, "");
    }

    public void setPernrNo(String pernr_no) {
        editor.putString(PERNR_NO, pernr_no);
        editor.apply();
    }

    public String getPernrNo() {
        return pref.getString(PERNR_NO, "");
    }

    public void setUserPassword(String user_pass) {
        editor.putString(USER_PASS, user_pass);
        editor.apply();
    }

    public String getUserPassword() {
        return pref.getString(USER_PASS, "");
    }

    /**
     * Stored as a long under the key named session_out_time. getLoginTime returns 0 when nothing
     * was saved.
     */
    public void setLoginTime(long login_time) {
        editor.putLong(LOGIN_TIME, login_time);
        editor.apply();
    }

    public long getLoginTime() {
        return pref.getLong(LOGIN_TIME, 0);
    }

    public void setIsRefreshed(boolean isRefreshed) {
        editor.putBoolean(IS_REFRESHED, isRefreshed);
        editor.apply();
    }

    public boolean getIsRefreshed() {
        return pref.getBoolean(IS_REFRESHED, false);
    }

    public void setAccessToken(String accessToken) {
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    public String getAccessToken() {
        return pref.getString(ACCESS_TOKEN, "");
    }

    public void setUserDetail(String userDetailJson) {
        editor.putString(USER_DETAIL, userDetailJson);
        editor.apply();
    }

    /**
     * Reads the JSON written by setUserDetail and maps it to a User with Gson. Any parse exception
     * is printed and null is returned, so callers must handle null.
     */
    public User getUserDetail() {
        try {
            String userDetailJson = pref.getString(USER_DETAIL, "");
            return new Gson().fromJson(userDetailJson, User.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
