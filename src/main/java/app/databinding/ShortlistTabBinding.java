/*
 * Binds a CommonKeyValueImageModel to a shortlist tab: labelText shows fieldValue, the divider is
 * visible only for the last item, and the model's selected state picks both the icon's background
 * drawable and the label colour. A click on rootLayout calls onAdapterAction with the model and
 * position read at click time. The model is observed at local field 0, and onChangeModel splits
 * its notices into whole-model (bit 0x1) and selected-only (bit 0x8), so a selection toggle
 * redraws just the icon and colour. executeBindings consumes all bits under the lock, tests them
 * against masks 0x10, 0x11 and 0x19, and writes only the affected views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class ShortlistTabBinding extends KeyValueImageBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view_margin_start is located by id into slot 4; slots 1 to 3 are the icon, label and
        // divider, and slot 0 is the root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_start, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ShortlistTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShortlistTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, filled by setModel through updateRegistration.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial bit in this class. It lies inside all three masks 0x10, 0x11
                // and 0x19, so the first pass runs every step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable ids come from the generated BR class
            if (139 == variableId) {
                setModel((CommonKeyValueImageModel) variable);
            }
            else if (200 == variableId) {
                // A non-Integer value for id 200 makes the cast throw ClassCastException.
                setPosition((Integer) variable);
            }
            else if (148 == variableId) {
                setListener((AdapterListener) variable);
            }
            else {
                // Ids other than 139, 200 and 148 return false and change nothing.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the model registered in setModel, is handled.
                return onChangeModel((CommonKeyValueImageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonKeyValueImageModel Model, int fieldId) {
        switch (fieldId) {
            // the whole model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // the selected state changed
            case 223: {
                synchronized(this) {
                        // A selection toggle yields 0x8. 0x8 & 0x19 = 0x8, so the drawable and
                        // colour are redone, while 0x8 & 0x11 = 0 leaves the label text and
                        // divider untouched.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Other property ids return false and so cause no rebind.
        return false;
    }

    public void setModel(@Nullable CommonKeyValueImageModel Model) {
        // Registration ties notices from this model to onFieldChange slot 0 before the field is
        // replaced.
        updateRegistration(0, Model);
        this.item = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        this.viewModel = Listener;
        synchronized(this) {
            // Neither 0x4 nor the 0x2 set by setPosition is in any mask below. The click callback
            // reads this.viewModel and this.position at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announced as variable 200, the id setVariable routes to this setter.
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // model
        CommonKeyValueImageModel model = this.item;
        // position
        Integer position1 = this.position;
        // listener
        AdapterListener listener = this.viewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // Model and position may each be null when their setters were never called; without a
            // listener the click is dropped.
            listener.onAdapterAction(model, position1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a bit set by a setter or by onChangeModel
            // during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpUiModelsCommonKeyValueImageModelFieldValue = null;
        boolean androidXDatabindingExpViewModelSelected = false;
        boolean androidXDatabindingExpUiModelsCommonKeyValueImageModelLastItem = false;
        CommonKeyValueImageModel model = this.item;
        Drawable androidXDatabindingExpViewModelSelectedViewRootLayoutR2Drawable_selected_shortlisted1 = null;
        int androidXDatabindingExpUiModelsCommonKeyValueImageModelLastItemViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x19L) != 0) {

            // Whole-model or initial passes reread lastItem and fieldValue. A selected-only pass
            // skips them; they keep their defaults but are not applied, because the writes below
            // use the same 0x11 mask.
            if((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.lastItem
                    androidXDatabindingExpUiModelsCommonKeyValueImageModelLastItem = model.isLastItem();
                    // read model.fieldValue
                    androidXDatabindingExpUiModelsCommonKeyValueImageModelFieldValue = model.getFieldValue();
                }
            if((dirtyFlags & 0x11L) != 0) {
                // lastItem true gives the divider View.VISIBLE and false gives View.GONE; a null
                // model counts as false.
                if(androidXDatabindingExpUiModelsCommonKeyValueImageModelLastItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read model.lastItem ? View.VISIBLE : View.GONE
            androidXDatabindingExpUiModelsCommonKeyValueImageModelLastItemViewVISIBLEViewGONE = ((androidXDatabindingExpUiModelsCommonKeyValueImageModelLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // selected is read whenever the model, selected or initial bit is set; a null model
            // counts as not selected.
            if (model != null) {
                // read model.selected
                androidXDatabindingExpViewModelSelected = model.isSelected();
            }
            // These four bits mark the chosen branch on the local copy only.
            if((dirtyFlags & 0x19L) != 0) {
                // selected true picks bg_tab_selected_shortlisted and text_color_white; false
                // picks bg_tab_shortlisted and text_color_grey. The drawable is resolved with
                // icon's context.
                if(androidXDatabindingExpViewModelSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // read model.selected ? R.drawable.bg_tab_selected_shortlisted : R.drawable.bg_tab_shortlisted
            androidXDatabindingExpViewModelSelectedViewRootLayoutR2Drawable_selected_shortlisted1 = AppCompatResources.getDrawable(this.icon.getContext(), androidXDatabindingExpViewModelSelected ? com.renvofen.m4marry.R.drawable.bg_tab_selected_shortlisted : com.renvofen.m4marry.R.drawable.bg_tab_shortlisted);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the initial bit 0x10 reaches this, so the listener is attached once per
            // invalidateAll.
            BindingAdapters.setDebounceListener(this.rootLayout, this.clickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.loadStaticImage(this.icon, androidXDatabindingExpViewModelSelectedViewRootLayoutR2Drawable_selected_shortlisted1);
            // The colour is resolved from labelText in the same pass as the icon drawable, so both
            // follow one reading of selected.
            this.labelText.setTextColor(((androidXDatabindingExpViewModelSelected)?(getColorFromResource(labelText, com.renvofen.m4marry.R.color.text_color_white)):(getColorFromResource(labelText, com.renvofen.m4marry.R.color.text_color_grey))));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // fieldValue may be null when the model is null; it is passed to
            // TextViewBindingAdapter.setText as is.
            TextViewBindingAdapter.setText(this.labelText, androidXDatabindingExpUiModelsCommonKeyValueImageModelFieldValue);
            this.divider.setVisibility(androidXDatabindingExpUiModelsCommonKeyValueImageModelLastItemViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): model.selected
        flag 4 (0x10L): null
        flag 5 (0x20L): model.lastItem ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.lastItem ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.selected ? text_color_white : text_color_grey
        flag 8 (0x100L): model.selected ? text_color_white : text_color_grey
        flag 9 (0x200L): model.selected ? R.drawable.bg_tab_selected_shortlisted : R.drawable.bg_tab_shortlisted
        flag 10 (0x400L): model.selected ? R.drawable.bg_tab_selected_shortlisted : R.drawable.bg_tab_shortlisted
    flag mapping end*/
}
