/*
 * Holds the views of the secure-account registration step and one bindable view model. The views
 * include email and password inputs with their TextInputLayouts and error texts, a terms checkbox,
 * a submit button, two progress bars, and assorted labels. A subclass supplies the views in
 * constructor order and implements setSecureAccountViewModel. inflate builds an instance from
 * fragment_secure_account. Every view field is final and set once, so the same view objects serve
 * for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.secureaccount.SecureAccountViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SecureAccountBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final CustomEditText emailInput;

    @NonNull
    public final CustomEditText passwordInput;

    /**
     * Typed as the circle image widget from the hdodenhof library rather than a plain ImageView,
     * so callers use that widget's API directly.
     */
    @NonNull
    public final CircleImageView ivCurrentPerson;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final TextInputLayout layoutPW;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * loadingBar and pbLoading are distinct views; this class sets no rule for which one a screen
     * toggles.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView tvContent1;

    @NonNull
    public final CustomTextView termsText;

    @NonNull
    public final CustomTextView tvContent3;

    @NonNull
    public final CustomTextView tvEmailError;

    @NonNull
    public final CustomTextView tvEmailTitle;

    @NonNull
    public final CustomTextView tvPwError;

    @NonNull
    public final CustomTextView tvPwTitle;

    @NonNull
    public final CustomTextView tvTerms;

    @NonNull
    public final CustomTextView actionText;

    /**
     * The only bindable variable. It is null until the implementation of setSecureAccountViewModel
     * stores one.
     */
    @Bindable
    protected SecureAccountViewModel mSecureAccountViewModel;

    /**
     * Views arrive by position. Same-typed pairs such as emailInput and passwordInput, emailLayout and
     * layoutPW, or loadingBar and pbLoading can be swapped without a compile error, wiring input and
     * errors to the wrong field.
     */
    protected SecureAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomButton submitButton, CheckBox termsCheckBox, CustomEditText emailInput,
                                   CustomEditText passwordInput, CircleImageView ivCurrentPerson, ImageView infoIcon,
                                   TextInputLayout emailLayout, ConstraintLayout layoutParent, TextInputLayout layoutPW,
                                   NestedScrollView nestedScrollView, ProgressBar loadingBar, ProgressBar pbLoading,
                                   CustomTextView titleText, CustomTextView tvContent1, CustomTextView termsText,
                                   CustomTextView tvContent3, CustomTextView tvEmailError, CustomTextView tvEmailTitle,
                                   CustomTextView tvPwError, CustomTextView tvPwTitle, CustomTextView tvTerms,
                                   CustomTextView actionText
    ) {
        // Each field takes exactly the argument at its position. No check confirms that a view
        // matches the layout id its field name suggests.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.ivCurrentPerson = ivCurrentPerson;
        this.infoIcon = infoIcon;
        this.emailLayout = emailLayout;
        this.layoutParent = layoutParent;
        this.layoutPW = layoutPW;
        this.nestedScrollView = nestedScrollView;
        this.loadingBar = loadingBar;
        this.pbLoading = pbLoading;
        this.titleText = titleText;
        this.tvContent1 = tvContent1;
        this.termsText = termsText;
        this.tvContent3 = tvContent3;
        this.tvEmailError = tvEmailError;
        this.tvEmailTitle = tvEmailTitle;
        this.tvPwError = tvPwError;
        this.tvPwTitle = tvPwTitle;
        this.tvTerms = tvTerms;
        this.actionText = actionText;
    }

    public abstract void setSecureAccountViewModel(@Nullable SecureAccountViewModel secureAccountViewModel);

    @NonNull
    public static SecureAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecureAccountBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object _bindingComponent) {
        // Inflates fragment_secure_account without a parent or attachment. The cast succeeds only
        // if that layout is bound to a SecureAccountBinding subclass.
        return ((SecureAccountBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secure_account, null, false, _bindingComponent)));
    }
}
