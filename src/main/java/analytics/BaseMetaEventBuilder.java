package analytics;

/**
 * Base of the builders of events that carry the date, screen and user sections.
 */
public abstract class BaseMetaEventBuilder<T extends BaseMetaEventBuilder<T>> extends BaseEventBuilder<T> {

    public abstract T getSelf();
}
