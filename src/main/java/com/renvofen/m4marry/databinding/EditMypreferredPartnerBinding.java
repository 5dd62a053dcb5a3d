/*
 * Holds typed references to the views of the edit_mypreferred_partner_ layout so callers can reach
 * them without repeated lookups. Control enters through either inflate method or directly through
 * bind; inflate builds the view tree and hands its root to bind. bind searches that tree for each
 * required id in a fixed order and, only when every one is found, passes them all to the private
 * constructor, which stores them in final fields. A missing view ends the search with a
 * NullPointerException naming its id, so a binding object exists only when all of its views do.
 * The dosham section is stored as its own nested binding rather than as a raw view.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

/**
 * Instances cannot change after construction, since every field is final and set exactly once by
 * the constructor.
 */
public final class EditMypreferredPartnerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root to that class, and any other root type fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First id checked by bind, so a layout that lacks it fails before any other lookup is tried.
   */
  @NonNull
  public final TextInputEditText HaveChildrenText;

  @NonNull
  public final TextInputLayout InputHaveChildren;

  @NonNull
  public final TextInputLayout InputLayoutCaste;

  @NonNull
  public final TextInputLayout InputLayoutMotherTongue;

  @NonNull
  public final TextInputLayout InputLayoutOrnamentWearing;

  @NonNull
  public final TextInputLayout InputLayoutReligion;

  @NonNull
  public final TextInputEditText TextHaveChildrenLiving;

  @NonNull
  public final TextInputLayout TextInputLayoutAboutPartner;

  @NonNull
  public final TextInputLayout ageFromInput;

  /**
   * Typed MaterialAutoCompleteTextView rather than TextInputEditText, so unlike the plain edit
   * fields here it offers the AutoCompleteTextView adapter and dropdown methods.
   */
  @NonNull
  public final MaterialAutoCompleteTextView ageFromText;

  @NonNull
  public final TextInputLayout ageInputLayout;

  @NonNull
  public final ConstraintLayout ageLayoutSearch;

  /**
   * Bound from id age_range. The snake-case id and the camelCase field name differ, so the id form
   * is what a search of the layout resources needs.
   */
  @NonNull
  public final MMTextView ageRange;

  @NonNull
  public final MaterialAutoCompleteTextView ageToText;

  @NonNull
  public final TextInputLayout agetoInput;

  /**
   * One of three MaterialButton fields, with disabled and normal, each found independently by its
   * own id; nothing in this class relates them to physicalStatus.
   */
  @NonNull
  public final MaterialButton any;

  @NonNull
  public final TextInputEditText casteText;

  @NonNull
  public final TextInputEditText dietText;

  @NonNull
  public final MaterialButton disabled;

  @NonNull
  public final TextInputLayout districtLayout;

  @NonNull
  public final TextInputEditText districtText;

  /**
   * Holds the binding that DoshamLayoutBinding.bind builds from the view with id doshamLayout, not
   * that view itself.
   */
  @NonNull
  public final DoshamLayoutBinding doshamLayout;

  /**
   * Despite its name it is typed TextInputEditText, as are the other fields named Spinner here, so
   * no Spinner or adapter methods are available on it.
   */
  @NonNull
  public final TextInputEditText familyIncomeSpinners;

  @NonNull
  public final TextInputEditText familyStatusSpinner;

  /**
   * Bound from id height_from_seekbar. It and heightToSeekbar are separate SeekBar instances, and
   * nothing in this class links their progress values.
   */
  @NonNull
  public final SeekBar heightFromSeekbar;

  @NonNull
  public final MMTextView heightFromText;

  @NonNull
  public final SeekBar heightToSeekbar;

  @NonNull
  public final MMTextView heightToText;

  @NonNull
  public final TextInputLayout inputFamilyIncome;

  @NonNull
  public final TextInputLayout inputHaveChildrensLiving;

  @NonNull
  public final TextInputLayout inputfamilyStatus;

  @NonNull
  public final TextInputEditText locationText;

  @NonNull
  public final TextInputEditText maritalStatusText;

  @NonNull
  public final TextInputEditText moreAboutPartnerEdit;

  @NonNull
  public final TextInputEditText motherTongueSpinner;

  @NonNull
  public final TextInputEditText nativePlaceText;

  @NonNull
  public final MaterialButton normal;

  /**
   * A plain android Button, unlike the MaterialButton fields, so methods specific to
   * MaterialButton are not available through this reference.
   */
  @NonNull
  public final Button okbutton;

  @NonNull
  public final TextInputEditText ornamentWearingText;

  @NonNull
  public final TextInputEditText partnerEducationText;

  @NonNull
  public final TextInputEditText partnerOccupationText;

  @NonNull
  public final MaterialButtonToggleGroup physicalStatus;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputEditText religionSpinner;

  /**
   * Typed as plain View, as is viewSample, so callers must cast to reach anything beyond View
   * methods; bind checks only that some view carries the id, not its class.
   */
  @NonNull
  public final View toolBarLayout;

  @NonNull
  public final View viewSample;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional and many
   * share a type, so reordering these parameters without matching the call in bind would silently
   * swap views with no compile error.
   */
  private EditMypreferredPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText HaveChildrenText, @NonNull TextInputLayout InputHaveChildren,
      @NonNull TextInputLayout InputLayoutCaste,
      @NonNull TextInputLayout InputLayoutMotherTongue,
      @NonNull TextInputLayout InputLayoutOrnamentWearing,
      @NonNull TextInputLayout InputLayoutReligion,
      @NonNull TextInputEditText TextHaveChildrenLiving,
      @NonNull TextInputLayout TextInputLayoutAboutPartner, @NonNull TextInputLayout ageFromInput,
      @NonNull MaterialAutoCompleteTextView ageFromText, @NonNull TextInputLayout ageInputLayout,
      @NonNull ConstraintLayout ageLayoutSearch, @NonNull MMTextView ageRange,
      @NonNull MaterialAutoCompleteTextView ageToText, @NonNull TextInputLayout agetoInput,
      @NonNull MaterialButton any, @NonNull TextInputEditText casteText,
      @NonNull TextInputEditText dietText, @NonNull MaterialButton disabled,
      @NonNull TextInputLayout districtLayout, @NonNull TextInputEditText districtText,
      @NonNull DoshamLayoutBinding doshamLayout,
      @NonNull TextInputEditText familyIncomeSpinners,
      @NonNull TextInputEditText familyStatusSpinner, @NonNull SeekBar heightFromSeekbar,
      @NonNull MMTextView heightFromText, @NonNull SeekBar heightToSeekbar,
      @NonNull MMTextView heightToText, @NonNull TextInputLayout inputFamilyIncome,
      @NonNull TextInputLayout inputHaveChildrensLiving,
      @NonNull TextInputLayout inputfamilyStatus, @NonNull TextInputEditText locationText,
      @NonNull TextInputEditText maritalStatusText,
      @NonNull TextInputEditText moreAboutPartnerEdit,
      @NonNull TextInputEditText motherTongueSpinner,
      @NonNull TextInputEditText nativePlaceText, @NonNull MaterialButton normal,
      @NonNull Button okbutton, @NonNull TextInputEditText ornamentWearingText,
      @NonNull TextInputEditText partnerEducationText,
      @NonNull TextInputEditText partnerOccupationText,
      @NonNull MaterialButtonToggleGroup physicalStatus, @NonNull ProgressBar progress,
      @NonNull TextInputEditText religionSpinner, @NonNull View toolBarLayout,
      @NonNull View viewSample) {
    // Plain assignments with no checks of their own; the values are non-null only because bind
    // tested each one before calling here.
    this.rootView = rootView;
    this.HaveChildrenText = HaveChildrenText;
    this.InputHaveChildren = InputHaveChildren;
    this.InputLayoutCaste = InputLayoutCaste;
    this.InputLayoutMotherTongue = InputLayoutMotherTongue;
    this.InputLayoutOrnamentWearing = InputLayoutOrnamentWearing;
    this.InputLayoutReligion = InputLayoutReligion;
    this.TextHaveChildrenLiving = TextHaveChildrenLiving;
    this.TextInputLayoutAboutPartner = TextInputLayoutAboutPartner;
    this.ageFromInput = ageFromInput;
    this.ageFromText = ageFromText;
    this.ageInputLayout = ageInputLayout;
    this.ageLayoutSearch = ageLayoutSearch;
    this.ageRange = ageRange;
    this.ageToText = ageToText;
    this.agetoInput = agetoInput;
    this.any = any;
    this.casteText = casteText;
    this.dietText = dietText;
    this.disabled = disabled;
    this.districtLayout = districtLayout;
    this.districtText = districtText;
    this.doshamLayout = doshamLayout;
    this.familyIncomeSpinners = familyIncomeSpinners;
    this.familyStatusSpinner = familyStatusSpinner;
    this.heightFromSeekbar = heightFromSeekbar;
    this.heightFromText = heightFromText;
    this.heightToSeekbar = heightToSeekbar;
    this.heightToText = heightToText;
    this.inputFamilyIncome = inputFamilyIncome;
    this.inputHaveChildrensLiving = inputHaveChildrensLiving;
    this.inputfamilyStatus = inputfamilyStatus;
    this.locationText = locationText;
    this.maritalStatusText = maritalStatusText;
    this.moreAboutPartnerEdit = moreAboutPartnerEdit;
    this.motherTongueSpinner = motherTongueSpinner;
    this.nativePlaceText = nativePlaceText;
    this.normal = normal;
    this.okbutton = okbutton;
    this.ornamentWearingText = ornamentWearingText;
    this.partnerEducationText = partnerEducationText;
    this.partnerOccupationText = partnerOccupationText;
    this.physicalStatus = physicalStatus;
    this.progress = progress;
    this.religionSpinner = religionSpinner;
    this.toolBarLayout = toolBarLayout;
    this.viewSample = viewSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that was given to bind, on every call, which satisfies the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static EditMypreferredPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root is inflated without layout parameters that
    // a container would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMypreferredPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // View is the layout root itself; passing parent still lets the inflater build layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.edit_mypreferred_partner_, parent, false);
    // Attaches manually after inflation. parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static EditMypreferredPartnerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id and causes the exception below.
    int id;
    // The label missingId and the String missingId declared after the block share a name legally,
    // because Java keeps statement labels in a separate namespace from variables.
    missingId: {
      id = R.id.HaveChildrenText;
      // findViewById searches rootView and its descendants. The generic result is assigned to the
      // declared type, so a view that carries this id but has an incompatible class throws
      // ClassCastException here rather than yielding null.
      TextInputEditText HaveChildrenText = rootView.findViewById(id);
      if (HaveChildrenText == null) {
        break missingId;
      }

      id = R.id.InputHaveChildren;
      TextInputLayout InputHaveChildren = rootView.findViewById(id);
      if (InputHaveChildren == null) {
        break missingId;
      }

      id = R.id.InputLayoutCaste;
      TextInputLayout InputLayoutCaste = rootView.findViewById(id);
      if (InputLayoutCaste == null) {
        break missingId;
      }

      id = R.id.InputLayoutMotherTongue;
      TextInputLayout InputLayoutMotherTongue = rootView.findViewById(id);
      if (InputLayoutMotherTongue == null) {
        break missingId;
      }

      id = R.id.InputLayoutOrnamentWearing;
      TextInputLayout InputLayoutOrnamentWearing = rootView.findViewById(id);
      if (InputLayoutOrnamentWearing == null) {
        break missingId;
      }

      id = R.id.InputLayoutReligion;
      TextInputLayout InputLayoutReligion = rootView.findViewById(id);
      if (InputLayoutReligion == null) {
        break missingId;
      }

      id = R.id.TextHaveChildrenLiving;
      TextInputEditText TextHaveChildrenLiving = rootView.findViewById(id);
      if (TextHaveChildrenLiving == null) {
        break missingId;
      }

      id = R.id.TextInputLayoutAboutPartner;
      TextInputLayout TextInputLayoutAboutPartner = rootView.findViewById(id);
      if (TextInputLayoutAboutPartner == null) {
        break missingId;
      }

      id = R.id.ageFromInput;
      TextInputLayout ageFromInput = rootView.findViewById(id);
      if (ageFromInput == null) {
        break missingId;
      }

      id = R.id.ageFromText;
      MaterialAutoCompleteTextView ageFromText = rootView.findViewById(id);
      if (ageFromText == null) {
        break missingId;
      }

      id = R.id.ageInputLayout;
      TextInputLayout ageInputLayout = rootView.findViewById(id);
      if (ageInputLayout == null) {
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

      id = R.id.agetoInput;
      TextInputLayout agetoInput = rootView.findViewById(id);
      if (agetoInput == null) {
        break missingId;
      }

      id = R.id.any;
      MaterialButton any = rootView.findViewById(id);
      if (any == null) {
        break missingId;
      }

      id = R.id.caste_text;
      TextInputEditText casteText = rootView.findViewById(id);
      if (casteText == null) {
        break missingId;
      }

      id = R.id.diet_text;
      TextInputEditText dietText = rootView.findViewById(id);
      if (dietText == null) {
        break missingId;
      }

      id = R.id.disabled;
      MaterialButton disabled = rootView.findViewById(id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.district_layout;
      TextInputLayout districtLayout = rootView.findViewById(id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.district_text;
      TextInputEditText districtText = rootView.findViewById(id);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.doshamLayout;
      // Looked up as a plain View because the only use is the DoshamLayoutBinding.bind call that
      // follows.
      View doshamLayout = rootView.findViewById(id);
      if (doshamLayout == null) {
        break missingId;
      }
      // Runs before later ids such as familyIncomeSpinners are checked, so anything it throws
      // surfaces ahead of their checks.
      DoshamLayoutBinding binding_doshamLayout = DoshamLayoutBinding.bind(doshamLayout);

      id = R.id.familyIncomeSpinners;
      TextInputEditText familyIncomeSpinners = rootView.findViewById(id);
      if (familyIncomeSpinners == null) {
        break missingId;
      }

      id = R.id.familyStatusSpinner;
      TextInputEditText familyStatusSpinner = rootView.findViewById(id);
      if (familyStatusSpinner == null) {
        break missingId;
      }

      id = R.id.height_from_seekbar;
      SeekBar heightFromSeekbar = rootView.findViewById(id);
      if (heightFromSeekbar == null) {
        break missingId;
      }

      id = R.id.height_from_text;
      MMTextView heightFromText = rootView.findViewById(id);
      if (heightFromText == null) {
        break missingId;
      }

      id = R.id.height_to_seekbar;
      SeekBar heightToSeekbar = rootView.findViewById(id);
      if (heightToSeekbar == null) {
        break missingId;
      }

      id = R.id.height_to_text;
      MMTextView heightToText = rootView.findViewById(id);
      if (heightToText == null) {
        break missingId;
      }

      id = R.id.inputFamilyIncome;
      TextInputLayout inputFamilyIncome = rootView.findViewById(id);
      if (inputFamilyIncome == null) {
        break missingId;
      }

      id = R.id.input_have_childrens_living;
      TextInputLayout inputHaveChildrensLiving = rootView.findViewById(id);
      if (inputHaveChildrensLiving == null) {
        break missingId;
      }

      id = R.id.inputfamilyStatus;
      TextInputLayout inputfamilyStatus = rootView.findViewById(id);
      if (inputfamilyStatus == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextInputEditText locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.marital_status_text;
      TextInputEditText maritalStatusText = rootView.findViewById(id);
      if (maritalStatusText == null) {
        break missingId;
      }

      id = R.id.more_about_partner_edit;
      TextInputEditText moreAboutPartnerEdit = rootView.findViewById(id);
      if (moreAboutPartnerEdit == null) {
        break missingId;
      }

      id = R.id.mother_tongue_spinner;
      TextInputEditText motherTongueSpinner = rootView.findViewById(id);
      if (motherTongueSpinner == null) {
        break missingId;
      }

      id = R.id.native_place_text;
      TextInputEditText nativePlaceText = rootView.findViewById(id);
      if (nativePlaceText == null) {
        break missingId;
      }

      id = R.id.normal;
      MaterialButton normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.okbutton;
      Button okbutton = rootView.findViewById(id);
      if (okbutton == null) {
        break missingId;
      }

      id = R.id.ornament_wearing_text;
      TextInputEditText ornamentWearingText = rootView.findViewById(id);
      if (ornamentWearingText == null) {
        break missingId;
      }

      id = R.id.partner_education_text;
      TextInputEditText partnerEducationText = rootView.findViewById(id);
      if (partnerEducationText == null) {
        break missingId;
      }

      id = R.id.partner_occupation_text;
      TextInputEditText partnerOccupationText = rootView.findViewById(id);
      if (partnerOccupationText == null) {
        break missingId;
      }

      id = R.id.physical_status;
      MaterialButtonToggleGroup physicalStatus = rootView.findViewById(id);
      if (physicalStatus == null) {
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

      id = R.id.toolBarLayout;
      View toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.viewSample;
      // Last lookup in the chain; reaching the return below means every required id was found.
      View viewSample = rootView.findViewById(id);
      if (viewSample == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups. A root of the wrong type
      // is therefore reported as ClassCastException only when no view is missing, and a missing id
      // masks it.
      return new EditMypreferredPartnerBinding((RelativeLayout) rootView, HaveChildrenText,
          InputHaveChildren, InputLayoutCaste, InputLayoutMotherTongue,
          InputLayoutOrnamentWearing, InputLayoutReligion, TextHaveChildrenLiving,
          TextInputLayoutAboutPartner, ageFromInput, ageFromText, ageInputLayout, ageLayoutSearch,
          ageRange, ageToText, agetoInput, any, casteText, dietText, disabled, districtLayout,
          districtText, binding_doshamLayout, familyIncomeSpinners, familyStatusSpinner,
          heightFromSeekbar, heightFromText, heightToSeekbar, heightToText, inputFamilyIncome,
          inputHaveChildrensLiving, inputfamilyStatus, locationText, maritalStatusText,
          moreAboutPartnerEdit, motherTongueSpinner, nativePlaceText, normal, okbutton,
          ornamentWearingText, partnerEducationText, partnerOccupationText, physicalStatus,
          progress, religionSpinner, toolBarLayout, viewSample);
    }
    // Converts the numeric id into its resource name for the message. That name takes the form
    // package:type/entry, for example "com.renvofen.m4marry:id/okbutton".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. For example, if both okbutton and progress are
    // absent, okbutton is checked first and appears in the message; supplying it then exposes
    // progress on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
