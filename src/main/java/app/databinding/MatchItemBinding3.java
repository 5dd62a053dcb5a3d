/*
 * Concrete binding for a deleted or held match item. It fills the name text with the item's delete
 * id, falling back to its hold id, and passes the whole item to BindingAdapters.setDeletedText for
 * the age text. setMatchesItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits under the lock, and updates the views only
 * when bit 0 or bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.util.BindingAdapters;

public class MatchItemBinding3 extends DeleteItemFavouritesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps two layout ids to binding slots 3 and 4, so mapBindings places those views there by id
   * even though they carry no binding expression.
   */
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: item, bit 1: invalidate all, bits 2/3: whether the delete id is absent/present
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.favouriteLayout, 3);
    sViewsWithIds.put(R.id.favourieIcon, 4);
  }

  public MatchItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, the two bound text views at 1 and 2, and the id-mapped views at 3
    // and 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MatchItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (CardView) bindings[3]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.ageText.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit so the first executeBindings fills both texts even if no item is
    // ever set.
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell that the variable does not belong to this
    // layout.
    if (139 == variableId) {
      setMatchesItem((MatchesItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final MatchesItem item = mMatchesItem;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // itemDelId != null
    boolean itemDelIdJavaLangObjectNull = false;
    // item.getDelId()
    java.lang.String itemDelId = null;
    // the delete id if present, otherwise the hold id
    java.lang.String itemGetDelIdItemGetHoldId = null;
    // item.getHoldId()
    java.lang.String itemHoldId = null;

    // Computed on every pass; item.getDelId() is called only when the item is non-null.
    itemJavaLangObjectNull = (item) != (null);
    if((dirtyFlags & 0x3L) != 0) {
      if(itemJavaLangObjectNull) {
          itemDelId = item.getDelId();
      }
      itemDelIdJavaLangObjectNull = (itemDelId) != (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemDelIdJavaLangObjectNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    // The hold id is read only when bit 0x4 was set above, that is when the delete id is null.
    // With delete id "D1" the name shows "D1"; with a null delete id and hold id "H7" it shows
    // "H7"; with a null item it is cleared to null.
    if((dirtyFlags & 0x4L) != 0) {
      if(itemJavaLangObjectNull) {
          itemHoldId = item.getHoldId();
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(itemDelIdJavaLangObjectNull) {
          itemGetDelIdItemGetHoldId = itemDelId;
      }
      else {
          itemGetDelIdItemGetHoldId = itemHoldId;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, itemGetDelIdItemGetHoldId);
      BindingAdapters.setDeletedText(this.ageText, item);
    }
  }

  @Override
  public void setMatchesItem(@Nullable MatchesItem MatchesItem) {
    this.mMatchesItem = MatchesItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
}
