// Stand-in for the Tencent TuringCam SDK's feature-switch config struct (closed SDK, not served), as the server
// sends it and ConfigCache stores it: id, version, switch map (type -> 0 off / other on), expiry seconds, extras.
package com.tencent.turingcam;

import java.util.Map;

public class finally_ extends Struct {

    /** Config id. */
    public int a;

    /** Config version. */
    public int c;

    /** Switch value by feature type (extends_.a). */
    public Map<Integer, Integer> e;

    /** Seconds the config stays fresh. */
    public long f;

    /** Extra settings by name. */
    public Map<String, String> g;

    @Override
    public void a(StructReader reader) {
        a = reader.readInt(a, 0, false);
        c = reader.readInt(c, 2, false);
        e = reader.readMap(e, 4, false);
        f = reader.readLong(f, 5, false);
        g = reader.readMap(g, 6, false);
    }

    @Override
    public void b(StructWriter writer) {
        writer.writeInt(a, 0);
        writer.writeInt(c, 2);
        if (e != null) {
            writer.writeMap(e, 4);
        }
        writer.writeLong(f, 5);
        if (g != null) {
            writer.writeMap(g, 6);
        }
    }
}
