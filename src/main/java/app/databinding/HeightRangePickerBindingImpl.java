/*
 * Binds the height range picker layout, which has no binding expressions. The constructor only
 * finds its eleven views, ten by id plus the root card at slot 0, and hands them to the base
 * class. setVariable accepts any id and stores nothing, and executeBindings only clears the dirty
 * flags. After the first pass, hasPendingBindings therefore reports false until invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class HeightRangePickerBindingImpl extends FragmentSelectHeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array; the constructor below casts slots 6 and
        // 8 to NumberPicker for picker_from and picker_to.
        sViewsWithIds.put(R.id.lyt_header, 1);
        sViewsWithIds.put(R.id.view_margin, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.txt_hint_from_height, 5);
        sViewsWithIds.put(R.id.picker_from, 6);
        sViewsWithIds.put(R.id.txt_hint_to_height, 7);
        sViewsWithIds.put(R.id.picker_to, 8);
        sViewsWithIds.put(R.id.txt_ok, 9);
        sViewsWithIds.put(R.id.txt_cancel, 10);
    }
    @NonNull
    private final MaterialCardView rootCard;

    public HeightRangePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeightRangePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. The header comes from
        // slot 1, then the from and to pickers at 6 and 8, then the cancel, both hint, ok and
        // title texts, then the two plain views at 2 and 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (NumberPicker) bindings[6]
            , (NumberPicker) bindings[8]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[4]
            );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout has no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; the views keep whatever the layout and the caller
        // have set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0 (0x1L): invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
