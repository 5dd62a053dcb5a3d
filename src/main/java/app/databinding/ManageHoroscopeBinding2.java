/*
 * Binds the manage-horoscope screen's views to a HoroscopeModel and a ManageHoroscopeViewModel,
 * and recomputes only the view properties whose inputs changed. Setters, observer callbacks and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the model and the view model's loading LiveData, and pushes
 * visibilities, backgrounds and text onto the views. Clicks on ten views pass through
 * ClickListener objects carrying ids 1–10 into onItemClick, which forwards each one to a single
 * view-model action. Text typed into inputField flows back to the view model's password through an
 * inverse binding listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.BR;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Implements ItemClickCallback so that each ClickListener built in the constructor can hand its
 * click back here with its numeric id.
 */
public class ManageHoroscopeBinding2 extends ManageHoroscopeBinding implements ClickListener.ItemClickCallback {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expressions to their slots (18–34) in
     * the array that mapBindings fills, so the constructor can cast them by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The ten click callbacks are created once in the constructor and attached during a full
     * refresh. Their ids are the case labels in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners

    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        // Called when inputField's text changes. It reads the text through
        // BindingAdapters.getHtmlTextValue and stores it as the view model's password, which makes
        // the password field two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String androidTextEditPassword = BindingAdapters.getHtmlTextValue(inputField);
            // viewModel
            ManageHoroscopeViewModel viewModel = ManageHoroscopeBinding2.this.viewModel;

            // With no view model bound yet, the typed text is dropped rather than stored anywhere.
            if (viewModel != null) {
                viewModel.setPassword(androidTextEditPassword);
            }
        }
    };
    /**
     * Pending-change bits: 0x1 means the loading LiveData changed, 0x2 the horoscopeModel was
     * replaced or fully changed, 0x4 the viewModel was replaced, 0x8 primaryHoroscope changed,
     * 0x10 horoscopeProtected changed, and 0x20 a full refresh. Higher bits are set only on the
     * local copy inside executeBindings, to record which branch a condition took. Starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll replaces the value with
     * 0x20.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Each put ties a layout id to a fixed array slot. Changing a slot number here also
        // requires changing the matching bindings[...] index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.toolbar, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_horoscope, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.cl_hint, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_msg, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_msg, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_personal_horoscope, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_personal_attachment, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_personal_attachment, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_view_personal, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_generated_horoscope, 29);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_generated_attachment, 30);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_generate_attachment, 31);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_view_generated, 32);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 33);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_last, 34);
    }

    /**
     * Sizes the bindings array at 35, which covers slots 0–17 for views with expressions and 18–34
     * from sViewsWithIds.
     */
    public ManageHoroscopeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ManageHoroscopeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the loading LiveData and slot 1
        // for horoscopeModel. These match the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (BaseStatusBar) bindings[18]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[0]
                , (CustomEditText) bindings[16]
                , (ImageView) bindings[30]
                , (ImageView) bindings[23]
                , (ImageView) bindings[26]
                , (ConstraintLayout) bindings[8]
                , (TextInputLayout) bindings[15]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (Toolbar) bindings[19]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[31]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[32]
                , (CustomTextView) bindings[28]
                , (View) bindings[33]
                , (View) bindings[34]
                , (View) bindings[21]
        );
        // mapBindings finds the expression-bearing views through their layout tags. Clearing those
        // tags afterwards leaves the views free for other use.
        this.bodyLayout.setTag(null);
        this.inputField.setTag(null);
        this.footerLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.listLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.labelFive.setTag(null);
        this.valueFive.setTag(null);
        this.labelSeven.setTag(null);
        this.valueSeven.setTag(null);
        this.labelEight.setTag(null);
        // Tags the root with this binding so that later lookups from the root view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        // Each listener is built with this binding and a distinct id from 1 to 10. Reusing an id
        // would send two views to the same onItemClick case.
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 10);
        // Sets the full-refresh bit 0x20 and schedules the first executeBindings, which fills
        // every view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Turns a change report from the bound HoroscopeModel into dirty bits. A whole-object change
     * marks 0x2, which recomputes every model-derived value. The two field ids mark only the bit
     * for that property, so fewer outputs are rebuilt.
     */
    private boolean onChangeHoroscope(HoroscopeModel HoroscopeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // primaryHoroscope
        if (fieldId == 201) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // horoscopeProtected
        if (fieldId == 121) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id of the model is ignored, and returning false tells the framework no
        // rebind is needed.
        return false;
    }

    /**
     * LiveData observers report their changes as BR._all, so that is the only id handled. It marks
     * 0x1, which feeds the loading-dependent outputs (masks 0x37 and 0x25).
     */
    private boolean onChangeLoading(LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable assignment by id: 120 goes to bindHoroscopeModel and 261 to
     * bindViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // horoscopeModel
        if (120 == variableId) {
            bindHoroscopeModel((HoroscopeModel) variable);
        // viewModel
        } else if (261 == variableId) {
            bindViewModel((ManageHoroscopeViewModel) variable);
        } else {
            // Unknown ids are reported back as not set, so the caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x2, notifies observers of property 120 and schedules a rebind. A
     * null model is accepted, and every value read from it then falls back to its default.
     */
    @Override
    public void bindHoroscopeModel(@Nullable HoroscopeModel HoroscopeModel) {
        // Moves observation to the new model in slot 1, so field changes on a previously bound
        // model stop reaching onChangeHoroscope.
        updateRegistration(1, HoroscopeModel);
        this.horoscopeModel = HoroscopeModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Stores the view model and marks 0x4. No observer is registered here; its loading LiveData is
     * registered in executeBindings the next time the 0x37 block runs.
     */
    @Override
    public void bindViewModel(@Nullable ManageHoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Runs the pending rebind. It first computes every needed value from the snapshot of dirty
     * bits, then applies each group of view updates only when that group's mask overlaps the
     * snapshot. Each mask is the OR of the input bits its output depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HoroscopeModel horoscopeModel = this.horoscopeModel;
        ManageHoroscopeViewModel viewModel = this.viewModel;
        java.lang.String horoscopeModelUploadedHoroscope = null;
        java.lang.String horoscopeModelHoroscopeText = null;
        java.lang.String horoscopeModelGeneratedHoroscope = null;
        boolean horoscopeModelUploadedHoroscopeEmpty = false;
        boolean horoscopeModelGeneratedHoroscopeEmpty = false;
        int uploadedEmptyVisibility = 0;
        int uploadedLayoutVisibility = 0;
        int generatedEmptyVisibility = 0;
        int generatedLayoutVisibility = 0;
        java.lang.String horoscopeModelHoroscopeProtected = null;
        boolean horoscopeModelHoroscopeProtectedYes = false;
        Drawable drawableChipProtectedBackground = null;
        Drawable drawableChipUnprotectedBackground = null;
        java.lang.String horoscopeModelPrimaryHoroscope = null;
        boolean horoscopeModelPrimaryHoroscopeGenerated = false;
        boolean horoscopeModelPrimaryHoroscopeUploaded = false;
        Drawable drawableLayoutGeneratedBackground = null;
        Drawable drawableLayoutUploadedBackground = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean safeUnboxViewModelLoadingValue = false;
        Drawable drawableButtonUploadedBackground = null;
        Drawable drawableButtonGeneratedBackground = null;
        int protectionVisibility = 0;
        java.lang.String viewModelPassword = null;
        int protectedVisibility = 0;
        int passwordVisibility = 0;

        // 0x3a is 0x2|0x8|0x10|0x20, so this block runs when anything model-related changed. For
        // example, a horoscopeProtected change sets only 0x10. Then 0x22 and 0x2a miss and 0x32
        // hits, so only the chip backgrounds are rebuilt here.
        if ((dirtyFlags & 0x3aL) != 0) {


            // Runs on a model swap or full refresh, because the uploaded, generated and text
            // values have no per-field ids of their own.
            if ((dirtyFlags & 0x22L) != 0) {

                if (horoscopeModel != null) {
                    // read horoscopeModel.uploadedHoroscope
                    horoscopeModelUploadedHoroscope = horoscopeModel.getUploadedHoroscope();
                    // read horoscopeModel.horoscopeText
                    horoscopeModelHoroscopeText = horoscopeModel.getHoroscopeText();
                    // read horoscopeModel.generatedHoroscope
                    horoscopeModelGeneratedHoroscope = horoscopeModel.getGeneratedHoroscope();
                }

                // A null string leaves the empty flag false, so a missing model or missing value
                // is treated as non-empty. The layout stays VISIBLE and the empty hint stays GONE.
                if (horoscopeModelUploadedHoroscope != null) {
                    // read horoscopeModel.uploadedHoroscope.isEmpty()
                    horoscopeModelUploadedHoroscopeEmpty = horoscopeModelUploadedHoroscope.isEmpty();
                }
                // Records which branch was taken in high bits of the local copy. These bits are
                // not read by any view update below.
                if((dirtyFlags & 0x22L) != 0) {
                    if(horoscopeModelUploadedHoroscopeEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000000L;
                    }
                }

                if (horoscopeModelGeneratedHoroscope != null) {
                    // read horoscopeModel.generatedHoroscope.isEmpty()
                    horoscopeModelGeneratedHoroscopeEmpty = horoscopeModelGeneratedHoroscope.isEmpty();
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(horoscopeModelGeneratedHoroscopeEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read horoscopeModel.uploadedHoroscope.isEmpty() ? View.VISIBLE : View.GONE
                    uploadedEmptyVisibility = ((horoscopeModelUploadedHoroscopeEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read horoscopeModel.uploadedHoroscope.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    uploadedLayoutVisibility = ((horoscopeModelUploadedHoroscopeEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read horoscopeModel.generatedHoroscope.isEmpty() ? View.VISIBLE : View.GONE
                    generatedEmptyVisibility = ((horoscopeModelGeneratedHoroscopeEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read horoscopeModel.generatedHoroscope.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    generatedLayoutVisibility = ((horoscopeModelGeneratedHoroscopeEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }


            // Protection handling. "yes".equals is false for null or any other value, so only the
            // exact string "yes" selects the protected chip style.
            if ((dirtyFlags & 0x32L) != 0) {

                if (horoscopeModel != null) {
                    // read horoscopeModel.horoscopeProtected
                    horoscopeModelHoroscopeProtected = horoscopeModel.getHoroscopeProtected();
                }
                // read horoscopeModel.horoscopeProtected == "yes"
                horoscopeModelHoroscopeProtectedYes = "yes".equals(horoscopeModelHoroscopeProtected);
                // labelOne gets the selected chip when the value is "yes", and subtitleText gets
                // it otherwise, so exactly one of the two chips looks selected.
                if((dirtyFlags & 0x32L) != 0) {
                    if(horoscopeModelHoroscopeProtectedYes) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(horoscopeModelHoroscopeProtectedYes) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read horoscopeModel.horoscopeProtected == "yes" ? @drawable/bg_chip_selected_stroke : @drawable/bg_chip_gray_stroke
                    drawableChipProtectedBackground = AppCompatResources.getDrawable(labelOne.getContext(), horoscopeModelHoroscopeProtectedYes ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_chip_gray_stroke);
                    // read horoscopeModel.horoscopeProtected == "yes" ? @drawable/bg_chip_gray_stroke : @drawable/bg_chip_selected_stroke
                    drawableChipUnprotectedBackground = AppCompatResources.getDrawable(subtitleText.getContext(), horoscopeModelHoroscopeProtectedYes ? R.drawable.bg_chip_gray_stroke : R.drawable.bg_chip_selected_stroke);
            }


            // primaryHoroscope picks which of the two layouts gets the selected stroke. A value
            // other than "generated" or "uploaded", or null, leaves both grey.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (horoscopeModel != null) {
                    // read horoscopeModel.primaryHoroscope
                    horoscopeModelPrimaryHoroscope = horoscopeModel.getPrimaryHoroscope();
                }
                // read horoscopeModel.primaryHoroscope == "generated"
                horoscopeModelPrimaryHoroscopeGenerated = "generated".equals(horoscopeModelPrimaryHoroscope);
                // read horoscopeModel.primaryHoroscope == "uploaded"
                horoscopeModelPrimaryHoroscopeUploaded = "uploaded".equals(horoscopeModelPrimaryHoroscope);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(horoscopeModelPrimaryHoroscopeGenerated) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(horoscopeModelPrimaryHoroscopeUploaded) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read horoscopeModel.primaryHoroscope == "generated" ? @drawable/bg_chip_selected_stroke : @drawable/bg_rounded_grey_strioke
                    drawableLayoutGeneratedBackground = AppCompatResources.getDrawable(footerLayout.getContext(), horoscopeModelPrimaryHoroscopeGenerated ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_rounded_grey_strioke);
                    // read horoscopeModel.primaryHoroscope == "uploaded" ? @drawable/bg_chip_selected_stroke : @drawable/bg_rounded_grey_strioke
                    drawableLayoutUploadedBackground = AppCompatResources.getDrawable(contentLayout.getContext(), horoscopeModelPrimaryHoroscopeUploaded ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_rounded_grey_strioke);
            }
        }

        // 0x37 covers the loading LiveData, model, viewModel, protection and full-refresh bits.
        // The model bits are included because passwordVisibility also depends on
        // horoscopeProtected.
        if ((dirtyFlags & 0x37L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getProgressLiveData();
            }

            // Moves the slot-0 observer to the current view model's LiveData, or clears it when
            // there is none. Later value changes then arrive through onChangeLoading.
            updateLiveDataRegistration(0, viewModelLoading);


                // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                safeUnboxViewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0x25L) != 0) {
                if(safeUnboxViewModelLoadingValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            // 0x400000 records "not loading". The later block that computes protectedVisibility
            // runs only when this bit is set.
            if((dirtyFlags & 0x37L) != 0) {
                if(safeUnboxViewModelLoadingValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // While loading, both buttons use the violet_red background and subtitleText, labelOne
            // and valueFive are hidden. Otherwise the buttons use orange_red and those views are
            // shown.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? @drawable/bg_small_rounded_button_violet_red : @drawable/bg_small_rounded_button_orange_red
                    drawableButtonUploadedBackground = AppCompatResources.getDrawable(buttonLayout.getContext(), safeUnboxViewModelLoadingValue ? R.drawable.bg_small_rounded_button_violet_red : R.drawable.bg_small_rounded_button_orange_red);
                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    protectionVisibility = ((safeUnboxViewModelLoadingValue) ? (View.GONE) : (View.VISIBLE));
                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? @drawable/bg_small_rounded_button_violet_red : @drawable/bg_small_rounded_button_orange_red
                    drawableButtonGeneratedBackground = AppCompatResources.getDrawable(listLayout.getContext(), safeUnboxViewModelLoadingValue ? R.drawable.bg_small_rounded_button_violet_red : R.drawable.bg_small_rounded_button_orange_red);
            }
            // The password is pulled from the view model only on a view-model swap or full
            // refresh. Later setPassword calls are not observed, so they do not update inputField
            // by themselves.
            if ((dirtyFlags & 0x24L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
        }

        // Runs only when the loading check above came out false. Otherwise protectedVisibility
        // keeps its default 0, which the ternary below never uses because loading true yields
        // GONE.
        if ((dirtyFlags & 0x400000L) != 0) {

            if (horoscopeModel != null) {
                // read horoscopeModel.horoscopeProtected
                horoscopeModelHoroscopeProtected = horoscopeModel.getHoroscopeProtected();
            }
            // read horoscopeModel.horoscopeProtected == "yes"
            horoscopeModelHoroscopeProtectedYes = "yes".equals(horoscopeModelHoroscopeProtected);
            if((dirtyFlags & 0x32L) != 0) {
                if(horoscopeModelHoroscopeProtectedYes) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(horoscopeModelHoroscopeProtectedYes) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read horoscopeModel.horoscopeProtected == "yes" ? View.VISIBLE : View.GONE
                protectedVisibility = ((horoscopeModelHoroscopeProtectedYes) ? (View.VISIBLE) : (View.GONE));
        }

        // Worked case: loading false with horoscopeProtected "yes" gives VISIBLE for inputLayout,
        // valueTwo and labelSeven. Loading true, or any protection value other than "yes"
        // including null, gives GONE.
        if ((dirtyFlags & 0x37L) != 0) {

                // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : (horoscopeModel.horoscopeProtected == "yes" ? View.VISIBLE : View.GONE)
                passwordVisibility = (safeUnboxViewModelLoadingValue) ? (View.GONE) : (protectedVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            BindingAdapters.setHtmlTextValue(this.inputField, viewModelPassword);
        }
        // Listeners are attached only on a full refresh (0x20), which happens once from the
        // constructor. The same ClickListener objects are reused, so their ids must keep matching
        // the cases in onItemClick.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            // Listener Setter
            BindingAdapters.setListeners(this.inputField, mboundView11androidTextAttrChanged);
            // Each view is paired with the callback whose id selects its case in
            // onItemClick. For example, mCallback6 is id 6 and calls
            // onGeneratedHoroscopeClick.
            BindingAdapters.setDebounceListener(this.footerLayout, this.mCallback6);
            BindingAdapters.setDebounceListener(this.contentLayout, this.mCallback3);
            // The remaining pairs: listLayout calls requestGeneratedHoroscope, buttonLayout calls
            // checkUploadedHoroscopeAction, titleText calls onDismissed, subtitleText calls
            // onEditHoroscopeClicked, labelOne calls onDeleteHoroscopeClicked, labelSeven calls
            // validatePassword, valueSeven calls onAddHoroscopeClicked, and labelEight calls
            // onViewHoroscopeClicked.
            BindingAdapters.setDebounceListener(this.listLayout, this.mCallback7);
            BindingAdapters.setDebounceListener(this.buttonLayout, this.mCallback4);
            BindingAdapters.setDebounceListener(this.titleText, this.mCallback1);
            BindingAdapters.setDebounceListener(this.subtitleText, this.mCallback8);
            BindingAdapters.setDebounceListener(this.labelOne, this.mCallback9);
            BindingAdapters.setDebounceListener(this.labelSeven, this.mCallback10);
            BindingAdapters.setDebounceListener(this.valueSeven, this.mCallback5);
            BindingAdapters.setDebounceListener(this.labelEight, this.mCallback2);
        }
        // footerLayout shows the generated horoscope and contentLayout the uploaded one. Their
        // borders follow primaryHoroscope.
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.footerLayout, drawableLayoutGeneratedBackground);
            ViewBindingAdapter.setBackground(this.contentLayout, drawableLayoutUploadedBackground);
        }
        // An empty uploaded value makes contentLayout INVISIBLE, so it keeps its space, and shows
        // labelFive. An empty generated value makes footerLayout INVISIBLE and shows valueFour.
        // Non-empty values reverse both.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.footerLayout.setVisibility(generatedLayoutVisibility);
            this.contentLayout.setVisibility(uploadedLayoutVisibility);
            TextViewBindingAdapter.setText(this.valueThree, horoscopeModelHoroscopeText);
            this.valueFour.setVisibility(generatedEmptyVisibility);
            this.labelFive.setVisibility(uploadedEmptyVisibility);
        }
        // All three password views share one computed visibility, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x37L) != 0) {
            // api target 1

            this.inputLayout.setVisibility(passwordVisibility);
            this.valueTwo.setVisibility(passwordVisibility);
            this.labelSeven.setVisibility(passwordVisibility);
        }
        // Applies the loading-dependent button backgrounds and the protection-chip visibility
        // computed in the 0x25 block.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.listLayout, drawableButtonGeneratedBackground);
            ViewBindingAdapter.setBackground(this.buttonLayout, drawableButtonUploadedBackground);
            this.subtitleText.setVisibility(protectionVisibility);
            this.labelOne.setVisibility(protectionVisibility);
            this.valueFive.setVisibility(protectionVisibility);
        }
        // Applies the chip backgrounds. A horoscopeProtected change reaches here through 0x10
        // alone, without touching the layouts or text.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.subtitleText, drawableChipUnprotectedBackground);
            ViewBindingAdapter.setBackground(this.labelOne, drawableChipProtectedBackground);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the id each ClickListener was built with and calls one view-model action. Ids
        // outside 1–10 fall through and do nothing.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                ManageHoroscopeViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.checkUploadedHoroscopeAction();
                }
                break;
            }
            case 1: {
                // The field is copied to a local before the null check so the check and the call
                // use the same view model. With none bound, the click is ignored.
                ManageHoroscopeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDismissed();
                }
                break;
            }
            case 5: {
                ManageHoroscopeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAddHoroscopeClicked();
                }
                break;
            }
            case 10: {
                ManageHoroscopeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.validatePassword();
                }
                break;
            }
            case 2: {
                ManageHoroscopeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onViewHoroscopeClicked();
                }
                break;
            }
            case 7: {
                ManageHoroscopeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestGeneratedHoroscope();
                }
                break;
            }
            case 6: {
                ManageHoroscopeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGeneratedHoroscopeClicked();
                }
                break;
            }
            case 8: {
                ManageHoroscopeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEditHoroscopeClicked();
                }
                break;
            }
            case 9: {
                ManageHoroscopeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDeleteHoroscopeClicked();
                }
                break;
            }
            case 3: {
                ManageHoroscopeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onUploadedHoroscopeClicked();
                }
                break;
            }
        }
    }

    /**
     * Reports true while any dirty bit is set, including the initial -1 before the constructor
     * finishes.
     */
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
     * Replaces the flags with the full-refresh bit alone rather than OR-ing it in. Every mask
     * includes 0x20, so all values are recomputed and all views and listeners are rewritten on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Dispatches an observer callback by the slot number used at registration: 0 is the loading
     * LiveData and 1 is the HoroscopeModel. A true return makes the framework schedule
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeHoroscope((HoroscopeModel) object, fieldId);
        }
        return false;
    }
}
