/*
 * Binds a key-value row that also shows a divider, and tracks three observable parts of its model:
 * the whole model, its selection and its last-item flag. setModel registers the model as observed
 * field 0. onChangeModel turns field ids 0, 223 and 146 into bits 0x1, 0x4 and 0x8, alongside 0x2
 * for the listener and 0x10 for a full refresh. executeBindings reads only the model properties
 * those bits require. The selection picks the icon drawable, the last-item flag shows or hides the
 * divider, and the field value is set as HTML text. Taps on rightIcon pass the model to the
 * listener.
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

import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.appcompat.content.res.AppCompatResources;

public class KeyValueLastItemBinding extends KeyValueRowBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // img_selected is mapped to slot 4 by id and becomes rightIcon.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_selected, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final android.view.View mDividerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // The mDirtyFlags fields are used to indicate that a given variable or view has changed and
    // binding expressions that depend on that have to be updated.
    private long mDirtyFlags = 0xffffffffffffffffL;


    public KeyValueLastItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: root layout 0, an image view 1, valueText 2, the divider 3, and the
        // id-mapped rightIcon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KeyValueLastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field slot, filled by updateRegistration in setModel.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
        );
        this.rightIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The divider is held only by this class; its visibility follows the model's last-item
        // flag.
        this.mDividerView = (android.view.View) bindings[3];
        this.mDividerView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Resets the all-ones starting value to 0x10, the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 139: model variable, 148: listener variable
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.CommonKeyValueModel) variable);
        }
        else if (148 == variableId) {
            setListener((AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    
    public void setModel(@Nullable com.renvofen.m4marry.data.models.CommonKeyValueModel Model) {
        // Moves the observer from any previous model to this one. A null model removes the
        // registration.
        updateRegistration(0, Model);
        this.mItem = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.renvofen.m4marry.data.models.CommonKeyValueModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0, 223 or 146 sets no bit and returns false, so no rebind follows.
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
        // model.lastItem changed
        if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        boolean modellastItem = false;
        boolean modelselected = false;
        com.renvofen.m4marry.data.models.CommonKeyValueModel model = this.mItem;
        java.lang.String modelFieldValue = null;
        int modelLastItemViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelSelected = null;

        // 0x1d covers every bit except the listener's 0x2, so this block is skipped only when
        // nothing but the listener changed.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is model 0x1, last-item 0x8 and full refresh 0x10. For example, a last-item
            // change leaves 0x8: 0x8 & 0x19 is nonzero while 0x8 & 0x15 is zero, so only the
            // divider is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model reads as not last, so the divider is GONE.
                    if (model != null) {
                        // read model.lastItem
                        modellastItem = model.isLastItem();
                    }
                // 0x100 and 0x80 record the chosen branch in the local copy only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(modellastItem) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                        // read model.lastItem ? View.VISIBLE : View.GONE
                        modelLastItemViewVISIBLEViewGONE = ((modellastItem) ? (android.view.View.VISIBLE): (android.view.View.GONE));
            }
            // 0x15 is model, selection and full refresh, so a selection change alone reloads the
            // drawable and leaves the divider and text alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    // A null model counts as unselected, which picks the gray drawable.
                    if (model != null) {
                        // read model.selected
                        modelselected = model.isSelected();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelselected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.selected ? @drawable/bg_rectangle_fill_active : @drawable/bg_rectangle_gray
                    modelSelected = modelselected ? AppCompatResources.getDrawable(this.rightIcon.getContext(), com.renvofen.m4marry.R.drawable.bg_rectangle_fill_active) : AppCompatResources.getDrawable(this.rightIcon.getContext(), com.renvofen.m4marry.R.drawable.bg_rectangle_gray);
            }
        }
        // 0x11 means the field value is read again only on a model change or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {



                if (model != null) {
                    // read model.fieldValue
                    modelFieldValue = model.getFieldValue();
                }
        }
        // The debounced listener is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setDebounceListener(this.rightIcon, mCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.loadStaticImage(this.rightIcon, modelSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // VISIBLE only when the model reports it is the last item, otherwise GONE.
            this.mDividerView.setVisibility(modelLastItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The value is null when the model is null.
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.valueText, modelFieldValue);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // item
        com.renvofen.m4marry.data.models.CommonKeyValueModel item = this.mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.mListener;


        // A tap with no listener set is ignored. Otherwise the current model is passed on,
        // possibly null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onAdapterItemClicked(item);
        }
    }

}
