/*
 * Binds one selectable chip row: the root layout's stroke background and a text view's color, font
 * and text all follow a key–value model, and a debounced click hands that model to an adapter
 * listener. Setters record change bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views tied to them. The model is observed
 * through slot 0, so its field notifications arrive in onFieldChange and set further bits in the
 * same way. The click path reads the model and listener when the click happens, so it needs no
 * rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ChipItemBinding extends CommonKeyValueBinding2 implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with this binding as its callback; it is attached to the
     * text view only on a full invalidation (bit 0x10).
     */
    @Nullable
    private final View.OnClickListener clickListener;
    // one bit per variable or observed property awaiting a rebind
    private long mDirtyFlags = -1L;

    static {
        // A null include table and a null id table mean mapBindings has no included layouts and no
        // untagged views to find by id, so only the two tagged views are collected.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChipItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tags: slot 0 is the root layout and
        // slot 1 the value text, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }

    private ChipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setModel registers slot 0 to the model.
        super(bindingComponent, root, 1
                , ((CustomTextView) (bindings[1])));
        this.rootLayout = ((ConstraintLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // A full invalidation makes the first executeBindings pass fill every view and attach the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, the only bit that attaches the click listener; it also passes the
            // 0x19 and 0x11 masks, so every view is refreshed.
            mDirtyFlags = 16;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are matched by value; an unknown id returns false so the caller knows this
        // binding did not take it.
        if (139 == variableId) {
            setModel(((CommonKeyValueModel) (variable)));
        } else if (200 == variableId) {
            setPosition(((Integer) (variable)));
        } else if (148 == variableId) {
            setListener(((AdapterListener) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelFieldChanged(((CommonKeyValueModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onModelFieldChanged(CommonKeyValueModel model, int fieldId) {
        // Field id 0 reports that the whole model changed and marks it like a new model (0x1),
        // which refreshes both text and selection styling. Field 223 sets 0x8, which passes the
        // 0x19 mask but not 0x11, so only background, font and color are redone. A true result
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable CommonKeyValueModel model) {
        // Moves observation slot 0 to the new model before storing it, so field changes on the old
        // model stop setting bits here.
        updateRegistration(0, model);
        this.mKeyValue = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }

    public void setListener(@Nullable AdapterListener listener) {
        // No view reads the listener in executeBindings; onItemClick picks it up when a click
        // arrives.
        this.mUiHandler = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        // Position is only stored: no dirty bit is set and no rebind is requested.
        this.mPosition = position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKey = null;
        com.renvofen.m4marry.data.models.CommonKeyValueModel model = mKeyValue;
        boolean modelIsSelected = false;
        int bgColorPrimaryColorMMTextColorPrimary = 0;
        android.graphics.drawable.Drawable aBgChipSelectedStrokeADrawableBgChipGrayStroke = null;
        // Example: after setModel only 0x1 is set, which passes both 0x19 and 0x11, so selection
        // styling and text are recomputed but the click listener is not reattached. A null model
        // leaves isSelected false, which gives the gray stroke, grey text and null text.
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                // read model.isSelected
                modelIsSelected = model.isSelected();
            }
            if (modelIsSelected) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            // read model.isSelected ? @color/settings_title_text_color : @color/text_color_grey
            bgColorPrimaryColorMMTextColorPrimary = ViewDataBinding.getColorFromResource(this.valueText, modelIsSelected ? R.color.settings_title_text_color : R.color.text_color_grey);
            // read model.isSelected ? @drawable/bg_chip_selected_stroke : @drawable/bg_chip_gray_stroke
            aBgChipSelectedStrokeADrawableBgChipGrayStroke = AppCompatResources.getDrawable(this.rootLayout.getContext(), modelIsSelected ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_chip_gray_stroke);
            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.fieldValue
                    modelKey = model.getFieldValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, aBgChipSelectedStrokeADrawableBgChipGrayStroke);
            BindingAdapters.setFontTypeSelection(this.valueText, modelIsSelected);
            this.valueText.setTextColor(bgColorPrimaryColorMMTextColorPrimary);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, modelKey);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setDebounceListener(this.valueText, clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Dispatches the model held at the moment of the click, which may be null; with no
        // listener set, the click does nothing.
        CommonKeyValueModel model = mKeyValue;
        AdapterListener localListUiHandlerJavaLangObjectNull = mUiHandler;
        boolean hasListener_ = (localListUiHandlerJavaLangObjectNull) != (null);
        if (hasListener_) {
            localListUiHandlerJavaLangObjectNull.onAdapterItemClicked(model);
        }
    }
}
