/*
 * Concrete binding for an accept-interest screen that finds a title, a scroll view, a description
 * and an accept button by view id and passes them to ScrollableActionBinding. It has no variables:
 * setVariable accepts any id without storing the value and onFieldChange reports no change.
 * executeBindings only clears the dirty flag, so a binding pass writes nothing to the views. The
 * flag is read only by hasPendingBindings, which reports true from invalidateAll until the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class RoyalAcceptInterestBinding extends ScrollableActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags;

    public RoyalAcceptInterestBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout and slots 1 to
        // 4 come from VIEW_ID_MAP. For example, R.id.btn_accept lands in slot 4 and is cast to
        // CustomButton.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_ID_MAP));
    }

    private RoyalAcceptInterestBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0,
                (CustomButton) objArr[4],
                (NestedScrollView) objArr[2],
                (CustomTextView) objArr[3],
                (CustomTextView) objArr[1]);
        // Set to -1 and then overwritten to 1 by invalidateAll, which also requests the first
        // rebind.
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.txt_title, 1);
        VIEW_ID_MAP.put(R.id.scroll_view, 2);
        VIEW_ID_MAP.put(R.id.txt_desc, 3);
        VIEW_ID_MAP.put(R.id.btn_accept, 4);
    }
}
