// Stand-in for SVGAPlayer (com.opensource.svgaplayer): reads an .svga file (from the app's assets or a stream) and takes its
// frame rate and frame count from the movie header (1.x zip with movie.spec JSON, or 2.x deflated protobuf).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.io.ByteArrayInputStream;

public class SVGAParser {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = context.getAssets().open(name)) {
                entity = parse(readAll(in));
            } catch (Exception e) {
                entity = null;
            }
            complete(entity, callback);
        }, "SVGAParser").start();
    }

    /** Reads a movie from any stream (e.g. a downloaded file); cacheKey is not used by this stand-in. */
    public void decodeFromInputStream(final InputStream inputStream, final String cacheKey,
                                      final ParseCompletion callback, final boolean closeInputStream) {
        new Thread(() -> {
            SVGAVideoEntity entity;
            try {
                entity = parse(readAll(inputStream));
            } catch (Exception e) {
                entity = null;
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            complete(entity, callback);
        }, "SVGAParser").start();
    }

    private void complete(SVGAVideoEntity entity, final ParseCompletion callback) {
        final SVGAVideoEntity result = entity;
        mainHandler.post(() -> {
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        });
    }

    static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    if (entry.getName().endsWith("movie.spec")) {
                        JSONObject params = new JSONObject(new String(readAll(zip), "UTF-8"))
                                .getJSONObject("movie").getJSONObject("params");
                        return new SVGAVideoEntity(params.optInt("fps", 20), params.optInt("frames", 0));
                    }
                }
            }
            throw new IOException("movie.spec missing");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        // MovieEntity: field 2 is MovieParams {3: fps, 4: frames}.
        byte[] movie = out.toByteArray();
        int[] pos = {0};
        while (pos[0] < movie.length) {
            long key = varint(movie, pos);
            int field = (int) (key >>> 3);
            int type = (int) (key & 7);
            if (field == 2 && type == 2) {
                int length = (int) varint(movie, pos);
                int end = pos[0] + length;
                int fps = 20;
                int frames = 0;
                while (pos[0] < end) {
                    long innerKey = varint(movie, pos);
                    int innerField = (int) (innerKey >>> 3);
                    int innerType = (int) (innerKey & 7);
                    if (innerType == 0) {
                        long value = varint(movie, pos);
                        if (innerField == 3) {
                            fps = (int) value;
                        } else if (innerField == 4) {
                            frames = (int) value;
                        }
                    } else {
                        skip(movie, pos, innerType);
                    }
                }
                return new SVGAVideoEntity(fps, frames);
            }
            skip(movie, pos, type);
        }
        throw new IOException("movie params missing");
    }

    private static long varint(byte[] data, int[] pos) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new IOException("truncated");
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(byte[] data, int[] pos, int type) throws IOException {
        switch (type) {
            case 0:
                varint(data, pos);
                break;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                int length = (int) varint(data, pos);
                pos[0] += length;
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                throw new IOException("bad wire type " + type);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
