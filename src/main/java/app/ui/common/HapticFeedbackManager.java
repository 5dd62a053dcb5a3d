/*
 * Keeps hapticEnabled in step with the system HAPTIC_FEEDBACK_ENABLED setting between start and
 * stop. start reads the setting once and registers hapticObserver, whose onChange reads it again
 * on each notification, and stop unregisters it. The vibrator is fetched in start only when
 * VIBRATE is granted and is cleared in stop. Each start should be followed by stop so the observer
 * does not stay registered.
 */
package app.ui.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;

/**
 * Tracks the system haptic feedback setting and holds the vibrator while started.
 */
public class HapticFeedbackManager {

    /**
     * Set only by start, and only when VIBRATE is granted; stop resets it to null.
     */
    private Vibrator vibrator;
    private boolean hapticEnabled;

    private final Context context;

    /**
     * onChange ignores selfChange and rereads the setting, so each notification replaces
     * hapticEnabled with the current system value.
     */
    private final ContentObserver hapticObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            hapticEnabled = isHapticFeedbackEnabled(context);
        }
    };

    public HapticFeedbackManager(Context context) {
        this.context = context;
    }

    /**
     * Checks this app's own package through PackageManager.checkPermission rather than a
     * calling-process check.
     */
    private boolean hasVibratePermission(Context context) {
        return context.getPackageManager()
                .checkPermission(Manifest.permission.VIBRATE, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Acquires the vibrator when permitted and starts observing the haptic feedback setting.
     */
    public void start() {
        if(hasVibratePermission(context)) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        hapticEnabled = isHapticFeedbackEnabled(context);
        // notifyForDescendants is false, so only changes to this exact setting URI reach the
        // observer.
        Uri hapticSettingsUri = Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED);
        context.getContentResolver().registerContentObserver(
                hapticSettingsUri, false, hapticObserver);
    }

    /**
     * Releases the vibrator and stops observing the haptic feedback setting.
     */
    public void stop() {
        vibrator = null;
        context.getContentResolver().unregisterContentObserver(hapticObserver);
    }

    /**
     * getInt returns the default 0 when the setting is absent, so a missing value reads as
     * disabled; only 1 counts as enabled, so a stored 2 would read as disabled.
     */
    private static boolean isHapticFeedbackEnabled(Context context) {
        return Settings.System.getInt(
                context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED,
                0
        ) == 1;
    }
}
