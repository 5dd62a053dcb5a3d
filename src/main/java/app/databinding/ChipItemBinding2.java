/*
 * Binds one chip item: a root ConstraintLayout holding a single CustomTextView whose text, text
 * color and background follow a CommonKeyValueModel, and whose clicks go to an AdapterListener.
 * Setters and the model's change callback only OR bits into dirtyFlags under the object lock and
 * then request a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the view properties the bits select. Bit 0x1 means the model was set or wholly
 * changed, 0x2 the listener was set, 0x4 the model's field 223 changed, and 0x8 a full
 * invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public class ChipItemBinding2 extends KeyValueBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Pending-change bits; the constructor's invalidateAll replaces the initial -1 with 0x8 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public ChipItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root layout and index 1 is the text view
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ChipItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the model registered in setModel.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags used to find views during mapping are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built with this object as its ItemClickCallback and the id 1; it is attached to the text
        // view only when bit 0x8 is set during a bind.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores position and view: the model and listener are read from the fields at click time, so
     * the latest setModel and setListener values are used. With no listener the click does
     * nothing, and a null model is passed on unchanged.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        CommonKeyValueModel model = keyValueModel;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;
        AdapterListener baseViewModel = this.baseViewModel;


        baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
        if (baseViewModelJavaLangObjectNull) {
            baseViewModel.onAdapterItemClicked(model);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidation discards other pending bits, because 0x8
            // alone reaches every branch of executeBindings (0xd, 0x9 and 0x8 all contain it).
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids not handled here return false, telling the caller this layout has no such variable;
        // a value of the wrong type makes the cast throw.
        if (139 == variableId) {
            setModel((CommonKeyValueModel) variable);
        } else if (148 == variableId) {
            setListener((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, the model; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((CommonKeyValueModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CommonKeyValueModel Model, int fieldId) {
        if (fieldId == com.renvofen.m4marry.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Binding Methods

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        CommonKeyValueModel model = keyValueModel;
        // model.isSelected()
        boolean modelIsSelected = false;
        // model.isSelected() ? @color/text_color_black : @color/text_color_grey
        int modelIsSelectedTextColorBlackTextColorGrey = 0;
        // model.isSelected() ? @drawable/bg_chip_selected_stroke : @drawable/bg_chip_gray_stroke
        Drawable modelIsSelectedBgChipSelectedStrokeBgChipGrayStroke = null;
        // model.fieldValue
        String modelFieldValue = null;

        // 0xd is any of 0x1, 0x4 or 0x8. With a null model isSelected stays false, so the grey
        // color and the gray stroke drawable are used.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                modelIsSelected = model.isSelected();
            }
            if (modelIsSelected) {
                dirtyFlags |= 0x20L | 0x80L;
            } else {
                dirtyFlags |= 0x10L | 0x40L;
            }


            if (modelIsSelected) {
                modelIsSelectedTextColorBlackTextColorGrey = ViewDataBinding.getColorFromResource(titleText, R.color.text_color_black);
            } else {
                modelIsSelectedTextColorBlackTextColorGrey = ViewDataBinding.getColorFromResource(titleText, R.color.text_color_grey);
            }


            if (modelIsSelected) {
                modelIsSelectedBgChipSelectedStrokeBgChipGrayStroke = AppCompatResources.getDrawable(titleText
                        .getContext(), R.drawable.bg_chip_selected_stroke);
            } else {
                modelIsSelectedBgChipSelectedStrokeBgChipGrayStroke = AppCompatResources.getDrawable(titleText
                        .getContext(), R.drawable.bg_chip_gray_stroke);
            }

            // Example: after setModel alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so the
            // text is reloaded. After a field 223 change alone they are 0x4, and 0x4 & 0x9 is
            // zero, so modelFieldValue stays null and is not applied either.
            if ((dirtyFlags & 0x9L) != 0 && model != null) {
                modelFieldValue = model.getFieldValue();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, modelIsSelectedBgChipSelectedStrokeBgChipGrayStroke);
            this.titleText.setTextColor(modelIsSelectedTextColorBlackTextColorGrey);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setHtmlTextValue(this.titleText, modelFieldValue);
        }
        // The listener is reattached only on full invalidation, so setModel and setListener never
        // rebind it.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(this.titleText, this.clickListener);
        }
    }

    public void setModel(@Nullable CommonKeyValueModel Model) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.keyValueModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(@Nullable AdapterListener Listener) {
        this.baseViewModel = Listener;
        synchronized (this) {
            // The listener is not registered for observation, and no branch in executeBindings
            // tests 0x2; the value only matters when onItemClick reads it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
}
