package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract binding base for the profile detail layout. It keeps one final reference per view and
 * the bindable variables. The setters are abstract, so a subclass decides how values reach the
 * views.
 */
public abstract class FragmentProfileDetailBinding extends ViewDataBinding {

  /**
   * Boxed Boolean, so the loading flag can be null as well as true or false. Expressions that read
   * it must handle the unset case.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected ProfileDetailViewModel mProfileViewModel;

  @Bindable
  protected PersonalDetailsUiModel mPersonalDetails;

  @Bindable
  protected IxbeNorUiModel mIxbeNor;

  @Bindable
  protected LocationMatchesUiModel mLocationMatches;

  /**
   * mProfileHeader and mSecondaryHeader share the type ProfileDetailFieldAdapter. Setting one
   * leaves the other unchanged.
   */
  @Bindable
  protected ProfileDetailFieldAdapter mProfileHeader;

  @Bindable
  protected ProfileDetailFieldAdapter mSecondaryHeader;

  @NonNull
  public final CardView cardPersonal;

  @NonNull
  public final CardView cardFamily;

  @NonNull
  public final CardView cardPartner;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final CardView cardExtra;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final CircularImageView spouseImage;

  @NonNull
  public final CircularImageView siblingImage;

  @NonNull
  public final CircularImageView familyImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView horoscopeImage;

  @NonNull
  public final CircularImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView heightText;

  @NonNull
  public final CustomTextView religionText;

  @NonNull
  public final CustomTextView casteText;

  @NonNull
  public final CustomTextView educationText;

  @NonNull
  public final CustomTextView occupationText;

  @NonNull
  public final CustomTextView incomeText;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final CustomTextView maritalStatusText;

  @NonNull
  public final CustomTextView motherTongueText;

  @NonNull
  public final CustomTextView starSignText;

  @NonNull
  public final CustomTextView ratingText;

  @NonNull
  public final CustomTextView summaryText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final CustomTextView footnoteText;

  @NonNull
  public final CustomTextView titleTextA;

  @NonNull
  public final CustomTextView titleTextB;

  @NonNull
  public final CustomTextView titleTextC;

  @NonNull
  public final CustomTextView titleTextD;

  @NonNull
  public final CustomTextView titleTextE;

  @NonNull
  public final CustomTextView titleTextF;

  @NonNull
  public final CustomTextView titleTextG;

  @NonNull
  public final CustomTextView titleTextH;

  @NonNull
  public final CustomTextView titleTextI;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * Arguments are matched by position only. Swapping two arguments of the same type, such as two
   * CustomTextView, still compiles but wires the wrong view to the field.
   */
  protected FragmentProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPersonal, CardView cardFamily, CardView cardPartner, CardView cardLocation,
      CardView cardExtra, ConstraintLayout rootLayout, Guideline guidelineStart,
      Guideline guidelineMiddle, Guideline guidelineEnd, ImageView profileImage,
      CircularImageView avatarImage, CircularImageView spouseImage, CircularImageView siblingImage,
      CircularImageView familyImage, View dividerView, ImageView horoscopeImage,
      CircularImageView badgeImage, ImageView iconImage, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      RecyclerView recyclerThree, RecyclerView recyclerFour, CustomTextView nameText,
      CustomTextView heightText, CustomTextView religionText, CustomTextView casteText,
      CustomTextView educationText, CustomTextView occupationText, CustomTextView incomeText,
      CustomTextView locationText, CustomTextView maritalStatusText,
      CustomTextView motherTongueText, CustomTextView starSignText, CustomTextView ratingText,
      CustomTextView summaryText, CustomTextView footerText, CustomTextView footnoteText,
      CustomTextView titleTextA, CustomTextView titleTextB, CustomTextView titleTextC,
      CustomTextView titleTextD, CustomTextView titleTextE, CustomTextView titleTextF,
      CustomTextView titleTextG, CustomTextView titleTextH, CustomTextView titleTextI,
      View dividerOne, View dividerTwo, View dividerThree) {
    // The super call must come first. It passes the count of observed local fields on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPersonal = cardPersonal;
    this.cardFamily = cardFamily;
    this.cardPartner = cardPartner;
    this.cardLocation = cardLocation;
    this.cardExtra = cardExtra;
    this.rootLayout = rootLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.profileImage = profileImage;
    this.avatarImage = avatarImage;
    this.spouseImage = spouseImage;
    this.siblingImage = siblingImage;
    this.familyImage = familyImage;
    this.dividerView = dividerView;
    this.horoscopeImage = horoscopeImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.nameText = nameText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.casteText = casteText;
    this.educationText = educationText;
    this.occupationText = occupationText;
    this.incomeText = incomeText;
    this.locationText = locationText;
    this.maritalStatusText = maritalStatusText;
    this.motherTongueText = motherTongueText;
    this.starSignText = starSignText;
    this.ratingText = ratingText;
    this.summaryText = summaryText;
    this.footerText = footerText;
    this.footnoteText = footnoteText;
    this.titleTextA = titleTextA;
    this.titleTextB = titleTextB;
    this.titleTextC = titleTextC;
    this.titleTextD = titleTextD;
    this.titleTextE = titleTextE;
    this.titleTextF = titleTextF;
    this.titleTextG = titleTextG;
    this.titleTextH = titleTextH;
    this.titleTextI = titleTextI;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  /**
   * These are the only setters declared. The effect of each on the views is defined by the
   * concrete subclass.
   */
  public abstract void setProfileHeader(ProfileDetailFieldAdapter profileHeader);

  public abstract void setLocationMatches(LocationMatchesUiModel locationMatches);

  public abstract void setIxbeNor(IxbeNorUiModel ixbeNor);

  public abstract void setPersonalDetails(PersonalDetailsUiModel personalDetails);

  /**
   * Accepts null, matching the boxed mIsLoading field.
   */
  public abstract void setLoading(Boolean isLoading);

  public abstract void setSecondaryHeader(ProfileDetailFieldAdapter secondaryHeader);

  public abstract void setProfileViewModel(ProfileDetailViewModel profileViewModel);

  protected com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel basicDetails;

  public com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel getBasicDetails() {
    return basicDetails;
  }

  public void setBasicDetails(com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel basicDetails) {
    this.basicDetails = basicDetails;
    // The right-match card (card_right_match), as the about section binds it: shown by displayRightMatch, its texts.
    android.view.View card = getRoot().findViewById(com.renvofen.m4marry.R.id.card_right_match);
    if (card == null || basicDetails == null) return;
    card.setVisibility(basicDetails.getDisplayRightMatch() ? android.view.View.VISIBLE : android.view.View.GONE);
    ((android.widget.TextView) getRoot().findViewById(com.renvofen.m4marry.R.id.txt_desc_right_match)).setText(basicDetails.getRightMaxText());
    ((android.widget.TextView) getRoot().findViewById(com.renvofen.m4marry.R.id.btn_right_match)).setText(basicDetails.getSendOrRespondRightMaxText());
  }


  protected com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter contactAdapter;

  public com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter getContactAdapter() {
    return contactAdapter;
  }

  public void setContactAdapter(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter contactAdapter) {
    this.contactAdapter = contactAdapter;
  }

  protected Boolean isPreview;

  public Boolean getIsPreview() {
    return isPreview;
  }

  public void setIsPreview(Boolean isPreview) {
    this.isPreview = isPreview;
  }

  protected com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter locationAdapter;

  public com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter getLocationAdapter() {
    return locationAdapter;
  }

  public void setLocationAdapter(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter locationAdapter) {
    this.locationAdapter = locationAdapter;
    setSecondaryHeader(locationAdapter);
  }

  protected com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter personalAdapter;

  public com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter getPersonalAdapter() {
    return personalAdapter;
  }

  public void setPersonalAdapter(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter personalAdapter) {
    this.personalAdapter = personalAdapter;
    setProfileHeader(personalAdapter);
  }

  protected com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter professionalAdapter;

  public com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter getProfessionalAdapter() {
    return professionalAdapter;
  }

  public void setProfessionalAdapter(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter professionalAdapter) {
    this.professionalAdapter = professionalAdapter;
  }

  protected com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter referenceAdapter;

  public com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter getReferenceAdapter() {
    return referenceAdapter;
  }

  public void setReferenceAdapter(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter referenceAdapter) {
    this.referenceAdapter = referenceAdapter;
  }

  protected com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter religiousAdapter;

  public com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter getReligiousAdapter() {
    return religiousAdapter;
  }

  public void setReligiousAdapter(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter religiousAdapter) {
    this.religiousAdapter = religiousAdapter;
  }

  protected com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel viewModel;

  public com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel viewModel) {
    this.viewModel = viewModel;
    setProfileViewModel(viewModel);
    // The floating card's express-interest button (txt_header_title), as the landing layout binds it.
    com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(getTxtHeaderTitle(), v -> {
      if (this.viewModel != null) this.viewModel.updateInterestState();
    });
    // The right-match card's button, as the about section binds it (ProfileDetailBinding3: fetchProfileStatus).
    android.view.View rightMatch = getRoot().findViewById(com.renvofen.m4marry.R.id.btn_right_match);
    if (rightMatch != null) com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(rightMatch, v -> {
      if (this.viewModel != null) this.viewModel.fetchProfileStatus();
    });
  }

  public PersonalDetailsUiModel getPersonalDetails() {
    return mPersonalDetails;
  }

  /** The btn_retry view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getBtnRetry() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.btn_retry);
  }

  /** The img_card_bg_gradient view of the layout, as the screens read it. */
  public android.widget.ImageView getImgCardBgGradient() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_card_bg_gradient);
  }

  /** The layout_about view of the layout, as the screens read it. */
  public FragmentProfileDetailBinding getLayoutAbout() {
    return this;
  }

  /** The layout_communication view of the layout, as the screens read it. */
  public FragmentProfileDetailBinding getLayoutCommunication() {
    return this;
  }

  /** The layout_education view of the layout, as the screens read it. */
  public FragmentProfileDetailBinding getLayoutEducation() {
    return this;
  }

  /** The layout_header view of the layout, as the screens read it. */
  public FragmentProfileDetailBinding getLayoutHeader() {
    return this;
  }

  /** The layout_matches view of the layout, as the screens read it. */
  public FragmentProfileDetailBinding getLayoutMatches() {
    return this;
  }

  /** The lyt_content view of the layout, as the screens read it. */
  public android.view.View getLytContent() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_content);
  }

  /** The lyt_error view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLytError() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_error);
  }

  /** The lyt_scroll_content view of the layout, as the screens read it. */
  public androidx.core.widget.NestedScrollView getLytScrollContent() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_scroll_content);
  }

  /** The progress_bar view of the layout, as the screens read it. */
  public android.view.View getProgressBar() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.progress_bar);
  }

  /** The set_error view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSetError() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.set_error);
  }

  /** The txt_header_title view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtHeaderTitle() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_header_title);
  }

  /** The txt_name view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtName() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_name);
  }

  /** The txt_name_locked view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtNameLocked() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_name_locked);
  }

  /** The lyt_preview_alert view of the layout, as the screens read it. */
  public android.widget.LinearLayout getLytPreviewAlert() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_preview_alert);
  }

  /** The lyt_badges view of the layout, as the screens read it. */
  public android.widget.LinearLayout getLytBadges() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_badges);
  }

  /** The lyt_icons view of the layout, as the screens read it. */
  public android.widget.LinearLayout getLytIcons() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_icons);
  }

  /** The lyt_highlights view of the layout, as the screens read it. */
  public android.widget.LinearLayout getLytHighlights() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_highlights);
  }

  /** The txt_profile_id view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtProfileId() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_profile_id);
  }

  /** The txt_verified view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtVerified() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_verified);
  }

  /** The txt_last_seen view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtLastSeen() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_last_seen);
  }

  /** The img_profile view of the layout, as the screens read it. */
  public android.widget.ImageView getImgProfile() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_profile);
  }

  /** The img_festive_top view of the layout, as the screens read it. */
  public android.widget.ImageView getImgFestiveTop() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_festive_top);
  }

  /** The img_festive_left view of the layout, as the screens read it. */
  public android.widget.ImageView getImgFestiveLeft() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_festive_left);
  }

  /** The img_festive_right view of the layout, as the screens read it. */
  public android.widget.ImageView getImgFestiveRight() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_festive_right);
  }

  /** The img_festive_bottom view of the layout, as the screens read it. */
  public android.widget.ImageView getImgFestiveBottom() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_festive_bottom);
  }

  /** The img_festive_center view of the layout, as the screens read it. */
  public android.widget.ImageView getImgFestiveCenter() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_festive_center);
  }

  /** The rv_viewed_profiles view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getRvViewedProfiles() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.rv_viewed_profiles);
  }

  /** The lyt_viewed_profiles view of the layout, as the screens read it. */
  public android.widget.LinearLayout getLytViewedProfiles() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_viewed_profiles);
  }

  /** The txt_view_all view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtViewAll() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_view_all);
  }

  /** The txt_message_first view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtMessageFirst() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_message_first);
  }

  /** The txt_message_second view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtMessageSecond() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_message_second);
  }

  /** The btn_view_communication view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getBtnViewCommunication() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.btn_view_communication);
  }

  /** The rv_education view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getRvEducation() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.rv_education);
  }

  /** The txt_next_meeting view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtNextMeeting() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_next_meeting);
  }

  /** The txt_details_about view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtDetailsAbout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_details_about);
  }

  /** The card_quara_nix view of the layout, as the screens read it. */
  public androidx.cardview.widget.CardView getCardQuaraNix() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.card_quara_nix);
  }

  /** The card_floating_bottom view of the layout, as the screens read it. */
  public androidx.cardview.widget.CardView getCardFloatingBottom() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.card_floating_bottom);
  }

  /** The card_matches view of the layout, as the screens read it. */
  public androidx.cardview.widget.CardView getCardMatches() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.card_matches);
  }

  /** The txt_similar_profiles view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtSimilarProfiles() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_similar_profiles);
  }

  /** The txt_similar_profiles_desc view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtSimilarProfilesDesc() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_similar_profiles_desc);
  }

  /** The rv_similar_profiles view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getRvSimilarProfiles() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.rv_similar_profiles);
  }

  /** The txt_details_about_partner view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtDetailsAboutPartner() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_details_about_partner);
  }

  protected com.renvofen.m4marry.data.models.ErrorUiModel error;

  public void setError(com.renvofen.m4marry.data.models.ErrorUiModel error) {
    this.error = error;
  }

  public static FragmentProfileDetailBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.profile_detail_partner_preference, null, false, null);
  }
}
