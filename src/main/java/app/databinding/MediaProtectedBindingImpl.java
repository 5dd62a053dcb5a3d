/*
 * Binds a protected-media screen: three strings (mediaPath, phoneNumber, otpCode) are shown in
 * text views, and a view model supplies the password shown in an input field and handles three
 * buttons. Each setter stores its value, sets its own dirty bit (0x1, 0x2, 0x4, 0x8) and requests
 * a rebind, while invalidateAll sets 0x10, and executeBindings rewrites only the views whose bit
 * or 0x10 is set. Edits in the input field flow back through an inverse listener to
 * viewModel.setPassword, and clicks come back through numbered ClickListener instances to
 * onItemClick, which calls the matching view model action. Every view model call is skipped while
 * no view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.R;

import app.listeners.ClickListener;

public class MediaProtectedBindingImpl extends MediaProtectedFragmentBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 8 to 14; slots 0 to 7 hold the eight views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_unlock, 8);
        sViewsWithIds.put(R.id.lyt_email, 9);
        sViewsWithIds.put(R.id.progress_bar_unlock, 10);
        sViewsWithIds.put(R.id.lyt_request, 11);
        sViewsWithIds.put(R.id.txt_no_password, 12);
        sViewsWithIds.put(R.id.progress_bar_request, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @Nullable
    private final android.view.View.OnClickListener showListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener submitListener;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener emailChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // viewModel
            com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel viewModel = MediaProtectedBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The view model is read into a local once so the null check and the call see the same
            // object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPassword(callbackArg_0);
            }
        }
    };

    // pending binding flags
    private long dirtyFlags = -1;

    // constructor
    public MediaProtectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the eight tagged views plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    private MediaProtectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor by slot number, so the order of these casts must match
        // its parameters.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[14]
            );
        this.sendButton.setTag(null);
        this.cancelButton.setTag(null);
        this.inputField.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // The number given to each ClickListener comes back as sourceId in
        // onItemClick: 1 calls actionBack, 2 calls submitPassword and 3 calls
        // requestPassword.
        this.showListener = new ClickListener(this, 2);
        this.backListener = new ClickListener(this, 1);
        this.submitListener = new ClickListener(this, 3);
        // Runs last so the three click listeners exist before the first binding pass attaches
        // them.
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
            // 0x10 is the full-rebind bit; it is part of every mask in executeBindings, so it
            // rewrites every view and also attaches the listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 255, 32, 52 and 261 select mediaPath, phoneNumber, otpCode and viewModel; any other
        // id returns false, and a value of the wrong type throws ClassCastException from the cast.
        if (255 == variableId) {
            setMediaPath((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setOtpCode((java.lang.String) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaPath(@Nullable java.lang.String mediaPath) {
        this.mediaPath = mediaPath;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable java.lang.String phoneNumber) {
        this.phoneNumber = phoneNumber;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setOtpCode(@Nullable java.lang.String otpCode) {
        this.otpCode = otpCode;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread viewModel.password into inputField.
            dirtyFlags |= 0x8L;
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
        // Taking and zeroing the flags under the lock lets a setter that runs during the pass set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field mediaPath
        java.lang.String mediaPath = this.mediaPath;
        // field phoneNumber
        java.lang.String phoneNumber = this.phoneNumber;
        // field otpCode
        java.lang.String otpCode = this.otpCode;
        // field viewModel
        com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel viewModel = this.viewModel;
        // viewModel.password
        java.lang.String viewModelPassword = null;

        // Mask 0x18 is the viewModel bit or the full bit; with a null view model the password
        // stays null and inputField is cleared.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // Listeners and the text watcher are attached only on a full rebind, which happens at
        // construction and on invalidateAll, not on each setter.
        if ((dirtyFlags & 0x10L) != 0) {

            // Taps reach onItemClick by listener number: sendButton carries 3 (requestPassword),
            // cancelButton 2 (submitPassword) and titleText 1 (actionBack).
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.sendButton, this.submitListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.cancelButton, this.showListener);
            // Only the after-change callback is set, so each edit is reported once the change has
            // been applied to the text.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, emailChangeListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.titleText, this.backListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelPassword);
        }
        // Example: setOtpCode alone leaves the flags at 0x4; 0x4 & 0x14 is nonzero so messageText
        // is rewritten, while 0x4 & 0x18, 0x4 & 0x12 and 0x4 & 0x11 are zero and the other views
        // keep their text.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, otpCode);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, phoneNumber);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.counterText, mediaPath);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;





        // A sourceId outside 1 to 3 does nothing, and each case checks the view model first so a
        // tap before setViewModel is ignored.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitPassword();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionBack();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestPassword();
                }
                break;
            }
        }
    }
}
