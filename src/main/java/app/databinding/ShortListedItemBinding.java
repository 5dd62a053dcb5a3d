/*
 * Binds one shortlisted profile to a card: photo, favourite badge, location, age and occupation, a
 * name or id, and a message area whose label and visibility depend on the item and on a canCompose
 * flag. Three click areas report to one listener with the current item and position, told apart by
 * the id each ClickListener was created with. Setters and the observed item's property events OR
 * bits into mDirtyFlags. executeBindings takes and clears them, computes derived values only for
 * the set bits, and updates the matching views. Bit 0x1 marks the item, 0x2 the position, 0x4 the
 * listener, 0x8 the canCompose flag, 0x10 item property 119 and 0x20 the initial wiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.data.models.royale.ShortListBasicDetails;
import com.renvofen.m4marry.data.models.royale.ShortListed;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

public class ShortListedItemBinding extends RoyalShortlistedBinding implements ClickListener.ItemClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    private final View.OnClickListener proceedClickCallback;

    @Nullable
    private final View.OnClickListener messageClickCallback;

    @Nullable
    private final View.OnClickListener profileClickCallback;

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight views found by id land at indexes 11 to 18 of the bindings array, after the
        // tagged views at 0 to 10.
        sViewsWithIds.put(R.id.cv_rejected_profile, 11);
        sViewsWithIds.put(R.id.cl_container, 12);
        sViewsWithIds.put(R.id.cl_layout, 13);
        sViewsWithIds.put(R.id.lay_action, 14);
        sViewsWithIds.put(R.id.tv_proceed_label, 15);
        sViewsWithIds.put(R.id.cl_proceed, 16);
        sViewsWithIds.put(R.id.iv_tick, 17);
        sViewsWithIds.put(R.id.iv_arrow_forward, 18);
    }

    public ShortListedItemBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 19 is the total view count, tagged and id-only together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ShortListedItemBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed item; each cast must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[6]
                , (MaterialCardView) bindings[11]
                , (ImageView) bindings[10]
                , (CardView) bindings[9]
                , (ImageView) bindings[18]
                , (ImageView) bindings[2]
                , (AppCompatImageView) bindings[17]
                , (ConstraintLayout) bindings[14]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[4]
                , (View) bindings[1]
        );
        // Clearing the binding tags frees each view's tag once mapBindings has located the views.
        this.layoutInfo.setTag(null);
        this.layoutRoot.setTag(null);
        this.imagePhoto.setTag(null);
        this.cardBadge.setTag(null);
        this.imageShortlist.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.textCity.setTag(null);
        this.textName.setTag(null);
        this.textProfession.setTag(null);
        this.textStatus.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // listeners
        this.proceedClickCallback = new ClickListener(this, 2);
        this.messageClickCallback = new ClickListener(this, 3);
        this.profileClickCallback = new ClickListener(this, 1);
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

    /**
     OnClickListener callback listener.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Any other source id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ShortListed shortListedItem = this.shortListedItem;
                Integer position = this.position;
                RoyalAdapterClickListener clickListener = this.clickListener;

                // A null listener makes the click a no-op, while a null item or position is still
                // passed on.
                if (clickListener != null) {
                    clickListener.openProfileDetailPage(shortListedItem, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ShortListed shortListedItem = this.shortListedItem;
                Integer position = this.position;
                RoyalAdapterClickListener clickListener = this.clickListener;

                if (clickListener != null) {
                    clickListener.onProceedItemClick(shortListedItem, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ShortListed shortListedItem = this.shortListedItem;
                Integer position = this.position;
                RoyalAdapterClickListener clickListener = this.clickListener;

                if (clickListener != null) {
                    clickListener.onMessageViewOptionClick(shortListedItem, position);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask in executeBindings except the derived 0x3000, so the
            // first pass sets up all views and listeners.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 139, 200, 148 and 260 map to the item, position, listener and canCompose; any other
        // id returns false.
        if (139 == variableId) {
            setShortListed((ShortListed) variable);
        } else if (200 == variableId) {
            setPosition((Integer) variable);
        } else if (148 == variableId) {
            setClickListener((RoyalAdapterClickListener) variable);
        } else if (260 == variableId) {
            setCanCompose((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShortListed(@Nullable ShortListed ShortListedItem) {
        // Switches the observed object to this item in slot 0; a null item only drops the observer
        // on the old one.
        updateRegistration(0, ShortListedItem);
        this.shortListedItem = ShortListedItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setClickListener(@Nullable RoyalAdapterClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // No mask in executeBindings includes 0x4; the listener is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        // 0x2 is in no mask either, so a new position changes no view and only affects later click
        // callbacks.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public void setCanCompose(@Nullable Boolean canCompose) {
        // The flag is kept in the field named shortlisted; 0x8 feeds masks 0x29 and 0x28, which
        // cover the name-or-id text and the message label.
        this.shortlisted = canCompose;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShortListedChanged((ShortListed) object, fieldId);
        }
        return false;
    }
    private boolean onShortListedChanged(ShortListed ShortListedItem, int fieldId) {
        // Field id 0 means all properties changed and is treated like replacing the item;
        // returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // 0x10 appears only in mask 0x31, so this event refreshes just the two message-area
            // visibilities.
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock leaves bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        ShortListed shortListedItem = this.shortListedItem;
        Boolean shortlisted = this.shortlisted;
        boolean shortlisted1 = false;
        // shortListedItem.isViewVisible() ? View.VISIBLE : View.GONE
        int viewVisibleViewVisibleViewGone;
        // shortListedItem.homeMessageVisibility ? View.GONE : View.VISIBLE
        int homeMessageVisibilityViewGoneViewVisible;
        // shortListedItem.homeMessageVisibility ? View.VISIBLE : View.GONE
        int homeMessageVisibilityViewVisibleViewGone;
        Object shortListedItemFavourite;

        // 0x31 covers the item bit, property bit 0x10 and init bit 0x20; a null item reads as
        // false, which shows layoutRoot and hides layoutInfo.
        if ((dirtyFlags & 0x31L) != 0) {
            boolean shortListedItemHomeMessageVisibility = false;
            if (shortListedItem != null) {
                shortListedItemHomeMessageVisibility = shortListedItem.getHomeMessageVisibility();
            }
            if(shortListedItemHomeMessageVisibility) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }

            homeMessageVisibilityViewGoneViewVisible = shortListedItemHomeMessageVisibility ? View.GONE : View.VISIBLE;
            homeMessageVisibilityViewVisibleViewGone = shortListedItemHomeMessageVisibility ? View.VISIBLE : View.GONE;

            // 0x21 leaves out 0x10, so after a property-119 event alone the defaults below are set
            // but never applied, because the view updates that use them also check 0x21.
            if ((dirtyFlags & 0x21L) != 0) {
                boolean shortListedItemIsViewVisible = false;
                shortListedItemFavourite = null;
                if (shortListedItem != null) {
                    shortListedItemIsViewVisible = shortListedItem.isViewVisible();
                    shortListedItemFavourite = shortListedItem.getFavourite();
                }
                if(shortListedItemIsViewVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // A null item or a false isViewVisible hides the divider with GONE.
                viewVisibleViewVisibleViewGone = shortListedItemIsViewVisible ? View.VISIBLE : View.GONE;
            } else {
                viewVisibleViewVisibleViewGone = 0;
                shortListedItemFavourite = null;
            }
        } else {
            // These are placeholders only: every use is behind a mask containing 0x1 or 0x20, and
            // either bit would have entered the branch above.
            viewVisibleViewVisibleViewGone = 0;
            homeMessageVisibilityViewVisibleViewGone = 0;
            homeMessageVisibilityViewGoneViewVisible = 0;
            shortListedItemFavourite = null;
        }

        // shortlisted ? @string/view_or_compose_message : @string/view_message
        String shortlistedTextPro = null;
        if ((dirtyFlags & 0x29L) != 0) {
                // safeUnbox turns a null flag into false, so an unset canCompose behaves as false.
                shortlisted1 = ViewDataBinding.safeUnbox(shortlisted);
            // 0x28 leaves out the item bit because the label depends on the flag alone.
            if((dirtyFlags & 0x28L) != 0) {
                if(shortlisted1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                // These bits are read below: 0x2000 makes the name get fetched and 0x1000 the id,
                // so only the value that will be shown is read.
                if(shortlisted1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                shortlistedTextPro = textProfession.getResources().getString(shortlisted1 ? R.string.view_or_compose_message : R.string.view_message);
            }
        }

        String shortListedItemBasicDetailsId = null;
        String shortListedItemBasicDetailsName = null;
        // Both bits are set only inside the 0x29 branch above, so this block runs only when the
        // name-or-id text is being refreshed.
        if ((dirtyFlags & 0x3000L) != 0) {
            ShortListBasicDetails shortListedItemBasicDetails = null;
            if (shortListedItem != null) {
                shortListedItemBasicDetails = shortListedItem.getBasicDetails();
            }
            // A null item or null basic details leaves both values null.
            if ((dirtyFlags & 0x1000L) != 0 && shortListedItemBasicDetails != null) {
                shortListedItemBasicDetailsId = shortListedItemBasicDetails.getId();
            }
            if ((dirtyFlags & 0x2000L) != 0 && shortListedItemBasicDetails != null) {
                shortListedItemBasicDetailsName = shortListedItemBasicDetails.getName();
            }
        }

        // shortlisted ? shortListedItem.basicDetails.name : shortListedItem.basicDetails.id
        String shortlistedNameOrId = null;
        if ((dirtyFlags & 0x29L) != 0) {
            // Example: with an item present and the flag null, it unboxes to false and 0x1000 was
            // set, so the id is fetched and shown instead of the name.
            shortlistedNameOrId = shortlisted1 ? shortListedItemBasicDetailsName : shortListedItemBasicDetailsId;
        }

        // The listeners are final, so they are attached only on the init pass.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setDebounceListener(this.layoutInfo, this.messageClickCallback);
            BindingAdapters.setDebounceListener(this.layoutRoot, this.proceedClickCallback);
            BindingAdapters.setDebounceListener(this.rootView, this.profileClickCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The two areas get opposite visibilities, so exactly one of them is shown.
            this.layoutInfo.setVisibility(homeMessageVisibilityViewVisibleViewGone);
            this.layoutRoot.setVisibility(homeMessageVisibilityViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The same favourite value drives both imagePhoto and cardBadge.
            BindingAdapters.favouriteIconRoyale(this.imagePhoto, shortListedItemFavourite);
            BindingAdapters.favouriteIconRoyale(this.cardBadge, shortListedItemFavourite);
            // These adapters receive the whole item, null included, and derive their own values
            // from it.
            RoyalBindingAdapters.setImageUrl(this.imageShortlist, shortListedItem);
            RoyalBindingAdapters.setLocationName(this.textCity, shortListedItem);
            RoyalBindingAdapters.setAgeAndOccupation(this.textStatus, shortListedItem);
            this.viewDivider.setVisibility(viewVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            RoyalBindingAdapters.setHtmlTextValue(this.textName, shortlistedNameOrId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.textProfession, shortlistedTextPro);
        }
    }
}
