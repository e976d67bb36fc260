/*
 * Declares one request method taking an IResponseView, a Retrofit Call, a message and a request
 * code.
 */
package com.sellalor.hp.sellalor.interfaces;

import retrofit2.Call;

public interface IRequestView<T> {
    void request(IResponseView responseView, Call<T> call, String message, int requestCode);
}
