/*
 * Binds a bottom-sheet layout with two CustomEditText fields, cancel and confirm CustomButtons,
 * labels, input layouts and a progress bar, and routes taps on four of these views to a
 * ScheduleQuaraNixViewModel. The constructor maps views into a thirteen-slot array, creates four
 * ClickListener objects that each carry a source id and call back into this class, and then
 * invalidates everything. executeBindings attaches those listeners through
 * BindingAdapters.setDebounceListener, and onItemClick turns the source id back into a view-model
 * call. The view model arrives through setViewModel or setVariable and is read again at each
 * click, so a later swap takes effect without reattaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.ScheduleQuaraNixViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ScheduleQuaraNixBinding extends ScheduleQuaraNixBottomSheetBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.textViewName, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.txt_virtual_meet, 8);
        sViewsWithIds.put(R.id.lyt_virtual_meet, 9);
        sViewsWithIds.put(R.id.txt_virtual_meet_time, 10);
        sViewsWithIds.put(R.id.lyt_virtual_meet_time, 11);
        // Slots 5 to 12 come from these ids; slots 1 and 2 hold the edit texts and 3 and 4 the
        // buttons, whose tags are cleared in the constructor, and slot 0 holds the root.
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each callback is a ClickListener that forwards its fixed source id, 1 to 4, to onItemClick
     * on this binding.
     */
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback1;
    // dirty bits of pending bindings
    private long dirtyFlags = -1L;
    public ScheduleQuaraNixBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, sViewsWithIds));
    }
    private ScheduleQuaraNixBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (CustomButton) bindings[4]
            , (CustomButton) bindings[3]
            , (CustomEditText) bindings[1]
            , (CustomEditText) bindings[2]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[10]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // listeners
        this.clickCallback4 = new app.listeners.ClickListener(this, 4);
        this.clickCallback2 = new app.listeners.ClickListener(this, 2);
        this.clickCallback3 = new app.listeners.ClickListener(this, 3);
        this.clickCallback1 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; setViewModel sets 0x1 instead, which
            // executeBindings does not test, so a new view model does not reattach listeners.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 261 is cast to ScheduleQuaraNixViewModel; any other id is ignored and
        // reported as unset by returning false.
        if (261 == variableId) {
            setViewModel((ScheduleQuaraNixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setViewModel or invalidateAll
            // arriving during this pass marks a fresh bit for the next rebind instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. The edit texts get click listeners too, so
        // tapping the title or description calls postActionOne (1) or postActionTwo (2).
        // Cancel uses id 3 and confirm uses id 4.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(this.confirmButton, this.clickCallback4);
            BindingAdapters.setDebounceListener(this.cancelButton, this.clickCallback3);
            BindingAdapters.setDebounceListener(this.titleInput, this.clickCallback1);
            BindingAdapters.setDebounceListener(this.descriptionInput, this.clickCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel
        ScheduleQuaraNixViewModel viewModel = this.viewModel;



        // Example: tapping the confirm button sends source id 4, so the view model's
        // onScheduleClicked runs; with no view model set, every case does nothing, and an id
        // outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                // variable viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                // invoke viewModel.postActionOne()
                if (viewModelJavaLangObjectNull) {
                    viewModel.postActionOne();
                }
                break;
            }
            case 2: {
                // variable viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                // invoke viewModel.postActionTwo()
                if (viewModelJavaLangObjectNull) {
                    viewModel.postActionTwo();
                }
                break;
            }
            case 3: {
                // variable viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                // invoke viewModel.postActionThree()
                if (viewModelJavaLangObjectNull) {
                    viewModel.postActionThree();
                }
                break;
            }
            case 4: {
                // variable viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                // invoke viewModel.onScheduleClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScheduleClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(ScheduleQuaraNixViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change for variable id 261, then requests a rebind; that rebind clears bit
        // 0x1 and leaves the listeners as they are.
        notifyPropertyChanged(261);
        super.requestRebind();
    }
}
