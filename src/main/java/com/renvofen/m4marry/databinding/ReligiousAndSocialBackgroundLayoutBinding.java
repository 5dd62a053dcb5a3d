/*
 * Wraps a scrollable form from R.layout.religious_and_social_background_layout covering children,
 * caste, marital status, mother tongue, religion, star fields and a horoscope switch. inflate
 * builds the tree and calls bind, which looks up each child by id in field order and throws a
 * NullPointerException naming the first one missing. The scroll field is not looked up: bind casts
 * the root itself, so scroll and getRoot refer to the same NestedScrollView. A binding exists only
 * when every lookup and both casts succeed.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;

/**
 * All fields are final and set only in the private constructor, so a binding always reflects one
 * inflated tree.
 */
public final class ReligiousAndSocialBackgroundLayoutBinding implements ViewBinding {
  /**
   * The NestedScrollView passed to bind; getRoot returns it, and the scroll field holds the same
   * object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The upper-case field names come straight from the matching ids, HaveChildrenText and
   * InputHaveChildren, and must stay in step with them.
   */
  @NonNull
  public final TextInputEditText HaveChildrenText;

  @NonNull
  public final TextInputLayout InputHaveChildren;

  @NonNull
  public final TextInputLayout casteInput;

  @NonNull
  public final TextInputEditText casteText;

  /**
   * A plain RelativeLayout found by id. The form also has its own switch field below, and bind
   * requires both.
   */
  @NonNull
  public final RelativeLayout horoscopelayout;

  @NonNull
  public final TextInputLayout maritalStatus;

  @NonNull
  public final TextInputEditText maritalText;

  @NonNull
  public final TextInputLayout motherTongueTextInput;

  @NonNull
  public final TextInputEditText mothertongueText;

  @NonNull
  public final TextInputEditText religionText;

  @NonNull
  public final TextInputLayout religionTextInput;

  /**
   * Not a separate child: bind assigns it by casting the root, so it equals getRoot.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextInputLayout starInput;

  @NonNull
  public final TextInputEditText starText;

  @NonNull
  public final SwitchMaterial switchHoroscope;

  /**
   * Private; only bind calls it, after every lookup and cast has passed.
   */
  private ReligiousAndSocialBackgroundLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText HaveChildrenText, @NonNull TextInputLayout InputHaveChildren,
      @NonNull TextInputLayout casteInput, @NonNull TextInputEditText casteText,
      @NonNull RelativeLayout horoscopelayout, @NonNull TextInputLayout maritalStatus,
      @NonNull TextInputEditText maritalText,
      @NonNull TextInputLayout motherTongueTextInput,
      @NonNull TextInputEditText mothertongueText, @NonNull TextInputEditText religionText,
      @NonNull TextInputLayout religionTextInput, @NonNull NestedScrollView scroll,
      @NonNull TextInputLayout starInput, @NonNull TextInputEditText starText,
      @NonNull SwitchMaterial switchHoroscope) {
    this.rootView = rootView;
    this.HaveChildrenText = HaveChildrenText;
    this.InputHaveChildren = InputHaveChildren;
    this.casteInput = casteInput;
    this.casteText = casteText;
    this.horoscopelayout = horoscopelayout;
    this.maritalStatus = maritalStatus;
    this.maritalText = maritalText;
    this.motherTongueTextInput = motherTongueTextInput;
    this.mothertongueText = mothertongueText;
    this.religionText = religionText;
    this.religionTextInput = religionTextInput;
    this.scroll = scroll;
    this.starInput = starInput;
    this.starText = starText;
    this.switchHoroscope = switchHoroscope;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReligiousAndSocialBackgroundLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReligiousAndSocialBackgroundLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, with attachment deferred
    // to the addView below.
    View root = inflater.inflate(R.layout.religious_and_social_background_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReligiousAndSocialBackgroundLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup jumps past the return to the error path. Children are checked in the
    // order the fields are declared, so only the first absent id is reported.
    missingId: {
      id = R.id.HaveChildrenText;
      TextInputEditText HaveChildrenText = rootView.findViewById(id);
      if (HaveChildrenText == null) {
        break missingId;
      }

      id = R.id.InputHaveChildren;
      TextInputLayout InputHaveChildren = rootView.findViewById(id);
      if (InputHaveChildren == null) {
        break missingId;
      }

      id = R.id.casteInput;
      TextInputLayout casteInput = rootView.findViewById(id);
      if (casteInput == null) {
        break missingId;
      }

      id = R.id.caste_text;
      TextInputEditText casteText = rootView.findViewById(id);
      if (casteText == null) {
        break missingId;
      }

      id = R.id.horoscopelayout;
      RelativeLayout horoscopelayout = rootView.findViewById(id);
      if (horoscopelayout == null) {
        break missingId;
      }

      id = R.id.marital_status;
      TextInputLayout maritalStatus = rootView.findViewById(id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.marital_text;
      TextInputEditText maritalText = rootView.findViewById(id);
      if (maritalText == null) {
        break missingId;
      }

      id = R.id.mother_tongue_text_input;
      TextInputLayout motherTongueTextInput = rootView.findViewById(id);
      if (motherTongueTextInput == null) {
        break missingId;
      }

      id = R.id.mothertongue_text;
      TextInputEditText mothertongueText = rootView.findViewById(id);
      if (mothertongueText == null) {
        break missingId;
      }

      id = R.id.religion_text;
      TextInputEditText religionText = rootView.findViewById(id);
      if (religionText == null) {
        break missingId;
      }

      id = R.id.religion_text_input;
      TextInputLayout religionTextInput = rootView.findViewById(id);
      if (religionTextInput == null) {
        break missingId;
      }

      // The cast runs mid-sequence, after religion_text_input is found and before starInput. A
      // non-scroll root fails here with a ClassCastException, and the three later children are
      // never checked.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.starInput;
      TextInputLayout starInput = rootView.findViewById(id);
      if (starInput == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextInputEditText starText = rootView.findViewById(id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.switch_horoscope;
      SwitchMaterial switchHoroscope = rootView.findViewById(id);
      if (switchHoroscope == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside scroll, so both constructor arguments are
      // the same object.
      return new ReligiousAndSocialBackgroundLayoutBinding((NestedScrollView) rootView,
          HaveChildrenText, InputHaveChildren, casteInput, casteText, horoscopelayout, maritalStatus,
          maritalText, motherTongueTextInput, mothertongueText, religionText, religionTextInput,
          scroll, starInput, starText, switchHoroscope);
    }
    // id holds the failing lookup's id. For example, if only switch_horoscope is absent, every
    // earlier lookup succeeds and the message names switch_horoscope.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
