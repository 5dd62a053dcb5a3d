/*
 * Holds one mother entry from the family JSON as seven String fields read by Gson from keys
 * carrying the mothers prefix. It carries the same kinds of values that FatherItem keeps under
 * fathers keys, but the two are separate types with no shared parent, so code handling both must
 * treat each on its own. Gson fills the fields by reflection, leaving null any key the JSON omits.
 */
package com.renvofen.m4marry.Gson.dummy;

import com.google.gson.annotations.SerializedName;

public class MotherItem {

    /**
     * The field order differs from FatherItem's; Gson matches by key name, so order affects only
     * toString output.
     */
    @SerializedName("mothersFamilyName")
    private String mothersFamilyName;

    @SerializedName("mothersName")
    private String mothersName;

    /**
     * Free text kept apart from mothersCompany; either may be set while the other is null.
     */
    @SerializedName("mothersCompanyLocation")
    private String mothersCompanyLocation;

    @SerializedName("mothersEducation")
    private String mothersEducation;

    @SerializedName("mothersDesignation")
    private String mothersDesignation;

    @SerializedName("mothersFacebookId")
    private String mothersFacebookId;

    @SerializedName("mothersCompany")
    private String mothersCompany;

    /**
     * Setters only assign, with no checks; null and empty strings are stored as given.
     */
    public void setMothersFamilyName(String mothersFamilyName) {
        this.mothersFamilyName = mothersFamilyName;
    }

    public String getMothersFamilyName() {
        return mothersFamilyName;
    }

    public void setMothersName(String mothersName) {
        this.mothersName = mothersName;
    }

    public String getMothersName() {
        return mothersName;
    }

    public void setMothersCompanyLocation(String mothersCompanyLocation) {
        this.mothersCompanyLocation = mothersCompanyLocation;
    }

    public String getMothersCompanyLocation() {
        return mothersCompanyLocation;
    }

    public void setMothersEducation(String mothersEducation) {
        this.mothersEducation = mothersEducation;
    }

    public String getMothersEducation() {
        return mothersEducation;
    }

    public void setMothersDesignation(String mothersDesignation) {
        this.mothersDesignation = mothersDesignation;
    }

    public String getMothersDesignation() {
        return mothersDesignation;
    }

    public void setMothersFacebookId(String mothersFacebookId) {
        this.mothersFacebookId = mothersFacebookId;
    }

    public String getMothersFacebookId() {
        return mothersFacebookId;
    }

    public void setMothersCompany(String mothersCompany) {
        this.mothersCompany = mothersCompany;
    }

    public String getMothersCompany() {
        return mothersCompany;
    }

    @Override
    public String toString() {
        // Prints the fields in this class's declaration order, each value in single quotes and
        // null as 'null'. The order here does not match FatherItem's printout, so the two are not
        // lined up field for field.
        return
                "MotherItem{" +
                        "mothersFamilyName = '" + mothersFamilyName + '\'' +
                        ",mothersName = '" + mothersName + '\'' +
                        ",mothersCompanyLocation = '" + mothersCompanyLocation + '\'' +
                        ",mothersEducation = '" + mothersEducation + '\'' +
                        ",mothersDesignation = '" + mothersDesignation + '\'' +
                        ",mothersFacebookId = '" + mothersFacebookId + '\'' +
                        ",mothersCompany = '" + mothersCompany + '\'' +
                        "}";
    }
}
