/*
 * Holds the views of the protected-media layout together with a view model and three string
 * variables, mediaPath, phoneNumber and otpCode, whose setters a subclass implements. The inflate
 * methods create the view tree from fragment_media_protected without attaching it. getLayout looks
 * up one more view by id on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class MediaProtectedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton sendButton;
    @NonNull
    public final CustomButton cancelButton;
    @NonNull
    public final CustomEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ProgressBar uploadBar;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView messageText;
    @NonNull
    public final CustomTextView hintText;
    @NonNull
    public final CustomTextView errorText;
    @NonNull
    public final CustomTextView counterText;
    @NonNull
    public final View dividerView;
    /**
     * These bindable fields have no getters here, so only the subclass reads them to fill the
     * views.
     */
    @Bindable
    protected MediaProtectedViewModel viewModel;
    @Bindable
    protected String mediaPath;
    @Bindable
    protected String phoneNumber;
    @Bindable
    protected String otpCode;
    /**
     * Stores each view once, after the base constructor has taken the binding component, root and
     * local field count.
     */
    protected MediaProtectedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton sendButton, CustomButton cancelButton, CustomEditText inputField, TextInputLayout inputLayout, ConstraintLayout contentLayout, ConstraintLayout loadingLayout, ProgressBar loadingBar, ProgressBar uploadBar, CustomTextView titleText, CustomTextView messageText, CustomTextView hintText, CustomTextView errorText, CustomTextView counterText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.loadingBar = loadingBar;
        this.uploadBar = uploadBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(@Nullable MediaProtectedViewModel viewModel);

    public abstract void setMediaPath(@Nullable String mediaPath);

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    /**
     * Each of the four setters allows null.
     */
    public abstract void setOtpCode(@Nullable String otpCode);

    @NonNull
    public static MediaProtectedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaProtectedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // A null parent and no attach mean the caller must place getRoot() into its own container.
        return (MediaProtectedFragmentBinding)ViewDataBinding.inflateInternal(inflater,
            com.renvofen.m4marry.R.layout.fragment_media_protected, null, false, bindingComponent);
    }

    /** The layout view of the layout, as the screens read it. */
    public android.view.View getLayout() {
        // Searches the root's subtree on every call rather than caching a field; findViewById
        // returns null when no view carries R.id.layout.
        return getRoot().findViewById(com.renvofen.m4marry.R.id.layout);
    }
}
