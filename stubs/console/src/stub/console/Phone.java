// Stands in for the phone's system side and its user: starts the app's activities as Android would (a back stack with
// results, CLEAR_TASK / CLEAR_TOP / SINGLE_TOP), runs the main thread's work, and reads a person's commands.
package stub.console;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.components.ComponentRegistrar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class Phone {

    private static final String HELP = String.join("\n",
            "Commands (a view is a number from the list, an id name, or its text / hint, quoted or not):",
            "  tap <view>              tap the view (tap notification [<n>]: the latest or n-th notification)",
            "  type <view> <text>      put the text into the field (the view or the field inside it)",
            "  enter                   the keyboard's action key (done / search / next) on the focused field",
            "  back                    the phone's back button",
            "  scroll [up|down|left|right] [<view>]   drag the list / page (default: down, the largest that scrolls)",
            "  wait <ms>               let the app work for that long (timers, network, animations)",
            "  show                    list the screen again and save its PNG",
            "  update accept|decline   answer the Play Store's update screen (start with -Dphone.update=<code>)",
            "  restart                 close the app and open it again from the launcher (its data kept)",
            "  help                    this text",
            "  quit                    end");

    /** One activity on the back stack. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final Intent intent;
        final Activity caller;
        final int requestCode;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Intent intent, Activity caller, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.intent = intent;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    private final BufferedReader in;
    private final PrintStream out;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Entry> stack = new ArrayDeque<>();
    private final Pushes pushes = new Pushes();
    private List<View> listed = new ArrayList<>();
    private int shots;
    private int toasts;

    public Phone(BufferedReader in, PrintStream out) {
        this.in = in;
        this.out = out;
    }

    /** Readies the phone before the app starts: frames at the display's pace, and a network with internet access. */
    public static void setUp() {
        // Frames come as the clock moves, not all at once: a screen that redraws on every frame (a splash kept on
        // screen, an endless animation) would otherwise never let the main thread go idle.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // A phone has been up a while: code that times from boot (click debouncing from 0) sees a real uptime, not
        // Robolectric's clock starting at 100 ms.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // Robolectric's phone has no network by default.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // A phone has its own ANDROID_ID (Robolectric's has none: the app's device id would change on every call).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d4e36");
        // Firebase as a phone's build sets it up: the merged manifest lists the component registrars of the Firebase
        // libraries the app calls (messaging, and the installations it needs), and the google-services step gives the
        // default app its options. Here the options are local, with no project or API key: the installations service
        // then refuses to call Google's servers. The push token is the one the phone's push side (Pushes) issued.
        Application app = RuntimeEnvironment.getApplication();
        ServiceInfo discovery = new ServiceInfo();
        discovery.packageName = app.getPackageName();
        discovery.name = ComponentDiscoveryService.class.getName();
        discovery.metaData = new Bundle();
        for (String registrar : new String[] {"com.google.firebase.messaging.FirebaseMessagingRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar"}) {
            discovery.metaData.putString("com.google.firebase.components:" + registrar, ComponentRegistrar.class.getName());
        }
        shadowOf(app.getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.clearInstancesForTest(); // a test before this one may have set up its own
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:0:android:0").build());
        try {
            Pushes.register(app);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Gallery.install();
        PlayStore.install(app);
        // Binding a service of the app creates it and connects the app to its own binder, as Android does
        // (Robolectric's default answers every bind with a null binder).
        System.setProperty("robolectric.bindRealServices", "true");
        // A spinner tells of a pick once, from its own layout pass, as on a phone (Robolectric's shadow also calls
        // the listener at once from setSelection, so each pick would reach the app twice).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * The app closed (its screens swiped away) and opened again from the launcher, as a phone does: its stored data
     * (preferences, databases, files) stays.
     */
    public void restart() {
        close(new ArrayList<>(stack));
        out.println("(the app closed)");
        start(1500);
    }

    /** Starts the launcher activity and lets it work for ms milliseconds. */
    public void start(long ms) {
        open(launcher(), null, -1);
        settle(ms);
    }

    /** One typed command, as a person types it (tests drive the phone with these); false for quit. */
    public boolean perform(String line) throws IOException {
        String[] cmd = line.trim().split("\\s+", 2);
        String arg = cmd.length > 1 ? cmd[1].trim() : "";
        String verb = cmd[0].toLowerCase(Locale.ROOT);
        if (verb.equals("quit") || verb.equals("exit")) {
            return false;
        }
        if (command(verb, arg)) {
            settle(600);
            if (!stack.isEmpty()) {
                show();
            }
        }
        return true;
    }

    void run() throws IOException {
        try {
            start(1500);
            show();
        } catch (Throwable t) {
            report(t);
        }
        if (!stack.isEmpty()) {
            out.println("Type help for the commands.");
        }
        while (!stack.isEmpty()) {
            out.print("> ");
            out.flush();
            String line = in.readLine();
            if (line == null) {
                break;
            }
            if (line.isBlank()) {
                continue;
            }
            try {
                if (!perform(line)) {
                    break;
                }
            } catch (Throwable t) {
                report(t);
            }
        }
        if (stack.isEmpty()) {
            out.println("The app closed its last screen.");
        }
    }

    /** The app's own exception: shown, as a crash would be, and the session goes on. */
    private void report(Throwable t) {
        String what = "The app threw: ";
        for (Throwable e = t; e != null; e = e.getCause() == e ? null : e.getCause()) {
            out.println(what + e);
            int shown = 0;
            for (StackTraceElement f : e.getStackTrace()) {
                String c = f.getClassName();
                if (shown < 60 && !c.startsWith("jdk.internal.") && !c.startsWith("java.lang.reflect.")
                        && !c.startsWith("org.robolectric.")) { // the sandbox's own frames say nothing of the app
                    out.println("    at " + f);
                    shown++;
                }
            }
            what = "Caused by: ";
        }
    }

    /** Runs one command; true when the screen should be shown after it. */
    private boolean command(String verb, String arg) throws IOException {
        List<View> windows = Screen.windows(top());
        switch (verb) {
            case "tap": {
                if (arg.toLowerCase(Locale.ROOT).matches("notification( \\d+)?")) {
                    Intent intent = pushes.open(arg.length() > 12 ? Integer.parseInt(arg.substring(13)) : pushes.shade().size());
                    if (intent == null) {
                        out.println("No such notification.");
                    } else {
                        open(intent, null, -1);
                    }
                    return intent != null;
                }
                View v = view(windows, arg);
                if (v instanceof WebView && Web.tap((WebView) v, Screen.unquote(arg))) {
                    return true; // a link of its page
                }
                if (v != null && !Screen.tap(v)) {
                    out.println("(nothing took the tap)");
                }
                return v != null;
            }
            case "type": {
                String[] parts = splitTarget(arg);
                View v = view(windows, parts[0]);
                EditText field = v == null ? null : field(v);
                if (v != null && field == null) {
                    out.println("No text field in " + Screen.idName(v) + ".");
                }
                if (field != null && !field.isFocusable()) {
                    out.println(Screen.idName(field) + " takes no typing (not focusable); a tap may open its picker.");
                    return false;
                }
                if (field == null) {
                    return false;
                }
                field.requestFocus();
                field.setText(parts[1]);
                field.setSelection(field.length());
                return true;
            }
            case "enter": {
                View focused = windows.get(windows.size() - 1).findFocus();
                if (!(focused instanceof EditText)) {
                    out.println("No text field has the focus.");
                    return false;
                }
                int action = ((EditText) focused).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                ((EditText) focused).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED
                        ? EditorInfo.IME_ACTION_DONE : action);
                return true;
            }
            case "back":
                back(windows);
                return true;
            case "scroll": {
                String[] parts = arg.isEmpty() ? new String[] {"down"} : arg.split("\\s+", 2);
                String direction = parts[0].toLowerCase(Locale.ROOT);
                String target = parts.length > 1 ? parts[1] : null;
                if (!List.of("up", "down", "left", "right").contains(direction)) {
                    direction = "down";
                    target = arg;
                }
                View from = target == null ? null : view(windows, target);
                if (target != null && from == null) {
                    return false;
                }
                View scroller = Screen.scroller(windows, from, direction);
                if (scroller == null) {
                    out.println("Nothing there scrolls " + direction + ".");
                    return false;
                }
                Screen.swipe(scroller, direction);
                return true;
            }
            case "wait":
                try {
                    settle(Long.parseLong(arg));
                } catch (NumberFormatException e) {
                    out.println("wait <ms>, e.g. wait 2000");
                    return false;
                }
                show();
                return false;
            case "show":
                show();
                return false;
            case "update":
                return PlayStore.command(arg, out);
            case "restart":
                restart();
                return true;
            default:
                out.println(HELP);
                return false;
        }
    }

    /** "target rest": the target is a quoted text or the first word. */
    private static String[] splitTarget(String arg) {
        if (arg.startsWith("\"")) {
            int end = arg.indexOf('"', 1);
            if (end > 0) {
                return new String[] {arg.substring(0, end + 1), arg.substring(end + 1).trim()};
            }
        }
        String[] parts = arg.split("\\s+", 2);
        return new String[] {parts[0], parts.length > 1 ? parts[1] : ""};
    }

    private View view(List<View> windows, String target) {
        if (target.isEmpty()) {
            out.println("Which view? A number from the list, an id name or a text.");
            return null;
        }
        View v = Screen.find(windows, listed, target);
        if (v == null) {
            out.println("No view " + target + " within reach (show lists the screen; a dialog on top keeps the"
                    + " touches).");
        }
        return v;
    }

    private static EditText field(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = field(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Back goes to the dialog or popup on top, else to the activity. */
    private void back(List<View> windows) {
        if (windows.size() > 1) {
            View root = windows.get(windows.size() - 1);
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            top().onBackPressed();
        }
    }

    /** The texts of the notifications in the shade, oldest first. */
    public List<String> notifications() {
        List<String> texts = new ArrayList<>();
        pushes.shade().forEach(n -> texts.add(pushes.text(n)));
        return texts;
    }

    /** The activity on top (null once the app closed its last screen). */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().activity;
    }

    /** The view a command would reach by that number, id name or text; null when none is on the screen. */
    public View find(String target) {
        return Screen.find(Screen.windows(top()), listed, target);
    }

    // ---- activities --------------------------------------------------------------------------------------------

    /** The MAIN/LAUNCHER activity of the manifest, if it is built. */
    private Intent launcher() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new AssertionError("Cannot start the app: the manifest names no MAIN/LAUNCHER activity.");
        }
        intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String name = intent.getComponent().getClassName();
        try {
            Class.forName(name, false, app.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            throw new AssertionError("Cannot start the app: its launcher activity "
                    + name + " is not in the build yet (see not-yet-built.txt).");
        }
        out.println("Starting " + name);
        return intent;
    }

    /** Starts an activity over the current one, as the system would for that intent. */
    private void open(Intent intent, Activity caller, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
            if (r != null) {
                component = new ComponentName(r.activityInfo.packageName, r.activityInfo.name);
            }
        }
        if (component == null && caller != null && Gallery.isPick(intent)) {
            Intent picked = Gallery.pick(intent);
            out.println(picked == null ? "(the gallery has no file of that kind in " + Gallery.folder() + ")"
                    : "(the gallery gives the app " + picked.getData().getLastPathSegment() + ")");
            shadowOf(caller).receiveResult(intent, Gallery.resultCode(picked), picked);
            return;
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            out.println("(the app asks for another app: " + intent + "; there is none on this phone)");
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(component.getClassName(), true, app.getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | LinkageError e) {
            out.println("(the app opens " + component.getClassName() + ", which is not in the build yet)");
            return;
        }
        int flags = intent.getFlags();
        try {
            switch (app.getPackageManager().getActivityInfo(component, 0).launchMode) {
                case ActivityInfo.LAUNCH_SINGLE_TOP:
                    flags |= Intent.FLAG_ACTIVITY_SINGLE_TOP;
                    break;
                case ActivityInfo.LAUNCH_SINGLE_TASK:
                case ActivityInfo.LAUNCH_SINGLE_INSTANCE:
                    flags |= Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                    break;
                default:
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest: a standard activity
        }
        List<Entry> cleared = new ArrayList<>();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            cleared.addAll(stack);
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && find(cls) != null) {
            Entry same = find(cls);
            for (Entry e : stack) {
                if (e == same) {
                    break;
                }
                cleared.add(e);
            }
            if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && same == stack.peek()) {
                same.controller.pause().newIntent(intent).resume();
                return;
            } else if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                close(cleared);
                same.controller.newIntent(intent);
                uncover(same);
                return;
            }
            cleared.add(same);
        } else if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && !stack.isEmpty() && top().getClass() == cls) {
            stack.peek().controller.pause().newIntent(intent).resume();
            return;
        }
        Entry below = stack.peek();
        if (below != null) {
            below.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        try {
            controller.setup();
        } catch (RuntimeException e) { // the new activity failed to start: the one below stays
            if (below != null) {
                below.controller.resume();
            }
            throw e;
        }
        // the screen on top has the window focus (a dropdown shows only then), once its window is added on its first frame
        controller.get().getWindow().getDecorView().post(() -> controller.windowFocusChanged(true));
        stack.push(new Entry(controller, intent, caller, requestCode));
        if (below != null) {
            below.controller.stop();
            below.stopped = true;
        }
        close(cleared);
    }

    private Entry find(Class<?> cls) {
        for (Entry e : stack) {
            if (e.activity.getClass() == cls) {
                return e;
            }
        }
        return null;
    }

    /** Destroys activities that are no longer on top, and leaves the stack without them. */
    private void close(List<Entry> entries) {
        for (Entry e : entries) {
            stack.remove(e);
            if (!e.stopped) {
                e.controller.pause().stop();
            }
            e.controller.destroy();
        }
    }

    /** The activity on top again after those over it went: it restarts and resumes. */
    private static void uncover(Entry e) {
        if (e.stopped) {
            e.controller.restart();
            e.stopped = false;
        }
        e.controller.resume().windowFocusChanged(true);
    }

    /** Starts what the app asked to start and ends what it finished; the activity uncovered resumes. */
    private void react() {
        if (stack.isEmpty()) {
            return;
        }
        ShadowActivity shadow = shadowOf(top());
        ShadowActivity.IntentForResult started;
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            open(started.intent, top(), started.requestCode);
            shadow = shadowOf(top());
        }
        shadow.clearNextStartedActivities();
        for (Iterator<Entry> it = stack.iterator(); it.hasNext(); ) {
            Entry e = it.next();
            if (!e.activity.isFinishing() || e.activity.isDestroyed()) {
                continue;
            }
            boolean wasTop = e == stack.peek();
            it.remove();
            if (wasTop) {
                e.controller.pause();
            }
            if (e.caller != null && e.requestCode >= 0 && !e.caller.isDestroyed()) {
                ShadowActivity s = shadowOf(e.activity);
                shadowOf(e.caller).receiveResult(e.intent, s.getResultCode(), s.getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) {
                uncover(stack.peek());
            }
            if (!e.stopped) {
                e.controller.stop();
            }
            e.controller.destroy();
        }
    }

    /** Lets the main thread run for about ms milliseconds (its clock moves with the wall clock; other threads run). */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        long last = System.currentTimeMillis() - 20;
        do {
            pushes.poll();
            long now = System.currentTimeMillis();
            // the clock keeps up with the wall clock (a slow frame moves it at most 250 ms, so short messages show)
            shadowMainLooper().idleFor(Duration.ofMillis(Math.max(20, Math.min(250, now - last))));
            last = now;
            react();
            if (!stack.isEmpty()) {
                Screen.windows(top()).forEach(Web::loadAll); // the WebViews load what was asked, shown or not
                Screen.draw(Screen.windows(top())); // a frame: scrolling and animations step when views draw
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
        shadowMainLooper().idle();
        react();
    }

    // ---- screen ------------------------------------------------------------------------------------------------

    private void show() throws IOException {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.println("Toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        pushes.newOnes().forEach(out::println);
        if (stack.isEmpty()) {
            return;
        }
        Activity top = top();
        List<View> windows = Screen.windows(top);
        File png = new File("target/screens", String.format(Locale.ROOT, "%03d-%s.png", ++shots,
                top.getClass().getSimpleName()));
        out.println("== " + top.getClass().getName() + "   (" + png.getPath() + ")");
        listed = Screen.dump(windows, out);
        PlayStore.show(out);
        Screen.png(windows, png);
    }
}
