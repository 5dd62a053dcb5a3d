/*
 * Holds typed references to the views of the R.layout.fragment_add_filter layout, plus three
 * bindable variables: a SearchUIModel, a DoshamUIModel and a SearchViewModel. The class is
 * abstract. A concrete subclass passes every view into the constructor and implements the three
 * setters that supply the layout's variables. Callers get an instance through inflate, which
 * builds the view tree from the layout and returns the binding. The fragment then reads widgets
 * through the public final fields and hands in models through the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.SearchUIModel;
import com.renvofen.m4marry.data.models.search.DoshamUIModel;
import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Extending ViewDataBinding gives this class getRoot, executePendingBindings, setLifecycleOwner
 * and unbind. Code that holds a FragmentAddFilterBinding can call those without knowing the
 * concrete subclass.
 */
public abstract class FragmentAddFilterBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * object for the binding's whole life. Pointing a field at a different view means creating a new
   * binding.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final BaseStatusBar statusBar;

  /**
   * actionButton is typed as the project's CustomButton, while searchButton and resetButton are
   * MaterialButton. Code written against one type cannot be moved to the other field without
   * checking which methods CustomButton offers.
   */
  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * progressBar, progressBarTwo and progressBarThree are three distinct fields. Showing or hiding
   * a loading state means choosing the right one, because nothing in this class links their
   * visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Chip chipOne;

  @NonNull
  public final Chip chipTwo;

  @NonNull
  public final Chip chipThree;

  /**
   * The ChipGroup fields sit beside separately declared Chip fields. Which chips are children of
   * which group is decided by the layout, so the checked-state APIs of a ChipGroup cover only the
   * chips the layout places inside it.
   */
  @NonNull
  public final ChipGroup chipGroupOne;

  @NonNull
  public final ChipGroup chipGroupTwo;

  @NonNull
  public final ChipGroup chipGroupThree;

  @NonNull
  public final ChipGroup chipGroupFour;

  @NonNull
  public final ChipGroup chipGroupFive;

  @NonNull
  public final ChipGroup chipGroupSix;

  @NonNull
  public final ChipGroup chipGroupSeven;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final Chip chipEight;

  @NonNull
  public final Chip chipNine;

  @NonNull
  public final Chip chipTen;

  /**
   * The sixteen ConstraintLayout fields give direct handles to sections of the layout. Changing a
   * section's visibility through one of these affects every child the layout puts inside it.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final ConstraintLayout layoutSeven;

  @NonNull
  public final ConstraintLayout layoutEight;

  @NonNull
  public final ConstraintLayout layoutNine;

  @NonNull
  public final ConstraintLayout layoutTen;

  @NonNull
  public final ConstraintLayout layoutEleven;

  @NonNull
  public final ConstraintLayout layoutTwelve;

  @NonNull
  public final ConstraintLayout layoutThirteen;

  @NonNull
  public final ConstraintLayout layoutFourteen;

  @NonNull
  public final ConstraintLayout layoutFifteen;

  @NonNull
  public final ConstraintLayout layoutSixteen;

  @NonNull
  public final Chip chipEleven;

  @NonNull
  public final Chip chipTwelve;

  @NonNull
  public final Chip chipThirteen;

  @NonNull
  public final Chip chipFourteen;

  @NonNull
  public final Chip chipFifteen;

  @NonNull
  public final Chip chipSixteen;

  @NonNull
  public final Chip chipSeventeen;

  @NonNull
  public final Chip chipEighteen;

  @NonNull
  public final Chip chipNineteen;

  @NonNull
  public final ProgressBar progressBarTwo;

  @NonNull
  public final Chip chipTwenty;

  @NonNull
  public final Chip chipTwentyOne;

  @NonNull
  public final Chip chipTwentyTwo;

  @NonNull
  public final Chip chipTwentyThree;

  @NonNull
  public final Chip chipTwentyFour;

  @NonNull
  public final Chip chipTwentyFive;

  /**
   * RangeSlider reports its thumbs through getValues as a List of Float, one entry per thumb.
   * setValues replaces all thumbs at once, so restoring a saved range must pass the whole list.
   */
  @NonNull
  public final RangeSlider rangeSliderOne;

  @NonNull
  public final RangeSlider rangeSliderTwo;

  @NonNull
  public final ProgressBar progressBarThree;

  /**
   * setChecked on a SwitchCompat notifies an attached OnCheckedChangeListener whenever the state
   * really changes, including programmatic changes. Restoring saved state through these switches
   * therefore reaches any listener the fragment has already registered.
   */
  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final SwitchCompat switchThree;

  @NonNull
  public final SwitchCompat switchFour;

  @NonNull
  public final SwitchCompat switchFive;

  /**
   * This is the androidx.appcompat Toolbar. It acts as the action bar only if the host activity
   * passes it to setSupportActionBar; otherwise menus and navigation must be set on it directly.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * textView01 through textView74 are all CustomTextView and differ only by number, zero-padded to
   * two digits below ten. Any change to text or visibility has to be matched to the number the
   * layout gives each view.
   */
  @NonNull
  public final CustomTextView textView01;

  @NonNull
  public final CustomTextView textView02;

  @NonNull
  public final CustomTextView textView03;

  @NonNull
  public final CustomTextView textView04;

  @NonNull
  public final CustomTextView textView05;

  @NonNull
  public final CustomTextView textView06;

  @NonNull
  public final CustomTextView textView07;

  @NonNull
  public final CustomTextView textView08;

  @NonNull
  public final CustomTextView textView09;

  @NonNull
  public final CustomTextView textView10;

  @NonNull
  public final CustomTextView textView11;

  @NonNull
  public final CustomTextView textView12;

  @NonNull
  public final CustomTextView textView13;

  @NonNull
  public final CustomTextView textView14;

  @NonNull
  public final CustomTextView textView15;

  @NonNull
  public final CustomTextView textView16;

  @NonNull
  public final CustomTextView textView17;

  @NonNull
  public final CustomTextView textView18;

  @NonNull
  public final CustomTextView textView19;

  @NonNull
  public final CustomTextView textView20;

  @NonNull
  public final CustomTextView textView21;

  @NonNull
  public final CustomTextView textView22;

  @NonNull
  public final CustomTextView textView23;

  @NonNull
  public final CustomTextView textView24;

  @NonNull
  public final CustomTextView textView25;

  @NonNull
  public final CustomTextView textView26;

  @NonNull
  public final CustomTextView textView27;

  @NonNull
  public final CustomTextView textView28;

  @NonNull
  public final CustomTextView textView29;

  @NonNull
  public final CustomTextView textView30;

  @NonNull
  public final CustomTextView textView31;

  @NonNull
  public final CustomTextView textView32;

  @NonNull
  public final CustomTextView textView33;

  @NonNull
  public final CustomTextView textView34;

  @NonNull
  public final CustomTextView textView35;

  @NonNull
  public final CustomTextView textView36;

  @NonNull
  public final CustomTextView textView37;

  @NonNull
  public final CustomTextView textView38;

  @NonNull
  public final CustomTextView textView39;

  @NonNull
  public final CustomTextView textView40;

  @NonNull
  public final CustomTextView textView41;

  @NonNull
  public final CustomTextView textView42;

  @NonNull
  public final CustomTextView textView43;

  @NonNull
  public final CustomTextView textView44;

  @NonNull
  public final CustomTextView textView45;

  @NonNull
  public final CustomTextView textView46;

  @NonNull
  public final CustomTextView textView47;

  @NonNull
  public final CustomTextView textView48;

  @NonNull
  public final CustomTextView textView49;

  @NonNull
  public final CustomTextView textView50;

  @NonNull
  public final CustomTextView textView51;

  @NonNull
  public final CustomTextView textView52;

  @NonNull
  public final CustomTextView textView53;

  @NonNull
  public final CustomTextView textView54;

  @NonNull
  public final CustomTextView textView55;

  @NonNull
  public final CustomTextView textView56;

  @NonNull
  public final CustomTextView textView57;

  @NonNull
  public final CustomTextView textView58;

  @NonNull
  public final CustomTextView textView59;

  @NonNull
  public final CustomTextView textView60;

  @NonNull
  public final CustomTextView textView61;

  @NonNull
  public final CustomTextView textView62;

  @NonNull
  public final CustomTextView textView63;

  @NonNull
  public final CustomTextView textView64;

  @NonNull
  public final CustomTextView textView65;

  @NonNull
  public final CustomTextView textView66;

  @NonNull
  public final CustomTextView textView67;

  @NonNull
  public final CustomTextView textView68;

  @NonNull
  public final CustomTextView textView69;

  @NonNull
  public final CustomTextView textView70;

  @NonNull
  public final CustomTextView textView71;

  @NonNull
  public final CustomTextView textView72;

  @NonNull
  public final CustomTextView textView73;

  @NonNull
  public final CustomTextView textView74;

  /**
   * dividerView is typed only as View, so only the base View API is available through this field.
   */
  @NonNull
  public final View dividerView;

  /**
   * Backing fields for the three layout variables are protected so the concrete subclass can read
   * them when it evaluates layout expressions. They start as null, and the setters accept null, so
   * any code that reads them must handle the unset case.
   */
  protected SearchUIModel searchUiModel;

  protected DoshamUIModel doshamUiModel;

  protected SearchViewModel viewModel;

  /**
   * Many parameters share a type, such as seventy-four CustomTextView arguments and several Chip,
   * ChipGroup and ConstraintLayout arguments. A swapped pair in the subclass's call still compiles
   * but binds the wrong view to a field, so argument order must match field order exactly.
   */
  protected FragmentAddFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButtonToggleGroup toggleGroup, BaseStatusBar statusBar, CustomButton actionButton,
      MaterialButton searchButton, MaterialButton resetButton, ProgressBar progressBar,
      Chip chipOne, Chip chipTwo, Chip chipThree, ChipGroup chipGroupOne, ChipGroup chipGroupTwo,
      ChipGroup chipGroupThree, ChipGroup chipGroupFour, ChipGroup chipGroupFive,
      ChipGroup chipGroupSix, ChipGroup chipGroupSeven, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix,
      ImageView imageSeven, ImageView imageEight, Chip chipEight, Chip chipNine, Chip chipTen,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
      ConstraintLayout layoutFour, ConstraintLayout layoutFive, ConstraintLayout layoutSix,
      ConstraintLayout layoutSeven, ConstraintLayout layoutEight, ConstraintLayout layoutNine,
      ConstraintLayout layoutTen, ConstraintLayout layoutEleven, ConstraintLayout layoutTwelve,
      ConstraintLayout layoutThirteen, ConstraintLayout layoutFourteen,
      ConstraintLayout layoutFifteen, ConstraintLayout layoutSixteen, Chip chipEleven,
      Chip chipTwelve, Chip chipThirteen, Chip chipFourteen, Chip chipFifteen, Chip chipSixteen,
      Chip chipSeventeen, Chip chipEighteen, Chip chipNineteen, ProgressBar progressBarTwo,
      Chip chipTwenty, Chip chipTwentyOne, Chip chipTwentyTwo, Chip chipTwentyThree,
      Chip chipTwentyFour, Chip chipTwentyFive, RangeSlider rangeSliderOne,
      RangeSlider rangeSliderTwo, ProgressBar progressBarThree, SwitchCompat switchOne,
      SwitchCompat switchTwo, SwitchCompat switchThree, SwitchCompat switchFour,
      SwitchCompat switchFive, Toolbar toolbar, CustomTextView textView01,
      CustomTextView textView02, CustomTextView textView03, CustomTextView textView04,
      CustomTextView textView05, CustomTextView textView06, CustomTextView textView07,
      CustomTextView textView08, CustomTextView textView09, CustomTextView textView10,
      CustomTextView textView11, CustomTextView textView12, CustomTextView textView13,
      CustomTextView textView14, CustomTextView textView15, CustomTextView textView16,
      CustomTextView textView17, CustomTextView textView18, CustomTextView textView19,
      CustomTextView textView20, CustomTextView textView21, CustomTextView textView22,
      CustomTextView textView23, CustomTextView textView24, CustomTextView textView25,
      CustomTextView textView26, CustomTextView textView27, CustomTextView textView28,
      CustomTextView textView29, CustomTextView textView30, CustomTextView textView31,
      CustomTextView textView32, CustomTextView textView33, CustomTextView textView34,
      CustomTextView textView35, CustomTextView textView36, CustomTextView textView37,
      CustomTextView textView38, CustomTextView textView39, CustomTextView textView40,
      CustomTextView textView41, CustomTextView textView42, CustomTextView textView43,
      CustomTextView textView44, CustomTextView textView45, CustomTextView textView46,
      CustomTextView textView47, CustomTextView textView48, CustomTextView textView49,
      CustomTextView textView50, CustomTextView textView51, CustomTextView textView52,
      CustomTextView textView53, CustomTextView textView54, CustomTextView textView55,
      CustomTextView textView56, CustomTextView textView57, CustomTextView textView58,
      CustomTextView textView59, CustomTextView textView60, CustomTextView textView61,
      CustomTextView textView62, CustomTextView textView63, CustomTextView textView64,
      CustomTextView textView65, CustomTextView textView66, CustomTextView textView67,
      CustomTextView textView68, CustomTextView textView69, CustomTextView textView70,
      CustomTextView textView71, CustomTextView textView72, CustomTextView textView73,
      CustomTextView textView74, View dividerView) {
    // _root becomes the view returned by getRoot. _localFieldCount tells ViewDataBinding how many
    // observable objects this binding tracks, which sets the size of its internal listener array.
    // This call must come first, because Java requires the superclass constructor before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor only stores references and configures no view. Initial state such as text,
    // checked chips or slider values comes from the subclass's bindings or from the fragment after
    // inflation.
    this.toggleGroup = toggleGroup;
    this.statusBar = statusBar;
    this.actionButton = actionButton;
    this.searchButton = searchButton;
    this.resetButton = resetButton;
    this.progressBar = progressBar;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.chipGroupOne = chipGroupOne;
    this.chipGroupTwo = chipGroupTwo;
    this.chipGroupThree = chipGroupThree;
    this.chipGroupFour = chipGroupFour;
    this.chipGroupFive = chipGroupFive;
    this.chipGroupSix = chipGroupSix;
    this.chipGroupSeven = chipGroupSeven;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.chipEight = chipEight;
    this.chipNine = chipNine;
    this.chipTen = chipTen;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.layoutTen = layoutTen;
    this.layoutEleven = layoutEleven;
    this.layoutTwelve = layoutTwelve;
    this.layoutThirteen = layoutThirteen;
    this.layoutFourteen = layoutFourteen;
    this.layoutFifteen = layoutFifteen;
    this.layoutSixteen = layoutSixteen;
    this.chipEleven = chipEleven;
    this.chipTwelve = chipTwelve;
    this.chipThirteen = chipThirteen;
    this.chipFourteen = chipFourteen;
    this.chipFifteen = chipFifteen;
    this.chipSixteen = chipSixteen;
    this.chipSeventeen = chipSeventeen;
    this.chipEighteen = chipEighteen;
    this.chipNineteen = chipNineteen;
    this.progressBarTwo = progressBarTwo;
    this.chipTwenty = chipTwenty;
    this.chipTwentyOne = chipTwentyOne;
    this.chipTwentyTwo = chipTwentyTwo;
    this.chipTwentyThree = chipTwentyThree;
    this.chipTwentyFour = chipTwentyFour;
    this.chipTwentyFive = chipTwentyFive;
    this.rangeSliderOne = rangeSliderOne;
    this.rangeSliderTwo = rangeSliderTwo;
    this.progressBarThree = progressBarThree;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.switchFive = switchFive;
    this.toolbar = toolbar;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
    this.textView06 = textView06;
    this.textView07 = textView07;
    this.textView08 = textView08;
    this.textView09 = textView09;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.dividerView = dividerView;
  }

  public abstract void setSearchUiModel(@Nullable SearchUIModel searchUiModel);

  /**
   * Same contract as setSearchUiModel: the subclass stores the DoshamUIModel and accepts null.
   */
  public abstract void setDoshamUiModel(@Nullable DoshamUIModel doshamUiModel);

  /**
   * Same contract for the SearchViewModel. A fragment usually supplies it before the first frame
   * so that expressions depending on it have a value.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Inflates with no parent container, so the root gets no layout params from a parent. A fragment
   * returning getRoot from onCreateView has the root attached later by the fragment manager, which
   * supplies the params then.
   */
  @NonNull
  public static FragmentAddFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns the component last stored with
    // DataBindingUtil.setDefaultComponent, or null if none was set. Custom binding adapters that
    // need a component therefore depend on that setup happening before inflate.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, with inflate as the undeprecated entry point. It remains the only method
   * here that lets a caller pass an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentAddFilterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal with a null parent and attachToParent false builds the hierarchy from
    // R.layout.fragment_add_filter and returns the binding registered for that layout. The cast
    // throws ClassCastException if the registered binding is not a FragmentAddFilterBinding.
    return ((FragmentAddFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_filter, null, false, bindingComponent));
  }
}
