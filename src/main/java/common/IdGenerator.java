package common;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

/** 事件编号、校验和与键值转 JSON */
public class IdGenerator {

    /** 新的随机事件编号 */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /** 文本的 CRC32 校验和 */
    public static long checksum(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }

    public static JSONObject fromMap(Map map) {
        return new JSONObject(map);
    }
}
