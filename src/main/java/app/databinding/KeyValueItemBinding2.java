/*
 * Binds one key-value row: a model sets the label text and the visibility of two dividers, and an
 * adapter listener receives the model when the label is clicked. The model is watched as
 * observable field 0, so its property changes come back through onFieldChange and onModelChange,
 * which set dirty bits. Each setter sets its own bit and requests a rebind. executeBindings takes
 * the bits, reads only the model parts they cover, then updates the matching views. The click
 * listener is attached only on a full rebind, and it reads the model and listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KeyValueItemBinding2 extends KeyValueItemBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all four views, in slots 0 to 3, are located through layout tags.
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1;
    public KeyValueItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KeyValueItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only the model is observed. Slot 3 is the label, and slots 1
        // and 2 are the top and bottom dividers.
        super(bindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listeners.ClickListener(this, 1);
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
    public final void onItemClick(int position, android.view.View v) {
        // callbacks
        com.renvofen.m4marry.data.models.CommonKeyValueModel model = this.model;
        // Read at click time, so a listener or model set after the last rebind still takes effect;
        // the model may be null and is passed on as is.
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.adapterListener;
        // listener:: null check
        boolean listenerNonNull = (listener) != (null);
        // listener:: invoke
        if (listenerNonNull) {
            listener.onAdapterItemClicked(model);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 stands for a full rebind, and it is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onModelChange(com.renvofen.m4marry.data.models.CommonKeyValueModel model, int fieldId) {
        // Field 0 means the whole model changed. 146 and 83 are single properties with their own
        // bits, so only the divider each one feeds is redone: 146 the top divider, 83 the bottom
        // one.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id is ignored and reports no change.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model, registered in setModel.
                return onModelChange((com.renvofen.m4marry.data.models.CommonKeyValueModel) object, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Replaces any earlier registration in slot 0, so only changes on the current model reach
        // onModelChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        this.adapterListener = Listener;
        synchronized (this) {
            // Bit 0x2 is not in any mask executeBindings tests; the listener is read when the
            // label is clicked, so no view changes here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.CommonKeyValueModel model = this.model;

        int modelIsFirstItemViewVisible = 0;
        java.lang.String modelFieldValue = null;
        int modelIsLastItemViewVisible = 0;
        boolean modelIsLastItem = false;
        boolean modelIsFirstItem = false;


        // 0x1d covers the model bit, both property bits and the full-rebind bit; a listener-only
        // change (0x2) skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.isLastItem
                        modelIsLastItem = model.isLastItem();
                    }


                    if((dirtyFlags & 0x15L) != 0) {
                        if(modelIsLastItem) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                // Example: isLastItem true gives VISIBLE for the top divider; false, or a null
                // model, gives GONE.
                modelIsLastItemViewVisible = ((modelIsLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.isFirstItem
                        modelIsFirstItem = model.isFirstItem();
                    }


                    if((dirtyFlags & 0x19L) != 0) {
                        if(modelIsFirstItem) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // Same rule for isFirstItem, which drives the bottom divider.
                modelIsFirstItemViewVisible = ((modelIsFirstItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.fieldValue
                        modelFieldValue = model.getFieldValue();
                    }
            }
        }
        // 0x11 means a new model or a full rebind; a null model sets the label text to null.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, modelFieldValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelText, clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.topDivider.setVisibility(modelIsLastItemViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.bottomDivider.setVisibility(modelIsFirstItemViewVisible);
        }
    }
}
