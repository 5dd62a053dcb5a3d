/*
 * Models one sibling record from the profile response, holding the sibling's own details alongside
 * a parallel set of spouse fields. All are Strings that Gson fills from the JSON keys in the
 * @SerializedName annotations. Nothing in this code links the spouse fields to the married field,
 * so spouse values may be present or null whatever married holds. The accessors only store and
 * return values, and toString builds a one-line dump of every field.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

public class SisterItem{

	@SerializedName("spouseFamilyName")
	private String spouseFamilyName;

	@SerializedName("education")
	private String education;

	@SerializedName("facebookId")
	private String facebookId;

	@SerializedName("spouseFacebookId")
	private String spouseFacebookId;

	@SerializedName("spouseCompany")
	private String spouseCompany;

	@SerializedName("spouseDesignation")
	private String spouseDesignation;

	/**
	 * type is free text as sent; code that branches on it must compare strings exactly, since no
	 * enum or check constrains the values.
	 */
	@SerializedName("type")
	private String type;

	@SerializedName("aboutSpouse")
	private String aboutSpouse;

	/**
	 * userId and siblingId are separate keys held as text; Gson's String adapter also accepts a
	 * JSON number here, so an id sent as 57 reads back as "57".
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("name")
	private String name;

	@SerializedName("aboutSibling")
	private String aboutSibling;

	@SerializedName("company")
	private String company;

	@SerializedName("designation")
	private String designation;

	@SerializedName("spouseName")
	private String spouseName;

	/**
	 * married is a String, not a boolean: Gson turns a JSON true into the text "true", so callers
	 * test it with equals rather than as a flag, and a missing key leaves null.
	 */
	@SerializedName("married")
	private String married;

	@SerializedName("siblingId")
	private String siblingId;

	@SerializedName("spouseEducation")
	private String spouseEducation;

	public void setSpouseFamilyName(String spouseFamilyName){
		this.spouseFamilyName = spouseFamilyName;
	}

	public String getSpouseFamilyName(){
		return spouseFamilyName;
	}

	public void setEducation(String education){
		this.education = education;
	}

	public String getEducation(){
		return education;
	}

	public void setFacebookId(String facebookId){
		this.facebookId = facebookId;
	}

	public String getFacebookId(){
		return facebookId;
	}

	public void setSpouseFacebookId(String spouseFacebookId){
		this.spouseFacebookId = spouseFacebookId;
	}

	public String getSpouseFacebookId(){
		return spouseFacebookId;
	}

	public void setSpouseCompany(String spouseCompany){
		this.spouseCompany = spouseCompany;
	}

	public String getSpouseCompany(){
		return spouseCompany;
	}

	public void setSpouseDesignation(String spouseDesignation){
		this.spouseDesignation = spouseDesignation;
	}

	public String getSpouseDesignation(){
		return spouseDesignation;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setAboutSpouse(String aboutSpouse){
		this.aboutSpouse = aboutSpouse;
	}

	public String getAboutSpouse(){
		return aboutSpouse;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setAboutSibling(String aboutSibling){
		this.aboutSibling = aboutSibling;
	}

	public String getAboutSibling(){
		return aboutSibling;
	}

	public void setCompany(String company){
		this.company = company;
	}

	public String getCompany(){
		return company;
	}

	public void setDesignation(String designation){
		this.designation = designation;
	}

	public String getDesignation(){
		return designation;
	}

	public void setSpouseName(String spouseName){
		this.spouseName = spouseName;
	}

	public String getSpouseName(){
		return spouseName;
	}

	public void setMarried(String married){
		this.married = married;
	}

	public String getMarried(){
		return married;
	}

	public void setSiblingId(String siblingId){
		this.siblingId = siblingId;
	}

	public String getSiblingId(){
		return siblingId;
	}

	public void setSpouseEducation(String spouseEducation){
		this.spouseEducation = spouseEducation;
	}

	public String getSpouseEducation(){
		return spouseEducation;
	}

	/**
	 * Every field appears in declaration order, each wrapped in single quotes, with null fields
	 * shown as 'null'; a field added above must be added here too to show up in this output.
	 */
	@Override
 	public String toString(){
		return 
			"SisterItem{" + 
			"spouseFamilyName = '" + spouseFamilyName + '\'' + 
			",education = '" + education + '\'' + 
			",facebookId = '" + facebookId + '\'' + 
			",spouseFacebookId = '" + spouseFacebookId + '\'' + 
			",spouseCompany = '" + spouseCompany + '\'' + 
			",spouseDesignation = '" + spouseDesignation + '\'' + 
			",type = '" + type + '\'' + 
			",aboutSpouse = '" + aboutSpouse + '\'' + 
			",userId = '" + userId + '\'' + 
			",name = '" + name + '\'' + 
			",aboutSibling = '" + aboutSibling + '\'' + 
			",company = '" + company + '\'' + 
			",designation = '" + designation + '\'' + 
			",spouseName = '" + spouseName + '\'' + 
			",married = '" + married + '\'' + 
			",siblingId = '" + siblingId + '\'' + 
			",spouseEducation = '" + spouseEducation + '\'' + 
			"}";
		}
}
