/*
 * Binds the home screen layout: it maps seven views into the base class fields, keeps a view model
 * and a dummy user model, and turns taps on the avatar and the title text into view model calls.
 * The view model setter marks bit 0x2 and asks for a rebind, and invalidateAll marks 0x4.
 * executeBindings acts only on 0x4, attaching the two debounce listeners. Each tap arrives in
 * onItemClick with the id its ClickListener was built with and goes to whatever view model is set
 * at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class HomeFragmentBinding extends HomeBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids of views with no binding expression to slots 3 to 6. Slots 0 to 2 are the
     * root layout, the avatar and the title text.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.txt_daily_recommended, 3);
        viewsWithIds.put(R.id.txt_your_matches_info, 4);
        viewsWithIds.put(R.id.viewPager2, 5);
        viewsWithIds.put(R.id.tabLayout, 6);
    }
    private final View.OnClickListener showDialogCallback;
    private final View.OnClickListener moreClickCallback;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x4, so hasPendingBindings never
     * sees zero before the first pass.
     */
    private long dirtyFlags = -1L;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the highest slot index, 6, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the mapping tags on the three views found by tag.
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // listeners
        this.showDialogCallback = new ClickListener(this, 2);
        // Id 1 goes with the avatar tap and id 2 with the title tap; onItemClick switches on these
        // numbers.
        this.moreClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is 0x4 alone, the only bit executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than the two handled here return false, so the caller knows this layout has no
        // such variable.
        if (259 == variableId) {
            setDummyUser((com.renvofen.m4marry.data.models.home.HomeUserDummyModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets observers of this binding react, and requestRebind schedules
        // a pass. Since executeBindings ignores 0x2, that pass changes no view, and the new model
        // is picked up at the next tap.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    public void setDummyUser(com.renvofen.m4marry.data.models.home.HomeUserDummyModel DummyUser) {
        this.mDummyUser = DummyUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached once per full rebind. They need no re-attach on a view model
        // change because mViewModel is read on each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(this.avatar, moreClickCallback);
            BindingAdapters.setDebounceListener(this.titleText, showDialogCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        boolean viewModelIsNull = false;
        // localize variables for thread safety
        com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel = this.mViewModel;



        // Example: a tap on titleText arrives as sourceId 2 and calls showDialogFourteen. With no
        // view model set it does nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelIsNull = viewModel != null;
                if (viewModelIsNull) {




                    viewModel.showDialogFourteen();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelIsNull = viewModel != null;

                if (viewModelIsNull) {




                    viewModel.onMoreClick();
                }
                break;
            }
        }
    }
}
