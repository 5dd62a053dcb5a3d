/*
 * Binds a contact row. setModel registers the model for change notices and marks it dirty, and
 * setListener stores the click listener. executeBindings copies the model's desc, title and
 * subDesc into the email, phone and address text views as HTML text. Change notices from the model
 * arrive through onFieldChange and onModelChanged, which set the same model bit as setModel. A
 * click on the root layout goes through mCallback1 to onItemClick, which passes the current model
 * to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class ContactItemBindingImpl2 extends ContactDetailsBinding implements ClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;

    public ContactItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 the phone text, 2 the email text and 3 the
        // address text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the model is watched as field 0.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidateAll bit 0x4. executeBindings includes it in the 0x5 text
            // mask and uses it alone for attaching the click callback.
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
    public boolean setVariable(int variableId, Object variable) {
        // 139 sets the model and 148 the listener; any other id returns false.
        if (139 == variableId) {
            setModel((ContactUiModel) variable);
        } else {
            if (148 != variableId) {
                return false;
            }
            setListener((AdapterListener) variable);
        }
        return true;
    }

    public void setModel(ContactUiModel model) {
        // Moves observation under local field 0 to the new model so that its change notices reach
        // onFieldChange. This is done before the field is assigned.
        updateRegistration(0, model);
        this.contact = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(AdapterListener listener) {
        this.viewModel = listener;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask, so a new listener changes no text; it is read only
            // when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ContactUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(ContactUiModel Model, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty, so it schedules a rebind.
            // A notice naming a single property returns false and updates nothing here.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel model = this.contact;
        java.lang.String modelDesc = null;
        java.lang.String modelTitle = null;
        java.lang.String modelSubDesc = null;

        // 0x5 is the model bit 0x1 plus invalidateAll 0x4. A listener change alone (0x2) skips
        // both reading and setting the texts, and a null model sends null to all three text views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subDesc
                    modelSubDesc = model.getSubDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setHtmlTextValue(this.emailText, modelDesc);
            BindingAdapters.setHtmlTextValue(this.phoneText, modelTitle);
            BindingAdapters.setHtmlTextValue(this.addressText, modelSubDesc);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation attaches the click callback, so it is registered once.
            BindingAdapters.setDebounceListener(this.rootLayout, mCallback1);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel model = this.contact;
        boolean listenerJavaLangObjectNull = false;
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.viewModel;

        // The model is read at click time; with no listener the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAdapterItemClicked(model);
        }
    }
    // bits 0x1L model, 0x2L listener, 0x4L invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
