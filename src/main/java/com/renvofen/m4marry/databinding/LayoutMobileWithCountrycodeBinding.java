/*
 * Holds typed references to the views of the mobile-number-with-country-code layout, so callers
 * can reach them without repeated lookups. Each inflate overload builds the tree from
 * R.layout.layout_mobile_with_countrycode and hands its root to bind. bind looks up all eight
 * child views by id and calls the private constructor only after every one is found. Because bind
 * is the only way in, every instance has all its fields set and non-null. getRoot returns the
 * LinearLayoutCompat at the top of the tree, which is the view to place on screen.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class LayoutMobileWithCountrycodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Guideline GuidelineV1;

  @NonNull
  public final View ViewV1;

  @NonNull
  public final MaterialTextView countryCodePicker;

  @NonNull
  public final TextInputEditText mobile1NumberEdit;

  @NonNull
  public final TextInputLayout mobileInput;

  @NonNull
  public final TextInputLayout mobileTextInput;

  @NonNull
  public final MaterialCardView motherTongueTextInput;

  @NonNull
  public final MaterialButton needhelpmobile;

  private LayoutMobileWithCountrycodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline GuidelineV1, @NonNull View ViewV1,
      @NonNull MaterialTextView countryCodePicker, @NonNull TextInputEditText mobile1NumberEdit,
      @NonNull TextInputLayout mobileInput, @NonNull TextInputLayout mobileTextInput,
      @NonNull MaterialCardView motherTongueTextInput, @NonNull MaterialButton needhelpmobile) {
    this.rootView = rootView;
    this.GuidelineV1 = GuidelineV1;
    this.ViewV1 = ViewV1;
    this.countryCodePicker = countryCodePicker;
    this.mobile1NumberEdit = mobile1NumberEdit;
    this.mobileInput = mobileInput;
    this.mobileTextInput = mobileTextInput;
    this.motherTongueTextInput = motherTongueTextInput;
    this.needhelpmobile = needhelpmobile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileWithCountrycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileWithCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_mobile_with_countrycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileWithCountrycodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order. If both countryCodePicker and needhelpmobile are missing, id
      // still holds R.id.countryCodePicker when the block is left, so the message names that view.
      id = R.id.GuidelineV1;
      Guideline GuidelineV1 = rootView.findViewById(id);
      if (GuidelineV1 == null) {
        break missingId;
      }

      id = R.id.ViewV1;
      View ViewV1 = rootView.findViewById(id);
      if (ViewV1 == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      MaterialTextView countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.mobile_1_number_edit;
      TextInputEditText mobile1NumberEdit = rootView.findViewById(id);
      if (mobile1NumberEdit == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      TextInputLayout mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_text_input;
      TextInputLayout mobileTextInput = rootView.findViewById(id);
      if (mobileTextInput == null) {
        break missingId;
      }

      id = R.id.mother_tongue_text_input;
      MaterialCardView motherTongueTextInput = rootView.findViewById(id);
      if (motherTongueTextInput == null) {
        break missingId;
      }

      id = R.id.needhelpmobile;
      MaterialButton needhelpmobile = rootView.findViewById(id);
      if (needhelpmobile == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast of rootView happens here, after
      // the id checks.
      return new LayoutMobileWithCountrycodeBinding((LinearLayoutCompat) rootView, GuidelineV1,
          ViewV1, countryCodePicker, mobile1NumberEdit, mobileInput, mobileTextInput,
          motherTongueTextInput, needhelpmobile);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
