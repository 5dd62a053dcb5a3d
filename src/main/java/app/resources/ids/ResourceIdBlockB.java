/*
 * Two compile-time int constants, which the compiler inlines into every class that references
 * them.
 */
package app.resources.ids;

public final class ResourceIdBlockB {
    public static final int firstId = 2131099752;
    public static final int secondId = 2131099753;
}
