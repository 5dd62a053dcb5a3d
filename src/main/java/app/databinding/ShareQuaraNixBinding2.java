/*
 * Binds a layout with two CustomButtons, an email field, a progress bar and several text views,
 * and forwards taps on the two buttons to a view model. The constructor resolves the views by tag
 * and id, tags the root, builds two ClickListener instances with source ids 1 and 2 and requests a
 * full bind. That first pass attaches the listeners; each tap then reaches onItemClick, which
 * reads the current view model and calls one of its post actions. Setting the view model marks a
 * dirty bit but changes nothing on screen, since the view model is read only at click time.
 */
package app.databinding;

import android.view.View;

public class ShareQuaraNixBinding2 extends app.databinding.ShareQuaraNixBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 10 are found by id; the two buttons in slots 1 and 2 are found by their binding
     * tags, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textView1, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textViewName, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textViewShareDesc, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line1, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_virtual_meet, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_virtual_meet, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.et_email, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ShareQuaraNixBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots span index 0 to 10, the highest index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShareQuaraNixBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[9]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            );
        // Drops the tags that located the two buttons, now that the fields hold them.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.ClickListener(this, 1);
        mCallback2 = new app.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and the only one executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 261: id of the viewModel variable
        if (261 == variableId) {
            bindViewModel((com.renvofen.m4marry.ui.main.profiledetail.quaranix.ShareQuaraNixViewModel) variable);
        }
        else {
            // Any id other than 261 is refused with false and the field is not touched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindViewModel(com.renvofen.m4marry.ui.main.profiledetail.quaranix.ShareQuaraNixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind does no view work; the new
            // view model takes effect at the next tap because onItemClick reads the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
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
        // Example: primaryButton gets mCallback2, so a tap goes to case 2 and postActionFive;
        // secondaryButton gets mCallback1, so a tap goes to case 1 and postActionThree.
        if ((dirtyFlags & 0x2L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.primaryButton, mCallback2);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.secondaryButton, mCallback1);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.profiledetail.quaranix.ShareQuaraNixViewModel viewModel = this.viewModel;


                // With no view model set, the tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.postActionThree();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.profiledetail.quaranix.ShareQuaraNixViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.postActionFive();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
