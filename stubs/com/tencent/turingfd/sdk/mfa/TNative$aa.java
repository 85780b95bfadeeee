// Stand-in for the Tencent TuringFD SDK's native bridge (com.tencent.turingfd.sdk.mfa, closed SDK with a native
// library, not served). The SDK encrypts requests and decrypts replies in native code with its own keys; this
// stand-in has no such keys: it encodes a request map with the TuringCam StructWriter (map under tag 0) and reads a
// reply the same way, unencrypted, whatever the mode. Results go into the bag it is given (see c_2: status, data).
package com.tencent.turingfd.sdk.mfa;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.turingcam.StructReader;
import com.tencent.turingcam.StructWriter;

import java.util.HashMap;
import java.util.Map;

public class TNative$aa {

    private static final int STATUS = 0;
    private static final int DATA = 1;

    /** Starts the bridge for this app: later calls know its context (c_2.A()). */
    public static void c(SparseArray<Object> bag, Context context) {
        if (context == null) {
            bag.put(STATUS, -1);
            return;
        }
        com.tencent.turingcam.c_2.remember(context);
        bag.put(STATUS, 0);
    }

    /** The device report request: the collected fields as bytes. */
    public static SparseArray<Object> a(SparseArray<Object> bag, Context context, HashMap<String, String> fields, int mode) {
        return encode(bag, fields);
    }

    /** The device report reply: each field of the reply map under its number (101 token, 102 code, ...). */
    public static SparseArray<Object> b(SparseArray<Object> bag, byte[] reply, int mode) {
        try {
            Map<Object, Object> fields = new StructReader(reply).readMap(null, 0, true);
            for (Map.Entry<Object, Object> entry : fields.entrySet()) {
                bag.put(Integer.parseInt(String.valueOf(entry.getKey())), entry.getValue());
            }
            bag.put(STATUS, 0);
        } catch (RuntimeException e) {
            bag.put(STATUS, -2);
        }
        return bag;
    }

    /** The feature-switch config request: the parameters as bytes. */
    public static SparseArray<Object> e(SparseArray<Object> bag, Context context, HashMap<String, String> params, int mode) {
        return encode(bag, params);
    }

    /** The feature-switch config reply, handed on as it came (the stand-in's replies are not encrypted). */
    public static SparseArray<Object> f(SparseArray<Object> bag, byte[] reply, int mode) {
        bag.put(DATA, reply == null ? new byte[0] : reply);
        bag.put(STATUS, reply == null ? -2 : 0);
        return bag;
    }

    private static SparseArray<Object> encode(SparseArray<Object> bag, Map<String, String> fields) {
        StructWriter writer = new StructWriter(256);
        writer.writeMap(fields, 0);
        bag.put(DATA, writer.toByteArray());
        bag.put(STATUS, 0);
        return bag;
    }
}
