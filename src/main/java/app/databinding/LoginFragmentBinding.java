/*
 * Declares the login screen's binding: thirty view references filled once by the constructor and
 * never reassigned, plus a protected slot for the login view model. A concrete subclass must
 * supply setViewModel. The static inflate methods build the binding from the login layout through
 * ViewDataBinding, using DataBindingUtil's default binding component unless the caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.ui.main.login.LoginViewModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so an instance can only come from a concrete subclass or from inflate.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding{
    public final ImageButton backButton;
    public final CustomEditText emailInput;
    public final CustomEditText passwordInput;
    public final CustomEditText mobileInput;
    public final CircleImageView profileImage;
    public final ImageView logoImage;
    public final ImageView eyeIcon;
    public final ImageView closeIcon;
    public final ImageView backgroundImage;
    public final MotionLayout rootLayout;
    public final ConstraintLayout formLayout;
    public final TextInputLayout emailLayout;
    public final NestedScrollView scrollView;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final RoundedView cardView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView forgotPasswordText;
    public final CustomTextView signupText;
    public final CustomTextView loginButtonText;
    public final CustomTextView helpText;
    public final CustomTextView termsText;
    public final CustomTextView versionText;
    public final CustomTextView footerText;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final View leftDivider;
    public final View rightDivider;
    /**
     * Protected and never assigned in this class, so it stays null unless a subclass stores the
     * model here.
     */
    protected LoginViewModel mLoginViewModel;

    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, CustomEditText emailInput, CustomEditText passwordInput
        , CustomEditText mobileInput, CircleImageView profileImage, ImageView logoImage
        , ImageView eyeIcon, ImageView closeIcon, ImageView backgroundImage, MotionLayout rootLayout
        , ConstraintLayout formLayout, TextInputLayout emailLayout, NestedScrollView scrollView
        , TextInputLayout passwordLayout, ProgressBar progressBar, RoundedView cardView,
            CustomTextView titleText, CustomTextView subtitleText
        , CustomTextView forgotPasswordText, CustomTextView signupText
        , CustomTextView loginButtonText, CustomTextView helpText, CustomTextView termsText
        , CustomTextView versionText, CustomTextView footerText, View topDivider, View middleDivider
        , View bottomDivider, View leftDivider, View rightDivider) {
        // The binding component, root and local field count go to ViewDataBinding first, and then
        // the views are stored in parameter order; several parameters share a type, so two views
        // swapped by a caller would still compile and end up in each other's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.mobileInput = mobileInput;
        this.profileImage = profileImage;
        this.logoImage = logoImage;
        this.eyeIcon = eyeIcon;
        this.closeIcon = closeIcon;
        this.backgroundImage = backgroundImage;
        this.rootLayout = rootLayout;
        this.formLayout = formLayout;
        this.emailLayout = emailLayout;
        this.scrollView = scrollView;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.forgotPasswordText = forgotPasswordText;
        this.signupText = signupText;
        this.loginButtonText = loginButtonText;
        this.helpText = helpText;
        this.termsText = termsText;
        this.versionText = versionText;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and rebound.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        // Shorthand that passes DataBindingUtil's default component to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates the login layout with no parent and attachToParent false, so the returned root
        // is detached and the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_login, null, false, component);
    }
}
