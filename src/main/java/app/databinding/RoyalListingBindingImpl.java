/*
 * Binds one shortlisted profile card. The item's proceed status ("yes", "no" or "pending") picks
 * which card, icon, title and status views show. RoyalUtils and BindingAdapters helpers fill
 * images, name, age, location, favourite icons and background from the item, and the label sets
 * the title text. Four setters store their variable, OR one bit each (item 0x1, listener 0x2,
 * position 0x4, label 0x8) and request a rebind; executeBindings snapshots and clears the bits and
 * writes only the groups whose mask matches. Three ClickListener instances with source ids 1, 2
 * and 3, on shortlistCard, contentLayout and titleText, route taps through onItemClick to the
 * listener's onDecline, onView and onReject with the current item and position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royallisting.BasicDetails;
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem;
import com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RoyalListingBindingImpl extends RoyalFreeUserProfileBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Callback Interfaces
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener secondaryClickListener;
    @Nullable
    private final View.OnClickListener tertiaryClickListener;
    /**
     * -1 leaves everything dirty until the constructor's invalidateAll sets 0x10.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // These ids let mapBindings find views that carry no binding tag and place them in slots
        // 17 to 21; they are handed to the parent but never written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_not_active, 17);
        sViewsWithIds.put(R.id.middle_view, 18);
        sViewsWithIds.put(R.id.txt_inactive_id, 19);
        sViewsWithIds.put(R.id.txt_inactive_message, 20);
        sViewsWithIds.put(R.id.barrier, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;


    public RoyalListingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the tagged views at 1 to 16 and the id-mapped views at 17 to
        // 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private RoyalListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; each cast's slot must line up with the parent constructor's
        // parameter order, so reordering either side breaks the view mapping.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[7]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (TextView) bindings[13]
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[16]
                , (CardView) bindings[15]
                , (ImageView) bindings[8]
                , (ImageView) bindings[14]
                , (ImageView) bindings[5]
                , (ShapeableImageView) bindings[2]
                , (ConstraintLayout) bindings[17]
                , (View) bindings[18]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[11]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[20]);
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.shortlistCard.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarImageView.setTag(null);
        this.photoCard.setTag(null);
        this.photoImage.setTag(null);
        this.heartIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.profileImage.setTag(null);
        // The root layout lives in slot 0 and is kept here because the parent does not receive it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.professionText.setTag(null);
        this.locationText.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        // listeners
        primaryClickListener = new ClickListener(this, 1);
        // Source ids 2 and 3, like id 1, are the values onItemClick switches on; changing one here
        // without its case drops that click.
        secondaryClickListener = new ClickListener(this, 2);
        tertiaryClickListener = new ClickListener(this, 3);
        // invalidate
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of masks 0x11, 0x10 and 0x18, so a full invalidate rewrites item views,
            // listeners and the label text.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so field changes never mark bits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 139, 148, 200 and 192 map to the four setters; anything else returns false.
        if (139 == variableId) {
            this.setShortlistedItem((ShortlistedItem) variable);
        } else if (148 == variableId) {
            this.setViewModel((ShortlistActionListener) variable);
        } else if (200 == variableId) {
            this.setPosition((Integer) variable);
        } else if (192 == variableId) {
            this.setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // default value initialization
        boolean StatusNo = false;
        boolean StatusYes = false;
        boolean StatusPending = false;

        // view mapping
        Object webStatus = null;
        // Defaults of 0 equal View.VISIBLE; they are only applied under mask 0x11, where they are
        // always recomputed first.
        int mainContainerVisibility = 0;
        int contentVisibility = 0;
        int statusNoVisibility = 0;
        int statusYesVisibility = 0;

        // tag value
        String dateTime = null;
        BasicDetails basic = null;
        String status = null;

        // extract model
        ShortlistedItem item = this.shortlistedItem;
        // extract label
        String label = this.label;

        // dependent data type extraction
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                webStatus = item.getFavourite();
                basic = item.getBasicDetails();
                status = item.getProceedStatus();
            }
            // basic stays null when there is no item or no basic details, leaving dateTime null
            // and professionText empty.
            if (basic != null) {
                dateTime = basic.getId();
            }
            // Matching is exact and case-sensitive, so a null status or a value such as "Yes"
            // leaves all three flags false.
            if (status != null) {
                StatusNo = status.equals("no");
                StatusYes = status.equals("yes");
                StatusPending = status.equals("pending");
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (StatusNo) {
                    dirtyFlags = dirtyFlags | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (StatusYes) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (StatusPending) {
                    dirtyFlags = dirtyFlags | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (StatusNo || StatusPending) {
                    dirtyFlags = dirtyFlags | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L;
                }
            }
            // Worked cases: "yes" shows rootCard and heartIcon and hides titleText and statusText.
            // "no" makes rootCard INVISIBLE (still taking space) and shows titleText and
            // statusText. "pending" shows only titleText of these. A null or unknown status leaves
            // rootCard INVISIBLE and hides the other three.
            mainContainerVisibility = StatusYes ? View.VISIBLE : View.INVISIBLE;
            contentVisibility = (StatusNo || StatusPending) ? View.VISIBLE : View.GONE;
            statusNoVisibility = StatusNo ? View.VISIBLE : View.GONE;
            statusYesVisibility = StatusYes ? View.VISIBLE : View.GONE;
        }

        // dependent view value binding
        if ((dirtyFlags & 0x11L) != 0) {
            // The helper calls below receive the whole item, which can be null when no item is
            // bound.
            this.rootCard.setVisibility(mainContainerVisibility);
            this.titleText.setVisibility(contentVisibility);
            com.renvofen.m4marry.util.RoyalUtils.
                    royalCardBackGroundColor(this.shortlistCard, item);
            // The same favourite value drives both avatarImageView and photoCard.
            com.renvofen.m4marry.util.BindingAdapters.favouriteIconRoyale(this.avatarImageView, webStatus);
            com.renvofen.m4marry.util.BindingAdapters.favouriteIconRoyale(this.photoCard, webStatus);
            com.renvofen.m4marry.util.RoyalUtils.
                    royalAcceptedImage(this.photoImage, item);
            this.heartIcon.setVisibility(statusYesVisibility);
            // The same location-visibility helper is applied to badgeIcon here and to heightText
            // below, so both follow one rule.
            com.renvofen.m4marry.util.RoyalUtils.
                    royaLocationVisibility(this.badgeIcon, item);
            com.renvofen.m4marry.util.RoyalUtils.
                    royalImage(this.profileImage, item);
            com.renvofen.m4marry.util.RoyalUtils.
                    royalAcceptedText(this.nameText, item);
            com.renvofen.m4marry.util.RoyalUtils.
                    royalAge(this.ageText, item);
            // heightText gets its text from the location helper, then its visibility from the same
            // rule as badgeIcon.
            com.renvofen.m4marry.util.RoyalUtils.
                    royaLocationText(this.heightText, item);
            com.renvofen.m4marry.util.RoyalUtils.
                    royaLocationVisibility(this.heightText, item);
            // Text
            TextViewBindingAdapter.setText(this.professionText, dateTime);
            com.renvofen.m4marry.util.RoyalUtils.royalFreeUserText(this.locationText, item);
            this.statusText.setVisibility(statusNoVisibility);

        }
        // Click listeners are attached only on a full invalidate, not on every item change, so
        // they are not reset per bind.
        if ((dirtyFlags & 0x10L) != 0) {
            // BindingAdapters
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(
                    this.titleText, this.tertiaryClickListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(
                    this.shortlistCard, this.primaryClickListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(
                    this.contentLayout, this.secondaryClickListener);
        }
        // Mask 0x18 covers a new label or a full invalidate; titleText's text comes from the label
        // while its visibility comes from the status under 0x11.
        if ((dirtyFlags & 0x18L) != 0) {
            // BindingAdapters
            com.renvofen.m4marry.util.RoyalBindingAdapters.subscribeOrRenewText(
                    this.titleText, label);
        }
    }

    @Override
    public void setShortlistedItem(@Nullable ShortlistedItem Model) {
        // No observation is registered, so changes inside the item appear only after it is set
        // again or everything is invalidated.
        this.shortlistedItem = Model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShortlistActionListener adapterListener) {
        // Bit 0x2 is in no mask checked by executeBindings, so no view changes; the listener is
        // only read when a click arrives.
        this.viewModel = adapterListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String action) {
        this.label = action;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer itemPosition) {
        // Bit 0x4 is likewise unchecked by executeBindings; position is used only when a click is
        // forwarded.
        this.position = itemPosition;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    // callback implementation
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads item, position and listener at click time, so the latest values are
        // sent. A null listener drops the click, and a source id other than 1 to 3 does nothing.
        switch (sourceId) {
            case 1: {
                Integer position = this.position;
                ShortlistedItem item = this.shortlistedItem;
                ShortlistActionListener listener = this.viewModel;
                if (listener != null) {
                    listener.onDecline(item, position);
                }
                break;
            }
            case 2: {
                Integer position = this.position;
                ShortlistedItem item = this.shortlistedItem;
                ShortlistActionListener listener = this.viewModel;
                if (listener != null) {
                    listener.onView(item, position);
                }
                break;
            }
            case 3: {
                Integer position = this.position;
                ShortlistedItem item = this.shortlistedItem;
                ShortlistActionListener listener = this.viewModel;
                if (listener != null) {
                    listener.onReject(item, position);
                }
                break;
            }
        }
    }

}
