/*
 * Declares the abstract binding for the education edit layout. The constructor keeps a final
 * reference to each view in the layout. Two protected fields hold a view model and a profile
 * entity, which subclasses store through the abstract setters. The constructor also points seven
 * extra names at some of the same text views, so saveButton and textNine, for example, are one
 * object. The four get...Text methods hand out those aliases under the names the screen uses, and
 * inflate builds the tree from R.layout.fragment_education_edit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * The class is abstract and its constructor protected, so instances come from inflate or a
 * subclass, and the final view fields can't be swapped once built.
 */
public abstract class FragmentEducationEditBinding extends ViewDataBinding {
  public final BaseStatusBar statusBar;

  public final ConstraintLayout rootLayout;

  public final CustomEditText inputText;

  public final View viewOne;

  public final View viewTwo;

  public final View viewThree;

  public final View viewFour;

  public final View viewFive;

  public final View viewSix;

  public final View viewSeven;

  public final View viewEight;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final RecyclerView thirdRecyclerView;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomTextView labelText;

  public final CustomTextView hintText;

  public final Toolbar toolbar;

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

  public final CustomTextView textFourteen;

  public final CustomTextView textFifteen;

  public final View divider;

  /** The tagged views the implementation binds, under its names (txt_back, txt_education ... txt_save). */
  public final CustomTextView backButton, step1Button, step2Button, step3Button, step4Button, step5Button, saveButton;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns whatever was stored
   * last.
   */
  protected EducationEditViewModel mEducationEditViewModel;

  /**
   * Null until setMyProfile stores an entity; getMyProfile reads it back unchanged.
   */
  protected MyProfileEntity mMyProfile;

  /**
   * Views are taken in the exact order the subclass passes them, and many neighbours share a type
   * (View, CustomTextView), so swapping two compiles but binds the wrong views.
   */
  protected FragmentEducationEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, ConstraintLayout rootLayout, CustomEditText inputText, View viewOne,
      View viewTwo, View viewThree, View viewFour, View viewFive, View viewSix, View viewSeven,
      View viewEight, NestedScrollView scrollView, ProgressBar progressBar,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      RecyclerView thirdRecyclerView, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView labelText, CustomTextView hintText, Toolbar toolbar, CustomTextView textOne,
      CustomTextView textTwo, CustomTextView textThree, CustomTextView textFour,
      CustomTextView textFive, CustomTextView textSix, CustomTextView textSeven,
      CustomTextView textEight, CustomTextView textNine, CustomTextView textTen,
      CustomTextView textEleven, CustomTextView textTwelve, CustomTextView textThirteen,
      CustomTextView textFourteen, CustomTextView textFifteen, View divider) {
    // _localFieldCount tells the base class how many observed fields this binding tracks; the
    // subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.rootLayout = rootLayout;
    this.inputText = inputText;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.viewSix = viewSix;
    this.viewSeven = viewSeven;
    this.viewEight = viewEight;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.toolbar = toolbar;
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
    this.divider = divider;
    // The aliases reuse the constructor arguments rather than new views: backButton is textTwo,
    // step1Button textFive, step2Button textEight, step3Button textSix, step4Button textOne,
    // step5Button textFour and saveButton textNine. Moving a text argument moves its alias with
    // it.
    this.backButton = textTwo;
    this.step1Button = textFive;
    this.step2Button = textEight;
    this.step3Button = textSix;
    this.step4Button = textOne;
    this.step5Button = textFour;
    this.saveButton = textNine;
  }

  public abstract void setViewModel(EducationEditViewModel viewModel);

  public abstract void setMyProfile(MyProfileEntity myProfile);

  /**
   * Uses the default binding component held by DataBindingUtil; the two-argument form does the
   * inflating.
   */
  public static FragmentEducationEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEducationEditBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentEducationEditBinding>inflateInternal(inflater, R.layout.fragment_education_edit, null, false, component);
  }

  /** Save (txt_save), hidden while the edit is sent: the screen reads it as emptyText. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getEmptyText() {
    // Traced through the aliases, this returns saveButton, which the constructor set to textNine,
    // so hiding this view hides textNine too.
    return saveButton;
  }

  /** The occupation (txt_occupation): the screen reads it as locationText. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLocationText() {
    // Returns step2Button, the same object as textEight.
    return step2Button;
  }

  /** The education (txt_education): the screen reads it as selectedText. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSelectedText() {
    // Returns step1Button, the same object as textFive.
    return step1Button;
  }

  /** Employed in (txt_employed_in): the screen reads it as statusText. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getStatusText() {
    // Returns step3Button, the same object as textSix.
    return step3Button;
  }

  /**
   * Plain read of the field, so it returns null before setMyProfile has run.
   */
  public MyProfileEntity getMyProfile() {
    return mMyProfile;
  }

  public EducationEditViewModel getViewModel() {
    return mEducationEditViewModel;
  }
}
