/*
 * Binds one future-package row. A model object supplies the name, an activation flag and the price
 * description, and a listener object receives taps. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values into the views. Bit 0x1 marks the model, 0x2 the
 * listener and 0x4 a full refresh. onItemClick is the ItemClickCallback this binding hands to its
 * ClickListener, and it forwards the current model to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.myaccount.myaccountdata.FuturePackages;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FuturePackageItemBinding extends FuturePackageBinding implements ClickListener.ItemClickCallback {

    /**
     * Null means this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no views are looked up by id alone, so every bound view comes from the mapped
     * binding slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // The mDirtyFlags fields are used to indicate that a given variable or view has changed and
    // binding expressions that depend on that have to be updated.
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings walks the root view and fills a 4-slot array: slot 0 is the root layout and
     * slots 1 to 3 are the three text views, in the order the parent constructor casts them.
     */
    public FuturePackageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FuturePackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
        );
        // The marker tags used to find these views are cleared once the views are captured in
        // fields.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Replaces the all-ones starting value with just 0x4, so the first pass installs the click
        // listener and binds from a null model until setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It satisfies both the 0x5 check and the 0x4 check in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the all-ones value that exists before
            // the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so a caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 139: model variable, 148: listener variable
        if (139 == variableId) {
            setModel((FuturePackages) variable);
        }
        else if (148 == variableId) {
            setListener((AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    
    public void setModel(@Nullable FuturePackages Model) {
        // The model goes into the parent's mItem field, which both executeBindings and onItemClick
        // read.
        this.mItem = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        // The 0x2 bit matches no mask in executeBindings, so a listener-only change leaves the
        // views untouched. The listener is read only when a tap arrives.
        this.mViewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCanActivateNowViewVISIBLEViewGONE = 0;
        com.renvofen.m4marry.data.models.myaccount.myaccountdata.FuturePackages model = this.mItem;
        boolean modelCanActivateNow = false;
        java.lang.String modelName = null;

        // 0x5 is the model bit plus the full-refresh bit. For example, setModel alone leaves 0x1,
        // and 0x1 & 0x5 = 0x1, so the model values are read again.
        if ((dirtyFlags & 0x5L) != 0) {




                // With a null model the name stays null and canActivateNow stays false, so
                // nameText ends up GONE and durationText is cleared.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.canActivateNow
                    modelCanActivateNow = model.getCanActivateNow();
                }
            // 0x10 and 0x8 record which branch of the visibility choice was taken; they live only
            // in the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelCanActivateNow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                    // read model.canActivateNow ? View.VISIBLE : View.GONE
                    modelCanActivateNowViewVISIBLEViewGONE = ((modelCanActivateNow) ? (android.view.View.VISIBLE): (android.view.View.GONE));
        }
        // The debounced click listener is attached only on a full refresh, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebounceListener(this.nameText, mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // nameText visibility follows canActivateNow, priceText is filled from the whole model
            // by setFuturePackageDescription, and durationText shows the model's name.
            this.nameText.setVisibility(modelCanActivateNowViewVISIBLEViewGONE);
            com.renvofen.m4marry.util.BindingAdapters.setFuturePackageDescription(this.priceText, model);
            TextViewBindingAdapter.setText(this.durationText, modelName);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        com.renvofen.m4marry.data.models.myaccount.myaccountdata.FuturePackages item = this.mItem;
        // viewModel
        com.renvofen.m4marry.ui.base.AdapterListener viewModel = this.mViewModel;


        // A tap with no listener set is ignored. Otherwise the model current at the time of the
        // tap is passed on, possibly null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAdapterItemClicked(item);
        }
    }

}
