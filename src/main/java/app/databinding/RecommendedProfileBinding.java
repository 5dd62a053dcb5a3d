/*
 * Binds the recommended-profile section layout into the fields of FragmentHomeBinding and wires a
 * click handler on the section title to the home view model. Setting the view model stores it,
 * notifies observers and requests a rebind. executeBindings installs the click listener only on a
 * full invalidation, which the constructor requests. onItemClick calls the view model's
 * showDialogEight when a view model is set, and setVariable routes the two variable ids to their
 * setters.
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

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class RecommendedProfileBinding extends FragmentHomeBinding  implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the section title, is not id-mapped; mapBindings places it by its binding tag.
        // Slots 0 to 5 give the array size 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_recommended_profile, 2);
        sViewsWithIds.put(R.id.txt_recommended_profile_info, 3);
        sViewsWithIds.put(R.id.rv_recommended_profile_tags, 4);
        sViewsWithIds.put(R.id.rv_recommended_profile, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RecommendedProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecommendedProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (MaterialTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // The title carries a binding, so its tag is cleared here just like the root's.
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidation; setting it replaces any pending 0x1 bit
                // from setViewModel.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two leaves variableSet false, telling the caller the variable
        // does not belong to this layout.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.home.HomeViewModel) variable);
        }
        else if (259 == variableId) {
            setRecommendedUser((com.renvofen.m4marry.data.models.home.HomeUserDummyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets the view model bit before notifying property 261 and asking for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    public void setRecommendedUser(@Nullable HomeUserDummyModel recommendedUser) {
        this.userDummyModel = recommendedUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit installs the listener, so a later setViewModel alone does not
        // reattach it; onItemClick reads the view model at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.sectionTitle, mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showDialogEight();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
