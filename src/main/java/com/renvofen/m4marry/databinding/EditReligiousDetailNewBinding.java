/*
 * Holds typed references to the views of the edit_religious_detail_new layout so callers can reach
 * them without repeated findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each of the seventeen child views by id, casts the root
 * to RelativeLayout, and passes everything to the private constructor. Because bind stops at the
 * first absent view, a binding object exists only when every field is filled. getRoot returns the
 * same root view that bind received.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;

public final class EditReligiousDetailNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reachable only through getRoot. bind casts
   * whatever root it is given to RelativeLayout, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup that bind has already
   * checked for null. It therefore points at the same view for the whole life of the binding.
   */
  @NonNull
  public final MaterialCardView CardReligion;

  @NonNull
  public final TextInputLayout InputLayoutOrnamentWearing;

  @NonNull
  public final LinearLayout LayoutAstro;

  @NonNull
  public final LinearLayout LayoutReligion;

  @NonNull
  public final MaterialButton astroDetails;

  @NonNull
  public final MaterialCardView cardAstro;

  @NonNull
  public final TextInputEditText casteTextview;

  @NonNull
  public final TextInputEditText etGothram;

  @NonNull
  public final TextInputLayout gothramLayout;

  @NonNull
  public final TextInputLayout inputIndianLocation;

  @NonNull
  public final MaterialButton okbutton;

  @NonNull
  public final TextInputEditText ornamentWearingText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputEditText religionSpinner;

  @NonNull
  public final TextInputEditText starSpinner;

  @NonNull
  public final TextInputLayout starSpinnerInput;

  @NonNull
  public final TextInputEditText subCaste;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found. It
   * only stores the references and does no checking of its own.
   */
  private EditReligiousDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView CardReligion, @NonNull TextInputLayout InputLayoutOrnamentWearing,
      @NonNull LinearLayout LayoutAstro, @NonNull LinearLayout LayoutReligion,
      @NonNull MaterialButton astroDetails, @NonNull MaterialCardView cardAstro,
      @NonNull TextInputEditText casteTextview, @NonNull TextInputEditText etGothram,
      @NonNull TextInputLayout gothramLayout, @NonNull TextInputLayout inputIndianLocation,
      @NonNull MaterialButton okbutton, @NonNull TextInputEditText ornamentWearingText,
      @NonNull ProgressBar progress, @NonNull TextInputEditText religionSpinner,
      @NonNull TextInputEditText starSpinner, @NonNull TextInputLayout starSpinnerInput,
      @NonNull TextInputEditText subCaste) {
    this.rootView = rootView;
    this.CardReligion = CardReligion;
    this.InputLayoutOrnamentWearing = InputLayoutOrnamentWearing;
    this.LayoutAstro = LayoutAstro;
    this.LayoutReligion = LayoutReligion;
    this.astroDetails = astroDetails;
    this.cardAstro = cardAstro;
    this.casteTextview = casteTextview;
    this.etGothram = etGothram;
    this.gothramLayout = gothramLayout;
    this.inputIndianLocation = inputIndianLocation;
    this.okbutton = okbutton;
    this.ornamentWearingText = ornamentWearingText;
    this.progress = progress;
    this.religionSpinner = religionSpinner;
    this.starSpinner = starSpinner;
    this.starSpinnerInput = starSpinnerInput;
    this.subCaste = subCaste;
  }

  /**
   * Returns the object passed to bind, already typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then gets no layout params
   * from a container, which matters if the caller later adds it to one.
   */
  @NonNull
  public static EditReligiousDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditReligiousDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when a parent is given. The inflater can still build
    // the root's layout params from parent, while the optional addView below stays the only way
    // the root gets attached.
    View root = inflater.inflate(R.layout.edit_religious_detail_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, and the lookups search only the freshly inflated tree, so
    // the result is the same either way.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, as long as it is a RelativeLayout
   * containing all seventeen ids. For example, if every view is present except sub_caste, only the
   * last check breaks out and the exception names that id.
   */
  @NonNull
  public static EditReligiousDetailNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup jumps straight past the block to the error path. Reaching the end of the
    // block means every lookup succeeded and the method returns, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.CardReligion;
      MaterialCardView CardReligion = rootView.findViewById(id);
      if (CardReligion == null) {
        break missingId;
      }

      id = R.id.InputLayoutOrnamentWearing;
      TextInputLayout InputLayoutOrnamentWearing = rootView.findViewById(id);
      if (InputLayoutOrnamentWearing == null) {
        break missingId;
      }

      id = R.id.LayoutAstro;
      LinearLayout LayoutAstro = rootView.findViewById(id);
      if (LayoutAstro == null) {
        break missingId;
      }

      id = R.id.LayoutReligion;
      LinearLayout LayoutReligion = rootView.findViewById(id);
      if (LayoutReligion == null) {
        break missingId;
      }

      id = R.id.astroDetails;
      MaterialButton astroDetails = rootView.findViewById(id);
      if (astroDetails == null) {
        break missingId;
      }

      id = R.id.cardAstro;
      MaterialCardView cardAstro = rootView.findViewById(id);
      if (cardAstro == null) {
        break missingId;
      }

      id = R.id.casteTextview;
      TextInputEditText casteTextview = rootView.findViewById(id);
      if (casteTextview == null) {
        break missingId;
      }

      id = R.id.etGothram;
      TextInputEditText etGothram = rootView.findViewById(id);
      if (etGothram == null) {
        break missingId;
      }

      id = R.id.gothramLayout;
      TextInputLayout gothramLayout = rootView.findViewById(id);
      if (gothramLayout == null) {
        break missingId;
      }

      id = R.id.inputIndianLocation;
      TextInputLayout inputIndianLocation = rootView.findViewById(id);
      if (inputIndianLocation == null) {
        break missingId;
      }

      id = R.id.okbutton;
      MaterialButton okbutton = rootView.findViewById(id);
      if (okbutton == null) {
        break missingId;
      }

      id = R.id.ornament_wearing_text;
      TextInputEditText ornamentWearingText = rootView.findViewById(id);
      if (ornamentWearingText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.religion_spinner;
      TextInputEditText religionSpinner = rootView.findViewById(id);
      if (religionSpinner == null) {
        break missingId;
      }

      id = R.id.star_spinner;
      TextInputEditText starSpinner = rootView.findViewById(id);
      if (starSpinner == null) {
        break missingId;
      }

      id = R.id.star_spinner_input;
      TextInputLayout starSpinnerInput = rootView.findViewById(id);
      if (starSpinnerInput == null) {
        break missingId;
      }

      id = R.id.sub_caste;
      TextInputEditText subCaste = rootView.findViewById(id);
      if (subCaste == null) {
        break missingId;
      }

      return new EditReligiousDetailNewBinding((RelativeLayout) rootView, CardReligion,
          InputLayoutOrnamentWearing, LayoutAstro, LayoutReligion, astroDetails, cardAstro,
          casteTextview, etGothram, gothramLayout, inputIndianLocation, okbutton,
          ornamentWearingText, progress, religionSpinner, starSpinner, starSpinnerInput, subCaste);
    }
    // id still holds the value assigned just before the break, so getResourceName turns exactly
    // the missing view's id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never hold a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
