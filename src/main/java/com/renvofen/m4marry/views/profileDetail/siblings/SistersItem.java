/*
 * Holds one sister entry that Gson fills from JSON. Its fields, key names and types match
 * BrothersItem one for one, so both can read the same JSON shape. Each field has a plain getter
 * and setter with no checks. Absent string keys stay null and an absent id stays 0.
 */
package com.renvofen.m4marry.views.profileDetail.siblings;

import com.google.gson.annotations.SerializedName;

/**
 * Siblings in this package stores its sisters list as string maps, so nothing in these files
 * builds this type.
 */
public class SistersItem {

	/**
	 * The spouse-prefixed fields and aboutSpouse are kept apart from the entry's own name,
	 * education, company and designation.
	 */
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

	@SerializedName("aboutSpouse")
	private String aboutSpouse;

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
	 * A primitive int, so a JSON null or a missing "id" ends up as 0.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * Stored as whatever string the JSON holds; nothing here turns it into a boolean.
	 */
	@SerializedName("married")
	private String married;

	@SerializedName("spouseEducation")
	private String spouseEducation;

	/**
	 * The setters accept null and overwrite any value Gson filled in.
	 */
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

	public void setAboutSpouse(String aboutSpouse){
		this.aboutSpouse = aboutSpouse;
	}

	public String getAboutSpouse(){
		return aboutSpouse;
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

	/**
	 * Any int is accepted, including 0 and negatives.
	 */
	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setMarried(String married){
		this.married = married;
	}

	public String getMarried(){
		return married;
	}

	public void setSpouseEducation(String spouseEducation){
		this.spouseEducation = spouseEducation;
	}

	public String getSpouseEducation(){
		return spouseEducation;
	}

	/**
	 * The output starts with "SistersItem{" and lists fields in declaration order, each quoted. A
	 * null string shows as 'null' and an unset id as '0'.
	 */
	@Override
 	public String toString(){
		return 
			"SistersItem{" + 
			"spouseFamilyName = '" + spouseFamilyName + '\'' + 
			",education = '" + education + '\'' + 
			",facebookId = '" + facebookId + '\'' + 
			",spouseFacebookId = '" + spouseFacebookId + '\'' + 
			",spouseCompany = '" + spouseCompany + '\'' + 
			",spouseDesignation = '" + spouseDesignation + '\'' + 
			",aboutSpouse = '" + aboutSpouse + '\'' + 
			",name = '" + name + '\'' + 
			",aboutSibling = '" + aboutSibling + '\'' + 
			",company = '" + company + '\'' + 
			",designation = '" + designation + '\'' + 
			",spouseName = '" + spouseName + '\'' + 
			",id = '" + id + '\'' + 
			",married = '" + married + '\'' + 
			",spouseEducation = '" + spouseEducation + '\'' + 
			"}";
		}
}
