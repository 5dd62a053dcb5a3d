/*
 * Binds a title row where a CustomTextView shows a single String variable, beside an ImageView and
 * a plain View that are found by id but never written here. The title is kept in the superclass
 * field mLabel. setTitle sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies the
 * stored string into the text view when either bit is set.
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
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TypeTitleBinding extends ItemDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 and 3 are found by id; slot 1 is the tagged title text and slot 0 the root, so
    // mapBindings allocates 4 slots.
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.typeIcon, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TypeTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TypeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the title text, icon and plain View in slot order 1, 3, 2.
    super(bindingComponent, root, 0, (CustomTextView) bindings[1], (ImageView) bindings[3],
        (View) bindings[2]);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.titleText.setTag(null);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows this binding did not take the value.
    if (139 == variableId) {
      setTitle((java.lang.String) variable);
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
    // dynamic variables
    // title
    java.lang.String title = this.mLabel;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null title is passed through unchanged; after construction the flags are 0x2 and no
      // title has been set, so the text view is given null.
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }

  public void setTitle(@Nullable String Title) {
    this.mLabel = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
