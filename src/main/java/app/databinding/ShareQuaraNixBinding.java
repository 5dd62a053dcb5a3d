/*
 * Abstract binding for the virtual meet sharing bottom sheet. It holds ten non-null views from the
 * subclass constructor: two buttons, an input field and its layout, a divider, a progress bar and
 * four text views. It also declares a protected view model field and an abstract bindViewModel for
 * the subclass. The static inflate methods build it from R.layout.bottomsheet_share_virtual_meet,
 * and the one-argument form delegates to the two-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.ShareQuaraNixViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ShareQuaraNixBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton primaryButton;

  @NonNull
  public final CustomButton secondaryButton;

  @NonNull
  public final CustomEditText inputField;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final CustomTextView footerText;

  /**
   * Never assigned in this class; it holds what the subclass's bindViewModel stores.
   */
  protected ShareQuaraNixViewModel viewModel;

  protected ShareQuaraNixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton primaryButton, CustomButton secondaryButton, CustomEditText inputField,
      View divider, TextInputLayout inputLayout, ProgressBar progressBar,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView messageText,
      CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order; the two buttons and the three MaterialTextView
    // parameters share types, so a swapped pair still compiles.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputField = inputField;
    this.divider = divider;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  public abstract void bindViewModel(@Nullable ShareQuaraNixViewModel viewModel);

  @NonNull
  public static ShareQuaraNixBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so both inflate forms end in the same call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareQuaraNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, which the caller places in
    // its container or sheet. The cast throws ClassCastException if the layout produces a
    // different binding type.
    return (ShareQuaraNixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_share_virtual_meet, null, false, component);
  }
}
