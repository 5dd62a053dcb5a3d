/*
 * Binds one selectable key-value row. A CommonKeyValueModel drives the label text and the
 * selection drawable of rightIcon, and an AdapterListener receives clicks on rightIcon. The model
 * is observed through registration slot 0, so its property notifications reach onFieldChange and
 * set dirty bits without a new setModel call. Bits are 0x1 for the model, 0x2 for the listener,
 * 0x4 for property 223 and 0x8 for full invalidation. executeBindings redraws the drawable on 0xd
 * and the label on 0x9, and attaches the click listener on 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueModel;

public class SelectableItemBinding extends CommonKeyValueItemBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_selected, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the two views with expressions, and the id-only img_selected at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, used by updateRegistration(0, ...) in setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            );
        this.rightIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.listeners.ClickListener(this, 1);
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches all three masks in executeBindings, so a full pass attaches the listener
            // and redraws both the label and the drawable.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setModel; there is no other slot, so anything
                // else returns false.
                return onModelFieldChanged((CommonKeyValueModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChanged(CommonKeyValueModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification, and it sets the model bit as if a new
            // model had been set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 223 only invalidates the selection drawable
            case 223: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((CommonKeyValueModel) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(CommonKeyValueModel Model) {
        // updateRegistration moves the observer from any earlier model to this one, so changes on
        // a replaced model no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.option = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        // Bit 0x2 matches no mask in executeBindings, so the pass changes no view; onItemClick
        // reads the listener at click time.
        this.baseViewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a notification that arrives during the
            // pass sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.CommonKeyValueModel model = this.option;
        java.lang.String fieldValueModel = null;
        boolean isSelectedModel = false;
        android.graphics.drawable.Drawable selectedImageFieldValueFromRightIconContextJavaLangObjectResRightIcon = null;

        // 0xd covers the model, property 223 and full invalidation. For example, a 223
        // notification leaves the flags at 0x4: 0x4 & 0xd is nonzero, so isSelected is read again
        // and the drawable reloaded, while 0x4 & 0x9 is zero.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null model reads as not selected, so the gray drawable is loaded.
                if (model != null) {
                    // read model.isSelected()
                    isSelectedModel = model.isSelected();
                }


            if((dirtyFlags & 0xdL) != 0) {
                if(isSelectedModel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    if(isSelectedModel) {
                        selectedImageFieldValueFromRightIconContextJavaLangObjectResRightIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightIcon.getContext(), com.renvofen.m4marry.R.drawable.bg_rectangle_fill_active);
                    }
                    else {
                        selectedImageFieldValueFromRightIconContextJavaLangObjectResRightIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightIcon.getContext(), com.renvofen.m4marry.R.drawable.bg_rectangle_gray);
                    }

                // fieldValue is read only on 0x9. When only 0x4 is set it stays null, but the
                // label adapter below is skipped in that case too, so the null is never applied.
                if ((dirtyFlags & 0x9L) != 0 && model != null) {
                    // read model.fieldValue
                    fieldValueModel = model.getFieldValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass, since the listener object is final and never changes.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.rightIcon, this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.loadStaticImage(this.rightIcon, selectedImageFieldValueFromRightIconContextJavaLangObjectResRightIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null model passes a null field value to the adapter.
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.labelText, fieldValueModel);
        }
    }
    // Listener
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.baseViewModel;
        // model
        com.renvofen.m4marry.data.models.CommonKeyValueModel model = this.option;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener and model are read at click time. With no listener the click is dropped,
        // and a null model is passed on as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onAdapterItemClicked(model);
        }
    }
}
