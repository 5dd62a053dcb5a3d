/*
 * Binds a list of sister records into RecyclerView rows inside a family dialog fragment; each
 * record is a map of field names to strings. Each bind walks the record's entries and fills the
 * matching value views and their headings. It passes each value through setPermField, which shows
 * the value, a subscribe prompt or a family-details link, depending on the field and on the
 * fragment's checkPaidMember. Rows with more than eight shown views get an Expand/Collapse button
 * that toggles the views beyond the first eight. Taps on prompt or link fields come back to
 * onClick, which hands them to the fragment's viewContact.
 */
package com.renvofen.m4marry.Adapter;

import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.MyAccountsActivity;
import com.renvofen.m4marry.views.profileDetail.MyFamilyRoyaleDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The adapter is its own click listener: setPermField registers this instance on every prompt or
 * link field, so one listener handles taps from all rows.
 */
public class SisterRoyaleAdapter extends RecyclerView.Adapter<SisterRoyaleAdapter.MYHOLDER> implements View.OnClickListener {

    private HashMap<Integer, Object> familyDetails;
    private MyFamilyRoyaleDialogFragment myFamilyDialogFragment;
    /**
     * One map per row: the row's position indexes this list, and getItemCount returns its size, so
     * the adapter must be notified whenever the list changes.
     */
    private ArrayList<Map<String, String>> listSister;
    /**
     * Filled by the constructor with the theme's selectableItemBackground attribute, resolving
     * references because the last argument is true.
     */
    private TypedValue typedvalue;
    private String updateNow;
    private int colorOrange;
    private int black_lighter;
    private int icon_color;
    private int normal_txt_color;
    private String requestText;
    private String requestTextNormal;
    private String requestedText;
    private String requestValue;
    private String update = "update";
    private int SISTER = 3;
    /**
     * Set by openEditPage to the field name it was given.
     */
    private String mTextFieldName;
    private AlertDialog alertChannel;

    /**
     * Stores the three arguments as given and reads colors and strings from the fragment's
     * activity once. When the fragment or its activity is null, the colors stay 0 and the strings
     * and typedvalue stay null. The other methods still call the fragment's activity directly, so
     * binding needs the fragment attached at that time.
     */
    public SisterRoyaleAdapter(HashMap<Integer, Object> familyDetail,
                               MyFamilyRoyaleDialogFragment myFamilyDialogFragment,
                               ArrayList<Map<String, String>> listSister) {
        this.familyDetails = familyDetail;
        this.myFamilyDialogFragment = myFamilyDialogFragment;
        this.listSister = listSister;

        if (myFamilyDialogFragment != null && myFamilyDialogFragment.getActivity() != null) {
            this.colorOrange = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange);
            this.black_lighter = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.black_lighter);
            this.icon_color = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.icon_color);
            this.normal_txt_color = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.normal_txt_color);
            this.typedvalue = new TypedValue();
            myFamilyDialogFragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedvalue, true);
            this.updateNow = myFamilyDialogFragment.getActivity().getResources().getString(R.string.update_now_profile_detail);
            this.requestTextNormal = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added);
            this.requestText = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_request);
            this.requestedText = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_Requested);
            this.requestValue = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_value);
        }
    }

    @NonNull
    @Override
    public MYHOLDER onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; each new
        // row gets a MYHOLDER that caches its views.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.about_my_sister_item, parent, false);
        return new MYHOLDER(v);
    }

    /**
     * Fills one row from one record and decides which views show. fieldList collects each present
     * field's value view and heading, in the order the keys are met, keyed by the view's toString.
     * The LinkedHashMap keeps that order, and the eight-view cut below depends on it.
     */
    private void setViewValues(MYHOLDER holder, Map<String, String> stringStringMap) {
        HashMap<String, TextView> fieldList = new LinkedHashMap<>();
        // Every entry runs through all the branches. Each branch whose key does not match sets its
        // own value and heading GONE. So after the loop most views are hidden, and only the pass
        // over fieldList below shows the fields that were actually present. An empty map is walked
        // as a single entry with a blank key, so every view is still hidden.
        for (Map.Entry<String, String> entry : (stringStringMap.isEmpty() ? Collections.singletonMap("", "") : stringStringMap).entrySet()) {
            String value = entry.getValue();
            // Keys are matched exactly and case-sensitively; an unknown key matches no branch, so
            // for that entry the loop only hides views.
            String key = entry.getKey();

            // Marital status is the only field passed with formatHtml true, so it shows its value
            // rendered as HTML whether or not the member has paid.
            if (key.equals("married")) {
                // setPermField below replaces this text in every case, here with the value parsed
                // as HTML.
                holder.mEdmaritalStatus.setText(value.toString());
                fieldList.put(holder.mEdmaritalStatus.toString(), holder.mEdmaritalStatus);
                fieldList.put(holder.mEdmaritalStatusHead.toString(), holder.mEdmaritalStatusHead);
                setPermField(holder.mEdmaritalStatus, value, true, false);
                // The wrapping layout is made visible here; the else branch hides only the value
                // and heading views, not the layout.
                holder.mMaritalStatusLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdmaritalStatusHead.setVisibility(View.GONE);
                holder.mEdmaritalStatus.setVisibility(View.GONE);
            }
            if (key.equals("name")) {
                holder.mEdsisterName.setText(value);
                fieldList.put(holder.mEdsisterName.toString(), holder.mEdsisterName);
                fieldList.put(holder.mEdsisterNameHead.toString(), holder.mEdsisterNameHead);
                // Name is a plain field: paid members see the value, others get the orange
                // subscribe prompt that routes taps to onClick.
                setPermField(holder.mEdsisterName, value, false, false);
                holder.mNameLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdsisterName.setVisibility(View.GONE);
                holder.mEdsisterNameHead.setVisibility(View.GONE);
            }
            if (key.equals("education")) {
                holder.mEdsisterEducation.setText(value);
                fieldList.put(holder.mEdsisterEducation.toString(), holder.mEdsisterEducation);
                setPermField(holder.mEdsisterEducation, value, false, false);
                fieldList.put(holder.mEdsisterEducationHead.toString(), holder.mEdsisterEducationHead);
                holder.mEducationLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdsisterEducation.setVisibility(View.GONE);
                holder.mEdsisterEducationHead.setVisibility(View.GONE);
            }
            if (key.equals("company")) {
                holder.mEdsisterCmpnyLoc.setText(value);
                fieldList.put(holder.mEdsisterCmpnyLoc.toString(), holder.mEdsisterCmpnyLoc);
                fieldList.put(holder.mEdsisterCmpnyLocHead.toString(), holder.mEdsisterCmpnyLocHead);
                // Company is a link field (navigateToMinFam true): its value is never shown, and
                // the text becomes the view-family-details or subscribe string, always orange and
                // clickable.
                setPermField(holder.mEdsisterCmpnyLoc, value, false, true);
                holder.mCompanynameLocationLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdsisterCmpnyLoc.setVisibility(View.GONE);
                holder.mEdsisterCmpnyLocHead.setVisibility(View.GONE);
            }

            if (key.equals("aboutSibling")) {
                holder.mEdfewsister.setText(value);
                fieldList.put(holder.mEdfewsister.toString(), holder.mEdfewsister);
                fieldList.put(holder.mEdfewsisterHead.toString(), holder.mEdfewsisterHead);
                setPermField(holder.mEdfewsister, value, false, false);
                holder.mFewWordsAboutMySisterLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdfewsister.setVisibility(View.GONE);
                holder.mEdfewsisterHead.setVisibility(View.GONE);
            }
            if (key.equals("designation")) {
                holder.mEdsisterdegn.setText(value);
                fieldList.put(holder.mEdsisterdegn.toString(), holder.mEdsisterdegn);
                fieldList.put(holder.mEdsisterdegnHead.toString(), holder.mEdsisterdegnHead);
                setPermField(holder.mEdsisterdegn, value, false, false);
                holder.mDesignationLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdsisterdegn.setVisibility(View.GONE);
                holder.mEdsisterdegnHead.setVisibility(View.GONE);
            }

            if (key.equals("spouseName")) {
                holder.mEdBroinlawname.setText(value);
                fieldList.put(holder.mEdBroinlawname.toString(), holder.mEdBroinlawname);
                fieldList.put(holder.mEdBroinlawnameHead.toString(), holder.mEdBroinlawnameHead);
                setPermField(holder.mEdBroinlawname, value, false, false);
                holder.mBrotherInLawNameLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdBroinlawname.setVisibility(View.GONE);
                holder.mEdBroinlawnameHead.setVisibility(View.GONE);
            }

            if (key.equals("spouseFamilyName")) {
                holder.mEdBroinlawfamname.setText(value);
                fieldList.put(holder.mEdBroinlawfamname.toString(), holder.mEdBroinlawfamname);
                fieldList.put(holder.mEdBroinlawfamnameHead.toString(), holder.mEdBroinlawfamnameHead);
                // Like company, the spouse family name is a link field, so its own value is
                // replaced by the link string.
                setPermField(holder.mEdBroinlawfamname, value, false, true);
                holder.mBrotherInLawFamilyNameLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdBroinlawfamname.setVisibility(View.GONE);
                holder.mEdBroinlawfamnameHead.setVisibility(View.GONE);
            }

            if (key.equals("aboutSpouse")) {
                holder.mEdfewBroinlaw.setText(value);
                fieldList.put(holder.mEdfewBroinlaw.toString(), holder.mEdfewBroinlaw);
                fieldList.put(holder.mEdfewBroinlawHead.toString(), holder.mEdfewBroinlawHead);
                setPermField(holder.mEdfewBroinlaw, value, false, false);
                holder.mFewWordsAboutMyBrotherInLawLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdfewBroinlaw.setVisibility(View.GONE);
                holder.mEdfewBroinlawHead.setVisibility(View.GONE);
            }

            if (key.equals("spouseEducation")) {
                holder.mEdBroinlawEducation.setText(value);
                fieldList.put(holder.mEdBroinlawEducation.toString(), holder.mEdBroinlawEducation);
                fieldList.put(holder.mEdBroinlawEducationHead.toString(), holder.mEdBroinlawEducationHead);
                setPermField(holder.mEdBroinlawEducation, value, false, false);
                holder.mBrotherInLawEducationLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdBroinlawEducation.setVisibility(View.GONE);
                holder.mEdBroinlawEducationHead.setVisibility(View.GONE);
            }

            if (key.equals("spouseCompany")) {
                holder.mEdBroinlawCmpny.setText(value);
                fieldList.put(holder.mEdBroinlawCmpny.toString(), holder.mEdBroinlawCmpny);
                fieldList.put(holder.mEdBroinlawCmpnyhead.toString(), holder.mEdBroinlawCmpnyhead);
                // Spouse company is the third link field and also loses its value to the link
                // string.
                setPermField(holder.mEdBroinlawCmpny, value, false, true);
                holder.mBrotherInLawCompanyNameLocationLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdBroinlawCmpny.setVisibility(View.GONE);
                holder.mEdBroinlawCmpnyhead.setVisibility(View.GONE);
            }

            if (key.equals("spouseDesignation")) {
                holder.mEdBroinlawDesignation.setText(value);
                fieldList.put(holder.mEdBroinlawDesignation.toString(), holder.mEdBroinlawDesignation);
                fieldList.put(holder.mEdBroinlawDesignationHead.toString(), holder.mEdBroinlawDesignationHead);
                setPermField(holder.mEdBroinlawDesignation, value, false, false);
                holder.mBrotherInLawDesignationLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdBroinlawDesignation.setVisibility(View.GONE);
                holder.mEdBroinlawDesignationHead.setVisibility(View.GONE);
            }
        }
        // The same map as fieldList under a final name, captured by the click listener below.
        final HashMap<String, TextView> visibleViews = fieldList;

        // With more than eight views, only the first eight are shown until the user expands
        if (visibleViews.size() > 8) {

            holder.mExpandbuttonsister.setVisibility(View.VISIBLE);
            // The button starts collapsed on every bind, so a reused row always returns to the
            // Expand state.
            holder.mExpandbuttonsister.setText("Expand");
            setvisibility(visibleViews);
            // A new listener is set on each bind and replaces the previous one, so it always works
            // on this bind's views.
            holder.mExpandbuttonsister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state lives only in the button's label: the literal Expand, compared
                    // ignoring case, means the row is currently collapsed.
                    if (holder.mExpandbuttonsister.getText().toString().equalsIgnoreCase("Expand")) {
                        holder.mExpandbuttonsister.setText("Collapse");
                        // Expanding shows every collected view, headings included.
                        for (Map.Entry<String, TextView> entry : visibleViews.entrySet()) {
                            TextView v1 = entry.getValue();
                            v1.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.mExpandbuttonsister.setText("Expand");
                        setvisibility(visibleViews);
                    }
                }
            });

        } else {
            // With eight or fewer views there is no button, and everything collected is shown.
            holder.mExpandbuttonsister.setVisibility(View.GONE);
            for (Map.Entry<String, TextView> entry : visibleViews.entrySet()) {
                TextView v1 = entry.getValue();
                v1.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shows the first eight entries of the map in iteration order and hides the rest, since counts
     * 0 to 7 pass the check. With ten entries, indexes 8 and 9 (the last field's value and
     * heading) are hidden. This relies on the insertion order of the LinkedHashMap built in
     * setViewValues.
     */
    private void setvisibility(HashMap<String,TextView> mapList)
    {
        int count = 0;

        for (Map.Entry entry : mapList.entrySet()) {
            if (count <= 7) {
                TextView v1 = (TextView) entry.getValue();
                v1.setVisibility(View.VISIBLE);
            } else {
                TextView v1 = (TextView) entry.getValue();
                v1.setVisibility(View.GONE);
            }
            count++;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MYHOLDER holder, int position) {
        // Binds the record first, then the heading, which uses the 1-based position: position 0
        // shows the about_my_sister string, a space and 1. The fragment's activity must be
        // non-null here.
        setViewValues(holder, listSister.get(position));
        holder.mAboutsisterHeadText.setText(myFamilyDialogFragment.getActivity().getResources()
                .getString(R.string.about_my_sister) + " " + String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size, so an empty list shows no rows.
        return listSister.size();
    }

    /**
     * Looks up every view of the row once at creation, so binds do no findViewById. Each value
     * view has a matching Head view and a wrapping LinearLayout.
     */
    public class MYHOLDER extends RecyclerView.ViewHolder {
        private MaterialTextView mAboutsisterHeadText, mEdmaritalStatusHead, mEdmaritalStatus, mEdsisterNameHead, mEdsisterName, mEdsisterEducationHead,
                mEdsisterEducation, mEdsisterCmpnyLocHead, mEdsisterCmpnyLoc, mEdfewsisterHead, mEdfewsister, mEdsisterdegnHead, mEdsisterdegn, mEdBroinlawnameHead,
                mEdBroinlawname, mEdBroinlawfamnameHead, mEdBroinlawfamname, mEdfewBroinlawHead, mEdfewBroinlaw, mEdBroinlawEducationHead, mEdBroinlawEducation,
                mEdBroinlawCmpnyhead, mEdBroinlawCmpny, mEdBroinlawDesignationHead, mEdBroinlawDesignation;

        private MaterialButton mExpandbuttonsister;

        private LinearLayout mMaritalStatusLayout, mNameLayout, mEducationLayout, mCompanynameLocationLayout,
                mFewWordsAboutMySisterLayout, mDesignationLayout, mBrotherInLawNameLayout, mBrotherInLawFamilyNameLayout,
                mFewWordsAboutMyBrotherInLawLayout, mBrotherInLawEducationLayout, mBrotherInLawCompanyNameLocationLayout,
                mBrotherInLawDesignationLayout;

        public MYHOLDER(View itemView) {
            super(itemView);
            mAboutsisterHeadText = itemView.findViewById(R.id.aboutsisterHeadText);
            mEdmaritalStatusHead = itemView.findViewById(R.id.EdmaritalStatusHead);
            mEdmaritalStatus = itemView.findViewById(R.id.EdmaritalStatus);
            mEdsisterNameHead = itemView.findViewById(R.id.EdsisterNameHead);
            mEdsisterName = itemView.findViewById(R.id.EdsisterName);
            mEdsisterEducationHead = itemView.findViewById(R.id.EdsisterEducationHead);
            mEdsisterEducation = itemView.findViewById(R.id.EdsisterEducation);
            mEdsisterCmpnyLocHead = itemView.findViewById(R.id.EdsisterCmpnyLocHead);
            mEdsisterCmpnyLoc = itemView.findViewById(R.id.EdsisterCmpnyLoc);
            mEdfewsisterHead = itemView.findViewById(R.id.EdfewsisterHead);
            mEdfewsister = itemView.findViewById(R.id.Edfewsister);
            mEdsisterdegnHead = itemView.findViewById(R.id.EdsisterdegnHead);
            mEdsisterdegn = itemView.findViewById(R.id.Edsisterdegn);
            mEdBroinlawnameHead = itemView.findViewById(R.id.EdBroinlawnameHead);
            mEdBroinlawname = itemView.findViewById(R.id.EdBroinlawname);
            mEdBroinlawfamnameHead = itemView.findViewById(R.id.EdBroinlawfamnameHead);
            mEdBroinlawfamname = itemView.findViewById(R.id.EdBroinlawfamname);
            mEdfewBroinlawHead = itemView.findViewById(R.id.EdfewBroinlawHead);
            mEdfewBroinlaw = itemView.findViewById(R.id.EdfewBroinlaw);
            mEdBroinlawEducationHead = itemView.findViewById(R.id.EdBroinlawEducationHead);
            mEdBroinlawEducation = itemView.findViewById(R.id.EdBroinlawEducation);
            mEdBroinlawCmpnyhead = itemView.findViewById(R.id.EdBroinlawCmpnyhead);
            mEdBroinlawCmpny = itemView.findViewById(R.id.EdBroinlawCmpny);
            mEdBroinlawDesignationHead = itemView.findViewById(R.id.EdBroinlawDesignationHead);
            mEdBroinlawDesignation = itemView.findViewById(R.id.EdBroinlawDesignation);
            mExpandbuttonsister = itemView.findViewById(R.id.expandbuttonsister);

            mMaritalStatusLayout = itemView.findViewById(R.id.marital_status_layout);
            mNameLayout = itemView.findViewById(R.id.name_layout);
            mEducationLayout = itemView.findViewById(R.id.education_layout);
            mCompanynameLocationLayout = itemView.findViewById(R.id.companyname_location_layout);
            mFewWordsAboutMySisterLayout = itemView.findViewById(R.id.few_words_about_my_sister_layout);
            mDesignationLayout = itemView.findViewById(R.id.designation_layout);
            mBrotherInLawNameLayout = itemView.findViewById(R.id.brother_in_law_name_layout);
            mBrotherInLawFamilyNameLayout = itemView.findViewById(R.id.brother_in_law_family_name_layout);
            mFewWordsAboutMyBrotherInLawLayout = itemView.findViewById(R.id.few_words_about_my_brother_in_law_layout);
            mBrotherInLawEducationLayout = itemView.findViewById(R.id.brother_in_law_education_layout);
            mBrotherInLawCompanyNameLocationLayout = itemView.findViewById(R.id.brother_in_law_company_name_location_layout);
            mBrotherInLawDesignationLayout = itemView.findViewById(R.id.brother_in_law_designation_layout);
        }

    }

    /**
     * Chooses what a field shows, in three cases. With formatHtml, the value is rendered as HTML
     * whatever the membership. With navigateToMinFam, the value is always replaced by a link
     * string, view_family_details for paid members and the subscribe string otherwise, colored
     * orange and clickable. Otherwise paid members see the value as HTML and others see the
     * orange, clickable subscribe string.
     */
    private void setPermField(MaterialTextView field, String value, boolean formatHtml, boolean navigateToMinFam) {
        // Both strings are read from resources on every call, through the fragment's activity.
        String view_family_details = myFamilyDialogFragment.getActivity().getResources().getString(R.string.view_family_details);
        String subscribe = myFamilyDialogFragment.getActivity().getResources().getString(R.string.subscribe_to_view_family_details);
        if (formatHtml) {
            field.setText(Html.fromHtml(value));
        } else {
            if (navigateToMinFam) {
                field.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));
                field.setOnClickListener(this);
                // Membership is checked on each call, so a change shows up after the next bind.
                if (myFamilyDialogFragment.checkPaidMember()) {
                    field.setText(Html.fromHtml(view_family_details));
                } else {
                    field.setText(Html.fromHtml(subscribe));
                }
            } else {
                if (myFamilyDialogFragment.checkPaidMember()) {
                    field.setText(Html.fromHtml(value));
                } else {
                    field.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));
                    field.setOnClickListener(this);
                    field.setText(Html.fromHtml(subscribe));
                }
            }
        }
    }

    /**
     * Opens MyAccountsActivity with a fixed PAGE_ID of 3; pageId only selects the SECTION_ID
     * through the fragment's getPageSection. The field name is kept in mTextFieldName before the
     * activity starts.
     */
    private void openEditPage(int pageId, String mFieldName) {
        mTextFieldName = mFieldName;
        Intent mIntent = new Intent(myFamilyDialogFragment.getActivity(), MyAccountsActivity.class);
        mIntent.putExtra("PAGE_ID", 3);
        mIntent.putExtra("SECTION_ID", myFamilyDialogFragment.getPageSection(pageId));
        myFamilyDialogFragment.getActivity().startActivity(mIntent);
    }

    /**
     * Reached only from views that setPermField registered, that is, prompt or link fields. Each
     * listed id goes to the fragment's viewContact with the category family, passing the tapped
     * view; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.EdmaritalStatus:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdsisterName:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdsisterEducation:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdsisterCmpnyLoc:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.Edfewsister:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.Edsisterdegn:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawname:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.Edsisterfacebook:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawfamname:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdfewBroinlaw:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawEducation:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawCmpny:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawDesignation:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
        }
    }
}
