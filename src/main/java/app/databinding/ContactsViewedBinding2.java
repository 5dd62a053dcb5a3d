/*
 * Setting the model stores it in mViewModel, sets bit 0x1 and requests a rebind. executeBindings
 * then copies and clears the bits under the lock. When 0x1 or the initial bit 0x4 is present, it
 * reads the id and message and passes them to TextViewBindingAdapter.setText. Nothing observes the
 * model: the superclass is told there are 0 local fields and onFieldChange always returns false.
 * Edits inside a model that is already set therefore show only after another setModel or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binds a ContactsViewedModel into a list row: the model's id goes to mTitleText and its message to
 * mSubtitleText.
 */
public class ContactsViewedBinding2 extends ListItemActivePluseNotActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // middle_view is located by id into slot 3; slots 0 to 2 are the root layout and the two
        // text views the constructor casts.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.middle_view, 3);
    }

    public ContactsViewedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactsViewedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.mRootLayout.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start with 0x4, which passes the 0x5 masks, so the first
                // pass writes both texts.
                mDirtyFlags = 0x4L;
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
                setModel((ContactsViewedModel) variable);
            }
            else if (200 == variableId) {
                // The cast throws ClassCastException if a non-Integer is passed for id 200.
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setModel(@Nullable ContactsViewedModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value; no bit is set, so a position change by itself triggers no rebind.
        this.mPosition = Position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and reset in one locked step, so a setModel during this pass
            // leaves 0x1 set for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpUiModelsWelnezoContactsViewedModelId = null;
        ContactsViewedModel Model = mViewModel;
        java.lang.String androidXDatabindingExpUiModelsWelnezoContactsViewedModelMessage = null;

        // After setModel, 0x1 & 0x5 = 0x1, so both texts are rewritten. A null model leaves both
        // strings null, and they are passed to setText as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Model != null) {
                    // read model.id
                    androidXDatabindingExpUiModelsWelnezoContactsViewedModelId = Model.getId();
                    // read model.message
                    androidXDatabindingExpUiModelsWelnezoContactsViewedModelMessage = Model.getMessage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, androidXDatabindingExpUiModelsWelnezoContactsViewedModelId);
            TextViewBindingAdapter.setText(this.mSubtitleText, androidXDatabindingExpUiModelsWelnezoContactsViewedModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
