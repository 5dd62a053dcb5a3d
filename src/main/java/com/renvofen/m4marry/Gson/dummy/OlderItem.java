/*
 * Holds one earlier horoscope entry in HoroscopeDetails' older list. It reads the same six JSON
 * keys as Latest, so an element of older and the latest object parse the same way. Each field is a
 * String filled by Gson, and a key absent from the JSON leaves its field null.
 */
package com.renvofen.m4marry.Gson.dummy;

import com.google.gson.annotations.SerializedName;

public class OlderItem {

    /**
     * Declared first but printed third by toString; Gson matches by key name, so field order has
     * no effect on parsing.
     */
    @SerializedName("horoscopeImage")
    private String horoscopeImage;

    @SerializedName("approvalStatus")
    private String approvalStatus;

    @SerializedName("approvedDate")
    private String approvedDate;

    @SerializedName("id")
    private String id;

    @SerializedName("uploadedDate")
    private String uploadedDate;

    @SerializedName("declineReason")
    private String declineReason;

    /**
     * Setters only assign, with no validation; Gson does not call them while parsing.
     */
    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setHoroscopeImage(String horoscopeImage) {
        this.horoscopeImage = horoscopeImage;
    }

    public String getHoroscopeImage() {
        return horoscopeImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUploadedDate(String uploadedDate) {
        this.uploadedDate = uploadedDate;
    }

    public String getUploadedDate() {
        return uploadedDate;
    }

    public void setDeclineReason(String declineReason) {
        this.declineReason = declineReason;
    }

    public String getDeclineReason() {
        return declineReason;
    }

    @Override
    public String toString() {
        // Prints approvalStatus first and horoscopeImage third, following the setter order rather
        // than the field order. Each value is quoted, with null as 'null'.
        return
                "OlderItem{" +
                        "approvalStatus = '" + approvalStatus + '\'' +
                        ",approvedDate = '" + approvedDate + '\'' +
                        ",horoscopeImage = '" + horoscopeImage + '\'' +
                        ",id = '" + id + '\'' +
                        ",uploadedDate = '" + uploadedDate + '\'' +
                        ",declineReason = '" + declineReason + '\'' +
                        "}";
    }
}
