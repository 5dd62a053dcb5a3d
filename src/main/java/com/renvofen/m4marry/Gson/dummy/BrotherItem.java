/*
 * Holds one brother entry from the family JSON, with one String field for each of the seventeen
 * keys named in @SerializedName. Gson creates the object through the implicit no-argument
 * constructor and fills the private fields by reflection, leaving null any key the JSON lacks.
 * Every value is kept as text, including married, siblingId and userId, and nothing here parses or
 * checks them. SisterItem declares the same seventeen keys in the same order, so one JSON element
 * would read into either class the same way; only the label printed by toString differs.
 */
package com.renvofen.m4marry.Gson.dummy;

import com.google.gson.annotations.SerializedName;

public class BrotherItem {

    /**
     * The spouse fields have no tie to married in this class; each may be set or null whatever
     * married holds.
     */
    @SerializedName("spouseFamilyName")
    private String spouseFamilyName;

    @SerializedName("education")
    private String education;

    @SerializedName("facebookId")
    private String facebookId;

    @SerializedName("spouseFacebookId")
    private String spouseFacebookId;

    @SerializedName("spouseCompany")
    private String spouseCompany;

    @SerializedName("spouseDesignation")
    private String spouseDesignation;

    /**
     * Read from the JSON key type; the class puts no limit on which strings it accepts.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("aboutSpouse")
    private String aboutSpouse;

    /**
     * Neither userId nor siblingId is checked for format or uniqueness here, so two BrotherItem
     * objects with the same siblingId can sit in one list.
     */
    @SerializedName("userId")
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("aboutSibling")
    private String aboutSibling;

    @SerializedName("company")
    private String company;

    @SerializedName("designation")
    private String designation;

    @SerializedName("spouseName")
    private String spouseName;

    /**
     * A String, not a boolean. Under Gson's default String handling, a JSON true arrives as the
     * text "true" and a JSON number as its digits, so tests on this field must compare strings.
     */
    @SerializedName("married")
    private String married;

    @SerializedName("siblingId")
    private String siblingId;

    @SerializedName("spouseEducation")
    private String spouseEducation;

    /**
     * Setters only assign, with no validation; a null or empty string is stored as given.
     */
    public void setSpouseFamilyName(String spouseFamilyName) {
        this.spouseFamilyName = spouseFamilyName;
    }

    public String getSpouseFamilyName() {
        return spouseFamilyName;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation() {
        return education;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setSpouseFacebookId(String spouseFacebookId) {
        this.spouseFacebookId = spouseFacebookId;
    }

    public String getSpouseFacebookId() {
        return spouseFacebookId;
    }

    public void setSpouseCompany(String spouseCompany) {
        this.spouseCompany = spouseCompany;
    }

    public String getSpouseCompany() {
        return spouseCompany;
    }

    public void setSpouseDesignation(String spouseDesignation) {
        this.spouseDesignation = spouseDesignation;
    }

    public String getSpouseDesignation() {
        return spouseDesignation;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setAboutSpouse(String aboutSpouse) {
        this.aboutSpouse = aboutSpouse;
    }

    public String getAboutSpouse() {
        return aboutSpouse;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAboutSibling(String aboutSibling) {
        this.aboutSibling = aboutSibling;
    }

    public String getAboutSibling() {
        return aboutSibling;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDesignation() {
        return designation;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setMarried(String married) {
        this.married = married;
    }

    public String getMarried() {
        return married;
    }

    public void setSiblingId(String siblingId) {
        this.siblingId = siblingId;
    }

    public String getSiblingId() {
        return siblingId;
    }

    public void setSpouseEducation(String spouseEducation) {
        this.spouseEducation = spouseEducation;
    }

    public String getSpouseEducation() {
        return spouseEducation;
    }

    @Override
    public String toString() {
        // Builds the text field by field in declaration order, wrapping each value in single
        // quotes. A null field shows as 'null', so an absent key and the literal string "null"
        // print alike.
        return
                "BrotherItem{" +
                        "spouseFamilyName = '" + spouseFamilyName + '\'' +
                        ",education = '" + education + '\'' +
                        ",facebookId = '" + facebookId + '\'' +
                        ",spouseFacebookId = '" + spouseFacebookId + '\'' +
                        ",spouseCompany = '" + spouseCompany + '\'' +
                        ",spouseDesignation = '" + spouseDesignation + '\'' +
                        ",type = '" + type + '\'' +
                        ",aboutSpouse = '" + aboutSpouse + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",name = '" + name + '\'' +
                        ",aboutSibling = '" + aboutSibling + '\'' +
                        ",company = '" + company + '\'' +
                        ",designation = '" + designation + '\'' +
                        ",spouseName = '" + spouseName + '\'' +
                        ",married = '" + married + '\'' +
                        ",siblingId = '" + siblingId + '\'' +
                        ",spouseEducation = '" + spouseEducation + '\'' +
                        "}";
    }
}
