/*
 * Binds one shortlisted-profile card. A ShortListed item drives the images, location, age line and
 * divider through the project's binding adapters, while showFavourite chooses whether nameText
 * shows the basic-details name or id. ShortListed is observed as slot 0, so its whole-object
 * notifications mark bit 0x1 and trigger a rebind. executeBindings derives a branch bit (0x80 or
 * 0x100) from showFavourite and uses it to read only the basic-details field that will be shown.
 * Three debounced listeners, attached on the full-rebind pass, send taps on the two buttons and
 * the card root to the reject, accept and profile callbacks with the current item and position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.data.models.royale.ShortListBasicDetails;
import com.renvofen.m4marry.data.models.royale.ShortListed;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

public class RoyalShortlistedItemBinding extends ShortlistedItemBinding2 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four views are looked up by id into slots 10 to 13 of the 14-slot array; the constructor
        // casts each slot to the type the superclass expects.
        sViewsWithIds.put(R.id.cv_pending_profile, 10);
        sViewsWithIds.put(R.id.cl_header, 11);
        sViewsWithIds.put(R.id.cl_layout, 12);
        sViewsWithIds.put(R.id.cl_actions, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rejectClickListener;
    @Nullable
    private final android.view.View.OnClickListener acceptClickListener;
    /**
     * The source numbers 2, 3 and 1 set in the constructor decide which RoyalAdapterClickListener
     * method a tap reaches in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener profileClickListener;

    // 0x1 shortListed, 0x2 position, 0x4 clickListener, 0x8 showFavourite, 0x10 full rebind
    private long dirtyFlags = -1;

    public RoyalShortlistedItemBinding(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    private RoyalShortlistedItemBinding(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // The 1 reserves one observable slot for the ShortListed item; the superclass fields are
        // filled in this argument order, so each slot index must match its view type.
        super(bindingComponent, root, 1
                , (CustomButton) bindings[7]
                , (CustomButton) bindings[6]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (MaterialCardView) bindings[10]
                , (ImageView) bindings[9]
                , (CardView) bindings[8]
                , (ImageView) bindings[2]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (View) bindings[1]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.profileImage.setTag(null);
        this.badgeCard.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationText.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.rejectClickListener = new ClickListener(this, 2);
        this.acceptClickListener = new ClickListener(this, 3);
        this.profileClickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 0x10. Since 0x10 is inside masks 0x11 and 0x19, the first
        // pass attaches the listeners and also fills every data view.
        invalidateAll();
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
    public final void onItemClick(int source, android.view.View callbackArg_0) {
        // Item, position and listener are read at tap time, so the latest values from the setters
        // apply without a rebind. A null listener makes every tap a no-op, item and position pass
        // through even if null, and unknown sources do nothing.
        final ShortListed shortListed = mShortListed;
        // item position
        final java.lang.Integer pos = mPosition;
        final RoyalAdapterClickListener clickListener = mClickListener;
        switch (source) {
            case 1: {
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.openProfileDetailPage(shortListed, pos);
                }
                break;
            }
            case 2: {
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onRejectItemClick(shortListed, pos);
                }
                break;
            }
            case 3: {
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onAcceptItemClick(shortListed, pos);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 139, 200, 148 and 260 go to the four setters; any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (139 == variableId) {
            setShortListed((ShortListed) variable);
        } else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (148 == variableId) {
            setClickListener((RoyalAdapterClickListener) variable);
        } else if (260 == variableId) {
            setShowFavourite((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShortListed((ShortListed) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShortListed(ShortListed ShortListed, int fieldId) {
        // Only a whole-object notification (field id 0) marks 0x1 and asks for a rebind;
        // notifications naming any other field id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so bits set during this pass start another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ShortListed shortListed = mShortListed;
        final java.lang.Boolean showFavourite = mIsShortlisted;
        int AndroidVisibilityShortListedViewVisibleViewGONEVISIBLE = 0;
        java.lang.Object shortListedGetFavourite = null;
        boolean shortListedViewVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFavourite = false;
        java.lang.String shortListedBasicDetailsId = null;
        java.lang.String shortListedBasicDetailsName = null;
        java.lang.String shortListedBasicDetailsNameShortListedBasicDetailsId = null;
        ShortListBasicDetails shortListedBasicDetails = null;

        // A null item leaves viewVisible false and favourite null, so the divider is GONE and null
        // reaches both favourite adapters.
        if ((dirtyFlags & 0x11L) != 0) {
            if (shortListed != null) {
                // read shortListed.viewVisible
                shortListedViewVisible = shortListed.isViewVisible();
                // read shortListed.favourite
                shortListedGetFavourite = shortListed.getFavourite();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (shortListedViewVisible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            AndroidVisibilityShortListedViewVisibleViewGONEVISIBLE = ((shortListedViewVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs on item, showFavourite or full-rebind changes. safeUnbox maps a null showFavourite
        // to false, and then exactly one of 0x100 (true) or 0x80 (false) is added to the local
        // flags.
        if ((dirtyFlags & 0x19L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowFavourite = ViewDataBinding.safeUnbox(showFavourite);
            if ((dirtyFlags & 0x19L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowFavourite) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // The 0x80 and 0x100 bits are only added in the block above, so this runs in the same
        // pass, and the branch bit limits reading to the id (0x80) or the name (0x100). Example:
        // showFavourite null gives false and 0x80, so getId is read and the name stays null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (shortListed != null) {
                    // read shortListed.basicDetails
                    shortListedBasicDetails = shortListed.getBasicDetails();
                }


                if ((dirtyFlags & 0x80L) != 0) {


                        // A null item or null basic details leave the chosen text null, and
                        // setHtmlTextValue then receives null.
                        if (shortListedBasicDetails != null) {
                            // read shortListed.basicDetails.id
                            shortListedBasicDetailsId = shortListedBasicDetails.getId();
                        }
                }
                if ((dirtyFlags & 0x100L) != 0) {


                        if (shortListedBasicDetails != null) {
                            // read shortListed.basicDetails.name
                            shortListedBasicDetailsName = shortListedBasicDetails.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // the name is shown when showFavourite is set, the id otherwise
            shortListedBasicDetailsNameShortListedBasicDetailsId = androidxDatabindingViewDataBindingSafeUnboxShowFavourite ? shortListedBasicDetailsName : shortListedBasicDetailsId;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached on full rebind only; later item changes reuse them because
            // onItemClick reads the current fields.
            BindingAdapters.setDebounceListener(this.primaryButton, this.acceptClickListener);
            BindingAdapters.setDebounceListener(this.secondaryButton, this.rejectClickListener);
            BindingAdapters.setDebounceListener(this.rootLayout, this.profileClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The same favourite value goes to both profileImage and badgeCard; the item itself,
            // possibly null, is passed to the Royal adapters for the status icon, location and age
            // lines.
            BindingAdapters.favouriteIconRoyale(this.profileImage, shortListedGetFavourite);
            BindingAdapters.favouriteIconRoyale(this.badgeCard, shortListedGetFavourite);
            RoyalBindingAdapters.setImageUrl(this.statusIcon, shortListed);
            RoyalBindingAdapters.setLocationName(this.locationText, shortListed);
            RoyalBindingAdapters.setAgeAndOccupation(this.ageText, shortListed);
            this.divider.setVisibility(AndroidVisibilityShortListedViewVisibleViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This is tied to 0x19 rather than 0x11 because the text depends on showFavourite as
            // well as on the item.
            RoyalBindingAdapters.setHtmlTextValue(this.nameText, shortListedBasicDetailsNameShortListedBasicDetailsId);
        }
    }

    public void setShortListed(@Nullable ShortListed shortListed) {
        // updateRegistration moves observation of slot 0 to the new item, or drops it for null, so
        // the item's notifications reach onChangeShortListed.
        updateRegistration(0, shortListed);
        this.mShortListed = shortListed;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setClickListener(@Nullable RoyalAdapterClickListener clickListener) {
        // Bit 0x4 is tested nowhere in executeBindings; the new listener takes effect at the next
        // tap.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        // Bit 0x2 drives no view either; onItemClick reads the new position when tapped.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    public void setShowFavourite(@Nullable java.lang.Boolean showFavourite) {
        // The value is stored in mIsShortlisted, and bit 0x8 re-runs only the name-or-id choice
        // and its text, not the other views.
        this.mIsShortlisted = showFavourite;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
}
