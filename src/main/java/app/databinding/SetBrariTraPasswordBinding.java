/*
 * Binds the password bottom sheet to a SetBrariTraPasswordViewModel in both directions.
 * executeBindings writes the view model's password into the input, and passwordWatcher sends edits
 * back. Button clicks and switch toggles arrive through ClickListener and CheckedChangeHandler,
 * which call onItemClick or _internalCallbackOnCheckedChanged with a source id. dirtyFlags records
 * what changed: the setters and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears the bits under the lock before acting on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.CheckedChangeHandler;
import app.listeners.ClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.password.braritra.SetBrariTraPasswordViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class SetBrariTraPasswordBinding extends BrariTraPasswordBottomSheetBinding implements ClickListener.ItemClickCallback, CheckedChangeHandler.CheckedCallback {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // pushes the edited password text back into the view model
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(passwordInput);
            SetBrariTraPasswordViewModel viewModel = SetBrariTraPasswordBinding.this.mViewModel;
            // An edit made while no view model is bound is dropped instead of stored.
            if (viewModel != null) {
                viewModel.setPassword(password);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2, so
     * the first pass runs as a full rebind.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener cancelClickListener;

    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 4 hold the tagged
        // bound views and slots 5 to 12 hold these, for 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.txt_password, 10);
        sViewsWithIds.put(R.id.lyt_password, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }

    public SetBrariTraPasswordBinding(DataBindingComponent bindingComponent, View view) {
        // Scans the view tree once into a 13-slot array, one slot for each view listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private SetBrariTraPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the slot numbers. The local field count is 0 because no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, view, 0, (CustomButton) bindings[4], (CustomButton) bindings[3],
                (CustomEditText) bindings[2], (View) bindings[7], (View) bindings[9],
                (TextInputLayout) bindings[11], (ProgressBar) bindings[12], (SwitchCompat) bindings[1],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5],
                (CustomTextView) bindings[10]);
        // Clears the binding tags the layout used to locate these views.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchShowPassword.setTag(null);
        // Ties this binding to the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(view);
        // The integers are source ids: 1 for the switch, 2 for submit and 3 for cancel. They
        // choose the branch in the callbacks below.
        this.cancelClickListener = new ClickListener(this, 3);
        this.checkedListener = new CheckedChangeHandler(this, 1);
        this.submitClickListener = new ClickListener(this, 2);
        // Schedules the first executeBindings, which attaches the listeners and fills the password
        // text.
        invalidateAll();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Id 2 calls onPasswordSubmit and id 3 calls onFinished; any other id does nothing. A
        // click while no view model is set is ignored.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SetBrariTraPasswordViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPasswordSubmit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SetBrariTraPasswordViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFinished();
                }
                break;
            }
        }
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2. Because the 0x3 mask in executeBindings also covers this bit, a
            // full rebind re-reads the password as well.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only the switch uses this path, so sourceId goes unchecked; callbackArg_1 is the new checked
     * state passed to onToggleChanged.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0,
                                                        boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetBrariTraPasswordViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onToggleChanged(callbackArg_1);
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SetBrariTraPasswordViewModel viewModel = this.mViewModel;
        String viewModelPassword = null;
        // True for a new view model or for a full rebind. For example, after setViewModel alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the password is read and written but the
        // listeners below are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind, bit 0x2. buttonPrimary receives the listener with id 3
            // and buttonSecondary the one with id 2.
            BindingAdapters.setDebounceListener(this.buttonPrimary, this.cancelClickListener);
            BindingAdapters.setDebounceListener(this.buttonSecondary, this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
            CompoundButtonBindingAdapter.setListeners(this.switchShowPassword, this.checkedListener, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null password clears the field. TextViewBindingAdapter.setText skips the write
            // when the content is unchanged, so text that came back through passwordWatcher does
            // not reset the field.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
    }

    @Override
    public void setViewModel(@Nullable SetBrariTraPasswordViewModel viewModel) {

        // Assigns the model before setting bit 0x1, then notifies observers of variable id 261 and
        // requests a rebind that reads the new model's password.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 261, the view model, is accepted. A value of another type throws
        // ClassCastException in the cast, and any other id returns false with no change.
        if (261 == variableId) {
            setViewModel((SetBrariTraPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
