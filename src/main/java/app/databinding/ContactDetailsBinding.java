/*
 * Abstract binding for a contact block with email, phone and address text views. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and keeps the three
 * views, while the ContactUiModel and the AdapterListener stay unset until a subclass assigns
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactDetailsBinding extends ViewDataBinding {

    public final CustomTextView emailText;

    public final CustomTextView phoneText;

    public final CustomTextView addressText;

    protected ContactUiModel contact;

    protected com.renvofen.m4marry.ui.base.AdapterListener viewModel;

    protected ContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView emailText, CustomTextView phoneText, CustomTextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }

}
