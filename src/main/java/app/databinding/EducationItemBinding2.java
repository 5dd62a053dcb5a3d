/*
 * Binds one selectable education row made of a checkbox, an icon image whose drawable reflects the
 * selection, and an HTML label. The model is registered as an observable under local id 0, so a
 * property change on it reaches onChangeModel. That method sets a dirty bit just as the setters
 * do, leading to executeBindings. One ClickListener on the icon sends the current model and
 * position to the AdapterListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class EducationItemBinding2 extends EducationCheckItemBinding
        implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout mRootLayout;
    // click listeners
    private final View.OnClickListener mCallback1;

    // 0x1 model, 0x2 position, 0x4 callback, 0x8 model.selected, 0x10 all
    private long mDirtyFlags = -1L;
    public EducationItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, icon 1, label 2, checkbox 3. sViewsWithIds is null, so no extra
        // views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EducationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setModel fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
                , (AppCompatCheckBox) bindings[3]
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.iconImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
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
    public final void onItemClick(int sourceId, View callbackArg_0) {
            // mCallback1 is the only listener, so sourceId isn't checked. The model and position
            // are read at tap time, and a null callback ignores the tap.
            CommonKeyValueEducationModel model = this.educationModel;
            Integer educationId = this.educationId;
            AdapterListener baseViewModel = this.baseViewModel;
            boolean baseViewModelNotNull = false;
            baseViewModelNotNull = (baseViewModel) != (null);
            if (baseViewModelNotNull) {
                baseViewModel.onAdapterAction(model, educationId);
            }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both the 0x19 and 0x11 masks and alone gates listener attachment,
            // so one full pass rebinds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((CommonKeyValueEducationModel) variable);
        }
        else if (200 == variableId) {
            setPosition((Integer) variable);
        }
        else if (148 == variableId) {
            setCallback((AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(CommonKeyValueEducationModel Model) {
        // Registering ties the new model's change notifications to local field 0 and stops
        // observing the previous model.
        updateRegistration(0, Model);
        this.educationModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        // Neither 0x2 here nor 0x4 in setCallback is tested in executeBindings; both values are
        // only read in onItemClick.
        this.educationId = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public void setCallback(AdapterListener Callback) {
        this.baseViewModel = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonKeyValueEducationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonKeyValueEducationModel Model, int fieldId) {
        // Field id 0 is the whole-object notification and is treated like setModel with bit 0x1.
        // Field 223 sets 0x8, which refreshes the checkbox and icon but not the label, because the
        // label tests 0x11. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonKeyValueEducationModel model = this.educationModel;
        boolean modelSelected = false;
        // Example: if only field 223 fired, the word is 0x8 and the mask gives 0x8. Selection is
        // re-read, but the label's 0x11 test fails and getFieldValue is skipped.
        long modelDirtyFlags = dirtyFlags & 0x19L;
        Drawable selectedBackground = null;
        String modelFieldValue;

        if (modelDirtyFlags != 0) {
            if (model != null) {
                // With a null model, selected stays false, giving an unchecked box and the white
                // background.
                modelSelected = model.isSelected();
            }
            if (modelDirtyFlags != 0) {
                dirtyFlags |= modelSelected ? 0x40L : 0x20L;
            }
            selectedBackground = AppCompatResources.getDrawable(this.iconImage.getContext(),
                    modelSelected ? com.renvofen.m4marry.R.drawable.bg_rectangle_multi_select_gradient
                    : com.renvofen.m4marry.R.drawable.bg_rectangle_white);
            modelFieldValue = (dirtyFlags & 0x11L) != 0 && model != null ? model.getFieldValue() : null;
        }
        else {
            modelFieldValue = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, modelSelected);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, selectedBackground);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation attaches the listener, since mCallback1 never changes.
            BindingAdapters.setDebounceListener(this.iconImage, mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setHtmlTextValue(this.labelText, modelFieldValue);
        }
    }
}
