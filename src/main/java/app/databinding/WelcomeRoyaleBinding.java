/*
 * Binds the welcome bottom sheet, with its banner, title, description, progress bar and action
 * button, to a WelcomeRoyaleViewModel. Its only binding is a debounced click on the action button.
 * The constructor creates it as a ClickListener with id 1 that calls back into onItemClick, which
 * calls postAction on whichever view model is current at click time. Dirty bits record a new view
 * model (0x1) or a full invalidation (0x2), and only the full invalidation makes executeBindings
 * attach the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.login.royale.WelcomeRoyaleViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.util.BindingAdapters;

public class WelcomeRoyaleBinding extends BottomSheetWelcomeRoyaleBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The root layout, kept here so its mapping tag can be cleared.
     */
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener debounceClickListener;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public WelcomeRoyaleBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and the action button are found by their tags, and the other four
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WelcomeRoyaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: button, banner,
        // progress bar, description, then title.
        super(bindingComponent, root, 0, (CustomButton) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.debounceClickListener = new ClickListener(this, 1);
        // Schedules the first pass, which attaches the click listener whether or not a view model
        // is ever set.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((WelcomeRoyaleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WelcomeRoyaleViewModel viewModel) {
        // Stored before the lock is taken. onItemClick reads this field directly, so clicks use
        // the new view model even before the rebind runs.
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
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.actionButton, this.debounceClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg__0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WelcomeRoyaleViewModel viewModel = this.mViewModel;

        // Every sourceId is handled the same way, and nothing happens without a view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.postAction();
        }
    }
}
