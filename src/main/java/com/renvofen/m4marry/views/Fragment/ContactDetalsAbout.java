/*
 * Shows the contact information of one profile inside a fragment hosted by ContactDetailActivity,
 * reading everything from a Bundle held by M4MApplication rather than from fragment arguments.
 * onCreateView binds the views through initUi, marks the fragment ready and then runs setDatas,
 * which either shows an empty state, a restricted view with a single number under a message, or
 * the full list of numbers, addresses and social names. Phone numbers are formatted from country
 * code, area code and number fields; tapping them goes through callIfNumberNotRejected and
 * callToNumber, which rely on the host activity's checkPermission and requestPermission.
 * setPhoneNumber marks each number with an icon chosen by its approval status, and many of the
 * values used by click handlers are kept in instance fields that setDatas fills.
 */
package com.renvofen.m4marry.views.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.ContactDetailActivity;

import java.util.Collections;
import java.util.Map;

public class ContactDetalsAbout extends Fragment {
    /**
     * Set to true only after initUi has bound the views in onCreateView, and the shown code never
     * sets it back to false. setDatas returns at once while it is false, so a call before the view
     * exists does nothing.
     */
    private boolean isViewInitialized;
    private TextView contact_type, landline, mobile1, mobile2, contact_person,
            relation_to_user, profile_created_by, city_state,
            pincode, country, address1, address2, primary_mobile, time_to_call, textMobileNumber, facebook_username, linkedIn_username;
    private LinearLayout contact_type_layout, address2_layout, address1_layout,
            landline_layout, mobile2_layout, mobile1_layout, primary_mobile_layout, contact_person_layout, relation_to_user_layout, time_to_call_layout,
            profile_created_by_layout, city_state_layout,
            pincode_layout, country_layout, facebook_layout, linkedin_layout;
    /**
     * Replaced on each setDatas run by the Serializable stored under the key "data" in the
     * application's contact bundle.
     */
    private UserContactDetails postcontactDetails;
    /**
     * Instance fields filled only in the full branch of setDatas and never cleared at its start,
     * so when a key is missing on a later call the value from an earlier call stays. The row click
     * handlers read the approval status fields at tap time, not when the listener is created.
     */
    String mobile1CountryCode = "", mobile1_text = "", mobile2CountryCode = "", mobile2_text = "",
            landline_text = "", landlineCountryCode = "", landlineAreaCode = "", mobile1ApprovalStatus = "", mobile2ApprovalStatus = "", landlineApprovalStatus = "";
    /**
     * The host activity, cast in onAttach and cleared in onDetach; every dial path calls
     * checkPermission or requestPermission on it, so those paths expect the fragment to be
     * attached.
     */
    private ContactDetailActivity context;
    private TextView active_plus_layout;
    private LinearLayout active_plus_optional;
    /**
     * Overwritten by the bundle value under "cf" in setDatas; only "false", ignoring case, selects
     * the restricted display.
     */
    private String showContctFlag = "true";
    private String welneZoMessage;
    private ImageView imageFb, imageLinkedin;
    /**
     * Stays "false" unless the bundle holds a non-null "isRoyale" value; otherwise the value from
     * an earlier setDatas call is kept.
     */
    private String isRoyale = "false";
    /**
     * Localized labels loaded in setDatas and compared, ignoring case, with the
     * preferredContactType value to decide which number goes on the host's textMobileNumber view.
     */
    private String landlineApiText = "", mobileApiText = "";
    /**
     * After setDatas passes its guard, exactly one of noView and mainView is visible: noView when
     * there is nothing to show, mainView otherwise.
     */
    private TextView noView;
    private LinearLayout mainView;
    /**
     * Holds the most recent confirmation dialog built by callIfNumberNotRejected; each tap on a
     * rejected number replaces it with a new dialog.
     */
    private AlertDialog alertChannel;

    /**
     * Takes no arguments because the data is read from the application's contact bundle in
     * setDatas.
     */
    public static ContactDetalsAbout newInstance() {
        return new ContactDetalsAbout();
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_contact_detals_about, container, false);
        // The order matters: initUi binds every view that setDatas touches, and the ready flag is
        // set before setDatas so its guard lets it through.
        initUi(view);
        isViewInitialized = true;
        setDatas();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if the fragment is attached to any other activity
        // type.
        this.context = ((ContactDetailActivity) context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after detach; code that uses
        // it must run while the fragment is attached.
        this.context = null;

    }

    /**
     * Binds the fragment's own rows and labels by id, then the three views that belong to the host
     * activity; if the activity is missing or finishing those three fields stay as they were.
     */
    private void initUi(View view) {
        contact_type_layout = view.findViewById(R.id.contact_type_layout);
        landline_layout = view.findViewById(R.id.landline_layout);
        mobile1_layout = view.findViewById(R.id.mobile_layout);
        mobile2_layout = view.findViewById(R.id.mobile2_layout);
        primary_mobile_layout = view.findViewById(R.id.primary_mobile_layout);
        address1_layout = view.findViewById(R.id.address1_layout_cnt);
        address2_layout = view.findViewById(R.id.address2_layout_cnt);
        contact_type = view.findViewById(R.id.contact_type);
        landline = view.findViewById(R.id.landline);
        mobile1 = view.findViewById(R.id.mobile);
        mobile2 = view.findViewById(R.id.mobile2);
        primary_mobile = view.findViewById(R.id.primary_mobile);
        address1 = view.findViewById(R.id.address_1_cnt);
        address2 = view.findViewById(R.id.address_2_cnt);
        contact_person = view.findViewById(R.id.contact_person);
        time_to_call = view.findViewById(R.id.time_to_call);
        profile_created_by = view.findViewById(R.id.profile_created_by_input);
        relation_to_user = view.findViewById(R.id.relation_to_user);
        relation_to_user_layout = view.findViewById(R.id.relation_to_user_layout);
        contact_person_layout = view.findViewById(R.id.contact_person_layout);
        time_to_call_layout = view.findViewById(R.id.time_to_call_layout);
        profile_created_by_layout = view.findViewById(R.id.profile_created_by_layout);
        city_state_layout = view.findViewById(R.id.city_state_layout_cnt);
        city_state = view.findViewById(R.id.city_state_cnt);
        pincode_layout = view.findViewById(R.id.pincode_layout_cnt);
        pincode = view.findViewById(R.id.pincode_cnt);
        country_layout = view.findViewById(R.id.country_layout_cnt);
        country = view.findViewById(R.id.country_cnt);
        facebook_layout = view.findViewById(R.id.fb_username_layout);
        facebook_username = view.findViewById(R.id.fb_name);
        linkedin_layout = view.findViewById(R.id.linkdin_layout);
        linkedIn_username = view.findViewById(R.id.linkedin);
        active_plus_layout = view.findViewById(R.id.active_plus_layout);
        active_plus_optional = view.findViewById(R.id.active_plus_optional);
        noView = view.findViewById(R.id.noView);
        mainView = view.findViewById(R.id.mainView);
        // These views live in the host activity's layout, not in the fragment's
        if (getActivity() != null && !getActivity().isFinishing()) {
            textMobileNumber = getActivity().findViewById(R.id.textMobileNumber);
            imageFb = getActivity().findViewById(R.id.imageFb);
            imageLinkedin = getActivity().findViewById(R.id.imageLinkedin);
        }

    }

    /**
     * Public so the host can refresh the display after the bundle changes. The result depends on
     * three inputs: a missing details object or two null maps shows noView; "cf" equal to "false"
     * shows only the "apm" message and one number; any other "cf" value shows the numbers (unless
     * isRoyale is "true"), addresses and the fields common to both modes.
     */
    public void setDatas() {
        if (!isViewInitialized) {
            return;
        }
        // Read on every call so the comparison labels follow the current locale resources.
        landlineApiText = getResources().getString(R.string.landline);
        mobileApiText = getResources().getString(R.string.mobile);
        // The bundle supplies four keys here: "data" for the details, "cf" for the display mode,
        // "apm" for the message text and the optional "isRoyale".
        Bundle mBundle = ((M4MApplication) (getActivity().getApplicationContext())).getContactBundle();
        postcontactDetails = (UserContactDetails) mBundle.getSerializable("data");
        showContctFlag = mBundle.getString("cf");
        welneZoMessage = mBundle.getString("apm");
        if (mBundle.getString("isRoyale") != null) {
            isRoyale = mBundle.getString("isRoyale");
        }
        // With no details object at all, the empty state is shown and no view below is touched.
        if (postcontactDetails == null) {
            noView.setVisibility(View.VISIBLE);
            mainView.setVisibility(View.GONE);
            return;
        }
        // Only when both maps are null is the empty state shown; past this point contactDetails
        // can still be null, which is why each later read of it checks for null.
        if (postcontactDetails.getContactDetails() == null && postcontactDetails.getContacts() == null) {
            noView.setVisibility(View.VISIBLE);
            mainView.setVisibility(View.GONE);
            return;
        }
        noView.setVisibility(View.GONE);
        mainView.setVisibility(View.VISIBLE);
        // Raw maps; each value is turned into display text with "" + value, so a stored number
        // 9876543210 becomes the string "9876543210".
        Map contactDetails = postcontactDetails.getContactDetails();
        // Replacing a null contacts map with an empty map lets the later contactPerson,
        // relationToUser and time-to-call reads skip null checks.
        Map contacts = postcontactDetails.getContacts() != null ? postcontactDetails.getContacts() : Collections.emptyMap();
        // Restricted mode: only the message and a single number are shown; numbers, addresses and
        // per-number rows are not set up in this branch.
        if (showContctFlag.equalsIgnoreCase("false")) {
            // When no message was supplied, nothing in the restricted branch changes and these
            // views keep their current state.
            if (welneZoMessage != null) {
                active_plus_optional.setVisibility(View.GONE);
                active_plus_layout.setVisibility(View.VISIBLE);
                active_plus_layout.setText(Html.fromHtml(welneZoMessage));
                // Picks landline first and falls back to mobile1 only when no landline was found;
                // for example landline absent and mobile1 9876543210 gives "9876543210". No
                // country or area code is added in this mode.
                String welneZoNo = "";
                if (contactDetails != null) {
                    if (contactDetails.containsKey("landline") && contactDetails.get("landline") != null) {
                        welneZoNo = "" + contactDetails.get("landline");
                    }
                    if ((welneZoNo + "").isEmpty() && contactDetails.containsKey("mobile1") && contactDetails.get("mobile1") != null) {
                        welneZoNo = "" + contactDetails.get("mobile1");
                    }
                }
                textMobileNumber.setText(welneZoNo);
                // An effectively final copy is needed so the anonymous click listener can capture
                // the chosen number.
                String finalWelnezoNo = welneZoNo;
                textMobileNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL places the call directly and needs the call permission; when
                        // the host reports no permission it only requests it, so the user must tap
                        // again after granting.
                        if (context.checkPermission()) {
                            try {
                                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finalWelnezoNo));
                                startActivity(callIntent);
                            } catch (android.content.ActivityNotFoundException ex) {
                                Toast.makeText(getActivity(),
                                        getResources().getString(R.string.no_application_to_perform), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            context.requestPermission();
                        }
                    }
                });
                TextUtil.setText(getActivity(), textMobileNumber, R.string.active_plus);
            }
        } else {
            // Full mode: the optional rows are visible and, unless isRoyale is "true", every
            // number that is present gets its own row and click handler.
            active_plus_optional.setVisibility(View.VISIBLE);
            // Royale profiles also show the message, but the check at the number section below
            // hides every phone row for them.
            if (isRoyale != null && isRoyale.equalsIgnoreCase("true")) {
                active_plus_layout.setVisibility(View.VISIBLE);
                active_plus_layout.setText(Html.fromHtml(welneZoMessage));
                TextUtil.setText(getActivity(), textMobileNumber, R.string.royale);
            } else {
                active_plus_layout.setVisibility(View.GONE);
            }
            // The preferred contact type decides whether the host's textMobileNumber is visible at
            // all and which number it ends up showing.
            String contactType = "";
            if (contacts.containsKey("preferredContactType") && contacts.get("preferredContactType") != null) {
                contactType = "" + contacts.get("preferredContactType");
                contact_type.setText(contactType);
            }
            if (contactType.length() > 0) {
                textMobileNumber.setVisibility(View.VISIBLE);
                contact_type_layout.setVisibility(View.VISIBLE);
            } else {
                textMobileNumber.setVisibility(View.GONE);
                contact_type_layout.setVisibility(View.GONE);
            }
            // All four phone rows are hidden when isRoyale is "true" or there is no contactDetails
            // map, so none of the number fields are refreshed in that case.
            if (isRoyale == null || isRoyale.equalsIgnoreCase("true") || contactDetails == null) {
                landline_layout.setVisibility(View.GONE);
                mobile2_layout.setVisibility(View.GONE);
                mobile1_layout.setVisibility(View.GONE);
                primary_mobile_layout.setVisibility(View.GONE);
            } else {
                // Each value is copied only when its key is present and non-null, leaving the
                // field's earlier value otherwise.
                if (contactDetails.containsKey("landline") && contactDetails.get("landline") != null) {
                    landline_text = "" + contactDetails.get("landline");
                }
                if (contactDetails.containsKey("mobile1") && contactDetails.get("mobile1") != null) {
                    mobile1_text = "" + contactDetails.get("mobile1");
                }
                String primaryMobile_text = "";
                if (contactDetails.containsKey("primaryMobile") && contactDetails.get("primaryMobile") != null) {
                    primaryMobile_text = "" + contactDetails.get("primaryMobile");
                    primary_mobile.setText(primaryMobile_text);
                }

                if (contactDetails.containsKey("landlineCountryCode") && contactDetails.get("landlineCountryCode") != null) {
                    landlineCountryCode = "" + contactDetails.get("landlineCountryCode");
                }
                if (contactDetails.containsKey("landlineAreaCode") && contactDetails.get("landlineAreaCode") != null) {
                    landlineAreaCode = "" + contactDetails.get("landlineAreaCode");
                }
                if (contactDetails.containsKey("mobile1CountryCode") && contactDetails.get("mobile1CountryCode") != null) {
                    mobile1CountryCode = "" + contactDetails.get("mobile1CountryCode");
                }
                if (contactDetails.containsKey("mobile2") && contactDetails.get("mobile2") != null) {
                    mobile2_text = "" + contactDetails.get("mobile2");
                }
                if (contactDetails.containsKey("mobile2CountryCode") && contactDetails.get("mobile2CountryCode") != null) {
                    mobile2CountryCode = "" + contactDetails.get("mobile2CountryCode");
                }

                if (contactDetails.containsKey("mobile1ApprovalStatus") && contactDetails.get("mobile1ApprovalStatus") != null) {
                    mobile1ApprovalStatus = "" + contactDetails.get("mobile1ApprovalStatus");
                }
                if (contactDetails.containsKey("mobile2ApprovalStatus") && contactDetails.get("mobile2ApprovalStatus") != null) {
                    mobile2ApprovalStatus = "" + contactDetails.get("mobile2ApprovalStatus");
                }
                if (contactDetails.containsKey("landlineApprovalStatus") && contactDetails.get("landlineApprovalStatus") != null) {
                    landlineApprovalStatus = "" + contactDetails.get("landlineApprovalStatus");
                }

                // The primary mobile row appears only when a primaryMobile value was found; its
                // text was set above only in that case.
                if (primaryMobile_text.length() > 0) {
                    primary_mobile_layout.setVisibility(View.VISIBLE);
                } else {
                    primary_mobile_layout.setVisibility(View.GONE);
                }

                // Display format is "+code-number" when a country code exists, else the bare
                // number: code "91" and number "9876543210" give "+91-9876543210".
                // textMobileNumber gets this text before the type check, so it shows mobile1
                // unless a later number replaces it.
                if (mobile1_text.length() > 0) {
                    String mobile1Number = mobile1CountryCode.length() > 0 ? "+" + mobile1CountryCode + "-" : "";
                    mobile1Number = mobile1Number + mobile1_text;
                    setPhoneNumber(mobile1Number, mobile1, mobile1ApprovalStatus);
                    textMobileNumber.setText(mobile1Number);
                    // The dial prefix wraps the code as "+code-" when a code exists, so code "91" dials
                    // "tel:+91-12345". The hyphens are passed to the dialer as they are.
                    String finalMobile1CountryCode = mobile1CountryCode.length() > 0 ? "+" + mobile1CountryCode + "-" : "";
                    String finalMobile1_text = mobile1_text;
                    // The type matches mobile either by the localized mobile label or by the
                    // literal "1". ACTION_DIAL only opens the dialer with the number filled in,
                    // yet the permission check is still applied.
                    if (contactType.equalsIgnoreCase(mobileApiText) || contactType.equalsIgnoreCase("1")) {
                        textMobileNumber.setText(mobile1Number);
                        textMobileNumber.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context.checkPermission()) {
                                    try {
                                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalMobile1CountryCode + finalMobile1_text));
                                        startActivity(callIntent);
                                    } catch (android.content.ActivityNotFoundException ex) {
                                        Toast.makeText(getActivity(),
                                                getResources().getString(R.string.no_application_to_perform), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    context.requestPermission();
                                }

                            }
                        });
                    }

                    // The row tap reads mobile1ApprovalStatus at the moment of the tap and may ask
                    // for confirmation before calling.
                    mobile1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callIfNumberNotRejected(mobile1ApprovalStatus, finalMobile1CountryCode + finalMobile1_text);
                        }
                    });
                    mobile1_layout.setVisibility(View.VISIBLE);
                } else {
                    mobile1_layout.setVisibility(View.GONE);
                }
                // Same format as mobile1. Because this block runs after mobile1, when both numbers
                // exist and the type is mobile, mobile2's text and listener replace mobile1's on
                // textMobileNumber, since setOnClickListener keeps only the last listener.
                if (mobile2_text.length() > 0) {
                    String mobile2Numer = mobile2CountryCode.length() > 0 ? "+" + mobile2CountryCode + "-" : "";
                    mobile2Numer = mobile2Numer + mobile2_text;
                    setPhoneNumber(mobile2Numer, mobile2, mobile2ApprovalStatus);
                    String finalMobile2CountryCode = mobile2CountryCode.length() > 0 ? "+" + mobile2CountryCode + "-" : "";
                    String finalMobile2_text = mobile2_text;
                    if (contactType.equalsIgnoreCase(mobileApiText) || contactType.equalsIgnoreCase("1")) {
                        textMobileNumber.setText(mobile2Numer);
                        textMobileNumber.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context.checkPermission()) {
                                    try {
                                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalMobile2CountryCode + finalMobile2_text));
                                        startActivity(callIntent);
                                    } catch (android.content.ActivityNotFoundException ex) {
                                        Toast.makeText(getActivity(),
                                                getResources().getString(R.string.no_application_to_perform), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    context.requestPermission();
                                }

                            }
                        });
                    }

                    mobile2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callIfNumberNotRejected(mobile2ApprovalStatus, finalMobile2CountryCode + finalMobile2_text);
                        }
                    });
                    mobile2_layout.setVisibility(View.VISIBLE);
                } else {
                    mobile2_layout.setVisibility(View.GONE);
                }
                // Display format adds the area segment only when an area code exists: code "91",
                // area "80" and number "2345678" give "+91-80-2345678". finalLandlineAreaCode is
                // the area code plus "-" whether or not the area code is empty, and that is what
                // the dial strings use.
                if (landline_text.length() > 0) {
                    String landLineNumer = landlineCountryCode.length() > 0 ? "+" + landlineCountryCode + "-" : "";
                    String finalLandlineAreaCode = landlineAreaCode + "-";
                    if (landlineAreaCode.length() > 0) {
                        landLineNumer = landLineNumer + landlineAreaCode + "-";
                    }

                    landLineNumer = landLineNumer + landline_text;
                    setPhoneNumber(landLineNumer, landline, landlineApprovalStatus);

                    String finalLandlineCountryCode = landlineCountryCode.length() > 0 ? "+" + landlineCountryCode + "-" : "";
                    String finalLandline_text = landline_text;
                    // Matched by the localized landline label or the literal "2"; this block runs
                    // last, so for a landline type it replaces the mobile1 text set earlier on
                    // textMobileNumber.
                    if (contactType.equalsIgnoreCase(landlineApiText) || contactType.equalsIgnoreCase("2")) {
                        textMobileNumber.setText(landLineNumer);
                        textMobileNumber.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context.checkPermission()) {
                                    try {
                                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalLandlineCountryCode + finalLandlineAreaCode + finalLandline_text));
                                        startActivity(callIntent);
                                    } catch (android.content.ActivityNotFoundException ex) {
                                        Toast.makeText(getActivity(),
                                                getResources().getString(R.string.no_application_to_perform), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    context.requestPermission();
                                }

                            }
                        });
                    }

                    // The tap builds the dial string as country prefix, area code with "-", then
                    // the number, and reads landlineApprovalStatus at tap time.
                    landline.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callIfNumberNotRejected(landlineApprovalStatus, finalLandlineCountryCode + finalLandlineAreaCode + finalLandline_text);
                        }
                    });
                    landline_layout.setVisibility(View.VISIBLE);
                } else {
                    landline_layout.setVisibility(View.GONE);
                }
            }

            // Addresses are shown only in full mode; Html.fromHtml renders any markup in the
            // stored value instead of showing the tags.
            String address1_text = "";
            if (contactDetails != null && contactDetails.containsKey("address1") && contactDetails.get("address1") != null) {
                address1_text = "" + contactDetails.get("address1");
            }
            if (!address1_text.isEmpty()) {
                address1.setText(Html.fromHtml(address1_text));
                address1_layout.setVisibility(View.VISIBLE);
            } else {
                address1_layout.setVisibility(View.GONE);
            }

            String address2_text = "";
            if (contactDetails != null && contactDetails.containsKey("address2") && contactDetails.get("address2") != null) {
                address2_text = "" + contactDetails.get("address2");
            }
            if (!address2_text.isEmpty()) {
                address2.setText(Html.fromHtml(address2_text));
                address2_layout.setVisibility(View.VISIBLE);
            } else {
                address2_layout.setVisibility(View.GONE);
            }
        }
        // From here on, the rows are filled in both display modes; contacts is never null here
        // because of the empty-map fallback.
        String contactPerson = "";
        if (contacts.containsKey("contactPerson") && contacts.get("contactPerson") != null) {
            contactPerson = "" + contacts.get("contactPerson");
            contact_person.setText(Html.fromHtml(contactPerson));
        }
        if (contactPerson.length() > 0) {
            contact_person_layout.setVisibility(View.VISIBLE);
        } else {
            contact_person_layout.setVisibility(View.GONE);
        }


        // Visibility is decided from the TextView's current text length, not a local string, so
        // when the key is absent the row depends on whatever text the view already holds.
        if (contacts.containsKey("relationToUser") && contacts.get("relationToUser") != null) {
            String relationToUser = "" + contacts.get("relationToUser");
            relation_to_user.setText(Html.fromHtml(relationToUser));
        }
        if (relation_to_user.length() > 0) {
            relation_to_user_layout.setVisibility(View.VISIBLE);
        } else {
            relation_to_user_layout.setVisibility(View.GONE);
        }


        // The preferred time to call is shown only when a non-null value was found.
        String time_to_call_str = "";
        if (contacts.containsKey("preferredTimeToCall") && contacts.get("preferredTimeToCall") != null) {
            time_to_call_str = "" + contacts.get("preferredTimeToCall");
            time_to_call.setText(Html.fromHtml(time_to_call_str));
        }
        if (time_to_call_str.length() > 0) {
            time_to_call_layout.setVisibility(View.VISIBLE);
        } else {
            time_to_call_layout.setVisibility(View.GONE);
        }


        // Shown only when the contacts map holds a non-null profileCreatedBy value.
        String profile_created_by_text = "";
        if (contacts.containsKey("profileCreatedBy") && contacts.get("profileCreatedBy") != null) {
            profile_created_by_text = "" + contacts.get("profileCreatedBy");
            profile_created_by.setText(Html.fromHtml(profile_created_by_text));
        }
        if (profile_created_by_text.length() > 0) {
            profile_created_by_layout.setVisibility(View.VISIBLE);
        } else {
            profile_created_by_layout.setVisibility(View.GONE);
        }

        // City and state come from the details map, so both modes show them when present.
        String city_state_text = "";
        if (contactDetails != null && contactDetails.containsKey("cityState") && contactDetails.get("cityState") != null) {
            city_state_text = "" + contactDetails.get("cityState");
        }
        if (!city_state_text.isEmpty()) {
            city_state.setText(Html.fromHtml(city_state_text));
            city_state_layout.setVisibility(View.VISIBLE);
        } else {
            city_state_layout.setVisibility(View.GONE);
        }

        String pincode_text = "";
        if (contactDetails != null && contactDetails.containsKey("pinCode") && contactDetails.get("pinCode") != null) {
            pincode_text = "" + contactDetails.get("pinCode");
        }
        if (!pincode_text.isEmpty()) {
            // A pin code whose text is exactly "false", for example a stored boolean false turned
            // into text, is treated as no pin code and its row is hidden.
            if (pincode_text.equals("false")) {
                pincode_layout.setVisibility(View.GONE);
            } else {
                pincode.setText(Html.fromHtml(pincode_text));
                pincode_layout.setVisibility(View.VISIBLE);
            }
        } else {
            pincode_layout.setVisibility(View.GONE);
        }

        String country_text = "";
        if (contactDetails != null && contactDetails.containsKey("country") && contactDetails.get("country") != null) {
            country_text = "" + contactDetails.get("country");
        }
        if (!country_text.isEmpty()) {
            country.setText(Html.fromHtml(country_text));
            country_layout.setVisibility(View.VISIBLE);
        } else {
            country_layout.setVisibility(View.GONE);
        }

        // Besides the fragment's own row, this toggles the host activity's imageFb icon in step
        // with it.
        String fb_text = "";
        if (contactDetails != null && contactDetails.containsKey("facebookUserName") && contactDetails.get("facebookUserName") != null) {
            fb_text = "" + contactDetails.get("facebookUserName");
        }
        if (!fb_text.isEmpty()) {
            facebook_username.setText(Html.fromHtml(fb_text));
            facebook_layout.setVisibility(View.VISIBLE);
            imageFb.setVisibility(View.VISIBLE);
        } else {
            facebook_layout.setVisibility(View.GONE);
            imageFb.setVisibility(View.GONE);
        }

        // Like Facebook, the host's imageLinkedin icon is shown or hidden together with the
        // LinkedIn row.
        String linked_text = "";
        if (contactDetails != null && contactDetails.containsKey("linkedInUserName") && contactDetails.get("linkedInUserName") != null) {
            linked_text = "" + contactDetails.get("linkedInUserName");
        }
        if (!linked_text.isEmpty()) {
            linkedIn_username.setText(Html.fromHtml(linked_text));
            linkedin_layout.setVisibility(View.VISIBLE);
            imageLinkedin.setVisibility(View.VISIBLE);
        } else {
            imageLinkedin.setVisibility(View.GONE);
            linkedin_layout.setVisibility(View.GONE);
        }
    }

    /**
     * A status equal to "rejected", ignoring case, asks for confirmation first: YES places the
     * call and NO, placed on the neutral button, just dismisses. Any other status, a null status
     * or a detached fragment with no Context calls the number straight away.
     */
    private void callIfNumberNotRejected(String approvalStatus, String phoneNumber) {
        if (approvalStatus != null && approvalStatus.equalsIgnoreCase("rejected") && getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(getContext().getResources().getString(R.string.contact_number_is_rejected_call_admin));
            builder.setPositiveButton(getContext().getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callToNumber(phoneNumber);
                    dialog.dismiss();
                }
            });
            builder.setNeutralButton(getContext().getResources().getString(R.string.NO), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertChannel = builder.create();
            alertChannel.show();
        } else {
            callToNumber(phoneNumber);
        }
    }

    /**
     * Uses ACTION_CALL, so the call is placed without the dialer step; without permission it only
     * asks the host to request it and does not retry.
     */
    private void callToNumber(String phoneNumber) {
        if (context.checkPermission()) {
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(getActivity(),
                        getResources().getString(R.string.no_application_to_perform), Toast.LENGTH_SHORT).show();
            }
        } else {
            context.requestPermission();
        }
    }

    /**
     * Sets the text and then the icon by approval status: "pending" and any other non-null value
     * put the call icon at the end with 10 pixels of padding, while "rejected" puts the
     * not-verified icon at the start and greys the text. A null status changes only the text,
     * leaving any earlier icons and colour on the view.
     */
    private void setPhoneNumber(String message, TextView view, String status) {
        view.setText(message);

        if (status != null) {
            if (status.equalsIgnoreCase("pending")) {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_call_black_24dp, 0);
                view.setCompoundDrawablePadding(10);
            } else if (status.equalsIgnoreCase("rejected")) {
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mobile_not_verified_small, 0, 0, 0);
                view.setTextColor(getResources().getColor(R.color.black_lighter));
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_call_black_24dp, 0);
                view.setCompoundDrawablePadding(10);
            }
        }

    }

}
