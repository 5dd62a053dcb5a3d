/*
 * Pairs a contact model and an AdapterListener with a photo and four text views in one layout,
 * which is the contact-info binding's shape plus a footer text. The views are fixed at
 * construction as final fields, and the two protected variables are null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactSectionBinding extends ViewDataBinding {
  public final ImageView photo;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomTextView detailText;

  public final CustomTextView footerText;

  protected ContactUiModel contact;

  protected AdapterListener viewModel;

  /**
   * Each argument maps one to one onto a final field in the order photo, title, subtitle, detail,
   * footer. All four text parameters share a type, so passing them in another order would still
   * compile and silently swap the views.
   */
  protected ContactSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView detailText, CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
