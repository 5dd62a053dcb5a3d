/*
 * Binds one shortlisted royal listing card. Helper methods in RoyalUtils and BindingAdapters draw
 * the item's image, texts, visibilities and favourite icons. A selected flag swaps which of two
 * texts is shown and whether the date text holds the name or the id. Four setters record their
 * changes as dirty bits, and executeBindings turns the selected flag into two extra local bits
 * that decide whether the name or the id is read. Count and listener are never drawn; they are
 * only read when a tap on the image card or the content area calls onDecline or onView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem;
import com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener;

public class RoyalListingItemBinding2 extends RoyalCommunicationListingBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These six views have no bound values and are placed by id in slots 14 to 19 of the
        // twenty-slot bindings array. Slots 0 to 13 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_not_active, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.middle_view, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_inactive_id, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_inactive_message, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.barrier, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.imageViewGo, 19);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks the item changed, 0x2 the selected flag, 0x4 the count, 0x8 the listener and
     * 0x10 a full refresh. Within executeBindings, 0x20 means the id text is needed and 0x40 means
     * the name is needed.
     */
    private long mDirtyFlags = -1L;

    public RoyalListingItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RoyalListingItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means there are no observed local fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.view.View) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
        );
        this.cardRoot.setTag(null);
        this.cardImage.setTag(null);
        this.layoutContent.setTag(null);
        this.imageLeading.setTag(null);
        this.cardBadge.setTag(null);
        this.imageAction.setTag(null);
        this.imageAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        this.textTag.setTag(null);
        this.textCity.setTag(null);
        this.textStatus.setTag(null);
        this.textDate.setTag(null);
        this.textAge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The item, count and listener are read at tap time, so the latest values are passed even
        // though setCount and setListingViewModel trigger no view update. Without a listener the
        // tap is dropped.
        ShortlistedItem shortlistedItem = this.shortlistedItem;
        Integer count = this.count;
        boolean listingViewModelJavaLangObjectNull = false;
        ShortlistActionListener listingViewModel = this.listingViewModel;

        switch (sourceId) {
            case 1: {
                listingViewModelJavaLangObjectNull = (listingViewModel) != (null);
                if (listingViewModelJavaLangObjectNull) {
                    listingViewModel.onDecline(shortlistedItem, count);
                }
                break;
            }
            case 2: {
                listingViewModelJavaLangObjectNull = (listingViewModel) != (null);
                if (listingViewModelJavaLangObjectNull) {
                    listingViewModel.onView(shortlistedItem, count);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x10 outright is enough, because 0x10 lies in each outer mask
                // executeBindings tests (0x11, 0x13, 0x10 and 0x12). Through the 0x13 block it
                // also sets one of the derived bits, so everything is redrawn.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the four handled ones return false, which tells the caller the variable
        // does not belong to this layout. A value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (139 == variableId) {
            setShortlistedItem((com.renvofen.m4marry.data.models.royallisting.ShortlistedItem) variable);
        }
        else if (241 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (200 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            setListingViewModel((com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShortlistedItem(@Nullable com.renvofen.m4marry.data.models.royallisting.ShortlistedItem shortlistedItem) {
            this.shortlistedItem = shortlistedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setListingViewModel(@Nullable com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener listingViewModel) {
            this.listingViewModel = listingViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so the new listener is only picked up by
            // onItemClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer count) {
            this.count = count;
        synchronized(this) {
            // No mask in executeBindings includes 0x4 either, so a new count only reaches the
            // listener calls in onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean isSelected) {
            this.isSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isSelectedJavaLangObjectNull = false;
        com.renvofen.m4marry.data.models.royallisting.BasicDetails basicDetailsShortlistedItem = null;
        java.lang.String idText = null;
        int isSelectedViewGONEViewVISIBLE = 0;
        int isSelectedViewVISIBLEViewGONE = 0;
        java.lang.String nameText = null;
        java.lang.Object favouritesRoyale = null;

        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during a pass
            // mark the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.royallisting.ShortlistedItem shortlistedItem = this.shortlistedItem;
        java.lang.Boolean isSelected = this.isSelected;
        if ((dirtyFlags & 0x11L) != 0) {

                if (shortlistedItem != null) {
                    // read shortlistedItem.favourite
                    favouritesRoyale = shortlistedItem.getFavourite();
                }
        }
        // Mask 0x13 covers item change, selection change and full refresh, because the date text
        // depends on both the item and the flag. safeUnbox turns a null Boolean into false, so an
        // unset flag behaves as not selected.
        if ((dirtyFlags & 0x13L) != 0) {

                // read isSelected
                isSelectedJavaLangObjectNull = ViewDataBinding.safeUnbox(isSelected);
                if((dirtyFlags & 0x13L) != 0) {
                    // Only one of 0x20 and 0x40 is set, so the next block reads just the id or
                    // just the name. These bits live in the local copy and never reach
                    // mDirtyFlags.
                    if(isSelectedJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(isSelectedJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read isSelected ? View.GONE : View.VISIBLE
                    isSelectedViewGONEViewVISIBLE = ((isSelectedJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isSelected ? View.VISIBLE : View.GONE
                    isSelectedViewVISIBLEViewGONE = ((isSelectedJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block runs only when the 0x13 block above set a derived bit. A null item or null
        // basic details leaves the chosen text null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (shortlistedItem != null) {
                    // read shortlistedItem.basicDetails
                    basicDetailsShortlistedItem = shortlistedItem.getBasicDetails();
                }

                if((dirtyFlags & 0x20L) != 0) {

                        if(basicDetailsShortlistedItem != null) {
                            // read shortlistedItem.basicDetails.id
                            idText = basicDetailsShortlistedItem.getId();
                        }
                }
                if((dirtyFlags & 0x40L) != 0) {

                        if(basicDetailsShortlistedItem != null) {
                            // read shortlistedItem.basicDetails.name
                            nameText = basicDetailsShortlistedItem.getName();
                        }
                }
        }
        // For example, after setSelected(true) alone the flags are 0x2. Mask 0x13 matches, 0x40 is
        // added, and the name is read and stored in idText, so textDate shows the name. With false
        // or null, 0x20 is added instead and the id is read.
        if ((dirtyFlags & 0x13L) != 0) {

                    // read isSelected ? shortlistedItem.basicDetails.name : shortlistedItem.basicDetails.id
                    idText = ((isSelectedJavaLangObjectNull) ? (nameText) : (idText));
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // Only item changes or a full refresh rerun these helpers, and each helper gets
                // the whole item, so a selection change leaves the image, favourite icons and
                // status texts untouched. textCity and textStatus each receive two helpers in
                // turn; where both set the same property, the later call's value stays.
                com.renvofen.m4marry.util.RoyalUtils.royalMessageVisibility(this.cardRoot, shortlistedItem);
                com.renvofen.m4marry.util.BindingAdapters.favouriteIconRoyale(this.imageLeading, favouritesRoyale);
                com.renvofen.m4marry.util.BindingAdapters.favouriteIconRoyale(this.cardBadge, favouritesRoyale);
                com.renvofen.m4marry.util.RoyalUtils.royaLocationVisibility(this.imageAction, shortlistedItem);
                com.renvofen.m4marry.util.RoyalUtils.royalImage(this.imageAvatar, shortlistedItem);
                com.renvofen.m4marry.util.RoyalUtils.royalAge(this.textName, shortlistedItem);
                com.renvofen.m4marry.util.RoyalUtils.royalFreeUserText(this.textTag, shortlistedItem);
                com.renvofen.m4marry.util.RoyalUtils.royaLocationText(this.textCity, shortlistedItem);
                com.renvofen.m4marry.util.RoyalUtils.royaLocationVisibility(this.textCity, shortlistedItem);
                com.renvofen.m4marry.util.RoyalUtils.royalAcceptedText(this.textStatus, shortlistedItem);
                com.renvofen.m4marry.util.RoyalUtils.royaMessageCount(this.textStatus, shortlistedItem);
                com.renvofen.m4marry.util.RoyalUtils.royalProceedText(this.textAge, shortlistedItem);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Only invalidateAll sets 0x10, so the debounced listeners are attached once per
                // full refresh and keep working across item changes.
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.cardImage, this.mCallback1);
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.layoutContent, this.mCallback2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Mask 0x12 omits the item bit because these visibilities depend on the flag
                // alone. Selected hides textTag and shows textAge, and unselected does the
                // reverse.
                this.textTag.setVisibility(isSelectedViewGONEViewVISIBLE);
                this.textAge.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, idText);
        }
    }
}
