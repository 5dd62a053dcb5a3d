/*
 * Binds a support-options layout through RoyalPackageBottomSheetBinding and shows an expiry title
 * derived from a package name. setPackageName stores the name, marks it dirty, notifies observers
 * and requests a rebind. executeBindings then takes and clears the dirty flags under the lock and,
 * when any relevant bit is set, passes priceText and the name to
 * RoyalBindingAdapters.setExpiryTitle. The id table leaves slot 1 out; the constructor clears that
 * view's tag through priceText.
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

public class SupportOptionsExpiryBinding extends RoyalPackageBottomSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps five ids to slots 2 to 6. Slot 0 is the root and slot 1 is not listed here, so seven
   * slots are filled in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_top, 2);
    sViewsWithIds.put(R.id.txt_back, 3);
    sViewsWithIds.put(R.id.view_line_desc, 4);
    sViewsWithIds.put(R.id.txt_desc, 5);
    sViewsWithIds.put(R.id.rv_support_options, 6);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  // Bit 0x1: package name changed; bit 0x2: full rebind.
  private long mDirtyFlags = -1L;
  public SupportOptionsExpiryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SupportOptionsExpiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order decides the casts: slot 6, then 3, 5, 1, 4 and 2.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears priceText's tag once the mapping step has read it.
    this.priceText.setTag(null);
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
        // Sets only the full-rebind bit, so the next executeBindings sees 0x2 and recomputes the
        // title.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 192 is routed to setPackageName, and the value is cast to String, so a non-String value
    // throws ClassCastException. Every other id returns false.
    if (192 == variableId) {
      setPackageName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together under the lock. A setPackageName that runs during
    // the pass then sets a fresh bit and schedules another pass, so its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The name is read after the flags are cleared, so a newer value either shows up now or
    // triggers the next pass.
    java.lang.String packageName = this.packageName;

    // 0x3 covers both bits. Right after construction the flags are 0x2, so the first pass calls
    // setExpiryTitle with a null name. After setPackageName the flags are 0x1, and 0x1 & 0x3 = 1,
    // so the title is set again.
    if ((dirtyFlags & 0x3L) != 0) {

        com.renvofen.m4marry.util.RoyalBindingAdapters.setExpiryTitle(this.priceText, packageName);
    }
  }

  @Override
  public void setPackageName(@Nullable String packageName) {
    this.packageName = packageName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding for property id 192, the same id that setVariable routes
    // here.
    notifyPropertyChanged(192);
    // Schedules executeBindings rather than binding at once, so several changes can be applied in
    // one pass.
    super.requestRebind();
  }
}
