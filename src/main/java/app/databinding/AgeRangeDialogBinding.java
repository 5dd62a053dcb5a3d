/*
 * Binds a dialog layout made of a card root, a header, a title, two number pickers with hint
 * labels and OK and cancel labels, and hands each view to the superclass fields. The constructor
 * gathers the views into an eleven-slot array and passes them on. No variables are declared, so
 * invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class AgeRangeDialogBinding extends SelectAgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root card, so the ids take slots 1 to 10, which is why the array size passed below
        // is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_header, 1);
        sViewsWithIds.put(R.id.view_margin, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.txt_hint_from_age, 5);
        sViewsWithIds.put(R.id.picker_from, 6);
        sViewsWithIds.put(R.id.txt_hint_to_age, 7);
        sViewsWithIds.put(R.id.picker_to, 8);
        sViewsWithIds.put(R.id.txt_ok, 9);
        sViewsWithIds.put(R.id.txt_cancel, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public AgeRangeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AgeRangeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pairing of slots to arguments decides which superclass field gets which view.
        // Swapping two CustomTextView slots would still compile but would bind the wrong labels.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.NumberPicker) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Once the root card has been located, its tag is cleared, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
