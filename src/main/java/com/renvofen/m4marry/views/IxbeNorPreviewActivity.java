/*
 * Displays a read-only summary of partner preference values handed over in the launching Intent.
 * onCreate inflates the layout and looks up each row container with its value TextView. When the
 * "partner_preference_preview" extra holds a non-null map, onCreate stores it and calls
 * bindPartnerPrefernceDetails. That method pairs each map key with one value view and its row, and
 * setData either fills the value and shows the row or hides the row. The back button triggers the
 * normal back navigation.
 */
package com.renvofen.m4marry.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.util.HashMap;

public class IxbeNorPreviewActivity extends BaseActivity{

    private ImageView mBackBtn;
    private TextView maTitleTxt;
    /**
     * Value views; each one is paired in bindPartnerPrefernceDetails with the row container of the
     * same name below and shows the string form of one map entry.
     */
    private TextView age_from_value, age_to_value,height_from_value,
            height_to_value,mother_tongue_value,religion_value,caste_value;
    private TextView diet_value,partner_education_value,partner_occupation_value;
    private TextView location_value,marital_status_value,native_place_value;
    private TextView ornament_wearing_value,have_children_value,have_children_living_with_value;
    private TextView family_status_value,family_income_value;
    /**
     * Row containers whose visibility setData toggles; GONE frees their space, so the visible rows
     * close up around hidden ones.
     */
    private View age_from_layout, age_to_layout,height_from_layout,
            height_to_layout,mother_tongue_layout,religion_layout,caste_layout;
    private View diet_layout,partner_education_layout,partner_occupation_layout;
    private View location_layout,marital_status_layout,native_place_layout;
    private View ornament_wearing_layout_input,have_children_status_layout, have_children_living_with_status_layout;
    private View family_income_layout,family_status_layout;

    /**
     * Values keyed by names such as "partnerAgeFrom"; assigned only in onCreate when the extra is
     * present and non-null, otherwise it stays null and no row is bound.
     */
    private HashMap<String,Object> mPartnerPrefernce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.partner_preference_preview_layout);

        mBackBtn = (ImageView)findViewById(R.id.back_button);
        maTitleTxt       = (TextView)findViewById(R.id.title_txt);
        TextUtil.setText(this, maTitleTxt, R.string.partner_preference);

        age_from_layout = findViewById(R.id.age_from_layout);
        age_to_layout = findViewById(R.id.age_to_layout);

        height_from_layout = findViewById(R.id.height_from_layout);
        height_to_layout = findViewById(R.id.height_to_layout);
        mother_tongue_layout = findViewById(R.id.mother_tongue_layout);
        religion_layout = findViewById(R.id.religion_layout);
        // The caste row is looked up by caste_layout_input, not by a caste_layout id like the
        // neighbouring rows.
        caste_layout = findViewById(R.id.caste_layout_input);
        diet_layout = findViewById(R.id.diet_layout);
        partner_education_layout = findViewById(R.id.partner_education_layout);
        partner_occupation_layout = findViewById(R.id.partner_occupation_layout);
        location_layout = findViewById(R.id.location_layout);
        marital_status_layout = findViewById(R.id.marital_status_layout);
        native_place_layout = findViewById(R.id.native_place_layout);

        age_from_value = (TextView)findViewById(R.id.age_from_value);
        age_to_value = (TextView)findViewById(R.id.age_to_value);
        height_from_value = (TextView)findViewById(R.id.height_from_value);
        height_to_value = (TextView)findViewById(R.id.height_to_value);
        mother_tongue_value = (TextView)findViewById(R.id.mother_tongue_value);
        religion_value = (TextView)findViewById(R.id.religion_value);
        caste_value = (TextView)findViewById(R.id.caste_value);
        diet_value = (TextView)findViewById(R.id.diet_value);
        partner_education_value = (TextView)findViewById(R.id.partner_education_value);
        partner_occupation_value = (TextView)findViewById(R.id.partner_occupation_value);
        location_value = (TextView)findViewById(R.id.location_value);
        marital_status_value = (TextView)findViewById(R.id.marital_status_value);
        native_place_value = (TextView)findViewById(R.id.native_place_value);

        ornament_wearing_layout_input = findViewById(R.id.ornament_wearing_layout_input);
        have_children_status_layout = findViewById(R.id.have_children_status_layout);
        have_children_living_with_status_layout = findViewById(R.id.have_children_living_with_status_layout);
        family_income_layout = findViewById(R.id.family_income_layout);
        family_status_layout = findViewById(R.id.family_status_layout);

        ornament_wearing_value = (TextView)findViewById(R.id.ornament_wearing_value);
        have_children_value = (TextView)findViewById(R.id.have_children_value);
        have_children_living_with_value = (TextView)findViewById(R.id.have_children_living_with_value);
        family_status_value = (TextView)findViewById(R.id.family_status_value);
        family_income_value = (TextView)findViewById(R.id.family_income_value);

        // hasExtra alone would accept an extra mapped to null, so the second check is needed. The
        // cast then assumes the sender stored a HashMap<String,Object>; any other Serializable
        // type throws ClassCastException here.
        if(getIntent().hasExtra("partner_preference_preview") && getIntent().getExtras().getSerializable("partner_preference_preview")!=null){
            mPartnerPrefernce = (HashMap<String,Object>) getIntent().getExtras().getSerializable("partner_preference_preview");
            // Without the extra this call is skipped and every row keeps the visibility set in the
            // layout XML.
            bindPartnerPrefernceDetails();
        }

        /**
         *Back Button Click handled
         */
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * binding Partner preference details
     */
    private void bindPartnerPrefernceDetails(){
        if(mPartnerPrefernce != null){
            // Each call handles one key independently, so the order of these calls does not change
            // the result.
            setData("partnerAgeFrom",age_from_value,age_from_layout);
            setData("partnerAgeTo",age_to_value, age_to_layout);
            setData("partnerHeightFrom",height_from_value,height_from_layout);
            setData("partnerHeightTo",height_to_value,height_to_layout);
            setData("partnerMotherTongue", mother_tongue_value,mother_tongue_layout);
            setData("partnerReligion",religion_value,religion_layout);
            setData("partnerCaste",caste_value,caste_layout);
            setData("partnerDiet",diet_value,diet_layout);
            setData("partnerEducation",partner_education_value,partner_education_layout);
            setData("partnerOccupation",partner_occupation_value,partner_occupation_layout);
            setData("partnerLocation",location_value,location_layout);
            setData("partnerMaritalStatus",marital_status_value,marital_status_layout);
            setData("partnerNativePlace",native_place_value,native_place_layout);
            setData("partnerHaveChildren",have_children_value,have_children_status_layout);
            setData("partnerChildrenLivingWith",have_children_living_with_value,have_children_living_with_status_layout);
            setData("partnerFamilyAnnualIncome",family_income_value,family_income_layout);
            setData("partnerFamilyStatus",family_status_value,family_status_layout);
            setData("partnerOrnamentProfile",ornament_wearing_value,ornament_wearing_layout_input);
        }
    }

    /**
     * Shows the value stored under the key, or hides its row when there is none.
     */
    private void setData(String key, TextView value, View v){
        // A row is shown only when the key is present, maps to a non-null value, and that value's
        // toString() is non-empty. For example, an Integer 25 under "partnerAgeFrom" shows "25",
        // while "partnerCaste" that is absent or mapped to "" hides the caste row.
        if(key != null && mPartnerPrefernce.containsKey(key) && mPartnerPrefernce.get(key) != null
                && !mPartnerPrefernce.get(key).toString().isEmpty()){
            // Any value type is shown through its toString(), the same string that the check above
            // tested for emptiness.
            value.setText(mPartnerPrefernce.get(key).toString());
            v.setVisibility(View.VISIBLE);
        } else{
            v.setVisibility(View.GONE);
        }
    }
}
