/*
 * Holds one horoscope upload record as Gson reads it, with every field a String bound by its
 * @SerializedName key. Accessors store and return values with no checks, and toString prints all
 * six fields for logging.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

public class Latest{

	@SerializedName("approvalStatus")
	private String approvalStatus;

	/**
	 * Dates are raw strings that nothing here parses. Their format is whatever the JSON carries,
	 * and any comparison would be by text.
	 */
	@SerializedName("approvedDate")
	private String approvedDate;

	/**
	 * Held as given, and nothing here ties it to approvalStatus.
	 */
	@SerializedName("declineReason")
	private String declineReason;

	@SerializedName("horoscopeImage")
	private String horoscopeImage;

	@SerializedName("id")
	private String id;

	@SerializedName("uploadedDate")
	private String uploadedDate;

	public void setApprovalStatus(String approvalStatus){
		this.approvalStatus=approvalStatus;
	}

	public String getApprovalStatus(){
		return approvalStatus;
	}

	public void setApprovedDate(String approvedDate){
		this.approvedDate=approvedDate;
	}

	public String getApprovedDate(){
		return approvedDate;
	}

	public void setHoroscopeImage(String horoscopeImage){
		this.horoscopeImage=horoscopeImage;
	}

	public String getHoroscopeImage(){
		return horoscopeImage;
	}

	public void setId(String id){
		this.id=id;
	}

	public String getId(){
		return id;
	}

	public void setUploadedDate(String uploadedDate){
		this.uploadedDate=uploadedDate;
	}

	public String getUploadedDate(){
		return uploadedDate;
	}

	public void setDeclineReason(String declineReason){
		this.declineReason=declineReason;
	}

	public String getDeclineReason(){
		return declineReason;
	}

	/**
	 * Prints declineReason last even though it is declared third. A null field shows as 'null' in
	 * quotes.
	 */
	@Override
	public String toString(){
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
