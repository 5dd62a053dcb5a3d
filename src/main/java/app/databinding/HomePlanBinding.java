/*
 * Binds a plan card with two text views whose strings depend on whether the bound user model
 * reports a paid user. setUserDummyModel stores the model, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x4 for a full refresh. executeBindings takes and clears
 * the bits under the lock, then recomputes both texts when either bit is set. setViewModel stores
 * the view model, but no binding reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvofen.m4marry.R;

public class HomePlanBinding extends HomeBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only views with no bound expression are looked up by id here. The text views in slots 1
        // and 2 carry expressions, so mapBindings finds them through their layout tags.
        sViewsWithIds.put(R.id.img_bg_plan, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.layout_browse_plan, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomePlanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomePlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 259 goes to the user model and 261 to the view model. Any other id returns false, so
        // the caller can tell the variable was not used.
        if (259 == variableId) {
            setUserDummyModel((com.renvofen.m4marry.data.models.home.HomeUserDummyModel) variable);
        } else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each call marks the model dirty even when the same object is passed again, so the texts are
     * recomputed on the next pass.
     */
    public void setUserDummyModel(@Nullable com.renvofen.m4marry.data.models.home.HomeUserDummyModel UserDummyModel) {
        this.userModel = UserDummyModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.home.HomeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the shown
        // texts do not change here.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userModelIsPaidUser = false;
        com.renvofen.m4marry.data.models.home.HomeUserDummyModel userModel = this.userModel;
        java.lang.String userModelIsPaidUserNameTextAndroidStringTextKnowMoreNameTextAndroidStringTextBrowsePlan = null;
        java.lang.String userModelIsPaidUserPlanInfoTextAndroidStringTextPlanInfoPaidPlanInfoTextAndroidStringTextPlanInfo = null;

        // 0x5 combines the user-model bit 0x1 with the full-refresh bit 0x4. Example: after
        // setUserDummyModel with a paid user the flags are 0x1, so the test passes; nameText gets
        // text_know_more and detailText gets text_plan_info_paid.
        if ((dirtyFlags & 0x5L) != 0) {


            // With no user model, isPaidUser stays false, so text_browse_plan and text_plan_info
            // are shown.
            if (userModel != null) {
                // read userModel.isPaidUser()
                userModelIsPaidUser = userModel.isPaidUser();
            }
            // The branch bits are recorded only in the local copy, and nothing later in this
            // method tests them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (userModelIsPaidUser) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read userModel.isPaidUser() ? @string/text_know_more : @string/text_browse_plan
            userModelIsPaidUserNameTextAndroidStringTextKnowMoreNameTextAndroidStringTextBrowsePlan = ((userModelIsPaidUser) ? (nameText.getResources().getString(R.string.text_know_more)) : (nameText.getResources().getString(R.string.text_browse_plan)));
            // read userModel.isPaidUser() ? @string/text_plan_info_paid : @string/text_plan_info
            userModelIsPaidUserPlanInfoTextAndroidStringTextPlanInfoPaidPlanInfoTextAndroidStringTextPlanInfo = ((userModelIsPaidUser) ? (detailText.getResources().getString(R.string.text_plan_info_paid)) : (detailText.getResources().getString(R.string.text_plan_info)));
        }
        // Both texts are written together under the same mask, so they always reflect one reading
        // of isPaidUser.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userModelIsPaidUserNameTextAndroidStringTextKnowMoreNameTextAndroidStringTextBrowsePlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, userModelIsPaidUserPlanInfoTextAndroidStringTextPlanInfoPaidPlanInfoTextAndroidStringTextPlanInfo);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of userModel.isPaidUser()
    flag mapping end*/
}
