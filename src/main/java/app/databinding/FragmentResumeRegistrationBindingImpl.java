/*
 * Binds the resume-registration fragment to a ResumeRegistrationViewModel that has no observed
 * fields, so the only binding work is attaching two click listeners. Bit 0x1 marks a new view
 * model and bit 0x2 a full rebind. executeBindings acts only on 0x2, so attaching happens after
 * invalidateAll, which the constructor calls. Taps on actionButton and professionText reach
 * onItemClick as flags 2 and 1. These call continueRegistration and clearRegistration when a view
 * model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;

public class FragmentResumeRegistrationBindingImpl extends ResumeRegistrationBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 hold views that have an id but no binding expression. Slots 1 and 2 come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.txt_welcome_text, 4);
        sViewsWithIds.put(R.id.txt_profile_name, 5);
        sViewsWithIds.put(R.id.img_welcome_back_logo, 6);
        sViewsWithIds.put(R.id.txt_description_one, 7);
        sViewsWithIds.put(R.id.txt_description_two, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;

    public FragmentResumeRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, 0 to 8. Slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentResumeRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.professionText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback2 = new app.listeners.ClickListener(this, 2);
        mClickCallback1 = new app.listeners.ClickListener(this, 1);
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
            setViewModel((com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel ViewModel) {
        // The 0x1 bit set here is not tested in executeBindings, so a new view model causes no
        // view update. The click handlers read the field at tap time, so the new view model takes
        // effect on the next tap.
        this.viewModel = ViewModel;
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
        // Runs only after invalidateAll. Flag 2 goes to actionButton and flag 1 goes to
        // professionText.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.actionButton, mClickCallback2);
            BindingAdapters.setDebounceListener(this.professionText, mClickCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel viewModel = this.viewModel;

        // If no view model is set when professionText is tapped, nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clearRegistration();
        }
    }
    public final void _internalCallbackOnItemClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Reached through flag 2 from actionButton. With no view model set, the tap does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.continueRegistration();
        }
    }

    @Override
    public final void onItemClick(int flag, android.view.View view){
        // Flag 1 goes to clearRegistration and flag 2 to continueRegistration. Any other flag is
        // ignored.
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
