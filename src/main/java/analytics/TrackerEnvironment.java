package analytics;

import android.content.Context;

import app.common.types.GroupSize;
import app.common.types.RangeListener;
import app.logging.LogLevel;

import java.util.concurrent.TimeUnit;

/**
 * What the tracker (Tracker, EventEmitter) reads its settings and services from: the lens SDK's state as
 * util/lens/LensTracker sets it up through Lens (context, end point, app config, committed settings), the event
 * store and the emitter. Settings that nothing sets keep their defaults.
 */
public final class TrackerEnvironment {

    private static TrackerEnvironment instance;

    private final Lens lens;
    private final Config config = new Config();
    private final Services services = new Services();
    private EventStore eventStore;

    private TrackerEnvironment(Lens lens) {
        this.lens = lens;
    }

    /** Throws until Lens.init has run. */
    public static synchronized TrackerEnvironment getInstance() {
        Lens lens = Lens.getInstance();
        if (instance == null || instance.lens != lens) {
            instance = new TrackerEnvironment(lens);
        }
        return instance;
    }

    public Context getContext() {
        return lens.context;
    }

    public Config getConfig() {
        return config;
    }

    public Services getServices() {
        return services;
    }

    public synchronized EventStore getEventStore() {
        if (eventStore == null) {
            eventStore = new EventStore(lens.context);
        }
        return eventStore;
    }

    public String getEndpoint() {
        return lens.endPoint;
    }

    /** No schema is set: requests carry none. */
    public String getSchema() {
        return null;
    }

    /** No app language is set: requests carry the default locale's. */
    public String getLanguage() {
        return null;
    }

    public GroupSize getGroupSize() {
        return GroupSize.DefaultGroup;
    }

    public final class Config {

        public Context getContext() {
            return lens.context;
        }

        public String getAppKey() {
            return lens.appConfig.appCode;
        }

        public String getAppVersion() {
            return lens.appConfig.getAppVersion();
        }

        public String getVersionName() {
            return lens.appConfig.getAppVersion();
        }

        public String getTrackerName() {
            return null;
        }

        public String getUserId() {
            return lens.settings.userId;
        }

        public String getDeviceId() {
            return EventUtils.getNuid(lens.context);
        }

        public LogLevel getLogLevel() {
            return lens.settings.committedLogLevel;
        }

        /** Lens is initialised only while the app's tracking is on. */
        public boolean isEnabled() {
            return true;
        }

        public boolean isCrashReportingEnabled() {
            return false;
        }

        public boolean isAnonymizeEnabled() {
            return false;
        }

        public String getLanguageField() {
            return null;
        }

        public int getDispatchPeriod() {
            return lens.settings.committedFlushInterval;
        }

        public int getBatchSize() {
            return getGroupSize().getSize();
        }

        public GroupSize getGroupSize() {
            return TrackerEnvironment.this.getGroupSize();
        }

        public String getEndPoint() {
            return lens.endPoint;
        }

        public String getEmitterUri() {
            return lens.endPoint;
        }

        public String getPathOption() {
            return null;
        }

        /** Events are posted in batches ... */
        public String getSendMode() {
            return "batch";
        }

        public String getMethodOption() {
            return "POST";
        }

        public String getSecurityOption() {
            return "https";
        }

        /** ... whose emits repeat in seconds. */
        public TimeUnit getTimeUnitOption() {
            return TimeUnit.SECONDS;
        }

        public int getRetryCount() {
            return 0;
        }

        /** Bytes a request may hold. */
        public long getMaxRequestSize() {
            return 40000L;
        }

        /** Nothing listens for the emitter's results. */
        public RangeListener getCallback() {
            return null;
        }
    }

    public final class Services {

        private EventEmitter eventEmitter;

        public synchronized EventEmitter getEventEmitter() {
            if (eventEmitter == null) {
                eventEmitter = new EventEmitter();
            }
            return eventEmitter;
        }
    }
}
