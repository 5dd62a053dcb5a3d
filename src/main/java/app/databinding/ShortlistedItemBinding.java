/*
 * Binds a ShortlistedItem to a row made of an image, a title and a profile id text. RoyalUtils
 * decides what the image and title show from the whole item. Only setItem marks the binding dirty
 * and requests a rebind. executeBindings snapshots the dirty bits under the instance lock and, for
 * a new item or a full invalidate, refreshes all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class ShortlistedItemBinding extends RoyalHiddenItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 are the two cards; with tagged slots 0 to 3, mapBindings needs 6 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_inactive, 4);
        sViewsWithIds.put(R.id.cardView3, 5);
    }
    private final ConstraintLayout rootLayout;
    private final ImageView hiddenImageView;
    /**
     * Bit 0x1 means the item was set and 0x8 means a full invalidate. Nothing in this class sets
     * bits 0x2 or 0x4.
     */
    private long mDirtyFlags = -1L;
    public ShortlistedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private ShortlistedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields, so changes inside the item do not trigger a rebind.
        super(bindingComponent, view, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image view is kept locally because it comes from a tagged slot the parent
        // constructor does not take.
        this.hiddenImageView = (android.widget.ImageView) bindings[1];
        this.hiddenImageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setItem((com.renvofen.m4marry.data.models.royallisting.ShortlistedItem) variable);
        }
        else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            // Id 148 carries a ShortlistActionListener, stored through setViewModel. A wrong type
            // fails the cast.
            setViewModel((com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.renvofen.m4marry.data.models.royallisting.ShortlistedItem Item) {
        // Bit 0x1 and requestRebind make the next pass refresh all three views.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfileId = null;
        com.renvofen.m4marry.data.models.royallisting.ShortlistedItem item = this.item;

        // Mask 0x9 matches a new item or a full invalidate. A null item leaves the profile id
        // null, which clears the subtitle.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.profileId
                    itemProfileId = item.getProfileId();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image and title helpers receive the whole item, null included.
            com.renvofen.m4marry.util.RoyalUtils.royalHiddenImage(this.hiddenImageView, item);
            com.renvofen.m4marry.util.RoyalUtils.royalHiddenText(this.titleText, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemProfileId);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, because no view
        // here reads it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        // Position is stored the same way and does not schedule a rebind.
        this.position = Position;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
