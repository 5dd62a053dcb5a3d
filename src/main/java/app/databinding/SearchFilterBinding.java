/*
 * Binds the search filter screen's views to a SearchViewModel and a SearchUIModel using androidx
 * data binding. The constructor unpacks 144 views, creates ten ClickListener objects that report
 * numeric ids to onItemClick, and calls invalidateAll. Setters and observed property changes OR
 * bits into mDirtyFlags_0 and schedule a rebind. executeBindings then snapshots and clears those
 * bits and refreshes only the matching parts: view-model texts and switch listeners, each section
 * header's drawables and visibility, and, on a full invalidate, the click listeners and text
 * watchers. User edits flow back to the view model through the InverseBindingListener fields, and
 * switch toggles flow back through the CheckForwarder classes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.SearchUIModel;
import com.renvofen.m4marry.data.models.search.DoshamUIModel;
import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * The view fields (actionButton, layoutOne, textView02 and the rest) and the viewModel,
 * searchUiModel and doshamUiModel fields are inherited from FragmentAddFilterBinding and filled by
 * the private constructor. Implementing ItemClickCallback lets every ClickListener built here call
 * back into onItemClick with its id.
 */
public class SearchFilterBinding extends FragmentAddFilterBinding implements app.listeners.ClickListener.ItemClickCallback {
    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag. The static block fills it with slots 53 to 143.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Id 6. A full rebind attaches it to layoutFive.
     */
    private final android.view.View.OnClickListener sixthClickListener;
    /**
     * Cached forwarder for switchThree. It is created on the first bind that has a view model, and
     * later binds retarget it through setValue, so swapping view models does not allocate a new
     * listener.
     */
    private CheckForwarderIdOne mViewModelOnTwelfthCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached forwarder for switchOne, reused across binds in the same way.
     */
    private CheckForwarderIdTwo mViewModelOnThirdCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached forwarder for switchFour, reused across binds in the same way.
     */
    private CheckForwarderIdThree mViewModelOnFirstCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached forwarder for switchFive, reused across binds in the same way.
     */
    private CheckForwarderIdFour mViewModelOnSecondCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached forwarder for switchTwo, reused across binds in the same way.
     */
    private CheckForwarderIdFive mViewModelOnFourthCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Id 7. A full rebind attaches it to layoutOne.
     */
    private final android.view.View.OnClickListener seventhClickListener;
    /**
     * Id 4. A full rebind attaches it to layoutNine.
     */
    private final android.view.View.OnClickListener fourthClickListener;
    /**
     * Reverse half of the two-way text binding for textView02. executeBindings fills the view from
     * getAgeText. Once the watcher is installed on a full rebind, each text change is read back
     * with getTextString and passed to setAgeText.
     */
    private InverseBindingListener textViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView02);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            // The view model is read once and checked, because it may still be unset or may be
            // replaced between binds. If it is null, the typed text stays in the view and is not
            // forwarded.
            if (viewModel != null) {
                viewModel.setAgeText(text);
            }
        }
    };
    /**
     * textView25 is filled from getHeightText, and its edits go to setHeightText.
     */
    private InverseBindingListener textView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView25);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setHeightText(text);
            }
        }
    };
    /**
     * textView42 is filled from getIncomeText, which executeBindings stores as
     * viewModelAnnualIncomeText, and its edits go to setIncomeText.
     */
    private InverseBindingListener textView42androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView42);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setIncomeText(text);
            }
        }
    };
    /**
     * textView43 reads from getBodyType and writes to setBodyType. Unlike most pairs here, neither
     * method carries a Text suffix.
     */
    private InverseBindingListener textView43androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView43);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setBodyType(text);
            }
        }
    };
    /**
     * textView44 is filled from getCasteText, and its edits go to setCasteText.
     */
    private InverseBindingListener textView44androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView44);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setCasteText(text);
            }
        }
    };
    /**
     * textView45 is filled from getChildrenLivingWithText, and its edits go to
     * setChildrenLivingWithText.
     */
    private InverseBindingListener textView45androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView45);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setChildrenLivingWithText(text);
            }
        }
    };
    /**
     * textView46 is filled from getComplexionText, and its edits go to setComplexionText.
     */
    private InverseBindingListener textView46androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView46);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setComplexionText(text);
            }
        }
    };
    /**
     * textView47 is filled from getCountryText, and its edits go to setCountryText.
     */
    private InverseBindingListener textView47androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView47);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setCountryText(text);
            }
        }
    };
    /**
     * textView48 is filled from getDietText, and its edits go to setDietText.
     */
    private InverseBindingListener textView48androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView48);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setDietText(text);
            }
        }
    };
    /**
     * textView49 is filled from getDistrictText, and its edits go to setDistrictText.
     */
    private InverseBindingListener textView49androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView49);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setDistrictText(text);
            }
        }
    };
    /**
     * textView50 reads from getDrinkingHabit and writes to setDrinkingHabit. executeBindings holds
     * the value as viewModelDrinkingHabitText.
     */
    private InverseBindingListener textView50androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView50);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setDrinkingHabit(text);
            }
        }
    };
    /**
     * textView51 is filled from getEducationText, and its edits go to setEducationText.
     */
    private InverseBindingListener textView51androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView51);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setEducationText(text);
            }
        }
    };
    /**
     * textView52 is filled from getEmployedInText, and its edits go to setEmployedInText.
     */
    private InverseBindingListener textView52androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView52);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setEmployedInText(text);
            }
        }
    };
    /**
     * textView53 reads from getFamilyStatus and writes to setFamilyStatus. executeBindings holds
     * the value as viewModelFamilyStatusText.
     */
    private InverseBindingListener textView53androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView53);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFamilyStatus(text);
            }
        }
    };
    /**
     * textView54 reads from getFamilyTypeLabel and writes to setFamilyTypeLabel. executeBindings
     * holds the value as viewModelFamilyTypeText.
     */
    private InverseBindingListener textView54androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView54);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFamilyTypeLabel(text);
            }
        }
    };
    /**
     * textView55 reads from getHaveChildren and writes to setHaveChildren. executeBindings holds
     * the value as viewModelHaveChildrenText.
     */
    private InverseBindingListener textView55androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView55);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setHaveChildren(text);
            }
        }
    };
    /**
     * textView56 is filled from getHobbiesText, and its edits go to setHobbiesText.
     */
    private InverseBindingListener textView56androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView56);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setHobbiesText(text);
            }
        }
    };
    /**
     * textView57 is filled from getMaritalStatusText, and its edits go to setMaritalStatusText.
     */
    private InverseBindingListener textView57androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView57);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setMaritalStatusText(text);
            }
        }
    };
    /**
     * textView58 is filled from getMotherTongueText, and its edits go to setMotherTongueText.
     */
    private InverseBindingListener textView58androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView58);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setMotherTongueText(text);
            }
        }
    };
    /**
     * textView59 is filled from getNumberOfChildrenText, and its edits go to
     * setNumberOfChildrenText.
     */
    private InverseBindingListener textView59androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView59);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setNumberOfChildrenText(text);
            }
        }
    };
    /**
     * textView60 is filled from getOccupationText, and its edits go to setOccupationText.
     */
    private InverseBindingListener textView60androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView60);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setOccupationText(text);
            }
        }
    };
    /**
     * textView61 is filled from getPhysicalStatusText, and its edits go to setPhysicalStatusText.
     */
    private InverseBindingListener textView61androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView61);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setPhysicalStatusText(text);
            }
        }
    };
    /**
     * textView62 is filled from getReligionText, and its edits go to setReligionText.
     */
    private InverseBindingListener textView62androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView62);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setReligionText(text);
            }
        }
    };
    /**
     * textView63 is filled from getSmokingText, and its edits go to setSmokingText.
     * executeBindings holds the value as viewModelSmokingHabitText.
     */
    private InverseBindingListener textView63androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView63);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setSmokingText(text);
            }
        }
    };
    /**
     * textView64 is filled from getSelectedStarSign, and its edits go to setSelectedStarSign. This
     * is the last of the twenty-five text pairs, each installed only on the 0x800 pass.
     */
    private InverseBindingListener textView64androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textView64);
            SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setSelectedStarSign(text);
            }
        }
    };
    /**
     * Id 5. A full rebind attaches it to layoutEleven.
     */
    private final android.view.View.OnClickListener fifthClickListener;
    /**
     * Id 2. A full rebind attaches it to layoutFifteen.
     */
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Id 3. A full rebind attaches it to layoutThirteen.
     */
    private final android.view.View.OnClickListener thirdClickListener;
    /**
     * Id 1. A full rebind attaches it to layoutThree.
     */
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Id 8. A full rebind attaches it to layoutSeven.
     */
    private final android.view.View.OnClickListener eighthClickListener;
    /**
     * Id 10. A full rebind attaches it to actionButton.
     */
    private final android.view.View.OnClickListener tenthClickListener;
    /**
     * Id 9. A full rebind attaches it to textView06.
     */
    private final android.view.View.OnClickListener ninthClickListener;
    /**
     * Pending-work bits. 0x1 is a DoshamUIModel change and 0x2 is the search UI model as a whole.
     * 0x4 is a new view model. 0x8 through 0x400 are one bit each for the expanded flags: basic,
     * religious, education, life style, location, family, appearance, hobbies. 0x800 is a full
     * rebind. The field starts at -1, but the constructor's invalidateAll replaces that with 0x800
     * before any bind runs.
     */
    private long mDirtyFlags_0 = -1L;
    /**
     * Second flag word. invalidateAll and executeBindings only reset it to zero, and
     * hasPendingBindings checks it alongside the first word.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // No included sub-layouts, so mapBindings has nothing extra to bind.
        sIncludes = null;

        // Slot numbers continue after the bound views, from 53 for txt_title up to 143 for
        // progress_bar. That gives the 144 slots the public constructor asks mapBindings for, so
        // adding an id-only view here means raising that count too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 53);
        sViewsWithIds.put(R.id.txt_enable_filter, 54);
        sViewsWithIds.put(R.id.txt_basic_details, 55);
        sViewsWithIds.put(R.id.txt_title_gender, 56);
        sViewsWithIds.put(R.id.GenderGroup, 57);
        sViewsWithIds.put(R.id.buttonMale, 58);
        sViewsWithIds.put(R.id.buttonFemale, 59);
        sViewsWithIds.put(R.id.txt_title_age, 60);
        sViewsWithIds.put(R.id.slider_age, 61);
        sViewsWithIds.put(R.id.txt_title_height, 62);
        sViewsWithIds.put(R.id.slider_height, 63);
        sViewsWithIds.put(R.id.txt_ms, 64);
        sViewsWithIds.put(R.id.txt_hc, 65);
        sViewsWithIds.put(R.id.txt_noc, 66);
        sViewsWithIds.put(R.id.txt_clw, 67);
        sViewsWithIds.put(R.id.txt_wp, 68);
        sViewsWithIds.put(R.id.txt_dns, 69);
        sViewsWithIds.put(R.id.txt_ac, 70);
        sViewsWithIds.put(R.id.txt_av, 71);
        sViewsWithIds.put(R.id.txt_ps, 72);
        sViewsWithIds.put(R.id.txt_religious_details, 73);
        sViewsWithIds.put(R.id.txt_mt, 74);
        sViewsWithIds.put(R.id.txt_religion, 75);
        sViewsWithIds.put(R.id.txt_caste, 76);
        sViewsWithIds.put(R.id.caste_loader, 77);
        sViewsWithIds.put(R.id.txt_wh, 78);
        sViewsWithIds.put(R.id.txt_star, 79);
        sViewsWithIds.put(R.id.star_loader, 80);
        sViewsWithIds.put(R.id.txt_cd, 81);
        sViewsWithIds.put(R.id.chip_group_select_cd, 82);
        sViewsWithIds.put(R.id.cd_chip1, 83);
        sViewsWithIds.put(R.id.cd_chip2, 84);
        sViewsWithIds.put(R.id.cd_chip3, 85);
        sViewsWithIds.put(R.id.txt_sj, 86);
        sViewsWithIds.put(R.id.chip_group_select_sj, 87);
        sViewsWithIds.put(R.id.sj_chip1, 88);
        sViewsWithIds.put(R.id.sj_chip2, 89);
        sViewsWithIds.put(R.id.sj_chip3, 90);
        sViewsWithIds.put(R.id.txt_pj, 91);
        sViewsWithIds.put(R.id.chip_group_select_pj, 92);
        sViewsWithIds.put(R.id.pj_chip1, 93);
        sViewsWithIds.put(R.id.pj_chip2, 94);
        sViewsWithIds.put(R.id.pj_chip3, 95);
        sViewsWithIds.put(R.id.txt_rd, 96);
        sViewsWithIds.put(R.id.chip_group_select_rd, 97);
        sViewsWithIds.put(R.id.rd_chip1, 98);
        sViewsWithIds.put(R.id.rd_chip2, 99);
        sViewsWithIds.put(R.id.rd_chip3, 100);
        sViewsWithIds.put(R.id.txt_nd, 101);
        sViewsWithIds.put(R.id.chip_group_select_nd, 102);
        sViewsWithIds.put(R.id.nd_chip1, 103);
        sViewsWithIds.put(R.id.nd_chip2, 104);
        sViewsWithIds.put(R.id.nd_chip3, 105);
        sViewsWithIds.put(R.id.txt_kd, 106);
        sViewsWithIds.put(R.id.chip_group_select_kd, 107);
        sViewsWithIds.put(R.id.kd_chip1, 108);
        sViewsWithIds.put(R.id.kd_chip2, 109);
        sViewsWithIds.put(R.id.kd_chip3, 110);
        sViewsWithIds.put(R.id.txt_md, 111);
        sViewsWithIds.put(R.id.chip_group_select_md, 112);
        sViewsWithIds.put(R.id.md_chip1, 113);
        sViewsWithIds.put(R.id.md_chip2, 114);
        sViewsWithIds.put(R.id.md_chip3, 115);
        sViewsWithIds.put(R.id.txt_professional_details, 116);
        sViewsWithIds.put(R.id.txt_education, 117);
        sViewsWithIds.put(R.id.txt_occupation, 118);
        sViewsWithIds.put(R.id.txt_employed_in, 119);
        sViewsWithIds.put(R.id.txt_annual_income, 120);
        sViewsWithIds.put(R.id.txt_life_style, 121);
        sViewsWithIds.put(R.id.layout_life_style_expanded, 122);
        sViewsWithIds.put(R.id.txt_diet, 123);
        sViewsWithIds.put(R.id.txt_smoke, 124);
        sViewsWithIds.put(R.id.txt_drink, 125);
        sViewsWithIds.put(R.id.txt_location_details, 126);
        sViewsWithIds.put(R.id.txt_country, 127);
        sViewsWithIds.put(R.id.txt_district, 128);
        sViewsWithIds.put(R.id.txt_family, 129);
        sViewsWithIds.put(R.id.layout_family_expanded, 130);
        sViewsWithIds.put(R.id.txt_ft, 131);
        sViewsWithIds.put(R.id.txt_fs, 132);
        sViewsWithIds.put(R.id.txt_appearance, 133);
        sViewsWithIds.put(R.id.layout_appearance_expanded, 134);
        sViewsWithIds.put(R.id.txt_bt, 135);
        sViewsWithIds.put(R.id.txt_complexion, 136);
        sViewsWithIds.put(R.id.txt_title_hobbies, 137);
        sViewsWithIds.put(R.id.layout_hobbies_expanded, 138);
        sViewsWithIds.put(R.id.txt_hobbies, 139);
        sViewsWithIds.put(R.id.view_padding_bottom, 140);
        sViewsWithIds.put(R.id.base_status_bar, 141);
        sViewsWithIds.put(R.id.toolbar, 142);
        sViewsWithIds.put(R.id.progress_bar, 143);
    }

    /**
     * All ClickListener instances built in the constructor report here with their id. 1 calls
     * openOption5, 2 openReligionFilter, 3 openIncomeFilter, 4 openCasteFilter, 5
     * openHeightFilter, 6 openCountryFilter, 7 openOption17, 8 openOption15, 9 actionBack
     * and 10 saveFilter. Unknown ids are ignored, and every case does nothing while the
     * view model is null.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        // Each case checks the view model itself, so a click that arrives before setViewModel, or
        // after it is cleared, is dropped rather than queued.
        switch (sourceId) {
            // Comes from layoutThree, the header whose drawables follow basicDetailsExpanded (bit
            // 0x8). The flag is not toggled here; only the view model is called.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openOption5();
                }
                break;
            }
            // Comes from layoutFifteen, the header styled from religiousDetailsExpanded (bit
            // 0x10).
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openReligionFilter();
                }
                break;
            }
            // Comes from layoutThirteen, the header styled from educationDetailsExpanded (bit
            // 0x20).
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openIncomeFilter();
                }
                break;
            }
            // Comes from layoutNine, the header styled from lifeStyleExpanded (bit 0x40).
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCasteFilter();
                }
                break;
            }
            // Comes from layoutEleven, the header styled from locationExpanded (bit 0x80).
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openHeightFilter();
                }
                break;
            }
            // Comes from layoutFive, the header styled from familyExpanded (bit 0x100).
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCountryFilter();
                }
                break;
            }
            // Comes from layoutOne, the header styled from appearanceExpanded (bit 0x200).
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openOption17();
                }
                break;
            }
            // Comes from layoutSeven, the header styled from hobbiesExpanded (bit 0x400).
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openOption15();
                }
                break;
            }
            // Comes from textView06, the only text view here that has a click listener as well as
            // a text binding.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.actionBack();
                }
                break;
            }
            // Comes from actionButton.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.search.SearchViewModel viewModel = SearchFilterBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.saveFilter();
                }
                break;
            }
        }
    }


    /**
     * Used with an already inflated root. mapBindings walks the view tree into a 144-slot array,
     * finding views by binding tag and through sViewsWithIds, and the private constructor unpacks
     * that array.
     */
    public SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 144, sIncludes, sViewsWithIds));
    }
    private SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable slots and matches local field ids 0 and 1, which
        // onFieldChange routes. The casts pass each slot to the base class in its parameter order,
        // so these slot numbers must agree with sViewsWithIds and with the layout.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[57]
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[141]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[59]
            , (com.google.android.material.button.MaterialButton) bindings[58]
            , (android.widget.ProgressBar) bindings[77]
            , (com.google.android.material.chip.Chip) bindings[83]
            , (com.google.android.material.chip.Chip) bindings[84]
            , (com.google.android.material.chip.Chip) bindings[85]
            , (com.google.android.material.chip.ChipGroup) bindings[82]
            , (com.google.android.material.chip.ChipGroup) bindings[107]
            , (com.google.android.material.chip.ChipGroup) bindings[112]
            , (com.google.android.material.chip.ChipGroup) bindings[102]
            , (com.google.android.material.chip.ChipGroup) bindings[92]
            , (com.google.android.material.chip.ChipGroup) bindings[97]
            , (com.google.android.material.chip.ChipGroup) bindings[87]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[108]
            , (com.google.android.material.chip.Chip) bindings[109]
            , (com.google.android.material.chip.Chip) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[134]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[138]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[113]
            , (com.google.android.material.chip.Chip) bindings[114]
            , (com.google.android.material.chip.Chip) bindings[115]
            , (com.google.android.material.chip.Chip) bindings[103]
            , (com.google.android.material.chip.Chip) bindings[104]
            , (com.google.android.material.chip.Chip) bindings[105]
            , (com.google.android.material.chip.Chip) bindings[93]
            , (com.google.android.material.chip.Chip) bindings[94]
            , (com.google.android.material.chip.Chip) bindings[95]
            , (android.widget.ProgressBar) bindings[143]
            , (com.google.android.material.chip.Chip) bindings[98]
            , (com.google.android.material.chip.Chip) bindings[99]
            , (com.google.android.material.chip.Chip) bindings[100]
            , (com.google.android.material.chip.Chip) bindings[88]
            , (com.google.android.material.chip.Chip) bindings[89]
            , (com.google.android.material.chip.Chip) bindings[90]
            , (com.google.android.material.slider.RangeSlider) bindings[61]
            , (com.google.android.material.slider.RangeSlider) bindings[63]
            , (android.widget.ProgressBar) bindings[80]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[142]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[70]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[120]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[133]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[71]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[51]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[55]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[135]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[76]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[81]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[67]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[136]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[127]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[123]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[128]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[69]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[125]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[117]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[119]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[54]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[129]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[132]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[131]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[65]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[139]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[106]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[121]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[126]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[111]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[64]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[74]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[101]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[66]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[118]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[91]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[116]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[72]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[96]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[75]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[73]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[46]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[47]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[38]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[32]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[39]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[34]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[43]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[42]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[50]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[33]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[86]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[124]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[79]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[53]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[60]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[56]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[62]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[137]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[78]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[68]
            , (android.view.View) bindings[140]
            );



        // Clears the layout tags that mapBindings used to find each bound view, so those View tags
        // are free once binding is set up.
        this.actionButton.setTag(null);

        this.imageOne.setTag(null);

        this.imageTwo.setTag(null);

        this.imageThree.setTag(null);

        this.imageFour.setTag(null);

        this.imageFive.setTag(null);

        this.imageSix.setTag(null);

        this.imageSeven.setTag(null);

        this.imageEight.setTag(null);

        this.layoutOne.setTag(null);

        this.layoutThree.setTag(null);

        this.layoutFour.setTag(null);

        this.layoutFive.setTag(null);

        this.layoutSeven.setTag(null);

        this.layoutNine.setTag(null);

        this.layoutEleven.setTag(null);

        this.layoutTwelve.setTag(null);

        this.layoutThirteen.setTag(null);

        this.layoutFourteen.setTag(null);

        this.layoutFifteen.setTag(null);

        this.layoutSixteen.setTag(null);

        // Slot 0 is the root layout. It is not among the base class parameters, so it is kept in
        // this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.switchOne.setTag(null);

        this.switchTwo.setTag(null);

        this.switchThree.setTag(null);

        this.switchFour.setTag(null);

        this.switchFive.setTag(null);

        this.textView02.setTag(null);

        this.textView06.setTag(null);

        this.textView25.setTag(null);

        this.textView42.setTag(null);

        this.textView43.setTag(null);

        this.textView44.setTag(null);

        this.textView45.setTag(null);

        this.textView46.setTag(null);

        this.textView47.setTag(null);

        this.textView48.setTag(null);

        this.textView49.setTag(null);

        this.textView50.setTag(null);

        this.textView51.setTag(null);

        this.textView52.setTag(null);

        this.textView53.setTag(null);

        this.textView54.setTag(null);

        this.textView55.setTag(null);

        this.textView56.setTag(null);

        this.textView57.setTag(null);

        this.textView58.setTag(null);

        this.textView59.setTag(null);

        this.textView60.setTag(null);

        this.textView61.setTag(null);

        this.textView62.setTag(null);

        this.textView63.setTag(null);

        this.textView64.setTag(null);

        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        sixthClickListener = new app.listeners.ClickListener(this, 6);
        // Each ClickListener carries the id that onItemClick switches on. They are built here
        // once, but executeBindings attaches them to views only on the 0x800 pass.
        seventhClickListener = new app.listeners.ClickListener(this, 7);
        fourthClickListener = new app.listeners.ClickListener(this, 4);
        fifthClickListener = new app.listeners.ClickListener(this, 5);
        secondClickListener = new app.listeners.ClickListener(this, 2);
        thirdClickListener = new app.listeners.ClickListener(this, 3);
        firstClickListener = new app.listeners.ClickListener(this, 1);
        eighthClickListener = new app.listeners.ClickListener(this, 8);
        tenthClickListener = new app.listeners.ClickListener(this, 10);
        ninthClickListener = new app.listeners.ClickListener(this, 9);
        // Ends construction by marking everything dirty and scheduling the first full bind. That
        // bind attaches the listeners and text watchers and sets every section's drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x800 is set, but every mask tested in executeBindings includes that bit, so this
        // one flag makes every block run. For example, 0x800 & 0x902 is nonzero, so the family
        // header is refreshed.
        synchronized(this) {
                mDirtyFlags_0 = 0x800L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock. Scheduling the rebind does not need the flags held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either word being nonzero means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags_0 != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the DoshamUIModel slot and local field 1 is the SearchUIModel slot
        // registered by setSearchUiModel. fieldId is the property that changed, and returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDoshamUiModel((com.renvofen.m4marry.data.models.search.DoshamUIModel) object, fieldId);
            case 1 :
                return onChangeSearchUiModel((com.renvofen.m4marry.data.models.SearchUIModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoshamUiModel(com.renvofen.m4marry.data.models.search.DoshamUIModel DoshamUiModel, int fieldId) {
        // Only property id 0, meaning the whole object changed, is handled. It sets 0x1, and every
        // other property id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchUiModel(com.renvofen.m4marry.data.models.SearchUIModel SearchUiModel, int fieldId) {
        // Property id 0 sets 0x2, which every section mask includes, so all eight headers are
        // recomputed. Each named flag sets only its own bit. For example, id 76 sets 0x100, so
        // only masks 0x902 and 0xffa match and just the family header is redrawn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x2L;
                }
                return true;
            }
            // basicDetailsExpanded
            case 36: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x8L;
                }
                return true;
            }
            // religiousDetailsExpanded
            case 209: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x10L;
                }
                return true;
            }
            // educationDetailsExpanded
            case 71: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x20L;
                }
                return true;
            }
            // lifeStyleExpanded
            case 147: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x40L;
                }
                return true;
            }
            // locationExpanded
            case 152: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x80L;
                }
                return true;
            }
            // familyExpanded
            case 76: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x100L;
                }
                return true;
            }
            // appearanceExpanded
            case 34: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x200L;
                }
                return true;
            }
            // hobbiesExpanded
            case 118: {
                synchronized(this) {
                        mDirtyFlags_0 |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 70, 261 and 221 are the only variable ids this binding accepts. Any other id returns
        // false, meaning the variable does not belong to this layout.
        boolean variableSet = true;
        if (70 == variableId) {
            setDoshamUiModel((com.renvofen.m4marry.data.models.search.DoshamUIModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.search.SearchViewModel) variable);
        }
        else if (221 == variableId) {
            setSearchUiModel((com.renvofen.m4marry.data.models.SearchUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoshamUiModel(com.renvofen.m4marry.data.models.search.DoshamUIModel DoshamUiModel) {
        this.doshamUiModel = DoshamUiModel;
    }

    @Override
    public void setSearchUiModel(com.renvofen.m4marry.data.models.SearchUIModel SearchUiModel) {
        // Moves change registration to the new model before storing it. Its property changes then
        // reach onFieldChange as local field 1, and the previous model stops reporting here.
        updateRegistration(1, SearchUiModel);
        this.searchUiModel = SearchUiModel;
            synchronized(this) {
                // 0x2 is part of every section mask, so swapping the UI model refreshes all
                // headers, icons and visibilities.
                mDirtyFlags_0 |= 0x2L;
            }
        // 221 is the same id setVariable uses for this model, so observers of the binding itself
        // hear about the swap.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.search.SearchViewModel ViewModel) {
        // The view model is not registered for changes. Only calling this again, which sets bit
        // 0x4, refreshes its texts and switch listeners.
        this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags_0 |= 0x4L;
            }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0L;
            mDirtyFlags_1 = 0L;
        }
        // Both models are read once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        SearchViewModel viewModel = SearchFilterBinding.this.viewModel;
        SearchUIModel searchUiModel = this.searchUiModel;
        String viewModelEmployedInText = null;
        String viewModelDietText = null;
        String viewModelHaveChildrenText = null;
        String viewModelMaritalStatusText = null;
        String viewModelMotherTongueText = null;
        String viewModelPhysicalStatusText = null;
        String viewModelHobbiesText = null;
        String viewModelFamilyStatusText = null;
        String viewModelSmokingHabitText = null;
        String viewModelOccupationText = null;
        String viewModelSelectedStarSign = null;
        String viewModelFamilyTypeText = null;
        String viewModelCountryText = null;
        String viewModelEducationText = null;
        String viewModelDistrictText = null;
        String viewModelNumberOfChildrenText = null;
        String viewModelDrinkingHabitText = null;
        String viewModelReligionText = null;
        String viewModelComplexionText = null;
        String viewModelChildrenLivingWithText = null;
        String viewModelBodyTypeText = null;
        String viewModelAnnualIncomeText = null;
        String viewModelCasteText = null;
        String viewModelHeightText = null;
        String viewModelAgeText = null;
        CheckForwarderIdOne viewModelOnTwelfthChecked = null;
        CheckForwarderIdTwo viewModelOnThirdChecked = null;
        CheckForwarderIdThree viewModelOnFirstChecked = null;
        CheckForwarderIdFour viewModelOnSecondChecked = null;
        CheckForwarderIdFive viewModelOnFourthChecked = null;
        // Bit 0x4 or 0x800 means every text is pulled from the view model. With no view model
        // these all stay null, so the final 0x804 block clears the texts and removes the switch
        // listeners.
        if ((dirtyFlags & 0x804L) != 0L && viewModel != null) {
            viewModelDistrictText = viewModel.getDistrictText();
            viewModelNumberOfChildrenText = viewModel.getNumberOfChildrenText();
            viewModelBodyTypeText = viewModel.getBodyType();
            viewModelAnnualIncomeText = viewModel.getIncomeText();
            viewModelReligionText = viewModel.getReligionText();
            viewModelAgeText = viewModel.getAgeText();
            viewModelDrinkingHabitText = viewModel.getDrinkingHabit();
            // Forwarders are created on first use and kept in fields. viewModel is non-null here,
            // so setValue always returns the forwarder itself.
            if (mViewModelOnTwelfthCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                mViewModelOnTwelfthCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new CheckForwarderIdOne();
            }
            viewModelOnTwelfthChecked = mViewModelOnTwelfthCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
            viewModelEducationText = viewModel.getEducationText();
            viewModelChildrenLivingWithText = viewModel.getChildrenLivingWithText();
            viewModelCountryText = viewModel.getCountryText();
            viewModelHeightText = viewModel.getHeightText();
            viewModelCasteText = viewModel.getCasteText();
            viewModelEmployedInText = viewModel.getEmployedInText();
            viewModelDietText = viewModel.getDietText();
            viewModelHaveChildrenText = viewModel.getHaveChildren();
            if (mViewModelOnThirdCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                mViewModelOnThirdCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new CheckForwarderIdTwo();
            }
            viewModelOnThirdChecked = mViewModelOnThirdCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
            viewModelMaritalStatusText = viewModel.getMaritalStatusText();
            if (mViewModelOnFirstCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                mViewModelOnFirstCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new CheckForwarderIdThree();
            }
            viewModelOnFirstChecked = mViewModelOnFirstCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
            if (mViewModelOnSecondCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                mViewModelOnSecondCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new CheckForwarderIdFour();
            }
            viewModelOnSecondChecked = mViewModelOnSecondCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
            viewModelMotherTongueText = viewModel.getMotherTongueText();
            viewModelPhysicalStatusText = viewModel.getPhysicalStatusText();
            viewModelHobbiesText = viewModel.getHobbiesText();
            viewModelFamilyStatusText = viewModel.getFamilyStatus();
            viewModelSmokingHabitText = viewModel.getSmokingText();
            viewModelOccupationText = viewModel.getOccupationText();
            if (mViewModelOnFourthCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                mViewModelOnFourthCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new CheckForwarderIdFive();
            }
            viewModelOnFourthChecked = mViewModelOnFourthCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
            viewModelSelectedStarSign = viewModel.getSelectedStarSign();
            viewModelFamilyTypeText = viewModel.getFamilyTypeLabel();
            viewModelComplexionText = viewModel.getComplexionText();
        }

        // each expandable section switches its header background, icon and content visibility
        boolean hobbiesExpanded = false;
        Drawable familyHeaderBackground = null;
        Drawable familyIconBackground = null;
        Drawable familyIcon = null;
        Drawable educationIcon = null;
        Drawable educationHeaderBackground = null;
        Drawable educationIconBackground = null;
        int educationDetailsVisibility = 0;
        Drawable locationHeaderBackground = null;
        Drawable locationIconBackground = null;
        Drawable locationIcon = null;
        int locationDetailsVisibility = 0;
        Drawable appearanceHeaderBackground = null;
        Drawable appearanceIcon = null;
        Drawable appearanceIconBackground = null;
        Drawable lifeStyleIconBackground = null;
        Drawable lifeStyleHeaderBackground = null;
        Drawable lifeStyleIcon = null;
        Drawable basicHeaderBackground = null;
        int basicDetailsVisibility = 0;
        Drawable basicIconBackground = null;
        Drawable basicIcon = null;
        int religiousDetailsVisibility = 0;
        Drawable religiousHeaderBackground = null;
        Drawable religiousIcon = null;
        Drawable religiousIconBackground = null;
        Drawable hobbiesHeaderBackground = null;
        Drawable hobbiesIcon = null;
        Drawable hobbiesIconBackground = null;
        // 0xffa covers 0x2, every expanded bit and 0x800. A pass caused only by 0x4 or 0x1
        // therefore skips every drawable lookup.
        if ((dirtyFlags & 0xffaL) != 0L) {
            // Runs on a full rebind, a family change (0x100) or a new UI model (0x2). A null UI
            // model is treated as collapsed.
            if ((dirtyFlags & 0x902L) != 0L) {
                boolean familyExpanded = false;
                if (searchUiModel != null) {
                    familyExpanded = searchUiModel.isFamilyExpanded();
                }
                // Records the branch taken in high bits of the local copy only. The stored flags
                // are untouched, and the apply steps below test only masks within 0xfff.
                dirtyFlags |= familyExpanded
                        ? 0x80000L | 0x80000000000L | 0x800000000000L
                        : 0x40000L | 0x40000000000L | 0x400000000000L;
                // Collapsed gives bg_rectangle_gray_search for the header, bg_rectangle_icon_pink
                // behind the icon and ic_expand as the icon. Expanded gives
                // bg_rectangle_title_pink for the header and ic_minimize for both icon drawables.
                familyHeaderBackground = AppCompatResources.getDrawable(layoutFive.getContext(),
                        familyExpanded ? R.drawable.bg_rectangle_title_pink : R.drawable.bg_rectangle_gray_search);
                familyIconBackground = AppCompatResources.getDrawable(imageThree.getContext(),
                        familyExpanded ? R.drawable.ic_minimize : R.drawable.bg_rectangle_icon_pink);
                familyIcon = AppCompatResources.getDrawable(imageThree.getContext(),
                        familyExpanded ? R.drawable.ic_minimize : R.drawable.ic_expand);
            }
            // Mask 0x822 is a full rebind, a new UI model, or the education bit 0x20.
            if ((dirtyFlags & 0x822L) != 0L) {
                boolean educationDetailsExpanded = false;
                if (searchUiModel != null) {
                    educationDetailsExpanded = searchUiModel.isEducationDetailsExpanded();
                }
                dirtyFlags |= educationDetailsExpanded
                        ? 0x8000L | 0x20000L | 0x80000000L | 0x8000000000000L
                        : 0x4000L | 0x10000L | 0x40000000L | 0x4000000000000L;
                educationIcon = AppCompatResources.getDrawable(imageSeven.getContext(),
                        educationDetailsExpanded ? R.drawable.ic_minimize : R.drawable.ic_expand);
                educationHeaderBackground = AppCompatResources.getDrawable(layoutThirteen.getContext(),
                        educationDetailsExpanded ? R.drawable.bg_rectangle_title_pink : R.drawable.bg_rectangle_gray_search);
                // 0 is View.VISIBLE and 8 is View.GONE, so collapsing takes the details out of the
                // layout entirely instead of leaving an empty gap.
                educationDetailsVisibility = educationDetailsExpanded ? 0 : 8;
                educationIconBackground = AppCompatResources.getDrawable(imageSeven.getContext(),
                        educationDetailsExpanded ? R.drawable.ic_minimize : R.drawable.bg_rectangle_icon_pink);
            }
            // Mask 0x882 is a full rebind, a new UI model, or the location bit 0x80.
            if ((dirtyFlags & 0x882L) != 0L) {
                boolean locationExpanded = false;
                if (searchUiModel != null) {
                    locationExpanded = searchUiModel.isLocationExpanded();
                }
                // Long.MIN_VALUE is bit 63, the highest bit of the local copy.
                dirtyFlags |= locationExpanded
                        ? 0x2000L | 0x2000000L | 0x200000000000L | Long.MIN_VALUE
                        : 0x1000L | 0x1000000L | 0x100000000000L | 0x4000000000000000L;
                locationHeaderBackground = AppCompatResources.getDrawable(layoutEleven.getContext(),
                        locationExpanded ? R.drawable.bg_rectangle_title_pink : R.drawable.bg_rectangle_gray_search);
                locationIconBackground = AppCompatResources.getDrawable(imageSix.getContext(),
                        locationExpanded ? R.drawable.ic_minimize : R.drawable.bg_rectangle_icon_pink);
                locationIcon = AppCompatResources.getDrawable(imageSix.getContext(),
                        locationExpanded ? R.drawable.ic_minimize : R.drawable.ic_expand);
                // When expanded is true the value is 0 and layoutTwelve becomes visible. When it
                // is false the value is 8 and layoutTwelve is removed from layout.
                locationDetailsVisibility = locationExpanded ? 0 : 8;
            }
            // Mask 0xa02 is a full rebind, a new UI model, or the appearance bit 0x200. This
            // section changes only the header and icon, with no visibility value.
            if ((dirtyFlags & 0xa02L) != 0L) {
                boolean appearanceExpanded = false;
                if (searchUiModel != null) {
                    appearanceExpanded = searchUiModel.isAppearanceExpanded();
                }
                dirtyFlags |= appearanceExpanded
                        ? 0x200000L | 0x800000L | 0x800000000000000L
                        : 0x100000L | 0x400000L | 0x400000000000000L;
                appearanceHeaderBackground = AppCompatResources.getDrawable(layoutOne.getContext(),
                        appearanceExpanded ? R.drawable.bg_rectangle_title_pink : R.drawable.bg_rectangle_gray_search);
                appearanceIcon = AppCompatResources.getDrawable(imageOne.getContext(),
                        appearanceExpanded ? R.drawable.ic_minimize : R.drawable.ic_expand);
                appearanceIconBackground = AppCompatResources.getDrawable(imageOne.getContext(),
                        appearanceExpanded ? R.drawable.ic_minimize : R.drawable.bg_rectangle_icon_pink);
            }
            // Mask 0x842 is a full rebind, a new UI model, or the life style bit 0x40. Like
            // appearance, it has no visibility value.
            if ((dirtyFlags & 0x842L) != 0L) {
                boolean lifeStyleExpanded = false;
                if (searchUiModel != null) {
                    lifeStyleExpanded = searchUiModel.isLifeStyleExpanded();
                }
                dirtyFlags |= lifeStyleExpanded
                        ? 0x2000000000L | 0x2000000000000L | 0x80000000000000L
                        : 0x1000000000L | 0x1000000000000L | 0x40000000000000L;
                lifeStyleIconBackground = AppCompatResources.getDrawable(imageFive.getContext(),
                        lifeStyleExpanded ? R.drawable.ic_minimize : R.drawable.bg_rectangle_icon_pink);
                lifeStyleHeaderBackground = AppCompatResources.getDrawable(layoutNine.getContext(),
                        lifeStyleExpanded ? R.drawable.bg_rectangle_title_pink : R.drawable.bg_rectangle_gray_search);
                lifeStyleIcon = AppCompatResources.getDrawable(imageFive.getContext(),
                        lifeStyleExpanded ? R.drawable.ic_minimize : R.drawable.ic_expand);
            }
            // Mask 0x80a is a full rebind, a new UI model, or the basic details bit 0x8.
            if ((dirtyFlags & 0x80aL) != 0L) {
                boolean basicDetailsExpanded = false;
                if (searchUiModel != null) {
                    basicDetailsExpanded = searchUiModel.isBasicDetailsExpanded();
                }
                dirtyFlags |= basicDetailsExpanded
                        ? 0x800000000L | 0x8000000000L | 0x20000000000L | 0x20000000000000L
                        : 0x400000000L | 0x4000000000L | 0x10000000000L | 0x10000000000000L;
                basicHeaderBackground = AppCompatResources.getDrawable(layoutThree.getContext(),
                        basicDetailsExpanded ? R.drawable.bg_rectangle_title_pink : R.drawable.bg_rectangle_gray_search);
                basicDetailsVisibility = basicDetailsExpanded ? 0 : 8;
                basicIconBackground = AppCompatResources.getDrawable(imageTwo.getContext(),
                        basicDetailsExpanded ? R.drawable.ic_minimize : R.drawable.bg_rectangle_icon_pink);
                basicIcon = AppCompatResources.getDrawable(imageTwo.getContext(),
                        basicDetailsExpanded ? R.drawable.ic_minimize : R.drawable.ic_expand);
            }
            // Mask 0x812 is a full rebind, a new UI model, or the religious details bit 0x10.
            if ((dirtyFlags & 0x812L) != 0L) {
                boolean religiousDetailsExpanded = false;
                if (searchUiModel != null) {
                    religiousDetailsExpanded = searchUiModel.isReligiousDetailsExpanded();
                }
                dirtyFlags |= religiousDetailsExpanded
                        ? 0x8000000L | 0x200000000000000L | 0x2000000000000000L
                        : 0x4000000L | 0x100000000000000L | 0x1000000000000000L;
                religiousDetailsVisibility = religiousDetailsExpanded ? 0 : 8;
                religiousHeaderBackground = AppCompatResources.getDrawable(layoutFifteen.getContext(),
                        religiousDetailsExpanded ? R.drawable.bg_rectangle_title_pink : R.drawable.bg_rectangle_gray_search);
                religiousIcon = AppCompatResources.getDrawable(imageEight.getContext(),
                        religiousDetailsExpanded ? R.drawable.ic_minimize : R.drawable.ic_expand);
                religiousIconBackground = AppCompatResources.getDrawable(imageEight.getContext(),
                        religiousDetailsExpanded ? R.drawable.ic_minimize : R.drawable.bg_rectangle_icon_pink);
            }
            // Mask 0xc02 is a full rebind, a new UI model, or the hobbies bit 0x400.
            // hobbiesExpanded is declared with the other locals above but starts false in the same
            // way when the UI model is null.
            if ((dirtyFlags & 0xc02L) != 0L) {
                if (searchUiModel != null) {
                    hobbiesExpanded = searchUiModel.isHobbiesExpanded();
                }
                dirtyFlags |= hobbiesExpanded
                        ? 0x20000000L | 0x200000000L
                        : 0x10000000L | 0x100000000L;
                hobbiesHeaderBackground = AppCompatResources.getDrawable(layoutSeven.getContext(),
                        hobbiesExpanded ? R.drawable.bg_rectangle_title_pink : R.drawable.bg_rectangle_gray_search);
                hobbiesIcon = AppCompatResources.getDrawable(imageFour.getContext(),
                        hobbiesExpanded ? R.drawable.ic_minimize : R.drawable.ic_expand);
                hobbiesIconBackground = AppCompatResources.getDrawable(imageFour.getContext(),
                        hobbiesExpanded ? R.drawable.ic_minimize : R.drawable.bg_rectangle_icon_pink);
            }
        }
        // Only a full rebind reaches this block, so click listeners and text watchers are attached
        // once instead of on every view-model or UI-model change.
        // BindingAdapters.setDebounceListener receives each view together with its ClickListener.
        if ((dirtyFlags & 0x800L) != 0L) {
            BindingAdapters.setDebounceListener(actionButton, tenthClickListener);
            BindingAdapters.setDebounceListener(layoutOne, seventhClickListener);
            BindingAdapters.setDebounceListener(layoutThree, firstClickListener);
            BindingAdapters.setDebounceListener(layoutFive, sixthClickListener);
            BindingAdapters.setDebounceListener(layoutSeven, eighthClickListener);
            BindingAdapters.setDebounceListener(layoutNine, fourthClickListener);
            BindingAdapters.setDebounceListener(layoutEleven, fifthClickListener);
            BindingAdapters.setDebounceListener(layoutThirteen, thirdClickListener);
            BindingAdapters.setDebounceListener(layoutFifteen, secondClickListener);
            // The three nulls mean no before, on or after text callbacks. Only the inverse
            // listener is notified when the text changes.
            TextViewBindingAdapter.setTextWatcher(textView02, null, null, null, textViewTextAttrChanged);
            BindingAdapters.setDebounceListener(textView06, ninthClickListener);
            TextViewBindingAdapter.setTextWatcher(textView25, null, null, null, textView25androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView42, null, null, null, textView42androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView43, null, null, null, textView43androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView44, null, null, null, textView44androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView45, null, null, null, textView45androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView46, null, null, null, textView46androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView47, null, null, null, textView47androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView48, null, null, null, textView48androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView49, null, null, null, textView49androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView50, null, null, null, textView50androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView51, null, null, null, textView51androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView52, null, null, null, textView52androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView53, null, null, null, textView53androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView54, null, null, null, textView54androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView55, null, null, null, textView55androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView56, null, null, null, textView56androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView57, null, null, null, textView57androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView58, null, null, null, textView58androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView59, null, null, null, textView59androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView60, null, null, null, textView60androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView61, null, null, null, textView61androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView62, null, null, null, textView62androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView63, null, null, null, textView63androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(textView64, null, null, null, textView64androidTextAttrChanged);
        }
        // Each apply step reuses the mask of the block that computed its values. The drawables it
        // sets are therefore always the ones just looked up, never the initial nulls.
        if ((dirtyFlags & 0xa02L) != 0L) {
            ViewBindingAdapter.setBackground(imageOne, appearanceIconBackground);
            ImageViewBindingAdapter.setImageDrawable(imageOne, appearanceIcon);
            ViewBindingAdapter.setBackground(layoutOne, appearanceHeaderBackground);
        }
        if ((dirtyFlags & 0x80aL) != 0L) {
            ViewBindingAdapter.setBackground(imageTwo, basicIconBackground);
            ImageViewBindingAdapter.setImageDrawable(imageTwo, basicIcon);
            ViewBindingAdapter.setBackground(layoutThree, basicHeaderBackground);
            // layoutFour is the basic details content, shown or hidden with the header state.
            layoutFour.setVisibility(basicDetailsVisibility);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            ViewBindingAdapter.setBackground(imageThree, familyIconBackground);
            ImageViewBindingAdapter.setImageDrawable(imageThree, familyIcon);
            ViewBindingAdapter.setBackground(layoutFive, familyHeaderBackground);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            ViewBindingAdapter.setBackground(imageFour, hobbiesIconBackground);
            ImageViewBindingAdapter.setImageDrawable(imageFour, hobbiesIcon);
            ViewBindingAdapter.setBackground(layoutSeven, hobbiesHeaderBackground);
        }
        if ((dirtyFlags & 0x842L) != 0L) {
            ViewBindingAdapter.setBackground(imageFive, lifeStyleIconBackground);
            ImageViewBindingAdapter.setImageDrawable(imageFive, lifeStyleIcon);
            ViewBindingAdapter.setBackground(layoutNine, lifeStyleHeaderBackground);
        }
        if ((dirtyFlags & 0x882L) != 0L) {
            ViewBindingAdapter.setBackground(imageSix, locationIconBackground);
            ImageViewBindingAdapter.setImageDrawable(imageSix, locationIcon);
            ViewBindingAdapter.setBackground(layoutEleven, locationHeaderBackground);
            // layoutTwelve is the location content, toggled with its header.
            layoutTwelve.setVisibility(locationDetailsVisibility);
        }
        if ((dirtyFlags & 0x822L) != 0L) {
            ViewBindingAdapter.setBackground(imageSeven, educationIconBackground);
            ImageViewBindingAdapter.setImageDrawable(imageSeven, educationIcon);
            ViewBindingAdapter.setBackground(layoutThirteen, educationHeaderBackground);
            // layoutFourteen is the education content, toggled with its header.
            layoutFourteen.setVisibility(educationDetailsVisibility);
        }
        if ((dirtyFlags & 0x812L) != 0L) {
            ViewBindingAdapter.setBackground(imageEight, religiousIconBackground);
            ImageViewBindingAdapter.setImageDrawable(imageEight, religiousIcon);
            ViewBindingAdapter.setBackground(layoutFifteen, religiousHeaderBackground);
            // layoutSixteen is the religious content, toggled with its header.
            layoutSixteen.setVisibility(religiousDetailsVisibility);
        }
        // The switches map as follows: switchOne uses CheckForwarderIdTwo, switchTwo uses Five,
        // switchThree uses One, switchFour uses Three, and switchFive uses Four. When the second
        // argument is null, setListeners installs the first listener directly, so a null forwarder
        // removes the previous listener.
        if ((dirtyFlags & 0x804L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(switchOne, viewModelOnThirdChecked, null);
            CompoundButtonBindingAdapter.setListeners(switchTwo, viewModelOnFourthChecked, null);
            CompoundButtonBindingAdapter.setListeners(switchThree, viewModelOnTwelfthChecked, null);
            CompoundButtonBindingAdapter.setListeners(switchFour, viewModelOnFirstChecked, null);
            CompoundButtonBindingAdapter.setListeners(switchFive, viewModelOnSecondChecked, null);
            // setText leaves the view alone when the contents are unchanged. That stops a value
            // that just came from the text watcher from being written back over what the user is
            // typing.
            TextViewBindingAdapter.setText(textView02, viewModelAgeText);
            TextViewBindingAdapter.setText(textView25, viewModelHeightText);
            TextViewBindingAdapter.setText(textView42, viewModelAnnualIncomeText);
            TextViewBindingAdapter.setText(textView43, viewModelBodyTypeText);
            TextViewBindingAdapter.setText(textView44, viewModelCasteText);
            TextViewBindingAdapter.setText(textView45, viewModelChildrenLivingWithText);
            TextViewBindingAdapter.setText(textView46, viewModelComplexionText);
            TextViewBindingAdapter.setText(textView47, viewModelCountryText);
            TextViewBindingAdapter.setText(textView48, viewModelDietText);
            TextViewBindingAdapter.setText(textView49, viewModelDistrictText);
            TextViewBindingAdapter.setText(textView50, viewModelDrinkingHabitText);
            TextViewBindingAdapter.setText(textView51, viewModelEducationText);
            TextViewBindingAdapter.setText(textView52, viewModelEmployedInText);
            TextViewBindingAdapter.setText(textView53, viewModelFamilyStatusText);
            TextViewBindingAdapter.setText(textView54, viewModelFamilyTypeText);
            TextViewBindingAdapter.setText(textView55, viewModelHaveChildrenText);
            TextViewBindingAdapter.setText(textView56, viewModelHobbiesText);
            TextViewBindingAdapter.setText(textView57, viewModelMaritalStatusText);
            TextViewBindingAdapter.setText(textView58, viewModelMotherTongueText);
            TextViewBindingAdapter.setText(textView59, viewModelNumberOfChildrenText);
            TextViewBindingAdapter.setText(textView60, viewModelOccupationText);
            TextViewBindingAdapter.setText(textView61, viewModelPhysicalStatusText);
            TextViewBindingAdapter.setText(textView62, viewModelReligionText);
            TextViewBindingAdapter.setText(textView63, viewModelSmokingHabitText);
            TextViewBindingAdapter.setText(textView64, viewModelSelectedStarSign);
        }
    }
    // Listener Stub Implementations
    public static class CheckForwarderIdOne implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model to call. setValue replaces it on every bind that has a view model, and it
         * is non-null whenever this forwarder is installed on a switch.
         */
        private com.renvofen.m4marry.ui.main.search.SearchViewModel value;
        /**
         * Returns null when given null, so executeBindings installs no listener rather than one
         * that would call a missing view model. Otherwise it returns this so one instance is
         * reused. For example, setValue(vm) returns this object and setValue(null) returns null.
         */
        public CheckForwarderIdOne setValue(com.renvofen.m4marry.ui.main.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Installed on switchThree. It passes the button and its new checked state to
         * onWithPhotoCheckedChanged.
         */
        @Override
        public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            value.onWithPhotoCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Installed on switchOne. It forwards each change to onVisitedCheckedChanged, using the same
     * setValue null rule as CheckForwarderIdOne.
     */
    public static class CheckForwarderIdTwo implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.renvofen.m4marry.ui.main.search.SearchViewModel value;
        public CheckForwarderIdTwo setValue(com.renvofen.m4marry.ui.main.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            value.onVisitedCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Installed on switchFour.
     */
    public static class CheckForwarderIdThree implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Forwards switch changes to onCheckedChanged; same reuse and null rules as
         * CheckForwarderIdOne.
         */
        private com.renvofen.m4marry.ui.main.search.SearchViewModel value;
        public CheckForwarderIdThree setValue(com.renvofen.m4marry.ui.main.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            value.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Installed on switchFive. It forwards each change to onContactedCheckedChanged, using the
     * same setValue null rule as CheckForwarderIdOne.
     */
    public static class CheckForwarderIdFour implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.renvofen.m4marry.ui.main.search.SearchViewModel value;
        public CheckForwarderIdFour setValue(com.renvofen.m4marry.ui.main.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            value.onContactedCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Installed on switchTwo. It forwards each change to onWithHoroscopeCheckedChanged, using the
     * same setValue null rule as CheckForwarderIdOne.
     */
    public static class CheckForwarderIdFive implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.renvofen.m4marry.ui.main.search.SearchViewModel value;
        public CheckForwarderIdFive setValue(com.renvofen.m4marry.ui.main.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            value.onWithHoroscopeCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
}
