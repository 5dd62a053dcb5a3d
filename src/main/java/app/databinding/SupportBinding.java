/*
 * Binds the support screen. Six view ids are mapped to slots 1 to 6, with the root card in slot 0,
 * and these views are passed to the parent class. setVariable routes a single id to setViewModel,
 * which only stores the model. executeBindings binds no view, so its only effect is to clear the
 * dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.support.SupportViewModel;

public class SupportBinding extends SupportFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so six ids fill slots 1 to 6, which is why mapBindings is given 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.txt_back, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.view_line_desc, 4);
    sViewsWithIds.put(R.id.txt_desc, 5);
    sViewsWithIds.put(R.id.rv_support_options, 6);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Starts nonzero so a binding pass is pending. invalidateAll sets it to 0x2 and executeBindings
   * zeroes it. setViewModel sets no bit, so storing a new model does not by itself schedule a
   * pass.
   */
  private long mDirtyFlags = -1L;
  public SupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order decides the casts: slot 6, then 2, 5, 3, 4 and 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 261 is routed to setViewModel; any other id leaves the binding unchanged and returns
    // false.
    if (261 == variableId) {
      setViewModel((com.renvofen.m4marry.ui.main.support.SupportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has only a default case because there are no observed fields, so every change is
    // ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The view model is not bound to any view; only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void setViewModel(@Nullable SupportViewModel viewModel) {
    // Only stores the reference: no dirty bit is set, no property change is notified and no rebind
    // is requested.
    this.viewModel = viewModel;
  }
}
