/*
 * Binds the views of the sign-up layout, whose root is a DrawerLayout, to typed final fields so
 * callers use them directly instead of looking each one up. inflate builds the view tree from
 * R.layout.sign_up_new_gender and passes its root to bind. bind looks up every required id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The private constructor runs only after every lookup has succeeded. The mobile-number
 * section is exposed as its own LayoutMobileWithCountrycodeBinding rather than as a raw view.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

/**
 * Instances come only from inflate or bind, because the constructor is private; getRoot satisfies
 * ViewBinding by returning the DrawerLayout the tree was inflated or bound from.
 */
public final class SignUpNewGenderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object here and into the public
   * drawerLayout field, so the two always refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialCardView CardRegister;

  @NonNull
  public final TextInputEditText EtDateOfBirth;

  @NonNull
  public final TextInputEditText EtMotherTongue;

  /**
   * The three Guideline fields are looked up like any other view, so a layout that drops one still
   * makes bind fail even if no caller uses it.
   */
  @NonNull
  public final Guideline GuideBegin;

  @NonNull
  public final Guideline GuideCenter;

  @NonNull
  public final Guideline GuideEnd;

  @NonNull
  public final NestedScrollView ParentScrollView;

  /**
   * ProgressBarRegister, needhelpprogress and progress are three separate ProgressBar fields bound
   * to three distinct ids; changing one's visibility does not affect the others.
   */
  @NonNull
  public final ProgressBar ProgressBarRegister;

  @NonNull
  public final MaterialButton buttonFemale;

  @NonNull
  public final MaterialButton buttonMale;

  @NonNull
  public final MaterialCardView cardFemale;

  @NonNull
  public final MaterialCardView cardMale;

  @NonNull
  public final TextInputLayout casteDenominationInput;

  @NonNull
  public final TextInputEditText casteTextview;

  @NonNull
  public final FrameLayout chatCloseHelpText;

  @NonNull
  public final RelativeLayout chatbotLayoutMain;

  @NonNull
  public final ChipGroup chipGroupSuggestions;

  @NonNull
  public final ImageView closeQuickregister;

  /**
   * Declared as a TextInputEditText, so it offers the EditText API rather than a Spinner's,
   * whatever its name suggests; religionSpinner is typed the same way.
   */
  @NonNull
  public final TextInputEditText countryLivingSpinner;

  @NonNull
  public final TextInputLayout countrySpinnertInput;

  @NonNull
  public final TextInputLayout dateOfbirthTextInput;

  /**
   * Not found by id: bind casts the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextInputLayout genderInputLayout;

  @NonNull
  public final ConstraintLayout genderParent;

  /**
   * Typed as the app's own MMTextView, so the view with id helpContent must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MMTextView helpContent;

  @NonNull
  public final ImageView imageChatClose;

  @NonNull
  public final AppCompatImageView imageGenderFemale;

  @NonNull
  public final AppCompatImageView imageGenderMale;

  @NonNull
  public final TextInputLayout inputIndianLocation;

  @NonNull
  public final RelativeLayout layoutChatClose;

  /**
   * Holds a nested binding rather than a View; bind finds the view with id layoutMobile and wraps
   * it with LayoutMobileWithCountrycodeBinding.bind, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutMobileWithCountrycodeBinding layoutMobile;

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
  public final TextInputEditText mobileCountry1Edit;

  @NonNull
  public final TextInputLayout mobileCountryCodeEditInput;

  @NonNull
  public final TextInputLayout motherTongueTextInput;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final MaterialButton needhelp;

  @NonNull
  public final ProgressBar needhelpprogress;

  @NonNull
  public final RelativeLayout paraentView;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView register;

  @NonNull
  public final TextInputEditText religionSpinner;

  @NonNull
  public final SearchView searchOptions;

  @NonNull
  public final MaterialTextView suggestionsText;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final MaterialTextView tvBrandHeader;

  @NonNull
  public final MaterialTextView tvGender;

  /**
   * Arguments are positional and many share a type; for example, two TextInputEditText arguments
   * swapped in the call from bind would still compile and would silently bind each field to the
   * other's view.
   */
  private SignUpNewGenderBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialCardView CardRegister, @NonNull TextInputEditText EtDateOfBirth,
      @NonNull TextInputEditText EtMotherTongue, @NonNull Guideline GuideBegin,
      @NonNull Guideline GuideCenter, @NonNull Guideline GuideEnd,
      @NonNull NestedScrollView ParentScrollView, @NonNull ProgressBar ProgressBarRegister,
      @NonNull MaterialButton buttonFemale, @NonNull MaterialButton buttonMale,
      @NonNull MaterialCardView cardFemale, @NonNull MaterialCardView cardMale,
      @NonNull TextInputLayout casteDenominationInput,
      @NonNull TextInputEditText casteTextview, @NonNull FrameLayout chatCloseHelpText,
      @NonNull RelativeLayout chatbotLayoutMain, @NonNull ChipGroup chipGroupSuggestions,
      @NonNull ImageView closeQuickregister, @NonNull TextInputEditText countryLivingSpinner,
      @NonNull TextInputLayout countrySpinnertInput,
      @NonNull TextInputLayout dateOfbirthTextInput, @NonNull DrawerLayout drawerLayout,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailTextInput,
      @NonNull FloatingActionButton fab, @NonNull TextInputLayout genderInputLayout,
      @NonNull ConstraintLayout genderParent, @NonNull MMTextView helpContent,
      @NonNull ImageView imageChatClose, @NonNull AppCompatImageView imageGenderFemale,
      @NonNull AppCompatImageView imageGenderMale,
      @NonNull TextInputLayout inputIndianLocation, @NonNull RelativeLayout layoutChatClose,
      @NonNull LayoutMobileWithCountrycodeBinding layoutMobile, @NonNull RecyclerView listOptions,
      @NonNull TextInputEditText livingLocationMenu,
      @NonNull TextInputLayout livingLocationMenuInput,
      @NonNull TextInputLayout locationEditableInput,
      @NonNull TextInputEditText locationEeditText, @NonNull LinearLayout locationView,
      @NonNull TextInputEditText loginName, @NonNull TextInputLayout loginNameTextInput,
      @NonNull TextInputEditText mobileCountry1Edit,
      @NonNull TextInputLayout mobileCountryCodeEditInput,
      @NonNull TextInputLayout motherTongueTextInput, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameTextInput, @NonNull MaterialButton needhelp,
      @NonNull ProgressBar needhelpprogress, @NonNull RelativeLayout paraentView,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordTextInput,
      @NonNull ProgressBar progress, @NonNull MaterialTextView register,
      @NonNull TextInputEditText religionSpinner, @NonNull SearchView searchOptions,
      @NonNull MaterialTextView suggestionsText,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull MaterialTextView tvBrandHeader,
      @NonNull MaterialTextView tvGender) {
    // Plain assignments; nothing here checks for null, so the non-null rule rests entirely on bind
    // having checked every value first.
    this.rootView = rootView;
    this.CardRegister = CardRegister;
    this.EtDateOfBirth = EtDateOfBirth;
    this.EtMotherTongue = EtMotherTongue;
    this.GuideBegin = GuideBegin;
    this.GuideCenter = GuideCenter;
    this.GuideEnd = GuideEnd;
    this.ParentScrollView = ParentScrollView;
    this.ProgressBarRegister = ProgressBarRegister;
    this.buttonFemale = buttonFemale;
    this.buttonMale = buttonMale;
    this.cardFemale = cardFemale;
    this.cardMale = cardMale;
    this.casteDenominationInput = casteDenominationInput;
    this.casteTextview = casteTextview;
    this.chatCloseHelpText = chatCloseHelpText;
    this.chatbotLayoutMain = chatbotLayoutMain;
    this.chipGroupSuggestions = chipGroupSuggestions;
    this.closeQuickregister = closeQuickregister;
    this.countryLivingSpinner = countryLivingSpinner;
    this.countrySpinnertInput = countrySpinnertInput;
    this.dateOfbirthTextInput = dateOfbirthTextInput;
    this.drawerLayout = drawerLayout;
    this.email = email;
    this.emailTextInput = emailTextInput;
    this.fab = fab;
    this.genderInputLayout = genderInputLayout;
    this.genderParent = genderParent;
    this.helpContent = helpContent;
    this.imageChatClose = imageChatClose;
    this.imageGenderFemale = imageGenderFemale;
    this.imageGenderMale = imageGenderMale;
    this.inputIndianLocation = inputIndianLocation;
    this.layoutChatClose = layoutChatClose;
    this.layoutMobile = layoutMobile;
    this.listOptions = listOptions;
    this.livingLocationMenu = livingLocationMenu;
    this.livingLocationMenuInput = livingLocationMenuInput;
    this.locationEditableInput = locationEditableInput;
    this.locationEeditText = locationEeditText;
    this.locationView = locationView;
    this.loginName = loginName;
    this.loginNameTextInput = loginNameTextInput;
    this.mobileCountry1Edit = mobileCountry1Edit;
    this.mobileCountryCodeEditInput = mobileCountryCodeEditInput;
    this.motherTongueTextInput = motherTongueTextInput;
    this.name = name;
    this.nameTextInput = nameTextInput;
    this.needhelp = needhelp;
    this.needhelpprogress = needhelpprogress;
    this.paraentView = paraentView;
    this.password = password;
    this.passwordTextInput = passwordTextInput;
    this.progress = progress;
    this.register = register;
    this.religionSpinner = religionSpinner;
    this.searchOptions = searchOptions;
    this.suggestionsText = suggestionsText;
    this.toggleButton = toggleButton;
    this.tvBrandHeader = tvBrandHeader;
    this.tvGender = tvGender;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to DrawerLayout, so callers get drawer
   * methods without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the LayoutInflater cannot build
   * layout params for the root, so the root element's layout_ attributes are not applied until a
   * parent is chosen.
   */
  @NonNull
  public static SignUpNewGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly; when it is false, parent may be null and is only used for layout params.
   */
  @NonNull
  public static SignUpNewGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root get layout params from that
    // parent without being added, and makes inflate return the root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.sign_up_new_gender, parent, false);
    // Attaching by hand after inflating keeps the root as the value passed to bind whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView above, so if bind throws, the root has already been added to parent
    // by then.
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout, since it is cast below; lookups go through
   * rootView.findViewById, which checks the view itself and then its descendants and returns the
   * first match for each id.
   */
  @NonNull
  public static SignUpNewGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from this labeled block skips the constructor call and lands on the throw below,
    // carrying in id whichever id was assigned last; every lookup sets id just before it runs.
    missingId: {
      id = R.id.CardRegister;
      // findViewById is generic, so the cast to the declared type happens at this assignment; a
      // view with this id but of another class throws ClassCastException here instead of taking
      // the missing-view path.
      MaterialCardView CardRegister = rootView.findViewById(id);
      if (CardRegister == null) {
        break missingId;
      }

      id = R.id.EtDateOfBirth;
      TextInputEditText EtDateOfBirth = rootView.findViewById(id);
      if (EtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.EtMotherTongue;
      TextInputEditText EtMotherTongue = rootView.findViewById(id);
      if (EtMotherTongue == null) {
        break missingId;
      }

      // Resource ids keep their layout spelling while fields use camel case, so R.id.Guide_begin
      // fills GuideBegin and R.id.caste_denomination_input fills casteDenominationInput; a search
      // for one spelling will not find the other.
      id = R.id.Guide_begin;
      Guideline GuideBegin = rootView.findViewById(id);
      if (GuideBegin == null) {
        break missingId;
      }

      id = R.id.Guide_center;
      Guideline GuideCenter = rootView.findViewById(id);
      if (GuideCenter == null) {
        break missingId;
      }

      id = R.id.Guide_end;
      Guideline GuideEnd = rootView.findViewById(id);
      if (GuideEnd == null) {
        break missingId;
      }

      id = R.id.ParentScrollView;
      NestedScrollView ParentScrollView = rootView.findViewById(id);
      if (ParentScrollView == null) {
        break missingId;
      }

      id = R.id.ProgressBarRegister;
      ProgressBar ProgressBarRegister = rootView.findViewById(id);
      if (ProgressBarRegister == null) {
        break missingId;
      }

      id = R.id.buttonFemale;
      MaterialButton buttonFemale = rootView.findViewById(id);
      if (buttonFemale == null) {
        break missingId;
      }

      id = R.id.buttonMale;
      MaterialButton buttonMale = rootView.findViewById(id);
      if (buttonMale == null) {
        break missingId;
      }

      id = R.id.cardFemale;
      MaterialCardView cardFemale = rootView.findViewById(id);
      if (cardFemale == null) {
        break missingId;
      }

      id = R.id.cardMale;
      MaterialCardView cardMale = rootView.findViewById(id);
      if (cardMale == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported; if both caste_denomination_input
      // and casteTextview were missing, the message would name only caste_denomination_input
      // because it is checked first.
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

      id = R.id.chatCloseHelpText;
      FrameLayout chatCloseHelpText = rootView.findViewById(id);
      if (chatCloseHelpText == null) {
        break missingId;
      }

      id = R.id.chatbotLayoutMain;
      RelativeLayout chatbotLayoutMain = rootView.findViewById(id);
      if (chatbotLayoutMain == null) {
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

      // Reached only after the 21 lookups above succeed, so a root that is not a DrawerLayout and
      // also lacks one of those views fails with NullPointerException, while one that has them all
      // fails here with ClassCastException; id is not reassigned for this step.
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

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      TextInputLayout genderInputLayout = rootView.findViewById(id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.genderParent;
      ConstraintLayout genderParent = rootView.findViewById(id);
      if (genderParent == null) {
        break missingId;
      }

      id = R.id.helpContent;
      MMTextView helpContent = rootView.findViewById(id);
      if (helpContent == null) {
        break missingId;
      }

      id = R.id.imageChatClose;
      ImageView imageChatClose = rootView.findViewById(id);
      if (imageChatClose == null) {
        break missingId;
      }

      id = R.id.imageGenderFemale;
      AppCompatImageView imageGenderFemale = rootView.findViewById(id);
      if (imageGenderFemale == null) {
        break missingId;
      }

      id = R.id.imageGenderMale;
      AppCompatImageView imageGenderMale = rootView.findViewById(id);
      if (imageGenderMale == null) {
        break missingId;
      }

      id = R.id.inputIndianLocation;
      TextInputLayout inputIndianLocation = rootView.findViewById(id);
      if (inputIndianLocation == null) {
        break missingId;
      }

      id = R.id.layoutChatClose;
      RelativeLayout layoutChatClose = rootView.findViewById(id);
      if (layoutChatClose == null) {
        break missingId;
      }

      // Fetched as a plain View, because its wrapping binding does its own typed lookups inside
      // it.
      id = R.id.layoutMobile;
      View layoutMobile = rootView.findViewById(id);
      if (layoutMobile == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and any exception from
      // LayoutMobileWithCountrycodeBinding.bind leaves this method as is, since it does not pass
      // through the missing-id break.
      LayoutMobileWithCountrycodeBinding binding_layoutMobile = LayoutMobileWithCountrycodeBinding.bind(layoutMobile);

      // The remaining lookups follow the same pattern; each success only lets control move on to
      // the next check, and nothing is stored until the constructor call.
      id = R.id.list_options;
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

      id = R.id.mother_tongue_text_input;
      TextInputLayout motherTongueTextInput = rootView.findViewById(id);
      if (motherTongueTextInput == null) {
        break missingId;
      }

      // The ids name and password are short and generic; findViewById returns the first match, so
      // if the included mobile layout or another nested view reused such an id, which view is
      // bound would depend on tree order.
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

      id = R.id.needhelpprogress;
      ProgressBar needhelpprogress = rootView.findViewById(id);
      if (needhelpprogress == null) {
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

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.religion_spinner;
      TextInputEditText religionSpinner = rootView.findViewById(id);
      if (religionSpinner == null) {
        break missingId;
      }

      id = R.id.search_options;
      SearchView searchOptions = rootView.findViewById(id);
      if (searchOptions == null) {
        break missingId;
      }

      id = R.id.suggestionsText;
      MaterialTextView suggestionsText = rootView.findViewById(id);
      if (suggestionsText == null) {
        break missingId;
      }

      // The toggle group and the two gender buttons are bound as separate fields; bind does not
      // check whether the buttons sit inside the group, only that each id resolves.
      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.tvBrandHeader;
      MaterialTextView tvBrandHeader = rootView.findViewById(id);
      if (tvBrandHeader == null) {
        break missingId;
      }

      id = R.id.tvGender;
      MaterialTextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      // Passes the cast root first and the same cast root again as drawerLayout, and passes the
      // nested binding_layoutMobile rather than the raw layoutMobile view; the argument order must
      // match the constructor's parameter list exactly.
      return new SignUpNewGenderBinding((DrawerLayout) rootView, CardRegister, EtDateOfBirth,
          EtMotherTongue, GuideBegin, GuideCenter, GuideEnd, ParentScrollView,
          ProgressBarRegister, buttonFemale, buttonMale, cardFemale, cardMale,
          casteDenominationInput, casteTextview, chatCloseHelpText, chatbotLayoutMain,
          chipGroupSuggestions, closeQuickregister, countryLivingSpinner, countrySpinnertInput,
          dateOfbirthTextInput, drawerLayout, email, emailTextInput, fab, genderInputLayout,
          genderParent, helpContent, imageChatClose, imageGenderFemale, imageGenderMale,
          inputIndianLocation, layoutChatClose, binding_layoutMobile, listOptions,
          livingLocationMenu, livingLocationMenuInput, locationEditableInput, locationEeditText,
          locationView, loginName, loginNameTextInput, mobileCountry1Edit,
          mobileCountryCodeEditInput, motherTongueTextInput, name, nameTextInput, needhelp,
          needhelpprogress, paraentView, password, passwordTextInput, progress, register,
          religionSpinner, searchOptions, suggestionsText, toggleButton, tvBrandHeader, tvGender);
    }
    // Turns the failing id into its full resource name for the message. For example, a missing
    // cardMale yields "com.renvofen.m4marry:id/cardMale".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the R.id values assigned above; the
    // message is the fixed prefix followed by the full resource name, and NullPointerException is
    // thrown rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
