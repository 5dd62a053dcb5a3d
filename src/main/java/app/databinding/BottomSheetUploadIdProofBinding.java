/*
 * Binds a bottom sheet with two buttons to a view model that offers a gallery choice and a camera
 * choice. The only view work is attaching debounced click listeners, which happens on the bind
 * after invalidateAll. Each click reaches onItemClick with a source id and is forwarded to the
 * view model set at that moment. Setting the view model marks a dirty bit but changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.util.BindingAdapters;

public class BottomSheetUploadIdProofBinding extends UploadIdProofBottomSheetBinding implements ClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to slots 3 through 9 of the 10-slot bindings array; slots 0 to 2 hold
     * the root layout and the two buttons, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.textView5, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    /**
     * primaryClickListener reports source id 1 and secondaryClickListener source id 2 to
     * onItemClick.
     */
    private final android.view.View.OnClickListener secondaryClickListener;
    // status bit flag
    private long dirtyFlags = -1L;
    /**
     * No observable fields are tracked, because the local field count passed up is 0, so this
     * never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }

    public BottomSheetUploadIdProofBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomSheetUploadIdProofBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
            (CustomButton) bindings[2],
            (CustomButton) bindings[1],
            (android.widget.ImageView) bindings[3],
            (android.view.View) bindings[5],
            (com.google.android.material.textview.MaterialTextView) bindings[4],
            (com.google.android.material.textview.MaterialTextView) bindings[6],
            (com.google.android.material.textview.MaterialTextView) bindings[7],
            (com.google.android.material.textview.MaterialTextView) bindings[8],
            (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new app.listeners.ClickListener(this, 1);
        this.secondaryClickListener = new app.listeners.ClickListener(this, 2);
        // Must follow the listener creation, because the bind it schedules attaches both
        // listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh and bit 0x1 a new view model; only 0x2 leads to any
            // view work.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 263 returns false, so the caller knows the variable is not part of
        // this layout.
        if (263 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.myalbum.UploadIDProofBottomSheetViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.myalbum.UploadIDProofBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind requested here does no view work;
            // the view model is only read when a click arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a concurrent setter's bit lands in the
        // next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the mask is 0x2, so both listeners are attached; after a
        // later setViewModel the mask is 0x1, 0x1 & 0x2 = 0, and the listeners are left as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {
            // firstButton is paired with source 2, which calls selectCamera, and secondButton with
            // source 1, which calls selectGallery.
            BindingAdapters.setDebounceListener(this.firstButton, this.secondaryClickListener);
            BindingAdapters.setDebounceListener(this.secondButton, this.primaryClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.myalbum.UploadIDProofBottomSheetViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Reading the field once into a local means a setViewModel(null) between the check
                // and the call cannot cause a NullPointerException; with no view model the click
                // is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectGallery();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.myalbum.UploadIDProofBottomSheetViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCamera();
                }
                break;
            }
        }
    }
}
