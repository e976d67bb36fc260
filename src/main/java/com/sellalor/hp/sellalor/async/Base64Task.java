package com.sellalor.hp.sellalor.async;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.sellalor.hp.sellalor.controllers.events.CameraEventHandler;
import com.sellalor.hp.sellalor.interfaces.IStringResponse;
import com.sellalor.hp.sellalor.utility.CommonClass;

/**
 * Encodes the selfie off the main thread (JPEG, Base64, URL-encoded, as
 * CameraEventHandler.ConvertBitmapToString does) and hands the text to the callback on the main
 * thread. A failed encoding gives null.
 */
public class Base64Task extends AsyncTask<Void, Void, String> {
    private final IStringResponse response;
    private final Bitmap bitmap;
    private final CommonClass commonClass;

    public Base64Task(Activity activity, IStringResponse response, Bitmap bitmap) {
        this.response = response;
        this.bitmap = bitmap;
        this.commonClass = new CommonClass(activity);
    }

    @Override
    protected void onPreExecute() {
        commonClass.showDialog("Please wait....");
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            return CameraEventHandler.ConvertBitmapToString(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        commonClass.dismissDialog();
        response.base64String(result);
    }
}
