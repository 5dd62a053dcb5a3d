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

/**
 * Base binding for fragment_secure_account. It holds the layout's views and the secure account
 * view model.
 */
public abstract class SecureAccountBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton confirmPassword;

    @NonNull
    public final CheckBox cvbTerms;

    @NonNull
    public final CustomEditText etEmail;

    @NonNull
    public final CustomEditText etPassword;

    @NonNull
    public final CircleImageView ivCurrentPerson;

    @NonNull
    public final ImageView ivSpam;

    @NonNull
    public final TextInputLayout layoutMail;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final TextInputLayout layoutPW;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar pbBar;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final CustomTextView tvContent;

    @NonNull
    public final CustomTextView tvContent1;

    @NonNull
    public final CustomTextView tvContent2;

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
    public final CustomTextView tvUpgradeTitle;

    @Bindable
    protected SecureAccountViewModel mSecureAccountViewModel;

    /**
     * Views arrive by position. Same-typed pairs such as etEmail and etPassword, layoutMail and
     * layoutPW, or pbBar and pbLoading can be swapped without a compile error, wiring input and
     * errors to the wrong field.
     */
    protected SecureAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomButton confirmPassword, CheckBox cvbTerms, CustomEditText etEmail,
                                   CustomEditText etPassword, CircleImageView ivCurrentPerson, ImageView ivSpam,
                                   TextInputLayout layoutMail, ConstraintLayout layoutParent, TextInputLayout layoutPW,
                                   NestedScrollView nestedScrollView, ProgressBar pbBar, ProgressBar pbLoading,
                                   CustomTextView tvContent, CustomTextView tvContent1, CustomTextView tvContent2,
                                   CustomTextView tvContent3, CustomTextView tvEmailError, CustomTextView tvEmailTitle,
                                   CustomTextView tvPwError, CustomTextView tvPwTitle, CustomTextView tvTerms,
                                   CustomTextView tvUpgradeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPassword = confirmPassword;
        this.cvbTerms = cvbTerms;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivCurrentPerson = ivCurrentPerson;
        this.ivSpam = ivSpam;
        this.layoutMail = layoutMail;
        this.layoutParent = layoutParent;
        this.layoutPW = layoutPW;
        this.nestedScrollView = nestedScrollView;
        this.pbBar = pbBar;
        this.pbLoading = pbLoading;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvEmailError = tvEmailError;
        this.tvEmailTitle = tvEmailTitle;
        this.tvPwError = tvPwError;
        this.tvPwTitle = tvPwTitle;
        this.tvTerms = tvTerms;
        this.tvUpgradeTitle = tvUpgradeTitle;
    }

    /**
     * Null is accepted. The generated subclass handles binding without a view model.
     */
    public abstract void setSecureAccountViewModel(@Nullable SecureAccountViewModel secureAccountViewModel);

    @NonNull
    public static SecureAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecureAccountBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object _bindingComponent) {
        // Inflated with no parent and not attached, so the caller places the root. The cast holds
        // only while this layout generates a subclass of this type.
        return ((SecureAccountBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secure_account, null, false, _bindingComponent)));
    }
}
