/*
 * Holds one mother entry of a profile response as plain String fields. Gson fills these fields by
 * reflection, matching each JSON key named in a @SerializedName annotation to its field. Gson
 * writes the fields directly rather than through the setters, so the accessors only serve app code
 * that reads or edits the entry afterwards. Any key absent from the JSON leaves its field null.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

public class MotherItem{

	/**
	 * The annotation string, not the field name, is the JSON key: renaming the field is harmless,
	 * but changing the string stops that key from being read.
	 */
	@SerializedName("mothersFamilyName")
	private String mothersFamilyName;

	@SerializedName("mothersName")
	private String mothersName;

	@SerializedName("mothersCompanyLocation")
	private String mothersCompanyLocation;

	@SerializedName("mothersEducation")
	private String mothersEducation;

	@SerializedName("mothersDesignation")
	private String mothersDesignation;

	@SerializedName("mothersFacebookId")
	private String mothersFacebookId;

	@SerializedName("mothersCompany")
	private String mothersCompany;

	/**
	 * ancestralPlace and mothersAncestralPlace are read from separate keys and never copied into
	 * each other; Gson rejects a class where two fields share one serialized name, so each key
	 * must stay distinct.
	 */
	@SerializedName("ancestralPlace")
	private String ancestralPlace;

	@SerializedName("motherEmployedIn")
	private String motherEmployedIn;

	@SerializedName("mothersAncestralPlace")
	private String mothersAncestralPlace;

	@SerializedName("mothersOccupation")
	private String mothersOccupation;

	/**
	 * Setters store the value as given, including null or empty text, with no checks; validation
	 * placed here would not run during parsing, since Gson bypasses setters.
	 */
	public void setMothersFamilyName(String mothersFamilyName){
		this.mothersFamilyName = mothersFamilyName;
	}

	public String getMothersFamilyName(){
		return mothersFamilyName;
	}

	public void setMothersName(String mothersName){
		this.mothersName = mothersName;
	}

	public String getMothersName(){
		return mothersName;
	}

	public void setMothersCompanyLocation(String mothersCompanyLocation){
		this.mothersCompanyLocation = mothersCompanyLocation;
	}

	public String getMothersCompanyLocation(){
		return mothersCompanyLocation;
	}

	public void setMothersEducation(String mothersEducation){
		this.mothersEducation = mothersEducation;
	}

	public String getMothersEducation(){
		return mothersEducation;
	}

	public void setMothersDesignation(String mothersDesignation){
		this.mothersDesignation = mothersDesignation;
	}

	public String getMothersDesignation(){
		return mothersDesignation;
	}

	public void setMothersFacebookId(String mothersFacebookId){
		this.mothersFacebookId = mothersFacebookId;
	}

	public String getMothersFacebookId(){
		return mothersFacebookId;
	}

	public void setMothersCompany(String mothersCompany){
		this.mothersCompany = mothersCompany;
	}

	public String getMothersCompany(){
		return mothersCompany;
	}

	public String getAncestralPlace() {
		return ancestralPlace;
	}

	public void setAncestralPlace(String ancestralPlace) {
		this.ancestralPlace = ancestralPlace;
	}

	public String getMotherEmployedIn() {
		return motherEmployedIn;
	}

	public void setMotherEmployedIn(String motherEmployedIn) {
		this.motherEmployedIn = motherEmployedIn;
	}

	public String getMothersAncestralPlace() {
		return mothersAncestralPlace;
	}

	public void setMothersAncestralPlace(String mothersAncestralPlace) {
		this.mothersAncestralPlace = mothersAncestralPlace;
	}

	public String getMothersOccupation() {
		return mothersOccupation;
	}

	public void setMothersOccupation(String mothersOccupation) {
		this.mothersOccupation = mothersOccupation;
	}

}
