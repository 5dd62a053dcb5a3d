/*
 * Holds the views of a contact info row, an image and four text views, in public final fields,
 * plus the listener and contact model variables for the layout's expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactInfoBinding extends ViewDataBinding {
	public final ImageView contactImage;
	public final CustomTextView nameText;
	public final CustomTextView valueText;
	public final CustomTextView labelText;
	public final CustomTextView extraText;
    protected AdapterListener baseViewModel;
    protected ContactUiModel contactModel;

    protected ContactInfoBinding(Object component, View root, int localFieldCount
                                       , ImageView contactImage
                                       , CustomTextView nameText
                                       , CustomTextView valueText
                                       , CustomTextView labelText
                                       , CustomTextView extraText
                                       ) {
        // The super call has to come first in Java; the five view fields are assigned after it
        // and, being final, stay fixed for the binding's life.
        super(component, root, localFieldCount);
        this.contactImage = contactImage;
        this.nameText = nameText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.extraText = extraText;
    }
}
