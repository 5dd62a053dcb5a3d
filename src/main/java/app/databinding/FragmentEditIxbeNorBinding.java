/*
 * Holds typed references to the views of the fragment_edit_partner_preference layout, so a screen
 * can read and wire them without looking each one up by id. It also keeps slots for an
 * IxbeNorEditViewModel and an IxbeNorModel, which the layout's bindings read once a concrete
 * subclass stores them through the two abstract setters. The static inflate methods build the
 * layout through the data binding library. The library creates the concrete subclass, resolves
 * every view and passes them all into the protected constructor.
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

import com.google.android.material.slider.RangeSlider;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel;
import com.renvofen.m4marry.ui.main.editprofile.partner.IxbeNorEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract, so this type only fixes which views and variables the layout exposes; storing the
 * variables and applying them to the views belongs to the class that extends it.
 */
public abstract class FragmentEditIxbeNorBinding extends ViewDataBinding {
  public final BaseStatusBar statusBar;

  public final ConstraintLayout layout1;

  public final CustomTextView textView1;

  public final CustomEditText inputText;

  public final View view1;

  public final ConstraintLayout firstSectionLayout;

  public final ConstraintLayout secondSectionLayout;

  /**
   * A nested binding object rather than a plain view, so the included layout's own views are
   * reached through its fields and not through this class.
   */
  public final DoshamLayoutBinding includedLayout;

  public final ConstraintLayout thirdSectionLayout;

  public final ConstraintLayout fourthSectionLayout;

  public final ConstraintLayout fifthSectionLayout;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view5;

  public final View view6;

  public final View view7;

  public final View view8;

  public final View view9;

  public final View view10;

  public final View view11;

  public final View view12;

  public final View view13;

  public final View view14;

  public final View view15;

  public final View view16;

  public final View view17;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  /**
   * Each RangeSlider here can hold more than one thumb, and its getValues returns a list of floats
   * rather than a single number, so readers must pick the low and high ends by position.
   */
  public final RangeSlider rangeSlider1;

  public final RangeSlider rangeSlider2;

  public final Toolbar toolbar;

  public final CustomTextView textView2;

  public final CustomTextView labelText2;

  public final CustomTextView labelText3;

  public final CustomTextView labelText4;

  public final CustomTextView textView6;

  public final CustomTextView labelText5;

  public final CustomTextView labelText7;

  public final CustomTextView labelText8;

  public final CustomTextView labelText9;

  public final CustomTextView labelText10;

  public final CustomTextView labelText11;

  public final CustomTextView labelText12;

  public final CustomTextView textView14;

  public final CustomTextView labelText14;

  public final CustomTextView labelText15;

  public final CustomTextView labelText16;

  public final CustomTextView labelText17;

  public final CustomTextView labelText18;

  public final CustomTextView labelText19;

  public final CustomTextView labelText20;

  public final CustomTextView labelText21;

  public final CustomTextView labelText22;

  public final CustomTextView labelText23;

  public final CustomTextView labelText24;

  public final CustomTextView textView26;

  public final CustomTextView textView27;

  public final CustomTextView textView28;

  public final CustomTextView textView29;

  public final CustomTextView textView30;

  public final CustomTextView textView31;

  public final CustomTextView textView32;

  public final CustomTextView textView33;

  public final CustomTextView textView34;

  public final CustomTextView textView35;

  public final CustomTextView textView36;

  public final CustomTextView textView37;

  public final CustomTextView textView38;

  public final CustomTextView textView39;

  public final CustomTextView textView40;

  public final CustomTextView textView41;

  public final CustomTextView textView42;

  public final CustomTextView textView43;

  public final CustomTextView textView44;

  public final CustomTextView textView45;

  public final CustomTextView textView46;

  public final CustomTextView textView47;

  public final View view18;

  /**
   * Starts null, because the constructor does not set it, and stays null until a value is passed
   * to setViewModel.
   */
  protected IxbeNorEditViewModel mViewModel;

  /**
   * Starts null, like mViewModel, and changes only through setPreferenceModel.
   */
  protected IxbeNorModel mPreferenceModel;

  /**
   * Receives every view already resolved, matched to the fields by position. Many parameters share
   * a type, such as View or CustomTextView, so swapping two arguments in a caller compiles without
   * error but wires the wrong views to the fields.
   */
  protected FragmentEditIxbeNorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseStatusBar statusBar, ConstraintLayout layout1,
      CustomTextView textView1, CustomEditText inputText, View view1, ConstraintLayout firstSectionLayout,
      ConstraintLayout secondSectionLayout, DoshamLayoutBinding includedLayout, ConstraintLayout thirdSectionLayout,
      ConstraintLayout fourthSectionLayout, ConstraintLayout fifthSectionLayout, View view2, View view3, View view4,
      View view5, View view6, View view7, View view8, View view9, View view10, View view11,
      View view12, View view13, View view14, View view15, View view16, View view17,
      NestedScrollView scrollView, ProgressBar progressBar, RangeSlider rangeSlider1,
      RangeSlider rangeSlider2, Toolbar toolbar, CustomTextView textView2,
      CustomTextView labelText2, CustomTextView labelText3, CustomTextView labelText4,
      CustomTextView textView6, CustomTextView labelText5, CustomTextView labelText7,
      CustomTextView labelText8, CustomTextView labelText9, CustomTextView labelText10,
      CustomTextView labelText11, CustomTextView labelText12, CustomTextView textView14,
      CustomTextView labelText14, CustomTextView labelText15, CustomTextView labelText16,
      CustomTextView labelText17, CustomTextView labelText18, CustomTextView labelText19,
      CustomTextView labelText20, CustomTextView labelText21, CustomTextView labelText22,
      CustomTextView labelText23, CustomTextView labelText24, CustomTextView textView26,
      CustomTextView textView27, CustomTextView textView28, CustomTextView textView29,
      CustomTextView textView30, CustomTextView textView31, CustomTextView textView32,
      CustomTextView textView33, CustomTextView textView34, CustomTextView textView35,
      CustomTextView textView36, CustomTextView textView37, CustomTextView textView38,
      CustomTextView textView39, CustomTextView textView40, CustomTextView textView41,
      CustomTextView textView42, CustomTextView textView43, CustomTextView textView44,
      CustomTextView textView45, CustomTextView textView46, CustomTextView textView47,
      View view18) {
    // _localFieldCount tells the base class how many observable fields its bindings track, so it
    // can size its listener storage before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.layout1 = layout1;
    this.textView1 = textView1;
    this.inputText = inputText;
    this.view1 = view1;
    this.firstSectionLayout = firstSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.includedLayout = includedLayout;
    this.thirdSectionLayout = thirdSectionLayout;
    this.fourthSectionLayout = fourthSectionLayout;
    this.fifthSectionLayout = fifthSectionLayout;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.rangeSlider1 = rangeSlider1;
    this.rangeSlider2 = rangeSlider2;
    this.toolbar = toolbar;
    this.textView2 = textView2;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.textView6 = textView6;
    this.labelText5 = labelText5;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.textView14 = textView14;
    this.labelText14 = labelText14;
    this.labelText15 = labelText15;
    this.labelText16 = labelText16;
    this.labelText17 = labelText17;
    this.labelText18 = labelText18;
    this.labelText19 = labelText19;
    this.labelText20 = labelText20;
    this.labelText21 = labelText21;
    this.labelText22 = labelText22;
    this.labelText23 = labelText23;
    this.labelText24 = labelText24;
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
    this.view18 = view18;
  }

  /**
   * Lets callers hand over the view model through this abstract type, without holding a reference
   * to the concrete binding class.
   */
  public abstract void setViewModel(IxbeNorEditViewModel viewModel);

  /**
   * Takes the model whose values fill the form; callers go through this abstract type in the same
   * way as for the view model.
   */
  public abstract void setPreferenceModel(IxbeNorModel preferenceModel);

  /**
   * Uses whatever component was installed with DataBindingUtil.setDefaultComponent, which is null
   * when none was installed.
   */
  public static FragmentEditIxbeNorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the one-argument form, which supplies the default component itself.
   */
  @Deprecated
  public static FragmentEditIxbeNorBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false, so the root's layout_ attributes from
    // XML are not applied until the view is added to a container. The cast throws
    // ClassCastException if the layout does not resolve to a subclass of this type.
    return (FragmentEditIxbeNorBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_edit_partner_preference, null, false, component);
  }
}
