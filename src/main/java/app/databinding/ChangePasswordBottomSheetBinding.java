/*
 * Declares the views of the change-password bottom sheet (password fields with their input
 * layouts, buttons, progress bar and texts) along with a loading flag and a view model for the
 * bindings to read. inflate goes through ViewDataBinding.inflateInternal with the
 * bottom_sheet_change_profile_password layout, which returns the concrete subclass instance. That
 * subclass supplies the bodies of setLoading and setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ChangePasswordBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final CustomEditText oldPasswordEdit;

  @NonNull
  public final CustomEditText newPasswordEdit;

  @NonNull
  public final CustomEditText confirmPasswordEdit;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references at once.
   */
  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final CustomTextView errorText;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomTextView hintText;

  /**
   * Boxed Boolean, so it may be null as well as true or false, and setLoading accepts null.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected ChangeProfilePasswordViewModel mViewModel;

  protected ChangePasswordBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton cancelButton, CustomButton submitButton,
      CustomEditText oldPasswordEdit, CustomEditText newPasswordEdit,
      CustomEditText confirmPasswordEdit, Group passwordGroup, View divider,
      TextInputLayout oldPasswordLayout, TextInputLayout newPasswordLayout,
      TextInputLayout confirmPasswordLayout, ProgressBar progressBar,
      MaterialTextView titleText, CustomTextView errorText, CustomTextView messageText,
      CustomTextView hintText) {
    // The local field count tells ViewDataBinding how many observable fields the subclass tracks;
    // the views are stored only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.oldPasswordEdit = oldPasswordEdit;
    this.newPasswordEdit = newPasswordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.passwordGroup = passwordGroup;
    this.divider = divider;
    this.oldPasswordLayout = oldPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.errorText = errorText;
    this.messageText = messageText;
    this.hintText = hintText;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setViewModel(@Nullable ChangeProfilePasswordViewModel viewModel);

  @NonNull
  public static ChangePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set, and
    // that null is passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChangePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root is unattached and gets no
    // parent layout params; the caller must place getRoot() itself.
    return ViewDataBinding.<ChangePasswordBottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_profile_password, null, false, component);
  }
}
