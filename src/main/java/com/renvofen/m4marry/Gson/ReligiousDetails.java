/*
 * Holds a profile's religious and birth details as ten @Expose text fields with matching getters
 * and setters, which Gson binds under the field names. Birth date, time and place stay raw strings
 * with no parsing or format check. The horoscope appears in three independent forms: horoscope,
 * generatedHoroscope and primaryHoroscope.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

public class ReligiousDetails {

    @Expose
    private String subCaste;


    @Expose
    private String chovvaDosham;

    @Expose
    private String shuddhaJatakam;

    @Expose
    private String star;

    /**
     * Stored exactly as the payload supplies it, so any date arithmetic requires the caller to
     * parse it in the source's format first.
     */
    @Expose
    private String dateOfBirth;

    @Expose
    private String timeOfBirth;

    @Expose
    private String placeOfBirth;

    @Expose
    private String horoscope;

    /**
     * Setting one horoscope field leaves the other two untouched, and nothing in this class
     * chooses between them.
     */
    @Expose
    private String generatedHoroscope;

    @Expose
    private String primaryHoroscope;

    public String getSubCaste() {
        return subCaste;
    }

    public void setSubCaste(String subCaste) {
        this.subCaste = subCaste;
    }

    public String getChovvaDosham() {
        return chovvaDosham;
    }

    public void setChovvaDosham(String chovvaDosham) {
        this.chovvaDosham = chovvaDosham;
    }

    public String getShuddhaJatakam() {
        return shuddhaJatakam;
    }

    public void setShuddhaJatakam(String shuddhaJatakam) {
        this.shuddhaJatakam = shuddhaJatakam;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getTimeOfBirth() {
        return timeOfBirth;
    }

    public void setTimeOfBirth(String timeOfBirth) {
        this.timeOfBirth = timeOfBirth;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public String getHoroscope() {
        return horoscope;
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }

    public String getGeneratedHoroscope() {
        return generatedHoroscope;
    }

    public void setGeneratedHoroscope(String generatedHoroscope) {
        this.generatedHoroscope = generatedHoroscope;
    }

    public String getPrimaryHoroscope() {
        return primaryHoroscope;
    }

    public void setPrimaryHoroscope(String primaryHoroscope) {
        this.primaryHoroscope = primaryHoroscope;
    }

}
