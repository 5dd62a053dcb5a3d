/*
 * The component contract that injects members into an InterestSuccessFragment.
 * InterestHiltFragment invokes it once per instance.
 */
package app.profile.interest;

public interface InterestSuccessComponent {
    void injectInterestSuccessFragment(InterestSuccessFragment interestSuccessFragment);
}
