// Stands in for the Play Store's side of in-app updates on the phone (Play Core's AppUpdateManager asks the store's
// update service): started with -Dphone.update=<version code>, the store offers that version, answered by the served
// Play Core's own FakeAppUpdateManager; without it nothing answers, as on a phone whose store has no update, and the
// app goes on. While the app has the store's update screen open the console shows it over the app's screen;
// `update accept` takes the update (it downloads; a flexible one then waits for the app to complete it),
// `update decline` refuses it.
package stub.console;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final class PlayStore {
    private static FakeAppUpdateManager store;
    /** The library's own provider of the manager, put back when a later start offers no update. */
    private static Object real;

    private PlayStore() {}

    /** Lets AppUpdateManagerFactory.create answer with the store's offer, or with the library's client. */
    static void install(Context app) {
        store = null;
        String version = System.getProperty("phone.update", "");
        try {
            // AppUpdateManagerFactory.create hands out the manager of one component a process (appupdate.w.a),
            // held by a provider in its field f.
            Method component = Class.forName("com.google.android.play.core.appupdate.w")
                    .getDeclaredMethod("a", Context.class);
            component.setAccessible(true);
            Object c = component.invoke(null, app);
            Field f = c.getClass().getDeclaredField("f");
            f.setAccessible(true);
            if (real == null) {
                real = f.get(c);
            }
            if (version.isEmpty()) {
                f.set(c, real);
                return;
            }
            FakeAppUpdateManager fake = new FakeAppUpdateManager(app);
            fake.setUpdateAvailable(Integer.parseInt(version));
            f.set(c, Proxy.newProxyInstance(f.getType().getClassLoader(), new Class<?>[] {f.getType()},
                    (proxy, m, args) -> m.getDeclaringClass() == Object.class ? m.invoke(fake, args) : fake));
            store = fake;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Play Core's update manager could not be reached", e);
        }
    }

    /** The store's update screen, when the app has one open. */
    static void show(PrintStream out) {
        if (store == null) {
            return;
        }
        if (store.isImmediateFlowVisible()) {
            out.println("  --- over it: Play Store: update the app now (update accept | update decline) ---");
        } else if (store.isConfirmationDialogVisible()) {
            out.println("  --- over it: Play Store: download an update of the app (update accept | update decline) ---");
        } else if (store.isInstallSplashScreenVisible()) {
            out.println("  --- over it: Play Store: installing the update ---");
        }
    }

    /** `update accept` or `update decline` on the store's update screen; true when something changed. */
    static boolean command(String arg, PrintStream out) {
        if (store == null || !(store.isImmediateFlowVisible() || store.isConfirmationDialogVisible())) {
            out.println("The Play Store shows no update screen.");
            return false;
        }
        if (arg.equals("decline")) {
            store.userRejectsUpdate();
            return true;
        }
        if (!arg.equals("accept")) {
            out.println("update accept | update decline");
            return false;
        }
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        out.println("Play Store: the update is downloaded.");
        return true;
    }
}
