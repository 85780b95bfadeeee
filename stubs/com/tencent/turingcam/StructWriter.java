// Stand-in for the Tencent TuringCam SDK's struct encoder (closed SDK, not served). Each field is written as
// tag (1 byte), type (1 byte) and value; the format is this stand-in's own and StructReader reads it back.
package com.tencent.turingcam;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Map;

public class StructWriter {

    static final int BYTE = 0;
    static final int SHORT = 1;
    static final int INT = 2;
    static final int LONG = 3;
    static final int STRING = 4;
    static final int BYTES = 5;
    static final int MAP = 6;
    static final int STRUCT = 7;

    /** Written bytes run from 0 to buffer.position(). */
    public ByteBuffer buffer;

    private Charset charset = Charset.forName("UTF-8");

    public StructWriter(int capacity) {
        this.buffer = ByteBuffer.allocate(Math.max(capacity, 16));
    }

    public void setEncoding(String encoding) {
        this.charset = Charset.forName(encoding);
    }

    public byte[] toByteArray() {
        byte[] data = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, data, 0, data.length);
        return data;
    }

    private void reserve(int size) {
        if (buffer.remaining() < size) {
            ByteBuffer bigger = ByteBuffer.allocate((buffer.capacity() + size) * 2);
            bigger.put(buffer.array(), 0, buffer.position());
            buffer = bigger;
        }
    }

    private void head(int tag, int type) {
        if (tag < 0 || tag > 255) {
            throw new IllegalArgumentException("tag out of range: " + tag);
        }
        reserve(2);
        buffer.put((byte) tag).put((byte) type);
    }

    public void writeByte(byte value, int tag) {
        head(tag, BYTE);
        reserve(1);
        buffer.put(value);
    }

    public void writeShort(short value, int tag) {
        head(tag, SHORT);
        reserve(2);
        buffer.putShort(value);
    }

    public void writeInt(int value, int tag) {
        head(tag, INT);
        reserve(4);
        buffer.putInt(value);
    }

    public void writeLong(long value, int tag) {
        head(tag, LONG);
        reserve(8);
        buffer.putLong(value);
    }

    /** null is written as "". */
    public void writeString(String value, int tag) {
        byte[] data = (value == null ? "" : value).getBytes(charset);
        head(tag, STRING);
        reserve(4 + data.length);
        buffer.putInt(data.length).put(data);
    }

    /** null is written as no bytes. */
    public void writeBytes(byte[] value, int tag) {
        byte[] data = value == null ? new byte[0] : value;
        head(tag, BYTES);
        reserve(4 + data.length);
        buffer.putInt(data.length).put(data);
    }

    /** Keys go under tag 0 and values under tag 1, entry after entry; null is written as an empty map. */
    public void writeMap(Map<?, ?> map, int tag) {
        head(tag, MAP);
        reserve(4);
        buffer.putInt(map == null ? 0 : map.size());
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeObject(entry.getKey(), 0);
                writeObject(entry.getValue(), 1);
            }
        }
    }

    public void writeStruct(Struct struct, int tag) {
        writeBytesAs(STRUCT, struct.c(), tag);
    }

    private void writeBytesAs(int type, byte[] data, int tag) {
        head(tag, type);
        reserve(4 + data.length);
        buffer.putInt(data.length).put(data);
    }

    public void writeObject(Object value, int tag) {
        if (value instanceof Byte) {
            writeByte((Byte) value, tag);
        } else if (value instanceof Boolean) {
            writeByte((byte) (((Boolean) value) ? 1 : 0), tag);
        } else if (value instanceof Short) {
            writeShort((Short) value, tag);
        } else if (value instanceof Integer) {
            writeInt((Integer) value, tag);
        } else if (value instanceof Long) {
            writeLong((Long) value, tag);
        } else if (value instanceof String) {
            writeString((String) value, tag);
        } else if (value instanceof byte[]) {
            writeBytes((byte[]) value, tag);
        } else if (value instanceof Map) {
            writeMap((Map<?, ?>) value, tag);
        } else if (value instanceof Struct) {
            writeStruct((Struct) value, tag);
        } else {
            throw new IllegalArgumentException("cannot write " + (value == null ? "null" : value.getClass().getName()));
        }
    }
}
