/*
 * Holds the notification filter bottom sheet: an apply button, a close icon, three LinearLayouts,
 * a RecyclerView and eleven option texts, plus a bindable timeline and view model. Only
 * setViewModel must be implemented by a subclass; no setter for the timeline is declared at this
 * level. Callers create it through inflate, which builds the layout unattached, for the sheet's
 * host to place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.notifications.NotificationTimeline;
import com.renvofen.m4marry.ui.main.notifications.NotificationViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class NotificationFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton applyButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final CustomTextView optionText1;

  @NonNull
  public final CustomTextView optionText2;

  @NonNull
  public final CustomTextView optionText3;

  @NonNull
  public final CustomTextView optionText4;

  @NonNull
  public final CustomTextView optionText5;

  @NonNull
  public final CustomTextView optionText6;

  @NonNull
  public final CustomTextView optionText7;

  @NonNull
  public final CustomTextView optionText8;

  @NonNull
  public final CustomTextView optionText9;

  @NonNull
  public final CustomTextView optionText10;

  @NonNull
  public final CustomTextView optionText11;

  /**
   * Bindable and read by the subclass when it binds; it starts as null and nothing at this level
   * writes it.
   */
  @Bindable
  protected NotificationTimeline timeline;

  @Bindable
  protected NotificationViewModel viewModel;

  /**
   * Stores seventeen view references in parameter order. Eleven of them are CustomTextViews and
   * three are LinearLayouts, so swapped arguments would compile but bind the wrong views.
   */
  protected NotificationFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton applyButton, ImageView closeIcon, LinearLayout typeLayout,
      LinearLayout dateLayout, LinearLayout filterLayout, RecyclerView filterList,
      CustomTextView optionText1, CustomTextView optionText2, CustomTextView optionText3,
      CustomTextView optionText4, CustomTextView optionText5, CustomTextView optionText6,
      CustomTextView optionText7, CustomTextView optionText8, CustomTextView optionText9,
      CustomTextView optionText10, CustomTextView optionText11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.closeIcon = closeIcon;
    this.typeLayout = typeLayout;
    this.dateLayout = dateLayout;
    this.filterLayout = filterLayout;
    this.filterList = filterList;
    this.optionText1 = optionText1;
    this.optionText2 = optionText2;
    this.optionText3 = optionText3;
    this.optionText4 = optionText4;
    this.optionText5 = optionText5;
    this.optionText6 = optionText6;
    this.optionText7 = optionText7;
    this.optionText8 = optionText8;
    this.optionText9 = optionText9;
    this.optionText10 = optionText10;
    this.optionText11 = optionText11;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @NonNull
  public static NotificationFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the two-argument form with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout params and must
    // be added by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notification_filter_bottomsheet, null, false, component);
  }
}
