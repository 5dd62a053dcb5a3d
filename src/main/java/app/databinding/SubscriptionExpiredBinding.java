/*
 * Binds the subscription-expired bottom sheet layout, which has no variables or expressions.
 * mapBindings locates 18 views, the root card plus 17 id-mapped views, and the constructor hands
 * them to the superclass. setVariable, onFieldChange and executeBindings do no binding work;
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubscriptionExpiredBinding extends CompleteProfileBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView mCardView;
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.nested_scroll, 1);
        // Each value is that view's slot in the mapBindings array; slot 0 is kept for the root
        // card.
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.txt_title, 2);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.iv_close, 3);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.cv_container, 4);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.tv_subscription_expired, 5);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.barrier, 6);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.cl_days, 7);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.iv_expiry_bg, 8);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.circleImageView, 9);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.tv_expiry_days, 10);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.tv_subscription_expiry_label, 11);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.iv_renewal_logo, 12);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.view_container, 13);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.tv_premium_expiry, 14);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.tv_renew_now_label, 15);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.btn_submit, 16);
        SubscriptionExpiredBinding.sViewsWithIds.put(R.id.view2, 17);
    }

    public SubscriptionExpiredBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eighteen slots: the root at 0 plus ids mapped to 1 through 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, SubscriptionExpiredBinding.sIncludes, SubscriptionExpiredBinding.sViewsWithIds));
    }

    private SubscriptionExpiredBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // Slots are passed in the superclass's parameter order, not by index. For example, slot 6,
        // the barrier, goes first and slot 13 goes last.
        super(bindingComponent, root, 0, (Barrier) array[6], (CustomButton) array[16], (CircleImageView) array[9], (ConstraintLayout) array[7], (MaterialCardView) array[4], (AppCompatImageView) array[3], (AppCompatImageView) array[8], (AppCompatImageView) array[12], (NestedScrollView) array[1], (CustomTextView) array[10], (CustomTextView) array[14], (CustomTextView) array[15], (CustomTextView) array[5], (CustomTextView) array[11], (CustomTextView) array[2], (View) array[17], (ConstraintLayout) array[13]);
        // invalidateAll overwrites this right away with bit 0.
        this.mDirtyFlags = -1L;
        this.mCardView = (MaterialCardView) array[0];
        // The root's tag is cleared here and then replaced by setRootTag, which links the root
        // view back to this binding.
        this.mCardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so returning false means a property change never schedules a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports any variable id as accepted without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is the whole bind. Afterwards
            // hasPendingBindings reports false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
