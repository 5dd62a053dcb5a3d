/*
 * Keeps an edit text in two-way sync with the view model's location text, colours tvText2 from a
 * Boolean LiveData and forwards debounced clicks to view model actions. Setters and the LiveData
 * observer record changes as bits in pendingFlags. executeBindings takes and clears those bits and
 * updates only what they affect. Text flows out from getLocationText on a full rebind or a new
 * view model, and flows back through locationEditAttrChanged, which calls setLocationText on each
 * edit. The isRoyale LiveData is re-registered in observed slot 0 on every pass, so its changes
 * trigger a rebind that picks the background again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel;
import com.renvofen.m4marry.ui.main.editprofile.location.LocationEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Binds a LocationEditViewModel to the location edit box with two-way text, sets a tvText2
 * background that follows the model's isRoyale LiveData, and routes eight clicks.
 */
public class LocationEditBinding extends EditLocationBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each listed view id a fixed slot in the array mapBindings returns, so the constructors
     * can cast slots 10 to 34 to the right view types.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_status_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.lyt_nested_scroll, 12);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 13);
        sViewsWithIds.put(R.id.txt_title, 14);
        sViewsWithIds.put(R.id.txt_info1, 15);
        sViewsWithIds.put(R.id.txt_personal_count, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.txt_title1, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.txt_title2, 20);
        sViewsWithIds.put(R.id.lyt_location, 21);
        sViewsWithIds.put(R.id.img_arrow_location, 22);
        sViewsWithIds.put(R.id.line6, 23);
        sViewsWithIds.put(R.id.txt_title4, 24);
        sViewsWithIds.put(R.id.line3, 25);
        sViewsWithIds.put(R.id.txt_title5, 26);
        sViewsWithIds.put(R.id.line4, 27);
        sViewsWithIds.put(R.id.txt_title6, 28);
        sViewsWithIds.put(R.id.line5, 29);
        sViewsWithIds.put(R.id.txt_title7, 30);
        sViewsWithIds.put(R.id.imageArrow7, 31);
        sViewsWithIds.put(R.id.line7, 32);
        sViewsWithIds.put(R.id.view1, 33);
        sViewsWithIds.put(R.id.progress_bar, 34);
    }

    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener saveClickListener;
    private final android.view.View.OnClickListener cityClickListener;
    private final android.view.View.OnClickListener doneClickListener;
    private final android.view.View.OnClickListener locationClickListener;
    private final android.view.View.OnClickListener mapClickListener;
    private final android.view.View.OnClickListener toolbarClickListener;
    /**
     * The root view, taken from slot 0.
     */
    private final ConstraintLayout rootLayout3;
    /**
     * Bit 0x1 marks an isRoyale LiveData change, 0x8 a new view model and 0x10 a full rebind.
     * Starting at -1 marks everything dirty until invalidateAll runs.
     */
    private long pendingFlags = -1L;

    public LocationEditBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is the length of the bindings array, so the highest slot cast below, 34, must stay
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private LocationEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings fills with the
        // isRoyale LiveData.
        super(bindingComponent, root, 1, (BaseStatusBar) bindings[10], (CustomEditText) bindings[4], (ImageView) bindings[31],
                (ImageView) bindings[22], (View) bindings[13], (View) bindings[17], (View) bindings[19], (View) bindings[25],
                (View) bindings[27], (View) bindings[29], (View) bindings[23], (View) bindings[32], (ConstraintLayout) bindings[21],
                (NestedScrollView) bindings[12], (ProgressBar) bindings[34], (Toolbar) bindings[11], (CustomTextView) bindings[1],
                (CustomTextView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[15],
                (CustomTextView) bindings[5], (CustomTextView) bindings[8], (CustomTextView) bindings[6],
                (CustomTextView) bindings[16], (CustomTextView) bindings[7], (CustomTextView) bindings[9],
                (CustomTextView) bindings[14], (CustomTextView) bindings[18], (CustomTextView) bindings[20],
                (CustomTextView) bindings[24], (CustomTextView) bindings[26], (CustomTextView) bindings[28],
                (CustomTextView) bindings[30], (View) bindings[33]);
        // Clears the tag on each bound view once mapBindings has placed it in its slot.
        this.cetSearchLocation.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.tvNotSpecified.setTag(null);
        this.tvLocationLabel.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCity.setTag(null);
        this.tvCountry.setTag(null);
        this.tvPinCode.setTag(null);
        this.tvText1.setTag(null);
        this.tvText2.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 6);
        searchClickListener = new ClickListener(this, 2);
        saveClickListener = new ClickListener(this, 7);
        cityClickListener = new ClickListener(this, 3);
        doneClickListener = new ClickListener(this, 8);
        locationClickListener = new ClickListener(this, 4);
        mapClickListener = new ClickListener(this, 5);
        toolbarClickListener = new ClickListener(this, 1);
        // Replaces the -1 start value with only the full-rebind bit 16 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the -1 start value, means executeBindings still has
            // work to do.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        switch (id) {
            case 1: {
                // viewModel
                LocationEditViewModel viewModel = mLocationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionBack();
                }
                break;
            }
            case 2: {
                // viewModel
                LocationEditViewModel viewModel = mLocationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep4();
                }
                break;
            }
            case 3: {
                // viewModel
                LocationEditViewModel viewModel = mLocationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep8();
                }
                break;
            }
            case 4: {
                // viewModel
                LocationEditViewModel viewModel = mLocationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep5();
                }
                break;
            }
            case 5: {
                // viewModel
                LocationEditViewModel viewModel = mLocationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep6();
                }
                break;
            }
            case 6: {
                // viewModel
                LocationEditViewModel viewModel = mLocationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep7();
                }
                break;
            }
            case 7: {
                // viewModel
                LocationEditViewModel viewModel = mLocationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep87();
                }
                break;
            }
            case 8: {
                // viewModel
                LocationEditViewModel viewModel = mLocationViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateAndSave();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed. Bit 16 alone still passes masks 25, 24 and 16, so
            // every part of executeBindings runs.
            pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (166 == variableId) {
            setActivity((MyActivityModel) variable);
        } else if (257 == variableId) {
            setProfile((MyProfileEntity) variable);
        } else if (261 == variableId) {
            setLocationViewModel((LocationEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered, and it always holds the Boolean LiveData from
                // isRoyale, so this cast matches.
                return onLiveDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(LiveData<Boolean> ldActive,
                                      int ldActiveCount) {
        // LiveData changes arrive with field id 0. Returning true after setting bit 0x1 makes the
        // base class request a rebind, while any other id is ignored.
        switch (ldActiveCount) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits inside the lock means a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String locationViewModelTD = null;
        boolean ldActiveViewModelLdActiveGetValueViewModelLdActiveGetValueBooleanTrue = false;
        android.graphics.drawable.Drawable labelThreeAndroidDrawableLabelThreeViewGetContextLabelThreeContextGetDrawableRDrawableBgRoundedButtonOrangeRedLabelThreeAndroidDrawableLabelThreeViewGetContextLabelThreeContextGetDrawableRDrawableBgRoundedButtonVioletLabelThreeAndroidDrawableLabelThreeViewGetContextLabelThreeContextGetDrawableRDrawableBgRoundedButtonChoice = null;
        // Read once into a local so the whole pass uses one view model even if the setter runs
        // meanwhile.
        LocationEditViewModel locationViewModel = mLocationViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ldActive = null;
        java.lang.Boolean ldActiveViewModelLdActiveGetValue = null;

        // Mask 25 is 16, 8 and 1: a full rebind, a new view model or a LiveData change. All of
        // them need isRoyale re-read.
        if ((dirtyFlags & 25) != 0) {


            // Only bit 16 or bit 8 reads the text. On a LiveData change alone (bit 1), the text
            // stays null and the setText block below is skipped, so text already typed in the box
            // is kept.
            if ((dirtyFlags & 24) != 0 && locationViewModel != null) {
                // read locationViewModel.getLocationText()
                locationViewModelTD = locationViewModel.getLocationText();
            }
            if (locationViewModel != null) {
                // read locationViewModel.isRoyale()
                ldActive = locationViewModel.isRoyale();
            }
            // Moves the slot-0 observer to the current LiveData. With no view model, null is
            // passed and the previous LiveData stops being observed.
            updateLiveDataRegistration(0, ldActive);


            if (ldActive != null) {
                // read locationViewModel.isRoyale().getValue()
                ldActiveViewModelLdActiveGetValue = ldActive.getValue();
            }
            // read locationViewModel.isRoyale().getValue()
            ldActiveViewModelLdActiveGetValueViewModelLdActiveGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(ldActiveViewModelLdActiveGetValue);


            if ((dirtyFlags & 25) != 0) {
                if (ldActiveViewModelLdActiveGetValueViewModelLdActiveGetValueBooleanTrue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read locationViewModel.isRoyale().getValue() ? @drawable/bg_rounded_button_violet : @drawable/bg_rounded_button_orange_red
            labelThreeAndroidDrawableLabelThreeViewGetContextLabelThreeContextGetDrawableRDrawableBgRoundedButtonOrangeRedLabelThreeAndroidDrawableLabelThreeViewGetContextLabelThreeContextGetDrawableRDrawableBgRoundedButtonVioletLabelThreeAndroidDrawableLabelThreeViewGetContextLabelThreeContextGetDrawableRDrawableBgRoundedButtonChoice = ldActiveViewModelLdActiveGetValueViewModelLdActiveGetValueBooleanTrue ? AppCompatResources.getDrawable(tvText2.getContext(), R.drawable.bg_rounded_button_violet) : AppCompatResources.getDrawable(tvText2.getContext(), R.drawable.bg_rounded_button_orange_red);
        }
        if ((dirtyFlags & 24) != 0) {

            // Set from the model only on bit 16 or 8. setText skips text equal to what is shown,
            // so writing back text the user just typed does not move the cursor or fire the
            // watcher again.
            TextViewBindingAdapter.setText(this.cetSearchLocation, locationViewModelTD);
        }
        if ((dirtyFlags & 16) != 0) {

            // Attached only on a full rebind. Every text change then runs locationEditAttrChanged,
            // which pushes the new text into the current view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetSearchLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, locationEditAttrChanged);
            // Ids: Back 1 actionBack, country 2 openStep4, current location 3 openStep8, native
            // place 4 openStep5, permanent location 5 openStep6, residential status 6 openStep7,
            // parent location 7 openStep87, Save 8 validateAndSave.
            BindingAdapters.setDebounceListener(this.tvNotSpecified, this.toolbarClickListener);
            BindingAdapters.setDebounceListener(this.tvLocationLabel, this.searchClickListener);
            BindingAdapters.setDebounceListener(this.tvAddress, this.cityClickListener);
            BindingAdapters.setDebounceListener(this.tvCity, this.locationClickListener);
            BindingAdapters.setDebounceListener(this.tvCountry, this.saveClickListener);
            BindingAdapters.setDebounceListener(this.tvPinCode, this.mapClickListener);
            BindingAdapters.setDebounceListener(this.tvText1, this.backClickListener);
            BindingAdapters.setDebounceListener(this.tvText2, this.doneClickListener);
        }
        // true selects the violet drawable, and false or null selects orange-red. The background
        // is set again on a full rebind, a new view model or a LiveData change.
        if ((dirtyFlags & 25) != 0) {

            ViewBindingAdapter.setBackground(this.tvText2, labelThreeAndroidDrawableLabelThreeViewGetContextLabelThreeContextGetDrawableRDrawableBgRoundedButtonOrangeRedLabelThreeAndroidDrawableLabelThreeViewGetContextLabelThreeContextGetDrawableRDrawableBgRoundedButtonVioletLabelThreeAndroidDrawableLabelThreeViewGetContextLabelThreeContextGetDrawableRDrawableBgRoundedButtonChoice);
        }
    }

    /**
     * Called by the text watcher on each edit. It reads the box's current text as a String and
     * hands it to setLocationText.
     */
    private InverseBindingListener locationEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLocationText()
            //         is viewModel.setLocationText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cetSearchLocation);
            // viewModel
            LocationEditViewModel viewModel = mLocationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the edit is not stored anywhere.
            if (viewModelJavaLangObjectNull) {




                viewModel.setLocationText(callbackArg_0);
            }
        }
    };

    @Override
    public void setProfile(com.renvofen.m4marry.data.local.room.entity.MyProfileEntity Profile) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mProfile = Profile;
    }

    public void setActivity(com.renvofen.m4marry.data.models.myactivity.MyActivityModel Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setLocationViewModel(com.renvofen.m4marry.ui.main.editprofile.location.LocationEditViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
        synchronized (this) {
            // Bit 8 passes masks 25 and 24 but not 16. So the next pass reloads the text,
            // re-registers the LiveData and re-picks the background, without attaching the
            // listeners again.
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

}
