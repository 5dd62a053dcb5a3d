/*
 * Concrete binding for the seconds time picker dialog layout. It resolves twenty views, the card
 * root at index 0 plus nineteen ids, and passes them to the superclass, whose constructor takes
 * them in its own parameter order rather than by index. The layout has no variables or
 * expressions, so executeBindings only clears the single dirty bit and onFieldChange returns false
 * for every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class TimePickerDialogBinding extends FragmentSecondsTimePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are layout ids and values are slots in the bindings array. The slot numbers, not the
     * order of insertion, decide which constructor argument each view becomes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lyt_header, 1);
        sViewsWithIds.put(R.id.view_margin, 2);
        sViewsWithIds.put(R.id.txt_hour, 3);
        sViewsWithIds.put(R.id.txt_hour_to_min, 4);
        sViewsWithIds.put(R.id.txt_min, 5);
        sViewsWithIds.put(R.id.txt_min_to_sec, 6);
        sViewsWithIds.put(R.id.txt_sec, 7);
        sViewsWithIds.put(R.id.lyt_am_pm, 8);
        sViewsWithIds.put(R.id.txt_am, 9);
        sViewsWithIds.put(R.id.txt_pm, 10);
        sViewsWithIds.put(R.id.view_top, 11);
        sViewsWithIds.put(R.id.txt_hint_hour, 12);
        sViewsWithIds.put(R.id.picker_hour, 13);
        sViewsWithIds.put(R.id.txt_hint_min, 14);
        sViewsWithIds.put(R.id.picker_min, 15);
        sViewsWithIds.put(R.id.txt_hint_sec, 16);
        sViewsWithIds.put(R.id.picker_sec, 17);
        sViewsWithIds.put(R.id.txt_ok, 18);
        sViewsWithIds.put(R.id.txt_cancel, 19);
        sIncludes = null;
    }

    private final com.google.android.material.card.MaterialCardView mboundView0;
    private long mDirtyFlags = -1L;

    public TimePickerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the array size: slot 0 for the root plus slots 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private TimePickerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the superclass parameter order, so the indices jump around: slot 8
        // (lyt_am_pm) comes first and slot 1 (lyt_header) second. Renumbering an entry in
        // sViewsWithIds requires changing the matching index here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (NumberPicker) bindings[13]
                , (NumberPicker) bindings[15]
                , (NumberPicker) bindings[17]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[11]
        );
        // The root card is held so its tag can be cleared before setRootTag attaches this binding
        // to the root.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag; it keeps hasPendingBindings true from construction
            // until the first executeBindings clears it.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
