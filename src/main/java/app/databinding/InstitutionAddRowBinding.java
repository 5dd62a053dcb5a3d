/*
 * Binds an institution row that shows a title and an icon switching between expand and minimize; a
 * click on the icon reports the row to an adapter listener. Three variables feed it: the
 * observable model, the position and the listener, each with its own dirty bit. Only the model bit
 * and the full-invalidate bit drive view updates, while position and listener are read when the
 * icon is clicked. The model is registered as observable slot 0, so its changes come back through
 * onFieldChange into the same dirty-flag path that setModel uses.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.edit.InstitutionUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

public class InstitutionAddRowBinding extends InstitutionItemBinding2
  implements ClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the bullet image is found by id, in slot 3; slots 1 and 2 are the tagged name text and
    // icon, and slot 0 is the root.
    sViewsWithIds.put(R.id.img_bullet_point, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public InstitutionAddRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InstitutionAddRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that setModel fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1, (ImageView) bindings[3],
        (ImageView) bindings[2], (CustomTextView) bindings[1]);
    this.removeIcon.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // Runs after the listener exists, because the pass it requests attaches mCallback1 to the
    // icon.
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

  /**
   * One listener serves the icon, so the id is ignored. Model, position and listener are read at
   * click time, so the values last set win even if no binding pass has run since; with no listener
   * set, the click is dropped.
   */
  @Override
  public final void onItemClick(int which, @NonNull View view) {
    // localize variables for thread safety
    // model
    final InstitutionUiModel model = this.model;
    // position
    final Integer position = this.mPosition;
    // actionListener
    final AdapterListener actionListener = this.mCallback;
    // actionListener != null
    final boolean actionListenerJavaLangObjectNull = (actionListener) != (null);
    if (actionListenerJavaLangObjectNull) {
      actionListener.onAdapterAction(model, position);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags rather than ORing them, leaving only bit 0x8; the model views are
      // still refreshed, because 0x8 & 0x9 is non-zero.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (139 == variableId) {
      setModel((InstitutionUiModel) variable);
    }
    else if (200 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (148 == variableId) {
      setActionListener((AdapterListener) variable);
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
    // model
    final InstitutionUiModel model = this.model;
    // model.title
    java.lang.String modelTitle = null;
    // model != null
    final boolean modelJavaLangObjectNull = (model) != (null);
    // model.addNewRow
    boolean modelAddNewRow = false;
    // model.addNewRow ? ic_expand : ic_minimize
    Drawable drawableModelAddNewRowIcExpandIcMinimize = null;

    // Mask 0x9 joins the model bit 0x1 and the full-invalidate bit 0x8; a call to setPosition
    // (0x2) or setActionListener (0x4) alone skips this block.
    if ((dirtyFlags & 0x9L) != 0) {
      // A null model leaves the title null and addNewRow false, so the row gets null text and the
      // ic_minimize drawable.
      if (modelJavaLangObjectNull) {
        modelAddNewRow = model.isAddNewRow();
        modelTitle = model.getTitle();
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(modelAddNewRow) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // The drawable is resolved from the icon's own context on each pass: ic_expand when
      // addNewRow is true, ic_minimize otherwise.
      if (modelAddNewRow) {
        drawableModelAddNewRowIcExpandIcMinimize = AppCompatResources.getDrawable(this.removeIcon.getContext(), R.drawable.ic_expand);
      }
      else {
        drawableModelAddNewRowIcExpandIcMinimize = AppCompatResources.getDrawable(this.removeIcon.getContext(), R.drawable.ic_minimize);
      }
    }

    // The click listener is attached only on a full invalidate, such as the one the constructor
    // runs.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setDebounceListener(this.removeIcon, this.mCallback1);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.removeIcon, drawableModelAddNewRowIcExpandIcMinimize);
      TextViewBindingAdapter.setText(this.nameText, modelTitle);
    }
  }

  public void setModel(@Nullable InstitutionUiModel Model) {
    // Hooks the new model into observable slot 0, so its later change notifications reach
    // onFieldChange.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  public void setActionListener(@Nullable AdapterListener ActionListener) {
    this.mCallback = ActionListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  private boolean onChangeModel(InstitutionUiModel Model, int fieldId) {
    // Only field id 0 marks the model dirty and returns true; a change reported for any other
    // property id is ignored and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((InstitutionUiModel) object, fieldId);
    }
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): position
      flag 2 (0x4L): callback
      flag 3 (0x8L): null
      flag 4 (0x10L): model.isAddNewRow() ? ic_expand : ic_minimize
      flag 5 (0x20L): model.isAddNewRow() ? ic_expand : ic_minimize
    flag mapping end*/
}
