/*
 * Binds one selectable chip: a CustomTextView shows a CommonKeyValueImageModel's field value as
 * HTML, and its text colour and stroke background follow the model's selected state. The model is
 * registered as an observable at local field 0, so its property notifications reach onFieldChange
 * and set dirty bits. executeBindings then redoes only what those bits cover. A click hands the
 * current model to the AdapterListener set through setClickHandler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ChipItemBinding3 extends KeyValueImageBinding2 implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener itemClickListener;
    /**
     * Bit 0x1 means a new model or a change to all of its properties, 0x2 a new click handler, 0x4
     * a change to model property 223, and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ChipItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ChipItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observable local field, the slot in which setModel registers the
        // model.
        super(bindingComponent, view, 1
                , (CustomTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        setRootTag(view);
        // listeners
        itemClickListener = new ClickListener(this, 1);
        // invalidate all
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
    public final void onItemClick(int id, View view) {
        // The id is ignored because there is only one listener. The model is read at click time,
        // so the last model set is passed, possibly null, and nothing happens without a click
        // handler.
        CommonKeyValueImageModel model = this.keyValueModel;
        final AdapterListener baseViewModel = this.baseViewModel;
        boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
        if (baseViewModelJavaLangObjectNull) {
            baseViewModel.onAdapterItemClicked(model);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CommonKeyValueImageModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CommonKeyValueImageModel model, int fieldId) {
        // fieldId 0 means all properties changed and sets the same bit as a new model. 223 sets
        // only 0x4, so only colour and background are redone. Any other property returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((CommonKeyValueImageModel) variable);
        } else if (148 == variableId) {
            setClickHandler((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonKeyValueImageModel model = this.keyValueModel;
        int modelSelectedViewColorOrBackgroundViewColorViewIntGoneIntViewIntDefault = 0;
        Drawable viewDrawableOrViewDrawableAndroidBackgroundSelected = null;
        boolean modelSelected = false;
        String modelFieldValue = null;

        // Mask 0xd is any of 0x1, 0x4 or 0x8, each of which can change the selection. Mask 0x9
        // leaves out 0x4. Example: a property 223 change leaves 0x4; 0x4 & 0xd is nonzero while
        // 0x4 & 0x9 is zero, so the styling is reapplied but the HTML text is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    modelFieldValue = model.getFieldValue();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    modelSelected = model.isSelected();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelSelected) {
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }
            }
            // read model.selected ? @color/text_color_black : @color/text_color_grey
            modelSelectedViewColorOrBackgroundViewColorViewIntGoneIntViewIntDefault = (modelSelected) ? ViewDataBinding.getColorFromResource(textView, R.color.text_color_black) : ViewDataBinding.getColorFromResource(textView, R.color.text_color_grey);
            // read model.selected ? @drawable/bg_chip_selected_stroke : @drawable/bg_chip_gray_stroke
            viewDrawableOrViewDrawableAndroidBackgroundSelected = (modelSelected) ? AppCompatResources.getDrawable(textView.getContext(), R.drawable.bg_chip_selected_stroke) : AppCompatResources.getDrawable(textView.getContext(), R.drawable.bg_chip_gray_stroke);
        }
        // A null model leaves modelSelected false, so the chip gets the grey text colour and the
        // grey stroke background.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.textView, viewDrawableOrViewDrawableAndroidBackgroundSelected);
            this.textView.setTextColor(modelSelectedViewColorOrBackgroundViewColorViewIntGoneIntViewIntDefault);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setHtmlTextValue(this.textView, modelFieldValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on a full rebind; being final, it is the same
            // instance for the life of the binding.
            BindingAdapters.setDebounceListener(this.textView, itemClickListener);
        }
    }

    public void setModel(CommonKeyValueImageModel model) {
        // updateRegistration stops observing the previous model and observes the new one at local
        // field 0, so its later property changes reach onChangeModel.
        updateRegistration(0, model);
        this.keyValueModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setClickHandler(AdapterListener clickHandler) {
        // Only the handler field and bit 0x2 change. No view update tests bit 0x2, because
        // onItemClick reads the handler when a click happens.
        this.baseViewModel = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
}
