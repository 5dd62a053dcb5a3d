/*
 * Binds one list row with a circular image, a subtitle and a text view found by id, driven by a
 * single item variable. setVariable routes id 139 to setItem, which stores the item and sets bit
 * 0x1, while invalidateAll sets 0x2 instead. executeBindings pushes the item to the image and the
 * subtitle when either bit is set. The text view found by id is never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.TopListsItem;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

public class TopListsItemBinding extends TopListingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only textView6 is found by id, in slot 3; slots 1 and 2 are the tagged image and subtitle,
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.textView6, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TopListsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TopListsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the tagged subtitle (index 2) before the id-mapped text view (index 3).
    super(bindingComponent, root, 0, (CircularImageView) bindings[1],
        (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[3]);
    this.circularImage.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.subtitleText.setTag(null);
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
    if (139 == variableId) {
      setItem((TopListsItem) variable);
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
    // topListsItem
    TopListsItem topListsItem = this.mItem;

    // Mask 0x3 joins the item bit and the full-invalidate bit, so both a fresh setItem (flags 0x1)
    // and the constructor's invalidateAll (flags 0x2) rebind the two views.
    if ((dirtyFlags & 0x3L) != 0) {
      // The whole item, which may be null, goes to the adapters rather than its individual
      // properties.
      BindingAdapters.setImageUrl(this.circularImage, topListsItem);
      BindingAdapters.setListText(this.subtitleText, topListsItem);
    }
  }

  @Override
  public void setItem(@Nullable TopListsItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change under the same id that setVariable accepts, then asks for a rebind.
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): topListsItem
      flag 1 (0x2L): null
    flag mapping end*/
}
