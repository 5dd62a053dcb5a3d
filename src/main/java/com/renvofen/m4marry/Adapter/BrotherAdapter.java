/*
 * RecyclerView adapter for a family-details dialog that lists a member's brothers, each entry a
 * map from field key to value, one card per entry. Binding hides all twelve rows of a card, then
 * reveals a row for each recognised key and fills it through setPermField. setPermField shows the
 * value or a subscribe prompt depending on paidMember, and sends taps to the fragment's
 * viewContact. A card with more than eight rows gets an Expand/Collapse button that trims it to
 * four rows. setPermField_ and setUserFields build update and request prompts from userFields and
 * premEmptyFields, then open the account editing screen or ask the fragment to send a request.
 */
package com.renvofen.m4marry.Adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.MyAccountsActivity;
import com.renvofen.m4marry.views.profileDetail.MyFamilyDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

public class BrotherAdapter extends RecyclerView.Adapter<BrotherAdapter.MYHODER>  implements View.OnClickListener {
    /**
     * One map per card, in card order; getItemCount and onBindViewHolder read it directly, so it
     * must be non-null.
     */
    private ArrayList<Map<String, String>> listBrother;
    private String aboutFamily;

    /**
     * Stored by the constructor; no other code here reads it.
     */
    private HashMap<Integer, Object> familyDetails;
    /**
     * Chooses between showing a real value and a subscribe prompt in setPermField, and between
     * value and request texts in setPermField_.
     */
    private boolean paidMember;
    private MyFamilyDialogFragment myFamilyDialogFragment;
    /**
     * Keyed by field name; an entry holding a non-null "actionMsg" marks the field as needing an
     * update by the user.
     */
    private Map<String, Map<String, String>> userFields;
    /**
     * Keyed by field name; an entry's "actionType" picks which request or update prompt an empty
     * field shows.
     */
    private Map<String, Map<String, String>> premEmptyFields;
    /**
     * Colour values resolved once in the constructor; they stay 0 if the fragment had no activity
     * then.
     */
    private int colorOrange;
    private int normal_txt_color;
    private int icon_color;
    /**
     * Holds the theme's selectableItemBackground attribute; its resourceId gives clickable rows a
     * touch ripple.
     */
    private TypedValue typedvalue;
    /**
     * Prompt strings for empty premium fields; requestedText and requestValue are format strings
     * that take the capitalised action type.
     */
    private String requestedText;
    private String requestText;
    private String requestTextNormal;
    private String requestValue;
    /**
     * Keeps the confirmation dialog built for the most recent "request" tap.
     */
    private AlertDialog alertChannel;
    /**
     * Matched case-insensitively against a field's actionType to mean the user must edit the
     * field.
     */
    private String update = "update";
    private String updateNow;
    /**
     * Set by openEditPage to the field name that opened the editor.
     */
    private String mTextFieldName;
    private int BROTHER = 2;
    private int black_lighter;

    @Override
    public void onClick(View v) {
        // Each listed value view makes the same viewContact call with "family"; a view whose id is
        // not listed does nothing.
        switch (v.getId()) {
            case R.id.EdbrotherCmpnyLoc:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdfewBrother:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.Edbrotherdegn:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdSisinlawname:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdSisinlawfamname:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdfewSisinlaw:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBrotherEducation:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.Edbrotherfacebook:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdmaritalStatus:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBrotherName:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdSisinlawCmpny:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdSisinlawDesignation:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdSisinlawEducation:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
        }
    }

    /**
     * Caches every header, value, row layout and the expand button of one card, so binding does no
     * view lookups.
     */
    public class MYHODER extends RecyclerView.ViewHolder {
        private MaterialTextView mAboutbrotherHeadText, mEdmaritalStatusHead, mEdmaritalStatus, mEdBrotherNameHead, mEdBrotherName, mEdBrotherEducationHead, mEdBrotherEducation, mEdbrotherCmpnyLocHead, mEdbrotherCmpnyLoc, mEdfewbrotherHead, mEdfewBrother,
                mEdbrotherdegnHead, mEdbrotherdegn, mEdSisinlawnameHead, mEdSisinlawname, mEdSisinlawfamnameHead, mEdSisinlawfamname, mEdfewSisinlawHead, mEdfewSisinlaw,mEdSisinlawEducationHead,mEdSisinlawEducation,mEdSisinlawCmpnyhead,mEdSisinlawCmpny,mEdSisinlawDesignationHead,mEdSisinlawDesignation;
        private ConstraintLayout  mExpandLayoutBrother;
        private MaterialButton mExpandbuttonbrother;
        private LinearLayout mBrotherMaritalLayout, mBrotherNameLayout, mBrotherEducationLayout, mBrotherCompanyLayout, mAboutBrotherLayout, mBrotherDesiginationLayout , mSisterinlawNameLayout,
                mSisterinlawFamilynameLayout, mFew_wordsAboutSisterinlawLayout,mSisterinlawEducationLayout, mSisterinlawCompanynameLayout, mSisterinlawDesignationLayout;

        /**
         * Each field has a header view and a value view, and each row LinearLayout wraps one such
         * pair.
         */
        public MYHODER(View itemView) {
            super(itemView);
            mAboutbrotherHeadText = itemView.findViewById(R.id.aboutbrotherHeadText);
            mEdmaritalStatusHead = itemView.findViewById(R.id.EdmaritalStatusHead);
            mEdmaritalStatus = itemView.findViewById(R.id.EdmaritalStatus);
            mEdBrotherNameHead = itemView.findViewById(R.id.EdBrotherNameHead);
            mEdBrotherName = itemView.findViewById(R.id.EdBrotherName);
            mEdBrotherEducationHead = itemView.findViewById(R.id.EdBrotherEducationHead);
            mEdBrotherEducation = itemView.findViewById(R.id.EdBrotherEducation);
            mEdbrotherCmpnyLocHead = itemView.findViewById(R.id.EdbrotherCmpnyLocHead);
            mEdbrotherCmpnyLoc = itemView.findViewById(R.id.EdbrotherCmpnyLoc);
            mEdfewbrotherHead = itemView.findViewById(R.id.EdfewbrotherHead);
            mEdfewBrother = itemView.findViewById(R.id.EdfewBrother);
            mEdbrotherdegnHead = itemView.findViewById(R.id.EdbrotherdegnHead);
            mEdbrotherdegn = itemView.findViewById(R.id.Edbrotherdegn);
            mEdSisinlawnameHead = itemView.findViewById(R.id.EdSisinlawnameHead);
            mEdSisinlawname = itemView.findViewById(R.id.EdSisinlawname);
            mEdSisinlawfamnameHead = itemView.findViewById(R.id.EdSisinlawfamnameHead);
            mEdSisinlawfamname = itemView.findViewById(R.id.EdSisinlawfamname);
            mEdfewSisinlawHead = itemView.findViewById(R.id.EdfewSisinlawHead);
            mEdfewSisinlaw = itemView.findViewById(R.id.EdfewSisinlaw);
            mEdSisinlawEducationHead = itemView.findViewById(R.id.EdSisinlawEducationHead);
            mEdSisinlawEducation = itemView.findViewById(R.id.EdSisinlawEducation);
            mEdSisinlawCmpnyhead = itemView.findViewById(R.id.EdSisinlawCmpnyhead);
            mEdSisinlawCmpny = itemView.findViewById(R.id.EdSisinlawCmpny);
            mEdSisinlawDesignationHead = itemView.findViewById(R.id.EdSisinlawDesignationHead);
            mEdSisinlawDesignation = itemView.findViewById(R.id.EdSisinlawDesignation);
            mExpandbuttonbrother = itemView.findViewById(R.id.expandbuttonbrother);
            mBrotherMaritalLayout = itemView.findViewById(R.id.brother_marital__layout);
            mBrotherNameLayout = itemView.findViewById(R.id._brother_name_layout);
            mBrotherEducationLayout = itemView.findViewById(R.id._brother_education_layout);
            mBrotherCompanyLayout = itemView.findViewById(R.id._brother_company_layout);
            mAboutBrotherLayout = itemView.findViewById(R.id.about_brother_layout);
            mBrotherDesiginationLayout = itemView.findViewById(R.id._brother_desigination_layout);
            mSisterinlawNameLayout = itemView.findViewById(R.id.sisterinlaw_name_layout);
            mSisterinlawFamilynameLayout = itemView.findViewById(R.id.sisterinlaw_familyname_layout);
            mFew_wordsAboutSisterinlawLayout = itemView.findViewById(R.id.few_words_about_sisterinlaw_layout);
            mSisterinlawEducationLayout = itemView.findViewById(R.id.sisterinlaw_education_layout);
            mSisterinlawCompanynameLayout = itemView.findViewById(R.id.sisterinlaw_companyname_layout);
            mSisterinlawDesignationLayout = itemView.findViewById(R.id.sisterinlaw_designation_layout);
        }
    }

    /**
     * The maps and list are kept by reference, so updateData's clear() empties the instances the
     * caller passed in.
     */
    public BrotherAdapter(HashMap<Integer, Object> familyDetails, Map<String, Map<String, String>> userFields, Map<String, Map<String, String>> premEmptyFields, boolean paidMember, MyFamilyDialogFragment myFamilyDialogFragment, ArrayList<Map<String, String>> listBrother) {
        this.familyDetails = familyDetails;
        this.userFields = userFields;
        this.premEmptyFields = premEmptyFields;
        this.paidMember = paidMember;
        this.myFamilyDialogFragment = myFamilyDialogFragment;
        // Resources are read only when the fragment is attached to an activity; if not, the
        // colours stay 0 and the strings stay null.
        if (this.myFamilyDialogFragment != null && myFamilyDialogFragment.getActivity() != null) {
            this.colorOrange = this.myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange);
            this.black_lighter = this.myFamilyDialogFragment.getActivity().getResources().getColor(R.color.black_lighter);
            this.icon_color = this.myFamilyDialogFragment.getActivity().getResources().getColor(R.color.icon_color);
            this.normal_txt_color = this.myFamilyDialogFragment.getActivity().getResources().getColor(R.color.normal_txt_color);
            this.typedvalue = new TypedValue();
            // Fills typedvalue with the theme's selectable background so setPermField_ can give
            // rows a ripple.
            this.myFamilyDialogFragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedvalue, true);
            this.updateNow = myFamilyDialogFragment.getActivity().getResources().getString(R.string.update_now_profile_detail);
            this.requestTextNormal = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added);
            this.requestText = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_request);
            this.requestedText = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_Requested);
            this.requestValue = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_value);
        }
        this.aboutFamily = aboutFamily;
        this.listBrother = listBrother;
    }

    @NonNull
    @Override
    public MYHODER onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing the parent lets the layout params resolve, and attachToRoot false leaves
        // attaching the view to RecyclerView.
        View view = inflater.inflate(R.layout.about_mybrother_item, viewGroup, false);
        return new MYHODER(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrotherAdapter.MYHODER holder,  int position) {
       // Entry maps are taken by adapter position, so the first brother fills the first card.
       Map<String, String> sisterUserFields = listBrother.get(position);
        setViewValues(holder, sisterUserFields);
        // Numbers cards from one: position 0 shows the about-my-brother heading followed by " 1".
        holder.mAboutbrotherHeadText.setText(myFamilyDialogFragment.getActivity().getResources().getString(R.string.about_my_brother)
                + " " + String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        // One card per brother entry; an empty list shows no cards.
        return listBrother.size();
    }

    public void updateData(ProfileDetailsGson profileDetailsGson) {
        // The old collections are cleared before the fields are pointed at the new ones, so any
        // other holder of the old instances sees them empty.
        this.premEmptyFields.clear();
        this.userFields.clear();
        this.listBrother.clear();
        this.premEmptyFields = profileDetailsGson.getPremEmptyFieldsData().getProfile();
        this.userFields = profileDetailsGson.getPremEmptyFieldsData().getUser();
        this.listBrother = profileDetailsGson.getProfileDetails().getSiblings().getBrothers();
        // Rebinds every card against the new list and maps.
        notifyDataSetChanged();
    }

    /**
     * Walks the brother's entries and shows one row per known key, in the order the entry map
     * iterates. Unknown keys are skipped. A row whose key is absent is hidden.
     */
    private void setViewValues(MYHODER holder, Map<String, String> sisterUserFields) {
        // A LinkedHashMap keeps the insertion order of the shown rows, which setvisibility uses to
        // pick the first four. It is keyed by each layout's toString, and the map's size counts
        // the rows shown.
        HashMap<String, LinearLayout> map = new LinkedHashMap<>();
        // Hiding every row first clears leftovers from a recycled holder that last showed a
        // different brother.
        for (LinearLayout row : new LinearLayout[]{holder.mBrotherMaritalLayout, holder.mBrotherNameLayout, holder.mBrotherEducationLayout, holder.mBrotherCompanyLayout, holder.mAboutBrotherLayout, holder.mBrotherDesiginationLayout,
                holder.mSisterinlawNameLayout, holder.mSisterinlawFamilynameLayout, holder.mFew_wordsAboutSisterinlawLayout, holder.mSisterinlawEducationLayout, holder.mSisterinlawCompanynameLayout, holder.mSisterinlawDesignationLayout}) {
            row.setVisibility(View.GONE);
        }
        // Map keys are unique, so each row is added at most once and the map size is at most
        // twelve.
        for (Map.Entry<String, String> entry : sisterUserFields.entrySet()) {
            String value = entry.getValue();
            String key = entry.getKey();
            // Marital status is the only field rendered as HTML from its value whatever the
            // membership; the other fields follow the paid and location rules.
            if (key.equals("married")) {
                map.put(holder.mBrotherMaritalLayout.toString(), holder.mBrotherMaritalLayout);
                holder.mBrotherMaritalLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdmaritalStatus, value, true, false);
            }
            if (key.equals("name")) {
                map.put(holder.mBrotherNameLayout.toString(), holder.mBrotherNameLayout);
                holder.mBrotherNameLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdBrotherName, value, false, false);
            }
            if (key.equals("education")) {
                map.put(holder.mBrotherEducationLayout.toString(), holder.mBrotherEducationLayout);
                holder.mBrotherEducationLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdBrotherEducation, value, false, false);
            }
            if (key.equals("company")) {
                map.put(holder.mBrotherCompanyLayout.toString(), holder.mBrotherCompanyLayout);
                holder.mBrotherCompanyLayout.setVisibility(View.VISIBLE);
                // The company, spouse family name and spouse company rows take the location path,
                // which never shows the value itself, only a view or subscribe prompt.
                setPermField(holder.mEdbrotherCmpnyLoc, value, false, true);
            }
            if (key.equals("aboutSibling")) {
                map.put(holder.mAboutBrotherLayout.toString(), holder.mAboutBrotherLayout);
                holder.mAboutBrotherLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdfewBrother, value, false, false);
            }
            if (key.equals("designation")) {
                map.put(holder.mBrotherDesiginationLayout.toString(), holder.mBrotherDesiginationLayout);
                holder.mBrotherDesiginationLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdbrotherdegn, value, false, false);
            }
            if (key.equals("spouseName")) {
                map.put(holder.mSisterinlawNameLayout.toString(), holder.mSisterinlawNameLayout);
                holder.mSisterinlawNameLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdSisinlawname, value, false, false);
            }
            if (key.equals("spouseFamilyName")) {
                map.put(holder.mSisterinlawFamilynameLayout.toString(), holder.mSisterinlawFamilynameLayout);
                holder.mSisterinlawFamilynameLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdSisinlawfamname, value, false, true);
            }
            if (key.equals("aboutSpouse")) {
                map.put(holder.mFew_wordsAboutSisterinlawLayout.toString(), holder.mFew_wordsAboutSisterinlawLayout);
                holder.mFew_wordsAboutSisterinlawLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdfewSisinlaw, value, false, false);
            }
            if (key.equals("spouseEducation")) {
                map.put(holder.mSisterinlawEducationLayout.toString(), holder.mSisterinlawEducationLayout);
                holder.mSisterinlawEducationLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdSisinlawEducation, value, false, false);
            }
            if (key.equals("spouseCompany")) {
                map.put(holder.mSisterinlawCompanynameLayout.toString(), holder.mSisterinlawCompanynameLayout);
                holder.mSisterinlawCompanynameLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdSisinlawCmpny, value, false, true);
            }
            if (key.equals("spouseDesignation")) {
                map.put(holder.mSisterinlawDesignationLayout.toString(), holder.mSisterinlawDesignationLayout);
                holder.mSisterinlawDesignationLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdSisinlawDesignation, value, false, false);
            }
        }
        // The collapse control appears only when nine to twelve rows are shown. For example, 10
        // shown rows start collapsed with the button reading "Expand" and rows one to four
        // visible.
        if (map.size() > 8) {
            holder.mExpandbuttonbrother.setVisibility(View.VISIBLE);
            holder.mExpandbuttonbrother.setText("Expand");
            this.setvisibility(map);
            // A fresh listener each bind captures this card's map, so a recycled holder toggles
            // only its current rows.
            holder.mExpandbuttonbrother.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's own label carries the state: "Expand" shows every mapped row
                    // and becomes "Collapse"; otherwise it trims back to four rows.
                    if (holder.mExpandbuttonbrother.getText().toString()
                            .equalsIgnoreCase("Expand")) {
                        holder.mExpandbuttonbrother.setText("Collapse");
                        for (Map.Entry<String, LinearLayout> entry : map.entrySet()) {
                            entry.getValue().setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.mExpandbuttonbrother.setText("Expand");
                        setvisibility(map);
                    }
                }
            });
        } else {
            // With eight or fewer rows the button is hidden and every mapped row stays visible.
            holder.mExpandbuttonbrother.setVisibility(View.GONE);
            for (Map.Entry<String, LinearLayout> entry : map.entrySet()) {
                entry.getValue().setVisibility(View.VISIBLE);
            }

        }
    }

    // Shows the first four rows and hides the rest.
    private void setvisibility(HashMap<String, LinearLayout> map) {
        int i = 0;
        for (Map.Entry<String, LinearLayout> entry : map.entrySet()) {
            // Indices 0 to 3 stay visible; with 10 entries, indices 4 to 9 become GONE.
            if (i <= 3) {
                entry.getValue().setVisibility(View.VISIBLE);
            } else {
                entry.getValue().setVisibility(View.GONE);
            }
            i++;
        }
    }

    /**
     * isHtml wins over isLocation; only when both are false does paidMember decide whether the
     * value itself appears.
     */
    private void setPermField(final MaterialTextView textview, String value, boolean isHtml, boolean isLocation) {
        // Both prompts are read from resources on every call; the location path and the unpaid
        // path show one of them in place of the value.
        String isContact = myFamilyDialogFragment.getActivity().getResources().getString(R.string.view_family_details);
        String contactDetail = myFamilyDialogFragment.getActivity().getResources().getString(R.string.subscribe_to_view_family_details);
        if (isHtml) {
            textview.setText(Html.fromHtml(value));
        } else if (isLocation) {
            textview.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));
            textview.setOnClickListener(this);
            if (paidMember) {
                textview.setText(Html.fromHtml(isContact));
            } else {
                textview.setText(Html.fromHtml(contactDetail));
            }
        } else {
            // For a non-location field a paid member sees the value as HTML; others get the
            // orange, tappable subscribe prompt instead.
            if (paidMember) {
                textview.setText(Html.fromHtml(value));
            } else {
                textview.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));
                textview.setOnClickListener(this);
                textview.setText(Html.fromHtml(contactDetail));
            }
        }
    }

    /**
     * Binds one field's row from its raw text and the two field maps. textField must be non-null,
     * since its length is read directly. displayText and premNonText are string resources, with -1
     * meaning leave the text unchanged. position and type are handed on to the fragment when a
     * request is confirmed.
     */
    private void setPermField_(final int sectionId, String textField, final String textFieldName, final TextView textview, final View view, int displayText, int premNonText, boolean isHtml, int position, int type) {
        // The row starts hidden; only the branches below that set VISIBLE show it, so an empty
        // field with no prem entry stays hidden.
        view.setVisibility(View.GONE);
        // Runs first so any action-message row from a previous bind is removed, and a new one is
        // added when userFields holds an actionMsg.
        setUserFields(true, sectionId, textField, textFieldName, textview, view, isHtml, position);
        boolean isUpdateText = false;
        // isUpdateText is true when the field's userFields entry holds a non-null actionMsg, even
        // an empty one.
        if (userFields != null && userFields.containsKey(textFieldName)) {
            Map<String, String> valueMap = userFields.get(textFieldName);
            if (valueMap != null && valueMap.containsKey("actionMsg")) {
                String value = valueMap.get("actionMsg");
                if (value != null) {
                    isUpdateText = true;
                }
            }
        }
        // The literal "nill" counts as no value, as does the empty string.
        if (textField.length() > 0 && !textField.equals("nill")) {
            textview.setTextColor(colorOrange);
            // A paid member with an HTML field sees the displayText resource in orange; a paid
            // member with a plain field sees the value in the normal text colour.
            if (paidMember) {
                if (isHtml) {
                    if (displayText != -1) {
                        TextUtil.setText(myFamilyDialogFragment.getActivity(), textview, displayText);
                    }
                } else {
                    textview.setTextColor(normal_txt_color);
                    textview.setText(Html.fromHtml(textField));
                }
            } else {
                // An unpaid member sees the update prompt when an action message is pending, and
                // otherwise the premNonText resource.
                if (isUpdateText) {
                    textview.setText(Html.fromHtml(updateNow));
                } else {
                    if (premNonText != -1) {
                        TextUtil.setText(myFamilyDialogFragment.getActivity(), textview, premNonText);
                    }
                }
            }

            // The comparison uses the update_now string resource; a match makes a tap open the
            // editor, and any other text routes taps to onClick with a ripple background.
            if (textview.getText().toString().equalsIgnoreCase(myFamilyDialogFragment.getActivity().getResources().getString(R.string.update_now))) {
                textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openEditPage(sectionId, textFieldName);
                    }
                });

            } else {
                textview.setOnClickListener(this);
                textview.setBackgroundResource(typedvalue.resourceId);
            }

            view.setVisibility(View.VISIBLE);
        } else {
            // Empty field: the row shows only if premEmptyFields has an entry for the name, and
            // its actionType chooses the prompt.
            Map<String, String> pMap = null;
            if (this.premEmptyFields != null && this.premEmptyFields.get(textFieldName) != null) {
                pMap = this.premEmptyFields.get(textFieldName);
            }
            // isPremiumField is true whenever pMap was found, because a non-null get means the map
            // holds the key.
            if (pMap != null) {
                if (!paidMember && isUpdateText) {
                    view.setVisibility(View.VISIBLE);
                    textview.setText(Html.fromHtml(updateNow));
                } else if (isPremiumField(textFieldName)) {
                    view.setVisibility(View.VISIBLE);
                    if (pMap.containsKey("actionType")) {
                        String actionType = pMap.get("actionType");
                        // A null or empty actionType leaves the row visible with its current text
                        // and no new listener.
                        if (actionType != null && !actionType.isEmpty()) {
                            // "update" shows the not-added text, and a tap opens the editor
                            // through the listener below.
                            if (actionType.equalsIgnoreCase(update)) {
                                textview.setText(Html.fromHtml(requestTextNormal));
                            } else if (actionType.equalsIgnoreCase("responded")) {
                                if (isUpdateText) {
                                    textview.setText(Html.fromHtml(updateNow));
                                } else {
                                    view.setVisibility(View.GONE);
                                }
                            } else {
                                // Capitalising only changes the label text; the request and
                                // requested checks ignore case, so they match either way.
                                if (M4MApplication.localize.equals("en")) {
                                    actionType = WordUtils.capitalize(actionType);
                                }
                                if (actionType.equalsIgnoreCase("request")) {
                                    textview.setText(Html.fromHtml(requestText));
                                } else if (actionType.equalsIgnoreCase("requested")) {
                                    // For example, an actionType of "requested" is formatted into
                                    // requestedText as "Requested".
                                    textview.setText(Html.fromHtml(String.format(requestedText, WordUtils.capitalize(actionType))));
                                } else {
                                    // Any other action type, for example "pending", is shown as
                                    // "Pending" inside the requestValue format.
                                    textview.setText(Html.fromHtml(String.format(requestValue, WordUtils.capitalize(actionType))));
                                }
                            }
                            // A copy is needed because the listener below captures it and must see
                            // the capitalised value.
                            final String finalActionType = actionType;
                            textview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Taps are ignored once the activity is gone or finishing, so
                                    // no dialog or Intent is built on a dead activity.
                                    if (myFamilyDialogFragment.getActivity() != null && !myFamilyDialogFragment.getActivity().isFinishing()) {
                                        // Opens the editor for "update", or when the row's text
                                        // reads "Update Now" regardless of action type.
                                        if (finalActionType.equalsIgnoreCase(update) || textview.getText().toString().equalsIgnoreCase("Update Now")) {
                                            openEditPage(sectionId, textFieldName);
                                        } else {
                                            if (finalActionType.equalsIgnoreCase("request")) {
                                                // "request" asks for confirmation; only YES calls
                                                // the fragment, and cancel just dismisses the
                                                // dialog.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(myFamilyDialogFragment.getActivity());
                                                builder.setMessage(myFamilyDialogFragment.getActivity().getResources().getString(R.string.are_you_sure_want_to_send_request));
                                                builder.setPositiveButton(myFamilyDialogFragment.getActivity().getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // The fragment is handed the field name, card
                                                        // position, action type and type so it can send the
                                                        // request and rebind that item.
                                                        myFamilyDialogFragment.callDataAndBindAtPosition(textFieldName, position, finalActionType, type);
                                                        dialog.dismiss();
                                                    }
                                                });
                                                builder.setNeutralButton(myFamilyDialogFragment.getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                alertChannel = builder.create();
                                                alertChannel.show();
                                            } else if (finalActionType.equalsIgnoreCase("requested")) {
                                                // A repeated tap on an already requested field only
                                                // shows a short toast.
                                                Toast.makeText(myFamilyDialogFragment.getActivity(), myFamilyDialogFragment.getActivity().getResources().getString(R.string.already_requested), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }

    }

    /**
     * True only when premEmptyFields is non-null, non-empty and holds the name.
     */
    private boolean isPremiumField(String textFieldName) {
        if (premEmptyFields != null && !premEmptyFields.isEmpty()) {
            if (premEmptyFields.containsKey(textFieldName))
                return true;
        }
        return false;
    }

    /**
     * True only when userFields is non-null, non-empty and holds the name.
     */
    private boolean isUserField(String textFieldName) {
        if (userFields != null && !userFields.isEmpty()) {
            if (userFields.containsKey(textFieldName))
                return true;
        }
        return false;
    }

    /**
     * True when the text is null, empty or "nill" and the name is in neither userFields nor
     * premEmptyFields.
     */
    private boolean isPremEmpty(String textField, String textFieldName) {
        return (textField == null || textField.isEmpty() || textField.equalsIgnoreCase("nill") || textField.length() <= 0)
                && !isPremiumField(textFieldName) && !isUserField(textFieldName);
    }

    /**
     * Attaches an action-message row below a field's row when userFields holds a non-empty
     * actionMsg for it. view must then sit in a ViewGroup parent, because the new row is inserted
     * into that parent.
     */
    private void setUserFields(boolean visibility, final int sectionId, String textField, final String textFieldName, TextView textview, View view, boolean isHtml, int position) {
        Map<String, String> valueMap = null;
        // The previously inserted message row is stored as a tag; removing it first keeps rebinds
        // from stacking duplicate message rows.
        Object oldAction = view.getTag(R.id.actionMessage);
        if (oldAction instanceof View && ((View) oldAction).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) oldAction).getParent()).removeView((View) oldAction);
        }
        // The tag is cleared even when no new message follows, so a stale reference is not removed
        // twice.
        view.setTag(R.id.actionMessage, null);
        if (userFields != null) {
            valueMap = userFields.get(textFieldName);
            if (valueMap != null && valueMap.containsKey("actionMsg")) {
                String value = valueMap.get("actionMsg");
                // A null or empty message adds nothing and leaves the row's visibility to the
                // caller.
                if (value != null && !value.isEmpty()) {
                    view.setVisibility(View.VISIBLE);
                    textview.setText(Html.fromHtml(updateNow));
                    View viewEdit = myFamilyDialogFragment.getLayoutInflater().inflate(R.layout.inflate_action_update, null);
                    TextView actionText = viewEdit.findViewById(R.id.actionMessage);
                    actionText.setText(Html.fromHtml("* " + value));
                    TextView updateButton = viewEdit.findViewById(R.id.updateNow);
                    // The message row goes at index + 1 so it sits directly under the field it
                    // refers to.
                    int index = ((ViewGroup) view.getParent()).indexOfChild(view);
                    ((ViewGroup) view.getParent()).addView(viewEdit, index + 1);
                    // Recording the new row lets the next call to setUserFields remove it.
                    view.setTag(R.id.actionMessage, viewEdit);
                    // The visibility flag overrides the VISIBLE set above; setPermField_ always
                    // passes true.
                    if (visibility) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                    // The field text and the message row's update button both open the editor for
                    // this section and field.
                    textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openEditPage(sectionId, textFieldName);
                        }
                    });
                    updateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openEditPage(sectionId, textFieldName);
                        }
                    });
                }
            }
        }
    }

    /**
     * Launches MyAccountsActivity for editing. The fragment's getPageSection maps displaySectionId
     * to the section extra.
     */
    private void openEditPage(int displaySectionId, String textField) {
        mTextFieldName = textField;
        Intent intent = new Intent(myFamilyDialogFragment.getActivity(), MyAccountsActivity.class);
        // The page id is fixed, and only the section extra varies between fields.
        intent.putExtra("PAGE_ID", 3);
        intent.putExtra("SECTION_ID", myFamilyDialogFragment.getPageSection(displaySectionId));
        myFamilyDialogFragment.getActivity().startActivity(intent);
    }
}
