/*
 * Binds the photo-password change layout: a ScrollView root holding new and confirm password
 * inputs, a photo switch, AutoResizeTextView labels (cancel and change among them), and three
 * LinearLayout containers. Both inflate methods end in bind, which resolves thirteen children in a
 * fixed order. bind throws on the first one absent, naming it, so a returned instance has every
 * field non-null. The root must be a ScrollView, or the final cast throws.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.AutoResizeTextView;

public final class ChangePhotoPasswordBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot(); none of the public fields refers to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AutoResizeTextView cancel;

  @NonNull
  public final AutoResizeTextView change;

  @NonNull
  public final AutoResizeTextView checkBoxText;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final LinearLayout editlayout;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final AutoResizeTextView photopassword;

  @NonNull
  public final AutoResizeTextView photopasswordText;

  @NonNull
  public final AutoResizeTextView photoprotectText;

  @NonNull
  public final AutoResizeTextView setPasswrdTitle;

  /**
   * A plain Switch. BasicDetailsLayoutFilterBinding looks up the same ID, switch_photo, as a
   * SwitchMaterial; each binding casts to the type declared for its own layout.
   */
  @NonNull
  public final Switch switchPhoto;

  @NonNull
  public final LinearLayout zxc;

  private ChangePhotoPasswordBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bottom,
      @NonNull AutoResizeTextView cancel, @NonNull AutoResizeTextView change,
      @NonNull AutoResizeTextView checkBoxText, @NonNull TextInputEditText confirmPassword,
      @NonNull LinearLayout editlayout, @NonNull TextInputEditText newPassword,
      @NonNull AutoResizeTextView photopassword, @NonNull AutoResizeTextView photopasswordText,
      @NonNull AutoResizeTextView photoprotectText, @NonNull AutoResizeTextView setPasswrdTitle,
      @NonNull Switch switchPhoto, @NonNull LinearLayout zxc) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.change = change;
    this.checkBoxText = checkBoxText;
    this.confirmPassword = confirmPassword;
    this.editlayout = editlayout;
    this.newPassword = newPassword;
    this.photopassword = photopassword;
    this.photopasswordText = photopasswordText;
    this.photoprotectText = photoprotectText;
    this.setPasswrdTitle = setPasswrdTitle;
    this.switchPhoto = switchPhoto;
    this.zxc = zxc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhotoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhotoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ScrollView itself for bind to search, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.change_photo_password, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhotoPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the ID of the view not found. For example,
    // if new_password is absent, bottom through editlayout resolve, the break fires with id =
    // R.id.new_password, and the remaining six views are not searched.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      AutoResizeTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.change;
      AutoResizeTextView change = rootView.findViewById(R.id.change);
      if (change == null) {
        break missingId;
      }

      id = R.id.check_box_text;
      AutoResizeTextView checkBoxText = rootView.findViewById(R.id.check_box_text);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputEditText confirmPassword = rootView.findViewById(R.id.confirm_password);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.editlayout;
      LinearLayout editlayout = rootView.findViewById(R.id.editlayout);
      if (editlayout == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = rootView.findViewById(R.id.new_password);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.photopassword;
      AutoResizeTextView photopassword = rootView.findViewById(R.id.photopassword);
      if (photopassword == null) {
        break missingId;
      }

      id = R.id.photopassword_text;
      AutoResizeTextView photopasswordText = rootView.findViewById(R.id.photopassword_text);
      if (photopasswordText == null) {
        break missingId;
      }

      id = R.id.photoprotect_text;
      AutoResizeTextView photoprotectText = rootView.findViewById(R.id.photoprotect_text);
      if (photoprotectText == null) {
        break missingId;
      }

      id = R.id.set_passwrd_title;
      AutoResizeTextView setPasswrdTitle = rootView.findViewById(R.id.set_passwrd_title);
      if (setPasswrdTitle == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to Switch; a view of another type under
      // this ID throws ClassCastException.
      id = R.id.switch_photo;
      Switch switchPhoto = rootView.findViewById(R.id.switch_photo);
      if (switchPhoto == null) {
        break missingId;
      }

      id = R.id.zxc;
      LinearLayout zxc = rootView.findViewById(R.id.zxc);
      if (zxc == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ScrollView.
      return new ChangePhotoPasswordBinding((ScrollView) rootView, bottom, cancel, change,
          checkBoxText, confirmPassword, editlayout, newPassword, photopassword, photopasswordText,
          photoprotectText, setPasswrdTitle, switchPhoto, zxc);
    }
    // Resolves the numeric ID of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
