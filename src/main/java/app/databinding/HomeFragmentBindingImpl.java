/*
 * Binds the home screen layout, where the only live binding is a debounced click listener on
 * homeHeading that calls the current view model's onMoreClick. The constructor sets only the
 * invalidateAll bit, so the first executeBindings pass installs that listener; later passes have
 * nothing else to write. The view model is read at click time rather than bound into views, and
 * the dummy model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.home.HomeViewModel;

public class HomeFragmentBindingImpl extends app.databinding.HomeFragmentBinding4 implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by id rather than by binding tag; the id map sends them to slots 2, 3
     * and 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_recommended_profile1, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_recommended_profile_info, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_auto_search, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the container and 1 the heading, both located by binding tags, and 2 to
        // 4 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is registered for change listening, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            );
        this.homeContainer.setTag(null);
        this.homeHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.listeners.ClickListener(this, 1);
        // Leaves mDirtyFlags at 0x4 alone, the bit executeBindings needs to attach the heading's
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false; a matching id with an object of the wrong type fails at
            // the cast.
            if (261 == variableId) {
                setHomeViewModel((HomeViewModel) variable);
            }
            else if (259 == variableId) {
                setDummyModel((com.renvofen.m4marry.data.models.home.HomeUserDummyModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
        synchronized(this) {
                // Bit 0x1 is never tested by executeBindings, so the rebind requested here only
                // clears flags. A click still reaches the new view model because onItemClick reads
                // the field when tapped.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    public void setDummyModel(com.renvofen.m4marry.data.models.home.HomeUserDummyModel DummyModel) {
        // Only stored: no flag is set, and no property notification or rebind follows.
        this.mHomeUserDummy = DummyModel;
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
            // Copying and clearing under one lock keeps bits set during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a pass carrying the invalidateAll bit, so the listener is attached once
            // per full invalidation.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.homeHeading, mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View aview) {
        // localize variables for thread safety
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;
        // homeViewModel
        HomeViewModel homeViewModel = this.mHomeViewModel;



        // A tap while no view model is set does nothing.
        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {


            // The premium section's title opens the premium matches tab (the dashboard's event 9); the
            // counter that setCounterTo9 sets is read by no screen.
            homeViewModel.onMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
