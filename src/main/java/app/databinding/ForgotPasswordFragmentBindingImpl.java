/*
 * Binds a forgot-password form to a ForgotPasswordViewModel in both directions and routes three
 * taps into it. A text watcher on emailInput pushes each edit into viewModel.setUserInput.
 * executeBindings copies viewModel.getUserInput back into the field when the view model is set and
 * on the first pass. The submit button and two form texts get ClickListener instances whose ids 1
 * to 3 select actionSend, setStateLoading or setStateDone in onItemClick. mDirtyFlags, shared by
 * the setter and the binding pass under the object's lock, records what must be rebound.
 */
package app.databinding;

import android.view.View;

import app.listeners.ClickListener;
import com.renvofen.m4marry.ui.main.login.ForgotPasswordViewModel;

public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_chatbot, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_subtitle, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_center, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_input, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line, 10);
        // Ids 5 to 11 belong to views with no binding expression; mapBindings fills slots 0 to 4
        // from binding tags.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Ids 1, 2 and 3 must match the cases in onItemClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text as a String and forwards it. When mViewModel is null the edit
            // stays only in the view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaUtilObjectsNonNull5 = false;



            viewModelJavaUtilObjectsNonNull5 = (viewModel) != (null);
            if (viewModelJavaUtilObjectsNonNull5) {




                viewModel.setUserInput(callbackArg_0);
            }
        }
    };

    /**
     * Bit 0x1 marks the view model as changed and bit 0x2 marks the one-time listener and watcher
     * setup. All bits stay set until invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 12 slots because the highest index used is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        // The superclass declares no field for slot 0, so the root layout is kept here.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.formText1.setTag(null);
        this.formText2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Runs after the listeners exist, because the 0x2 pass attaches them.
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
    public final void onItemClick(int sourceId, View view) {
        // Id 1 comes from submitButton, 2 from formText1 and 3 from formText2. A null view model
        // makes the tap a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ForgotPasswordViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    viewModel.actionSend();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ForgotPasswordViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    viewModel.setStateLoading();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ForgotPasswordViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    viewModel.setStateDone();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags to 0x2. Since 0x2 & 0x3 is nonzero, the first pass also
                // loads userInput into the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A non-null value of another type makes the cast throw.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.login.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.login.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x1 falls inside the 0x3 mask, the next pass reloads the field text from the
            // new view model.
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
            // Clears the flags in the same locked step that reads them, so edits flagged during
            // the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // Stays null when viewModel is null, so the field is then given null text.
        java.lang.String viewModelUserInputJavaLangObjectNullViewModelUserInputViewModelUserInputJavaLangStringNull0 = null;
        com.renvofen.m4marry.ui.main.login.ForgotPasswordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userInput
                    viewModelUserInputJavaLangObjectNullViewModelUserInputViewModelUserInputJavaLangStringNull0 = viewModel.getUserInput();
                }
        }
        // The watcher is attached only once, so later view-model changes reuse it; it always reads
        // mViewModel at edit time.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.submitButton, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.formText1, mCallback2);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.formText2, mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged. Writing back a value the watcher just pushed therefore does not rewrite
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelUserInputJavaLangObjectNullViewModelUserInputViewModelUserInputJavaLangStringNull0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners and text watcher
    flag mapping end*/
}
