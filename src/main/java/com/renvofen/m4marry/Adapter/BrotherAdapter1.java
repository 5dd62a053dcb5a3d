/*
 * Binds a list of per-brother maps to expandable detail cards in a RecyclerView. For each card,
 * onBindViewHolder passes that position's map to setViewValues. setViewValues writes each known
 * key's value into its text view and collects the matching rows in insertion order, hiding every
 * other row. It then either shows all collected rows, or, when there are more than eight, shows a
 * toggle button that switches between the first four rows (setvisibility) and all of them.
 * MYHOLDER looks up every view once, and each bind rewrites the holder's text, visibility and
 * click listener, so a recycled holder keeps nothing from its last item.
 */
package com.renvofen.m4marry.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BrotherAdapter1 extends RecyclerView.Adapter<BrotherAdapter1.MYHOLDER> {
    private ArrayList<Map<String, String>> listBrother;
    Context context;
    /**
     * Keeps the list reference that is passed in rather than copying it, and reads it on every
     * bind and count. It must not be null, and each element must be a Map of String to String,
     * because the raw ArrayList is not checked.
     */
    public BrotherAdapter1(Context context, ArrayList listBrother) {
        this.context = context;
        this.listBrother=listBrother;
    }

    @NonNull
    @Override
    public BrotherAdapter1.MYHOLDER onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the RecyclerView as parent so the row gets its layout params, but does not
        // attach it, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.about_mybrother_item, viewGroup, false);
        return new BrotherAdapter1.MYHOLDER(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MYHOLDER holder, int position) {

        // Position comes from RecyclerView and lies in 0 to size-1. Its map drives every row of
        // this card.
        Map<String, String> brotherdetails = listBrother.get(position);
        setViewValues(holder, brotherdetails);
        // Numbers the card heading from one: position 0 gets the about_my_brother string, a space
        // and "1"; position 2 ends in "3".
        holder.mAboutbrotherHeadText.setText(context.getResources().getString(R.string.about_my_brother)+" "+String.valueOf(position+1));
       }

    @Override
    public int getItemCount() {
        // Calls size() directly, so a null list throws as soon as RecyclerView asks for the count.
        return listBrother.size();
    }

    @SuppressLint("SetTextI18n")
    private void setViewValues(MYHOLDER holder, Map<String, String> brotherdetails) {
        // Final alias of the holder that the click listener below reads when it flips the button
        // text.
        final MYHOLDER holder1 = holder;
        // insertion order decides which rows stay visible when collapsed
        HashMap<String, LinearLayout> map = new LinkedHashMap<>();
        // Every pass hides each row whose key differs from the current one. By the end all rows
        // are GONE, including rows added to the map on earlier passes and rows left visible by a
        // recycled holder. Only rows in the map are shown again below. Keys must be non-null. An
        // empty map is walked as a single entry with a blank key, so every row is still hidden.
        for (Map.Entry<String, String> entry : (brotherdetails.isEmpty() ? Collections.singletonMap("", "") : brotherdetails).entrySet()) {
            String value = entry.getValue();
            String key = entry.getKey();



        // Any value other than a case-insensitive "true" shows the unmarried string. For example,
        // "TRUE" gives married and "yes" gives unmarried. A null value under this key throws.
        if (key.equals("married")) {
                if(value.equalsIgnoreCase("true")){
                    holder.mEdmaritalStatus.setText(context.getResources().getString(R.string.married));
                }
                else{
                    holder.mEdmaritalStatus.setText(context.getResources().getString(R.string.unmarried));
                }
                // Only the status text view is made visible here. Its enclosing row is shown
                // later, when the collected map is applied.
                holder.mEdmaritalStatus.setVisibility(View.VISIBLE);
                // The row's own toString() is its key. If the same row is put again, LinkedHashMap
                // keeps its first position, so order follows the first time each field key is met.
                map.put(holder.mBrotherMaritalLayout.toString(), holder.mBrotherMaritalLayout);
            }
            else {

                holder.mBrotherMaritalLayout.setVisibility(View.GONE);
            }

            if (key.equals("name")) {
                holder.mEdBrotherName.setText(Html.fromHtml(value));
                map.put(holder.mBrotherNameLayout.toString(), holder.mBrotherNameLayout);
            } else {
                holder.mBrotherNameLayout.setVisibility(View.GONE);
            }
            if (key.equals("education")) {
                holder.mEdBrotherEducation.setText(Html.fromHtml(value));
                map.put(holder.mBrotherEducationLayout.toString(), holder.mBrotherEducationLayout);
            } else {
                holder.mBrotherEducationLayout.setVisibility(View.GONE);
            }
            if (key.equals("company")) {
                holder.mEdbrotherCmpnyLoc.setText(Html.fromHtml(value));
                map.put(holder.mBrotherCompanyLayout.toString(), holder.mBrotherCompanyLayout);

            } else {
                holder.mBrotherCompanyLayout.setVisibility(View.GONE);
            }
            if (key.equals("aboutSibling")) {
                holder.mEdfewBrother.setText(Html.fromHtml(value));
                map.put(holder.mAboutBrotherLayout.toString(), holder.mAboutBrotherLayout);
            } else {
                holder.mAboutBrotherLayout.setVisibility(View.GONE);
            }
            if (key.equals("designation")) {
                holder.mEdbrotherdegn.setText(Html.fromHtml(value));
                map.put(holder.mBrotherDesiginationLayout.toString(), holder.mBrotherDesiginationLayout);
            } else {
                holder.mBrotherDesiginationLayout.setVisibility(View.GONE);
            }
            if (key.equals("spouseName")) {
                holder.mEdSisinlawname.setText(Html.fromHtml(value));
                map.put(holder.mSisterinlawNameLayout.toString(), holder.mSisterinlawNameLayout);
            } else {
                holder.mSisterinlawNameLayout.setVisibility(View.GONE);

            }
            if (key.equals("spouseFamilyName")) {
                holder.mEdSisinlawfamname.setText(Html.fromHtml(value));
                map.put(holder.mSisterinlawFamilynameLayout.toString(), holder.mSisterinlawFamilynameLayout);
            } else {
                holder.mSisterinlawFamilynameLayout.setVisibility(View.GONE);

            }
            if (key.equals("aboutSpouse")) {
                holder.mEdfewSisinlaw.setText(Html.fromHtml(value));
                map.put(holder.mFew_wordsAboutSisterinlawLayout.toString(), holder.mFew_wordsAboutSisterinlawLayout);
            } else {
                holder.mFew_wordsAboutSisterinlawLayout.setVisibility(View.GONE);

            }
            if (key.equals("spouseEducation")) {
                holder.mEdSisinlawEducation.setText(Html.fromHtml(value));
                map.put(holder.mSisterinlawEducationLayout.toString(), holder.mSisterinlawEducationLayout);
            } else {
                holder.mSisterinlawEducationLayout.setVisibility(View.GONE);

            }
            if (key.equals("spouseCompany")) {
                holder.mEdSisinlawCmpny.setText(Html.fromHtml(value));
                map.put(holder.mSisterinlawCompanynameLayout.toString(), holder.mSisterinlawCompanynameLayout);
            } else {
                holder.mSisterinlawCompanynameLayout.setVisibility(View.GONE);
            }
            if (key.equals("spouseDesignation")) {
                holder.mEdSisinlawDesignation.setText(Html.fromHtml(value));
                map.put(holder.mSisterinlawDesignationLayout.toString(), holder.mSisterinlawDesignationLayout);
            } else {
                holder.mSisterinlawDesignationLayout.setVisibility(View.GONE);
            }

         }


        // Twelve rows can be collected, so the toggle appears only when nine to twelve fields are
        // present. With ten fields, the collapsed card shows four rows and hides six. With eight,
        // all eight show and there is no button.
        if (map.size() > 8) {
            holder.mExpandbuttonbrother.setVisibility(View.VISIBLE);
            // The button text is the only toggle state. Resetting it to "Expand" on every bind
            // makes a recycled card start collapsed, matching the setvisibility call next.
            holder.mExpandbuttonbrother.setText("Expand");
            setvisibility(map);

            // Replaces any listener left by an earlier bind. The new one captures this bind's map,
            // so clicks only ever change the rows of the item now shown.
            holder.mExpandbuttonbrother.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is read from the label, so this check and the labels set below
                    // must keep the same words.
                    if(holder1.mExpandbuttonbrother.getText().toString().equalsIgnoreCase("Expand")) {
                        holder1.mExpandbuttonbrother.setText("Collapse");
                        // Expanding shows every collected row. Rows never put in the map stay GONE
                        // from the loop above.
                        for (Map.Entry<String, LinearLayout> entry : map.entrySet()) {
                            entry.getValue().setVisibility(View.VISIBLE);
                        }
                    }else{

                        holder1.mExpandbuttonbrother.setText("Expand");
                        setvisibility(map);



                    }

                }
            });

        } else {
            // Hides the button explicitly, because a recycled holder may still show it from an
            // item that had more than eight fields.
            holder.mExpandbuttonbrother.setVisibility(View.GONE);
            for (Map.Entry<String, LinearLayout> entry : map.entrySet()) {
                entry.getValue().setVisibility(View.VISIBLE);
            }
        }
    }
    // collapsed state: only the first four rows are shown
    private void setvisibility(HashMap<String, LinearLayout> map) {
        int i = 0;
        // Walks the map in insertion order and shows indices 0 to 3. With nine entries, that is
        // four shown and five hidden.
        for (Map.Entry<String, LinearLayout> entry : map.entrySet()) {
            if (i <= 3) {
                entry.getValue().setVisibility(View.VISIBLE);
            } else {
                entry.getValue().setVisibility(View.GONE);
            }
            i++;
        }

    }


    /**
     * Non-static inner class. Each instance looks up its views once in the constructor, so the
     * repeated binds touch fields instead of searching the view tree.
     */
    public class MYHOLDER extends RecyclerView.ViewHolder {

        private MaterialTextView mAboutbrotherHeadText;
        private MaterialTextView mEdmaritalStatusHead;
        private MaterialTextView mEdmaritalStatus;
        private MaterialTextView mEdBrotherNameHead;
        private MaterialTextView mEdBrotherName;
        private MaterialTextView mEdBrotherEducationHead;
        private MaterialTextView mEdBrotherEducation;
        private MaterialTextView mEdbrotherCmpnyLocHead;
        private MaterialTextView mEdbrotherCmpnyLoc;
        private MaterialTextView mEdfewbrotherHead;
        private MaterialTextView mEdfewBrother;
        private MaterialTextView mEdbrotherdegnHead;
        private MaterialTextView mEdbrotherdegn;
        private MaterialTextView mEdSisinlawnameHead;
        private MaterialTextView mEdSisinlawname;
        private MaterialTextView mEdSisinlawfamnameHead;
        private MaterialTextView mEdSisinlawfamname;
        private MaterialTextView mEdfewSisinlawHead;
        private MaterialTextView mEdfewSisinlaw;
        private MaterialTextView mEdSisinlawEducationHead;
        private MaterialTextView mEdSisinlawEducation;
        private MaterialTextView mEdSisinlawCmpnyhead;
        private MaterialTextView mEdSisinlawCmpny;
        private MaterialTextView mEdSisinlawDesignationHead;
        private MaterialTextView mEdSisinlawDesignation;

        private MaterialButton mExpandbuttonbrother;
        private ConstraintLayout mExpandLayoutBrother;
        private LinearLayout mBrotherMaritalLayout;
        private LinearLayout mBrotherNameLayout;
        private LinearLayout mBrotherEducationLayout;
        private LinearLayout mBrotherCompanyLayout;
        private LinearLayout mAboutBrotherLayout;
        private LinearLayout mBrotherDesiginationLayout;
        private LinearLayout mSisterinlawNameLayout;
        private LinearLayout mSisterinlawFamilynameLayout;
        private LinearLayout mFew_wordsAboutSisterinlawLayout;
        private LinearLayout mSisterinlawEducationLayout;
        private LinearLayout mSisterinlawCompanynameLayout;
        private LinearLayout mSisterinlawDesignationLayout;

        /**
         * Each lookup casts directly, so an id whose view in about_mybrother_item is not the
         * declared widget type fails here when the holder is created.
         */
        public MYHOLDER(@NonNull View itemView) {
            super(itemView);

            mAboutbrotherHeadText=(MaterialTextView) itemView.findViewById(R.id.aboutbrotherHeadText);
            mEdmaritalStatusHead=(MaterialTextView) itemView.findViewById(R.id.EdmaritalStatusHead);
            mEdmaritalStatus=(MaterialTextView) itemView.findViewById(R.id.EdmaritalStatus);
            mEdBrotherNameHead=(MaterialTextView) itemView.findViewById(R.id.EdBrotherNameHead);
            mEdBrotherName=(MaterialTextView) itemView.findViewById(R.id.EdBrotherName);
            mEdBrotherEducationHead=(MaterialTextView) itemView.findViewById(R.id.EdBrotherEducationHead);
            mEdBrotherEducation=(MaterialTextView) itemView.findViewById(R.id.EdBrotherEducation);
            mEdbrotherCmpnyLocHead=(MaterialTextView) itemView.findViewById(R.id.EdbrotherCmpnyLocHead);
            mEdbrotherCmpnyLoc=(MaterialTextView) itemView.findViewById(R.id.EdbrotherCmpnyLoc);
            mEdfewbrotherHead=(MaterialTextView) itemView.findViewById(R.id.EdfewbrotherHead);
            mEdfewBrother=(MaterialTextView) itemView.findViewById(R.id.EdfewBrother);
            mEdbrotherdegnHead=(MaterialTextView) itemView.findViewById(R.id.EdbrotherdegnHead);
            mEdbrotherdegn=(MaterialTextView) itemView.findViewById(R.id.Edbrotherdegn);
            mEdSisinlawnameHead=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawnameHead);
            mEdSisinlawname=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawname);
            mEdSisinlawfamnameHead=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawfamnameHead);
            mEdSisinlawfamname=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawfamname);
            mEdfewSisinlawHead=(MaterialTextView) itemView.findViewById(R.id.EdfewSisinlawHead);
            mEdfewSisinlaw=(MaterialTextView) itemView.findViewById(R.id.EdfewSisinlaw);
            mEdSisinlawEducationHead=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawEducationHead);
            mEdSisinlawEducation=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawEducation);
            mEdSisinlawCmpnyhead=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawCmpnyhead);
            mEdSisinlawCmpny=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawCmpny);
            mEdSisinlawDesignationHead=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawDesignationHead);
            mEdSisinlawDesignation=(MaterialTextView) itemView.findViewById(R.id.EdSisinlawDesignation);
            mExpandbuttonbrother=(MaterialButton) itemView.findViewById(R.id.expandbuttonbrother);

            // These row layouts are what setViewValues hides, collects and reveals. The text views
            // above only receive values.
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
    /**
     * Converts HTML to a plain String by calling toString() on the parsed result, which drops all
     * styling spans; for example, "<b>Ram</b>" becomes "Ram".
     */
    public String fromHtml(String html) {
        if (html == null) {
            // return an empty string if the html is null
            return new SpannableString("").toString();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            // Uses the single-argument Html.fromHtml, which is the call available below Android N.
            return Html.fromHtml(html).toString();
        }
    }
}
