/*
 * Shows a profile's family information as a RecyclerView of exactly two rows: position 0 is the
 * free-text about-family block and position 1 is a grid of family fields read from a string map.
 * The constructor reads colors and strings once from the owning MyFamilyRoyaleDialogFragment's
 * activity, so that fragment must be attached before the adapter is built. onCreateViewHolder and
 * onBindViewHolder both switch on the code from getItemViewType, and each holder looks up its
 * views once so the bind methods only set text, color, visibility and listeners. Fields gated by
 * the fragment's checkPaidMember() show a subscribe or view prompt and use the adapter itself as
 * click listener. onClick turns the tapped view's id into a section tag and passes it with the
 * view to the fragment's viewContact.
 */
package com.renvofen.m4marry.views.profileDetail;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.MyAccountsActivity;

import java.util.Map;

/**
 * The raw RecyclerView.Adapter type hands holders back as the base ViewHolder, so onBindViewHolder
 * casts them by view type. The adapter is its own View.OnClickListener, so the single instance
 * passed to setOnClickListener(this) in the bind methods receives every tap on a gated field and
 * routes it through onClick.
 */
public class AboutFamilyListingAdapterRoyale extends RecyclerView.Adapter implements View.OnClickListener {

    private M4MApplication appcontroller;

    /**
     * Owner of this list and source of its resources, context, the checkPaidMember() gate and the
     * viewContact and getPageSection callbacks; every one of those calls goes through it, so it
     * must stay attached to an activity while the adapter binds rows.
     */
    private MyFamilyRoyaleDialogFragment myFamilyDialogFragment;
    private MastersResponse details;
    /**
     * Flat map of family values under keys such as fathersName or mothersCompany. For each key, a
     * missing entry, a null value and an empty string are all treated the same way: the matching
     * row is hidden.
     */
    private Map<String, String> familyDetails;
    private String update = "update";
    private int MY_FAMILY = 1;
    /**
     * Set by openEditPage to the field name it was given just before it starts the accounts
     * screen.
     */
    private String mTextFieldName;
    /**
     * Colors resolved once in the constructor from the fragment's activity resources, so binding
     * does not look them up again for each row.
     */
    private final int colorOrange;
    private final int black_lighter;
    private final int icon_color;
    private final int normal_txt_color;
    /**
     * Strings resolved once in the constructor, again through the fragment's activity, so this
     * adapter needs no context of its own.
     */
    private final String updateNow;
    private final String requestTextNormal;
    private final String requestText;
    private final String requestedText;
    private final String requestValue;
    /**
     * Free text for the about-family row, passed unchanged to bindAboutMyFamilyDetails; when it is
     * null that row hides its subscribe block and writes no text.
     */
    private String aboutFamily;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. The numbers themselves only have to differ from each other.
     */
    private static final int MYFAMILY = 7;
    private static final int ABOUTMYFAMILY = 8;
    /**
     * Filled in the constructor with the theme's selectableItemBackground attribute and kept for
     * the adapter's lifetime.
     */
    private final TypedValue typedvalue;
    private AlertDialog alertChannel;

    /**
     * Every getActivity() call here needs the fragment to be attached. If the adapter is built
     * before attachment, getActivity() returns null and the constructor throws. resolveAttribute
     * is called with resolveRefs set to true, so typedvalue holds the final resolved value rather
     * than a reference to another theme attribute.
     */
    public AboutFamilyListingAdapterRoyale(Map<String, String> familyDetails, MyFamilyRoyaleDialogFragment myFamilyDialogFragment, String aboutFamily) {
        this.familyDetails = familyDetails;
        this.myFamilyDialogFragment = myFamilyDialogFragment;
        colorOrange = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange);
        black_lighter = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.black_lighter);
        icon_color = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.icon_color);
        normal_txt_color = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.normal_txt_color);
        updateNow = myFamilyDialogFragment.getActivity().getResources().getString(R.string.update_now_profile_detail);
        requestTextNormal = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added);
        requestText = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_request);
        requestedText = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_Requested);
        requestValue = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_value);
        this.aboutFamily = aboutFamily;
        typedvalue = new TypedValue();
        myFamilyDialogFragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedvalue, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;
        // getItemViewType only ever returns MYFAMILY or ABOUTMYFAMILY, so these two cases cover
        // every row this adapter produces.
        switch (viewType) {
            case MYFAMILY: {
                // attachToRoot is false because RecyclerView adds the inflated row to its parent
                // itself. The parent is still passed so the layout params of the row's root are
                // resolved against it.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_details_myfamily_layout_royale, parent, false);
                vh = new MyFamilyHolder(v);
            }
            break;

            case ABOUTMYFAMILY: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_details_aboutmy_family_layout_royale, parent, false);
                vh = new AboutMyFamilyHolder(v);
            }
            break;

        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The switch uses the holder's own view type, not the position, so each cast below matches
        // the holder class that onCreateViewHolder created for that type.
        switch (holder.getItemViewType()) {
            case MYFAMILY: {
                MyFamilyHolder myFamilyHolder = (MyFamilyHolder) holder;
                // The adapter's familyDetails field is passed in, so the map the adapter was built
                // with is the data that gets bound.
                bindMyFamilytDetails(myFamilyHolder, familyDetails, position);
            }
            break;
            case ABOUTMYFAMILY: {
                AboutMyFamilyHolder aboutMyFamilyHolder = (AboutMyFamilyHolder) holder;
                // The about-family row always binds the aboutFamily string from the constructor.
                bindAboutMyFamilyDetails(aboutMyFamilyHolder, aboutFamily, position);
            }
            break;
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at two rows, one about-family row and one family grid, however many keys the map
        // holds.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to ABOUTMYFAMILY and every other position to MYFAMILY. Since
        // getItemCount is 2, that other position is always 1. Example: position 0 inflates
        // profile_details_aboutmy_family_layout_royale and position 1 inflates
        // profile_details_myfamily_layout_royale.
        if (position == 0) {
            return ABOUTMYFAMILY;
        } else {
            return MYFAMILY;
        }
    }

    /**
     * Shared handler for every view the bind methods register with setOnClickListener(this). The
     * tapped view's id picks the tag passed with the view to viewContact. view_contact_btn and
     * parish_name send an empty tag. The subscribe buttons send aboutFamily, references,
     * contactDetails or career. The income row and each registered parent field send family. An id
     * with no case does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_contact_btn:
                myFamilyDialogFragment.viewContact(view, "");
                break;
            case R.id.view_subscribe_aboutmyfamily:
                myFamilyDialogFragment.viewContact(view, "aboutFamily");
                break;
            case R.id.view_subscribe_reference:
                myFamilyDialogFragment.viewContact(view, "references");
                break;
            case R.id.view_subscribe_contact:
                myFamilyDialogFragment.viewContact(view, "contactDetails");
                break;
            case R.id.view_subscribe_career:
                myFamilyDialogFragment.viewContact(view, "career");
                break;

            // Annual income shares the family tag with the parent fields, although it is bound
            // outside the father and mother sections.
            case R.id.annual_family_income:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            // parish_name sends an empty tag, like view_contact_btn, and not family, even though
            // bindMyFamilytDetails binds it alongside the family fields.
            case R.id.parish_name:
                myFamilyDialogFragment.viewContact(view, "");

                break;
            // The ids from here on are the layout ids of the parent fields. Some differ from the
            // holder field names, for example fathers_ancestral_place for the fathers_ancestral
            // field and mother_employedin for mothers_employedIn.
            case R.id.father_employedin:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.fathers_education:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.fathers_designation:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.fathers_company_location:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.fathers_company_name:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.fathers_ancestral_place:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.fathers_family_name:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.fathers_name:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.mothers_name:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.mothers_family_name:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.mothers_ancestral_place:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.mother_employedin:
                myFamilyDialogFragment.viewContact(view, "family");

                break;

            case R.id.mothers_education:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.mothers_designation:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.mothers_company_location:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.mothers_company_name:
                myFamilyDialogFragment.viewContact(view, "family");

                break;


        }
    }

    /**
     * Caches every TextView of the family grid together with the LinearLayout row that wraps it.
     * Binding hides or shows the row layout, while the TextView only receives text, color and a
     * listener. fathers_detail and mothers_detail are the two section containers that are hidden
     * or shown as a whole.
     */
    private class MyFamilyHolder extends RecyclerView.ViewHolder {
        /**
         * Plain Views, not typed, because only their visibility is changed.
         */
        View fathers_detail;
        View mothers_detail;
        TextView parish_name;
        TextView no_of_brothers;
        TextView no_of_sisters;
        TextView family_type;
        TextView family_value;
        TextView father_employedin;
        TextView brothers_married;
        TextView sisters_married;
        TextView fathers_name;
        TextView fathers_family_name;
        TextView fathers_ancestral;
        TextView fathers_occupation;
        TextView fathers_company_name;
        TextView fathers_company_location;
        TextView fathers_education;
        TextView fathers_designation;
        TextView mothers_name;
        TextView mothers_family_name;
        TextView mothers_ancestral;
        TextView mothers_occupation;
        TextView mothers_company_name;
        TextView mothers_company_location;
        TextView mothers_education;
        TextView mothers_designation;
        TextView mothers_employedIn;

        /**
         * Income gets its own TextView and row, set apart from the parent sections.
         */
        TextView annual_family_income;
        TextView family_status;
        LinearLayout family_status_layout;

        LinearLayout annual_family_income_layout;

        /**
         * One row layout per TextView above. A row whose value is empty is set GONE, so its label
         * disappears together with the value.
         */
        LinearLayout family_type_layout;
        LinearLayout parish_name_layout;
        LinearLayout family_value_layout;
        LinearLayout no_of_brothers_layout;
        LinearLayout no_of_sisters_layout;
        LinearLayout brothers_married_layout;
        LinearLayout sisters_married_layout;
        LinearLayout father_employedin_layout;
        LinearLayout fathers_name_layout;
        LinearLayout fathers_family_name_layout;
        LinearLayout fathers_ancestral_layout;
        LinearLayout fathers_occupation_layout;
        LinearLayout fathers_company_name_layout;
        LinearLayout fathers_company_location_layout;
        LinearLayout fathers_education_layout;
        LinearLayout fathers_designation_layout;
        LinearLayout mother_employedin_layout;
        LinearLayout mothers_name_layout;
        LinearLayout mothers_family_name_layout;
        LinearLayout mothers_ancestral_layout;
        LinearLayout mothers_occupation_layout;
        LinearLayout mothers_company_name_layout;
        LinearLayout mothers_company_location_layout;
        LinearLayout mothers_education_layout;
        LinearLayout mothers_designation_layout;


        /**
         * All lookups happen once here when the holder is created, and the same views are reused
         * each time the holder is recycled.
         */
        public MyFamilyHolder(View itemView) {
            super(itemView);
            initMyFamilyView(itemView);
        }

        /**
         * The casts assume the inflated layout declares each id with that widget type. An id that
         * is not in the layout leaves its field null, which makes binding throw at that field and
         * stop inside the try.
         */
        private void initMyFamilyView(View itemView) {
            fathers_detail = itemView.findViewById(R.id.fathers_detail);
            mothers_detail = itemView.findViewById(R.id.mothers_detail);
            family_type = (TextView) itemView.findViewById(R.id.family_type);
            parish_name = (TextView) itemView.findViewById(R.id.parish_name);
            family_value = (TextView) itemView.findViewById(R.id.family_value);
            family_status = (TextView) itemView.findViewById(R.id.family_status);
            no_of_brothers = (TextView) itemView.findViewById(R.id.no_of_brothers);
            no_of_sisters = (TextView) itemView.findViewById(R.id.no_of_sisters);
            father_employedin = (TextView) itemView.findViewById(R.id.father_employedin);
            brothers_married = (TextView) itemView.findViewById(R.id.brothers_married);
            sisters_married = (TextView) itemView.findViewById(R.id.sisters_married);
            fathers_name = (TextView) itemView.findViewById(R.id.fathers_name);
            fathers_family_name = (TextView) itemView.findViewById(R.id.fathers_family_name);
            fathers_ancestral = (TextView) itemView.findViewById(R.id.fathers_ancestral_place);
            fathers_occupation = (TextView) itemView.findViewById(R.id.fathers_occupation);
            fathers_company_name = (TextView) itemView.findViewById(R.id.fathers_company_name);
            fathers_company_location = (TextView) itemView.findViewById(R.id.fathers_company_location);
            fathers_education = (TextView) itemView.findViewById(R.id.fathers_education);
            fathers_designation = (TextView) itemView.findViewById(R.id.fathers_designation);
            mothers_employedIn = (TextView) itemView.findViewById(R.id.mother_employedin);
            mothers_name = (TextView) itemView.findViewById(R.id.mothers_name);
            mothers_family_name = (TextView) itemView.findViewById(R.id.mothers_family_name);
            mothers_ancestral = (TextView) itemView.findViewById(R.id.mothers_ancestral_place);
            mothers_occupation = (TextView) itemView.findViewById(R.id.mothers_occupation);
            mothers_company_name = (TextView) itemView.findViewById(R.id.mothers_company_name);
            mothers_company_location = (TextView) itemView.findViewById(R.id.mothers_company_location);
            mothers_education = (TextView) itemView.findViewById(R.id.mothers_education);
            mothers_designation = (TextView) itemView.findViewById(R.id.mothers_designation);

            family_type_layout = (LinearLayout) itemView.findViewById(R.id.family_type_layout);
            parish_name_layout = (LinearLayout) itemView.findViewById(R.id.parish_name_layout);
            family_value_layout = (LinearLayout) itemView.findViewById(R.id.family_value_layout);
            family_status_layout = (LinearLayout) itemView.findViewById(R.id.family_status_layout);
            no_of_brothers_layout = (LinearLayout) itemView.findViewById(R.id.no_of_brothers_layout);
            no_of_sisters_layout = (LinearLayout) itemView.findViewById(R.id.no_of_sisters_layout);
            brothers_married_layout = (LinearLayout) itemView.findViewById(R.id.brothers_married_layout);
            sisters_married_layout = (LinearLayout) itemView.findViewById(R.id.sisters_married_layout);
            father_employedin_layout = (LinearLayout) itemView.findViewById(R.id.father_employedin_layout);
            fathers_name_layout = (LinearLayout) itemView.findViewById(R.id.fathers_name_layout);
            fathers_family_name_layout = (LinearLayout) itemView.findViewById(R.id.fathers_family_name_layout);
            fathers_ancestral_layout = (LinearLayout) itemView.findViewById(R.id.fathers_ancestral_place_layout);
            fathers_occupation_layout = (LinearLayout) itemView.findViewById(R.id.fathers_occupation_layout);
            fathers_company_name_layout = (LinearLayout) itemView.findViewById(R.id.fathers_company_name_layout);
            fathers_company_location_layout = (LinearLayout) itemView.findViewById(R.id.fathers_company_location_layout);
            fathers_education_layout = (LinearLayout) itemView.findViewById(R.id.fathers_education_layout);
            fathers_designation_layout = (LinearLayout) itemView.findViewById(R.id.fathers_designation_layout);
            mother_employedin_layout = (LinearLayout) itemView.findViewById(R.id.mother_employedin_layout);
            mothers_name_layout = (LinearLayout) itemView.findViewById(R.id.mothers_name_layout);
            mothers_family_name_layout = (LinearLayout) itemView.findViewById(R.id.mothers_family_name_layout);
            mothers_ancestral_layout = (LinearLayout) itemView.findViewById(R.id.mothers_ancestral_place_layout);
            mothers_occupation_layout = (LinearLayout) itemView.findViewById(R.id.mothers_occupation_layout);
            mothers_company_name_layout = (LinearLayout) itemView.findViewById(R.id.mothers_company_name_layout);
            mothers_company_location_layout = (LinearLayout) itemView.findViewById(R.id.mothers_company_location_layout);
            mothers_education_layout = (LinearLayout) itemView.findViewById(R.id.mothers_education_layout);
            mothers_designation_layout = (LinearLayout) itemView.findViewById(R.id.mothers_designation_layout);

            annual_family_income = (TextView) itemView.findViewById(R.id.annual_family_income);
            annual_family_income_layout = (LinearLayout) itemView.findViewById(R.id.annual_family_income_layout);
        }
    }


    /**
     * Holder for the about-family row: the text view, a read-more link, and a subscribe block that
     * is shown instead of the text when checkPaidMember() is false.
     */
    private class AboutMyFamilyHolder extends RecyclerView.ViewHolder {
        TextView read_more;

        View view_detail_aboutme_layout;
        TextView about_my_family;
        TextView aboutme_view_text;
        TextView view_subscribe;


        /**
         * Looks up the views once so bindAboutMyFamilyDetails only has to set values.
         */
        public AboutMyFamilyHolder(View itemView) {
            super(itemView);

            initAboutMyFamilyView(itemView);
        }

        private void initAboutMyFamilyView(View itemView) {
            about_my_family = (TextView) itemView.findViewById(R.id.about_my_family);
            aboutme_view_text = (TextView) itemView.findViewById(R.id.aboutme_view_text);
            // Bound to view_subscribe_aboutmyfamily, the id that onClick maps to the aboutFamily
            // tag.
            view_subscribe = (TextView)itemView.findViewById(R.id.view_subscribe_aboutmyfamily);
            read_more = (TextView) itemView.findViewById(R.id.read_more_btn);
            // The block holding the subscribe prompt and button. Its visibility is the main thing
            // the three bind cases change.
            view_detail_aboutme_layout = itemView.findViewById(R.id.view_detail_aboutme_layout);

        }
    }

    /**
     * Walks the map one field at a time in a fixed order. Each field takes its value only if the
     * key exists and maps to a non-null value, and otherwise keeps an empty string. A non-empty
     * value makes the row VISIBLE and an empty one makes it GONE, so every row's visibility is set
     * again on each bind. Fields fall into three groups: shown as is, shown only when
     * checkPaidMember() is true, or always replaced by a view or subscribe string.
     */
    private void bindMyFamilytDetails(MyFamilyHolder myFamilyHolder, Map<String, String> familyDetails, int currentPosition) {

        // The whole body sits in one try. Any exception, for example from a null view, is printed
        // and ends binding at that point, so the rows after it keep whatever state they had from
        // the previous bind.
        try {
            // Plain field: the text is written only when the key holds a value, but the visibility
            // check below runs in every case and hides the row when the value is empty.
            String familyType = "";
            if (familyDetails.containsKey("familyType")) {
                if (familyDetails.get("familyType") != null) {
                    familyType = familyDetails.get("familyType");
                    myFamilyHolder.family_type.setText(familyType);
                }
            }
            if (familyType.length() > 0) {
                myFamilyHolder.family_type_layout.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.family_type_layout.setVisibility(View.GONE);
            }
            //For family Status
            String familyStatus = "";
            // The key is held in a local variable, but familyStatus follows the same plain-field
            // pattern as familyType.
            String key = "familyStatus";
            if (familyDetails.containsKey(key)) {
                if (familyDetails.get(key) != null) {
                    familyStatus = familyDetails.get(key);
                    myFamilyHolder.family_status.setText(familyStatus);
                }
            }
            if (familyStatus.length() > 0) {
                myFamilyHolder.family_status_layout.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.family_status_layout.setVisibility(View.GONE);
            }
            // The parish value itself is never displayed. A non-empty value only makes the row
            // appear, and the row then shows view_family_details when checkPaidMember() is true
            // and the subscribe prompt otherwise, always in orange and clickable.
            String parish = "";
            if (familyDetails.containsKey("parish")) {
                if (familyDetails.get("parish") != null) {
                    parish = familyDetails.get("parish");
                }
            }
            if (parish.length() > 0) {
                // checkPaidMember() is called again for each gated field rather than once per
                // bind, so the fields agree with each other only if it keeps returning the same
                // answer during one bind.
                if (myFamilyDialogFragment.checkPaidMember()) {
                    TextUtil.setText(myFamilyDialogFragment.getContext(), myFamilyHolder.parish_name, R.string.view_family_details);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getContext(), myFamilyHolder.parish_name, R.string.subscribe_to_view_family_details);
                }
                myFamilyHolder.parish_name.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));
                myFamilyHolder.parish_name.setOnClickListener(this);
                myFamilyHolder.parish_name_layout.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.parish_name_layout.setVisibility(View.GONE);
            }
            //For annual family income
            String annualIncome = "";
            // The key comes from Constants.familyAnnualIncome rather than from a string literal
            // like the other fields.
            if (familyDetails.containsKey(Constants.familyAnnualIncome)) {
                if (familyDetails.get(Constants.familyAnnualIncome) != null) {
                    annualIncome = familyDetails.get(Constants.familyAnnualIncome);
                }
            }
            // Income is the only link-style row whose real value is shown when checkPaidMember()
            // is true; otherwise the orange subscribe prompt takes its place. The listener is
            // attached in both branches, so a tap reaches onClick's annual_family_income case
            // either way.
            if (annualIncome.length() > 0) {
                if (!myFamilyDialogFragment.checkPaidMember()) {
                    myFamilyHolder.annual_family_income.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));
                    TextUtil.setText(myFamilyDialogFragment.getContext(), myFamilyHolder.annual_family_income, R.string.subscribe_to_view_family_details);
                } else {
                    myFamilyHolder.annual_family_income.setText(annualIncome);
                }
                myFamilyHolder.annual_family_income.setOnClickListener(this);
                myFamilyHolder.annual_family_income_layout.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.annual_family_income_layout.setVisibility(View.GONE);
            }
            //For FamilyValue
            String familyValue = "";
            // Plain field: family value, shown as is when present.
            if (familyDetails.containsKey("familyValue")) {
                if (familyDetails.get("familyValue") != null) {
                    familyValue = familyDetails.get("familyValue");
                    myFamilyHolder.family_value.setText(familyValue);
                }
            }
            if (familyValue.length() > 0) {
                myFamilyHolder.family_value_layout.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.family_value_layout.setVisibility(View.GONE);
            }
            //For No of Brothers
            String noBrothers = "";
            // Sibling counts are shown exactly as the map holds them; nothing parses them as
            // numbers, so a value such as "0" is still non-empty and keeps its row visible.
            if (familyDetails.containsKey("noOfBrothers")) {
                if (familyDetails.get("noOfBrothers") != null) {
                    noBrothers = familyDetails.get("noOfBrothers");
                    myFamilyHolder.no_of_brothers.setText(noBrothers);
                }
            }
            if (noBrothers.length() > 0) {
                myFamilyHolder.no_of_brothers_layout.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.no_of_brothers_layout.setVisibility(View.GONE);
            }
            //For no of sisters
            String noSis = "";
            if (familyDetails.containsKey("noOfSisters")) {
                if (familyDetails.get("noOfSisters") != null) {
                    noSis = familyDetails.get("noOfSisters");
                    myFamilyHolder.no_of_sisters.setText(noSis);
                }
            }
            if (noSis.length() > 0) {
                myFamilyHolder.no_of_sisters_layout.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.no_of_sisters_layout.setVisibility(View.GONE);
            }

            //For brothers married
            String brothersMarried = "";
            // The married counts follow the same plain pattern, independently of the brother and
            // sister totals above.
            if (familyDetails.containsKey("brothersMarried")) {
                if (familyDetails.get("brothersMarried") != null) {
                    brothersMarried = familyDetails.get("brothersMarried");
                    myFamilyHolder.brothers_married.setText(brothersMarried);
                }
            }
            if (brothersMarried.length() > 0) {
                myFamilyHolder.brothers_married_layout.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.brothers_married_layout.setVisibility(View.GONE);
            }
            //For sisters married
            String sistersMarried = "";
            if (familyDetails.containsKey("sistersMarried")) {
                if (familyDetails.get("sistersMarried") != null) {
                    sistersMarried = familyDetails.get("sistersMarried");
                    myFamilyHolder.sisters_married.setText(sistersMarried);
                }
            }
            if (sistersMarried.length() > 0) {
                myFamilyHolder.sisters_married_layout.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.sisters_married_layout.setVisibility(View.GONE);
            }

            //For Father's Name
            String fatherName = "";
            // From here, each father field that is non-empty sets fathersDetail to true. After the
            // last father field, that flag decides whether the whole fathers_detail section is
            // shown.
            if (familyDetails.containsKey("fathersName")) {
                if (familyDetails.get("fathersName") != null) {
                    fatherName = familyDetails.get("fathersName");
                }
            }
            // Starts false, so a map with no father data hides the section. Example: if only
            // fathersOccupation is non-empty, the flag becomes true at that field, every other
            // father row goes GONE, and the section stays visible with one row.
            boolean fathersDetail = false;
            if (fatherName.length() > 0) {
                // Gated field: when checkPaidMember() is true, the value is shown as HTML and the
                // listener is cleared so a recycled view stops forwarding taps. Otherwise the
                // orange subscribe prompt takes its place and taps go to onClick.
                if (myFamilyDialogFragment.checkPaidMember()) {
                    myFamilyHolder.fathers_name.setOnClickListener(null);
                    myFamilyHolder.fathers_name.setText(Html.fromHtml(fatherName));
                    myFamilyHolder.fathers_name_layout.setVisibility(View.VISIBLE);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getContext(), myFamilyHolder.fathers_name, R.string.subscribe_to_view_family_details);
                    myFamilyHolder.fathers_name.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                    myFamilyHolder.fathers_name.setOnClickListener(this);
                    myFamilyHolder.fathers_name_layout.setVisibility(View.VISIBLE);
                }
                fathersDetail = true;
            } else {
                myFamilyHolder.fathers_name_layout.setVisibility(View.GONE);
            }
            //For father's  family Name
            String fatherFamilyName = "";
            if (familyDetails.containsKey("fathersFamilyName")) {
                if (familyDetails.get("fathersFamilyName") != null) {
                    fatherFamilyName = familyDetails.get("fathersFamilyName");
                }
            }
            // Link-style field, like parish: the family name itself never appears. Only the view
            // string or the subscribe string is shown, in orange and clickable.
            if (fatherFamilyName.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.fathers_family_name, R.string.view_family_details);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.fathers_family_name, R.string.subscribe_to_view_family_details);
                }
                myFamilyHolder.fathers_family_name.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                myFamilyHolder.fathers_family_name.setOnClickListener(this);
                myFamilyHolder.fathers_family_name_layout.setVisibility(View.VISIBLE);
                fathersDetail = true;
            } else {
                myFamilyHolder.fathers_family_name_layout.setVisibility(View.GONE);
            }
            //For father's ancestral address
            String fatherAncestralAddress = "";
            if (familyDetails.containsKey("ancestralPlace")) {
                if (familyDetails.get("ancestralPlace") != null) {
                    fatherAncestralAddress = familyDetails.get("ancestralPlace");
                }
            }
            // The listener is set after the branch, so it replaces the null set when
            // checkPaidMember() is true. Taps therefore reach onClick's fathers_ancestral_place
            // case in both branches.
            if (fatherAncestralAddress.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    myFamilyHolder.fathers_ancestral.setOnClickListener(null);
                    myFamilyHolder.fathers_ancestral.setText(Html.fromHtml(fatherAncestralAddress));
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.fathers_ancestral, R.string.subscribe_to_view_family_details);
                    myFamilyHolder.fathers_ancestral.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));

                }
                myFamilyHolder.fathers_ancestral.setOnClickListener(this);
                myFamilyHolder.fathers_ancestral_layout.setVisibility(View.VISIBLE);
                fathersDetail = true;
            } else {
                myFamilyHolder.fathers_ancestral_layout.setVisibility(View.GONE);
            }
            //For father's occupation
            String fatherOccup = "";
            if (familyDetails.containsKey("fathersOccupation")) {
                if (familyDetails.get("fathersOccupation") != null) {
                    fatherOccup = familyDetails.get("fathersOccupation");
                    // Occupation is not gated: its HTML is shown whatever checkPaidMember()
                    // returns, and the view is never given a listener.
                    myFamilyHolder.fathers_occupation.setText(Html.fromHtml(fatherOccup));
                }
            }
            if (fatherOccup.length() > 0) {
                myFamilyHolder.fathers_occupation_layout.setVisibility(View.VISIBLE);
                fathersDetail = true;
            } else {
                myFamilyHolder.fathers_occupation_layout.setVisibility(View.GONE);
            }
            //For father's education
            String fatherEducation = "";
            if (familyDetails.containsKey("fathersEducation")) {
                if (familyDetails.get("fathersEducation") != null) {
                    fatherEducation = familyDetails.get("fathersEducation");
                    // The education text is written here as HTML and again in the true branch
                    // below. In the false branch it is replaced by the prompt.
                    myFamilyHolder.fathers_education.setText(Html.fromHtml(fatherEducation));
                }
            }
            // When checkPaidMember() is false, the listener is attached before the prompt text is
            // set. The order does not matter, because both only change this one view.
            if (fatherEducation.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    myFamilyHolder.fathers_education.setText(Html.fromHtml(fatherEducation));
                    myFamilyHolder.fathers_education.setOnClickListener(null);
                } else {
                    myFamilyHolder.fathers_education.setOnClickListener(this);
                    myFamilyHolder.fathers_education.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.fathers_education, R.string.subscribe_to_view_family_details);
                }
                myFamilyHolder.fathers_education_layout.setVisibility(View.VISIBLE);
                fathersDetail = true;
            } else {
                myFamilyHolder.fathers_education_layout.setVisibility(View.GONE);
            }
            //For father's designation
            String fatherDesignation = "";
            if (familyDetails.containsKey("fathersDesignation")) {
                if (familyDetails.get("fathersDesignation") != null) {
                    fatherDesignation = familyDetails.get("fathersDesignation");
                }
            }
            // Same gated pattern as education, except that the value is written only inside the
            // branch.
            if (fatherDesignation.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    myFamilyHolder.fathers_designation.setText(Html.fromHtml(fatherDesignation));
                    myFamilyHolder.fathers_designation.setOnClickListener(null);
                } else {
                    myFamilyHolder.fathers_designation.setOnClickListener(this);
                    myFamilyHolder.fathers_designation.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.fathers_designation, R.string.subscribe_to_view_family_details);
                }
                myFamilyHolder.fathers_designation_layout.setVisibility(View.VISIBLE);
                fathersDetail = true;
            } else {
                myFamilyHolder.fathers_designation_layout.setVisibility(View.GONE);
            }
            //For Father's Employeed in
            String fatherEmployed = "";
            if (familyDetails.containsKey("fatherEmployedIn")) {
                if (familyDetails.get("fatherEmployedIn") != null) {
                    fatherEmployed = familyDetails.get("fatherEmployedIn");
                }
            }
            // Link-style field: the employment value is never shown, only the view or subscribe
            // string.
            if (fatherEmployed.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.father_employedin, R.string.view_family_details);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.father_employedin, R.string.subscribe_to_view_family_details);

                }
                myFamilyHolder.father_employedin.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                myFamilyHolder.father_employedin.setOnClickListener(this);
                myFamilyHolder.father_employedin_layout.setVisibility(View.VISIBLE);
                fathersDetail = true;
            } else {
                myFamilyHolder.father_employedin_layout.setVisibility(View.GONE);
            }
            //For father's company name
            String fatherCompanyName = "";
            if (familyDetails.containsKey("fathersCompany")) {
                if (familyDetails.get("fathersCompany") != null) {
                    fatherCompanyName = familyDetails.get("fathersCompany");
                }
            }

            // Link-style field: the company name is hidden behind the same view or subscribe
            // string.
            if (fatherCompanyName.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.fathers_company_name, R.string.view_family_details);

                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.fathers_company_name, R.string.subscribe_to_view_family_details);

                }
                myFamilyHolder.fathers_company_name.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                myFamilyHolder.fathers_company_name.setOnClickListener(this);
                myFamilyHolder.fathers_company_name_layout.setVisibility(View.VISIBLE);
                fathersDetail = true;
            } else {
                myFamilyHolder.fathers_company_name_layout.setVisibility(View.GONE);
            }
            //For father's company address
            String fatherCompanyAddress = "";
            // The company location is read first, but its row is handled after the separate id
            // lookup below. Both steps can only set fathersDetail to true, so the order does not
            // change the result.
            if (familyDetails.containsKey("fathersCompanyLocation")) {
                if (familyDetails.get("fathersCompanyLocation") != null) {
                    fatherCompanyAddress = familyDetails.get("fathersCompanyLocation");
                }
            }
            //For father's facebook id
            String fatherFacebookId = "";
            // This key has no row of its own. A non-empty value only keeps the fathers_detail
            // section visible.
            if (familyDetails.containsKey("fathersFacebookId")) {
                if (familyDetails.get("fathersFacebookId") != null) {
                    fatherFacebookId = familyDetails.get("fathersFacebookId");
                }
            }
            if (fatherFacebookId.length() > 0) {
                fathersDetail = true;
            }
            // Link-style field: the location value is never displayed.
            if (fatherCompanyAddress.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.fathers_company_location, R.string.view_family_details);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.fathers_company_location, R.string.subscribe_to_view_family_details);

                }
                myFamilyHolder.fathers_company_location.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                myFamilyHolder.fathers_company_location.setOnClickListener(this);
                myFamilyHolder.fathers_company_location_layout.setVisibility(View.VISIBLE);
                fathersDetail = true;
            } else {
                myFamilyHolder.fathers_company_location_layout.setVisibility(View.GONE);
            }
            // Section visibility is set last, so it reflects every father field above, including
            // the key that has no row.
            if (fathersDetail) {
                myFamilyHolder.fathers_detail.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.fathers_detail.setVisibility(View.GONE);
            }

            //For Mother's Name
            String motherName = "";
            // The mother fields repeat the father pattern with the mothersDetail flag and the
            // mothers_detail section. Some keys are spelled differently from their father
            // counterparts, for example motherEmployedIn and mothersAncestralPlace against
            // fatherEmployedIn and ancestralPlace.
            if (familyDetails.containsKey("mothersName")) {
                if (familyDetails.get("mothersName") != null) {
                    motherName = familyDetails.get("mothersName");
                }
            }
            // Starts false, so the mother section is hidden unless at least one mother key below
            // holds a value.
            boolean mothersDetail = false;
            // Gated like the father's name: the HTML value with no listener when checkPaidMember()
            // is true, and the orange clickable prompt otherwise.
            if (motherName.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    myFamilyHolder.mothers_name.setText(Html.fromHtml(motherName));
                    myFamilyHolder.mothers_name.setOnClickListener(null);
                    myFamilyHolder.mothers_name_layout.setVisibility(View.VISIBLE);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_name, R.string.subscribe_to_view_family_details);
                    myFamilyHolder.mothers_name.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                    myFamilyHolder.mothers_name.setOnClickListener(this);
                    myFamilyHolder.mothers_name_layout.setVisibility(View.VISIBLE);
                }
                mothersDetail = true;
            } else {
                myFamilyHolder.mothers_name_layout.setVisibility(View.GONE);
            }
            //For mother's  family Name
            String motherFamilyName = "";
            if (familyDetails.containsKey("mothersFamilyName")) {
                if (familyDetails.get("mothersFamilyName") != null) {
                    motherFamilyName = familyDetails.get("mothersFamilyName");
                }
            }
            // Link-style field: the mother's family name itself never appears.
            if (motherFamilyName.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_family_name, R.string.view_family_details);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_family_name, R.string.subscribe_to_view_family_details);
                }
                myFamilyHolder.mothers_family_name.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                myFamilyHolder.mothers_family_name.setOnClickListener(this);
                myFamilyHolder.mothers_family_name_layout.setVisibility(View.VISIBLE);
                mothersDetail = true;
            } else {
                myFamilyHolder.mothers_family_name_layout.setVisibility(View.GONE);
            }
            //For Mothers facebook id
            String motherFbId = "";
            // Like the matching father key, this one has no row. It only keeps the mothers_detail
            // section visible.
            if (familyDetails.containsKey("mothersFacebookId")) {
                if (familyDetails.get("mothersFacebookId") != null) {
                    motherFbId = familyDetails.get("mothersFacebookId");
                }
            }
            if (motherFbId.length() > 0) {
                mothersDetail = true;
            }
            //For Mother's Ancestral address
            String motherAncestral = "";
            if (familyDetails.containsKey("mothersAncestralPlace")) {
                if (familyDetails.get("mothersAncestralPlace") != null) {
                    motherAncestral = familyDetails.get("mothersAncestralPlace");
                }
            }
            if (motherAncestral.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    myFamilyHolder.mothers_ancestral.setText(Html.fromHtml(motherAncestral));
                    myFamilyHolder.mothers_ancestral.setOnClickListener(null);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_ancestral, R.string.subscribe_to_view_family_details);
                    myFamilyHolder.mothers_ancestral.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));

                }
                // As on the father side, the listener is attached after the branch, which replaces
                // the null from the true branch, so taps reach onClick's mothers_ancestral_place
                // case either way.
                myFamilyHolder.mothers_ancestral.setOnClickListener(this);
                myFamilyHolder.mothers_ancestral_layout.setVisibility(View.VISIBLE);
                mothersDetail = true;
            } else {
                myFamilyHolder.mothers_ancestral_layout.setVisibility(View.GONE);
            }
            //for mother's employed in
            String mothersEmployedInLabel = "";
            if (familyDetails.containsKey("motherEmployedIn")) {
                if (familyDetails.get("motherEmployedIn") != null) {
                    mothersEmployedInLabel = familyDetails.get("motherEmployedIn");
                }
            }
            // Link-style field: the employment value is never shown. The row's layout field is
            // mother_employedin_layout, while its TextView field is mothers_employedIn.
            if (mothersEmployedInLabel.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_employedIn, R.string.view_family_details);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_employedIn, R.string.subscribe_to_view_family_details);
                }
                myFamilyHolder.mothers_employedIn.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                myFamilyHolder.mothers_employedIn.setOnClickListener(this);
                myFamilyHolder.mother_employedin_layout.setVisibility(View.VISIBLE);
                mothersDetail = true;
            } else {
                myFamilyHolder.mother_employedin_layout.setVisibility(View.GONE);
            }
            //For mother's occupation
            String mothersOccupation = "";
            if (familyDetails.containsKey("mothersOccupation")) {
                if (familyDetails.get("mothersOccupation") != null) {
                    mothersOccupation = familyDetails.get("mothersOccupation");
                    // Not gated: the mother's occupation is shown as HTML to everyone and gets no
                    // listener.
                    myFamilyHolder.mothers_occupation.setText(Html.fromHtml(mothersOccupation));
                }
            }
            if (mothersOccupation.length() > 0) {
                myFamilyHolder.mothers_occupation_layout.setVisibility(View.VISIBLE);
                mothersDetail = true;
            } else {
                myFamilyHolder.mothers_occupation_layout.setVisibility(View.GONE);
            }
            //For Mother's Educaton
            String mothersEducation = "";
            if (familyDetails.containsKey("mothersEducation")) {
                if (familyDetails.get("mothersEducation") != null) {
                    mothersEducation = familyDetails.get("mothersEducation");
                    myFamilyHolder.mothers_education.setText(Html.fromHtml(mothersEducation));
                }
            }
            // The same double write as the father's education: the HTML is set above, set again in
            // the true branch, and replaced by the prompt in the false branch.
            if (mothersEducation.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    myFamilyHolder.mothers_education.setText(Html.fromHtml(mothersEducation));
                    myFamilyHolder.mothers_education.setOnClickListener(null);
                } else {
                    myFamilyHolder.mothers_education.setOnClickListener(this);
                    myFamilyHolder.mothers_education.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_education, R.string.subscribe_to_view_family_details);

                }
                myFamilyHolder.mothers_education_layout.setVisibility(View.VISIBLE);
                mothersDetail = true;
            } else {
                myFamilyHolder.mothers_education_layout.setVisibility(View.GONE);
            }
            //For mothers designation
            String mothersDesignation = "";
            if (familyDetails.containsKey("mothersDesignation")) {
                if (familyDetails.get("mothersDesignation") != null) {
                    mothersDesignation = familyDetails.get("mothersDesignation");
                    myFamilyHolder.mothers_designation.setText(Html.fromHtml(mothersDesignation));
                }
            }
            // Gated designation: the value is shown only when checkPaidMember() is true.
            if (mothersDesignation.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    myFamilyHolder.mothers_designation.setText(Html.fromHtml(mothersDesignation));
                    myFamilyHolder.mothers_designation.setOnClickListener(null);
                } else {
                    myFamilyHolder.mothers_designation.setOnClickListener(this);
                    myFamilyHolder.mothers_designation.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_designation, R.string.subscribe_to_view_family_details);
                }
                myFamilyHolder.mothers_designation_layout.setVisibility(View.VISIBLE);
                mothersDetail = true;
            } else {
                myFamilyHolder.mothers_designation_layout.setVisibility(View.GONE);
            }

            //For Mother's Company name
            String mothersCompanyLabel = "";
            if (familyDetails.containsKey("mothersCompany")) {
                if (familyDetails.get("mothersCompany") != null) {
                    mothersCompanyLabel = familyDetails.get("mothersCompany");
                }
            }

            // Link-style field: the company name is hidden behind the view or subscribe string.
            if (mothersCompanyLabel.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_company_name, R.string.view_family_details);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_company_name, R.string.subscribe_to_view_family_details);

                }
                myFamilyHolder.mothers_company_name.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                myFamilyHolder.mothers_company_name.setOnClickListener(this);
                myFamilyHolder.mothers_company_name_layout.setVisibility(View.VISIBLE);
                mothersDetail = true;
            } else {
                myFamilyHolder.mothers_company_name_layout.setVisibility(View.GONE);
            }
            //For Mother's Company address
            String mothersCompanyAdd = "";
            if (familyDetails.containsKey("mothersCompanyLocation")) {
                if (familyDetails.get("mothersCompanyLocation") != null) {
                    mothersCompanyAdd = familyDetails.get("mothersCompanyLocation");
                }
            }
            // Link-style field: the company location is never displayed.
            if (mothersCompanyAdd.length() > 0) {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_company_location, R.string.view_family_details);
                } else {
                    TextUtil.setText(myFamilyDialogFragment.getActivity(), myFamilyHolder.mothers_company_location, R.string.subscribe_to_view_family_details);

                }
                myFamilyHolder.mothers_company_location.setTextColor(myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange));
                myFamilyHolder.mothers_company_location.setOnClickListener(this);
                myFamilyHolder.mothers_company_location_layout.setVisibility(View.VISIBLE);
                mothersDetail = true;
            } else {
                myFamilyHolder.mothers_company_location_layout.setVisibility(View.GONE);
            }

            // Hides the whole mother section when none of the mother keys, including the one with
            // no row, held a value.
            if (mothersDetail) {
                myFamilyHolder.mothers_detail.setVisibility(View.VISIBLE);
            } else {
                myFamilyHolder.mothers_detail.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callDataAndBindAtPosition(String tag, int position, String aboutValue) {
    }

    /**
     * Three cases. Null text hides the subscribe block and writes nothing to about_my_family. When
     * checkPaidMember() is false, the subscribe block is shown with the prompt and a SUBSCRIBE
     * button wired to onClick, which sends the aboutFamily tag. Otherwise the HTML text is shown,
     * the subscribe block is hidden, and a read-more link is offered for long text.
     */
    private void bindAboutMyFamilyDetails(final AboutMyFamilyHolder aboutMyFamilyHolder, final String aboutfamilyText, final int currentPosition) {
        if (aboutfamilyText != null) {
            // When checkPaidMember() is false, the text is never written to about_my_family, so
            // the row carries only the prompt.
            if (!myFamilyDialogFragment.checkPaidMember()) {
                aboutMyFamilyHolder.view_detail_aboutme_layout.setVisibility(View.VISIBLE);
                aboutMyFamilyHolder.view_subscribe.setOnClickListener(this);
                TextUtil.setText(myFamilyDialogFragment.getActivity(), aboutMyFamilyHolder.aboutme_view_text, R.string.subscribe_to_view_about_my_family);
                TextUtil.setText(myFamilyDialogFragment.getActivity(), aboutMyFamilyHolder.view_subscribe, R.string.SUBSCRIBE);

            } else {
                // HTML in the text is rendered here; the popup renders the same string again from
                // the raw text.
                aboutMyFamilyHolder.about_my_family.setText(Html.fromHtml(aboutfamilyText));
                // The line count is read in a posted Runnable because getLineCount() only reflects
                // the text after the TextView has been laid out, and read straight after setText
                // it can still be 0. Example: text that wraps to 5 lines gets setMaxLines(3) and a
                // visible read_more; text of 3 lines or fewer hides read_more.
                aboutMyFamilyHolder.about_my_family.post(new Runnable() {
                    @Override
                    public void run() {
                        if (aboutMyFamilyHolder.about_my_family.getLineCount() > 3) {
                            aboutMyFamilyHolder.about_my_family.setMaxLines(3);
                            aboutMyFamilyHolder.read_more.setVisibility(View.VISIBLE);
                        } else {
                            aboutMyFamilyHolder.read_more.setVisibility(View.GONE);
                        }
                    }
                });
                // Read more opens the full text in showPopup under the about_my_family header
                // string, since the row itself may be clamped to three lines. The listener keeps
                // the aboutfamilyText from this bind.
                aboutMyFamilyHolder.read_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPopup(aboutfamilyText, myFamilyDialogFragment.getActivity().getResources().getString(R.string.about_my_family));
                    }
                });

                aboutMyFamilyHolder.view_detail_aboutme_layout.setVisibility(View.GONE);
            }

        } else {
            // Null text only hides the subscribe block. about_my_family and read_more keep
            // whatever the layout or an earlier bind left in them.
            aboutMyFamilyHolder.view_detail_aboutme_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new Dialog on each call, fills it and shows it at once. contentText is parsed as
     * HTML and header is set as plain text.
     */
    private void showPopup(String contentText, String header) {
        final Dialog dialog = new Dialog(myFamilyDialogFragment.getActivity());
        // requestWindowFeature has to run before setContentView, because the platform refuses
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.about_popup);
        // Copies the current window attributes first so that only width and height change. The
        // dialog then spans the full screen width and is as tall as its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // The three views come from about_popup; a layout without one of these ids makes the
        // setText or setOnClickListener below throw.
        TextView contentTv = (TextView) dialog.findViewById(R.id.content);
        TextView tvHeader = (TextView) dialog.findViewById(R.id.header);
        TextView closeButton = (TextView) dialog.findViewById(R.id.close);
        contentTv.setText(Html.fromHtml(contentText));
        tvHeader.setText(header);
        // The close button only dismisses the dialog; the dialog can also be closed in the
        // platform's usual ways.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Records the field name in mTextFieldName, then opens MyAccountsActivity with PAGE_ID 3 and a
     * SECTION_ID that the fragment's getPageSection derives from the position. The fragment's
     * activity serves as both the Intent context and the starter, so the fragment must be
     * attached.
     */
    private void openEditPage(int positon, String textfieldname) {
        mTextFieldName = textfieldname;
        Intent intent = new Intent(myFamilyDialogFragment.getActivity(), MyAccountsActivity.class);
        intent.putExtra("PAGE_ID", 3);
        intent.putExtra("SECTION_ID", myFamilyDialogFragment.getPageSection(positon));
        myFamilyDialogFragment.getActivity().startActivity(intent);
    }
}
