// Stands in for the phone's gallery (the system photo picker and its media provider): it answers the app's image- and
// video-picking intents with a file of the machine, served under content://stub.console.gallery/<file name>.
package stub.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The gallery's files are those of the folder named by the system property phone.gallery (default
 * stubs/console/gallery); a pick answers with the first file, by name, whose type fits the request.
 */
public final class Gallery extends ContentProvider {
    static final String AUTHORITY = "stub.console.gallery";
    private static final List<String> PICKS = List.of(MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_GET_CONTENT,
            Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT);

    /** Registers the gallery's provider in the app's process. */
    static void install() {
        Robolectric.setupContentProvider(Gallery.class, AUTHORITY);
    }

    static File folder() {
        return new File(System.getProperty("phone.gallery", "stubs/console/gallery"));
    }

    /** True when the intent asks for a picture or a video; the caller then gets the pick as its result. */
    static boolean isPick(Intent intent) {
        String type = intent.getType();
        return PICKS.contains(intent.getAction())
                && (type == null || type.startsWith("image/") || type.startsWith("video/") || type.equals("*/*"));
    }

    /** The result a gallery gives for the pick: RESULT_OK with the file's content Uri, or RESULT_CANCELED. */
    static Intent pick(Intent intent) {
        String wanted = intent.getType() == null ? "image/" : intent.getType().replace("*", "");
        File[] files = folder().listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (type(f.getName()).startsWith(wanted)) {
                    Uri uri = Uri.parse("content://" + AUTHORITY + "/" + Uri.encode(f.getName()));
                    // The app reads the pick as a plain stream: closing a ParcelFileDescriptor's stream needs java.io
                    // internals that the JVM keeps closed.
                    shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                            .registerInputStreamSupplier(uri, () -> read(f));
                    return new Intent().setData(uri);
                }
            }
        }
        return null;
    }

    private static InputStream read(File f) {
        try {
            return new FileInputStream(f);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    static int resultCode(Intent answer) {
        return answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
    }

    private static String type(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".3gp")) return "video/3gpp";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private static File file(Uri uri) throws FileNotFoundException {
        File f = new File(folder(), new File(uri.getLastPathSegment()).getName());
        if (!f.isFile()) throw new FileNotFoundException(uri.toString());
        return f;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        File f;
        try {
            f = file(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        String[] columns = projection == null ? new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}
                : projection;
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = columns[i].equals(OpenableColumns.SIZE) ? (Object) f.length()
                    : columns[i].equals(OpenableColumns.DISPLAY_NAME) ? f.getName() : null;
        }
        MatrixCursor c = new MatrixCursor(columns);
        c.addRow(row);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return type(uri.getLastPathSegment());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The gallery is read only.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("The gallery is read only.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("The gallery is read only.");
    }
}
