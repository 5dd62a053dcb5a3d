/*
 * Holds an event list and a timestamp list as passed in, without copying them or checking that
 * their sizes match.
 */
package analytics;

import java.util.ArrayList;
import java.util.LinkedList;

public class EventBuffer
{
	public final ArrayList<Event> payloads;
	public final LinkedList<Long> timestamps;

	public EventBuffer(final ArrayList<Event> payloads, final LinkedList<Long> timestamps) {
		super();
		this.payloads = payloads;
		this.timestamps = timestamps;
	}
}
