/*
 * Binds the success-stories layout, whose root is a MotionLayout, to the view fields declared by
 * ToolbarRecyclerBinding. The constructor resolves nineteen id-mapped views with mapBindings,
 * casts each array slot to its widget type and passes them in the superclass parameter order. It
 * then clears the root tag, links the binding to the root and requests the first rebind. The
 * layout carries no variables or expressions, so the binding lifecycle comes down to a single
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class FragmentSuccessStoriesBinding extends ToolbarRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot a view lands in. Slots run from 1 to 19 and slot 0 is the
        // root, which is why 20 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 2);
        sViewsWithIds.put(R.id.base_status_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txt_back, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.textViewSelectDate, 7);
        sViewsWithIds.put(R.id.imageViewCalender, 8);
        sViewsWithIds.put(R.id.dateSelecter, 9);
        sViewsWithIds.put(R.id.Tittle, 10);
        sViewsWithIds.put(R.id.txt_desc, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.rv_success_stories, 13);
        sViewsWithIds.put(R.id.dummyView, 14);
        sViewsWithIds.put(R.id.error_view, 15);
        sViewsWithIds.put(R.id.empty, 16);
        sViewsWithIds.put(R.id.empty_txt, 17);
        sViewsWithIds.put(R.id.guideline6, 18);
        sViewsWithIds.put(R.id.guideline7, 19);
    }
    // views
    @NonNull
    private final MotionLayout mRootLayout;

    public FragmentSuccessStoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessStoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: the first,
        // bindings[10], is the view with id Tittle, and the second, bindings[3], is the base
        // status bar. If a slot holds a widget of a different type than its cast, this call throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[10]
            , (BaseStatusBar) bindings[3]
            , (Group) bindings[9]
            , (View) bindings[14]
            , (ImageView) bindings[16]
            , (CustomTextView) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (Guideline) bindings[18]
            , (Guideline) bindings[19]
            , (ImageView) bindings[8]
            , (View) bindings[2]
            , (LinearLayoutCompat) bindings[12]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[13]
            , (Spinner) bindings[6]
            , (TextView) bindings[7]
            , (Toolbar) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[11]
            );
        // The root, slot 0, is not passed to the superclass, so it is held here.
        this.mRootLayout = (MotionLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to the single invalidate bit; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the flag, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is updated because the layout binds no values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
