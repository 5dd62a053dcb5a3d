/*
 * Binds one education key-value row. The model's field value is rendered as HTML into valueText,
 * and a tap on iconImage goes through a debounced listener to the adapter listener together with
 * the current model. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings() takes and clears the bits under the object lock and updates only the
 * views those bits select. The model is observed in slot 0, so its own change notifications return
 * through onFieldChange and set the model bit again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EducationItemBindingImpl extends ItemKeyValueBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by binding tag. img_title sits at index 3 of the
     * bindings array, which the constructor passes to the superclass as its second ImageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_title, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public EducationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four entries, indices 0 to 3, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EducationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots; only slot 0, which holds the model, is
        // used.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            );
        // The tags the layout set so mapBindings could find these views are cleared once the views
        // are held in fields.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        this.mCallback1 = new app.listeners.ClickListener(this, 1);
        // invalidate flags
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true. A notification for any other field id is
     * ignored and returns false, so the row is not rebound for it.
     */
    private boolean onChangeModel(com.renvofen.m4marry.data.models.CommonKeyValueEducationModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot setModel registers. A change from any other slot returns false
        // without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.renvofen.m4marry.data.models.CommonKeyValueEducationModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4, which both masks in executeBindings() include, so the next pass rewrites the
            // text and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // stores nothing and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.CommonKeyValueEducationModel) variable);
        }
        else if (148 == variableId) {
            setItemClickListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.renvofen.m4marry.data.models.CommonKeyValueEducationModel Model) {
        // Slot 0 here is the slot that onFieldChange routes to onChangeModel. A fieldId 0 change on this
        // model then marks 0x1 dirty.
        updateRegistration(0, Model);
        this.keyValueModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        // The bits are OR-ed together, so if several setters run before executeBindings(), one
        // pass handles all of them.
        super.requestRebind();
    }
    public void setItemClickListener(com.renvofen.m4marry.ui.base.AdapterListener ItemClickListener) {
        this.adapterListener = ItemClickListener;
        synchronized(this) {
            // No block in executeBindings() tests bit 0x2. The listener is read at click time instead, so a new
            // one takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFieldValue = null;
        com.renvofen.m4marry.data.models.CommonKeyValueEducationModel model = this.keyValueModel;

        // Mask 0x5 is the model bit plus invalidate-all. With a null model, modelFieldValue stays
        // null, and setHtmlTextValue is still called with null.
        if (((dirtyFlags & 0x5L) != 0) && (model != null)) {
                    // read model.fieldValue
                    modelFieldValue = model.getFieldValue();
        }
        // Only the invalidate-all bit attaches the listener, so it is set after construction or
        // invalidateAll(), not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.iconImage, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.valueText, modelFieldValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.renvofen.m4marry.data.models.CommonKeyValueEducationModel model = this.keyValueModel;
        // itemClickListener
        com.renvofen.m4marry.ui.base.AdapterListener itemClickListener = this.adapterListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // A null listener makes the tap a no-op. The model is passed on even when it is null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onAdapterItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
