/*
 * Binds a layout of 25 views and wires six of them to a MaritalStatusViewModel through numbered
 * click listeners. Each listener carries a number from 1 to 6. onItemClick switches on that number
 * to call one view-model method, and skips the call when no view model is set. The view model is
 * read at click time, so setViewModel changes no view. executeBindings attaches the listeners only
 * when the full-rebind bit set by invalidateAll is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MaritalStatusFragmentBinding extends MaritalStatusBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 7 to 24. Slots 0 to 6 are not in this table; the root is slot 0 and the
        // back button is slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_chatbot, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.constraint_layout, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.etxt_occupation_title, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.layout_help_info, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_clock, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_help_info, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_star, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.group_star, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_ms, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.group_marital_status, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_rs, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.group_residential_status, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_permanent_location, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.group_permanent_location, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_go, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_info, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.tx_info, 24);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout9;
    /**
     * Six listeners, one per clickable view; each is created once in the constructor and never
     * replaced.
     */
    @NonNull
    private final android.view.View.OnClickListener clickListenerSix;
    @NonNull
    private final android.view.View.OnClickListener clickListenerTwo;
    @NonNull
    private final android.view.View.OnClickListener clickListenerThree;
    @NonNull
    private final android.view.View.OnClickListener clickListenerFour;
    @NonNull
    private final android.view.View.OnClickListener clickListenerFive;
    @NonNull
    private final android.view.View.OnClickListener clickListenerOne;
    // variables
    private long mDirtyFlags = -1;
    public MaritalStatusFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots, 0 to 24, matching the highest index the id table uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MaritalStatusFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[21]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            );
        this.backButton.setTag(null);
        // The root is kept privately from slot 0; the superclass receives the view in slot 8 as
        // its ConstraintLayout.
        this.rootLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.textTwo.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerSix = new app.listeners.ClickListener(this, 6);
        clickListenerTwo = new app.listeners.ClickListener(this, 2);
        clickListenerThree = new app.listeners.ClickListener(this, 3);
        clickListenerFour = new app.listeners.ClickListener(this, 4);
        clickListenerFive = new app.listeners.ClickListener(this, 5);
        clickListenerOne = new app.listeners.ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches all six listeners.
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
     * Each case reads viewModel afresh and checks it for null, since the field can change between
     * binding and click.
     */
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Mapping by number: 1 goToStepThree, 2 goToStepFour, 3 goToStepOne, 4 goToStepTwo, 5
        // goToStepFive, 6 validateAndSubmit.
        switch(position) {
            case 6: {
                // callbacks
                com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel viewModel = this.viewModel;
                // listener:: null check
                boolean viewModelNonNull = (viewModel) != (null);
                // listener:: invoke
                if (viewModelNonNull) {
                    // A click before setViewModel, or after the view model is set to null, does
                    // nothing.
                    viewModel.validateAndSubmit();
                }
                break;
            }
            case 2: {
                // callbacks
                com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel viewModel = this.viewModel;
                // listener:: null check
                boolean viewModelNonNull = (viewModel) != (null);
                // listener:: invoke
                if (viewModelNonNull) {
                    viewModel.goToStepFour();
                }
                break;
            }
            case 3: {
                // callbacks
                com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel viewModel = this.viewModel;
                // listener:: null check
                boolean viewModelNonNull = (viewModel) != (null);
                // listener:: invoke
                if (viewModelNonNull) {
                    viewModel.goToStepOne();
                }
                break;
            }
            case 4: {
                // callbacks
                com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel viewModel = this.viewModel;
                // listener:: null check
                boolean viewModelNonNull = (viewModel) != (null);
                // listener:: invoke
                if (viewModelNonNull) {
                    viewModel.goToStepTwo();
                }
                break;
            }
            case 5: {
                // callbacks
                com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel viewModel = this.viewModel;
                // listener:: null check
                boolean viewModelNonNull = (viewModel) != (null);
                // listener:: invoke
                if (viewModelNonNull) {
                    viewModel.goToStepFive();
                }
                break;
            }
            case 1: {
                // callbacks
                com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel viewModel = this.viewModel;
                // listener:: null check
                boolean viewModelNonNull = (viewModel) != (null);
                // listener:: invoke
                if (viewModelNonNull) {
                    viewModel.goToStepThree();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 rather than ORing, which drops any pending 0x1; that bit changes no
                // view anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change is ever handled.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 261 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model refreshes no view;
            // clicks still use it because onItemClick reads the field each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during binding leave a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners; the listener fields are final, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            // The back button carries 6, which runs validateAndSubmit; the textTwo listener set
            // next carries 3, which runs goToStepOne.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.backButton, clickListenerSix);
            // The listener names do not follow the view names. The ids carried by each listener
            // decide the action: textSeven shows the marital status and opens its picker (1).
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textTwo, clickListenerThree);
            // Number 1 routes to goToStepThree in onItemClick.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textSeven, clickListenerOne);
            // Number 5 runs goToStepFive.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textEight, clickListenerFive);
            // Number 4 runs goToStepTwo.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textNine, clickListenerFour);
            // Number 2 runs goToStepFour.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textTen, clickListenerTwo);
        }
    }
}
