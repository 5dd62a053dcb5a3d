/*
 * Binds one selectable education item: the model's group goes into labelText, its selected state
 * drives the checkbox and the icon background, and its header checkbox flag shows or hides both
 * checkbox and icon together. Clicks on the icon send the model and the stored position to the
 * AdapterListener's onAdapterAction. The model is observed in slot 0. A whole-object change marks
 * every model-driven view dirty, while changes to the selection and visibility properties set
 * their own bits. That lets executeBindings refresh just the views tied to the property that
 * changed.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EducationItemBinding4 extends EducationItemBinding3 implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view1 is found by id in slot 4; the checkbox, icon and label are slots 3, 1 and 2, found
        // by tag, and slot 0 is the root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public EducationItemBinding4(@Nullable androidx.databinding.DataBindingComponent mBindingComponent, @NonNull android.view.View root) {
        // The 5 sizes the bindings array for slots 0 to 4.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EducationItemBinding4(androidx.databinding.DataBindingComponent mBindingComponent, android.view.View root, Object[] bindings) {
        super(mBindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-bindings bit, and every mask in executeBindings includes it, so
                // the first pass sets every view and the listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.CommonKeyValueEducationModel) variable);
        }
        else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.renvofen.m4marry.data.models.CommonKeyValueEducationModel Model) {
        // Moves observation in slot 0 to the new model, so the property callbacks in onChangeModel
        // come from it and no longer from the old model.
        updateRegistration(0, Model);
        this.item = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        this.viewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No view depends on the position; onItemClick reads it when the click happens, so bit 0x2
        // matches no mask in executeBindings.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model
        com.renvofen.m4marry.data.models.CommonKeyValueEducationModel model = this.item;
        // ModelIsSelected
        boolean modelIsSelected = false;
        // ModelGetGroup
        java.lang.String modelGetGroup = null;
        // ModelHeaderCheckBoxVisibility
        boolean modelHeaderCheckBoxVisibility = false;
        // ModelHeaderCheckBoxVisibilityViewGONEViewVISIBLE
        int modelHeaderCheckBoxVisibilityViewGONEViewVISIBLE = 0;
        // icon background: gradient when selected, white otherwise
        android.graphics.drawable.Drawable modelIsSelectedView512View256 = null;

        // 0x39 is the union of the three inner masks, so the whole block is skipped when only the
        // position (0x2) or listener (0x4) bits are set.
        if ((dirtyFlags & 0x39L) != 0) {
            // 0x29 is model, isSelected and all bindings. A selection change with field id 223
            // leaves 0x8, and 0x8 & 0x29 is not zero, so the checkbox and icon refresh. 0x8 & 0x31
            // and 0x8 & 0x21 are both zero, so visibility and label are left alone.
            if ((dirtyFlags & 0x29L) != 0) {

                // A null model keeps modelIsSelected false, which unchecks the box and picks the
                // white background.
                if (model != null) {
                    // ModelIsSelected = Model.isSelected()
                    modelIsSelected = model.isSelected();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelIsSelected) {
                            // These bits only record the chosen branch in the local copy.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // ModelIsSelectedView512View256
                modelIsSelectedView512View256 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), (modelIsSelected)?(com.renvofen.m4marry.R.drawable.bg_rectangle_multi_select_gradient):(com.renvofen.m4marry.R.drawable.bg_rectangle_white));
            }
            if ((dirtyFlags & 0x21L) != 0) {

                if (model != null) {

                    modelGetGroup = model.getGroup();
                }
            }
            // 0x31 is model, headerCheckBoxVisibility and all bindings. A null model leaves the
            // flag false, so checkbox and icon become GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // ModelHeaderCheckBoxVisibility = Model.getHeaderCheckBoxVisibility()
                    modelHeaderCheckBoxVisibility = model.getHeaderCheckBoxVisibility();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelHeaderCheckBoxVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // ModelHeaderCheckBoxVisibilityViewGONEViewVISIBLE = ModelHeaderCheckBoxVisibility ? View.VISIBLE : View.GONE
                modelHeaderCheckBoxVisibilityViewGONEViewVISIBLE = ((modelHeaderCheckBoxVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }


        if ((dirtyFlags & 0x31L) != 0) {

            // Checkbox and icon always get the same visibility, so the icon is hidden whenever the
            // checkbox is.
            this.checkBox.setVisibility(modelHeaderCheckBoxVisibilityViewGONEViewVISIBLE);
            this.icon.setVisibility(modelHeaderCheckBoxVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Checked state and icon background both come from the same isSelected value, so they
            // cannot drift apart within one pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelIsSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, modelIsSelectedView512View256);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the icon gets the click listener; the label and checkbox are not wired here.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.icon, clickCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // 0x21 is model plus all bindings, so the label is only reread on a full pass or a
            // whole-model change, not on either single-property change.
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.labelText, modelGetGroup);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // Model
        com.renvofen.m4marry.data.models.CommonKeyValueEducationModel model = this.item;
        // Position
        java.lang.Integer position = this.position;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;
        // Listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.viewModel;



        // Model, position and listener are all read at click time. A missing listener makes the
        // click do nothing, while a null model or position is passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onAdapterAction(model, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): model.isSelected
        flag 4 (0x10L): model.headerCheckBoxVisibility
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): header check box hidden
        flag 7 (0x80L): header check box visible
        flag 8 (0x100L): white icon background
        flag 9 (0x200L): gradient icon background
        flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; other ids return false.
                return onChangeModel((com.renvofen.m4marry.data.models.CommonKeyValueEducationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.renvofen.m4marry.data.models.CommonKeyValueEducationModel Model, int fieldId) {
        // field id 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id reports no change and schedules nothing.
        return false;
    }
}
