/*
 * Runs one Retrofit call asynchronously and reports back through an IResponseView. It shows a
 * progress message, enqueues the call, then dismisses the progress and hands the view either the
 * parsed body or the failure. The index argument is passed back unchanged so one view can tell
 * which of several requests a result belongs to.
 */
package com.sellalor.hp.sellalor.network;

import androidx.lifecycle.ViewModel;

import com.sellalor.hp.sellalor.interfaces.IRequestView;
import com.sellalor.hp.sellalor.interfaces.IResponseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestApi extends ViewModel implements IRequestView{
    private IResponseView view;
    private Call request;

    @Override
    public void request(IResponseView view, Call request, String msg, final int index) {
        this.view = view;
        this.request = request;
        view.showProgress(msg);
        this.request.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                RequestApi.this.view.dismissProgress();
                response.raw().request().url();
                if (response != null){
                    // Non-2xx replies also arrive here, and for them Retrofit's body() returns
                    // null.
                    RequestApi.this.view.responseOk(response.body(), index);
                } else {
                    RequestApi.this.view.responseOk(null, index);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RequestApi.this.view.dismissProgress();
                t.printStackTrace();
                RequestApi.this.view.error(t);
            }
        });
    }
}
