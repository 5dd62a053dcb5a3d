/*
 * Binds one tab entry of a royal shortlist to a ShortListProfilesTabList item, a position and an
 * AdapterListener handler. The item is observed as local field 0, so its property changes arrive
 * through onFieldChange and onChangeItem as dirty bits, just as setter calls do. executeBindings
 * takes the bits and, mask by mask, refreshes the two texts with the container visibility, the
 * divider, and the selected look. Position and handler are never pushed to views; onItemClick
 * reads them when the row is tapped and forwards the item and position to the handler.
 */
package app.databinding;

public class RoyalShortListItemBinding extends ShortListProfilesTabBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is reached through a binding tag, and none only by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 means the item was replaced, 0x2 position, 0x4 handler, 0x8 and 0x10 item property
     * changes with ids 223 and 145, and 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public RoyalShortListItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: the root at 0 and the five tagged views 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private RoyalShortListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // that setItem uses.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (android.view.View) bindings[5]
                );
        this.container.setTag(null);
        this.listLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listeners.ClickListener(this, 1);
        // invalidate all binding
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
    public final void onItemClick(int position, android.view.View view){
        // localize variables for thread safety
        // item
        com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList item = mTabList;
        // position
        Integer position_ = mTabPosition;
        // handler
        com.renvofen.m4marry.ui.base.AdapterListener handler = this.mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The position and view of the click are not used. The item and position sent are whatever
        // setItem and setPosition last stored, and nothing happens while no handler is set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onAdapterAction(item, position_);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every executeBindings mask includes 0x20, so this one bit refreshes all views
                // and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 139, 200 and 148 are the same ones each setter passes to notifyPropertyChanged, and
        // any other id returns false.
        if (139 == variableId) {
            setItem((com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList) variable);
        }
        else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            setHandler((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList Item) {
        // Moves observation from the old item to this one, so later property changes on it reach
        // onFieldChange with local field id 0.
        updateRegistration(0, Item);
        this.mTabList = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setHandler(@androidx.annotation.Nullable com.renvofen.m4marry.ui.base.AdapterListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 and 0x2 are in no executeBindings mask. They only keep hasPendingBindings true
            // until the next pass clears them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        this.mTabPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList Item, int fieldId) {
        // fieldId 0 stands for a change to the whole object, so it marks the same bit as setItem
        // and refreshes every item-driven view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.isSelected()
        boolean itemSelected = false;
        // item.count
        java.lang.String itemCount = null;
        // item
        com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList item = mTabList;
        // item.count.isEmpty() ? View.INVISIBLE : View.VISIBLE
        int containerVISIBLEViewVISIBLEGONE = 0;
        // item.last
        boolean itemLast = false;
        // item.last ? View.VISIBLE : View.GONE
        int itemLastViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable listLayoutViewAndroidGraphicsDrawableDrawable = null;
        int countTextViewColorCountTextSelectedCountTextUnSelected = 0;
        // item.count.isEmpty()
        boolean itemCountIsEmpty = false;
        // item.name
        java.lang.String itemName = null;

        // 0x39 is the union of the three inner masks, so position or handler bits alone skip all
        // computation.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // A null item leaves count and name null, and a null count is treated as not
                    // empty, so the container stays VISIBLE.
                    if (item != null) {
                        // read item.count
                        itemCount = item.getCount();
                        // read item.name
                        itemName = item.getName();
                    }
                    if (itemCount != null) {
                        // read item.count.isEmpty()
                        itemCountIsEmpty = itemCount.isEmpty();
                    }
                // Example: a count of "" gives INVISIBLE, which keeps the container's space in the
                // layout, unlike GONE; a count of "3" gives VISIBLE.
                if(itemCountIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }


                    // read item.count.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    containerVISIBLEViewVISIBLEGONE = ((itemCountIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.last
                        itemLast = item.isLast();
                    }
                // Only the last entry shows the divider. A null item reads as not last, and the
                // divider is hidden with GONE.
                if(itemLast) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                    // read item.last ? View.VISIBLE : View.GONE
                    itemLastViewVISIBLEViewGONE = ((itemLast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                // Selection picks both the orange background and the selected text color, and a
                // null item reads as unselected.
                if(itemSelected) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }


                    // read item.selected ? @drawable/bg_rounded_orange : @drawable/bg_rounded_royal_white
                    listLayoutViewAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.listLayout.getContext(), ((itemSelected) ? (com.renvofen.m4marry.R.drawable.bg_rounded_orange) : (com.renvofen.m4marry.R.drawable.bg_rounded_royal_white)));
                    // read item.selected ? @color/royal_shortlisted_selection_color : @color/royal_shortlisted_unselected_color
                    countTextViewColorCountTextSelectedCountTextUnSelected = getColorFromResource(this.countText, ((itemSelected) ? (com.renvofen.m4marry.R.color.royal_shortlisted_selection_color) : (com.renvofen.m4marry.R.color.royal_shortlisted_unselected_color)));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.container.setVisibility(containerVISIBLEViewVISIBLEGONE);
            com.renvofen.m4marry.util.RoyalBindingAdapters.setItemCount(this.titleText, itemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.listLayout, listLayoutViewAndroidGraphicsDrawableDrawable);
            this.countText.setTextColor(countTextViewColorCountTextSelectedCountTextUnSelected);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.listLayout, clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.divider.setVisibility(itemLastViewVISIBLEViewGONE);
        }
    }
}
