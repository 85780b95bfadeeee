// Stand-in for the Tencent TuringCam SDK's struct decoder (closed SDK, not served): reads what StructWriter wrote.
// Each read looks its tag up; an absent field gives the default, or an exception when it is required.
package com.tencent.turingcam;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class StructReader {

    private static final Object ABSENT = new Object();

    private final byte[] data;

    private Charset charset = Charset.forName("UTF-8");

    public StructReader(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    public void setEncoding(String encoding) {
        this.charset = Charset.forName(encoding);
    }

    public int readInt(int def, int tag, boolean required) {
        Object value = find(tag, required);
        if (value == ABSENT) {
            return def;
        }
        if (value instanceof Byte || value instanceof Short || value instanceof Integer) {
            return ((Number) value).intValue();
        }
        throw new IllegalStateException("field " + tag + " is not an int");
    }

    public long readLong(long def, int tag, boolean required) {
        Object value = find(tag, required);
        if (value == ABSENT) {
            return def;
        }
        if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        throw new IllegalStateException("field " + tag + " is not a long");
    }

    public String readString(String def, int tag, boolean required) {
        Object value = find(tag, required);
        if (value == ABSENT) {
            return def;
        }
        if (value instanceof String) {
            return (String) value;
        }
        throw new IllegalStateException("field " + tag + " is not a string");
    }

    public byte[] readBytes(byte[] def, int tag, boolean required) {
        Object value = find(tag, required);
        if (value == ABSENT) {
            return def;
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        throw new IllegalStateException("field " + tag + " is not bytes");
    }

    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> readMap(Map<K, V> def, int tag, boolean required) {
        Object value = find(tag, required);
        if (value == ABSENT) {
            return def;
        }
        if (value instanceof Map) {
            return (Map<K, V>) value;
        }
        throw new IllegalStateException("field " + tag + " is not a map");
    }

    /** A new struct of proto's class, filled from the field; null when absent. */
    @SuppressWarnings("unchecked")
    public <T extends Struct> T readStruct(T proto, int tag, boolean required) {
        Object value = find(tag, required);
        if (value == ABSENT) {
            return null;
        }
        if (!(value instanceof StructBytes)) {
            throw new IllegalStateException("field " + tag + " is not a struct");
        }
        try {
            T struct = (T) proto.getClass().getDeclaredConstructor().newInstance();
            struct.a(new StructReader(((StructBytes) value).data));
            return struct;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object find(int tag, boolean required) {
        ByteBuffer in = ByteBuffer.wrap(data);
        while (in.remaining() >= 2) {
            int fieldTag = in.get() & 0xff;
            int type = in.get();
            Object value = readValue(in, type);
            if (fieldTag == tag) {
                return value;
            }
        }
        if (required) {
            throw new IllegalStateException("required field " + tag + " missing");
        }
        return ABSENT;
    }

    private Object readValue(ByteBuffer in, int type) {
        switch (type) {
            case StructWriter.BYTE:
                return in.get();
            case StructWriter.SHORT:
                return in.getShort();
            case StructWriter.INT:
                return in.getInt();
            case StructWriter.LONG:
                return in.getLong();
            case StructWriter.STRING:
                return new String(take(in), charset);
            case StructWriter.BYTES:
                return take(in);
            case StructWriter.MAP: {
                int count = in.getInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < count; i++) {
                    in.get();
                    Object key = readValue(in, in.get());
                    in.get();
                    map.put(key, readValue(in, in.get()));
                }
                return map;
            }
            case StructWriter.STRUCT:
                return new StructBytes(take(in));
            default:
                throw new IllegalStateException("unknown field type " + type);
        }
    }

    private static byte[] take(ByteBuffer in) {
        int length = in.getInt();
        if (length < 0 || length > in.remaining()) {
            throw new IllegalStateException("bad length " + length);
        }
        byte[] bytes = new byte[length];
        in.get(bytes);
        return bytes;
    }

    private static final class StructBytes {
        final byte[] data;

        StructBytes(byte[] data) {
            this.data = data;
        }
    }
}
