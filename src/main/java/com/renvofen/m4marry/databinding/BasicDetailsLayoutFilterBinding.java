/*
 * Binds the basic-details filter card layout to typed fields, so callers reach the age inputs,
 * height range bar, contacted/visited/photo switches and gender images without repeated lookups.
 * Both inflate methods end in bind, and bind can also be given a root that is already inflated.
 * bind looks up fifteen children by ID in a fixed order. It stops at the first one that is absent
 * and throws, so a returned instance never holds a null field. The root card is not looked up: it
 * is reused as the cardBasicDetails field.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

/**
 * Immutable holder: every field is final and set once by the private constructor, which only bind
 * calls.
 */
public final class BasicDetailsLayoutFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RangeSlider SeekBarAge;

  @NonNull
  public final TextInputLayout ageFromInput;

  @NonNull
  public final MaterialAutoCompleteTextView ageFromText;

  @NonNull
  public final MMTextView ageRange;

  @NonNull
  public final MaterialAutoCompleteTextView ageToText;

  @NonNull
  public final TextInputLayout agetoInput;

  @NonNull
  public final SwitchMaterial alreadyContacted;

  @NonNull
  public final SwitchMaterial alreadyVisited;

  /**
   * Assigned from the root view itself rather than a child lookup, so this field and getRoot()
   * always refer to the same card.
   */
  @NonNull
  public final MaterialCardView cardBasicDetails;

  @NonNull
  public final MMTextView heightRange;

  @NonNull
  public final ImageView imageFemale;

  @NonNull
  public final ImageView imageMale;

  @NonNull
  public final MMTextView or;

  @NonNull
  public final RangeBar seekbarHeight;

  @NonNull
  public final SwitchMaterial switchPhoto;

  @NonNull
  public final View viewSample;

  private BasicDetailsLayoutFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull RangeSlider SeekBarAge, @NonNull TextInputLayout ageFromInput,
      @NonNull MaterialAutoCompleteTextView ageFromText, @NonNull MMTextView ageRange,
      @NonNull MaterialAutoCompleteTextView ageToText, @NonNull TextInputLayout agetoInput,
      @NonNull SwitchMaterial alreadyContacted, @NonNull SwitchMaterial alreadyVisited,
      @NonNull MaterialCardView cardBasicDetails, @NonNull MMTextView heightRange,
      @NonNull ImageView imageFemale, @NonNull ImageView imageMale, @NonNull MMTextView or,
      @NonNull RangeBar seekbarHeight, @NonNull SwitchMaterial switchPhoto,
      @NonNull View viewSample) {
    this.rootView = rootView;
    this.SeekBarAge = SeekBarAge;
    this.ageFromInput = ageFromInput;
    this.ageFromText = ageFromText;
    this.ageRange = ageRange;
    this.ageToText = ageToText;
    this.agetoInput = agetoInput;
    this.alreadyContacted = alreadyContacted;
    this.alreadyVisited = alreadyVisited;
    this.cardBasicDetails = cardBasicDetails;
    this.heightRange = heightRange;
    this.imageFemale = imageFemale;
    this.imageMale = imageMale;
    this.or = or;
    this.seekbarHeight = seekbarHeight;
    this.switchPhoto = switchPhoto;
    this.viewSample = viewSample;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDetailsLayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDetailsLayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params during inflation, but keeps
    // the layout's own root as the return value. With true, LayoutInflater would return the parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.basic_details_layout_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDetailsLayoutFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched. For example, if age_range is absent, the first three lookups succeed, id becomes
    // R.id.age_range, the break fires, and the views after it are never searched.
    missingId: {
      id = R.id.SeekBarAge;
      RangeSlider SeekBarAge = rootView.findViewById(R.id.SeekBarAge);
      if (SeekBarAge == null) {
        break missingId;
      }

      id = R.id.ageFromInput;
      TextInputLayout ageFromInput = rootView.findViewById(R.id.ageFromInput);
      if (ageFromInput == null) {
        break missingId;
      }

      id = R.id.ageFromText;
      MaterialAutoCompleteTextView ageFromText = rootView.findViewById(R.id.ageFromText);
      if (ageFromText == null) {
        break missingId;
      }

      id = R.id.age_range;
      MMTextView ageRange = rootView.findViewById(R.id.age_range);
      if (ageRange == null) {
        break missingId;
      }

      id = R.id.ageToText;
      MaterialAutoCompleteTextView ageToText = rootView.findViewById(R.id.ageToText);
      if (ageToText == null) {
        break missingId;
      }

      id = R.id.agetoInput;
      TextInputLayout agetoInput = rootView.findViewById(R.id.agetoInput);
      if (agetoInput == null) {
        break missingId;
      }

      id = R.id.already_contacted;
      SwitchMaterial alreadyContacted = rootView.findViewById(R.id.already_contacted);
      if (alreadyContacted == null) {
        break missingId;
      }

      id = R.id.already_visited;
      SwitchMaterial alreadyVisited = rootView.findViewById(R.id.already_visited);
      if (alreadyVisited == null) {
        break missingId;
      }

      // A cast, not a search: if the inflated root is not a MaterialCardView, this throws
      // ClassCastException before any later view is checked.
      MaterialCardView cardBasicDetails = (MaterialCardView) rootView;

      id = R.id.height_range;
      MMTextView heightRange = rootView.findViewById(R.id.height_range);
      if (heightRange == null) {
        break missingId;
      }

      id = R.id.imageFemale;
      ImageView imageFemale = rootView.findViewById(R.id.imageFemale);
      if (imageFemale == null) {
        break missingId;
      }

      id = R.id.imageMale;
      ImageView imageMale = rootView.findViewById(R.id.imageMale);
      if (imageMale == null) {
        break missingId;
      }

      id = R.id.or;
      MMTextView or = rootView.findViewById(R.id.or);
      if (or == null) {
        break missingId;
      }

      id = R.id.seekbar_height;
      RangeBar seekbarHeight = rootView.findViewById(R.id.seekbar_height);
      if (seekbarHeight == null) {
        break missingId;
      }

      id = R.id.switch_photo;
      SwitchMaterial switchPhoto = rootView.findViewById(R.id.switch_photo);
      if (switchPhoto == null) {
        break missingId;
      }

      id = R.id.viewSample;
      View viewSample = rootView.findViewById(R.id.viewSample);
      if (viewSample == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is cast again for the
      // private rootView field.
      return new BasicDetailsLayoutFilterBinding((MaterialCardView) rootView, SeekBarAge,
          ageFromInput, ageFromText, ageRange, ageToText, agetoInput, alreadyContacted,
          alreadyVisited, cardBasicDetails, heightRange, imageFemale, imageMale, or, seekbarHeight,
          switchPhoto, viewSample);
    }
    // Converts the numeric ID of the first missing view into its full resource name, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
