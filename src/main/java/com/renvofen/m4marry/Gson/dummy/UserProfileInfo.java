/*
 * Holds one user profile record that Gson maps to and from JSON through the key named in each
 * @SerializedName annotation. Every value is kept as a raw String, including counts, dates and
 * status flags, so nothing is parsed or checked here. A key missing from the JSON leaves its field
 * null. Each field has a plain setter and getter with no side effects, and toString prints all
 * twenty-eight fields in declaration order.
 */
package com.renvofen.m4marry.Gson.dummy;

import com.google.gson.annotations.SerializedName;

public class UserProfileInfo{

	/**
	 * The annotation fixes the JSON key, so renaming this or any other Java field below keeps the
	 * mapping. Editing the quoted key changes which JSON property fills the field.
	 */
	@SerializedName("lastLogin")
	private String lastLogin;
	public void setLastLogin(String lastLogin){
		this.lastLogin = lastLogin;
	}
	public String getLastLogin(){
		return lastLogin;
	}

	/**
	 * This is a single String, not a list. If the JSON carried an array here, Gson would reject it
	 * with a JsonSyntaxException rather than join the items.
	 */
	@SerializedName("profileImages")
	private String profileImages;
	public void setProfileImages(String profileImages){
		this.profileImages = profileImages;
	}
	public String getProfileImages(){
		return profileImages;
	}

	@SerializedName("introVideo")
	private String introVideo;
	public void setIntroVideo(String introVideo){
		this.introVideo = introVideo;
	}
	public String getIntroVideo(){
		return introVideo;
	}

	@SerializedName("gender")
	private String gender;
	public void setGender(String gender){
		this.gender = gender;
	}
	public String getGender(){
		return gender;
	}

	/**
	 * The approval and on-hold values for mobile1, mobile2 and landline are six independent
	 * strings with no enum behind them. Any text the JSON carries is stored as is.
	 */
	@SerializedName("mobile1ApprovalStatus")
	private String mobile1ApprovalStatus;
	public void setMobile1ApprovalStatus(String mobile1ApprovalStatus){
		this.mobile1ApprovalStatus = mobile1ApprovalStatus;
	}
	public String getMobile1ApprovalStatus(){
		return mobile1ApprovalStatus;
	}

	/**
	 * Counts stay as text. Gson's String handling turns a JSON number 12 into "12", so a caller
	 * doing arithmetic must parse it. Integer.parseInt("12") gives 12, while a null or non-numeric
	 * value throws NumberFormatException.
	 */
	@SerializedName("contactViews")
	private String contactViews;
	public void setContactViews(String contactViews){
		this.contactViews = contactViews;
	}
	public String getContactViews(){
		return contactViews;
	}

	@SerializedName("profileImagesThumb")
	private String profileImagesThumb;
	public void setProfileImagesThumb(String profileImagesThumb){
		this.profileImagesThumb = profileImagesThumb;
	}
	public String getProfileImagesThumb(){
		return profileImagesThumb;
	}

	/**
	 * Timestamps such as this one, lastLogin, previousLogin and lastUpdate are stored unparsed in
	 * whatever format the JSON uses. Nothing here converts, orders or compares them.
	 */
	@SerializedName("createdOn")
	private String createdOn;
	public void setCreatedOn(String createdOn){
		this.createdOn = createdOn;
	}
	public String getCreatedOn(){
		return createdOn;
	}

	@SerializedName("landlineOnhold")
	private String landlineOnhold;
	public void setLandlineOnhold(String landlineOnhold){
		this.landlineOnhold = landlineOnhold;
	}
	public String getLandlineOnhold(){
		return landlineOnhold;
	}

	@SerializedName("accountStatus")
	private String accountStatus;
	public void setAccountStatus(String accountStatus){
		this.accountStatus = accountStatus;
	}
	public String getAccountStatus(){
		return accountStatus;
	}

	@SerializedName("packageDescription")
	private String packageDescription;
	public void setPackageDescription(String packageDescription){
		this.packageDescription = packageDescription;
	}
	public String getPackageDescription(){
		return packageDescription;
	}

	@SerializedName("profileVisitedByGuestCount")
	private String profileVisitedByGuestCount;
	public void setProfileVisitedByGuestCount(String profileVisitedByGuestCount){
		this.profileVisitedByGuestCount = profileVisitedByGuestCount;
	}
	public String getProfileVisitedByGuestCount(){
		return profileVisitedByGuestCount;
	}

	@SerializedName("mobile1Onhold")
	private String mobile1Onhold;
	public void setMobile1Onhold(String mobile1Onhold){
		this.mobile1Onhold = mobile1Onhold;
	}
	public String getMobile1Onhold(){
		return mobile1Onhold;
	}

	@SerializedName("profileImageViews")
	private String profileImageViews;
	public void setProfileImageViews(String profileImageViews){
		this.profileImageViews = profileImageViews;
	}
	public String getProfileImageViews(){
		return profileImageViews;
	}

	/**
	 * This is a String here, while MyAccountStatus models its own smsAllowed as an int. A JSON
	 * boolean arriving here is stored as "true" or "false".
	 */
	@SerializedName("smsAllowed")
	private String smsAllowed;
	public void setSmsAllowed(String smsAllowed){
		this.smsAllowed = smsAllowed;
	}
	public String getSmsAllowed(){
		return smsAllowed;
	}

	@SerializedName("previousLogin")
	private String previousLogin;
	public void setPreviousLogin(String previousLogin){
		this.previousLogin = previousLogin;
	}
	public String getPreviousLogin(){
		return previousLogin;
	}

	@SerializedName("star")
	private String star;
	public void setStar(String star){
		this.star = star;
	}
	public String getStar(){
		return star;
	}

	/**
	 * No check ties packageId, packageDescription and packageExpire together. Each is set
	 * independently, and any of them may be null while the others are filled.
	 */
	@SerializedName("packageId")
	private String packageId;
	public void setPackageId(String packageId){
		this.packageId = packageId;
	}
	public String getPackageId(){
		return packageId;
	}

	@SerializedName("mobile2ApprovalStatus")
	private String mobile2ApprovalStatus;
	public void setMobile2ApprovalStatus(String mobile2ApprovalStatus){
		this.mobile2ApprovalStatus = mobile2ApprovalStatus;
	}
	public String getMobile2ApprovalStatus(){
		return mobile2ApprovalStatus;
	}

	@SerializedName("religion")
	private String religion;
	public void setReligion(String religion){
		this.religion = religion;
	}
	public String getReligion(){
		return religion;
	}

	@SerializedName("emailVerified")
	private String emailVerified;
	public void setEmailVerified(String emailVerified){
		this.emailVerified = emailVerified;
	}
	public String getEmailVerified(){
		return emailVerified;
	}

	@SerializedName("introVideoViews")
	private String introVideoViews;
	public void setIntroVideoViews(String introVideoViews){
		this.introVideoViews = introVideoViews;
	}
	public String getIntroVideoViews(){
		return introVideoViews;
	}

	@SerializedName("packageExpire")
	private String packageExpire;
	public void setPackageExpire(String packageExpire){
		this.packageExpire = packageExpire;
	}
	public String getPackageExpire(){
		return packageExpire;
	}

	@SerializedName("lastUpdate")
	private String lastUpdate;
	public void setLastUpdate(String lastUpdate){
		this.lastUpdate = lastUpdate;
	}
	public String getLastUpdate(){
		return lastUpdate;
	}

	@SerializedName("profileVisitedCount")
	private String profileVisitedCount;
	public void setProfileVisitedCount(String profileVisitedCount){
		this.profileVisitedCount = profileVisitedCount;
	}
	public String getProfileVisitedCount(){
		return profileVisitedCount;
	}

	@SerializedName("name")
	private String name;
	public void setName(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}

	@SerializedName("mobile2Onhold")
	private String mobile2Onhold;
	public void setMobile2Onhold(String mobile2Onhold){
		this.mobile2Onhold = mobile2Onhold;
	}
	public String getMobile2Onhold(){
		return mobile2Onhold;
	}

	@SerializedName("landlineApprovalStatus")
	private String landlineApprovalStatus;
	public void setLandlineApprovalStatus(String landlineApprovalStatus){
		this.landlineApprovalStatus = landlineApprovalStatus;
	}
	public String getLandlineApprovalStatus(){
		return landlineApprovalStatus;
	}

	/**
	 * The string is built by plain concatenation, so a null field prints as the text null inside
	 * quotes. For example, a missing gender shows as gender = 'null', which looks the same as a
	 * field whose value is the literal string "null".
	 */
	@Override
 	public String toString(){
		return 
			"UserProfileInfo{" + 
			"lastLogin = '" + lastLogin + '\'' + 
			",profileImages = '" + profileImages + '\'' + 
			",introVideo = '" + introVideo + '\'' + 
			",gender = '" + gender + '\'' + 
			",mobile1ApprovalStatus = '" + mobile1ApprovalStatus + '\'' + 
			",contactViews = '" + contactViews + '\'' + 
			",profileImagesThumb = '" + profileImagesThumb + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			",landlineOnhold = '" + landlineOnhold + '\'' + 
			",accountStatus = '" + accountStatus + '\'' + 
			",packageDescription = '" + packageDescription + '\'' + 
			",profileVisitedByGuestCount = '" + profileVisitedByGuestCount + '\'' + 
			",mobile1Onhold = '" + mobile1Onhold + '\'' + 
			",profileImageViews = '" + profileImageViews + '\'' + 
			",smsAllowed = '" + smsAllowed + '\'' + 
			",previousLogin = '" + previousLogin + '\'' + 
			",star = '" + star + '\'' + 
			",packageId = '" + packageId + '\'' + 
			",mobile2ApprovalStatus = '" + mobile2ApprovalStatus + '\'' + 
			",religion = '" + religion + '\'' + 
			",emailVerified = '" + emailVerified + '\'' + 
			",introVideoViews = '" + introVideoViews + '\'' + 
			",packageExpire = '" + packageExpire + '\'' + 
			",lastUpdate = '" + lastUpdate + '\'' + 
			",profileVisitedCount = '" + profileVisitedCount + '\'' + 
			",name = '" + name + '\'' + 
			",mobile2Onhold = '" + mobile2Onhold + '\'' + 
			",landlineApprovalStatus = '" + landlineApprovalStatus + '\'' + 
			"}";
		}
}
