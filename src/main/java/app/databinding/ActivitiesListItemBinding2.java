/*
 * Binds one activities list entry. It shows or hides three views from the item's same-date flag,
 * writes the item's date into the title text, and shows or hides the top divider from the item's
 * show-bottom-view flag. Setting the item, or a field change the item reports, sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask they hit. Every read and write of dirtyFlags happens under
 * the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitiesListItemBinding2 extends ActivitiesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only these three views are found by id, into slots 5, 6 and 7 of the 8-slot array;
        // mapBindings fills slots 0 to 4 from its own walk of the layout.
        viewIdMap.put(com.renvofen.m4marry.R.id.rv_entries, 5);
        viewIdMap.put(com.renvofen.m4marry.R.id.view_last_item, 6);
        viewIdMap.put(com.renvofen.m4marry.R.id.view_connect_line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits are 0x1 for the item set or wholly changed, 0x2 for sameDate, 0x4 for showBottomView
     * and 0x8 for a full rebind. Starting at -1 sets every bit, so hasPendingBindings is true
     * until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ActivitiesListItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    // field ids: 0 = whole item, 220 = sameDate, 231 = showBottomView
    private boolean onChangeItem(com.renvofen.m4marry.data.models.myactivity.ActivitiesListItem Item, int fieldId) {
        // Each recognised field id ORs in its own bit and returns true so a rebind is scheduled.
        // Any other id returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
            case 220: {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                return true;
            }
            case 231: {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask executeBindings tests (0xb, 0x9 and 0xd), so a full rebind
            // runs all five view updates.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change flagged while the views are
        // being updated therefore lands in this.dirtyFlags for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.myactivity.ActivitiesListItem item = this.mItem;
        int itemSameDateViewsVisibleInt = 0;
        java.lang.String itemDate = null;
        boolean itemShowBottomView = false;
        int itemShowBottomViewViewsVisibleInt = 0;
        boolean itemIsSameDate = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb means item, sameDate or full rebind. For example, a sameDate-only change gives
            // 0x2, which hits 0xb but neither 0x9 nor 0xd, so only the three visibility calls run.
            // With a null item, itemIsSameDate stays false and the views end up VISIBLE.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.sameDate
                        itemIsSameDate = item.isSameDate();
                    }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (itemIsSameDate) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read item.sameDate ? View.GONE : View.VISIBLE
                    itemSameDateViewsVisibleInt = itemIsSameDate ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The date has no field bit of its own; it is refreshed only when bit 0x1 is set or on
            // a full rebind.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.date
                        itemDate = item.getDate();
                    }
            }
            // 0xd means item, showBottomView or full rebind. With a null item the flag stays
            // false, so dividerTop is set to GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.showBottomView
                        itemShowBottomView = item.getShowBottomView();
                    }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemShowBottomView) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                    // read item.showBottomView ? View.VISIBLE : View.GONE
                    itemShowBottomViewViewsVisibleInt = itemShowBottomView ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.primaryImage.setVisibility(itemSameDateViewsVisibleInt);
            this.secondaryImage.setVisibility(itemSameDateViewsVisibleInt);
            this.titleText.setVisibility(itemSameDateViewsVisibleInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.dividerTop.setVisibility(itemShowBottomViewViewsVisibleInt);
        }
    }

    @Override
    public void setItem(@Nullable com.renvofen.m4marry.data.models.myactivity.ActivitiesListItem Item) {
        // Registers Item as observed local field 0, so its change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is in all three masks, so a new item refreshes every bound view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    private ActivitiesListItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot that setItem registers at index 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
        );
        // The bound views' tags are cleared once mapBindings has read them, and setRootTag then
        // marks the root with this binding.
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dividerTop.setTag(null);
        setRootTag(root);
        // A full rebind is requested so the first pass updates every view even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the item registered by setItem; notices from any other slot are
                // ignored.
                return onChangeItem((com.renvofen.m4marry.data.models.myactivity.ActivitiesListItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 139 is handled; any other id returns false, telling the caller this
        // binding has no such variable.
        if (139 == variableId) {

            setItem((com.renvofen.m4marry.data.models.myactivity.ActivitiesListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
