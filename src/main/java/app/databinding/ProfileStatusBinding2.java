/*
 * Binds a bottom sheet with a save button and a cancel button to a ProfileStatusViewModel. Two
 * ClickListener objects with ids 2 and 1 are attached to saveButton and cancelButton through a
 * debounce adapter when the full-invalidation bit 0x2 is set, which happens at construction.
 * Clicks return to onItemClick, which reads the current view model and calls showLoading for save
 * or loadActiveProfile for cancel. While the view model is null, a click does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.myalbum.profilestatus.ProfileStatusViewModel;

public class ProfileStatusBinding2 extends ChangeProfileStatusBottomSheetBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 10 hold views with ids that no expression binds; slots 1 and 2 hold the two
        // buttons and slot 0 the root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.tv_title, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line_desc, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.tv_description, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.card_profile_status, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textView3, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_profile_status, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.switch_profile_status, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private final android.view.View.OnClickListener clickListenerTwo;
    private final android.view.View.OnClickListener clickListenerOne;
    private long mDirtyFlags = -1L;

    public ProfileStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots cover the root, the two buttons and the eight id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerTwo = new app.listeners.ClickListener(this, 2);
        this.clickListenerOne = new app.listeners.ClickListener(this, 1);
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
            // 0x2 is the full bit and the only bit that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 261 is accepted; any other id returns false.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.myalbum.profilestatus.ProfileStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProfileStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 schedules a pass that matches no mask, so no view changes; the view model is
            // read at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after construction the flags are 0x2 and both listeners are attached. After
        // setViewModel alone they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.saveButton, this.clickListenerTwo);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.cancelButton, this.clickListenerOne);
        }
    }
    // Listener
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.renvofen.m4marry.ui.main.myalbum.profilestatus.ProfileStatusViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only ids 2 and 1 are handled, and the view model is read once at the start of the call.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from saveButton.
                    viewModel.showLoading();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from cancelButton.
                    viewModel.loadActiveProfile();
                }
                break;
            }
        }
    }
}
