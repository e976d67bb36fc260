package com.sellalor.hp.sellalor;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.retrofit.APIClient;

import java.io.InputStream;

/**
 * The Application: sets up Fast Android Networking and Glide's loader and holds the app's one
 * Volley queue. All three send their requests through APIClient's server.url redirect.
 */
public class AppController extends Application {

    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        AndroidNetworking.initialize(getApplicationContext(), APIClient.getHttpClient());
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(APIClient.getHttpClient()));
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /** Created on first use. */
    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(APIClient::rewriteUrl));
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
