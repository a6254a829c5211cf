package com.talvatia.mobile.http;

/**
 * Told, on the main thread, how a gateway request went: a reply, an HTTP error status, or a
 * failure to send it at all.
 */
public interface HttpInterface {

    void requestSuccess(HttpResponse response);

    void requestFailed(HttpResponse response);

    /**
     * Also called for an unreadable reply: status 0, and the exception's message as text.
     */
    void executeFailed(HttpResponse response);
}
