/*
 * Binds a change-password bottom sheet to a ChangeProfilePasswordViewModel and a nullable loading
 * flag. Construction maps sixteen views, wires two click callbacks and one inverse text listener
 * per password field, then marks everything dirty. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * updates only the views whose bits are set. Clicks come back through onItemClick, and typing in
 * the two edit fields flows back into the view model through the inverse listeners, so a view
 * model must be set before either has any effect.
 */
package app.databinding;

public class ChangePasswordBinding extends ChangePasswordBottomSheetBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, here slots 6 to 15. Slot 0 holds the root and slots 1 to 5 hold the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textView1, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line1, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_old_password, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_old_password, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_new_password, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_new_password, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_retype_password, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_retype_password, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.et_retype_password, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.group_action, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener submitClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener oldPasswordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel viewModel = ChangePasswordBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Text typed while no view model is bound is dropped here, not buffered.
            if (viewModelJavaLangObjectNull) {
                        viewModel.setNewPassword(callbackArg0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword
            //         is viewModel.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel viewModel = ChangePasswordBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                        viewModel.setOldPassword(callbackArg0);
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll. Bit 0x1 stands for loading, 0x2 for the view model and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ChangePasswordBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 16 is the slot count: the root at 0, the tagged views 1 to 5 and the id-only views 6 to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // The zero is the number of observable local fields, since neither variable is observed
        // for property changes. The casts follow the superclass parameter order rather than slot
        // order, so any renumbering of slots must be mirrored here.
        super(bindingComponent, root, 0
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.view.View) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.ProgressBar) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
                );
        // Clears the binding tags that mapBindings read from these views, leaving the tag free for
        // other uses.
        this.cancelButton.setTag(null);
        this.submitButton.setTag(null);
        this.oldPasswordEdit.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new app.listeners.ClickListener(this, 1);
        // onItemClick maps 2 to onCancelClicked and the 1 given to the submit listener to
        // onSubmitClicked, so these numbers must stay in step with its switch.
        cancelClickListener = new app.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial -1, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View view){
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel viewModel = null;

        // position is the number given to ClickListener, not a list index. Any other number is
        // ignored, and a null view model swallows the click.
        switch(position) {
            case 1: {
                // viewModel
                viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: every update check in
                // executeBindings (0x5, 0x6, 0x4) includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with a ClassCastException.
        if (138 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@androidx.annotation.Nullable java.lang.Boolean Loading) {
        // The field is written before the dirty bit is set. executeBindings reads mLoading only
        // after taking the bits, so it sees the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // setVariable matches the same id.
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass marks a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loading
        java.lang.Boolean loading = mLoading;
        // viewModel
        com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel viewModel = this.mViewModel;
        // loading
        boolean loading_ = false;
        // loading ? @color/violet_center_color : @color/mm_red
        int loadingVioletCenterColorLoadingMmRed = 0;
        // viewModel.newPassword
        java.lang.String viewModelNewPassword = null;
        // viewModel.oldPassword
        java.lang.String viewModelOldPassword = null;
        android.graphics.drawable.Drawable submitButtonAndroidBackgroundDrawableDrawable = null;

                // 0x5 means a loading change or a full rebind. Example: setLoading(true) sets 0x1,
                // so this block picks the purple-orange background and the violet tint, while the
                // 0x6 text block is skipped.
                if((dirtyFlags & 0x5L) != 0) {

                    // read loading
                    loading_ = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                    // safeUnbox turned a null loading into false, so an unset flag gets the
                    // not-loading background and tint.
                    if(loading_) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }

                    submitButtonAndroidBackgroundDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submitButton.getContext(), loading_ ? com.renvofen.m4marry.R.drawable.bg_rounded_button_purple_orange : com.renvofen.m4marry.R.drawable.bg_rounded_button_orange_red);
                    loadingVioletCenterColorLoadingMmRed = getColorFromResource(this.progressBar, loading_ ? com.renvofen.m4marry.R.color.violet_center_color : com.renvofen.m4marry.R.color.mm_red);
                }
                // With no view model both strings stay null, and the edits are then given null
                // text.
                if((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.getNewPassword();
                            // read viewModel.oldPassword
                            viewModelOldPassword = viewModel.getOldPassword();
                }
        // Listeners and text watchers are attached only on a full rebind, since they never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.cancelButton, cancelClickListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.submitButton, submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, null, null, null, oldPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, newPasswordListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, submitButtonAndroidBackgroundDrawableDrawable);
            // setIndeterminateTintList exists only from API 21, so older devices keep the default
            // progress tint.
            if(getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(loadingVioletCenterColorLoadingMmRed));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEdit, viewModelNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelOldPassword);
        }
    }
}
