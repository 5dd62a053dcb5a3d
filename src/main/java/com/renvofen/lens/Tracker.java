package com.renvofen.lens;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvofen.lens.constants.Parameters;
import com.renvofen.lens.events.AbstractEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The lens tracker: builds each tracked event's payload and queues it. Analytics is an outside service, so like
 * analytics/Lens it sends nothing anywhere.
 */
public class Tracker {

    private static Tracker instance;

    private final Context context;
    private final SharedPreferences sharedPref;
    private final SharedPreferences.Editor editor;
    private final List<Map<String, Object>> pending = new ArrayList<>();

    private Tracker(Context context) {
        this.context = context.getApplicationContext();
        this.sharedPref = this.context.getSharedPreferences("lens_tracker", Context.MODE_PRIVATE);
        this.editor = sharedPref.edit();
    }

    public static synchronized Tracker init(Context context) {
        instance = new Tracker(context);
        return instance;
    }

    public static synchronized Tracker instance() {
        if (instance == null) throw new IllegalStateException("Tracker.init was not called");
        return instance;
    }

    public void track(AbstractEvent event) {
        Map<String, Object> payload = event.getPayload(context).getMap();
        String uid = sharedPref.getString(Parameters.UID, null);
        if (uid != null) payload.put(Parameters.UID, uid);
        synchronized (pending) {
            pending.add(payload);
        }
    }

    /** The member the events are tracked for, kept across starts; each event queued after it carries it as "uid". */
    public void setUserId(String userId) {
        editor.putString(Parameters.UID, userId).apply();
    }

    /** The member set by setUserId; null before. */
    public String getuserId() {
        return sharedPref.getString(Parameters.UID, null);
    }

    public SharedPreferences getSharedPref() {
        return sharedPref;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }
}
