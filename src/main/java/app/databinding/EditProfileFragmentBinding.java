/*
 * Gives typed access to the views of the fragment_edit_profile layout and declares the variables
 * bound into it: an EditProfileViewModel, UserDetails and a CompletedSectionStatus. The
 * one-argument inflate supplies the default component to the two-argument inflate. That calls
 * ViewDataBinding.inflateInternal, which inflates the layout and returns a concrete subclass whose
 * constructor passes every view to this class's constructor. After inflation, callers assign the
 * variables through the abstract setters and read them back with the three getters, each of which
 * returns its protected field unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.edit.CompletedSectionStatus;
import com.renvofen.m4marry.data.models.myaccount.UserDetails;
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel;
import com.renvofen.m4marry.ui.main.editprofile.EditProfileViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.PieProgressView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor like every view field here; being final, none of them can be
   * swapped after inflation.
   */
  public final BaseStatusBar statusBar;

  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
   */
  public final Guideline guideline;

  /**
   * The thirty-six icons are split by profileDivider in the parameter list: icons 1 to 13 come
   * before it and 14 to 36 after it. A caller counting positions must skip that slot; for example
   * icon 14 is the fifteenth view after guideline, not the fourteenth.
   */
  public final ImageView profileIcon1;

  public final ImageView profileIcon2;

  public final ImageView profileIcon3;

  public final ImageView profileIcon4;

  public final ImageView profileIcon5;

  public final ImageView profileIcon6;

  public final ImageView profileIcon7;

  public final ImageView profileIcon8;

  public final ImageView profileIcon9;

  public final ImageView profileIcon10;

  public final ImageView profileIcon11;

  public final ImageView profileIcon12;

  public final ImageView profileIcon13;

  /**
   * Typed as a plain View because only its generic view behaviour is needed; it is the only
   * non-ImageView among the icon arguments.
   */
  public final View profileDivider;

  public final ImageView profileIcon14;

  public final ImageView profileIcon15;

  public final ImageView profileIcon16;

  public final ImageView profileIcon17;

  public final ImageView profileIcon18;

  public final ImageView profileIcon19;

  public final ImageView profileIcon20;

  public final ImageView profileIcon21;

  public final ImageView profileIcon22;

  public final ImageView profileIcon23;

  public final ImageView profileIcon24;

  public final ImageView profileIcon25;

  public final ImageView profileIcon26;

  public final ImageView profileIcon27;

  public final ImageView profileIcon28;

  public final ImageView profileIcon29;

  public final ImageView profileIcon30;

  public final ImageView profileIcon31;

  public final ImageView profileIcon32;

  public final ImageView profileIcon33;

  public final ImageView profileIcon34;

  public final ImageView profileIcon35;

  public final ImageView profileIcon36;

  /**
   * Thirteen section layouts, with sectionList placed between sections 10 and 11 in both the field
   * and parameter order; any caller constructing this binding must keep that interleaving.
   */
  public final ConstraintLayout sectionLayout1;

  public final ConstraintLayout sectionLayout2;

  public final ConstraintLayout sectionLayout3;

  public final ConstraintLayout sectionLayout4;

  public final ConstraintLayout sectionLayout5;

  public final ConstraintLayout sectionLayout6;

  public final ConstraintLayout sectionLayout7;

  public final ConstraintLayout sectionLayout8;

  public final ConstraintLayout sectionLayout9;

  public final ConstraintLayout sectionLayout10;

  /**
   * A LinearLayout, unlike the ConstraintLayout sections around it, so children added to it stack
   * in one direction.
   */
  public final LinearLayout sectionList;

  public final ConstraintLayout sectionLayout11;

  public final ConstraintLayout sectionLayout12;

  public final ConstraintLayout sectionLayout13;

  /**
   * A PieProgressView widget from the app's own widget package.
   */
  public final PieProgressView progressView;

  /**
   * The avatar uses CircularImageView from the mikhaellopez library, a different round-image class
   * from the one in the forgot-password screen.
   */
  public final CircularImageView avatarImage;

  /**
   * An androidx.appcompat Toolbar; a fragment must hand it to its activity explicitly for it to
   * act as the action bar.
   */
  public final Toolbar toolbar;

  /**
   * Forty-seven text views follow toolbar in the parameter list and are assigned in the same
   * order, so profileTextN is always the Nth CustomTextView argument.
   */
  public final CustomTextView profileText1;

  public final CustomTextView profileText2;

  public final CustomTextView profileText3;

  public final CustomTextView profileText4;

  public final CustomTextView profileText5;

  public final CustomTextView profileText6;

  public final CustomTextView profileText7;

  public final CustomTextView profileText8;

  public final CustomTextView profileText9;

  public final CustomTextView profileText10;

  public final CustomTextView profileText11;

  public final CustomTextView profileText12;

  public final CustomTextView profileText13;

  public final CustomTextView profileText14;

  public final CustomTextView profileText15;

  public final CustomTextView profileText16;

  public final CustomTextView profileText17;

  public final CustomTextView profileText18;

  public final CustomTextView profileText19;

  public final CustomTextView profileText20;

  public final CustomTextView profileText21;

  public final CustomTextView profileText22;

  public final CustomTextView profileText23;

  public final CustomTextView profileText24;

  public final CustomTextView profileText25;

  public final CustomTextView profileText26;

  public final CustomTextView profileText27;

  public final CustomTextView profileText28;

  public final CustomTextView profileText29;

  public final CustomTextView profileText30;

  public final CustomTextView profileText31;

  public final CustomTextView profileText32;

  public final CustomTextView profileText33;

  public final CustomTextView profileText34;

  public final CustomTextView profileText35;

  public final CustomTextView profileText36;

  public final CustomTextView profileText37;

  public final CustomTextView profileText38;

  public final CustomTextView profileText39;

  public final CustomTextView profileText40;

  public final CustomTextView profileText41;

  public final CustomTextView profileText42;

  public final CustomTextView profileText43;

  public final CustomTextView profileText44;

  public final CustomTextView profileText45;

  public final CustomTextView profileText46;

  public final CustomTextView profileText47;

  /**
   * Returned by getViewModel; nothing in this class initializes it, so it is null until assigned.
   */
  protected EditProfileViewModel mViewModel;

  /**
   * Returned by getUserDetails and null until assigned.
   */
  protected UserDetails mUserDetails;

  /**
   * Returned by getCompletedSectionStatus and null until assigned.
   */
  protected CompletedSectionStatus mCompletedSectionStatus;

  protected MyActivityModel mMyActivityModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The remaining
   * arguments are stored positionally and many share a type, so a misordered call compiles but
   * binds views to the wrong fields.
   */
  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, ConstraintLayout rootLayout, Guideline guideline,
      ImageView profileIcon1, ImageView profileIcon2, ImageView profileIcon3, ImageView profileIcon4,
      ImageView profileIcon5, ImageView profileIcon6, ImageView profileIcon7,
      ImageView profileIcon8, ImageView profileIcon9, ImageView profileIcon10,
      ImageView profileIcon11, ImageView profileIcon12, ImageView profileIcon13, View profileDivider,
      ImageView profileIcon14, ImageView profileIcon15, ImageView profileIcon16,
      ImageView profileIcon17, ImageView profileIcon18, ImageView profileIcon19,
      ImageView profileIcon20, ImageView profileIcon21, ImageView profileIcon22,
      ImageView profileIcon23, ImageView profileIcon24, ImageView profileIcon25,
      ImageView profileIcon26, ImageView profileIcon27, ImageView profileIcon28,
      ImageView profileIcon29, ImageView profileIcon30, ImageView profileIcon31,
      ImageView profileIcon32, ImageView profileIcon33, ImageView profileIcon34,
      ImageView profileIcon35, ImageView profileIcon36, ConstraintLayout sectionLayout1,
      ConstraintLayout sectionLayout2, ConstraintLayout sectionLayout3,
      ConstraintLayout sectionLayout4, ConstraintLayout sectionLayout5,
      ConstraintLayout sectionLayout6, ConstraintLayout sectionLayout7,
      ConstraintLayout sectionLayout8, ConstraintLayout sectionLayout9,
      ConstraintLayout sectionLayout10, LinearLayout sectionList,
      ConstraintLayout sectionLayout11, ConstraintLayout sectionLayout12,
      ConstraintLayout sectionLayout13, PieProgressView progressView,
      CircularImageView avatarImage, Toolbar toolbar, CustomTextView profileText1,
      CustomTextView profileText2, CustomTextView profileText3, CustomTextView profileText4,
      CustomTextView profileText5, CustomTextView profileText6, CustomTextView profileText7,
      CustomTextView profileText8, CustomTextView profileText9, CustomTextView profileText10,
      CustomTextView profileText11, CustomTextView profileText12, CustomTextView profileText13,
      CustomTextView profileText14, CustomTextView profileText15, CustomTextView profileText16,
      CustomTextView profileText17, CustomTextView profileText18, CustomTextView profileText19,
      CustomTextView profileText20, CustomTextView profileText21, CustomTextView profileText22,
      CustomTextView profileText23, CustomTextView profileText24, CustomTextView profileText25,
      CustomTextView profileText26, CustomTextView profileText27, CustomTextView profileText28,
      CustomTextView profileText29, CustomTextView profileText30, CustomTextView profileText31,
      CustomTextView profileText32, CustomTextView profileText33, CustomTextView profileText34,
      CustomTextView profileText35, CustomTextView profileText36, CustomTextView profileText37,
      CustomTextView profileText38, CustomTextView profileText39, CustomTextView profileText40,
      CustomTextView profileText41, CustomTextView profileText42, CustomTextView profileText43,
      CustomTextView profileText44, CustomTextView profileText45, CustomTextView profileText46,
      CustomTextView profileText47) {
    // Must come first as Java requires; it gives the base class the root view and binding
    // component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.profileIcon1 = profileIcon1;
    this.profileIcon2 = profileIcon2;
    this.profileIcon3 = profileIcon3;
    this.profileIcon4 = profileIcon4;
    this.profileIcon5 = profileIcon5;
    this.profileIcon6 = profileIcon6;
    this.profileIcon7 = profileIcon7;
    this.profileIcon8 = profileIcon8;
    this.profileIcon9 = profileIcon9;
    this.profileIcon10 = profileIcon10;
    this.profileIcon11 = profileIcon11;
    this.profileIcon12 = profileIcon12;
    this.profileIcon13 = profileIcon13;
    this.profileDivider = profileDivider;
    this.profileIcon14 = profileIcon14;
    this.profileIcon15 = profileIcon15;
    this.profileIcon16 = profileIcon16;
    this.profileIcon17 = profileIcon17;
    this.profileIcon18 = profileIcon18;
    this.profileIcon19 = profileIcon19;
    this.profileIcon20 = profileIcon20;
    this.profileIcon21 = profileIcon21;
    this.profileIcon22 = profileIcon22;
    this.profileIcon23 = profileIcon23;
    this.profileIcon24 = profileIcon24;
    this.profileIcon25 = profileIcon25;
    this.profileIcon26 = profileIcon26;
    this.profileIcon27 = profileIcon27;
    this.profileIcon28 = profileIcon28;
    this.profileIcon29 = profileIcon29;
    this.profileIcon30 = profileIcon30;
    this.profileIcon31 = profileIcon31;
    this.profileIcon32 = profileIcon32;
    this.profileIcon33 = profileIcon33;
    this.profileIcon34 = profileIcon34;
    this.profileIcon35 = profileIcon35;
    this.profileIcon36 = profileIcon36;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.sectionLayout10 = sectionLayout10;
    this.sectionList = sectionList;
    this.sectionLayout11 = sectionLayout11;
    this.sectionLayout12 = sectionLayout12;
    this.sectionLayout13 = sectionLayout13;
    this.progressView = progressView;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    this.profileText1 = profileText1;
    this.profileText2 = profileText2;
    this.profileText3 = profileText3;
    this.profileText4 = profileText4;
    this.profileText5 = profileText5;
    this.profileText6 = profileText6;
    this.profileText7 = profileText7;
    this.profileText8 = profileText8;
    this.profileText9 = profileText9;
    this.profileText10 = profileText10;
    this.profileText11 = profileText11;
    this.profileText12 = profileText12;
    this.profileText13 = profileText13;
    this.profileText14 = profileText14;
    this.profileText15 = profileText15;
    this.profileText16 = profileText16;
    this.profileText17 = profileText17;
    this.profileText18 = profileText18;
    this.profileText19 = profileText19;
    this.profileText20 = profileText20;
    this.profileText21 = profileText21;
    this.profileText22 = profileText22;
    this.profileText23 = profileText23;
    this.profileText24 = profileText24;
    this.profileText25 = profileText25;
    this.profileText26 = profileText26;
    this.profileText27 = profileText27;
    this.profileText28 = profileText28;
    this.profileText29 = profileText29;
    this.profileText30 = profileText30;
    this.profileText31 = profileText31;
    this.profileText32 = profileText32;
    this.profileText33 = profileText33;
    this.profileText34 = profileText34;
    this.profileText35 = profileText35;
    this.profileText36 = profileText36;
    this.profileText37 = profileText37;
    this.profileText38 = profileText38;
    this.profileText39 = profileText39;
    this.profileText40 = profileText40;
    this.profileText41 = profileText41;
    this.profileText42 = profileText42;
    this.profileText43 = profileText43;
    this.profileText44 = profileText44;
    this.profileText45 = profileText45;
    this.profileText46 = profileText46;
    this.profileText47 = profileText47;
  }

  /**
   * Abstract, so calling it depends on the concrete subclass that inflate returns.
   */
  public abstract void setViewModel(EditProfileViewModel viewModel);

  /**
   * Abstract like the other setters; getUserDetails reads the protected field rather than calling
   * back into the subclass.
   */
  public abstract void setUserDetails(UserDetails userDetails);

  /**
   * Abstract like the other setters; getCompletedSectionStatus returns the protected field
   * unchanged.
   */
  public abstract void setCompletedSectionStatus(
      CompletedSectionStatus completedSectionStatus);

  /**
   * DataBindingUtil.getDefaultComponent yields the component installed with setDefaultComponent,
   * or null when none was installed.
   */
  public static EditProfileFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly.
   */
  @Deprecated
  public static EditProfileFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates fragment_edit_profile with a null parent and attachToParent false, so the root
    // comes back detached; the caller must add getRoot() to a container.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Returns the field as it stands, possibly null.
   */
  public CompletedSectionStatus getCompletedSectionStatus() {
    return mCompletedSectionStatus;
  }

  /**
   * Returns the field as it stands, possibly null.
   */
  public UserDetails getUserDetails() {
    return mUserDetails;
  }

  /**
   * Returns the field as it stands, possibly null.
   */
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }
}
