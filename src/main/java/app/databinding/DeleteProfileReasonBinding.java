/*
 * Holds the views and variables for a reason-entry layout: final references to a CustomEditText,
 * its TextInputLayout wrapper and a counter text view. It also declares three nullable variables
 * for subclasses to fill in: a reason model, an AdapterListener and a boxed position. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores the three views. The variables remain null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class DeleteProfileReasonBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText inputReason;
    @NonNull
    public final TextInputLayout layoutReason;
    @NonNull
    public final CustomTextView textCounter;

    @Nullable
    protected DeleteProfileReasonModel reasonModel;

    @Nullable
    protected AdapterListener viewModel;

    @Nullable
    protected Integer position;

    protected DeleteProfileReasonBinding(Object dataBindingComponent, View root, int localFieldCount,
                                         CustomEditText inputReason,
                                         TextInputLayout layoutReason,
                                         CustomTextView textCounter) {
        super(dataBindingComponent, root, localFieldCount);
        this.inputReason = inputReason;
        this.layoutReason = layoutReason;
        this.textCounter = textCounter;
    }
}
