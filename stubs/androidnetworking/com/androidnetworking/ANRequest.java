/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven
 * Central does not serve, written from the app's calls.
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A built request. getAsJSONObject / getAsJSONArray send it with OkHttp off the main thread,
 * parse the reply there, and call the listener on the main thread.
 */
public class ANRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Request request;

    ANRequest(Request request) {
        this.request = request;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        send(new Reply<JSONObject>() {
            @Override
            JSONObject parse(String body) throws JSONException {
                return new JSONObject(body);
            }

            @Override
            void onResponse(JSONObject response) {
                listener.onResponse(response);
            }

            @Override
            void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        send(new Reply<JSONArray>() {
            @Override
            JSONArray parse(String body) throws JSONException {
                return new JSONArray(body);
            }

            @Override
            void onResponse(JSONArray response) {
                listener.onResponse(response);
            }

            @Override
            void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** What one getAs... call does with the reply body. */
    private abstract static class Reply<T> {
        abstract T parse(String body) throws JSONException;

        abstract void onResponse(T response);

        abstract void onError(ANError error);
    }

    /**
     * Status >= 400 gives an ANError with the code and the body; an I/O failure gives
     * "connectionError" and a body that is not the expected JSON gives "parseError", both with
     * code 0.
     */
    private <T> void send(final Reply<T> reply) {
        final Handler main = new Handler(Looper.getMainLooper());
        AndroidNetworking.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final ANError error = new ANError(e, "connectionError");
                main.post(() -> reply.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (response.code() >= 400) {
                    final ANError error = new ANError(response.code(), body);
                    main.post(() -> reply.onError(error));
                    return;
                }
                try {
                    final T result = reply.parse(body);
                    main.post(() -> reply.onResponse(result));
                } catch (JSONException e) {
                    final ANError error = new ANError(e, "parseError");
                    main.post(() -> reply.onError(error));
                }
            }
        });
    }

    public static class GetRequestBuilder {
        private final Request.Builder builder;

        GetRequestBuilder(String url) {
            builder = new Request.Builder().url(url).get();
        }

        /** The tag is set on the OkHttp request. */
        public GetRequestBuilder setTag(Object tag) {
            builder.tag(tag);
            return this;
        }

        /** OkHttp has no request priorities, so the value is accepted and not used. */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.build());
        }
    }

    public static class PostRequestBuilder {
        private final Request.Builder builder;
        private String body = "";

        PostRequestBuilder(String url) {
            builder = new Request.Builder().url(url);
        }

        /** The tag is set on the OkHttp request. */
        public PostRequestBuilder setTag(Object tag) {
            builder.tag(tag);
            return this;
        }

        /** OkHttp has no request priorities, so the value is accepted and not used. */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        /** Sent as the request body, as application/json. */
        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            body = jsonObject.toString();
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.post(RequestBody.create(JSON, body)).build());
        }
    }
}
