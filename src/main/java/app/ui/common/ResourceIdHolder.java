/*
 * Exposes one int constant, assigned in a static initializer.
 */
package app.ui.common;

public final class ResourceIdHolder {
    public static final int defaultResourceId;

    static {
        defaultResourceId = 2130903090;
    }
}
