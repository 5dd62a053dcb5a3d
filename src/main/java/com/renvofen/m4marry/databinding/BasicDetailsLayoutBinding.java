/*
 * Binds the basic_details_layout card, collecting its age and height range controls, age text
 * inputs, switches, images and sample views into final fields. Callers either inflate, which then
 * binds the new root, or bind a root they already have. bind resolves each ID in a fixed order
 * inside a labeled block and throws a NullPointerException naming the first ID it cannot find. The
 * root card is exposed twice, through getRoot and as cardBasicDetails, and is cast rather than
 * looked up.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class BasicDetailsLayoutBinding implements ViewBinding {
  /**
   * Same object as cardBasicDetails.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only public field starting with a capital letter, matching the R.id.SeekBarAge ID it is
   * bound to.
   */
  @NonNull
  public final RangeSlider SeekBarAge;

  /**
   * Each age input has a plain and a Result counterpart (ageFromInput and ageFromInputResult,
   * ageFromText and ageFromTextResult, and so on); bind requires both sets and looks them up
   * separately.
   */
  @NonNull
  public final TextInputLayout ageFromInput;

  @NonNull
  public final TextInputLayout ageFromInputResult;

  @NonNull
  public final MaterialAutoCompleteTextView ageFromText;

  @NonNull
  public final MaterialAutoCompleteTextView ageFromTextResult;

  @NonNull
  public final TextInputLayout ageInputLayout;

  @NonNull
  public final ConstraintLayout ageLayoutResult;

  @NonNull
  public final ConstraintLayout ageLayoutSearch;

  @NonNull
  public final MMTextView ageRange;

  @NonNull
  public final MaterialAutoCompleteTextView ageToText;

  @NonNull
  public final MaterialAutoCompleteTextView ageToTextResult;

  /**
   * Spelled agetoInput with a lowercase t, unlike ageToText; it is bound to R.id.agetoInput.
   */
  @NonNull
  public final TextInputLayout agetoInput;

  @NonNull
  public final TextInputLayout agetoInputResult;

  /**
   * Bound to R.id.already_contacted; other fields likewise use camel case for IDs written with
   * underscores, such as ageRange for age_range and seekbarHeight for seekbar_height.
   */
  @NonNull
  public final SwitchMaterial alreadyContacted;

  @NonNull
  public final SwitchMaterial alreadyVisited;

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

  /**
   * Height uses RangeBar while age uses RangeSlider, so code reading the two ranges must handle
   * two different control types.
   */
  @NonNull
  public final RangeBar seekbarHeight;

  @NonNull
  public final SwitchMaterial switchPhoto;

  /**
   * Typed as plain View, so any view class declared with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewSample;

  @NonNull
  public final View viewSampleResult;

  /**
   * Parameters follow the field order and bind passes them by position, so adding or reordering a
   * view means changing both lists together.
   */
  private BasicDetailsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull RangeSlider SeekBarAge, @NonNull TextInputLayout ageFromInput,
      @NonNull TextInputLayout ageFromInputResult,
      @NonNull MaterialAutoCompleteTextView ageFromText,
      @NonNull MaterialAutoCompleteTextView ageFromTextResult,
      @NonNull TextInputLayout ageInputLayout, @NonNull ConstraintLayout ageLayoutResult,
      @NonNull ConstraintLayout ageLayoutSearch, @NonNull MMTextView ageRange,
      @NonNull MaterialAutoCompleteTextView ageToText,
      @NonNull MaterialAutoCompleteTextView ageToTextResult,
      @NonNull TextInputLayout agetoInput, @NonNull TextInputLayout agetoInputResult,
      @NonNull SwitchMaterial alreadyContacted, @NonNull SwitchMaterial alreadyVisited,
      @NonNull MaterialCardView cardBasicDetails, @NonNull MMTextView heightRange,
      @NonNull ImageView imageFemale, @NonNull ImageView imageMale, @NonNull MMTextView or,
      @NonNull RangeBar seekbarHeight, @NonNull SwitchMaterial switchPhoto,
      @NonNull View viewSample, @NonNull View viewSampleResult) {
    this.rootView = rootView;
    this.SeekBarAge = SeekBarAge;
    this.ageFromInput = ageFromInput;
    this.ageFromInputResult = ageFromInputResult;
    this.ageFromText = ageFromText;
    this.ageFromTextResult = ageFromTextResult;
    this.ageInputLayout = ageInputLayout;
    this.ageLayoutResult = ageLayoutResult;
    this.ageLayoutSearch = ageLayoutSearch;
    this.ageRange = ageRange;
    this.ageToText = ageToText;
    this.ageToTextResult = ageToTextResult;
    this.agetoInput = agetoInput;
    this.agetoInputResult = agetoInputResult;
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
    this.viewSampleResult = viewSampleResult;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind needs; attaching is done
    // separately afterwards.
    View root = inflater.inflate(R.layout.basic_details_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDetailsLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below names the view that was absent.
    int id;
    // A null from any lookup breaks out, skipping the constructor call; because lookups run in
    // this order, an absent SeekBarAge is the one reported even when later views are missing too.
    missingId: {
      id = R.id.SeekBarAge;
      // A null rootView throws right here, as bind has no separate null check; a view of the wrong
      // type throws ClassCastException at the assignment instead of the missing-ID error.
      RangeSlider SeekBarAge = rootView.findViewById(id);
      if (SeekBarAge == null) {
        break missingId;
      }

      id = R.id.ageFromInput;
      TextInputLayout ageFromInput = rootView.findViewById(id);
      if (ageFromInput == null) {
        break missingId;
      }

      id = R.id.ageFromInputResult;
      TextInputLayout ageFromInputResult = rootView.findViewById(id);
      if (ageFromInputResult == null) {
        break missingId;
      }

      id = R.id.ageFromText;
      MaterialAutoCompleteTextView ageFromText = rootView.findViewById(id);
      if (ageFromText == null) {
        break missingId;
      }

      id = R.id.ageFromTextResult;
      MaterialAutoCompleteTextView ageFromTextResult = rootView.findViewById(id);
      if (ageFromTextResult == null) {
        break missingId;
      }

      id = R.id.ageInputLayout;
      TextInputLayout ageInputLayout = rootView.findViewById(id);
      if (ageInputLayout == null) {
        break missingId;
      }

      id = R.id.ageLayoutResult;
      ConstraintLayout ageLayoutResult = rootView.findViewById(id);
      if (ageLayoutResult == null) {
        break missingId;
      }

      id = R.id.ageLayoutSearch;
      ConstraintLayout ageLayoutSearch = rootView.findViewById(id);
      if (ageLayoutSearch == null) {
        break missingId;
      }

      id = R.id.age_range;
      MMTextView ageRange = rootView.findViewById(id);
      if (ageRange == null) {
        break missingId;
      }

      id = R.id.ageToText;
      MaterialAutoCompleteTextView ageToText = rootView.findViewById(id);
      if (ageToText == null) {
        break missingId;
      }

      id = R.id.ageToTextResult;
      MaterialAutoCompleteTextView ageToTextResult = rootView.findViewById(id);
      if (ageToTextResult == null) {
        break missingId;
      }

      id = R.id.agetoInput;
      TextInputLayout agetoInput = rootView.findViewById(id);
      if (agetoInput == null) {
        break missingId;
      }

      id = R.id.agetoInputResult;
      TextInputLayout agetoInputResult = rootView.findViewById(id);
      if (agetoInputResult == null) {
        break missingId;
      }

      id = R.id.already_contacted;
      SwitchMaterial alreadyContacted = rootView.findViewById(id);
      if (alreadyContacted == null) {
        break missingId;
      }

      id = R.id.already_visited;
      SwitchMaterial alreadyVisited = rootView.findViewById(id);
      if (alreadyVisited == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so id is not updated and the card cannot be
      // reported missing; a root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView cardBasicDetails = (MaterialCardView) rootView;

      id = R.id.height_range;
      MMTextView heightRange = rootView.findViewById(id);
      if (heightRange == null) {
        break missingId;
      }

      id = R.id.imageFemale;
      ImageView imageFemale = rootView.findViewById(id);
      if (imageFemale == null) {
        break missingId;
      }

      id = R.id.imageMale;
      ImageView imageMale = rootView.findViewById(id);
      if (imageMale == null) {
        break missingId;
      }

      id = R.id.or;
      MMTextView or = rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.seekbar_height;
      RangeBar seekbarHeight = rootView.findViewById(id);
      if (seekbarHeight == null) {
        break missingId;
      }

      id = R.id.switch_photo;
      SwitchMaterial switchPhoto = rootView.findViewById(id);
      if (switchPhoto == null) {
        break missingId;
      }

      id = R.id.viewSample;
      View viewSample = rootView.findViewById(id);
      if (viewSample == null) {
        break missingId;
      }

      id = R.id.viewSampleResult;
      View viewSampleResult = rootView.findViewById(id);
      if (viewSampleResult == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as cardBasicDetails.
      return new BasicDetailsLayoutBinding((MaterialCardView) rootView, SeekBarAge, ageFromInput,
          ageFromInputResult, ageFromText, ageFromTextResult, ageInputLayout, ageLayoutResult,
          ageLayoutSearch, ageRange, ageToText, ageToTextResult, agetoInput, agetoInputResult,
          alreadyContacted, alreadyVisited, cardBasicDetails, heightRange, imageFemale, imageMale,
          or, seekbarHeight, switchPhoto, viewSample, viewSampleResult);
    }
    // Example: if switch_photo is absent but every earlier view was found, id still equals
    // R.id.switch_photo at the break and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
