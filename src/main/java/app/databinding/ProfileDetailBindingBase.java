/*
 * Binding base for the profile detail card: it holds the card view, two guidelines, eight icons,
 * two constraint layouts, five recycler views, twenty-four text views and six dividers, all passed
 * once to the constructor and kept in final fields. It also declares seven bound variables, the
 * view model, the personal details model, a Boolean flag and four field adapters, each with an
 * abstract setter a subclass implements. The root view and the observed field count go to
 * ViewDataBinding; every other constructor argument lands in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ProfileDetailBindingBase extends ViewDataBinding {
  /**
   * The card container comes first in the constructor, so a subclass passes it before the
   * guidelines.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Guidelines are invisible anchors that other views in a constraint layout position against;
   * they are kept as fields like the visible views.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Numbered 1 to 8 in the order the constructor takes them.
   */
  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final ImageView imageIcon3;

  @NonNull
  public final ImageView imageIcon4;

  @NonNull
  public final ImageView imageIcon5;

  @NonNull
  public final ImageView imageIcon6;

  @NonNull
  public final ImageView imageIcon7;

  @NonNull
  public final ImageView imageIcon8;

  /**
   * contentLayout and detailsLayout share one type, so a subclass that swaps the two arguments
   * still compiles but binds each field to the wrong layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * The same holds for the five RecyclerView arguments: passing them out of order compiles and
   * wires the wrong list.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  @NonNull
  public final RecyclerView recyclerFive;

  /**
   * The twenty-four text views follow the same rule, textOne through textTwentyFour in that order.
   */
  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textTwo;

  @NonNull
  public final CustomTextView textThree;

  @NonNull
  public final CustomTextView textFour;

  @NonNull
  public final CustomTextView textFive;

  @NonNull
  public final CustomTextView textSix;

  @NonNull
  public final CustomTextView textSeven;

  @NonNull
  public final CustomTextView textEight;

  @NonNull
  public final CustomTextView textNine;

  @NonNull
  public final CustomTextView textTen;

  @NonNull
  public final CustomTextView textEleven;

  @NonNull
  public final CustomTextView textTwelve;

  @NonNull
  public final CustomTextView textThirteen;

  @NonNull
  public final CustomTextView textFourteen;

  @NonNull
  public final CustomTextView textFifteen;

  @NonNull
  public final CustomTextView textSixteen;

  @NonNull
  public final CustomTextView textSeventeen;

  @NonNull
  public final CustomTextView textEighteen;

  @NonNull
  public final CustomTextView textNineteen;

  @NonNull
  public final CustomTextView textTwenty;

  @NonNull
  public final CustomTextView textTwentyOne;

  @NonNull
  public final CustomTextView textTwentyTwo;

  @NonNull
  public final CustomTextView textTwentyThree;

  @NonNull
  public final CustomTextView textTwentyFour;

  /**
   * Six dividers held as plain Views, taken last by the constructor.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * Null until setViewModel runs in a subclass.
   */
  protected ProfileDetailViewModel mViewModel;

  protected PersonalDetailsUiModel mPersonalDetails;

  /**
   * Boxed Boolean, so it has three states: true, false and null while unset.
   */
  protected Boolean mFlag;

  /**
   * The four section adapters are declared with three before one, two and four; their names, not
   * their position, tie each to its setter.
   */
  protected ProfileDetailFieldAdapter mSectionThree;

  protected ProfileDetailFieldAdapter mSectionOne;

  protected ProfileDetailFieldAdapter mSectionTwo;

  protected ProfileDetailFieldAdapter mSectionFour;

  protected ProfileDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline guidelineStart, Guideline guidelineEnd, ImageView imageIcon1,
      ImageView imageIcon2, ImageView imageIcon3, ImageView imageIcon4, ImageView imageIcon5,
      ImageView imageIcon6, ImageView imageIcon7, ImageView imageIcon8, ConstraintLayout contentLayout,
      ConstraintLayout detailsLayout, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      RecyclerView recyclerThree, RecyclerView recyclerFour, RecyclerView recyclerFive,
      CustomTextView textOne, CustomTextView textTwo, CustomTextView textThree,
      CustomTextView textFour, CustomTextView textFive, CustomTextView textSix,
      CustomTextView textSeven, CustomTextView textEight, CustomTextView textNine,
      CustomTextView textTen, CustomTextView textEleven, CustomTextView textTwelve,
      CustomTextView textThirteen, CustomTextView textFourteen, CustomTextView textFifteen,
      CustomTextView textSixteen, CustomTextView textSeventeen, CustomTextView textEighteen,
      CustomTextView textNineteen, CustomTextView textTwenty, CustomTextView textTwentyOne,
      CustomTextView textTwentyTwo, CustomTextView textTwentyThree, CustomTextView textTwentyFour,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6) {
    // The observed field count passes through unchanged; ViewDataBinding uses it to size its table
    // of watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.imageIcon4 = imageIcon4;
    this.imageIcon5 = imageIcon5;
    this.imageIcon6 = imageIcon6;
    this.imageIcon7 = imageIcon7;
    this.imageIcon8 = imageIcon8;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.recyclerFive = recyclerFive;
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
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
  }

  /**
   * Every setter accepts null, matching the nullable fields above; how each value is stored and
   * applied is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ProfileDetailViewModel viewModel);

  public abstract void setPersonalDetails(@Nullable PersonalDetailsUiModel personalDetails);

  public abstract void setFlag(@Nullable Boolean flag);

  public abstract void setSectionThree(@Nullable ProfileDetailFieldAdapter sectionThree);

  public abstract void setSectionOne(@Nullable ProfileDetailFieldAdapter sectionOne);

  public abstract void setSectionTwo(@Nullable ProfileDetailFieldAdapter sectionTwo);

  public abstract void setSectionFour(@Nullable ProfileDetailFieldAdapter sectionFour);
}
