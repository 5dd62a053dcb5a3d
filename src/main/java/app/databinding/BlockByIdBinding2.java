/*
 * Binds the block-by-id screen's views and routes taps on two text views to a BlockByIdViewModel.
 * The constructor maps ten view slots, clears their tags, builds two ClickListener callbacks with
 * source ids 1 and 2, and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * executeBindings then attaches both callbacks through BindingAdapters.setDebounceListener. Each
 * tap comes back to onItemClick with its source id, which reads mViewModel at that moment and
 * calls actionBack or emitRefresh. dirtyFlags is shared between the setters and executeBindings
 * and is only touched under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.listings.blocked.BlockByIdViewModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class BlockByIdBinding2 extends BlockByIdBinding implements ClickListener.ItemClickCallback {

    private static final   IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slot indexes in the bindings array. Slots 0, 1 and 2 are not listed
     * here; those three views have their tags cleared in the constructor instead.
     */
    private static final   SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.etxt_profile_id, 8);
        viewsWithIds.put(R.id.lyt_content, 3);
        viewsWithIds.put(R.id.progress_bar, 9);
        viewsWithIds.put(R.id.txt_title, 5);
        viewsWithIds.put(R.id.txt_desc, 6);
        viewsWithIds.put(R.id.view_separator, 7);
        viewsWithIds.put(R.id.view_top, 4);
        }
 
    private    final MaterialCardView rootCard;
    private    final   View.OnClickListener clickCallback;
    private    final   View.OnClickListener backCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private   long dirtyFlags = -1;


    public BlockByIdBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because index 9, the progress bar, is the highest one used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private BlockByIdBinding2(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, /* localFieldCount=*/ 0
            , (CustomEditText) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[9]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (View) bindings[7]
            , (View) bindings[4]
        );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickListener(this,  1);
        this.backCallback = new ClickListener(this,  2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            if (261 == variableId) {
                setViewModel((BlockByIdViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so 0x2 is left as the only pending bit. It is the only
                // bit that executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A bit set while the views are being
            // updated then waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // After this, taps on textOne arrive with source id 2 and taps on textTwo arrive
                // with source id 1.
                BindingAdapters.setDebounceListener(this.textOne, this.backCallback);
                BindingAdapters.setDebounceListener(this.textTwo, this.clickCallback);
        }
    }


    @Override
    public void setViewModel(@Nullable BlockByIdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // Announces the change under the same id that setVariable maps to this setter.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // viewModel
         BlockByIdViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no view model has been set yet, the tap does nothing in either case.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionBack();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitRefresh();
                }
                break;
            }
        }
    }
}
