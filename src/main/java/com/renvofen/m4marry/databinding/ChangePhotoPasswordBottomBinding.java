/*
 * Wraps the views of the change_photo_password_bottom layout so callers reach each one through a
 * typed final field instead of repeated lookups. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, then hands it to bind. bind finds every required child
 * by ID, wraps the actionLayout subtree in its own ButtonCarviewBinding, and only then calls the
 * private constructor. Because bind returns only after every lookup succeeds, each field of a
 * returned instance refers to a view present in that tree.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.AutoResizeTextView;

public final class ChangePhotoPasswordBottomBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed ConstraintLayout because bind casts the root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline GuidelineV1;

  @NonNull
  public final Guideline GuidelineV2;

  /**
   * A nested binding rather than a raw View: the view with ID actionLayout is passed to
   * ButtonCarviewBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ButtonCarviewBinding actionLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AutoResizeTextView checkBoxText;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputlayout;

  @NonNull
  public final AppCompatImageView dissmissButton;

  @NonNull
  public final LinearLayout editlayout;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordTextInputlayout;

  @NonNull
  public final AutoResizeTextView photopassword;

  @NonNull
  public final AutoResizeTextView photopasswordText;

  @NonNull
  public final MaterialTextView photoprotectText;

  @NonNull
  public final MaterialTextView setPasswrdTitle;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final SwitchMaterial switchPhoto;

  /**
   * Private so instances come only from bind, which passes a non-null view for every argument.
   */
  private ChangePhotoPasswordBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline GuidelineV1, @NonNull Guideline GuidelineV2,
      @NonNull ButtonCarviewBinding actionLayout, @NonNull LinearLayout bottom,
      @NonNull AutoResizeTextView checkBoxText, @NonNull TextInputEditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordTextInputlayout,
      @NonNull AppCompatImageView dissmissButton, @NonNull LinearLayout editlayout,
      @NonNull TextInputEditText newPassword, @NonNull TextInputLayout newPasswordTextInputlayout,
      @NonNull AutoResizeTextView photopassword, @NonNull AutoResizeTextView photopasswordText,
      @NonNull MaterialTextView photoprotectText, @NonNull MaterialTextView setPasswrdTitle,
      @NonNull ConstraintLayout switchLayout, @NonNull SwitchMaterial switchPhoto) {
    this.rootView = rootView;
    this.GuidelineV1 = GuidelineV1;
    this.GuidelineV2 = GuidelineV2;
    this.actionLayout = actionLayout;
    this.bottom = bottom;
    this.checkBoxText = checkBoxText;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordTextInputlayout = confirmPasswordTextInputlayout;
    this.dissmissButton = dissmissButton;
    this.editlayout = editlayout;
    this.newPassword = newPassword;
    this.newPasswordTextInputlayout = newPasswordTextInputlayout;
    this.photopassword = photopassword;
    this.photopasswordText = photopasswordText;
    this.photoprotectText = photoprotectText;
    this.setPasswrdTitle = setPasswrdTitle;
    this.switchLayout = switchLayout;
    this.switchPhoto = switchPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere; the caller adds getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static ChangePhotoPasswordBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhotoPasswordBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params suited to
    // that parent while leaving the attaching to the next step. With attachToParent true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.change_photo_password_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhotoPasswordBottomBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and the block is left, it still holds
    // the ID that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error code below, while full success
    // returns from inside it, so the throw is reached only when a view is missing.
    missingId: {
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

      id = R.id.actionLayout;
      View actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }
      // Called only after the null check, so ButtonCarviewBinding.bind never receives null here;
      // any exception it throws leaves this method before the later lookups run.
      ButtonCarviewBinding binding_actionLayout = ButtonCarviewBinding.bind(actionLayout);

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.check_box_text;
      AutoResizeTextView checkBoxText = rootView.findViewById(id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_textInputlayout;
      TextInputLayout confirmPasswordTextInputlayout = rootView.findViewById(id);
      if (confirmPasswordTextInputlayout == null) {
        break missingId;
      }

      id = R.id.dissmissButton;
      AppCompatImageView dissmissButton = rootView.findViewById(id);
      if (dissmissButton == null) {
        break missingId;
      }

      id = R.id.editlayout;
      LinearLayout editlayout = rootView.findViewById(id);
      if (editlayout == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_textInputlayout;
      TextInputLayout newPasswordTextInputlayout = rootView.findViewById(id);
      if (newPasswordTextInputlayout == null) {
        break missingId;
      }

      id = R.id.photopassword;
      AutoResizeTextView photopassword = rootView.findViewById(id);
      if (photopassword == null) {
        break missingId;
      }

      id = R.id.photopassword_text;
      AutoResizeTextView photopasswordText = rootView.findViewById(id);
      if (photopasswordText == null) {
        break missingId;
      }

      id = R.id.photoprotect_text;
      MaterialTextView photoprotectText = rootView.findViewById(id);
      if (photoprotectText == null) {
        break missingId;
      }

      id = R.id.set_passwrd_title;
      MaterialTextView setPasswrdTitle = rootView.findViewById(id);
      if (setPasswrdTitle == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      ConstraintLayout switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switch_photo;
      SwitchMaterial switchPhoto = rootView.findViewById(id);
      if (switchPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout. A
      // view found under a matching ID but of another class also fails, at its assignment above,
      // because findViewById's generic result is cast there; it does not take the missing-ID path.
      return new ChangePhotoPasswordBottomBinding((ConstraintLayout) rootView, GuidelineV1,
          GuidelineV2, binding_actionLayout, bottom, checkBoxText, confirmPassword,
          confirmPasswordTextInputlayout, dissmissButton, editlayout, newPassword,
          newPasswordTextInputlayout, photopassword, photopasswordText, photoprotectText,
          setPasswrdTitle, switchLayout, switchPhoto);
    }
    // Turns the numeric ID into its resource name for the message. For example, with both
    // guidelines present but no actionLayout view, the block breaks with id equal to
    // R.id.actionLayout and the message ends in a name of the form package:id/actionLayout.
    // Lookups run in a fixed order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
