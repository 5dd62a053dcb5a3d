/*
 * Binds a profile detail screen's views to seven variables: four ProfileDetailFieldAdapter
 * instances, a PersonalDetailsUiModel, a Boolean flag and a ProfileDetailViewModel. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock, then updates only the views whose masks
 * intersect them. The personal details set the text and visibility of the hobbies, horoscope,
 * star-match and lifestyle rows, the flag shows or hides a group of labels and gates two sections,
 * and the adapters go to four RecyclerViews. Clicks on eleven views go through onItemClick to the
 * view model, which is read when the click arrives rather than during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The ClickListener objects built in the constructor receive this instance as their callback
 * target, which is why it implements ItemClickCallback.
 */
public class ProfileDetailBinding9 extends ProfileDetailBindingBase implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to fixed slots 32 to 48 in the
     * array that mapBindings fills, so the constructor can still pass them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind (bit
     * 0x80), because none of them depends on a variable.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback5;
    /**
     * The low bits, in order 0x1 to 0x40, belong to setSectionFour, setSectionTwo, setSectionOne,
     * setPersonalDetails, setFlag, setSectionThree and setViewModel. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_start, 32);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_end, 33);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.card_personal_details, 34);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_personal, 35);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_my_family, 36);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_family, 37);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_arrow, 38);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_family_desc, 39);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_family, 40);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_religious_details, 41);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_this_is_how, 42);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_this_is_how, 43);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_education_and_career, 44);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_education, 45);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_update_education, 46);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_update_education, 47);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_current_location, 48);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen. Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ProfileDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 49 is the size of the view array. Slot 0 is the root ConstraintLayout, slots 1 to 31 are
        // the views with binding expressions, and slots 32 to 48 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, so onFieldChange
        // never has work. The other arguments pass the mapped views in the order the base
        // constructor declares, so each index here must match that view's slot in the layout.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[34],
                (androidx.constraintlayout.widget.Guideline) bindings[33],
                (androidx.constraintlayout.widget.Guideline) bindings[32],
                (android.widget.ImageView) bindings[38],
                (android.widget.ImageView) bindings[28],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[37],
                (android.widget.ImageView) bindings[27],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[42],
                (android.widget.ImageView) bindings[46],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (androidx.recyclerview.widget.RecyclerView) bindings[23],
                (androidx.recyclerview.widget.RecyclerView) bindings[45],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[44],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[39],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[30],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[25],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[36],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[41],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[43],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[48],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[35],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[47],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18],
                (android.view.View) bindings[26],
                (android.view.View) bindings[9],
                (android.view.View) bindings[40],
                (android.view.View) bindings[31],
                (android.view.View) bindings[14],
                (android.view.View) bindings[4]
        );

        // Every view cleared here is written or given a listener in executeBindings. Their tags
        // served mapBindings for lookup and are reset to null once the views are resolved.
        this.imageIcon2.setTag(null);
        this.imageIcon3.setTag(null);
        this.imageIcon5.setTag(null);
        this.imageIcon6.setTag(null);
        this.contentLayout.setTag(null);
        this.detailsLayout.setTag(null);

        // The root is the only view held in a field of this class; the base class holds every
        // other view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.recyclerOne.setTag(null);
        this.recyclerThree.setTag(null);
        this.recyclerFour.setTag(null);
        this.recyclerFive.setTag(null);
        this.textOne.setTag(null);
        this.textThree.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textFourteen.setTag(null);
        this.textSixteen.setTag(null);
        this.textNineteen.setTag(null);
        this.textTwenty.setTag(null);
        this.textTwentyOne.setTag(null);
        this.textTwentyFour.setTag(null);
        this.view1.setTag(null);
        this.view10.setTag(null);
        this.view12.setTag(null);
        this.view13.setTag(null);
        this.view14.setTag(null);

        // Links the root view back to this binding so the binding can later be looked up from the
        // root.
        this.setRootTag(root);

        // Each listener carries the id that onItemClick switches on, and ids 1 to 11 each appear
        // exactly once across these eleven lines.
        this.mCallback7 = new ClickListener(ProfileDetailBinding9.this, 7);
        this.mCallback2 = new ClickListener(ProfileDetailBinding9.this, 2);
        this.mCallback11 = new ClickListener(ProfileDetailBinding9.this, 11);
        this.mCallback8 = new ClickListener(ProfileDetailBinding9.this, 8);
        this.mCallback3 = new ClickListener(ProfileDetailBinding9.this, 3);
        this.mCallback6 = new ClickListener(ProfileDetailBinding9.this, 6);
        this.mCallback4 = new ClickListener(ProfileDetailBinding9.this, 4);
        this.mCallback9 = new ClickListener(ProfileDetailBinding9.this, 9);
        this.mCallback1 = new ClickListener(ProfileDetailBinding9.this, 1);
        this.mCallback10 = new ClickListener(ProfileDetailBinding9.this, 10);
        this.mCallback5 = new ClickListener(ProfileDetailBinding9.this, 5);
        // Marks a full rebind, so the first executeBindings pass sets every view and attaches the
        // listeners created just above.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so pending per-variable bits are replaced. That is harmless
            // because 0x80 alone satisfies every mask that guards a view update in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter. The cast throws ClassCastException if the
        // object has the wrong type, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (208 == variableId) {
            setSectionFour((ProfileDetailFieldAdapter) variable);
        } else if (196 == variableId) {
            setSectionTwo((ProfileDetailFieldAdapter) variable);
        } else if (151 == variableId) {
            setSectionOne((ProfileDetailFieldAdapter) variable);
        } else if (197 == variableId) {
            setPersonalDetails((PersonalDetailsUiModel) variable);
        } else if (203 == variableId) {
            setFlag((Boolean) variable);
        } else if (202 == variableId) {
            setSectionThree((ProfileDetailFieldAdapter) variable);
        } else if (261 == variableId) {
            setViewModel((ProfileDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionFour(ProfileDetailFieldAdapter SectionFour) {
        // The value is stored in mSectionTwo and flagged with 0x1. executeBindings reads
        // mSectionTwo as sectionTwo and, under mask 0x81, hands it to recyclerFive.
        // notifyPropertyChanged reports the same id, 208, that setVariable matched.
        this.mSectionTwo = SectionFour;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setSectionTwo(ProfileDetailFieldAdapter SectionTwo) {
        // The value is stored in mSectionOne and flagged with 0x2. executeBindings reads it as
        // sectionOne and, under mask 0x82, hands it to recyclerThree.
        this.mSectionOne = SectionTwo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setSectionOne(ProfileDetailFieldAdapter SectionOne) {
        // The value is stored in mSectionThree and flagged with 0x4. executeBindings reads it as
        // sectionThree and, under mask 0x84, hands it to recyclerOne.
        this.mSectionThree = SectionOne;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setPersonalDetails(PersonalDetailsUiModel PersonalDetails) {
        // Bit 0x8 reruns the text and visibility blocks guarded by 0x88 and 0x98. A null model
        // blanks the four bound texts and hides every row those blocks drive.
        this.mPersonalDetails = PersonalDetails;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean Flag) {
        // Bit 0x10 triggers the flag-driven blocks guarded by 0x90 and 0x98. safeUnbox in
        // executeBindings treats a null Boolean as false.
        this.mFlag = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setSectionThree(ProfileDetailFieldAdapter SectionThree) {
        // The value is stored in mSectionFour and flagged with 0x20. executeBindings reads it as
        // sectionFour and, under mask 0xa0, hands it to recyclerFour.
        this.mSectionFour = SectionThree;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProfileDetailViewModel ViewModel) {
        // Bit 0x40 appears in no mask in executeBindings, so setting the view model updates no
        // view. It is read only when a click reaches onItemClick.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a count of 0 observable fields, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1-0x40 mark changed variables, 0x80 a full rebind.
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each field is copied once, so every view in this pass sees the same values even if a
        // setter replaces one in the meantime.
        ProfileDetailFieldAdapter sectionTwo = this.mSectionTwo;
        ProfileDetailFieldAdapter sectionOne = this.mSectionOne;
        ProfileDetailFieldAdapter sectionThree = this.mSectionThree;
        PersonalDetailsUiModel personalDetails = this.mPersonalDetails;
        Boolean flag = this.mFlag;
        ProfileDetailFieldAdapter sectionFour = this.mSectionFour;

        String personalDetailsHoroscopeTitle = null;
        String personalDetailsHoroscopeDesc = null;
        String personalDetailsFamilyTitle = null;
        String personalDetailsLifeStyle = null;
        boolean personalDetailsStarMatch = false;
        boolean personalDetailsSimilarHobbies = false;
        boolean personalDetailsHoroscopeVisible = false;
        boolean personalDetailsLifestyleAvailable = false;
        int starMatchVisibility = 0;
        int similarHobbiesVisibility = 0;
        int horoscopeVisibility = 0;
        int lifestyleVisibility = 0;
        // Runs when the details change or on a full rebind. A null model leaves all four booleans
        // false and all four strings null, so every row below becomes GONE and its texts are
        // cleared.
        if ((dirtyFlags & 0x88L) != 0) {
            if (personalDetails != null) {
                personalDetailsStarMatch = personalDetails.isStarMatch();
                personalDetailsSimilarHobbies = personalDetails.isSimilarHobbies();
                personalDetailsHoroscopeTitle = personalDetails.getHoroscopeTitle();
                personalDetailsHoroscopeDesc = personalDetails.getHoroscopeDesc();
                personalDetailsHoroscopeVisible = personalDetails.isHoroscopeVisible();
                personalDetailsLifestyleAvailable = personalDetails.isLifestyleAvailable();
                personalDetailsFamilyTitle = personalDetails.getFamilyTitle();
                personalDetailsLifeStyle = personalDetails.getLifeStyle();
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (personalDetailsStarMatch) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (personalDetailsSimilarHobbies) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (personalDetailsHoroscopeVisible) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (personalDetailsLifestyleAvailable) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Example: starMatch true and similarHobbies false give VISIBLE for contentLayout but
            // GONE for the hobbies icons, labels and dividers.
            starMatchVisibility = (personalDetailsStarMatch) ? View.VISIBLE : View.GONE;
            similarHobbiesVisibility = (personalDetailsSimilarHobbies) ? View.VISIBLE : View.GONE;
            horoscopeVisibility = (personalDetailsHoroscopeVisible) ? View.VISIBLE : View.GONE;
            lifestyleVisibility = (personalDetailsLifestyleAvailable) ? View.VISIBLE : View.GONE;
        }
        boolean flagTrue = false;
        int flagVisibility = 0;
        // Runs when the flag, the details or everything changed, because the flag-gated sections
        // below combine both inputs. The flag is unboxed from the snapshot, so a change to the
        // details alone still uses the current flag.
        if ((dirtyFlags & 0x98L) != 0) {
            flagTrue = ViewDataBinding.safeUnbox(flag);

            if ((dirtyFlags & 0x98L) != 0) {
                // When the flag is true, bits 0x200 and 0x8000 are set on the local copy only. The
                // 0x8200 block uses them to fetch the two detail values that the gated sections
                // need, which the first block skips when the details themselves did not change.
                if (flagTrue) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (flagTrue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // flagVisibility is computed only when the flag or a full rebind is pending, the same
            // condition as the 0x90 block that applies it. After a change to the details alone it
            // stays 0 but is never used.
            if ((dirtyFlags & 0x90L) != 0) {
                flagVisibility = (flagTrue) ? View.VISIBLE : View.GONE;
            } else {
                flagVisibility = 0;
            }
        }
        boolean personalDetailsEducationCareerIncomplete = false;
        // Reached only when the flag is true. isEducationCareerIncomplete is read only here, and
        // isLifestyleAvailable is read again so that a change to the flag alone does not leave it
        // at its false default.
        if ((dirtyFlags & 0x8200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0 && personalDetails != null) {
                personalDetailsEducationCareerIncomplete = personalDetails.isEducationCareerIncomplete();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (personalDetails != null) {
                    personalDetailsLifestyleAvailable = personalDetails.isLifestyleAvailable();
                }

                if ((dirtyFlags & 0x88L) != 0) {
                    if (personalDetailsLifestyleAvailable) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        int educationVisibility = 0;
        int lifestyleFlagVisibility = 0;
        // Same guard as the flag block above, so flagTrue holds the current flag value here.
        if ((dirtyFlags & 0x98L) != 0) {
            // Both sections only show while the flag is set.
            if (!flagTrue) {
                personalDetailsEducationCareerIncomplete = false;
            }
            if (!flagTrue) {
                personalDetailsLifestyleAvailable = false;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (personalDetailsEducationCareerIncomplete) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (personalDetailsLifestyleAvailable) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Example: flag true, education incomplete and lifestyle unavailable give
            // detailsLayout VISIBLE and textEleven GONE. Flag false gives GONE for both, whatever
            // the details say.
            educationVisibility = (personalDetailsEducationCareerIncomplete) ? View.VISIBLE : View.GONE;
            lifestyleFlagVisibility = (personalDetailsLifestyleAvailable) ? View.VISIBLE : View.GONE;
        }
        // Applies the detail-driven values. similarHobbiesVisibility controls seven views and
        // horoscopeVisibility six, so one boolean hides a row's icons, labels and dividers
        // together.
        if ((dirtyFlags & 0x88L) != 0) {
            imageIcon2.setVisibility(similarHobbiesVisibility);
            imageIcon3.setVisibility(horoscopeVisibility);
            imageIcon5.setVisibility(similarHobbiesVisibility);
            imageIcon6.setVisibility(horoscopeVisibility);
            contentLayout.setVisibility(starMatchVisibility);
            textSix.setVisibility(similarHobbiesVisibility);
            textSeven.setVisibility(similarHobbiesVisibility);
            // Text and visibility come from separate getters, so a description can be filled in
            // while its row is hidden.
            TextViewBindingAdapter.setText(textNine, personalDetailsHoroscopeDesc);
            textNine.setVisibility(horoscopeVisibility);
            TextViewBindingAdapter.setText(textTen, personalDetailsLifeStyle);
            textTen.setVisibility(lifestyleVisibility);
            textTwelve.setVisibility(lifestyleVisibility);
            TextViewBindingAdapter.setText(textNineteen, personalDetailsFamilyTitle);
            textTwenty.setVisibility(similarHobbiesVisibility);
            TextViewBindingAdapter.setText(textTwentyOne, personalDetailsHoroscopeTitle);
            textTwentyOne.setVisibility(horoscopeVisibility);
            view1.setVisibility(similarHobbiesVisibility);
            view10.setVisibility(horoscopeVisibility);
            view12.setVisibility(similarHobbiesVisibility);
            view13.setVisibility(horoscopeVisibility);
        }
        // textEleven shows only when the flag is set and lifestyle is available. textTen and
        // textTwelve, by contrast, follow lifestyle alone and ignore the flag.
        if ((dirtyFlags & 0x98L) != 0) {
            detailsLayout.setVisibility(educationVisibility);
            textEleven.setVisibility(lifestyleFlagVisibility);
        }
        // Each RecyclerView receives its adapter only when its own bit or 0x80 is set, so
        // replacing one adapter leaves the other three untouched.
        if ((dirtyFlags & 0x84L) != 0) {
            BindingAdapters.setAdapter(recyclerOne, sectionThree);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.setAdapter(recyclerThree, sectionOne);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingAdapters.setAdapter(recyclerFour, sectionFour);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            BindingAdapters.setAdapter(recyclerFive, sectionTwo);
        }
        // These six labels follow the flag alone, so a null or false flag hides all of them.
        if ((dirtyFlags & 0x90L) != 0) {
            textOne.setVisibility(flagVisibility);
            textThree.setVisibility(flagVisibility);
            textFive.setVisibility(flagVisibility);
            textEight.setVisibility(flagVisibility);
            textFourteen.setVisibility(flagVisibility);
            textSixteen.setVisibility(flagVisibility);
        }
        // The listeners never change, so they are attached only on a full rebind. Per-variable
        // changes never reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setDebounceListener(textOne, mCallback9);
            BindingAdapters.setDebounceListener(textThree, mCallback6);
            BindingAdapters.setDebounceListener(textFive, mCallback2);
            BindingAdapters.setDebounceListener(textEight, mCallback10);
            BindingAdapters.setDebounceListener(textEleven, mCallback8);
            BindingAdapters.setDebounceListener(textFourteen, mCallback1);
            BindingAdapters.setDebounceListener(textSixteen, mCallback4);
            BindingAdapters.setDebounceListener(textTwentyFour, mCallback7);
            BindingAdapters.setDebounceListener(view1, mCallback11);
            BindingAdapters.setDebounceListener(view10, mCallback5);
            BindingAdapters.setDebounceListener(view14, mCallback3);
        }
    }

    // Dispatches clicks from the listeners created in the constructor by their ids.
    @Override
    public final void onItemClick(int position, android.view.View hook) {
        // The value switched on is the listener id, not a list position. textFourteen sends 1,
        // textFive 2, view14 3, textSixteen 4, view10 5, textThree 6, textTwentyFour 7, textEleven
        // 8, textOne 9, textEight 10 and view1 11. A null view model turns every case into a
        // no-op.
        switch (position) {
            case 1: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Ids 1, 2, 4, 6, 7, 8, 9 and 10 call postCount with values from 3 to 9. Ids 6
                    // and 7 both post 5, so textThree and textTwentyFour lead to the same count.
                    viewModel.postCount(3);
                }
                break;
            }
            case 2: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.postCount(4);
                }
                break;
            }
            case 3: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Ids 3, 5 and 11 (view14, view10 and view1) call named handlers instead of
                    // postCount.
                    viewModel.onDetailsClick();
                }
                break;
            }
            case 4: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.postCount(6);
                }
                break;
            }
            case 5: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onHoroscopeClick();
                }
                break;
            }
            case 6: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.postCount(5);
                }
                break;
            }
            case 7: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.postCount(5);
                }
                break;
            }
            case 8: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.postCount(7);
                }
                break;
            }
            case 9: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.postCount(8);
                }
                break;
            }
            case 10: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.postCount(9);
                }
                break;
            }
            case 11: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onSimilarHobbiesClick();
                }
                break;
            }
            // Any id outside 1 to 11 is ignored.
            default:
                break;
        }
    }
}
