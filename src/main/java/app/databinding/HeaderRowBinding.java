/*
 * Holds a row with separate header and content layouts, an icon and label and value texts, all
 * fixed by the constructor. It also returns the binding's root view cast to ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  protected HeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatImageView iconImage,
      AppCompatTextView labelText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /** The card's root layout, as the home screen reads it. */
  public androidx.constraintlayout.widget.ConstraintLayout getClUpcomingQuaraNix() {
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here when the method is called.
    return (androidx.constraintlayout.widget.ConstraintLayout) getRoot();
  }
}
