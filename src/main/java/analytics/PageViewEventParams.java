package analytics;

/**
 * What PageViewEvent's builder is made from; the builder takes its fields one by one.
 */
public final class PageViewEventParams {
}
