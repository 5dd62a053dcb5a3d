/*
 * Binds one Addons value to a list item: the addon's package name goes into valueText, and the
 * whole object is handed to BindingAdapters.setPackageDescription for titleText. Setters record
 * what changed as bits in dirtyFlags and request a rebind. executeBindings later takes those bits
 * under the lock and refreshes only the views they cover. Bit 0x1 marks a new addons value and 0x4
 * a full refresh, so the test 0x5 catches either.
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
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.Addons;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddonsItemBinding2 extends AddonsItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includes = null;
    // Only view_line is listed by id, at slot 3; mapBindings fills four slots in all, with slot 0
    // the root layout.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_line, 3);
  }

  public AddonsItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private AddonsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        , (View) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // invalidate target
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only the full-refresh bit replaces the initial -1, so the first pass reads addons
      // even if setAddons was never called; a null addons then gives valueText null text.
      dirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 139 or 200 returns false, telling the caller the variable was not taken.
    if (139 == variableId) {
      setAddons((Addons) variable);
    }
    else if (200 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during binding sets its bit
      // for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Addons addons = this.addons;
    String addonsPackageName = null;

    if ((dirtyFlags & 0x5L) != 0) {


        if (addons != null) {
          // read addons.packageName
          addonsPackageName = addons.getPackageName();
        }
    }


    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdapters.setPackageDescription(this.titleText, addons);
        TextViewBindingAdapter.setText(this.valueText, addonsPackageName);
    }
  }
  @Override
  public void setAddons(@Nullable Addons addons) {
    this.addons = addons;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer position) {
    // No dirty bit is set and no rebind is requested, so changing position alone never refreshes
    // the views.
    this.count = position;
  }
}
