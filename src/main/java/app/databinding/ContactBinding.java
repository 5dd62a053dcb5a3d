/*
 * Abstract binding base for a contact row: it keeps the text view and divider handed to its
 * constructor, and leaves the protected ContactUiModel slot for a concrete subclass to set and
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Layout to display Contact Information
 */
public abstract class ContactBinding extends ViewDataBinding {

  protected ContactUiModel mContact;

  public final CustomTextView textView;

  public final View divider;

  protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.divider = divider;
  }
}
