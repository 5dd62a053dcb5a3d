/*
 * Binds one contact row. setModel and setListener store their value, set a dirty bit and request a
 * rebind. executeBindings later copies the model's title and hint into the two text views. The
 * model is also observed, so a change it reports under field id 0 marks the row dirty again
 * through onFieldChange. Clicks on the root layout go through mCallback1 to onItemClick, which
 * forwards the current model to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;

public class ContactItemBindingImpl extends ContactBinding2 implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    
    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the observable that setModel registers with updateRegistration, so it is
        // routed to onChangeModel. Any other slot reports no change.
        switch (localFieldId ) {
            case 0 :
                return onChangeModel((com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ContactUiModel model, int fieldId) {
        // Only field id 0 sets the model bit. Returning true asks the base class for a rebind,
        // while any other id leaves the bindings untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onItemClick(final int callbackId, final android.view.View view) {
        // Model and listener are read when the click happens, not when the row is bound, so a
        // listener set after binding still gets clicks. With no listener the click is dropped. A
        // null model is forwarded as is.
        final com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel contact = mContact;
        final com.renvofen.m4marry.ui.base.AdapterListener baseCallback = mBaseCallback;
        final boolean baseCallbackJavaLangObjectNull = (baseCallback) != (null);
        
        if(baseCallbackJavaLangObjectNull) {
            baseCallback.onAdapterItemClicked(contact);
        }
    }
    public ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: index 0 is the root layout, and indices 1 and 2
        // are the text views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.ClickListener(this, 1);
        // Field initializers run after the super constructor, so mDirtyFlags is all ones until
        // this call narrows it to the full-rebind bit 0x4 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 139 goes to setModel and id 148 goes to setListener. Any other id returns false,
        // telling the caller this binding does not hold that variable.
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setModel(com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel Model) {
        // Registering before the field is assigned moves observation from the previous model to
        // this one.
        updateRegistration(0, Model);
        this.mContact = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        this.mBaseCallback = Listener;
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactHint = null;
        com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel contact = mContact;
        java.lang.String contactTitle = null;

        // Mask 0x5 is the model bit or the full-rebind bit. Calling only setListener leaves the
        // flags at 0x2, so no branch below runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (contact != null) {
                    // read contact.title
                    contactTitle = contact.getTitle();
                    // read contact.hint
                    contactHint = contact.getHint();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.titleText, contactTitle);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.valueText, contactHint);
        }
    }
    // dirty flags: bit 0 model, bit 1 listener, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
