/*
 * Connects the layout_account_status_old layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up thirteen child views by ID, and the private constructor stores
 * them along with the ConstraintLayout root. Every field is final and assigned once, so a binding
 * object either holds all its views or is never created. If a view is absent, bind throws a
 * NullPointerException naming the first ID it could not find, following the fixed order of the
 * lookups.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class LayoutAccountStatusOldBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView ActiveTitle;

  @NonNull
  public final Guideline GuidelineV1;

  @NonNull
  public final Guideline GuidelineV2;

  @NonNull
  public final MaterialTextView HideTitle;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialCheckBox checkBoxDelete;

  @NonNull
  public final MaterialCheckBox checkBoxForActivate;

  @NonNull
  public final MaterialCheckBox checkBoxForHide;

  @NonNull
  public final MaterialTextView deleteTitle;

  @NonNull
  public final MaterialTextView profileStatusTextTitle;

  /**
   * Typed only as View, so bind accepts a view of any kind under the tempView ID.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Found under the resource ID toggle_button_groups rather than under an ID spelled like the
   * field, so renaming that XML ID must be mirrored in bind.
   */
  @NonNull
  public final RadioGroup toggleButtonGroups;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private LayoutAccountStatusOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView ActiveTitle, @NonNull Guideline GuidelineV1,
      @NonNull Guideline GuidelineV2, @NonNull MaterialTextView HideTitle,
      @NonNull MaterialButton buttonSave, @NonNull MaterialCheckBox checkBoxDelete,
      @NonNull MaterialCheckBox checkBoxForActivate, @NonNull MaterialCheckBox checkBoxForHide,
      @NonNull MaterialTextView deleteTitle, @NonNull MaterialTextView profileStatusTextTitle,
      @NonNull View tempView, @NonNull MaterialTextView textViewTitle,
      @NonNull RadioGroup toggleButtonGroups) {
    this.rootView = rootView;
    this.ActiveTitle = ActiveTitle;
    this.GuidelineV1 = GuidelineV1;
    this.GuidelineV2 = GuidelineV2;
    this.HideTitle = HideTitle;
    this.buttonSave = buttonSave;
    this.checkBoxDelete = checkBoxDelete;
    this.checkBoxForActivate = checkBoxForActivate;
    this.checkBoxForHide = checkBoxForHide;
    this.deleteTitle = deleteTitle;
    this.profileStatusTextTitle = profileStatusTextTitle;
    this.tempView = tempView;
    this.textViewTitle = textViewTitle;
    this.toggleButtonGroups = toggleButtonGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the inflater builds no layout
   * params for the root from its parent's type.
   */
  @NonNull
  public static LayoutAccountStatusOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountStatusOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. A given parent here only
    // shapes the root's layout params, and the attaching happens through addView below. Calling
    // this with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_account_status_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a failed lookup still leaves the root attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAccountStatusOldBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, control leaves the block with
    // id still set to that view's ID, and the error message uses it.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below. The label
    // shares its name with the String declared after the block, which Java allows because labels
    // and variables live in separate namespaces.
    missingId: {
      // findViewById searches rootView and its descendants. The lookups run in this fixed order,
      // so if both ActiveTitle and HideTitle were absent, only ActiveTitle would be reported.
      id = R.id.ActiveTitle;
      MaterialTextView ActiveTitle = rootView.findViewById(id);
      if (ActiveTitle == null) {
        break missingId;
      }

      id = R.id.GuidelineV1;
      Guideline GuidelineV1 = rootView.findViewById(id);
      if (GuidelineV1 == null) {
        break missingId;
      }

      id = R.id.GuidelineV2;
      Guideline GuidelineV2 = rootView.findViewById(id);
      if (GuidelineV2 == null) {
        break missingId;
      }

      id = R.id.HideTitle;
      MaterialTextView HideTitle = rootView.findViewById(id);
      if (HideTitle == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.checkBoxDelete;
      MaterialCheckBox checkBoxDelete = rootView.findViewById(id);
      if (checkBoxDelete == null) {
        break missingId;
      }

      id = R.id.checkBoxForActivate;
      MaterialCheckBox checkBoxForActivate = rootView.findViewById(id);
      if (checkBoxForActivate == null) {
        break missingId;
      }

      id = R.id.checkBoxForHide;
      MaterialCheckBox checkBoxForHide = rootView.findViewById(id);
      if (checkBoxForHide == null) {
        break missingId;
      }

      id = R.id.deleteTitle;
      MaterialTextView deleteTitle = rootView.findViewById(id);
      if (deleteTitle == null) {
        break missingId;
      }

      id = R.id.profileStatusTextTitle;
      MaterialTextView profileStatusTextTitle = rootView.findViewById(id);
      if (profileStatusTextTitle == null) {
        break missingId;
      }

      id = R.id.tempView;
      View tempView = rootView.findViewById(id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toggle_button_groups;
      RadioGroup toggleButtonGroups = rootView.findViewById(id);
      if (toggleButtonGroups == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A root of another type
      // passes all the lookups and then throws ClassCastException here.
      return new LayoutAccountStatusOldBinding((ConstraintLayout) rootView, ActiveTitle,
          GuidelineV1, GuidelineV2, HideTitle, buttonSave, checkBoxDelete, checkBoxForActivate,
          checkBoxForHide, deleteTitle, profileStatusTextTitle, tempView, textViewTitle,
          toggleButtonGroups);
    }
    // getResourceName returns the full package:type/entry form of the failed ID, so an ID named
    // buttonSave reads as ending in id/buttonSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
