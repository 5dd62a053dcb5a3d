/*
 * Holds the hint and title views from a three-slot array and one ContactUiModel written through
 * setVariable. Each set marks bit 0x1, notifies property callbacks and requests a rebind, while
 * invalidateAll marks 0x2. executeBindings snapshots and clears the bits, then refreshes both
 * texts and the hint's visibility when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;

/**
 * Binds one row (ContactUiModel: its hint and title) of the contact view's lists (ContactAdapter): the row layouts
 * list_item_contact_field, its call, company, pending and rejected forms, list_item_title_contact_view and
 * list_item_reference_contact_call hold the hint in binding_1 and the title in binding_2.
 */
public class ListItemContactFieldBindingImpl extends ViewDataBinding {
    @NonNull
    private final TextView hintText;
    @NonNull
    private final TextView titleText;
    @Nullable
    private ContactUiModel mItem;
    // 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1;

    public ListItemContactFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemContactFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: nothing is observed, so onFieldChange never fires for this binding.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 139 is the item variable BaseBindingAdapter sets.
        if (139 == variableId) {
            this.mItem = (ContactUiModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells callbacks registered on this binding that the item changed, before the rebind
            // is scheduled.
            notifyPropertyChanged(139);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock so a set arriving during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUiModel item = mItem;
        // 0x3 covers a new item or a full pass; a null item clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            String hint = item != null ? item.getHint() : null;
            TextViewBindingAdapter.setText(this.hintText, hint);
            // A null or empty hint hides its view with GONE; any non-empty hint sets VISIBLE
            // again, which a recycled row needs after being hidden.
            this.hintText.setVisibility(hint == null || hint.isEmpty() ? View.GONE : View.VISIBLE);
            // The title is written even when the hint is hidden.
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getTitle() : null);
        }
    }
}
