/*
 * Holds one compile-time int constant, which the compiler inlines into every class that references
 * it.
 */
package app.resources.ids;

public final class ResourceIdBlockF {
    public static final int resourceId = 2131820553;
}
