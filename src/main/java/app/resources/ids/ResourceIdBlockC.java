/*
 * Four compile-time int constants; referencing classes get the values inlined, so a change means
 * recompiling them.
 */
package app.resources.ids;

public final class ResourceIdBlockC {
    public static final int firstId = 2131165457;
    public static final int secondId = 2131165458;
    public static final int thirdId = 2131165460;
    public static final int fourthId = 2131165461;
}
