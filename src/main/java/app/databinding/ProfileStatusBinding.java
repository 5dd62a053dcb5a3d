/*
 * Groups three icon views, a title, a subtitle and top and bottom dividers for one row bound to a
 * ProfileSectionModel and an AdapterListener. The views are stored as final fields after the
 * ViewDataBinding super call. The section and listener fields are protected and start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profilestatus.ProfileSectionModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ProfileStatusBinding extends ViewDataBinding {
  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final View dividerTop;

  public final View dividerBottom;

  protected ProfileSectionModel section;

  protected AdapterListener viewModel;

  /**
   * The three ImageView parameters share a type, so the caller must keep the order icon1, icon2,
   * icon3. A swap would still compile but would bind the wrong view.
   */
  protected ProfileStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, ImageView icon3, CustomTextView titleText,
      CustomTextView subtitleText, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
