/*
 * Binds the appearance_layout card, resolving two TextInputLayout containers and two
 * TextInputEditText fields beneath a MaterialCardView root. Both inflate methods end in bind,
 * which resolves the four views in a fixed order and throws on the first one that is absent. A
 * binding that is successfully built therefore holds non-null references.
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

public final class AppearanceLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputLayout bodyTypeInput;

  @NonNull
  public final TextInputEditText bodyTypeText;

  /**
   * Pairs with complexionTypeText, but the two IDs differ in wording (complexion_status_input and
   * complexion_type_text), so match them by the IDs used in bind.
   */
  @NonNull
  public final TextInputLayout complexionStatusInput;

  @NonNull
  public final TextInputEditText complexionTypeText;

  /**
   * Holds the card and its four children; only bind calls it, after every lookup succeeded.
   */
  private AppearanceLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputLayout bodyTypeInput, @NonNull TextInputEditText bodyTypeText,
      @NonNull TextInputLayout complexionStatusInput,
      @NonNull TextInputEditText complexionTypeText) {
    this.rootView = rootView;
    this.bodyTypeInput = bodyTypeInput;
    this.bodyTypeText = bodyTypeText;
    this.complexionStatusInput = complexionStatusInput;
    this.complexionTypeText = complexionTypeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppearanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appearance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppearanceLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the exception can report which view was absent.
    int id;
    missingId: {
      // A null rootView fails on this first findViewById call, since bind has no separate null
      // check.
      id = R.id.body_type_input;
      TextInputLayout bodyTypeInput = rootView.findViewById(id);
      if (bodyTypeInput == null) {
        break missingId;
      }

      id = R.id.body_type_text;
      TextInputEditText bodyTypeText = rootView.findViewById(id);
      if (bodyTypeText == null) {
        break missingId;
      }

      id = R.id.complexion_status_input;
      TextInputLayout complexionStatusInput = rootView.findViewById(id);
      if (complexionStatusInput == null) {
        break missingId;
      }

      id = R.id.complexion_type_text;
      TextInputEditText complexionTypeText = rootView.findViewById(id);
      if (complexionTypeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, even when all four
      // children were found.
      return new AppearanceLayoutBinding((MaterialCardView) rootView, bodyTypeInput, bodyTypeText,
          complexionStatusInput, complexionTypeText);
    }
    // Example: if body_type_text is missing, id still holds R.id.body_type_text when the block
    // breaks, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
