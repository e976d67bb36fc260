/*
 * Callbacks for a typed result tagged with its request code, for errors, and for showing or
 * dismissing progress.
 */
package com.sellalor.hp.sellalor.interfaces;

public interface IResponseView<T> {
    void responseOk(T result, int requestCode);

    void error(Object error);

    void dismissProgress();

    void showProgress(String message);
}
