package analytics;

/**
 * Base of the event builders; each builder holds its event's own fields.
 */
public abstract class BaseEventBuilder<T extends BaseEventBuilder<T>> {
}
