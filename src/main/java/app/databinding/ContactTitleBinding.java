/*
 * Binds a contact model's title into the text view of a small layout. The caller passes the model
 * through setContact, or through setVariable with id 139. Either path registers the model for
 * change notifications in observed slot 0, sets dirty bit 0x1 and requests a rebind. When the
 * rebind runs, executeBindings takes and clears the dirty bits under the lock. If bit 0x1 or the
 * full-refresh bit 0x2 is set, it pushes the title through the HTML text adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ContactTitleBinding extends ContactBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // values
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_margin fills slot 2. Slot 1 is textView and slot 0 is the root, which makes three
        // slots.
        sViewsWithIds.put(R.id.view_margin, 2);
    }

    @SuppressWarnings("ALL")
    public ContactTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into three slots, then hands the array to the private
        // constructor, which casts slots 1 and 2 for the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContactTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed fields, which reserves slot 0 for the contact.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[1]
                , (View) bindings[2]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mRootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind, so the title is drawn once even if setContact is never
        // called.
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
            // test in executeBindings, so the title is read anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContact((ContactUiModel) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeContact(ContactUiModel contact, int fieldId) {
        // Field id 0 is the whole-object change. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setContact(@Nullable ContactUiModel contact) {
        // Moves observation in slot 0 from the previous contact to this one; a null contact leaves
        // the slot unobserved.
        updateRegistration(0, contact);
        this.mContact = contact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Binds values to views according to dataBinding expressions
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits together means a change that lands while views are
            // being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String contactTitle = null;
        // model field
        ContactUiModel model = mContact;
        // expression values
        if ((dirtyFlags & 0x3L) != 0) {
            // read title
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null contact the title stays null and the adapter receives null.
                if (model != null) {
                    contactTitle = model.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 is 2, so the title is
            // read and set. After a pass has cleared them, 0 & 0x3 skips the update.
            BindingAdapters.setHtmlTextValue(textView, contactTitle);
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 139:
                setContact((ContactUiModel) variable);
                break;
            // Any other id returns false, telling the caller this binding has no such variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
