/*
 * Binds one selectable key-value row and keeps it in step with an observable model. setModel
 * registers the model as observed field 0, so a change it announces reaches onFieldChange.
 * onChangeModel turns field id 0 into bit 0x1 and id 223, the selected property, into bit 0x4.
 * executeBindings then refreshes only what those bits touch: the selection picks the drawable on
 * rightIcon, and the model's field value fills valueText. Taps on rightIcon forward the model to
 * the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class KeyValueItemBinding4 extends KeyValueItemBinding3 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // img_selected is mapped to slot 3 by id. The parent receives it first and it becomes
        // rightIcon.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_selected, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // The mDirtyFlags fields are used to indicate that a given variable or view has changed and
    // binding expressions that depend on that have to be updated.
    private long mDirtyFlags = 0xffffffffffffffffL;


    public KeyValueItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are: root layout 0, an image view 1, valueText 2, and the id-mapped
        // rightIcon 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KeyValueItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one observable field slot exists. Slot 0 is filled by
        // updateRegistration in setModel.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
        );
        this.rightIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Resets the all-ones starting value to 0x8, the full-refresh bit, so the first pass
        // attaches the listener and binds a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 139: model variable, 148: listener variable
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.CommonKeyValueModel) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    
    public void setModel(@Nullable com.renvofen.m4marry.data.models.CommonKeyValueModel Model) {
        // Registering before storing moves the observer to the new model, so a previous model's
        // later changes no longer reach onFieldChange. Passing null removes the registration.
        updateRegistration(0, Model);
        this.mItem = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        // The 0x2 bit matches no mask in executeBindings. The listener is read only when a tap
        // arrives.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the parent a rebind is needed. Any slot other than 0 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.renvofen.m4marry.data.models.CommonKeyValueModel) object, fieldId);
        }
        return false;
    }
    /**
     * A field id other than 0 or 223 changes no bit and returns false, so no rebind follows.
     */
    private boolean onChangeModel(com.renvofen.m4marry.data.models.CommonKeyValueModel Model, int fieldId) {
        // whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.selected changed
        if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelselected = false;
        com.renvofen.m4marry.data.models.CommonKeyValueModel model = this.mItem;
        java.lang.String modelFieldValue = null;
        android.graphics.drawable.Drawable modelSelected = null;

        // 0xd covers model 0x1, selection 0x4 and full refresh 0x8. For example, a selection
        // change leaves 0x4: 0x4 & 0xd is nonzero, so the drawable is chosen again, while 0x4 &
        // 0x9 is zero, so valueText keeps its text.
        if ((dirtyFlags & 0xdL) != 0) {


            // A null model counts as unselected, which picks the gray drawable.
            if (model != null) {
                // read model.selected
                modelselected = model.isSelected();
            }
            // 0x20 and 0x10 record the chosen branch in the local copy only.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelselected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.selected ? @drawable/bg_rectangle_active : @drawable/bg_rectangle_gray
                modelSelected = modelselected ? AppCompatResources.getDrawable(this.rightIcon.getContext(), com.renvofen.m4marry.R.drawable.bg_rectangle_active) : AppCompatResources.getDrawable(this.rightIcon.getContext(), com.renvofen.m4marry.R.drawable.bg_rectangle_gray);
        }
        // 0x9 is model or full refresh only, since the field value does not depend on selection.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.fieldValue
                    modelFieldValue = model.getFieldValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full refresh, not on model changes.
            BindingAdapters.setDebounceListener(this.rightIcon, mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both drawables are resolved against rightIcon's own context.
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, modelSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, modelFieldValue);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        com.renvofen.m4marry.data.models.CommonKeyValueModel item = this.mItem;
        // viewModel
        com.renvofen.m4marry.ui.base.AdapterListener viewModel = this.mListener;


        // A tap with no listener set is ignored. Otherwise the current model is passed on,
        // possibly null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAdapterItemClicked(item);
        }
    }

}
