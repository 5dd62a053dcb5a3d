/*
 * Four compile-time int constants; referencing classes get the values inlined, so a change means
 * recompiling them.
 */
package app.resources.ids;

public final class ResourceIdBlockE {
    public static final int firstId = 2131492933;
    public static final int secondId = 2131492934;
    public static final int thirdId = 2131492935;
    public static final int fourthId = 2131492936;
}
