/*
 * Hands an image, a recycler view, two text views and the root layout to the superclass and
 * accepts a HomeViewModel, but binds no values or listeners: executeBindings only clears the dirty
 * mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class HomeRecentBinding extends HomeBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids. Slot 0 is the root layout, whose tag the constructor
        // clears.
        sViewsWithIds.put(R.id.img_go_inbox, 1);
        sViewsWithIds.put(R.id.txt_recent_communications, 2);
        sViewsWithIds.put(R.id.txt_recent_requests_desc, 3);
        sViewsWithIds.put(R.id.rv_recent_requests, 4);
    }

    public HomeRecentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private HomeRecentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]);
        rootLayout.setTag(null);
        setRootTag(view);
        // invalidate all
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, so hasPendingBindings reports true until the next executeBindings
            // clears the mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 261 goes to setViewModel; any other variable id returns false.
        if (261 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views, so a pass only marks the binding clean and
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, since no view
        // here depends on it.
        this.viewModel = viewModel;
    }
}
