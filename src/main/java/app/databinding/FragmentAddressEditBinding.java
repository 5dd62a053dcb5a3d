/*
 * Binds an AddressEditViewModel to the address edit layout and tracks pending work in a bit mask:
 * 0x1 when the LiveData observed in slot 0 changes, 0x4 when a new view model is set, and 0x8 for
 * a full rebind. Each setter ORs in its bit and requests a rebind. executeBindings then snapshots
 * and clears the mask, re-reads the view model's button-enabled LiveData, and picks labelThree's
 * background drawable. On a full rebind it also installs the click listeners. Clicks come back
 * through onItemClick, which dispatches on the number given to each ClickListener to a view model
 * action. The profile variable is stored but plays no part in binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

/**
 * Binds AddressEditViewModel to the address edit layout. The background of labelThree (Save) follows the
 * view model's button-enabled LiveData.
 */
public class FragmentAddressEditBinding extends EditProfileAddressFragmentBinding implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings finds only views that belong directly to this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are absent because those views
     * are found by their binding tags, and the constructor then clears the tags of the root and
     * the three tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_status_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.lyt_nested_scroll, 6);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.txt_info1, 9);
        sViewsWithIds.put(R.id.txt_count, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.txt_title1, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.txt_title2, 14);
        sViewsWithIds.put(R.id.etxt_pincode, 15);
        sViewsWithIds.put(R.id.line6, 16);
        sViewsWithIds.put(R.id.txt_title4, 17);
        sViewsWithIds.put(R.id.etxt_city_state, 18);
        sViewsWithIds.put(R.id.progressBarCityState, 19);
        sViewsWithIds.put(R.id.line3, 20);
        sViewsWithIds.put(R.id.txt_title5, 21);
        sViewsWithIds.put(R.id.etxt_house, 22);
        sViewsWithIds.put(R.id.line4, 23);
        sViewsWithIds.put(R.id.txt_title6, 24);
        sViewsWithIds.put(R.id.etxt_street, 25);
        sViewsWithIds.put(R.id.line5, 26);
        sViewsWithIds.put(R.id.view1, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1L so every bit reads as set and hasPendingBindings is true until the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback18;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback20;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback19;

    public FragmentAddressEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indexes 0 through 28, the highest index in sViewsWithIds being 28 for
        // progress_bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which executeBindings
        // fills with the button-enabled LiveData.
        super(bindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[18]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[22]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[25]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24]
            , (android.view.View) bindings[27]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback20 = new app.listeners.ClickListener(this, 2);
        // The number given to each ClickListener is the sourceId that onItemClick switches on.
        // titleText gets 1 (actionBack), labelOne gets 2 (emitActionFour) and labelThree gets 3
        // (emitActionNine), as attached in executeBindings.
        mCallback18 = new app.listeners.ClickListener(this, 1);
        mCallback19 = new app.listeners.ClickListener(this, 3);
        // Must run after the three listeners exist, because the full rebind it schedules passes
        // them to setDebounceListener.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x8 alone makes executeBindings redo both the
            // background and the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and returning true tells the framework to
        // schedule a rebind.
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
    public void setProfile(@Nullable com.renvofen.m4marry.data.local.room.entity.MyProfileEntity Profile) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads profile, so
        // changing it leaves every view as it is.
        this.profile = Profile;
    }
    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel ViewModel) {
        this.addressViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is enough to refresh the background, because executeBindings re-reads the
            // LiveData whenever any bit in 0xd is set.
            mDirtyFlags |= 0x4L;
        }
        // 261 is the view model id matched in setVariable.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setAddressViewModel(@Nullable com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel ViewModel) {
        // Goes through setViewModel so the dirty bit, property notification and rebind request
        // still happen.
        setViewModel(ViewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id so the caller can tell this binding has no such variable.
        // 257 is the profile and 261 is the view model.
        switch(variableId) {
            case 257 :
                setProfile((com.renvofen.m4marry.data.local.room.entity.MyProfileEntity) variable);
                return true;
            case 261 :
                setViewModel((com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that lands while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.graphics.drawable.Drawable titleTextBackground = null;
        boolean viewModelButtonEnabledLiveDataGetValueJavaLangObjectDataBinderPlaceHolderUnboxViewModelButtonEnabledLiveDataGetValue3 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabledLiveData = null;
        java.lang.Boolean viewModelButtonEnabledLiveDataGetValue3 = null;
        com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel viewModel = addressViewModel;



        // 0xd is 0x1, 0x4 and 0x8 combined, so a LiveData change, a new view model or a full
        // rebind each recompute the background.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getButtonEnabledLiveData()
                    viewModelButtonEnabledLiveData = viewModel.getButtonEnabledLiveData();
                }
                else {
                    viewModelButtonEnabledLiveData = null;
                }
                // Re-registering slot 0 on every pass moves observation to the current view
                // model's LiveData. With a null view model, the slot observes nothing.
                updateLiveDataRegistration(0, viewModelButtonEnabledLiveData);

                // read the current value of viewModel.getButtonEnabledLiveData()
                viewModelButtonEnabledLiveDataGetValue3 = (viewModelButtonEnabledLiveData != null) ? viewModelButtonEnabledLiveData.getValue() : null;
                // unbox it, null counts as false
                viewModelButtonEnabledLiveDataGetValueJavaLangObjectDataBinderPlaceHolderUnboxViewModelButtonEnabledLiveDataGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledLiveDataGetValue3);
            // The 0x10 and 0x20 bits record, in this local copy only, which branch the background
            // took.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelButtonEnabledLiveDataGetValueJavaLangObjectDataBinderPlaceHolderUnboxViewModelButtonEnabledLiveDataGetValue3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: with no view model, or a LiveData holding null or false, the flag unboxes
            // to false and labelThree gets bg_rounded_button_orange_red. Only a value of true
            // gives bg_rounded_button_violet. The drawable is resolved with labelThree's own
            // context.
            titleTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.labelThree.getContext(), (viewModelButtonEnabledLiveDataGetValueJavaLangObjectDataBinderPlaceHolderUnboxViewModelButtonEnabledLiveDataGetValue3) ? R.drawable.bg_rounded_button_violet : R.drawable.bg_rounded_button_orange_red);


        }
        // Listeners are attached only on a full rebind. They read addressViewModel at click time,
        // so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.titleText, mCallback18);
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelOne, mCallback20);
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelThree, mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Guarded by the same mask as the computation above, so the background is never set
            // from the initial null of titleTextBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelThree, titleTextBackground);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel viewModel = addressViewModel;



        // addressViewModel was read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. A click with no view model, or with an unknown
        // sourceId, does nothing.
        switch(sourceId) {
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



                    viewModel.emitActionNine();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.emitActionFour();
                }
                break;
            }
        }
    }
}
