/*
 * Gives typed access to the age range layout, with two NumberPicker views for the bounds, several
 * labels and two plain dividers. inflate builds it from fragment_select_age without a parent. The
 * four named getters return fields already captured in the constructor instead of searching the
 * view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class SelectAgeBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayout;

  public final NumberPicker minRange;

  public final NumberPicker maxRange;

  public final CustomTextView textAnd;

  public final CustomTextView textMaxAge;

  public final CustomTextView textMinAge;

  public final CustomTextView textSelectPreferredAgeRange;

  public final CustomTextView textLabel;

  public final View dividerView;

  public final View separatorView;

  /**
   * Ten views arrive in field order; minRange and maxRange are both NumberPicker, so swapping them
   * compiles but exchanges what getFirstPicker and getSecondPicker return.
   */
  protected SelectAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      NumberPicker minRange, NumberPicker maxRange, CustomTextView textAnd,
      CustomTextView textMaxAge, CustomTextView textMinAge,
      CustomTextView textSelectPreferredAgeRange, CustomTextView textLabel,
      View dividerView, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.minRange = minRange;
    this.maxRange = maxRange;
    this.textAnd = textAnd;
    this.textMaxAge = textMaxAge;
    this.textMinAge = textMinAge;
    this.textSelectPreferredAgeRange = textSelectPreferredAgeRange;
    this.textLabel = textLabel;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
  }

  /**
   * Uses DataBindingUtil's default component; the inflated root has no parent and must be attached
   * by the caller.
   */
  @NonNull
  public static SelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means no container layout params are applied at
    // inflation.
    return ((SelectAgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_age, null, false, component));
  }

  /** The cancel row (txt_cancel), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMinAgeText() {
    // Returns the textAnd field directly, the same instance on every call, with no view lookup.
    return textAnd;
  }

  /** The apply row (txt_ok), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSubtitleText() {
    return textSelectPreferredAgeRange;
  }

  /** The from-age picker (picker_from), as the screens read it. */
  public android.widget.NumberPicker getFirstPicker() {
    // getFirstPicker returns minRange and getSecondPicker returns maxRange, the same instances on
    // every call.
    return minRange;
  }

  /** The to-age picker (picker_to), as the screens read it. */
  public android.widget.NumberPicker getSecondPicker() {
    return maxRange;
  }
}
