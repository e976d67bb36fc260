package com.sellalor.hp.sellalor.generated.callback;

// 1) class name to be generated, 2) canonical name of the interface to be implemented
public final class OnClickListener implements android.view.View.OnClickListener{
    /**
     * One instance per bound view; mSourceId tells the shared Listener which view was clicked.
     */
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override public void onClick(android.view.View callbackArg_0) {
        // Forwards the click unchanged and adds only mSourceId.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    // callback method names.  1) canonical name 2) abstract callback method name
    public static interface Listener{ public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0); }
}
