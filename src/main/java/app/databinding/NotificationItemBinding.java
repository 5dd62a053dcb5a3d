/*
 * Binds one notification timeline row, with a debounced click on the whole row. Its views are a
 * name, two id views, a topic with a tinted background, a message, a description, a profile image,
 * status-dependent panels and first and last separators. setItem and setListener set bits in
 * mDirtyFlags and request a rebind. executeBindings refreshes every item view when the item bit or
 * full invalidation is set. The listener is read only when a click arrives, and the item is not
 * observed, so its fields are picked up only when setItem is called again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.notifications.NotificationTimeline;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

public class NotificationItemBinding extends NotificationTimelineBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once with this binding as its callback, and attached to the root only on full
     * invalidation (bit 0x4).
     */
    @Nullable
    private final View.OnClickListener clickListener;
    // one bit per variable awaiting a rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views without binding expressions sit in slots 13 and 14 by id; slots 1 to 12 come
        // from view tags.
        sViewsWithIds.put(R.id.middle_view, 13);
        sViewsWithIds.put(R.id.img_time, 14);
    }

    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15
                , sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor's parameters; there are zero
        // observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , ((CardView) (bindings[6]))
                , ((ImageView) (bindings[14]))
                , ((ConstraintLayout) (bindings[3]))
                , ((View) (bindings[13]))
                , ((CircularImageView) (bindings[7]))
                , ((CustomTextView) (bindings[10]))
                , ((CustomTextView) (bindings[8]))
                , ((CustomTextView) (bindings[4]))
                , ((CustomTextView) (bindings[5]))
                , ((CustomTextView) (bindings[12]))
                , ((CustomTextView) (bindings[9]))
                , ((CustomTextView) (bindings[11]))
                , ((View) (bindings[1]))
                , ((View) (bindings[2])));
        this.cardActive.setTag(null);
        this.layoutProfile.setTag(null);
        this.rootLayout = ((ConstraintLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.imgProfile.setTag(null);
        this.txtDescription.setTag(null);
        this.txtId.setTag(null);
        this.txtProfileId.setTag(null);
        this.txtInactiveMessage.setTag(null);
        this.txtMessage.setTag(null);
        this.txtName.setTag(null);
        this.txtTopic.setTag(null);
        this.viewLastItem.setTag(null);
        this.viewFirstItem.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, which passes the 0x5 item mask and is the only bit that attaches the
            // click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 139 and 148 are accepted; any other id returns false.
        if (139 == variableId) {
            setItem(((NotificationTimeline) (variable)));
        } else if (148 == variableId) {
            setListener(((AdapterListener) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(@Nullable NotificationTimeline item) {
        this.mNotificationTimeline = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(@Nullable AdapterListener listener) {
        // Bit 0x2 matches neither mask in executeBindings; onItemClick reads the listener itself
        // at click time.
        this.mUiHandler = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during this pass leaves its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemId = null;
        com.renvofen.m4marry.data.models.notifications.NotificationTimeline item = mNotificationTimeline;
        boolean itemIsLastItem = false;
        java.lang.String itemMessage = null;
        boolean itemIsFirstItem = false;
        int itemBgColor = 0;
        int androidViewVisibleItemFlagsVerified = 0;
        java.lang.String itemProfileStatus = null;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        int androidViewGoneItemFlagsVerified = 0;
        java.lang.String itemTopic = null;
        // Example: setItem alone sets 0x1, which passes 0x5, so all item views are refreshed but
        // the click listener is not reattached. A null item leaves every string null, the tint
        // color 0 and both position flags false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.bgColor
                itemBgColor = item.getBgColor();
                // read item.description
                itemDescription = item.getDescription();
                // read item.isLastItem
                itemIsLastItem = item.isLastItem();
                // read item.topic
                itemTopic = item.getTopic();
                // read item.isFirstItem
                itemIsFirstItem = item.isFirstItem();
                // read item.profileStatus
                itemProfileStatus = item.getProfileStatus();
                // read item.name
                itemName = item.getName();
                // read item.id
                itemId = item.getId();
                // read item.message
                itemMessage = item.getMessage();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsLastItem) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsFirstItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read item.isLastItem ? View.VISIBLE : View.GONE
            androidViewVisibleItemFlagsVerified = ((itemIsLastItem) ? (View.VISIBLE) : (View.GONE));
            // read item.isFirstItem ? View.VISIBLE : View.GONE
            androidViewGoneItemFlagsVerified = ((itemIsFirstItem) ? (View.VISIBLE) : (View.GONE));
        }
        // viewLastItem is VISIBLE only for the last item and viewFirstItem only for the first, so
        // for a null item both are GONE. The profile status drives three adapters: the active
        // card, the profile layout and the inactive message.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.activeVisiblity(this.cardActive, itemProfileStatus);
            BindingAdapters.changeVisiblity(this.layoutProfile, itemProfileStatus);
            BindingAdapters.loadImage(this.imgProfile, item);
            TextViewBindingAdapter.setText(this.txtDescription, itemDescription);
            // Both id views show the same item id.
            TextViewBindingAdapter.setText(this.txtId, itemId);
            TextViewBindingAdapter.setText(this.txtProfileId, itemId);
            BindingAdapters.inactiveMessage(this.txtInactiveMessage, itemProfileStatus);
            TextViewBindingAdapter.setText(this.txtMessage, itemMessage);
            TextViewBindingAdapter.setText(this.txtName, itemName);
            TextViewBindingAdapter.setText(this.txtTopic, itemTopic);
            BindingAdapters.bgTint(this.txtTopic, itemBgColor);
            this.viewLastItem.setVisibility(androidViewVisibleItemFlagsVerified);
            this.viewFirstItem.setVisibility(androidViewGoneItemFlagsVerified);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, so the root gets the listener on the first pass.
            BindingAdapters.setDebounceListener(this.rootLayout, clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Passes the item held at click time, which may be null; without a listener, nothing
        // happens.
        NotificationTimeline item = mNotificationTimeline;
        AdapterListener listener = mUiHandler;
        if (listener != null) {
            listener.onAdapterItemClicked(item);
        }
    }
}
