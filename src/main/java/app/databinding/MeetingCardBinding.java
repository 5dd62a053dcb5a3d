/*
 * Binding for a meeting card layout that has no variables or expressions. mapBindings fills seven
 * slots, and the constructor hands the card, guideline, image and text views to the base class.
 * Each bind pass merely clears the dirty flags, so hasPendingBindings reports true from
 * construction until the first executeBindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public class MeetingCardBinding  extends ListItemQuaraNixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers 1 to 6 here must match the indices the private constructor casts; slot 0
        // holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.topCard, 1);

        sViewsWithIds.put(R.id.guide1, 2);

        sViewsWithIds.put(R.id.imageViewUser, 3);

        sViewsWithIds.put(R.id.textName, 4);

        sViewsWithIds.put(R.id.textNextMeeting, 5);

        sViewsWithIds.put(R.id.imageView17, 6);

    }

    public MeetingCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private MeetingCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (ImageView) bindings[6], (ShapeableImageView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialCardView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value and stores nothing, so setting a variable never
        // changes the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to write, the pass only clears the pending bit set by invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
