/*
 * Holds typed references to the views of the profile-status bottom sheet (two buttons, a card, a
 * progress bar, a switch, five text views and a divider) plus a bindable view model. A subclass
 * supplies setViewModel. Callers get an instance through inflate, which builds the layout with no
 * parent and without attaching it, so the caller must place the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.myalbum.profilestatus.ProfileStatusViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ChangeProfileStatusBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat statusSwitch;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final CustomTextView actionText;

  @NonNull
  public final CustomTextView secondaryText;

  @NonNull
  public final View divider;

  /**
   * Written by the subclass's setViewModel and read when it binds; being protected, it is not
   * visible to callers outside the package and subclasses.
   */
  @Bindable
  protected ProfileStatusViewModel viewModel;

  /**
   * Every view reference is final and set once here. The local field count is passed straight to
   * the parent, which sizes its tracking of observed fields from it.
   */
  protected ChangeProfileStatusBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton saveButton, CustomButton cancelButton, CardView statusCard,
      ProgressBar progressBar, SwitchCompat statusSwitch, CustomTextView titleText,
      CustomTextView descriptionText, CustomTextView actionText, CustomTextView secondaryText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.statusCard = statusCard;
    this.progressBar = progressBar;
    this.statusSwitch = statusSwitch;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.secondaryText = secondaryText;
    this.divider = divider;
  }

  /**
   * The concrete binding decides how a new model reaches the views; null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable ProfileStatusViewModel viewModel);

  @NonNull
  public static ChangeProfileStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the process-wide default component from DataBindingUtil and defers to the two-argument
    // form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeProfileStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent supplies layout params and
    // the caller has to add the root view to its container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_change_profile_status, null, false, component);
  }
}
