/*
 * Decodes text through toBytes, RSA-decrypts it with the key given to setPrivateKey, and returns
 * the result as a string in the platform default charset.
 */
package com.caldevio.sdk.util.crypto;

import java.security.PrivateKey;
import java.util.Objects;

public class RsaDecryptor extends StringDecryptor {

    private PrivateKey privateKey;

    @Override
    public String decrypt(String base64EncodedData) {
        Objects.requireNonNull(privateKey, "PrivateKey is null, please init it first");
        byte[] decryptedBytes = RsaUtils.rsaDecrypt(toBytes(base64EncodedData), privateKey);
        // If rsaDecrypt failed it returned null, and this constructor then throws
        // NullPointerException.
        return new String(decryptedBytes);
    }


    public void setPrivateKey(final String base64KeyStr) {
        // A key string that fails to load is only printed, and any key loaded earlier stays in
        // place.
        try {
            this.privateKey = RsaUtils.loadPrivateKey(base64KeyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
