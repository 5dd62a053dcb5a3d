/*
 * Abstract holder for the views of the royal profile-detail fragment layout, and for thirteen
 * bound variable fields. The header, stats, about and contact sub-layouts are exposed as bindings
 * of their own. The variables are UI models for error, personal, basic, partner-preference and
 * location-match data, one ProfileDetailViewModel, six ProfileDetailFieldAdapter sections and an
 * interest flag. Subclasses implement the abstract setters, and instances come from inflate, which
 * lets the data binding library choose the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.ErrorUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentRoyalProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Views inside an included layout are reached through these four include bindings, such as
   * headerInclude, not as fields of this class.
   */
  @NonNull
  public final HeaderBinding headerInclude;

  @NonNull
  public final StatsBinding statsInclude;

  @NonNull
  public final AboutBinding aboutInclude;

  @NonNull
  public final ContactBinding contactInclude;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final View overlay;

  /**
   * Each variable field stays null until subclass code assigns it.
   */
  protected ErrorUiModel mErrorModel;

  protected ProfileDetailViewModel mProfileViewModel;

  protected PersonalDetailsUiModel mPersonalDetails;

  protected BasicDetailsUiModel mBasicDetails;

  protected IxbeNorUiModel mPartnerPreferences;

  /**
   * Unlike the other variable fields, this one has no abstract setter declared here, so only
   * subclass code can give it a value.
   */
  protected LocationMatchesUiModel mLocationMatches;

  /**
   * Six fields share the ProfileDetailFieldAdapter type, one per section, and only their names
   * tell them apart, so each setter must get the adapter meant for its own section.
   */
  protected ProfileDetailFieldAdapter mHeaderSection;

  protected ProfileDetailFieldAdapter mPhotoSection;

  protected ProfileDetailFieldAdapter mContactSection;

  protected ProfileDetailFieldAdapter mFamilySection;

  protected ProfileDetailFieldAdapter mEducationSection;

  protected ProfileDetailFieldAdapter mCareerSection;

  protected Boolean mInterestFlag;

  protected FragmentRoyalProfileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView titleText, CardView cardView, Guideline guideline,
      ImageView photoIcon, ImageView shareIcon, ImageView favouriteIcon, ImageView menuIcon,
      HeaderBinding headerInclude, StatsBinding statsInclude, AboutBinding aboutInclude,
      ContactBinding contactInclude, LinearLayout detailsContainer, ConstraintLayout rootLayout,
      NestedScrollView scrollView, ProgressBar progressBar, CustomTextView nameText,
      CustomTextView ageText, CustomTextView locationText, View overlay) {
    // The fields are final, so every view must be assigned in this constructor; _localFieldCount
    // tells the base class how many observed fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.guideline = guideline;
    this.photoIcon = photoIcon;
    this.shareIcon = shareIcon;
    this.favouriteIcon = favouriteIcon;
    this.menuIcon = menuIcon;
    this.headerInclude = headerInclude;
    this.statsInclude = statsInclude;
    this.aboutInclude = aboutInclude;
    this.contactInclude = contactInclude;
    this.detailsContainer = detailsContainer;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.overlay = overlay;
  }

  public abstract void setErrorModel(@Nullable ErrorUiModel errorModel);

  public abstract void setProfileViewModel(@Nullable ProfileDetailViewModel profileViewModel);

  public abstract void setPersonalDetails(@Nullable PersonalDetailsUiModel personalDetails);

  public abstract void setBasicDetails(@Nullable BasicDetailsUiModel basicDetails);

  /**
   * Basic details is the only variable with a getter here; it returns the field's current value,
   * which is null until assigned.
   */
  @Nullable
  public BasicDetailsUiModel getBasicDetails() {
    return mBasicDetails;
  }

  public abstract void setPartnerPreferences(@Nullable IxbeNorUiModel partnerPreferences);

  public abstract void setHeaderSection(@Nullable ProfileDetailFieldAdapter headerSection);

  public abstract void setPhotoSection(@Nullable ProfileDetailFieldAdapter photoSection);

  public abstract void setContactSection(@Nullable ProfileDetailFieldAdapter contactSection);

  public abstract void setFamilySection(@Nullable ProfileDetailFieldAdapter familySection);

  public abstract void setEducationSection(@Nullable ProfileDetailFieldAdapter educationSection);

  public abstract void setCareerSection(@Nullable ProfileDetailFieldAdapter careerSection);

  public abstract void setInterestFlag(@Nullable Boolean interestFlag);

  @NonNull
  public static FragmentRoyalProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoyalProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to its
    // container or return it from onCreateView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_royal_profile_detail, null, false, component);
  }
}
