/*
 * Binds a profile-detail layout to a BasicDetailsUiModel, a nullable Boolean profile flag and a
 * ProfileDetailViewModel, and routes six click sources back to that view model. Setters and
 * observable callbacks only record work as bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings later takes and clears those bits, computes texts, colours, drawables
 * and visibilities, and writes only the views whose bits are set. Bit 0x80 is set by invalidateAll
 * and is part of every mask, so the first pass after construction writes every bound view and
 * attaches the click listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.listeners.ClickListener;
import com.renvofen.m4marry.BR;
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * The superclass declares the view fields and variable slots; this class fills them from the
 * mapped view array and serves as the click callback for its own listeners.
 */
public class ProfileDetailBinding3 extends ProfileDetailBinding2 implements ClickListener.ItemClickCallback {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to fixed slots 24 to 48 of the array built by mapBindings; slots 0 to 23 hold
   * the remaining views, which the constructor finds by index.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_start, 24);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_end, 25);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.card_right_match, 26);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.img_right_match, 27);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_right_match, 28);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.card_congrats, 29);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.img_like, 30);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_message_congrats, 31);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_decline_message, 32);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.img_decline, 33);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.card_about, 34);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_details_about, 35);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_trust_badge, 36);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.view_identity, 37);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_identity, 38);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_identity, 39);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.view_reference, 40);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_reference, 41);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_reference, 42);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.view_contact, 43);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_contact, 44);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_contact, 45);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_add_credibility, 46);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.img_this_is_how, 47);
    sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_this_is_how, 48);
  }
  // views
  private final ConstraintLayout rootLayout;
  private final ImageView imageDividerStart;
  private final ImageView imageDividerEnd;
  /**
   * Six final listeners, created once in the constructor and attached only during a full rebind.
   */
  private final View.OnClickListener mDebounceListener1;
  private final View.OnClickListener mDebounceListener2;
  private final View.OnClickListener mDebounceListener3;
  private final View.OnClickListener mDebounceListener4;
  private final View.OnClickListener mDebounceListener5;
  private final View.OnClickListener mDebounceListener6;
  // Standard Constructor
  public ProfileDetailBinding3(
      DataBindingComponent bindingComponent,
      View root
  ) {
    // Builds a 49-slot array covering indexes 0 to 48 by walking the view tree under root; a slot
    // that is not filled stays null, and the casts below pass null through.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49,
        sIncludes, sViewsWithIds));
  }
  private ProfileDetailBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count because only one observable is watched: basicDetails in
    // slot 0. Each cast must match the view type at that array index, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 1
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[34]
        , (androidx.cardview.widget.CardView) bindings[29]
        , (androidx.cardview.widget.CardView) bindings[26]
        , (androidx.constraintlayout.widget.Guideline) bindings[25]
        , (androidx.constraintlayout.widget.Guideline) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (android.widget.ImageView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[47]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[44]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[35]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[38]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[31]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[41]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[48]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[23]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[36]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16]
        , (android.view.View) bindings[43]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[40]
        );
    // Clears the tag each bound view carried for mapBindings to find it, so these views hold a
    // null tag once the binding keeps direct references.
    this.tvPrimary.setTag(null);
    this.tvSecondary.setTag(null);
    this.ivIconOne.setTag(null);
    this.ivTypeTwo.setTag(null);
    this.ivIconTwo.setTag(null);
    this.ivIconFour.setTag(null);
    this.circleImageOne.setTag(null);
    this.circleImageTwo.setTag(null);
    // The root and the two divider images are held here rather than in the superclass; the
    // dividers are only toggled by the photo-protected visibility.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageDividerStart = (android.widget.ImageView) bindings[2];
    this.imageDividerStart.setTag(null);
    this.imageDividerEnd = (android.widget.ImageView) bindings[7];
    this.imageDividerEnd.setTag(null);
    this.textValue2.setTag(null);
    this.textValue3.setTag(null);
    this.textValue4.setTag(null);
    this.textValue5.setTag(null);
    this.textValue6.setTag(null);
    this.textValue9.setTag(null);
    this.textValue11.setTag(null);
    this.textValue13.setTag(null);
    this.textValue15.setTag(null);
    this.textValue16.setTag(null);
    this.textValue17.setTag(null);
    this.textValue18.setTag(null);
    this.viewDivider0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mDebounceListener1 = new ClickListener(this, 5);
    mDebounceListener2 = new ClickListener(this, 6);
    mDebounceListener3 = new ClickListener(this, 3);
    mDebounceListener4 = new ClickListener(this, 4);
    mDebounceListener5 = new ClickListener(this, 1);
    mDebounceListener6 = new ClickListener(this, 2);
    // invalidateAll must run after the listeners exist, because the first executeBindings pass,
    // driven by bit 0x80, attaches them. The source id given to each ClickListener matches a case
    // in onItemClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x80 alone, which also overrides the all-ones starting
        // value of mDirtyFlags. Every mask in executeBindings includes 0x80, so the next pass
        // recomputes and writes everything.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit counts as pending until executeBindings clears the field. That includes 0x8
    // from setViewModel, which no binding block reads.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Routes a variable id to its typed setter and returns false for unknown ids; a value of the
    // wrong type under a known id throws ClassCastException at the cast.
    if (197 == variableId) {
      setPersonalDetails((PersonalDetailsUiModel) variable);
    }
    else if (203 == variableId) {
      setHasProfile((Boolean) variable);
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
  public void setViewModel(ProfileDetailViewModel ViewModel) {
    // onItemClick reads the view model only at click time, so bit 0x8 just marks the change; no
    // block in executeBindings depends on it.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(261);
    super.requestRebind();
  }

  @Override
  public void setBasicDetails(BasicDetailsUiModel BasicDetails) {
    // Registers the new object as observable slot 0 before storing it, which drops the listener on
    // the previous object, so later property changes arrive through onFieldChange. Bit 0x1 then
    // refreshes every basic-details block, since 0x1 is part of masks 0x81, 0x91, 0xa1 and 0xc1.
    updateRegistration(0, BasicDetails);
    this.mBasicDetails = BasicDetails;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged reports the change under the same id that setVariable maps to this
    // setter.
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setPersonalDetails(PersonalDetailsUiModel PersonalDetails) {
    this.mPersonalDetails = PersonalDetails;
  }
  @Override
  public void setHasProfile(Boolean HasProfile) {
    // Bit 0x4 drives only the 0x84 blocks, so a change here touches just textValue18 and
    // viewDivider0.
    this.mHasProfile = HasProfile;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(203);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot id is ignored; a true result
    // tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBasicDetails((BasicDetailsUiModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBasicDetails(BasicDetailsUiModel BasicDetails, int fieldId) {
    // A whole-object change sets 0x1 and refreshes everything taken from basicDetails. Field ids
    // 6, 5 and 9 set 0x10, 0x20 and 0x40, which only the congrats-title (0x91),
    // congrats-description (0xa1) and decline-description (0xc1) blocks read. For example, a
    // change with field id 5 leaves mDirtyFlags at 0x20, so the next pass calls only
    // get_congratsDesc and rewrites textValue5. Any other field id returns false and nothing is
    // redrawn.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 6) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 9) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Each case copies mViewModel into a local once and does nothing if it is null, so a click
    // before setViewModel is ignored. Tracing the constructor and executeBindings: id 1 comes from
    // tvSecondary, 2 from tvPrimary, 3 from ivTypeTwo, 4 from textValue18, 5 from viewDivider0 and
    // 6 from textValue15.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // ProfileDetailViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ProfileDetailViewModel
        ProfileDetailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.fetchProfileStatus();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // ProfileDetailViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ProfileDetailViewModel
        ProfileDetailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSecondaryAction();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // ProfileDetailViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ProfileDetailViewModel
        ProfileDetailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.resetInterestDeclineStatus();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // ProfileDetailViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ProfileDetailViewModel
        ProfileDetailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // textValue18 passes section 1, while viewDivider0 and textValue15 both pass section 2
            // in cases 5 and 6.
            viewModel.onSectionClick(1);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // ProfileDetailViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ProfileDetailViewModel
        ProfileDetailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSectionClick(2);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // ProfileDetailViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ProfileDetailViewModel
        ProfileDetailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSectionClick(2);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the pending bits in one locked step. A setter that runs while binding is
    // under way sets fresh bits, and its rebind request produces another pass rather than being
    // lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the variables once into locals so the whole pass works from one snapshot even if a
    // setter replaces them partway through.
    java.lang.Boolean hasProfile = mHasProfile;
    boolean hasProfileAndroidxDatabindingViewDataBindingSafeUnboxHasProfile = false;
    int hasProfileViewVISIBLEViewGONE = 0;
    com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel basicDetails = mBasicDetails;
    boolean identityVerified = false;
    boolean referenceVerified = false;
    boolean contactVerified = false;
    boolean genderMale = false;
    boolean photoProtected = false;
    String basicDetailsRightMaxText = null;
    String basicDetailsActionInterestAcceptedSection = null;
    String basicDetailsProfileCreatedBy = null;
    String basicDetailsImageUrl = null;
    String basicDetailsAboutUserTitle = null;
    String basicDetailsSendOrRespondRightMaxText = null;
    String basicDetailsCongratsTitle = null;
    String basicDetailsCongratsDesc = null;
    String basicDetailsDeclineDesc = null;
    String identityVerifiedText = null;
    String referenceVerifiedText = null;
    String contactVerifiedText = null;
    int identityTextColor = 0;
    int referenceTextColor = 0;
    int contactTextColor = 0;
    int identityIconTint = 0;
    int referenceIconTint = 0;
    int contactIconTint = 0;
    Drawable circleImageOnePlaceholder = null;
    Drawable circleImageTwoPlaceholder = null;
    int photoProtectedVisibility = 0;

    if ((dirtyFlags & 0x84L) != 0) {
            // safeUnbox turns a null hasProfile into false, so with no value set, textValue18 and
            // viewDivider0 become GONE.
            hasProfileAndroidxDatabindingViewDataBindingSafeUnboxHasProfile = ViewDataBinding.safeUnbox(hasProfile);
        // the dirty flags also record which branch each conditional took
        if((dirtyFlags & 0x84L) != 0) {
            if(hasProfileAndroidxDatabindingViewDataBindingSafeUnboxHasProfile) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
        }
            hasProfileViewVISIBLEViewGONE = ((hasProfileAndroidxDatabindingViewDataBindingSafeUnboxHasProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // 0xf1 is the union of the four basic-details masks 0x81, 0x91, 0xa1 and 0xc1, so this check
    // skips every getter call when none of them is dirty.
    if ((dirtyFlags & 0xf1L) != 0) {

        if ((dirtyFlags & 0x81L) != 0) {

                // With basicDetails null, every flag stays false and every string null. The pass
                // then shows not-verified labels in the grey colours, the female default
                // placeholders and hidden dividers, and sets null text on the string views.
                if (basicDetails != null) {
                    identityVerified = basicDetails.getIdentityVerified();
                    basicDetailsRightMaxText = basicDetails.getRightMaxText();
                    referenceVerified = basicDetails.getReferenceVerified();
                    basicDetailsActionInterestAcceptedSection = basicDetails.getActionInterestAcceptedSection();
                    basicDetailsProfileCreatedBy = basicDetails.getProfileCreatedBy();
                    basicDetailsImageUrl = basicDetails.getImageUrl();
                    contactVerified = basicDetails.getContactVerified();
                    basicDetailsAboutUserTitle = basicDetails.getAboutUserTitle();
                    basicDetailsSendOrRespondRightMaxText = basicDetails.getSendOrRespondRightMaxText();
                    genderMale = basicDetails.getGenderMale();
                    photoProtected = basicDetails.getPhotoProtected();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(identityVerified) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(referenceVerified) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(contactVerified) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(genderMale) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(photoProtected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Each verification flag chooses both a label and two colours. Verified uses that
                // section's own colour for text and icon; unverified uses text_color_lighter_grey
                // for text and colorLighterGray for the icon. Strings and colours are read through
                // the target view's resources.
                identityVerifiedText = ((identityVerified) ? (textValue9.getResources().getString(com.renvofen.m4marry.R.string.txt_verified)) : (textValue9.getResources().getString(com.renvofen.m4marry.R.string.txt_not_verified)));
                identityIconTint = ((identityVerified) ? (ViewDataBinding.getColorFromResource(ivIconTwo, com.renvofen.m4marry.R.color.color_identity)) : (ViewDataBinding.getColorFromResource(ivIconTwo, com.renvofen.m4marry.R.color.colorLighterGray)));
                identityTextColor = ((identityVerified) ? (ViewDataBinding.getColorFromResource(textValue9, com.renvofen.m4marry.R.color.color_identity)) : (ViewDataBinding.getColorFromResource(textValue9, com.renvofen.m4marry.R.color.text_color_lighter_grey)));
                referenceTextColor = ((referenceVerified) ? (ViewDataBinding.getColorFromResource(textValue13, com.renvofen.m4marry.R.color.color_reference)) : (ViewDataBinding.getColorFromResource(textValue13, com.renvofen.m4marry.R.color.text_color_lighter_grey)));
                referenceVerifiedText = ((referenceVerified) ? (textValue13.getResources().getString(com.renvofen.m4marry.R.string.txt_verified)) : (textValue13.getResources().getString(com.renvofen.m4marry.R.string.txt_not_verified)));
                referenceIconTint = ((referenceVerified) ? (ViewDataBinding.getColorFromResource(ivIconFour, com.renvofen.m4marry.R.color.color_reference)) : (ViewDataBinding.getColorFromResource(ivIconFour, com.renvofen.m4marry.R.color.colorLighterGray)));
                contactVerifiedText = ((contactVerified) ? (textValue2.getResources().getString(com.renvofen.m4marry.R.string.txt_verified)) : (textValue2.getResources().getString(com.renvofen.m4marry.R.string.txt_not_verified)));
                contactTextColor = ((contactVerified) ? (ViewDataBinding.getColorFromResource(textValue2, com.renvofen.m4marry.R.color.color_contact)) : (ViewDataBinding.getColorFromResource(textValue2, com.renvofen.m4marry.R.color.text_color_lighter_grey)));
                contactIconTint = ((contactVerified) ? (ViewDataBinding.getColorFromResource(ivIconOne, com.renvofen.m4marry.R.color.color_contact)) : (ViewDataBinding.getColorFromResource(ivIconOne, com.renvofen.m4marry.R.color.colorLighterGray)));
                // Both avatars get the same placeholder: male when genderMale is true, female
                // otherwise.
                circleImageTwoPlaceholder = genderMale
                        ? AppCompatResources.getDrawable(circleImageTwo.getContext(), com.renvofen.m4marry.R.drawable.ic_male_user_default)
                        : AppCompatResources.getDrawable(circleImageTwo.getContext(), com.renvofen.m4marry.R.drawable.ic_female_user_default);
                circleImageOnePlaceholder = genderMale
                        ? AppCompatResources.getDrawable(circleImageOne.getContext(), com.renvofen.m4marry.R.drawable.ic_male_user_default)
                        : AppCompatResources.getDrawable(circleImageOne.getContext(), com.renvofen.m4marry.R.drawable.ic_female_user_default);
                // photoProtected true shows both divider images; false removes them from layout
                // with GONE.
                photoProtectedVisibility = ((photoProtected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each of these three getters runs when the whole object changed (0x1), on a full
        // invalidate (0x80), or when only its own property bit (0x10, 0x20 or 0x40) is set.
        if ((dirtyFlags & 0x91L) != 0) {

                if (basicDetails != null) {
                    basicDetailsCongratsTitle = basicDetails.get_congratsTitle();
                }
        }

        if ((dirtyFlags & 0xa1L) != 0) {

                if (basicDetails != null) {
                    basicDetailsCongratsDesc = basicDetails.get_congratsDesc();
                }
        }

        if ((dirtyFlags & 0xc1L) != 0) {

                if (basicDetails != null) {
                    basicDetailsDeclineDesc = basicDetails.get_declineDesc();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x80L) != 0) {

        // The listeners are final, so they are attached once, on the full pass; a change to
        // basicDetails alone does not reattach them.
        BindingAdapters.setDebounceListener(this.tvPrimary, mDebounceListener6);
        BindingAdapters.setDebounceListener(this.tvSecondary, mDebounceListener5);
        BindingAdapters.setDebounceListener(this.ivTypeTwo, mDebounceListener3);
        BindingAdapters.setDebounceListener(this.textValue15, mDebounceListener2);
        BindingAdapters.setDebounceListener(this.textValue18, mDebounceListener4);
        BindingAdapters.setDebounceListener(this.viewDivider0, mDebounceListener1);
    }
    // Writes every value derived in the 0x81 block together, so these views reflect the same
    // basicDetails snapshot.
    if ((dirtyFlags & 0x81L) != 0) {

        TextViewBindingAdapter.setText(this.tvPrimary, basicDetailsActionInterestAcceptedSection);
        // Each placeholder is set before loadImage runs for that view, and both avatars receive
        // the same image URL.
        ImageViewBindingAdapter.setImageDrawable(this.circleImageOne, circleImageOnePlaceholder);
        BindingAdapters.loadImage(this.circleImageOne, basicDetailsImageUrl);
        ImageViewBindingAdapter.setImageDrawable(this.circleImageTwo, circleImageTwoPlaceholder);
        BindingAdapters.loadImage(this.circleImageTwo, basicDetailsImageUrl);
        this.imageDividerStart.setVisibility(photoProtectedVisibility);
        this.imageDividerEnd.setVisibility(photoProtectedVisibility);
        TextViewBindingAdapter.setText(this.textValue2, contactVerifiedText);
        this.textValue2.setTextColor(contactTextColor);
        TextViewBindingAdapter.setText(this.textValue4, basicDetailsProfileCreatedBy);
        TextViewBindingAdapter.setText(this.textValue6, basicDetailsRightMaxText);
        TextViewBindingAdapter.setText(this.textValue9, identityVerifiedText);
        this.textValue9.setTextColor(identityTextColor);
        TextViewBindingAdapter.setText(this.textValue11, basicDetailsSendOrRespondRightMaxText);
        TextViewBindingAdapter.setText(this.textValue13, referenceVerifiedText);
        this.textValue13.setTextColor(referenceTextColor);
        TextViewBindingAdapter.setText(this.textValue16, basicDetailsAboutUserTitle);
        // setImageTintList exists only from API 21, so on older platforms this pass leaves the
        // three icons untinted and only the text colour shows verification.
        if(ViewDataBinding.getBuildSdkInt() >= 21) {
            this.ivIconOne.setImageTintList(Converters.convertColorToColorStateList(contactIconTint));
            this.ivIconTwo.setImageTintList(Converters.convertColorToColorStateList(identityIconTint));
            this.ivIconFour.setImageTintList(Converters.convertColorToColorStateList(referenceIconTint));
        }
    }
    // These three texts are written under their own masks, so a single property change rewrites
    // only its own view.
    if ((dirtyFlags & 0xc1L) != 0) {

        TextViewBindingAdapter.setText(this.textValue3, basicDetailsDeclineDesc);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        TextViewBindingAdapter.setText(this.textValue5, basicDetailsCongratsDesc);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        TextViewBindingAdapter.setText(this.textValue17, basicDetailsCongratsTitle);
    }
    // textValue18 and viewDivider0 share the hasProfile visibility, and both are also click
    // sources, so hiding them removes those clicks.
    if ((dirtyFlags & 0x84L) != 0) {

        this.textValue18.setVisibility(hasProfileViewVISIBLEViewGONE);
        this.viewDivider0.setVisibility(hasProfileViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
