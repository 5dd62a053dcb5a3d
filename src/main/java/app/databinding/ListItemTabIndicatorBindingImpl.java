/*
 * Shows the field value of a CommonKeyValueImageModel as a tab's title and reports taps, with the
 * position, to an AdapterListener. The tap handler is a plain lambda set on the root in the
 * constructor. It needs no rebind and reads the current item, listener and position when fired.
 * Only a new item marks the binding dirty; executeBindings takes and clears the bits under the
 * lock and redraws the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;

/**
 * Binds one tab (CommonKeyValueImageModel: its value) of the contact view's tab strip (TabIndicatorAdapter); a tap
 * hands the item and its position to the adapter's listener (onAdapterAction).
 */
public class ListItemTabIndicatorBindingImpl extends ViewDataBinding {
    @NonNull
    private final TextView titleText;
    @Nullable
    private CommonKeyValueImageModel mItem;
    @Nullable
    private AdapterListener<CommonKeyValueImageModel> mListener;
    /**
     * Stored only for the click handler; drawing never reads it.
     */
    private int mPosition;
    // 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1;

    public ListItemTabIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the title view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListItemTabIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the item is not watched.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // A plain listener with no debounce. Each tap with both the item and the listener bound
        // reaches onAdapterAction, and taps before that are dropped.
        root.setOnClickListener(v -> {
            if (mListener != null && mItem != null) mListener.onAdapterAction(mItem, mPosition);
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It replaces the initial -1, so the first pass draws the
            // title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** The variables BaseBindingAdapter sets: 200 the position, 139 the item, 148 the listener. */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (200 == variableId) {
            // The value must be a non-null Integer, since it is unboxed into an int.
            mPosition = (Integer) variable;
        } else if (139 == variableId) {
            mItem = (CommonKeyValueImageModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Only the item changes what is drawn, so only it requests a rebind.
            super.requestRebind();
        } else if (148 == variableId) {
            // Read at tap time by the lambda, so no dirty bit is needed.
            mListener = (AdapterListener<CommonKeyValueImageModel>) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3: a new item (0x1) or a full rebind (0x2) both redraw the title, and a null item
        // clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, mItem != null ? mItem.getFieldValue() : null);
        }
    }
}
