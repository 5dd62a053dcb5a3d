/*
 * Concrete binding for a communications section layout whose views are all static. It maps the
 * layout's view ids to array slots, finds those views in one pass and hands them to the
 * ListingContentBinding constructor. It holds no variables and observes no fields, so the views
 * are never updated after construction. The constructor ends with invalidateAll, which marks the
 * binding dirty and requests a rebind. The later executeBindings call only clears that dirty
 * state.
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

public class CommunicationsSectionBindingImpl extends ListingContentBinding {
  /**
   * -1L starts with every bit set, so hasPendingBindings reports true until the first
   * executeBindings. invalidateAll then sets it to 1.
   */
  private long dirtyFlags = -1L;

  /**
   * There are no included layouts, so mapBindings relies on the id map alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root, so ids
    // start at 1. The size 14 passed to mapBindings is the highest slot, 13, plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_communication_label, 1);
    sViewsWithIds.put(R.id.tv_communication_sub_title, 2);
    sViewsWithIds.put(R.id.cl_view_all, 3);
    sViewsWithIds.put(R.id.txt_view_all, 4);
    sViewsWithIds.put(R.id.iv_arrow_forward, 5);
    sViewsWithIds.put(R.id.cv_communication_section, 6);
    sViewsWithIds.put(R.id.rv_communications, 7);
    sViewsWithIds.put(R.id.rv_communication_profiles, 8);
    sViewsWithIds.put(R.id.barrier, 9);
    sViewsWithIds.put(R.id.cl_no_messages, 10);
    sViewsWithIds.put(R.id.img_messages, 11);
    sViewsWithIds.put(R.id.tv_no_messages, 12);
    sViewsWithIds.put(R.id.communicationProgress, 13);
  }

  public CommunicationsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree once and fills a 14-slot array with the views whose
    // ids appear in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CommunicationsSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order the superclass constructor declares, not in slot order: slot
    // 9, the Barrier, comes first. Each cast must match the view type in the layout, or
    // construction throws ClassCastException. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.ProgressBar) bindings[13], (com.google.android.material.card.MaterialCardView) bindings[6], (android.widget.ImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[7], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]);
  // The root sits in slot 0. Its tag is cleared, and setRootTag then attaches this binding to root
  // so the library can look the binding up from the view.
  this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
  this.rootLayout.setTag(null);
  setRootTag(root);
  // Marks the binding dirty and schedules executeBindings through requestRebind.
  invalidateAll();
}

@Override
protected void executeBindings() {
  // dirtyFlags is read and written only under this lock, because invalidateAll and
  // hasPendingBindings may run on a different thread from the binding pass.
  synchronized(this) {
    dirtyFlags = 0x0L;
  }
}
@Override
public boolean hasPendingBindings() {
  synchronized(this) {
    if (dirtyFlags != 0) {
      return true;
    }
  }
  return false;
}

@Override
public void invalidateAll() {
  synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean setVariable(int localFieldId, Object variable) {
  boolean variableSet = true;
    return variableSet;
}

/**
 * Always returns false, so no field change ever triggers a rebind. This matches the zero local
 * fields passed to the base class.
 */
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
}

}
