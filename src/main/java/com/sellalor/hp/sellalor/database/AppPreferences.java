/*
 * Persists session data in a private SharedPreferences store named by DBNAME. It keeps a
 * UserDetails object serialized to JSON under its class name, plus employee ID and name strings.
 * getInstance lazily builds one shared instance with double-checked locking on the volatile field.
 * Every setter writes through the one editor made in the constructor and commits synchronously,
 * while getters read straight from pref.
 */
package com.sellalor.hp.sellalor.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellalor.hp.sellalor.model.UserDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AppPreferences {
    private static volatile AppPreferences instance = null;
    private static String DBNAME = "GMRPref";

    private Gson gson;
    private SharedPreferences.Editor editor;

    private SharedPreferences pref;

    public AppPreferences(Context ctx) {
        pref = ctx.getSharedPreferences(DBNAME, Context.MODE_PRIVATE);
        gson = new Gson();
        editor = pref.edit();
    }

    /**
     * The context passed on the first successful call is the one kept; contexts passed on later
     * calls are ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null)
                    instance = new AppPreferences(context);
            }
        }
        return instance;
    }

    /**
     * Removes every key in the store, so user details, empID and empName all go together.
     */
    public void clearUserData() {
        editor.clear();
        editor.commit();
    }

    public void saveUserDetails(UserDetails response){
        editor.putString(UserDetails.class.getName(), gson.toJson(response));
        editor.commit();
    }

    /**
     * With nothing saved the default null string is passed to Gson, which returns null, so callers
     * must handle a null UserDetails.
     */
    public UserDetails getUserDetails(){
        Type type = new TypeToken<UserDetails>() {
        }.getType();
        return gson.fromJson(pref.getString(UserDetails.class.getName(), null), type);
    }

    public void setEmpID(String empID){
        editor.putString("empID", empID);
        editor.commit();
    }

    /**
     * A missing key yields the empty string rather than null; getEmpName behaves the same way.
     */
    public String getEmpID(){
        return pref.getString("empID", "");
    }

    public void setEmpName(String empName){
        editor.putString("empName", empName);
        editor.commit();
    }

    public String getEmpName(){
        return pref.getString("empName", "");
    }
}
