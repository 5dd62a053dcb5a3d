/*
 * Mutable record of one request, made of sixteen String fields that each have one getter and one
 * setter doing a plain read or write. Nothing is parsed, validated or defaulted, so an unset field
 * reads null and values keep whatever text form they were stored in. Callers fill it through the
 * setters and read it back through the getters; no method depends on another or on call order.
 */
package com.renvofen.m4marry.Gson;

public class RequestDetail {

	private String profileId;
	/**
	 * Dates and times (this one, respondedDate and lastModifiedTime) are kept as raw strings, so
	 * any parsing or comparison has to happen outside this class.
	 */
	private String sentDate;
	private String respondedDate;
	private String type;
	private String userId;
	private String requestType;
	private String requestField;
	private String requestId;
	private String requestStatus;
	private String section;
	private String displayText;
	private String lastModifiedTime;
	private String photoPassword;
	private String horoscopePassword;

	public String getPhotoProtected() {
		return photoProtected;
	}

	public void setPhotoProtected(String photoProtected) {
		this.photoProtected = photoProtected;
	}

	/**
	 * A String rather than a boolean, like horoscopeProtected, so callers compare its text instead
	 * of testing a flag; its accessors sit above the declaration, which Java permits.
	 */
	private String photoProtected;

	private String horoscopeProtected;


	public void setSentDate(String sentDate){
		this.sentDate = sentDate;
	}

	public String getSentDate(){
		return sentDate;
	}
	public void setPhotoPassword(String photoPassword){
		this.photoPassword = photoPassword;
	}

	public String getPhotoPassword(){
		return photoPassword;
	}
	public void setRequestType(String requestType){
		this.requestType = requestType;
	}

	public String getRequestType(){
		return requestType;
	}
	public void setHoroscopePassword(String horoscopePassword){
		this.horoscopePassword = horoscopePassword;
	}

	public String getHoroscopePassword(){
		return horoscopePassword;
	}
	public void setHoroscopeProtected(String horoscopeProtected){
		this.horoscopeProtected = horoscopeProtected;
	}

	public String getHoroscopeProtected(){
		return horoscopeProtected;
	}
	public void setRequestId(String requestId){
		this.requestId = requestId;
	}

	public String getRequestId(){
		return requestId;
	}
	public void setProfileId(String profileId){
		this.profileId = profileId;
	}

	public String getProfileId(){
		return profileId;
	}
	public void setRespondedDate(String respondedDate){
		this.respondedDate = respondedDate;
	}

	public String getRespondedDate(){
		return respondedDate;
	}
	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}
	public void setUserId(String userId){
		this.userId = userId;
	}

	/**
	 * Reads the userId field written by setUserId; the getter's name does not mirror the setter's,
	 * so a search for getUserId will not find it.
	 */
	public String getAccountUserId(){
		return userId;
	}
	public void setRequestStatus(String requestStatus){
		this.requestStatus = requestStatus;
	}

	public String getRequestStatus(){
		return requestStatus;
	}

	public String getRequestField() {
		return requestField;
	}

	public void setRequestField(String requestField) {
		this.requestField = requestField;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getDisplayText() {
		return displayText;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public String getLastModifiedTime() {
		return lastModifiedTime;
	}

	public void setLastModifiedTime(String lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;
	}

}
