/*
 * Holds typed references to the views of a header layout whose root is a ConstraintLayout. It is
 * built by view binding, not data binding, so there are no variables, dirty flags or rebinds. The
 * static bind method is the only creator: it looks up 28 views by id under the given root and
 * hands them, with the root, to the private constructor. If a lookup returns null, bind stops at
 * that view and throws with its resource name, so a returned binding never holds a null view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class HomeHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Public final fields let callers reach each view directly; each is assigned once in the
   * constructor from a lookup that bind has already checked for null.
   */
  @NonNull
  public final BaseStatusBar baseStatusBar;

  @NonNull
  public final LinearLayout cardRecommendedProfile;

  /**
   * Guidelines only position other views and draw nothing, yet they are looked up like the rest,
   * so bind fails if one is absent.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineNameAndPic;

  @NonNull
  public final ImageView imgCompleteProfile;

  @NonNull
  public final ImageView imgGoToCount;

  @NonNull
  public final ImageView imgUserTypeIcon;

  @NonNull
  public final ConstraintLayout lytCompleteProfile;

  @NonNull
  public final ConstraintLayout lytWelcome;

  /**
   * A ConstraintLayout found under the root, so it is a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout nested;

  @NonNull
  public final CircularProgressIndicator pieProgressProfile;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final CustomTextView txtActivity;

  @NonNull
  public final CustomTextView txtActivityCount;

  @NonNull
  public final CustomTextView txtCompleteProfile;

  @NonNull
  public final CustomTextView txtConnections;

  @NonNull
  public final CustomTextView txtConnectionsCount;

  @NonNull
  public final CustomTextView txtHello;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtPrecentage;

  @NonNull
  public final CustomTextView txtUserType;

  @NonNull
  public final CustomTextView txtWelcome;

  @NonNull
  public final CustomTextView txtWelcomeInfo;

  @NonNull
  public final CustomTextView txtWhatIsNew;

  @NonNull
  public final CustomTextView txtWhatIsNewCount;

  @NonNull
  public final FrameLayout userCard;

  /**
   * Declared as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewLineUserCard;

  /**
   * Only assigns fields; the null checks happen in bind, the one caller, which is why this stays
   * private.
   */
  private HomeHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull BaseStatusBar baseStatusBar, @NonNull LinearLayout cardRecommendedProfile,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineNameAndPic, @NonNull ImageView imgCompleteProfile,
      @NonNull ImageView imgGoToCount, @NonNull ImageView imgUserTypeIcon,
      @NonNull ConstraintLayout lytCompleteProfile, @NonNull ConstraintLayout lytWelcome,
      @NonNull ConstraintLayout nested, @NonNull CircularProgressIndicator pieProgressProfile,
      @NonNull CircularImageView profileImage, @NonNull CustomTextView txtActivity,
      @NonNull CustomTextView txtActivityCount, @NonNull CustomTextView txtCompleteProfile,
      @NonNull CustomTextView txtConnections, @NonNull CustomTextView txtConnectionsCount,
      @NonNull CustomTextView txtHello, @NonNull CustomTextView txtName,
      @NonNull CustomTextView txtPrecentage, @NonNull CustomTextView txtUserType,
      @NonNull CustomTextView txtWelcome, @NonNull CustomTextView txtWelcomeInfo,
      @NonNull CustomTextView txtWhatIsNew, @NonNull CustomTextView txtWhatIsNewCount,
      @NonNull FrameLayout userCard, @NonNull View viewLineUserCard) {
    this.root = root;
    this.baseStatusBar = baseStatusBar;
    this.cardRecommendedProfile = cardRecommendedProfile;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineNameAndPic = guidelineNameAndPic;
    this.imgCompleteProfile = imgCompleteProfile;
    this.imgGoToCount = imgGoToCount;
    this.imgUserTypeIcon = imgUserTypeIcon;
    this.lytCompleteProfile = lytCompleteProfile;
    this.lytWelcome = lytWelcome;
    this.nested = nested;
    this.pieProgressProfile = pieProgressProfile;
    this.profileImage = profileImage;
    this.txtActivity = txtActivity;
    this.txtActivityCount = txtActivityCount;
    this.txtCompleteProfile = txtCompleteProfile;
    this.txtConnections = txtConnections;
    this.txtConnectionsCount = txtConnectionsCount;
    this.txtHello = txtHello;
    this.txtName = txtName;
    this.txtPrecentage = txtPrecentage;
    this.txtUserType = txtUserType;
    this.txtWelcome = txtWelcome;
    this.txtWelcomeInfo = txtWelcomeInfo;
    this.txtWhatIsNew = txtWhatIsNew;
    this.txtWhatIsNewCount = txtWhatIsNewCount;
    this.userCard = userCard;
    this.viewLineUserCard = viewLineUserCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout.
    return root;
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break past the return to the error path below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.base_status_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result takes the local variable's type; a view of the wrong class fails with
      // ClassCastException, not with the missing-view error.
      BaseStatusBar baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported: if both txt_name
      // and user_card are absent, the exception names txt_name because its check comes earlier.
      id = R.id.card_recommended_profile;
      LinearLayout cardRecommendedProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommendedProfile == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_name_and_pic;
      Guideline guidelineNameAndPic = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNameAndPic == null) {
        break missingId;
      }

      id = R.id.img_complete_profile;
      ImageView imgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteProfile == null) {
        break missingId;
      }

      id = R.id.img_go_to_count;
      ImageView imgGoToCount = ViewBindings.findChildViewById(rootView, id);
      if (imgGoToCount == null) {
        break missingId;
      }

      id = R.id.img_user_type_icon;
      ImageView imgUserTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTypeIcon == null) {
        break missingId;
      }

      id = R.id.lyt_complete_profile;
      ConstraintLayout lytCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (lytCompleteProfile == null) {
        break missingId;
      }

      id = R.id.lyt_welcome;
      ConstraintLayout lytWelcome = ViewBindings.findChildViewById(rootView, id);
      if (lytWelcome == null) {
        break missingId;
      }

      id = R.id.nested;
      ConstraintLayout nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.pie_progress_profile;
      CircularProgressIndicator pieProgressProfile = ViewBindings.findChildViewById(rootView, id);
      if (pieProgressProfile == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The image view's class comes from an external library, but the lookup and null check work
      // the same as for platform views.
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txt_activity;
      CustomTextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txt_activity_count;
      CustomTextView txtActivityCount = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityCount == null) {
        break missingId;
      }

      id = R.id.txt_complete_profile;
      CustomTextView txtCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteProfile == null) {
        break missingId;
      }

      id = R.id.txt_connections;
      CustomTextView txtConnections = ViewBindings.findChildViewById(rootView, id);
      if (txtConnections == null) {
        break missingId;
      }

      id = R.id.txt_connections_count;
      CustomTextView txtConnectionsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionsCount == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      CustomTextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_precentage;
      CustomTextView txtPrecentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecentage == null) {
        break missingId;
      }

      id = R.id.txt_user_type;
      CustomTextView txtUserType = ViewBindings.findChildViewById(rootView, id);
      if (txtUserType == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      CustomTextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.txt_welcome_info;
      CustomTextView txtWelcomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeInfo == null) {
        break missingId;
      }

      id = R.id.txt_what_is_new;
      CustomTextView txtWhatIsNew = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatIsNew == null) {
        break missingId;
      }

      id = R.id.txt_what_is_new_count;
      CustomTextView txtWhatIsNewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatIsNewCount == null) {
        break missingId;
      }

      id = R.id.user_card;
      FrameLayout userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.view_line_user_card;
      View viewLineUserCard = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUserCard == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HomeHeaderBinding((ConstraintLayout) rootView, baseStatusBar, cardRecommendedProfile,
          guideline1, guideline2, guidelineNameAndPic, imgCompleteProfile, imgGoToCount,
          imgUserTypeIcon, lytCompleteProfile, lytWelcome, nested, pieProgressProfile, profileImage,
          txtActivity, txtActivityCount, txtCompleteProfile, txtConnections, txtConnectionsCount,
          txtHello, txtName, txtPrecentage, txtUserType, txtWelcome, txtWelcomeInfo, txtWhatIsNew,
          txtWhatIsNewCount, userCard, viewLineUserCard);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
