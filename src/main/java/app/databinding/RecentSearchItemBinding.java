/*
 * Concrete binding for a recent-search row. It writes the model's timestamp into primaryText and
 * its title into secondaryText, and sends a click on the whole row to the adapter listener
 * together with the row's model. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings snapshots and clears the bits under the lock. onItemClick reads the current
 * model and listener at click time rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.search.RecentSearchModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class RecentSearchItemBinding extends RecentSearchBinding implements ClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  // bit 0: model, bit 1: listener, bit 2: invalidate all
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // There are no id-only views, so mapBindings fills its three slots from the root and the two
    // bound text views.
    sViewsWithIds = null;
  }

  public RecentSearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecentSearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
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
  public final void onItemClick(final int _pos, final View v) {
    // localize variables for thread safety
    final RecentSearchModel model = this.recentSearch;
    final AdapterListener listener = this.itemClickListener;
    boolean listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      // A null listener drops the click, while a null model is still passed through to the
      // listener.
      listener.onAdapterItemClicked(model);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (139 == variableId) {
      setModel((RecentSearchModel) variable);
    }
    else if (148 == variableId) {
      setListener((AdapterListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final RecentSearchModel model = this.recentSearch;
    java.lang.String modelTimeStamp = null;
    java.lang.String modelTitle = null;

    // Mask 0x5 means a model change or invalidate all. setListener's bit 0x2 lies outside every
    // mask here, so changing only the listener updates no view; the listener is read at click time
    // instead.
    if ((dirtyFlags & 0x5L) != 0) {
      if ((model) != (null)) {
        modelTitle = model.getTitle();
        modelTimeStamp = model.getTimeStamp();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Installed only on the invalidate-all pass, so it is attached once and later model changes
      // do not replace it.
      BindingAdapters.setDebounceListener(this.mboundView0, this.mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null model leaves both strings null, so both texts are cleared.
      TextViewBindingAdapter.setText(this.primaryText, modelTimeStamp);
      TextViewBindingAdapter.setText(this.secondaryText, modelTitle);
    }
  }

  public void setModel(@Nullable RecentSearchModel Model) {
    this.recentSearch = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  public void setListener(@Nullable AdapterListener Listener) {
    this.itemClickListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }
}
