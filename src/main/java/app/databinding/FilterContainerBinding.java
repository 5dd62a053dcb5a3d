/*
 * Binds a layout whose root is a ConstraintLayout holding one FrameLayout, and it declares no
 * variables and no observed fields. The constructor maps the root's views into a two-slot array,
 * with the root at slot 0 and the view with id lyt_filter_container at slot 1. It passes the
 * FrameLayout to the superclass and then marks the binding dirty. A rebind only clears dirtyFlags,
 * so no values are ever written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class FilterContainerBinding extends FrameBinding2 {
  private static final IncludedLayouts includedBindings;

  private static final SparseIntArray viewIdIndexes;

  /**
   * Starts at -1 so that hasPendingBindings reports true even before the constructor's
   * invalidateAll call sets the single dirty bit.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout filterContainer;

  public FilterContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedBindings, viewIdIndexes));
  }

  private FilterContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which reports false for every id.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]
        );
    this.filterContainer = (ConstraintLayout) bindings[0];
    this.filterContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int fieldId, @Nullable Object variable) {
    return true;
  }

  static {
    includedBindings = null;
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.lyt_filter_container, 1);
  }

}
