/*
 * Collects named values and turns them into one length-prefixed packet. put serializes each value
 * on its own with tag 0 and keeps the bytes by key, replacing any earlier value for the same key.
 * encode writes that map into header field g, writes header fields with tags 1 to 10, and prefixes
 * the result with its total length.
 */
package app.risk;

import com.tencent.turingcam.Vulpecula;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Set;

public class WupEncoder {

    public String encoding = "UTF-8";

    public Vulpecula header = new Vulpecula();

    public HashMap<String, byte[]> entries = new HashMap<>();

    public HashMap<String, Object> objects = new HashMap<>();

    public static HashMap<String, byte[]> sharedEntries = null;

    public WupEncoder() {
        this.header.a = 3;
        this.header.d = 3;
    }

    public <T> void put(String key, T obj) {
        // Rejects null keys, keys starting with ".", null values and any Set.
        if (key == null || key.startsWith(".") || obj == null || (obj instanceof Set)) {
            throw new IllegalArgumentException("wup put err");
        }
        ByteWriter writer = new ByteWriter(128);
        writer.setEncoding(this.encoding);
        writer.writeObject(obj, 0);
        this.entries.put(key, ByteCodec.toByteArray(writer.buffer));
    }

    public byte[] encode() {
        // Null strings become "" before the header is written.
        if (this.header.e == null) {
            this.header.e = "";
        }
        if (this.header.f == null) {
            this.header.f = "";
        }
        ByteWriter bodyWriter = new ByteWriter(0);
        bodyWriter.setEncoding(this.encoding);
        bodyWriter.writeMap(this.entries, 0);
        this.header.g = ByteCodec.toByteArray(bodyWriter.buffer);
        ByteWriter headerWriter = new ByteWriter(0);
        headerWriter.setEncoding(this.encoding);
        headerWriter.writeShort(this.header.a, 1);
        headerWriter.writeByte(this.header.b, 2);
        headerWriter.writeInt(this.header.c, 3);
        headerWriter.writeInt(this.header.d, 4);
        headerWriter.writeString(this.header.e, 5);
        headerWriter.writeString(this.header.f, 6);
        headerWriter.writeBytes(this.header.g, 7);
        headerWriter.writeInt(this.header.h, 8);
        headerWriter.writeMap(this.header.i, 9);
        headerWriter.writeMap(this.header.j, 10);
        byte[] data = ByteCodec.toByteArray(headerWriter.buffer);
        // The 4-byte big-endian prefix counts itself. A 20-byte header yields a 24-byte array that
        // starts with the int 24.
        ByteBuffer allocate = ByteBuffer.allocate(data.length + 4);
        ((Buffer) allocate.putInt(data.length + 4).put(data)).flip();
        return allocate.array();
    }
}
