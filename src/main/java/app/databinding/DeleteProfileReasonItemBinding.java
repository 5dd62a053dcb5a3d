/*
 * Binds one delete-profile reason row. The row is a selectable chip whose title, background, text
 * colour, font and nested reason list follow the model's selected state, and taps on the title go
 * to an AdapterListener. The model is observed: setModel registers it in observable slot 0, and
 * later property changes arrive through onFieldChange and onModelChanged as dirty bits. Replacing
 * the model or a full rebind redraws everything. A change to property 223 redraws only the
 * selection-dependent views. executeBindings takes and clears the bits, then applies each group of
 * views under its own mask.
 */
package app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class DeleteProfileReasonItemBinding extends DeleteProfileReasonsBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 model set or replaced, 0x4 handler set, 0x8 model property 223 changed, 0x10 full
     * rebind. The starting value -1 sets every bit for the first pass.
     */
    private long mDirtyFlags = -1L;

    public DeleteProfileReasonItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root layout, 1 titleText, 2 reasonList, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeleteProfileReasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observable slot. setModel uses that slot, index
        // 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (CustomTextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.reasonList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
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
            // 16 is 0x10, the full-rebind bit, which lies inside all three masks used in
            // executeBindings.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts ids 139, 200 and 148 and returns false for any other. A value of the wrong type
        // throws ClassCastException at the cast.
        if (139 == variableId) {
            setModel((DeleteProfileReasonModel) variable);
        } else if (200 == variableId) {
            setPosition((Integer) variable);

        } else if (148 == variableId) {
            setHandler((AdapterListener) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable DeleteProfileReasonModel model) {
        // Moves slot 0's change listener onto the new model before storing it, so that model's
        // property changes reach onFieldChange. A null model leaves the slot with nothing to
        // observe.
        updateRegistration(0, model);
        this.reasonModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings tests, so no view is redrawn. onItemClick
     * reads the listener field at tap time.
     */
    public void setHandler(@Nullable AdapterListener handler) {
        this.listener = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    public void setPosition(@Nullable Integer position) {
        this.selectedPosition = position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every change event is routed to onModelChanged.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onModelChanged((DeleteProfileReasonModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(DeleteProfileReasonModel Model, int fieldId) {
        // Field id 0 marks the whole model as changed and sets the same bit as replacing it. Id
        // 223 sets 0x8 instead, which limits the redraw to the selection-dependent views. Any
        // other field id returns false and is ignored.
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set by a change that arrives
        // mid-pass schedule a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteProfileReasonModel model = reasonModel;
        java.lang.String modelTitle = null;
        boolean modelIsSelected = false;
        android.graphics.drawable.Drawable modelIsSelectedModelIsSelectedMRootLayoutGetContextDrawableBgChipSelectedStrokeMRootLayoutGetContextDrawableBgChipGrayStroke = null;
        int modelIsSelectedViewVISIBLEViewGONE = 0;
        int modelIsSelectedTitleTextColor = 0;

        // 0x19 is model, property 223 or full rebind. A null model counts as not selected, which
        // gives the gray-stroke background, grey title colour and a GONE reason list.
        if ((dirtyFlags & 0x19L) != 0) {


            if (model != null) {
                modelIsSelected = model.isSelected();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read modelIsSelected ? View.VISIBLE : View.GONE
            modelIsSelectedViewVISIBLEViewGONE = ((modelIsSelected) ? (View.VISIBLE) : (View.GONE));
            // read modelIsSelected ? getColorFromResource(titleText, R.color.settings_title_text_color) : getColorFromResource(titleText, R.color.text_color_grey)
            modelIsSelectedTitleTextColor = ((modelIsSelected) ? (ViewDataBinding.getColorFromResource(titleText, R.color.settings_title_text_color)) : (ViewDataBinding.getColorFromResource(titleText, R.color.text_color_grey)));
            // read modelIsSelected ? AppCompatResources.getDrawable(mRootLayout.getContext(), R.drawable.bg_chip_selected_stroke) : AppCompatResources.getDrawable(mRootLayout.getContext(), R.drawable.bg_chip_gray_stroke)
            modelIsSelectedModelIsSelectedMRootLayoutGetContextDrawableBgChipSelectedStrokeMRootLayoutGetContextDrawableBgChipGrayStroke = ((modelIsSelected) ? (AppCompatResources.getDrawable(mRootLayout.getContext(), R.drawable.bg_chip_selected_stroke)) : (AppCompatResources.getDrawable(mRootLayout.getContext(), R.drawable.bg_chip_gray_stroke)));
        }
        // 0x11 leaves out 0x8, so the title is read only when the model is set or on a full
        // rebind, not when property 223 changes.
        if ((dirtyFlags & 0x11L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }
        }
        // Example: a property 223 change gives flags 0x8. Since 0x8 & 0x19 is non-zero,
        // background, list visibility, colour and font update. Since 0x8 & 0x11 and 0x8 & 0x10 are
        // both zero, the title, list contents and listener stay as they are.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.mRootLayout, modelIsSelectedModelIsSelectedMRootLayoutGetContextDrawableBgChipSelectedStrokeMRootLayoutGetContextDrawableBgChipGrayStroke
            );
            this.reasonList.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
            this.titleText.setTextColor(modelIsSelectedTitleTextColor);
            BindingAdapters.setFontTypeSelection(this.titleText, modelIsSelected
            );
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The nested list receives the whole model and is refreshed only when the model is set
            // or on a full rebind.
            BindingAdapters.setDeleteReasonList(this.reasonList, model
            );
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind, because mCallback is created once in the
            // constructor.
            BindingAdapters.setDebounceListener(this.titleText, mCallback);
        }
    }

    /**
     * Copies model and handler into locals before use, so the null check and the call see the same
     * handler. A null handler drops the tap, and a null model is passed as is.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        DeleteProfileReasonModel model = reasonModel;
        // handler
        AdapterListener handler = listener;


        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onAdapterItemClicked(model);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): handler
        flag 3 (0x8L): model property 223
        flag 4 (0x10L): null
        flag 5 (0x20L): model.selected false
        flag 6 (0x40L): model.selected true
        flag 7 (0x80L): model.selected false
        flag 8 (0x100L): model.selected true
        flag 9 (0x200L): model.selected false
        flag 10 (0x400L): model.selected true
    flag mapping end*/
}
