/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven
 * Central does not serve, written from the app's calls.
 */
package com.androidnetworking;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Entry point: initialize once with the OkHttpClient every request goes through, then build
 * requests with get(url) or post(url).
 */
public class AndroidNetworking {

    private static OkHttpClient okHttpClient;

    private AndroidNetworking() {
    }

    /** Uses a plain OkHttpClient. */
    public static void initialize(Context context) {
        initialize(context, new OkHttpClient());
    }

    /** Every request is sent through the given client, with its interceptors and timeouts. */
    public static void initialize(Context context, OkHttpClient client) {
        okHttpClient = client;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    static OkHttpClient client() {
        if (okHttpClient == null) {
            throw new IllegalStateException("AndroidNetworking.initialize was not called");
        }
        return okHttpClient;
    }
}
