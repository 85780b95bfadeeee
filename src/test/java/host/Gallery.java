package host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The phone's photo gallery, as MediaStore ("content://media/...") serves it to apps: a few
 * one-colour photos in DCIM/Camera, for the pickers the app opens.
 */
public class Gallery extends ContentProvider {

    private static final String[] COLUMNS = {"_id", "_data", "mime_type", "width", "height", "duration", "_size",
            "bucket_display_name", "_display_name", "bucket_id", "date_added", "orientation", "count"};
    private static final int[] COLOURS = {0xE07A5F, 0x3D85C6, 0x81B29A};
    private final List<File> photos = new ArrayList<>();

    /** The provider, and each photo's stream as a reader opens it (the host's JVM gives no file descriptors). */
    static void install() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Gallery gallery = Robolectric.buildContentProvider(Gallery.class).create(info).get();
        ShadowContentResolver resolver = Shadow.extract(RuntimeEnvironment.getApplication().getContentResolver());
        for (int i = 0; i < gallery.photos.size(); i++) {
            File photo = gallery.photos.get(i);
            resolver.registerInputStreamSupplier(Uri.parse("content://media/external/images/media/" + (i + 1)), () -> {
                try {
                    return new FileInputStream(photo);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @Override
    public boolean onCreate() {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        folder.mkdirs();
        for (int i = 0; i < COLOURS.length; i++) {
            File photo = new File(folder, "IMG_" + (i + 1) + ".jpg");
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    image.setRGB(x, y, COLOURS[i]);
                }
            }
            try {
                ImageIO.write(image, "jpg", photo);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            photos.add(photo);
        }
        return true;
    }

    /** Photos only, newest first; a page past the first ("limit N offset M") is empty. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        return query(uri, offset(args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, offset(sortOrder));
    }

    private static int offset(String limit) {
        return limit == null || !limit.contains("offset ") ? 0
                : Integer.parseInt(limit.substring(limit.indexOf("offset ") + 7).trim().split("\\s+")[0]);
    }

    private Cursor query(Uri uri, int offset) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        String id = uri.getLastPathSegment();
        for (int i = photos.size() - 1; offset == 0 && i >= 0; i--) {
            File photo = photos.get(i);
            if (id != null && id.matches("\\d+") && Integer.parseInt(id) != i + 1) {
                continue;
            }
            cursor.addRow(new Object[]{i + 1, photo.getAbsolutePath(), "image/jpeg", 240, 240, 0, photo.length(),
                    "Camera", photo.getName(), 1, photo.lastModified() / 1000, 0, photos.size()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
