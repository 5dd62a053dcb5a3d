/*
 * Shows one model value as HTML text in textKey inside a ConstraintLayout row. Calling setModel,
 * or a change event from that model, ORs bit 0x1 into mDirtyFlags, and invalidateAll sets bit 0x2.
 * requestRebind later runs executeBindings, which takes and clears the bits under the lock and
 * rewrites textKey when either bit is set. The model is observed through local field slot 0, so
 * its notifications arrive through onFieldChange and then onModelChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class CommonKeyValueBinding extends KeyValueImageBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.view_margin, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonKeyValueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout, slot 1 is textKey and slot
        // 2 is the view_margin view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private CommonKeyValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views' tags are cleared after mapping, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.textKey.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the 0x2 bit, so the first executeBindings
        // still takes the 0x3 branch and writes textKey.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 139 is accepted, which is the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and an object of
        // the wrong type fails the cast.
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.CommonKeyValueImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.renvofen.m4marry.data.models.CommonKeyValueImageModel Model) {
        // Moves observation slot 0 to the new model, so later change events from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.item = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.renvofen.m4marry.data.models.CommonKeyValueImageModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.renvofen.m4marry.data.models.CommonKeyValueImageModel Model, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Because the flags are cleared inside the lock, a setter that runs while views are
            // being written marks its bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String modelFieldValue = null;
        com.renvofen.m4marry.data.models.CommonKeyValueImageModel model = item;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, modelFieldValue stays null and setHtmlTextValue is still called
            // with null.
            if (model != null) {
                // read model.fieldValue
                modelFieldValue = model.getFieldValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.textKey, modelFieldValue);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
