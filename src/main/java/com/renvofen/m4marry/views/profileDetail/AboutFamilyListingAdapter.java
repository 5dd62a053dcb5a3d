/*
 * Shows a profile's family section as a fixed two-row list: row 0 holds the free-text family
 * description and row 1 holds the structured family, father and mother fields. Values come from
 * familyDetails, keyed by field name. Two side maps, premEmptyFields (per-field request state for
 * hidden values) and userFields (per-field action messages), decide for each field whether the
 * value, a subscribe or view label, an update-now link or a request prompt is shown. Per-field
 * decisions run through setPermField, which first calls setUserFields. Taps go back to the owning
 * fragment's viewContact or callDataAndBindAtPosition, or open MyAccountsActivity for editing.
 * updateFields swaps all three maps and asks the fragment to refresh the list.
 */
package com.renvofen.m4marry.views.profileDetail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.M4Utils;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.MyAccountsActivity;

import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

/**
 * The adapter is also the click listener that setPermField attaches to value views, so onClick
 * below receives taps on those field views and routes them by view id.
 */
public class AboutFamilyListingAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the two values only need to differ from each other.
     */
    private static final int MYFAMILY = 7, ABOUTMYFAMILY = 8;
    /**
     * Field values keyed by names such as "familyType" or "fathersName". A key mapped to null is
     * treated the same as a missing key.
     */
    private Map<String, String> familyDetails;
    /**
     * Per-field maps keyed by field name; an entry with an "actionMsg" value makes setUserFields
     * add an action row and an update-now link for that field.
     */
    private Map<String, Map<String, String>> userFields;
    private String mTextFieldName;
    private AlertDialog alertChannel;
    /**
     * Per-field maps for fields whose value is absent. Their "actionType" entry picks the request,
     * requested, update or responded text in setPermField.
     */
    private Map<String, Map<String, String>> premEmptyFields;
    private MyFamilyDialogFragment myFamilyDialogFragment;
    /**
     * Compared case-insensitively with a field's actionType to pick the not-added text.
     */
    private String update = "update";
    /**
     * Passed through setPermField as SESSIONID and handed to the fragment's
     * callDataAndBindAtPosition when a request is confirmed.
     */
    private int MY_FAMILY = 1;
    private MastersResponse details;
    /**
     * Colors resolved once in the constructor. Orange marks a field that has a value;
     * normal_txt_color is used when a paid member sees the real value.
     */
    private final int
            colorOrange,
            black_lighter,
            icon_color, normal_txt_color;
    /**
     * Texts resolved once in the constructor. requestedText and requestValue are used as
     * String.format patterns with one argument, the capitalised action type.
     */
    private final String
            updateNow, requestTextNormal, requestText, requestedText, requestValue;
    private boolean paidMember;
    private String aboutFamily;
    /**
     * Holds the theme's selectableItemBackground, resolved in the constructor; its resourceId
     * becomes the background of value views that route taps to onClick.
     */
    private final TypedValue typedvalue;
    private M4MApplication appcontroller;

    /**
     * The fragment must already be attached when the adapter is built, because every color and
     * string is read through getActivity() here. The three maps are stored as given, not copied,
     * so updateFields later empties these same objects.
     */
    public AboutFamilyListingAdapter(Map<String, String> familyDetails, Map<String, Map<String, String>> userFields, Map<String, Map<String, String>> premEmptyFields, boolean paidMember, MyFamilyDialogFragment myFamilyDialogFragment, String aboutFamily) {
        this.familyDetails = familyDetails;
        this.userFields = userFields;
        this.premEmptyFields = premEmptyFields;
        this.paidMember = paidMember;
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
        Resources.Theme theme = myFamilyDialogFragment.getContext().getTheme();
        // The true flag resolves references, so typedvalue.resourceId ends up holding a drawable
        // id that setBackgroundResource can use.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, typedvalue, true);

    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For ABOUTMYFAMILY the layout is chosen once, from the aboutFamily field. That field is
        // set only in the constructor, so the choice cannot change while the adapter lives.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case MYFAMILY:
                View myFamilyView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.profile_details_myfamily_layout_normal, parent, false);
                return new MyFamilyHolder(myFamilyView);
            case ABOUTMYFAMILY:
                if (aboutFamily != null && !aboutFamily.isEmpty()) {
                    View hobbiesView = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.profile_details_aboutmy_family_layout_normal, parent, false);
                    return new AboutMyFamilyHolder(hobbiesView);
                } else {
                    // With no description, a placeholder layout is inflated but still wrapped in
                    // AboutMyFamilyHolder. onBindViewHolder checks the same condition and skips
                    // binding, so that holder's lookups are never read.
                    View emptyView = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.inflate_noview, parent, false);
                    return new AboutMyFamilyHolder(emptyView);
                }

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's own view type, which getItemViewType derived from the
        // position.
        switch (holder.getItemViewType()) {
            case MYFAMILY:
                bindMyFamilytDetails((MyFamilyHolder) holder, familyDetails, position);
                break;
            case ABOUTMYFAMILY:
                if (aboutFamily != null && !aboutFamily.isEmpty()) {
                    // Only a non-empty description is bound; the placeholder row from
                    // onCreateViewHolder is left as inflated.
                    bindAboutMyFamilyDetails((AboutMyFamilyHolder) holder, aboutFamily, position);
                }

        }

    }

    @Override
    public int getItemCount() {
        // The row count is always two; when a section has no data, the binding code hides that
        // row's contents instead of dropping the row.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the description row. Every other position, which here means only 1, is the
        // structured family row.
        switch (position) {
            case 0:
                return ABOUTMYFAMILY;
            default:
                return MYFAMILY;
        }

    }

    @Override
    public void onClick(View v) {
        // Reached for views that setPermField or bindAboutMyFamilyDetails gave this adapter as
        // listener. Each id maps to the section name passed to the fragment's viewContact: every
        // father and mother field sends "family", the parish and contact button send an empty
        // string, and the subscribe buttons send their own section.
        switch (v.getId()) {

            case R.id.view_subscribe_reference:
                myFamilyDialogFragment.viewContact(v, "references");
                break;
            case R.id.view_subscribe_aboutmyfamily:
                myFamilyDialogFragment.viewContact(v, "aboutFamily");
                break;
            case R.id.parish_name:
                myFamilyDialogFragment.viewContact(v, "");
                break;
            case R.id.view_contact_btn:
                myFamilyDialogFragment.viewContact(v, "");
                break;
            case R.id.fathers_family_name:
            case R.id.father_employedin:
            case R.id.fathers_ancestral_place:
            case R.id.fathers_education:
            case R.id.fathers_designation:
            case R.id.fathers_company_name:
            case R.id.fathers_company_location:
            case R.id.fathers_name:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.view_subscribe_career:
                myFamilyDialogFragment.viewContact(v, "career");
                break;
            case R.id.view_subscribe_contact:
                myFamilyDialogFragment.viewContact(v, "contactDetails");
                break;
            case R.id.mothers_family_name:
            case R.id.mother_employedin:
            case R.id.mothers_ancestral_place:
            case R.id.mothers_education:
            case R.id.mothers_designation:
            case R.id.mothers_company_name:
            case R.id.mothers_company_location:
            case R.id.mothers_name:
                myFamilyDialogFragment.viewContact(v, "family");
                break;

        }
    }


    /**
     * Replaces the adapter's data and lets the fragment redraw. The current map objects are
     * emptied before the references are swapped, so callers must pass new instances, not the ones
     * already held, or the new data would be emptied too.
     */
    public void updateFields(Map<String, Map<String, String>> premEmptyFields, Map<String, Map<String, String>> userFields, Map<String, String> familyDetails) {


        this.familyDetails.clear();
        this.userFields.clear();
        this.premEmptyFields.clear();
        this.familyDetails = familyDetails;
        this.userFields = userFields;
        this.premEmptyFields = premEmptyFields;
        // The adapter does not notify RecyclerView itself; the refresh depends on the fragment's
        // updateFamilyList.
        myFamilyDialogFragment.updateFamilyList();
    }

    /**
     * Holds the views of the description row. For the placeholder layout these lookups are made
     * but never used.
     */
    private class AboutMyFamilyHolder extends RecyclerView.ViewHolder {
        TextView aboutme_view_text;
        TextView view_subscribe;
        TextView about_my_family, read_more;
        View view_detail_aboutme_layout;

        public AboutMyFamilyHolder(View itemView) {
            super(itemView);
            initAboutMyFamilyView(itemView);
        }

        private void initAboutMyFamilyView(View itemView) {
            about_my_family = itemView.findViewById(R.id.about_my_family);
            aboutme_view_text = itemView.findViewById(R.id.aboutme_view_text);
            view_subscribe = itemView.findViewById(R.id.view_subscribe_aboutmyfamily);
            read_more = itemView.findViewById(R.id.read_more_btn);
            view_detail_aboutme_layout = itemView.findViewById(R.id.view_detail_aboutme_layout);
        }
    }

    /**
     * Free members get a subscribe prompt whose button goes through onClick to viewContact with
     * "aboutFamily". Paid members get the HTML description, cut to three lines with a read-more
     * button. A null description hides the row and its subscribe block.
     */
    private void bindAboutMyFamilyDetails(AboutMyFamilyHolder holder, final String aboutFamilyDet, int position) {
        if (aboutFamilyDet != null) {
            if (!paidMember) {
                holder.view_detail_aboutme_layout.setVisibility(View.VISIBLE);
                holder.view_subscribe.setOnClickListener(this);
                TextUtil.setText(myFamilyDialogFragment.getActivity(), holder.aboutme_view_text, R.string.subscribe_to_view_about_my_family);
                TextUtil.setText(myFamilyDialogFragment.getActivity(), holder.view_subscribe, R.string.SUBSCRIBE);

            } else {
                // HTML in the description is rendered rather than shown as raw markup.
                holder.about_my_family.setText(Html.fromHtml(aboutFamilyDet));

                // The line count is checked in a posted runnable because getLineCount only gives a
                // real value after the TextView has been laid out.
                holder.about_my_family.post(new Runnable() {
                    @Override
                    public void run() {
                        final int linesCount = holder.about_my_family.getLineCount();
                        // For example, text that wraps to 5 lines is limited to 3 and read-more
                        // appears; text of 3 lines or fewer keeps read-more hidden.
                        if (linesCount > 3) {
                            holder.about_my_family.setMaxLines(3);
                            holder.read_more.setVisibility(View.VISIBLE);
                        } else {
                            holder.read_more.setVisibility(View.GONE);
                        }
                    }
                });
                // The popup gets the full, untruncated description string, not the clipped view
                // text.
                holder.read_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopup(aboutFamilyDet, myFamilyDialogFragment.getActivity().getResources().getString(R.string.about_my_family));
                    }
                });
                // The subscribe block is hidden for paid members, so a recycled view cannot keep a
                // prompt bound earlier.
                holder.view_detail_aboutme_layout.setVisibility(View.GONE);

            }
            // An empty description hides the whole row, in either member branch.
            if (aboutFamilyDet.isEmpty()) {
                holder.itemView.setVisibility(View.GONE);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            holder.view_detail_aboutme_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps each field's TextView along with the row layout wrapped around it, so a field is shown
     * or hidden as a whole row. The three block views group the general card, the father block and
     * the mother block.
     */
    private class MyFamilyHolder extends RecyclerView.ViewHolder {
        TextView family_type, parish_name, family_value, family_status, no_of_brothers, no_of_sisters, brothers_married, sisters_married, father_employedin, annual_family_income;
        View myfamily_card_one,fathers_detail,mothers_detail;
        TextView myfamily_header;
        TextView fathers_name;
        TextView fathers_family_name;
        TextView fathers_ancestral;
        TextView fathers_occupation;
        TextView fathers_company_name;
        TextView fathers_company_location;
        TextView fathers_education;
        TextView fathers_designation;
        TextView mothers_employedIn;
        TextView mothers_name;
        TextView mothers_family_name;
        TextView mothers_ancestral;
        TextView mothers_occupation;
        TextView mothers_company_name;
        TextView mothers_company_location;
        TextView mothers_education;
        TextView mothers_designation;
        LinearLayout family_type_layout, parish_name_layout, family_value_layout, family_status_layout,
                no_of_brothers_layout, no_of_sisters_layout, brothers_married_layout, sisters_married_layout, father_employedin_layout,
                fathers_name_layout, fathers_family_name_layout, fathers_ancestral_layout, fathers_occupation_layout, fathers_company_name_layout,
                fathers_company_location_layout, fathers_education_layout, fathers_designation_layout, mother_employedin_layout,
                mothers_name_layout, mothers_family_name_layout, mothers_ancestral_layout, mothers_occupation_layout, mothers_company_name_layout,
                mothers_company_location_layout, mothers_education_layout, mothers_designation_layout, annual_family_income_layout;


        public MyFamilyHolder(View myFamilyView) {
            super(myFamilyView);
            initMyFamilyView(myFamilyView);
        }

        /**
         * Every id looked up here is expected in profile_details_myfamily_layout_normal; binding
         * calls methods on these fields without null checks, and the try in bindMyFamilytDetails
         * catches any failure.
         */
        private void initMyFamilyView(View myFamilyView) {

            fathers_detail = myFamilyView.findViewById(R.id.fathers_detail);
            mothers_detail = myFamilyView.findViewById(R.id.mothers_detail);
            myfamily_card_one= myFamilyView.findViewById(R.id.myfamily_card_one);
            myfamily_header=myFamilyView.findViewById(R.id.myfamily_header);
            family_type = myFamilyView.findViewById(R.id.family_type);
            parish_name = myFamilyView.findViewById(R.id.parish_name);
            family_value = myFamilyView.findViewById(R.id.family_value);
            family_status = myFamilyView.findViewById(R.id.family_status);
            no_of_brothers = myFamilyView.findViewById(R.id.no_of_brothers);
            no_of_sisters = myFamilyView.findViewById(R.id.no_of_sisters);
            father_employedin = myFamilyView.findViewById(R.id.father_employedin);
            brothers_married = myFamilyView.findViewById(R.id.brothers_married);
            sisters_married = myFamilyView.findViewById(R.id.sisters_married);
            fathers_name = myFamilyView.findViewById(R.id.fathers_name);
            fathers_family_name = myFamilyView.findViewById(R.id.fathers_family_name);
            fathers_ancestral = myFamilyView.findViewById(R.id.fathers_ancestral_place);
            fathers_occupation = myFamilyView.findViewById(R.id.fathers_occupation);
            fathers_company_name = myFamilyView.findViewById(R.id.fathers_company_name);
            fathers_company_location = myFamilyView.findViewById(R.id.fathers_company_location);
            fathers_education = myFamilyView.findViewById(R.id.fathers_education);
            fathers_designation = myFamilyView.findViewById(R.id.fathers_designation);
            mothers_employedIn = myFamilyView.findViewById(R.id.mother_employedin);
            mothers_name = myFamilyView.findViewById(R.id.mothers_name);
            mothers_family_name = myFamilyView.findViewById(R.id.mothers_family_name);
            mothers_ancestral = myFamilyView.findViewById(R.id.mothers_ancestral_place);
            mothers_occupation = myFamilyView.findViewById(R.id.mothers_occupation);
            mothers_company_name = myFamilyView.findViewById(R.id.mothers_company_name);
            mothers_company_location = myFamilyView.findViewById(R.id.mothers_company_location);
            mothers_education = myFamilyView.findViewById(R.id.mothers_education);
            mothers_designation = myFamilyView.findViewById(R.id.mothers_designation);

            family_type_layout = myFamilyView.findViewById(R.id.family_type_layout);
            parish_name_layout = myFamilyView.findViewById(R.id.parish_name_layout);
            family_value_layout = myFamilyView.findViewById(R.id.family_value_layout);
            family_status_layout = myFamilyView.findViewById(R.id.family_status_layout);
            no_of_brothers_layout = myFamilyView.findViewById(R.id.no_of_brothers_layout);
            no_of_sisters_layout = myFamilyView.findViewById(R.id.no_of_sisters_layout);
            brothers_married_layout = myFamilyView.findViewById(R.id.brothers_married_layout);
            sisters_married_layout = myFamilyView.findViewById(R.id.sisters_married_layout);
            father_employedin_layout = myFamilyView.findViewById(R.id.father_employedin_layout);
            fathers_name_layout = myFamilyView.findViewById(R.id.fathers_name_layout);
            fathers_family_name_layout = myFamilyView.findViewById(R.id.fathers_family_name_layout);
            fathers_ancestral_layout = myFamilyView.findViewById(R.id.fathers_ancestral_place_layout);
            fathers_occupation_layout = myFamilyView.findViewById(R.id.fathers_occupation_layout);
            fathers_company_name_layout = myFamilyView.findViewById(R.id.fathers_company_name_layout);
            fathers_company_location_layout = myFamilyView.findViewById(R.id.fathers_company_location_layout);
            fathers_education_layout = myFamilyView.findViewById(R.id.fathers_education_layout);
            fathers_designation_layout = myFamilyView.findViewById(R.id.fathers_designation_layout);
            mother_employedin_layout = myFamilyView.findViewById(R.id.mother_employedin_layout);
            mothers_name_layout = myFamilyView.findViewById(R.id.mothers_name_layout);
            mothers_family_name_layout = myFamilyView.findViewById(R.id.mothers_family_name_layout);
            mothers_ancestral_layout = myFamilyView.findViewById(R.id.mothers_ancestral_place_layout);
            mothers_occupation_layout = myFamilyView.findViewById(R.id.mothers_occupation_layout);
            mothers_company_name_layout = myFamilyView.findViewById(R.id.mothers_company_name_layout);
            mothers_company_location_layout = myFamilyView.findViewById(R.id.mothers_company_location_layout);
            mothers_education_layout = myFamilyView.findViewById(R.id.mothers_education_layout);
            mothers_designation_layout = myFamilyView.findViewById(R.id.mothers_designation_layout);
            annual_family_income = myFamilyView.findViewById(R.id.annual_family_income);
            annual_family_income_layout = myFamilyView.findViewById(R.id.annual_family_income_layout);
        }
    }

    /**
     * Binds three groups in order: the general card, the father block and the mother block. Each
     * group has a flag that is set when any of its fields counts as present, and the flag decides
     * whether the group shows. Plain fields are checked with isEmpty and set directly. Gated
     * fields are checked with isPremEmpty, which also counts fields that have request or action
     * entries, and are drawn by setPermField. An exception anywhere is printed and leaves the
     * fields after it unbound.
     */
    private void bindMyFamilytDetails(MyFamilyHolder holder, Map<String, String> familyDeatils, int pos) {
        try {
            String familyType = "";
            boolean isShowDataAvailable=false;
            // A key that is present but mapped to null leaves familyType as "", so the row is
            // hidden just as for a missing key.
            if (familyDeatils.containsKey("familyType") && familyDeatils.get("familyType") != null) {
                familyType = familyDeatils.get("familyType");
                holder.family_type.setText(familyType);
            }
            // isEmpty also treats the literal "nill", in any case, as empty, so such a value hides
            // the row even though its text was set above.
            if (!isEmpty(familyType)) {
                holder.family_type_layout.setVisibility(View.VISIBLE);
                isShowDataAvailable=true;
            } else {
                holder.family_type_layout.setVisibility(View.GONE);
            }
            String familyStatus = "";

            if (familyDeatils.containsKey("familyStatus") && familyDeatils.get("familyStatus") != null) {
                familyStatus = familyDeatils.get("familyStatus");
                holder.family_status.setText(familyStatus);
            }
            if (!isEmpty(familyStatus)) {
                holder.family_status_layout.setVisibility(View.VISIBLE);
                isShowDataAvailable=true;
            } else {
                holder.family_status_layout.setVisibility(View.GONE);
            }

            // Parish is only shown for non-Hindu religions
            String parishName = "";
            // The parish value is read only when the profile has a religion id and that id is not
            // among the master's Hindu ids; otherwise parishName stays "".
            if (!myFamilyDialogFragment.isNullOrEmpty(myFamilyDialogFragment.getReligionId()) && !M4Utils.isContainValues(myFamilyDialogFragment.getReligionId(), myFamilyDialogFragment.getMaster().getHinduId())) {
                if (familyDeatils.containsKey("parish") && familyDeatils.get("parish") != null) {
                    parishName = familyDeatils.get("parish");
                    isShowDataAvailable=true;
                }

            }
            // Parish goes through setPermField even when parishName is "", so a request or action
            // entry for "parish" can still show a prompt. needResTxt true means a paid member sees
            // the view label, and its tap reaches onClick.
            setPermField(6, parishName, "parish", holder.parish_name, holder.parish_name_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, true, pos, MY_FAMILY);

            String familyValueName = "";
            if (familyDeatils.containsKey("familyValue") && familyDeatils.get("familyValue") != null) {
                familyValueName = familyDeatils.get("familyValue");
                holder.family_value.setText(familyValueName);
            }
            if (!isEmpty(familyValueName)) {
                holder.family_value_layout.setVisibility(View.VISIBLE);
                isShowDataAvailable=true;
            } else {
                holder.family_value_layout.setVisibility(View.GONE);
            }

            String noOfBrothersName = "";
            if (familyDeatils.containsKey("noOfBrothers") && familyDeatils.get("noOfBrothers") != null) {
                noOfBrothersName = familyDeatils.get("noOfBrothers");
                holder.no_of_brothers.setText(noOfBrothersName);
            }
            if (!isEmpty(noOfBrothersName)) {
                holder.no_of_brothers_layout.setVisibility(View.VISIBLE);
                isShowDataAvailable=true;
            } else {
                holder.no_of_brothers_layout.setVisibility(View.GONE);
            }

            String noSistersName = "";
            if (familyDeatils.containsKey("noOfSisters") && familyDeatils.get("noOfSisters") != null) {
                noSistersName = familyDeatils.get("noOfSisters");
                holder.no_of_sisters.setText(noSistersName);
            }
            if (!isEmpty(noSistersName)) {
                holder.no_of_sisters_layout.setVisibility(View.VISIBLE);
                isShowDataAvailable=true;
            } else {
                holder.no_of_sisters_layout.setVisibility(View.GONE);
            }

            String brothersMarriedName = "";
            if (familyDeatils.containsKey("brothersMarried") && familyDeatils.get("brothersMarried") != null) {
                brothersMarriedName = familyDeatils.get("brothersMarried");
                holder.brothers_married.setText(brothersMarriedName);
            }
            if (!isEmpty(brothersMarriedName)) {
                holder.brothers_married_layout.setVisibility(View.VISIBLE);
                isShowDataAvailable=true;
            } else {
                holder.brothers_married_layout.setVisibility(View.GONE);
            }

            String sisterMarriedName = "";
            if (familyDeatils.containsKey("sistersMarried") && familyDeatils.get("sistersMarried") != null) {
                sisterMarriedName = familyDeatils.get("sistersMarried");
                holder.sisters_married.setText(sisterMarriedName);
            }
            if (!isEmpty(sisterMarriedName)) {
                holder.sisters_married_layout.setVisibility(View.VISIBLE);
                isShowDataAvailable=true;
            } else {
                holder.sisters_married_layout.setVisibility(View.GONE);
            }
            // When any general field counted as present the card is shown and the header hidden;
            // when none did, only the header shows.
            if (isShowDataAvailable) {
                holder.myfamily_card_one.setVisibility(View.VISIBLE);
                holder.myfamily_header.setVisibility(View.GONE);
            } else {
                holder.myfamily_card_one.setVisibility(View.GONE);
                holder.myfamily_header.setVisibility(View.VISIBLE);
            }

            // Father Details
            boolean isFathersData = false;
            // Father fields below count toward isFathersData through isPremEmpty, so a field with
            // no value but an entry in premEmptyFields or userFields still keeps the father block
            // visible.
            String fathersName = "";
            if (familyDeatils.containsKey("fathersName") && familyDeatils.get("fathersName") != null) {
                fathersName = familyDeatils.get("fathersName");
            }
            if (!isPremEmpty(fathersName, "fathersName")) {
                isFathersData = true;
            } else {
                isFathersData = false;
            }
            // needResTxt is false here, so a paid member sees the father's name itself in normal
            // text color, while a free member sees the subscribe label.
            setPermField(6, fathersName, "fathersName", holder.fathers_name, holder.fathers_name_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, false, pos, MY_FAMILY);

            String fathersFamilyName = "";
            if (familyDeatils.containsKey("fathersFamilyName") && familyDeatils.get("fathersFamilyName") != null) {
                fathersFamilyName = familyDeatils.get("fathersFamilyName");
            }
            if (!isPremEmpty(fathersFamilyName, "fathersFamilyName")) {
                isFathersData = true;
            }

            // needResTxt is true here, so even a paid member sees the view label instead of the
            // value; a tap goes to viewContact with "family" through onClick.
            setPermField(6, fathersFamilyName, "fathersFamilyName", holder.fathers_family_name, holder.fathers_family_name_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, true, pos, MY_FAMILY);

            String fathersAncestralPlace = "";
            if (familyDeatils.containsKey("ancestralPlace") && familyDeatils.get("ancestralPlace") != null) {
                fathersAncestralPlace = familyDeatils.get("ancestralPlace");
            }
            if (!isPremEmpty(fathersAncestralPlace, "ancestralPlace")) {
                isFathersData = true;
            }
            setPermField(6, fathersAncestralPlace, "ancestralPlace", holder.fathers_ancestral, holder.fathers_ancestral_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, false, pos, MY_FAMILY);

            String annualincome = "";
            // The value is looked up with Constants.familyAnnualIncome, while the premEmptyFields
            // and userFields checks below use the literal key "familyannualIncome".
            if (familyDeatils.containsKey(Constants.familyAnnualIncome) && familyDeatils.get(Constants.familyAnnualIncome) != null) {
                annualincome = familyDeatils.get(Constants.familyAnnualIncome);
                // This text is later overwritten by setPermField whenever the value is non-empty;
                // it stays only when setPermField leaves the view alone.
                holder.annual_family_income.setText(annualincome);
            }
            if (!isPremEmpty(annualincome, "familyannualIncome")) {
                isFathersData = true;
            }
            setPermField(6, annualincome, "familyannualIncome", holder.annual_family_income, holder.annual_family_income_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, false, pos, MY_FAMILY);

            // Occupation is a plain field: it is shown whenever it has a value, and it has no
            // subscribe label, request prompt or action row.
            String fathersOccupation = "";
            if (familyDeatils.containsKey("fathersOccupation") && familyDeatils.get("fathersOccupation") != null) {
                fathersOccupation = familyDeatils.get("fathersOccupation");
                holder.fathers_occupation.setText(Html.fromHtml(fathersOccupation));
            }
            if (!isEmpty(fathersOccupation)) {
                holder.fathers_occupation_layout.setVisibility(View.VISIBLE);
                isFathersData = true;
            } else {
                holder.fathers_occupation_layout.setVisibility(View.GONE);
            }

            String fathersEducation = "";
            if (familyDeatils.containsKey("fathersEducation") && familyDeatils.get("fathersEducation") != null) {
                fathersEducation = familyDeatils.get("fathersEducation");
                holder.fathers_education.setText(Html.fromHtml(fathersEducation));
            }

            if (!isPremEmpty(fathersEducation, "fathersEducation")) {
                isFathersData = true;
            }
            setPermField(6, fathersEducation, "fathersEducation", holder.fathers_education, holder.fathers_education_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, false, pos, MY_FAMILY);

            String fathersDesignation = "";
            if (familyDeatils.containsKey("fathersDesignation") && familyDeatils.get("fathersDesignation") != null) {
                fathersDesignation = familyDeatils.get("fathersDesignation");
            }
            if (!isPremEmpty(fathersDesignation, "fathersDesignation")) {
                isFathersData = true;
            }
            setPermField(6, fathersDesignation, "fathersDesignation", holder.fathers_designation, holder.fathers_designation_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, false, pos, MY_FAMILY);

            String fatherEmployedIn = "";
            if (familyDeatils.containsKey("fatherEmployedIn") && familyDeatils.get("fatherEmployedIn") != null) {
                fatherEmployedIn = familyDeatils.get("fatherEmployedIn");
            }
            if (!isPremEmpty(fatherEmployedIn, "fatherEmployedIn")) {
                isFathersData = true;
            }
            setPermField(6, fatherEmployedIn, "fatherEmployedIn", holder.father_employedin, holder.father_employedin_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, true, pos, MY_FAMILY);

            String fathersCompanyName = "";
            if (familyDeatils.containsKey("fathersCompany") && familyDeatils.get("fathersCompany") != null) {
                fathersCompanyName = familyDeatils.get("fathersCompany");
            }
            if (!isPremEmpty(fathersCompanyName, "fathersCompany")) {
                isFathersData = true;
            }
            setPermField(6, fathersCompanyName, "fathersCompany", holder.fathers_company_name, holder.fathers_company_name_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, true, pos, MY_FAMILY);

            String fathersCompanyLoc = "";
            if (familyDeatils.containsKey("fathersCompanyLocation") && familyDeatils.get("fathersCompanyLocation") != null) {
                fathersCompanyLoc = familyDeatils.get("fathersCompanyLocation");
            }
            if (!isPremEmpty(fathersCompanyLoc, "fathersCompanyLocation")) {
                isFathersData = true;
            }
            setPermField(6, fathersCompanyLoc, "fathersCompanyLocation", holder.fathers_company_location, holder.fathers_company_location_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, true, pos, MY_FAMILY);

            // This value has no view of its own; it only decides whether the father block appears.
            String fathersFacebookId = "";
            if (familyDeatils.containsKey("fathersFacebookId") && familyDeatils.get("fathersFacebookId") != null) {
              fathersFacebookId = familyDeatils.get("fathersFacebookId");
            }
            if (!isPremEmpty(fathersFacebookId, "fathersFacebookId")) {
                isFathersData = true;
            }
            // The block shows when at least one father field had a value or a request or action
            // entry; otherwise the whole father section is hidden.
            if (isFathersData) {
                holder.fathers_detail.setVisibility(View.VISIBLE);
            } else {
                holder.fathers_detail.setVisibility(View.GONE);
            }

            // Mothers Details
            boolean isMothersData = false;
            // The mother block repeats the father block's pattern with the mother's keys and
            // views, and its own flag isMothersData.
            String mothersName = "";
            if (familyDeatils.containsKey("mothersName") && familyDeatils.get("mothersName") != null) {
                mothersName = familyDeatils.get("mothersName");
            }
            if (!isPremEmpty(mothersName, "mothersName")) {
                isMothersData = true;
            } else {
                // setPermField below hides this row again first and shows it again if a branch
                // there applies, so this line does not decide the final state.
                holder.mothers_name_layout.setVisibility(View.GONE);
                isMothersData = false;
            }
            setPermField(6, mothersName, "mothersName", holder.mothers_name, holder.mothers_name_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, false, pos, MY_FAMILY);

            String mothersFamilyName = "";
            if (familyDeatils.containsKey("mothersFamilyName") && familyDeatils.get("mothersFamilyName") != null) {
                mothersFamilyName = familyDeatils.get("mothersFamilyName");
            }
            if (!isPremEmpty(mothersFamilyName, "mothersFamilyName")) {
                isMothersData = true;
            }
            setPermField(6, mothersFamilyName, "mothersFamilyName", holder.mothers_family_name, holder.mothers_family_name_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, true, pos, MY_FAMILY);

            String mothersAncestralPlace = "";
            if (familyDeatils.containsKey("mothersAncestralPlace") && familyDeatils.get("mothersAncestralPlace") != null) {
                mothersAncestralPlace = familyDeatils.get("mothersAncestralPlace");
            }
            if (!isPremEmpty(mothersAncestralPlace, "mothersAncestralPlace")) {
                isMothersData = true;
            }
            setPermField(6, mothersAncestralPlace, "mothersAncestralPlace", holder.mothers_ancestral, holder.mothers_ancestral_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, false, pos, MY_FAMILY);

            String motherEmployedIn = "";
            if (familyDeatils.containsKey("motherEmployedIn") && familyDeatils.get("motherEmployedIn") != null) {
                motherEmployedIn = familyDeatils.get("motherEmployedIn");
            }
            if (!isPremEmpty(motherEmployedIn, "motherEmployedIn")) {
                isMothersData = true;
            }
            setPermField(6, motherEmployedIn, "motherEmployedIn", holder.mothers_employedIn, holder.mother_employedin_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, true, pos, MY_FAMILY);

            String motherOccupation = "";
            if (familyDeatils.containsKey("mothersOccupation") && familyDeatils.get("mothersOccupation") != null) {
                motherOccupation = familyDeatils.get("mothersOccupation");
                // Set directly and kept visible through isEmpty, like the father's occupation; no
                // request state applies.
                holder.mothers_occupation.setText(Html.fromHtml(motherOccupation));
            }
            if (!isEmpty(motherOccupation)) {
                holder.mothers_occupation_layout.setVisibility(View.VISIBLE);
                isMothersData = true;
            } else {
                holder.mothers_occupation_layout.setVisibility(View.GONE);
            }

            String mothersEducation = "";
            if (familyDeatils.containsKey("mothersEducation") && familyDeatils.get("mothersEducation") != null) {
                mothersEducation = familyDeatils.get("mothersEducation");
                holder.mothers_education.setText(Html.fromHtml(mothersEducation));
            }
            if (!isPremEmpty(mothersEducation, "mothersEducation")) {
                isMothersData = true;
            }
            setPermField(6, mothersEducation, "mothersEducation", holder.mothers_education, holder.mothers_education_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, false, pos, MY_FAMILY);

            String motherDesignation = "";
            if (familyDeatils.containsKey("mothersDesignation") && familyDeatils.get("mothersDesignation") != null) {
                motherDesignation = familyDeatils.get("mothersDesignation");
                // Text set here is replaced by setPermField whenever the value is non-empty.
                holder.mothers_designation.setText(Html.fromHtml(motherDesignation));
            }
            if (!isPremEmpty(motherDesignation, "mothersDesignation")) {
                isMothersData = true;
            }
            setPermField(6, motherDesignation, "mothersDesignation", holder.mothers_designation, holder.mothers_designation_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, false, pos, MY_FAMILY);

            String motherCompanyName = "";
            if (familyDeatils.containsKey("mothersCompany") && familyDeatils.get("mothersCompany") != null) {
                motherCompanyName = familyDeatils.get("mothersCompany");
            }
            if (!isPremEmpty(motherCompanyName, "mothersCompany")) {
                isMothersData = true;
            }
            setPermField(6, motherCompanyName, "mothersCompany", holder.mothers_company_name, holder.mothers_company_name_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, true, pos, MY_FAMILY);

            String motherCompanyLoc = "";
            if (familyDeatils.containsKey("mothersCompanyLocation") && familyDeatils.get("mothersCompanyLocation") != null) {
                motherCompanyLoc = familyDeatils.get("mothersCompanyLocation");
            }
            if (!isPremEmpty(motherCompanyLoc, "mothersCompanyLocation")) {
                isMothersData = true;
            }
            setPermField(6, motherCompanyLoc, "mothersCompanyLocation", holder.mothers_company_location, holder.mothers_company_location_layout, R.string.view_family_details, R.string.subscribe_to_view_family_details, true, pos, MY_FAMILY);


            String mothersFacebookId = "";
            if (familyDeatils.containsKey("mothersFacebookId") && familyDeatils.get("mothersFacebookId") != null) {
                mothersFacebookId = familyDeatils.get("mothersFacebookId");
            }
            if (!isPremEmpty(mothersFacebookId, "mothersFacebookId")) {
                isMothersData = true;
            }

            if (isMothersData) {
                holder.mothers_detail.setVisibility(View.VISIBLE);
            } else {
                holder.mothers_detail.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while binding is only printed; rows not yet reached keep whatever state
            // a recycled holder had.
            e.printStackTrace();
        }
    }

    /**
     * Returns true for null, for "", and for "nill" in any letter case.
     */
    private boolean isEmpty(String value) {
        if (value == null || value.isEmpty() || value.equalsIgnoreCase("nill") || value.length() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the value is empty by the isEmpty rules and the field has no
     * premEmptyFields entry and no userFields entry. For example, "" for "fathersName" with a
     * premEmptyFields entry returns false, so the field still counts as present.
     */
    private boolean isPremEmpty(String valueStr, String textFieldName) {
        if (valueStr == null || valueStr.isEmpty() || valueStr.equalsIgnoreCase("nill") || valueStr.length() <= 0) {
            if (!isPremiumField(textFieldName)) {
                if (!isUserField(textFieldName))
                    return true;
            }
        }
        return false;
    }

    /**
     * Checks only whether a key is present; a key mapped to null still counts.
     */
    private boolean isPremiumField(String textFieldName) {
        if (premEmptyFields != null && !premEmptyFields.isEmpty() && premEmptyFields.containsKey(textFieldName)) {
            return true;
        }
        return false;
    }

    /**
     * Checks only whether a key is present, the same as isPremiumField but on userFields.
     */
    private boolean isUserField(String textFieldName) {
        if (userFields != null && !userFields.isEmpty() && userFields.containsKey(textFieldName)) {
            return true;
        }
        return false;
    }

    /**
     * Decides one gated field's row. It hides the row, lets setUserFields add any action row, then
     * chooses among three cases: a value exists, the field has a premEmptyFields entry, or
     * neither, in which case the row stays hidden unless setUserFields showed it. fieldVal must
     * not be null; the callers pass "" for a missing value. module goes to openEditPage, and
     * selectedPos and SESSIONID go to the request call.
     */
    private void setPermField(final int module, final String fieldVal, final String textFieldName, final TextView view, View mainLayout, int paidTxtId, int freeTxtId, boolean needResTxt, final int selectedPos, final int SESSIONID) {
        try {
            String value = fieldVal;
            // Hidden first so a recycled row never keeps an earlier field's visibility. Only
            // setUserFields or the branches below make it visible again.
            mainLayout.setVisibility(View.GONE);

            // isFieldVisible is true at this only call site, so a field with an action message is
            // always made visible there.
            setUserFields(true, module, value, textFieldName, view, mainLayout, needResTxt, selectedPos);
            String finalActionType = "";
            boolean hasActionMsg = false;

            // hasActionMsg requires only a non-null actionMsg, while setUserFields also needs it
            // to be non-empty before it adds the action row.
            if (userFields != null && userFields.containsKey(textFieldName)) {
                if (userFields.get(textFieldName).containsKey("actionMsg")) {
                    if (userFields.get(textFieldName).get("actionMsg") != null) {
                        hasActionMsg = true;
                    }

                }

            }
            // Unlike isEmpty, this compares with "nill" exactly, so "Nill" counts as a value here.
            if (value.length() > 0 && !value.equals("nill")) {
                view.setTextColor(colorOrange);
                // Paid with needResTxt shows the paid label, and paid without it shows the real
                // value in normal color. Free shows the update-now text when an action message
                // exists, or else the free label. A label id of -1 leaves the current text in
                // place.
                if (paidMember) {
                    if (needResTxt) {
                        if (paidTxtId != -1)
                            TextUtil.setText(myFamilyDialogFragment.getActivity(), view, paidTxtId);
                    } else {
                        view.setTextColor(normal_txt_color);
                        view.setText(Html.fromHtml(value));
                    }
                } else {
                    if (hasActionMsg) {
                        view.setText(Html.fromHtml(updateNow));
                    } else {
                        if (freeTxtId != -1)
                            TextUtil.setText(myFamilyDialogFragment.getActivity(), view, freeTxtId);
                    }

                }
                // The tap action depends on the text now shown. If it matches the update_now
                // string, the tap opens the edit page; any other text routes the tap through this
                // adapter's onClick and adds the ripple background.
                if (view.getText().toString().equalsIgnoreCase(myFamilyDialogFragment.getActivity().getResources().getString(R.string.update_now))) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openEditPage(module, textFieldName);
                        }
                    });
                } else {
                    view.setOnClickListener(this);
                    view.setBackgroundResource(typedvalue.resourceId);
                }
                // Any field with a value ends up visible, whatever label replaced its text.
                mainLayout.setVisibility(View.VISIBLE);

            } else if (premEmptyFields != null && premEmptyFields.get(textFieldName) != null) {
                // Reached only when there is no value and premEmptyFields holds a non-null entry
                // for this field.
                Map<String, String> permData = premEmptyFields.get(textFieldName);
                // A free member with an action message sees only the update-now text; the request
                // handling below is skipped.
                if (paidMember == false && hasActionMsg) {
                    mainLayout.setVisibility(View.VISIBLE);
                    view.setText(Html.fromHtml(updateNow));
                } else if (isPremiumField(textFieldName)) {
                    mainLayout.setVisibility(View.VISIBLE);
                    // Maps actionType to text. "update" gives the not-added text; "responded"
                    // gives update-now if there is an action message and hides the row otherwise;
                    // "request" gives requestText; "requested" is formatted into requestedText;
                    // any other type is capitalised and formatted into requestValue, so "pending"
                    // becomes "Pending". The matches ignore case.
                    if (permData.containsKey("actionType")) {
                        finalActionType = permData.get("actionType");
                        if (finalActionType != null && !finalActionType.isEmpty()) {
                            if (finalActionType.equalsIgnoreCase(update)) {
                                view.setText(Html.fromHtml(requestTextNormal));
                            } else if (finalActionType.equalsIgnoreCase("responded")) {
                                if (hasActionMsg) {
                                    view.setText(Html.fromHtml(updateNow));
                                } else {
                                    mainLayout.setVisibility(View.GONE);
                                }
                            } else {
                                if (M4MApplication.localize.equals("en")) {
                                    finalActionType = WordUtils.capitalize(finalActionType);
                                }
                                if (finalActionType.equalsIgnoreCase("request")) {
                                    view.setText(Html.fromHtml(requestText));
                                } else if (finalActionType.equalsIgnoreCase("requested")) {
                                    view.setText(Html.fromHtml(String.format(requestedText, WordUtils.capitalize(finalActionType))));

                                } else {
                                    view.setText(Html.fromHtml(String.format(requestValue, WordUtils.capitalize(finalActionType))));
                                }
                            }
                            // The reassigned action type is copied into a final local because the
                            // anonymous listener below can only capture effectively final
                            // variables.
                            final String finalActionType1 = finalActionType;
                            // Installed only when the actionType is non-empty, including for
                            // "update" and "responded", and it replaces any listener set earlier
                            // on this view.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tap may come after the fragment has left its activity or
                                    // while the activity is finishing; both cases are ignored so
                                    // no dialog or activity is started against a dead context.
                                    if (myFamilyDialogFragment.getActivity() == null || myFamilyDialogFragment.getActivity().isFinishing()) {
                                        return;
                                    }
                                    // The edit page opens for the "update" type or when the view
                                    // shows exactly "Update Now", ignoring case; this second test
                                    // compares with a fixed English text, not a resource.
                                    if (finalActionType1.equalsIgnoreCase("update") || view.getText().toString().equalsIgnoreCase("Update Now")) {
                                        openEditPage(module, textFieldName);
                                    } else if (finalActionType1.equalsIgnoreCase("request")) {
                                        // A "request" tap needs confirmation. Yes asks the
                                        // fragment to send the request and rebind this position
                                        // with the SESSIONID; cancel only closes the dialog.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(myFamilyDialogFragment.getActivity());
                                        builder.setMessage(myFamilyDialogFragment.getActivity().getResources().getString(R.string.are_you_sure_want_to_send_request));
                                        builder.setPositiveButton(myFamilyDialogFragment.getActivity().getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {

                                                myFamilyDialogFragment.callDataAndBindAtPosition(textFieldName, selectedPos, finalActionType1, SESSIONID);
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        builder.setNeutralButton(myFamilyDialogFragment.getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        // Only the most recent dialog is kept in alertChannel;
                                        // each tap builds a new one.
                                        alertChannel = builder.create();
                                        alertChannel.show();

                                    } else if (finalActionType1.equalsIgnoreCase("requested")) {
                                        // A tap on an already requested field makes no call and
                                        // only shows a short toast.
                                        Toast.makeText(myFamilyDialogFragment.getActivity(), myFamilyDialogFragment.getActivity().getResources().getString(R.string.already_requested), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                        }

                    }
                }

            }
        } catch (Resources.NotFoundException e) {

            // Resource lookups failing in the label calls end up here; the row keeps whatever
            // visibility it had reached.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an action row under a field's row when userFields holds a non-empty actionMsg for it,
     * and sets the field text to update-now. The field view and the row's button both open the
     * edit page. The row added on the previous bind is always removed first, so recycled views
     * never collect duplicate rows.
     */
    private void setUserFields(boolean isFieldVisible, final int module, final String fieldVal, final String textFieldName, TextView tv, View mainLayout, boolean needResId, int position) {
        // The added row is kept as a tag on mainLayout under R.id.actionMessage, which is how the
        // next bind finds and removes it.
        Object oldAction = mainLayout.getTag(R.id.actionMessage);
        if (oldAction instanceof View && ((View) oldAction).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) oldAction).getParent()).removeView((View) oldAction);
        }
        // The tag is cleared before any early return, so a field that no longer has a message ends
        // with no action row and no stale reference.
        mainLayout.setTag(R.id.actionMessage, null);
        if (userFields != null) {
            Map<String, String> userData = userFields.get(textFieldName);
            // No entry, or no actionMsg key, means no action row and nothing else is changed.
            if (userData == null || !userData.containsKey("actionMsg")) {
                return;
            }
            String msg = userData.get("actionMsg");
            if (msg != null && !msg.isEmpty()) {
                mainLayout.setVisibility(View.VISIBLE);
                tv.setText(Html.fromHtml(updateNow));
                // Insert the action message row right after the field's layout
                View actionLayout = myFamilyDialogFragment.getLayoutInflater().inflate(R.layout.inflate_action_update, null);
                TextView txtActionMsg = actionLayout.findViewById(R.id.actionMessage);
                // The message is prefixed with "* " and rendered as HTML.
                txtActionMsg.setText(Html.fromHtml("* " + msg));
                TextView btnUpdate = actionLayout.findViewById(R.id.updateNow);
                // mainLayout must sit inside a ViewGroup. If it is child 4 of its parent, the
                // action row goes in at index 5, straight below it.
                int viewIndex = ((ViewGroup) mainLayout.getParent()).indexOfChild(mainLayout);
                ((ViewGroup) mainLayout.getParent()).addView(actionLayout, viewIndex + 1);
                mainLayout.setTag(R.id.actionMessage, actionLayout);
                // Called here only with true, so the field row stays visible next to its action
                // row.
                if (isFieldVisible) {
                    mainLayout.setVisibility(View.VISIBLE);
                } else {
                    mainLayout.setVisibility(View.GONE);
                }
                // Replaces any click listener on the field view, so tapping the field also leads
                // to the edit page.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openEditPage(module, textFieldName);
                    }
                });
                btnUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openEditPage(module, textFieldName);
                    }
                });
            }
        }
    }


    /**
     * Opens the account screen with PAGE_ID 3 and the section the fragment gives for module; every
     * call in this adapter passes module 6. The field name is kept in mTextFieldName.
     */
    private void openEditPage(int module, String textFieldName) {
        mTextFieldName = textFieldName;
        Intent intent = new Intent(myFamilyDialogFragment.getActivity(), MyAccountsActivity.class);
        intent.putExtra("PAGE_ID", 3);
        intent.putExtra("SECTION_ID", myFamilyDialogFragment.getPageSection(module));
        myFamilyDialogFragment.getActivity().startActivity(intent);
    }


    private void callDataAndBindAtPosition(String textFieldName, int selectedPos, String text) {
    }

    /**
     * Shows text as HTML in a full-width, title-less dialog with a plain-text heading and a close
     * button that dismisses it.
     */
    private void showPopup(String text, String heading) {

        final Dialog dialog = new Dialog(myFamilyDialogFragment.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.about_popup);

        // Copying the window's current attributes first keeps its other settings; only the width
        // and height are changed.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        TextView content = (TextView) dialog.findViewById(R.id.content);
        TextView headerText = (TextView) dialog.findViewById(R.id.header);
        TextView close =  dialog.findViewById(R.id.close);

        // Dialog view lookups here assume about_popup contains content, header and close ids.
        content.setText(Html.fromHtml(text));
        headerText.setText(heading);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
