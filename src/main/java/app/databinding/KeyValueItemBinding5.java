/*
 * Binds one key/value list row whose single text view shows the model's field value as HTML.
 * setModel registers the model as observable local field 0, so a change notification reaches
 * onFieldChange, which marks bit 1 dirty. invalidateAll marks bit 4. executeBindings takes and
 * clears the flags under the lock, then rewrites the text whenever either bit is set (mask 5).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class KeyValueItemBinding5 extends CommonKeyValueBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills its two slots from the views' binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public KeyValueItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private KeyValueItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CustomTextView) bindings[1]);
        this.mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag on the text view as well as on the root once both are mapped.
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is observed: the model that setModel registers.
        if (localFieldId == 0) return onModelChanged((CommonKeyValueModel) object, fieldId);
        else return false;
    }

    private boolean onModelChanged(final CommonKeyValueModel model, final int fieldId) {
        // Only field id 0 dirties the row; notifications for any other field id are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        // Ids other than the model and listener return false without storing anything.
        if (139 == variableId) setModel((CommonKeyValueModel) variableValue);
        else if (148 == variableId) setListener((AdapterListener) variableValue);
        else return false;
        return true;
    }

    @Override
    protected void executeBindings() {
        String listModelString = null;
        long dirtyFlags;
        CommonKeyValueModel listModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        listModel = this.mKeyValue;
        // Worked case: setModel leaves the flags at 1 and invalidateAll leaves them at 4. 1 & 5
        // and 4 & 5 are both nonzero, so either one refreshes the text. A null model leaves the
        // string null, and that null is still passed to setHtmlTextValue.
        if ((dirtyFlags & 5L) != 0L) {
            if (listModel != null) listModelString = listModel.getFieldValue();
        }

        if ((dirtyFlags & 5L) != 0L)
            BindingAdapters.setHtmlTextValue(this.titleText, listModelString);
    }

    public void setModel(CommonKeyValueModel Model) {
        // Registering before storing moves the change listener from any previous model to the new
        // one, so the old model no longer dirties this row.
        updateRegistration(0, Model);
        this.mKeyValue = Model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(AdapterListener Listener) {
        // Stored only; no dirty bit is set and no rebind is requested.
        this.mListener = Listener;
    }
}
