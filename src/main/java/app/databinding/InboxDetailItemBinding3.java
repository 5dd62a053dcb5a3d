/*
 * Binds one inbox detail row to an InboxDetailsItemModel and an action handler, held in mItem and
 * mHandler. Setters and observed property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Two ClickListener callbacks route clicks through onItemClick, by source id, to the
 * handler's mark or send action. The constructor ends with invalidateAll, so the first pass sets
 * every view and attaches the debounced click listeners, which are attached only on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class InboxDetailItemBinding3 extends InboxDetailItemBinding2 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that are looked up directly to their slots in the bindings array (8 to 14);
     * the constructor casts those slots by the same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bullet_stroke, 8);
        sViewsWithIds.put(R.id.img_bullet_point, 9);
        sViewsWithIds.put(R.id.view_bg, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.barrier_bottom, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
        sViewsWithIds.put(R.id.view_bottom_margin, 14);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Bit layout: 0x1 means the item was replaced or all its properties changed, 0x2 the listener
     * changed, 0x4 field 262 changed, 0x8 field 43 changed, and 0x10 a full invalidation. The
     * initial -1 is overwritten by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public InboxDetailItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slot 0 for the root through slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InboxDetailItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // that setItem uses.
        super(bindingComponent, root, 1,
                (Barrier) bindings[11],
                (Barrier) bindings[12],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[8],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[3],
                (View) bindings[10],
                (View) bindings[13],
                (View) bindings[14],
                (View) bindings[7],
                (View) bindings[6]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views, so they no longer carry binding
        // markers.
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.dividerEnd.setTag(null);
        this.dividerStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters and executeBindings use; any set bit
            // means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setItem, is observed, so every other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return markDirty((InboxDetailsItemModel) object, fieldId);
        }
        return false;
    }

    private boolean markDirty(InboxDetailsItemModel InboxDetailsItemModel, int fieldId) {
        // Field id 0 is the data binding "all properties" id, so it sets the same bit as setItem
        // and reruns every item branch.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 262) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false, so no rebind is requested.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        InboxDetailsItemModel item1 = this.mItem;
        InboxDetailsAdapter.InboxDetailsActionListener handler1 = this.mHandler;
        // handler != null
        final boolean handler1JavaLangObjectNull = (handler1 != null);

        // Case 2 comes from the listener on titleText and case 1 from the one on amountText. With
        // a null handler the click is dropped, while a null item is passed through unchanged.
        switch (sourceId) {
            case 2: {
                // handler is not null
                if (handler1JavaLangObjectNull) {
                    // handler != null
                    handler1.onMarkClicked(item1);
                }
                break;
            }
            case 1: {
                // handler is not null
                if (handler1JavaLangObjectNull) {
                    // handler != null
                    handler1.onSendClicked(item1);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is included in every mask that executeBindings
            // tests and so already forces a full pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 139 and 148 are accepted; any other id leaves this binding untouched
        // and returns false.
        if (139 == variableId) {
            setItem((InboxDetailsItemModel) variable);
        } else if (148 == variableId) {
            setListener((InboxDetailsAdapter.InboxDetailsActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemButtonText = null;
        boolean itemCancelButtonVisibility = false;
        String itemDate = null;
        String itemDesc = null;
        String itemTitle = null;
        boolean itemLastItem = false;
        boolean itemFirstItem = false;
        int dividerEndVisibility = 0;
        boolean itemViewOptionsVisibility = false;
        int dividerStartVisibility = 0;
        InboxDetailsItemModel item3 = this.mItem;
        int actionButtonVisibility = 0;
        int amountTextVisibility = 0;

        // 0x1d combines the item, 0x4, 0x8 and full-invalidation bits. A change to the listener
        // alone (0x2) skips every read, because onItemClick reads mHandler at click time.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item the defaults stay: null texts and false flags, which leave both
                // dividers VISIBLE and titleText and amountText GONE.
                if (item3 != null) {
                    // read item.buttonText
                    itemButtonText = item3.getButtonText();
                    // read item.title
                    itemTitle = item3.getTitle();
                    // read item.lastItem
                    itemLastItem = item3.isLastItem();
                    // read item.date
                    itemDate = item3.getDate();
                    // read item.firstItem
                    itemFirstItem = item3.isFirstItem();
                    // read item.desc
                    itemDesc = item3.getDesc();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemLastItem) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemFirstItem) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read lastItem ? View.INVISIBLE : View.VISIBLE
                dividerEndVisibility = (itemLastItem) ? View.INVISIBLE : View.VISIBLE;
                // read firstItem ? View.INVISIBLE : View.VISIBLE
                dividerStartVisibility = (itemFirstItem) ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item3 != null) {
                    // read item.cancelButtonVisibility
                    itemCancelButtonVisibility = item3.getCancelButtonVisibility();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (itemCancelButtonVisibility) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read cancelButtonVisibility ? View.VISIBLE : View.GONE
                actionButtonVisibility = (itemCancelButtonVisibility) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (item3 != null) {
                    // read item.viewOptionsVisibility
                    itemViewOptionsVisibility = item3.getViewOptionsVisibility();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (itemViewOptionsVisibility) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read viewOptionsVisibility ? View.VISIBLE : View.GONE
                amountTextVisibility = (itemViewOptionsVisibility) ? View.VISIBLE : View.GONE;
            }
        }
        // The debounced listeners are attached only on a full invalidation: once after
        // construction and again after any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setDebounceListener(this.titleText, mCallback2);
            BindingAdapters.setDebounceListener(this.amountText, mCallback1);
        }
        // titleText shows buttonText and subtitleText shows the date, while dateText renders desc
        // as HTML and statusText renders title as HTML.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemButtonText);
            TextViewBindingAdapter.setText(this.subtitleText, itemDate);
            BindingAdapters.setHtmlTextValue(this.dateText, itemDesc);
            BindingAdapters.setHtmlTextValue(this.statusText, itemTitle);
            this.dividerEnd.setVisibility(dividerEndVisibility);
            this.dividerStart.setVisibility(dividerStartVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // titleText also acts as the cancel or action button, so its visibility follows
            // cancelButtonVisibility rather than the text.
            this.titleText.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.amountText.setVisibility(amountTextVisibility);
        }
    }

    public void setItem(@Nullable InboxDetailsItemModel Item) {
        // Moves the observer from the previous item to this one, so this item's later property
        // changes reach onFieldChange under local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(@Nullable InboxDetailsAdapter.InboxDetailsActionListener handler) {
        // The handler is not observed; onItemClick reads it on each click, so a new handler takes
        // effect without any view being redrawn.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
}
