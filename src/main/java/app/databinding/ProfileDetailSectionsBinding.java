/*
 * Binds a profile-detail layout to a BasicDetailsUiModel, a Boolean that shows or hides personal
 * details, and a ProfileDetailViewModel. It turns their verification and interest states into view
 * text, colours, icon tints, drawables and visibilities. Each setter stores its value, ORs a bit
 * into mDirtyFlags under the object's lock and requests a rebind. Observable property changes on
 * the basic-details model arrive through onFieldChange, which sets one finer bit per property.
 * executeBindings takes and clears the flags in one step, computes only the values whose mask
 * matches, and writes each one under the same mask that computed it. Clicks on seven views go
 * through numbered ClickListener objects back into onItemClick, which forwards them to the view
 * model read at click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Adds three views that only this class binds to the view fields inherited from
 * ProfileDetailFragmentBinding, and acts as the callback for its own numbered click listeners.
 */
public class ProfileDetailSectionsBinding extends ProfileDetailFragmentBinding implements ClickListener.ItemClickCallback {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 30 to 55 of the bindings array, for views found by ID rather than by
     * a binding tag; mapBindings fills those slots from this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_start, 30);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_end, 31);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.card_virtual_meet, 32);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_virtual_meet, 33);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_virtual_meet, 34);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.barrier, 35);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_desc_virtual_meet, 36);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_right_match, 37);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_right_match, 38);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_like, 39);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_message_congrats, 40);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_decline, 41);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.card_about, 42);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_details_about, 43);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_trust_badge, 44);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_identity, 45);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_identity, 46);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_identity, 47);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_reference, 48);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_reference, 49);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_reference, 50);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_contact, 51);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_contact, 52);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_contact, 53);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_this_is_how, 54);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_this_is_how, 55);
    }

    /**
     * Starts with every bit set, though invalidateAll in the constructor replaces it with 0x200.
     * Bit 0x1 is the basicDetails object, 0x4 isPersonalDetailsShown, 0x8 the view model, 0x10 to
     * 0x100 single basic-details properties and 0x200 a full rebind. It is read and written only
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * These three views come from slots 0, 11 and 5 of the bindings array and are assigned in the
     * private constructor.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView leftDecorImage;
    private final ImageView rightDecorImage;
    /**
     * Built once in the constructor and attached to their views only on a full rebind.
     */
    private final View.OnClickListener clickListenerSeven;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerFive;
    private final View.OnClickListener clickListenerSix;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerFour;

    /**
     * mapBindings walks the view tree under root and fills an array of 56 slots, which the private
     * constructor unpacks into typed view fields.
     */
    public ProfileDetailSectionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private ProfileDetailSectionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed local fields; only basicDetails is observed, as local
        // field 0. Each slot is cast to the type the superclass expects, so a layout change that
        // alters a view's class fails here with a ClassCastException.
        super(bindingComponent, root, 1
                , (Barrier) bindings[35]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[2]
                , (CardView) bindings[42]
                , (CardView) bindings[9]
                , (CardView) bindings[3]
                , (CardView) bindings[32]
                , (Guideline) bindings[31]
                , (Guideline) bindings[30]
                , (AppCompatImageView) bindings[26]
                , (ImageView) bindings[41]
                , (ImageView) bindings[17]
                , (AppCompatImageView) bindings[22]
                , (ImageView) bindings[39]
                , (AppCompatImageView) bindings[24]
                , (ImageView) bindings[37]
                , (ImageView) bindings[54]
                , (CircularImageView) bindings[10]
                , (CircularImageView) bindings[4]
                , (CircularImageView) bindings[1]
                , (ImageView) bindings[33]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[15]
                , (CustomTextView) bindings[52]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[43]
                , (CustomTextView) bindings[46]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[40]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[49]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[55]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[38]
                , (CustomTextView) bindings[34]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[21]
                , (View) bindings[51]
                , (View) bindings[45]
                , (View) bindings[53]
                , (View) bindings[47]
                , (View) bindings[50]
                , (View) bindings[48]
        );
        // Clears the tags that mapBindings used to locate each bound view, leaving the views with
        // no leftover binding tag.
        this.nameText.setTag(null);
        this.ageAndPlaceText.setTag(null);
        this.packageDescText.setTag(null);
        this.personalInfoCard.setTag(null);
        this.contactCard.setTag(null);
        this.favoriteIcon.setTag(null);
        this.festiveBottomImage.setTag(null);
        this.profilePicIcon.setTag(null);
        this.verifiedIcon.setTag(null);
        this.festiveStartImage.setTag(null);
        this.festiveTopImage.setTag(null);
        this.profilePicCircle.setTag(null);
        this.nameLayout.setTag(null);
        this.videoIdLayout.setTag(null);
        // The root view sits in slot 0 of the bindings array.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftDecorImage = (ImageView) bindings[11];
        this.leftDecorImage.setTag(null);
        this.rightDecorImage = (ImageView) bindings[5];
        this.rightDecorImage.setTag(null);
        this.smsText.setTag(null);
        this.photoCountText.setTag(null);
        this.photoLabelText.setTag(null);
        this.heightText.setTag(null);
        this.weightText.setTag(null);
        this.educationText.setTag(null);
        this.religionText.setTag(null);
        this.motherTongueText.setTag(null);
        this.dietText.setTag(null);
        this.smokingText.setTag(null);
        this.drinkingText.setTag(null);
        this.incomeText.setTag(null);
        this.languagesText.setTag(null);
        // Links the root view to this binding so that a later lookup from the root finds it.
        setRootTag(root);
        // listeners
        this.clickListenerSeven = new ClickListener(this, 7);
        this.clickListenerThree = new ClickListener(this, 3);
        this.clickListenerOne = new ClickListener(this, 1);
        this.clickListenerFive = new ClickListener(this, 5);
        this.clickListenerSix = new ClickListener(this, 6);
        this.clickListenerTwo = new ClickListener(this, 2);
        this.clickListenerFour = new ClickListener(this, 4);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits from model property changes that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Dispatches the variable ID to the matching typed setter and returns false for any other
        // ID, so the caller knows this layout has no such variable. An object of the wrong type
        // throws a ClassCastException on the cast.
        boolean variableSet = true;
        if (197 == variableId) {
            setPersonalDetails((PersonalDetailsUiModel) variable);
        } else if (203 == variableId) {
            setIsPersonalDetailsShown((Boolean) variable);
        } else if (35 == variableId) {
            setBasicDetails((BasicDetailsUiModel) variable);
        } else if (261 == variableId) {
            setProfileDetailViewModel((ProfileDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonalDetails(final PersonalDetailsUiModel personalDetails) {
        this.mPersonalDetails = personalDetails;
    }

    @Override
    public void setIsPersonalDetailsShown(final Boolean personalDetailsShown) {
        this.mIsPersonalDetailsShown = personalDetailsShown;
        synchronized (this) {
            // Bit 0x4 drives the visibility of incomeText and languagesText. It also feeds the
            // nameLayout rule, which is why it appears in the 0x205 masks.
            this.mDirtyFlags |= 4;
        }
        // Reports the change under the same ID that setVariable accepts for this property.
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setBasicDetails(final BasicDetailsUiModel basicDetails) {
        // Registers the new model as observed local field 0 in place of any earlier one, so that
        // its property changes reach onFieldChange.
        updateRegistration(0, basicDetails);
        this.mBasicDetails = basicDetails;
        synchronized (this) {
            // Bit 0x1 is part of every basic-details mask in executeBindings, so a new model
            // recomputes every value derived from it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setProfileDetailViewModel(final ProfileDetailViewModel profileDetailViewModel) {
        this.mProfileDetailViewModel = profileDetailViewModel;
        synchronized (this) {
            // The view model is read only in onItemClick, at click time. No mask in
            // executeBindings contains 0x8, so a rebind caused by this bit alone writes to no
            // view.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 is included in every mask that
            // executeBindings tests against setter or property bits, so it alone recomputes
            // everything.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // basicDetails is the only observed object. Returning false for any other local field
        // tells the framework that nothing needs rebinding.
        switch (localFieldId) {
            case 0:
                return onBasicDetailsChanged((BasicDetailsUiModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed model property to its own bit so that executeBindings re-reads only that
     * property. fieldId 0 means the whole object and sets 0x1. IDs 19, 6, 5, 20 and 9 set 0x10,
     * 0x20, 0x40, 0x80 and 0x100, which executeBindings pairs with interest accepted, congrats
     * title, congrats description, decline status and decline description. Any other fieldId
     * returns false and leaves the flags unchanged.
     */
    private boolean onBasicDetailsChanged(final BasicDetailsUiModel BasicDetails, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(final int sourceId, final View view) {
        // Read into a local once, so the null check and the call see the same object. With no view
        // model set, every click is dropped.
        final ProfileDetailViewModel profileDetailViewModel = this.mProfileDetailViewModel;
        // profileDetailViewModel != null
        final boolean profileDetailViewModelJavaLangObjectNull = profileDetailViewModel != null;

        // sourceId is the number given to each ClickListener. 1 is packageDescText, 2 is
        // ageAndPlaceText, 3 is nameText, 4 is festiveBottomImage, 5 is incomeText, 6 is languagesText and
        // 7 is dietText, as wired in executeBindings.
        switch (sourceId) {
            case 1: {
                if (profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.startQuaraNix();
                }
                break;
            }
            case 2: {
                if (profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.fetchProfileStatus();
                }
                break;
            }
            case 3: {
                if (profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.onSecondaryAction();
                }
                break;
            }
            case 4: {
                if (profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.resetInterestDeclineStatus();
                }
                break;
            }
            // Sources 5 to 7 all go to onSectionClick: source 5 passes 1, and sources 6 and 7 both
            // pass 2.
            case 5: {
                if (profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.onSectionClick(1);
                }
                break;
            }
            case 6: {
                if (profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.onSectionClick(2);
                }
                break;
            }
            case 7: {
                if (profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.onSectionClick(2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 basicDetails, 0x4 isPersonalDetailsShown, 0x8 profileDetailViewModel, 0x200 full rebind
        final Boolean isPersonalDetailsShown = this.mIsPersonalDetailsShown;
        final BasicDetailsUiModel basicDetails = this.mBasicDetails;
        // Mask 0x204 fires when isPersonalDetailsShown changed or on a full rebind. safeUnbox
        // turns a null Boolean into false, so an unset flag gives GONE.
        long personalDetailsShownFlags = dirtyFlags & 0x204L;
        boolean personalDetailsShown;
        int personalDetailsShownVisibility;
        if (personalDetailsShownFlags != 0L) {
            personalDetailsShown = ViewDataBinding.safeUnbox(isPersonalDetailsShown);
            if (personalDetailsShownFlags != 0L) {
                if (personalDetailsShown) {
                    // The high bits OR-ed into the local copy here and below record which branch
                    // was taken, and they never reach mDirtyFlags. Of them, only 0x1000000000 and
                    // 0x2000 are tested again later in this method.
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if (personalDetailsShown) {
                personalDetailsShownVisibility = View.VISIBLE;
            } else {
                personalDetailsShownVisibility = View.GONE;
            }
        } else {
            personalDetailsShownVisibility = 0;
            personalDetailsShown = false;
        }
        // true when identity or contact is not verified
        boolean verificationPending = true;
        String declineDesc = null;
        boolean identityNotVerified;
        int declineVisibility;
        String congratsTitle;
        String congratsDesc;
        int interestAcceptedVisibility;
        int referenceIconTint;
        Drawable festiveStartImagePlaceholder;
        int contactStatusColor;
        String rightMaxText;
        int referenceStatusColor;
        String profileCreatedBy;
        String sendOrRespondRightMaxText;
        int contactIconTint;
        int photoProtectedVisibility;
        String aboutUserTitle;
        boolean contactVerified;
        String identityStatusText;
        String actionInterestAcceptedSection;
        String referenceStatusText;
        Drawable festiveTopImagePlaceholder;
        int identityIconTint;
        String contactStatusText;
        String imageUrl;
        int identityStatusColor;
        int rightMatchVisibility;
        // Mask 0x3f5 covers 0x1, 0x4, 0x10 to 0x100 and 0x200. When only 0x8 is set, every value
        // below takes its empty default and no view is written.
        if ((dirtyFlags & 0x3f5L) != 0L) {
            // Identity state is needed for its own text, colour and tint under 0x201, and for the
            // nameLayout rule, which also depends on 0x4; hence the wider 0x205 mask. A null model
            // counts as not verified.
            if ((dirtyFlags & 0x205L) != 0L) {
                boolean identityVerified;
                if (basicDetails != null) {
                    identityVerified = basicDetails.getIdentityVerified();
                } else {
                    identityVerified = false;
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    if (identityVerified) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000000L | 2199023255552L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000000L | 1099511627776L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    // Strings and colours are resolved through the target view's own resources and
                    // context.
                    Resources resources = this.educationText.getResources();
                    identityStatusText = identityVerified ? resources.getString(com.renvofen.m4marry.R.string.txt_verified)
                            : resources.getString(com.renvofen.m4marry.R.string.txt_not_verified);
                    identityIconTint = identityVerified ? ViewDataBinding.getColorFromResource(this.profilePicIcon, com.renvofen.m4marry.R.color.color_identity)
                            : ViewDataBinding.getColorFromResource(this.profilePicIcon, com.renvofen.m4marry.R.color.colorLighterGray);
                    CustomTextView educationText = this.educationText;
                    identityStatusColor = identityVerified ? ViewDataBinding.getColorFromResource(educationText, com.renvofen.m4marry.R.color.color_identity)
                            : ViewDataBinding.getColorFromResource(educationText, com.renvofen.m4marry.R.color.text_color_lighter_grey);
                } else {
                    identityStatusText = null;
                    identityIconTint = 0;
                    identityStatusColor = 0;
                }
                // When identity is verified, the bit 0x1000000000 set below makes the contact
                // check further down run.
                identityNotVerified = !identityVerified;
                if ((dirtyFlags & 0x205L) != 0L) {
                    if (identityNotVerified) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                identityStatusText = null;
                identityIconTint = 0;
                identityStatusColor = 0;
                identityNotVerified = false;
            }
            // Reads every plain model property in one pass, so a new model object or a full rebind
            // redoes all of them. With a null model, texts are null and every flag is false.
            long basicDetailsFlags = dirtyFlags & 0x201L;
            if (basicDetailsFlags != 0L) {
                boolean referenceVerified;
                boolean displayRightMatch;
                boolean genderMale;
                boolean photoProtected;
                if (basicDetails != null) {
                    rightMaxText = basicDetails.getRightMaxText();
                    referenceVerified = basicDetails.getReferenceVerified();
                    displayRightMatch = basicDetails.getDisplayRightMatch();
                    actionInterestAcceptedSection = basicDetails.getActionInterestAcceptedSection();
                    profileCreatedBy = basicDetails.getProfileCreatedBy();
                    imageUrl = basicDetails.getImageUrl();
                    contactVerified = basicDetails.getContactVerified();
                    aboutUserTitle = basicDetails.getAboutUserTitle();
                    sendOrRespondRightMaxText = basicDetails.getSendOrRespondRightMaxText();
                    genderMale = basicDetails.getGenderMale();
                    photoProtected = basicDetails.getPhotoProtected();
                } else {
                    rightMaxText = null;
                    actionInterestAcceptedSection = null;
                    profileCreatedBy = null;
                    imageUrl = null;
                    aboutUserTitle = null;
                    sendOrRespondRightMaxText = null;
                    referenceVerified = false;
                    displayRightMatch = false;
                    contactVerified = false;
                    genderMale = false;
                    photoProtected = false;
                }
                if (basicDetailsFlags != 0L) {
                    if (referenceVerified) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x200000000L | 34359738368L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x100000000L | 17179869184L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    dirtyFlags |= displayRightMatch ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    if (contactVerified) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x8000000L | 0x20000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x4000000L | 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    if (genderMale) {
                        dirtyFlags = dirtyFlags | 0x800L | 32768L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 16384L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    dirtyFlags |= photoProtected ? 2097152L : 1048576L;
                }
                CustomTextView motherTongueText = this.motherTongueText;
                // Reference, contact and identity follow one pattern. When verified, the text is
                // txt_verified, and both text colour and icon tint use that section's own colour.
                // When not verified, the text is txt_not_verified, the text colour is
                // text_color_lighter_grey and the icon tint is colorLighterGray.
                referenceStatusColor = referenceVerified ? ViewDataBinding.getColorFromResource(motherTongueText, com.renvofen.m4marry.R.color.color_reference)
                        : ViewDataBinding.getColorFromResource(motherTongueText, com.renvofen.m4marry.R.color.text_color_lighter_grey);
                Resources resources = this.motherTongueText.getResources();
                referenceStatusText = referenceVerified ? resources.getString(com.renvofen.m4marry.R.string.txt_verified)
                        : resources.getString(com.renvofen.m4marry.R.string.txt_not_verified);
                referenceIconTint = referenceVerified ? ViewDataBinding.getColorFromResource(this.verifiedIcon, com.renvofen.m4marry.R.color.color_reference)
                        : ViewDataBinding.getColorFromResource(this.verifiedIcon, com.renvofen.m4marry.R.color.colorLighterGray);
                // displayRightMatch controls contactCard: true gives VISIBLE, false gives GONE.
                rightMatchVisibility = displayRightMatch ? View.VISIBLE : View.GONE;
                contactStatusText = contactVerified ? this.smsText.getResources().getString(com.renvofen.m4marry.R.string.txt_verified)
                        : this.smsText.getResources().getString(com.renvofen.m4marry.R.string.txt_not_verified);
                if (contactVerified) {
                    contactStatusColor = ViewDataBinding.getColorFromResource(this.smsText, com.renvofen.m4marry.R.color.color_contact);
                } else {
                    contactStatusColor = ViewDataBinding.getColorFromResource(this.smsText, com.renvofen.m4marry.R.color.text_color_lighter_grey);
                }
                contactIconTint = ViewDataBinding.getColorFromResource(this.favoriteIcon,
                        contactVerified ? com.renvofen.m4marry.R.color.color_contact
                        : com.renvofen.m4marry.R.color.colorLighterGray);
                // Both festive images get the male or female default drawable according to
                // genderMale. A null model makes genderMale false, so it gives the female
                // drawable.
                if (genderMale) {
                    festiveTopImagePlaceholder = AppCompatResources.getDrawable(this.festiveTopImage.getContext(), com.renvofen.m4marry.R.drawable.ic_male_user_default);
                } else {
                    festiveTopImagePlaceholder = AppCompatResources.getDrawable(this.festiveTopImage.getContext(), com.renvofen.m4marry.R.drawable.ic_female_user_default);
                }
                if (genderMale) {
                    festiveStartImagePlaceholder = AppCompatResources.getDrawable(this.festiveStartImage.getContext(), com.renvofen.m4marry.R.drawable.ic_male_user_default);
                } else {
                    festiveStartImagePlaceholder = AppCompatResources.getDrawable(this.festiveStartImage.getContext(), com.renvofen.m4marry.R.drawable.ic_female_user_default);
                }
                // photoProtected shows or hides both decor images together.
                photoProtectedVisibility = photoProtected ? View.VISIBLE : View.GONE;
            } else {
                festiveStartImagePlaceholder = null;
                referenceStatusText = null;
                contactStatusText = null;
                festiveTopImagePlaceholder = null;
                rightMaxText = null;
                actionInterestAcceptedSection = null;
                profileCreatedBy = null;
                imageUrl = null;
                aboutUserTitle = null;
                sendOrRespondRightMaxText = null;
                contactIconTint = 0;
                referenceStatusColor = 0;
                referenceIconTint = 0;
                contactStatusColor = 0;
                rightMatchVisibility = 0;
                photoProtectedVisibility = 0;
                contactVerified = false;
            }
            // Each single-property read has its own mask. For example, 0x221 is 0x200, 0x20 and
            // 0x1, so a change to fieldId 6 alone (bit 0x20) re-reads only the congrats title and,
            // further down, updates only drinkingText.
            if ((dirtyFlags & 0x221L) != 0L && basicDetails != null) {
                congratsTitle = basicDetails.get_congratsTitle();
            } else {
                congratsTitle = null;
            }
            if ((dirtyFlags & 0x241L) != 0L && basicDetails != null) {
                congratsDesc = basicDetails.get_congratsDesc();
            } else {
                congratsDesc = null;
            }
            // declineDesc keeps its initial null when this mask misses or the model is null;
            // photoCountText is written under the same mask.
            if ((dirtyFlags & 0x301L) != 0L && basicDetails != null) {
                declineDesc = basicDetails.get_declineDesc();
            }
            long declineFlags = dirtyFlags & 0x281L;
            if (declineFlags != 0L) {
                boolean interestDeclineStatus;
                if (basicDetails != null) {
                    interestDeclineStatus = basicDetails.get_interestDeclineStatus();
                } else {
                    interestDeclineStatus = false;
                }
                if (declineFlags != 0L) {
                    dirtyFlags |= interestDeclineStatus ? 2147483648L : 1073741824L;
                }
                // The decline section (videoIdLayout) is visible only while the decline status is
                // true. A null model gives GONE.
                if (!interestDeclineStatus) {
                    declineVisibility = View.GONE;
                } else {
                    declineVisibility = View.VISIBLE;
                }
            } else {
                declineVisibility = 0;
            }
            long interestAcceptedFlags = dirtyFlags & 0x211L;
            if (interestAcceptedFlags != 0L) {
                boolean interestAccepted;
                if (basicDetails != null) {
                    interestAccepted = basicDetails.get_interestAccepted();
                } else {
                    interestAccepted = false;
                }
                if (interestAcceptedFlags != 0L) {
                    dirtyFlags |= interestAccepted ? 131072L : 65536L;
                }
                // Drives personalInfoCard: visible only while interest is accepted.
                interestAcceptedVisibility = interestAccepted ? View.VISIBLE : View.GONE;
            } else {
                interestAcceptedVisibility = 0;
            }
        } else {
            contactStatusText = null;
            rightMaxText = null;
            actionInterestAcceptedSection = null;
            profileCreatedBy = null;
            festiveTopImagePlaceholder = null;
            imageUrl = null;
            festiveStartImagePlaceholder = null;
            aboutUserTitle = null;
            referenceStatusText = null;
            sendOrRespondRightMaxText = null;
            identityStatusText = null;
            declineDesc = null;
            congratsDesc = null;
            congratsTitle = null;
            contactStatusColor = 0;
            photoProtectedVisibility = 0;
            rightMatchVisibility = 0;
            identityNotVerified = false;
            referenceIconTint = 0;
            identityIconTint = 0;
            contactIconTint = 0;
            referenceStatusColor = 0;
            identityStatusColor = 0;
            contactVerified = false;
            declineVisibility = 0;
            interestAcceptedVisibility = 0;
        }
        boolean contactNotVerified;
        // Runs only when identity is verified, because in that case the contact status decides the
        // result. contactVerified is read again here because the 0x201 branch that normally reads
        // it is skipped when only bit 0x4 changed, and that branch left the value false.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (basicDetails != null) {
                contactVerified = basicDetails.getContactVerified();
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                if (contactVerified) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x8000000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x4000000L | 0x10000000L;
                }
            }
            contactNotVerified = !contactVerified;
        } else {
            contactNotVerified = false;
        }
        // verificationPending is true when either identity or contact is not verified. For
        // example, identity verified with contact not verified gives true, and both verified gives
        // false.
        long verificationFlags = dirtyFlags & 0x205L;
        if (verificationFlags != 0L) {
            if (!identityNotVerified) {
                verificationPending = contactNotVerified;
            }
            if (verificationFlags != 0L) {
                if (verificationPending) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            verificationPending = false;
        }
        // When verification is pending, the shown flag is unboxed again because the 0x204 branch
        // above may not have run. If only bit 0x1 is set, for instance, that branch leaves the
        // flag false regardless of the stored value.
        if ((dirtyFlags & 0x2000L) != 0L) {
            personalDetailsShown = ViewDataBinding.safeUnbox(isPersonalDetailsShown);
            if ((dirtyFlags & 0x204L) != 0L) {
                dirtyFlags |= personalDetailsShown ? 140737488355328L : 70368744177664L;
            }
        }
        long trustLayoutFlags = dirtyFlags & 0x205L;
        int trustLayoutVisibility;
        // nameLayout is visible only when verification is pending and personal details are shown.
        // When nothing is pending, the local flag is forced to false to give GONE. For example,
        // pending true with flag true gives VISIBLE, while pending false gives GONE whatever the
        // flag holds.
        if (trustLayoutFlags != 0L) {
            if (!verificationPending) {
                personalDetailsShown = false;
            }
            if (trustLayoutFlags != 0L) {
                dirtyFlags |= personalDetailsShown ? 8796093022208L : 4398046511104L;
            }
            trustLayoutVisibility = personalDetailsShown ? View.VISIBLE : View.GONE;
        } else {
            trustLayoutVisibility = 0;
        }
        // Only a full rebind attaches the listeners. They are final, so later passes have nothing
        // new to attach.
        if ((dirtyFlags & 0x200L) != 0L) {
            BindingAdapters.setDebounceListener(this.nameText, this.clickListenerThree);
            BindingAdapters.setDebounceListener(this.ageAndPlaceText, this.clickListenerTwo);
            BindingAdapters.setDebounceListener(this.packageDescText, this.clickListenerOne);
            BindingAdapters.setDebounceListener(this.festiveBottomImage, this.clickListenerFour);
            BindingAdapters.setDebounceListener(this.dietText, this.clickListenerSeven);
            BindingAdapters.setDebounceListener(this.incomeText, this.clickListenerFive);
            BindingAdapters.setDebounceListener(this.languagesText, this.clickListenerSix);
        }
        // Values from the model-wide read are written together under 0x201, the mask that computed
        // them. Views whose mask did not fire in this pass keep what they already show.
        if ((dirtyFlags & 0x201L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, actionInterestAcceptedSection);
            this.contactCard.setVisibility(rightMatchVisibility);
            // The gender default goes in first, and then loadImage runs on the same view with the
            // same imageUrl.
            ImageViewBindingAdapter.setImageDrawable(this.festiveStartImage, festiveStartImagePlaceholder);
            BindingAdapters.loadImage(this.festiveStartImage, imageUrl);
            ImageViewBindingAdapter.setImageDrawable(this.festiveTopImage, festiveTopImagePlaceholder);
            BindingAdapters.loadImage(this.festiveTopImage, imageUrl);
            BindingAdapters.loadImage(this.profilePicCircle, imageUrl);
            this.leftDecorImage.setVisibility(photoProtectedVisibility);
            this.rightDecorImage.setVisibility(photoProtectedVisibility);
            TextViewBindingAdapter.setText(this.smsText, contactStatusText);
            this.smsText.setTextColor(contactStatusColor);
            TextViewBindingAdapter.setText(this.photoLabelText, profileCreatedBy);
            TextViewBindingAdapter.setText(this.weightText, rightMaxText);
            TextViewBindingAdapter.setText(this.educationText, identityStatusText);
            this.educationText.setTextColor(identityStatusColor);
            TextViewBindingAdapter.setText(this.religionText, sendOrRespondRightMaxText);
            TextViewBindingAdapter.setText(this.motherTongueText, referenceStatusText);
            this.motherTongueText.setTextColor(referenceStatusColor);
            TextViewBindingAdapter.setText(this.smokingText, aboutUserTitle);
            // setImageTintList requires API 21, so on older devices these three icons are not
            // tinted here.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.favoriteIcon.setImageTintList(Converters.convertColorToColorStateList(contactIconTint));
                this.profilePicIcon.setImageTintList(Converters.convertColorToColorStateList(identityIconTint));
                this.verifiedIcon.setImageTintList(Converters.convertColorToColorStateList(referenceIconTint));
            }
        }
        if ((0x211L & dirtyFlags) != 0L) {
            this.personalInfoCard.setVisibility(interestAcceptedVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            this.nameLayout.setVisibility(trustLayoutVisibility);
        }
        if ((0x281L & dirtyFlags) != 0L) {
            this.videoIdLayout.setVisibility(declineVisibility);
        }
        if ((0x301L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.photoCountText, declineDesc);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            TextViewBindingAdapter.setText(this.heightText, congratsDesc);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            TextViewBindingAdapter.setText(this.drinkingText, congratsTitle);
        }
        if ((dirtyFlags & 0x204L) != 0L) {
            // Uses the visibility computed at the start of this pass, not the local flag that the
            // nameLayout step may have forced to false.
            this.incomeText.setVisibility(personalDetailsShownVisibility);
            this.languagesText.setVisibility(personalDetailsShownVisibility);
        }
    }
}
