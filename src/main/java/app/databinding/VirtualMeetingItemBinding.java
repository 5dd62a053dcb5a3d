/*
 * Binds a virtual meeting row layout with five views and passes them to HeaderRowBinding. The
 * views are the root, an icon, a title text, a count container and a count text. The binding
 * declares no variables and observes no fields, so each pass of executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class VirtualMeetingItemBinding extends HeaderRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are filled by view id and slot 0 is the root, matching the five slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.iv_virtual_meet_icon, 1);
        sViewsWithIds.put(R.id.tv_virtual_meeting_title, 2);
        sViewsWithIds.put(R.id.cl_count, 3);
        sViewsWithIds.put(R.id.tv_virtual_meeting_count, 4);
    }

    private long dirtyFlags = -1;

    public VirtualMeetingItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private VirtualMeetingItemBinding(
        final DataBindingComponent bindingComponent,
        final View view,
        final Object[] bindings
    ) {
        // The slots are passed out of index order, as 3, 0, 1, 4, 2, to fit HeaderRowBinding's
        // parameter order. Moving a view to another slot means changing both the id table and
        // these casts.
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        // Returns false because no local fields are observed, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x1, so hasPendingBindings stays true until
            // executeBindings sets dirtyFlags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
        final int variableId
        , @Nullable final Object variable
    ) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
