/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven
 * Central does not serve, written from the app's calls.
 */
package com.androidnetworking.error;

/**
 * The error a request listener receives. A reply with status >= 400 carries that code and the
 * reply body; other failures have code 0 and say what went wrong in the detail.
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    /** A reply from the server with an error status. */
    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = "responseFromServerError";
    }

    /** A failure with no usable reply; the message is the cause's message. */
    public ANError(Throwable cause, String errorDetail) {
        super(cause.getMessage(), cause);
        this.errorCode = 0;
        this.errorBody = null;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
