/*
 * Ties the secure account form to a SecureAccountViewModel in both directions. executeBindings
 * pushes the email, password and error LiveData into the inputs and error views, and two
 * InverseBindingListener watchers write edited text back through setEmail and setPassword.
 * mDirtyFlags uses bit 1 for a change of the observed error LiveData, bit 2 for a new view model
 * and bit 4 for invalidateAll. Clicks on submitButton and termsText reach onItemClick with ids 2
 * and 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.secureaccount.SecureAccountViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

// Data binding implementation for the secure account layout.
public class SecureAccountBinding2 extends SecureAccountBinding implements ClickListener.ItemClickCallback {

    // Declaring variables ------------------------------------------------------------------------
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 7 to 22 are views found by id. Slots 0 to 6 are read by the constructor, so
     * mapBindings is given 23 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Data flags
    private long mDirtyFlags = -1L;

    // Views
    private final ConstraintLayout mRootView;

    // View listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // End --- Declaring variables -----------------------------------------------------------------

    static {
        VIEWS_WITH_IDS.put(R.id.img_chatbot, 7);
        VIEWS_WITH_IDS.put(R.id.lyt_scroll, 8);
        VIEWS_WITH_IDS.put(R.id.lyt_main, 9);
        VIEWS_WITH_IDS.put(R.id.txt_title, 10);
        VIEWS_WITH_IDS.put(R.id.txt_desc, 11);
        VIEWS_WITH_IDS.put(R.id.txt_username, 12);
        VIEWS_WITH_IDS.put(R.id.txt_email_desc, 13);
        VIEWS_WITH_IDS.put(R.id.progress_username, 14);
        VIEWS_WITH_IDS.put(R.id.txt_password, 15);
        VIEWS_WITH_IDS.put(R.id.lyt_password, 16);
        VIEWS_WITH_IDS.put(R.id.txt_password_desc, 17);
        VIEWS_WITH_IDS.put(R.id.text_tc, 18);
        VIEWS_WITH_IDS.put(R.id.checkBoxTC, 19);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 20);
        VIEWS_WITH_IDS.put(R.id.img_info, 21);
        VIEWS_WITH_IDS.put(R.id.tx_info, 22);
    }

    /* Constructor method to initialize the binding class. */
    public SecureAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    /* Updates bindings. */
    @Override
    protected void executeBindings() {
        // Declaring needed variables
        long dirtyFlags;
        String emailText = null;
        String passwordText = null;
        androidx.lifecycle.MutableLiveData<String> errorMessage = null;

        synchronized (this) {
            // The flags are copied and cleared together under the lock. A bit set by the LiveData
            // observer or the setter during the pass therefore waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SecureAccountViewModel viewModel = mSecureAccountViewModel;

        /* --- Error message ---
            - set error message string for the following views:
                - emailLayout
                - actionText
        */
        if ((dirtyFlags & 0x7L) != 0L) {
            // Getting username, password and error message live data
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                // The inputs reload only for bit 2 or bit 4. A pass started by an error LiveData
                // change alone (bit 1) leaves what the user typed in place.
                emailText = viewModel.getEmail();
                passwordText = viewModel.getPassword();
            }

            if (viewModel != null) {
                // Read on every pass that matches mask 7, so swapping the view model moves the
                // observer to the new model's LiveData.
                errorMessage = viewModel.getErrorLiveData();
            }

            // Observes the LiveData in slot 0. A new value calls onFieldChange, which sets bit 1
            // and schedules another pass. With a null view model, the slot is given null.
            updateLiveDataRegistration(0, errorMessage);

            if (errorMessage != null) {
                errorMessage.getValue();
            }
        }

        /* ______
            submitButton
                - set click listener to perform submit operation.
            emailInput ====> "mUsernameWatcher"
                - updates view model username
            passwordInput ====> "mPasswordWatcher"
                - updates view model password
            termsText
                - set click listener to perform onTermsClick operation.
        */
        if ((dirtyFlags & 0x4L) != 0L) {
            // Bit 4 comes only from invalidateAll, so the listeners and watchers are attached once
            // per full invalidation rather than on every change.
            BindingAdapters.setDebounceListener(submitButton,mCallback2);

            // The last argument is the InverseBindingListener that the adapter calls when the text
            // changes; this is how typing reaches the view model.
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, mUsernameWatcher);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, mPasswordWatcher);

            BindingAdapters.setDebounceListener(termsText,mCallback1);
        }

        /* ______
            emailInput ====> viewModel.username
                - set entire string
            passwordInput ====> viewModel.password
                - set entire string
        */
        if ((dirtyFlags & 0x6L) != 0L) {
            // emailText and passwordText stay null when the view model is null, so setting a null
            // view model passes null to both inputs.
            TextViewBindingAdapter.setText(emailInput, emailText);
            TextViewBindingAdapter.setText(passwordInput, passwordText);
        }

        /* ______
            emailLayout
            actionText
                - update error message LiveData if changes
        */
        if ((dirtyFlags & 0x7L) != 0L) {
            // Both views receive the same LiveData object, which is null when no view model is
            // set.
            BindingAdapters.setErrorMessage(emailLayout, errorMessage);
            BindingAdapters.setErrorMessage(actionText, errorMessage);
        }
    }

    /* Checks the data change when error message is updated.
    */
    private boolean onChangeErrorMessage(androidx.lifecycle.MutableLiveData<String> errorMessage, final int fieldId) {
        boolean result = true;
        // Field id 0 is the only change accepted. It sets bit 1, which refreshes the error views
        // but not the inputs.
        if (0 == fieldId) {synchronized (this) {mDirtyFlags |= 1L;}}
        else {result = false;}
        return result;
    }

    /* Dispatches a change of an observed field.
    */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Local field 0 is the error LiveData slot registered in executeBindings.
        switch (localFieldId) {case 0: return onChangeErrorMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);}
        return false;
    }

    /* --- Click listener ----------------------------------------------------------------------
        - User clicks on submitButton.
            - perform submit operation.

        - User clicks on termsText.
            - perform onTermsClick operation.
    --------------------------------------------------------------------------------------------*/
    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 comes from mCallback1, attached to termsText, and calls resetStatus. Id 2 comes
        // from mCallback2, attached to submitButton, and calls validateEmailAndPassword. The view
        // model is read at click time, and a null one makes the click do nothing.
        switch (id) {
            case 1:
                SecureAccountViewModel secureAccountViewModel = this.mSecureAccountViewModel;
                boolean check = (secureAccountViewModel != null);
                if (check) {
                    secureAccountViewModel.resetStatus();
                }
                return;
            case 2:
                SecureAccountViewModel secureAccountViewModel2 = this.mSecureAccountViewModel;
                boolean check2 = (secureAccountViewModel2 != null);
                if (check2) {
                    secureAccountViewModel2.validateEmailAndPassword();
                }
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 4 alone passes masks 7, 6 and 4 in executeBindings. One pass therefore attaches the
        // listeners, reloads the inputs and sets the error views.
        synchronized (this) {mDirtyFlags = 4L;}
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId,  Object value) {
        boolean bound = true;
        // The parameter carries a variable id. Only 261 is accepted; other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (261 == localFieldId) {
            setSecureAccountViewModel((SecureAccountViewModel) value);
        } else {
            bound = false;
        }
        return bound;
    }

    // Username text watcher.
    private InverseBindingListener mUsernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and hands it to the view model. If no view model is
            // set, the edit is dropped.
            String newEmail = TextViewBindingAdapter.getTextString(emailInput);
            SecureAccountViewModel viewModel = mSecureAccountViewModel;
            boolean check = (viewModel != null);

            if (check) { viewModel.setEmail(newEmail); }
        }
    };

    // Password text watcher.
    private InverseBindingListener mPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPassword = TextViewBindingAdapter.getTextString(passwordInput);
            SecureAccountViewModel viewModel = mSecureAccountViewModel;
            boolean check = (viewModel != null);

            if (check) { viewModel.setPassword(newPassword); }
        }
    };

    // Setting up the secure account view model
    @Override
    public void setSecureAccountViewModel(SecureAccountViewModel viewModel) {
        this.mSecureAccountViewModel = viewModel;
        // Bit 2 reloads the inputs and re-reads the error LiveData, so observation follows the new
        // model.
        synchronized (this) {mDirtyFlags |= 2L;}

        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /* Binding constructor. */
    private SecureAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 gives the one observable slot used for the error LiveData. Each
        // cast must match the view's type at its slot.
        super(bindingComponent, view, 1, (CustomButton) bindings[6], (CheckBox) bindings[19], (CustomEditText) bindings[3], (CustomEditText) bindings[5], (CircleImageView) bindings[7], (ImageView) bindings[21], (TextInputLayout) bindings[2], (ConstraintLayout) bindings[9], (TextInputLayout) bindings[16], (NestedScrollView) bindings[8], (ProgressBar) bindings[20], (ProgressBar) bindings[14], (CustomTextView) bindings[18], (CustomTextView) bindings[22], (CustomTextView) bindings[1], (CustomTextView) bindings[11], (CustomTextView) bindings[13], (CustomTextView) bindings[15], (CustomTextView) bindings[17], (CustomTextView) bindings[10], (CustomTextView) bindings[12], (CustomTextView) bindings[4]);
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.emailLayout.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.termsText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        // The listeners are built before invalidateAll, so they exist when the pass with bit 4
        // attaches them. Ids 2 and 1 are the values onItemClick switches on.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
}
