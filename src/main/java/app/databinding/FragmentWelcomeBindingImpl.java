/*
 * Binds the welcome fragment's two buttons to a WelcomeViewModel; no field of it is observed. Bit
 * 0x1 marks a new view model and bit 0x2 a full rebind. executeBindings acts only on 0x2, so the
 * debounce listeners are attached after the constructor's invalidateAll. Taps come back through
 * onItemClick as flags 1 and 2 and call the view model's login or create-account handler when a
 * view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;

public class FragmentWelcomeBindingImpl extends WelcomeFragmentBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 hold views that have an id but no binding expression. Slots 1 and 2 are the
        // two buttons.
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.img_welcome, 4);
        sViewsWithIds.put(R.id.img_chatbot, 5);
        sViewsWithIds.put(R.id.txt_sub_title, 6);
        sViewsWithIds.put(R.id.txt_sub_desc, 7);
        sViewsWithIds.put(R.id.imageViewLanguage, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, 0 to 9. Slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            );
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new app.listeners.ClickListener(this, 1);
        mClickCallback2 = new app.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what gets the listeners
                // attached.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.login.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.login.WelcomeViewModel ViewModel) {
        // The 0x1 bit set here is never tested in executeBindings, so a new view model changes no
        // view. The handlers read mViewModel at tap time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // buttonPrimary gets flag 2 and buttonSecondary gets flag 1, so the primary button
            // leads to onCreateAccountClicked.
            BindingAdapters.setDebounceListener(this.buttonPrimary, mClickCallback2);
            BindingAdapters.setDebounceListener(this.buttonSecondary, mClickCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvofen.m4marry.ui.main.login.WelcomeViewModel viewModel = this.mViewModel;

        // If no view model is set when the button is tapped, nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onLoginClicked();
        }
    }
    public final void _internalCallbackOnItemClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvofen.m4marry.ui.main.login.WelcomeViewModel viewModel = this.mViewModel;

        // Reached through flag 2 from buttonPrimary. With no view model set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCreateAccountClicked();
        }
    }

    @Override
    public final void onItemClick(int flag, android.view.View view){
        // Flag 1 (buttonSecondary) calls onLoginClicked. Flag 2 (buttonPrimary) calls
        // onCreateAccountClicked. Unknown flags do nothing.
        switch(flag) {
            case 1: {
                _internalCallbackOnItemClick(1, view);
                break;
            }
            case 2: {
                _internalCallbackOnItemClick1(2, view);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
