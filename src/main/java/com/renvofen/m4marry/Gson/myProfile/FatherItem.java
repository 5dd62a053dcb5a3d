/*
 * Holds the father's details as a single JSON object, the type AboutMyFamily_ binds to its
 * "father" key. Each String field is bound by @SerializedName using the same keys as the top-level
 * fathers* fields in AboutMyFamily_. Accessors store and return values with no checks, and a
 * missing key leaves its field null.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

public class FatherItem{

	/**
	 * Unlike the other keys here, "ancestralPlace" has no fathers prefix, and Gson matches it
	 * exactly as written.
	 */
	@SerializedName("ancestralPlace")
	private String ancestralPlace;

	@SerializedName("fathersCompany")
	private String fathersCompany;

	@SerializedName("fathersName")
	private String fathersName;

	@SerializedName("fathersEducation")
	private String fathersEducation;

	@SerializedName("fathersDesignation")
	private String fathersDesignation;

	@SerializedName("fathersFamilyName")
	private String fathersFamilyName;

	@SerializedName("fathersCompanyLocation")
	private String fathersCompanyLocation;

	/**
	 * "fatherEmployedIn" lacks the possessive s of its neighbours, and the key must stay exactly
	 * so for this field to keep binding.
	 */
	@SerializedName("fatherEmployedIn")
	private String fatherEmployedIn;

	/**
	 * Occupation and employedIn are held as two separate strings, and nothing here relates them.
	 */
	@SerializedName("fathersOccupation")
	private String fathersOccupation;

	@SerializedName("fathersFacebookId")
	private String fathersFacebookId;

	public void setFathersFacebookId(String fathersFacebookId){
		this.fathersFacebookId=fathersFacebookId;
	}

	public String getAncestralPlace() {
		return ancestralPlace;
	}

	public void setAncestralPlace(String ancestralPlace) {
		this.ancestralPlace = ancestralPlace;
	}

	public String getFathersOccupation(){
		return fathersOccupation;
	}

	public void setFathersOccupation(String fathersOccupation){
		this.fathersOccupation=fathersOccupation;
	}

	public String getFatherEmployedIn(){
		return fatherEmployedIn;
	}

	public void setFatherEmployedIn(String fatherEmployedIn){
		this.fatherEmployedIn=fatherEmployedIn;
	}

	public String getFathersFacebookId(){
		return fathersFacebookId;
	}

	public void setFathersCompany(String fathersCompany){
		this.fathersCompany=fathersCompany;
	}

	public String getFathersCompany(){
		return fathersCompany;
	}

	public void setFathersName(String fathersName){
		this.fathersName=fathersName;
	}

	public String getFathersName(){
		return fathersName;
	}

	public void setFathersEducation(String fathersEducation){
		this.fathersEducation=fathersEducation;
	}

	public String getFathersEducation(){
		return fathersEducation;
	}

	public void setFathersDesignation(String fathersDesignation){
		this.fathersDesignation=fathersDesignation;
	}

	public String getFathersDesignation(){
		return fathersDesignation;
	}

	public void setFathersFamilyName(String fathersFamilyName){
		this.fathersFamilyName=fathersFamilyName;
	}

	public String getFathersFamilyName(){
		return fathersFamilyName;
	}

	public void setFathersCompanyLocation(String fathersCompanyLocation){
		this.fathersCompanyLocation=fathersCompanyLocation;
	}

	public String getFathersCompanyLocation(){
		return fathersCompanyLocation;
	}

	/**
	 * Prints only seven of the ten fields, leaving out ancestralPlace, fatherEmployedIn and
	 * fathersOccupation, so a logged FatherItem does not show them. A null field appears as 'null'
	 * inside quotes.
	 */
	@Override
 	public String toString(){
		return 
			"FatherItem{" + 
			"fathersFacebookId = '" + fathersFacebookId + '\'' + 
			",fathersCompany = '" + fathersCompany + '\'' + 
			",fathersName = '" + fathersName + '\'' + 
			",fathersEducation = '" + fathersEducation + '\'' + 
			",fathersDesignation = '" + fathersDesignation + '\'' + 
			",fathersFamilyName = '" + fathersFamilyName + '\'' + 
			",fathersCompanyLocation = '" + fathersCompanyLocation + '\'' + 
			"}";
		}
}
