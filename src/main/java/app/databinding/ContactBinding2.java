/*
 * Holds the title and value text views of one contact row. It also keeps a protected listener and
 * contact model, which a subclass binds into those views. This class never reads either field
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView valueText;
    protected AdapterListener mBaseCallback;
    protected ContactUiModel mContact;

    protected ContactBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText
        , CustomTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
