/*
 * Declares the views of the contact item layout that concrete bindings fill: a RecyclerView and a
 * CustomTextView, both set once by the constructor. inflate() goes through the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

abstract public class ContactsViewBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final CustomTextView titleText;

    protected ContactsViewBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static ContactsViewBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsViewBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates fragment_contact_view_item with no parent and without attaching it; the result
        // must be a ContactsViewBinding, or the cast throws ClassCastException.
        return (ContactsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_view_item, null, false, bindingComponent);
    }

}
