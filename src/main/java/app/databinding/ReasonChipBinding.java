/*
 * Binds one profile-deletion reason model to a selectable chip. The text view shows the title, and
 * the model's selected flag chooses the text color, font style and the root's stroke background.
 * The model is registered as observable local field 0, so its property change events set dirty
 * bits and trigger a rebind without a new setModel call. Clicks on the text view pass the current
 * model to an adapter listener. Bit 0x1 marks a replaced or fully changed model, 0x4 the listener,
 * 0x8 the property with id 223 and 0x10 the initial wiring.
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

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

public class ReasonChipBinding extends DeleteProfileReasonBinding3 implements ClickListener.ItemClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    private final View.OnClickListener itemClickCallback;

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // No view needs an id lookup: the root and the text view are found by their binding tags
        // at indexes 0 and 1.
        sViewsWithIds = null;
    }

    public ReasonChipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ReasonChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot in which setModel registers the model.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[1]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.textReason.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickCallback = new ClickListener(this, 1);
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

    /**
     OnClickListener callback listener.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        DeleteProfileReasonModel reasonItem = this.reasonItem;
        AdapterListener callback = this.callback;

        if (callback != null) {
            callback.onAdapterItemClicked(reasonItem);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x19, 0x11 and 0x10), so the first
            // pass styles, fills and wires the chip.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((DeleteProfileReasonModel) variable);
        } else if (200 == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (148 == variableId) {
            setItemClickListener((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable DeleteProfileReasonModel Model) {
        // updateRegistration stops observing the previous model and starts observing this one in
        // slot 0; a null model just removes the old observer.
        updateRegistration(0, Model);
        this.reasonItem = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setSelectedIndex(@Nullable Integer position) {
        // Sets no dirty bit and requests no rebind.
        this.position = position;
    }
    public void setItemClickListener(@Nullable AdapterListener callback) {
        this.callback = callback;
        synchronized (this) {
            // No mask in executeBindings includes 0x4; the listener is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((DeleteProfileReasonModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(DeleteProfileReasonModel Model, int fieldId) {
        // Field id 0 means every property changed, so it sets the same bit as replacing the model;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            // 0x8 appears only in mask 0x19, so this change restyles the chip without rereading
            // the title.
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        DeleteProfileReasonModel reasonItem = this.reasonItem;
        // reasonItem.title
        String reasonItemTitle = null;
        // reasonItem.selected
        boolean reasonItemSelected = false;
        // reasonItem.selected ? @color/settings_title_text_color : @color/text_color_grey
        int reasonItemSelectedSettingsTitleTextColorTextColorGreyR3color = 0;
        // AppCompatResources.getDrawable(rootView.context, reasonItem.selected ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_chip_gray_stroke)
        Drawable textReasonReasonItemSelectedBgChipSelectedStrokeBgChipGrayStrokeR4drawableRootViewContextReasonItemSelected = null;
        CustomTextView textReason = this.textReason;

        // 0x19 combines the model bit 0x1, the property bit 0x8 and the init bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            if (reasonItem != null) {
                reasonItemSelected = reasonItem.isSelected();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(reasonItemSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // A null model counts as unselected, giving the grey text color and the gray stroke
            // background.
            reasonItemSelectedSettingsTitleTextColorTextColorGreyR3color = ViewDataBinding.getColorFromResource(textReason, reasonItemSelected ? R.color.settings_title_text_color : R.color.text_color_grey);
            textReasonReasonItemSelectedBgChipSelectedStrokeBgChipGrayStrokeR4drawableRootViewContextReasonItemSelected = AppCompatResources.getDrawable(rootView.getContext(), reasonItemSelected ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_chip_gray_stroke);
            // If only 0x8 is set, the title stays null here, but the 0x11 check below also skips
            // setText, so the displayed title is kept.
            if((dirtyFlags & 0x11L) != 0 && reasonItem != null) {
                reasonItemTitle = reasonItem.getTitle();
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.rootView, textReasonReasonItemSelectedBgChipSelectedStrokeBgChipGrayStrokeR4drawableRootViewContextReasonItemSelected);
            BindingAdapters.setFontTypeSelection(this.textReason, reasonItemSelected);
            this.textReason.setTextColor(reasonItemSelectedSettingsTitleTextColorTextColorGreyR3color);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textReason, reasonItemTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the init pass, and to the text view rather than the root, so only
            // taps on the text reach onItemClick.
            BindingAdapters.setDebounceListener(this.textReason, this.itemClickCallback);
        }
    }
}
