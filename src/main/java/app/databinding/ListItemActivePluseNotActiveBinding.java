/*
 * Holds final references to the four views of the list_item_active_pluse_not_active layout, plus
 * protected position and ContactsViewedModel slots. Both inflate methods delegate to
 * ViewDataBinding.inflateInternal with that layout. No setters for the position or view model
 * appear here, so those slots hold whatever a subclass stores.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ListItemActivePluseNotActiveBinding extends ViewDataBinding {
  @NonNull
  public final View mDividerView;
  @NonNull
  public final ConstraintLayout mRootLayout;
  @NonNull
  public final CustomTextView mTitleText;
  @NonNull
  public final CustomTextView mSubtitleText;
  /**
   * Boxed Integer, so it can be null until a position is stored.
   */
  protected Integer mPosition;
  protected ContactsViewedModel mViewModel;

  /**
   * Views are matched by position, and rootLayout comes before dividerView here even though the
   * fields are declared in the other order. Callers must follow this parameter order.
   */
  protected ListItemActivePluseNotActiveBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, ConstraintLayout rootLayout, View dividerView,
      CustomTextView titleText, CustomTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = rootLayout;
    this.mDividerView = dividerView;
    this.mTitleText = titleText;
    this.mSubtitleText = subtitleText;
  }

  @NonNull
  public static ListItemActivePluseNotActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActivePluseNotActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,  Object component) {
    // With attachToRoot false, root is used only for layout parameters and the item is not added
    // to it. The caller, typically a list adapter, attaches the item itself.
    return ViewDataBinding.<ListItemActivePluseNotActiveBinding>inflateInternal(inflater, R.layout.list_item_active_pluse_not_active, root, attachToRoot, component);
  }
}
