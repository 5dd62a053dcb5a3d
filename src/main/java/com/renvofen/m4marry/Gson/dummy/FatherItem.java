/*
 * Holds one father entry from the family JSON as seven String fields, each read by Gson from the
 * key in its @SerializedName. The fathers prefix is part of the key names themselves, so a JSON
 * object that used plain keys such as name would leave every field null. Gson fills the fields by
 * reflection through the implicit no-argument constructor; the setters and getters only assign and
 * return.
 */
package com.renvofen.m4marry.Gson.dummy;

import com.google.gson.annotations.SerializedName;

public class FatherItem {

    @SerializedName("fathersFacebookId")
    private String fathersFacebookId;

    @SerializedName("fathersCompany")
    private String fathersCompany;

    /**
     * fathersName and fathersFamilyName are separate keys, and this class never joins them into
     * one full name.
     */
    @SerializedName("fathersName")
    private String fathersName;

    @SerializedName("fathersEducation")
    private String fathersEducation;

    @SerializedName("fathersDesignation")
    private String fathersDesignation;

    @SerializedName("fathersFamilyName")
    private String fathersFamilyName;

    /**
     * The company's location is kept apart from fathersCompany; both are free text, and either may
     * be null without the other.
     */
    @SerializedName("fathersCompanyLocation")
    private String fathersCompanyLocation;

    /**
     * No validation; a null or empty string is stored exactly as passed.
     */
    public void setFathersFacebookId(String fathersFacebookId) {
        this.fathersFacebookId = fathersFacebookId;
    }

    public String getFathersFacebookId() {
        return fathersFacebookId;
    }

    public void setFathersCompany(String fathersCompany) {
        this.fathersCompany = fathersCompany;
    }

    public String getFathersCompany() {
        return fathersCompany;
    }

    public void setFathersName(String fathersName) {
        this.fathersName = fathersName;
    }

    public String getFathersName() {
        return fathersName;
    }

    public void setFathersEducation(String fathersEducation) {
        this.fathersEducation = fathersEducation;
    }

    public String getFathersEducation() {
        return fathersEducation;
    }

    public void setFathersDesignation(String fathersDesignation) {
        this.fathersDesignation = fathersDesignation;
    }

    public String getFathersDesignation() {
        return fathersDesignation;
    }

    public void setFathersFamilyName(String fathersFamilyName) {
        this.fathersFamilyName = fathersFamilyName;
    }

    public String getFathersFamilyName() {
        return fathersFamilyName;
    }

    public void setFathersCompanyLocation(String fathersCompanyLocation) {
        this.fathersCompanyLocation = fathersCompanyLocation;
    }

    public String getFathersCompanyLocation() {
        return fathersCompanyLocation;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, each in single quotes, with null shown as
        // 'null'. AboutMyFamily's toString reaches this through List.toString of its father list.
        return
                "FatherItem{" +
                        "fathersFacebookId = '" + fathersFacebookId + '\'' +
                        ",fathersCompany = '" + fathersCompany + '\'' +
                        ",fathersName = '" + fathersName + '\'' +
                        ",fathersEducation = '" + fathersEducation + '\'' +
                        ",fathersDesignation = '" + fathersDesignation + '\'' +
                        ",fathersFamilyName = '" + fathersFamilyName + '\'' +
                        ",fathersCompanyLocation = '" + fathersCompanyLocation + '\'' +
                        "}";
    }
}
