/*
 * Binds one sibling row: the observed model's name goes into nameText and its education into
 * educationText. setModel registers the model in observable slot 0, so its property notifications
 * arrive in onFieldChange. There, each of two field ids maps to its own dirty bit, and a
 * full-object notification maps to the model bit. executeBindings takes and clears the bits and
 * rewrites only the text views whose bits are set. The view model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SiblingDetailBindingImpl extends app.databinding.FamilyEditSiblingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views are found by id into slots 3 to 8; slot 0 (the root) and slots 1 and 2 (the
        // name and education texts) come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_update, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.layoutMemberDetails, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img1, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img2, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_married_status, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SiblingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, filled as indexes 0 to 8 of the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SiblingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the sibling model; bindings[1] becomes nameText and
        // bindings[2] becomes educationText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.educationText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which every mask in executeBindings
        // contains, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false; a matching id with the wrong type fails at the cast.
            if (257 == variableId) {
                setModel((com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel) variable);
            }
            else if (261 == variableId) {
                setViewModel((com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel Model) {
        // Registering slot 0 first moves change listening to the new model before it is stored and
        // read.
        updateRegistration(0, Model);
        this.mSiblingDetail = Model;
        synchronized(this) {
            // Bit 0x1 is in both the 0x19 and 0x15 masks, so a new model rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    public void setViewModel(com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel ViewModel) {
        // Stored only, with no flag or rebind, because executeBindings writes no view from the
        // view model.
        this.mFamilyEditViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel Model, int fieldId) {
        // Field id 0 is the all-properties notification and is treated like a model swap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSEducation = null;
        // Reading the field once keeps the pass on one model; with a null model both strings stay
        // null and are passed to setText as null.
        com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel model = mSiblingDetail;
        java.lang.String modelSName = null;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, the union of both read masks, so nothing is read when no
        // relevant bit is set.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.SEducation
                    modelSEducation = model.getSEducation();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.SName
                    modelSName = model.getSName();
                }
            }
        }
        // The writes mirror the read masks, so a text view is set only when its string was read in
        // this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationText, modelSEducation);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelSName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): model field 218
        flag 3 (0x8L): model field 215
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
