package com.sellalor.hp.sellalor.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.retrofit.APIClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance of the attendance screens and hands out its APIs interface. The
 * requests go through the app's shared OkHttpClient, so the server.url setting applies to them.
 */
public class NetworkService {
    private static volatile NetworkService instance = null;
    private APIs apis;

    private NetworkService() {
    }

    public static NetworkService getInstance() {
        if (instance == null) {
            synchronized (NetworkService.class) {
                if (instance == null)
                    instance = new NetworkService();
            }
        }
        return instance;
    }

    /**
     * The interface is built on first use; the APIs annotations already hold absolute URLs, so the
     * base URL only has to be valid.
     */
    public synchronized APIs getProvider(Context context) {
        if (apis == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Urls.BASE_URL)
                    .client(APIClient.getHttpClient())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apis = retrofit.create(APIs.class);
        }
        return apis;
    }
}
