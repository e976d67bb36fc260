package com.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.utility.Constants;
import com.utility.SessionManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit clients of the app. Every APIInterface method takes its full URL through @Url, so the
 * base URLs below are only the required placeholders.
 *
 * The plain clients (getGsonClient, getScalarClient) serve the Microsoft Graph calls and send the
 * access token stored by the login as "Authorization: Bearer ...". The FMS clients serve the FMS
 * web API. The Gson clients put the Scalars converter first, so a Call<String> still gets the raw
 * text of the reply; Gson handles the model types.
 *
 * When the system property "server.url" is set (e.g. "http://127.0.0.1:8099"), every request,
 * Retrofit, Volley or AndroidNetworking, goes to that scheme, host and port, keeping its path and
 * query. The property is read at each request.
 */
public class APIClient {

    /** The common prefix of every FMS web API URL in the app. */
    private static final String FMS_BASE_URL = "http://203.0.113.10:8014/FMSAPI/api/";
    private static final String SERVER_URL_PROPERTY = "server.url";

    private static OkHttpClient httpClient;

    /** The one OkHttpClient every client is built on; it applies the server.url redirect. */
    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl url = redirect(request.url());
                            if (url != request.url()) {
                                request = request.newBuilder().url(url).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return httpClient;
    }

    /** The URL sent to the server.url host when that property is set; otherwise the URL as given. */
    public static String rewriteUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        HttpUrl redirected = redirect(parsed);
        return redirected == parsed ? url : redirected.toString();
    }

    private static HttpUrl redirect(HttpUrl url) {
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        HttpUrl server = serverUrl == null ? null : HttpUrl.parse(serverUrl);
        if (server == null) {
            return url;
        }
        // uri() escapes what java.net.URI rejects (e.g. the JSON the travel submit puts in its query),
        // which the stand-in's JDK HTTP server would refuse
        return HttpUrl.get(url.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build().uri());
    }

    public static Retrofit getGsonClient(Context context) {
        return builder(Constants.GRAPH_BASE_URL, getGraphHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(lenientGson()))
                .build();
    }

    public static Retrofit getScalarClient(Context context) {
        return builder(Constants.GRAPH_BASE_URL, getGraphHttpClient(context)).build();
    }

    public static Retrofit getGsonFMSClient(Context context) {
        return builder(FMS_BASE_URL, getHttpClient())
                .addConverterFactory(GsonConverterFactory.create(lenientGson()))
                .build();
    }

    public static Retrofit getScalarFMSClient(Context context) {
        return builder(FMS_BASE_URL, getHttpClient()).build();
    }

    /** Scalars first; callbacks run on the main thread, as Retrofit does on a device. */
    private static Retrofit.Builder builder(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(ScalarsConverterFactory.create());
    }

    private static Gson lenientGson() {
        return new GsonBuilder().setLenient().create();
    }

    /**
     * The shared client plus the Graph access token, read from the session at each request so a
     * token stored after the client was built is still sent. No header is added while none is
     * stored (e.g. for the token request itself).
     */
    private static OkHttpClient getGraphHttpClient(Context context) {
        final Context appContext = context == null ? null : context.getApplicationContext();
        return getHttpClient().newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = appContext == null ? null
                                : new SessionManager(appContext).getAccessToken();
                        if (token != null && !token.isEmpty()) {
                            request = request.newBuilder()
                                    .header("Authorization", "Bearer " + token)
                                    .build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }
}
