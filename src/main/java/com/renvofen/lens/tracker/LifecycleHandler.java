/*
 * Listens to activity and memory callbacks to report app lifecycle events through the shared
 * Tracker. The first time any activity resumes without an install marker in the tracker's shared
 * preferences, it sends an "Installed App" event and stores the marker. When the whole UI is
 * hidden, it records the move to the background in static state that every instance shares.
 */
package com.renvofen.lens.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.renvofen.lens.Tracker;
import com.renvofen.lens.events.MobileEvents;
import com.renvofen.lens.utils.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class LifecycleHandler implements Application.ActivityLifecycleCallbacks,
		ComponentCallbacks2 {

	private Context			ctx;
	/**
	 * Static, so every instance sees one shared flag.
	 */
	private static boolean	isInBackground	= false;
	private static final String TAG = LifecycleHandler.class
			.getSimpleName();

	public LifecycleHandler(Context context) {
		this.ctx = context;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	private static AtomicInteger	foregroundIndex		= new AtomicInteger(0);
	/**
	 * Bumped once for each UI-hidden trim signal.
	 */
	private static AtomicInteger	backgroundIndex		= new AtomicInteger(0);

	@Override
	public void onActivityResumed(Activity activity) {
		
		try {
			Tracker scanZoomTracker = Tracker.instance();
			// A missing key means the marker has not yet been stored since install or since app
			// data was cleared. Once it is written, later resumes skip this block.
			if (!scanZoomTracker.getSharedPref().contains("FreshInstall")) {
				scanZoomTracker.track(MobileEvents.builder()
					.eventName("Installed App")
					.build(ctx));	
			
				// The marker is stored only after track returns, so if tracking throws, the next
				// resume tries again.
				scanZoomTracker.getEditor().putString("FreshInstall", "FreshInstall");
				// Commit writes to disk synchronously.
				scanZoomTracker.getEditor().commit();
			}
			

		} catch (Exception e) {
			// Any failure, including from Tracker.instance(), is logged and swallowed so the
			// lifecycle callback never throws into the activity.
			Logger.e(TAG, e.getMessage());
		}

	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onLowMemory() {
	}

	@Override
	public void onTrimMemory(int level) {
		// Only the UI-hidden level counts as going to the background; other trim levels are
		// ignored.
		if (level == TRIM_MEMORY_UI_HIDDEN) {
			Logger.d(TAG, "Application is in the background");
			isInBackground = true;

			try {
				// Called before the increment so that if the tracker is unavailable and this
				// throws, the counter stays unchanged.
				Tracker.instance();
				backgroundIndex.addAndGet(1);

			} catch (Exception e) {
				Logger.e(TAG, e.getMessage());
			}

		}

	}

}
