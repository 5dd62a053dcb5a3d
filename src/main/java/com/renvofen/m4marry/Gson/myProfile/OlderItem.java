/*
 * Models one uploaded-horoscope record from the profile response as String fields that Gson fills
 * from the matching JSON keys, and keys left out of the JSON stay null. Dates and statuses are
 * kept as the raw text sent, so comparing or sorting them needs parsing by the caller.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

public class OlderItem{

	@SerializedName("approvalStatus")
	private String approvalStatus;

	@SerializedName("approvedDate")
	private String approvedDate;

	@SerializedName("declineReason")
	private String declineReason;

	@SerializedName("horoscopeImage")
	private String horoscopeImage;

	@SerializedName("id")
	private String id;

	@SerializedName("uploadedDate")
	private String uploadedDate;

	public void setApprovalStatus(String approvalStatus){
		this.approvalStatus = approvalStatus;
	}

	public String getApprovalStatus(){
		return approvalStatus;
	}

	public void setApprovedDate(String approvedDate){
		this.approvedDate = approvedDate;
	}

	public String getApprovedDate(){
		return approvedDate;
	}

	public void setHoroscopeImage(String horoscopeImage){
		this.horoscopeImage = horoscopeImage;
	}

	public String getHoroscopeImage(){
		return horoscopeImage;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setUploadedDate(String uploadedDate){
		this.uploadedDate = uploadedDate;
	}

	public String getUploadedDate(){
		return uploadedDate;
	}

	public void setDeclineReason(String declineReason){
		this.declineReason = declineReason;
	}

	public String getDeclineReason(){
		return declineReason;
	}

	/**
	 * Concatenation prints a null field as the word null inside the quotes, for example
	 * declineReason = 'null'. It lists declineReason last, although it is declared third.
	 */
	@Override
 	public String toString(){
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
