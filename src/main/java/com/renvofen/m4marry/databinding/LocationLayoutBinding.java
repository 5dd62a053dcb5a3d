/*
 * Wraps a location form card (country, residential status and residing state fields) so callers
 * can reach each field without their own view lookups. Both inflate overloads build the view tree
 * from R.layout.location_layout and then pass it to bind, which finds every child by id and builds
 * the binding. bind stops at the first child it cannot find and throws a NullPointerException
 * naming that id. A binding therefore only exists when every field is present.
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

/**
 * Immutable holder: every reference is fixed at construction, and the views are looked up once
 * rather than on each access.
 */
public final class LocationLayoutBinding implements ViewBinding {
  /**
   * The same MaterialCardView object that bind received; getRoot returns it so the caller can
   * attach or display the whole card.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each TextInputLayout here is paired with the TextInputEditText that follows it, and the two
   * are stored as separate fields.
   */
  @NonNull
  public final TextInputLayout country;

  @NonNull
  public final TextInputEditText countryText;

  @NonNull
  public final TextInputLayout residentialStatus;

  @NonNull
  public final TextInputEditText residentialStatusText;

  @NonNull
  public final TextInputLayout residingStateInput;

  @NonNull
  public final TextInputEditText residingStateText;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private LocationLayoutBinding(@NonNull MaterialCardView rootView, @NonNull TextInputLayout country,
      @NonNull TextInputEditText countryText, @NonNull TextInputLayout residentialStatus,
      @NonNull TextInputEditText residentialStatusText,
      @NonNull TextInputLayout residingStateInput, @NonNull TextInputEditText residingStateText) {
    this.rootView = rootView;
    this.country = country;
    this.countryText = countryText;
    this.residentialStatus = residentialStatus;
    this.residentialStatusText = residentialStatusText;
    this.residingStateInput = residingStateInput;
    this.residingStateText = residingStateText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False keeps
    // it unattached, so bind can run before any addView.
    View root = inflater.inflate(R.layout.location_layout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; success returns
    // from inside it, so the throw is reached only on a missing view.
    missingId: {
      id = R.id.country;
      TextInputLayout country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextInputEditText countryText = rootView.findViewById(id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.residential_status;
      TextInputLayout residentialStatus = rootView.findViewById(id);
      if (residentialStatus == null) {
        break missingId;
      }

      id = R.id.residential_status_text;
      TextInputEditText residentialStatusText = rootView.findViewById(id);
      if (residentialStatusText == null) {
        break missingId;
      }

      id = R.id.residing_state_input;
      TextInputLayout residingStateInput = rootView.findViewById(id);
      if (residingStateInput == null) {
        break missingId;
      }

      id = R.id.residing_state_text;
      TextInputEditText residingStateText = rootView.findViewById(id);
      if (residingStateText == null) {
        break missingId;
      }

      // Cast only after all lookups succeed. A root that is not a MaterialCardView gives a
      // ClassCastException rather than the missing-view error.
      return new LocationLayoutBinding((MaterialCardView) rootView, country, countryText,
          residentialStatus, residentialStatusText, residingStateInput, residingStateText);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // residential_status is absent, the message names that id and not country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
