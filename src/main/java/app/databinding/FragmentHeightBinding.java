package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.height.HeightViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for R.layout.fragment_height. The constructor fixes all view references, and
 * only the concrete subclass knows how the view model maps onto them.
 */
public abstract class FragmentHeightBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final MotionLayout motionLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final CircleImageView profileImage;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final ImageView imageSix;

  public final ProgressBar progressBar;

  public final NestedScrollView scrollView;

  public final Slider minHeightSlider;

  public final Slider maxHeightSlider;

  public final CustomTextView textOne;

  public final CustomTextView textTwo;

  public final CustomTextView textThree;

  public final CustomTextView textFour;

  public final CustomTextView textFive;

  public final CustomTextView textSix;

  public final CustomTextView textSeven;

  public final CustomTextView textEight;

  public final CustomTextView textNine;

  public final CustomTextView textTen;

  public final CustomTextView textEleven;

  public final CustomTextView textTwelve;

  public final CustomTextView textThirteen;

  public final View dividerOne;

  public final View dividerTwo;

  /**
   * This is the only variable this layout declares. setViewModel is the subclass's hook for
   * storing it and scheduling a rebind.
   */
  protected HeightViewModel mHeightViewModel;

  /**
   * Every view, including the Guidelines and both sliders, must already be resolved when this
   * runs. _localFieldCount goes to ViewDataBinding to size its observer slots.
   */
  protected FragmentHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, MotionLayout motionLayout, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, Guideline startGuideline,
      Guideline endGuideline, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      CircleImageView profileImage, ImageView imageFour, ImageView imageFive, ImageView imageSix,
      ProgressBar progressBar, NestedScrollView scrollView, Slider minHeightSlider,
      Slider maxHeightSlider, CustomTextView textOne, CustomTextView textTwo,
      CustomTextView textThree, CustomTextView textFour, CustomTextView textFive,
      CustomTextView textSix, CustomTextView textSeven, CustomTextView textEight,
      CustomTextView textNine, CustomTextView textTen, CustomTextView textEleven,
      CustomTextView textTwelve, CustomTextView textThirteen, View dividerOne, View dividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.motionLayout = motionLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.profileImage = profileImage;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.minHeightSlider = minHeightSlider;
    this.maxHeightSlider = maxHeightSlider;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  public abstract void setViewModel(HeightViewModel viewModel);

  /**
   * Falls back to the default component from DataBindingUtil, so inflation behaves the same as the
   * component-taking overload with that value.
   */
  public static FragmentHeightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component, which is passed straight to
   * inflateInternal.
   */
  @Deprecated
  public static FragmentHeightBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a detached root. The caller must attach it,
    // and the root's layout_ attributes are not applied until then.
    return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, null, false, component);
  }

  /** The help_icon view of the layout, as the screens read it. */
  public android.widget.ImageView getHelpIcon() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.help_icon);
  }

  /** The info_section view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getInfoSection() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.info_section);
  }

  /** The man_icon view of the layout, as the screens read it. */
  public android.widget.ImageView getManIcon() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.man_icon);
  }

  /** The partner_group view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getPartnerGroup() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.partner_group);
  }

  /** The subtitle_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSubtitleText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.subtitle_text);
  }

  /** The title_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTitleText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.title_text);
  }

  /** The woman_icon view of the layout, as the screens read it. */
  public android.widget.ImageView getWomanIcon() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.woman_icon);
  }

  public com.renvofen.m4marry.ui.main.register.height.HeightViewModel getHeightViewModel() {
    return mHeightViewModel;
  }

  public void setHeightViewModel(com.renvofen.m4marry.ui.main.register.height.HeightViewModel heightViewModel) {
    setViewModel(heightViewModel);
  }

  /** The female_bar view of the layout, as the screens read it. */
  public android.view.View getFemaleBar() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.female_bar);
  }

  /** The male_bar view of the layout, as the screens read it. */
  public android.view.View getMaleBar() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.male_bar);
  }

  /** The max_height_feet view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMaxHeightFeet() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.max_height_feet);
  }

  /** The max_height_inches view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMaxHeightInches() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.max_height_inches);
  }

  /** The min_height_feet view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMinHeightFeet() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.min_height_feet);
  }

  /** The min_height_inches view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMinHeightInches() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.min_height_inches);
  }
}
