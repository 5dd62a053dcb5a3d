package com.tapadoo.alerter;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the Alerter library's banner (not served): keeps the called settings and shows the
 * text for the given time as a toast on the activity (long when 3.5 s or more).
 */
public class Alerter {
    private final Activity activity;
    private CharSequence text = "";
    private long duration = 3000;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setTextAppearance(int style) {
        return this;
    }

    public Alerter setBackgroundColorRes(int color) {
        return this;
    }

    public Alerter setIcon(int icon) {
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        return this;
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        Toast.makeText(activity, text, duration >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
