/*
 * Binds one contact row: a ContactUiModel supplies description, title and hint text, which are
 * written as HTML into three text views, and clicks on the root layout hand the current model to
 * an AdapterListener. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the same lock and refreshes only
 * the views whose bits are set. Bit 0x1 is the contact, 0x2 the listener and 0x4 a full
 * invalidate, so mask 0x5 gates the texts and 0x4 alone re-attaches the click listener. The
 * contact is also registered as observable field 0, so a change notification from the model sets
 * 0x1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ContactDetailBinding2 extends ContactInfoBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids a slot in the binding array for views without expressions; the image and the
     * description view take slots 4 and 5 of the six slots mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_contact, 4);
        sViewsWithIds.put(R.id.txt_contact_desc, 5);
    }

    public ContactDetailBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ContactDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot in the base class, which setContact uses for
        // the model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on each bound view once the slots have been mapped.
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // invalidate all for rebinding
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the contact registered in setContact, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onContactChanged((ContactUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onContactChanged(ContactUiModel Contact, int fieldId) {
        // Field id 0 marks the contact dirty and returns true so the base class schedules a
        // rebind; other field ids leave the views as they are.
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
            // Any set bit counts as pending, including the listener bit 0x2 that no step of
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the contact and the listener at click time, so the latest values set are used. A null
     * listener makes the click a no-op, while a null contact is passed on as null.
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
            // Assigns rather than ORs: 0x4 alone passes both the 0x5 text test and the 0x4
            // listener test, so every view is rebound.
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
            // Copies and clears the flags in one lock, so a setter that runs during this pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contact.getDesc()
        String contactDescGetDesc = null;
        // contact.getTitle()
        String contactTitleGetTitle = null;
        // contact.getHint()
        String contactHintGetHint = null;
        // contact != null
        boolean baseViewModelJavaLangObjectNull = false;
        // contact
        ContactUiModel contact = this.contactModel;
        // contactDesc.empty
        boolean contactDescEmpty = false;
        // contactDesc.empty ? View.GONE : View.VISIBLE
        int baseViewModelJavaLangObjectNullViewVISIBLEViewGONE1 = 0;


        // Example: after only setContact the flags are 0x1, so 0x1 & 0x5 refreshes the texts,
        // while 0x1 & 0x4 is zero and the click listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {

            // read contact != null
            baseViewModelJavaLangObjectNull = (contact) != (null);
            if (baseViewModelJavaLangObjectNull) {


                // read contact.getDesc()
                contactDescGetDesc = contact.getDesc();
                // read contact.getTitle()
                contactTitleGetTitle = contact.getTitle();
                // read contact.getHint()
                contactHintGetHint = contact.getHint();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // A null description, whether from a null contact or a null getDesc, leaves
                // contactDescEmpty false, so the value view stays VISIBLE; only an empty string
                // hides it with GONE.
                if (contactDescGetDesc != null) {
                    // read contactDesc.empty
                    contactDescEmpty = contactDescGetDesc.isEmpty();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (contactDescEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // read contactDesc.empty ? View.GONE : View.VISIBLE
                baseViewModelJavaLangObjectNullViewVISIBLEViewGONE1 = ((contactDescEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is fixed at construction, so it is attached to the root only on
            // a full invalidate.
            BindingAdapters.setDebounceListener(this.rootLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setHtmlTextValue(this.valueText, contactDescGetDesc);
            this.valueText.setVisibility(baseViewModelJavaLangObjectNullViewVISIBLEViewGONE1);
            BindingAdapters.setHtmlTextValue(this.labelText, contactTitleGetTitle);
            BindingAdapters.setHtmlTextValue(this.extraText, contactHintGetHint);
        }
    }

    public void setContact(ContactUiModel Contact) {
        // Registers the model as observable field 0 before storing it, so its change notifications
        // reach onFieldChange.
        updateRegistration(0, Contact);
        this.contactModel = Contact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(AdapterListener Listener) {
        // Sets bit 0x2, which executeBindings does not test; the new listener takes effect on the
        // next click because onItemClick reads the field then.
        this.baseViewModel = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
}
