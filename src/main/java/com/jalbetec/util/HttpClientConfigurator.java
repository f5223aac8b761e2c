/*
 * Replaces a builder's connection specs with exactly MODERN_TLS and CLEARTEXT, so clients built
 * from it offer no other spec.
 */
package com.jalbetec.util;

import java.util.Arrays;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public class HttpClientConfigurator {
    /**
     * Lets the telemetry client speak TLS 1.2 and 1.3 (the platform has them from Lollipop on) and
     * plain HTTP.
     */
    public static void configure(OkHttpClient.Builder builder) {
        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
    }
}
