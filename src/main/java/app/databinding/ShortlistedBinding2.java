/*
 * Binds the shortlisted screen, whose root is a MotionLayout, by handing eleven id-mapped views
 * plus the root to the parent binding. A view model can be set through setVariable or
 * setViewModel, but it is only stored. executeBindings clears the flags without writing to any
 * view. invalidateAll uses bit 2 as its single pending marker.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class ShortlistedBinding2 extends ShortlistedStructureBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 11; slot 0 stays for the root MotionLayout.
        sViewsWithIds.put(R.id.img_card_bg_gradient, 1);
        sViewsWithIds.put(R.id.txt_title_shortlisted, 2);
        sViewsWithIds.put(R.id.txt_desc_shortlisted, 3);
        sViewsWithIds.put(R.id.base_status_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txt_back, 6);
        sViewsWithIds.put(R.id.view_rounded, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.view_pager2, 9);
        sViewsWithIds.put(R.id.bottom_tab_layout, 10);
        sViewsWithIds.put(R.id.rv_tabs, 11);
    }

    /**
     * Only ever -1, 2 or 0 in this class; any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags;

    public ShortlistedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ShortlistedBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the parent as the MotionLayout, so this class keeps no
        // separate root field and clears the tag through motionLayout.
        super(bindingComponent, root, 0
                , (BaseStatusBar) bindings[4], (ConstraintLayout) bindings[10],
                (ImageView) bindings[1], (MotionLayout) bindings[0],
                (LinearLayoutCompat) bindings[8], (RecyclerView) bindings[11],
                (Toolbar) bindings[5], (CustomTextView) bindings[6], (CustomTextView) bindings[3],
                (CustomTextView) bindings[2], (ViewPager) bindings[9], (View) bindings[7]
        );
        this.mDirtyFlags = -1L;

        this.motionLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        // Only id 261 is accepted; any other id returns false and leaves the view model unchanged.
        if (261 == variableId) {
            setViewModel((ShortlistedStructureViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    public void setViewModel(ShortlistedStructureViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }
}
