package analytics;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Loads the tracker's service config (ServiceConfig's JSON: end point, language field) from the app's assets;
 * without one the tracker keeps its own settings.
 */
public final class ConfigLoader {

    private ConfigLoader() {
    }

    public static String load(Context context) {
        try (InputStream in = context.getAssets().open("analytics_config.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
