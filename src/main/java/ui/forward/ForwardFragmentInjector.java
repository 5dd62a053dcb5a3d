/*
 * Lets ForwardHiltFragment inject a ForwardProfileFragment through its generated component.
 */
package ui.forward;

public interface ForwardFragmentInjector {
    void injectFragment(ForwardProfileFragment DetailFragment);
}
