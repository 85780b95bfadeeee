// Stand-in for the Tencent TuringCam SDK's tagged-struct base (closed SDK, not served): a struct reads its fields
// from a StructReader and writes them to a StructWriter, each under a numeric tag.
package com.tencent.turingcam;

public abstract class Struct {

    /** Reads this struct's fields. */
    public abstract void a(StructReader reader);

    /** Writes this struct's fields. */
    public abstract void b(StructWriter writer);

    /** This struct as bytes, readable again through a(new StructReader(bytes)). */
    public byte[] c() {
        StructWriter writer = new StructWriter(64);
        b(writer);
        return writer.toByteArray();
    }
}
