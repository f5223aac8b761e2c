/*
 * A StringDecryptor that turns the Base64 text into bytes with toBytes, decrypts them with
 * AesUtils and the stored key, and reads the plain bytes as UTF-8.
 */
package com.caldevio.sdk.util.crypto;

import java.nio.charset.StandardCharsets;

/** AES decryption of a Base64 cipher text with the given key (AesUtils' mode and IV). */
class TypeMapper extends StringDecryptor {
    private final String aesKey;

    TypeMapper(String aesKey) {
        this.aesKey = aesKey;
    }

    @Override
    public String decrypt(String data) {
        byte[] plain = AesUtils.decryptAes(toBytes(data), aesKey);
        // When decryptAes returns null, the result is an empty string.
        return plain == null ? "" : new String(plain, StandardCharsets.UTF_8);
    }
}
