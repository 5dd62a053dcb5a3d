/*
 * Holds a final reference to one Tracker, set once in the constructor.
 */
package analytics;

public final class TrackerRef
{
	public final Tracker tracker;

	public TrackerRef(final Tracker tracker) {
		super();
		this.tracker = tracker;
	}

}
