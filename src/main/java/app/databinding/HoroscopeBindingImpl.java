/*
 * Binds the horoscope generation form to a GenerateHoroscopeViewModel in both directions.
 * executeBindings pushes the view model's strings into the inputs and picks gradient backgrounds
 * from one LiveData<Boolean>. That LiveData sits in observed slot 0, so a change in its value only
 * redraws the backgrounds. User edits flow back through nine InverseBindingListener fields, each
 * copying one input's text into one view model setter. Seven ClickListener ids route debounced
 * taps through onItemClick to view model actions, and two small reusable adapters forward toggle
 * changes and city text changes to the view model. The dirty bits decide which of these steps each
 * pass runs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;

import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class HoroscopeBindingImpl extends GenerateHoroscopeBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id table for slots 17 to 35 of the 36-slot bindings array; slots 0 to 16 are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_white_top, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_horoscope, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_horoscope_desc, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_dob, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_time_ob, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_birth_time_correction, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_place_of_birth, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.places_loader, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_lat, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_hint_lat, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_lng, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_hint_lng, 29);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_zone, 30);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_hint_timezone, 31);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_generate_free, 32);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_chart_format, 33);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_language, 34);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view1, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mViewModelClickListenerFour;
    /**
     * Seven click handlers built once in the constructor; their ids match the seven cases in
     * onItemClick.
     */
    private final View.OnClickListener mViewModelClickListenerFive;
    private final View.OnClickListener mViewModelClickListenerThree;
    private final View.OnClickListener mViewModelClickListenerSix;
    private final View.OnClickListener mViewModelClickListenerOne;
    private final View.OnClickListener mViewModelClickListenerSeven;
    private final View.OnClickListener mViewModelClickListenerTwo;
    /**
     * Both adapters are created lazily on the first pass that has a view model and are reused
     * afterwards; later passes only swap the view model stored in them.
     */
    private HoroscopeTextWatcher mViewModelPlacesWatcher;
    private HoroscopeCheckedListener mViewModelCheckedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener placesTextWatcher = new InverseBindingListener() {
        // Reads cityInput's text and hands it to setPlaceOfBirth. The view model is copied to a
        // local first, and with no view model the edit is dropped. Every inverse listener below
        // follows the same pattern for its own input and setter.
        @Override
        public void onChange() {
            // Inverse of viewModel.placeOfBirth
            //         is viewModel.setPlaceOfBirth((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
            // localize variables for thread safety
            // viewModel
            GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPlaceOfBirth(callbackArg_0);
            }
        }
    };
    /**
     * The remaining listeners pair up as follows: dobTextWatcher feeds the latitude input,
     * timeTextWatcher the longitude input, latTextWatcher the birth time correction input,
     * lngTextWatcher the chart format input, zoneTextWatcher the date of birth input,
     * langTextWatcher the language input, formatTextWatcher the time of birth input, and
     * nameTextWatcher the time zone input. executeBindings attaches each listener to the input it
     * reads.
     */
    private InverseBindingListener dobTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.latitudeDisplay
            //         is viewModel.setLatitudeDisplay((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getLatitudeInput());
            // localize variables for thread safety
            // viewModel
            GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLatitudeDisplay(callbackArg_0);
            }
        }
    };
    private InverseBindingListener timeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.longitudeDisplay
            //         is viewModel.setLongitudeDisplay((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getLongitudeInput());
            // localize variables for thread safety
            // viewModel
            GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLongitudeDisplay(callbackArg_0);
            }
        }
    };
    private InverseBindingListener latTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthTimeCorrectionLabel
            //         is viewModel.setBirthTimeCorrectionLabel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getBirthTimeCorrectionInput());
            // localize variables for thread safety
            // viewModel
            GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setBirthTimeCorrectionLabel(callbackArg_0);
            }
        }
    };
    /**
     * The chart format input is paired with the view model's region value in both directions:
     * executeBindings shows getRegion there, and this listener writes edits back through
     * setRegion.
     */
    private InverseBindingListener lngTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.region
            //         is viewModel.setRegion((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getChartFormatInput());
            // localize variables for thread safety
            // viewModel
            GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRegion(callbackArg_0);
            }
        }
    };
    private InverseBindingListener zoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth
            //         is viewModel.setDateOfBirth((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getDateOfBirthInput());
            // localize variables for thread safety
            // viewModel
            GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDateOfBirth(callbackArg_0);
            }
        }
    };
    private InverseBindingListener langTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.languageLabel
            //         is viewModel.setLanguageLabel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getLanguageInput());
            // localize variables for thread safety
            // viewModel
            GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLanguageLabel(callbackArg_0);
            }
        }
    };
    private InverseBindingListener formatTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeOfBirth
            //         is viewModel.setTimeOfBirth((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getTimeOfBirthInput());
            // localize variables for thread safety
            // viewModel
            GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTimeOfBirth(callbackArg_0);
            }
        }
    };
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeZone
            //         is viewModel.setTimeZone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getTimeZoneInput());
            // localize variables for thread safety
            // viewModel
            GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTimeZone(callbackArg_0);
            }
        }
    };

    public HoroscopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into 36 slots; 35 is the highest index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private HoroscopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, used by the LiveData that executeBindings
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (BaseStatusBar) bindings[1]
            , (CustomButton) bindings[16]
            , (AutoCompleteTextView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[30]
            , (ProgressBar) bindings[25]
            , (SwitchCompat) bindings[13]
            , (Toolbar) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[33]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[32]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[12]
            , (View) bindings[35]
            , (View) bindings[20]
            );
        // With their slots filled, the lookup tags that the layout put on these views are cleared.
        this.statusBar.setTag(null);
        this.saveButton.setTag(null);
        this.cityInput.setTag(null);
        this.icon1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggle.setTag(null);
        this.toolbar.setTag(null);
        this.title.setTag(null);
        this.label14.setTag(null);
        setRootTag(root);
        // listeners
        mViewModelClickListenerFour = new ClickListener(this, 4);
        // The wiring in executeBindings gives 1 on title to postCancelAction, 2 on label14 to
        // prepareAstroDetails, 3 on the language input to postAction2, 4 on saveButton to
        // selectChartFormat, 5 on the birth time correction input to postCode1Action, 6 on the
        // chart format input to postCode3Action, and 7 on the time of birth input to
        // postCode5Action.
        mViewModelClickListenerFive = new ClickListener(this, 5);
        mViewModelClickListenerTwo = new ClickListener(this, 2);
        mViewModelClickListenerSix = new ClickListener(this, 6);
        mViewModelClickListenerOne = new ClickListener(this, 1);
        mViewModelClickListenerSeven = new ClickListener(this, 7);
        mViewModelClickListenerThree = new ClickListener(this, 3);
        // Starts with only the 0x4 bit, which enters every block of the first pass because the
        // masks 0x7, 0x6 and 0x4 all include it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        boolean viewModelProxyNonNull0 = false;
        // As in the inverse listeners, the view model is read once into a local. A null view model
        // or an id outside 1 to 7 leaves the click unhandled.
        switch(callbackId) {
            case 1: {
                // viewModel
                GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.postCancelAction();
                }
                break;
            }
            case 2: {
                // viewModel
                GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.prepareAstroDetails();
                }
                break;
            }
            case 3: {
                // viewModel
                GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.postAction2();
                }
                break;
            }
            case 4: {
                // viewModel
                GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.selectChartFormat();
                }
                break;
            }
            case 5: {
                // viewModel
                GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.postCode1Action();
                }
                break;
            }
            case 6: {
                // viewModel
                GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.postCode3Action();
                }
                break;
            }
            case 7: {
                // viewModel
                GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.postCode5Action();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4 so that the next pass runs all three blocks,
                // whatever was pending before.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onPlacesLoadingChanged(LiveData<Boolean> ViewModelPlacesLoading, int fieldId) {
        // fieldId 0 is what the LiveData observer reports for a new value. Setting 0x1 and
        // returning true makes the base class schedule a pass that refreshes only the backgrounds,
        // since 0x1 lies in mask 0x7 but not in 0x6 or 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids are ignored and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives while the views
        // are being updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelPlacesLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlacesLoading = false;
        Drawable submitButtonBackground = null;
        String viewModelRegion = null;
        Drawable rootLayoutBackground = null;
        String viewModelTimeZone = null;
        Drawable toolbarBackground = null;
        String viewModelLatitudeDisplay = null;
        Drawable statusBarBackground = null;
        String viewModelLanguageLabel = null;
        String viewModelLongitudeDisplay = null;
        String viewModelTimeOfBirth = null;
        HoroscopeTextWatcher viewModelPlacesWatcher = null;
        String viewModelBirthTimeCorrectionLabel = null;
        Drawable iconBackground = null;
        HoroscopeCheckedListener viewModelCheckedListener = null;
        String viewModelPlaceOfBirth = null;
        // The field is read once into a local so that every branch of this pass sees the same view
        // model.
        GenerateHoroscopeViewModel viewModel = HoroscopeBindingImpl.this.viewModel;
        String viewModelDateOfBirth = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The loading flag comes from getRoyaleStatus. It is re-read whenever the view
                // model, the flag itself or everything has changed.
                if (viewModel != null) {
                    // read viewModel.placesLoading
                    viewModelPlacesLoading = viewModel.getRoyaleStatus();
                }
                // Registering in slot 0 replaces any earlier observation; with a null view model
                // this passes null and drops the old LiveData, so it can no longer trigger passes.
                updateLiveDataRegistration(0, viewModelPlacesLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.placesLoading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlacesLoading = ViewDataBinding.safeUnbox(viewModelPlacesLoading != null ? viewModelPlacesLoading.getValue() : null);
            // safeUnbox turns a missing LiveData or a null value into false, so the orange-red
            // backgrounds are the default. The bits set below are local to this pass and are not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelPlacesLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }



                // while places are loading the backgrounds use the violet variants, otherwise the orange-red ones
                toolbarBackground = androidxDatabindingViewDataBindingSafeUnboxViewModelPlacesLoading ? AppCompatResources.getDrawable(toolbar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_violet) : AppCompatResources.getDrawable(toolbar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_orangle_red);
                iconBackground = androidxDatabindingViewDataBindingSafeUnboxViewModelPlacesLoading ? AppCompatResources.getDrawable(icon1.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_violet) : AppCompatResources.getDrawable(icon1.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_orangle_red);
                statusBarBackground = androidxDatabindingViewDataBindingSafeUnboxViewModelPlacesLoading ? AppCompatResources.getDrawable(statusBar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_violet) : AppCompatResources.getDrawable(statusBar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_orangle_red);
                // For saveButton the flag picks the drawable id rather than the drawable, and it
                // picks from the rounded-button set. Example: true gives
                // bg_rounded_button_purple_orange and the other four views get bg_gradient_violet;
                // false gives bg_rounded_button_orange_red and bg_gradient_orangle_red.
                submitButtonBackground = AppCompatResources.getDrawable(saveButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelPlacesLoading ? com.renvofen.m4marry.R.drawable.bg_rounded_button_purple_orange : com.renvofen.m4marry.R.drawable.bg_rounded_button_orange_red);
                rootLayoutBackground = androidxDatabindingViewDataBindingSafeUnboxViewModelPlacesLoading ? AppCompatResources.getDrawable(rootLayout.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_violet) : AppCompatResources.getDrawable(rootLayout.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_orangle_red);
        }

        // Text values and adapters depend only on the view model, so a change to the LiveData
        // alone (0x1) skips this block and the matching setText block below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all strings and both adapters stay null, so the pass
                // clears the texts and removes the toggle and city text listeners.
                if (viewModel != null) {
                    // read viewModel.region
                    viewModelRegion = viewModel.getRegion();
                    // read viewModel.timeZone
                    viewModelTimeZone = viewModel.getTimeZone();
                    // read viewModel.latitudeDisplay
                    viewModelLatitudeDisplay = viewModel.getLatitudeDisplay();
                    // read viewModel.languageLabel
                    viewModelLanguageLabel = viewModel.getLanguageLabel();
                    // read viewModel.longitudeDisplay
                    viewModelLongitudeDisplay = viewModel.getLongitudeDisplay();
                    // read viewModel.timeOfBirth
                    viewModelTimeOfBirth = viewModel.getTimeOfBirth();

                        // Built on first use and then reused. Inside this branch the view model is
                        // non-null, so setValue stores it and returns this same adapter.
                        if (mViewModelPlacesWatcher == null) {
                            mViewModelPlacesWatcher = new HoroscopeTextWatcher();
                        }
                        viewModelPlacesWatcher = mViewModelPlacesWatcher;
                        viewModelPlacesWatcher = viewModelPlacesWatcher.setValue(viewModel);

                    // read viewModel.birthTimeCorrectionLabel
                    viewModelBirthTimeCorrectionLabel = viewModel.getBirthTimeCorrectionLabel();

                        // The toggle adapter gets the same lazy creation and reuse.
                        if (mViewModelCheckedListener == null) {
                            mViewModelCheckedListener = new HoroscopeCheckedListener();
                        }
                        viewModelCheckedListener = mViewModelCheckedListener;
                        viewModelCheckedListener = viewModelCheckedListener.setValue(viewModel);

                    // read viewModel.placeOfBirth
                    viewModelPlaceOfBirth = viewModel.getPlaceOfBirth();
                    // read viewModel.dateOfBirth
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                }
        }
        // Backgrounds are applied under the same mask that computed them, so they are touched only
        // when the loading flag may have changed.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.statusBar, statusBarBackground);
            ViewBindingAdapter.setBackground(this.saveButton, submitButtonBackground);
            ViewBindingAdapter.setBackground(this.icon1, iconBackground);
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
            ViewBindingAdapter.setBackground(this.toolbar, toolbarBackground);
        }
        // Only a full pass attaches the click handlers and inverse text listeners. They look up
        // the view model when an event happens, so a new view model does not require attaching
        // them again.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebounceListener(this.saveButton, mViewModelClickListenerFour);
            BindingAdapters.setDebounceListener(this.title, mViewModelClickListenerOne);
            TextViewBindingAdapter.setTextWatcher(getLatitudeInput(), null, null, null, dobTextWatcher);
            TextViewBindingAdapter.setTextWatcher(getLongitudeInput(), null, null, null, timeTextWatcher);
            BindingAdapters.setDebounceListener(this.label14, mViewModelClickListenerTwo);
            BindingAdapters.setDebounceListener(getBirthTimeCorrectionInput(), mViewModelClickListenerFive);
            TextViewBindingAdapter.setTextWatcher(getBirthTimeCorrectionInput(), null, null, null, latTextWatcher);
            BindingAdapters.setDebounceListener(getChartFormatInput(), mViewModelClickListenerSix);
            TextViewBindingAdapter.setTextWatcher(getChartFormatInput(), null, null, null, lngTextWatcher);
            TextViewBindingAdapter.setTextWatcher(getDateOfBirthInput(), null, null, null, zoneTextWatcher);
            BindingAdapters.setDebounceListener(getLanguageInput(), mViewModelClickListenerThree);
            TextViewBindingAdapter.setTextWatcher(getLanguageInput(), null, null, null, langTextWatcher);
            BindingAdapters.setDebounceListener(getTimeOfBirthInput(), mViewModelClickListenerSeven);
            TextViewBindingAdapter.setTextWatcher(getTimeOfBirthInput(), null, null, null, formatTextWatcher);
            TextViewBindingAdapter.setTextWatcher(getTimeZoneInput(), null, null, null, nameTextWatcher);
        }
        // Pushes view model values into the inputs. TextViewBindingAdapter.setText leaves a view
        // alone when its text already matches, so pushing an unchanged value does not reset the
        // text or fire its watchers.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.cityInput, viewModelPlaceOfBirth);
            // cityInput's watcher is set here rather than in the 0x4 block because its on-change
            // part is the adapter bound to the view model; its inverse part is placesTextWatcher.
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, viewModelPlacesWatcher, null, placesTextWatcher);
            // A null adapter here removes any checked-change listener from the toggle.
            CompoundButtonBindingAdapter.setListeners(this.toggle, viewModelCheckedListener, null);
            TextViewBindingAdapter.setText(getLatitudeInput(), viewModelLatitudeDisplay);
            TextViewBindingAdapter.setText(getLongitudeInput(), viewModelLongitudeDisplay);
            TextViewBindingAdapter.setText(getBirthTimeCorrectionInput(), viewModelBirthTimeCorrectionLabel);
            TextViewBindingAdapter.setText(getChartFormatInput(), viewModelRegion);
            TextViewBindingAdapter.setText(getDateOfBirthInput(), viewModelDateOfBirth);
            TextViewBindingAdapter.setText(getLanguageInput(), viewModelLanguageLabel);
            TextViewBindingAdapter.setText(getTimeOfBirthInput(), viewModelTimeOfBirth);
            TextViewBindingAdapter.setText(getTimeZoneInput(), viewModelTimeZone);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 261 matches the id that setViewModel reports; any other id returns false.
        if (261 == variableId) {
            setViewModel((GenerateHoroscopeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GenerateHoroscopeViewModel ViewModel) {
        // 0x2 falls in masks 0x7 and 0x6. The next pass therefore re-reads the loading LiveData,
        // the strings and the adapters, and leaves the click and inverse wiring that depends only
        // on 0x4 in place.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only observed field, namely the LiveData registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onPlacesLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placesLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-12 (0x8L-0x1000L): viewModel.placesLoading ? violet / purple-orange backgrounds : orange-red backgrounds
    flag mapping end*/
    public static class HoroscopeCheckedListener implements CompoundButton.OnCheckedChangeListener{
        /**
         * The view model that toggle changes are forwarded to, through its onCheckedChanged
         * method.
         */
        private GenerateHoroscopeViewModel value;

        /**
         * Returns null for a null view model so the toggle gets no listener. onCheckedChanged
         * relies on a non-null value having been stored, which holds whenever the binding has
         * installed this adapter.
         */
        public HoroscopeCheckedListener setValue(GenerateHoroscopeViewModel value){
            this.value = value;
            return value == null ? null :this;
        }
        @Override
        public void onCheckedChanged(CompoundButton cb, boolean checked){
            this.value.onCheckedChanged(cb, checked);
        }
    }
    /**
     * Forwards each cityInput text change, with its start, before and count values, to
     * onPlaceChanged on the stored view model. setValue follows the same null rule as the checked
     * adapter, so a null view model yields no watcher.
     */
    public static class HoroscopeTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private GenerateHoroscopeViewModel value;

        public HoroscopeTextWatcher setValue(GenerateHoroscopeViewModel value){
            this.value = value;
            return value == null ? null :this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            this.value.onPlaceChanged(s, start, before, count);
        }
    }
}
