// Stands in for the phone's side of the push service (Google Play services): the install's push token, taking the
// pushes the push service holds for it (the backend stand-in, push/pending), handing each to the app's messaging
// service as a RemoteMessage, and the notification shade, whose notifications a tap opens.
package stub.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Pushes {

    /** The push token the push service gave this install. */
    static final String TOKEN = "phone-push-token-1";

    private final Application app = RuntimeEnvironment.getApplication();
    private long nextCheck;
    private int shown;
    /** The notifications in the shade in the order they were posted. */
    private final List<Notification> posted = new ArrayList<>();

    /**
     * The install was registered with the push service before: the messaging library keeps the token in its store
     * (for its default app and sender, with the app's version and when it was issued), where FirebaseMessaging's
     * getToken finds it.
     */
    static void register(Application app) throws Exception {
        // the store's mark that it was not restored from a backup (a restored store is emptied), before the token
        new File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|0|*", "{\"token\":\"" + TOKEN + "\",\"appVersion\":\"" + version + "\",\"timestamp\":"
                        + System.currentTimeMillis() + "}")
                .commit();
    }

    /** At most once a second: the pushes waiting for this phone, each handed to the app's messaging service. */
    void poll() {
        String base = System.getProperty(Start.BASE_URL);
        if (base == null || System.currentTimeMillis() < nextCheck) {
            return;
        }
        nextCheck = System.currentTimeMillis() + 1000;
        try (InputStreamReader in = new InputStreamReader(new URL(base + "push/pending?token="
                + URLEncoder.encode(TOKEN, "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement push : JsonParser.parseReader(in).getAsJsonArray()) {
                Bundle data = new Bundle();
                for (Map.Entry<String, JsonElement> e : push.getAsJsonObject().entrySet()) {
                    data.putString(e.getKey(), e.getValue().getAsString());
                }
                service().onMessageReceived(new RemoteMessage(data));
                shade(); // numbered in the order they came
                ShadowSystemClock.advanceBy(Duration.ofMillis(5)); // the phone's clock moves between two pushes
            }
        } catch (java.io.IOException e) {
            // the push service is not reachable now: the pushes wait for the next look
        }
    }

    /** The app's messaging service (the manifest's MESSAGING_EVENT service), created as the system creates it. */
    private FirebaseMessagingService service() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(event, 0);
        String name = found.get(0).serviceInfo.name;
        Class<? extends Service> cls;
        try {
            cls = Class.forName(name, true, app.getClassLoader()).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The app's messaging service " + name + " is not in the build", e);
        }
        return (FirebaseMessagingService) Robolectric.buildService(cls, event).create().get();
    }

    /** The notifications in the shade, oldest first. */
    List<Notification> shade() {
        List<Notification> all = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        posted.removeIf(n -> !all.contains(n));
        all.stream().filter(n -> !posted.contains(n)).forEach(posted::add);
        return new ArrayList<>(posted);
    }

    /** The notifications posted since the last call, each as a line of its texts. */
    List<String> newOnes() {
        List<Notification> all = shade();
        List<String> lines = new ArrayList<>();
        for (int i = shown; i < all.size(); i++) {
            lines.add("Notification " + (i + 1) + ": " + text(all.get(i)) + "   (tap notification " + (i + 1) + ")");
        }
        shown = all.size();
        return lines;
    }

    /** Its texts: those of the app's own layout (the expanded view), else its title and text. */
    String text(Notification n) {
        List<String> texts = new ArrayList<>();
        try {
            if (n.bigContentView != null) {
                texts(n.bigContentView.apply(app, new FrameLayout(app)), texts);
            }
        } catch (RuntimeException e) {
            texts.clear();
        }
        if (texts.isEmpty()) {
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return String.join(" | ", texts);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A tap on the n-th notification (1 = oldest): the intent its content intent starts. */
    Intent open(int n) {
        List<Notification> all = shade();
        return n < 1 || n > all.size() ? null : shadowOf(all.get(n - 1).contentIntent).getSavedIntent();
    }
}
