/*
 * Binds a list of sister records, each a map from field key to display text, into RecyclerView
 * cards shown by the owning fragment. For each card, onBindViewHolder hands that sister's map to
 * setViewValues. setViewValues hides all twelve field rows, reveals those whose key is in the map,
 * and fills each one through setPermField according to whether the member is paid. When more than
 * eight rows are revealed, a button switches between showing the first four and showing all of
 * them. Fields drawn as orange prompts send taps through this adapter's onClick to the fragment's
 * viewContact, and updateData swaps in a newly loaded profile and redraws every card.
 */
package com.renvofen.m4marry.Adapter;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AlertDialog;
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

/**
 * Acts as its own View.OnClickListener, so every prompt field set up in setPermField shares the
 * single onClick dispatcher further down.
 */
public class SisterAdapter extends RecyclerView.Adapter<SisterAdapter.MYHOLDER> implements View.OnClickListener {
    private HashMap<Integer, Object> familyDetails;
    /**
     * Per-field entries from the user part of the premium-empty-fields data, keyed by field name;
     * updateData replaces them wholesale.
     */
    private Map<String, Map<String, String>> userFields;
    /**
     * Per-field entries from the profile part of the same data, keyed by field name.
     */
    private Map<String, Map<String, String>> premEmptyFields;
    /**
     * Read by setPermField to choose between showing a real value and showing the subscribe prompt
     * in its place.
     */
    private boolean paidMember;
    private MyFamilyDialogFragment myFamilyDialogFragment;

    /**
     * One map per sister, from field keys such as name or spouseCompany to display text; its size
     * is the item count, and each index is one card.
     */
    private ArrayList<Map<String, String>> listSister;
    /**
     * Receives the theme's selectableItemBackground; it is filled in only when the constructor
     * finds an attached activity.
     */
    private TypedValue typedvalue;
    /**
     * Resolved colour ints; they stay 0 if no activity was attached when the adapter was built.
     */
    private int colorOrange, black_lighter, icon_color, normal_txt_color;
    private String update = "update", updateNow;
    /**
     * Localized labels loaded in the constructor; they stay null when no activity was attached at
     * that moment.
     */
    private String requestTextNormal, requestText, requestedText, requestValue;
    private int SISTER = 3;
    private String mTextFieldName;
    /**
     * Holds the most recently created confirmation dialog.
     */
    private AlertDialog alertChannel;

    /**
     * Stores references to the caller's collections, not copies, so later changes made by either
     * side are shared. Colours and strings are read only when both the fragment and its activity
     * exist; otherwise the int fields stay 0 and the string fields null.
     */
    public SisterAdapter(HashMap<Integer, Object> familyDetails, Map<String, Map<String, String>> userFields, Map<String,
            Map<String, String>> premEmptyFields, boolean paidMember, MyFamilyDialogFragment myFamilyDialogFragment,
                         ArrayList<Map<String, String>> listSister) {
        this.familyDetails = familyDetails;
        this.userFields = userFields;
        this.premEmptyFields = premEmptyFields;
        this.paidMember = paidMember;
        this.myFamilyDialogFragment = myFamilyDialogFragment;
        this.listSister = listSister;
        if (myFamilyDialogFragment != null && myFamilyDialogFragment.getActivity() != null) {
            colorOrange = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.colorOrange);
            black_lighter = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.black_lighter);
            icon_color = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.icon_color);
            normal_txt_color = myFamilyDialogFragment.getActivity().getResources().getColor(R.color.normal_txt_color);
            typedvalue = new TypedValue();
            // With resolveRefs set to true, the resolved drawable resource id ends up in
            // typedvalue.resourceId, ready to be applied later as a touch-feedback background.
            myFamilyDialogFragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    typedvalue, true);
            updateNow = myFamilyDialogFragment.getActivity().getResources().
                    getString(R.string.update_now_profile_detail);
            requestTextNormal = myFamilyDialogFragment.getActivity().getResources().
                    getString(R.string.not_added);
            requestText = myFamilyDialogFragment.getActivity().getResources().
                    getString(R.string.not_added_request);
            requestedText =  myFamilyDialogFragment.getActivity().getResources().
                    getString(R.string.not_added_Requested);
            requestValue = myFamilyDialogFragment.getActivity().getResources().
                    getString(R.string.not_added_value);
        }
    }

    /**
     * Empties the current collections before pointing the fields at those inside the new response,
     * so the old objects end up empty, including for anyone else still holding them. Every getter
     * in the three chains must return non-null. notifyDataSetChanged then rebinds every visible
     * card against the new sister list and field maps.
     */
    public void updateData(ProfileDetailsGson profileDetailsGson) {
        this.premEmptyFields.clear();
        this.userFields.clear();
        this.listSister.clear();
        // Profile entries go to premEmptyFields and user entries go to userFields; the sister list
        // is taken from the siblings section.
        this.premEmptyFields = profileDetailsGson.getPremEmptyFieldsData().getProfile();
        this.userFields = profileDetailsGson.getPremEmptyFieldsData().getUser();
        this.listSister = profileDetailsGson.getProfileDetails().getSiblings().getSisters();
        notifyDataSetChanged();
    }

    @Override
    public MYHOLDER onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attach because RecyclerView adds the item view itself; the parent is
        // still given so the layout params from the XML are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.about_my_sister_item, parent, false);
        return new MYHOLDER(view);
    }

    /**
     * Fills one card from one sister's field map: it resets every row, reveals and fills the rows
     * the map names, then decides whether the expand button is needed.
     */
    private void setViewValues(final MYHOLDER holder, Map<String, String> brothers) {
        // Insertion-ordered map of the rows revealed on this card, keyed by each row's toString so
        // each row is stored once. The order follows the sister map's iteration order, not the
        // order on screen, and that order decides which four rows survive a collapse.
        final HashMap<String, LinearLayout> map = new LinkedHashMap<>();
        // Every row is hidden first because holders are recycled; without this, a row shown for an
        // earlier sister would stay visible on a card for a sister who lacks that key.
        holder.mMaritalStatusLayout.setVisibility(View.GONE);
        holder.mNameLayout.setVisibility(View.GONE);
        holder.mEducationLayout.setVisibility(View.GONE);
        holder.mCompanynameLocationLayout.setVisibility(View.GONE);
        holder.mFewWordsAboutMySisterLayout.setVisibility(View.GONE);
        holder.mDesignationLayout.setVisibility(View.GONE);
        holder.mBrotherInLawNameLayout.setVisibility(View.GONE);
        holder.mBrotherInLawFamilyNameLayout.setVisibility(View.GONE);
        holder.mFewWordsAboutMyBrotherInLawLayout.setVisibility(View.GONE);
        holder.mBrotherInLawEducationLayout.setVisibility(View.GONE);
        holder.mBrotherInLawCompanyNameLocationLayout.setVisibility(View.GONE);
        holder.mBrotherInLawDesignationLayout.setVisibility(View.GONE);
        // Each key matches at most one branch; keys outside these twelve are ignored, and their
        // rows stay hidden.
        for (Map.Entry<String, String> entry : brothers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key.equals("married")) {
                map.put(holder.mMaritalStatusLayout.toString(), holder.mMaritalStatusLayout);
                holder.mMaritalStatusLayout.setVisibility(View.VISIBLE);
                // married is the only key passed with loadKey true, so its value is shown to free
                // and paid members alike.
                setPermField(holder.mEdmaritalStatus, value, true, false);
            }
            if (key.equals("name")) {
                map.put(holder.mNameLayout.toString(), holder.mNameLayout);
                holder.mNameLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdsisterName, value, false, false);
            }
            if (key.equals("education")) {
                map.put(holder.mEducationLayout.toString(), holder.mEducationLayout);
                holder.mEducationLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdsisterEducation, value, false, false);
            }
            if (key.equals("company")) {
                map.put(holder.mCompanynameLocationLayout.toString(), holder.mCompanynameLocationLayout);
                holder.mCompanynameLocationLayout.setVisibility(View.VISIBLE);
                // company, spouseFamilyName and spouseCompany are passed as updateable, so their
                // own values are never displayed; the field becomes an orange link with the
                // view-details or subscribe label.
                setPermField(holder.mEdsisterCmpnyLoc, value, false, true);
            }
            if (key.equals("aboutSibling")) {
                map.put(holder.mFewWordsAboutMySisterLayout.toString(), holder.mFewWordsAboutMySisterLayout);
                holder.mFewWordsAboutMySisterLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdfewsister, value, false, false);
            }

            if (key.equals("designation")) {
                map.put(holder.mDesignationLayout.toString(), holder.mDesignationLayout);
                holder.mDesignationLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdsisterdegn, value, false, false);
            }

            if (key.equals("spouseName")) {
                map.put(holder.mBrotherInLawNameLayout.toString(), holder.mBrotherInLawNameLayout);
                holder.mBrotherInLawNameLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdBroinlawname, value, false, false);
            }

            if (key.equals("spouseFamilyName")) {
                map.put(holder.mBrotherInLawFamilyNameLayout.toString(), holder.mBrotherInLawFamilyNameLayout);
                holder.mBrotherInLawFamilyNameLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdBroinlawfamname, value, false, true);
            }

            if (key.equals("aboutSpouse")) {
                map.put(holder.mFewWordsAboutMyBrotherInLawLayout.toString(), holder.mFewWordsAboutMyBrotherInLawLayout);
                holder.mFewWordsAboutMyBrotherInLawLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdfewBroinlaw, value, false, false);
            }

            if (key.equals("spouseEducation")) {
                map.put(holder.mBrotherInLawEducationLayout.toString(), holder.mBrotherInLawEducationLayout);
                holder.mBrotherInLawEducationLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdBroinlawEducation, value, false, false);
            }

            if (key.equals("spouseCompany")) {
                holder.mEdBroinlawCmpny.setText(value);
                map.put(holder.mBrotherInLawCompanyNameLocationLayout.toString(), holder.mBrotherInLawCompanyNameLocationLayout);
                holder.mBrotherInLawCompanyNameLocationLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdBroinlawCmpny, value, false, true);
            }

            if (key.equals("spouseDesignation")) {
                map.put(holder.mBrotherInLawDesignationLayout.toString(), holder.mBrotherInLawDesignationLayout);
                holder.mBrotherInLawDesignationLayout.setVisibility(View.VISIBLE);
                setPermField(holder.mEdBroinlawDesignation, value, false, false);
            }
        }
        // More than eight revealed rows turns on collapsing. Example: a sister map with ten known
        // keys gives ten rows, so the button appears reading Expand and setvisibility keeps rows 0
        // to 3 while hiding the other six. With exactly eight rows the button is hidden and all
        // eight show.
        if (map.size() > 8){
            holder.mExpandbuttonsister.setVisibility(View.VISIBLE);
            holder.mExpandbuttonsister.setText("Expand");
            setvisibility(map);
            // A new listener is set on every bind and closes over this card's map, so a recycled
            // holder never toggles rows that belonged to an earlier sister.
            holder.mExpandbuttonsister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button label itself records the expanded or collapsed state. The
                    // comparison ignores case but must match the literals set in this method, so
                    // changing one literal without the others breaks the toggle.
                    if (holder.mExpandbuttonsister.getText().toString().equalsIgnoreCase("Expand")) {
                        holder.mExpandbuttonsister.setText("Collapse");
                        for (Map.Entry<String, LinearLayout> stringLinearLayoutEntry : map.entrySet()) {
                            stringLinearLayoutEntry.getValue().setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        holder.mExpandbuttonsister.setText("Expand");
                        setvisibility(map);
                    }
                }
            });
        }
        else {
            // With eight or fewer rows the button is hidden and every revealed row is shown in
            // full.
            holder.mExpandbuttonsister.setVisibility(View.GONE);
            for (Map.Entry<String, LinearLayout> stringLinearLayoutEntry : map.entrySet()) {
                stringLinearLayoutEntry.getValue().setVisibility(View.VISIBLE);
            }
        }

    }

    // Collapsed state: only the first four layouts stay visible
    private void setvisibility(HashMap<String, LinearLayout> map) {
        // i counts positions in the map's insertion order and keeps indices 0 to 3. With nine
        // rows, for example, five are hidden. Re-showing the first four matters when collapsing
        // after an Expand.
        int i = 0;
        for (Map.Entry<String, LinearLayout> stringLinearLayoutEntry : map.entrySet()) {
            if (i <= 3){
                stringLinearLayoutEntry.getValue().setVisibility(View.VISIBLE);
            }
            else {
                stringLinearLayoutEntry.getValue().setVisibility(View.GONE);
            }
            i++;
        }
    }

    @Override
    public void onBindViewHolder(final MYHOLDER holder, final int position) {
        // position indexes listSister directly.
        Map<String, String> sister = this.listSister.get(position);
        // setViewValues resets and refills every row, so the result does not depend on what the
        // holder showed before.
        setViewValues(holder, sister);
        // The heading number is position plus one, so the card at position 0 shows the
        // about-my-sister label followed by a space and 1.
        holder.mAboutsisterHeadText.setText(myFamilyDialogFragment.getActivity().getResources().getString(R.string.about_my_sister)+" "+String.valueOf(position+1));
    }

    @Override
    public int getItemCount() {
        // One card per sister map; an empty list shows no cards.
        return listSister.size();
    }

    /**
     * Writes one field under three rules, checked in this order. If loadKey is set, the text is
     * shown as HTML for everyone. Otherwise, if updateable is set, only a link label is shown: the
     * view-details text for paid members and the subscribe text for others. Otherwise paid members
     * see the text and others see the subscribe prompt. Every path that shows a label also turns
     * the field orange and registers this adapter as its click listener, so taps reach onClick.
     */
    private void setPermField(MaterialTextView EdField, String key, boolean loadKey, boolean updateable) {
        // Both labels are fetched on every call, whichever branch runs, and this requires the
        // fragment to be attached to an activity.
        String string = myFamilyDialogFragment.getActivity().getResources().getString(R.string.view_family_details);
        String subscribe = myFamilyDialogFragment.getActivity().getResources().getString(R.string.subscribe_to_view_family_details);
        if (loadKey) {
            // Html.fromHtml lets the text carry simple HTML markup, which is rendered instead of
            // shown literally.
            EdField.setText(Html.fromHtml(key));
        } else if (updateable) {
            // The colour is read from the fragment's context on each call rather than taken from
            // the cached colorOrange.
            EdField.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));
            EdField.setOnClickListener(this);
            if (paidMember) {
                EdField.setText(Html.fromHtml(string));
            } else {
                EdField.setText(Html.fromHtml(subscribe));
            }
        } else {
            // Paid members see the text itself; this branch sets neither the colour nor a click
            // listener.
            if (paidMember) {
                EdField.setText(Html.fromHtml(key));
            } else {
                EdField.setTextColor(myFamilyDialogFragment.getContext().getResources().getColor(R.color.colorOrange));
                EdField.setOnClickListener(this);
                EdField.setText(Html.fromHtml(subscribe));
            }
        }
    }

    private void setPermField_(final int which, String familyDetail, final String txtData, final TextView updatefield, View
            layoutfield, int updatefieldText, int updatefieldhtml, boolean boolextra, final int siblingIndex, final int
            pageNo) {
        layoutfield.setVisibility(View.GONE);
        boolean isActionUpdate = false;
        setUserFields(true, which, familyDetail, txtData, updatefield, layoutfield, boolextra, siblingIndex);
        if (userFields != null && userFields.containsKey(txtData)) {
            if (userFields.get(txtData).containsKey("actionMsg") && userFields.get(txtData).get("actionMsg")!= null) {
                isActionUpdate = true;
            }
        }
        if (familyDetail.length() > 0 && !familyDetail.equals("nill")) {
            updatefield.setTextColor(colorOrange);
            if (paidMember) {
                if (boolextra) {
                    if (updatefieldText != -1) {
                        TextUtil.setText(myFamilyDialogFragment.getActivity(), updatefield, updatefieldText);
                    }
                } else {
                    updatefield.setTextColor(normal_txt_color);
                    updatefield.setText(Html.fromHtml(familyDetail));
                }
            } else {
                if (isActionUpdate) {
                    updatefield.setText(Html.fromHtml(updateNow));
                } else {
                    if (updatefieldhtml != -1) {
                        TextUtil.setText(myFamilyDialogFragment.getActivity(), updatefield, updatefieldhtml);
                    }
                }
            }
            if (updatefield.getText().toString().equalsIgnoreCase(myFamilyDialogFragment.getActivity().getResources().getString(R
                    .string.update_now))) {
                updatefield.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openEditPage(which, txtData);
                    }
                });
            } else {
                updatefield.setOnClickListener(SisterAdapter.this);
                updatefield.setBackgroundResource(typedvalue.resourceId);
            }
            layoutfield.setVisibility(View.VISIBLE);
        } else {
            if (premEmptyFields != null && premEmptyFields.get(txtData) != null) {
                final Map<String, String> getting_userFields = premEmptyFields.get(txtData);
                if (!paidMember && isActionUpdate) {
                    layoutfield.setVisibility(View.VISIBLE);
                    updatefield.setText(Html.fromHtml(updateNow));
                }
                else {
                    if (!isPremiumField(txtData))
                        return;
                    layoutfield.setVisibility(View.VISIBLE);
                    if (getting_userFields.containsKey("actionType")) {
                        String last_action_type = getting_userFields.get("actionType");
                        if (last_action_type != null && !last_action_type.isEmpty()) {
                            if (last_action_type.equalsIgnoreCase(update)) {
                                updatefield.setText(Html.fromHtml(requestTextNormal));
                            } else if (last_action_type.equalsIgnoreCase("responded")) {
                                if (isActionUpdate) {
                                    updatefield.setText(Html.fromHtml(updateNow));
                                } else {
                                    layoutfield.setVisibility(View.GONE);
                                }
                            } else {
                                if(M4MApplication.localize.equals("en"))
                                    last_action_type = WordUtils.capitalize(last_action_type);
                                if (last_action_type.equalsIgnoreCase("request")) {
                                    updatefield.setText(Html.fromHtml(requestText));
                                } else if (last_action_type.equalsIgnoreCase("requested")) {
                                    updatefield.setText(Html.fromHtml(String.format(requestedText, WordUtils.capitalize(last_action_type))));
                                } else {
                                    updatefield.setText(Html.fromHtml(String.format(requestValue, WordUtils.capitalize(last_action_type))));
                                }
                            }
                            final String finalLast_action_type = last_action_type;
                            updatefield.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (myFamilyDialogFragment.getActivity() != null
                                            && !myFamilyDialogFragment.getActivity().isFinishing()) {
                                        if (finalLast_action_type.equalsIgnoreCase(update) || updatefield.getText().toString().equalsIgnoreCase("Update Now")) {
                                            openEditPage(which, txtData);
                                        } else if (finalLast_action_type.equalsIgnoreCase("request")) {
                                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(myFamilyDialogFragment
                                                    .getActivity());
                                            alertDialogBuilder.setMessage(myFamilyDialogFragment.getActivity().getResources().getString(R.string.are_you_sure_want_to_send_request));
                                            alertDialogBuilder.setPositiveButton(myFamilyDialogFragment.getActivity().getResources().getString
                                                            (R.string.YES),
                                                    new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            myFamilyDialogFragment.callDataAndBindAtPosition(txtData, siblingIndex, finalLast_action_type,
                                                                    pageNo);
                                                            dialog.dismiss();
                                                        }
                                                    });
                                            alertDialogBuilder.setNeutralButton(myFamilyDialogFragment.getActivity().getResources
                                                            ().getString(R.string.cancel),
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog,
                                                                            int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                            alertChannel = alertDialogBuilder.create();
                                            alertChannel.show();
                                        } else if (finalLast_action_type.equalsIgnoreCase("requested")) {
                                            Toast.makeText(myFamilyDialogFragment.getActivity(), myFamilyDialogFragment
                                                    .getActivity().getResources().getString(R.string.already_requested), Toast
                                                    .LENGTH_SHORT).show();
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

    private void setUserFields(boolean isView, int which, String familyDetail, final String txtData, TextView textfield, View
            layoutfield,
                               boolean boolextra, final int siblingIndex) {
        final String actionMsg;
        Object oldAction = layoutfield.getTag(R.id.actionMessage);
        if (oldAction instanceof View && ((View) oldAction).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) oldAction).getParent()).removeView((View) oldAction);
        }
        layoutfield.setTag(R.id.actionMessage, null);
        if (userFields != null) {
            Map<String, String> getting_userFields = userFields.get(txtData);
            if (getting_userFields != null && getting_userFields.containsKey("actionMsg")) {
                actionMsg = getting_userFields.get("actionMsg");
                if (actionMsg != null && !actionMsg.isEmpty()) {
                    layoutfield.setVisibility(View.VISIBLE);
                    textfield.setText(Html.fromHtml(updateNow));
                    LayoutInflater gsInflater = myFamilyDialogFragment.getLayoutInflater();
                    @SuppressLint("InflateParams")
                    View actionMsgView = gsInflater.inflate(R.layout.inflate_action_update, null);
                    TextView textView = actionMsgView.findViewById(R.id.actionMessage);
                    textView.setText(Html.fromHtml("* " + actionMsg));
                    TextView updateNowField = actionMsgView.findViewById(R.id.updateNow);
                    int index = ((ViewGroup) layoutfield.getParent()).indexOfChild(layoutfield);
                    ((ViewGroup) layoutfield.getParent()).addView(actionMsgView, index + 1);
                    layoutfield.setTag(R.id.actionMessage, actionMsgView);
                    if (isView) {
                        layoutfield.setVisibility(View.VISIBLE);
                    } else {
                        layoutfield.setVisibility(View.GONE);

                    }
                    textfield.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openEditPage(which, txtData);
                        }
                    });
                    updateNowField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openEditPage(which, txtData);
                        }
                    });
                }
            }
        }
    }

    private void openEditPage(int which, String txtData) {
        this.mTextFieldName = txtData;
        Intent intent = new Intent(myFamilyDialogFragment.getActivity(), MyAccountsActivity.class);
        intent.putExtra("PAGE_ID", 3);
        intent.putExtra("SECTION_ID", myFamilyDialogFragment.getPageSection(which));
        myFamilyDialogFragment.getActivity().startActivity(intent);
    }

    private boolean isPremiumField(String txtData) {
        if (this.premEmptyFields != null) {
            if (!this.premEmptyFields.isEmpty()) {
                if (this.premEmptyFields.containsKey(txtData)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each id listed here forwards the tapped view, together with the section name family, to the
     * fragment's viewContact. Taps on any other view are ignored. Only fields given this adapter
     * as their listener in setPermField arrive here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.Edfewsister:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdsisterName:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdmaritalStatus:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.Edsisterdegn:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdsisterCmpnyLoc:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdsisterEducation:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawname:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.Edsisterfacebook:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawEducation:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawDesignation:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdfewBroinlaw:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawCmpny:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            case R.id.EdBroinlawfamname:
                myFamilyDialogFragment.viewContact(v, "family");
                break;
            default:
                break;
        }

    }


    /**
     * Looks up every row layout, label view and value view of one card, plus the expand button,
     * once at creation, so binding never has to search the view tree again.
     */
    public class MYHOLDER extends RecyclerView.ViewHolder {
        private MaterialTextView mAboutsisterHeadText;
        private LinearLayout mMaritalStatusLayout,mNameLayout,mEducationLayout,mCompanynameLocationLayout,
        mFewWordsAboutMySisterLayout,mDesignationLayout,mBrotherInLawNameLayout,
        mBrotherInLawFamilyNameLayout,mFewWordsAboutMyBrotherInLawLayout,mBrotherInLawEducationLayout,
        mBrotherInLawCompanyNameLocationLayout,mBrotherInLawDesignationLayout;

        private MaterialTextView
                mEdmaritalStatusHead, mEdmaritalStatus, mEdsisterNameHead, mEdsisterName, mEdsisterEducationHead,
                mEdsisterEducation, mEdsisterCmpnyLocHead, mEdsisterCmpnyLoc, mEdfewsisterHead, mEdfewsister,
                mEdsisterdegnHead, mEdsisterdegn, mEdBroinlawnameHead, mEdBroinlawname, mEdBroinlawfamnameHead,
                mEdBroinlawfamname, mEdfewBroinlawHead, mEdfewBroinlaw, mEdBroinlawEducationHead, mEdBroinlawEducation,
                mEdBroinlawCmpnyhead, mEdBroinlawCmpny, mEdBroinlawDesignationHead, mEdBroinlawDesignation;

        private MaterialButton mExpandbuttonsister;

        public MYHOLDER(View itemView) {
            super(itemView);
            // Each id must exist in about_my_sister_item with the view class given in its cast;
            // otherwise the cast, or the first use of the field while binding, fails.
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
            mExpandbuttonsister = (MaterialButton) itemView.findViewById(R.id.expandbuttonsister);

            // The twelve row containers whose visibility setViewValues switches, and whose entries
            // the expand button shows or hides.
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
