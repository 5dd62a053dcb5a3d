/*
 * Binds a contact row to an observable ContactUiModel and places its description, title and hint
 * into three HTML-capable text views, hiding the description view when it is empty. The model is
 * registered in observer slot 0, so its property change events pass through onFieldChange into
 * onModelChanged. That method marks the model bit and returns true to ask for a rebind. A click on
 * the row hands the current model to the AdapterListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

public class ContactItemBinding extends ContactBinding3 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image and description views are found by id into slots 4 and 5. Slots 0 to 3 hold
        // the tagged views, which gives the array size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_contact, 4);
        sViewsWithIds.put(R.id.txt_contact_desc, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contactLayout;
    // listeners
    private final View.OnClickListener mClickCallback;

    public ContactItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves one observer slot, which setContact fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            );
        this.contactLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contactLayout.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.websiteText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setContact((ContactUiModel) variable);
        }
        else if (148 == variableId) {
            setListener((AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ContactUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(ContactUiModel Model, int fieldId) {
        // field id 0 stands for any property of the model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change affects the bindings, so it
            // schedules a rebind. A change with a nonzero field id returns false and is ignored
            // here.
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        ContactUiModel contact = contactModel;
        AdapterListener listener = baseContext;
        if (listener != null) {
            listener.onAdapterItemClicked(contact);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public void setContact(@Nullable ContactUiModel Contact) {
        // Registration comes first so that the observer moves from the previous model to the new
        // one, and passing null leaves no model observed. The bits are 0x1 for the contact, 0x2
        // for the listener and 0x4 for a full rebind.
        updateRegistration(0, Contact);
        this.contactModel = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        this.baseContext = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUiModel contact = contactModel;
        // contact.desc.isEmpty() ? View.GONE : View.VISIBLE
        int contactDescIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String contactTitle = null;
        java.lang.String contactHint = null;
        java.lang.String contactDesc = null;
        boolean contactDescIsEmpty = false;

        // Mask 0x5 means the contact changed or a full rebind was requested. A listener change
        // alone, 0x2, refreshes no view.
        if ((dirtyFlags & 0x5L) != 0) {


                if (contact != null) {
                    // read contact.title
                    contactTitle = contact.getTitle();
                    // read contact.hint
                    contactHint = contact.getHint();
                    // read contact.desc
                    contactDesc = contact.getDesc();
                }


                // A null description leaves contactDescIsEmpty false, so the view stays VISIBLE
                // with no text. Only an empty string such as "" hides it with GONE, which also
                // frees its layout space.
                if (contactDesc != null) {
                    // read contact.desc.isEmpty()
                    contactDescIsEmpty = contactDesc.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(contactDescIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                contactDescIsEmptyViewGONEViewVISIBLE = ((contactDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click callback never changes, so it is attached only on a full rebind.
            BindingAdapters.setDebounceListener(this.contactLayout, mClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description is shown in phoneText, the title in emailText and the hint in
            // websiteText.
            BindingAdapters.setHtmlTextValue(this.phoneText, contactDesc);
            this.phoneText.setVisibility(contactDescIsEmptyViewGONEViewVISIBLE);
            BindingAdapters.setHtmlTextValue(this.emailText, contactTitle);
            BindingAdapters.setHtmlTextValue(this.websiteText, contactHint);
        }
    }
}
