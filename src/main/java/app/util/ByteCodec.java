package app.util;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** 字节数据的 AES 编解码（与 AesCipher 同一算法），以及缓冲区取字节 */
public class ByteCodec {

    public static byte[] encode(byte[] data, String key) {
        return crypt(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decode(byte[] data, String key) {
        return crypt(Cipher.DECRYPT_MODE, data, key);
    }

    public static byte[] crypt(int mode, byte[] data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(mode, new SecretKeySpec(key.getBytes(), "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 缓冲区里已写入的字节（从 0 到当前位置） */
    public static byte[] toByteArray(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.position()];
        System.arraycopy(buffer.array(), buffer.arrayOffset(), bytes, 0, bytes.length);
        return bytes;
    }
}
