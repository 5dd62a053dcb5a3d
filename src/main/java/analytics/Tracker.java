/*
 * Analytics tracker reached through a static instance and configured from TrackerEnvironment when
 * constructed. track() hands work to ExecutorHolder's executor: a trackable carrying a non-empty
 * context makes it the shared global context and may start the emitter, then its payload gets
 * EventUtils' common properties and goes to the emitter. Preferences, their editor and the user id
 * are read lazily and cached.
 */
package analytics;

import com.renvofen.lens.tracker.ExceptionHandler;
import com.renvofen.lens.utils.Logger;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class Tracker
{
	public static final String TAG;
	/**
	 * getInstance throws until this is assigned.
	 */
	public static Tracker instance;
	public final Context context;
	public SharedPreferences prefs;
	public EventEmitter dispatcher;
	public String userId;
	public boolean enabled;
	public int dispatchPeriod;
	public int batchSize;
	public boolean crashReporting;
	public boolean anonymize;
	public SharedPreferences.Editor editor;

	public Tracker()
	{
		new AtomicBoolean(true);
		this.context = TrackerEnvironment.getInstance().getContext();
		this.dispatcher = TrackerEnvironment.getInstance().getServices().getEventEmitter();
		// Some settings are read here without being stored
		TrackerEnvironment.getInstance().getConfig().getAppKey();
		TrackerEnvironment.getInstance().getConfig().getUserId();
		TrackerEnvironment.getInstance().getConfig().getLogLevel();
		this.enabled = TrackerEnvironment.getInstance().getConfig().isEnabled();
		TrackerEnvironment.getInstance().getConfig().getLanguageField();
		this.dispatchPeriod = TrackerEnvironment.getInstance().getConfig().getDispatchPeriod();
		// Sizes outside 5 to 30 inclusive fall back to 5: a configured 3 or 40 gives 5, while 12
		// is kept.
		this.batchSize = (TrackerEnvironment.getInstance().getConfig().getBatchSize() >= 5 && TrackerEnvironment.getInstance().getConfig().getBatchSize() <= 30) ? TrackerEnvironment.getInstance().getConfig().getBatchSize() : 5;
		TrackerEnvironment.getInstance().getConfig().getDeviceId();
		TrackerEnvironment.getInstance().getConfig().getAppVersion();
		TrackerEnvironment.getInstance().getConfig().getEndPoint();
		this.crashReporting = TrackerEnvironment.getInstance().getConfig().isCrashReportingEnabled();
		this.anonymize = TrackerEnvironment.getInstance().getConfig().isAnonymizeEnabled();
		ExecutorHolder.poolSize = dispatchPeriod;
		Logger.setLogLevel(TrackerEnvironment.getInstance().getConfig().getLogLevel());
		Logger.debug(TAG, "Tracker created successfully.");
	}

	/**
	 * With crash reporting on, every call also installs an ExceptionHandler for the tracker's
	 * context as the default uncaught-exception handler unless one is already set.
	 */
	public static Tracker getInstance()
	{
		if(Tracker.instance == null)
		{
			throw new IllegalStateException("FATAL: Tracker must be initialized first!");
		}

		// The instanceof check keeps repeated calls from replacing a handler that is already a
		// ExceptionHandler.
		if(Tracker.instance.crashReporting && !(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler))
		{
			Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(Tracker.instance.context));
		}

		return Tracker.instance;
	}

	/**
	 * putAll overwrites any payload property whose key is also in the common payload, before the
	 * payload and entity map go to the emitter.
	 */
	public final void addPayload(final PayloadObject payload, final HashMap<String, Object> entity, final String entityName)
	{
		new TrackerRef(this);
		final Map additional = EventUtils.getCommonPayload();
		Logger.debug(Tracker.TAG, "Adding new payload to event storage: %s", additional);
		payload.properties.putAll(additional);
		this.dispatcher.track(payload, entity);
	}

	/**
	 * Returns at once; the trackable's methods run later on the executor's thread, not the
	 * caller's.
	 */
	public void track(final Trackable trackable)
	{
		final Runnable track = new Runnable()
			{
				@Override
				public void run()
				{
					final HashMap<String, Object> entityContext = trackable.getContext();
					// A null or empty context leaves the previous global context in use.
					if (entityContext != null && !entityContext.isEmpty()) {
						// Only when the emitter's loop is not already running
						if (Tracker.this.getDispatcher().isEmitting.compareAndSet(false, true)) {
							Tracker.this.getDispatcher().emit(false);
						}
						// Later trackables without a context of their own reuse this one.
						EventUtils.globalContext = entityContext;
					}
					final HashMap<String, Object> context = EventUtils.globalContext;
					final String id = trackable.getId();
					
					PayloadObject payload = (PayloadObject) trackable.toPayload(contextOf(Tracker.this));
					dispatchPayload(Tracker.this, payload, context, id);
				}
			};

		ExecutorHolder.getExecutor().execute(track);
	}
	
	public static Context contextOf(Tracker tracker) {
		return tracker.context;
	}
	
	public static EventEmitter dispatcherOf(Tracker tracker) {
		return tracker.dispatcher;
	}

	/**
	 * The context map becomes the entity that addPayload passes to the emitter.
	 */
	public static void dispatchPayload(Tracker tracker, PayloadObject payload, HashMap context, String entityName) {
	    tracker.addPayload(payload, context, entityName);
	}

	/**
	 * Built from the static instance's context, so the first call throws NullPointerException if
	 * instance is unset.
	 */
	public SharedPreferences getPrefs()
	{
		if(this.prefs == null)
		{
			this.prefs = PreferenceManager.getDefaultSharedPreferences(Tracker.instance.context);
		}

		return this.prefs;
	}

	public SharedPreferences.Editor getEditor()
	{
		if(this.editor == null)
		{
			this.editor = this.getPrefs().edit();
		}

		return this.editor;
	}

	public EventEmitter getDispatcher()
	{
		return this.dispatcher;
	}

	/**
	 * Preferences are read only while the cached id is null; once found, later preference changes
	 * are not seen.
	 */
	public String getUserId()
	{
		if(this.userId == null && this.getPrefs().contains("userid"))
		{
			this.userId = this.getPrefs().getString("userid", null);
		}

		return this.userId;
	}

	static
	{
		TAG = "s";
	}
}
