/*
 * Concrete binding with no bound expressions. It maps the root ConstraintLayout and two id-tagged
 * views into a three-slot array and hands the status bar and fragment container to
 * BaseStatusBarBinding. Its dirty-flag cycle, from invalidateAll to requestRebind to
 * executeBindings, only sets and clears a flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;

public class StatusBarContainerBinding extends BaseStatusBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their slot in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_status_bar, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public StatusBarContainerBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills three slots: slot 0 holds the root view, cast below to ConstraintLayout,
    // and slots 1 and 2 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StatusBarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (BaseStatusBar) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Synchronized because requestRebind can make executeBindings run on another thread, which
        // clears this flag.
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything, so setting a variable never
        // schedules a rebind.
        return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
