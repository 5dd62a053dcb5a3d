/*
 * Binds a BasicDetailsUiModel, a Boolean flag and a ProfileDetailViewModel onto a profile card
 * layout, and routes taps on its views to the view model. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, recomputes only the values whose bits are set and pushes them into the views. The
 * model is observed through slot 0, so onFieldChange can mark either the whole model or only its
 * favorite state dirty. Click listeners are attached only on the full pass that invalidateAll
 * triggers, and each carries a number that onItemClick switches on.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Extends ProfileDetailBinding5 for the view fields and implements ItemClickCallback, so every
 * ClickListener built in the constructor reports back to onItemClick on this object.
 */
public class BasicDetailsBindingImpl extends ProfileDetailBinding5  implements ClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create and hasPendingBindings
     * only needs to check this object's own bits.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 19 to 36 of the bindings
     * array; slots 0 to 18 hold the views found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_margin_start, 19);
        sViewsWithIds.put(R.id.guideline_margin_end, 20);
        sViewsWithIds.put(R.id.img_festive_bg, 21);
        sViewsWithIds.put(R.id.img_festive_top_image, 22);
        sViewsWithIds.put(R.id.img_festive_start_image, 23);
        sViewsWithIds.put(R.id.guideline_festive, 24);
        sViewsWithIds.put(R.id.img_festive_end_image, 25);
        sViewsWithIds.put(R.id.view_rounded, 26);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 27);
        sViewsWithIds.put(R.id.txt_message, 28);
        sViewsWithIds.put(R.id.txt_shortlist, 29);
        sViewsWithIds.put(R.id.txt_sms, 30);
        sViewsWithIds.put(R.id.img_festive_bottom_image, 31);
        sViewsWithIds.put(R.id.lyt_name, 32);
        sViewsWithIds.put(R.id.lyt_id_video, 33);
        sViewsWithIds.put(R.id.view_bottom_margin_basic_info, 34);
        sViewsWithIds.put(R.id.img_this_is_how, 35);
        sViewsWithIds.put(R.id.txt_this_is_how, 36);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * mboundView15 receives the video text and mboundView2 is passed to lockVisibility; unlike the
     * other bound views, both are kept here instead of in the superclass.
     */
    private final CustomTextView mboundView15;
    private final ImageView mboundView2;
    // listeners
    private final View.OnClickListener mCallback71;
    /**
     * Field suffixes do not match the callback numbers, so go by the number passed to
     * ClickListener in the constructor: mCallback60 carries 1, and mCallback71 carries 6.
     */
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback70;

    /**
     * 37 is the size of the bindings array, one slot for each index from 0 to 36 that the private
     * constructor reads.
     */
    public BasicDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private BasicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single slot 0 that
        // setBasicDetails registers; the casts must keep the superclass parameter order, since two
        // same-typed views swapped here still compile but bind to the wrong widgets.
        super(bindingComponent, root, 1
            , (Guideline) bindings[24]
            , (Guideline) bindings[20]
            , (Guideline) bindings[19]
            , (RoundedView) bindings[27]
            , (ImageView) bindings[10]
            , (ImageView) bindings[21]
            , (ImageView) bindings[31]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[22]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[35]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[16]
            , (LinearLayoutCompat) bindings[33]
            , (ConstraintLayout) bindings[32]
            , (LinearLayout) bindings[13]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[36]
            , (CustomTextView) bindings[6]
            , (View) bindings[34]
            , (RoundedView) bindings[26]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views, so
        // the views can hold ordinary tags afterwards.
        this.imgFlagAction.setTag(null);
        this.imgCardAction.setTag(null);
        this.imgVideo.setTag(null);
        this.imgCardOption.setTag(null);
        this.imgFavorite.setTag(null);
        this.imgExtraAction.setTag(null);
        this.imgProfile.setTag(null);
        this.imgPackageDesc.setTag(null);
        this.lytActions.setTag(null);
        this.lytVideo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtAgeAndPlace.setTag(null);
        this.txtProfileId.setTag(null);
        this.txtDetailsPrimary.setTag(null);
        this.txtDetailsSecondary.setTag(null);
        this.txtNumberOfPhotos.setTag(null);
        this.txtPackageDesc.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback71 = new ClickListener(this, 6);
        mCallback66 = new ClickListener(this, 2);
        mCallback64 = new ClickListener(this, 10);
        mCallback69 = new ClickListener(this, 7);
        mCallback61 = new ClickListener(this, 3);
        mCallback67 = new ClickListener(this, 8);
        mCallback62 = new ClickListener(this, 4);
        mCallback65 = new ClickListener(this, 5);
        mCallback60 = new ClickListener(this, 1);
        mCallback70 = new ClickListener(this, 9);
        // Schedules the first full pass, which is also the only kind of pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which also replaces the all-ones initial value of
            // mDirtyFlags; 0x10 alone falls within every mask executeBindings tests (0x12, 0x19,
            // 0x11, 0x14), so all values are recomputed and the listeners are attached again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed; with no included layouts there is nothing
        // else to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than the three matched here are rejected with false, and no state changes.
        boolean variableSet = true;
        if (203 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (35 == variableId) {
            setBasicDetails((BasicDetailsUiModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((ProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(Boolean Flag) {
        // Bit 0x2 drives only the visibility of imgFlagAction.
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setBasicDetails(BasicDetailsUiModel BasicDetails) {
        // Registers the model in observed slot 0, so its change notifications reach onFieldChange
        // with localFieldId 0; a later call replaces the registration in that slot.
        updateRegistration(0, BasicDetails);
        this.mBasicDetails = BasicDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ProfileDetailViewModel ViewModel) {
        // The view model is not observed; its action layout visibility is read only on a pass
        // where bit 0x4 or 0x10 is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBasicDetails((BasicDetailsUiModel) object, fieldId);
    }
    private boolean onChangeBasicDetails(BasicDetailsUiModel BasicDetails, int fieldId) {
        // Field id 0 stands for a change to the whole model and marks every model-derived value
        // dirty through bit 0x1; field ids other than 0 and 13 return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // field 13 only affects the favorite icon
        if (fieldId == 13) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag
        Boolean flag = mFlag;
        // basicDetails
        BasicDetailsUiModel basicDetails = mBasicDetails;
        // viewModel
        ProfileDetailViewModel viewModel = mViewModel;
        // flag ? View.VISIBLE : View.GONE
        int flagVisibility = 0;
        // These defaults stand when the model is null: null texts, GONE for the package
        // description and video, the female default drawable and a visible photo count.
        String basicDetailsNumberOfPhotos = null;
        String basicDetailsProfileId = null;
        String basicDetailsAgeAndPlace = null;
        String basicDetailsImageUrl = null;
        String basicDetailsVideoText = null;
        String basicDetailsPackageDesc = null;
        int packageDescVisibility = 0;
        int videoVisibility = 0;
        boolean photosEmpty = false;
        Drawable genderDrawable = null;
        Drawable favoriteDrawable = null;
        int actionLayoutVisibility = 0;
        boolean photosHidden = false;
        int photosVisibility = 0;

        // Mask 0x12 is the flag bit plus full invalidation; a null flag unboxes to false, so
        // imgFlagAction becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(flag)
            boolean flagValue = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0x12L) != 0) {
                // Bits from 0x80 upward record which side of each condition was taken; of these,
                // only 0x20000 is read again, at the photo count check.
                dirtyFlags |= flagValue ? 0x100000L : 0x80000L;
            }
            flagVisibility = flagValue ? View.VISIBLE : View.GONE;
        }
        // Mask 0x19 adds the favorite-only bit 0x8 to the model and full-pass bits; when only 0x8
        // is set, the inner 0x11 block is skipped, and only the favorite drawable is recomputed
        // and applied.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean basicDetailsPackageDescShow = false;
                boolean basicDetailsGenderMale = false;
                boolean basicDetailsHasVideo = false;
                if (basicDetails != null) {
                    // read basicDetails.profileId
                    basicDetailsProfileId = basicDetails.getProfileId();
                    // read basicDetails.packageDescShow
                    basicDetailsPackageDescShow = basicDetails.getPackageDescShow();
                    // read basicDetails.ageAndPlace
                    basicDetailsAgeAndPlace = basicDetails.getAgeAndPlace();
                    // read basicDetails.imageUrl
                    basicDetailsImageUrl = basicDetails.getImageUrl();
                    // read basicDetails.videoText
                    basicDetailsVideoText = basicDetails.getVideoText();
                    // read basicDetails.genderMale
                    basicDetailsGenderMale = basicDetails.getGenderMale();
                    // read basicDetails.numberOfPhotos
                    basicDetailsNumberOfPhotos = basicDetails.getNumberOfPhotos();
                    // read basicDetails.packageDesc
                    basicDetailsPackageDesc = basicDetails.getPackageDesc();
                    // read basicDetails.hasVideo
                    basicDetailsHasVideo = basicDetails.getHasVideo();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= basicDetailsPackageDescShow ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= basicDetailsGenderMale ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= basicDetailsHasVideo ? 0x1000L : 0x800L;
                }
                packageDescVisibility = basicDetailsPackageDescShow ? View.VISIBLE : View.GONE;
                // A male model picks ic_male_user_default; anything else, including a null model,
                // picks the female drawable.
                genderDrawable = AppCompatResources.getDrawable(this.imgProfile.getContext(),
                        basicDetailsGenderMale ? R.drawable.ic_male_user_default : R.drawable.ic_female_user_default);
                videoVisibility = basicDetailsHasVideo ? View.VISIBLE : View.GONE;
                // basicDetails.numberOfPhotos != null ? basicDetails.numberOfPhotos.isEmpty() : false
                if (basicDetailsNumberOfPhotos != null) {
                    photosEmpty = basicDetailsNumberOfPhotos.isEmpty();
                }
                // Bit 0x20000 is set for a count that is null or non-empty, which enables the "0"
                // check below.
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= photosEmpty ? 0x40000L : 0x20000L;
                }
            }
            // read basicDetails.get_favoriteStatus()
            boolean basicDetailsGetFavoriteStatus = false;
            // Read outside the 0x11 block so that a favorite-only change still gets a fresh
            // status.
            if (basicDetails != null) {
                basicDetailsGetFavoriteStatus = basicDetails.get_favoriteStatus();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= basicDetailsGetFavoriteStatus ? 0x4000L : 0x2000L;
            }
            favoriteDrawable = AppCompatResources.getDrawable(this.imgFavorite.getContext(),
                    basicDetailsGetFavoriteStatus ? R.drawable.ic_favorited_profile_detail : R.drawable.ic_favorite_profile_detail);
        }
        // Mask 0x14 is the view model bit plus full invalidation; a null view model hides
        // lytActions.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean viewModelActionLayoutVisible = false;
            if (viewModel != null) {
                viewModelActionLayoutVisible = viewModel.isActionLayoutVisible();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= viewModelActionLayoutVisible ? 0x400L : 0x200L;
            }
            actionLayoutVisibility = viewModelActionLayoutVisible ? View.VISIBLE : View.GONE;
        }
        // read basicDetails.numberOfPhotos.equals("0") only when the count is not empty
        if ((dirtyFlags & 0x20000L) != 0 && basicDetailsNumberOfPhotos != null) {
            photosHidden = basicDetailsNumberOfPhotos.equals("0");
        }
        // Worked cases: "" is empty, so photosHidden is forced true and the count is GONE; "0"
        // passes the check above and is also GONE; "5" or null stays VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            if (photosEmpty) {
                photosHidden = true;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= photosHidden ? 0x10000L : 0x8000L;
            }
            photosVisibility = photosHidden ? View.GONE : View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when bit 0x10 is set, which invalidateAll does; imgVideo and lytVideo both
            // lead to onVideoClick, and txtDetailsPrimary and txtDetailsSecondary both lead to
            // onDetailsClick.
            BindingAdapters.setDebounceListener(this.imgFlagAction, mCallback69);
            BindingAdapters.setDebounceListener(this.imgCardAction, mCallback66);
            BindingAdapters.setDebounceListener(this.imgVideo, mCallback70);
            BindingAdapters.setDebounceListener(this.imgCardOption, mCallback61);
            BindingAdapters.setDebounceListener(this.imgFavorite, mCallback62);
            BindingAdapters.setDebounceListener(this.imgExtraAction, mCallback64);
            BindingAdapters.setDebounceListener(this.imgProfile, mCallback60);
            BindingAdapters.setDebounceListener(this.lytVideo, mCallback67);
            BindingAdapters.setDebounceListener(this.txtDetailsPrimary, mCallback65);
            BindingAdapters.setDebounceListener(this.txtDetailsSecondary, mCallback71);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.imgFlagAction.setVisibility(flagVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Also runs for a favorite-only change, so toggling the favorite status swaps just
            // this icon.
            BindingAdapters.loadStaticImage(this.imgFavorite, favoriteDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The gender default drawable is set before loadImage receives the URL, and loadImage
            // is called even when the URL is null.
            ImageViewBindingAdapter.setImageDrawable(this.imgProfile, genderDrawable);
            BindingAdapters.loadImage(this.imgProfile, basicDetailsImageUrl);
            this.imgPackageDesc.setVisibility(packageDescVisibility);
            this.lytVideo.setVisibility(videoVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, basicDetailsVideoText);
            // lockVisibility receives the whole model rather than one property, and it is called
            // whenever model-derived values are refreshed.
            BindingAdapters.lockVisibility(this.mboundView2, basicDetails);
            // Age and place go through setHtmlTextValue, while the other texts use plain setText.
            BindingAdapters.setHtmlTextValue(this.txtAgeAndPlace, basicDetailsAgeAndPlace);
            TextViewBindingAdapter.setText(this.txtProfileId, basicDetailsProfileId);
            TextViewBindingAdapter.setText(this.txtNumberOfPhotos, basicDetailsNumberOfPhotos);
            this.txtNumberOfPhotos.setVisibility(photosVisibility);
            TextViewBindingAdapter.setText(this.txtPackageDesc, basicDetailsPackageDesc);
            // imgPackageDesc and txtPackageDesc share one visibility, taken from packageDescShow.
            this.txtPackageDesc.setVisibility(packageDescVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.lytActions.setVisibility(actionLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int _internalCallbackNumber, View sourceView) {
        // localize variables for thread safety
        // viewModel
        ProfileDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // mViewModel is read once into a local, and a click is dropped when it is null; cases 5
        // and 6 call the same method, cases 8 and 9 call the same method, and case 10 passes 14 to
        // onActionClick.
        switch(_internalCallbackNumber) {
            case 1:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onProfileImageClick();
                }
                break;
            case 2:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onCardActionClick();
                }
                break;
            case 3:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onCardOptionClick();
                }
                break;
            case 4:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onFavoriteClick();
                }
                break;
            case 5:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onDetailsClick();
                }
                break;
            case 6:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onDetailsClick();
                }
                break;
            case 7:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onFlagActionClick();
                }
                break;
            case 8:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onVideoClick();
                }
                break;
            case 9:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onVideoClick();
                }
                break;
            case 10:
                // Trigger callback
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onActionClick(14);
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
