/*
 * Binds a layout with a ConstraintLayout root and one ImageView found by id, and holds no
 * variables; executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class LogoBinding extends ImageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The logo goes in slot 1 of the bindings array; slot 0 is the root, so mapBindings allocates
    // 2 slots.
    sViewsWithIds.put(R.id.img_logo, 1);
  }

  /**
   * Starts with all bits set, so the binding reports pending work from construction until
   * invalidateAll replaces the flags with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LogoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is passed to the superclass as its container layout rather than kept in a
    // field of this class.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (ConstraintLayout) bindings[0]);
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Accepts every id as set while keeping nothing, since this binding has no variable fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the dirty flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
