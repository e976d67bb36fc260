package com.sellalor.hp.mygmr_group.Common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored user and travel-request values (keys in Constants). set/setBoolean stage a
 * value in this instance's editor; commit() or apply() saves everything staged so far. get reads
 * what is saved, "" for a key never saved.
 */
public class Preferences {

    private static final String PREF_NAME = "mygmr_group";

    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;

    public Preferences(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public String get(String key) {
        return pref.getString(key, "");
    }

    public void set(String key, String value) {
        editor.putString(key, value);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void commit() {
        editor.commit();
    }

    public void apply() {
        editor.apply();
    }
}
