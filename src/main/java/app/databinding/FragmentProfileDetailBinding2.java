/*
 * Declares the abstract binding for the profile detail layout. Besides direct views, it holds five
 * bindings of included layouts, each carrying its own views and variables. Thirteen protected
 * fields hold bound variables: ui models, a loading flag, the view model and six
 * ProfileDetailFieldAdapter instances, each stored by a subclass through its own abstract setter.
 * Only basic and personal details can be read back through getters here, and inflate builds the
 * tree from R.layout.fragment_profile_detail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

/**
 * The class is abstract with a protected constructor, so instances come from inflate or a
 * subclass.
 */
public abstract class FragmentProfileDetailBinding2 extends ViewDataBinding {
  public final CustomTextView titleText;

  public final CardView cardView;

  public final Guideline guideline;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  /**
   * This field and the four after it are bindings of included layouts; their inner views are
   * reached through these objects, not through fields of this class.
   */
  public final ProfileFragmentLayoutBinding fragmentBinding;

  public final ProfileDetailLayoutBinding detailBinding;

  public final ProfileBasicLayoutBinding basicBinding;

  public final ProfileInfoLayoutBinding profileBinding;

  public final ProfileBottomLayoutBinding bottomBinding;

  public final LinearLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final CustomTextView textOne;

  public final CustomTextView textTwo;

  public final CustomTextView textThree;

  public final View divider;

  protected ErrorUiModel mErrorModel;

  /**
   * A boxed Boolean, so it can hold null as well as true or false, and any code unboxing it must
   * handle null first.
   */
  protected Boolean mIsLoading;

  /**
   * Null until setViewModel stores a value; no getter is declared for it here.
   */
  protected ProfileDetailViewModel mProfileDetailViewModel;

  protected BasicDetailsUiModel mBasicDetails;

  protected PersonalDetailsUiModel mPersonalDetails;

  protected IxbeNorUiModel mIxbeNor;

  protected LocationMatchesUiModel mLocationMatches;

  /**
   * The six adapter fields share one type, so only the setter's name decides which section gets an
   * adapter; passing the wrong adapter compiles.
   */
  protected ProfileDetailFieldAdapter mProfileHeader;

  protected ProfileDetailFieldAdapter mSecondaryHeader;

  protected ProfileDetailFieldAdapter mSectionOne;

  protected ProfileDetailFieldAdapter mSectionTwo;

  protected ProfileDetailFieldAdapter mSectionThree;

  protected ProfileDetailFieldAdapter mSectionFour;

  /**
   * Argument order must match what the subclass passes. Several neighbours share a type (three
   * ImageView, four CustomTextView), so swapping two compiles but binds the wrong views.
   */
  protected FragmentProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CardView cardView, Guideline guideline, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ProfileFragmentLayoutBinding fragmentBinding,
      ProfileDetailLayoutBinding detailBinding, ProfileBasicLayoutBinding basicBinding,
      ProfileInfoLayoutBinding profileBinding, ProfileBottomLayoutBinding bottomBinding,
      LinearLayout contentLayout, ConstraintLayout rootLayout, NestedScrollView scrollView,
      ProgressBar progressBar, CustomTextView textOne, CustomTextView textTwo,
      CustomTextView textThree, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.guideline = guideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.fragmentBinding = fragmentBinding;
    this.detailBinding = detailBinding;
    this.basicBinding = basicBinding;
    this.profileBinding = profileBinding;
    this.bottomBinding = bottomBinding;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.divider = divider;
  }

  public abstract void setViewModel(ProfileDetailViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component; the two-argument form does the inflating.
   */
  public static FragmentProfileDetailBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailBinding2 inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and leaves the tree unattached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<FragmentProfileDetailBinding2>inflateInternal(inflater, R.layout.fragment_profile_detail, null, false, component);
  }

  /**
   * Returns the value last stored by setBasicDetails, or null before that call.
   */
  public BasicDetailsUiModel getBasicDetails() {
    return mBasicDetails;
  }

  /**
   * Returns the value last stored by setPersonalDetails, or null before that call.
   */
  public PersonalDetailsUiModel getPersonalDetails() {
    return mPersonalDetails;
  }

  /**
   * Each abstract setter is implemented by a subclass, which stores the value in the matching
   * protected field; this class fixes no order for the calls.
   */
  public abstract void setLocationMatches(LocationMatchesUiModel locationMatches);

  public abstract void setPersonalDetails(PersonalDetailsUiModel personalDetails);

  public abstract void setSectionOne(ProfileDetailFieldAdapter sectionOne);

  /**
   * Takes a Boolean, so null is an accepted argument as well as true and false.
   */
  public abstract void setIsLoading(Boolean isLoading);

  public abstract void setProfileHeader(ProfileDetailFieldAdapter profileHeader);

  public abstract void setSectionTwo(ProfileDetailFieldAdapter sectionTwo);

  public abstract void setSecondaryHeader(ProfileDetailFieldAdapter secondaryHeader);

  public abstract void setIxbeNor(IxbeNorUiModel ixbeNor);

  public abstract void setSectionThree(ProfileDetailFieldAdapter sectionThree);

  public abstract void setSectionFour(ProfileDetailFieldAdapter sectionFour);

  public abstract void setBasicDetails(BasicDetailsUiModel basicDetails);

  public abstract void setErrorModel(ErrorUiModel errorModel);
}
