package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Holds the views of fragment_seconds_time_picker: hour, minute and second pickers, twelve text
 * views and two dividers. Every field is final and is assigned once, in the constructor.
 */
public abstract class FragmentSecondsTimePickerBinding extends ViewDataBinding {

  public final LinearLayout layoutContainer;

  public final ConstraintLayout constraintContainer;

  public final NumberPicker hourPicker;

  public final NumberPicker minutePicker;

  public final NumberPicker secondPicker;

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final CustomTextView textView4;

  public final CustomTextView textView5;

  public final CustomTextView textView6;

  public final CustomTextView textView7;

  public final CustomTextView textView8;

  public final CustomTextView textView9;

  public final CustomTextView textView10;

  public final CustomTextView textView11;

  public final CustomTextView textView12;

  public final View divider1;

  public final View divider2;

  protected FragmentSecondsTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, ConstraintLayout constraintContainer, NumberPicker hourPicker,
      NumberPicker minutePicker, NumberPicker secondPicker, CustomTextView textView1,
      CustomTextView textView2, CustomTextView textView3, CustomTextView textView4,
      CustomTextView textView5, CustomTextView textView6, CustomTextView textView7,
      CustomTextView textView8, CustomTextView textView9, CustomTextView textView10,
      CustomTextView textView11, CustomTextView textView12, View divider1, View divider2) {
    // _localFieldCount tells the base class how many observable slots to reserve for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.constraintContainer = constraintContainer;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.secondPicker = secondPicker;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container. The default binding component is used.
   */
  public static FragmentSecondsTimePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component. Both overloads end in the same
   * inflateInternal call.
   */
  @Deprecated
  public static FragmentSecondsTimePickerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSecondsTimePickerBinding>inflateInternal(inflater, R.layout.fragment_seconds_time_picker, null, false, component);
  }

  /** The am_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getAmButton() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.am_button);
  }

  /** The cancel_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getCancelButton() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.cancel_button);
  }

  /** The confirm_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getConfirmButton() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.confirm_button);
  }

  /** The hour_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getHourText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.hour_text);
  }

  /** The minute_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMinuteText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.minute_text);
  }

  /** The pm_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getPmButton() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.pm_button);
  }

  /** The second_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSecondText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.second_text);
  }

  /** The first_colon view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getFirstColon() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.first_colon);
  }

  /** The second_colon view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSecondColon() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.second_colon);
  }
}
