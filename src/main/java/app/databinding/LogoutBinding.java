/*
 * Binds a logout sheet: a two-way text binding keeps messageText and the view model's profileInfo
 * in step, and a tap on okButton calls the view model's action to log out all devices.
 * setViewModel marks bit 0x2 and invalidateAll marks bit 0x4. executeBindings takes and clears
 * these bits under the lock; it attaches the click callback and text watcher only on 0x4 and
 * writes profileInfo into messageText on either bit. No objects are observed, so profileInfo is
 * read again only on a rebind with one of those bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogoutBinding extends LogoutBottomSheetBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 12 hold views looked up by id only.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_match_profiles, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_recommended_profile, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar_matches, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.btn_view_profiles, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_logout, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_confirm_logout, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.cb_logout, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.btn_cancel, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.btn_logout, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener messageTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of messageText. The current text is read back as a String, and if
        // no view model is set the edit is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back through viewModel.setProfileInfo
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LogoutBinding.this.messageText);
            // localize variables for thread safety
            com.renvofen.m4marry.ui.main.logout.LogoutViewModel viewModel = LogoutBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setProfileInfo(text);
            }
        }
    };

    /**
     * All bits are set at first; the constructor's invalidateAll then replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LogoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: slot 0 is the root ConstraintLayout and slots 3 to 12 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LogoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[11]
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[6]
                , (android.widget.CheckBox) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
        );
        this.okButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.listeners.ClickListener(this, 1);
        // The callback is built first, so the full bind requested here can attach it to okButton.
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
     * The callback id is ignored because this binding has only one callback. The view model is
     * read at tap time, and if none is set the tap does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // viewModel.actionLogoutAllDevices()
        com.renvofen.m4marry.ui.main.logout.LogoutViewModel viewModel1 =this.viewModel;
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        if ((viewModel1) != (null)) {
            viewModelJavaLangObjectNull1 = true;
        }
        // viewModel != null
        if (viewModelJavaLangObjectNull1) {


            viewModel1.actionLogoutAllDevices();
        }
    }
    /**
     * 0x4 alone passes both the 0x4 test that attaches the listeners and the 0x6 test that sets
     * the text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Id 263 goes to setViewModel and 139 to setMatchProfiles; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (263 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.logout.LogoutViewModel) variable);
        }
        else if (139 == variableId) {
            setMatchProfiles((com.renvofen.m4marry.data.models.logout.MatchProfilesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 only refreshes the text. The watcher and click callback stay attached from the last
     * full refresh and find the new view model, because they read the field when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.logout.LogoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * No fields are observed, so no change notice needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileInfo = null;
        com.renvofen.m4marry.ui.main.logout.LogoutViewModel viewModel = this.viewModel;

        // Example: after setViewModel alone the bits are 0x2, which passes 0x6 but not 0x4, so
        // only the text of messageText is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.profileInfo
                viewModelProfileInfo = viewModel.getProfileInfo();
            }
        }

        // Done on a full refresh only; passes driven by bit 0x2 keep what is already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            // com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(android.view.View, android.view.View.OnClickListener)
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.okButton, (mCallback));
            // two-way binding: text changes are pushed back to the view model
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                    this.messageText
                    , null
                    , null
                    , null
                    , messageTextandroidTextAttrChanged
            );
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text has not changed, so
        // the watcher does not at once send the same value back to setProfileInfo. A null
        // profileInfo clears the text.
        if ((dirtyFlags & 0x6L) != 0) {

            // view.setText(text)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelProfileInfo);
        }
    }

    /**
     * Only stores the value. No bit is set and no rebind is requested.
     */
    public void setMatchProfiles(@Nullable com.renvofen.m4marry.data.models.logout.MatchProfilesModel matchProfiles) {
        this.matchProfiles = matchProfiles;
    }
}
