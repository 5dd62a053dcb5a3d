/*
 * Holds typed references to the views of the sign_up_new layout, whose root must be a
 * DrawerLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order, reuses the root as drawerLayout, and builds the
 * holder only when every lookup succeeds. The first id that is not found ends the lookup and is
 * reported by resource name in a NullPointerException, so a holder that exists has every public
 * field non-null. Callers read and change the views through these final fields; the holder keeps
 * no other state.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class SignUpNewBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Public and final, like every view field here: callers can change the view's state but cannot
   * replace the reference. The upper-case start matches the id R.id.CardRegister used in bind.
   */
  @NonNull
  public final CardView CardRegister;

  @NonNull
  public final TextInputEditText EtDateOfBirth;

  @NonNull
  public final TextInputEditText EtMotherTongue;

  @NonNull
  public final TextInputLayout casteDenominationInput;

  @NonNull
  public final TextInputEditText casteTextview;

  @NonNull
  public final ChipGroup chipGroupSuggestions;

  @NonNull
  public final ImageView closeQuickregister;

  @NonNull
  public final TextInputEditText countryLivingSpinner;

  @NonNull
  public final TextInputLayout countrySpinnertInput;

  @NonNull
  public final TextInputLayout dateOfbirthTextInput;

  /**
   * Not a child lookup: bind assigns the root view here, so this is never a descendant of
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final ImageView imageFemale;

  @NonNull
  public final ImageView imageMale;

  @NonNull
  public final TextInputLayout inputIndianLocation;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final TextInputEditText livingLocationMenu;

  @NonNull
  public final TextInputLayout livingLocationMenuInput;

  @NonNull
  public final TextInputLayout locationEditableInput;

  @NonNull
  public final TextInputEditText locationEeditText;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final TextInputEditText loginName;

  @NonNull
  public final TextInputLayout loginNameTextInput;

  @NonNull
  public final TextInputEditText mobile1NumberEdit;

  @NonNull
  public final TextInputEditText mobileCountry1Edit;

  @NonNull
  public final TextInputLayout mobileCountryCodeEditInput;

  @NonNull
  public final TextInputLayout mobileTextInput;

  @NonNull
  public final TextInputLayout motherTongueTextInput;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final MaterialButton needhelp;

  @NonNull
  public final MaterialButton needhelpmobile;

  /**
   * Found under its own id, needhelpprogress, separately from progress, so the layout must contain
   * both bars.
   */
  @NonNull
  public final ProgressBar needhelpprogress;

  @NonNull
  public final MMTextView or;

  /**
   * Looked up under its own id, so it is a view found by findViewById, and bind does not take it
   * from the root the way it takes drawerLayout.
   */
  @NonNull
  public final RelativeLayout paraentView;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MMTextView register;

  @NonNull
  public final TextInputEditText religionSpinner;

  @NonNull
  public final SearchView searchOptions;

  @NonNull
  public final MaterialTextView suggestionsText;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional, and many share
   * a type: TextInputEditText, TextInputLayout, ImageView, ProgressBar and MMTextView each appear
   * more than once. Swapping two of them, for example email and name, would compile but bind each
   * field to the other's view.
   */
  private SignUpNewBinding(@NonNull DrawerLayout rootView, @NonNull CardView CardRegister,
      @NonNull TextInputEditText EtDateOfBirth, @NonNull TextInputEditText EtMotherTongue,
      @NonNull TextInputLayout casteDenominationInput, @NonNull TextInputEditText casteTextview,
      @NonNull ChipGroup chipGroupSuggestions, @NonNull ImageView closeQuickregister,
      @NonNull TextInputEditText countryLivingSpinner,
      @NonNull TextInputLayout countrySpinnertInput,
      @NonNull TextInputLayout dateOfbirthTextInput, @NonNull DrawerLayout drawerLayout,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailTextInput,
      @NonNull ImageView imageFemale, @NonNull ImageView imageMale,
      @NonNull TextInputLayout inputIndianLocation, @NonNull RecyclerView listOptions,
      @NonNull TextInputEditText livingLocationMenu,
      @NonNull TextInputLayout livingLocationMenuInput,
      @NonNull TextInputLayout locationEditableInput, @NonNull TextInputEditText locationEeditText,
      @NonNull LinearLayout locationView, @NonNull TextInputEditText loginName,
      @NonNull TextInputLayout loginNameTextInput, @NonNull TextInputEditText mobile1NumberEdit,
      @NonNull TextInputEditText mobileCountry1Edit,
      @NonNull TextInputLayout mobileCountryCodeEditInput,
      @NonNull TextInputLayout mobileTextInput, @NonNull TextInputLayout motherTongueTextInput,
      @NonNull TextInputEditText name, @NonNull TextInputLayout nameTextInput,
      @NonNull MaterialButton needhelp, @NonNull MaterialButton needhelpmobile,
      @NonNull ProgressBar needhelpprogress, @NonNull MMTextView or,
      @NonNull RelativeLayout paraentView, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordTextInput, @NonNull ProgressBar progress,
      @NonNull MMTextView register, @NonNull TextInputEditText religionSpinner,
      @NonNull SearchView searchOptions, @NonNull MaterialTextView suggestionsText) {
    // Only stores references; no view is read or changed, so building the holder has no effect on
    // the layout.
    this.rootView = rootView;
    this.CardRegister = CardRegister;
    this.EtDateOfBirth = EtDateOfBirth;
    this.EtMotherTongue = EtMotherTongue;
    this.casteDenominationInput = casteDenominationInput;
    this.casteTextview = casteTextview;
    this.chipGroupSuggestions = chipGroupSuggestions;
    this.closeQuickregister = closeQuickregister;
    this.countryLivingSpinner = countryLivingSpinner;
    this.countrySpinnertInput = countrySpinnertInput;
    this.dateOfbirthTextInput = dateOfbirthTextInput;
    this.drawerLayout = drawerLayout;
    this.email = email;
    this.emailTextInput = emailTextInput;
    this.imageFemale = imageFemale;
    this.imageMale = imageMale;
    this.inputIndianLocation = inputIndianLocation;
    this.listOptions = listOptions;
    this.livingLocationMenu = livingLocationMenu;
    this.livingLocationMenuInput = livingLocationMenuInput;
    this.locationEditableInput = locationEditableInput;
    this.locationEeditText = locationEeditText;
    this.locationView = locationView;
    this.loginName = loginName;
    this.loginNameTextInput = loginNameTextInput;
    this.mobile1NumberEdit = mobile1NumberEdit;
    this.mobileCountry1Edit = mobileCountry1Edit;
    this.mobileCountryCodeEditInput = mobileCountryCodeEditInput;
    this.mobileTextInput = mobileTextInput;
    this.motherTongueTextInput = motherTongueTextInput;
    this.name = name;
    this.nameTextInput = nameTextInput;
    this.needhelp = needhelp;
    this.needhelpmobile = needhelpmobile;
    this.needhelpprogress = needhelpprogress;
    this.or = or;
    this.paraentView = paraentView;
    this.password = password;
    this.passwordTextInput = passwordTextInput;
    this.progress = progress;
    this.register = register;
    this.religionSpinner = religionSpinner;
    this.searchOptions = searchOptions;
    this.suggestionsText = suggestionsText;
  }

  /**
   * Declared as DrawerLayout rather than View, so callers can use drawer methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout parameters are built for
    // that container while adding it stays under this method's control. When attachToParent is
    // true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.sign_up_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpNewBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Each lookup sets id before calling findViewById, so after a break id names exactly the view
    // that was missing. The lookups run in the same order as the fields. When several views are
    // missing, only the first one in this order is reported: if both email and password are
    // absent, the message names email.
    missingId: {
      id = R.id.CardRegister;
      // findViewById searches the root and its descendants and returns the first match, so if an
      // id appears more than once under the root, the first view found in the traversal is bound.
      CardView CardRegister = rootView.findViewById(id);
      if (CardRegister == null) {
        break missingId;
      }

      id = R.id.EtDateOfBirth;
      // The result is cast to the declared type on assignment. A view of another class under this
      // id throws ClassCastException here instead of reaching the missing-view exit.
      TextInputEditText EtDateOfBirth = rootView.findViewById(id);
      if (EtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.EtMotherTongue;
      TextInputEditText EtMotherTongue = rootView.findViewById(id);
      if (EtMotherTongue == null) {
        break missingId;
      }

      id = R.id.caste_denomination_input;
      TextInputLayout casteDenominationInput = rootView.findViewById(id);
      if (casteDenominationInput == null) {
        break missingId;
      }

      id = R.id.casteTextview;
      TextInputEditText casteTextview = rootView.findViewById(id);
      if (casteTextview == null) {
        break missingId;
      }

      id = R.id.chip_group_Suggestions;
      ChipGroup chipGroupSuggestions = rootView.findViewById(id);
      if (chipGroupSuggestions == null) {
        break missingId;
      }

      id = R.id.close_quickregister;
      ImageView closeQuickregister = rootView.findViewById(id);
      if (closeQuickregister == null) {
        break missingId;
      }

      id = R.id.country_living_spinner;
      TextInputEditText countryLivingSpinner = rootView.findViewById(id);
      if (countryLivingSpinner == null) {
        break missingId;
      }

      id = R.id.country_spinnert_input;
      TextInputLayout countrySpinnertInput = rootView.findViewById(id);
      if (countrySpinnertInput == null) {
        break missingId;
      }

      id = R.id.dateOfbirth_text_input;
      TextInputLayout dateOfbirthTextInput = rootView.findViewById(id);
      if (dateOfbirthTextInput == null) {
        break missingId;
      }

      // Not looked up by id. The root is reused as drawerLayout, and a root that is not a
      // DrawerLayout throws ClassCastException at this point, after the earlier lookups have
      // already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_text_input;
      TextInputLayout emailTextInput = rootView.findViewById(id);
      if (emailTextInput == null) {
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

      id = R.id.inputIndianLocation;
      TextInputLayout inputIndianLocation = rootView.findViewById(id);
      if (inputIndianLocation == null) {
        break missingId;
      }

      id = R.id.list_options;
      // Must be an androidx RecyclerView; a view of another class under list_options fails the
      // cast at assignment.
      RecyclerView listOptions = rootView.findViewById(id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.livingLocationMenu;
      TextInputEditText livingLocationMenu = rootView.findViewById(id);
      if (livingLocationMenu == null) {
        break missingId;
      }

      id = R.id.livingLocationMenuInput;
      TextInputLayout livingLocationMenuInput = rootView.findViewById(id);
      if (livingLocationMenuInput == null) {
        break missingId;
      }

      id = R.id.locationEditableInput;
      TextInputLayout locationEditableInput = rootView.findViewById(id);
      if (locationEditableInput == null) {
        break missingId;
      }

      id = R.id.locationEeditText;
      TextInputEditText locationEeditText = rootView.findViewById(id);
      if (locationEeditText == null) {
        break missingId;
      }

      id = R.id.location_view;
      LinearLayout locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.login_name;
      TextInputEditText loginName = rootView.findViewById(id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_name_text_input;
      TextInputLayout loginNameTextInput = rootView.findViewById(id);
      if (loginNameTextInput == null) {
        break missingId;
      }

      id = R.id.mobile_1_number_edit;
      TextInputEditText mobile1NumberEdit = rootView.findViewById(id);
      if (mobile1NumberEdit == null) {
        break missingId;
      }

      id = R.id.mobile_country_1_edit;
      TextInputEditText mobileCountry1Edit = rootView.findViewById(id);
      if (mobileCountry1Edit == null) {
        break missingId;
      }

      id = R.id.mobile_country_code_edit_input;
      TextInputLayout mobileCountryCodeEditInput = rootView.findViewById(id);
      if (mobileCountryCodeEditInput == null) {
        break missingId;
      }

      id = R.id.mobile_text_input;
      TextInputLayout mobileTextInput = rootView.findViewById(id);
      if (mobileTextInput == null) {
        break missingId;
      }

      id = R.id.mother_tongue_text_input;
      TextInputLayout motherTongueTextInput = rootView.findViewById(id);
      if (motherTongueTextInput == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text_input;
      TextInputLayout nameTextInput = rootView.findViewById(id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.needhelp;
      MaterialButton needhelp = rootView.findViewById(id);
      if (needhelp == null) {
        break missingId;
      }

      id = R.id.needhelpmobile;
      MaterialButton needhelpmobile = rootView.findViewById(id);
      if (needhelpmobile == null) {
        break missingId;
      }

      id = R.id.needhelpprogress;
      ProgressBar needhelpprogress = rootView.findViewById(id);
      if (needhelpprogress == null) {
        break missingId;
      }

      id = R.id.or;
      // Must be an MMTextView; a plain TextView under this id fails the cast here. The same holds
      // for register below.
      MMTextView or = rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.paraentView;
      RelativeLayout paraentView = rootView.findViewById(id);
      if (paraentView == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_text_input;
      TextInputLayout passwordTextInput = rootView.findViewById(id);
      if (passwordTextInput == null) {
        break missingId;
      }

      // A different id from needhelpprogress above, so the two fields never refer to the same view
      // unless the layout gives one view both roles, which a single id cannot do.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.register;
      MMTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.religion_spinner;
      TextInputEditText religionSpinner = rootView.findViewById(id);
      if (religionSpinner == null) {
        break missingId;
      }

      id = R.id.search_options;
      // The type is androidx.appcompat.widget.SearchView, not the platform
      // android.widget.SearchView, so a platform SearchView under search_options fails the cast
      // instead of binding.
      SearchView searchOptions = rootView.findViewById(id);
      if (searchOptions == null) {
        break missingId;
      }

      id = R.id.suggestionsText;
      MaterialTextView suggestionsText = rootView.findViewById(id);
      if (suggestionsText == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as drawerLayout. The argument
      // order must follow the constructor's parameter list exactly.
      return new SignUpNewBinding((DrawerLayout) rootView, CardRegister, EtDateOfBirth,
          EtMotherTongue, casteDenominationInput, casteTextview, chipGroupSuggestions,
          closeQuickregister, countryLivingSpinner, countrySpinnertInput, dateOfbirthTextInput,
          drawerLayout, email, emailTextInput, imageFemale, imageMale, inputIndianLocation,
          listOptions, livingLocationMenu, livingLocationMenuInput, locationEditableInput,
          locationEeditText, locationView, loginName, loginNameTextInput, mobile1NumberEdit,
          mobileCountry1Edit, mobileCountryCodeEditInput, mobileTextInput, motherTongueTextInput,
          name, nameTextInput, needhelp, needhelpmobile, needhelpprogress, or, paraentView,
          password, passwordTextInput, progress, register, religionSpinner, searchOptions,
          suggestionsText);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full resource
    // name. For example, if every view through paraentView is found but password is not, the
    // message ends with the name for id/password, and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch by type see a NullPointerException, not a resource exception, even though
    // the cause is a layout without the expected view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
