/*
 * An ad failure for the host: a fixed code plus a message that starts as the code's name and can
 * grow with adapter detail.
 */
package com.we.sdk.core.api.listener;

public class AdError {

    public static final int CODE_INTERNAL_ERROR = 1;
    public static final int CODE_INVALID_REQUEST = 2;

    private final int mCode;
    private String mMessage;

    private AdError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    /**
     * Each call builds a new object, so appending to one error never changes another.
     */
    public static AdError INTERNAL_ERROR() {
        return new AdError(CODE_INTERNAL_ERROR, "Internal Error");
    }

    public static AdError INVALID_REQUEST() {
        return new AdError(CODE_INVALID_REQUEST, "Invalid Request");
    }

    /** Adds the adapter's own detail to the message. */
    public AdError appendError(String error) {
        // Appends in place: two calls with a then b on INTERNAL_ERROR() give "Internal Error: a:
        // b", and returning this allows chaining.
        mMessage = mMessage + ": " + error;
        return this;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
