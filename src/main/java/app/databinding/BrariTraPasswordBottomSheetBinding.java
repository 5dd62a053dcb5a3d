/*
 * Holds the views of the password bottom-sheet layout named in inflate, plus a
 * SetBrariTraPasswordViewModel slot that a concrete binding fills through setViewModel. Both
 * inflate overloads end in ViewDataBinding.inflateInternal, which builds the concrete binding
 * registered for that layout id and returns it cast to this type. The view fields are final and
 * set only by the constructor, so callers read them directly once inflation returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.ui.main.accountsettings.password.braritra.SetBrariTraPasswordViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class BrariTraPasswordBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonPrimary;

  @NonNull
  public final CustomButton buttonSecondary;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchShowPassword;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final CustomTextView forgotPasswordText;

  /**
   * Protected so the concrete binding can store the model its setViewModel receives; this class
   * never reads it, and it stays null until a subclass assigns it.
   */
  protected SetBrariTraPasswordViewModel mViewModel;

  /**
   * Each view must arrive in the declared order, because the concrete binding passes its mapped
   * views positionally; _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve.
   */
  protected BrariTraPasswordBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonPrimary, CustomButton buttonSecondary,
      CustomEditText passwordInput, View viewDividerTop, View viewDividerBottom,
      TextInputLayout passwordLayout, ProgressBar progressBar, SwitchCompat switchShowPassword,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView hintText,
      CustomTextView forgotPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.passwordInput = passwordInput;
    this.viewDividerTop = viewDividerTop;
    this.viewDividerBottom = viewDividerBottom;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.switchShowPassword = switchShowPassword;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.forgotPasswordText = forgotPasswordText;
  }

  public abstract void setViewModel(@Nullable SetBrariTraPasswordViewModel viewModel);

  @NonNull
  public static BrariTraPasswordBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrariTraPasswordBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns the root detached and without parent layout
    // params, so the caller must place it, for example as a sheet's content view.
    return (BrariTraPasswordBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
        com.renvofen.m4marry.R.layout.bottom_sheet_set_photo_horoscope_password, null, false, bindingComponent);
  }
}
