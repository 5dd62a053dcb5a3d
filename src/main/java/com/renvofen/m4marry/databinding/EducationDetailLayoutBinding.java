/*
 * Wraps the inflated education_detail_layout tree so that callers reach its 75 child views through
 * typed final fields instead of repeated findViewById calls. The static inflate methods build the
 * tree with LayoutInflater and hand the root to bind. bind looks up every required id under that
 * root, casts the root to CircularRevealCardView and calls the private constructor. If any id is
 * absent, bind throws a NullPointerException naming that id, so an instance exists only with every
 * field set. Instances hold no state beyond these view references, and getRoot returns the card so
 * the caller can add or show it.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.AutoResizeTextView;
import com.renvofen.m4marry.View.MMTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout. The public fields are final and assigned once, so working with a different tree
 * means calling bind again on that tree's root.
 */
public final class EducationDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is the card class because bind casts
   * the root to it before construction, so a layout whose root is another view type can never
   * produce an instance.
   */
  @NonNull
  private final CircularRevealCardView rootView;

  /**
   * Filled from R.id.annual_income, the first id bind looks up. Every field below follows the same
   * pattern of one id per field, in the same ascending order of id names that bind and the
   * constructor use.
   */
  @NonNull
  public final MMTextView annualIncome;

  @NonNull
  public final LinearLayout annualIncomeLayout;

  /**
   * Like every LinearLayout field here, this holds whatever findViewById returned under
   * carrier_premium_layout. The assignment in bind narrows the result to LinearLayout, so a view
   * of another class with that id fails with ClassCastException inside bind, before any instance
   * exists.
   */
  @NonNull
  public final LinearLayout carrierPremiumLayout;

  @NonNull
  public final MMTextView carrierPremiumTxt;

  /**
   * The college1 fields form one group of eight views: course, name and place, each with its own
   * Layout wrapper, plus a year and a parent layout. college2 and college3 repeat the same group
   * under the matching numbered ids.
   */
  @NonNull
  public final MMTextView college1Course;

  @NonNull
  public final LinearLayout college1CourseLayout;

  @NonNull
  public final MMTextView college1Name;

  @NonNull
  public final LinearLayout college1NameLayout;

  /**
   * Looked up under college1_parent_layout and checked like every other id. Removing that id from
   * the layout makes every bind call fail, even if no caller ever reads this field.
   */
  @NonNull
  public final LinearLayout college1ParentLayout;

  @NonNull
  public final MMTextView college1Place;

  @NonNull
  public final LinearLayout college1PlaceLayout;

  /**
   * Unlike course, name and place, the year view has no matching Layout field in this class; bind
   * assigns it directly from college1_year.
   */
  @NonNull
  public final MMTextView college1Year;

  @NonNull
  public final MMTextView college2Course;

  @NonNull
  public final LinearLayout college2CourseLayout;

  @NonNull
  public final MMTextView college2Name;

  @NonNull
  public final LinearLayout college2NameLayout;

  @NonNull
  public final LinearLayout college2ParentLayout;

  @NonNull
  public final MMTextView college2Place;

  @NonNull
  public final LinearLayout college2PlaceLayout;

  @NonNull
  public final MMTextView college2Year;

  @NonNull
  public final MMTextView college3Course;

  @NonNull
  public final LinearLayout college3CourseLayout;

  @NonNull
  public final MMTextView college3Name;

  @NonNull
  public final LinearLayout college3NameLayout;

  @NonNull
  public final LinearLayout college3ParentLayout;

  @NonNull
  public final MMTextView college3Place;

  @NonNull
  public final LinearLayout college3PlaceLayout;

  @NonNull
  public final MMTextView college3Year;

  /**
   * collegeLayout and collegePremiumLayout are lookups separate from the per-college groups. The
   * binding records no parent-child relation between any of its fields; each one is a flat
   * reference found by id under the root.
   */
  @NonNull
  public final LinearLayout collegeLayout;

  @NonNull
  public final LinearLayout collegePremiumLayout;

  @NonNull
  public final MMTextView collegePremiumTxt;

  /**
   * colleges and schools are MMTextView fields next to RelativeLayout title layouts.
   * RelativeLayout is the declared type of exactly three fields: collegesTitleLayout,
   * schoolsTitleLayout and viewDetailEducationLayout.
   */
  @NonNull
  public final MMTextView colleges;

  @NonNull
  public final RelativeLayout collegesTitleLayout;

  /**
   * education, educationDetails and their two layouts come from four separate ids.
   * education_details_layout sorts before education_layout, which fixes their order in bind and in
   * the constructor.
   */
  @NonNull
  public final MMTextView education;

  @NonNull
  public final MMTextView educationDetails;

  @NonNull
  public final LinearLayout educationDetailsLayout;

  @NonNull
  public final LinearLayout educationLayout;

  /**
   * employedIn, occupation and annualIncome each pair an MMTextView with a LinearLayout of the
   * same name plus Layout, looked up under the matching _layout id.
   */
  @NonNull
  public final MMTextView employedIn;

  @NonNull
  public final LinearLayout employedInLayout;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final MMTextView occupation;

  @NonNull
  public final LinearLayout occupationLayout;

  /**
   * school1 is itself the text view, and school1Layout is its wrapper. Each school group has six
   * ids (the school, its layout, location, location layout, parent layout and year), repeated for
   * school2 and school3.
   */
  @NonNull
  public final MMTextView school1;

  @NonNull
  public final LinearLayout school1Layout;

  @NonNull
  public final MMTextView school1Location;

  @NonNull
  public final LinearLayout school1LocationLayout;

  @NonNull
  public final LinearLayout school1ParentLayout;

  @NonNull
  public final MMTextView school1Year;

  @NonNull
  public final MMTextView school2;

  @NonNull
  public final LinearLayout school2Layout;

  @NonNull
  public final MMTextView school2Location;

  @NonNull
  public final LinearLayout school2LocationLayout;

  @NonNull
  public final LinearLayout school2ParentLayout;

  @NonNull
  public final MMTextView school2Year;

  @NonNull
  public final MMTextView school3;

  @NonNull
  public final LinearLayout school3Layout;

  @NonNull
  public final MMTextView school3Location;

  @NonNull
  public final LinearLayout school3LocationLayout;

  @NonNull
  public final LinearLayout school3ParentLayout;

  @NonNull
  public final MMTextView school3Year;

  @NonNull
  public final LinearLayout schoolLayout;

  /**
   * schoolPremiumLayout and schoolPremiumTxt pair up in the same way as the college and carrier
   * premium fields: a LinearLayout from a _layout id and an MMTextView from a _txt id.
   */
  @NonNull
  public final LinearLayout schoolPremiumLayout;

  @NonNull
  public final MMTextView schoolPremiumTxt;

  @NonNull
  public final MMTextView schools;

  @NonNull
  public final RelativeLayout schoolsTitleLayout;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vc1;

  @NonNull
  public final View vc2;

  @NonNull
  public final View vc3;

  /**
   * The only AutoResizeTextView in the binding. bind assigns it from view_detail_education, so the
   * view under that id must be that class or a subclass.
   */
  @NonNull
  public final AutoResizeTextView viewDetailEducation;

  @NonNull
  public final RelativeLayout viewDetailEducationLayout;

  /**
   * The only MaterialButton field. The binding holds just the reference, so any listener on it has
   * to be set by the code that owns this binding.
   */
  @NonNull
  public final MaterialButton viewSubscribeCareer;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and does no null
   * checks, relying on bind having already rejected every null lookup. The 76 parameters are
   * positional, so adding or removing a view means changing the field, this list, the assignments
   * and the call in bind in the same order.
   */
  private EducationDetailLayoutBinding(@NonNull CircularRevealCardView rootView,
      @NonNull MMTextView annualIncome, @NonNull LinearLayout annualIncomeLayout,
      @NonNull LinearLayout carrierPremiumLayout, @NonNull MMTextView carrierPremiumTxt,
      @NonNull MMTextView college1Course, @NonNull LinearLayout college1CourseLayout,
      @NonNull MMTextView college1Name, @NonNull LinearLayout college1NameLayout,
      @NonNull LinearLayout college1ParentLayout, @NonNull MMTextView college1Place,
      @NonNull LinearLayout college1PlaceLayout, @NonNull MMTextView college1Year,
      @NonNull MMTextView college2Course, @NonNull LinearLayout college2CourseLayout,
      @NonNull MMTextView college2Name, @NonNull LinearLayout college2NameLayout,
      @NonNull LinearLayout college2ParentLayout, @NonNull MMTextView college2Place,
      @NonNull LinearLayout college2PlaceLayout, @NonNull MMTextView college2Year,
      @NonNull MMTextView college3Course, @NonNull LinearLayout college3CourseLayout,
      @NonNull MMTextView college3Name, @NonNull LinearLayout college3NameLayout,
      @NonNull LinearLayout college3ParentLayout, @NonNull MMTextView college3Place,
      @NonNull LinearLayout college3PlaceLayout, @NonNull MMTextView college3Year,
      @NonNull LinearLayout collegeLayout, @NonNull LinearLayout collegePremiumLayout,
      @NonNull MMTextView collegePremiumTxt, @NonNull MMTextView colleges,
      @NonNull RelativeLayout collegesTitleLayout, @NonNull MMTextView education,
      @NonNull MMTextView educationDetails, @NonNull LinearLayout educationDetailsLayout,
      @NonNull LinearLayout educationLayout, @NonNull MMTextView employedIn,
      @NonNull LinearLayout employedInLayout, @NonNull ImageView i1, @NonNull ImageView i2,
      @NonNull MMTextView occupation, @NonNull LinearLayout occupationLayout,
      @NonNull MMTextView school1, @NonNull LinearLayout school1Layout,
      @NonNull MMTextView school1Location, @NonNull LinearLayout school1LocationLayout,
      @NonNull LinearLayout school1ParentLayout, @NonNull MMTextView school1Year,
      @NonNull MMTextView school2, @NonNull LinearLayout school2Layout,
      @NonNull MMTextView school2Location, @NonNull LinearLayout school2LocationLayout,
      @NonNull LinearLayout school2ParentLayout, @NonNull MMTextView school2Year,
      @NonNull MMTextView school3, @NonNull LinearLayout school3Layout,
      @NonNull MMTextView school3Location, @NonNull LinearLayout school3LocationLayout,
      @NonNull LinearLayout school3ParentLayout, @NonNull MMTextView school3Year,
      @NonNull LinearLayout schoolLayout, @NonNull LinearLayout schoolPremiumLayout,
      @NonNull MMTextView schoolPremiumTxt, @NonNull MMTextView schools,
      @NonNull RelativeLayout schoolsTitleLayout, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View vc1, @NonNull View vc2, @NonNull View vc3,
      @NonNull AutoResizeTextView viewDetailEducation,
      @NonNull RelativeLayout viewDetailEducationLayout,
      @NonNull MaterialButton viewSubscribeCareer) {
    // rootView is the same object bind received, only cast, so getRoot returns the exact view
    // passed to bind or created by inflate.
    this.rootView = rootView;
    this.annualIncome = annualIncome;
    this.annualIncomeLayout = annualIncomeLayout;
    this.carrierPremiumLayout = carrierPremiumLayout;
    this.carrierPremiumTxt = carrierPremiumTxt;
    this.college1Course = college1Course;
    this.college1CourseLayout = college1CourseLayout;
    this.college1Name = college1Name;
    this.college1NameLayout = college1NameLayout;
    this.college1ParentLayout = college1ParentLayout;
    this.college1Place = college1Place;
    this.college1PlaceLayout = college1PlaceLayout;
    this.college1Year = college1Year;
    this.college2Course = college2Course;
    this.college2CourseLayout = college2CourseLayout;
    this.college2Name = college2Name;
    this.college2NameLayout = college2NameLayout;
    this.college2ParentLayout = college2ParentLayout;
    this.college2Place = college2Place;
    this.college2PlaceLayout = college2PlaceLayout;
    this.college2Year = college2Year;
    this.college3Course = college3Course;
    this.college3CourseLayout = college3CourseLayout;
    this.college3Name = college3Name;
    this.college3NameLayout = college3NameLayout;
    this.college3ParentLayout = college3ParentLayout;
    this.college3Place = college3Place;
    this.college3PlaceLayout = college3PlaceLayout;
    this.college3Year = college3Year;
    this.collegeLayout = collegeLayout;
    this.collegePremiumLayout = collegePremiumLayout;
    this.collegePremiumTxt = collegePremiumTxt;
    this.colleges = colleges;
    this.collegesTitleLayout = collegesTitleLayout;
    this.education = education;
    this.educationDetails = educationDetails;
    this.educationDetailsLayout = educationDetailsLayout;
    this.educationLayout = educationLayout;
    this.employedIn = employedIn;
    this.employedInLayout = employedInLayout;
    this.i1 = i1;
    this.i2 = i2;
    this.occupation = occupation;
    this.occupationLayout = occupationLayout;
    this.school1 = school1;
    this.school1Layout = school1Layout;
    this.school1Location = school1Location;
    this.school1LocationLayout = school1LocationLayout;
    this.school1ParentLayout = school1ParentLayout;
    this.school1Year = school1Year;
    this.school2 = school2;
    this.school2Layout = school2Layout;
    this.school2Location = school2Location;
    this.school2LocationLayout = school2LocationLayout;
    this.school2ParentLayout = school2ParentLayout;
    this.school2Year = school2Year;
    this.school3 = school3;
    this.school3Layout = school3Layout;
    this.school3Location = school3Location;
    this.school3LocationLayout = school3LocationLayout;
    this.school3ParentLayout = school3ParentLayout;
    this.school3Year = school3Year;
    this.schoolLayout = schoolLayout;
    this.schoolPremiumLayout = schoolPremiumLayout;
    this.schoolPremiumTxt = schoolPremiumTxt;
    this.schools = schools;
    this.schoolsTitleLayout = schoolsTitleLayout;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vc1 = vc1;
    this.vc2 = vc2;
    this.vc3 = vc3;
    this.viewDetailEducation = viewDetailEducation;
    this.viewDetailEducationLayout = viewDetailEducationLayout;
    this.viewSubscribeCareer = viewSubscribeCareer;
  }

  /**
   * Overrides ViewBinding's View-typed getRoot with the narrower card type, which Java allows as a
   * covariant return. Callers therefore get the card's API without a cast.
   */
  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to build the root's layout parameters
   * for, and the caller must attach getRoot itself.
   */
  @NonNull
  public static EducationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a non-null parent, the root's
   * layout parameters are built for that parent even when it is not attached.
   */
  @NonNull
  public static EducationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach. With attach set to true it would return the
    // parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.education_detail_layout, parent, false);
    // Attaching by hand adds the root as the last child of parent, using the layout parameters
    // that the inflate call above created for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Takes a view that is already inflated and checks all 75 ids in ascending order of their names,
   * each with findViewById on rootView and its descendants. The first null stops the checks. When
   * every view is present, the root is cast and the instance built.
   */
  @NonNull
  public static EducationDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource id.
    int id;
    // The labeled block acts as a single exit. Every break lands right after the block, at the
    // throw, while the success path leaves through the return inside it, so the throw runs only
    // when a view is missing.
    missingId: {
      // findViewById also matches the root itself, so a root carrying this id would be returned
      // here. A null result means no view in the tree carries the id.
      id = R.id.annual_income;
      MMTextView annualIncome = rootView.findViewById(id);
      if (annualIncome == null) {
        break missingId;
      }

      id = R.id.annual_income_layout;
      LinearLayout annualIncomeLayout = rootView.findViewById(id);
      if (annualIncomeLayout == null) {
        break missingId;
      }

      id = R.id.carrier_premium_layout;
      LinearLayout carrierPremiumLayout = rootView.findViewById(id);
      if (carrierPremiumLayout == null) {
        break missingId;
      }

      id = R.id.carrier_premium_txt;
      MMTextView carrierPremiumTxt = rootView.findViewById(id);
      if (carrierPremiumTxt == null) {
        break missingId;
      }

      id = R.id.college1_course;
      MMTextView college1Course = rootView.findViewById(id);
      if (college1Course == null) {
        break missingId;
      }

      id = R.id.college1_course_layout;
      LinearLayout college1CourseLayout = rootView.findViewById(id);
      if (college1CourseLayout == null) {
        break missingId;
      }

      id = R.id.college1_name;
      MMTextView college1Name = rootView.findViewById(id);
      if (college1Name == null) {
        break missingId;
      }

      id = R.id.college1_name_layout;
      LinearLayout college1NameLayout = rootView.findViewById(id);
      if (college1NameLayout == null) {
        break missingId;
      }

      id = R.id.college1_parent_layout;
      LinearLayout college1ParentLayout = rootView.findViewById(id);
      if (college1ParentLayout == null) {
        break missingId;
      }

      id = R.id.college1_place;
      MMTextView college1Place = rootView.findViewById(id);
      if (college1Place == null) {
        break missingId;
      }

      id = R.id.college1_place_layout;
      LinearLayout college1PlaceLayout = rootView.findViewById(id);
      if (college1PlaceLayout == null) {
        break missingId;
      }

      id = R.id.college1_year;
      MMTextView college1Year = rootView.findViewById(id);
      if (college1Year == null) {
        break missingId;
      }

      id = R.id.college2_course;
      MMTextView college2Course = rootView.findViewById(id);
      if (college2Course == null) {
        break missingId;
      }

      id = R.id.college2_course_layout;
      LinearLayout college2CourseLayout = rootView.findViewById(id);
      if (college2CourseLayout == null) {
        break missingId;
      }

      // Example: with college2_name missing, the fourteen lookups above succeed and this call
      // returns null. id still holds R.id.college2_name, so the exception reports that name, and
      // the fourteen views already found are simply dropped with the local variables.
      id = R.id.college2_name;
      MMTextView college2Name = rootView.findViewById(id);
      if (college2Name == null) {
        break missingId;
      }

      id = R.id.college2_name_layout;
      LinearLayout college2NameLayout = rootView.findViewById(id);
      if (college2NameLayout == null) {
        break missingId;
      }

      id = R.id.college2_parent_layout;
      LinearLayout college2ParentLayout = rootView.findViewById(id);
      if (college2ParentLayout == null) {
        break missingId;
      }

      id = R.id.college2_place;
      MMTextView college2Place = rootView.findViewById(id);
      if (college2Place == null) {
        break missingId;
      }

      id = R.id.college2_place_layout;
      LinearLayout college2PlaceLayout = rootView.findViewById(id);
      if (college2PlaceLayout == null) {
        break missingId;
      }

      id = R.id.college2_year;
      MMTextView college2Year = rootView.findViewById(id);
      if (college2Year == null) {
        break missingId;
      }

      id = R.id.college3_course;
      MMTextView college3Course = rootView.findViewById(id);
      if (college3Course == null) {
        break missingId;
      }

      id = R.id.college3_course_layout;
      LinearLayout college3CourseLayout = rootView.findViewById(id);
      if (college3CourseLayout == null) {
        break missingId;
      }

      id = R.id.college3_name;
      MMTextView college3Name = rootView.findViewById(id);
      if (college3Name == null) {
        break missingId;
      }

      id = R.id.college3_name_layout;
      LinearLayout college3NameLayout = rootView.findViewById(id);
      if (college3NameLayout == null) {
        break missingId;
      }

      id = R.id.college3_parent_layout;
      LinearLayout college3ParentLayout = rootView.findViewById(id);
      if (college3ParentLayout == null) {
        break missingId;
      }

      id = R.id.college3_place;
      MMTextView college3Place = rootView.findViewById(id);
      if (college3Place == null) {
        break missingId;
      }

      id = R.id.college3_place_layout;
      LinearLayout college3PlaceLayout = rootView.findViewById(id);
      if (college3PlaceLayout == null) {
        break missingId;
      }

      id = R.id.college3_year;
      MMTextView college3Year = rootView.findViewById(id);
      if (college3Year == null) {
        break missingId;
      }

      // college_layout sorts after every college3_ id because digit characters come before the
      // underscore in character order. That is why all the per-college lookups run first.
      id = R.id.college_layout;
      LinearLayout collegeLayout = rootView.findViewById(id);
      if (collegeLayout == null) {
        break missingId;
      }

      id = R.id.college_premium_layout;
      LinearLayout collegePremiumLayout = rootView.findViewById(id);
      if (collegePremiumLayout == null) {
        break missingId;
      }

      id = R.id.college_premium_txt;
      MMTextView collegePremiumTxt = rootView.findViewById(id);
      if (collegePremiumTxt == null) {
        break missingId;
      }

      // colleges follows college_premium_txt since the underscore comes before 's'. Because this
      // sort order is kept, the id reported on failure is the alphabetically first one that is
      // absent.
      id = R.id.colleges;
      MMTextView colleges = rootView.findViewById(id);
      if (colleges == null) {
        break missingId;
      }

      id = R.id.colleges_title_layout;
      RelativeLayout collegesTitleLayout = rootView.findViewById(id);
      if (collegesTitleLayout == null) {
        break missingId;
      }

      id = R.id.education;
      MMTextView education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.education_details;
      MMTextView educationDetails = rootView.findViewById(id);
      if (educationDetails == null) {
        break missingId;
      }

      id = R.id.education_details_layout;
      LinearLayout educationDetailsLayout = rootView.findViewById(id);
      if (educationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.education_layout;
      LinearLayout educationLayout = rootView.findViewById(id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.employed_in;
      MMTextView employedIn = rootView.findViewById(id);
      if (employedIn == null) {
        break missingId;
      }

      id = R.id.employed_in_layout;
      LinearLayout employedInLayout = rootView.findViewById(id);
      if (employedInLayout == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView i1 = rootView.findViewById(id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = rootView.findViewById(id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.occupation;
      MMTextView occupation = rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.occupation_layout;
      LinearLayout occupationLayout = rootView.findViewById(id);
      if (occupationLayout == null) {
        break missingId;
      }

      // The school lookups start here and mirror the college ones, with six per numbered group
      // instead of eight.
      id = R.id.school1;
      MMTextView school1 = rootView.findViewById(id);
      if (school1 == null) {
        break missingId;
      }

      id = R.id.school1_layout;
      LinearLayout school1Layout = rootView.findViewById(id);
      if (school1Layout == null) {
        break missingId;
      }

      id = R.id.school1_location;
      MMTextView school1Location = rootView.findViewById(id);
      if (school1Location == null) {
        break missingId;
      }

      id = R.id.school1_location_layout;
      LinearLayout school1LocationLayout = rootView.findViewById(id);
      if (school1LocationLayout == null) {
        break missingId;
      }

      id = R.id.school1_parent_layout;
      LinearLayout school1ParentLayout = rootView.findViewById(id);
      if (school1ParentLayout == null) {
        break missingId;
      }

      id = R.id.school1_year;
      MMTextView school1Year = rootView.findViewById(id);
      if (school1Year == null) {
        break missingId;
      }

      id = R.id.school2;
      MMTextView school2 = rootView.findViewById(id);
      if (school2 == null) {
        break missingId;
      }

      id = R.id.school2_layout;
      LinearLayout school2Layout = rootView.findViewById(id);
      if (school2Layout == null) {
        break missingId;
      }

      id = R.id.school2_location;
      MMTextView school2Location = rootView.findViewById(id);
      if (school2Location == null) {
        break missingId;
      }

      id = R.id.school2_location_layout;
      LinearLayout school2LocationLayout = rootView.findViewById(id);
      if (school2LocationLayout == null) {
        break missingId;
      }

      id = R.id.school2_parent_layout;
      LinearLayout school2ParentLayout = rootView.findViewById(id);
      if (school2ParentLayout == null) {
        break missingId;
      }

      id = R.id.school2_year;
      MMTextView school2Year = rootView.findViewById(id);
      if (school2Year == null) {
        break missingId;
      }

      id = R.id.school3;
      MMTextView school3 = rootView.findViewById(id);
      if (school3 == null) {
        break missingId;
      }

      id = R.id.school3_layout;
      LinearLayout school3Layout = rootView.findViewById(id);
      if (school3Layout == null) {
        break missingId;
      }

      id = R.id.school3_location;
      MMTextView school3Location = rootView.findViewById(id);
      if (school3Location == null) {
        break missingId;
      }

      id = R.id.school3_location_layout;
      LinearLayout school3LocationLayout = rootView.findViewById(id);
      if (school3LocationLayout == null) {
        break missingId;
      }

      id = R.id.school3_parent_layout;
      LinearLayout school3ParentLayout = rootView.findViewById(id);
      if (school3ParentLayout == null) {
        break missingId;
      }

      id = R.id.school3_year;
      MMTextView school3Year = rootView.findViewById(id);
      if (school3Year == null) {
        break missingId;
      }

      id = R.id.school_layout;
      LinearLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.school_premium_layout;
      LinearLayout schoolPremiumLayout = rootView.findViewById(id);
      if (schoolPremiumLayout == null) {
        break missingId;
      }

      id = R.id.school_premium_txt;
      MMTextView schoolPremiumTxt = rootView.findViewById(id);
      if (schoolPremiumTxt == null) {
        break missingId;
      }

      id = R.id.schools;
      MMTextView schools = rootView.findViewById(id);
      if (schools == null) {
        break missingId;
      }

      id = R.id.schools_title_layout;
      RelativeLayout schoolsTitleLayout = rootView.findViewById(id);
      if (schoolsTitleLayout == null) {
        break missingId;
      }

      // From here to vc3 the locals are typed View, so any view class under these ids passes and
      // only presence is checked.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.vc1;
      View vc1 = rootView.findViewById(id);
      if (vc1 == null) {
        break missingId;
      }

      id = R.id.vc2;
      View vc2 = rootView.findViewById(id);
      if (vc2 == null) {
        break missingId;
      }

      id = R.id.vc3;
      View vc3 = rootView.findViewById(id);
      if (vc3 == null) {
        break missingId;
      }

      // The assignment narrows the result to AutoResizeTextView, so a view of another class under
      // view_detail_education throws ClassCastException here rather than the NullPointerException
      // below.
      id = R.id.view_detail_education;
      AutoResizeTextView viewDetailEducation = rootView.findViewById(id);
      if (viewDetailEducation == null) {
        break missingId;
      }

      id = R.id.view_detail_education_layout;
      RelativeLayout viewDetailEducationLayout = rootView.findViewById(id);
      if (viewDetailEducationLayout == null) {
        break missingId;
      }

      // This is the last of the 75 checks; reaching the return means none of them found null.
      id = R.id.view_subscribe_career;
      MaterialButton viewSubscribeCareer = rootView.findViewById(id);
      if (viewSubscribeCareer == null) {
        break missingId;
      }

      // The root is cast only after all child lookups, so a root that is not a
      // CircularRevealCardView fails with ClassCastException even when every id is present. The
      // arguments follow the constructor's parameter order exactly.
      return new EducationDetailLayoutBinding((CircularRevealCardView) rootView, annualIncome,
          annualIncomeLayout, carrierPremiumLayout, carrierPremiumTxt, college1Course,
          college1CourseLayout, college1Name, college1NameLayout, college1ParentLayout,
          college1Place, college1PlaceLayout, college1Year, college2Course,
          college2CourseLayout, college2Name, college2NameLayout, college2ParentLayout,
          college2Place, college2PlaceLayout, college2Year, college3Course,
          college3CourseLayout, college3Name, college3NameLayout, college3ParentLayout,
          college3Place, college3PlaceLayout, college3Year, collegeLayout, collegePremiumLayout,
          collegePremiumTxt, colleges, collegesTitleLayout, education, educationDetails,
          educationDetailsLayout, educationLayout, employedIn, employedInLayout, i1, i2,
          occupation, occupationLayout, school1, school1Layout, school1Location,
          school1LocationLayout, school1ParentLayout, school1Year, school2, school2Layout,
          school2Location, school2LocationLayout, school2ParentLayout, school2Year, school3,
          school3Layout, school3Location, school3LocationLayout, school3ParentLayout, school3Year,
          schoolLayout, schoolPremiumLayout, schoolPremiumTxt, schools, schoolsTitleLayout, v1, v2,
          v3, vc1, vc2, vc3, viewDetailEducation, viewDetailEducationLayout, viewSubscribeCareer);
    }
    // getResourceName turns the id into its full package:type/entry form. A missing school2_year,
    // for instance, is reported as the fixed prefix followed by a name ending in :id/school2_year.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a binding
    // with an empty field. The exception also propagates out of inflate, after any attach to
    // parent has already happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
