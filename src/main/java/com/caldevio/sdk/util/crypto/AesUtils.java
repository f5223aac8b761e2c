/*
 * Decrypts AES/CBC/PKCS5Padding ciphertext using a fixed IV and a key derived from a password
 * string. decryptAes gets the key from buildKey, sets up the cipher and returns the plaintext
 * bytes, or null if any step throws.
 */
package com.caldevio.sdk.util.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.caldevio.sdk.log.Logger;

public class AesUtils {
    /**
     * The IV is the 16 bytes of this literal in the platform default charset, and every call
     * shares it.
     */
    private static IvParameterSpec iv = new IvParameterSpec("6ebc7af8e05510fb"
            .getBytes());// 向量

    /**
     * AES解密
     * @return 明文二进制数据，失败时为 null
     */
    public static byte[] decryptAes(byte[] content, String password){

            byte[] decryptFrom=null;
            try {
                    //2.根据编码格式设置生成密钥
                SecretKeySpec key = buildKey(password);
                    //3.选择加密算法
                Cipher  cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    //4.根据 DECRYPT_MODE 以及key 设置此cipher
                    cipher.init(Cipher.DECRYPT_MODE, key ,iv );
                    decryptFrom = cipher.doFinal(content);
                return decryptFrom;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return decryptFrom;

    }

    // 不足16位补"0"，超过16位截断
    private static SecretKeySpec buildKey(String key){
        StringBuilder sb=new StringBuilder();
        sb.append(key);
        // Pads or cuts the password to exactly 16 characters. For example, "abc" gains thirteen
        // "0"s, and a 20-character password keeps only its first 16. Sixteen ASCII characters make
        // a 16-byte AES-128 key, but non-ASCII characters take more than one byte each in UTF-8.
        while (sb.length()<16){
            sb.append("0");
        }

        if(sb.length()>16){
            sb.setLength(16);
        }

        try {
            Logger.log("secret", "key length:" + sb.length());
            byte[] data = sb.toString().getBytes("UTF-8");
            return new SecretKeySpec(data, "AES/CBC/PKCS5Padding");
        } catch (Exception e) {

        }
        // A null key makes cipher.init throw in decryptAes, and decryptAes then returns null.
        return null;


    }

}
