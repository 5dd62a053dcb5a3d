/*
 * Binds a profile's basic details and the profile view model to the screen's views, and routes
 * their clicks back to the view model. A setter, or a change reported by the observable details
 * object, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, recomputes only the values whose inputs are dirty, and writes them to
 * the views. Bit 0x1 marks the details, 0x4 the view model, 0x8 a favorite-status change alone,
 * and 0x10 a full invalidation, which also attaches the click listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Concrete binding that is also the click callback target. Its seven ClickListener instances carry
 * source ids 1 to 7, which onItemClick uses to choose the view model call.
 */
public class ProfileDetailFragmentBindingImpl extends BasicDetailsBinding implements app.listeners.ClickListener.ItemClickCallback {

  /**
   * Maps the layout ids of views that have an id but no binding expression to their slot in the
   * bindings array, which fills slots 17 to 35, while lower slots are found by their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has no nested bindings to resolve.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_margin_start, 17);
    sViewsWithIds.put(R.id.guideline_margin_end, 18);
    sViewsWithIds.put(R.id.view10, 19);
    sViewsWithIds.put(R.id.img_festive_bg, 20);
    sViewsWithIds.put(R.id.img_festive_top_image, 21);
    sViewsWithIds.put(R.id.img_festive_start_image, 22);
    sViewsWithIds.put(R.id.guideline_festive, 23);
    sViewsWithIds.put(R.id.img_festive_end_image, 24);
    sViewsWithIds.put(R.id.view_rounded, 25);
    sViewsWithIds.put(R.id.img_card_bg_gradient, 26);
    sViewsWithIds.put(R.id.txt_message, 27);
    sViewsWithIds.put(R.id.txt_sms, 28);
    sViewsWithIds.put(R.id.img_festive_bottom_image, 29);
    sViewsWithIds.put(R.id.lyt_name, 30);
    sViewsWithIds.put(R.id.lyt_id_video, 31);
    sViewsWithIds.put(R.id.img_verified, 32);
    sViewsWithIds.put(R.id.view_bottom_margin_basic_info, 33);
    sViewsWithIds.put(R.id.img_this_is_how, 34);
    sViewsWithIds.put(R.id.txt_this_is_how, 35);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * The root and the profile image frame are kept only in this class, and the superclass gets the
   * other views through the constructor call below.
   */
  private final android.widget.ImageView profileImageFrame;
  // listeners
  private final android.view.View.OnClickListener mClickCallback5;
  private final android.view.View.OnClickListener mClickCallback1;
  private final android.view.View.OnClickListener mClickCallback6;
  private final android.view.View.OnClickListener mClickCallback2;
  private final android.view.View.OnClickListener mClickCallback3;
  private final android.view.View.OnClickListener mClickCallback7;
  private final android.view.View.OnClickListener mClickCallback4;

  /**
   * Holds one bit per dirty input; -1 marks everything until the constructor's invalidateAll
   * replaces it with the full-invalidation bit 0x10.
   */
  private long mDirtyFlags = -1L;
  public ProfileDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and fills a 36-slot array, placing each view at the
    // index given by sViewsWithIds or by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private ProfileDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable objects this binding listens to, matching the single
    // updateRegistration slot 0 used for the basic details. Each following cast takes a view from
    // its mapped slot, so this list and sViewsWithIds must agree.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[26]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[13]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[35]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[33]
        , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[25]
        );
    // Clearing the tags removes the binding markers mapBindings used to find these views, which
    // frees the tag for other code.
    this.guidelineEnd.setTag(null);
    this.favoriteIcon.setTag(null);
    this.favoriteButtonImage.setTag(null);
    this.profilePicIcon.setTag(null);
    this.profilePicImage.setTag(null);
    this.verifiedIcon.setTag(null);
    this.festiveEndImage.setTag(null);
    this.profilePicCircle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.profileImageFrame = (android.widget.ImageView) bindings[2];
    this.profileImageFrame.setTag(null);
    this.htmlDetailText.setTag(null);
    this.nameLayout.setTag(null);
    this.messageText.setTag(null);
    this.smsText.setTag(null);
    this.photoCountText.setTag(null);
    this.photoLabelText.setTag(null);
    this.packageDescriptionText.setTag(null);
    // Links the root view to this binding so DataBindingUtil can find the binding again from the
    // view.
    setRootTag(root);
    // listeners
    mClickCallback5 = new app.listeners.ClickListener(this, 5);
    mClickCallback1 = new app.listeners.ClickListener(this, 1);
    mClickCallback6 = new app.listeners.ClickListener(this, 6);
    mClickCallback2 = new app.listeners.ClickListener(this, 2);
    mClickCallback3 = new app.listeners.ClickListener(this, 3);
    mClickCallback7 = new app.listeners.ClickListener(this, 7);
    mClickCallback4 = new app.listeners.ClickListener(this, 4);
    // Starts with a full invalidation, so the first pass writes every view and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 is part of every mask tested in executeBindings,
        // so any earlier bits would add nothing.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including a pending full invalidation, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 203 expanded flag, 35 basic details, 261 view model
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // An unknown id changes nothing and returns false.
    boolean variableSet = true;
    if (203 == variableId) {
      setExpanded((java.lang.Boolean) variable);
    }
    else if (35 == variableId) {
      setBasicDetails((com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel) variable);
    }
    else if (261 == variableId) {
      setViewModel((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setExpanded(java.lang.Boolean Expanded) {
        // Only stores the flag: no dirty bit is set, no rebind is requested and executeBindings
        // never reads it, so a new value changes no view on its own.
        this.mIsExpanded = Expanded;
    }
    @Override
    public void setBasicDetails(com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel BasicDetails) {
        // Registers this binding as a listener on the new details object in local slot 0 and drops
        // the old one, so later changes inside it arrive at onFieldChange.
        updateRegistration(0, BasicDetails);
        this.mBasicDetails = BasicDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 35 changed, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel ViewModel) {
        // The view model is not registered as observable, so its isProfileReady value is read
        // again only when this setter or a full invalidation sets 0x4 or 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onBasicDetailsChanged((com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onBasicDetailsChanged(com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel BasicDetails, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 13: the favorite status changed
        else if (fieldId == 13) {
            // Sets only 0x8, which reaches the favorite code but not the 0x11 block, so only the
            // favorite drawable is rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id leaves the flags alone and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own pass later.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the values stable for the whole pass, even if a setter runs on another
        // thread.
        BasicDetailsUiModel basicDetails = this.mBasicDetails;
        ProfileDetailViewModel viewModel = this.mViewModel;
        String basicDetailsNumberOfPhotos = null;
        int identityVerifiedVisibility = 0;
        int hasVideoVisibility = 0;
        boolean numberOfPhotosEmpty = false;
        Drawable favoriteDrawable = null;
        String basicDetailsAgeAndPlace = null;
        String basicDetailsImageUrl = null;
        String basicDetailsPackageDesc = null;
        Drawable defaultProfileDrawable = null;
        String basicDetailsProfileId = null;
        int packageDescVisibility = 0;

        // 0x19 covers the details, the favorite field and a full invalidation. Example: if only
        // field 13 changed, dirtyFlags is 0x8. Then 0x8 & 0x19 enters this block, 0x8 & 0x11 is
        // zero so the inner block is skipped, and 0x8 & 0x14 is zero later, so only
        // favoriteButtonImage is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean basicDetailsIdentityVerified = false;
                boolean basicDetailsPackageDescShow = false;
                boolean basicDetailsGenderMale = false;
                boolean basicDetailsHasVideo = false;
                // With null details every flag stays false and every string null, so the flagged
                // views become GONE, the female default drawable is picked and the texts are set
                // to null.
                if (basicDetails != null) {
                    // read basicDetails.identityVerified
                    basicDetailsIdentityVerified = basicDetails.getIdentityVerified();
                    // read basicDetails.profileId
                    basicDetailsProfileId = basicDetails.getProfileId();
                    // read basicDetails.packageDescShow
                    basicDetailsPackageDescShow = basicDetails.getPackageDescShow();
                    // read basicDetails.ageAndPlace
                    basicDetailsAgeAndPlace = basicDetails.getAgeAndPlace();
                    // read basicDetails.imageUrl
                    basicDetailsImageUrl = basicDetails.getImageUrl();
                    // read basicDetails.genderMale
                    basicDetailsGenderMale = basicDetails.getGenderMale();
                    // read basicDetails.numberOfPhotos
                    basicDetailsNumberOfPhotos = basicDetails.getNumberOfPhotos();
                    // read basicDetails.packageDesc
                    basicDetailsPackageDesc = basicDetails.getPackageDesc();
                    // read basicDetails.hasVideo
                    basicDetailsHasVideo = basicDetails.getHasVideo();
                }
                // These bits record which branch was taken, and the only one this method tests
                // again is 0x80000, set further down.
                if((dirtyFlags & 0x11L) != 0) {
                    if(basicDetailsIdentityVerified) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(basicDetailsPackageDescShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(basicDetailsGenderMale) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(basicDetailsHasVideo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Each boolean maps to VISIBLE or GONE, and GONE also removes the view from
                // layout, unlike INVISIBLE.
                identityVerifiedVisibility = basicDetailsIdentityVerified ? View.VISIBLE : View.GONE;
                packageDescVisibility = basicDetailsPackageDescShow ? View.VISIBLE : View.GONE;
                // Picks a default drawable from the image view's own context; false, including the
                // case of null details, selects the female one.
                defaultProfileDrawable = basicDetailsGenderMale
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profilePicImage.getContext(), R.drawable.ic_male_user_default)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profilePicImage.getContext(), R.drawable.ic_female_user_default);
                hasVideoVisibility = basicDetailsHasVideo ? View.VISIBLE : View.GONE;
                // A null count is treated as not empty, so it takes the 0x80000 branch below.
                if (basicDetailsNumberOfPhotos != null) {
                    numberOfPhotosEmpty = basicDetailsNumberOfPhotos.isEmpty();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(numberOfPhotosEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Read outside the 0x11 block so that a favorite-only change (0x8) still refreshes it.
            boolean basicDetailsFavoriteStatus = false;
            if (basicDetails != null) {
                // read basicDetails.favoriteStatus
                basicDetailsFavoriteStatus = basicDetails.get_favoriteStatus();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(basicDetailsFavoriteStatus) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Chooses between two favorite drawables according to the status.
            favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteButtonImage.getContext(),
                    basicDetailsFavoriteStatus ? R.drawable.ic_favorited_profile_detail
                    : R.drawable.ic_favorite_profile_detail);
        }
        int profileReadyVisibility = 0;
        // 0x14 covers the view model or a full invalidation, and a null view model counts as not
        // ready, which gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean viewModelIsProfileReady = false;
            if (viewModel != null) {
                // read viewModel.isProfileReady
                viewModelIsProfileReady = viewModel.isProfileReady();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelIsProfileReady) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            profileReadyVisibility = viewModelIsProfileReady ? View.VISIBLE : View.GONE;
        }
        boolean hidePhotoCount = false;
        // Tests for "0" only on the non-empty branch. Examples: "0" gives true and the count is
        // GONE; "" skips this test and is hidden below; "5" stays VISIBLE; null fails the null
        // check and stays VISIBLE.
        if ((dirtyFlags & 0x80000L) != 0 && basicDetailsNumberOfPhotos != null) {
            // read basicDetails.numberOfPhotos.equals("0")
            hidePhotoCount = basicDetailsNumberOfPhotos.equals("0");
        }
        int photoCountVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            // an empty photo count is hidden like a zero one
            if (numberOfPhotosEmpty) {
                hidePhotoCount = true;
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(hidePhotoCount) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            photoCountVisibility = hidePhotoCount ? View.GONE : View.VISIBLE;
        }

        // Listeners are attached only on a full invalidation, and because they read mViewModel at
        // click time, a new view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setDebounceListener(this.guidelineEnd, mClickCallback2);
            BindingAdapters.setDebounceListener(this.favoriteIcon, mClickCallback3);
            BindingAdapters.setDebounceListener(this.favoriteButtonImage, mClickCallback4);
            BindingAdapters.setDebounceListener(this.profilePicIcon, mClickCallback7);
            BindingAdapters.setDebounceListener(this.profilePicImage, mClickCallback1);
            BindingAdapters.setDebounceListener(this.messageText, mClickCallback5);
            BindingAdapters.setDebounceListener(this.smsText, mClickCallback6);
        }
        // favoriteIcon and photoLabelText follow hasVideo, verifiedIcon and packageDescriptionText
        // follow packageDescShow, and profilePicCircle follows identityVerified.
        if ((dirtyFlags & 0x11L) != 0) {
            this.favoriteIcon.setVisibility(hasVideoVisibility);
            // The default drawable is applied first, and loadImage is then called with the URL,
            // which is null when the details are null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profilePicImage, defaultProfileDrawable);
            BindingAdapters.loadImage(this.profilePicImage, basicDetailsImageUrl);
            this.verifiedIcon.setVisibility(packageDescVisibility);
            this.profilePicCircle.setVisibility(identityVerifiedVisibility);
            // Receives the whole details object, null included, rather than a single field.
            BindingAdapters.lockVisibility(this.profileImageFrame, basicDetails);
            BindingAdapters.setHtmlTextValue(this.htmlDetailText, basicDetailsAgeAndPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLayout, basicDetailsProfileId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoCountText, basicDetailsNumberOfPhotos);
            this.photoCountText.setVisibility(photoCountVisibility);
            this.photoLabelText.setVisibility(hasVideoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageDescriptionText, basicDetailsPackageDesc);
            this.packageDescriptionText.setVisibility(packageDescVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // favoriteDrawable is computed under the same 0x19 mask in this pass, so it is never
            // left over from an earlier pass.
            BindingAdapters.loadStaticImage(this.favoriteButtonImage, favoriteDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Driven by isProfileReady from the view model, not by the details.
            this.festiveEndImage.setVisibility(profileReadyVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The source id names the view that was clicked: 1 profilePicImage, 2 guidelineEnd, 3
        // favoriteIcon, 4 favoriteButtonImage, 5 messageText, 6 smsText and 7 profilePicIcon,
        // matching the pairs set in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ProfileDetailViewModel viewModel = this.mViewModel;
                // A click that arrives before a view model is set is dropped without any call.
                if (viewModel != null) {
                    viewModel.onProfileImageClick();
                }
                break;
            }
            case 2: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onGuidelineEndClick();
                }
                break;
            }
            case 3: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onVideoClick();
                }
                break;
            }
            case 4: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onFavoriteClick();
                }
                break;
            }
            case 5: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onMessageClick();
                }
                break;
            }
            case 6: {
                // Sources 5 and 6 both end in onMessageClick.
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onMessageClick();
                }
                break;
            }
            case 7: {
                ProfileDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onActionClick(14);
                }
                break;
            }
            default:
                // Any id outside 1 to 7 does nothing.
                break;
        }
    }
}
