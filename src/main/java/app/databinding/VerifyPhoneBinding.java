/*
 * Declares the view references for the fragment_verify_via_ivr layout and a static inflate path
 * that builds the binding for it. A subclass supplies setViewModel and can keep the model in
 * mViewModel. The constructor only copies the views it receives into final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding class for the views of the fragment_verify_via_ivr layout.
 */
public abstract class VerifyPhoneBinding extends ViewDataBinding {

    protected VerifyPhoneViewModel mViewModel;
    public final CustomButton mButton;
    public final ImageView mImage;
    public final ProgressBar mProgressBar;
    public final CustomTextView mTitle, mSubtitle;
    public final View mDividerOne, mDividerTwo, mDividerThree;

    /**
     * localFieldCount is passed to ViewDataBinding to size the observable slots that a subclass
     * may register.
     */
    protected VerifyPhoneBinding(Object bindingComponent, View rootView, int localFieldCount,
                                 CustomButton button, ImageView imageView, ProgressBar progressBar,
                                 CustomTextView textView, CustomTextView customTv, View viewOne,
                                 View viewTwo, View viewThree) {
        super(bindingComponent, rootView, localFieldCount);
        this.mButton = button;
        this.mImage = imageView;
        this.mProgressBar = progressBar;
        this.mTitle = textView;
        this.mSubtitle = customTv;
        this.mDividerOne = viewOne;
        this.mDividerTwo = viewTwo;
        this.mDividerThree = viewThree;
    }

    public static VerifyPhoneBinding inflate(LayoutInflater inflater) {
        // Uses the default component registered through DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // itself. The cast throws ClassCastException if the layout's binding is not a
        // VerifyPhoneBinding.
        return (VerifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_via_ivr,
                null, false, bindingComponent);
    }

    public abstract void setViewModel(VerifyPhoneViewModel vm);
}
