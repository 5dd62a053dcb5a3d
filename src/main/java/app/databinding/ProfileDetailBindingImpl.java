/*
 * Binds a profile detail screen: it finds the layout's views once, keeps seven bound variables
 * and, on each rebind, pushes their values into visibility, text, list adapters and click
 * listeners. Each setter stores its variable, sets its own bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later snapshots and clears those bits and updates
 * only the views whose mask overlaps them. Every block that writes to a view tests a mask
 * containing 0x80, the bit invalidateAll sets, so a full rebind refreshes them all. Taps come back
 * through eleven ClickListener objects to onItemClick, which forwards them to the profile view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ItemClickCallback so the ClickListener objects built in the constructor can route
 * each tap back to onItemClick with the id they were created with.
 */
public class ProfileDetailBindingImpl extends PersonalDetailsBinding  implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 31 to 48 of the bindings array. The constructor casts each slot to
     * the type its superclass parameter expects, so changing a slot number here means changing the
     * matching cast below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_start, 31);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_end, 32);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.card_personal_details, 33);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_personal, 34);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_my_family, 35);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_family, 36);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_arrow, 37);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_family_desc, 38);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_family, 39);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_religious_details, 40);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_this_is_how, 41);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_this_is_how, 42);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_arrow_horoscope, 43);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_education_and_career, 44);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_education, 45);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_update_education, 46);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_update_education, 47);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_current_location, 48);
    }

    /**
     * Slot 0 of the bindings array, the layout root; it is kept here instead of being passed to
     * the superclass.
     */
    private final ConstraintLayout mRootView;

    /**
     * Pending-change bits, guarded by this object's lock. Bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and
     * 0x40 belong to the horoscope, family and photo handlers, personal details, the contact flag,
     * the hobby handler and the view model; 0x80 marks a full rebind. Starting at -1 sets every
     * bit, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each callback is a ClickListener built with one of the ids 1 to 11 that onItemClick switches
     * on; all are final and are attached only during a full rebind.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback11;

    public ProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 49 slots (indexes 0 to 48),
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots to the superclass as typed view fields; a cast throws
        // ClassCastException if the layout holds a different view type at that slot.
        super(bindingComponent, root, 0
                , (CardView) bindings[33]
                , (Guideline) bindings[32]
                , (Guideline) bindings[31]
                , (ImageView) bindings[37]
                , (ImageView) bindings[27]
                , (ImageView) bindings[43]
                , (ImageView) bindings[36]
                , (ImageView) bindings[26]
                , (ImageView) bindings[10]
                , (ImageView) bindings[41]
                , (ImageView) bindings[46]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[16]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[45]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[8]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[38]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[35]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[40]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[42]
                , (CustomTextView) bindings[48]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[34]
                , (CustomTextView) bindings[47]
                , (CustomTextView) bindings[17]
                , (View) bindings[25]
                , (View) bindings[9]
                , (View) bindings[39]
                , (View) bindings[30]
                , (View) bindings[13]
                , (View) bindings[4]
        );
        // Resets the view tag to null on each view this binding writes to, after mapBindings has
        // located it.
        this.hobbiesIcon.setTag(null);
        this.messageIcon.setTag(null);
        this.callIcon.setTag(null);
        this.nameLayout.setTag(null);
        this.idVideoLayout.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.photosList.setTag(null);
        this.familyList.setTag(null);
        this.horoscopeList.setTag(null);
        this.hobbiesList.setTag(null);
        this.nameText.setTag(null);
        this.heightText.setTag(null);
        this.casteText.setTag(null);
        this.incomeText.setTag(null);
        this.maritalStatusText.setTag(null);
        this.motherTongueText.setTag(null);
        this.starSignText.setTag(null);
        this.birthPlaceText.setTag(null);
        this.aboutText.setTag(null);
        this.smokingText.setTag(null);
        this.hobbiesText.setTag(null);
        this.interestsText.setTag(null);
        this.titleText.setTag(null);
        this.footerTextSecondary.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.horoscopeDivider.setTag(null);
        this.familyClickArea.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first bind, which attaches them
        // under bit 0x80, finds every one of them set.
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback11 = new ClickListener(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which includes the -1 state before the first bind.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (208 == variableId) {
            setHoroscopeClickHandler((ProfileDetailFieldAdapter) variable);
        }
        else if (196 == variableId) {
            setFamilyClickHandler((ProfileDetailFieldAdapter) variable);
        }
        else if (151 == variableId) {
            setPhotoClickHandler((ProfileDetailFieldAdapter) variable);
        }
        else if (197 == variableId) {
            setPersonalDetails((PersonalDetailsUiModel) variable);
        }
        else if (203 == variableId) {
            setShowContactDetails((Boolean) variable);
        }
        else if (202 == variableId) {
            setHobbyClickHandler((ProfileDetailFieldAdapter) variable);
        }
        else if (261 == variableId) {
            setProfileViewModel((ProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoClickHandler(@Nullable ProfileDetailFieldAdapter PhotoClickHandler) {
        this.photoClickHandler = PhotoClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setFamilyClickHandler(@Nullable ProfileDetailFieldAdapter FamilyClickHandler) {
        this.familyClickHandler = FamilyClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setPersonalDetails(@Nullable PersonalDetailsUiModel PersonalDetails) {
        this.personalDetails = PersonalDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setHobbyClickHandler(@Nullable ProfileDetailFieldAdapter HobbyClickHandler) {
        this.hobbyClickHandler = HobbyClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setShowContactDetails(@Nullable Boolean ShowContactDetails) {
        this.showContactDetails = ShowContactDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setHoroscopeClickHandler(@Nullable ProfileDetailFieldAdapter HoroscopeClickHandler) {
        this.horoscopeClickHandler = HoroscopeClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable ProfileDetailViewModel ProfileViewModel) {
        this.profileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileDetailFieldAdapter horoscopeClickHandler = this.horoscopeClickHandler;
        ProfileDetailFieldAdapter familyClickHandler = this.familyClickHandler;
        ProfileDetailFieldAdapter photoClickHandler = this.photoClickHandler;
        PersonalDetailsUiModel personalDetails = this.personalDetails;
        Boolean showContactDetails = this.showContactDetails;
        ProfileDetailFieldAdapter hobbyClickHandler = this.hobbyClickHandler;

        // Defaults for skipped blocks; each value is written to a view only under the same mask
        // that computed it, so a default never overwrites a view whose block did not run.
        boolean lifestyleAvailable = false;
        int starMatchVisibility = 0;
        String horoscopeTitle = null;
        String horoscopeDesc = null;
        String familyTitle = null;
        String lifeStyle = null;
        int hobbiesVisibility = 0;
        int horoscopeVisibility = 0;
        int lifestyleVisibility = 0;
        boolean isContact = false;
        int contactVisibility = 0;
        boolean educationCareerIncomplete = false;
        int educationVisibility = 0;
        int contactLifestyleVisibility = 0;

        // Runs when personal details changed or on a full rebind. With a null model every flag
        // stays false and every string null, so the flag-driven views go GONE and the four text
        // views are cleared. Example: starMatch true and similarHobbies false give
        // starMatchVisibility VISIBLE and hobbiesVisibility GONE.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean starMatch = false;
            boolean similarHobbies = false;
            boolean horoscopeVisible = false;
            if (personalDetails != null) {
                starMatch = personalDetails.isStarMatch();
                similarHobbies = personalDetails.isSimilarHobbies();
                horoscopeTitle = personalDetails.getHoroscopeTitle();
                horoscopeDesc = personalDetails.getHoroscopeDesc();
                horoscopeVisible = personalDetails.isHoroscopeVisible();
                lifestyleAvailable = personalDetails.isLifestyleAvailable();
                familyTitle = personalDetails.getFamilyTitle();
                lifeStyle = personalDetails.getLifeStyle();
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(starMatch) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(similarHobbies) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(horoscopeVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(lifestyleAvailable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            starMatchVisibility = starMatch ? View.VISIBLE : View.GONE;
            hobbiesVisibility = similarHobbies ? View.VISIBLE : View.GONE;
            horoscopeVisibility = horoscopeVisible ? View.VISIBLE : View.GONE;
            lifestyleVisibility = lifestyleAvailable ? View.VISIBLE : View.GONE;
        }
        // Runs when the contact flag or personal details changed, or on a full rebind. safeUnbox
        // turns a null Boolean into false. When isContact is true, local bits 0x200 and 0x8000 are
        // set, and these unlock the reads in the block after next.
        if ((dirtyFlags & 0x98L) != 0) {
            isContact = ViewDataBinding.safeUnbox(showContactDetails);
            if((dirtyFlags & 0x98L) != 0) {
                if(isContact) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(isContact) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Computed only under 0x90, so when just personal details changed, contactVisibility
            // keeps its default and its apply block is skipped as well.
            if((dirtyFlags & 0x90L) != 0) {
                contactVisibility = isContact ? View.VISIBLE : View.GONE;
            }
        }
        // education and lifestyle details are read only while contact details are shown
        if ((dirtyFlags & 0x8200L) != 0) {
            // 0x200 and 0x8000 are set together, so both reads happen whenever contact details are
            // shown. lifestyleAvailable is read again because the 0x88 block does not run when
            // only the contact flag changed.
            if ((dirtyFlags & 0x200L) != 0 && personalDetails != null) {
                educationCareerIncomplete = personalDetails.isEducationCareerIncomplete();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (personalDetails != null) {
                    lifestyleAvailable = personalDetails.isLifestyleAvailable();
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(lifestyleAvailable) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // Gating step: without contact details both values are forced to false, so
        // educationVisibility and contactLifestyleVisibility are GONE whatever the model says.
        // Example: contact true, educationCareerIncomplete true and lifestyleAvailable false give
        // idVideoLayout VISIBLE and aboutText GONE.
        if ((dirtyFlags & 0x98L) != 0) {
            if (!isContact) {
                educationCareerIncomplete = false;
                lifestyleAvailable = false;
            }
            if(educationCareerIncomplete) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if((dirtyFlags & 0x98L) != 0) {
                if(lifestyleAvailable) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            educationVisibility = educationCareerIncomplete ? View.VISIBLE : View.GONE;
            contactLifestyleVisibility = lifestyleAvailable ? View.VISIBLE : View.GONE;
        }
        // hobbiesVisibility drives seven views and horoscopeVisibility five, starMatchVisibility
        // drives nameLayout, and the ungated lifestyleVisibility drives birthPlaceText and
        // smokingText; divider1 also receives the horoscope title as its text.
        if ((dirtyFlags & 0x88L) != 0) {

            this.hobbiesIcon.setVisibility(hobbiesVisibility);
            this.messageIcon.setVisibility(hobbiesVisibility);
            this.callIcon.setVisibility(horoscopeVisibility);
            this.nameLayout.setVisibility(starMatchVisibility);
            this.incomeText.setVisibility(hobbiesVisibility);
            this.maritalStatusText.setVisibility(hobbiesVisibility);
            TextViewBindingAdapter.setText(this.starSignText, horoscopeDesc);
            this.starSignText.setVisibility(horoscopeVisibility);
            TextViewBindingAdapter.setText(this.birthPlaceText, lifeStyle);
            this.birthPlaceText.setVisibility(lifestyleVisibility);
            this.smokingText.setVisibility(lifestyleVisibility);
            TextViewBindingAdapter.setText(this.titleText, familyTitle);
            this.footerTextSecondary.setVisibility(hobbiesVisibility);
            TextViewBindingAdapter.setText(this.divider1, horoscopeTitle);
            this.divider1.setVisibility(horoscopeVisibility);
            this.divider4.setVisibility(hobbiesVisibility);
            this.divider5.setVisibility(horoscopeVisibility);
            this.divider6.setVisibility(hobbiesVisibility);
            this.horoscopeDivider.setVisibility(horoscopeVisibility);
        }
        // aboutText follows the contact-gated lifestyle flag, so it can be GONE while
        // birthPlaceText, driven by the ungated flag, is VISIBLE.
        if ((dirtyFlags & 0x98L) != 0) {

            this.idVideoLayout.setVisibility(educationVisibility);
            this.aboutText.setVisibility(contactLifestyleVisibility);
        }
        // Each list's adapter is reset only when its own handler bit or 0x80 is set. Pairings:
        // photosList with the photo handler, familyList with family, horoscopeList with hobby,
        // hobbiesList with horoscope.
        if ((dirtyFlags & 0x84L) != 0) {

            BindingAdapters.setAdapter(this.photosList, photoClickHandler);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            BindingAdapters.setAdapter(this.familyList, familyClickHandler);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            BindingAdapters.setAdapter(this.horoscopeList, hobbyClickHandler);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            BindingAdapters.setAdapter(this.hobbiesList, horoscopeClickHandler);
        }
        // These six views share contactVisibility and are updated only when the contact flag
        // changed or on a full rebind.
        if ((dirtyFlags & 0x90L) != 0) {

            this.nameText.setVisibility(contactVisibility);
            this.heightText.setVisibility(contactVisibility);
            this.casteText.setVisibility(contactVisibility);
            this.motherTongueText.setVisibility(contactVisibility);
            this.hobbiesText.setVisibility(contactVisibility);
            this.interestsText.setVisibility(contactVisibility);
        }
        // Listeners are attached only on a full rebind, since the callbacks are final and never
        // replaced; each view's callback id decides what onItemClick does, e.g. heightText carries
        // id 6.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapters.setDebounceListener(this.nameText, this.mCallback9);
            BindingAdapters.setDebounceListener(this.heightText, this.mCallback6);
            BindingAdapters.setDebounceListener(this.casteText, this.mCallback2);
            BindingAdapters.setDebounceListener(this.motherTongueText, this.mCallback10);
            BindingAdapters.setDebounceListener(this.aboutText, this.mCallback8);
            BindingAdapters.setDebounceListener(this.hobbiesText, this.mCallback1);
            BindingAdapters.setDebounceListener(this.interestsText, this.mCallback4);
            BindingAdapters.setDebounceListener(this.divider2, this.mCallback7);
            BindingAdapters.setDebounceListener(this.divider4, this.mCallback11);
            BindingAdapters.setDebounceListener(this.divider5, this.mCallback5);
            BindingAdapters.setDebounceListener(this.familyClickArea, this.mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onSectionClick(3);
                }
                break;
            }
            case 2: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onSectionClick(4);
                }
                break;
            }
            case 3: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onFamilyClick();
                }
                break;
            }
            case 4: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onSectionClick(6);
                }
                break;
            }
            case 5: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onHoroscopeClick();
                }
                break;
            }
            case 6: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onSectionClick(5);
                }
                break;
            }
            // Passes the same 5 as case 6, so two different views lead to the same onSectionClick
            // call.
            case 7: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onSectionClick(5);
                }
                break;
            }
            case 8: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onSectionClick(7);
                }
                break;
            }
            case 9: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onSectionClick(8);
                }
                break;
            }
            case 10: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onSectionClick(9);
                }
                break;
            }
            // Reached from divider4, the only view whose callback carries id 11.
            case 11: {
                ProfileDetailViewModel profileViewModel = this.profileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onHobbiesClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
