/*
 * Wrapper over one private SharedPreferences file holding string values for login, email,
 * completed, current and pending sizes, and date-picker choices. Every setter writes through one
 * shared editor and commits synchronously, so the value is on disk when the setter returns. Every
 * getter returns an empty string for a key that was never set.
 */
package com.sellalor.hp.smartTools.ExtraClass;

import android.content.Context;
import android.content.SharedPreferences;

public class MySessionManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String COMPLETED="completedSize";
    private static final String CURRENT="currentSize";
    private static final String PENDING="pending";
    private static final String LOGIN="login";
    private static final String EMAIL="emailId";
    private static final String db_Date="Date";
    private static final String DatePicker="DATEPICKER";
    private static final String db_YEAR="Year";



    public MySessionManager(Context context) {
        this._context = context;
        // The file name is the same string as the COMPLETED key, so the file and one of its keys
        // share a name. Changing that constant would switch to a new, empty file.
        pref = _context.getSharedPreferences(COMPLETED, PRIVATE_MODE);
        // One editor is created here and reused by every setter; the commit after each put writes
        // just that change.
        editor = pref.edit();
    }


    public void setLogin(String login) {

        editor.putString(LOGIN, login);
        editor.commit();
    }

    public String getLogin() {
        return pref.getString(LOGIN, "");
    }


    public  String getCompletedSize() {
        return  pref.getString(COMPLETED, "");
    }

    public void setCompleted(String size) {

        editor.putString(COMPLETED, size);
        editor.commit();
    }

    public void setPending(String pending) {

        editor.putString(PENDING, pending);
        editor.commit();
    }

    public String getPending() {
        return pref.getString(PENDING, "");
    }

    public void setCurrentSize(String current) {

        editor.putString(CURRENT, current);
        editor.commit();
    }

    public  String getCurrent() {
        return  pref.getString(CURRENT, "");
    }

    public void setEmail(String emailId) {

        editor.putString(EMAIL, emailId);
        editor.commit();
    }

    public  String getEmail() {
        return  pref.getString(EMAIL, "");
    }
    public void setDb_Date(String date) {

        editor.putString(db_Date, date);
        editor.commit();
    }

    public  String getDb_Date() {
        return  pref.getString(db_Date, "");
    }

    public void setDatePicker(String date) {

        editor.putString(DatePicker, date);
        editor.commit();
    }

    public  String getDatePicker() {
        return  pref.getString(DatePicker, "");
    }


    /**
     * Stores the year choice under the Year key, separate from the value kept under DATEPICKER.
     */
    public void setYearPicker(String date) {

        editor.putString(db_YEAR, date);
        editor.commit();
    }

    public  String getYearPicker() {
        return  pref.getString(db_YEAR, "");
    }




}
