/*
 * Binds the home screen's near-me section to a HomeViewModel and wires a single debounced click on
 * the footer text to the view model's selectMatchesTab. The constructor creates a ClickListener
 * with id 1 and this object as its callback. executeBindings attaches it only on a full
 * invalidation, and onItemClick reads the current view model at click time. Setting the view model
 * marks a dirty bit and requests a rebind, but no view content depends on it, so that pass
 * attaches nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class HomeNearMeBinding extends HomeFragmentBinding2 implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Used by the layout's one clickable view; created once so that rebinding attaches the same
     * instance.
     */
    private final View.OnClickListener debounceClickListener;
    /**
     * All ones at first so the first pass attaches the listener; bit 0x1 marks a view-model change
     * and bit 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txt_near_me, 2);
        sViewsWithIds.put(R.id.txt_near_me_info, 3);
        sViewsWithIds.put(R.id.rv_near_me, 4);
    }

    public HomeNearMeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the footer text are found by their tags, and the other three by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeNearMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (CustomTextView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        this.debounceClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg__0) {
        // localize variables for thread safety
        // viewModel
        HomeViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is ignored because only one listener id exists. A click before any view model
        // is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectMatchesTab();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A view-model change alone (flags equal to 1) fails this test, so only the first pass and
        // invalidateAll reattach the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.footerText, this.debounceClickListener);
        }
    }
}
