/*
 * Overwrites any connection specs already on the builder; CLEARTEXT in the list is what lets http
 * URLs through. It must run before build().
 */
package com.caldevio.sdk.network.kit;

import java.util.Arrays;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/** The connection settings every SDK client shares: modern TLS, and plain HTTP where asked. */
public final class ClientConfigurator {
    private ClientConfigurator() {
    }

    public static void configure(OkHttpClient.Builder builder) {
        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
    }
}
