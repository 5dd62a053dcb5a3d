/*
 * Binds one selectable chip, a text view inside a ConstraintLayout, to a CommonKeyValueImageModel
 * and an AdapterListener. The model is observed as local field 0. A replaced model, or a notice
 * for its field 0 or 223, raises a dirty bit and a rebind. executeBindings() then restyles the
 * text view by the model's selection state and passes it the model's field value. A tap on the
 * root sends the current model to the listener's onAdapterItemClicked().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class SelectableChipBinding extends KeyValueImageItemBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are reached by id alone: mapBindings fills only slot 0, the root, and slot 1, the
     * tagged text view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout mRootView;
    /**
     * Bits: 0x1 model replaced, 0x2 listener replaced, 0x4 model field 223 changed, 0x8 full
     * rebind. Starting at -1 keeps hasPendingBindings() true until the first pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;

    public SelectableChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectableChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model registered in setModel(); slot 1 becomes the
        // inherited titleText.
        super(bindingComponent, root, 1, (CustomTextView) bindings[1]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Both tagged views have their layout tags cleared once they are held in fields.
        this.titleText.setTag(null);
        setRootTag(root);
        // The only listener; its number 1 is never checked, since onItemClick() ignores sourceId.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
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

    public void setModel(CommonKeyValueImageModel model) {
        // Registers the model as observed local field 0, so its change notices come back through
        // onFieldChange and onModelChanged.
        updateRegistration(0, model);
        // Stored in the inherited item field that executeBindings() and onItemClick() read; null
        // is allowed and shows the unselected style with null text.
        this.item = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 139 is the id setVariable() routes here.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setItemClickListener(com.renvofen.m4marry.ui.base.AdapterListener itemClickListener) {
        this.itemHandler = itemClickListener;
        synchronized (this) {
            // 0x2 falls in neither the 0xd nor the 0x9 mask, so executeBindings() redraws nothing for a new
            // listener. onItemClick reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * Resets the flags to 0x8, which passes all three masks in executeBindings(), so the listener,
     * the style and the text are all applied; pending 0x1 or 0x4 bits are overwritten, but this
     * pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onModelChanged((com.renvofen.m4marry.data.models.CommonKeyValueImageModel) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Returning true makes the binding rebind. fieldId 0 sets the same 0x1 bit as a replaced model
     * and refreshes both style and text; 223 sets 0x4 and refreshes the style only; any other
     * field is ignored.
     */
    private boolean onModelChanged(CommonKeyValueImageModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        // Accepts 139 for the model and 148 for the listener, and returns false for any other id.
        boolean variableSet = true;
        if (139 == variable) {
            setModel((CommonKeyValueImageModel) variableValue);
        }
        else if (148 == variable) {
            setItemClickListener((com.renvofen.m4marry.ui.base.AdapterListener) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // model
        CommonKeyValueImageModel model = item;
        // itemHandler
        com.renvofen.m4marry.ui.base.AdapterListener itemHandler = this.itemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;

        // The listener is called with the model even if the model is null; without a listener the
        // tap is dropped.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            itemHandler.onAdapterItemClicked(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textviewTitleTextAndroidColorTextColorBlackTextviewTitleTextAndroidColorTextColorGrey = 0;
        boolean modelIsSelected = false;
        android.graphics.drawable.Drawable textviewTitleTextAndroidColorTextColorBlackTextviewTitleTextAndroidDrawableBgChipSelectedStrokeTextviewTitleTextAndroidDrawableBgChipGrayStroke = null;
        // model
        CommonKeyValueImageModel model = item;
        // model.getFieldValue()
        String modelFieldValue = null;

        // 0xd combines 0x1, 0x4 and 0x8. Example: a field-223 notice gives 0x4, and 0x4 & 0xd =
        // 0x4, so the chip is restyled.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                // model.isSelected()
                modelIsSelected = model.isSelected();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Selected chips use text_color_black and bg_chip_selected_stroke; unselected chips,
            // or no model, use text_color_grey and bg_chip_gray_stroke.
            if (modelIsSelected) {
                textviewTitleTextAndroidColorTextColorBlackTextviewTitleTextAndroidColorTextColorGrey = ViewDataBinding.getColorFromResource(titleText, R.color.text_color_black);
            }
            else {
                textviewTitleTextAndroidColorTextColorBlackTextviewTitleTextAndroidColorTextColorGrey = ViewDataBinding.getColorFromResource(titleText, R.color.text_color_grey);
            }
            if (modelIsSelected) {
                textviewTitleTextAndroidColorTextColorBlackTextviewTitleTextAndroidDrawableBgChipSelectedStrokeTextviewTitleTextAndroidDrawableBgChipGrayStroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_chip_selected_stroke);
            }
            else {
                textviewTitleTextAndroidColorTextColorBlackTextviewTitleTextAndroidDrawableBgChipSelectedStrokeTextviewTitleTextAndroidDrawableBgChipGrayStroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_chip_gray_stroke);
            }
            // 0x9 leaves out 0x4, so the text is read only for a replaced model or a full rebind:
            // 0x4 & 0x9 = 0 leaves it as it was.
            if ((dirtyFlags & 0x9L) != 0 && model != null) {
                modelFieldValue = model.getFieldValue();
            }
        }
        // Only invalidateAll() sets 0x8, so the debounce listener is attached once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(this.mRootView, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, textviewTitleTextAndroidColorTextColorBlackTextviewTitleTextAndroidDrawableBgChipSelectedStrokeTextviewTitleTextAndroidDrawableBgChipGrayStroke);
            this.titleText.setTextColor(textviewTitleTextAndroidColorTextColorBlackTextviewTitleTextAndroidColorTextColorGrey);
        }
        // The field value reaches setHtmlTextValue() even when it is null, as happens with a null
        // model.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setHtmlTextValue(this.titleText, modelFieldValue);
        }
    }
}
