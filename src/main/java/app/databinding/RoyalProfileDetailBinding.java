/*
 * Binds the profile detail screen: it maps twenty views and four included layouts from the
 * inflated tree, pushes model and view-model variables into those includes, and drives an interest
 * button, an error panel and three click actions. Each setter stores its value, ORs a bit into
 * dirtyFlags and requests a rebind; registered observable models set bits from onFieldChange.
 * executeBindings takes and clears the flags under the lock, updates only the views and includes
 * whose bits are set, then runs each include's own pass. Clicks return through ClickListener ids 1
 * to 3 into onItemClick, which forwards to the ProfileDetailViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.ErrorUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class RoyalProfileDetailBinding extends FragmentRoyalProfileDetailBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final ConstraintLayout root;
    /**
     * Created once in the constructor and attached to views in executeBindings on a full rebind.
     * Each carries an id that ClickListener passes back to onItemClick.
     */
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener declineClickListener;
    private final View.OnClickListener acceptClickListener;
    /**
     * Bit set of pending work. Bits 0x1 to 0x40000 come from setters, onFieldChange and
     * invalidateAll. Bits 0x80000 and above are set inside executeBindings on its local copy to
     * record which branch was taken, and never reach this field.
     */
    private long dirtyFlags;

    public RoyalProfileDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twenty slots: index 0 is the root, slots 1 to 7 hold tagged views, 8 to 11 the included
        // layouts, and 12 to 19 views found through VIEW_ID_MAP.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, INCLUDES, VIEW_ID_MAP));
    }

    private RoyalProfileDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Six local fields are declared. onFieldChange treats ids 0, 1, 3 and 4 as the included
        // bindings and ids 2 and 5 as the observable LocationMatchesUiModel and
        // BasicDetailsUiModel.
        super(dataBindingComponent, view, 6,
                (CustomTextView) objArr[4],
                (CardView) objArr[18],
                (Guideline) objArr[16],
                (ImageView) objArr[5],
                (ImageView) objArr[13],
                (ImageView) objArr[2],
                (ImageView) objArr[14],
                (HeaderBinding) objArr[9],
                (StatsBinding) objArr[8],
                (AboutBinding) objArr[11],
                (ContactBinding) objArr[10],
                (LinearLayout) objArr[1],
                (ConstraintLayout) objArr[15],
                (NestedScrollView) objArr[12],
                (ProgressBar) objArr[17],
                (CustomTextView) objArr[3],
                (CustomTextView) objArr[6],
                (CustomTextView) objArr[7],
                (View) objArr[19]);
        // Starts fully dirty; invalidateAll below replaces this with the single full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the binding tags mapBindings read to locate these views. The root's tag is
        // cleared the same way before setRootTag stores this binding on it.
        this.ageText.setTag(null);
        this.favouriteIcon.setTag(null);
        this.locationText.setTag(null);
        this.nameText.setTag(null);
        this.photoIcon.setTag(null);
        this.titleText.setTag(null);
        // Attaching the includes makes this binding their container, so a rebind requested by an
        // include is routed to this binding.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.statsInclude);
        setContainedBinding(this.aboutInclude);
        setContainedBinding(this.contactInclude);
        this.detailsContainer.setTag(null);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);

        // Ids 1, 2 and 3 select refreshProfile, declineInterest and acceptInterest in onItemClick.
        // The listeners must exist before invalidateAll schedules the pass that attaches them.
        editClickListener = new ClickListener(this, 1);
        declineClickListener = new ClickListener(this, 2);
        acceptClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Property id 0 marks any change to the model with bit 0x20, which refreshes the includes, the
     * interest button and the status text. Id 21 sets 0x20000, which on its own refreshes only the
     * status text on locationText. Other ids return false, so no rebind is requested.
     */
    private boolean onBasicDetailsChanged(BasicDetailsUiModel basicDetailsUiModel, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        } else if (i == 21) {
            synchronized (this) {
                dirtyFlags |= 131072;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each include handler below reacts only to property id 0 and sets its own bit: header 0x10,
     * stats 0x1, about 0x8, contact 0x2. executeBindings tests none of these bits, but they keep
     * hasPendingBindings true until the next pass.
     */
    private boolean onAboutUserChanged(HeaderBinding headerBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onBasicUserInfoChanged(StatsBinding statsBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onIxbeNorChanged(AboutBinding aboutBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onPersonalDetailsChanged(ContactBinding contactBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the registered location model: any change marks 0x4, which re-pushes it
     * into aboutInclude.
     */
    private boolean onLocationMatchesChanged(LocationMatchesUiModel locationMatchesUiModel, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores into mHeaderSection and marks 0x200; executeBindings sends that value to
     * contactInclude.setFamilyClickHandler. Each setter here follows the same steps: store the
     * value, mark a bit under the lock, notify the property id, request a rebind.
     */
    @Override
    public void setCareerSection(@Nullable ProfileDetailFieldAdapter profileDetailFieldAdapter) {
        this.mHeaderSection = profileDetailFieldAdapter;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setPersonalDetails(@Nullable PersonalDetailsUiModel personalDetailsUiModel) {
        this.mPersonalDetails = personalDetailsUiModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Stores into mCareerSection under bit 0x4000, which reaches
     * contactInclude.setHobbyClickHandler.
     */
    @Override
    public void setEducationSection(@Nullable ProfileDetailFieldAdapter profileDetailFieldAdapter) {
        this.mCareerSection = profileDetailFieldAdapter;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setInterestFlag(@Nullable Boolean bool) {
        this.mInterestFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setFamilySection(@Nullable ProfileDetailFieldAdapter profileDetailFieldAdapter) {
        this.mFamilySection = profileDetailFieldAdapter;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    /**
     * Stores into mEducationSection under bit 0x40, which reaches
     * contactInclude.setHoroscopeClickHandler.
     */
    @Override
    public void setContactSection(@Nullable ProfileDetailFieldAdapter profileDetailFieldAdapter) {
        this.mEducationSection = profileDetailFieldAdapter;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(@Nullable ProfileDetailViewModel profileDetailViewModel) {
        this.mProfileViewModel = profileDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * updateRegistration(2, ...) swaps the observed object for local field 2 before the field is
     * stored. Later changes on the new model then arrive in onFieldChange, and the previous model
     * is no longer followed.
     */
    public void setLocationMatches(@Nullable LocationMatchesUiModel locationMatchesUiModel) {
        updateRegistration(2, locationMatchesUiModel);
        this.mLocationMatches = locationMatchesUiModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Checks its own flags first, then each include, so a change waiting in any include also
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statsInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (contactInclude.hasPendingBindings()) {
            return true;
        }
        if (aboutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A null view model makes the click a no-op; the view argument is not used.
     */
    @Override
    public final void onItemClick(int i, View view) {
        if (i == 1) {
            ProfileDetailViewModel profileDetailViewModel = this.mProfileViewModel;
            if (profileDetailViewModel != null) {
                profileDetailViewModel.refreshProfile();
            }
        } else if (i == 2) {
            ProfileDetailViewModel profileDetailViewModel = this.mProfileViewModel;
            if (profileDetailViewModel != null) {
                profileDetailViewModel.declineInterest();
            }
        } else if (i == 3) {
            ProfileDetailViewModel profileDetailViewModel = this.mProfileViewModel;
            if (profileDetailViewModel != null) {
                profileDetailViewModel.acceptInterest();
            }
        }
    }

    /**
     * Overwrites the flags with just 0x40000 rather than OR-ing, which is enough because every
     * gate in executeBindings includes that bit. The includes are invalidated too, so the next
     * pass rebinds the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 262144;
        }
        this.statsInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.contactInclude.invalidateAll();
        this.aboutInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by local field id to the handlers above; an id outside 0 to 5 returns false. A
     * true result lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onBasicUserInfoChanged((StatsBinding) obj, i2);
        }
        if (i == 1) {
            return onPersonalDetailsChanged((ContactBinding) obj, i2);
        }
        if (i == 2) {
            return onLocationMatchesChanged((LocationMatchesUiModel) obj, i2);
        }
        if (i == 3) {
            return onIxbeNorChanged((AboutBinding) obj, i2);
        }
        if (i == 4) {
            return onAboutUserChanged((HeaderBinding) obj, i2);
        }
        if (i != 5) {
            return false;
        }
        return onBasicDetailsChanged((BasicDetailsUiModel) obj, i2);
    }

    /**
     * Maps BR property ids to setters and returns false for an unknown id. The id does not always
     * match the field that is filled: id 208 calls setContactSection, which fills
     * mEducationSection, and that value ends up in contactInclude.setHoroscopeClickHandler.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (208 == i) {
            setContactSection((ProfileDetailFieldAdapter) obj);
        } else if (49 == i) {
            setHeaderSection((ProfileDetailFieldAdapter) obj);
        } else if (206 == i) {
            setFamilySection((ProfileDetailFieldAdapter) obj);
        } else if (196 == i) {
            setCareerSection((ProfileDetailFieldAdapter) obj);
        } else if (153 == i) {
            setLocationMatches((LocationMatchesUiModel) obj);
        } else if (195 == i) {
            setPartnerPreferences((IxbeNorUiModel) obj);
        } else if (151 == i) {
            setPhotoSection((ProfileDetailFieldAdapter) obj);
        } else if (197 == i) {
            setPersonalDetails((PersonalDetailsUiModel) obj);
        } else if (203 == i) {
            setInterestFlag((Boolean) obj);
        } else if (202 == i) {
            setEducationSection((ProfileDetailFieldAdapter) obj);
        } else if (35 == i) {
            setBasicDetails((BasicDetailsUiModel) obj);
        } else if (261 == i) {
            setProfileViewModel((ProfileDetailViewModel) obj);
        } else if (73 != i) {
            return false;
        } else {
            setErrorModel((ErrorUiModel) obj);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks work for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileDetailFieldAdapter educationSection = this.mEducationSection;
        ProfileDetailFieldAdapter contactSection = this.mContactSection;
        ProfileDetailFieldAdapter familySection = this.mFamilySection;
        ProfileDetailFieldAdapter headerSection = this.mHeaderSection;
        LocationMatchesUiModel locationMatches = this.mLocationMatches;
        IxbeNorUiModel partnerPreferences = this.mPartnerPreferences;
        ProfileDetailFieldAdapter photoSection = this.mPhotoSection;
        PersonalDetailsUiModel personalDetails = this.mPersonalDetails;
        Boolean interestFlag = this.mInterestFlag;
        ProfileDetailFieldAdapter careerSection = this.mCareerSection;
        BasicDetailsUiModel basicDetails = this.mBasicDetails;
        ProfileDetailViewModel profileViewModel = this.mProfileViewModel;
        ErrorUiModel errorModel = this.mErrorModel;
        // Defaults to 0 (View.VISIBLE) and is applied only when the basic-details gate below is
        // set.
        int interestButtonVisibility = 0;
        boolean interestAccepted;
        String interestStatusDesc;
        String interestButtonText;
        // 0x60020 covers a new BasicDetailsUiModel, its property 21 and a full rebind. The
        // narrower 0x40020 omits property 21, so that change alone re-reads only the status
        // description.
        if ((dirtyFlags & 0x60020L) != 0L) {
            if (basicDetails != null) {
                interestStatusDesc = basicDetails.get_interestStatusDesc();
            } else {
                interestStatusDesc = null;
            }
            long basicDetailsDirty = dirtyFlags & 0x40020L;
            if (basicDetailsDirty != 0L) {
                if (basicDetails != null) {
                    interestAccepted = basicDetails.getInterestAccepted();
                    interestButtonText = basicDetails.getInterestButtonText();
                } else {
                    interestButtonText = null;
                    interestAccepted = false;
                }
                if (basicDetailsDirty != 0L) {
                    // Records the result on the local copy: 0x1000000 when accepted, 0x800000
                    // otherwise. Only 0x800000 leads on to the decline check below.
                    if (interestAccepted) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                interestButtonText = null;
                interestAccepted = false;
            }
        } else {
            interestButtonText = null;
            interestStatusDesc = null;
            interestAccepted = false;
        }
        long errorDirty = dirtyFlags & 0x50000L;
        int errorImage;
        String message;
        int retryVisibility;
        // retryVisibility becomes 0 (VISIBLE) when retry is enabled and 8 (GONE) otherwise. A null
        // error model gives a null message, image 0 and retry disabled, so ageText is gone.
        if (errorDirty != 0L) {
            boolean retryEnable;
            if (errorModel != null) {
                retryEnable = errorModel.getRetryEnable();
                errorImage = errorModel.getErrorImage();
                message = errorModel.getMessage();
            } else {
                message = null;
                retryEnable = false;
                errorImage = 0;
            }
            if (errorDirty != 0L) {
                dirtyFlags |= retryEnable ? 0x400000L : 0x200000L;
            }
            retryVisibility = retryEnable ? 0 : 8;
        } else {
            message = null;
            retryVisibility = 0;
            errorImage = 0;
        }
        long declineDirty = dirtyFlags & 0x800000L;
        boolean interestDeclineStatus;
        // Runs only for a not-accepted interest; a declined interest marks 0x100000, which leads
        // to the label comparison.
        if (declineDirty != 0L) {
            if (basicDetails != null) {
                interestDeclineStatus = basicDetails.getInterestDeclineStatus();
            } else {
                interestDeclineStatus = false;
            }
            if (declineDirty != 0L) {
                if (interestDeclineStatus) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            interestDeclineStatus = false;
        }
        // The interest button is hidden once the interest is accepted, or once it is declined
        // and its label no longer reads as the express-interest text.
        boolean hideInterestButton = true;
        boolean interestTextChanged;
        // Compares the button label with R.string.txt_express_interest read from titleText's
        // resources. A label equal to it gives false; any other label, including null, gives true.
        if ((dirtyFlags & 0x100000L) != 0L) {
            interestButtonText = basicDetails != null ? basicDetails.getInterestButtonText() : interestButtonText;
            interestTextChanged = !this.titleText.getResources().getString(R.string.txt_express_interest)
                    .equals(interestButtonText);
        } else {
            interestTextChanged = false;
        }
        // Keeps the result only when this pass took the not-accepted branch and the interest is
        // declined.
        if ((dirtyFlags & 0x800000L) == 0L || !interestDeclineStatus) {
            interestTextChanged = false;
        }
        long interestDirty = dirtyFlags & 0x40020L;
        // Worked cases: accepted gives visibility 8; not accepted and not declined gives 0;
        // declined with the label equal to the express-interest text gives 0, and any other label
        // gives 8. A null model counts as not accepted and not declined, so the button shows with
        // null text.
        if (interestDirty != 0L) {
            if (!interestAccepted) {
                hideInterestButton = interestTextChanged;
            }
            if (interestDirty != 0L) {
                dirtyFlags |= hideInterestButton ? 0x4000000L : 0x2000000L;
            }
            if (hideInterestButton) {
                interestButtonVisibility = 8;
            }
        }
        // Listeners are attached only on a full rebind (bit 0x40000), each through
        // BindingAdapters.setDebounceListener: ageText gets the refresh action, photoIcon decline
        // and titleText accept.
        if ((dirtyFlags & 0x40000L) != 0) {
            BindingAdapters.setDebounceListener(this.ageText, this.editClickListener);
            BindingAdapters.setDebounceListener(this.photoIcon, this.declineClickListener);
            BindingAdapters.setDebounceListener(this.titleText, this.acceptClickListener);
        }
        // Error panel: ageText takes the retry visibility, favouriteIcon loads the error image
        // resource id (0 when there is no model) and nameText shows the message.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.ageText.setVisibility(retryVisibility);
            BindingAdapters.loadImage(this.favouriteIcon, Integer.valueOf(errorImage));
            TextViewBindingAdapter.setText(this.nameText, message);
        }
        // The same BasicDetailsUiModel goes to both headerInclude and statsInclude, and titleText
        // gets the label and visibility computed above.
        if ((dirtyFlags & 0x40020L) != 0) {
            this.headerInclude.setBasicDetails(basicDetails);
            this.statsInclude.setBasicDetails(basicDetails);
            TextViewBindingAdapter.setText(this.titleText, interestButtonText);
            this.titleText.setVisibility(interestButtonVisibility);
        }
        if ((0x41000L & dirtyFlags) != 0) {
            this.headerInclude.setPersonalDetails(personalDetails);
            this.aboutInclude.setPersonalDetails(personalDetails);
            this.contactInclude.setPersonalDetails(personalDetails);
        }
        // One Boolean feeds four differently named include variables; being boxed, it may reach
        // them as null.
        if ((0x42000L & dirtyFlags) != 0) {
            this.headerInclude.setHasProfile(interestFlag);
            this.statsInclude.setExpanded(interestFlag);
            this.aboutInclude.setPaidUser(interestFlag);
            this.contactInclude.setShowContactDetails(interestFlag);
        }
        if ((0x48000L & dirtyFlags) != 0) {
            this.headerInclude.setViewModel(profileViewModel);
            this.statsInclude.setViewModel(profileViewModel);
            this.aboutInclude.setViewModel(profileViewModel);
            this.contactInclude.setProfileViewModel(profileViewModel);
        }
        if ((0x40080L & dirtyFlags) != 0) {
            this.aboutInclude.setDetailStateSecondary(contactSection);
        }
        if ((0x40004L & dirtyFlags) != 0) {
            this.aboutInclude.setLocationMatches(locationMatches);
        }
        if ((0x40400L & dirtyFlags) != 0) {
            this.aboutInclude.setIxbeNor(partnerPreferences);
        }
        if ((0x40100L & dirtyFlags) != 0) {
            this.aboutInclude.setDetailStatePrimary(familySection);
        }
        if ((0x40800L & dirtyFlags) != 0) {
            this.contactInclude.setPhotoClickHandler(photoSection);
        }
        if ((0x40200L & dirtyFlags) != 0) {
            this.contactInclude.setFamilyClickHandler(headerSection);
        }
        if ((0x44000L & dirtyFlags) != 0) {
            this.contactInclude.setHobbyClickHandler(careerSection);
        }
        if ((0x40040L & dirtyFlags) != 0) {
            this.contactInclude.setHoroscopeClickHandler(educationSection);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, interestStatusDesc);
        }
        // Included bindings run their own passes last, after receiving this pass's variables, so
        // they apply the new values in the same pass.
        ViewDataBinding.executeBindingsOn(this.statsInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.contactInclude);
        ViewDataBinding.executeBindingsOn(this.aboutInclude);
    }

    @Override
    public void setBasicDetails(@Nullable BasicDetailsUiModel basicDetailsUiModel) {
        updateRegistration(5, basicDetailsUiModel);
        this.mBasicDetails = basicDetailsUiModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setHeaderSection(@Nullable ProfileDetailFieldAdapter profileDetailFieldAdapter) {
        this.mContactSection = profileDetailFieldAdapter;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setErrorModel(@Nullable ErrorUiModel errorUiModel) {
        this.mErrorModel = errorUiModel;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setPhotoSection(@Nullable ProfileDetailFieldAdapter profileDetailFieldAdapter) {
        this.mPhotoSection = profileDetailFieldAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setPartnerPreferences(@Nullable IxbeNorUiModel ixbeNorUiModel) {
        this.mPartnerPreferences = ixbeNorUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    static {
        // Twenty slots match mapBindings in the constructor. The four includes sit under the view
        // at slot 1 and land in slots 8 to 11 in the listed order, so slot 8 is the
        // basic-user-information layout cast to StatsBinding and slot 9 the about-user layout cast
        // to HeaderBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"royal_profile_detail_basic_user_information", "royal_profile_detail_about_user", "royal_profile_detail_personal_details", "royal_profile_detail_partner_preference"}, new int[]{8, 9, 10, 11}, new int[]{
                R.layout.royal_profile_detail_basic_user_information,
                R.layout.royal_profile_detail_about_user,
                R.layout.royal_profile_detail_personal_details,
                R.layout.royal_profile_detail_partner_preference});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Views without binding tags are found by id and placed in slots 12 to 19. For example,
        // R.id.progress_bar goes to slot 17 and is cast to ProgressBar in the constructor.
        sparseIntArray.put(R.id.lyt_scroll_content, 12);
        VIEW_ID_MAP.put(R.id.img_card_bg_gradient, 13);
        VIEW_ID_MAP.put(R.id.img_pattern, 14);
        VIEW_ID_MAP.put(R.id.lyt_error, 15);
        VIEW_ID_MAP.put(R.id.guideline6, 16);
        VIEW_ID_MAP.put(R.id.progress_bar, 17);
        VIEW_ID_MAP.put(R.id.card_floating_bottom, 18);
        VIEW_ID_MAP.put(R.id.view_height, 19);
    }
}
