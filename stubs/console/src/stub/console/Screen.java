// Stands in for the phone's screen and touch panel: lists the visible views of the windows on screen (the resumed
// activity's and the dialogs/popups over it), draws them into a PNG, and turns taps and swipes into touch events.
package stub.console;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Gives the console a screen with no display. windows() gathers the top activity's decor view and
 * the attached, visible dialog and popup roots that WindowManagerGlobal keeps in its private
 * mViews list. dump() numbers the views worth naming in that order, and find() resolves a number,
 * id or text against that list, within the windows a touch can reach. tap() and swipe() turn a
 * chosen view into MotionEvents sent straight to its root. draw() and png() render every window in
 * software onto one shared bitmap.
 */
final class Screen {

    private Screen() {
    }

    /** The windows on screen, bottom first: the top activity's window, then its dialogs and popups. */
    static List<View> windows(Activity top) {
        List<View> out = new ArrayList<>();
        View decor = top.getWindow().getDecorView();
        out.add(decor);
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : new ArrayList<>(roots)) {
            if (root == decor || !root.isAttachedToWindow() || root.getVisibility() != View.VISIBLE
                    || !(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
                continue;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if (lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION || activityOf(root.getContext()) != top) {
                continue; // another activity's window, or a window of one that is no longer on top
            }
            out.add(root);
        }
        return out;
    }

    /** The window's parameters (a full-screen window's while the activity's window is not added yet). */
    private static WindowManager.LayoutParams params(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Prints the visible views of each window, numbered; returns them in that order (number n = index n-1). */
    static List<View> dump(List<View> windows, PrintStream out) {
        List<View> listed = new ArrayList<>();
        for (int i = 0; i < windows.size(); i++) {
            View root = windows.get(i);
            if (i > 0) {
                boolean dialog = params(root).type == WindowManager.LayoutParams.TYPE_APPLICATION;
                out.println("  --- over it: " + (dialog ? "dialog" : "popup") + " ---");
            }
            list(root, 1, listed, out);
        }
        if (listed.isEmpty()) {
            out.println("  (nothing visible)");
        }
        return listed;
    }

    /** A WebView counts as shown with no size: Robolectric's measures none, while a phone's fills its place. */
    private static void list(View v, int depth, List<View> listed, PrintStream out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect()) && !(v instanceof WebView)) {
            return;
        }
        String id = idName(v);
        boolean shown = worthListing(v, id);
        if (shown) {
            listed.add(v);
            out.println(String.format(Locale.ROOT, "%3d %s%s", listed.size(), "  ".repeat(depth - 1), describe(v, id)));
            if (v instanceof WebView) {
                for (String line : Web.lines((WebView) v)) {
                    out.println("    " + "  ".repeat(depth) + "| " + line.split("\t")[0]);
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                list(g.getChildAt(i), shown ? depth + 1 : depth, listed, out);
            }
        }
    }

    private static boolean worthListing(View v, String id) {
        if (v instanceof WebView) {
            return true;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            return v instanceof EditText || t.length() > 0 || t.getHint() != null || v.isClickable();
        }
        if (v.isClickable() || v instanceof ProgressBar || scrolls(v) != null) {
            return true;
        }
        return v instanceof ImageView && (id != null || v.getContentDescription() != null);
    }

    private static String describe(View v, String id) {
        StringBuilder s = new StringBuilder(v.getClass().getSimpleName());
        if (id != null) {
            s.append(" #").append(id);
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.length() > 0) {
                s.append(' ').append(t.getTransformationMethod() instanceof PasswordTransformationMethod
                        ? quote("\u2022".repeat(t.length())) : quote(t.getText()));
            }
            if (v instanceof EditText && t.getHint() != null) {
                s.append(" hint ").append(quote(t.getHint()));
            }
            if (t.getError() != null) {
                s.append(" error ").append(quote(t.getError()));
            }
        } else if (v.getContentDescription() != null) {
            s.append(" (").append(quote(v.getContentDescription())).append(')');
        }
        if (v instanceof CompoundButton) {
            s.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
        }
        if (v instanceof ProgressBar && ((ProgressBar) v).isIndeterminate()) {
            s.append(" (busy)");
        }
        if (!v.isEnabled()) {
            s.append(" (disabled)");
        } else if (v.isClickable()) {
            s.append(" (tap)");
        }
        if (v.isFocused()) {
            s.append(" (focused)");
        }
        String scrolls = v instanceof TextView ? null : scrolls(v);
        if (scrolls != null) {
            s.append(" (scrolls").append(scrolls).append(')');
        }
        return s.toString();
    }

    private static String scrolls(View v) {
        String s = (v.canScrollVertically(-1) ? " up" : "") + (v.canScrollVertically(1) ? " down" : "")
                + (v.canScrollHorizontally(-1) ? " left" : "") + (v.canScrollHorizontally(1) ? " right" : "");
        return s.isEmpty() ? null : s;
    }

    private static String quote(CharSequence text) {
        String t = text.toString().replace("\n", " / ").trim();
        return "\"" + (t.length() > 90 ? t.substring(0, 89) + "\u2026" : t) + "\"";
    }

    /** The view's id name: "name" for the app's and its libraries' ids, "android:name" for the framework's. */
    static String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null; // no id, or one made at run time
        }
        try {
            Resources r = v.getResources();
            String name = r.getResourceEntryName(id);
            return "android".equals(r.getResourcePackageName(id)) ? "android:" + name : name;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * The view a person means: a number from the last list, an id name, or a text (the view's text, hint or content
     * description; exact before partial, case ignored), in the windows a finger reaches, the top one first.
     */
    static View find(List<View> windows, List<View> listed, String target) {
        List<View> reachable = reachable(windows);
        if (target.matches("\\d+")) {
            int n = Integer.parseInt(target);
            View v = n >= 1 && n <= listed.size() ? listed.get(n - 1) : null;
            return v != null && reachable.contains(v.getRootView()) ? v : null;
        }
        String t = unquote(target);
        for (int pass = 0; pass < 3; pass++) {
            for (View root : reachable) {
                View found = find(root, t, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows a finger reaches, top first: down to the first one that keeps touches (a dialog does). */
    private static List<View> reachable(List<View> windows) {
        List<View> out = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            int flags = params(root).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            out.add(root);
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                break;
            }
        }
        return out;
    }

    private static View find(View v, String t, int pass) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect()) && !(v instanceof WebView)) {
            return null;
        }
        if (matches(v, t, pass)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), t, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean matches(View v, String t, int pass) {
        if (pass == 0) {
            String id = idName(v);
            return t.equals(id) || t.equals("#" + id);
        }
        List<CharSequence> texts = new ArrayList<>();
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText());
            texts.add(((TextView) v).getHint());
        }
        texts.add(v.getContentDescription());
        if (v instanceof WebView && pass > 0 && Web.says((WebView) v, t)) {
            return true;
        }
        for (CharSequence c : texts) {
            if (c != null && c.length() > 0) {
                String s = c.toString().trim().toLowerCase(Locale.ROOT);
                String want = t.toLowerCase(Locale.ROOT);
                if (pass == 1 ? s.equals(want) : s.contains(want)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String unquote(String s) {
        s = s.trim();
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /** A finger down and up at the middle of the view's visible part; false when no view took the touch. */
    static boolean tap(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        // The up event carries a time 60 ms after the down, but both are dispatched back to back
        // with no real time passing, unlike a finger on a phone.
        boolean took = touch(root, t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY());
        touch(root, t, t + 60, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY());
        return took;
    }

    /**
     * A finger drag across the view: up/down move the content by about half its height and stop there; left/right
     * are a quick swipe (pages turn).
     */
    static boolean swipe(View v, String direction) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        float x0 = r.exactCenterX();
        float y0 = r.exactCenterY();
        float dx = 0;
        float dy = 0;
        switch (direction) {
            case "down": dy = -r.height() * 0.25f; break;
            case "up": dy = r.height() * 0.25f; break;
            case "right": dx = -r.width() * 0.35f; break;
            default: dx = r.width() * 0.35f; break;
        }
        boolean quick = dx != 0;
        View root = v.getRootView();
        long t0 = SystemClock.uptimeMillis();
        long t = t0;
        boolean took = touch(root, t0, t, MotionEvent.ACTION_DOWN, x0 - dx, y0 - dy);
        // Worked example for "up" on a view 800 px tall: dy is 200, so the finger starts at y0 -
        // 200 and moves in 10 steps of 40 px, 16 ms apart, to y0 + 200. That is 400 px, half the
        // height. Left and right cover 70% of the width instead.
        for (int i = 1; i <= 10; i++) {
            t += 16;
            touch(root, t0, t, MotionEvent.ACTION_MOVE, x0 - dx + 2 * dx * i / 10, y0 - dy + 2 * dy * i / 10);
        }
        if (!quick) {
            t += 300; // hold still before lifting: no fling
            touch(root, t0, t, MotionEvent.ACTION_MOVE, x0 + dx, y0 + dy);
        }
        touch(root, t0, t + 16, MotionEvent.ACTION_UP, x0 + dx, y0 + dy);
        return took;
    }

    private static boolean touch(View root, long down, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        try {
            return root.dispatchTouchEvent(e);
        } finally {
            e.recycle();
        }
    }

    /** The view itself or its nearest ancestor that scrolls that way, else the largest such view in the top window. */
    static View scroller(List<View> windows, View from, String direction) {
        for (View v = from; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (scrollsTo(v, direction)) {
                return v;
            }
        }
        return from != null ? null : largestScroller(windows.get(windows.size() - 1), direction, null);
    }

    private static View largestScroller(View v, String direction, View best) {
        Rect r = new Rect();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r)) {
            return best;
        }
        if (scrollsTo(v, direction)) {
            Rect b = new Rect();
            if (best == null || (best.getGlobalVisibleRect(b) && r.width() * r.height() > b.width() * b.height())) {
                best = v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                best = largestScroller(g.getChildAt(i), direction, best);
            }
        }
        return best;
    }

    private static boolean scrollsTo(View v, String direction) {
        switch (direction) {
            case "up": return v.canScrollVertically(-1);
            case "down": return v.canScrollVertically(1);
            case "left": return v.canScrollHorizontally(-1);
            default: return v.canScrollHorizontally(1);
        }
    }

    /**
     * The same Bitmap is reused and returned by every draw() call of the same size, so a caller
     * that keeps an earlier result sees it overwritten.
     */
    private static Bitmap frame;

    /** Draws the windows into the frame buffer, as the phone does for each frame. */
    static Bitmap draw(List<View> windows) {
        View base = windows.get(0);
        int w = base.getWidth();
        int h = base.getHeight();
        if (w <= 0 || h <= 0) {
            w = base.getResources().getDisplayMetrics().widthPixels;
            h = base.getResources().getDisplayMetrics().heightPixels;
        }
        if (frame == null || frame.getWidth() != w || frame.getHeight() != h) {
            frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(frame);
        // Anything no window covers comes out white.
        canvas.drawColor(Color.WHITE);
        for (View root : windows) {
            WindowManager.LayoutParams lp = params(root);
            if (root != base && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Dimming is one flat black layer over all that was drawn before this window; for
                // example, a dimAmount of 0.6 gives alpha 153.
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            Rect place = new Rect();
            Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, place);
            int save = canvas.save();
            canvas.translate(place.left, place.top);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        return frame;
    }

    /** Draws the windows, bottom first, as the phone shows them, into a PNG file. */
    static void png(List<View> windows, File file) throws IOException {
        Bitmap bitmap = draw(windows);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
