/*
 * Binds a loading-state layout under a ConstraintLayout root: a progress bar, loading text, retry
 * button and error message, all found by id. It holds no variables, so each binding pass just
 * clears the one bit that invalidateAll sets. The four views are reachable only through the
 * superclass fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class ProgressLoadingBinding extends LoadStateFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids map to array slots 1 to 4; slot 0 holds the root, hence 5 slots in mapBindings.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.tv_loading, 2);
    sViewsWithIds.put(R.id.retry_button, 3);
    sViewsWithIds.put(R.id.error_msg, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProgressLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProgressLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the superclass in the order 4, 1, 3, 2, that is error_msg, progressBar,
    // retry_button, tv_loading. Each cast must match the view type in the layout, or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[4],
        (ProgressBar) bindings[1], (Button) bindings[3],
        (TextView) bindings[2]);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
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
   * Every id is accepted, but nothing is stored.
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
