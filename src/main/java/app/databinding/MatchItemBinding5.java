/*
 * Fills a list row that has two text views from a MatchesItem. The title shows the item's delete
 * id when it has one and otherwise its hold id. The message text is left to
 * BindingAdapters.setDeletedText, which receives the whole item. setItem marks bit 0 and requests
 * a rebind, and executeBindings applies both texts whenever the item changed or everything was
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.util.BindingAdapters;

public class MatchItemBinding5 extends DeletedItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this row is reached through binding tags; the count 3 in the
     * constructor covers the root and the two text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: item changed, bit 1: invalidate all
    private long mDirtyFlags = -1;

    public MatchItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deletedTitle.setTag(null);
        this.deletedMessage.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass writes both texts, even while the item is still null.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchesItem item = this.item;
        String itemDelId = null;
        String itemHoldId = null;
        boolean itemDelIdNotNull = false;
        String androidStringInformationItemHoldItemHoldIdInformationItemDelItemDelId = null;

        // Mask 0x3 matches both a new item and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.delId
                    itemDelId = item.getDelId();
                }

                itemDelIdNotNull = (itemDelId) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // These branch bits live only in the local copy of the flags, so the step below
                // reads holdId only when delId is null.
                if(itemDelIdNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the hold id is only needed when there is no delete id
        if (((dirtyFlags & 0x4L) != 0) && (item != null)) {
            // read item.holdId
            itemHoldId = item.getHoldId();
        }
        // Example: delId "A" with holdId "B" gives "A"; delId null with holdId "B" gives "B"; a
        // null item leaves both null, so the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (item.delId != null) ? (item.delId) : (item.holdId)
                androidStringInformationItemHoldItemHoldIdInformationItemDelItemDelId = itemDelIdNotNull ? (itemDelId) : (itemHoldId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deletedTitle, androidStringInformationItemHoldItemHoldIdInformationItemDelItemDelId);
            // The item is passed even when null; the resulting text is decided by setDeletedText.
            BindingAdapters.setDeletedText(this.deletedMessage, item);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setItem(@Nullable MatchesItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 139 is the id setVariable routes to this setter.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched.
        if (139 == variableId) {
            setItem((MatchesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
