/*
 * Binds one message row to a MessageDetail: favourite styling, profile image, location, age and
 * occupation, a divider and an HTML line, plus a preview label whose string depends on a compose
 * flag. Setters record dirty bits and request a rebind; executeBindings snapshots the bits and
 * recomputes only the values whose masks match. Two ClickListener instances route clicks on the
 * root view and on layoutMessage to onItemClick, which forwards the current message and position
 * to the adapter listener. Nothing inside a MessageDetail is observed, so its changes show only
 * after setMessage or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royale.MessageDetail;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.data.models.royale.ShortListBasicDetails;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

import app.listeners.ClickListener;

public class ItemRoyalMessageBindingImpl extends RoyalMessageDetailBinding implements ClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 message, 2 position, 4 listener, 8 compose flag, 16 full rebind
    private long mDirtyFlags;
    /**
     * Source id 2, attached to layoutMessage; leads to onMessageViewOptionClick.
     */
    private final View.OnClickListener mMessageClickListener;
    /**
     * Source id 1, attached to the root view; leads to openProfileDetailPage.
     */
    private final View.OnClickListener mProfileClickListener;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views in slots 10 to 13 are located by id rather than by binding tag.
        sparseIntArray.put(R.id.cv_accepted_profile, 10);
        sparseIntArray.put(R.id.cl_container, 11);
        sparseIntArray.put(R.id.cl_layout, 12);
        sparseIntArray.put(R.id.iv_arrow_forward, 13);
    }

    public ItemRoyalMessageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 slots, 0 through 13, are filled before the private constructor casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId == 1) {
            MessageDetail messageDetail = this.message;
            Integer itemPosition = this.position;
            RoyalAdapterClickListener royalAdapterClickListener = this.clickListener;
            if (royalAdapterClickListener != null) {
                royalAdapterClickListener.openProfileDetailPage(messageDetail, itemPosition);
            }
            return;
        }
        if (sourceId == 2) {
            MessageDetail messageDetail = this.message;
            Integer itemPosition = this.position;
            RoyalAdapterClickListener royalAdapterClickListener = this.clickListener;
            if (royalAdapterClickListener != null) {
                royalAdapterClickListener.onMessageViewOptionClick(messageDetail, itemPosition);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone matches every mask below, so all views and both click listeners are
            // rebound.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (139 == variableId) {
            setMessage((MessageDetail) obj);
        } else if (200 == variableId) {
            setPosition((Integer) obj);
        } else if (148 == variableId) {
            setListener((RoyalAdapterClickListener) obj);
        } else {
            // Unknown ids return false, reporting that the variable does not belong to this
            // layout.
            if (260 != variableId) {
                return false;
            }
            setComposeEnabled((Boolean) obj);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during binding schedule another pass
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessageDetail messageDetail = this.message;
        Boolean composeEnabled = this.isExpanded;
        // 17 is 16|1: message-derived values refresh on a new message or a full rebind.
        long messageDirty = 17 & dirtyFlags;
        boolean expanded = false;
        String htmlText = null;
        Object favourite;
        int viewVisibility;
        if (messageDirty != 0) {
            boolean isViewVisible;
            if (messageDetail != null) {
                isViewVisible = messageDetail.isViewVisible();
                favourite = messageDetail.getFavourite();
            } else {
                isViewVisible = false;
                favourite = null;
            }
            if (messageDirty != 0) {
                dirtyFlags |= isViewVisible ? 256L : 128L;
            }
            // VISIBLE (0) when the message reports its view visible, GONE (8) otherwise, including
            // for a null message.
            viewVisibility = isViewVisible ? 0 : 8;
        } else {
            viewVisibility = 0;
            favourite = null;
        }
        String previewText;
        // 25 is 16|8|1: the compose flag drives the preview (mask 24) and, with the message, the
        // choice of HTML line.
        if ((dirtyFlags & 25) != 0) {
            // A null flag unboxes to false.
            expanded = ViewDataBinding.safeUnbox(composeEnabled);
            if ((dirtyFlags & 24) != 0) {
                dirtyFlags |= expanded ? 64L : 32L;
            }
            if ((dirtyFlags & 25) != 0) {
                // Picks which basic-detail value is needed: expanded sets derived bit 1024 for the
                // name, otherwise 512 for the id; both lie above the five input bits and live only
                // in this local copy.
                if (expanded) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                // Resolved through textPreview's resources; expanded selects
                // view_or_compose_message, otherwise view_message.
                previewText = this.textPreview.getResources().getString(expanded ? R.string.view_or_compose_message : R.string.view_message);
            } else {
                previewText = null;
            }
        } else {
            previewText = null;
        }
        String basicId;
        String basicName;
        // 1536 is 1024|512, so basic details are fetched only when a derived bit was set above.
        if ((dirtyFlags & 1536) != 0) {
            ShortListBasicDetails basicDetails;
            if (messageDetail != null) {
                basicDetails = messageDetail.getBasicDetails();
            } else {
                basicDetails = null;
            }
            basicId = (dirtyFlags & 512) != 0 && basicDetails != null ? basicDetails.getId() : null;
            basicName = (dirtyFlags & 1024) != 0 && basicDetails != null ? basicDetails.getName() : null;
        } else {
            basicName = null;
            basicId = null;
        }
        long htmlDirty = 25 & dirtyFlags;
        if (htmlDirty != 0) {
            // For example, with the compose flag true and a new message, bit 1024 is set,
            // basicName is read and textTime gets the name; with false or null it gets the id. A
            // null message or null basic details leave htmlText null.
            htmlText = expanded ? basicName : basicId;
        }
        if ((dirtyFlags & 16) != 0) {
            // Click listeners are attached only on a full rebind; both are final and never
            // replaced.
            BindingAdapters.setDebounceListener(this.layoutMessage, this.mMessageClickListener);
            BindingAdapters.setDebounceListener(this.mboundView0, this.mProfileClickListener);
        }
        if ((17 & dirtyFlags) != 0) {
            // The same favourite value styles both imageAvatar and cardContainer; the other
            // adapters take the whole MessageDetail, which may be null.
            BindingAdapters.favouriteIconRoyale(this.imageAvatar, favourite);
            BindingAdapters.favouriteIconRoyale(this.cardContainer, favourite);
            RoyalBindingAdapters.setProfileImageUrl(this.imageOnline, messageDetail);
            RoyalBindingAdapters.setLocationName(this.textName, messageDetail);
            RoyalBindingAdapters.setAgeAndOccupation(this.textCount, messageDetail);
            this.divider.setVisibility(viewVisibility);
        }
        if (htmlDirty != 0) {
            RoyalBindingAdapters.setHtmlTextValue(this.textTime, htmlText);
        }
        if ((dirtyFlags & 24) != 0) {
            // Only the compose flag or a full rebind updates the preview; a new message alone
            // leaves it unchanged.
            TextViewBindingAdapter.setText(this.textPreview, previewText);
        }
    }

    public void setListener(RoyalAdapterClickListener royalAdapterClickListener) {
        // Bit 4 matches no executeBindings mask; the listener is read only in onItemClick.
        this.clickListener = royalAdapterClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setMessage(MessageDetail messageDetail) {
        this.message = messageDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        // Bit 2 likewise updates no view; position is read only when a click arrives.
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    private ItemRoyalMessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed local fields, matching onFieldChange returning false.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (MaterialCardView) bindings[10], (ImageView) bindings[9], (CardView) bindings[8], (ImageView) bindings[13], (ImageView) bindings[2], (CustomTextView) bindings[5], (CustomTextView) bindings[3], (CustomTextView) bindings[7], (CustomTextView) bindings[4], (View) bindings[1]);
        // All bits are set during wiring; invalidateAll at the end replaces them with 16 and
        // requests the first bind.
        this.mDirtyFlags = -1L;
        this.layoutMessage.setTag(null);
        this.imageAvatar.setTag(null);
        this.cardContainer.setTag(null);
        this.imageOnline.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.textName.setTag(null);
        this.textTime.setTag(null);
        this.textPreview.setTag(null);
        this.textCount.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        // Source ids here must match the branches in onItemClick: 2 opens the message option, 1
        // the profile page.
        this.mMessageClickListener = new ClickListener(this, 2);
        this.mProfileClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public void setComposeEnabled(Boolean composeEnabled) {
        // Stored in isExpanded, which executeBindings reads to pick both the preview string and
        // the HTML line.
        this.isExpanded = composeEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable is registered, so no field change calls for a rebind.
        return false;
    }
}
