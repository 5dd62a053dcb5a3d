/*
 * Shows one contact's family details, read from a UserContactDetails object stored in the
 * application's contact bundle under the key "data". onAttach keeps the host activity, and
 * onCreateView uses it to hold the Application weakly. onCreateView then binds the views, fills
 * the labels in setDatas, and sets up the brothers list. The sisters list is set up 500 ms later
 * on the main thread. Each text row is shown only when its family-details map value is non-null
 * and non-empty, and that value is rendered as HTML. When there is no data, a placeholder view
 * replaces the main content. setDatas has to run before initBrother, because it swaps in the
 * sibling lists that the adapters are built from.
 */
package com.renvofen.m4marry.views.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.Adapter.BrotherAdapter1;
import com.renvofen.m4marry.Adapter.SisterAdapter1;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.ContactDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ContactDetalsFamily extends Fragment {

    /**
     * Host activity, set in onAttach and cleared in onDetach. onCreateView uses it only to reach
     * the Application.
     */
    private ContactDetailActivity context;
    /**
     * Raw WeakReference to the Application, so get() returns Object and setDatas casts it to
     * M4MApplication. It is created in onCreateView, so setDatas must not run before that.
     */
    private WeakReference contextWeakReference;

    /**
     * Parsed contact data, assigned in setDatas. When it is null, only the placeholder is shown.
     */
    private UserContactDetails postcontactDetails;
    /**
     * Starts empty so the adapters and the isEmpty checks work when there are no siblings.
     * setDatas replaces the reference with the list held in the contact's siblings data, and that
     * same list is then handed to SisterAdapter1.
     */
    ArrayList<Map<String, String>> listSister = new ArrayList<>();
    /**
     * Same as listSister, but for brothers. Its final contents are fixed before initBrother builds
     * BrotherAdapter1 from it.
     */
    ArrayList<Map<String, String>> listBrother = new ArrayList<>();
    BrotherAdapter1 adapterbro;
    SisterAdapter1 adapterSis;
    /**
     * Subscription for the delayed sisters setup. It is kept so onDestroyView can cancel it before
     * it touches views that no longer exist.
     */
    private Disposable sisterTask;


    /**
     * One label per family-details field. Each label sits inside the matching *_layout row below,
     * and setDatas sets the row's visibility.
     */
    TextView family_type, parish_name, family_value,family_status,
            no_of_brothers,no_of_sisters, father_employedin, brothers_married, sisters_married,
            fathers_name, fathers_family_name, fathers_ancestral, fathers_occupation,
            fathers_company_name, fathers_company_location,mothers_name,
            mothers_family_name, mothers_ancestral, mothers_occupation, mothers_company_name,
            mothers_company_location, mothers_employedIn;

    /**
     * Row containers that are shown or hidden field by field. mBrothersisterlayout wraps the
     * sibling section and follows the same visibility as mainView.
     */
    LinearLayout family_type_layout, parish_name_layout, family_value_layout,family_status_layout,
            no_of_brothers_layout,no_of_sisters_layout, father_employedin_layout, brothers_married_layout, sisters_married_layout,
            fathers_name_layout, fathers_family_name_layout, fathers_ancestral_layout, fathers_occupation_layout,
            fathers_company_name_layout, fathers_company_location_layout,mothers_name_layout,
            mothers_family_name_layout, mothers_ancestral_layout, mothers_occupation_layout, mothers_company_name_layout,
            mothers_company_location_layout, mother_employedin_layout,mBrothersisterlayout;

    /**
     * Row and value for annual family income, whose map key comes from Constants instead of a
     * literal.
     */
    private LinearLayout annualFamilyIncomeLayout;
    private MMTextView annualFamilyIncome;

    /**
     * Placeholder shown in place of mainView when there are no family details, or when the map
     * holds only zero married counts and no siblings.
     */
    private TextView noView;
    private LinearLayout mainView;

    private RecyclerView mRecycleBrother, mRecycleSister;

    private MaterialCardView mNoViewBrother, mNoViewSister;


    /**
     * Takes no arguments. The fragment reads its data from the application's contact bundle, not
     * from fragment arguments.
     */
    public static ContactDetalsFamily newInstance() {
        return new ContactDetalsFamily();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_detals_family, container, false);

        // context is set by onAttach, which runs before onCreateView, so it is non-null here. The
        // Application is held instead of the activity.
        contextWeakReference = new WeakReference(context.getApplication());

        // initUi must come first because setDatas and initBrother use the bound views. setDatas
        // must come before initBrother so the adapter receives the swapped-in brothers list.
        initUi(view);
        setDatas();
        initBrother();

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is ContactDetailActivity. Any other host throws
        // ClassCastException here.
        this.context = (ContactDetailActivity) context;

    }

    @Override
    public void onDestroyView() {
        // sisterTask is null if initBrother never ran. Disposing stops initSister from running
        // against a destroyed view if the 500 ms delay has not yet fired.
        if (sisterTask != null) sisterTask.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference once the fragment is detached. Only the weakly held
        // Application remains.
        context = null;
    }

    /**
     * Sets up the brothers RecyclerView with a vertical LinearLayoutManager and a BrotherAdapter1
     * over listBrother. It then schedules initSister.
     */
    private void initBrother() {
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        mRecycleBrother.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleBrother.setLayoutManager(llm);
        adapterbro = new BrotherAdapter1(getActivity(),listBrother);
        mRecycleBrother.setAdapter(adapterbro);
        // Only hides the list. There is no else branch, so a non-empty list keeps whatever
        // visibility the layout declares.
        if (listBrother.isEmpty()) {
            mRecycleBrother.setVisibility(View.GONE);
        }


        // Sets up the sisters list 500 ms later. The delay runs on the computation scheduler and
        // the result is observed on the main thread, because initSister touches views. The
        // subscription is disposed with the view.
        sisterTask = Observable.just(1).delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // Runs on the main thread because of observeOn above. The emitted value 1 is
                    // ignored and serves only as a tick after the delay.
                    initSister();
                });

    }

    /**
     * Mirrors initBrother for sisters, using listSister as it stood after setDatas. It runs 500 ms
     * after initBrother unless disposed first.
     */
    private void initSister() {
        mRecycleSister.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        adapterSis = new SisterAdapter1(getActivity(),listSister);
        mRecycleSister.setLayoutManager(llm);
        mRecycleSister.setAdapter(adapterSis);
        // An empty sisters list hides the RecyclerView. A non-empty list leaves it as declared in
        // the layout.
        if (listSister.isEmpty()) {
            mRecycleSister.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up every label, row, container and list from the inflated layout. These lookups must
     * finish before setDatas or initBrother touch any field.
     */
    private void initUi(View view) {

        family_type = view.findViewById(R.id.family_type);
        parish_name = view.findViewById(R.id.parish_name);
        family_value = view.findViewById(R.id.family_value);
        family_status = view.findViewById(R.id.family_status);
        no_of_brothers = view.findViewById(R.id.no_of_brothers);
        no_of_sisters = view.findViewById(R.id.no_of_sisters);
        father_employedin = view.findViewById(R.id.father_employedin);
        brothers_married = view.findViewById(R.id.brothers_married);
        sisters_married = view.findViewById(R.id.sisters_married);

        fathers_name = view.findViewById(R.id.fathers_name);
        fathers_family_name = view.findViewById(R.id.fathers_family_name);
        fathers_ancestral = view.findViewById(R.id.fathers_ancestral_place);
        fathers_occupation = view.findViewById(R.id.fathers_occupation);
        fathers_company_name = view.findViewById(R.id.fathers_company_name);
        fathers_company_location = view.findViewById(R.id.fathers_company_location);

        mothers_employedIn = view.findViewById(R.id.mother_employedin);
        mothers_name = view.findViewById(R.id.mothers_name);
        mothers_family_name = view.findViewById(R.id.mothers_family_name);
        mothers_ancestral = view.findViewById(R.id.mothers_ancestral_place);
        mothers_occupation = view.findViewById(R.id.mothers_occupation);
        mothers_company_name = view.findViewById(R.id.mothers_company_name);
        mothers_company_location = view.findViewById(R.id.mothers_company_location);



        family_type_layout = view.findViewById(R.id.family_type_layout);
        parish_name_layout = view.findViewById(R.id.parish_name_layout);
        family_value_layout = view.findViewById(R.id.family_value_layout);
        family_status_layout = view.findViewById(R.id.family_status_layout);
        no_of_brothers_layout = view.findViewById(R.id.no_of_brothers_layout);
        no_of_sisters_layout = view.findViewById(R.id.no_of_sisters_layout);
        brothers_married_layout = view.findViewById(R.id.brothers_married_layout);
        sisters_married_layout = view.findViewById(R.id.sisters_married_layout);


        father_employedin_layout = view.findViewById(R.id.father_employedin_layout);
        fathers_name_layout = view.findViewById(R.id.fathers_name_layout);
        fathers_family_name_layout = view.findViewById(R.id.fathers_family_name_layout);
        fathers_ancestral_layout = view.findViewById(R.id.fathers_ancestral_place_layout);
        fathers_occupation_layout = view.findViewById(R.id.fathers_occupation_layout);
        fathers_company_name_layout = view.findViewById(R.id.fathers_company_name_layout);
        fathers_company_location_layout = view.findViewById(R.id.fathers_company_location_layout);


        mother_employedin_layout = view.findViewById(R.id.mother_employedin_layout);
        mothers_name_layout = view.findViewById(R.id.mothers_name_layout);
        mothers_family_name_layout = view.findViewById(R.id.mothers_family_name_layout);
        mothers_ancestral_layout = view.findViewById(R.id.mothers_ancestral_place_layout);
        mothers_occupation_layout = view.findViewById(R.id.mothers_occupation_layout);
        mothers_company_name_layout = view.findViewById(R.id.mothers_company_name_layout);
        mothers_company_location_layout = view.findViewById(R.id.mothers_company_location_layout);

        mBrothersisterlayout = view.findViewById(R.id.brothersisterlayout);

        noView = view.findViewById(R.id.noView);
        mainView = view.findViewById(R.id.mainView);

        mRecycleBrother = view.findViewById(R.id.recycleBrother);
        mRecycleSister = view.findViewById(R.id.recycleSister);

        mNoViewBrother = view.findViewById(R.id.no_view_brother);
        mNoViewSister = view.findViewById(R.id.no_view_sister);

        annualFamilyIncomeLayout = view.findViewById(R.id.annual_family_income_layout);
        annualFamilyIncome = view.findViewById(R.id.annual_family_income);

    }

    /**
     * Loads the contact from the Application bundle, picks up the sibling lists, and chooses
     * between the placeholder and the main content. It then fills each row from the family-details
     * map, one key at a time.
     */
    public void setDatas() {
        // getSerializable("data") is cast to UserContactDetails. A missing key gives null, which
        // leads to the placeholder branch below.
        postcontactDetails = (UserContactDetails) ((M4MApplication) contextWeakReference.get())
                .getContactBundle().getSerializable("data");
        if (postcontactDetails != null) {
            // The sibling lists are replaced only when siblings data exists. Otherwise the empty
            // lists from field initialization stay.
            if (postcontactDetails.getSiblings() != null) {
                listBrother = postcontactDetails.getSiblings().getBrothers();
                listSister = postcontactDetails.getSiblings().getSisters();
            }
        }

        // Both a missing contact and missing family details give the same result: placeholder
        // visible, main and sibling sections hidden. The early return skips every field below.
        if (postcontactDetails == null) {
            noView.setVisibility(View.VISIBLE);
            mainView.setVisibility(View.GONE);
            mBrothersisterlayout.setVisibility(View.GONE);
            return;
        } else if (postcontactDetails != null && postcontactDetails.getFamilyDetails() == null) {
            noView.setVisibility(View.VISIBLE);
            mainView.setVisibility(View.GONE);
            mBrothersisterlayout.setVisibility(View.GONE);
            return;
        } else {
            noView.setVisibility(View.GONE);
            mainView.setVisibility(View.VISIBLE);
            mBrothersisterlayout.setVisibility(View.VISIBLE);
        }

        // From here on, map is non-null, guaranteed by the branches above.
        Map<String, String> map = postcontactDetails.getFamilyDetails();

        String familyType = "";
        // A key mapped to null counts as absent, so familyType stays "" and the row is hidden. For
        // example, {familyType: null} hides the row, while {familyType: "Nuclear"} sets the text
        // and shows it.
        if (map.containsKey("familyType") && map.get("familyType") != null) {
            familyType = map.get("familyType");
            family_type.setText(Html.fromHtml(familyType));
        }
        // Any non-empty value shows the row. Whitespace such as " " has length 1, so it still
        // counts as present.
        if (familyType.length() > 0) {
            family_type_layout.setVisibility(View.VISIBLE);
        } else {
            family_type_layout.setVisibility(View.GONE);
        }

        String status = "";
        if (map.containsKey("familyStatus") && map.get("familyStatus") != null) {
            status = map.get("familyStatus");
            family_status.setText(Html.fromHtml(status));
        }
        if (status.length() > 0) {
            family_status_layout.setVisibility(View.VISIBLE);
        } else {
            family_status_layout.setVisibility(View.GONE);
        }

        // Unlike the fields above, the text here is set only after the length check. The visible
        // result is the same because the row is hidden when the text is empty.
        String parish = "";
        if (map.containsKey("parish") && map.get("parish") != null) {
            parish = map.get("parish");

        }
        if (parish.length() > 0) {
            parish_name.setText(Html.fromHtml(parish));
            parish_name_layout.setVisibility(View.VISIBLE);
        } else {
            parish_name_layout.setVisibility(View.GONE);
        }


        String familyValue = "";
        if (map.containsKey("familyValue") && map.get("familyValue") != null) {
            familyValue = map.get("familyValue");
            family_value.setText(Html.fromHtml(familyValue));
        }
        if (familyValue.length() > 0) {
            family_value_layout.setVisibility(View.VISIBLE);
        } else {
            family_value_layout.setVisibility(View.GONE);
        }


        // The count arrives as a string and is shown as-is. Here "0" has length 1, so the row is
        // shown.
        String noBrother = "";
        if (map.containsKey("noOfBrothers") && map.get("noOfBrothers") != null) {
            noBrother = map.get("noOfBrothers");
            no_of_brothers.setText(Html.fromHtml(noBrother));
        }
        if (noBrother.length() > 0) {
            no_of_brothers_layout.setVisibility(View.VISIBLE);
        } else {
            no_of_brothers_layout.setVisibility(View.GONE);
        }


        String noSisters = "";
        if (map.containsKey("noOfSisters") && map.get("noOfSisters") != null) {
            noSisters = map.get("noOfSisters");
            no_of_sisters.setText(Html.fromHtml(noSisters));
        }
        if (noSisters.length() > 0) {
            no_of_sisters_layout.setVisibility(View.VISIBLE);
        } else {
            no_of_sisters_layout.setVisibility(View.GONE);
        }

        // brotherMarried is also read by the map.size() check below, so it must stay "" when the
        // key is absent.
        String brotherMarried = "";
        if (map.containsKey("brothersMarried") && map.get("brothersMarried") != null) {
            brotherMarried = map.get("brothersMarried");
            brothers_married.setText(Html.fromHtml(brotherMarried));
        }
        if (brotherMarried.length() > 0) {
            brothers_married_layout.setVisibility(View.VISIBLE);
        } else {
            brothers_married_layout.setVisibility(View.GONE);
        }

        String sistersMarried = "";
        if (map.containsKey("sistersMarried") && map.get("sistersMarried") != null) {
            sistersMarried = map.get("sistersMarried");
            sisters_married.setText(Html.fromHtml(sistersMarried));
        }
        if (sistersMarried.length() > 0) {
            sisters_married_layout.setVisibility(View.VISIBLE);
        } else {
            sisters_married_layout.setVisibility(View.GONE);
        }
        // This applies only when the map holds exactly two entries. With {brothersMarried: "0",
        // sistersMarried: "0"} and both sibling lists empty, the placeholder replaces the content.
        // There is no return, so the rows below are still filled even though mainView is hidden.
        if (map.size() == 2) {
            // equalsIgnoreCase("0") fails for "" as well, so a map whose two keys are something
            // else keeps the main view.
            if (brotherMarried.equalsIgnoreCase("0") && sistersMarried.equalsIgnoreCase("0") && listBrother.isEmpty() && listSister.isEmpty()) {
                noView.setVisibility(View.VISIBLE);
                mainView.setVisibility(View.GONE);
                mBrothersisterlayout.setVisibility(View.GONE);
            }
        }

        // The same absent/null/empty rule as the other fields applies, with the key taken from
        // Constants.familyAnnualIncome.
        String familyIncome = "";
        if (map.containsKey(Constants.familyAnnualIncome) && map.get(Constants.familyAnnualIncome) != null) {
            familyIncome = map.get(Constants.familyAnnualIncome);
        }

        // annualFamilyIncome is an MMTextView, but it is filled the same way as the other labels,
        // from Html.fromHtml.
        if (familyIncome.length() > 0) {
            annualFamilyIncomeLayout.setVisibility(View.VISIBLE);
            annualFamilyIncome.setText(Html.fromHtml(familyIncome));
        } else {
            annualFamilyIncomeLayout.setVisibility(View.GONE);
        }

        // The father rows follow the same pattern: read the value, then show the row and set its
        // text only when the value is non-empty.
        String fatherName = "";
        if (map.containsKey("fathersName") && map.get("fathersName") != null) {
            fatherName = map.get("fathersName");
        }
        if (fatherName.length() > 0) {
            fathers_name.setText(Html.fromHtml(fatherName));
            fathers_name_layout.setVisibility(View.VISIBLE);
        } else {
            fathers_name_layout.setVisibility(View.GONE);
        }

        String familyName = "";
        if (map.containsKey("fathersFamilyName") && map.get("fathersFamilyName") != null) {
            familyName = map.get("fathersFamilyName");
        }
        if (familyName.length() > 0) {
            fathers_family_name.setText(Html.fromHtml(familyName));
            fathers_family_name_layout.setVisibility(View.VISIBLE);
        } else {
            fathers_family_name_layout.setVisibility(View.GONE);

        }

        // This reads the "ancestralPlace" key, with no "fathers" prefix, while the mother's value
        // below uses "mothersAncestralPlace".
        String ancestralPlace = "";
        if (map.containsKey("ancestralPlace") && map.get("ancestralPlace") != null) {
            ancestralPlace = map.get("ancestralPlace");
            fathers_ancestral.setText(Html.fromHtml(ancestralPlace));
        }
        if (ancestralPlace.length() > 0) {
            fathers_ancestral_layout.setVisibility(View.VISIBLE);
        } else {
            fathers_ancestral_layout.setVisibility(View.GONE);
        }

        String occupation = "";
        if (map.containsKey("fathersOccupation") && map.get("fathersOccupation") != null) {
            occupation = map.get("fathersOccupation");
            fathers_occupation.setText(Html.fromHtml(occupation));
        }
        if (occupation.length() > 0) {
            fathers_occupation_layout.setVisibility(View.VISIBLE);
        } else {
            fathers_occupation_layout.setVisibility(View.GONE);
        }

        // The key is singular, "fatherEmployedIn", unlike the plural "fathers*" keys around it.
        String fathersEmployed = "";
        if (map.containsKey("fatherEmployedIn") && map.get("fatherEmployedIn") != null) {
            fathersEmployed = map.get("fatherEmployedIn");
        }
        if (fathersEmployed.length() > 0) {
            father_employedin.setText(Html.fromHtml(fathersEmployed));
            father_employedin_layout.setVisibility(View.VISIBLE);
        } else {
            father_employedin_layout.setVisibility(View.GONE);
        }

        // A company name set without a location still shows its own row. Each row's visibility is
        // decided independently.
        String company = "";
        if (map.containsKey("fathersCompany") && map.get("fathersCompany") != null) {
            company = map.get("fathersCompany");
        }
        if (company.length() > 0) {
            fathers_company_name.setText(Html.fromHtml(company));
            fathers_company_name_layout.setVisibility(View.VISIBLE);
        } else {
            fathers_company_name_layout.setVisibility(View.GONE);
        }


        String companyLocation = "";
        if (map.containsKey("fathersCompanyLocation") && map.get("fathersCompanyLocation") != null) {
            companyLocation = map.get("fathersCompanyLocation");
        }
        if (companyLocation.length() > 0) {
            fathers_company_location.setText(Html.fromHtml(companyLocation));
            fathers_company_location_layout.setVisibility(View.VISIBLE);
        } else {
            fathers_company_location_layout.setVisibility(View.GONE);
        }


        String mothers = "";
        if (map.containsKey("fathersFacebookId") && map.get("fathersFacebookId") != null) {
            mothers = map.get("fathersFacebookId");
        }

        // The mother rows use the same rule: an empty, null or missing value hides only that row.
        String mothersName = "";
        if (map.containsKey("mothersName") && map.get("mothersName") != null) {
            mothersName = map.get("mothersName");
        }
        if (mothersName.length() > 0) {
            mothers_name.setText(Html.fromHtml(mothersName));
            mothers_name_layout.setVisibility(View.VISIBLE);
        } else {
            mothers_name_layout.setVisibility(View.GONE);
        }

        String mothersFamilyName = "";
        if (map.containsKey("mothersFamilyName") && map.get("mothersFamilyName") != null) {
            mothersFamilyName = map.get("mothersFamilyName");
        }
        if (mothersFamilyName.length() > 0) {
            mothers_family_name.setText(Html.fromHtml(mothersFamilyName));
            mothers_family_name_layout.setVisibility(View.VISIBLE);
        } else {
            mothers_family_name_layout.setVisibility(View.GONE);
        }

        String mothersAncestralPlace = "";
        if (map.containsKey("mothersAncestralPlace") && map.get("mothersAncestralPlace") != null) {
            mothersAncestralPlace = map.get("mothersAncestralPlace");
            mothers_ancestral.setText(Html.fromHtml(mothersAncestralPlace));
        }
        if (mothersAncestralPlace.length() > 0) {
            mothers_ancestral_layout.setVisibility(View.VISIBLE);
        } else {
            mothers_ancestral_layout.setVisibility(View.GONE);
        }

        // The key is singular, "motherEmployedIn". Its label field is spelled mothers_employedIn
        // while its row is mother_employedin_layout.
        String mothersEmployedIn = "";
        if (map.containsKey("motherEmployedIn") && map.get("motherEmployedIn") != null) {
            mothersEmployedIn = map.get("motherEmployedIn");
        }
        if (mothersEmployedIn.length() > 0) {
            mothers_employedIn.setText(Html.fromHtml(mothersEmployedIn));
            mother_employedin_layout.setVisibility(View.VISIBLE);
        } else {
            mother_employedin_layout.setVisibility(View.GONE);
        }


        // The text is set inside the presence check, so an empty string also clears the label
        // before the row is hidden.
        String mothersOccupation = "";
        if (map.containsKey("mothersOccupation") && map.get("mothersOccupation") != null) {
            mothersOccupation = map.get("mothersOccupation");
            mothers_occupation.setText(Html.fromHtml(mothersOccupation));
        }
        if (mothersOccupation.length() > 0) {
            mothers_occupation_layout.setVisibility(View.VISIBLE);
        } else {
            mothers_occupation_layout.setVisibility(View.GONE);
        }


        String mothersCompany = "";
        if (map.containsKey("mothersCompany") && map.get("mothersCompany") != null) {
            mothersCompany = map.get("mothersCompany");
        }
        if (mothersCompany.length() > 0) {
            mothers_company_name.setText(Html.fromHtml(mothersCompany));
            mothers_company_name_layout.setVisibility(View.VISIBLE);
        } else {
            mothers_company_name_layout.setVisibility(View.GONE);
        }


        // Last visible row: the location of the mother's company, hidden when absent, null or
        // empty.
        String mothersCompanyLocation = "";
        if (map.containsKey("mothersCompanyLocation") && map.get("mothersCompanyLocation") != null) {
            mothersCompanyLocation = map.get("mothersCompanyLocation");
        }
        if (mothersCompanyLocation.length() > 0) {
            mothers_company_location.setText(Html.fromHtml(mothersCompanyLocation));
            mothers_company_location_layout.setVisibility(View.VISIBLE);
        } else {
            mothers_company_location_layout.setVisibility(View.GONE);
        }

        String mother = "";
        if (map.containsKey("mothersFacebookId") && map.get("mothersFacebookId") != null) {
            mother = map.get("mothersFacebookId");
        }

    }


}
