/*
 * RSA helpers. loadPrivateKey turns an encoded PKCS#8 key string into a PrivateKey, and rsaDecrypt
 * uses that key with RSA/ECB/PKCS1Padding to recover plaintext bytes. rsaDecrypt reports every
 * failure as a null return. loadPrivateKey rethrows three exception types as plain Exceptions with
 * messages, and lets other runtime exceptions pass through.
 */
package com.caldevio.sdk.util.crypto;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaUtils {
    /**
     * RSA解密
     * @param cryptData 密文二进制数据
     * @param privateKey 私钥对象
     * @return 明文二进制数据
     */
    public static byte[] rsaDecrypt(byte[] cryptData, PrivateKey privateKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // With PKCS#1 padding, one doFinal handles a single block, so the ciphertext must be
            // exactly one key-length block, for example 128 bytes for a 1024-bit key.
            return cipher.doFinal(cryptData);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 从字符串中载入私钥
     * @param privateKeyData 经过base64的私钥字符串
     * @throws Exception 加载私钥时产生的异常
     */
    public static PrivateKey loadPrivateKey(String privateKeyData) throws Exception {
        try {
            byte[] keyBytes = MultiTypeAdapter.decode(privateKeyData);
            // The decoded bytes must form a PKCS#8 DER structure, or generatePrivate throws
            // InvalidKeySpecException.
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePrivate(spec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("私钥非法");
        } catch (NullPointerException e) {
            throw new Exception("私钥数据为空");
        }
    }
}
