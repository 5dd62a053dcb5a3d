/*
 * Binds a CommonKeyValueImageModel to a row with a title, a subtitle, an icon and a divider, and
 * turns taps on the icon into adapter callbacks. Unlike a plain item binding, it observes the
 * model. updateRegistration in setModel routes the model's change notifications through
 * onFieldChange, which sets dirty bits so that executeBindings refreshes only the affected views.
 * Position and listener are stored for use at click time. The ClickListener built in the
 * constructor calls back into onItemClick, which hands the model and position to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;

public class KeyValueImageItemBinding3 extends KeyValueImageItemBinding2 implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 hold views without expressions; with tagged slots 0 to 4, mapBindings needs 8
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_margin_start, 5);
        sViewsWithIds.put(R.id.img_arrow, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
    }
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * Bits: 0x1 model replaced or all its properties changed, 0x2 position, 0x4 listener, 0x8
     * model property 223, 0x10 full invalidate. Higher bits exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public KeyValueImageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private KeyValueImageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base class to reserve one observed-field slot. Slot 0 is used for the
        // model.
        super(bindingComponent, view, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.iconTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerTwo.setTag(null);
        setRootTag(view);
        // Source id 1 is what ClickListener passes back; onItemClick does not look at it.
        itemClickListener = new app.listeners.ClickListener(this, 1);
        invalidateAll();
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
            // 0x10 alone covers every mask tested in executeBindings, so all views are rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.CommonKeyValueImageModel) variable);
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

    public void setModel(com.renvofen.m4marry.data.models.CommonKeyValueImageModel Model) {
        // Registers this binding on the new model in slot 0 and replaces any earlier registration,
        // so later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.keyValueModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        // Listener and position change no view. executeBindings never tests bits 0x2 or 0x4, and
        // both values are read only when a click arrives.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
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
        boolean keyValueModelIsSelected = false;
        boolean keyValueModelIsLastItem = false;
        java.lang.String keyValueModelDesc = null;
        java.lang.String keyValueModelFieldValue = null;
        com.renvofen.m4marry.data.models.CommonKeyValueImageModel keyValueModel = this.keyValueModel;
        int keyValueModelIsLastItemViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidDrawableDrawableAppCompatResourcesGetDrawableIconTwoGetContextRBgOrangeRedRounded = null;

        // Mask 0x19 matches a new model, a change of property 223, or a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {


            // The narrower mask 0x11 excludes property 223, so a change of only that property
            // skips reading the text fields.
            if ((dirtyFlags & 0x11L) != 0) {

                if (keyValueModel != null) {
                    // read keyValueModel.isLastItem
                    keyValueModelIsLastItem = keyValueModel.isLastItem();
                    // read keyValueModel.desc
                    keyValueModelDesc = keyValueModel.getDesc();
                    // read keyValueModel.fieldValue
                    keyValueModelFieldValue = keyValueModel.getFieldValue();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(keyValueModelIsLastItem) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read keyValueModel.isLastItem ? View.VISIBLE : View.GONE
                keyValueModelIsLastItemViewVISIBLEViewGONE = ((keyValueModelIsLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Read outside the 0x11 block so that a change of property 223 alone still reaches
                // isSelected.
                if (keyValueModel != null) {
                    // read keyValueModel.isSelected
                    keyValueModelIsSelected = keyValueModel.isSelected();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(keyValueModelIsSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // The drawable is resolved through AppCompatResources with iconTwo's context each
                // time the 0x19 block runs.
                androidDrawableDrawableAppCompatResourcesGetDrawableIconTwoGetContextRBgOrangeRedRounded = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconTwo.getContext(), com.renvofen.m4marry.R.drawable.bg_orange_red_rounded);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The debounced click listener is attached only on a full invalidate, which happens
            // once after construction and on any later invalidateAll, not on model changes.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.iconTwo, itemClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.loadStaticImage(this.iconTwo, androidDrawableDrawableAppCompatResourcesGetDrawableIconTwoGetContextRBgOrangeRedRounded);
        }
        // Example: fieldId 223 sets 0x8. 0x8 & 0x19 is nonzero, so the icon is reloaded, but 0x8 &
        // 0x11 is 0, so the texts and divider are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, keyValueModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, keyValueModelFieldValue);
            // The divider is VISIBLE only when the model reports isLastItem; a null model gives
            // GONE.
            this.dividerTwo.setVisibility(keyValueModelIsLastItemViewVISIBLEViewGONE);
        }

    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // model
        com.renvofen.m4marry.data.models.CommonKeyValueImageModel model = this.keyValueModel;
        // listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.listener;
        // position
        java.lang.Integer position = this.position;

        // With no listener the click is dropped. Model and position are passed as they are, even
        // when null.
        if(listener != null) {

            listener.onAdapterAction(model, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the model) is observed. Any other slot returns false, and no rebind is
        // requested.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((CommonKeyValueImageModel) object, fieldId);
    }

    // fieldId 0 signals that every property of the model changed
    private boolean onChangeModel(CommonKeyValueImageModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning true asks the base class to schedule a rebind; bit 0x8 limits that pass to the
        // isSelected and icon block.
        if (fieldId == 223) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isSelected
        flag 6 (0x40L): model.isSelected
        flag 7 (0x80L): model.isLastItem ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.isLastItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
