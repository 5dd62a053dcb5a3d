/*
 * Binds the search screen's layout to four variables: a SearchViewModel, a SearchUIModel, a
 * DoshamUIModel and a loading flag. It also routes user input from the views back into the view
 * model. Setters and the observable callbacks (onFieldChange into the three invalidate methods)
 * only OR bits into dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the lock, derives visibilities, drawables, colours and texts for each dirty
 * group, and writes them to the views. The 0x200000 bit, set by invalidateAll, forces every group
 * to recompute and is the only trigger that attaches the click listeners and text watchers. Clicks
 * reach onItemClick through ClickListener objects numbered 1 to 16, switches reach the view model
 * through six small OnCheckedChangeListener classes, and 28 InverseBindingListener fields copy
 * label text back through matching view-model setters.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renvofen.m4marry.R;
import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.SearchUIModel;
import com.renvofen.m4marry.data.models.search.DoshamUIModel;
import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

public class SearchFragmentBinding2 extends FragmentSearchBinding implements ClickListener.ItemClickCallback {

    /**
     * sIncludes is null, so no included layouts are merged into this binding's view array, and
     * mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to the slot in the bindings array that mapBindings fills with the view
     * carrying that id. These slots run 100 to 188, above the lower slots that the private
     * constructor reads for views the layout marks with binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root and the two dividers are kept on this class rather than in the superclass. They
     * come from slots 0, 14 and 15, and the dividers change only their visibility, which follows
     * the loading flag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final View dividerBottom;
    /**
     * Each of the sixteen click fields wraps this binding with a fixed source number. When
     * clicked, ClickListener reports that number to onItemClick, and the number alone picks the
     * view-model call, whatever the field is called. They are created once in the constructor and
     * attached to views only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener religiousClickListener;
    @Nullable
    private final View.OnClickListener genderClickListener;
    @Nullable
    private final View.OnClickListener firstNameClickListener;
    @Nullable
    private final View.OnClickListener starClickListener;
    @Nullable
    private final View.OnClickListener basicDetailsClickListener;
    @Nullable
    private final View.OnClickListener educationClickListener;
    @Nullable
    private final View.OnClickListener occupationClickListener;
    @Nullable
    private final View.OnClickListener locationClickListener;
    @Nullable
    private final View.OnClickListener lifeStyleClickListener;
    @Nullable
    private final View.OnClickListener appearanceClickListener;
    @Nullable
    private final View.OnClickListener hobbiesClickListener;
    @Nullable
    private final View.OnClickListener familyClickListener;
    @Nullable
    private final View.OnClickListener searchClickListener;
    @Nullable
    private final View.OnClickListener mangalClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener doshamClickListener;
    /**
     * The six check-listener fields start null and are created the first time executeBindings
     * needs them. After that they are kept and only repointed at the current view model through
     * setValue, so the same instance stays on its switch across view-model changes.
     */
    private GenderCheckListener genderCheckListener;
    private MatchCheckListener matchCheckListener;
    private FamilyCheckListener familyCheckListener;
    private ChipCheckListener chipCheckListener;
    private DoshamCheckListener doshamCheckListener;
    private ExpandedCheckListener expandedCheckListener;
    /**
     * Runs each time label3's text changes, because the adapter's text watcher calls onChange. It
     * reads the current text and passes it to setSelectedCountryName, doing nothing while no view
     * model is bound. label3 is itself filled from getSelectedCountryName, so the two calls form a
     * round trip on one property pair.
     */
    private InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(label3);
            // The outer field is read at change time, not when the listener is built, so a view
            // model set after construction is still reached and a cleared one is skipped.
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSelectedCountryName(text);
            }
        }
    };
    /**
     * Writes label28's text to setSelectedSortText.
     */
    private InverseBindingListener districtWatcher = new InverseBindingListener() {
        // label28's shown text comes from getSelectedSortText, so this watcher writes back the
        // same property the binding reads.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(label28);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSelectedSortText(text);
            }
        }
    };
    /**
     * Writes searchInput's text to setLocationText.
     */
    private InverseBindingListener countryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // searchInput is the only edit-text view among the watched ones. getTextString returns
            // its content as a String, and the binding first fills it from getLocationText.
            String text = TextViewBindingAdapter.getTextString(searchInput);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setLocationText(text);
            }
        }
    };
    /**
     * Writes label56's text to setIncomeText.
     */
    private InverseBindingListener heightWatcher = new InverseBindingListener() {
        // label56 is filled from getIncomeText, so a text change there reaches setIncomeText
        // whenever a view model is present.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(label56);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setIncomeText(text);
            }
        }
    };
    /**
     * Writes label57's text to setBodyType.
     */
    private InverseBindingListener ageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label57's text comes from getBodyType, and this watcher returns it to setBodyType;
            // with no view model the change stays only in the view.
            String text = TextViewBindingAdapter.getTextString(label57);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setBodyType(text);
            }
        }
    };
    /**
     * Writes label58's text to setSelectedCasteName.
     */
    private InverseBindingListener religionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label58 also has a click listener; this watcher covers only its text, while a tap on
            // the same view is routed separately.
            String text = TextViewBindingAdapter.getTextString(label58);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSelectedCasteName(text);
            }
        }
    };
    /**
     * Writes label59's text to setChildrenLivingWithText.
     */
    private InverseBindingListener casteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label59 is filled from getChildrenLivingWithText, so the watcher keeps that property
            // equal to whatever label59 shows.
            String text = TextViewBindingAdapter.getTextString(label59);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setChildrenLivingWithText(text);
            }
        }
    };
    /**
     * Writes label60's text to setComplexionText.
     */
    private InverseBindingListener starWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pairs with getComplexionText, which supplies label60's text during executeBindings.
            String text = TextViewBindingAdapter.getTextString(label60);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setComplexionText(text);
            }
        }
    };
    /**
     * Writes label61's text to setDisplayValues.
     */
    private InverseBindingListener educationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pairs with getDisplayValues, which supplies label61's text; the value is written
            // back unchanged as the view's full text.
            String text = TextViewBindingAdapter.getTextString(label61);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setDisplayValues(text);
            }
        }
    };
    /**
     * Writes label62's text to setDiet.
     */
    private InverseBindingListener occupationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label62 is filled from getDiet and written back here through setDiet.
            String text = TextViewBindingAdapter.getTextString(label62);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setDiet(text);
            }
        }
    };
    /**
     * Writes label63's text to setSelectedSectors.
     */
    private InverseBindingListener employedInWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label63 shows getSelectedSectors, so editing or replacing that text updates the same
            // property.
            String text = TextViewBindingAdapter.getTextString(label63);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSelectedSectors(text);
            }
        }
    };
    /**
     * Writes label64's text to setDrinkingHabit.
     */
    private InverseBindingListener annualIncomeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label64 shows getDrinkingHabit; this watcher is its write-back half.
            String text = TextViewBindingAdapter.getTextString(label64);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setDrinkingHabit(text);
            }
        }
    };
    /**
     * Writes label65's text to setAgeRangeLabel.
     */
    private InverseBindingListener dietWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label65 shows getAgeRangeLabel; any change to its text is mirrored into
            // setAgeRangeLabel.
            String text = TextViewBindingAdapter.getTextString(label65);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setAgeRangeLabel(text);
            }
        }
    };
    /**
     * Copies label66's text into setDistrictName. label66 is filled from getDistrictName, so both
     * a user edit and a programmatic text change end up in the view model when one is set.
     */
    private InverseBindingListener smokeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(label66);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setDistrictName(text);
            }
        }
    };
    /**
     * Writes label67's text to setSelectedOccupationText.
     */
    private InverseBindingListener drinkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label67 shows getSelectedOccupationText, so this closes the loop for that property.
            String text = TextViewBindingAdapter.getTextString(label67);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSelectedOccupationText(text);
            }
        }
    };
    /**
     * Writes label68's text to setFamilyStatus.
     */
    private InverseBindingListener familyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label68 is filled from getFamilyStatus and written back through setFamilyStatus.
            String text = TextViewBindingAdapter.getTextString(label68);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setFamilyStatus(text);
            }
        }
    };
    /**
     * Writes label69's text to setFamilyTypeIds.
     */
    private InverseBindingListener familyIncomeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label69 is filled from getFamilyTypeIds; the text is passed back as a plain String,
            // not parsed.
            String text = TextViewBindingAdapter.getTextString(label69);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setFamilyTypeIds(text);
            }
        }
    };
    /**
     * Writes label70's text to setHaveChildren.
     */
    private InverseBindingListener complexionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label70 shows getHaveChildren; the watcher passes the text back unchanged.
            String text = TextViewBindingAdapter.getTextString(label70);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setHaveChildren(text);
            }
        }
    };
    /**
     * Writes label71's text to setHobbiesText.
     */
    private InverseBindingListener hobbiesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label71 is filled from getHobbiesText and mirrored back here.
            String text = TextViewBindingAdapter.getTextString(label71);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setHobbiesText(text);
            }
        }
    };
    /**
     * Writes label72's text to setSearchQueryText.
     */
    private InverseBindingListener lifeStyleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label72 shows getSearchQueryText, so its text and that property stay in step while a
            // view model is set.
            String text = TextViewBindingAdapter.getTextString(label72);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSearchQueryText(text);
            }
        }
    };
    /**
     * Writes label73's text to setSelectedIncomeText.
     */
    private InverseBindingListener appearanceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label73 shows getSelectedIncomeText; this watcher is the matching write.
            String text = TextViewBindingAdapter.getTextString(label73);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSelectedIncomeText(text);
            }
        }
    };
    /**
     * Writes label74's text to setTagLine.
     */
    private InverseBindingListener professionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label74 shows getTagLine, and any text change on it goes back to setTagLine.
            String text = TextViewBindingAdapter.getTextString(label74);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setTagLine(text);
            }
        }
    };
    /**
     * Writes label75's text to setFilterLabel.
     */
    private InverseBindingListener sisterWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label75 is filled from getFilterLabel and written back through setFilterLabel.
            String text = TextViewBindingAdapter.getTextString(label75);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setFilterLabel(text);
            }
        }
    };
    /**
     * Writes label76's text to setHeightText.
     */
    private InverseBindingListener brotherWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label76 shows getHeightText; this is its write-back half.
            String text = TextViewBindingAdapter.getTextString(label76);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setHeightText(text);
            }
        }
    };
    /**
     * Writes label77's text to setSelectedReligionText.
     */
    private InverseBindingListener motherWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label77 is filled from getSelectedReligionText and mirrored back here.
            String text = TextViewBindingAdapter.getTextString(label77);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSelectedReligionText(text);
            }
        }
    };
    /**
     * Writes label78's text to setResidentialStatusText.
     */
    private InverseBindingListener fatherWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label78 shows getResidentialStatusText, so a change to its text is sent to
            // setResidentialStatusText.
            String text = TextViewBindingAdapter.getTextString(label78);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setResidentialStatusText(text);
            }
        }
    };
    /**
     * Writes label79's text to setSmokingText.
     */
    private InverseBindingListener mangalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label79 shows getSmokingText; the watcher writes label79's text back through
            // setSmokingText.
            String text = TextViewBindingAdapter.getTextString(label79);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSmokingText(text);
            }
        }
    };
    /**
     * Writes label80's text to setSelectedStarSign.
     */
    private InverseBindingListener label80Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // label80 is filled from getSelectedStarSign, and this last watcher completes the 28
            // text round trips.
            String text = TextViewBindingAdapter.getTextString(label80);
            final SearchViewModel viewModel = SearchFragmentBinding2.this.viewModel;
            if (viewModel != null) {

                viewModel.setSelectedStarSign(text);
            }
        }
    };
    /**
     * Bit layout traced through this class: 0x1 marks the DoshamUIModel object, 0x2 the
     * filter-visible LiveData, 0x4 the SearchUIModel object, 0x8 loading and 0x10 viewModel. Bits
     * 0x20 to 0x1000 mark single DoshamUIModel properties, 0x2000 to 0x100000 single SearchUIModel
     * properties, and 0x200000 a full rebind. Every read and write happens inside
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * All three words start at -1L, so hasPendingBindings reports work even before the
     * constructor's invalidateAll. That call then sets dirtyFlags to the full-rebind bit and
     * zeroes the other two words, and executeBindings zeroes all three on each pass.
     */
    private long dirtyFlagsHigh = -1L;
    private long dirtyFlagsExtra = -1L;

    static {
        sIncludes = null;
        // The second argument is the array slot. For example, R.id.img_search goes to slot 100,
        // and the last entry, view_padding_bottom, to slot 188, which is why mapBindings is asked
        // for 189 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_search, 100);
        sViewsWithIds.put(R.id.img_recent, 101);
        sViewsWithIds.put(R.id.txt_recent, 102);
        sViewsWithIds.put(R.id.txt_clear_all, 103);
        sViewsWithIds.put(R.id.rv_recently_searched, 104);
        sViewsWithIds.put(R.id.txt_no_search_history, 105);
        sViewsWithIds.put(R.id.img_saved, 106);
        sViewsWithIds.put(R.id.txt_saved_search, 107);
        sViewsWithIds.put(R.id.img_arrow_saved, 108);
        sViewsWithIds.put(R.id.iv_recently_searched, 109);
        sViewsWithIds.put(R.id.txt_recently_searched, 110);
        sViewsWithIds.put(R.id.iv_arrow_rs, 111);
        sViewsWithIds.put(R.id.txt_saved_searched, 112);
        sViewsWithIds.put(R.id.img_arrow_ss_down, 113);
        sViewsWithIds.put(R.id.img_arrow_ss_up, 114);
        sViewsWithIds.put(R.id.lyt_rv_saved, 115);
        sViewsWithIds.put(R.id.rv_saved_searches, 116);
        sViewsWithIds.put(R.id.txt_no_savedsearch_history, 117);
        sViewsWithIds.put(R.id.img_bottom, 118);
        sViewsWithIds.put(R.id.txt_refine_search_desc, 119);
        sViewsWithIds.put(R.id.cl_online_now, 120);
        sViewsWithIds.put(R.id.tv_members_online_label, 121);
        sViewsWithIds.put(R.id.txt_basic_details, 122);
        sViewsWithIds.put(R.id.txt_title_gender, 123);
        // The gender toggle group and its two buttons are placed by id only, so this binding hands
        // them to the superclass but sets nothing on them itself.
        sViewsWithIds.put(R.id.GenderGroup, 124);
        sViewsWithIds.put(R.id.buttonMale, 125);
        sViewsWithIds.put(R.id.buttonFemale, 126);
        sViewsWithIds.put(R.id.txt_title_age, 127);
        // Both range sliders are also found by id only; their values are not read or written
        // anywhere in this binding.
        sViewsWithIds.put(R.id.slider_age, 128);
        sViewsWithIds.put(R.id.txt_title_height, 129);
        sViewsWithIds.put(R.id.slider_height, 130);
        sViewsWithIds.put(R.id.txt_ms, 131);
        sViewsWithIds.put(R.id.txt_hc, 132);
        sViewsWithIds.put(R.id.txt_noc, 133);
        sViewsWithIds.put(R.id.txt_clw, 134);
        sViewsWithIds.put(R.id.txt_wp, 135);
        sViewsWithIds.put(R.id.txt_wshorts, 136);
        sViewsWithIds.put(R.id.txt_ps, 137);
        sViewsWithIds.put(R.id.txt_religious_details, 138);
        sViewsWithIds.put(R.id.txt_mt, 139);
        sViewsWithIds.put(R.id.txt_religion, 140);
        sViewsWithIds.put(R.id.txt_caste, 141);
        sViewsWithIds.put(R.id.caste_loader, 142);
        sViewsWithIds.put(R.id.txt_star, 143);
        sViewsWithIds.put(R.id.star_loader, 144);
        sViewsWithIds.put(R.id.cd_chip1, 145);
        sViewsWithIds.put(R.id.cd_chip2, 146);
        sViewsWithIds.put(R.id.cd_chip3, 147);
        sViewsWithIds.put(R.id.sj_chip1, 148);
        sViewsWithIds.put(R.id.sj_chip2, 149);
        sViewsWithIds.put(R.id.sj_chip3, 150);
        sViewsWithIds.put(R.id.pj_chip1, 151);
        sViewsWithIds.put(R.id.pj_chip2, 152);
        sViewsWithIds.put(R.id.pj_chip3, 153);
        sViewsWithIds.put(R.id.rd_chip1, 154);
        sViewsWithIds.put(R.id.rd_chip2, 155);
        sViewsWithIds.put(R.id.rd_chip3, 156);
        sViewsWithIds.put(R.id.nd_chip1, 157);
        sViewsWithIds.put(R.id.nd_chip2, 158);
        sViewsWithIds.put(R.id.nd_chip3, 159);
        sViewsWithIds.put(R.id.kd_chip1, 160);
        sViewsWithIds.put(R.id.kd_chip2, 161);
        sViewsWithIds.put(R.id.kd_chip3, 162);
        sViewsWithIds.put(R.id.md_chip1, 163);
        sViewsWithIds.put(R.id.md_chip2, 164);
        sViewsWithIds.put(R.id.md_chip3, 165);
        sViewsWithIds.put(R.id.txt_professional_details, 166);
        sViewsWithIds.put(R.id.txt_education, 167);
        sViewsWithIds.put(R.id.txt_occupation, 168);
        sViewsWithIds.put(R.id.txt_employed_in, 169);
        sViewsWithIds.put(R.id.txt_annual_income, 170);
        sViewsWithIds.put(R.id.txt_life_style, 171);
        sViewsWithIds.put(R.id.txt_diet, 172);
        sViewsWithIds.put(R.id.txt_smoke, 173);
        sViewsWithIds.put(R.id.txt_drink, 174);
        sViewsWithIds.put(R.id.txt_location_details, 175);
        sViewsWithIds.put(R.id.txt_country, 176);
        sViewsWithIds.put(R.id.txt_district, 177);
        sViewsWithIds.put(R.id.txt_rs, 178);
        sViewsWithIds.put(R.id.txt_family, 179);
        sViewsWithIds.put(R.id.txt_ft, 180);
        sViewsWithIds.put(R.id.txt_fs, 181);
        sViewsWithIds.put(R.id.txt_fam_annual_income, 182);
        sViewsWithIds.put(R.id.txt_appearance, 183);
        sViewsWithIds.put(R.id.txt_bt, 184);
        sViewsWithIds.put(R.id.txt_complexion, 185);
        sViewsWithIds.put(R.id.txt_title_hobbies, 186);
        sViewsWithIds.put(R.id.txt_hobbies, 187);
        sViewsWithIds.put(R.id.view_padding_bottom, 188);
    }

    /**
     * mapBindings walks the inflated tree from root once and returns 189 slots. They are filled
     * both from the layout's binding tags and from sViewsWithIds, and the private constructor then
     * hands the typed slots to the superclass.
     */
    public SearchFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 189, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 3 tells the superclass how many observable slots exist: 0 for DoshamUIModel, 1 for
        // the filter-visible LiveData and 2 for SearchUIModel, matching the cases in
        // onFieldChange. The slot order below must match the superclass constructor's parameter
        // order, since each slot is cast to that parameter's type and a mismatch throws
        // ClassCastException while the screen is built.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[124]
                , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[95]
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[99]
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[98]
                , (com.google.android.material.button.MaterialButton) bindings[126]
                , (com.google.android.material.button.MaterialButton) bindings[125]
                , (android.widget.ProgressBar) bindings[142]
                , (com.google.android.material.chip.Chip) bindings[145]
                , (com.google.android.material.chip.Chip) bindings[146]
                , (com.google.android.material.chip.Chip) bindings[147]
                , (com.google.android.material.chip.ChipGroup) bindings[48]
                , (com.google.android.material.chip.ChipGroup) bindings[58]
                , (com.google.android.material.chip.ChipGroup) bindings[60]
                , (com.google.android.material.chip.ChipGroup) bindings[56]
                , (com.google.android.material.chip.ChipGroup) bindings[52]
                , (com.google.android.material.chip.ChipGroup) bindings[54]
                , (com.google.android.material.chip.ChipGroup) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
                , (android.widget.ImageView) bindings[87]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[108]
                , (android.widget.ImageView) bindings[113]
                , (android.widget.ImageView) bindings[114]
                , (android.widget.ImageView) bindings[22]
                , (android.view.View) bindings[118]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[81]
                , (android.widget.ImageView) bindings[92]
                , (android.widget.ImageView) bindings[69]
                , (android.widget.ImageView) bindings[75]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[101]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[106]
                , (android.widget.ImageView) bindings[100]
                , (android.widget.ImageView) bindings[111]
                , (android.widget.ImageView) bindings[109]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.material.chip.Chip) bindings[160]
                , (com.google.android.material.chip.Chip) bindings[161]
                , (com.google.android.material.chip.Chip) bindings[162]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
                , (android.widget.LinearLayout) bindings[10]
                , (com.google.android.material.chip.Chip) bindings[163]
                , (com.google.android.material.chip.Chip) bindings[164]
                , (com.google.android.material.chip.Chip) bindings[165]
                , (com.google.android.material.chip.Chip) bindings[157]
                , (com.google.android.material.chip.Chip) bindings[158]
                , (com.google.android.material.chip.Chip) bindings[159]
                , (com.google.android.material.chip.Chip) bindings[151]
                , (com.google.android.material.chip.Chip) bindings[152]
                , (com.google.android.material.chip.Chip) bindings[153]
                , (android.widget.ProgressBar) bindings[12]
                , (com.google.android.material.chip.Chip) bindings[154]
                , (com.google.android.material.chip.Chip) bindings[155]
                , (com.google.android.material.chip.Chip) bindings[156]
                , (androidx.recyclerview.widget.RecyclerView) bindings[104]
                , (androidx.recyclerview.widget.RecyclerView) bindings[116]
                , (com.google.android.material.chip.Chip) bindings[148]
                , (com.google.android.material.chip.Chip) bindings[149]
                , (com.google.android.material.chip.Chip) bindings[150]
                , (com.google.android.material.slider.RangeSlider) bindings[128]
                , (com.google.android.material.slider.RangeSlider) bindings[130]
                , (android.widget.ProgressBar) bindings[144]
                , (androidx.appcompat.widget.SwitchCompat) bindings[34]
                , (androidx.appcompat.widget.SwitchCompat) bindings[36]
                , (androidx.appcompat.widget.SwitchCompat) bindings[45]
                , (androidx.appcompat.widget.SwitchCompat) bindings[20]
                , (androidx.appcompat.widget.SwitchCompat) bindings[30]
                , (androidx.appcompat.widget.SwitchCompat) bindings[31]
                , (androidx.appcompat.widget.Toolbar) bindings[96]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[121]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[33]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[170]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[183]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[35]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[97]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[122]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[184]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[141]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[47]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[103]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[134]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[185]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[176]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[172]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[177]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[32]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[174]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[167]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[169]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[182]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[179]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[181]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[180]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[132]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[25]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[187]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[57]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[171]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[175]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[59]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[131]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[139]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[55]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[117]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[105]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[133]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[168]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[51]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[166]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[137]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[53]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[102]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[110]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[119]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[140]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[138]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[178]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[107]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[112]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[67]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[89]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[43]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[90]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[77]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[71]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[78]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[73]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[64]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[66]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[85]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[84]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[83]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[94]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[41]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[65]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[37]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[42]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[79]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[72]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[46]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[49]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[173]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[143]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[127]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[123]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[129]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[186]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[44]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[135]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[136]
                , (android.view.View) bindings[188]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[9]
        );
        // Each view that mapBindings located by its binding tag has that tag cleared here, so the
        // tag no longer carries the layout's marker once the view is bound.
        this.statusBar.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.chipGroup1.setTag(null);
        this.chipGroup2.setTag(null);
        this.chipGroup3.setTag(null);
        this.chipGroup4.setTag(null);
        this.chipGroup5.setTag(null);
        this.chipGroup6.setTag(null);
        this.chipGroup7.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image6.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.image7.setTag(null);
        this.image8.setTag(null);
        this.image9.setTag(null);
        this.image10.setTag(null);
        this.image11.setTag(null);
        this.image13.setTag(null);
        this.image14.setTag(null);
        this.image19.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layout6.setTag(null);
        this.layout7.setTag(null);
        this.layout8.setTag(null);
        this.layout9.setTag(null);
        this.layout10.setTag(null);
        this.layout11.setTag(null);
        this.layout12.setTag(null);
        this.layout13.setTag(null);
        this.layout14.setTag(null);
        this.layout15.setTag(null);
        this.layout16.setTag(null);
        this.layout17.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        // Slot 0 is the layout root, cast to ConstraintLayout; it is kept in a field only so its
        // tag can be cleared like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (android.view.View) bindings[14];
        this.dividerTop.setTag(null);
        this.dividerBottom = (android.view.View) bindings[15];
        this.dividerBottom.setTag(null);
        this.progressBar2.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.switch3.setTag(null);
        this.switch4.setTag(null);
        this.switch5.setTag(null);
        this.switch6.setTag(null);
        this.toolbar.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        this.label11.setTag(null);
        this.label16.setTag(null);
        this.label19.setTag(null);
        this.label28.setTag(null);
        this.searchInput.setTag(null);
        this.label30.setTag(null);
        this.label33.setTag(null);
        this.label36.setTag(null);
        this.label41.setTag(null);
        this.label42.setTag(null);
        this.label45.setTag(null);
        this.label48.setTag(null);
        this.label50.setTag(null);
        this.label56.setTag(null);
        this.label57.setTag(null);
        this.label58.setTag(null);
        this.label59.setTag(null);
        this.label60.setTag(null);
        this.label61.setTag(null);
        this.label62.setTag(null);
        this.label63.setTag(null);
        this.label64.setTag(null);
        this.label65.setTag(null);
        this.label66.setTag(null);
        this.label67.setTag(null);
        this.label68.setTag(null);
        this.label69.setTag(null);
        this.label70.setTag(null);
        this.label71.setTag(null);
        this.label72.setTag(null);
        this.label73.setTag(null);
        this.label74.setTag(null);
        this.label75.setTag(null);
        this.label76.setTag(null);
        this.label77.setTag(null);
        this.label78.setTag(null);
        this.label79.setTag(null);
        this.label80.setTag(null);
        this.label81.setTag(null);
        this.label88.setTag(null);
        this.label89.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be found
        // from the view. It runs after every tag above is cleared.
        setRootTag(root);
        // the number is the source id dispatched to onItemClick
        this.religiousClickListener = new ClickListener(this, 6);
        this.genderClickListener = new ClickListener(this, 7);
        this.firstNameClickListener = new ClickListener(this, 16);
        this.starClickListener = new ClickListener(this, 4);
        this.basicDetailsClickListener = new ClickListener(this, 5);
        this.educationClickListener = new ClickListener(this, 8);
        this.occupationClickListener = new ClickListener(this, 10);
        this.locationClickListener = new ClickListener(this, 11);
        this.lifeStyleClickListener = new ClickListener(this, 9);
        this.appearanceClickListener = new ClickListener(this, 2);
        this.hobbiesClickListener = new ClickListener(this, 14);
        this.familyClickListener = new ClickListener(this, 3);
        this.searchClickListener = new ClickListener(this, 15);
        this.mangalClickListener = new ClickListener(this, 12);
        this.backClickListener = new ClickListener(this, 1);
        this.doshamClickListener = new ClickListener(this, 13);
        // Must run after the click listeners exist, because the first executeBindings, driven by
        // the full-rebind bit set here, hands those listeners to their views and pushes every
        // initial value.
        invalidateAll();
    }

    /**
     * Reports pending work if any of the three words is non-zero. It takes the same lock as the
     * setters and executeBindings, so it never sees a word half-updated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsHigh != 0) {
                return true;
            }
            if (dirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives all sixteen ClickListener sources. The viewModel is read at click time, so a click
     * with no viewModel set does nothing, and any id outside 1 to 16 is ignored. Id to action: 1
     * openReligionFilter, 2 refreshRecentSearch, 3 openCountryFilter, 4 openReligionFilter, 5
     * openOption5, 6 openFilterDialog, 7 validateAndFetchCaste, 8 openIncomeFilter, 9
     * openCasteFilter, 10 openHeightFilter, 11 openOption19, 12 openOption17, 13 openOption15,
     * 14 actionBack, 15 performDefaultSearch, 16 openCityFilter.
     */
    @Override
    public final void onItemClick(int sourceId, @NonNull android.view.View view) {
        switch (sourceId) {
            case 1: {
                // Each case copies this.viewModel into a local before the null check, so the check
                // and the call use the same reference even if setViewModel runs in between.
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openReligionFilter();
                }
                break;
            }
            case 2: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refreshRecentSearch();
                }
                break;
            }
            case 3: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openCountryFilter();
                }
                break;
            }
            // Source 4 ends in the same call as source 1, so two separate views open the same
            // view-model action.
            case 4: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openReligionFilter();
                }
                break;
            }
            case 5: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openOption5();
                }
                break;
            }
            case 6: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openFilterDialog();
                }
                break;
            }
            case 7: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateAndFetchCaste();
                }
                break;
            }
            case 8: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openIncomeFilter();
                }
                break;
            }
            case 9: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openCasteFilter();
                }
                break;
            }
            case 10: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openHeightFilter();
                }
                break;
            }
            case 11: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openOption19();
                }
                break;
            }
            case 12: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openOption17();
                }
                break;
            }
            case 13: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openOption15();
                }
                break;
            }
            case 14: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionBack();
                }
                break;
            }
            case 15: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.performDefaultSearch();
                }
                break;
            }
            // Source 16 is the id carried by the listener that the binding attaches to
            // primaryButton.
            case 16: {
                final SearchViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openCityFilter();
                }
                break;
            }
        }
    }

    /**
     * Replaces any pending narrower bits with the single full-rebind bit rather than ORing it in.
     * Every mask that executeBindings tests includes 0x200000, so this one bit makes every group
     * recompute and re-apply.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200000L;
            dirtyFlagsHigh = 0L;
            dirtyFlagsExtra = 0L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    // fieldId values are the BR ids of the DoshamUIModel properties
    private boolean invalidateDoshamModel(DoshamUIModel doshamModel, int fieldId) {
        // fieldId 0 means the whole object announced a change, so bit 0x1 is set, and every
        // DoshamUIModel visibility mask includes it. Each other id sets one bit that a single
        // visibility reads; for example, field 167 sets 0x400, which only the naga mask 0x200401
        // and the outer 0x201fe1 test.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 205) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 167) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 155) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // An unknown property id returns false, telling the superclass nothing this binding shows
        // has changed, so no rebind is requested.
        return false;
    }

    /**
     * executeBindings registers the LiveData in slot 1. A LiveData only reports as a whole, so
     * only fieldId 0 counts, and it sets 0x2, which falls inside the theme mask 0x200012.
     */
    private boolean invalidateLiveData(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // fieldId values are the BR ids of the SearchUIModel properties
    private boolean invalidateSearchModel(SearchUIModel searchModel, int fieldId) {
        // A whole-object change sets 0x4, which all eight section masks include. Each property bit
        // below belongs to one collapsible section: 36 basic details, 209 religious, 71 education,
        // 147 life style, 152 location, 76 family, 34 appearance and 118 hobbies.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 209) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        // Other SearchUIModel property ids change nothing this binding shows, so returning false
        // avoids a needless rebind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. The
        // casts hold because each slot is registered with only one type: 0 in setDoshamUIModel, 1
        // in executeBindings and 2 in setSearchUIModel.
        switch (localFieldId) {
            case 0:
                return invalidateDoshamModel((DoshamUIModel) object, fieldId);
            case 1:
                return invalidateLiveData((LiveData<Boolean>) object, fieldId);
            case 2:
                return invalidateSearchModel((SearchUIModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The numbers are the BR ids for loading (136), doshamUIModel (70), viewModel (261) and
        // searchUIModel (221). Any other id returns false so a caller can tell the variable is not
        // part of this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (136 == variableId) {
            setLoading((Boolean) variable);
        } else if (70 == variableId) {
            setDoshamUIModel((DoshamUIModel) variable);
        } else if (261 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else if (221 == variableId) {
            setSearchUIModel((SearchUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoshamUIModel(@Nullable DoshamUIModel doshamUIModel) {
        // The observer moves from any previous model to this one before the field is replaced.
        // Later property changes of the new model then arrive through onFieldChange slot 0, and
        // passing null only removes the old registration.
        updateRegistration(0, doshamUIModel);
        this.doshamUIModel = doshamUIModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells anything observing the binding itself that the variable
        // changed; the rebind that follows reads bit 0x1 and recomputes every dosham visibility.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        // loading is a plain Boolean and is not observed. New values reach the views only through
        // another setLoading call, and null is later treated as false.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // The view model itself is not registered as an observable. Its getters are read only when
        // 0x10 or the full-rebind bit is set, so texts drawn from it refresh only on another
        // setViewModel call or invalidateAll. Its filter-visible LiveData is registered separately
        // during executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setSearchUIModel(@Nullable SearchUIModel searchUIModel) {
        // Registers the new model in slot 2 before storing it, so its property changes set the
        // per-section bits through invalidateSearchModel; 0x4 then forces all eight sections to
        // recompute.
        updateRegistration(2, searchUIModel);
        this.searchUIModel = searchUIModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works in fixed stages: snapshot the bits, compute loading, dosham, theme and section
        // values only for dirty groups, then apply each group under the same mask that gated its
        // computation. Any view whose mask bits are clear is left exactly as it was.
        long dirtyFlags;
        // Snapshot-and-clear under the lock: bits a setter sets while this pass runs land in the
        // emptied field and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlagsHigh = 0L;
            this.dirtyFlagsExtra = 0L;
        }
        // The variables are read into locals once, after the snapshot, so the whole pass works
        // from one consistent set even if a setter swaps one mid-pass.
        Boolean loading = this.loading;
        DoshamUIModel doshamUIModel = this.doshamUIModel;
        SearchViewModel viewModel = this.viewModel;
        SearchUIModel searchUIModel = this.searchUIModel;
        // Non-zero after setLoading or on a full rebind.
        long loadingDirty = dirtyFlags & 0x200008L;
        int loadingShownGone;
        int loadingShownInvisible;
        int notLoadingGone;
        int loadingHiddenInvisible;
        int loadingHiddenGone;
        if (loadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag is handled as not
            // loading.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                // Picks one of two further bits from the result and ORs it into the local copy
                // only; the field itself was cleared at the snapshot.
                dirtyFlags |= isLoading ? 35184372088832L : 17592186044416L;
            }
            boolean notLoading = !isLoading;
            // The values are View visibility constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. With
            // loading true, shownGone is 0, shownInvisible 0, hiddenInvisible 4, hiddenGone 8 and
            // notLoadingGone 0; with loading false or null they become 8, 4, 0, 0 and 8.
            if (isLoading) {
                loadingShownInvisible = 0;
            } else {
                loadingShownInvisible = 4;
            }
            if (isLoading) {
                loadingShownGone = 0;
            } else {
                loadingShownGone = 8;
            }
            loadingHiddenInvisible = isLoading ? 4 : 0;
            if (isLoading) {
                loadingHiddenGone = 8;
            } else {
                loadingHiddenGone = 0;
            }
            // notLoadingGone always ends up equal to loadingShownGone. It drives divider2, while
            // loadingShownGone drives primaryButton and the toolbar.
            if (notLoading) {
                notLoadingGone = 8;
            } else {
                notLoadingGone = 0;
            }
        } else {
            // These zeros are never written to a view, because the block that applies loading
            // visibilities tests the same mask 0x200008.
            loadingHiddenGone = 0;
            notLoadingGone = 0;
            loadingHiddenInvisible = 0;
            loadingShownInvisible = 0;
            loadingShownGone = 0;
        }
        int chovvaDoshamVisibility;
        int kujaDoshamVisibility;
        int mangalDoshamVisibility;
        int nagaDoshamVisibility;
        int papajathakamVisibility;
        int rahuDoshamVisibility;
        int sudhajathakamVisibility;
        int horoscopeVisibility;
        // 0x201fe1 joins every DoshamUIModel bit (0x1 for the object, 0x20 to 0x1000 for
        // properties) with the full rebind. Inside, each item tests its own narrower mask, so one
        // property change recomputes one visibility.
        if ((dirtyFlags & 0x201fe1L) != 0L) {
            // A null model counts as hidden: the ternary yields true and nagaDoshamVisibility
            // becomes 8. With a model whose isNagaDoshamVisible() is true it is 0. Bit 0x400
            // (field 167) or 0x1 brings this item in.
            if ((dirtyFlags & 0x200401L) != 0L && (doshamUIModel != null ? !doshamUIModel.isNagaDoshamVisible() : true)) {
                nagaDoshamVisibility = 8;
            } else {
                nagaDoshamVisibility = 0;
            }
            // Rahu uses bit 0x200 (field 205) and the same null-as-hidden rule, written out with a
            // separate boolean.
            long rahuDirty = dirtyFlags & 0x200201L;
            if (rahuDirty != 0L) {
                boolean rahuDoshamVisible;
                if (doshamUIModel != null) {
                    rahuDoshamVisible = doshamUIModel.isRahuDoshamVisible();
                } else {
                    rahuDoshamVisible = false;
                }
                if (rahuDirty != 0L) {
                    dirtyFlags |= rahuDoshamVisible ? 137438953472L : 68719476736L;
                }
                if (!rahuDoshamVisible) {
                    rahuDoshamVisibility = 8;
                } else {
                    rahuDoshamVisibility = 0;
                }
            } else {
                rahuDoshamVisibility = 0;
            }
            // Sudhajathakam uses bit 0x80 (field 243); no model, or a false getter, gives 8.
            long sudhajathakamDirty = dirtyFlags & 0x200081L;
            if (sudhajathakamDirty != 0L) {
                boolean sudhajathakamVisible;
                if (doshamUIModel != null) {
                    sudhajathakamVisible = doshamUIModel.isSudhajathakamVisible();
                } else {
                    sudhajathakamVisible = false;
                }
                if (sudhajathakamDirty != 0L) {
                    dirtyFlags |= sudhajathakamVisible ? 536870912L : 268435456L;
                }
                if (!sudhajathakamVisible) {
                    sudhajathakamVisibility = 8;
                } else {
                    sudhajathakamVisibility = 0;
                }
            } else {
                sudhajathakamVisibility = 0;
            }
            // Mangal uses bit 0x1000 (field 155), in the same one-line form as naga.
            if ((dirtyFlags & 0x201001L) != 0L && (doshamUIModel != null ? !doshamUIModel.isMangalDoshamVisible() : true)) {
                mangalDoshamVisibility = 8;
            } else {
                mangalDoshamVisibility = 0;
            }
            // Chovva uses bit 0x40 (field 46); its result drives chipGroup1 and label11 together.
            long chovvaDirty = dirtyFlags & 0x200041L;
            if (chovvaDirty != 0L) {
                boolean chovvaDoshamVisible;
                if (doshamUIModel != null) {
                    chovvaDoshamVisible = doshamUIModel.isChovvaDoshamVisible();
                } else {
                    chovvaDoshamVisible = false;
                }
                if (chovvaDirty != 0L) {
                    dirtyFlags |= chovvaDoshamVisible ? 8796093022208L : 4398046511104L;
                }
                if (!chovvaDoshamVisible) {
                    chovvaDoshamVisibility = 8;
                } else {
                    chovvaDoshamVisibility = 0;
                }
            } else {
                chovvaDoshamVisibility = 0;
            }
            // Horoscope uses bit 0x20 (field 124); its result decides whether switch3 and label89
            // are shown.
            if ((dirtyFlags & 0x200021L) != 0L && (doshamUIModel != null ? !doshamUIModel.isHoroscopeVisible() : true)) {
                horoscopeVisibility = 8;
            } else {
                horoscopeVisibility = 0;
            }
            // Kuja uses bit 0x800 (field 143) and drives chipGroup2 and label30.
            if ((dirtyFlags & 0x200801L) != 0L && (doshamUIModel != null ? !doshamUIModel.isKujaDoshamVisible() : true)) {
                kujaDoshamVisibility = 8;
            } else {
                kujaDoshamVisibility = 0;
            }
            // Papajathakam uses bit 0x100 (field 193). The branches are written in the opposite
            // order, but true still gives 0 and false or no model gives 8.
            long papajathakamDirty = dirtyFlags & 0x200101L;
            if (papajathakamDirty != 0L) {
                boolean papajathakamVisible;
                if (doshamUIModel != null) {
                    papajathakamVisible = doshamUIModel.isPapajathakamVisible();
                } else {
                    papajathakamVisible = false;
                }
                if (papajathakamDirty != 0L) {
                    dirtyFlags |= papajathakamVisible ? 576460752303423488L : 288230376151711744L;
                }
                if (papajathakamVisible) {
                    papajathakamVisibility = 0;
                } else {
                    papajathakamVisibility = 8;
                }
            } else {
                papajathakamVisibility = 0;
            }
        } else {
            // None of these zeros reach a view: each dosham apply block tests exactly the mask
            // that gated its value.
            papajathakamVisibility = 0;
            nagaDoshamVisibility = 0;
            rahuDoshamVisibility = 0;
            sudhajathakamVisibility = 0;
            mangalDoshamVisibility = 0;
            chovvaDoshamVisibility = 0;
            horoscopeVisibility = 0;
            kujaDoshamVisibility = 0;
        }
        // themeDirty covers the full rebind, the LiveData bit 0x2 and the viewModel bit 0x10. A
        // change only in the LiveData's value recomputes colours and drawables but leaves texts
        // and listeners untouched, because those are applied under 0x200010.
        long themeDirty = dirtyFlags & 0x200012L;
        int progressTint;
        String selectedAppearance;
        String subCasteText;
        String selectedLanguageText;
        String lastQuery;
        String locationQuery;
        String selectedCasteName;
        String selectedReligionText;
        String selectedDistrictText;
        String selectedOccupationText;
        String selectedLifeStyle;
        String selectedHobbies;
        String sortTitle;
        String selectedCityText;
        MatchCheckListener matchListener;
        String selectedFilterText;
        String selectedProfession;
        String selectedHeightText;
        String selectedMinAgeText;
        String selectedCountryName;
        FamilyCheckListener familyListener;
        String selectedMaxAgeText;
        String districtName;
        String keyword;
        ChipCheckListener chipListener;
        String ageText;
        DoshamCheckListener doshamListener;
        String pinCode;
        String selectedHeightRange;
        String selectedSister;
        String searchLabel;
        String selectedCountryText;
        String selectedSortText;
        ExpandedCheckListener expandedListener;
        int themeHiddenVisibility;
        int imageTint;
        Drawable statusBarBackground;
        Drawable dividerBackground;
        GenderCheckListener genderListener;
        Drawable searchDividerBackground;
        Drawable toolbarBackground;
        Drawable secondaryButtonBackground;
        Drawable primaryButtonBackground;
        int labelTextColor;
        if (themeDirty != 0L) {
            // Texts and listeners are read only when the view model changed or on a full rebind.
            // Each local holds the getter on its right, whatever its name; for example,
            // subCasteText is getSelectedSectors, shown in label63, whose watcher calls
            // setSelectedSectors.
            if ((dirtyFlags & 0x200010L) != 0L && viewModel != null) {
                subCasteText = viewModel.getSelectedSectors();
                selectedLanguageText = viewModel.getBodyType();
                lastQuery = viewModel.getDrinkingHabit();
                locationQuery = viewModel.getAgeRangeLabel();
                selectedCasteName = viewModel.getChildrenLivingWithText();
                selectedReligionText = viewModel.getDisplayValues();
                selectedDistrictText = viewModel.getSelectedSortText();
                selectedOccupationText = viewModel.getDiet();
                // Create once, then reuse: the cached instance outlives this pass. setValue both
                // repoints it and returns null when the view model is null, so the switch then
                // receives a null listener instead of one that would dereference null.
                GenderCheckListener cachedGenderListener = genderCheckListener;
                if (cachedGenderListener == null) {
                    cachedGenderListener = new GenderCheckListener();
                    genderCheckListener = cachedGenderListener;
                }
                genderListener = cachedGenderListener.setValue(viewModel);
                selectedLifeStyle = viewModel.getSearchQueryText();
                MatchCheckListener cachedMatchListener = matchCheckListener;
                if (cachedMatchListener == null) {
                    cachedMatchListener = new MatchCheckListener();
                    matchCheckListener = cachedMatchListener;
                }
                matchListener = cachedMatchListener.setValue(viewModel);
                selectedAppearance = viewModel.getSelectedIncomeText();
                selectedHobbies = viewModel.getHobbiesText();
                sortTitle = viewModel.getFamilyStatus();
                selectedCityText = viewModel.getSmokingText();
                FamilyCheckListener cachedFamilyListener = familyCheckListener;
                if (cachedFamilyListener == null) {
                    cachedFamilyListener = new FamilyCheckListener();
                    familyCheckListener = cachedFamilyListener;
                }
                familyListener = cachedFamilyListener.setValue(viewModel);
                selectedFilterText = viewModel.getSelectedStarSign();
                selectedProfession = viewModel.getTagLine();
                selectedHeightText = viewModel.getIncomeText();
                selectedMinAgeText = viewModel.getSelectedReligionText();
                selectedCountryName = viewModel.getSelectedCountryName();
                ChipCheckListener cachedChipListener = chipCheckListener;
                if (cachedChipListener == null) {
                    cachedChipListener = new ChipCheckListener();
                    chipCheckListener = cachedChipListener;
                }
                chipListener = cachedChipListener.setValue(viewModel);
                selectedMaxAgeText = viewModel.getSelectedCasteName();
                districtName = viewModel.getDistrictName();
                keyword = viewModel.getHaveChildren();
                DoshamCheckListener cachedDoshamListener = doshamCheckListener;
                if (cachedDoshamListener == null) {
                    cachedDoshamListener = new DoshamCheckListener();
                    doshamCheckListener = cachedDoshamListener;
                }
                doshamListener = cachedDoshamListener.setValue(viewModel);
                ageText = viewModel.getHeightText();
                ExpandedCheckListener cachedExpandedListener = expandedCheckListener;
                if (cachedExpandedListener == null) {
                    cachedExpandedListener = new ExpandedCheckListener();
                    expandedCheckListener = cachedExpandedListener;
                }
                expandedListener = cachedExpandedListener.setValue(viewModel);
                pinCode = viewModel.getSelectedOccupationText();
                selectedHeightRange = viewModel.getLocationText();
                selectedSister = viewModel.getFilterLabel();
                searchLabel = viewModel.getFamilyTypeIds();
                selectedCountryText = viewModel.getResidentialStatusText();
                selectedSortText = viewModel.getComplexionText();
            } else {
                expandedListener = null;
                selectedAppearance = null;
                genderListener = null;
                subCasteText = null;
                selectedLanguageText = null;
                lastQuery = null;
                locationQuery = null;
                selectedCasteName = null;
                selectedReligionText = null;
                selectedDistrictText = null;
                selectedOccupationText = null;
                selectedLifeStyle = null;
                selectedHobbies = null;
                sortTitle = null;
                selectedCityText = null;
                matchListener = null;
                selectedFilterText = null;
                selectedProfession = null;
                selectedHeightText = null;
                selectedMinAgeText = null;
                selectedCountryName = null;
                familyListener = null;
                selectedMaxAgeText = null;
                districtName = null;
                keyword = null;
                chipListener = null;
                ageText = null;
                doshamListener = null;
                pinCode = null;
                selectedHeightRange = null;
                selectedSister = null;
                searchLabel = null;
                selectedCountryText = null;
                selectedSortText = null;
            }
            // Read from the current view model on every theme pass, so the binding follows
            // whichever LiveData that view model returns now.
            LiveData<Boolean> violetTheme;
            if (viewModel != null) {
                violetTheme = viewModel.getFilterVisibleLive();
            } else {
                violetTheme = null;
            }
            // Registration happens before the value is read, so from this pass on a change in this
            // LiveData sets 0x2 and reruns the theme block. A null argument drops the previous
            // registration.
            updateLiveDataRegistration(1, violetTheme);
            // A null LiveData or a null value both become false and select the orange-red set. For
            // example, with no view model, statusBar, toolbar and divider2 get
            // bg_gradient_orangle_red and label41 gets text_color_red.
            boolean isViolet = ViewDataBinding.safeUnbox(violetTheme != null ? violetTheme.getValue() : null);
            if (themeDirty != 0L) {
                long withThemeFlags;
                long themeFlag;
                if (isViolet) {
                    // Like the loading bits, these theme-choice bits go into the local copy only.
                    withThemeFlags = dirtyFlags | 0x800000L | 0x800000000L;
                    themeFlag = 2305843009213693952L;
                } else {
                    withThemeFlags = dirtyFlags | 0x400000L | 0x400000000L;
                    themeFlag = 1152921504606846976L;
                }
                dirtyFlags = withThemeFlags | themeFlag;
            }
            if (isViolet) {
                searchDividerBackground = AppCompatResources.getDrawable(divider3.getContext(), R.drawable.bg_gradient_violet_search);
            } else {
                searchDividerBackground = AppCompatResources.getDrawable(divider3.getContext(),
                        R.drawable.bg_gradient_orangle_red_search);
            }
            // In violet mode this hides switch1, switch2, label2, label6 and label19; otherwise
            // they are shown.
            if (isViolet) {
                themeHiddenVisibility = 8;
            } else {
                themeHiddenVisibility = 0;
            }
            if (isViolet) {
                dividerBackground = AppCompatResources.getDrawable(divider2.getContext(), R.drawable.bg_gradient_violet);
            } else {
                dividerBackground = AppCompatResources.getDrawable(divider2.getContext(), R.drawable.bg_gradient_orangle_red);
            }
            Context toolbarContext;
            int toolbarBackgroundRes;
            if (isViolet) {
                toolbarContext = this.toolbar.getContext();
                toolbarBackgroundRes = R.drawable.bg_gradient_violet;
            } else {
                toolbarContext = this.toolbar.getContext();
                toolbarBackgroundRes = R.drawable.bg_gradient_orangle_red;
            }
            toolbarBackground = AppCompatResources.getDrawable(toolbarContext, toolbarBackgroundRes);
            if (isViolet) {
                secondaryButtonBackground = AppCompatResources.getDrawable(secondaryButton.getContext(),
                        R.drawable.bg_search_rounded_button_violet);
            } else {
                secondaryButtonBackground = AppCompatResources.getDrawable(secondaryButton.getContext(),
                        R.drawable.bg_search_rounded_button_orange_red);
            }
            // Red when not violet and violet_center_color when violet. The colour is applied to
            // the indeterminate spinner only on SDK 21 and above.
            progressTint = ViewDataBinding.getColorFromResource(progressBar2,
                    !isViolet ? R.color.mm_red
                    : R.color.violet_center_color);
            // image19's tint is violet_center_color in violet mode and text_color_brown otherwise.
            if (isViolet) {
                imageTint = ViewDataBinding.getColorFromResource(image19, R.color.violet_center_color);
            } else {
                imageTint = ViewDataBinding.getColorFromResource(image19, R.color.text_color_brown);
            }
            Context buttonContext;
            int primaryButtonBackgroundRes;
            if (isViolet) {
                buttonContext = primaryButton.getContext();
                primaryButtonBackgroundRes = R.drawable.bg_search_rounded_button_violet;
            } else {
                buttonContext = primaryButton.getContext();
                primaryButtonBackgroundRes = R.drawable.bg_search_rounded_button_orange_red;
            }
            primaryButtonBackground = AppCompatResources.getDrawable(buttonContext, primaryButtonBackgroundRes);
            if (isViolet) {
                statusBarBackground = AppCompatResources.getDrawable(statusBar.getContext(), R.drawable.bg_gradient_violet);
            } else {
                statusBarBackground = AppCompatResources.getDrawable(statusBar.getContext(), R.drawable.bg_gradient_orangle_red);
            }
            // label41 takes the theme colour; its visibility is decided separately by loading.
            labelTextColor = ViewDataBinding.getColorFromResource(label41,
                    isViolet ? R.color.violet_center_color
                    : R.color.text_color_red);
        } else {
            // Nothing here is written out: the theme apply block tests the same 0x200012 mask, and
            // the text block needs 0x200010, which is also clear.
            statusBarBackground = null;
            themeHiddenVisibility = 0;
            imageTint = 0;
            toolbarBackground = null;
            labelTextColor = 0;
            searchDividerBackground = null;
            dividerBackground = null;
            secondaryButtonBackground = null;
            primaryButtonBackground = null;
            selectedAppearance = null;
            expandedListener = null;
            genderListener = null;
            progressTint = 0;
            subCasteText = null;
            selectedLanguageText = null;
            lastQuery = null;
            locationQuery = null;
            selectedCasteName = null;
            selectedReligionText = null;
            selectedDistrictText = null;
            selectedOccupationText = null;
            selectedLifeStyle = null;
            selectedHobbies = null;
            sortTitle = null;
            selectedCityText = null;
            matchListener = null;
            selectedFilterText = null;
            selectedProfession = null;
            selectedHeightText = null;
            selectedMinAgeText = null;
            selectedCountryName = null;
            familyListener = null;
            selectedMaxAgeText = null;
            districtName = null;
            keyword = null;
            chipListener = null;
            ageText = null;
            doshamListener = null;
            pinCode = null;
            selectedHeightRange = null;
            selectedSister = null;
            searchLabel = null;
            selectedCountryText = null;
            selectedSortText = null;
        }
        Drawable hobbiesIcon;
        Drawable hobbiesIconBackground;
        Drawable religiousIcon;
        int religiousContentVisibility;
        int hobbiesContentVisibility;
        Drawable hobbiesHeaderBackground;
        int basicContentVisibility;
        Drawable basicIcon;
        Drawable familyIconBackground;
        Drawable basicHeaderBackground;
        Drawable familyHeaderBackground;
        Drawable familyIcon;
        Drawable educationHeaderBackground;
        int familyContentVisibility;
        Drawable educationIconBackground;
        Drawable educationIcon;
        int locationContentVisibility;
        int educationContentVisibility;
        Drawable locationHeaderBackground;
        Drawable locationIcon;
        int appearanceContentVisibility;
        Drawable locationIconBackground;
        Drawable appearanceIconBackground;
        Drawable basicIconBackground;
        Drawable appearanceIcon;
        Drawable lifeStyleIconBackground;
        Drawable lifeStyleHeaderBackground;
        Drawable lifeStyleIcon;
        Drawable religiousIconBackground;
        int lifeStyleContentVisibility;
        Drawable religiousHeaderBackground;
        Drawable appearanceHeaderBackground;
        // 0x3fe004 joins the full rebind, the SearchUIModel object bit 0x4 and the eight section
        // bits 0x2000 to 0x100000. After setSearchUIModel all eight sections recompute; after a
        // single property notice, such as field 118, only the hobbies block runs.
        if ((dirtyFlags & 0x3fe004L) != 0L) {
            // Every section follows one pattern. Expanded gives a bg_rectangle_title_pink header,
            // an ic_minimize icon on an ic_minimize background and visible content. Collapsed
            // gives a bg_rectangle_gray_search header, ic_expand on bg_rectangle_icon_pink and
            // GONE content. A null SearchUIModel collapses every section. Basic details uses bit
            // 0x2000, header layout3, icon image6 and content layout4.
            long basicDetailsDirty = dirtyFlags & 0x202004L;
            if (basicDetailsDirty != 0L) {
                boolean basicDetailsExpanded;
                if (searchUIModel != null) {
                    basicDetailsExpanded = searchUIModel.isBasicDetailsExpanded();
                } else {
                    basicDetailsExpanded = false;
                }
                if (basicDetailsDirty != 0L) {
                    long withExpandFlags;
                    long expandFlag;
                    if (basicDetailsExpanded) {
                        withExpandFlags = dirtyFlags | 0x2000000000000L | 0x20000000000000L;
                        expandFlag = 36028797018963968L;
                    } else {
                        withExpandFlags = dirtyFlags | 0x1000000000000L | 0x10000000000000L;
                        expandFlag = 18014398509481984L;
                    }
                    dirtyFlags = withExpandFlags | expandFlag;
                }
                if (basicDetailsExpanded) {
                    basicHeaderBackground = AppCompatResources.getDrawable(layout3.getContext(), R.drawable.bg_rectangle_title_pink);
                } else {
                    basicHeaderBackground = AppCompatResources.getDrawable(layout3.getContext(),
                            R.drawable.bg_rectangle_gray_search);
                }
                if (basicDetailsExpanded) {
                    basicContentVisibility = 0;
                } else {
                    basicContentVisibility = 8;
                }
                Context context;
                int backgroundRes;
                if (basicDetailsExpanded) {
                    context = image6.getContext();
                    backgroundRes = R.drawable.ic_minimize;
                } else {
                    context = image6.getContext();
                    backgroundRes = R.drawable.bg_rectangle_icon_pink;
                }
                basicIconBackground = AppCompatResources.getDrawable(context, backgroundRes);
                Context iconContext;
                int iconRes;
                if (basicDetailsExpanded) {
                    iconContext = image6.getContext();
                    iconRes = R.drawable.ic_minimize;
                } else {
                    iconContext = image6.getContext();
                    iconRes = R.drawable.ic_expand;
                }
                basicIcon = AppCompatResources.getDrawable(iconContext, iconRes);
            } else {
                basicIconBackground = null;
                basicContentVisibility = 0;
                basicIcon = null;
                basicHeaderBackground = null;
            }
            // Family uses bit 0x40000 (field 76), header layout5, icon image7 and content layout6.
            long familyDirty = dirtyFlags & 0x240004L;
            if (familyDirty != 0L) {
                boolean familyExpanded;
                if (searchUIModel != null) {
                    familyExpanded = searchUIModel.isFamilyExpanded();
                } else {
                    familyExpanded = false;
                }
                if (familyDirty != 0L) {
                    long withExpandFlags;
                    long expandFlag;
                    if (familyExpanded) {
                        withExpandFlags = dirtyFlags | 0x200000000000000L;
                        expandFlag = Long.MIN_VALUE;
                    } else {
                        withExpandFlags = dirtyFlags | 0x100000000000000L;
                        expandFlag = 4611686018427387904L;
                    }
                    dirtyFlags = withExpandFlags | expandFlag;
                }
                familyIconBackground = AppCompatResources.getDrawable(image7.getContext(),
                        familyExpanded ? R.drawable.ic_minimize
                        : R.drawable.bg_rectangle_icon_pink);
                if (familyExpanded) {
                    familyContentVisibility = 0;
                } else {
                    familyContentVisibility = 8;
                }
                Context context;
                int headerRes;
                if (familyExpanded) {
                    context = layout5.getContext();
                    headerRes = R.drawable.bg_rectangle_title_pink;
                } else {
                    context = layout5.getContext();
                    headerRes = R.drawable.bg_rectangle_gray_search;
                }
                familyHeaderBackground = AppCompatResources.getDrawable(context, headerRes);
                if (familyExpanded) {
                    familyIcon = AppCompatResources.getDrawable(image7.getContext(), R.drawable.ic_minimize);
                } else {
                    familyIcon = AppCompatResources.getDrawable(image7.getContext(), R.drawable.ic_expand);
                }
            } else {
                familyIconBackground = null;
                familyHeaderBackground = null;
                familyIcon = null;
                familyContentVisibility = 0;
            }
            // Education uses bit 0x8000 (field 71), header layout13, icon image11 and content
            // layout14.
            long educationDirty = dirtyFlags & 0x208004L;
            if (educationDirty != 0L) {
                boolean educationDetailsExpanded;
                if (searchUIModel != null) {
                    educationDetailsExpanded = searchUIModel.isEducationDetailsExpanded();
                } else {
                    educationDetailsExpanded = false;
                }
                if (educationDirty != 0L) {
                    long withExpandFlags;
                    long expandFlag;
                    if (educationDetailsExpanded) {
                        withExpandFlags = dirtyFlags | 0x8000000L;
                        expandFlag = 2199023255552L;
                    } else {
                        withExpandFlags = dirtyFlags | 0x4000000L;
                        expandFlag = 1099511627776L;
                    }
                    dirtyFlags = withExpandFlags | expandFlag;
                }
                educationHeaderBackground = AppCompatResources.getDrawable(layout13.getContext(),
                        educationDetailsExpanded ? R.drawable.bg_rectangle_title_pink
                        : R.drawable.bg_rectangle_gray_search);
                if (educationDetailsExpanded) {
                    educationContentVisibility = 0;
                } else {
                    educationContentVisibility = 8;
                }
                Context context;
                int backgroundRes;
                if (educationDetailsExpanded) {
                    context = image11.getContext();
                    backgroundRes = R.drawable.ic_minimize;
                } else {
                    context = image11.getContext();
                    backgroundRes = R.drawable.bg_rectangle_icon_pink;
                }
                educationIconBackground = AppCompatResources.getDrawable(context, backgroundRes);
                if (educationDetailsExpanded) {
                    educationIcon = AppCompatResources.getDrawable(image11.getContext(), R.drawable.ic_minimize);
                } else {
                    educationIcon = AppCompatResources.getDrawable(image11.getContext(), R.drawable.ic_expand);
                }
            } else {
                educationHeaderBackground = null;
                educationIconBackground = null;
                educationIcon = null;
                educationContentVisibility = 0;
            }
            // Location uses bit 0x20000 (field 152), header layout11, icon image10 and content
            // layout12.
            long locationDirty = dirtyFlags & 0x220004L;
            if (locationDirty != 0L) {
                boolean locationExpanded;
                if (searchUIModel != null) {
                    locationExpanded = searchUIModel.isLocationExpanded();
                } else {
                    locationExpanded = false;
                }
                if (locationDirty != 0L) {
                    dirtyFlags |= locationExpanded ? 33554432L : 16777216L;
                }
                locationHeaderBackground = AppCompatResources.getDrawable(layout11.getContext(),
                        locationExpanded ? R.drawable.bg_rectangle_title_pink
                        : R.drawable.bg_rectangle_gray_search);
                Context context;
                int backgroundRes;
                if (locationExpanded) {
                    context = image10.getContext();
                    backgroundRes = R.drawable.ic_minimize;
                } else {
                    context = image10.getContext();
                    backgroundRes = R.drawable.bg_rectangle_icon_pink;
                }
                locationIconBackground = AppCompatResources.getDrawable(context, backgroundRes);
                Context iconContext;
                int iconRes;
                if (locationExpanded) {
                    iconContext = image10.getContext();
                    iconRes = R.drawable.ic_minimize;
                } else {
                    iconContext = image10.getContext();
                    iconRes = R.drawable.ic_expand;
                }
                locationIcon = AppCompatResources.getDrawable(iconContext, iconRes);
                locationContentVisibility = locationExpanded ? 0 : 8;
            } else {
                locationContentVisibility = 0;
                locationHeaderBackground = null;
                locationIcon = null;
                locationIconBackground = null;
            }
            // Appearance uses bit 0x80000 (field 34), header layout1, icon image1 and content
            // layout2.
            long appearanceDirty = dirtyFlags & 0x280004L;
            if (appearanceDirty != 0L) {
                boolean appearanceExpanded;
                if (searchUIModel != null) {
                    appearanceExpanded = searchUIModel.isAppearanceExpanded();
                } else {
                    appearanceExpanded = false;
                }
                if (appearanceDirty != 0L) {
                    long withExpandFlags;
                    long expandFlag;
                    if (appearanceExpanded) {
                        withExpandFlags = dirtyFlags | 0x80000000L;
                        expandFlag = 8589934592L;
                    } else {
                        withExpandFlags = dirtyFlags | 0x40000000L;
                        expandFlag = 4294967296L;
                    }
                    dirtyFlags = withExpandFlags | expandFlag;
                }
                appearanceHeaderBackground = AppCompatResources.getDrawable(layout1.getContext(),
                        appearanceExpanded ? R.drawable.bg_rectangle_title_pink
                        : R.drawable.bg_rectangle_gray_search);
                Context context;
                int iconRes;
                if (appearanceExpanded) {
                    context = image1.getContext();
                    iconRes = R.drawable.ic_minimize;
                } else {
                    context = image1.getContext();
                    iconRes = R.drawable.ic_expand;
                }
                appearanceIcon = AppCompatResources.getDrawable(context, iconRes);
                Context backgroundContext;
                int backgroundRes;
                if (appearanceExpanded) {
                    backgroundContext = image1.getContext();
                    backgroundRes = R.drawable.ic_minimize;
                } else {
                    backgroundContext = image1.getContext();
                    backgroundRes = R.drawable.bg_rectangle_icon_pink;
                }
                appearanceIconBackground = AppCompatResources.getDrawable(backgroundContext, backgroundRes);
                appearanceContentVisibility = appearanceExpanded ? 0 : 8;
            } else {
                appearanceContentVisibility = 0;
                appearanceHeaderBackground = null;
                appearanceIconBackground = null;
                appearanceIcon = null;
            }
            // Life style uses bit 0x10000 (field 147), header layout9, icon image9 and content
            // layout10. Unlike the others, it adds no extra bits to the local copy.
            if ((dirtyFlags & 0x210004L) != 0L) {
                boolean lifeStyleExpanded;
                if (searchUIModel != null) {
                    lifeStyleExpanded = searchUIModel.isLifeStyleExpanded();
                } else {
                    lifeStyleExpanded = false;
                }
                Context context;
                int headerRes;
                if (lifeStyleExpanded) {
                    context = layout9.getContext();
                    headerRes = R.drawable.bg_rectangle_title_pink;
                } else {
                    context = layout9.getContext();
                    headerRes = R.drawable.bg_rectangle_gray_search;
                }
                lifeStyleHeaderBackground = AppCompatResources.getDrawable(context, headerRes);
                Context iconContext;
                int iconRes;
                if (lifeStyleExpanded) {
                    iconContext = image9.getContext();
                    iconRes = R.drawable.ic_minimize;
                } else {
                    iconContext = image9.getContext();
                    iconRes = R.drawable.ic_expand;
                }
                lifeStyleIcon = AppCompatResources.getDrawable(iconContext, iconRes);
                Context backgroundContext;
                int backgroundRes;
                if (lifeStyleExpanded) {
                    backgroundContext = image9.getContext();
                    backgroundRes = R.drawable.ic_minimize;
                } else {
                    backgroundContext = image9.getContext();
                    backgroundRes = R.drawable.bg_rectangle_icon_pink;
                }
                lifeStyleIconBackground = AppCompatResources.getDrawable(backgroundContext, backgroundRes);
                if (lifeStyleExpanded) {
                    lifeStyleContentVisibility = 0;
                } else {
                    lifeStyleContentVisibility = 8;
                }
            } else {
                lifeStyleIconBackground = null;
                lifeStyleContentVisibility = 0;
                lifeStyleHeaderBackground = null;
                lifeStyleIcon = null;
            }
            // Religious details uses bit 0x4000 (field 209), header layout15, icon image14 and
            // content layout16.
            if ((dirtyFlags & 0x204004L) != 0L) {
                boolean religiousDetailsExpanded;
                if (searchUIModel != null) {
                    religiousDetailsExpanded = searchUIModel.isReligiousDetailsExpanded();
                } else {
                    religiousDetailsExpanded = false;
                }
                Context context;
                int headerRes;
                if (religiousDetailsExpanded) {
                    context = layout15.getContext();
                    headerRes = R.drawable.bg_rectangle_title_pink;
                } else {
                    context = layout15.getContext();
                    headerRes = R.drawable.bg_rectangle_gray_search;
                }
                religiousHeaderBackground = AppCompatResources.getDrawable(context, headerRes);
                if (religiousDetailsExpanded) {
                    religiousIconBackground = AppCompatResources.getDrawable(image14.getContext(), R.drawable.ic_minimize);
                } else {
                    religiousIconBackground = AppCompatResources.getDrawable(image14.getContext(), R.drawable.bg_rectangle_icon_pink);
                }
                if (religiousDetailsExpanded) {
                    religiousContentVisibility = 0;
                } else {
                    religiousContentVisibility = 8;
                }
                Context iconContext;
                int iconRes;
                if (religiousDetailsExpanded) {
                    iconContext = image14.getContext();
                    iconRes = R.drawable.ic_minimize;
                } else {
                    iconContext = image14.getContext();
                    iconRes = R.drawable.ic_expand;
                }
                religiousIcon = AppCompatResources.getDrawable(iconContext, iconRes);
            } else {
                religiousIcon = null;
                religiousContentVisibility = 0;
                religiousIconBackground = null;
                religiousHeaderBackground = null;
            }
            // Hobbies uses bit 0x100000 (field 118), header layout7, icon image8 and content
            // layout8.
            long hobbiesDirty = dirtyFlags & 0x300004L;
            if (hobbiesDirty != 0L) {
                boolean hobbiesExpanded;
                if (searchUIModel != null) {
                    hobbiesExpanded = searchUIModel.isHobbiesExpanded();
                } else {
                    hobbiesExpanded = false;
                }
                if (hobbiesDirty != 0L) {
                    long withExpandFlags;
                    long expandFlag;
                    if (hobbiesExpanded) {
                        withExpandFlags = dirtyFlags | 0x8000000000L | 0x800000000000L;
                        expandFlag = 2251799813685248L;
                    } else {
                        withExpandFlags = dirtyFlags | 0x4000000000L | 0x400000000000L;
                        expandFlag = 1125899906842624L;
                    }
                    dirtyFlags = withExpandFlags | expandFlag;
                }
                hobbiesHeaderBackground = AppCompatResources.getDrawable(layout7.getContext(),
                        hobbiesExpanded ? R.drawable.bg_rectangle_title_pink
                        : R.drawable.bg_rectangle_gray_search);
                if (hobbiesExpanded) {
                    hobbiesIcon = AppCompatResources.getDrawable(this.image8.getContext(), R.drawable.ic_minimize);
                } else {
                    hobbiesIcon = AppCompatResources.getDrawable(this.image8.getContext(), R.drawable.ic_expand);
                }
                hobbiesContentVisibility = hobbiesExpanded ? 0 : 8;
                hobbiesIconBackground = AppCompatResources.getDrawable(this.image8.getContext(),
                        hobbiesExpanded ? R.drawable.ic_minimize
                        : R.drawable.bg_rectangle_icon_pink);
            } else {
                hobbiesHeaderBackground = null;
                hobbiesIcon = null;
                hobbiesIconBackground = null;
                hobbiesContentVisibility = 0;
            }
        } else {
            // These nulls and zeros are not applied: each section's apply block tests the same
            // mask that gated its computation.
            appearanceIcon = null;
            appearanceIconBackground = null;
            appearanceHeaderBackground = null;
            hobbiesHeaderBackground = null;
            hobbiesIcon = null;
            hobbiesIconBackground = null;
            basicContentVisibility = 0;
            basicIcon = null;
            basicIconBackground = null;
            appearanceContentVisibility = 0;
            lifeStyleIconBackground = null;
            religiousIcon = null;
            familyContentVisibility = 0;
            hobbiesContentVisibility = 0;
            lifeStyleContentVisibility = 0;
            locationContentVisibility = 0;
            educationContentVisibility = 0;
            religiousContentVisibility = 0;
            familyIconBackground = null;
            basicHeaderBackground = null;
            familyHeaderBackground = null;
            familyIcon = null;
            educationHeaderBackground = null;
            educationIconBackground = null;
            educationIcon = null;
            locationHeaderBackground = null;
            locationIcon = null;
            locationIconBackground = null;
            lifeStyleHeaderBackground = null;
            lifeStyleIcon = null;
            religiousIconBackground = null;
            religiousHeaderBackground = null;
        }
        // Reached on a full rebind, a LiveData change or a new view model. It writes the
        // backgrounds, tints and colours chosen by isViolet.
        if ((dirtyFlags & 0x200012L) != 0L) {
            ViewBindingAdapter.setBackground(statusBar, statusBarBackground);
            ViewBindingAdapter.setBackground(primaryButton, primaryButtonBackground);
            ViewBindingAdapter.setBackground(secondaryButton, secondaryButtonBackground);
            ViewBindingAdapter.setBackground(divider2, dividerBackground);
            ViewBindingAdapter.setBackground(divider3, searchDividerBackground);
            RoyalBindingAdapters.setImageTint(image19, imageTint);
            switch1.setVisibility(themeHiddenVisibility);
            switch2.setVisibility(themeHiddenVisibility);
            ViewBindingAdapter.setBackground(this.toolbar, toolbarBackground);
            label2.setVisibility(themeHiddenVisibility);
            label6.setVisibility(themeHiddenVisibility);
            label19.setVisibility(themeHiddenVisibility);
            label41.setTextColor(labelTextColor);
            // setIndeterminateTintList exists only from API 21, so on older devices the spinner
            // keeps the colour it has from the layout.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                progressBar2.setIndeterminateTintList(Converters.convertColorToColorStateList(progressTint));
            }
        }
        // Runs only on a full rebind, so these listeners and watchers are attached once and then
        // kept. Click routing (see onItemClick): primaryButton → openCityFilter,
        // secondaryButton → performDefaultSearch, image2 → openReligionFilter, image13 →
        // openReligionFilter, layout1 → openOption17, layout3 → openOption5, layout5 → openOption19,
        // layout7 → openOption15, layout9 → openCasteFilter, layout11 → openHeightFilter, layout13 →
        // openIncomeFilter, layout15 → openFilterDialog, linearLayout1 → refreshRecentSearch,
        // linearLayout2 → openCountryFilter, label7 → actionBack, label58 → validateAndFetchCaste.
        if ((0x200000L & dirtyFlags) != 0L) {
            BindingAdapters.setDebounceListener(primaryButton, firstNameClickListener);
            BindingAdapters.setDebounceListener(secondaryButton, searchClickListener);
            BindingAdapters.setDebounceListener(image2, backClickListener);
            BindingAdapters.setDebounceListener(image13, starClickListener);
            BindingAdapters.setDebounceListener(layout1, mangalClickListener);
            BindingAdapters.setDebounceListener(layout3, basicDetailsClickListener);
            BindingAdapters.setDebounceListener(layout5, locationClickListener);
            BindingAdapters.setDebounceListener(layout7, doshamClickListener);
            BindingAdapters.setDebounceListener(layout9, lifeStyleClickListener);
            BindingAdapters.setDebounceListener(layout11, occupationClickListener);
            BindingAdapters.setDebounceListener(layout13, educationClickListener);
            BindingAdapters.setDebounceListener(layout15, religiousClickListener);
            BindingAdapters.setDebounceListener(linearLayout1, appearanceClickListener);
            BindingAdapters.setDebounceListener(linearLayout2, familyClickListener);
            // The three nulls leave before, on and after unset; the last argument receives
            // onChange on every text change. These watchers are attached earlier in the same full
            // pass than the setText calls, so the first texts pushed from the view model already
            // trigger them.
            TextViewBindingAdapter.setTextWatcher(label3, null, null, null, cityWatcher);
            BindingAdapters.setDebounceListener(label7, hobbiesClickListener);
            TextViewBindingAdapter.setTextWatcher(label28, null, null, null, districtWatcher);
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, countryWatcher);
            TextViewBindingAdapter.setTextWatcher(label56, null, null, null, heightWatcher);
            TextViewBindingAdapter.setTextWatcher(label57, null, null, null, ageWatcher);
            // label58 carries both a click listener (source 7, validateAndFetchCaste) and a text
            // watcher that writes setSelectedCasteName.
            BindingAdapters.setDebounceListener(label58, genderClickListener);
            TextViewBindingAdapter.setTextWatcher(label58, null, null, null, religionWatcher);
            TextViewBindingAdapter.setTextWatcher(label59, null, null, null, casteWatcher);
            TextViewBindingAdapter.setTextWatcher(label60, null, null, null, starWatcher);
            TextViewBindingAdapter.setTextWatcher(label61, null, null, null, educationWatcher);
            TextViewBindingAdapter.setTextWatcher(label62, null, null, null, occupationWatcher);
            TextViewBindingAdapter.setTextWatcher(label63, null, null, null, employedInWatcher);
            TextViewBindingAdapter.setTextWatcher(label64, null, null, null, annualIncomeWatcher);
            TextViewBindingAdapter.setTextWatcher(label65, null, null, null, dietWatcher);
            TextViewBindingAdapter.setTextWatcher(label66, null, null, null, smokeWatcher);
            TextViewBindingAdapter.setTextWatcher(label67, null, null, null, this.drinkWatcher);
            TextViewBindingAdapter.setTextWatcher(label68, null, null, null, familyWatcher);
            TextViewBindingAdapter.setTextWatcher(label69, null, null, null, familyIncomeWatcher);
            TextViewBindingAdapter.setTextWatcher(label70, null, null, null, this.complexionWatcher);
            TextViewBindingAdapter.setTextWatcher(label71, null, null, null, hobbiesWatcher);
            TextViewBindingAdapter.setTextWatcher(label72, null, null, null, lifeStyleWatcher);
            TextViewBindingAdapter.setTextWatcher(label73, null, null, null, appearanceWatcher);
            TextViewBindingAdapter.setTextWatcher(label74, null, null, null, professionWatcher);
            TextViewBindingAdapter.setTextWatcher(label75, null, null, null, sisterWatcher);
            TextViewBindingAdapter.setTextWatcher(label76, null, null, null, brotherWatcher);
            TextViewBindingAdapter.setTextWatcher(label77, null, null, null, this.motherWatcher);
            TextViewBindingAdapter.setTextWatcher(label78, null, null, null, fatherWatcher);
            TextViewBindingAdapter.setTextWatcher(label79, null, null, null, mangalWatcher);
            TextViewBindingAdapter.setTextWatcher(label80, null, null, null, label80Watcher);
        }
        // Loading visibilities in one place. For example, loading true shows primaryButton, the
        // toolbar, divider2 and label48, makes secondaryButton invisible and removes divider3,
        // layout17, both linear layouts, both dividers, label16, label41, label50, label88,
        // divider5 and divider6.
        if ((0x200008L & dirtyFlags) != 0L) {
            primaryButton.setVisibility(loadingShownGone);
            secondaryButton.setVisibility(loadingHiddenInvisible);
            divider2.setVisibility(notLoadingGone);
            divider3.setVisibility(loadingHiddenGone);
            layout17.setVisibility(loadingHiddenGone);
            linearLayout1.setVisibility(loadingHiddenGone);
            linearLayout2.setVisibility(loadingHiddenGone);
            dividerTop.setVisibility(loadingHiddenGone);
            dividerBottom.setVisibility(loadingHiddenGone);
            this.toolbar.setVisibility(loadingShownGone);
            label16.setVisibility(loadingHiddenGone);
            label41.setVisibility(loadingHiddenGone);
            label48.setVisibility(loadingShownInvisible);
            label50.setVisibility(loadingHiddenGone);
            label88.setVisibility(loadingHiddenGone);
            divider5.setVisibility(loadingHiddenGone);
            divider6.setVisibility(loadingHiddenGone);
        }
        // Each dosham row pairs a ChipGroup with its label, so the two are always shown or hidden
        // together.
        if ((0x200041L & dirtyFlags) != 0L) {
            chipGroup1.setVisibility(chovvaDoshamVisibility);
            label11.setVisibility(chovvaDoshamVisibility);
        }
        if ((0x200801L & dirtyFlags) != 0L) {
            chipGroup2.setVisibility(kujaDoshamVisibility);
            label30.setVisibility(kujaDoshamVisibility);
        }
        if ((dirtyFlags & 0x201001L) != 0L) {
            chipGroup3.setVisibility(mangalDoshamVisibility);
            label33.setVisibility(mangalDoshamVisibility);
        }
        if ((dirtyFlags & 0x200401L) != 0L) {
            chipGroup4.setVisibility(nagaDoshamVisibility);
            label36.setVisibility(nagaDoshamVisibility);
        }
        if ((0x200101L & dirtyFlags) != 0L) {
            chipGroup5.setVisibility(papajathakamVisibility);
            label42.setVisibility(papajathakamVisibility);
        }
        if ((dirtyFlags & 0x200201L) != 0L) {
            chipGroup6.setVisibility(rahuDoshamVisibility);
            label45.setVisibility(rahuDoshamVisibility);
        }
        if ((dirtyFlags & 0x200081L) != 0L) {
            chipGroup7.setVisibility(sudhajathakamVisibility);
            label81.setVisibility(sudhajathakamVisibility);
        }
        // Icon background, icon and header background are set before the content visibility, so
        // the header state and the content area change in the same pass.
        if ((0x280004L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(image1, appearanceIconBackground);
            ImageViewBindingAdapter.setImageDrawable(image1, appearanceIcon);
            ViewBindingAdapter.setBackground(layout1, appearanceHeaderBackground);
            layout2.setVisibility(appearanceContentVisibility);
        }
        if ((dirtyFlags & 0x202004L) != 0L) {
            ViewBindingAdapter.setBackground(image6, basicIconBackground);
            ImageViewBindingAdapter.setImageDrawable(image6, basicIcon);
            ViewBindingAdapter.setBackground(layout3, basicHeaderBackground);
            layout4.setVisibility(basicContentVisibility);
        }
        if ((dirtyFlags & 0x240004L) != 0L) {
            ViewBindingAdapter.setBackground(image7, familyIconBackground);
            ImageViewBindingAdapter.setImageDrawable(image7, familyIcon);
            ViewBindingAdapter.setBackground(layout5, familyHeaderBackground);
            layout6.setVisibility(familyContentVisibility);
        }
        if ((0x300004L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.image8, hobbiesIconBackground);
            ImageViewBindingAdapter.setImageDrawable(this.image8, hobbiesIcon);
            ViewBindingAdapter.setBackground(layout7, hobbiesHeaderBackground);
            layout8.setVisibility(hobbiesContentVisibility);
        }
        if ((0x210004L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(image9, lifeStyleIconBackground);
            ImageViewBindingAdapter.setImageDrawable(image9, lifeStyleIcon);
            ViewBindingAdapter.setBackground(layout9, lifeStyleHeaderBackground);
            layout10.setVisibility(lifeStyleContentVisibility);
        }
        if ((0x220004L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(image10, locationIconBackground);
            ImageViewBindingAdapter.setImageDrawable(image10, locationIcon);
            ViewBindingAdapter.setBackground(layout11, locationHeaderBackground);
            layout12.setVisibility(locationContentVisibility);
        }
        if ((0x208004L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(image11, educationIconBackground);
            ImageViewBindingAdapter.setImageDrawable(image11, educationIcon);
            ViewBindingAdapter.setBackground(layout13, educationHeaderBackground);
            layout14.setVisibility(educationContentVisibility);
        }
        if ((0x204004L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(image14, religiousIconBackground);
            ImageViewBindingAdapter.setImageDrawable(image14, religiousIcon);
            ViewBindingAdapter.setBackground(layout15, religiousHeaderBackground);
            layout16.setVisibility(religiousContentVisibility);
        }
        // Swaps every switch listener and pushes all 28 texts, together, only when the view model
        // changed or on a full rebind. Switch mapping: switch1 gender, switch2 family, switch3
        // dosham, switch4 chip, switch5 match, switch6 expanded listener.
        if ((dirtyFlags & 0x200010L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(switch1, genderListener, null);
            CompoundButtonBindingAdapter.setListeners(switch2, familyListener, null);
            CompoundButtonBindingAdapter.setListeners(switch3, doshamListener, null);
            CompoundButtonBindingAdapter.setListeners(switch4, chipListener, null);
            CompoundButtonBindingAdapter.setListeners(switch5, matchListener, null);
            CompoundButtonBindingAdapter.setListeners(switch6, expandedListener, null);
            // Each setText is paired with the watcher on the same view; for example, label3 shows
            // getSelectedCountryName and its watcher writes setSelectedCountryName. With no view
            // model every text is set to null.
            TextViewBindingAdapter.setText(label3, selectedCountryName);
            TextViewBindingAdapter.setText(label28, selectedDistrictText);
            TextViewBindingAdapter.setText(searchInput, selectedHeightRange);
            TextViewBindingAdapter.setText(label56, selectedHeightText);
            TextViewBindingAdapter.setText(label57, selectedLanguageText);
            TextViewBindingAdapter.setText(label58, selectedMaxAgeText);
            TextViewBindingAdapter.setText(label59, selectedCasteName);
            TextViewBindingAdapter.setText(label60, selectedSortText);
            TextViewBindingAdapter.setText(label61, selectedReligionText);
            TextViewBindingAdapter.setText(label62, selectedOccupationText);
            TextViewBindingAdapter.setText(label63, subCasteText);
            TextViewBindingAdapter.setText(label64, lastQuery);
            TextViewBindingAdapter.setText(label65, locationQuery);
            TextViewBindingAdapter.setText(label66, districtName);
            TextViewBindingAdapter.setText(label67, pinCode);
            TextViewBindingAdapter.setText(label68, sortTitle);
            TextViewBindingAdapter.setText(label69, searchLabel);
            TextViewBindingAdapter.setText(label70, keyword);
            TextViewBindingAdapter.setText(label71, selectedHobbies);
            TextViewBindingAdapter.setText(label72, selectedLifeStyle);
            TextViewBindingAdapter.setText(label73, selectedAppearance);
            TextViewBindingAdapter.setText(label74, selectedProfession);
            TextViewBindingAdapter.setText(label75, selectedSister);
            TextViewBindingAdapter.setText(label76, ageText);
            TextViewBindingAdapter.setText(label77, selectedMinAgeText);
            TextViewBindingAdapter.setText(label78, selectedCountryText);
            TextViewBindingAdapter.setText(label79, selectedCityText);
            TextViewBindingAdapter.setText(label80, selectedFilterText);
        }
        // switch3 follows isHoroscopeVisible, so the dosham switch and label89 disappear whenever
        // the model hides the horoscope item or is absent.
        if ((dirtyFlags & 0x200021L) != 0L) {
            switch3.setVisibility(horoscopeVisibility);
            this.label89.setVisibility(horoscopeVisibility);
        }
    }

    /**
     * Forwards switch1's check changes to onVisitedCheckedChanged. onCheckedChanged calls value
     * without a null check; the instance reaches a switch only through setValue, which returns it
     * only for a non-null view model.
     */
    public static class GenderCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        private SearchViewModel value;

        public GenderCheckListener setValue(SearchViewModel vm) {
            this.value = vm;
            // Returning null for a null view model lets the caller hand the switch no listener at
            // all instead of one holding null.
            return (vm == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.onVisitedCheckedChanged(button, isChecked);
        }
    }

    /**
     * Forwards switch5's check changes to onWithOnlineStatusChanged, with the same non-null rule
     * enforced by setValue.
     */
    public static class MatchCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        private SearchViewModel value;

        public MatchCheckListener setValue(SearchViewModel vm) {
            this.value = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.onWithOnlineStatusChanged(button, isChecked);
        }
    }

    /**
     * Forwards switch2's check changes to onWithHoroscopeCheckedChanged; switch2 is hidden in
     * violet mode.
     */
    public static class FamilyCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        private SearchViewModel value;

        public FamilyCheckListener setValue(SearchViewModel vm) {
            this.value = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.onWithHoroscopeCheckedChanged(button, isChecked);
        }
    }

    /**
     * Forwards switch4's check changes to onWithPhotoCheckedChanged.
     */
    public static class ChipCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        private SearchViewModel value;

        public ChipCheckListener setValue(SearchViewModel vm) {
            this.value = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.onWithPhotoCheckedChanged(button, isChecked);
        }
    }

    /**
     * Forwards switch3's check changes to onContactedCheckedChanged; switch3's visibility follows
     * isHoroscopeVisible.
     */
    public static class DoshamCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        private SearchViewModel value;

        public DoshamCheckListener setValue(SearchViewModel vm) {
            this.value = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.onContactedCheckedChanged(button, isChecked);
        }
    }

    /**
     * Forwards switch6's check changes to onCheckedChanged.
     */
    public static class ExpandedCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        private SearchViewModel value;

        /**
         * Same rule as the other listeners: the value is stored either way, but the instance is
         * returned only when the view model is non-null.
         */
        public ExpandedCheckListener setValue(SearchViewModel vm) {
            this.value = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.onCheckedChanged(button, isChecked);
        }
    }
}
