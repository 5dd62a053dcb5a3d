/*
 * Fills one shortlisted-profile card from a ShortlistedItem and turns taps on four of its views
 * into ShortlistActionListener calls. The three setters OR bits into mDirtyFlags (0x1 item, 0x2
 * callback, 0x4 position) and request a rebind. When bit 0x1 or the 0x8 bit from invalidateAll is
 * set, executeBindings reads the item once, derives several visibilities from proceedStatus and
 * hands the item to RoyalUtils and BindingAdapters helpers. Click listeners are attached only on a
 * pass that carries 0x8. Callback and position affect no view and are read only in onItemClick,
 * and since nothing is observed, onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class RoyalListingItemBinding extends ShortlistedItemBinding3 implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // These five views have ids but no bindings, and mapBindings places them in slots 18 to
        // 22, after the bound views in slots 0 to 17.
        sViewsWithIds.put(R.id.lyt_not_active, 18);
        sViewsWithIds.put(R.id.middle_view, 19);
        sViewsWithIds.put(R.id.txt_inactive_id, 20);
        sViewsWithIds.put(R.id.txt_inactive_message, 21);
        sViewsWithIds.put(R.id.barrier, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RoyalListingItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 through 22 as used by the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private RoyalListingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast, in this order, to the type the superclass constructor takes, so a
        // slot holding a view of another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21]
            );
        this.layoutRoot.setTag(null);
        this.textName.setTag(null);
        this.textAge.setTag(null);
        this.cardPhoto.setTag(null);
        this.layoutInfo.setTag(null);
        this.imagePhoto.setTag(null);
        this.cardBadge.setTag(null);
        this.imageBadge.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imagePhotoShape.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.listeners.ClickListener(this, 2);
        mCallback3 = new app.listeners.ClickListener(this, 3);
        mCallback4 = new app.listeners.ClickListener(this, 4);
        // onItemClick switches on these numbers: 1 calls onDecline, 2 onView, 3 onAccept and 4
        // onRemove. The views they attach to are chosen at the end of executeBindings.
        mCallback1 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all-ones starting value is replaced by just 0x8, which makes the next pass both
            // rebind the item and attach the listeners.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 139, 148 and 200 select the item, callback and position setters, matching the id
        // each one reports through notifyPropertyChanged. Unknown ids return false.
        if (139 == variableId) {
            setShortlistedItem((com.renvofen.m4marry.data.models.royallisting.ShortlistedItem) variable);
        }
        else if (148 == variableId) {
            setCallback((com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener) variable);
        }
        else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortlistedItem(@Nullable com.renvofen.m4marry.data.models.royallisting.ShortlistedItem ShortlistedItem) {
        // The item is not registered for change events, so edits inside it show only after another
        // setShortlistedItem or invalidateAll.
        this.shortlistedItem = ShortlistedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // No binding mask tests 0x2 or 0x4, so setting the callback or position schedules a
            // pass that writes no views; the new value is simply in place for the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter running during this pass
            // marks its bits for the next pass.
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.royallisting.ShortlistedItem shortlistedItem = this.shortlistedItem;
        com.renvofen.m4marry.data.models.royallisting.BasicDetails basicDetails = null;
        java.lang.Object favourite = null;
        java.lang.String basicDetailsName = null;
        java.lang.String shortlistedItemProceedStatus = null;
        boolean proceedStatusEqualsNo = false;
        boolean proceedStatusEqualsYes = false;
        boolean proceedStatusEqualsPending = false;
        boolean proceedStatusEqualsDeclined = false;
        int textSixVisibility = 0;
        int imageOneVisibility = 0;
        int textNameVisibility = 0;
        int textAgeVisibility = 0;
        int layoutRootVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves every value read here null or false. Every view whose visibility
            // is set in this method then ends GONE, except layoutRoot, which becomes INVISIBLE,
            // and the helpers receive null.
            if (shortlistedItem != null) {
                // read shortlistedItem.favourite
                favourite = shortlistedItem.getFavourite();
                // read shortlistedItem.basicDetails
                basicDetails = shortlistedItem.getBasicDetails();
                // read shortlistedItem.proceedStatus
                shortlistedItemProceedStatus = shortlistedItem.getProceedStatus();
            }
            // basicDetails stays null when the item or its details are missing, which gives
            // textFour null text.
            if (basicDetails != null) {
                // read shortlistedItem.basicDetails.name
                basicDetailsName = basicDetails.getName();
            }

                // The comparisons are exact and case-sensitive, so "Yes" or " yes" matches none of
                // the statuses.
                if (shortlistedItemProceedStatus != null) {
                    // read (shortlistedItem.proceedStatus == "no")
                    proceedStatusEqualsNo = shortlistedItemProceedStatus.equals("no");
                    // read (shortlistedItem.proceedStatus == "yes")
                    proceedStatusEqualsYes = shortlistedItemProceedStatus.equals("yes");
                    // read (shortlistedItem.proceedStatus == "pending")
                    proceedStatusEqualsPending = shortlistedItemProceedStatus.equals("pending");
            }
            // Of the branch bits set in these blocks, only 0x400 (status is not "yes") is read
            // again, to decide whether the "declined" test runs.
            if((dirtyFlags & 0x9L) != 0) {
                if(proceedStatusEqualsNo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(proceedStatusEqualsYes) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(proceedStatusEqualsPending) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (shortlistedItem.proceedStatus == "no") ? View.VISIBLE : View.GONE
                textSixVisibility = ((proceedStatusEqualsNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (shortlistedItem.proceedStatus == "yes") ? View.VISIBLE : View.GONE
                imageOneVisibility = ((proceedStatusEqualsYes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (shortlistedItem.proceedStatus == "pending") ? View.VISIBLE : View.GONE
                textNameVisibility = ((proceedStatusEqualsPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // "declined" is only looked at when the status is not "yes"
        if ((dirtyFlags & 0x400L) != 0) {
                // A null status skips the test, leaving the declined result false.
                if (shortlistedItemProceedStatus != null) {
                    proceedStatusEqualsDeclined = shortlistedItemProceedStatus.equals("declined");
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // textAge shows for "no" as well as "pending"
                if (proceedStatusEqualsPending) {
                    // textSixVisibility was already computed from the unmodified "no" result. From
                    // here on the variable means "no or pending", so moving that earlier line
                    // below this one would also show textSix for "pending".
                    proceedStatusEqualsNo = true;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(proceedStatusEqualsNo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // For example, "pending" makes textName and textAge VISIBLE while textSix stays
                // GONE, and "no" shows textAge and textSix but hides textName.
                textAgeVisibility = ((proceedStatusEqualsNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // layoutRoot shows for "yes" as well as "declined"
                if (proceedStatusEqualsYes) {
                    // The same reuse applies here: the variable now means "yes or declined". As a
                    // result, "yes" shows layoutRoot and imageOne, while "declined" shows only
                    // layoutRoot.
                    proceedStatusEqualsDeclined = true;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(proceedStatusEqualsDeclined) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Using INVISIBLE rather than GONE keeps layoutRoot's space in the card while it
                // is hidden.
                layoutRootVisibility = ((proceedStatusEqualsDeclined) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutRoot.setVisibility(layoutRootVisibility);
            this.textName.setVisibility(textNameVisibility);
            this.textAge.setVisibility(textAgeVisibility);
            // These helpers receive the whole item (or its favourite value), so what they show for
            // each status is decided inside RoyalUtils and BindingAdapters, not in this method.
            com.renvofen.m4marry.util.RoyalUtils.royalCardBackGroundColor(this.cardPhoto, shortlistedItem);
            com.renvofen.m4marry.util.BindingAdapters.favouriteIconRoyale(this.imagePhoto, favourite);
            com.renvofen.m4marry.util.BindingAdapters.favouriteIconRoyale(this.cardBadge, favourite);
            com.renvofen.m4marry.util.RoyalUtils.royalAcceptedImage(this.imageBadge, shortlistedItem);
            this.imageOne.setVisibility(imageOneVisibility);
            // royaLocationVisibility is applied to both imageTwo and textThree, so the location
            // icon and the location text share one visibility rule.
            com.renvofen.m4marry.util.RoyalUtils.royaLocationVisibility(this.imageTwo, shortlistedItem);
            com.renvofen.m4marry.util.RoyalUtils.royalImage(this.imagePhotoShape, shortlistedItem);
            com.renvofen.m4marry.util.RoyalUtils.royalAcceptedText(this.textOne, shortlistedItem);
            com.renvofen.m4marry.util.RoyalUtils.royalAge(this.textTwo, shortlistedItem);
            com.renvofen.m4marry.util.RoyalUtils.royaLocationText(this.textThree, shortlistedItem);
            com.renvofen.m4marry.util.RoyalUtils.royaLocationVisibility(this.textThree, shortlistedItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, basicDetailsName);
            com.renvofen.m4marry.util.RoyalUtils.royalProceedText(this.textFive, shortlistedItem);
            this.textSix.setVisibility(textSixVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a pass carrying 0x8, so the listeners are attached once after
            // invalidateAll, not on every item change. The mapping is textName to 4 (onRemove),
            // textAge to 3 (onAccept), cardPhoto to 1 (onDecline) and layoutInfo to 2 (onView).
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textName, mCallback4);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textAge, mCallback3);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.cardPhoto, mCallback1);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.layoutInfo, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each case copies the item, position and callback into locals before the call, so one tap
        // works on a single set of values. With no callback the tap does nothing, and a number
        // other than 1 to 4 matches no case.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                com.renvofen.m4marry.data.models.royallisting.ShortlistedItem shortlistItem = shortlistedItem;
                java.lang.Integer position1 = position;
                com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener callback1 = callback;
                if (callback1 != null) {
                    callback1.onDecline(shortlistItem, position1);
                }
                break;
            }
            case 2: {
                com.renvofen.m4marry.data.models.royallisting.ShortlistedItem shortlistItem = shortlistedItem;
                java.lang.Integer position1 = position;
                com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener callback1 = callback;
                if (callback1 != null) {
                    callback1.onView(shortlistItem, position1);
                }
                break;
            }
            case 3: {
                com.renvofen.m4marry.data.models.royallisting.ShortlistedItem shortlistItem = shortlistedItem;
                java.lang.Integer position1 = position;
                com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener callback1 = callback;
                if (callback1 != null) {
                    callback1.onAccept(shortlistItem, position1);
                }
                break;
            }
            case 4: {
                com.renvofen.m4marry.data.models.royallisting.ShortlistedItem shortlistItem = shortlistedItem;
                java.lang.Integer position1 = position;
                com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener callback1 = callback;
                if (callback1 != null) {
                    callback1.onRemove(shortlistItem, position1);
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
