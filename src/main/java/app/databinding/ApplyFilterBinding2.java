/*
 * Binds a layout holding an apply button, two text views and a progress bar, none of which carries
 * a bound expression. The constructor maps the view tree once through mapBindings, passes the
 * located views to the parent class, then schedules a first rebind. The dirty-flag field is the
 * only mutable state: invalidateAll sets it and requests a rebind, and executeBindings clears it,
 * both under the instance lock.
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

public class ApplyFilterBinding2 extends DeleteBottomSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four ids take
   * slots 1 to 4, which is why mapBindings is told to fill 5 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_apply_filter, 1);
    sViewsWithIds.put(R.id.textView13, 2);
    sViewsWithIds.put(R.id.progressBar3, 3);
    sViewsWithIds.put(R.id.textViewProgress, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Nonzero means a rebind is pending. The constructor's invalidateAll replaces this -1 with 1,
   * and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  public ApplyFilterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ApplyFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor's parameter order decides which slot goes where: slot 1, then 3, 2
    // and 4. Reordering these casts would still compile when two parameters share a type, but it
    // would hand the wrong views to the fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping has read it. setRootTag then records this binding on the
    // root view, so the binding can be looked up from that view.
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

  /**
   * Stores nothing and returns true for any id, because the layout declares no variables to route.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
