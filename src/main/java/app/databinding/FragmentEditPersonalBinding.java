/*
 * Gives a screen typed references to the views of the fragment_edit_personal layout, plus two
 * nullable data slots for a PersonalEditViewModel and a PersonalModel whose setters are abstract.
 * inflate builds the binding through ViewDataBinding.inflateInternal, and the constructor receives
 * every view reference and stores each one in a final public field. A second set of getters does
 * not use those fields. Instead each one searches the root view by id on every call, so its result
 * depends on the ids in the inflated hierarchy and can be null. Nothing in this class writes to
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.PersonalModel;
import com.renvofen.m4marry.ui.main.editprofile.personal.PersonalEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract, so instances come only from inflate or from a subclass that supplies the view
 * references and implements both setters.
 */
public abstract class FragmentEditPersonalBinding extends ViewDataBinding {
  /**
   * Like every public view field below, this is final and assigned exactly once in the
   * constructor, so it cannot be pointed at another view after the binding is built.
   */
  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CustomEditText firstNameInput;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomEditText lastNameInput;

  /**
   * A Guideline only positions constraints and draws nothing, so it carries no user-visible
   * content.
   */
  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final View topDivider;

  /**
   * First of six ConstraintLayout section containers, One through Six, each passed as its own
   * constructor argument.
   */
  @NonNull
  public final ConstraintLayout sectionLayoutOne;

  @NonNull
  public final ConstraintLayout sectionLayoutTwo;

  @NonNull
  public final ConstraintLayout sectionLayoutThree;

  @NonNull
  public final ConstraintLayout sectionLayoutFour;

  @NonNull
  public final ConstraintLayout sectionLayoutFive;

  @NonNull
  public final ConstraintLayout sectionLayoutSix;

  /**
   * First of fifteen plain View fields, A through O. They are typed only as View, so callers get
   * no widget-specific methods without a cast.
   */
  @NonNull
  public final View sectionDividerA;

  @NonNull
  public final View sectionDividerB;

  @NonNull
  public final View sectionDividerC;

  @NonNull
  public final View sectionDividerD;

  @NonNull
  public final View sectionDividerE;

  @NonNull
  public final View sectionDividerF;

  @NonNull
  public final View sectionDividerG;

  @NonNull
  public final View sectionDividerH;

  @NonNull
  public final View sectionDividerI;

  @NonNull
  public final View sectionDividerJ;

  @NonNull
  public final View sectionDividerK;

  @NonNull
  public final View sectionDividerL;

  @NonNull
  public final View sectionDividerM;

  @NonNull
  public final View sectionDividerN;

  @NonNull
  public final View sectionDividerO;

  /**
   * As a ScrollView variant, it accepts only one direct child, so all scrolled content sits under
   * a single container.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class sets neither an adapter nor a layout manager, and a RecyclerView shows no items
   * until both are attached.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * A Material Slider throws IllegalStateException if its value falls outside its from/to range or
   * off its step size, so set the range before the value.
   */
  @NonNull
  public final Slider firstSlider;

  @NonNull
  public final Slider secondSlider;

  /**
   * A plain appcompat Toolbar; it does not act as the action bar unless an activity passes it to
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * firstLabel and secondLabel come before the twenty-six lettered labels, A through Z, in both
   * the field list and the constructor's parameter order.
   */
  @NonNull
  public final CustomTextView firstLabel;

  @NonNull
  public final CustomTextView secondLabel;

  @NonNull
  public final CustomTextView labelA;

  @NonNull
  public final CustomTextView labelB;

  @NonNull
  public final CustomTextView labelC;

  @NonNull
  public final CustomTextView labelD;

  @NonNull
  public final CustomTextView labelE;

  @NonNull
  public final CustomTextView labelF;

  @NonNull
  public final CustomTextView labelG;

  @NonNull
  public final CustomTextView labelH;

  @NonNull
  public final CustomTextView labelI;

  @NonNull
  public final CustomTextView labelJ;

  @NonNull
  public final CustomTextView labelK;

  @NonNull
  public final CustomTextView labelL;

  @NonNull
  public final CustomTextView labelM;

  @NonNull
  public final CustomTextView labelN;

  @NonNull
  public final CustomTextView labelO;

  @NonNull
  public final CustomTextView labelP;

  @NonNull
  public final CustomTextView labelQ;

  @NonNull
  public final CustomTextView labelR;

  @NonNull
  public final CustomTextView labelS;

  @NonNull
  public final CustomTextView labelT;

  @NonNull
  public final CustomTextView labelU;

  @NonNull
  public final CustomTextView labelV;

  @NonNull
  public final CustomTextView labelW;

  @NonNull
  public final CustomTextView labelX;

  @NonNull
  public final CustomTextView labelY;

  @NonNull
  public final CustomTextView labelZ;

  /**
   * First of nineteen text fields, One through Nineteen, taken in that order from the constructor.
   */
  @NonNull
  public final CustomTextView valueOne;

  @NonNull
  public final CustomTextView valueTwo;

  @NonNull
  public final CustomTextView valueThree;

  @NonNull
  public final CustomTextView valueFour;

  @NonNull
  public final CustomTextView valueFive;

  @NonNull
  public final CustomTextView valueSix;

  @NonNull
  public final CustomTextView valueSeven;

  @NonNull
  public final CustomTextView valueEight;

  @NonNull
  public final CustomTextView valueNine;

  @NonNull
  public final CustomTextView valueTen;

  @NonNull
  public final CustomTextView valueEleven;

  @NonNull
  public final CustomTextView valueTwelve;

  @NonNull
  public final CustomTextView valueThirteen;

  @NonNull
  public final CustomTextView valueFourteen;

  @NonNull
  public final CustomTextView valueFifteen;

  @NonNull
  public final CustomTextView valueSixteen;

  @NonNull
  public final CustomTextView valueSeventeen;

  @NonNull
  public final CustomTextView valueEighteen;

  @NonNull
  public final CustomTextView valueNineteen;

  /**
   * Last constructor parameter, so it must be passed after valueNineteen.
   */
  @NonNull
  public final View footerDivider;

  /**
   * Never assigned in this class, so it keeps the default null unless a subclass stores a value;
   * no getter exposes it here.
   */
  protected PersonalEditViewModel personalViewModel;

  /**
   * Returned unchanged by getPersonalModel.
   */
  protected PersonalModel personalModel;

  /**
   * Takes the view references by position, in the same order as the fields. Many neighbouring
   * parameters share the CustomTextView type, so swapping two of them still compiles but binds a
   * field to the wrong view.
   */
  protected FragmentEditPersonalBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BaseStatusBar statusBar,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull CustomEditText firstNameInput, @NonNull CustomTextView titleText,
      @NonNull CustomTextView subtitleText, @NonNull CustomEditText lastNameInput,
      @NonNull Guideline contentGuideline, @NonNull View topDivider,
      @NonNull ConstraintLayout sectionLayoutOne, @NonNull ConstraintLayout sectionLayoutTwo,
      @NonNull ConstraintLayout sectionLayoutThree, @NonNull ConstraintLayout sectionLayoutFour,
      @NonNull ConstraintLayout sectionLayoutFive, @NonNull ConstraintLayout sectionLayoutSix,
      @NonNull View sectionDividerA, @NonNull View sectionDividerB, @NonNull View sectionDividerC,
      @NonNull View sectionDividerD, @NonNull View sectionDividerE, @NonNull View sectionDividerF,
      @NonNull View sectionDividerG, @NonNull View sectionDividerH, @NonNull View sectionDividerI,
      @NonNull View sectionDividerJ, @NonNull View sectionDividerK, @NonNull View sectionDividerL,
      @NonNull View sectionDividerM, @NonNull View sectionDividerN, @NonNull View sectionDividerO,
      @NonNull NestedScrollView scrollContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull Slider firstSlider, @NonNull Slider secondSlider, @NonNull Toolbar toolbar,
      @NonNull CustomTextView firstLabel, @NonNull CustomTextView secondLabel,
      @NonNull CustomTextView labelA, @NonNull CustomTextView labelB,
      @NonNull CustomTextView labelC, @NonNull CustomTextView labelD,
      @NonNull CustomTextView labelE, @NonNull CustomTextView labelF,
      @NonNull CustomTextView labelG, @NonNull CustomTextView labelH,
      @NonNull CustomTextView labelI, @NonNull CustomTextView labelJ,
      @NonNull CustomTextView labelK, @NonNull CustomTextView labelL,
      @NonNull CustomTextView labelM, @NonNull CustomTextView labelN,
      @NonNull CustomTextView labelO, @NonNull CustomTextView labelP,
      @NonNull CustomTextView labelQ, @NonNull CustomTextView labelR,
      @NonNull CustomTextView labelS, @NonNull CustomTextView labelT,
      @NonNull CustomTextView labelU, @NonNull CustomTextView labelV,
      @NonNull CustomTextView labelW, @NonNull CustomTextView labelX,
      @NonNull CustomTextView labelY, @NonNull CustomTextView labelZ,
      @NonNull CustomTextView valueOne, @NonNull CustomTextView valueTwo,
      @NonNull CustomTextView valueThree, @NonNull CustomTextView valueFour,
      @NonNull CustomTextView valueFive, @NonNull CustomTextView valueSix,
      @NonNull CustomTextView valueSeven, @NonNull CustomTextView valueEight,
      @NonNull CustomTextView valueNine, @NonNull CustomTextView valueTen,
      @NonNull CustomTextView valueEleven, @NonNull CustomTextView valueTwelve,
      @NonNull CustomTextView valueThirteen, @NonNull CustomTextView valueFourteen,
      @NonNull CustomTextView valueFifteen, @NonNull CustomTextView valueSixteen,
      @NonNull CustomTextView valueSeventeen, @NonNull CustomTextView valueEighteen,
      @NonNull CustomTextView valueNineteen, @NonNull View footerDivider) {
    // _localFieldCount tells the base binding how many observable fields the subclass tracks for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.firstNameInput = firstNameInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.lastNameInput = lastNameInput;
    this.contentGuideline = contentGuideline;
    this.topDivider = topDivider;
    this.sectionLayoutOne = sectionLayoutOne;
    this.sectionLayoutTwo = sectionLayoutTwo;
    this.sectionLayoutThree = sectionLayoutThree;
    this.sectionLayoutFour = sectionLayoutFour;
    this.sectionLayoutFive = sectionLayoutFive;
    this.sectionLayoutSix = sectionLayoutSix;
    this.sectionDividerA = sectionDividerA;
    this.sectionDividerB = sectionDividerB;
    this.sectionDividerC = sectionDividerC;
    this.sectionDividerD = sectionDividerD;
    this.sectionDividerE = sectionDividerE;
    this.sectionDividerF = sectionDividerF;
    this.sectionDividerG = sectionDividerG;
    this.sectionDividerH = sectionDividerH;
    this.sectionDividerI = sectionDividerI;
    this.sectionDividerJ = sectionDividerJ;
    this.sectionDividerK = sectionDividerK;
    this.sectionDividerL = sectionDividerL;
    this.sectionDividerM = sectionDividerM;
    this.sectionDividerN = sectionDividerN;
    this.sectionDividerO = sectionDividerO;
    this.scrollContainer = scrollContainer;
    this.progressBar = progressBar;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstSlider = firstSlider;
    this.secondSlider = secondSlider;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
    this.labelJ = labelJ;
    this.labelK = labelK;
    this.labelL = labelL;
    this.labelM = labelM;
    this.labelN = labelN;
    this.labelO = labelO;
    this.labelP = labelP;
    this.labelQ = labelQ;
    this.labelR = labelR;
    this.labelS = labelS;
    this.labelT = labelT;
    this.labelU = labelU;
    this.labelV = labelV;
    this.labelW = labelW;
    this.labelX = labelX;
    this.labelY = labelY;
    this.labelZ = labelZ;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.valueEleven = valueEleven;
    this.valueTwelve = valueTwelve;
    this.valueThirteen = valueThirteen;
    this.valueFourteen = valueFourteen;
    this.valueFifteen = valueFifteen;
    this.valueSixteen = valueSixteen;
    this.valueSeventeen = valueSeventeen;
    this.valueEighteen = valueEighteen;
    this.valueNineteen = valueNineteen;
    this.footerDivider = footerDivider;
  }

  /**
   * Accepts null; how the views react depends on the implementing subclass.
   */
  public abstract void setPersonalViewModel(@Nullable PersonalEditViewModel personalViewModel);

  public abstract void setPersonalModel(@Nullable PersonalModel personalModel);

  /**
   * Uses DataBindingUtil's process-wide default component, which is null if none was ever set,
   * then delegates to the two-argument overload.
   */
  @NonNull
  public static FragmentEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the returned root is detached and the
   * caller must add it to a view hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static FragmentEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal is generic in its return type, so the result is cast to this class at this
    // return; a layout mapped to a different binding class fails here with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_personal, null, false, component);
  }

  /**
   * Returns the stored model as is, which is null until it is set.
   */
  @Nullable
  public PersonalModel getPersonalModel() {
    return personalModel;
  }

  /** The blood_group_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getBloodGroupText() {
    // findViewById walks the view tree from the root on every call, so each use costs a search,
    // and the result is null when no view carries this id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.blood_group_text);
  }

  /** The body_type_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getBodyTypeText() {
    // The generic findViewById result is cast to CustomTextView at this return, so a view of
    // another type with this id throws ClassCastException here.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.body_type_text);
  }

  /** The child_living_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getChildLivingLayout() {
    // Unlike the public fields, this result is not cached; it reflects whatever view holds the id
    // at the time of the call.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.child_living_layout);
  }

  /** The children_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getChildrenLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.children_layout);
  }

  /** The complexion_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getComplexionText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.complexion_text);
  }

  /** The disability_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getDisabilityLayout() {
    // A null result means disability_layout is missing from the inflated hierarchy, so callers
    // must check before use.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.disability_layout);
  }

  /** The header_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getHeaderText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.header_text);
  }

  /** The mother_tongue_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMotherTongueText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.mother_tongue_text);
  }

  /** The name_edit_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getNameEditText() {
    // Looked up as a CustomEditText, the same class as firstNameInput and lastNameInput, but
    // nothing in this code ties the name_edit_text id to either field.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.name_edit_text);
  }

  /** The name_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getNameText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.name_text);
  }

  /** The physical_status_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getPhysicalStatusText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.physical_status_text);
  }

  /** The root_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
    // View.findViewById checks the root's own id first, so if the root itself carries root_layout,
    // the root is returned.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.root_layout);
  }

  /** The save_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getSaveButton() {
    // Returns CustomButton, a type that none of the public fields uses.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.save_button);
  }

  /** The height_slider view of the layout, as the screens read it. */
  public com.google.android.material.slider.Slider getHeightSlider() {
    // Returns a Material Slider like firstSlider and secondSlider; whether it is the same instance
    // as one of them depends on the layout's ids, not on this code.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.height_slider);
  }

  /** The weight_slider view of the layout, as the screens read it. */
  public com.google.android.material.slider.Slider getWeightSlider() {
    // Null when weight_slider is absent from the inflated layout.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.weight_slider);
  }
}
