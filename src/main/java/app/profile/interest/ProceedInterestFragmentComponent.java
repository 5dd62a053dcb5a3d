/*
 * The component contract that ProceedInterestHiltFragment calls once to inject members into a
 * ProceedInterestFragment2.
 */
package app.profile.interest;

public interface ProceedInterestFragmentComponent {
    void injectProceedInterestFragment(ProceedInterestFragment2 proceedInterestFragment2);
}
