/*
 * Concrete binding for the shortlisted screen that connects a ShortlistedStructureViewModel to the
 * views declared by FragmentShortlistedStructureBinding. Construction maps the inflated views into
 * a 10-slot array, hands them to the superclass, creates the click callback and then invalidates
 * everything. A dirty-flag word guarded by the instance lock tracks pending work, and
 * executeBindings consumes and clears it. Item clicks are routed back through onItemClick to the
 * view model's actionBack.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class FragmentShortlistedBinding2 extends FragmentShortlistedStructureBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the locals array. Slots 0 and 1 are not listed here; the
     * constructor casts slot 0 to the root layout and slot 1 to a CustomTextView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_card_bg_gradient, 2);
        sViewsWithIds.put(R.id.txt_title_shortlisted, 3);
        sViewsWithIds.put(R.id.txt_desc_shortlisted, 4);
        sViewsWithIds.put(R.id.base_status_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.view_rounded, 7);
        sViewsWithIds.put(R.id.view_pager2, 8);
        sViewsWithIds.put(R.id.rv_tabs, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with this binding as the callback target, then attached during
     * a full rebind.
     */
    private final View.OnClickListener callback;
    // 0x1: view model changed, 0x2: full rebind
    private long dirtyFlags = -1L;

    public FragmentShortlistedBinding2(DataBindingComponent component, View view) {
        // mapBindings walks the view tree and fills an array of 10 entries, one per slot index
        // used by the private constructor.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // listener callback
        com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel fragviewmodel = mViewModel;
        // position and view are ignored; only the presence of a view model decides whether
        // actionBack is called.
        boolean fragviewmodelJavaLangObjectNull = false;
        // viewModel != null
        fragviewmodelJavaLangObjectNull = (fragviewmodel) != (null);
        if (fragviewmodelJavaLangObjectNull) {
            fragviewmodel.actionBack();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them, because a full rebind covers any
            // pending view-model change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    // 261 is the variable id of the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel) variable);
        } else {
            // Returning false tells the caller that this binding does not handle the variable id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Marks the view-model change, notifies observers of property 261, then schedules a
        // rebind. With only the 0x1 bit set, executeBindings does nothing.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: right after construction the flags equal 0x2, so the listener is attached
            // once. A later setViewModel sets only 0x1, so the listener is not attached again.
            BindingAdapters.setDebounceListener(this.mRecyclerView, callback);
        }
    }

    private FragmentShortlistedBinding2(DataBindingComponent bindingComponent, View root, Object locals[]) {
        super(bindingComponent, root, 0,
            (com.renvofen.m4marry.ui.widgets.BaseStatusBar) locals[5],
            (android.widget.ImageView) locals[2],
            (androidx.recyclerview.widget.RecyclerView) locals[9],
            (androidx.appcompat.widget.Toolbar) locals[6],
            (com.renvofen.m4marry.ui.widgets.CustomTextView) locals[1],
            (com.renvofen.m4marry.ui.widgets.CustomTextView) locals[4],
            (com.renvofen.m4marry.ui.widgets.CustomTextView) locals[3],
            (androidx.viewpager2.widget.ViewPager2) locals[8],
            (android.view.View) locals[7]
            );
        // Removing the binding tags from the root and the recycler view, then tagging the root,
        // links this binding to its view tree.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) locals[0];
        this.rootLayout.setTag(null);
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        // callback is assigned before this call, so the first executeBindings attaches a non-null
        // listener. The initial -1 flags are replaced by 0x2 here.
        invalidateAll();
    }

}
