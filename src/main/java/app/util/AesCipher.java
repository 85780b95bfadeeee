/*
 * Encrypts a string's UTF-8 bytes and decrypts byte arrays with the JDK "AES" cipher. Each call
 * builds a fresh key and Cipher from the key string passed in, so text is recovered only with the
 * same key string.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static String key = "YOUR_AES_KEY_16B";

    public final byte[] decrypt(byte[] contentBytes, String keyBytes)
            throws Exception {
        // The key string's bytes, in the platform default charset, must number 16, 24 or 32, or
        // init throws InvalidKeyException.
        SecretKeySpec key = new SecretKeySpec(keyBytes.getBytes(),
                "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decryptBytes = cipher.doFinal(contentBytes);
        return decryptBytes;
    }

    public final byte[] encrypt(String content, String keyBytes)
            throws Exception {
        SecretKeySpec key = new SecretKeySpec(keyBytes.getBytes(),
                "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] result = cipher.doFinal(content.getBytes("UTF-8"));
        return result;
    }

}
