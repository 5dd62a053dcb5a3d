/*
 * Holds the family section of a JSON payload as Gson maps it. Each private field is filled from
 * the JSON key named in its @SerializedName. The four relatives are kept as lists of MotherItem,
 * FatherItem, BrotherItem and SisterItem, with three plain text fields beside them. Gson writes
 * the fields directly by reflection, so the setters are not called while parsing, and any key
 * missing from the JSON leaves its field null.
 */
package com.renvofen.m4marry.Gson.dummy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AboutMyFamily {

    /**
     * Each element of the JSON array under mother becomes one MotherItem; an empty array gives an
     * empty list, while an absent key gives null.
     */
    @SerializedName("mother")
    private List<MotherItem> mother;

    @SerializedName("familyType")
    private String familyType;

    @SerializedName("father")
    private List<FatherItem> father;

    @SerializedName("familyValue")
    private String familyValue;

    @SerializedName("brother")
    private List<BrotherItem> brother;

    @SerializedName("sister")
    private List<SisterItem> sister;

    @SerializedName("familyStatus")
    private String familyStatus;

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getMother and toString.
     */
    public void setMother(List<MotherItem> mother) {
        this.mother = mother;
    }

    public List<MotherItem> getMother() {
        return mother;
    }

    public void setFamilyType(String familyType) {
        this.familyType = familyType;
    }

    public String getFamilyType() {
        return familyType;
    }

    public void setFather(List<FatherItem> father) {
        this.father = father;
    }

    public List<FatherItem> getFather() {
        return father;
    }

    public void setFamilyValue(String familyValue) {
        this.familyValue = familyValue;
    }

    public String getFamilyValue() {
        return familyValue;
    }

    public void setBrother(List<BrotherItem> brother) {
        this.brother = brother;
    }

    public List<BrotherItem> getBrother() {
        return brother;
    }

    public void setSister(List<SisterItem> sister) {
        this.sister = sister;
    }

    public List<SisterItem> getSister() {
        return sister;
    }

    public void setFamilyStatus(String familyStatus) {
        this.familyStatus = familyStatus;
    }

    public String getFamilyStatus() {
        return familyStatus;
    }

    @Override
    public String toString() {
        // Each list prints through List.toString, which calls every item's own toString, so the
        // whole nested tree appears; a null field prints as 'null' inside the quotes.
        return
                "AboutMyFamily{" +
                        "mother = '" + mother + '\'' +
                        ",familyType = '" + familyType + '\'' +
                        ",father = '" + father + '\'' +
                        ",familyValue = '" + familyValue + '\'' +
                        ",brother = '" + brother + '\'' +
                        ",sister = '" + sister + '\'' +
                        ",familyStatus = '" + familyStatus + '\'' +
                        "}";
    }
}
