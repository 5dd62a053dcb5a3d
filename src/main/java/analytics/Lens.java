/*
 * Keeps one process-wide instance, built by init from the application context and replaced by each
 * later init; getInstance throws until init has run. AppConfig and the end point are plain fields
 * that other classes read directly. Settings stages its log level and flush interval apart from
 * the committed copies, and only commit updates those copies. Events built through Tracker collect
 * fields in their own map and, on send or push, stamp the current user id and join the shared
 * pending list, which is guarded by its own lock.
 */
package analytics;

import android.content.Context;

import app.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the "lens" tracker, written from its one caller (util/lens/LensTracker): init with the app context,
 * end point, app config and settings, and the event builders that queue events until they are flushed.
 */
public final class Lens {

    private static Lens instance;

    final Context context;
    final AppConfig appConfig = new AppConfig();
    final Settings settings = new Settings();
    private final Tracker tracker = new Tracker();
    private final List<Map<String, Object>> pending = new ArrayList<>();
    String endPoint;

    private Lens(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        // Storing the application context means the singleton keeps no activity alive.
        instance = new Lens(context.getApplicationContext());
    }

    public static synchronized Lens getInstance() {
        if (instance == null) throw new IllegalStateException("Lens.init was not called");
        return instance;
    }

    public static Tracker tracker() {
        return getInstance().tracker;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public AppConfig appConfig() {
        return appConfig;
    }

    public Settings settings() {
        return settings;
    }

    public static final class AppConfig {
        private int platform;
        String appCode;
        private String appVersion;

        public AppConfig setPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        public AppConfig setAppCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
    }

    public final class Settings {
        /**
         * These are staged values; readers see committedLogLevel and committedFlushInterval, which
         * change only in commit.
         */
        private LogLevel logLevel = LogLevel.OFF;
        private int flushInterval;
        LogLevel committedLogLevel = LogLevel.OFF;
        int committedFlushInterval;
        String userId;

        public Settings setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Settings setFlushInterval(int flushInterval) {
            this.flushInterval = flushInterval;
            return this;
        }

        /** Applies the log level and flush interval set before it. */
        public void commit() {
            committedLogLevel = logLevel;
            committedFlushInterval = flushInterval;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    public final class Tracker {
        public Event customEvent() {
            return new Event("custom");
        }

        public Event defaultEvent() {
            return new Event("default");
        }
    }

    /**
     * Each builder call writes one key into fields and overwrites an earlier value for the same
     * key; kind is set once, in the constructor.
     */
    public final class Event {
        private final Map<String, Object> fields = new HashMap<>();

        Event(String kind) {
            fields.put("kind", kind);
        }

        public Event name(String name) {
            fields.put("name", name);
            return this;
        }

        public Event type(String type) {
            fields.put("type", type);
            return this;
        }

        public Event message(String message) {
            fields.put("message", message);
            return this;
        }

        public Event data(Map<?, ?> data) {
            fields.put("data", data);
            return this;
        }

        public Event source(Object source) {
            // Only the source's class name is stored, and a null source maps the key to null.
            fields.put("source", source == null ? null : source.getClass().getName());
            return this;
        }

        /** Queues the event for the next flush. */
        public void send() {
            // The user id is read at send time, so a setUserId that runs after the event is built
            // but before send still reaches the event.
            fields.put("userId", settings.userId);
            synchronized (pending) {
                // The map itself is queued, not a copy, so later calls on this Event, or a second
                // send, change or repeat the queued entry.
                pending.add(fields);
            }
        }

        /** Queues the event ahead of the ones waiting. */
        public void push() {
            fields.put("userId", settings.userId);
            synchronized (pending) {
                // Index 0 puts the event first: after a is sent and then b is pushed, pending is
                // [b, a].
                pending.add(0, fields);
            }
        }
    }
}
