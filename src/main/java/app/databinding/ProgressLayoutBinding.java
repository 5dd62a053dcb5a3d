/*
 * Maps the views of a loading-footer layout (an error message, a progress bar, a retry button and
 * a loading text) and passes them to LoadStateFooterBinding2. None of these views receives data
 * from a binding expression, so the bind pass only clears the dirty flag. Four extra getters look
 * up views by id in the parent of this layout's root, outside the set of views this binding maps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressLayoutBinding extends LoadStateFooterBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // All four child views are plain id lookups in slots 1 to 4; with slot 0 for the root,
        // that gives the 5 passed to mapBindings.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progressBar, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.tv_loading, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.retry_button, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.error_msg, 4);
    }

    public ProgressLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProgressLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
         @NonNull final Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ProgressBar) bindings[1]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks a pending pass that executeBindings clears
                // without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @NonNull final Object object,
            final int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  /** The album's upload-progress sheet beside the include (card_view), as the album screen reads it. */
  public com.google.android.material.card.MaterialCardView getCardView() {
    // getParent returns a ViewParent, hence the cast to View before findViewById. Searching from
    // the parent finds views beside this layout as well as inside it. findViewById returns null
    // when no view there has the id, and a view of a different type with that id fails with a
    // ClassCastException on assignment to the return type.
    return ((View) getRoot().getParent()).findViewById(com.renvofen.m4marry.R.id.card_view);
  }

  /** The recycler_view view of the upload-progress sheet beside the include, as the album screen reads it. */
  public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
    // Same lookup from the parent as getCardView; nothing is cached, so every call searches again.
    return ((View) getRoot().getParent()).findViewById(com.renvofen.m4marry.R.id.recycler_view);
  }

  /** The first_button view of the upload-progress sheet beside the include, as the album screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getFirstButton() {
    // Same uncached lookup from the parent; null when no view with this id is found there.
    return ((View) getRoot().getParent()).findViewById(com.renvofen.m4marry.R.id.first_button);
  }

  /** The second_button view of the upload-progress sheet beside the include, as the album screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getSecondButton() {
    // Same uncached lookup from the parent as the three getters above.
    return ((View) getRoot().getParent()).findViewById(com.renvofen.m4marry.R.id.second_button);
  }
}
