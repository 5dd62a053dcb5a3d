/*
 * Binds a home-screen layout whose ConstraintLayout root holds two CustomTextViews and a
 * RecyclerView, passing them to HomeFragmentBinding8 from the array that
 * ViewDataBinding.mapBindings fills. setVariable routes id 261 to setViewModel and 259 to
 * setUserModel, and both setters only store the object. executeBindings clears the dirty flags
 * without writing to any view, so the stored models do not reach the layout through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class CompleteProfileBinding2 extends HomeFragmentBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_complete_your_profile, 1);
        viewsWithIds.put(R.id.txt_complete_your_profile_info, 2);
        viewsWithIds.put(R.id.rv_complete_profile, 3);
    }

    public CompleteProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CompleteProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered for observation, so onFieldChange has
        // no source of calls.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the variable unset and returns false, telling the caller this
        // binding does not own it.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.home.HomeViewModel) variable);
        } else if (259 == variableId) {
            setUserModel((com.renvofen.m4marry.data.models.home.HomeUserDummyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Stores only; no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    public void setUserModel(@Nullable HomeUserDummyModel homeUser) {
        this.homeUser = homeUser;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this pass just marks the binding clean for hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
}
