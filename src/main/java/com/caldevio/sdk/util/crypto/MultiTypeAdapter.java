/*
 * Decodes Base64 text to bytes with the platform decoder's default flags, for the crypto classes
 * in this package.
 */
package com.caldevio.sdk.util.crypto;

import android.util.Base64;

/** Base64 text to bytes, for the key and cipher texts of the song-asset format. */
final class MultiTypeAdapter {
    private MultiTypeAdapter() {
    }

    static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
