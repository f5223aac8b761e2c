/*
 * Unchecked; the message reads like "HTTP 404 Not Found", built from the response's code and
 * message. The transient response field is not serialized and comes back null after
 * deserialization.
 */
package com.caldevio.sdk.network.kit;

import okhttp3.Response;

/** A call that got an HTTP answer outside 2xx; the response is kept for its error body. */
public class HttpException extends RuntimeException {
    private final transient Response response;

    public HttpException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public Response response() {
        return response;
    }
}
