/*
 * Keeps a title text view and a divider from one bound layout, together with a contact model and
 * an AdapterListener variable. It declares no setters, so the two protected fields are reachable
 * only from subclasses or from this package.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactHeaderBinding extends ViewDataBinding {
  public final CustomTextView titleText;

  public final View divider;

  protected AdapterListener viewModel;

  protected ContactUiModel contact;

  protected ContactHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }
}
