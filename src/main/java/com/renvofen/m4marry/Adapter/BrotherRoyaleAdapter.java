/*
 * Shows one card per brother in a RecyclerView hosted by MyFamilyRoyaleDialogFragment, each card
 * built from a map of field keys to string values. On every bind, setViewValues walks that map,
 * collects the value and heading views for recognized keys, and passes each value view to
 * setPermField. setPermField shows the value, a subscribe prompt or a view-details prompt,
 * depending on the kind of field and on the fragment's checkPaidMember result. Gated views turn
 * orange and route taps through onClick to the fragment's viewContact. Cards with more than four
 * recognized fields get an Expand/Collapse button, and updateData swaps in a new brothers list and
 * rebinds every card.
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

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.MyAccountsActivity;
import com.renvofen.m4marry.views.profileDetail.MyFamilyRoyaleDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The adapter is also the click listener that setPermField attaches to gated fields, so the field
 * taps of all cards arrive at this one onClick method.
 */
public class BrotherRoyaleAdapter extends RecyclerView.Adapter<BrotherRoyaleAdapter.MYHODER> implements View.OnClickListener {


    /**
     * One map per brother, keyed by names such as name, education, company, spouseName or
     * aboutSpouse; keys not matched in setViewValues are ignored. The list is held by reference,
     * not copied.
     */
    private ArrayList<Map<String, String>> listBrother;

    /**
     * Set in the constructor only when the fragment is attached to an activity; otherwise they
     * keep their default value 0.
     */
    private int colorOrange;
    private int black_lighter;
    private int icon_color;
    private MyFamilyRoyaleDialogFragment myFamilyDialogFragment;
    private AlertDialog alertChannel;
    private String aboutFamily;
    private int BROTHER = 2;
    private String request_text;
    private String requested_text;
    private String value;
    /**
     * Holds the theme's selectableItemBackground, resolved once in the constructor from the
     * fragment's context.
     */
    private TypedValue typedvalue;
    private String updateNow;
    private int normal_txt_color;
    private String mTextFieldName;
    private String not_added_text;
    private String update = "update";
    private HashMap<Integer, Object> familyDetails;
    private boolean paidMember;


    /**
     * Reads colours and strings from the fragment's activity only when both the fragment and its
     * activity are non-null; otherwise those fields stay null or 0. The list argument is kept as
     * is, so later changes through updateData act on the caller's list object.
     */
    public BrotherRoyaleAdapter(HashMap<Integer, Object> familyDetails, MyFamilyRoyaleDialogFragment myFamilyDialogFragment, ArrayList<Map<String, String>> listBrother) {

        this.familyDetails = familyDetails;
        this.paidMember = this.paidMember;
        this.myFamilyDialogFragment = myFamilyDialogFragment;
        if (myFamilyDialogFragment != null && myFamilyDialogFragment.getActivity() != null) {
            this.colorOrange = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange);
            this.black_lighter = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.black_lighter);
            this.icon_color = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.icon_color);
            this.normal_txt_color = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.normal_txt_color);
            typedvalue = new TypedValue();
            // Uses getContext rather than getActivity, but it is reached only after the
            // getActivity null check above.
            myFamilyDialogFragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedvalue, true);
            this.updateNow = myFamilyDialogFragment.getActivity().getResources().getString(R.string.update_now_profile_detail);
            this.not_added_text = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added);
            this.request_text = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_request);
            this.requested_text = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_Requested);
            this.value = myFamilyDialogFragment.getActivity().getResources().getString(R.string.not_added_value);
        }
        this.aboutFamily = aboutFamily;
        this.listBrother = listBrother;
    }

    @Override
    public BrotherRoyaleAdapter.MYHODER onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself;
        // passing parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.about_mybrother_item, parent, false);
        return new BrotherRoyaleAdapter.MYHODER(view);
    }

    @Override
    public void onBindViewHolder(final BrotherRoyaleAdapter.MYHODER holder, int position) {

        // The list is read on every bind, so a list replaced by updateData takes effect on the
        // next bind.
        Map<String, String> data = listBrother.get(position);

        setViewValues(holder, data);
        // Headings are numbered from one, so position 0 gets the about_my_brother text followed by
        // " 1". This line and setPermField call getActivity without a null check, so
        // binding needs the fragment attached to its activity.
        holder.mAboutbrotherHeadText.setText(myFamilyDialogFragment.getActivity().getResources().getString(R.string.about_my_brother) + " " + String.valueOf(position + 1));

    }

    @Override
    public int getItemCount() {
        // Fails if listBrother is null, so the list given to the constructor or taken in
        // updateData must be a real list.
        return listBrother.size();
    }

    /**
     * Every case makes the same call, so a tap on any of the twelve listed ids forwards the view
     * to viewContact with "family", and other ids do nothing. setPermField is where the listener
     * is attached, and it never attaches it on the marital path, so the EdmaritalStatus case is
     * reached only if other code registers this adapter on that view.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.EdBrotherEducation:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.EdmaritalStatus:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.EdBrotherName:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.EdfewBrother:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.EdbrotherCmpnyLoc:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.Edbrotherdegn:
                myFamilyDialogFragment.viewContact(view, "family");
                break;


            case R.id.EdSisinlawEducation:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.EdfewSisinlaw:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.EdSisinlawname:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.EdSisinlawfamname:
                myFamilyDialogFragment.viewContact(view, "family");

                break;
            case R.id.EdSisinlawDesignation:
                myFamilyDialogFragment.viewContact(view, "family");
                break;
            case R.id.EdSisinlawCmpny:
                myFamilyDialogFragment.viewContact(view, "family");

                break;

        }
    }

    /**
     * Empties the list held now, which may be the caller's original list, then keeps the brothers
     * list from the response by reference and rebinds every row.
     */
    public void updateData(ProfileDetailsGson profileDetails) {
        listBrother.clear();
        listBrother = profileDetails.getProfileDetails().getSiblings().getBrothers();
        // notifyDataSetChanged rebinds every card instead of only changed ones, which is needed
        // because the whole list is replaced.
        this.notifyDataSetChanged();
    }


    /**
     * Fills one card from one brother's map. The value and heading views of each recognized key go
     * into map, and the pass after the loop decides their final visibility.
     */
    private void setViewValues(final MYHODER holder, Map<String, String> data) {

        // A LinkedHashMap keeps insertion order, which setvisibility relies on to show the first
        // eight views. Keys are the views' toString values, so each view instance gets its own
        // entry.
        final HashMap<String, TextView> map = new LinkedHashMap<>();

        // An empty data map is walked as a single entry with a blank key, so every field is
        // still hidden on a recycled holder.
        Set<Map.Entry<String, String>> entries = (data.isEmpty() ? Collections.singletonMap("", "") : data).entrySet();
        // Every if/else below runs for every entry: the field whose key matches is filled and
        // recorded, and every other field is set GONE. Example: with keys name then education, the
        // first pass hides the education views and the second hides the name views, but both pairs
        // are in map, so the pass after the loop shows all four views again.
        for (Map.Entry<String, String> entry : entries) {

            String value = entry.getValue();
            String key = entry.getKey();

            // Marital status goes to setPermField with marital true, so its value is shown as HTML
            // whatever the member's paid state.
            if (key.equals("married")) {
                holder.mEdmaritalStatus.setVisibility(View.VISIBLE);
                map.put(holder.mEdmaritalStatus.toString(), holder.mEdmaritalStatus);
                map.put(holder.mEdmaritalStatusHead.toString(), holder.mEdmaritalStatusHead);

                setPermField(holder.mEdmaritalStatus, value, true, false);
                holder.mBrotherMaritalLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mEdmaritalStatus.setVisibility(View.GONE);
                holder.mEdmaritalStatusHead.setVisibility(View.GONE);
            }
            if (key.equals("name")) {
                // setPermField replaces this text, either with the value as HTML or with a prompt.
                holder.mEdBrotherName.setText(value);
                map.put(holder.mEdBrotherName.toString(), holder.mEdBrotherName);
                map.put(holder.mEdBrotherNameHead.toString(), holder.mEdBrotherNameHead);
                setPermField(holder.mEdBrotherName, value, false, false);
                // The row containers are only ever set VISIBLE in this method, so hiding a field
                // relies on its text views being set GONE.
                holder.mBrotherNameLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.mEdBrotherName.setVisibility(View.GONE);
                holder.mEdBrotherNameHead.setVisibility(View.GONE);
            }
            if (key.equals("education")) {
                holder.mEdBrotherEducation.setText(value);
                map.put(holder.mEdBrotherEducation.toString(), holder.mEdBrotherEducation);
                map.put(holder.mEdBrotherEducationHead.toString(), holder.mEdBrotherEducationHead);
                setPermField(holder.mEdBrotherEducation, value, false, false);
                holder.mBrotherEducationLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.mEdBrotherEducation.setVisibility(View.GONE);
                holder.mEdBrotherEducationHead.setVisibility(View.GONE);
            }
            if (key.equals("company")) {
                // Company counts as a non-immediate field, so setPermField never shows its value,
                // only a subscribe or view-details prompt.
                holder.mEdbrotherCmpnyLoc.setText(value);
                map.put(holder.mEdbrotherCmpnyLoc.toString(), holder.mEdbrotherCmpnyLoc);
                map.put(holder.mEdbrotherCmpnyLocHead.toString(), holder.mEdbrotherCmpnyLocHead);

                setPermField(holder.mEdbrotherCmpnyLoc, value, false, true);
                holder.mBrotherCompanyLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.mEdbrotherCmpnyLocHead.setVisibility(View.GONE);
                holder.mEdbrotherCmpnyLoc.setVisibility(View.GONE);
            }
            if (key.equals("aboutSibling")) {
                holder.mEdfewBrother.setText(value);
                map.put(holder.mEdfewBrother.toString(), holder.mEdfewBrother);
                map.put(holder.mEdfewbrotherHead.toString(), holder.mEdfewbrotherHead);
                setPermField(holder.mEdfewBrother, value, false, false);
                holder.mAboutBrotherLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.mEdfewBrother.setVisibility(View.GONE);
                holder.mEdfewbrotherHead.setVisibility(View.GONE);
            }
            if (key.equals("designation")) {
                holder.mEdbrotherdegn.setText(value);
                map.put(holder.mEdbrotherdegn.toString(), holder.mEdbrotherdegn);
                map.put(holder.mEdbrotherdegnHead.toString(), holder.mEdbrotherdegnHead);
                setPermField(holder.mEdbrotherdegn, value, false, false);
                holder.mBrotherDesiginationLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.mEdbrotherdegnHead.setVisibility(View.GONE);
                holder.mEdbrotherdegn.setVisibility(View.GONE);

            }
            // The spouse fields follow the same pattern as the brother fields, with heading and
            // value views recorded as a pair.
            if (key.equals("spouseName")) {
                holder.mEdSisinlawname.setText(value);
                map.put(holder.mEdSisinlawname.toString(), holder.mEdSisinlawname);
                map.put(holder.mEdSisinlawnameHead.toString(), holder.mEdSisinlawnameHead);
                setPermField(holder.mEdSisinlawname, value, false, false);
                holder.mSisterinlawNameLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.mEdSisinlawnameHead.setVisibility(View.GONE);
                holder.mEdSisinlawname.setVisibility(View.GONE);
            }
            if (key.equals("spouseFamilyName")) {
                holder.mEdSisinlawfamname.setText(value);
                map.put(holder.mEdSisinlawfamname.toString(), holder.mEdSisinlawfamname);
                map.put(holder.mEdSisinlawfamnameHead.toString(), holder.mEdSisinlawfamnameHead);
                // Spouse family name is also non-immediate, so the stored value is replaced by a
                // prompt.
                setPermField(holder.mEdSisinlawfamname, value, false, true);
                holder.mSisterinlawFamilynameLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.mEdSisinlawfamname.setVisibility(View.GONE);
                holder.mEdSisinlawfamnameHead.setVisibility(View.GONE);
            }
            if (key.equals("aboutSpouse")) {
                holder.mEdfewSisinlaw.setText(value);
                map.put(holder.mEdfewSisinlaw.toString(), holder.mEdfewSisinlaw);
                map.put(holder.mEdfewSisinlawHead.toString(), holder.mEdfewSisinlawHead);
                setPermField(holder.mEdfewSisinlaw, value, false, false);
                holder.mFew_wordsAboutSisterinlawLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.mEdfewSisinlawHead.setVisibility(View.GONE);
                holder.mEdfewSisinlaw.setVisibility(View.GONE);
            }
            if (key.equals("spouseEducation")) {
                holder.mEdSisinlawEducation.setText(value);
                map.put(holder.mEdSisinlawEducation.toString(), holder.mEdSisinlawEducation);
                map.put(holder.mEdSisinlawEducationHead.toString(), holder.mEdSisinlawEducationHead);
                setPermField(holder.mEdSisinlawEducation, value, false, false);
                holder.mSisterinlawEducationLayout.setVisibility(View.VISIBLE);
            }
            else{
                holder.mEdSisinlawEducationHead.setVisibility(View.GONE);
                holder.mEdSisinlawEducation.setVisibility(View.GONE);
            }
              if (key.equals("spouseCompany")) {
                holder.mEdSisinlawCmpny.setText(value);
                map.put(holder.mEdSisinlawCmpny.toString(), holder.mEdSisinlawCmpny);
                map.put(holder.mEdSisinlawCmpnyhead.toString(), holder.mEdSisinlawCmpnyhead);
                // Spouse company is the third non-immediate field and, like company and spouse
                // family name, always shows a tappable prompt.
                setPermField(holder.mEdSisinlawCmpny, value, false, true);
                holder.mSisterinlawCompanynameLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.mEdSisinlawCmpnyhead.setVisibility(View.GONE);
                holder.mEdSisinlawCmpny.setVisibility(View.GONE);
            }
            if (key.equals("spouseDesignation")) {
                holder.mEdSisinlawDesignation.setText(value);
                map.put(holder.mEdSisinlawDesignation.toString(), holder.mEdSisinlawDesignation);
                map.put(holder.mEdSisinlawDesignationHead.toString(), holder.mEdSisinlawDesignationHead);
                setPermField(holder.mEdSisinlawDesignation, value, false, false);
                holder.mSisterinlawDesignationLayout.setVisibility(View.VISIBLE);
            }
            else{
                holder.mEdSisinlawDesignation.setVisibility(View.GONE);
                holder.mEdSisinlawDesignationHead.setVisibility(View.GONE);
            }
        }
        // More than eight views: show the first eight and let the button toggle the rest
        if (map.size() > 8) {
            // Each recognized key adds two views. Example: five keys give ten entries, so
            // setvisibility keeps entries 0 to 7, the first four fields, and hides the last two
            // views until Expand is tapped.
            holder.mExpandbuttonbrother.setVisibility(View.VISIBLE);
            holder.mExpandbuttonbrother.setText("Expand");
            setvisibility(map);

            // Each bind sets a new listener and replaces the one from the holder's previous bind.
            // The listener captures this bind's map, so a toggle touches only the views filled for
            // the current brother.
            holder.mExpandbuttonbrother.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle state is read back from the button label, compared ignoring case,
                    // so the labels set here must stay "Expand" and "Collapse".
                    if (holder.mExpandbuttonbrother.getText().toString().equalsIgnoreCase("Expand")) {
                        holder.mExpandbuttonbrother.setText("Collapse");
                        for (Map.Entry<String, TextView> entry : map.entrySet()) {
                            entry.getValue().setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.mExpandbuttonbrother.setText("Expand");
                        setvisibility(map);
                    }

                }
            });
        } else {
            // With eight views or fewer the button is hidden, and every recorded view is shown,
            // since the loop may have hidden some of them.
            holder.mExpandbuttonbrother.setVisibility(View.GONE);
            for (Map.Entry<String, TextView> entry : map.entrySet()) {
                entry.getValue().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Decides what a value view shows. Marital values always appear as HTML. Non-immediate fields
     * always show an orange, tappable prompt: the subscribe text for unpaid members and the
     * view-family-details text for paid ones. Other fields show the value to paid members and the
     * orange, tappable subscribe prompt to unpaid members.
     */
    private void setPermField(MaterialTextView textView, String value, boolean marital, boolean isNotImediateField) {
        // Both prompt strings are read on every call, which needs the fragment attached to its
        // activity at bind time.
        String updatenow = myFamilyDialogFragment.getActivity().getResources().getString(R.string.view_family_details);
        String subscribemember = myFamilyDialogFragment.getActivity().getResources().getString(R.string.subscribe_to_view_family_details);
        if (marital) {
            textView.setText(Html.fromHtml(value));
        } else {
            if (isNotImediateField) {
                textView.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));

                textView.setOnClickListener(this);
                // checkPaidMember is asked again for every field on every bind, so a change in
                // paid state shows up the next time the card is bound.
                if (!myFamilyDialogFragment.checkPaidMember()) {
                    textView.setText(Html.fromHtml(subscribemember));
                } else {
                    textView.setText(Html.fromHtml(updatenow));
                }
            } else {
                // Immediate fields are gated only for unpaid members. Paid members see the value
                // itself, with no colour or listener set in this branch.
                if (!myFamilyDialogFragment.checkPaidMember()) {
                    textView.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));

                    textView.setOnClickListener(this);
                    textView.setText(Html.fromHtml(subscribemember));
                } else {
                    textView.setText(Html.fromHtml(value));
                }
            }
        }
    }

    /**
     * Walks the map in insertion order and shows entries with index 0 to 7 while hiding the rest.
     * Example: twelve entries leave indices 8 to 11, the last two field and heading pairs, set
     * GONE.
     */
    private void setvisibility(HashMap<String, TextView> map) {
        int count = 0;
        for (Map.Entry<String, TextView> entry : map.entrySet()) {
            if (count <= 7) {
                entry.getValue().setVisibility(View.VISIBLE);
            } else {
                entry.getValue().setVisibility(View.GONE);
            }
            count++;
        }
    }

    /**
     * Saves the field name in mTextFieldName, then opens MyAccountsActivity on the fragment's
     * activity. The section extra comes from the fragment's getPageSection, so the fragment must
     * be attached when this runs.
     */
    private void openEditPage(int sectionIndex, final String fieldName) {
        mTextFieldName = fieldName;
        Intent intent = new Intent(myFamilyDialogFragment.getActivity(), MyAccountsActivity.class);
        // The receiving activity reads these extras by the keys PAGE_ID and SECTION_ID, so the key
        // strings must match what it expects.
        intent.putExtra("PAGE_ID", 3);
        intent.putExtra("SECTION_ID", myFamilyDialogFragment.getPageSection(sectionIndex));
        myFamilyDialogFragment.getActivity().startActivity(intent);
    }

    /**
     * Looks up every card view once by id in its constructor, so binds reuse the references
     * instead of searching the layout again.
     */
    public class MYHODER extends RecyclerView.ViewHolder {
        private ConstraintLayout mExpandLayoutBrother;
        private MaterialTextView mAboutbrotherHeadText, mEdfewbrotherHead, mEdbrotherdegn, mEdbrotherdegnHead, mEdBrotherName, mEdmaritalStatus, mEdmaritalStatusHead, mEdBrotherEducationHead, mEdBrotherEducation, mEdbrotherCmpnyLocHead,
                mEdbrotherCmpnyLoc, mEdSisinlawfamnameHead, mEdSisinlawfamname, mEdfewSisinlawHead, mEdfewSisinlaw, mEdSisinlawEducationHead, mEdSisinlawEducation, mEdSisinlawCmpnyhead,
                mEdfewBrother, mEdSisinlawCmpny, mEdSisinlawDesignationHead, mEdSisinlawDesignation, mEdBrotherNameHead, mEdSisinlawnameHead, mEdSisinlawname;
        private MaterialButton mExpandbuttonbrother;

        private LinearLayout mBrotherMaritalLayout,
                mBrotherNameLayout,
                mBrotherEducationLayout,
                mBrotherCompanyLayout,
                mAboutBrotherLayout,
                mBrotherDesiginationLayout,
                mSisterinlawNameLayout,
                mSisterinlawFamilynameLayout,
                mFew_wordsAboutSisterinlawLayout,
                mSisterinlawEducationLayout,
                mSisterinlawCompanynameLayout,
                mSisterinlawDesignationLayout;

        public MYHODER(View itemView) {

            super(itemView);
            // Each cast assumes the matching view in about_mybrother_item is a MaterialTextView or
            // MaterialButton; a different widget type there fails with a ClassCastException when
            // the holder is created.
            mAboutbrotherHeadText = (MaterialTextView) itemView.findViewById(R.id.aboutbrotherHeadText);
            mExpandbuttonbrother = (MaterialButton) itemView.findViewById(R.id.expandbuttonbrother);
            mEdbrotherdegnHead = (MaterialTextView) itemView.findViewById(R.id.EdbrotherdegnHead);
            mEdbrotherdegn = (MaterialTextView) itemView.findViewById(R.id.Edbrotherdegn);
            mEdBrotherName = (MaterialTextView) itemView.findViewById(R.id.EdBrotherName);
            mEdmaritalStatus = (MaterialTextView) itemView.findViewById(R.id.EdmaritalStatus);
            mEdmaritalStatusHead = (MaterialTextView) itemView.findViewById(R.id.EdmaritalStatusHead);
            mEdBrotherEducationHead = (MaterialTextView) itemView.findViewById(R.id.EdBrotherEducationHead);
            mEdBrotherEducation = (MaterialTextView) itemView.findViewById(R.id.EdBrotherEducation);
            mEdbrotherCmpnyLocHead = (MaterialTextView) itemView.findViewById(R.id.EdbrotherCmpnyLocHead);
            mEdbrotherCmpnyLoc = (MaterialTextView) itemView.findViewById(R.id.EdbrotherCmpnyLoc);
            mEdSisinlawfamnameHead = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawfamnameHead);
            mEdSisinlawfamname = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawfamname);
            mEdfewSisinlawHead = (MaterialTextView) itemView.findViewById(R.id.EdfewSisinlawHead);
            mEdfewSisinlaw = (MaterialTextView) itemView.findViewById(R.id.EdfewSisinlaw);
            mEdSisinlawEducationHead = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawEducationHead);
            mEdSisinlawEducation = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawEducation);
            mEdSisinlawCmpnyhead = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawCmpnyhead);
            mEdfewbrotherHead = (MaterialTextView) itemView.findViewById(R.id.EdfewbrotherHead);
            mEdfewBrother = (MaterialTextView) itemView.findViewById(R.id.EdfewBrother);
            mEdSisinlawCmpny = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawCmpny);
            mEdSisinlawDesignationHead = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawDesignationHead);
            mEdSisinlawDesignation = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawDesignation);
            mEdBrotherNameHead = (MaterialTextView) itemView.findViewById(R.id.EdBrotherNameHead);
            mEdSisinlawnameHead = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawnameHead);
            mEdSisinlawname = (MaterialTextView) itemView.findViewById(R.id.EdSisinlawname);



            // Row containers that setViewValues sets VISIBLE for each field it fills, one per
            // brother or spouse field.
            mBrotherMaritalLayout=(LinearLayout) itemView.findViewById(R.id.brother_marital__layout);
            mBrotherNameLayout=(LinearLayout) itemView.findViewById(R.id._brother_name_layout);
            mBrotherEducationLayout=(LinearLayout) itemView.findViewById(R.id._brother_education_layout);
            mBrotherCompanyLayout=(LinearLayout) itemView.findViewById(R.id._brother_company_layout);
            mAboutBrotherLayout=(LinearLayout) itemView.findViewById(R.id.about_brother_layout);
            mBrotherDesiginationLayout=(LinearLayout) itemView.findViewById(R.id._brother_desigination_layout);
            mSisterinlawNameLayout=(LinearLayout) itemView.findViewById(R.id.sisterinlaw_name_layout);
            mSisterinlawFamilynameLayout=(LinearLayout) itemView.findViewById(R.id.sisterinlaw_familyname_layout);
            mFew_wordsAboutSisterinlawLayout=(LinearLayout) itemView.findViewById(R.id.few_words_about_sisterinlaw_layout);
            mSisterinlawEducationLayout=(LinearLayout) itemView.findViewById(R.id.sisterinlaw_education_layout);
            mSisterinlawCompanynameLayout=(LinearLayout) itemView.findViewById(R.id.sisterinlaw_companyname_layout);
            mSisterinlawDesignationLayout=(LinearLayout) itemView.findViewById(R.id.sisterinlaw_designation_layout);



        }
    }


}
