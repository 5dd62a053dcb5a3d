/*
 * Holds the view references and variables for a contact detail row: one text view handed in by the
 * constructor, two protected bound variables, and three ContactAdapter slots with plain getters
 * and setters. The setters only store the reference; they set no dirty flag and request no rebind,
 * so this class by itself never pushes a changed adapter into the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactDetailBinding extends ViewDataBinding {
	public final CustomTextView contactText;
    protected AdapterListener baseViewModel;
    protected ContactUiModel contactModel;

    protected ContactDetailBinding(Object component, View root, int localFieldCount
                                   , CustomTextView contactText
                                   ) {
        super(component, root, localFieldCount);
        this.contactText = contactText;
    }

  /**
   * Stays null until setFirstViewModel is called; each getter returns whatever its setter last
   * stored, and the second and third slots work the same way.
   */
  protected contactview.ContactAdapter firstViewModel;

  public contactview.ContactAdapter getFirstViewModel() {
    return firstViewModel;
  }

  public void setFirstViewModel(contactview.ContactAdapter firstViewModel) {
    this.firstViewModel = firstViewModel;
  }

  protected contactview.ContactAdapter secondViewModel;

  public contactview.ContactAdapter getSecondViewModel() {
    return secondViewModel;
  }

  public void setSecondViewModel(contactview.ContactAdapter secondViewModel) {
    this.secondViewModel = secondViewModel;
  }

  protected contactview.ContactAdapter thirdViewModel;

  public contactview.ContactAdapter getThirdViewModel() {
    return thirdViewModel;
  }

  public void setThirdViewModel(contactview.ContactAdapter thirdViewModel) {
    this.thirdViewModel = thirdViewModel;
  }
}
