/*
 * Binds a profile detail screen. Each setter stores its model, raises one bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose input bits are set. Bit 0x80 forces every block, so the first pass after construction
 * writes everything, including the click listeners. Of the inputs, only the location matches model
 * is observed, and its changes arrive through onFieldChange as bit 0x1. A click comes back through
 * onItemClick with its listener's number and goes to whatever view model is held at that moment,
 * or is dropped when none is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;
import androidx.appcompat.content.res.AppCompatResources;

  /**
   * Views that have binding expressions come from bindings slots 0 to 31, and id-only views come
   * from slots 32 to 54. All of them go to the parent constructor except four, which this class
   * keeps in its own private fields.
   */
  public class ProfileDetailBinding7 extends FragmentProfileDetailBinding implements ClickListener.ItemClickCallback {

    /**
     * Null, because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // These are slots 32 to 54, so mapBindings can find those views by id and the constructor
        // can pass them to the parent.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline_margin_start, 32);
        viewsWithIds.put(R.id.guideline_margin_end, 33);
        viewsWithIds.put(R.id.img_partner_preference, 34);
        viewsWithIds.put(R.id.txt_title_partner_preference, 35);
        viewsWithIds.put(R.id.img_arrow_partner_preference, 36);
        viewsWithIds.put(R.id.txt_details_about_partner, 37);
        viewsWithIds.put(R.id.card_contact_details, 38);
        viewsWithIds.put(R.id.img_update_contacts, 39);
        viewsWithIds.put(R.id.txt_update_contacts, 40);
        viewsWithIds.put(R.id.view_margin_family, 41);
        viewsWithIds.put(R.id.card_references, 42);
        viewsWithIds.put(R.id.txt_title_references, 43);
        viewsWithIds.put(R.id.card_matches, 44);
        viewsWithIds.put(R.id.lyt_profiles, 45);
        viewsWithIds.put(R.id.guideline_center, 46);
        viewsWithIds.put(R.id.txt_similar_profiles, 47);
        viewsWithIds.put(R.id.txt_similar_profiles_desc, 48);
        viewsWithIds.put(R.id.rv_similar_profiles, 49);
        viewsWithIds.put(R.id.cl_profile_viewed, 50);
        viewsWithIds.put(R.id.tv_profile_viewed, 51);
        viewsWithIds.put(R.id.tv_profile_viewed_des, 52);
        viewsWithIds.put(R.id.rv_profiles_viewed, 53);
        viewsWithIds.put(R.id.view_bottom, 54);
    }

    /**
     * Root layout taken from bindings[0]. It is used only to clear its tag, and no block in
     * executeBindings writes to it.
     */
    @NonNull
    private final ConstraintLayout layoutTop;
    /**
     * Receives listener number 1, and through it onContactClick, in the full-rebind block.
     */
    @NonNull
    private final ConstraintLayout layoutContact;
    /**
     * Receives listener number 8, and through it onLocationMatchesClick, in the full-rebind block.
     */
    @NonNull
    private final ConstraintLayout layoutLocation;
    /**
     * Set to VISIBLE only while ixbeNor reports a protected photo; a null ixbeNor hides it.
     */
    @NonNull
    private final ImageView imgProtected;
    /**
     * Nine final listeners, created once in the constructor and attached only when bit 0x80 is
     * set. The number each one is built with picks its case in onItemClick.
     */
    @NonNull
    private final View.OnClickListener sixthClickListener;
    @NonNull
    private final android.view.View.OnClickListener seventhClickListener;
    @NonNull
    private final android.view.View.OnClickListener fourthClickListener;
    @NonNull
    private final android.view.View.OnClickListener fifthClickListener;
    @NonNull
    private final android.view.View.OnClickListener secondClickListener;
    @NonNull
    private final android.view.View.OnClickListener thirdClickListener;
    @NonNull
    private final android.view.View.OnClickListener eighthClickListener;
    @NonNull
    private final android.view.View.OnClickListener ninthClickListener;
    @NonNull
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Bit mask of pending work. 0x1 locationMatches, 0x2 profileHeader, 0x4 ixbeNor, 0x8
     * personalDetails, 0x10 loading, 0x20 secondaryHeader, 0x40 profileViewModel, 0x80 full
     * rebind. Guarded by this.
     */
    private long dirtyFlags;

    /**
     * mapBindings walks the view tree under root and fills a 55-slot array, slots 0 to 54. The
     * private constructor then unpacks that array.
     */
    public ProfileDetailBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, includedLayouts, viewsWithIds));
    }

    private ProfileDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, which matches the single registration slot that
        // setLocationMatches and onFieldChange use for locationMatches. The order of the view
        // arguments must follow the parent constructor's parameters exactly.
        super(bindingComponent, root, 1
                , (CardView) bindings[7], (CardView) bindings[38], (CardView) bindings[44], (CardView) bindings[1], (CardView) bindings[42], (ConstraintLayout) bindings[50], (Guideline) bindings[46], (Guideline) bindings[33], (Guideline) bindings[32], (ImageView) bindings[36], (CircularImageView) bindings[28], (CircularImageView) bindings[22], (CircularImageView) bindings[26], (CircularImageView) bindings[24], (View) bindings[34], (ImageView) bindings[16], (CircularImageView) bindings[3], (ImageView) bindings[39], (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[13], (RecyclerView) bindings[12], (RecyclerView) bindings[53], (RecyclerView) bindings[20], (RecyclerView) bindings[49], (CustomTextView) bindings[51], (CustomTextView) bindings[52], (CustomTextView) bindings[9], (CustomTextView) bindings[11], (CustomTextView) bindings[6], (CustomTextView) bindings[37], (CustomTextView) bindings[29], (CustomTextView) bindings[23], (CustomTextView) bindings[27], (CustomTextView) bindings[25], (CustomTextView) bindings[30], (CustomTextView) bindings[5], (CustomTextView) bindings[18], (CustomTextView) bindings[19], (CustomTextView) bindings[47], (CustomTextView) bindings[48], (CustomTextView) bindings[8], (CustomTextView) bindings[10], (CustomTextView) bindings[35], (CustomTextView) bindings[17], (CustomTextView) bindings[43], (CustomTextView) bindings[40], (CustomTextView) bindings[14], (CustomTextView) bindings[31], (View) bindings[54], (View) bindings[41], (View) bindings[15]);
        // Every bit is set here, and invalidateAll at the end of the constructor replaces the
        // value with 0x80.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings matched on, so these views carry no lookup tag once
        // setup is done.
        this.cardPersonal.setTag(null);
        this.cardLocation.setTag(null);
        this.avatarImage.setTag(null);
        this.spouseImage.setTag(null);
        this.siblingImage.setTag(null);
        this.familyImage.setTag(null);
        this.badgeImage.setTag(null);
        this.horoscopeImage.setTag(null);
        this.footerLayout.setTag(null);
        this.layoutTop = (ConstraintLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutContact = (ConstraintLayout) bindings[2];
        this.layoutContact.setTag(null);
        this.layoutLocation = (ConstraintLayout) bindings[21];
        this.layoutLocation.setTag(null);
        this.imgProtected = (ImageView) bindings[4];
        this.imgProtected.setTag(null);
        this.recyclerOne.setTag(null);
        this.recyclerThree.setTag(null);
        this.ratingText.setTag(null);
        this.educationText.setTag(null);
        this.religionText.setTag(null);
        this.incomeText.setTag(null);
        this.locationText.setTag(null);
        this.maritalStatusText.setTag(null);
        this.motherTongueText.setTag(null);
        this.casteText.setTag(null);
        this.summaryText.setTag(null);
        this.footerText.setTag(null);
        this.starSignText.setTag(null);
        this.titleTextB.setTag(null);
        this.titleTextC.setTag(null);
        this.titleTextE.setTag(null);
        this.titleTextH.setTag(null);
        this.titleTextI.setTag(null);
        this.dividerThree.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Each number here must match a case in onItemClick. Which view gets which listener is
        // decided in the 0x80 block of executeBindings.
        this.sixthClickListener = new ClickListener(this, 6);
        this.seventhClickListener = new ClickListener(this, 7);
        this.fourthClickListener = new ClickListener(this, 4);
        this.fifthClickListener = new ClickListener(this, 5);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.eighthClickListener = new ClickListener(this, 8);
        this.ninthClickListener = new ClickListener(this, 9);
        this.firstClickListener = new ClickListener(this, 1);
        // Runs last, after all listeners exist, and requests the first pass with only the
        // full-rebind bit set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocationMatchesChanged((LocationMatchesUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onLocationMatchesChanged(LocationMatchesUiModel LocationMatches, int fieldId) {
        // Only fieldId 0 marks bit 0x1. A change reported for any other field id returns false and
        // schedules nothing. Returning true lets the base binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ProfileDetailViewModel profileViewModel = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {


                    profileViewModel.onContactClick();
                }
                break;
            }
            case 2: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ProfileDetailViewModel profileViewModel = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {


                    // ratingText sends section number 10.
                    profileViewModel.onSectionClick(10);
                }
                break;
            }
            case 3: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ProfileDetailViewModel profileViewModel = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {


                    // educationText sends section number 11.
                    profileViewModel.onSectionClick(11);
                }
                break;
            }
            case 4: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ProfileDetailViewModel profileViewModel = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {


                    // titleTextH sends the same section number, 11, as educationText in case 3.
                    profileViewModel.onSectionClick(11);
                }
                break;
            }
            case 5: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ProfileDetailViewModel profileViewModel = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {


                    // titleTextE and footerText (case 6) both call onUserTypeActionClick. Both
                    // views are shown only for user type 1.
                    profileViewModel.onUserTypeActionClick();
                }
                break;
            }
            case 6: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ProfileDetailViewModel profileViewModel = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {


                    profileViewModel.onUserTypeActionClick();
                }
                break;
            }
            case 7: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ProfileDetailViewModel profileViewModel = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {


                    // starSignText sends section number 12.
                    profileViewModel.onSectionClick(12);
                }
                break;
            }
            case 8: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ProfileDetailViewModel profileViewModel = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {


                    profileViewModel.onLocationMatchesClick();
                }
                break;
            }
            case 9: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel
                ProfileDetailViewModel profileViewModel = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {


                    // titleTextI, unlike layoutLocation in case 8, calls the action variant of the
                    // location matches click.
                    profileViewModel.onLocationMatchesActionClick();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setProfileHeader((ProfileDetailFieldAdapter) variable);
        }
        else if (195 == variableId) {
            setIxbeNor((IxbeNorUiModel) variable);
        }
        else if (197 == variableId) {
            setPersonalDetails((PersonalDetailsUiModel) variable);
        }
        else if (203 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (206 == variableId) {
            setSecondaryHeader((ProfileDetailFieldAdapter) variable);
        }
        else if (153 == variableId) {
            setLocationMatches((LocationMatchesUiModel) variable);
        }
        else if (261 == variableId) {
            setProfileViewModel((ProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters for profileHeader, ixbeNor, personalDetails, loading and
     * secondaryHeader do not register for changes. Only assigning a new value rebinds them.
     */
    @Override
    public void setProfileHeader(@Nullable ProfileDetailFieldAdapter ProfileHeader) {
        // Bit 0x2 is tested only by the 0x82 block, which hands this value to recyclerOne as its
        // adapter.
        this.mProfileHeader = ProfileHeader;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        // notifyPropertyChanged informs observers of this binding. requestRebind then schedules
        // executeBindings, which reads the field assigned above.
        super.requestRebind();
    }
    @Override
    public void setLocationMatches(@Nullable LocationMatchesUiModel LocationMatches) {
        // Moves observation slot 0 to the new model and drops the old one, so later changes to the
        // new model reach onFieldChange. Passing null leaves nothing observed.
        updateRegistration(0, LocationMatches);
        this.mLocationMatches = LocationMatches;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setIxbeNor(@Nullable IxbeNorUiModel IxbeNor) {
        // Bit 0x4 feeds the 0x84, 0x8c and 0x94 blocks: the texts and visibilities, the profile
        // image URL, and the contact hint.
        this.mIxbeNor = IxbeNor;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setPersonalDetails(@Nullable PersonalDetailsUiModel PersonalDetails) {
        // Bit 0x8 reaches only the 0x8c block, where the gender chooses how the profile image is
        // loaded.
        this.mPersonalDetails = PersonalDetails;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Null is allowed, and executeBindings unboxes it to false.
        this.mIsLoading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setSecondaryHeader(@Nullable ProfileDetailFieldAdapter SecondaryHeader) {
        // Bit 0x20 is tested only by the 0xa0 block, which sets the recyclerThree adapter.
        this.mSecondaryHeader = SecondaryHeader;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable ProfileDetailViewModel ProfileViewModel) {
        // No block in executeBindings tests bit 0x40, so this rebind writes no view. The stored
        // model is read by onItemClick when a click happens.
        this.mProfileViewModel = ProfileViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the pending bits and zeroes the field under one lock. A setter that runs while
        // views are being written then raises bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass works from the same
        // value even if a setter replaces the field partway through.
        ProfileDetailFieldAdapter profileHeader = this.mProfileHeader;
        IxbeNorUiModel ixbeNor = this.mIxbeNor;
        PersonalDetailsUiModel personalDetails = this.mPersonalDetails;
        Boolean isLoading = this.mIsLoading;
        ProfileDetailFieldAdapter secondaryHeader = this.mSecondaryHeader;
        LocationMatchesUiModel locationMatches = this.mLocationMatches;

        // These defaults reach the views whenever the matching model is null: texts stay null,
        // flags stay false, and placeholders stay unset until the gender branch picks them.
        String matchFourId = null;
        String matchOneId = null;
        String matchTwoId = null;
        String matchThreeId = null;
        String matchOneImage = null;
        String matchTwoImage = null;
        String matchThreeImage = null;
        String matchFourImage = null;
        String locationMatchMessage = null;
        String ixbeNorAboutPartnerTitle = null;
        String ixbeNorContactDetailsTitle = null;
        String ixbeNorMatchPercentageText = null;
        String ixbeNorPreferenceMatchText = null;
        String ixbeNorImageUrl = null;
        boolean contactIncomplete = false;
        boolean personalDetailsGenderMale = false;
        boolean loading = false;
        int partnerDescVisibility = 0;
        int ixbeNorVisibility = 0;
        int userTypeVisibility = 0;
        int photoProtectedVisibility = 0;
        int loadingVisibility = 0;
        int contactIncompleteVisibility = 0;
        int matchOneVisibility = 0;
        int matchTwoVisibility = 0;
        int matchThreeVisibility = 0;
        int matchFourVisibility = 0;
        Drawable matchOnePlaceholder = null;
        Drawable matchTwoPlaceholder = null;
        Drawable matchThreePlaceholder = null;
        Drawable matchFourPlaceholder = null;

        // 0x9c covers ixbeNor, personalDetails, loading and full rebind, which are all
        // the blocks that read ixbeNor.
        if ((dirtyFlags & 0x9cL) != 0) {
            // ixbeNor's texts, flags and user type are read only when ixbeNor or a full rebind is
            // pending.
            if ((dirtyFlags & 0x84L) != 0) {
                boolean partnerDescAvailable = false;
                boolean showIxbeNor = false;
                boolean photoProtected = false;
                int ixbeNorUserType = 0;

                // With a null ixbeNor, texts stay null, the flags stay false, and every
                // visibility below becomes GONE.
                if (ixbeNor != null) {
                    // read ixbeNor.aboutPartnerTitle
                    ixbeNorAboutPartnerTitle = ixbeNor.getAboutPartnerTitle();
                    // read ixbeNor.isPartnerDescAvailable()
                    partnerDescAvailable = ixbeNor.isPartnerDescAvailable();
                    // read ixbeNor.contactDetailsTitle
                    ixbeNorContactDetailsTitle = ixbeNor.getContactDetailsTitle();
                    // read ixbeNor.isShowIxbeNor()
                    showIxbeNor = ixbeNor.isShowIxbeNor();
                    // read ixbeNor.matchPercentageText
                    ixbeNorMatchPercentageText = ixbeNor.getMatchPercentageText();
                    // read ixbeNor.isPhotoProtected()
                    photoProtected = ixbeNor.isPhotoProtected();
                    // read ixbeNor.preferenceMatchText
                    ixbeNorPreferenceMatchText = ixbeNor.getPreferenceMatchText();
                    // read ixbeNor.userType
                    ixbeNorUserType = ixbeNor.getUserType();
                }

                // Branch bits like these are set only in the local copy, because the field was
                // already cleared. They never carry over into the next pass.
                if ((dirtyFlags & 0x84L) != 0) {
                    if(partnerDescAvailable) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if(showIxbeNor) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if(photoProtected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                partnerDescVisibility = partnerDescAvailable ? View.VISIBLE : View.GONE;
                ixbeNorVisibility = showIxbeNor ? View.VISIBLE : View.GONE;
                photoProtectedVisibility = photoProtected ? View.VISIBLE : View.GONE;

                // The user-type views show only when the type is exactly 1. A null ixbeNor leaves
                // the type at 0, so they hide.
                boolean userTypeOne = (ixbeNorUserType) == (1);
                if ((dirtyFlags & 0x84L) != 0) {
                    if(userTypeOne) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                userTypeVisibility = userTypeOne ? View.VISIBLE : View.GONE;
            }

            // The image URL is also reread when only personalDetails changed, because the load
            // call further down needs the URL and the gender together.
            if ((dirtyFlags & 0x8cL) != 0) {
                if (ixbeNor != null) {
                    // read ixbeNor.imageUrl
                    ixbeNorImageUrl = ixbeNor.getImageUrl();
                }
            }

            // Also runs when only the loading bit changed, because the contact hint combines the
            // contact flag with the loading state.
            if ((dirtyFlags & 0x94L) != 0) {
                if (ixbeNor != null) {
                    // read ixbeNor.isContactIncomplete()
                    contactIncomplete = ixbeNor.isContactIncomplete();
                }

                if ((dirtyFlags & 0x94L) != 0) {
                    if(contactIncomplete) {
                            // 0x800 marks an incomplete contact. It is read again at the step
                            // after the location matches block, where it triggers unboxing
                            // isLoading.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x8cL) != 0) {
            // A null personalDetails leaves the gender false for the profile image load.
            if (personalDetails != null) {
                // read personalDetails.isGenderMale()
                personalDetailsGenderMale = personalDetails.isGenderMale();
            }
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // ViewDataBinding.safeUnbox turns a null Boolean into false, so a null loading value
            // hides the three loading-driven texts.
            loading = safeUnbox(isLoading);

            if ((dirtyFlags & 0x90L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // Computed before the contact step below can overwrite loading, so that later override
            // never changes this visibility.
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x81L) != 0) {
            boolean locationMatchesGenderMale = false;

            // With a null locationMatches, every id stays null, every empty check stays false, and
            // all four match images remain visible, with female placeholders and no text.
            if (locationMatches != null) {
                // read locationMatches.matchThreeImage
                matchThreeImage = locationMatches.getMatchThreeImage();
                // read locationMatches.matchTwoImage
                matchTwoImage = locationMatches.getMatchTwoImage();
                // read locationMatches.matchFourId
                matchFourId = locationMatches.getMatchFourId();
                // read locationMatches.matchOneId
                matchOneId = locationMatches.getMatchOneId();
                // read locationMatches.isGenderMale()
                locationMatchesGenderMale = locationMatches.isGenderMale();
                // read locationMatches.matchFourImage
                matchFourImage = locationMatches.getMatchFourImage();
                // read locationMatches.matchOneImage
                matchOneImage = locationMatches.getMatchOneImage();
                // read locationMatches.locationMatchMessage
                locationMatchMessage = locationMatches.getLocationMatchMessage();
                // read locationMatches.matchTwoId
                matchTwoId = locationMatches.getMatchTwoId();
                // read locationMatches.matchThreeId
                matchThreeId = locationMatches.getMatchThreeId();
            }

            if ((dirtyFlags & 0x81L) != 0) {
                // These branch bits also go only into the local copy and are not tested again
                // later.
                if(locationMatchesGenderMale) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                }
            }

            boolean matchFourEmpty = false;
            // An id hides its image only when it has zero length; a null id counts as present. For
            // example, a zero-length matchOneId hides spouseImage, while a null matchOneId leaves
            // it visible with empty text.
            if (matchFourId != null) {
                // read matchFourId.isEmpty()
                matchFourEmpty = matchFourId.isEmpty();
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if(matchFourEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            boolean matchOneEmpty = false;
            if (matchOneId != null) {
                // read matchOneId.isEmpty()
                matchOneEmpty = matchOneId.isEmpty();
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if(matchOneEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // default avatars follow the gender of the location matches
            Context matchOneContext = this.spouseImage.getContext();
            // One gender flag picks the placeholder for all four images: the male default when
            // true, the female default otherwise. A null locationMatches leaves the flag false.
            if(locationMatchesGenderMale) {
                matchOnePlaceholder = AppCompatResources.getDrawable(matchOneContext, R.drawable.ic_male_user_default);
            } else {
                matchOnePlaceholder = AppCompatResources.getDrawable(matchOneContext, R.drawable.ic_female_user_default);
            }
            if(locationMatchesGenderMale) {
                matchTwoPlaceholder = AppCompatResources.getDrawable(this.familyImage.getContext(), R.drawable.ic_male_user_default);
            } else {
                matchTwoPlaceholder = AppCompatResources.getDrawable(this.familyImage.getContext(), R.drawable.ic_female_user_default);
            }
            if(locationMatchesGenderMale) {
                matchFourPlaceholder = AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_male_user_default);
            } else {
                matchFourPlaceholder = AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_female_user_default);
            }
            if(locationMatchesGenderMale) {
                matchThreePlaceholder = AppCompatResources.getDrawable(this.siblingImage.getContext(), R.drawable.ic_male_user_default);
            } else {
                matchThreePlaceholder = AppCompatResources.getDrawable(this.siblingImage.getContext(), R.drawable.ic_female_user_default);
            }

            boolean matchTwoEmpty = false;
            if (matchTwoId != null) {
                // read matchTwoId.isEmpty()
                matchTwoEmpty = matchTwoId.isEmpty();
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if(matchTwoEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

            boolean matchThreeEmpty = false;
            if (matchThreeId != null) {
                // read matchThreeId.isEmpty()
                matchThreeEmpty = matchThreeId.isEmpty();
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if(matchThreeEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // The logic is inverted relative to the flags: empty means GONE, and anything else,
            // including null, means VISIBLE.
            matchOneVisibility = matchOneEmpty ? View.GONE : View.VISIBLE;
            matchThreeVisibility = matchThreeEmpty ? View.GONE : View.VISIBLE;
            matchTwoVisibility = matchTwoEmpty ? View.GONE : View.VISIBLE;
            matchFourVisibility = matchFourEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only when this pass found contactIncomplete true. It sets loading from
            // isLoading even if the loading bit is clean, because the hint below needs the current
            // value when only ixbeNor changed.
            loading = safeUnbox(isLoading);

            if ((dirtyFlags & 0x90L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x94L) != 0) {
            // the contact hint is shown only while the contact details are incomplete
            if (!contactIncomplete) {
                loading = false;
            }

            if ((dirtyFlags & 0x94L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The hint shows only when both values hold. contactIncomplete true with isLoading
            // TRUE gives VISIBLE; contactIncomplete false gives GONE whatever isLoading is;
            // contactIncomplete true with isLoading null gives GONE.
            contactIncompleteVisibility = loading ? View.VISIBLE : View.GONE;
        }

        // ixbeNor views are written only when it or the full-rebind bit is dirty. The
        // other blocks leave them as they were.
        if ((dirtyFlags & 0x84L) != 0) {
            // isPartnerDescAvailable drives cardPersonal and isShowIxbeNor drives cardLocation.
            // userTypeVisibility is shared by four views below.
            this.cardPersonal.setVisibility(partnerDescVisibility);
            this.cardLocation.setVisibility(ixbeNorVisibility);
            this.badgeImage.setVisibility(userTypeVisibility);
            this.imgProtected.setVisibility(photoProtectedVisibility);
            TextViewBindingAdapter.setText(this.religionText, ixbeNorPreferenceMatchText);
            TextViewBindingAdapter.setText(this.summaryText, ixbeNorMatchPercentageText);
            this.footerText.setVisibility(userTypeVisibility);
            TextViewBindingAdapter.setText(this.titleTextB, ixbeNorAboutPartnerTitle);
            TextViewBindingAdapter.setText(this.titleTextC, ixbeNorContactDetailsTitle);
            this.titleTextE.setVisibility(userTypeVisibility);
            this.dividerThree.setVisibility(userTypeVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Each placeholder is set before loadImage is called with the URL. The images pair
            // with the id texts as follows: avatarImage and incomeText for match four, spouseImage
            // and locationText for match one, siblingImage and maritalStatusText for match three,
            // familyImage and motherTongueText for match two.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, matchFourPlaceholder);
            this.avatarImage.setVisibility(matchFourVisibility);
            BindingAdapters.loadImage(this.avatarImage, matchFourImage);
            ImageViewBindingAdapter.setImageDrawable(this.spouseImage, matchOnePlaceholder);
            this.spouseImage.setVisibility(matchOneVisibility);
            BindingAdapters.loadImage(this.spouseImage, matchOneImage);
            ImageViewBindingAdapter.setImageDrawable(this.siblingImage, matchThreePlaceholder);
            this.siblingImage.setVisibility(matchThreeVisibility);
            BindingAdapters.loadImage(this.siblingImage, matchThreeImage);
            ImageViewBindingAdapter.setImageDrawable(this.familyImage, matchTwoPlaceholder);
            this.familyImage.setVisibility(matchTwoVisibility);
            BindingAdapters.loadImage(this.familyImage, matchTwoImage);
            TextViewBindingAdapter.setText(this.incomeText, matchFourId);
            TextViewBindingAdapter.setText(this.locationText, matchOneId);
            TextViewBindingAdapter.setText(this.maritalStatusText, matchThreeId);
            TextViewBindingAdapter.setText(this.motherTongueText, matchTwoId);
            // casteText receives the location match message, which is null when locationMatches is
            // null.
            TextViewBindingAdapter.setText(this.casteText, locationMatchMessage);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // The URL comes from ixbeNor and the gender from personalDetails. Either one
            // being null passes the default null or false.
            BindingAdapters.loadProfileImage(this.horoscopeImage, ixbeNorImageUrl, personalDetailsGenderMale);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // contactIncompleteVisibility comes from the contact step above, which combines the
            // contact flag with loading.
            this.footerLayout.setVisibility(contactIncompleteVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full rebind. Because they are final and reach the
            // view model only at click time, later setter calls never need to reattach them.
            BindingAdapters.setDebounceListener(this.layoutContact, this.firstClickListener);
            BindingAdapters.setDebounceListener(this.layoutLocation, this.eighthClickListener);
            BindingAdapters.setDebounceListener(this.ratingText, this.secondClickListener);
            BindingAdapters.setDebounceListener(this.educationText, this.thirdClickListener);
            BindingAdapters.setDebounceListener(this.footerText, this.sixthClickListener);
            BindingAdapters.setDebounceListener(this.starSignText, this.seventhClickListener);
            BindingAdapters.setDebounceListener(this.titleTextE, this.fifthClickListener);
            BindingAdapters.setDebounceListener(this.titleTextH, this.fourthClickListener);
            BindingAdapters.setDebounceListener(this.titleTextI, this.ninthClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The value is passed on as stored, including null, each time profileHeader or a full
            // rebind is pending.
            BindingAdapters.setAdapter(this.recyclerOne, profileHeader);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The value is passed on as stored, including null, each time secondaryHeader or a
            // full rebind is pending.
            BindingAdapters.setAdapter(this.recyclerThree, secondaryHeader);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Uses loadingVisibility from the 0x90 block. These three views carry click cases 2, 3
            // and 7, so they can be clicked only while loading is true.
            this.ratingText.setVisibility(loadingVisibility);
            this.educationText.setVisibility(loadingVisibility);
            this.starSignText.setVisibility(loadingVisibility);
        }
    }
}
