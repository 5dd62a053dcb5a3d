/*
 * Holds typed references to the views of the fragment_view_password layout and a view model field.
 * Inflate methods build the binding from that layout. No setter for the view model is declared
 * here, so only subclasses and classes in this package can reach the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.inbox.detailpage.ViewPasswordViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentViewPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final CustomTextView cancelText;

    @NonNull
    public final CustomTextView emailText;

    @NonNull
    public final CustomTextView hintText;

    @NonNull
    public final CustomTextView passwordText;

    @NonNull
    public final CustomTextView submitText;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    protected ViewPasswordViewModel mViewModel;

    /**
     * A subclass passes views in this parameter order, which differs from the field order; the
     * plain divider View comes last.
     */
    protected FragmentViewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ProgressBar progressBar, CustomTextView titleText,
            CustomTextView emailText, CustomTextView passwordText, CustomTextView hintText,
            CustomTextView submitText, CustomTextView cancelText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.emailText = emailText;
        this.passwordText = passwordText;
        this.hintText = hintText;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.divider = divider;
    }

    @NonNull
    public static FragmentViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentViewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated detached from any parent, so the caller must attach the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_password, null, false, component);
    }
}
