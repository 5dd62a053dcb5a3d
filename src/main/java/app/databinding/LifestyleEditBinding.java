/*
 * Binds the lifestyle edit screen to a view model. It wires five text views to view-model actions
 * and sets fieldText4's background from a Boolean LiveData that the view model exposes through
 * getRoyaleData. Setting the view model marks bit 0x8, and executeBindings then observes that
 * LiveData in slot 0. Later changes to the LiveData mark bit 0x1 and trigger another pass. Bit
 * 0x10, set by invalidateAll, attaches the click listeners. Clicks come back through onItemClick
 * to whichever view model is set at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvofen.m4marry.R;

public class LifestyleEditBinding extends EditLifestyleBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 6 to 20. Slot 0 is the root, and slots 1 to 5 are the tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.txt_info1, 10);
        sViewsWithIds.put(R.id.txt_personal_count, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.txt_title1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.txt_title2, 15);
        sViewsWithIds.put(R.id.line6, 16);
        sViewsWithIds.put(R.id.txt_title4, 17);
        sViewsWithIds.put(R.id.line7, 18);
        sViewsWithIds.put(R.id.view1, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Each listener carries the source id that onItemClick switches on. executeBindings wires them
     * as 1 titleText, 2 subtitleText, 3 saveText, 4 fieldText2 and 5 fieldText4.
     */
    @NonNull
    private final android.view.View.OnClickListener clickListener2;
    @NonNull
    private final android.view.View.OnClickListener clickListener4;
    @NonNull
    private final android.view.View.OnClickListener clickListener3;
    @NonNull
    private final android.view.View.OnClickListener clickListener5;
    @NonNull
    private final android.view.View.OnClickListener clickListener1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LifestyleEditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 21 slots, indices 0 to 20, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LifestyleEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for the LiveData that executeBindings observes.
        super(bindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
            , (android.view.View) bindings[19]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.saveText.setTag(null);
        this.fieldText2.setTag(null);
        this.fieldText4.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new app.listeners.ClickListener(this, 2);
        this.clickListener4 = new app.listeners.ClickListener(this, 4);
        this.clickListener3 = new app.listeners.ClickListener(this, 3);
        this.clickListener5 = new app.listeners.ClickListener(this, 5);
        this.clickListener1 = new app.listeners.ClickListener(this, 1);
        // Replaces the all-ones value from the field initializer with 0x10. That is a full pass:
        // it attaches the listeners and, through the 0x19 mask, also reads the LiveData.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 166 routes to setActivityModel, 257 to setProfileEntity and 261 to setViewModel.
        // Other ids return false, and a value of the wrong type fails at its cast.
        if (166 == variableId) {
            setActivityModel((com.renvofen.m4marry.data.models.myactivity.MyActivityModel) variable);
        }
        else if (257 == variableId) {
            setProfileEntity((com.renvofen.m4marry.data.local.room.entity.MyProfileEntity) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read getRoyaleData from this model, so swapping models
        // moves the observation to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setProfileEntity(@Nullable com.renvofen.m4marry.data.local.room.entity.MyProfileEntity ProfileEntity) {
        // Only stores the field; unlike setViewModel, it sets no dirty bit and requests no rebind.
        this.mProfileEntity = ProfileEntity;
    }

    public void setActivityModel(@Nullable com.renvofen.m4marry.data.models.myactivity.MyActivityModel ActivityModel) {
        // Like setProfileEntity, this stores the field without a dirty bit or a rebind;
        // setVariable reaches it through id 166.
        this.mActivityModel = ActivityModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData<Boolean> registered in executeBindings; other slot ids
                // return false.
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveData, int fieldId) {
        // A LiveData change arrives with fieldId 0, which marks bit 0x1 and returns true so that a
        // rebind follows; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during this pass leave
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelLiveDataBackground = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataValue = false;

        // Mask 0x19 combines the LiveData value (0x1), the view model (0x8) and a full refresh
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.getRoyaleData()
                    viewModelLiveData = ((viewModel != null) ? viewModel.getRoyaleData() : null);
                    // Re-points slot 0 at the current LiveData on every such pass. With a null
                    // view model, null is registered and nothing is observed.
                    updateLiveDataRegistration(0, viewModelLiveData);

                    // A null view model, a null LiveData or a null value all unbox to false.
                    // Example: getRoyaleData holding true gives the violet drawable, while a
                    // missing value gives orange-red.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelLiveData != null) ? viewModelLiveData.getValue() : null));
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // violet background when the value is true, orange-red otherwise
                viewModelLiveDataBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fieldText4.getContext(),
                        (androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataValue) ? (R.drawable.bg_rounded_button_violet) : (R.drawable.bg_rounded_button_orange_red));
        }
        // Listeners are attached only on a full refresh, because they are final and built once in
        // the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

        com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.titleText, this.clickListener1);
        com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.subtitleText, this.clickListener2);
        com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.saveText, this.clickListener3);
        com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.fieldText2, this.clickListener4);
        com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.fieldText4, this.clickListener5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the drawable chosen above, which was resolved against fieldText4's own
            // context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fieldText4, viewModelLiveDataBackground);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // Reads the view model when the click arrives, so clicks before setViewModel, or after it
        // is cleared, are ignored.
        com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source ids map 1 to actionBack, 2 to navigateToPage1, 3 to navigateToPage2, 4 to
        // navigateToPage3 and 5 to saveProfile.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToPage1();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToPage3();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToPage2();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveProfile();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.actionBack();
                }
                break;
            }
        }
    }
}
