/*
 * Binds a photo ImageView and three text views to a contact model and an AdapterListener. Java
 * requires the ViewDataBinding super call, which takes the component, root view and local field
 * count, to come before the view fields are assigned. The contact and listener fields stay null
 * until something sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactInfoBinding2 extends ViewDataBinding {
  public final ImageView photo;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomTextView detailText;

  protected ContactUiModel contact;

  protected AdapterListener viewModel;

  /**
   * The view parameters are stored as given, so callers must pass them in the order photo, title,
   * subtitle, detail.
   */
  protected ContactInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}
