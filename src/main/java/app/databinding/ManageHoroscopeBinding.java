/*
 * Abstract binding for the horoscope management layout. It holds 35 non-null views from the
 * subclass constructor: a status bar, toolbar, layouts, an input field and layout, icons, titles,
 * eight label and value pairs, a hint and dividers. It also declares two protected model fields
 * with abstract bind methods for a subclass to implement. The static inflate methods build it from
 * R.layout.fragment_manage_horoscope, and the one-argument form delegates to the two-argument one
 * with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ManageHoroscopeBinding extends ViewDataBinding {
  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CustomEditText inputField;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView labelOne;

  @NonNull
  public final CustomTextView valueOne;

  @NonNull
  public final CustomTextView labelTwo;

  @NonNull
  public final CustomTextView valueTwo;

  @NonNull
  public final CustomTextView labelThree;

  @NonNull
  public final CustomTextView valueThree;

  @NonNull
  public final CustomTextView labelFour;

  @NonNull
  public final CustomTextView valueFour;

  @NonNull
  public final CustomTextView labelFive;

  @NonNull
  public final CustomTextView valueFive;

  @NonNull
  public final CustomTextView labelSix;

  @NonNull
  public final CustomTextView valueSix;

  @NonNull
  public final CustomTextView labelSeven;

  @NonNull
  public final CustomTextView valueSeven;

  @NonNull
  public final CustomTextView labelEight;

  @NonNull
  public final CustomTextView valueEight;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * This class never assigns either model field; they hold what the subclass's bind methods store.
   */
  protected ManageHoroscopeViewModel viewModel;

  protected HoroscopeModel horoscopeModel;

  protected ManageHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      CustomEditText inputField, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ConstraintLayout footerLayout, TextInputLayout inputLayout, ConstraintLayout contentLayout,
      LinearLayout listLayout, LinearLayout buttonLayout, Toolbar toolbar,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView labelOne,
      CustomTextView valueOne, CustomTextView labelTwo, CustomTextView valueTwo,
      CustomTextView labelThree, CustomTextView valueThree, CustomTextView labelFour,
      CustomTextView valueFour, CustomTextView labelFive, CustomTextView valueFive,
      CustomTextView labelSix, CustomTextView valueSix, CustomTextView labelSeven,
      CustomTextView valueSeven, CustomTextView labelEight, CustomTextView valueEight,
      CustomTextView hintText, View dividerOne, View dividerTwo, View dividerThree) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order. The sixteen label and value views share the
    // CustomTextView type, so a subclass that swaps a label with its value still compiles and
    // binds the wrong view.
    this.statusBar = statusBar;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.inputField = inputField;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.footerLayout = footerLayout;
    this.inputLayout = inputLayout;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.buttonLayout = buttonLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
    this.labelThree = labelThree;
    this.valueThree = valueThree;
    this.labelFour = labelFour;
    this.valueFour = valueFour;
    this.labelFive = labelFive;
    this.valueFive = valueFive;
    this.labelSix = labelSix;
    this.valueSix = valueSix;
    this.labelSeven = labelSeven;
    this.valueSeven = valueSeven;
    this.labelEight = labelEight;
    this.valueEight = valueEight;
    this.hintText = hintText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  public abstract void bindViewModel(@Nullable ManageHoroscopeViewModel viewModel);

  public abstract void bindHoroscopeModel(@Nullable HoroscopeModel horoscopeModel);

  @NonNull
  public static ManageHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is whatever was last set as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the one-argument inflate calls it, so both entry points share this
   * inflation.
   */
  @Deprecated
  @NonNull
  public static ManageHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached, and the caller
    // must add getRoot() to a container. The cast throws ClassCastException if the layout does not
    // produce a subclass of this type.
    return (ManageHoroscopeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_horoscope, null, false, component);
  }
}
