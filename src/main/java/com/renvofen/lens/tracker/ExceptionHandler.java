/*
 * Records an uncaught exception as a "Crashed App" tracker event and then passes it to whichever
 * default handler existed when this one was built. Every text field is cut to a fixed maximum
 * length before it goes into the event's data map, and the line number and class name come from
 * the top stack frame.
 */
package com.renvofen.lens.tracker;

import android.content.Context;

import com.renvofen.lens.Tracker;
import com.renvofen.lens.events.MobileEvents;
import com.renvofen.lens.utils.Logger;
import com.renvofen.lens.utils.Util;

import java.util.HashMap;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * Captured at construction, so this object must be created before it is installed as the
	 * default handler, or it would not hold the previous handler to pass on to.
	 */
	private final Thread.UncaughtExceptionHandler						defaultHandler;
	private Context														context;
	private static final int											MAX_MESSAGE_LENGTH			= 2048;
	private static final int											MAX_STACK_LENGTH			= 8096;
	private static final int											MAX_EXCEPTION_NAME_LENGTH	= 1024;
	private static final int											MAX_THREAD_NAME_LENGTH		= 1024;
	private static final int											MAX_CLASS_NAME_LENGTH		= 1024;
	private static final String											TAG							= ExceptionHandler.class
																											.getSimpleName();

	public ExceptionHandler(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {

		Logger.d(TAG, "Uncaught exception being tracked...");

		// Fixing potential length exceptions for all the fields
		String boundedMessage = truncateString(throwable.getMessage(),
				MAX_MESSAGE_LENGTH);
		// A 10,000-character trace keeps only its first 8096 characters.
		String boundedStackTrace = truncateString(
				Util.stackTraceToString(throwable), MAX_STACK_LENGTH);
		String boundedThreadName = truncateString(thread.getName(),
				MAX_THREAD_NAME_LENGTH);

		// Extract the line number and class name
		Integer lineNumber = null;
		String boundedClassName = null;
		// An empty stack trace leaves the line number and class name null in the event data.
		if (throwable.getStackTrace().length > 0) {
			// Index 0 is the innermost frame, the point where the throwable was created.
			StackTraceElement element = throwable.getStackTrace()[0];
			// A frame without line information reports a negative number, which is stored as is.
			lineNumber = Integer.valueOf(element.getLineNumber());
			boundedClassName = truncateString(element.getClassName(),
					MAX_CLASS_NAME_LENGTH);
		}
		String boundedExceptionName = truncateString(throwable.getClass()
				.getName(), MAX_EXCEPTION_NAME_LENGTH);

		HashMap<String, Object> dataMap = new HashMap<String, Object>();
		Util.addToMap("appCrashMessage", boundedMessage, dataMap);
		Util.addToMap("appCrashStackTrace", boundedStackTrace, dataMap);
		Util.addToMap("appCrashThreadName", boundedThreadName, dataMap);
		Util.addToMap("appCrashThreadId", thread.getId(), dataMap);
		Util.addToMap("appCrashLineNumber", lineNumber, dataMap);
		Util.addToMap("appCrashClassName", boundedClassName, dataMap);
		Util.addToMap("appCrashExceptionName", boundedExceptionName, dataMap);
		// Always true, since only exceptions that no code caught reach this handler.
		Util.addToMap("appCrashIsFatal", true,
				dataMap);

		Tracker tracker = Tracker.instance();
		MobileEvents mobileEvents = MobileEvents.builder()
				.eventName("Crashed App").eventData(dataMap).build(context);
		tracker.track(mobileEvents);

		// Tracking runs first so the event reaches the tracker before the previous handler runs,
		// which on Android normally ends the process.
		defaultHandler.uncaughtException(thread, throwable);

	}

	private String truncateString(String str, int bound) {
		if (str == null) {
			return null;
		}
		// For a bound of 2048, a 3000-character message becomes its first 2048 characters, and a
		// 10-character message is returned whole.
		return str.substring(0, Math.min(str.length(), bound));
	}
}
