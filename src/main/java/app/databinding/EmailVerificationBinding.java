/*
 * Binds the email-verification layout's views and two data-binding variables: the trust badge and
 * the contact/email view model. A subclass fills the view fields through the constructor and
 * implements the two abstract setters. Callers get instances from inflate with
 * fragment_email_verification. The extra accessors give alternate names: getVerifyButton returns
 * the verifyEmail field, and setContactViewModel and getContactViewModel route to setContactVM and
 * mContactVM.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class EmailVerificationBinding extends ViewDataBinding {

    @NonNull
    public final View dividerVerification;

    @NonNull
    public final ConstraintLayout emailVerificationLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomButton verifyEmail;

    @NonNull
    public final ImageView verificationImg;

    @NonNull
    public final View verificationSpace;

    @NonNull
    public final CustomTextView verifyEmailId;

    @NonNull
    public final CustomTextView verifyEmailTip;

    @NonNull
    public final CustomTextView verifyEmailTitle;

    @NonNull
    public final CustomTextView verifyFoot;

    @NonNull
    public final CustomTextView verifyFootRedText;

    @Bindable
    protected TrustBadgeModel mTrustBadge;

    @Bindable
    protected ContactAndEmailViewModel mContactVM;

    /**
     * Arguments arrive in a different order from the field declarations, with the layout and
     * button first and the two plain Views last. The subclass must pass them in exactly this
     * sequence, because the same-typed text views would still compile if shifted.
     */
    protected EmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout emailVerificationLayout, CustomButton verifyEmail
            , ImageView verificationImg, ProgressBar progressBar,
                                       CustomTextView verifyEmailId,
                                       CustomTextView verifyEmailTip, CustomTextView verifyEmailTitle,
                                       CustomTextView verifyFoot, CustomTextView verifyFootRedText,
                                       View dividerVerification, View verificationSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerVerification = dividerVerification;
        this.emailVerificationLayout = emailVerificationLayout;
        this.progressBar = progressBar;
        this.verifyEmail = verifyEmail;
        this.verificationImg = verificationImg;
        this.verificationSpace = verificationSpace;
        this.verifyEmailId = verifyEmailId;
        this.verifyEmailTip = verifyEmailTip;
        this.verifyEmailTitle = verifyEmailTitle;
        this.verifyFoot = verifyFoot;
        this.verifyFootRedText = verifyFootRedText;
    }

    /**
     * Both setters accept null. This class never writes mTrustBadge or mContactVM itself, so they
     * change only through the subclass's implementations.
     */
    public abstract void setTrustBadge(@Nullable TrustBadgeModel trustBadge);

    public abstract void setContactVM(@Nullable ContactAndEmailViewModel contactVM);

    @NonNull
    public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object _bindingComponent) {
        // Detached inflate with no parent and no attachment; the cast relies on
        // fragment_email_verification being bound to this class.
        return ((EmailVerificationBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_verification, null, false, _bindingComponent)));
    }

  /** The verify button (verifyEmail), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getVerifyButton() {
    // Returns the field set at construction rather than searching by id, so it never walks the
    // tree and is not subject to lookup misses.
    return verifyEmail;
  }

  public com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel getContactViewModel() {
    return mContactVM;
  }

  public void setContactViewModel(com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel contactViewModel) {
    // Delegates to the abstract setter, so both method names update the same variable and trigger
    // whatever refresh the subclass performs.
    setContactVM(contactViewModel);
  }

  public TrustBadgeModel getTrustBadge() {
    return mTrustBadge;
  }
}
