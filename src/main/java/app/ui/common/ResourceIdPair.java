/*
 * Exposes two int constants, both assigned once in a static initializer.
 */
package app.ui.common;

public final class ResourceIdPair {
    public static final int firstResourceId;
    public static final int secondResourceId;

    static {
        firstResourceId = 2131492927;
        secondResourceId = 2131492932;
    }
}
