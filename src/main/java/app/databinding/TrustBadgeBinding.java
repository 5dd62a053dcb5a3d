/*
 * Fills one row of a trust-badge list from a TrustBadgeModel: three texts, a verify badge icon,
 * one of three type images and two connector views for the first and last rows. setModel and
 * change events from the observed model OR bit 0x1 into mDirtyFlags, and invalidateAll sets 0x2.
 * executeBindings, run after requestRebind, recomputes and writes every view whenever either bit
 * is set. The model is the only observed field, at local slot 0, so onFieldChange forwards just
 * that slot to onModelChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class TrustBadgeBinding extends TrustBadgeBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // The four id-only views land in slots 10 to 13, after the bound views in slots 0 to 9.
        sViewsWithIds.put(R.id.card_trust_badge, 10);
        sViewsWithIds.put(R.id.view_trust_badge_bottom, 11);
        sViewsWithIds.put(R.id.lyt_verify, 12);
        sViewsWithIds.put(R.id.txt_verify, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mBadgeIcon;

    public TrustBadgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size for slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private TrustBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mBadgeIcon (slot 8) is held in this class rather than passed to the superclass, and
        // executeBindings sets its visibility from verifyStatus.
        this.mBadgeIcon = (android.widget.ImageView) bindings[8];
        this.mBadgeIcon.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textValue.setTag(null);
        this.viewOne.setTag(null);
        this.viewTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, so the first pass takes the 0x3
                // branch and writes every view.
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
        // Only id 139 is accepted, matching the id setModel reports through notifyPropertyChanged.
        // Any other id returns false.
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel Model) {
        // Moves observation slot 0 to the new model, so later change events from it come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.trustBadge = Model;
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
                return onModelChanged((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel Model, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for any other field id returns false and marks nothing. The views then
        // stay as they are until the next whole-model change, setModel call or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter or change event that
            // arrives during this pass mark bits for the next pass.
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel model = trustBadge;
        java.lang.String modelTitle = null;
        java.lang.String modelVerifyStatusText = null;
        java.lang.String modelDescription = null;
        boolean modelIsLastItem = false;
        boolean modelIsFirstItem = false;
        int modelType = 0;
        boolean modelVerifyStatus = false;
        int viewOneVisibility = 0;
        int viewTwoVisibility = 0;
        int imageOneVisibility = 0;
        int imageTwoVisibility = 0;
        int imageThreeVisibility = 0;
        int badgeIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the texts null, the type 0 and every boolean false. All three
            // images and the badge then end INVISIBLE, and both connector views end GONE.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.verifyStatusText
                modelVerifyStatusText = model.getVerifyStatusText();
                // read model.description
                modelDescription = model.getDescription();
                // read model.isLastItem
                modelIsLastItem = model.isLastItem();
                // read model.isFirstItem
                modelIsFirstItem = model.isFirstItem();
                // read model.type
                modelType = model.getType();
                // read model.verifyStatus
                modelVerifyStatus = model.getVerifyStatus();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLastItem) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFirstItem) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Type codes are compared by exact value, so a type outside 997 to 999 leaves all
                // three images INVISIBLE.
                if(modelType == 999) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelType == 997) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelType == 998) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelVerifyStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.isLastItem ? View.VISIBLE : View.GONE
                viewOneVisibility = ((modelIsLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // type codes 999, 998 and 997 each show one of the three images
                imageThreeVisibility = ((modelType == 997) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // For example, type 998 makes imageTwo VISIBLE while imageOne and imageThree stay
                // INVISIBLE, so their space in the row is kept.
                imageTwoVisibility = ((modelType == 998) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.isFirstItem ? View.VISIBLE : View.GONE
                viewTwoVisibility = ((modelIsFirstItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                imageOneVisibility = ((modelType == 999) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.verifyStatus ? View.VISIBLE : View.INVISIBLE
                badgeIconVisibility = ((modelVerifyStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageOne.setVisibility(imageOneVisibility);
            this.imageTwo.setVisibility(imageTwoVisibility);
            this.imageThree.setVisibility(imageThreeVisibility);
            this.mBadgeIcon.setVisibility(badgeIconVisibility);
            // textTitle shows the verify status text, textSubtitle shows the title and textValue
            // shows the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelVerifyStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, modelDescription);
            // viewOne follows isLastItem and viewTwo follows isFirstItem. A middle row therefore
            // shows neither, and a row that is both first and last shows both.
            this.viewOne.setVisibility(viewOneVisibility);
            this.viewTwo.setVisibility(viewTwoVisibility);
        }
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
