/*
 * Gives typed access to the buttons, inputs, text views and progress bar of a scheduling bottom
 * sheet. The protected constructor stores each view passed by the concrete subclass in a final
 * field. inflate builds the binding through the shared data binding inflation. The view model is
 * written through the subclass's setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.ScheduleQuaraNixViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding for the bottomsheet_schedule_quaranix layout. Its single variable is the view model,
 * which drives what the concrete subclass binds.
 */
public abstract class ScheduleQuaraNixBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final CustomEditText titleInput;

  @NonNull
  public final CustomEditText descriptionInput;

  @NonNull
  public final View divider;

  /**
   * A TextInputLayout can show hint and error text for an input, and these two fields refer to the
   * wrappers themselves, not to any input inside them.
   */
  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final CustomTextView headerText;

  @NonNull
  public final CustomTextView footerText;

  @Bindable
  protected ScheduleQuaraNixViewModel viewModel;

  /**
   * Arguments must follow the declared order. Several share a type, so a swap still compiles but
   * points fields at the wrong views.
   */
  protected ScheduleQuaraNixBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton confirmButton, CustomButton cancelButton,
      CustomEditText titleInput, CustomEditText descriptionInput, View divider,
      TextInputLayout titleLayout, TextInputLayout dateLayout, ProgressBar progressBar,
      MaterialTextView dateText, MaterialTextView timeText, CustomTextView headerText,
      CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.divider = divider;
    this.titleLayout = titleLayout;
    this.dateLayout = dateLayout;
    this.progressBar = progressBar;
    this.dateText = dateText;
    this.timeText = timeText;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  @NonNull
  public static ScheduleQuaraNixBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleQuaraNixBottomSheetBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must place the root. The cast
    // throws ClassCastException if the layout produces another binding type.
    return (ScheduleQuaraNixBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_schedule_quaranix, null, false, component);
  }

  public abstract void setViewModel(@Nullable ScheduleQuaraNixViewModel viewModel);

  public ScheduleQuaraNixViewModel getViewModel() {
    // Returns the field as it stands, which is null until a view model has been assigned.
    return viewModel;
  }
}
