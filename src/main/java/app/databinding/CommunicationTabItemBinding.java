/*
 * Binds one communication tab item. The item's count, name, selected state and last flag drive two
 * layouts, two text views and a divider, and a tap on layoutTwo is passed to an AdapterListener.
 * setItem registers the item as observable local field 0, so its property changes come back
 * through onFieldChange to onItemFieldChange, which sets narrow dirty bits. executeBindings takes
 * and clears those bits, reads only the item properties a set bit needs, and updates only the
 * views those bits cover. The listener and count are not bound into views; onItemClick reads them,
 * together with the item, when a tap happens.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royale.CommunicationTabList;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

public class CommunicationTabItemBinding extends CommunicationTabBinding implements ClickListener.ItemClickCallback {

    private static final   IncludedLayouts includes = null;
    private static final   SparseIntArray viewsWithIds = null;
 
    private    final ConstraintLayout rootLayout;
    private    final   View.OnClickListener clickCallback;
    /**
     * Bits used below: 0x1 item replaced, 0x2 count, 0x4 listener, 0x8 and 0x10 item fields 223
     * and 145, 0x20 full rebind. The constructor's invalidateAll call overwrites the initial all-bits value
     * with 0x20.
     */
    private   long dirtyFlags = -1;


    public CommunicationTabItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout and indexes 1 to 5 are the views handed
        // to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CommunicationTabItemBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // One local field, matching the single updateRegistration slot used by setItem.
        super(bindingComponent, root, /* localFieldCount=*/ 1
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (View) bindings[5]
        );
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickListener(this,  1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChange((CommunicationTabList) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            if (139 == variableId) {
                setItem((CommunicationTabList) variable);
            }
            else if (200 == variableId) {
                setCount((Integer) variable);
            }
            else if (148 == variableId) {
                setListener((AdapterListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onItemFieldChange(CommunicationTabList communicationTabList, int fieldId) {
        // Field id 0 sets the same bit as replacing the whole item, so all item-derived views
        // refresh. Any field id other than 0, 223 or 145 returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every block in executeBindings tests 0x20, so this one bit forces a full rebind.
                // That includes the click listener, which only this bit attaches.
                dirtyFlags = 0x20L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a bit set by a setter during this pass triggers
            // another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemCount = null;
        int validateInt5 = 0;
        String itemName = null;
        int validateInt2 = 0;
        int validateInt1 = 0;
        boolean validateString1 = false;
        Drawable selectionBacground = null;
        boolean checkBoolean = false;
         CommunicationTabList communicationTabitem = this.mCommunicationTab;
        boolean checkBooleanItem = false;
        boolean checkBooleanLast = false;


        // 0x39 is the union of the item bit, both field bits and the full-rebind bit. With only
        // 0x2 or 0x4 set, nothing here is read and no view changes.
        if ((dirtyFlags & 0x39L) != 0) {

                // Count and name are refreshed only on a full rebind or an item replacement, not
                // on changes to fields 223 or 145.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (communicationTabitem != null) {
                            // read count
                            itemCount = communicationTabitem.getCount();
                            // read name
                            itemName = communicationTabitem.getName();
                        }

            validateString1 = (itemCount) != null;
            // A null count is treated as not empty. Null gives layoutOne visibility 0
            // (View.VISIBLE), while an empty string gives 4 (View.INVISIBLE).
            checkBooleanItem = validateString1 ? (itemCount).isEmpty() : false;
            dirtyFlags |= (checkBooleanItem) ? (0x2000L) : (0x1000L);
            validateInt2 = (checkBooleanItem) ? (4) : (0);
                }

                if ((dirtyFlags & 0x31L) != 0) {
            if (communicationTabitem != null) {
                    // read last
                    checkBooleanLast = communicationTabitem.isLast();
                }
                    dirtyFlags |= (checkBooleanLast) ? (0x200L) : (0x100L);
                    // The divider is shown (0, View.VISIBLE) for the last item and gone (8,
                    // View.GONE) otherwise. A null item reads as not last, so its divider is gone.
                    validateInt5 = (checkBooleanLast) ? (0) : (8);
                }

                if ((dirtyFlags & 0x29L) != 0) {
            if (communicationTabitem != null) {
                    // read selected
                    checkBoolean = communicationTabitem.isSelected();
                }
                    dirtyFlags |= (checkBoolean) ? (0x80L | 0x800L) : (0x40L | 0x400L);
                    // With a null item checkBoolean stays false, which gives the white background
                    // and the unselected text colour.
                    selectionBacground = (checkBoolean) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutTwo.getContext(), R.drawable.bg_rounded_orange) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutTwo.getContext(), R.drawable.bg_rounded_royal_white);
                    validateInt1 = getColorFromResource(this.textTwo, checkBoolean ? R.color.royal_shortlisted_selection_color : R.color.royal_shortlisted_unselected_color);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

                // Example: a change to field 223 sets only 0x8, so this block is skipped and only
                // the background-and-colour block below runs.
                this.layoutOne.setVisibility(validateInt2);
                RoyalBindingAdapters.setItemCount(this.textOne, itemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, itemName);
        }

        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutTwo, selectionBacground);
                this.textTwo.setTextColor(validateInt1);
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // Attached only on a full rebind, since clickCallback is final and never changes
                // after construction.
                BindingAdapters.setDebounceListener(this.layoutTwo, this.clickCallback);
        }

        if ((dirtyFlags & 0x31L) != 0) {

                this.divider.setVisibility(validateInt5);
        }
    }

    public void setItem(@Nullable CommunicationTabList item) {
        // Moves the observer registration from the previous item to this one before storing it, so
        // field changes on the old item stop reaching onFieldChange.
        updateRegistration(0, item);
        this.mCommunicationTab = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(@Nullable AdapterListener listener) {

        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer count) {

        this.mCommunicationTabsSize = count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // listener
         AdapterListener listener = this.mListener;
        // item
         CommunicationTabList item = this.mCommunicationTab;
        // count
         Integer count = this.mCommunicationTabsSize;
        // listener != null
        boolean listenerJavaLangObjectNull = false;




        listenerJavaLangObjectNull = ((listener) != (null));
        if (listenerJavaLangObjectNull) {


            // Only the listener is null-checked; item and count may be null and are passed on as
            // they are.
            listener.onAdapterAction(item,count);
        }
    }
}
