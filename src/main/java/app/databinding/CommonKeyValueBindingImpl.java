/*
 * Binds one key/value row. The model's field value goes into keyText as HTML text. Its selected
 * flag picks keyText's text color and chip-stroke background, and its first-item flag shows or
 * hides the divider. A tap on keyText is passed, with the model, to the item listener. Setters and
 * change notifications only OR bits into mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * model is observed through local field slot 0, so its property notifications arrive in
 * onFieldChange and map to narrower bits than a full model swap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CommonKeyValueBindingImpl extends app.databinding.CommonKeyValueBinding3 implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * There are no included layouts and no id map, so mapBindings finds all three views (root,
     * divider, keyText) through their binding tags rather than by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public CommonKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three is the number of view slots mapBindings fills; the private constructor reads
        // indexes 0 to 2 of the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base one observable slot, index 0, which setModel uses for the model;
        // bindings[2] becomes keyText and bindings[1] becomes divider.
        super(bindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views frees each view's tag;
        // setRootTag then sets the root's tag to this binding.
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        this.keyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.listeners.ClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with the single invalidateAll bit. Because 0x10 is inside every mask
        // executeBindings tests, the first pass runs every branch, including the one-time listener
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a model notification or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false so the caller knows the variable is not used by this
            // layout; a matching id with an object of another type fails at the cast with
            // ClassCastException.
            if (139 == variableId) {
                setModel((com.renvofen.m4marry.data.models.CommonKeyValueModel) variable);
            }
            else if (148 == variableId) {
                setItemClickListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.renvofen.m4marry.data.models.CommonKeyValueModel Model) {
        // Registering the new model in slot 0 before storing it moves the slot's change listener
        // to this model, so later notifications come from the object that executeBindings reads.
        updateRegistration(0, Model);
        this.mKeyValueModel = Model;
        synchronized(this) {
            // Bit 0x1 is inside the 0x15, 0x19 and 0x11 masks, so a new model makes all three
            // model reads and all model-driven view writes run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setItemClickListener(com.renvofen.m4marry.ui.base.AdapterListener ItemClickListener) {
        // No registration and no bit that executeBindings tests: 0x2 is outside every mask.
        // onItemClick reads mItemListener when the tap happens, so the newest listener is used
        // without redrawing anything.
        this.mItemListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.renvofen.m4marry.data.models.CommonKeyValueModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.renvofen.m4marry.data.models.CommonKeyValueModel Model, int fieldId) {
        // Field id 0 is data binding's all-properties notification, so it marks the model as fully
        // changed, the same as setModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids return false, so the base schedules no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside one lock, so a setter or notification that
            // arrives while views are being updated sets new bits for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so the whole pass works on one object even if
        // setModel runs meanwhile.
        com.renvofen.m4marry.data.models.CommonKeyValueModel model = mKeyValueModel;
        // These defaults stand when the model is null: no field text, firstItem false (divider
        // GONE), and selected false (grey text, normal stroke background).
        java.lang.String modelFieldValue = null;
        android.graphics.drawable.Drawable keyTextAndroidMaterialColorBgChipSelectedStrokeKeyTextAndroidMaterialColorBgChipNormalStroke = null;
        int modelFirstItemInt8Int0 = 0;
        int androidColorColorTextColorBlackAndroidColorColorTextColorGrey = 0;
        boolean modelFirstItem = false;
        boolean modelSelected = false;


        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, the union of the three inner masks, so all reads are
        // skipped when only 0x2 (the listener) is set.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 covers a model swap, field 83 and invalidateAll. Example: firstItem true gives
            // the divider View.VISIBLE and false gives View.GONE, so the divider shows only for a
            // model whose firstItem is true.
            if((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.firstItem
                    modelFirstItem = model.isFirstItem();
                }
                if(modelFirstItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read model.firstItem ? View.VISIBLE : View.GONE
                modelFirstItemInt8Int0 = ((modelFirstItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 covers a model swap, field 223 and invalidateAll; one selected value picks both
            // the color and the drawable, so the two always change together.
            if((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.selected
                    modelSelected = model.isSelected();
                }
                if(modelSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }

                if (modelSelected) {
                    androidColorColorTextColorBlackAndroidColorColorTextColorGrey = ViewDataBinding.getColorFromResource(keyText, com.renvofen.m4marry.R.color.text_color_black);
                    keyTextAndroidMaterialColorBgChipSelectedStrokeKeyTextAndroidMaterialColorBgChipNormalStroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(keyText.getContext(), com.renvofen.m4marry.R.drawable.bg_chip_selected_stroke);
                } else {
                    androidColorColorTextColorBlackAndroidColorColorTextColorGrey = ViewDataBinding.getColorFromResource(keyText, com.renvofen.m4marry.R.color.text_color_grey);
                    keyTextAndroidMaterialColorBgChipSelectedStrokeKeyTextAndroidMaterialColorBgChipNormalStroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(keyText.getContext(), com.renvofen.m4marry.R.drawable.bg_chip_normal_stroke);
                }
            }
            // 0x11 is a model swap or invalidateAll only, so neither a field 83 nor a field 223
            // notification re-reads fieldValue.
            if((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.fieldValue
                    modelFieldValue = model.getFieldValue();
                }
            }
        }

        // The view writes repeat the masks of the reads, so each view is written only when its
        // values were recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.keyText, keyTextAndroidMaterialColorBgChipSelectedStrokeKeyTextAndroidMaterialColorBgChipNormalStroke);
            this.keyText.setTextColor(androidColorColorTextColorBlackAndroidColorColorTextColorGrey);
        }
        // The debounced click listener is attached only on a pass carrying 0x10, which comes from
        // invalidateAll; changing the model or listener does not reinstall it.
        if ((dirtyFlags & 0x10L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.keyText, mCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.keyText, modelFieldValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.divider.setVisibility(modelFirstItemInt8Int0);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View aview) {
        // localize variables for thread safety
        // keyValueModel
        com.renvofen.m4marry.data.models.CommonKeyValueModel keyValueModel = this.mKeyValueModel;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // itemListener
        com.renvofen.m4marry.ui.base.AdapterListener itemListener = this.mItemListener;



        // The listener receives the model held at tap time, which may be null; the position and
        // view passed in are not forwarded.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {


            itemListener.onAdapterItemClicked(keyValueModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemListener
        flag 2 (0x4L): model field 83
        flag 3 (0x8L): model field 223
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L), flag 9 (0x200L): model.selected is false
        flag 6 (0x40L), flag 10 (0x400L): model.selected is true
        flag 7 (0x80L): model.firstItem is false
        flag 8 (0x100L): model.firstItem is true
    flag mapping end*/
}
