/*
 * Concrete binding for the mobile-number registration screen that keeps the input text and
 * RegisterViewModel's mobile number in step and routes three clicks to the view model.
 * invalidateAll sets flag 0x2, and the next executeBindings attaches click listeners and a text
 * watcher and copies the view model's number into nameInput. Typing flows back through
 * inputListener to setMobileNumber. A new view model sets flag 0x1, which refreshes only the input
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;

public class RegisterBindingImpl extends RegisterFragmentBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 20; slot 0 is the root and slots 1 to 4 are filled from the
     * layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lyt_scroll, 5);
        sViewsWithIds.put(R.id.lyt_content, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.txt_desc, 9);
        sViewsWithIds.put(R.id.view_title_margin, 10);
        sViewsWithIds.put(R.id.roundedView, 11);
        sViewsWithIds.put(R.id.img_welcome, 12);
        sViewsWithIds.put(R.id.img_chatbot, 13);
        sViewsWithIds.put(R.id.txt_sub_title, 14);
        sViewsWithIds.put(R.id.txt_sub_desc, 15);
        sViewsWithIds.put(R.id.lyt_input, 16);
        sViewsWithIds.put(R.id.view_line_input, 17);
        sViewsWithIds.put(R.id.img_go, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.view_line_bottom, 20);
    }
    // views
    private final ConstraintLayout rootLayout6;
    // listeners
    private final android.view.View.OnClickListener firstClickCallback;
    /**
     * The three listeners all call back into this binding and differ only in id: executeBindings
     * gives 1 to titleText, 2 to backButton and 3 to signupText.
     */
    private final android.view.View.OnClickListener secondClickCallback;
    private final android.view.View.OnClickListener thirdClickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of nameInput once executeBindings registers it through
        // setTextWatcher, reading the current text as a String.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            com.renvofen.m4marry.ui.main.register.RegisterViewModel viewModel = mRegisterViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model yet, the typed text is kept only in the view.
            if (viewModelJavaLangObjectNull) {




                viewModel.setMobileNumber(callbackArg_0);
            }
        }
    };

    public RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing on the view model is observed, so a later change to
        // its mobile number reaches the input only when setViewModel or invalidateAll marks the
        // binding dirty again.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags of the four tagged views and the root layout after mapping;
        // setRootTag then links the root view to this binding.
        this.backButton.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.titleText.setTag(null);
        this.signupText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickCallback = new ClickListener(this, 1);
        secondClickCallback = new ClickListener(this, 2);
        thirdClickCallback = new ClickListener(this, 3);
        // All three callbacks exist by now, which matters because the pass after invalidateAll
        // hands them to BindingAdapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping the all-ones start value; 0x2 also falls inside the 0x3
                // mask, so a full pass refreshes the text as well.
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
        // 261 is the id setViewModel reports through notifyPropertyChanged; false is returned for
        // any other id.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.register.RegisterViewModel ViewModel) {
        this.mRegisterViewModel = ViewModel;
        synchronized(this) {
            // Only flag 0x1 is set, so the next pass updates the input text but does not reinstall
            // the listeners or the watcher, which read mRegisterViewModel when they fire.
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
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets new flags for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // registerViewModel != null
        boolean registerViewModelJavaLangObjectNull = false;
        // registerViewModel
        com.renvofen.m4marry.ui.main.register.RegisterViewModel registerViewModel = null;
        // registerViewModel.mobileNumber
        java.lang.String registerViewModelMobileNumber = null;

        registerViewModel = this.mRegisterViewModel;
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // number is read; after setViewModel they are 0x1, also nonzero. With a null view model
        // the number stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            if (registerViewModelJavaLangObjectNull) {




                registerViewModelMobileNumber = registerViewModel.getMobileNumber();
            }
        }

        // Only a full invalidation reaches this block, so the listeners and the watcher are
        // installed once rather than on each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.backButton, secondClickCallback);
            // The before, on and after callbacks are null; only the inverse listener is given, and
            // TextViewBindingAdapter calls it when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, inputListener);
            BindingAdapters.setDebounceListener(this.titleText, firstClickCallback);
            BindingAdapters.setDebounceListener(this.signupText, thirdClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // writing back a number the watcher just stored leaves the field as it is.
            TextViewBindingAdapter.setText(this.nameInput, registerViewModelMobileNumber);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // registerViewModel != null
        boolean registerViewModelJavaLangObjectNull = false;
        // registerViewModel
        com.renvofen.m4marry.ui.main.register.RegisterViewModel registerViewModel = null;
        // The id is the one given to each ClickListener in the constructor; any id other than 1, 2
        // or 3 does nothing.
        switch (callbackArg_0) {
            case 1 : {

                registerViewModel = this.mRegisterViewModel;
                registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
                // Each case reads the field anew and skips the call when no view model is set.
                if (registerViewModelJavaLangObjectNull) {




                    registerViewModel.postStateOne();
                }
                break;
            }
            case 2 : {

                registerViewModel = this.mRegisterViewModel;
                registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
                if (registerViewModelJavaLangObjectNull) {




                    // Id 2 comes from the backButton listener.
                    registerViewModel.submitMobileNumber();
                }
                break;
            }
            case 3 : {

                registerViewModel = this.mRegisterViewModel;
                registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
                if (registerViewModelJavaLangObjectNull) {




                    registerViewModel.publishSelectedCountryCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
