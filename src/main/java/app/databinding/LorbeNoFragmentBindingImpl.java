/*
 * Connects the astro match screen's views to a LorbeNoViewModel in both directions. The
 * constructor resolves the inflated views into a 30-slot array, hands them to the superclass,
 * creates ten id-carrying click listeners and calls invalidateAll. The first executeBindings then
 * attaches those listeners and the text watchers and writes the model's eight text values. Later,
 * setLorbeNoViewModel marks only the model bit, so the next pass rewrites the texts and leaves the
 * listeners in place. Edits flow back through the inverse listeners at the bottom, each calling
 * the setter that matches the getter its view is filled from.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

import com.renvofen.m4marry.ui.main.myaccount.astro.LorbeNoViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Binds one LorbeNoViewModel to the astro match layout. Ten click listeners report back through
 * onItemClick by id, and eight text views push edits back to the model through inverse listeners.
 * Pending work is kept as two dirty bits, described in the flag mapping below.
 */
public class LorbeNoFragmentBindingImpl extends LorbeNoFragmentBinding implements ClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 12 to 29, none of which executeBindings touches. Slots 0 to 11
     * are not listed here: the constructor reads slot 0 as the root and the rest as the views it
     * binds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must agree with the cast applied to it in the private constructor. For
        // example, slot 28 is cast to BaseStatusBar and slot 29 to Toolbar, so changing a number
        // here without changing the cast causes a ClassCastException.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_astro_matches, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_desc_astro_match, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_detail_desc_astro, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line_details, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_remaining_match, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_remaining_match, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_remaining_match_count, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_profile_id, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_language, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_chart_format, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_report_type, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_method, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_kujadosha_check, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_papasamaya_check, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_dasasandhi_check, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.toolbar, 29);
    }

    /**
     * Starts with every bit set (-1L), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // OnClickListener
    private final View.OnClickListener clickListener1;
    /**
     * Final and assigned in the constructor body. Each listener carries the id that onItemClick
     * switches on.
     */
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener10;

    /**
     * mapBindings fills a 30-element array, indexes 0 to 29, from the inflated root before the
     * private constructor reads any slot.
     */
    public LorbeNoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private LorbeNoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered for this binding, which is
        // why onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
                , (BaseStatusBar) bindings[28]
                , (CustomButton) bindings[9]
                , (CustomEditText) bindings[1]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[10]
                , (Toolbar) bindings[29]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[26]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[13]
                , (View) bindings[16]
                , (View) bindings[17]
        );
        this.submitButton.setTag(null);
        this.searchEditText.setTag(null);
        this.searchLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.starThreeText.setTag(null);
        this.signTwelveText.setTag(null);
        this.starSixText.setTag(null);
        this.starFourText.setTag(null);
        this.starTwoText.setTag(null);
        this.starFiveText.setTag(null);
        this.starOneText.setTag(null);
        // setRootTag records this binding on the root view, which is how
        // DataBindingUtil.getBinding(root) finds it later.
        setRootTag(root);
        // listeners
        clickListener8 = new ClickListener(this, 8);
        // Creation order has no effect; only the id matters. For example, the listener with id 8
        // is the one attached to submitButton, and it leads to submit().
        clickListener4 = new ClickListener(this, 4);
        clickListener1 = new ClickListener(this, 1);
        clickListener9 = new ClickListener(this, 9);
        clickListener5 = new ClickListener(this, 5);
        clickListener10 = new ClickListener(this, 10);
        clickListener6 = new ClickListener(this, 6);
        clickListener7 = new ClickListener(this, 7);
        clickListener3 = new ClickListener(this, 3);
        clickListener2 = new ClickListener(this, 2);
        // Sets the dirty value to 2 and requests a rebind. The first executeBindings then attaches
        // listeners and watchers, and because 2 & 3 is nonzero it also writes the texts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 261 is the same id that setLorbeNoViewModel passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (261 == variableId) {
            setLorbeNoViewModel((LorbeNoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, because the superclass was given zero local fields and no observable
        // change is ever routed here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that every writer takes.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit value 1 is dropped. No update is lost, because any
            // pass with bit value 2 set also takes both (dirtyFlags_ & 3) branches.
            dirtyFlags = 2;
        }
        // Called after the lock is released; the actual work happens when executeBindings runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A setter running during this pass ORs
            // its bit into the zeroed field, so its change is picked up by the next pass rather
            // than lost.
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }
        String textPapasamayaCheckGetTextPapasamayaCheck = null;
        String textChartFormatGetTextChartFormat = null;
        String textLanguageGetTextLanguage = null;
        String textMethodGetTextMethod = null;
        String searchEditTextGetSearchText = null;
        // Read once, so every value below comes from a single instance even if the field is
        // replaced mid-pass.
        LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
        String textKujadoshaCheckGetTextKujadoshaCheck = null;
        String textDasasandhiCheckGetTextDasasandhiCheck = null;
        String textReportTypeGetTextReportType = null;

        // Mask 3 covers both a new model (value 1) and a full rebind (value 2). With no model,
        // every local stays null and the eight text views are passed null.
        if ((dirtyFlags_ & 3) != 0 && lorbeNoViewModel != null) {
            // The getters don't follow the local names. The chart-format local holds
            // getSelectedLanguage() and the language local holds getRegion(). Each value still
            // goes to the view whose inverse listener calls the matching setter.
            textDasasandhiCheckGetTextDasasandhiCheck = lorbeNoViewModel.getSelectedDasa();
            textPapasamayaCheckGetTextPapasamayaCheck = lorbeNoViewModel.getSelectedPapa();
            textChartFormatGetTextChartFormat = lorbeNoViewModel.getSelectedLanguage();
            textLanguageGetTextLanguage = lorbeNoViewModel.getRegion();
            textMethodGetTextMethod = lorbeNoViewModel.getSelectedMethod();
            searchEditTextGetSearchText = lorbeNoViewModel.getProfileId();
            textKujadoshaCheckGetTextKujadoshaCheck = lorbeNoViewModel.getSelectedKuja();
            textReportTypeGetTextReportType = lorbeNoViewModel.getSelectedReportType();
        }
        // Only value 2 attaches listeners. After setLorbeNoViewModel alone the dirty value is 1, 1
        // & 2 is 0, and the existing listeners stay. They need no refresh because onItemClick
        // reads mLorbeNoViewModel at click time.
        if ((dirtyFlags_ & 2) != 0) {
            BindingAdapters.setDebounceListener(this.searchLayout, clickListener9);
            BindingAdapters.setDebounceListener(this.submitButton, clickListener8);
            BindingAdapters.setDebounceListener(this.signTwelveText, clickListener7);
            BindingAdapters.setDebounceListener(this.starOneText, clickListener3);
            BindingAdapters.setDebounceListener(this.starTwoText, clickListener4);
            BindingAdapters.setDebounceListener(this.starThreeText, clickListener2);
            BindingAdapters.setDebounceListener(this.titleText, clickListener10);
            BindingAdapters.setDebounceListener(this.starFourText, clickListener1);
            BindingAdapters.setDebounceListener(this.starFiveText, clickListener6);
            BindingAdapters.setDebounceListener(this.starSixText, clickListener5);
            // Only the InverseBindingListener argument is supplied. The three nulls leave the
            // before, on and after text-change callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.signTwelveText, null, null, null, textChartFormatandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.starOneText, null, null, null, textDasasandhiCheckandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.starTwoText, null, null, null, textKujadoshaCheckandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.starThreeText, null, null, null, textLanguageandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.starFourText, null, null, null, textMethodandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.starFiveText, null, null, null, textPapasamayaCheckandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.starSixText, null, null, null, textReportTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags_ & 3) != 0) {
            // Each view gets the getter paired with its watcher. For example, starThreeText shows
            // getRegion() and its watcher calls setRegion(), which keeps both directions on one
            // model property.
            TextViewBindingAdapter.setText(this.searchEditText, searchEditTextGetSearchText);
            TextViewBindingAdapter.setText(this.signTwelveText, textChartFormatGetTextChartFormat);
            TextViewBindingAdapter.setText(this.starOneText, textDasasandhiCheckGetTextDasasandhiCheck);
            TextViewBindingAdapter.setText(this.starTwoText, textKujadoshaCheckGetTextKujadoshaCheck);
            TextViewBindingAdapter.setText(this.starThreeText, textLanguageGetTextLanguage);
            TextViewBindingAdapter.setText(this.starFourText, textMethodGetTextMethod);
            TextViewBindingAdapter.setText(this.starFiveText, textPapasamayaCheckGetTextPapasamayaCheck);
            TextViewBindingAdapter.setText(this.starSixText, textReportTypeGetTextReportType);
        }
    }

    @Override
    public final void onItemClick(int v, View view) {
        // Ids map to views as attached in executeBindings: 1 starFourText, 2 starThreeText, 3
        // starOneText, 4 starTwoText, 5 starSixText, 6 starFiveText, 7 signTwelveText, 8
        // submitButton, 9 searchLayout, 10 titleText. An id with no case, or a click while no
        // model is set, does nothing.
        switch (v) {
            case 1: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    lorbeNoViewModel.postAction1();
                }
                break;
            }
            // Case 10, from titleText, is the only one that calls actionBack(). Its position in
            // the switch has no effect on dispatch.
            case 10: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    lorbeNoViewModel.actionBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    lorbeNoViewModel.postAction2();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    lorbeNoViewModel.postAction3();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    lorbeNoViewModel.postAction4();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    lorbeNoViewModel.postAction5();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    lorbeNoViewModel.postAction6();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    lorbeNoViewModel.postAction7();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    // Id 8 comes from submitButton and is the only path to submit().
                    lorbeNoViewModel.submit();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                LorbeNoViewModel lorbeNoViewModel = this.mLorbeNoViewModel;
                if (lorbeNoViewModel != null) {
                    // The numbering shifts here: id 9 from searchLayout calls postAction0. Ids 1
                    // to 7 call the postAction method with the same number.
                    lorbeNoViewModel.postAction0();
                }
                break;
            }
        }
    }

    /*
    flag mapping
        flag 0 (0x1L): lorbeNoViewModel
        flag 1 (0x2L): full rebind (listeners and text watchers)
    flag mapping end
    */
    @Override
    public void setLorbeNoViewModel(@Nullable LorbeNoViewModel lorbeNoViewModel) {
        // The field is written before the lock is taken. The bit is then ORed in so that a pending
        // full rebind survives: a pending 2 becomes 2 | 1 = 3.
        this.mLorbeNoViewModel = lorbeNoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 261 is the same id setVariable accepts, so observers of this binding are told the model
        // variable changed.
        this.notifyPropertyChanged(261);
        // Schedules the pass that reads the new model. Only the texts are rewritten; listeners and
        // watchers stay attached.
        super.requestRebind();
    }

    /**
     * Although declared after the constructor, these field initializers run right after super(...)
     * returns and before the constructor body. They are therefore non-null when invalidateAll
     * schedules the first bind.
     */
    private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the edited text as a String and pushes it to the model only if one is set.
            // With no model, the edit stays in the view only.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            LorbeNoViewModel lorbeNoViewModel = LorbeNoFragmentBindingImpl.this.mLorbeNoViewModel;

            // The flag starts false and is overwritten at once, so the check reduces to
            // lorbeNoViewModel != null. The seven listeners below follow the same shape.
            boolean lorbeNoViewModelJavaLangObjectNull = false;
            lorbeNoViewModelJavaLangObjectNull = (lorbeNoViewModel) != (null);

            if (lorbeNoViewModelJavaLangObjectNull) {
                lorbeNoViewModel.setProfileId(callbackArg_0);
            }
        }
    };
    /**
     * starThreeText feeds setRegion, the inverse of the getRegion() value written to it in
     * executeBindings.
     */
    private InverseBindingListener textLanguageandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(starThreeText);
            // localize variables for thread safety
            LorbeNoViewModel lorbeNoViewModel = LorbeNoFragmentBindingImpl.this.mLorbeNoViewModel;

            boolean lorbeNoViewModelJavaLangObjectNull = false;
            lorbeNoViewModelJavaLangObjectNull = (lorbeNoViewModel) != (null);

            if (lorbeNoViewModelJavaLangObjectNull) {
                lorbeNoViewModel.setRegion(callbackArg_0);
            }
        }
    };
    /**
     * signTwelveText feeds setSelectedLanguage, matching the getSelectedLanguage() value written
     * to it despite this field's chart-format name.
     */
    private InverseBindingListener textChartFormatandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(signTwelveText);
            // localize variables for thread safety
            LorbeNoViewModel lorbeNoViewModel = LorbeNoFragmentBindingImpl.this.mLorbeNoViewModel;

            boolean lorbeNoViewModelJavaLangObjectNull = false;
            lorbeNoViewModelJavaLangObjectNull = (lorbeNoViewModel) != (null);

            if (lorbeNoViewModelJavaLangObjectNull) {
                lorbeNoViewModel.setSelectedLanguage(callbackArg_0);
            }
        }
    };
    /**
     * starSixText feeds setSelectedReportType, the inverse of getSelectedReportType().
     */
    private InverseBindingListener textReportTypeandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(starSixText);
            // localize variables for thread safety
            LorbeNoViewModel lorbeNoViewModel = LorbeNoFragmentBindingImpl.this.mLorbeNoViewModel;

            boolean lorbeNoViewModelJavaLangObjectNull = false;
            lorbeNoViewModelJavaLangObjectNull = (lorbeNoViewModel) != (null);

            if (lorbeNoViewModelJavaLangObjectNull) {
                lorbeNoViewModel.setSelectedReportType(callbackArg_0);
            }
        }
    };
    /**
     * starFourText feeds setSelectedMethod, the inverse of getSelectedMethod().
     */
    private InverseBindingListener textMethodandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(starFourText);
            // localize variables for thread safety
            LorbeNoViewModel lorbeNoViewModel = LorbeNoFragmentBindingImpl.this.mLorbeNoViewModel;

            boolean lorbeNoViewModelJavaLangObjectNull = false;
            lorbeNoViewModelJavaLangObjectNull = (lorbeNoViewModel) != (null);

            if (lorbeNoViewModelJavaLangObjectNull) {
                lorbeNoViewModel.setSelectedMethod(callbackArg_0);
            }
        }
    };
    /**
     * starTwoText feeds setSelectedKuja, the inverse of getSelectedKuja().
     */
    private InverseBindingListener textKujadoshaCheckandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(starTwoText);
            // localize variables for thread safety
            LorbeNoViewModel lorbeNoViewModel = LorbeNoFragmentBindingImpl.this.mLorbeNoViewModel;

            boolean lorbeNoViewModelJavaLangObjectNull = false;
            lorbeNoViewModelJavaLangObjectNull = (lorbeNoViewModel) != (null);

            if (lorbeNoViewModelJavaLangObjectNull) {
                lorbeNoViewModel.setSelectedKuja(callbackArg_0);
            }
        }
    };
    /**
     * starFiveText feeds setSelectedPapa, the inverse of getSelectedPapa().
     */
    private InverseBindingListener textPapasamayaCheckandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(starFiveText);
            // localize variables for thread safety
            LorbeNoViewModel lorbeNoViewModel = LorbeNoFragmentBindingImpl.this.mLorbeNoViewModel;

            boolean lorbeNoViewModelJavaLangObjectNull = false;
            lorbeNoViewModelJavaLangObjectNull = (lorbeNoViewModel) != (null);

            if (lorbeNoViewModelJavaLangObjectNull) {
                lorbeNoViewModel.setSelectedPapa(callbackArg_0);
            }
        }
    };
    /**
     * starOneText feeds setSelectedDasa, the inverse of getSelectedDasa().
     */
    private InverseBindingListener textDasasandhiCheckandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(starOneText);
            // localize variables for thread safety
            LorbeNoViewModel lorbeNoViewModel = LorbeNoFragmentBindingImpl.this.mLorbeNoViewModel;

            boolean lorbeNoViewModelJavaLangObjectNull = false;
            lorbeNoViewModelJavaLangObjectNull = (lorbeNoViewModel) != (null);

            if (lorbeNoViewModelJavaLangObjectNull) {
                lorbeNoViewModel.setSelectedDasa(callbackArg_0);
            }
        }
    };
}
