/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven
 * Central does not serve, written from the app's calls.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;

/** Receives, on the main thread, the reply parsed as a JSON array, or the error. */
public interface JSONArrayRequestListener {
    void onResponse(JSONArray response);

    void onError(ANError anError);
}
