/*
 * Shows up to two contact references, each with a name, an address and a phone number, read from a
 * serialized UserContactDetails stored under "data" in the application's contact bundle. onAttach
 * keeps the host activity, and onCreateView then inflates the layout, binds the views and fills
 * them through setDatas, so onAttach must run before onCreateView. When there is no data, or the
 * data has no reference map, a placeholder view replaces the main view. A tap on a shown phone
 * number places a call through ACTION_CALL once the host activity reports the permission, or else
 * asks the host to request it.
 */
package com.renvofen.m4marry.views.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.ContactDetailActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ContactDetalsAddress extends Fragment {

    /**
     * Host activity, set in onAttach and cleared in onDetach; the call listeners use it for the
     * permission check and request.
     */
    private ContactDetailActivity context;
    private LinearLayout mainView;
    /**
     * Weak reference to the Application, which setDatas casts to M4MApplication to read the
     * contact bundle.
     */
    private WeakReference contextWeakReference;
    public static ContactDetalsAddress newInstance() {
        return new ContactDetalsAddress();
    }
    private TextView noView;
    private UserContactDetails postcontactDetails;
    /**
     * Value views for the two references; the suffix 1 or 2 matches the "reference1" or
     * "reference2" entry that fills them.
     */
    TextView name1,address1,contc_no_1,
            name2,address2,contc_no_2;
    /**
     * Row containers whose visibility depends on whether the matching value is non-empty.
     */
    LinearLayout name1_layout,address1_layout,contc_no_1_layout,
            name2_layout,address2_layout,contc_no_2_layout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_contact_detals_address, container, false);
        // context is non-null here only because onAttach has already run; the Application is taken
        // from it before initUi and setDatas need it.
        contextWeakReference = new WeakReference<>(context.getApplication());
        initUi(root);
        // Must follow initUi, because setDatas writes into the views that initUi looks up.
        setDatas();
        return root;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity is not a
        // ContactDetailActivity.
        this.context = (ContactDetailActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }
    private void initUi(View root) {
        name1 = (TextView) root.findViewById(R.id.name1);
        address1 = (TextView) root.findViewById(R.id.address1);
        contc_no_1 = (TextView) root.findViewById(R.id.contc_no_1);

        name2 = (TextView) root.findViewById(R.id.name2);
        address2 = (TextView) root.findViewById(R.id.address2);
        contc_no_2 = (TextView) root.findViewById(R.id.contc_no_2);

        name1_layout = (LinearLayout) root.findViewById(R.id.name1_layout);
        address1_layout = (LinearLayout) root.findViewById(R.id.address1_layout);
        contc_no_1_layout = (LinearLayout) root.findViewById(R.id.contc_no_1_layout);
        name2_layout = (LinearLayout) root.findViewById(R.id.name2_layout);
        address2_layout = (LinearLayout) root.findViewById(R.id.address2_layout);
        contc_no_2_layout = (LinearLayout) root.findViewById(R.id.contc_no_2_layout);

        noView = (TextView) root.findViewById(R.id.noView);
        mainView = (LinearLayout) root.findViewById(R.id.mainView);
    }


    /**
     * Reads the contact details and sets each reference row's text and visibility; missing keys
     * and null values are treated as empty strings.
     */
    public void setDatas() {
        // Colour applied to phone numbers that are shown, marking them as tappable.
        int color1 = getResources().getColor(R.color.red_new);
        // getSerializable returns null when "data" is absent, which the first branch below
        // handles.
        UserContactDetails postcontactDetails = (UserContactDetails) ((M4MApplication) contextWeakReference.get()).getContactBundle().getSerializable("data");
        this.postcontactDetails = postcontactDetails;
        // Either a missing details object or a missing reference map shows only the placeholder.
        if(postcontactDetails==null){
            noView.setVisibility(View.VISIBLE);
            mainView.setVisibility(View.GONE);
        }else if(postcontactDetails.getReferences()==null){
            noView.setVisibility(View.VISIBLE);
            mainView.setVisibility(View.GONE);
        }else{
            noView.setVisibility(View.GONE);
            mainView.setVisibility(View.VISIBLE);
            // Outer keys "reference1" and "reference2" map to inner maps whose field keys carry
            // the same index, such as "refName1" or "refAdd2".
            Map<String, HashMap<String, String>> refrence_1 = postcontactDetails.getReferences();

            boolean isReferences1= refrence_1.containsKey("reference1");
            if(isReferences1){
                HashMap<String,String> references1 = refrence_1.get("reference1");
                boolean iscontains_ref_1_name = references1.containsKey("refName1");
                // Starts empty so the row is hidden when the key is absent or its value is null; a
                // present value of "" also gives length 0 and hides the row.
                String name="";
                if(iscontains_ref_1_name&&(references1.get("refName1")!=null)){
                    name= references1.get("refName1");
                    // Html.fromHtml renders markup in the stored text, so a value such as "a &amp;
                    // b" is shown as "a & b".
                    name1.setText(Html.fromHtml(name));
                }
                if(name.length()>0){
                    name1_layout.setVisibility(View.VISIBLE);
                }else{
                    name1_layout.setVisibility(View.GONE);
                }
                String address1_str="";
                boolean iscontains_ref_1_add = references1.containsKey("refAdd1");
                if(iscontains_ref_1_add&&(references1.get("refAdd1")!=null)){
                    address1_str= references1.get("refAdd1");
                    address1.setText(Html.fromHtml(address1_str));
                }
                if(address1_str.length()>0){
                    address1_layout.setVisibility(View.VISIBLE);
                }else{
                    address1_layout.setVisibility(View.GONE);
                }

                String contact_no_1="";
                boolean iscontains_ref_1_contact_no = references1.containsKey("refContactNumber1");
                if(iscontains_ref_1_contact_no&&(references1.get("refContactNumber1")!=null)){
                    contact_no_1= references1.get("refContactNumber1");
                    contc_no_1.setText(Html.fromHtml(contact_no_1));
                }
                // Only a non-empty number gets the icon, the click listener and the highlight
                // colour.
                if(contact_no_1.length()>0){
                    setPhoneNumber(contc_no_1);
                    // The anonymous listener needs an effectively final copy of the number.
                    final String finalRefContactNumber = contact_no_1;
                    contc_no_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (context.checkPermission()) {
                                try {
                                    // The dial URI uses the raw stored string, not the
                                    // HTML-rendered text shown in the view.
                                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finalRefContactNumber));
                                    startActivity(callIntent);
                                } catch (android.content.ActivityNotFoundException ex) {
                                    Toast.makeText(getActivity(), getResources().getString(R.string.no_application_to_perform), Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                // Without permission, the tap only asks the host to request it,
                                // and no call is placed.
                                context.requestPermission();
                            }
                        }
                    });

                    contc_no_1.setTextColor(color1);
                    contc_no_1_layout.setVisibility(View.VISIBLE);
                }else{
                    contc_no_1_layout.setVisibility(View.GONE);
                }
               }
            // The second reference is filled the same way, independently of whether the first
            // exists.
            boolean isReferences2= refrence_1.containsKey("reference2");
            if(isReferences2) {
                HashMap<String, String> references2 = refrence_1.get("reference2");
                String name = "";
                boolean iscontains_ref_2_name = references2.containsKey("refName2");
                if(iscontains_ref_2_name&&(references2.get("refName2")!=null)){
                    name= references2.get("refName2");
                    name2.setText(Html.fromHtml(name));
                }
                if(name.length()>0){
                    name2_layout.setVisibility(View.VISIBLE);
                }else{
                    name2_layout.setVisibility(View.GONE);
                }

                String address2_str = "";
                boolean iscontains_ref_2_add = references2.containsKey("refAdd2");
                if(iscontains_ref_2_add&&(references2.get("refAdd2")!=null)){
                    address2_str= references2.get("refAdd2");
                    address2.setText(Html.fromHtml(address2_str));
                }
                if(address2_str.length()>0){
                    address2_layout.setVisibility(View.VISIBLE);
                }else{
                    address2_layout.setVisibility(View.GONE);
                }


                String contact_no_2 = "";
                boolean iscontains_ref_2_contact_no = references2.containsKey("refContactNumber2");
                if(iscontains_ref_2_contact_no&&(references2.get("refContactNumber2")!=null)) {
                    contact_no_2 = references2.get("refContactNumber2");
                    contc_no_2.setText(Html.fromHtml(contact_no_2));
                }
                if(contact_no_2.length()>0){
                    setPhoneNumber(contc_no_2);
                    // Same reason as for the first reference: the listener must capture an
                    // effectively final copy of the number.
                    final String finalRefContactNumber = contact_no_2;
                    contc_no_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The check is repeated on every tap, so permission granted after the
                            // first request is picked up the next time.
                            if (context.checkPermission()) {
                                try {
                                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finalRefContactNumber));
                                    startActivity(callIntent);
                                } catch (android.content.ActivityNotFoundException ex) {
                                    Toast.makeText(getActivity(), getResources().getString(R.string.no_application_to_perform), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                context.requestPermission();
                            }
                        }
                    });
                    contc_no_2.setTextColor(color1);
                    contc_no_2_layout.setVisibility(View.VISIBLE);
                }else{
                    contc_no_2_layout.setVisibility(View.GONE);
                }
            }else{
                // With no "reference2" entry, all three second-reference rows are hidden.
                name2_layout.setVisibility(View.GONE);
                contc_no_2_layout.setVisibility(View.GONE);
                address2_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the mobile icon to the left of the given number and sets 10 pixels of padding between
     * icon and text; it serves both phone views despite the parameter name.
     */
    private void setPhoneNumber(TextView contc_no_1) {
        contc_no_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_mobile, 0, 0, 0);
        contc_no_1.setCompoundDrawablePadding(10);
    }
}
