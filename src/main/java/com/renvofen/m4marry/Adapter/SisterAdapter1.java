/*
 * Shows one card per sister record in a RecyclerView, where each record maps field keys such as
 * "married", "name" or "spouseCompany" to text values. onCreateViewHolder inflates a card and
 * MYHOLDER caches its views, then onBindViewHolder numbers the card and passes the record to
 * setViewValues. setViewValues fills the rows whose keys appear in the record and hides the rest,
 * collecting the filled rows in order. When more than eight rows are filled, it shows the first
 * four and wires a button that switches between four rows and all of them. setvisibility applies
 * that four-row collapsed state, both on bind and when the button collapses the card.
 */
package com.renvofen.m4marry.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SisterAdapter1 extends RecyclerView.Adapter<com.renvofen.m4marry.Adapter.SisterAdapter1.MYHOLDER> {
    /**
     * Used only to read string resources while binding, and held for as long as the adapter lives.
     */
    Context context;
    /**
     * Kept as the list passed in, not a copy: getItemCount and onBindViewHolder read it directly,
     * so changes made by the caller show on screen only after the adapter is notified.
     */
    private ArrayList<Map<String, String>> listSister;

    public SisterAdapter1(Context context, ArrayList<Map<String, String>> listSister) {
        this.context = context;
        this.listSister = listSister;
    }

    @Override
    public com.renvofen.m4marry.Adapter.SisterAdapter1.MYHOLDER onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so the card gets its layout params, but not attached,
        // because RecyclerView attaches item views itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.about_my_sister_item, parent, false);
        return new com.renvofen.m4marry.Adapter.SisterAdapter1.MYHOLDER(view);
    }

    @Override
    public void onBindViewHolder(final com.renvofen.m4marry.Adapter.SisterAdapter1.MYHOLDER holder, int position) {
        // The record at this position drives the field rows, while the header below depends only
        // on the position.
        Map<String, String> sisterMap = listSister.get(position);
        setViewValues(holder, sisterMap);
        // The header is the resource string plus a 1-based number, so position 0 reads as the
        // string followed by " 1", and position 2 by " 3".
        holder.mAboutsisterHeadText.setText(context.getResources().getString(R.string.about_my_sister) + " " + String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        // One card per record, so an empty list shows no cards at all.
        return listSister.size();
    }

    // Fills the rows present in the data; rows collected in the map are shown afterwards, in insertion order.
    private void setViewValues(com.renvofen.m4marry.Adapter.SisterAdapter1.MYHOLDER holder, Map<String, String> sisterMap) {
        // Declared as HashMap but built as LinkedHashMap, so iteration follows the order in which
        // rows were first added. That order follows sisterMap's own iteration order and decides
        // which four rows stay visible when the card is collapsed.
        final HashMap<String, LinearLayout> map = new LinkedHashMap<String, LinearLayout>();
        String key;
        String value;
        // Each entry hides every row except the one matching its key, so after the loop only rows
        // with a key in sisterMap survive, and even those stay hidden until the map-driven pass
        // below. This also clears rows left visible by a recycled holder. An empty sisterMap is
        // walked as a single entry with a blank key, so every row is still hidden.
        for (Map.Entry<String, String> eduMap : (sisterMap.isEmpty() ? Collections.singletonMap("", "") : sisterMap).entrySet()) {
            value = eduMap.getValue();
            key = eduMap.getKey();
            // Keys are matched case-sensitively; for the value, "true" in any letter case shows
            // the married string, and any other value, including an empty one, shows the unmarried
            // string.
            if (key.equals("married")) {
                if (value.equalsIgnoreCase("true"))
                    holder.mEdmaritalStatus.setText(context.getResources().getString(R.string.married));
                else
                    holder.mEdmaritalStatus.setText(context.getResources().getString(R.string.unmarried));
                // Keyed by the layout's toString, so adding the same row again keeps one entry and
                // does not move it in the insertion order.
                map.put(holder.mMaritalStatusLayout.toString(), holder.mMaritalStatusLayout);
            } else {
                holder.mMaritalStatusLayout.setVisibility(View.GONE);
            }

            if (key.equals("name")) {
                // Values pass through Html.fromHtml, so HTML markup in a record is rendered as
                // styled text rather than shown as literal tags.
                holder.mEdsisterName.setText(Html.fromHtml(value));
                map.put(holder.mNameLayout.toString(), holder.mNameLayout);
            } else {
                holder.mNameLayout.setVisibility(View.GONE);
            }
            if (key.equals("education")) {
                holder.mEdsisterEducation.setText(Html.fromHtml(value));
                map.put(holder.mEducationLayout.toString(), holder.mEducationLayout);
            } else {
                holder.mEducationLayout.setVisibility(View.GONE);
            }
            if (key.equals("company")) {
                holder.mEdsisterCmpnyLoc.setText(Html.fromHtml(value));
                map.put(holder.mCompanynameLocationLayout.toString(), holder.mCompanynameLocationLayout);
            } else {
                holder.mCompanynameLocationLayout.setVisibility(View.GONE);
            }

            if (key.equals("aboutSibling")) {
                holder.mEdfewsister.setText(Html.fromHtml(value));
                map.put(holder.mFewWordsAboutMySisterLayout.toString(), holder.mFewWordsAboutMySisterLayout);
            } else {
                holder.mFewWordsAboutMySisterLayout.setVisibility(View.GONE);
            }
            if (key.equals("designation")) {
                holder.mEdsisterdegn.setText(Html.fromHtml(value));
                map.put(holder.mDesignationLayout.toString(), holder.mDesignationLayout);
            } else {
                holder.mDesignationLayout.setVisibility(View.GONE);
            }

            if (key.equals("spouseName")) {
                holder.mEdBroinlawname.setText(Html.fromHtml(value));
                map.put(holder.mBrotherInLawNameLayout.toString(), holder.mBrotherInLawNameLayout);
            } else {
                holder.mBrotherInLawNameLayout.setVisibility(View.GONE);
            }

            if (key.equals("spouseFamilyName")) {
                holder.mEdBroinlawfamname.setText(Html.fromHtml(value));
                map.put(holder.mBrotherInLawFamilyNameLayout.toString(), holder.mBrotherInLawFamilyNameLayout);
            } else {
                holder.mBrotherInLawFamilyNameLayout.setVisibility(View.GONE);
            }

            if (key.equals("aboutSpouse")) {
                holder.mEdfewBroinlaw.setText(Html.fromHtml(value));
                map.put(holder.mFewWordsAboutMyBrotherInLawLayout.toString(), holder.mFewWordsAboutMyBrotherInLawLayout);
            } else {
                holder.mFewWordsAboutMyBrotherInLawLayout.setVisibility(View.GONE);
            }

            if (key.equals("spouseEducation")) {
                holder.mEdBroinlawEducation.setText(Html.fromHtml(value));
                map.put(holder.mBrotherInLawEducationLayout.toString(), holder.mBrotherInLawEducationLayout);
            } else {
                holder.mBrotherInLawEducationLayout.setVisibility(View.GONE);
            }

            if (key.equals("spouseCompany")) {
                holder.mEdBroinlawCmpny.setText(Html.fromHtml(value));
                map.put(holder.mBrotherInLawCompanyNameLocationLayout.toString(), holder.mBrotherInLawCompanyNameLocationLayout);
            } else {
                holder.mBrotherInLawCompanyNameLocationLayout.setVisibility(View.GONE);
            }

            if (key.equals("spouseDesignation")) {
                holder.mEdBroinlawDesignation.setText(Html.fromHtml(value));
                map.put(holder.mBrotherInLawDesignationLayout.toString(), holder.mBrotherInLawDesignationLayout);
            } else {
                holder.mBrotherInLawDesignationLayout.setVisibility(View.GONE);
            }
        }
        // Twelve keyed rows exist, and only nine or more filled rows bring up the button. Example:
        // with 10 filled rows the button reads "Expand", and setvisibility keeps the first four
        // collected rows and hides the other six.
        if (map.size() > 8) {
            holder.mExpandbuttonsister.setVisibility(View.VISIBLE);
            holder.mExpandbuttonsister.setText("Expand");
            setvisibility(map);
            // Each bind sets a new listener that replaces the old one, so on a recycled holder the
            // button works on this record's map, which the listener captures along with the
            // holder.
            holder.mExpandbuttonsister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's label holds the toggle state. While it reads "Expand" the card
                    // is collapsed, so a click shows every collected row and relabels it
                    // "Collapse"; any other label collapses the card back to four rows. The label
                    // strings here and in the two setText calls have to stay identical for the
                    // toggle to keep working.
                    if (holder.mExpandbuttonsister.getText().toString().equalsIgnoreCase("Expand")) {
                        holder.mExpandbuttonsister.setText("Collapse");
                        for (Map.Entry<String, LinearLayout> data : map.entrySet()) {
                            data.getValue().setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.mExpandbuttonsister.setText("Expand");
                        setvisibility(map);
                    }
                }
            });
        } else {
            // With eight or fewer filled rows the button is hidden and every collected row is
            // shown; rows never collected stay hidden from the loop. An empty record collects
            // nothing, so the card shows only its header.
            holder.mExpandbuttonsister.setVisibility(View.GONE);
            for (Map.Entry<String, LinearLayout> data : map.entrySet()) {
                data.getValue().setVisibility(View.VISIBLE);
            }
        }
    }

    // Collapsed state: only the first four filled rows stay visible.
    private void setvisibility(HashMap<String, LinearLayout> map) {
        // i is the entry's position in the map's insertion order.
        int i = 0;
        for (Map.Entry<String, LinearLayout> data : map.entrySet()) {
            // Positions 0 to 3 stay visible and every later one is hidden, so exactly the first
            // four collected rows show. With 9 rows, four are shown and five hidden; both calls
            // come from the branch where the map holds more than eight rows.
            if (i <= 3)
                data.getValue().setVisibility(View.VISIBLE);
            else
                data.getValue().setVisibility(View.GONE);
            i++;
        }

    }

    /**
     * Caches the views of one inflated about_my_sister_item card so that binding never repeats the
     * lookups. Each value text view sits inside a LinearLayout row, and setViewValues shows or
     * hides the whole row rather than the text view alone.
     */
    public class MYHOLDER extends RecyclerView.ViewHolder {
        private MaterialTextView mAboutsisterHeadText;
        private MaterialTextView mEdmaritalStatusHead;
        private MaterialTextView mEdmaritalStatus;
        private MaterialTextView mEdsisterNameHead;
        private MaterialTextView mEdsisterName;
        private MaterialTextView mEdsisterEducationHead;
        private MaterialTextView mEdsisterEducation;
        private MaterialTextView mEdsisterCmpnyLocHead;
        private MaterialTextView mEdsisterCmpnyLoc;
        private MaterialTextView mEdfewsisterHead;
        private MaterialTextView mEdfewsister;
        private MaterialTextView mEdsisterdegnHead;
        private MaterialTextView mEdsisterdegn;
        private MaterialTextView mEdBroinlawnameHead;
        private MaterialTextView mEdBroinlawname;
        private MaterialTextView mEdBroinlawfamnameHead;
        private MaterialTextView mEdBroinlawfamname;
        private MaterialTextView mEdfewBroinlawHead;
        private MaterialTextView mEdfewBroinlaw;
        private MaterialTextView mEdBroinlawEducationHead;
        private MaterialTextView mEdBroinlawEducation;
        private MaterialTextView mEdBroinlawCmpnyhead;
        private MaterialTextView mEdBroinlawCmpny;
        private MaterialTextView mEdBroinlawDesignationHead;
        private MaterialTextView mEdBroinlawDesignation;
        private MaterialButton mExpandbuttonsister;
        private LinearLayout mMaritalStatusLayout;
        private LinearLayout mNameLayout;
        private LinearLayout mEducationLayout;
        private LinearLayout mCompanynameLocationLayout;
        private LinearLayout mFewWordsAboutMySisterLayout;
        private LinearLayout mDesignationLayout;
        private LinearLayout mBrotherInLawNameLayout;
        private LinearLayout mBrotherInLawFamilyNameLayout;
        private LinearLayout mFewWordsAboutMyBrotherInLawLayout;
        private LinearLayout mBrotherInLawEducationLayout;
        private LinearLayout mBrotherInLawCompanyNameLocationLayout;
        private LinearLayout mBrotherInLawDesignationLayout;

        public MYHOLDER(View itemView) {
            super(itemView);
            // Each cast assumes the id in the card layout belongs to that widget type; if it does
            // not, a ClassCastException is thrown when the holder is created, not later during
            // binding.
            mAboutsisterHeadText = (MaterialTextView) itemView.findViewById(R.id.aboutsisterHeadText);
            mEdmaritalStatusHead = (MaterialTextView) itemView.findViewById(R.id.EdmaritalStatusHead);
            mEdmaritalStatus = (MaterialTextView) itemView.findViewById(R.id.EdmaritalStatus);
            mEdsisterNameHead = (MaterialTextView) itemView.findViewById(R.id.EdsisterNameHead);
            mEdsisterName = (MaterialTextView) itemView.findViewById(R.id.EdsisterName);
            mEdsisterEducationHead = (MaterialTextView) itemView.findViewById(R.id.EdsisterEducationHead);
            mEdsisterEducation = (MaterialTextView) itemView.findViewById(R.id.EdsisterEducation);
            mEdsisterCmpnyLocHead = (MaterialTextView) itemView.findViewById(R.id.EdsisterCmpnyLocHead);
            mEdsisterCmpnyLoc = (MaterialTextView) itemView.findViewById(R.id.EdsisterCmpnyLoc);
            mEdfewsisterHead = (MaterialTextView) itemView.findViewById(R.id.EdfewsisterHead);
            mEdfewsister = (MaterialTextView) itemView.findViewById(R.id.Edfewsister);
            mEdsisterdegnHead = (MaterialTextView) itemView.findViewById(R.id.EdsisterdegnHead);
            mEdsisterdegn = (MaterialTextView) itemView.findViewById(R.id.Edsisterdegn);
            mEdBroinlawnameHead = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawnameHead);
            mEdBroinlawname = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawname);
            mEdBroinlawfamnameHead = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawfamnameHead);
            mEdBroinlawfamname = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawfamname);
            mEdfewBroinlawHead = (MaterialTextView) itemView.findViewById(R.id.EdfewBroinlawHead);
            mEdfewBroinlaw = (MaterialTextView) itemView.findViewById(R.id.EdfewBroinlaw);
            mEdBroinlawEducationHead = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawEducationHead);
            mEdBroinlawEducation = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawEducation);
            mEdBroinlawCmpnyhead = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawCmpnyhead);
            mEdBroinlawCmpny = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawCmpny);
            mEdBroinlawDesignationHead = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawDesignationHead);
            mEdBroinlawDesignation = (MaterialTextView) itemView.findViewById(R.id.EdBroinlawDesignation);
            // The expand button starts in whatever state the layout gives it, and setViewValues
            // sets its visibility on every bind.
            mExpandbuttonsister = (MaterialButton) itemView.findViewById(R.id.expandbuttonsister);
            // These row layouts are the units that setViewValues collects into its map, shows,
            // hides and collapses.
            mMaritalStatusLayout = (LinearLayout) itemView.findViewById(R.id.marital_status_layout);
            mNameLayout = (LinearLayout) itemView.findViewById(R.id.name_layout);
            mEducationLayout = (LinearLayout) itemView.findViewById(R.id.education_layout);
            mCompanynameLocationLayout = (LinearLayout) itemView.findViewById(R.id.companyname_location_layout);
            mFewWordsAboutMySisterLayout = (LinearLayout) itemView.findViewById(R.id.few_words_about_my_sister_layout);
            mDesignationLayout = (LinearLayout) itemView.findViewById(R.id.designation_layout);
            mBrotherInLawNameLayout = (LinearLayout) itemView.findViewById(R.id.brother_in_law_name_layout);
            mBrotherInLawFamilyNameLayout = (LinearLayout) itemView.findViewById(R.id.brother_in_law_family_name_layout);
            mFewWordsAboutMyBrotherInLawLayout = (LinearLayout) itemView.findViewById(R.id.few_words_about_my_brother_in_law_layout);
            mBrotherInLawEducationLayout = (LinearLayout) itemView.findViewById(R.id.brother_in_law_education_layout);
            mBrotherInLawCompanyNameLocationLayout = (LinearLayout) itemView.findViewById(R.id.brother_in_law_company_name_location_layout);
            mBrotherInLawDesignationLayout = (LinearLayout) itemView.findViewById(R.id.brother_in_law_designation_layout);
        }
    }
}
