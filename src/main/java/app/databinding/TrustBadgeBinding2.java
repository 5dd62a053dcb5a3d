/*
 * Binds a trust-badge layout of a card, a circular image and four text views, none of which
 * carries a bound expression. The constructor maps six ids to slots 1 to 6, hands them to the
 * parent class and schedules a first rebind. The only mutable state is the dirty-flag field, set
 * by invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class TrustBadgeBinding2 extends RecentRequestItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so six ids fill slots 1 to 6, which is why mapBindings is told to fill 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.card_trust_badge, 1);
    sViewsWithIds.put(R.id.img_icon, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.txt_desc, 4);
    sViewsWithIds.put(R.id.txt_verify, 5);
    sViewsWithIds.put(R.id.textViewType, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Nonzero means a pass is pending: the constructor's invalidateAll sets it to 1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  public TrustBadgeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TrustBadgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order decides the casts: slot 1, then 2, 6, 4, 3 and 5. The three
    // CustomTextViews share a type, so a reordering would compile unnoticed.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any id, because the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no bound expressions; only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
