/*
 * Base type for string decryptors. Subclasses use toBytes to turn their text input into bytes
 * through MultiTypeAdapter before decrypting.
 */
package com.caldevio.sdk.util.crypto;

public abstract class StringDecryptor {
    public abstract String decrypt(String data);

    protected byte[] toBytes(String data) {
        return MultiTypeAdapter.decode(data);
    }
}
