/*
 * Exposes the views of the contact edit layout as fields and carries five binding variables: a
 * profile entity, the contact edit view model, a trust badge and two CommonKeyValueModel options.
 * A concrete subclass, built by inflateInternal, hands the views to the protected constructor and
 * implements the abstract setters; the plain getters return what the protected fields hold. A
 * second set of getters ignores the fields and searches the inflated tree by id on every call.
 * Inflation never attaches the root to a parent, so the caller must add getRoot() to its own
 * hierarchy.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class EditContactBinding extends ViewDataBinding {
    /**
     * Each public final view field is set once in the constructor and never changes afterwards;
     * the declaration order here differs from the order in which the constructor receives the
     * views.
     */
    public final View bottomDivider;
    public final ConstraintLayout container;
    /**
     * The 32 caption views are declared in text order (caption1, caption10 to caption19, caption2,
     * caption20 ...), while the constructor takes them in numeric order from caption1 to
     * caption32.
     */
    public final CustomTextView caption1;
    public final CustomTextView caption10;
    public final CustomTextView caption11;
    public final CustomTextView caption12;
    public final CustomTextView caption13;
    public final CustomTextView caption14;
    public final CustomTextView caption15;
    public final CustomTextView caption16;
    public final CustomTextView caption17;
    public final CustomTextView caption18;
    public final CustomTextView caption19;
    public final CustomTextView caption2;
    public final CustomTextView caption20;
    public final CustomTextView caption21;
    public final CustomTextView caption22;
    public final CustomTextView caption23;
    public final CustomTextView caption24;
    public final CustomTextView caption25;
    public final CustomTextView caption26;
    public final CustomTextView caption27;
    public final CustomTextView caption28;
    public final CustomTextView caption29;
    public final CustomTextView caption3;
    public final CustomTextView caption30;
    public final CustomTextView caption31;
    public final CustomTextView caption32;
    public final CustomTextView caption4;
    public final CustomTextView caption5;
    public final CustomTextView caption6;
    public final CustomTextView caption7;
    public final CustomTextView caption8;
    public final CustomTextView caption9;
    /**
     * Seventeen dividers, dividerOne to dividerSeventeen, reach the constructor as one run of View
     * parameters; bottomDivider is separate and is the last constructor argument.
     */
    public final View dividerEight;
    public final View dividerEleven;
    public final View dividerFifteen;
    public final View dividerFive;
    public final View dividerFour;
    public final View dividerFourteen;
    public final View dividerNine;
    public final View dividerOne;
    public final View dividerSeven;
    public final View dividerSeventeen;
    public final View dividerSix;
    public final View dividerSixteen;
    public final View dividerTen;
    public final View dividerThirteen;
    public final View dividerThree;
    public final View dividerTwelve;
    public final View dividerTwo;
    /**
     * There are seven CustomEditText inputs (mobile1, mobile2, landline, contact number, email,
     * preferred time, validation code), and each has a matching label field; labelTitle is an
     * eighth label with no input of its own.
     */
    public final CustomEditText contactNoInput;
    public final CustomTextView labelContactNo;
    public final CustomEditText emailInput;
    public final CustomTextView labelEmail;
    public final Guideline endGuideline;
    /**
     * The protected binding variables are not final: they start null and this class never writes
     * them, so the getters below return only what the subclass has stored.
     */
    protected CommonKeyValueModel genderOption;
    public final CustomEditText landlineInput;
    public final CustomTextView labelLandline;
    public final CustomTextView labelMobile1;
    public final CustomTextView labelMobile2;
    public final CustomTextView labelPreferredTime;
    public final CustomTextView labelTitle;
    public final CustomTextView labelValidationCode;
    protected MyProfileEntity profile;
    protected CommonKeyValueModel maritalOption;
    public final CustomEditText mobile1Input;
    public final CustomEditText mobile2Input;
    public final ProgressBar progressBar;
    public final CustomEditText preferredTimeInput;
    public final NestedScrollView scrollView;
    public final BaseStatusBar statusBar;
    public final Guideline startGuideline;
    protected TrustBadgeModel trustBadge;
    public final CustomEditText validationCodeInput;
    protected ContactEditViewModel viewModel;
    public final Toolbar toolbar;

    /**
     * The body lives in the concrete subclass. Because genderOption and maritalOption share the
     * type CommonKeyValueModel, a call with the two values crossed compiles without any warning.
     */
    public abstract void setGenderOption(CommonKeyValueModel genderOption);

    public abstract void setMaritalOption(CommonKeyValueModel maritalOption);

    public abstract void setTrustBadge(TrustBadgeModel trustBadge);

    public abstract void setProfile(MyProfileEntity profile);

    public abstract void setViewModel(ContactEditViewModel viewModel);

    /**
     * Views arrive by position in a fixed order: status bar, seven inputs, two guidelines,
     * seventeen dividers, container, scroll view, progress bar, toolbar, eight labels, captions 1
     * to 32 and bottom divider. A subclass that passes two same-typed views in the wrong slots
     * still compiles, so this order and the subclass's call must change together.
     */
    protected EditContactBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseStatusBar statusBar, CustomEditText mobile1Input, CustomEditText mobile2Input, CustomEditText landlineInput, CustomEditText contactNoInput, CustomEditText emailInput, CustomEditText preferredTimeInput, CustomEditText validationCodeInput, Guideline startGuideline, Guideline endGuideline, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix, View dividerSeven, View dividerEight, View dividerNine, View dividerTen, View dividerEleven, View dividerTwelve, View dividerThirteen, View dividerFourteen, View dividerFifteen, View dividerSixteen, View dividerSeventeen, ConstraintLayout container, NestedScrollView scrollView, ProgressBar progressBar, Toolbar toolbar, CustomTextView labelMobile1, CustomTextView labelMobile2, CustomTextView labelLandline, CustomTextView labelContactNo, CustomTextView labelEmail, CustomTextView labelPreferredTime, CustomTextView labelValidationCode, CustomTextView labelTitle, CustomTextView caption1, CustomTextView caption2, CustomTextView caption3, CustomTextView caption4, CustomTextView caption5, CustomTextView caption6, CustomTextView caption7, CustomTextView caption8, CustomTextView caption9, CustomTextView caption10, CustomTextView caption11, CustomTextView caption12, CustomTextView caption13, CustomTextView caption14, CustomTextView caption15, CustomTextView caption16, CustomTextView caption17, CustomTextView caption18, CustomTextView caption19, CustomTextView caption20, CustomTextView caption21, CustomTextView caption22, CustomTextView caption23, CustomTextView caption24, CustomTextView caption25, CustomTextView caption26, CustomTextView caption27, CustomTextView caption28, CustomTextView caption29, CustomTextView caption30, CustomTextView caption31, CustomTextView caption32, View bottomDivider) {
        // The superclass keeps the binding component, the root view and the number of observable
        // local fields the subclass watches; this constructor reads none of them itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.mobile1Input = mobile1Input;
        this.mobile2Input = mobile2Input;
        this.landlineInput = landlineInput;
        this.contactNoInput = contactNoInput;
        this.emailInput = emailInput;
        this.preferredTimeInput = preferredTimeInput;
        this.validationCodeInput = validationCodeInput;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
        this.dividerNine = dividerNine;
        this.dividerTen = dividerTen;
        this.dividerEleven = dividerEleven;
        this.dividerTwelve = dividerTwelve;
        this.dividerThirteen = dividerThirteen;
        this.dividerFourteen = dividerFourteen;
        this.dividerFifteen = dividerFifteen;
        this.dividerSixteen = dividerSixteen;
        this.dividerSeventeen = dividerSeventeen;
        this.container = container;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.labelMobile1 = labelMobile1;
        this.labelMobile2 = labelMobile2;
        this.labelLandline = labelLandline;
        this.labelContactNo = labelContactNo;
        this.labelEmail = labelEmail;
        this.labelPreferredTime = labelPreferredTime;
        this.labelValidationCode = labelValidationCode;
        this.labelTitle = labelTitle;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.caption3 = caption3;
        this.caption4 = caption4;
        this.caption5 = caption5;
        this.caption6 = caption6;
        this.caption7 = caption7;
        this.caption8 = caption8;
        this.caption9 = caption9;
        this.caption10 = caption10;
        this.caption11 = caption11;
        this.caption12 = caption12;
        this.caption13 = caption13;
        this.caption14 = caption14;
        this.caption15 = caption15;
        this.caption16 = caption16;
        this.caption17 = caption17;
        this.caption18 = caption18;
        this.caption19 = caption19;
        this.caption20 = caption20;
        this.caption21 = caption21;
        this.caption22 = caption22;
        this.caption23 = caption23;
        this.caption24 = caption24;
        this.caption25 = caption25;
        this.caption26 = caption26;
        this.caption27 = caption27;
        this.caption28 = caption28;
        this.caption29 = caption29;
        this.caption30 = caption30;
        this.caption31 = caption31;
        this.caption32 = caption32;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Delegates to the two-argument form with DataBindingUtil's default component, which is null
     * unless the app has registered one.
     */
    public static EditContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditContactBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates fragment_edit_contact with a null parent and attachToParent false, so the
        // root's layout_ attributes have no parent to resolve against and the root stays detached.
        // The cast holds only if the layout's binding class extends this type; otherwise it throws
        // ClassCastException.
        return (EditContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_contact, null, false, component);
    }

    /**
     * Returns the field as it stands, which is null before any profile has been stored.
     */
    public MyProfileEntity getProfile() {
        return profile;
    }

  /**
   * These four getters read the protected fields directly, with no copy or computation, so each
   * returns null until the matching value is stored.
   */
  @Nullable
  public CommonKeyValueModel getGenderOption() {
    return genderOption;
  }

  @Nullable
  public CommonKeyValueModel getMaritalOption() {
    return maritalOption;
  }

  @Nullable
  public TrustBadgeModel getTrustBadge() {
    return trustBadge;
  }

  @Nullable
  public ContactEditViewModel getViewModel() {
    return viewModel;
  }

  /** The et_contact_no view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getEtContactNo() {
    // findViewById walks the tree under getRoot() on each call and returns null if no view carries
    // this id. A screen that reads the view often should keep the result. The return type is
    // inferred, so a view of another class under this id fails with ClassCastException where the
    // result is used, not here.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.et_contact_no);
  }

  /** The et_contact_no_internal view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getEtContactNoInternal() {
    // This is a different id from et_contact_no, so when both views exist the two getters return
    // different views.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.et_contact_no_internal);
  }

  /** The et_landline view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getEtLandline() {
    // et_landline and et_landline_area_code are two separate ids, so the area code and the number
    // come back as two separate inputs.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.et_landline);
  }

  /** The et_landline_area_code view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getEtLandlineAreaCode() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.et_landline_area_code);
  }

  /** The et_mobile1 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getEtMobile1() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.et_mobile1);
  }

  /** The et_mobile2 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getEtMobile2() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.et_mobile2);
  }

  /** The et_preferred_time_to_call view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getEtPreferredTimeToCall() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.et_preferred_time_to_call);
  }

  /** The progress_save view of the layout, as the screens read it. */
  public android.widget.ProgressBar getProgressSave() {
    // This search does not consult the progressBar field; the two refer to the same view only if
    // that field was bound from the view whose id is progress_save.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.progress_save);
  }

  /** The tv_area_code_error view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvAreaCodeError() {
    // The error text views come back null when the inflated tree lacks them, so a caller must
    // check the result before calling setText or changing visibility.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_area_code_error);
  }

  /** The tv_contact_no_country_code view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvContactNoCountryCode() {
    // There are four country code views, one each for contact number, landline, mobile1 and
    // mobile2, each found by its own id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_contact_no_country_code);
  }

  /** The tv_contact_no_error view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvContactNoError() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_contact_no_error);
  }

  /** The tv_email view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvEmail() {
    // tv_email is looked up as a CustomTextView, while emailInput above is a CustomEditText, so
    // this lookup gives a text view and not the email input field.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_email);
  }

  /** The tv_landline_country_code view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvLandlineCountryCode() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_landline_country_code);
  }

  /** The tv_landline_error view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvLandlineError() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_landline_error);
  }

  /** The tv_mobile1_country_code view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvMobile1CountryCode() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_mobile1_country_code);
  }

  /** The tv_mobile1_error view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvMobile1Error() {
    // The mobile1 and mobile2 error views have separate ids, so showing an error under one number
    // does not affect the other.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_mobile1_error);
  }

  /** The tv_mobile2_country_code view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvMobile2CountryCode() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_mobile2_country_code);
  }

  /** The tv_mobile2_error view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvMobile2Error() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_mobile2_error);
  }

  /** The tv_preferred_time_error view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvPreferredTimeError() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_preferred_time_error);
  }

  /** The tv_primary_mobile view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvPrimaryMobile() {
    // The primary mobile, created-by and relation views are found by id only; none of them has a
    // field in this class.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_primary_mobile);
  }

  /** The tv_profile_created_by view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvProfileCreatedBy() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_profile_created_by);
  }

  /** The tv_relation_to_user view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvRelationToUser() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_relation_to_user);
  }

  /** The tv_save view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvSave() {
    // Like every lookup here, it searches the whole tree under the root, including included
    // layouts; if the id occurs more than once, the first match in traversal order is returned.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_save);
  }
}
