/*
 * Shows the education and career part of a contact's profile. onAttach keeps the host activity.
 * onCreateView inflates the layout, gets the application object from that activity, binds the
 * views in initUi and then runs setDatas. setDatas reads a UserContactDetails stored under "data"
 * in the application's contact bundle and shows either a placeholder or the details. With details,
 * it fills text rows from a string map of education values and hides each row, each company block
 * and the company heading when their values are empty. The steps depend on that order: the
 * activity must be attached before onCreateView, and initUi must run before setDatas.
 */
package com.renvofen.m4marry.views.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.ContactDetailActivity;

import java.util.Map;

/**
 * A fragment whose whole state is the view references below, taken from one inflated layout, plus
 * the profile loaded when the view is built; it does not read any fragment arguments.
 */
public class ContactDetalsEducation extends Fragment {

    /**
     * Value views for the top-level fields. Each sits inside a matching row layout
     * (education_layout and so on) that setDatas shows or hides from the same map value.
     */
    TextView education;
    TextView education_details;

    TextView occupation;
    TextView employed_in;
    TextView annual_income;

    TextView school1;
    TextView school2;
    TextView school3;

    TextView school1_location;
    TextView school2_location;
    TextView school3_location;

    TextView school1_year;
    TextView school2_year;
    TextView school3_year;

    /**
     * Three numbered company slots. Slot n takes the map keys "companyNamen", "companyPlacen" and
     * "companyDesignationn", so slot 2 reads "companyName2", "companyPlace2" and
     * "companyDesignation2".
     */
    TextView company1;
    TextView company2;
    TextView company3;

    TextView company1_designation;
    TextView company2_designation;
    TextView company3_designation;

    TextView company1_location;
    TextView company2_location;
    TextView company3_location;

    TextView college1_name;
    TextView college1_course;
    TextView college1_place;
    TextView college1_year;

    TextView college2_name;
    TextView college2_course;
    TextView college2_place;
    TextView college2_year;


    TextView college3_name;
    TextView college3_course;
    TextView college3_place;
    TextView college3_year;

    /**
     * Set in onAttach and cleared to null in onDetach. onCreateView reads it without a check, so
     * the view must only be built while the fragment is attached.
     */
    private ContactDetailActivity context;
    /**
     * Taken from the attached activity's application context in onCreateView. Its contact bundle
     * is the only source of the data this fragment shows.
     */
    private M4MApplication application;
    /**
     * Reloaded from the bundle on every setDatas call, so it mirrors whatever the bundle held at
     * that moment and is not kept across view rebuilds.
     */
    private UserContactDetails profileDetails;

    LinearLayout school1_parent_layout;
    LinearLayout school2_parent_layout;
    LinearLayout school3_parent_layout;

    LinearLayout college1_parent_layout;
    LinearLayout college2_parent_layout;
    LinearLayout college3_parent_layout;

    /**
     * Outer block for each company. setDatas shows it when at least one of that company's three
     * fields is non-empty, on top of the visibility of the single rows inside it.
     */
    LinearLayout company1_parent_layout;
    LinearLayout company2_parent_layout;
    LinearLayout company3_parent_layout;

    /**
     * Row containers for the single values. A row is VISIBLE only when its value from the map is
     * non-null and non-empty, and GONE otherwise.
     */
    LinearLayout education_layout;
    LinearLayout education_details_layout;
    LinearLayout occupation_layout;
    LinearLayout employed_in_layout;
    LinearLayout annual_income_layout;

    LinearLayout school1_layout;
    LinearLayout school2_layout;
    LinearLayout school3_layout;

    LinearLayout school1_location_layout;
    LinearLayout school2_location_layout;
    LinearLayout school3_location_layout;

    LinearLayout company1_layout;
    LinearLayout company2_layout;
    LinearLayout company3_layout;

    /**
     * Looked up without a cast, because only its visibility is changed. It is shown exactly when
     * some company field is non-empty.
     */
    View company_title_layout;

    LinearLayout company1_designation_layout;
    LinearLayout company2_designation_layout;
    LinearLayout company3_designation_layout;

    LinearLayout company1_location_layout;
    LinearLayout company2_location_layout;
    LinearLayout company3_location_layout;

    LinearLayout college1_name_layout;
    LinearLayout college1_course_layout;
    LinearLayout college1_place_layout;


    LinearLayout college2_name_layout;
    LinearLayout college2_course_layout;
    LinearLayout college2_place_layout;

    LinearLayout college3_name_layout;
    LinearLayout college3_course_layout;
    LinearLayout college3_place_layout;

    /**
     * Placeholder shown instead of mainView when there is no profile or no education map. The two
     * are always switched together, so only one of them is visible.
     */
    private TextView noView;
    private LinearLayout mainView;


    /**
     * Factory with no arguments. The fragment finds its data through the application bundle, not
     * through arguments, so nothing needs to be passed in.
     */
    public static ContactDetalsEducation newInstance() {
        return new ContactDetalsEducation();
    }

    /**
     * Does nothing beyond the superclass; all setup waits for onCreateView, when the activity and
     * views are available.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds the view and fills it in one pass. This happens each time the view is recreated, so
     * the data shown follows the bundle's contents at that time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_detals_education, container, false);
        // Depends on onAttach having set context first; after onDetach this would fail on a null
        // reference.
        application = (M4MApplication) context.getApplicationContext();
        // Must run before setDatas, which writes to the views it binds. Without it every view
        // field would still be null.
        initUi(view);
        // Runs after the view references are bound but before the view is returned, so visibility
        // is settled before the fragment is first shown.
        setDatas();
        return view;
    }


    /**
     * Casts the host directly, so attaching this fragment to any activity other than
     * ContactDetailActivity throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the typed activity so onCreateView can reach the application object through it.
        this.context = (ContactDetailActivity) context;

    }

    /**
     * Drops the activity reference so a detached fragment does not hold on to it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;

    }

    /**
     * Binds every view field to its id in the inflated layout. Each cast assumes the layout
     * declares that id with a matching type; an id missing from the layout gives a null field.
     */
    private void initUi(View view){

        // Single-value text views for the top-level fields.
        education = (TextView) view.findViewById(R.id.education);
        education_details = (TextView) view.findViewById(R.id.education_details);
        occupation = (TextView) view.findViewById(R.id.occupation);
        employed_in = (TextView) view.findViewById(R.id.employed_in);
        annual_income = (TextView) view.findViewById(R.id.annual_income);

        school1 = (TextView) view.findViewById(R.id.school1);
        school2 = (TextView) view.findViewById(R.id.school2);
        school3 = (TextView) view.findViewById(R.id.school3);

        school1_location = (TextView) view.findViewById(R.id.school1_location);
        school2_location = (TextView) view.findViewById(R.id.school2_location);
        school3_location = (TextView) view.findViewById(R.id.school3_location);

        school1_year = (TextView) view.findViewById(R.id.school1_year);
        school2_year = (TextView) view.findViewById(R.id.school2_year);
        school3_year = (TextView) view.findViewById(R.id.school3_year);

        // Company value views. Each of the three slots has a name, a designation and a location.
        company1 = (TextView) view.findViewById(R.id.company1);
        company2 = (TextView) view.findViewById(R.id.company2);
        company3 = (TextView) view.findViewById(R.id.company3);

        company1_designation = (TextView) view.findViewById(R.id.company1_designation);
        company2_designation = (TextView) view.findViewById(R.id.company2_designation);
        company3_designation = (TextView) view.findViewById(R.id.company3_designation);

        company1_location = (TextView) view.findViewById(R.id.company1_location);
        company2_location = (TextView) view.findViewById(R.id.company2_location);
        company3_location = (TextView) view.findViewById(R.id.company3_location);

        college1_name = (TextView) view.findViewById(R.id.college1_name);
        college1_course = (TextView) view.findViewById(R.id.college1_course);
        college1_place = (TextView) view.findViewById(R.id.college1_place);
        college1_year = (TextView) view.findViewById(R.id.college1_year);

        college2_name = (TextView) view.findViewById(R.id.college2_name);
        college2_course = (TextView) view.findViewById(R.id.college2_course);
        college2_place = (TextView) view.findViewById(R.id.college2_place);
        college2_year = (TextView) view.findViewById(R.id.college2_year);

        college3_name = (TextView) view.findViewById(R.id.college3_name);
        college3_course = (TextView) view.findViewById(R.id.college3_course);
        college3_place = (TextView) view.findViewById(R.id.college3_place);
        college3_year = (TextView) view.findViewById(R.id.college3_year);


        school1_parent_layout= (LinearLayout) view.findViewById(R.id.school1_parent_layout);
        school2_parent_layout= (LinearLayout) view.findViewById(R.id.school2_parent_layout);
        school3_parent_layout= (LinearLayout) view.findViewById(R.id.school3_parent_layout);

        college1_parent_layout= (LinearLayout) view.findViewById(R.id.college1_parent_layout);
        college2_parent_layout= (LinearLayout) view.findViewById(R.id.college2_parent_layout);
        college3_parent_layout= (LinearLayout) view.findViewById(R.id.college3_parent_layout);

        // Per-company outer blocks, which are used in setDatas' closing company checks.
        company1_parent_layout= (LinearLayout) view.findViewById(R.id.company1_parent_layout);
        company2_parent_layout= (LinearLayout) view.findViewById(R.id.company2_parent_layout);
        company3_parent_layout= (LinearLayout) view.findViewById(R.id.company3_parent_layout);

        // Rows wrapping the single-value views above, toggled one by one in setDatas.
        education_layout= (LinearLayout) view.findViewById(R.id.education_layout);
        education_details_layout= (LinearLayout) view.findViewById(R.id.education_details_layout);
        occupation_layout= (LinearLayout) view.findViewById(R.id.occupation_layout);
        employed_in_layout= (LinearLayout) view.findViewById(R.id.employed_in_layout);
        annual_income_layout= (LinearLayout) view.findViewById(R.id.annual_income_layout);


        school1_layout= (LinearLayout) view.findViewById(R.id.school1_layout);
        school2_layout= (LinearLayout) view.findViewById(R.id.school2_layout);
        school3_layout= (LinearLayout) view.findViewById(R.id.school3_layout);

        school1_location_layout= (LinearLayout) view.findViewById(R.id.school1_location_layout);
        school2_location_layout= (LinearLayout) view.findViewById(R.id.school2_location_layout);
        school3_location_layout= (LinearLayout) view.findViewById(R.id.school3_location_layout);

        company1_layout= (LinearLayout) view.findViewById(R.id.company1_layout);
        company2_layout= (LinearLayout) view.findViewById(R.id.company2_layout);
        company3_layout= (LinearLayout) view.findViewById(R.id.company3_layout);

        // Kept as a plain View because only setVisibility is used on it.
        company_title_layout=  view.findViewById(R.id.company_title_layout);

        company1_designation_layout= (LinearLayout) view.findViewById(R.id.company1_designation_layout);
        company2_designation_layout= (LinearLayout) view.findViewById(R.id.company2_designation_layout);
        company3_designation_layout= (LinearLayout) view.findViewById(R.id.company3_designation_layout);

        company1_location_layout= (LinearLayout) view.findViewById(R.id.company1_location_layout);
        company2_location_layout= (LinearLayout) view.findViewById(R.id.company2_location_layout);
        company3_location_layout= (LinearLayout) view.findViewById(R.id.company3_location_layout);

        college1_name_layout= (LinearLayout) view.findViewById(R.id.college1_name_layout);
        college1_course_layout= (LinearLayout) view.findViewById(R.id.college1_course_layout);
        college1_place_layout= (LinearLayout) view.findViewById(R.id.college1_place_layout);


        college2_name_layout= (LinearLayout) view.findViewById(R.id.college2_name_layout);
        college2_course_layout= (LinearLayout) view.findViewById(R.id.college2_course_layout);
        college2_place_layout= (LinearLayout) view.findViewById(R.id.college2_place_layout);

        college3_name_layout= (LinearLayout) view.findViewById(R.id.college3_name_layout);
        college3_course_layout= (LinearLayout) view.findViewById(R.id.college3_course_layout);
        college3_place_layout= (LinearLayout) view.findViewById(R.id.college3_place_layout);

        // The placeholder and main container that setDatas switches between before it fills any
        // field.
        noView= (TextView) view.findViewById(R.id.noView);
        mainView= (LinearLayout) view.findViewById(R.id.mainView);

    }


    /**
     * Chooses between the placeholder and the details, then for each known map key sets the text
     * if present and shows or hides its row. Each value starts as an empty string, so a missing
     * key, a null value and an empty string all lead to the same hidden row, and length() is never
     * called on null.
     */
    public void  setDatas(){

        // Bundle.getSerializable returns null when "data" is absent, and the cast keeps that null,
        // which the next check turns into the placeholder.
        profileDetails = (UserContactDetails) application.getContactBundle().getSerializable("data");
        // No profile at all: show only the placeholder and skip all field handling.
        if (profileDetails == null) {
            noView.setVisibility(View.VISIBLE);
            mainView.setVisibility(View.GONE);

        } else if (profileDetails.getEducationDetails() == null) {
            // A profile without an education map gets the same placeholder. A non-null but empty
            // map instead reaches the else branch and shows mainView with every row hidden.
            noView.setVisibility(View.VISIBLE);
            mainView.setVisibility(View.GONE);

        } else {

            // From here mainView is visible and the placeholder is gone, even if every value below
            // turns out empty.
            noView.setVisibility(View.GONE);
            mainView.setVisibility(View.VISIBLE);

            // Every read below uses this one map; keys not listed in this method are ignored.
            Map<String,String> educationDetails = profileDetails.getEducationDetails();
            // Stays "" unless the key holds a non-null value, which keeps the length check below
            // safe. For example, a map holding only "education"="B.Sc" sets the text and shows
            // education_layout.
            String educationValue="";
            // A key mapped to null fails the second test, so its TextView keeps its layout text
            // while its row is hidden below.
            if(educationDetails.containsKey("education")&&educationDetails.get("education")!=null){

                educationValue = educationDetails.get("education");
                // Html.fromHtml renders markup and entities in the stored value, e.g. "B.Tech
                // &amp; MBA" displays as "B.Tech & MBA".
                education.setText(Html.fromHtml(educationValue));
            }

            // Visibility depends only on the string's length, so a value of "" hides the row even
            // though setText was already called with it.
            if(educationValue.length()>0){
                education_layout.setVisibility(View.VISIBLE);
            }else{
                education_layout.setVisibility(View.GONE);
            }

            // Same pattern as education: default "", set the text only for a non-null value, and
            // show the row only when the value is non-empty.
            String educationDetailValue = "";
            if(educationDetails.containsKey("educationDetail")&&educationDetails.get("educationDetail")!=null){

                educationDetailValue = educationDetails.get("educationDetail");
                education_details.setText(Html.fromHtml(educationDetailValue));

            }
            if(educationDetailValue .length()>0){
                education_details_layout.setVisibility(View.VISIBLE);
            }else{
                education_details_layout.setVisibility(View.GONE);
            }
            // Occupation follows the same default, set and show-or-hide steps.
            String occupationValue = "";

            if(educationDetails.containsKey("occupation")&&educationDetails.get("occupation")!=null){

                occupationValue = educationDetails.get("occupation");
                occupation.setText(Html.fromHtml(occupationValue));

            }

            if(occupationValue. length()>0){
                occupation_layout.setVisibility(View.VISIBLE);
            }else{
                occupation_layout.setVisibility(View.GONE);
            }

            // Employment type follows the same default, set and show-or-hide steps.
            String employedInValue = "";
            if(educationDetails.containsKey("employedIn")&&educationDetails.get("employedIn")!=null){

                employedInValue = educationDetails.get("employedIn");
                employed_in.setText(Html.fromHtml(employedInValue));
            }
            if(employedInValue. length()>0){
                employed_in_layout.setVisibility(View.VISIBLE);
            }else{
                employed_in_layout.setVisibility(View.GONE);
            }

            // Annual income follows the same steps except how the text is set.
            String annualIncomeValue = "";
            if(educationDetails.containsKey("annualIncome")&&educationDetails.get("annualIncome")!=null){

                annualIncomeValue = educationDetails.get("annualIncome");
                // Unlike the other fields, this is set as plain text without Html.fromHtml, so any
                // markup or entities in the value appear as written.
                annual_income.setText(annualIncomeValue);

            }
            if(annualIncomeValue. length()>0){
                annual_income_layout.setVisibility(View.VISIBLE);
            }else{
                annual_income_layout.setVisibility(View.GONE);
            }

            // From here the nine company values are read in slot order: name, place, designation.
            // Each non-empty one also raises the shared flag declared below.
            String companyName1Value = "";

            if(educationDetails.containsKey("companyName1")&&educationDetails.get("companyName1")!=null){

                companyName1Value = educationDetails.get("companyName1");
                company1.setText(Html.fromHtml(companyName1Value));

            }

            // Becomes true once any of the nine company values is non-empty and never goes back to
            // false. It decides the heading's visibility at the end.
            boolean companyDetailsVisible=false;
            // A non-empty name shows only its own row. The company's outer block is decided later
            // from all three of its fields.
            if(companyName1Value. length()>0){
                company1_layout.setVisibility(View.VISIBLE);
                companyDetailsVisible=true;
            }else{
                company1_layout.setVisibility(View.GONE);

            }

            // The place is read after the name for slot 1. The read order does not matter, because
            // the flag only ever turns on.
            String companyPlace1Value = "";
            if(educationDetails.containsKey("companyPlace1")&&educationDetails.get("companyPlace1")!=null){

                companyPlace1Value = educationDetails.get("companyPlace1");
                company1_location.setText(Html.fromHtml(companyPlace1Value));
            }

            if(companyPlace1Value. length()>0){
                company1_location_layout.setVisibility(View.VISIBLE);
                // A place alone is enough to mark company details as present, even with no company
                // name.
                companyDetailsVisible=true;

            }else{
                company1_location_layout.setVisibility(View.GONE);

            }

            // The designation is the last slot-1 field; its value joins the slot-1 block check
            // after all slots are read.
            String companyDesig1Value = "";
            if(educationDetails.containsKey("companyDesignation1")&&educationDetails.get("companyDesignation1")!=null){

                companyDesig1Value = educationDetails.get("companyDesignation1");
                company1_designation.setText(Html.fromHtml(companyDesig1Value));

            }
            if(companyDesig1Value. length()>0){
                company1_designation_layout.setVisibility(View.VISIBLE);
                companyDetailsVisible=true;
            }else{
                company1_designation_layout.setVisibility(View.GONE);
            }


            // Slot 2 repeats slot 1 with the "2" keys. For example, if only "companyPlace2"="Pune"
            // is set, just company2_location_layout is shown inside the company2 block.
            String companyName2Value = "";
            if(educationDetails.containsKey("companyName2")&&educationDetails.get("companyName2")!=null){

                companyName2Value = educationDetails.get("companyName2");
                company2.setText(Html.fromHtml(companyName2Value));
            }

            if(companyName2Value. length()>0){
                company2_layout.setVisibility(View.VISIBLE);
                companyDetailsVisible=true;
            }else{
                company2_layout.setVisibility(View.GONE);
            }

            String companyPlace2Value = "";

            if(educationDetails.containsKey("companyPlace2")&&educationDetails.get("companyPlace2")!=null){

                companyPlace2Value = educationDetails.get("companyPlace2");
                company2_location.setText(Html.fromHtml(companyPlace2Value));
            }
            if(companyPlace2Value. length()>0){
                company2_location_layout.setVisibility(View.VISIBLE);
                companyDetailsVisible=true;

            }else{
                company2_location_layout.setVisibility(View.GONE);

            }



            String companyDesig2Value = "";
            if(educationDetails.containsKey("companyDesignation2")&&educationDetails.get("companyDesignation2")!=null){

                companyDesig2Value = educationDetails.get("companyDesignation2");
                company2_designation.setText(Html.fromHtml(companyDesig2Value));

            }
            // Here the flag is set before the visibility change. The order makes no difference,
            // since the two statements are independent.
            if(companyDesig2Value. length()>0){

                companyDetailsVisible=true;
                company2_designation_layout.setVisibility(View.VISIBLE);
            }else{
                company2_designation_layout.setVisibility(View.GONE);

            }

            // Slot 3 repeats the same pattern with the "3" keys and finishes the inputs used by
            // the block and heading checks below.
            String companyName3Value = "";
            if(educationDetails.containsKey("companyName3")&&educationDetails.get("companyName3")!=null){

                companyName3Value = educationDetails.get("companyName3");
                company3.setText(Html.fromHtml(companyName3Value));
            }
            if(companyName3Value. length()>0){

                companyDetailsVisible=true;
                company3_layout.setVisibility(View.VISIBLE);
            }else{
                company3_layout.setVisibility(View.GONE);
            }

            String companyPlace3Value = "";

            if(educationDetails.containsKey("companyPlace3")&&educationDetails.get("companyPlace3")!=null){

                companyPlace3Value = educationDetails.get("companyPlace3");
                company3_location.setText(Html.fromHtml(companyPlace3Value));
            }
            if(companyPlace3Value. length()>0){

                companyDetailsVisible=true;

                company3_location_layout.setVisibility(View.VISIBLE);

            }else{
                company3_location_layout.setVisibility(View.GONE);

            }

            String companyDesig3Value = "";
            if(educationDetails.containsKey("companyDesignation3")&&educationDetails.get("companyDesignation3")!=null){

                companyDesig3Value = educationDetails.get("companyDesignation3");
                company3_designation.setText(Html.fromHtml(companyDesig3Value));
            }
            // This is the last company read. After it, all nine values and the flag are final.
            if(companyDesig3Value. length()>0){

                companyDetailsVisible=true;

                company3_designation_layout.setVisibility(View.VISIBLE);
            }else{
                company3_designation_layout.setVisibility(View.GONE);
            }

            // These checks must come after all company reads above, since they use the final
            // values. A company's container is shown when any of its name, designation or place is
            // non-empty. The per-field rows above are set on their own, one value at a time,
            // regardless of this result.
            if((companyName1Value.length()>0)||(companyDesig1Value.length()>0)||(companyPlace1Value.length()>0)){
                // For example, with only "companyDesignation1" non-empty, the block is shown but
                // holds just the designation row, because the name and place rows were hidden
                // above.
                company1_parent_layout.setVisibility(View.VISIBLE);
            }else{
                company1_parent_layout.setVisibility(View.GONE);
            }

            if((companyName2Value.length()>0)||(companyDesig2Value.length()>0)||(companyPlace2Value.length()>0)){
                company2_parent_layout.setVisibility(View.VISIBLE);
            }else{
                company2_parent_layout.setVisibility(View.GONE);
            }

            if((companyName3Value.length()>0)||(companyDesig3Value.length()>0)||(companyPlace3Value.length()>0)){
                company3_parent_layout.setVisibility(View.VISIBLE);
            }else{
                company3_parent_layout.setVisibility(View.GONE);
            }

            // The flag and each container both need only one non-empty company field, so the
            // title is visible exactly when at least one company container is shown.
            if(companyDetailsVisible==true){
                company_title_layout.setVisibility(View.VISIBLE);
            }else{
                company_title_layout.setVisibility(View.GONE);
            }

        }
    }
}
