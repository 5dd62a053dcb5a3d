/*
 * Abstract data-binding base for the layout inflated from fragment_astro_match. It keeps a status
 * bar, toolbar, search field with its icon and container, a submit button, title and subtitle,
 * twelve sign texts, seven star texts and two dividers. Both inflate overloads build it through
 * ViewDataBinding, the one-argument form passing the default binding component. The getters at the
 * end are not fields. Each searches the root's view tree by id on every call and returns null when
 * the inflated layout has no such id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.myaccount.astro.LorbeNoViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class LorbeNoFragmentBinding extends ViewDataBinding {

  @Bindable
  protected LorbeNoViewModel mLorbeNoViewModel;

  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final CustomEditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * signOneText through signTwelveText are filled from twelve consecutive constructor arguments,
   * so their order here must match the order a subclass passes them.
   */
  @NonNull
  public final CustomTextView signOneText;

  @NonNull
  public final CustomTextView signTwoText;

  @NonNull
  public final CustomTextView signThreeText;

  @NonNull
  public final CustomTextView signFourText;

  @NonNull
  public final CustomTextView signFiveText;

  @NonNull
  public final CustomTextView signSixText;

  @NonNull
  public final CustomTextView signSevenText;

  @NonNull
  public final CustomTextView signEightText;

  @NonNull
  public final CustomTextView signNineText;

  @NonNull
  public final CustomTextView signTenText;

  @NonNull
  public final CustomTextView signElevenText;

  @NonNull
  public final CustomTextView signTwelveText;

  /**
   * starOneText through starSevenText follow the sign texts in the constructor in the same
   * positional way.
   */
  @NonNull
  public final CustomTextView starOneText;

  @NonNull
  public final CustomTextView starTwoText;

  @NonNull
  public final CustomTextView starThreeText;

  @NonNull
  public final CustomTextView starFourText;

  @NonNull
  public final CustomTextView starFiveText;

  @NonNull
  public final CustomTextView starSixText;

  @NonNull
  public final CustomTextView starSevenText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * The superclass is set up first, then each of the twenty-nine views is stored exactly as
   * passed, without null checks.
   */
  protected LorbeNoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, CustomButton submitButton, CustomEditText searchEditText,
      ImageView searchIcon, LinearLayout searchLayout, Toolbar toolbar, CustomTextView titleText,
      CustomTextView subtitleText, CustomTextView signOneText, CustomTextView signTwoText,
      CustomTextView signThreeText, CustomTextView signFourText, CustomTextView signFiveText,
      CustomTextView signSixText, CustomTextView signSevenText, CustomTextView signEightText,
      CustomTextView signNineText, CustomTextView signTenText, CustomTextView signElevenText,
      CustomTextView signTwelveText, CustomTextView starOneText, CustomTextView starTwoText,
      CustomTextView starThreeText, CustomTextView starFourText, CustomTextView starFiveText,
      CustomTextView starSixText, CustomTextView starSevenText, View dividerOne, View dividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.submitButton = submitButton;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.signOneText = signOneText;
    this.signTwoText = signTwoText;
    this.signThreeText = signThreeText;
    this.signFourText = signFourText;
    this.signFiveText = signFiveText;
    this.signSixText = signSixText;
    this.signSevenText = signSevenText;
    this.signEightText = signEightText;
    this.signNineText = signNineText;
    this.signTenText = signTenText;
    this.signElevenText = signElevenText;
    this.signTwelveText = signTwelveText;
    this.starOneText = starOneText;
    this.starTwoText = starTwoText;
    this.starThreeText = starThreeText;
    this.starFourText = starFourText;
    this.starFiveText = starFiveText;
    this.starSixText = starSixText;
    this.starSevenText = starSevenText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  @NonNull
  public static LorbeNoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns the component last set with setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToParent is false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static LorbeNoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // fragment_astro_match must be a data-binding layout whose binding is this type, since the
    // result is cast to LorbeNoFragmentBinding.
    return ViewDataBinding.<LorbeNoFragmentBinding>inflateInternal(inflater, R.layout.fragment_astro_match, null, false, bindingComponent);
  }

  /**
   * The implementing subclass stores the model in mLorbeNoViewModel and schedules a rebind.
   */
  public abstract void setLorbeNoViewModel(LorbeNoViewModel lorbeNoViewModel);

  /** The fourth_view view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getFourthView() {
    // findViewById infers CustomTextView from the return type, so a view of another class under
    // this id throws ClassCastException here rather than at the caller.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.fourth_view);
  }

  /** The language_view view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLanguageView() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.language_view);
  }

  /** The match_count_view view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMatchCountView() {
    // Like every getter below, the result is not cached, so a repeated call walks the view tree
    // again.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.match_count_view);
  }

  /** The primary_view view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getPrimaryView() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.primary_view);
  }

  /** The quaternary_view view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getQuaternaryView() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.quaternary_view);
  }

  /** The secondary_view view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSecondaryView() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.secondary_view);
  }

  /** The tertiary_view view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTertiaryView() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tertiary_view);
  }

  /** The third_view view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getThirdView() {
    // third_view and tertiary_view are distinct ids, each looked up separately, as are fourth_view
    // and quaternary_view.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.third_view);
  }
}
