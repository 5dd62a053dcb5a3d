/*
 * Holds typed references to the views of the e-mail edit and verification screen and the fields
 * for a view model and a trust badge model. Among the views are the e-mail field, the send, verify
 * and resend buttons, and the timer, helper and error texts. inflate loads
 * R.layout.fragment_email_edit_verification detached and casts it to this type. A subclass
 * supplies the views through the constructor and implements the two setters, and getEmailInput
 * gives callers the e-mail field through a method as well as the public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;

public abstract class EmailEditVerificationBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView helperText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView errorText;
    public final com.renvofen.m4marry.ui.widgets.CustomEditText emailText;
    public final com.renvofen.m4marry.ui.widgets.CustomButton resendButton;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView timerText;
    public final com.renvofen.m4marry.ui.widgets.CustomButton verifyButton;
    public final com.renvofen.m4marry.ui.widgets.CustomButton sendButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View divider;
    public final android.view.View divider1;
    public final android.view.View divider2;
    public final android.view.View divider3;
    public final android.view.View divider4;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView iconImage;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView titleText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView bodyText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView noteText;
    public final android.widget.ProgressBar progressBar;

    /**
     * Null until the subclass's setViewModel stores one; getViewModel reads it back.
     */
    protected ContactAndEmailViewModel mViewModel;

    /**
     * Null until setTrustBadge stores one; getTrustBadge reads it back.
     */
    protected TrustBadgeModel mTrustBadge;

    /**
     * The subclass must follow this parameter order, which differs from the field order: the
     * buttons come early and dividers 1 to 4 come last, after the text views. Changing a view
     * means changing the parameter, the field and the assignment together.
     */
    protected EmailEditVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.renvofen.m4marry.ui.widgets.CustomButton resendButton
        , com.renvofen.m4marry.ui.widgets.CustomButton verifyButton
        , com.renvofen.m4marry.ui.widgets.CustomButton sendButton
        , com.renvofen.m4marry.ui.widgets.CustomEditText emailText
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View divider
        , android.widget.ProgressBar progressBar
        , com.renvofen.m4marry.ui.widgets.CustomTextView helperText
        , com.renvofen.m4marry.ui.widgets.CustomTextView errorText
        , com.renvofen.m4marry.ui.widgets.CustomTextView timerText
        , com.renvofen.m4marry.ui.widgets.CustomTextView titleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView bodyText
        , com.renvofen.m4marry.ui.widgets.CustomTextView noteText
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
    ) {
        // The base class receives the root view and the count of observed local fields before the
        // final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.resendButton = resendButton;
        this.verifyButton = verifyButton;
        this.sendButton = sendButton;
        this.emailText = emailText;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.progressBar = progressBar;
        this.helperText = helperText;
        this.errorText = errorText;
        this.timerText = timerText;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.noteText = noteText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }
    public abstract void setViewModel(ContactAndEmailViewModel viewModel);
    public abstract void setTrustBadge(TrustBadgeModel trustBadge);

    public static EmailEditVerificationBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so a globally set component applies to
        // this binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmailEditVerificationBinding inflate(LayoutInflater inflater, Object component ) {
        // With a null parent and attachToParent false, the root comes back detached for the caller
        // to add.
        return (EmailEditVerificationBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_email_edit_verification, null, false, component);
    }

  /** The e-mail field (etxt_email), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getEmailInput() {
    // Returns the same instance as the public emailText field, so both paths reach one view.
    return emailText;
  }

  public TrustBadgeModel getTrustBadge() {
    return mTrustBadge;
  }

  public ContactAndEmailViewModel getViewModel() {
    return mViewModel;
  }
}
