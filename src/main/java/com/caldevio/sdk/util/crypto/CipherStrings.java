/*
 * Recovers secret strings in two stages. First, an RSA-encrypted constant is decrypted with an
 * embedded private key to give an AES key. Then TypeMapper uses that key to decrypt the caller's
 * string. decryptSecret and decryptToken differ only in which constant they use. Each stage logs
 * any Exception it catches and returns an empty string in its place.
 */
package com.caldevio.sdk.util.crypto;

import android.text.TextUtils;
import android.util.Log;

import com.caldevio.sdk.CaldeVioSdk;

public class CipherStrings {
    private static final String tag;

    static {
        CaldeVioSdk.INSTANCE.getConfig().isDebug();
        tag = CipherStrings.class.getSimpleName();
    }

    /**
     * Returns an empty string for null or empty input without building a decryptor. An empty
     * aesKey from a failed RSA stage is still passed on to TypeMapper.
     */
    private static String decryptWithAesKey(String secretKey, String aesKey) {
        if (TextUtils.isEmpty(secretKey)) {
            return "";
        }

        StringDecryptor decryptor = new TypeMapper(aesKey);
        try {
            return decryptor.decrypt(secretKey);
        } catch (Exception e) {
            Log.e(tag, "decryptByAesKey", e);
        }
        return "";
    }

    public static String decryptSecret(String encryptedSecret) {
        // The AES key is computed again by RSA decryption on every call, because nothing is
        // cached.
        String aesKey = decryptWithRsa("Y7kXc04MPReizCXcDmIyvUMczQi7BzqEGiD+r5iLpDTgTMjbJnv3IV4uigOzsbKMjHMZ/iMJJYtafY4o/jaoIJDiWYgQ/uHCElaydP8kCBvJkNi6Z+QB8+78simm4X3AdqfRhM58FfUjoiFXanC/Zc32i/55OTn9pqjyTCWTEYc=");
        return decryptWithAesKey(encryptedSecret, aesKey);
    }

    public static String decryptToken(String token) {
        String aesKey = decryptWithRsa("RSV7W0ON6Hk6VXWSZCKfbbiGJXQ9EA0bD/GKGWNgPpBHbF/KCy5FjPAJqCmG3H7UyG8bmYbQJBs+CahfD/1TvFtXkD1145gdNRNf/6MX7TjTi4L+V2rbBU0CXHvC3KLpK87H57atZL74YgBhOQPv7Buz8vOPPQpK6kHsXk8LcJh=");
        return decryptWithAesKey(token, aesKey);
    }

    private static String decryptWithRsa(String encryptedData) {
        if (TextUtils.isEmpty(encryptedData)) {
            return "";
        }

        RsaDecryptor rsaDecryptor = new RsaDecryptor();
        try {
            // setPrivateKey only prints load errors, so the key can stay null. decrypt then throws
            // NullPointerException, and the catch below turns it into an empty string.
            rsaDecryptor.setPrivateKey("MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgCUSwCWZBgnqJiiGsKQbgQB\nNhAVkc+LpsRqBoneximHQNj8XBgshT/OheR31/EMMN9ymb4h6PQPIwiykM9cupAY\nzo623rH10PKtSdxwhOkAA1M9MIGZI2sYiHmtEYyXS7kq+s+XJYZRqKhL8PjhwM+t\nGNt94ZU8gmDAKuNd3Rh7N3HtOuvvUpCWGFWZpXEDsBY/nqCZS3+OP6S02nMzTea7\nqFBUiPfbNtP8QHhPCCnnlyADdGw1CGMU0kpuigSwbRGUjdZ+/bm34BO/Wt1lYMWG\n5oSU9UUMnGpfuUK/ymHCHNdaMSKacCQOiYgE+WK/Gc074urAqnNpJBn6S259pUmk\nim0XqV7C4vBNKzCjgPKKBVLewWU4+VT2yGZbacru5kmVriesPL4XdDL0jNkhIrJ8\npu+HPHO7FwxpOU10UCMB9IXRy4Fi2vCEy/bu0hrSA0IhOfLIsIr88iHIyZ5Kqr1+\nZuncFNZ1hc0OcHoG6E+2hqCVUHZR8kXgPbCSqPK1vMPBEEn4xDoHjq1/hnNG+e7e\nDYE6cEQJHCkEsCEFfKS1f6HmZOBAbnGuOgsF9w0u7si86US6k1IBS+AH6rvZE/r1\nGM6Ero4PQwSMOPWuQWFO3yCVZ9vivZWOGDsjVawN4uCL1awPCDuq3Rc/rtjKqPDC\nF0/it7AoZd8phjH22Om/nE7Rhst7v3Zh54nCmcgmY8TdnTx7DQxQKhtAUCyG4HEp\nMUMaqvfzRiZVlrtDwsLSrjYyLKNqL2R0xga8J+rvskPuaGZY6nQBJK9IT15AaSVR\ny70qx494ZBWC8X5=");
            return rsaDecryptor.decrypt(encryptedData);
        } catch (Exception e) {
            Log.e(tag, "rsaDecrypt", e);
        }
        return "";
    }
}
