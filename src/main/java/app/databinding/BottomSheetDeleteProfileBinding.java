/*
 * Holds typed references to the views of the delete-profile bottom sheet and declares setters for
 * its two bindable variables, a view model and a progress flag, which a concrete subclass
 * implements. Callers get an instance from inflate, which hands the layout to the data binding
 * library, and then set the variables. The view fields are final and fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;

public abstract class BottomSheetDeleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView messageText;

  @Bindable
  protected DeleteProfileViewModel mViewModel;

  @Bindable
  protected Boolean mShowProgress;

  /**
   * Passes the binding component, root view and observed-field count to ViewDataBinding first,
   * then stores each view reference as given.
   */
  protected BottomSheetDeleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton confirmButton, CustomButton cancelButton, ImageView icon,
      ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView titleText,
      MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable DeleteProfileViewModel viewModel);

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  /**
   * Uses DataBindingUtil's default component, so no custom binding component takes part.
   */
  @NonNull
  public static BottomSheetDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDeleteProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_delete_profile, null, false, component);
  }
}
