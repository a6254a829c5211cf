package com.android.yunchud.paymentbox.network.http;

/**
 * A reply whose status is not 200: the status as the code, the server's message as the message.
 */
public class HttpCodeException extends RuntimeException {

    /**
     * Kept apart from the message so callers can branch on the status.
     */
    private final int code;

    public HttpCodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
