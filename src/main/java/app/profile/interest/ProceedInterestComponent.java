/*
 * The component contract that InterestSuccessHiltFragment calls once to inject members into a
 * ProceedInterestFragment.
 */
package app.profile.interest;

public interface ProceedInterestComponent {
    void injectInterestSuccess(ProceedInterestFragment interestSuccessFragment);
}
