/*
 * Holds the views of a contact row, an avatar image and four text views, plus the listener and
 * contact model that a subclass binds into them; the constructor only stores what the subclass
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactBinding3 extends ViewDataBinding {

  public final ImageView avatarImage;

  public final CustomTextView emailText;

  public final CustomTextView nameText;

  public final CustomTextView phoneText;

  public final CustomTextView websiteText;

  protected AdapterListener baseContext;

  protected ContactUiModel contactModel;

  /**
   * Subclasses must pass the text views in name, phone, email, website order, which differs from
   * the field order; all four share one type, so a swapped argument compiles and silently wires
   * data into the wrong view.
   */
  protected ContactBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CustomTextView nameText, CustomTextView phoneText,
      CustomTextView emailText, CustomTextView websiteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.websiteText = websiteText;
  }
}
