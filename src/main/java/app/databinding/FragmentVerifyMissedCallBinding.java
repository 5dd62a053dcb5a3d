/*
 * Base binding for the missed-call verification layout, holding seven views as public final fields
 * and inflating that layout without a parent. The inflate overload without a component delegates
 * to the deprecated one with the default binding component. That overload inflates the layout and
 * returns the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentVerifyMissedCallBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton actionButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CustomTextView primaryText;
    @NonNull
    public final CustomTextView secondaryText;
    @NonNull
    public final View firstSpacer;
    @NonNull
    public final View secondSpacer;
    @NonNull
    public final View thirdSpacer;
    protected FragmentVerifyMissedCallBinding(Object bindingComponent, View root, int localFieldCount, CustomButton actionButton, ImageView image, CustomTextView primaryText, CustomTextView secondaryText, View firstSpacer, View secondSpacer, View thirdSpacer) {
        // The superclass receives the observer slot count, and the views are then assigned in the
        // parameter order that the concrete subclass passes.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        this.thirdSpacer = thirdSpacer;
    }
    @NonNull
  public static FragmentVerifyMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
  public static FragmentVerifyMissedCallBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        // A null parent with attachToParent false returns the tree unattached, so the caller must
        // add the root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_via_missed_call,null, false, component);
    }

  /** The button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getButton() {
    // The button is looked up by id on each call rather than read from a field. findViewById
    // returns null if no view with that id is under the root.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.button);
  }
}
