/*
 * Binds the delete-profile bottom sheet layout: it maps the layout's views, keeps two bound
 * variables (a show-progress flag and a view model), and turns button clicks into view model
 * calls. Setters store a value, set a bit in dirtyFlags and ask for a rebind; bit 0x1 is
 * showProgress, 0x2 the view model and 0x4 a full rebind from invalidateAll. executeBindings then
 * takes and clears those bits under a lock and updates only the views whose mask matches. Clicks
 * come back through onItemClick with the id each ClickListener was built with, and only then is
 * the current view model read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class DeleteProfileBinding extends BottomSheetDeleteProfileBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids of views with no binding expression to their slot in the bindings array.
     * Slots 0 to 2 are the root and the two buttons, which are found during mapping without this
     * table.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_description, 4);
        viewsWithIds.put(R.id.rv_reasons, 5);
        viewsWithIds.put(R.id.img_banner, 6);
        viewsWithIds.put(R.id.progress_bar, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener submitCallback;
    private final View.OnClickListener cancelCallback;
    /**
     * Starts with all bits set, so hasPendingBindings reports work before the first pass; the
     * constructor's invalidateAll then replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public DeleteProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an 8-slot array, one slot per mapped view. The
        // private constructor casts those slots and hands them to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private DeleteProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that marked these views for mapping.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // listeners
        this.submitCallback = new ClickListener(this, 1);
        // The ids 1 and 2 passed to these listeners are the sourceId values that onItemClick
        // switches on, so renumbering one means changing its case too.
        this.cancelCallback = new ClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, which sets the cancel button
        // background and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. The value 0x4 alone makes every block
                // in executeBindings run, because both masks, 0x5 and 0x4, include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while a setter or invalidateAll has set a bit that executeBindings has
            // not yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout has no variable for, so the caller can tell the value
        // was not applied. A value of the wrong type fails the cast with ClassCastException.
        if (138 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowProgress(Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Sets bit 0x1 before asking for a rebind, so the pending pass recomputes the cancel
            // button background.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is recorded, but no block in executeBindings tests it; the view model is
            // only read when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs while views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showProgress = this.mShowProgress;
        android.graphics.drawable.Drawable cancelButtonBackground = null;

        // This runs when showProgress changed (0x1) or on a full rebind (0x4). Example:
        // setShowProgress(null) leaves flags at 0x1, and 0x1 & 0x5 is nonzero; safeUnbox turns
        // null into false, so bg_rounded_button_orange_red is loaded.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress)
                boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress1 = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowProgress1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // showProgress ? @drawable/bg_rounded_button_purple_orange : @drawable/bg_rounded_button_orange_red
            cancelButtonBackground = AppCompatResources.getDrawable(this.cancelButton.getContext(),
                androidxDatabindingViewDataBindingSafeUnboxShowProgress1
                    ? com.renvofen.m4marry.R.drawable.bg_rounded_button_purple_orange
                    : com.renvofen.m4marry.R.drawable.bg_rounded_button_orange_red);
        }
        // Listeners are attached only on a full rebind. The ClickListener objects never change,
        // and the view model is looked up at click time, so a later setViewModel needs no
        // re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(this.confirmButton, cancelCallback);
            BindingAdapters.setDebounceListener(this.cancelButton, submitCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same 0x5 mask as the block that computed the drawable, so it never applies
            // the null initial value from a pass that skipped that block.
            ViewBindingAdapter.setBackground(this.cancelButton, cancelButtonBackground);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelIsNull = false;
        // When no view model is set, the null check on this local copy makes the click do nothing.
        com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel viewModel = this.mViewModel;


        // A sourceId other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelIsNull = viewModel != null;
                if (viewModelIsNull) {




                    viewModel.onSubmit();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelIsNull = viewModel != null;
                if (viewModelIsNull) {




                    viewModel.emitCancelAction();
                }
                break;
            }
        }
    }
}
