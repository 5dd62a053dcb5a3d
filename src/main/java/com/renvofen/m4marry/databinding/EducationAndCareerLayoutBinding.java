/*
 * Wraps the education_and_career_layout tree, whose root is a MaterialCardView. It gives direct
 * access to two TextInputLayouts and their two TextInputEditText fields. inflate builds the tree
 * and delegates to bind, which finds the four views by id and constructs the binding only when all
 * of them are present. Otherwise it throws an exception naming the missing id.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;

public final class EducationAndCareerLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputLayout educationInput;

  @NonNull
  public final TextInputEditText educationText;

  @NonNull
  public final TextInputLayout occupationInput;

  @NonNull
  public final TextInputEditText occupationText;

  private EducationAndCareerLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputLayout educationInput, @NonNull TextInputEditText educationText,
      @NonNull TextInputLayout occupationInput, @NonNull TextInputEditText occupationText) {
    this.rootView = rootView;
    this.educationInput = educationInput;
    this.educationText = educationText;
    this.occupationInput = occupationInput;
    this.occupationText = occupationText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationAndCareerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no layout params from a container and is not attached
    // anywhere; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationAndCareerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the optional addView below is the only attachment.
    // parent is still used to give the root its layout params.
    View root = inflater.inflate(R.layout.education_and_career_layout, parent, false);
    // Requires a non-null parent whenever this branch is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationAndCareerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.education_input;
      TextInputLayout educationInput = rootView.findViewById(id);
      if (educationInput == null) {
        break missingId;
      }

      id = R.id.education_text;
      TextInputEditText educationText = rootView.findViewById(id);
      if (educationText == null) {
        break missingId;
      }

      id = R.id.occupation_input;
      TextInputLayout occupationInput = rootView.findViewById(id);
      if (occupationInput == null) {
        break missingId;
      }

      id = R.id.occupation_text;
      TextInputEditText occupationText = rootView.findViewById(id);
      if (occupationText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView. That same object becomes
      // rootView and is what getRoot returns.
      return new EducationAndCareerLayoutBinding((MaterialCardView) rootView, educationInput,
          educationText, occupationInput, occupationText);
    }
    // id names the view whose lookup just returned null. getResourceName turns it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
