/*
 * Binds a bottom-sheet card whose two buttons forward clicks to a HideProfileStatusViewModel. The
 * constructor creates two ClickListener objects, ids 1 and 2, that call back into onItemClick.
 * executeBindings attaches them to the buttons through a debounce adapter, but only on a full
 * invalidate. The view model is read only when a click arrives. Setting it marks a flag but
 * changes no view, and a click that arrives before any view model is set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.hideprofile.HideProfileStatusViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class HideProfileStatusBinding extends BottomSheetHideProfileStatusBinding
  implements ClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Nine views are found by id in slots 3 to 11; slots 1 and 2 are the tagged buttons and slot 0
    // is the card root, hence 12 slots.
    sViewsWithIds.put(R.id.scroll_nested_main, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_description, 5);
    sViewsWithIds.put(R.id.textView3, 6);
    sViewsWithIds.put(R.id.line1, 7);
    sViewsWithIds.put(R.id.rv_duration, 8);
    sViewsWithIds.put(R.id.line2, 9);
    sViewsWithIds.put(R.id.view2, 10);
    sViewsWithIds.put(R.id.progress_bar, 11);
  }

  // views
  @NonNull
  private final MaterialCardView mCardRoot;

  @Nullable
  private final View.OnClickListener mCallbackOne;
  @Nullable
  private final View.OnClickListener mCallbackTwo;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public HideProfileStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private HideProfileStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, so slots are passed as 2, 1, 7, 9, 11,
    // 8, 3, 6, 5, 4, 10 rather than in index order, and each cast must match the view type in the
    // layout.
    super(bindingComponent, root, 0, (CustomButton) bindings[2],
        (CustomButton) bindings[1],
        (View) bindings[7],
        (View) bindings[9],
        (ProgressBar) bindings[11],
        (RecyclerView) bindings[8],
        (NestedScrollView) bindings[3],
        (MaterialTextView) bindings[6],
        (MaterialTextView) bindings[5],
        (MaterialTextView) bindings[4],
        (View) bindings[10]);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.mCardRoot = (MaterialCardView) bindings[0];
    this.mCardRoot.setTag(null);
    setRootTag(root);
    // listeners
    mCallbackOne = new ClickListener(this, 1);
    // Each listener brings its id back to onItemClick, where id 1 calls onHideProfileClicked and
    // id 2 calls closeScreen.
    mCallbackTwo = new ClickListener(this, 2);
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
  public final void onItemClick(int which, @NonNull View view) {
    // The view model is copied to a local and null-checked before each call, so a click that
    // arrives with no view model set is ignored.
    switch(which) {
      case 1 : {
        // viewModel
        final HideProfileStatusViewModel viewModel = this.mViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onHideProfileClicked();
        }
        break;
      }
      case 2 : {
        // viewModel
        final HideProfileStatusViewModel viewModel = this.mViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.closeScreen();
        }
        break;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 261 is accepted, the same id setViewModel announces through notifyPropertyChanged;
    // any other id returns false.
    if (261 == variableId) {
      setViewModel((HideProfileStatusViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Bit 0x2 is set only by invalidateAll, so the listeners are attached on the first pass and on
    // later full invalidations, never when only the view model changes.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setDebounceListener(this.firstButton, this.mCallbackTwo);
      BindingAdapters.setDebounceListener(this.secondButton, this.mCallbackOne);
    }
  }

  @Override
  public void setViewModel(@Nullable HideProfileStatusViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks bit 0x1, which executeBindings never tests; the new view model takes effect at the
      // next click rather than at the next binding pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(261);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
