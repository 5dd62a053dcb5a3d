/*
 * Holds the newest horoscope entry as six String fields read by Gson from the keys in
 * @SerializedName, with null for any key the JSON omits. Dates stay as the raw JSON text and are
 * not parsed here, so whatever format the server sends is kept. Nothing in the class links
 * approvalStatus to approvedDate or declineReason, so any mix of set and null values can occur.
 */
package com.renvofen.m4marry.Gson.dummy;

import com.google.gson.annotations.SerializedName;

public class Latest {

    @SerializedName("approvalStatus")
    private String approvalStatus;

    @SerializedName("approvedDate")
    private String approvedDate;

    /**
     * Kept as a plain string; the class neither builds nor checks it as a path or link.
     */
    @SerializedName("horoscopeImage")
    private String horoscopeImage;

    @SerializedName("id")
    private String id;

    @SerializedName("uploadedDate")
    private String uploadedDate;

    @SerializedName("declineReason")
    private String declineReason;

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
        // Prints the fields in declaration order, each value quoted and null shown as 'null'.
        return
                "Latest{" +
                        "approvalStatus = '" + approvalStatus + '\'' +
                        ",approvedDate = '" + approvedDate + '\'' +
                        ",horoscopeImage = '" + horoscopeImage + '\'' +
                        ",id = '" + id + '\'' +
                        ",uploadedDate = '" + uploadedDate + '\'' +
                        ",declineReason = '" + declineReason + '\'' +
                        "}";
    }
}
