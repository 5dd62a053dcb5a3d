/*
 * Binds a single title line: the title of a ContactUiModel is written as HTML into contactText,
 * and clicks on the root layout pass the current model to an AdapterListener. Bits are 0x1 for the
 * contact, 0x2 for the listener and 0x4 for a full invalidate, with 0x5 gating the text and 0x4
 * gating the click listener. The model is registered as observable field 0, so a notification from
 * it also marks 0x1 and leads to a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ContactTitleBinding2 extends ContactDetailBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so both slots of the two-slot binding array come from the
     * layout's tagged views: slot 0 is the root and slot 1 is contactText.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ContactTitleBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private ContactTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which setContact uses for the contact.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // invalidate all for rebinding
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContactChanged((ContactUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onContactChanged(ContactUiModel Contact, int fieldId) {
        // Only field id 0 sets 0x1 and returns true so the base class schedules a rebind; other
        // ids leave the text unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the contact and the listener when the click happens. With no listener nothing is
     * called, and a null contact is handed over as null.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // contact
        ContactUiModel contact = this.contactModel;
        // baseViewModel
        AdapterListener baseViewModel = this.baseViewModel;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;
        baseViewModelJavaLangObjectNull = (((baseViewModel) != (null)));
        if (baseViewModelJavaLangObjectNull) {


            baseViewModel.onAdapterItemClicked(contact);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 outright; it passes both the 0x5 text test and the 0x4 listener test, so
            // everything is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 139:
                setContact((ContactUiModel) variable);
                return true;
            case 148:
                setListener((AdapterListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes the pending bits and resets them inside one lock, so bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contact
        ContactUiModel contact = this.contactModel;
        // contact != null
        boolean baseViewModelJavaLangObjectNull = false;
        // contact.getTitle()
        String contactTitle = null;


        if ((dirtyFlags & 0x5L) != 0) {

            // read contact != null
            baseViewModelJavaLangObjectNull = (contact) != (null);
            // With no contact, contactTitle stays null and null is passed to setHtmlTextValue.
            if (baseViewModelJavaLangObjectNull) {


                // read contact.getTitle()
                contactTitle = contact.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is fixed at construction, so it is attached only on a full
            // invalidate.
            BindingAdapters.setDebounceListener(this.rootLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setHtmlTextValue(this.contactText, contactTitle);
        }
    }

    public void setContact(ContactUiModel Contact) {
        // Registration comes first, so later notifications from this model reach onFieldChange as
        // local field 0.
        updateRegistration(0, Contact);
        this.contactModel = Contact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(AdapterListener Listener) {
        // Bit 0x2 is not tested in executeBindings; the listener matters only when onItemClick
        // reads it.
        this.baseViewModel = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
}
