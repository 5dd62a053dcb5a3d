/*
 * Abstract binding for the horoscope generation form: the constructor stores thirty-five view
 * references in public fields, inflate creates the concrete binding for
 * fragment_generate_horoscope, and a subclass implements setViewModel. Ten further getters look up
 * input fields and layouts by id on the root view each time they are called, instead of holding a
 * field. Their results therefore reflect the current hierarchy, but they are null when no view
 * there has that id.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class GenerateHoroscopeBinding extends ViewDataBinding {

    public final BaseStatusBar statusBar;
    public final CustomButton saveButton;
    public final AutoCompleteTextView cityInput;
    public final ImageView icon1;
    public final ImageView icon2;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final ProgressBar progressBar;
    public final SwitchCompat toggle;
    public final Toolbar toolbar;
    public final CustomTextView title;
    public final CustomTextView label1;
    public final CustomTextView label2;
    public final CustomTextView label3;
    public final CustomTextView label4;
    public final CustomTextView label5;
    public final CustomTextView label6;
    public final CustomTextView label7;
    public final CustomTextView label8;
    public final CustomTextView label9;
    public final CustomTextView label10;
    public final CustomTextView label11;
    public final CustomTextView label12;
    public final CustomTextView label13;
    public final CustomTextView label14;
    public final CustomTextView label15;
    public final CustomTextView label16;
    public final CustomTextView label17;
    public final CustomTextView label18;
    public final CustomTextView label19;
    public final CustomTextView label20;
    public final CustomTextView label21;
    public final View separator1;
    public final View separator2;
    protected GenerateHoroscopeViewModel viewModel;

    /**
     * Every argument goes to the field of the same name in the same position. With twenty-one
     * CustomTextView labels in a row, a subclass that shifts one argument still compiles but
     * attaches labels to the wrong views.
     */
    protected GenerateHoroscopeBinding(Object bindingComponent, View root, int localFieldCount, BaseStatusBar baseStatusBar, CustomButton saveButton, AutoCompleteTextView cityInput, ImageView icon1, ImageView icon2, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, ProgressBar progressBar, SwitchCompat toggle, Toolbar toolbar, CustomTextView title, CustomTextView label1, CustomTextView label2, CustomTextView label3, CustomTextView label4, CustomTextView label5, CustomTextView label6, CustomTextView label7, CustomTextView label8, CustomTextView label9, CustomTextView label10, CustomTextView label11, CustomTextView label12, CustomTextView label13, CustomTextView label14, CustomTextView label15, CustomTextView label16, CustomTextView label17, CustomTextView label18, CustomTextView label19, CustomTextView label20, CustomTextView label21, View separator1, View separator2) {
        super(bindingComponent, root, localFieldCount);
        this.statusBar = baseStatusBar;
        this.saveButton = saveButton;
        this.cityInput = cityInput;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.progressBar = progressBar;
        this.toggle = toggle;
        this.toolbar = toolbar;
        this.title = title;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
        this.label19 = label19;
        this.label20 = label20;
        this.label21 = label21;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }

    public static GenerateHoroscopeBinding inflate(LayoutInflater layoutInflater) {
        return inflateInternal(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenerateHoroscopeBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // The returned root is detached (null parent, attachToParent false). The cast fails with
        // ClassCastException if the binding built for this layout is not a subclass of this type.
        return (GenerateHoroscopeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_generate_horoscope, null, false, bindingComponent);
    }

    public abstract void setViewModel(GenerateHoroscopeViewModel viewModel);

  @Nullable
  public GenerateHoroscopeViewModel getViewModel() {
    // Null until a subclass assigns the protected field.
    return viewModel;
  }

  /** The birth_time_correction_input view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getBirthTimeCorrectionInput() {
    // findViewById searches the whole root hierarchy on every call, so keep the result when it is
    // needed repeatedly. The generic return is cast at the call site, so a view of another type
    // under this id throws ClassCastException there, and a missing id yields null.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.birth_time_correction_input);
  }

  /** The chart_format_input view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getChartFormatInput() {
    // Same root-wide lookup as getBirthTimeCorrectionInput; the id chart_format_input is distinct
    // from chart_format_layout, which getChartFormatLayout returns.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.chart_format_input);
  }

  /** The language_input view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getLanguageInput() {
    // Null when no view in the root hierarchy has this id, so callers should check before use.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.language_input);
  }

  /** The latitude_input view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getLatitudeInput() {
    // Each call repeats the search, so reading latitude and longitude together costs two
    // traversals of the hierarchy.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.latitude_input);
  }

  /** The longitude_input view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getLongitudeInput() {
    // As with the other getters, the declared CustomEditText type is checked only when the caller
    // assigns the result, not inside this method.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.longitude_input);
  }

  /** The time_of_birth_input view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getTimeOfBirthInput() {
    // The lookup runs on every call, so it reflects the hierarchy at that moment and finds the
    // view as long as the id is still present.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.time_of_birth_input);
  }

  /** The time_zone_input view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getTimeZoneInput() {
    // Returns null rather than throwing when the id is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.time_zone_input);
  }

  /** The date_of_birth_input view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getDateOfBirthInput() {
    // The result is the live view in the hierarchy, not a copy, so text set through it shows on
    // screen.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.date_of_birth_input);
  }

  /** The details_layout view of the layout, as the screens read it. */
  public android.widget.LinearLayout getDetailsLayout() {
    // Typed as android.widget.LinearLayout, so a view of another class under details_layout fails
    // at the caller's assignment.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.details_layout);
  }

  /** The chart_format_layout view of the layout, as the screens read it. */
  public com.google.android.material.textfield.TextInputLayout getChartFormatLayout() {
    // Returns the Material TextInputLayout with id chart_format_layout; getChartFormatInput looks
    // up a different id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.chart_format_layout);
  }
}
