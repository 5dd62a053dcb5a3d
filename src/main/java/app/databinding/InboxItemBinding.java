/*
 * Binds one inbox communication model to a list item. The title shows the model's profile id, a
 * shared adapter renders the subtitle from the whole model, and clicks on the inner container pass
 * the current model to an adapter listener. Setters store a variable, OR a bit into mDirtyFlags
 * and request a rebind; executeBindings later takes and clears the flags under the object's lock
 * and updates only the views whose bits are set. Bit 0x1 marks the model, 0x4 the listener and 0x8
 * the one-time listener wiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

public class InboxItemBinding extends InboxCommunicationsBinding implements ClickListener.ItemClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout layoutContainer;

    @Nullable
    private final View.OnClickListener itemClickCallback;
    @Nullable
    private Integer count;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middle_view, 4);
    }

    public InboxItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns five views, indexed by their binding
        // tags or, for the middle view, by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[4]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        // The binding tags were needed only so mapBindings could find these views; clearing them
        // frees each view's tag.
        this.layoutRoot.setTag(null);
        this.layoutContainer = (ConstraintLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickCallback = new ClickListener(this, 1);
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
        // localize variables for thread safety
        InboxCommunicationsModel inboxItem = this.inboxItem;
        // A null callback makes the click a no-op, while a null item is still passed on.
        AdapterListener callback = this.callback;

        if (callback != null) {
            callback.onAdapterItemClicked(inboxItem);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the init bit is set, yet executeBindings still fills the texts because its text
            // mask 0x9 includes 0x8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setCommunication((InboxCommunicationsModel) variable);
        } else if (200 == variableId) {
            setCount((Integer) variable);
        } else if (148 == variableId) {
            setItemClickListener((AdapterListener) variable);
        } else {
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommunication(@Nullable InboxCommunicationsModel InboxItem) {
        this.inboxItem = InboxItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setCount(@Nullable Integer count) {
        // Sets no dirty bit and requests no rebind, so a new count alone changes no view.
        this.count = count;
    }
    public void setItemClickListener(@Nullable AdapterListener callback) {
        this.callback = callback;
        synchronized (this) {
            // No mask in executeBindings includes 0x4; the listener is read only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        InboxCommunicationsModel inboxItem = this.inboxItem;
        // inboxItem.profileId
        String inboxItemProfileId = null;

        // Example: after only setCommunication, dirtyFlags is 0x1, so 0x1 & 0x9 is nonzero and
        // both texts refresh, while the 0x8 check below fails and the listener is not reattached;
        // a null model leaves the title null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (inboxItem != null) {
                inboxItemProfileId = inboxItem.getProfileId();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(this.layoutContainer, this.itemClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, inboxItemProfileId);
            BindingAdapters.inactiveMessage(this.textSubtitle, inboxItem);
        }
    }
}
