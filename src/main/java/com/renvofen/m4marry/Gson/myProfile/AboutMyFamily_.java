/*
 * Holds a profile's family section as Gson reads it. It shares the string, sibling-map and
 * deleted-list keys of AboutMyFamily, but binds "mother" and "father" to single MotherItem and
 * FatherItem objects instead of lists of maps. It also carries flat top-level keys for each
 * parent's name, education, company, occupation and similar details. These top-level keys and the
 * fields inside FatherItem are bound independently, and nothing here copies one into the other.
 * Accessors only store and return references, and a key missing from the JSON leaves its field
 * null.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class AboutMyFamily_
{

	@SerializedName("parish")
	private String parish;

	/**
	 * A JSON object is expected under "mother". An array there, the shape AboutMyFamily accepts,
	 * would make Gson fail to bind this class.
	 */
	@SerializedName("mother")
	private MotherItem mother;

	/**
	 * The fathers*-prefixed fields map top-level keys with the same names that FatherItem uses
	 * inside "father". The same data may therefore appear in either place, and each copy is filled
	 * only from its own location.
	 */
	@SerializedName("fathersCompany")
	private String fathersCompany;

	@SerializedName("fathersName")
	private String fathersName;

	@SerializedName("fathersEducation")
	private String fathersEducation;

	@SerializedName("fathersDesignation")
	private String fathersDesignation;

	/**
	 * This is the top-level twin of FatherItem's ancestralPlace. The mother's value is read
	 * separately, from "mothersAncestralPlace".
	 */
	@SerializedName("ancestralPlace")
	private String ancestralPlace;

	@SerializedName("fathersFamilyName")
	private String fathersFamilyName;

	@SerializedName("fathersCompanyLocation")
	private String fathersCompanyLocation;

	@SerializedName("mothersFamilyName")
	private String mothersFamilyName;

	@SerializedName("mothersName")
	private String mothersName;

	@SerializedName("mothersCompanyLocation")
	private String mothersCompanyLocation;

	/**
	 * This key is "fatherEmployedIn", without the possessive s that the other father keys use.
	 * Gson matches keys exactly, so changing the annotation value to fit the pattern would stop
	 * this field binding.
	 */
	@SerializedName("fatherEmployedIn")
	private String fatherEmployedIn;

	@SerializedName("mothersEducation")
	private String mothersEducation;

	@SerializedName("section")
	private String section;

	@SerializedName("fathersOccupation")
	private String fathersOccupation;

	@SerializedName("mothersDesignation")
	private String mothersDesignation;

	@SerializedName("mothersFacebookId")
	private String mothersFacebookId;

	@SerializedName("deletedSisters")
	private List<String> deletedSisters;

	@SerializedName("mothersOccupation")
	private String mothersOccupation;

	@SerializedName("mothersCompany")
	private String mothersCompany;

	/**
	 * Expects a JSON object and is filled only from inside it; it never falls back to the
	 * top-level fathers* keys.
	 */
	@SerializedName("father")
	private FatherItem father;

	/**
	 * Siblings stay as lists of string maps here, and nothing in this class turns them into
	 * BrotherItem objects.
	 */
	@SerializedName("brother")
	private List<HashMap<String,String>> brother;

	@SerializedName("familyAnnualIncome")
	private String familyAnnualIncome;

	@SerializedName("mothersAncestralPlace")
	private String mothersAncestralPlace;

	@SerializedName("familyValue")
	private String familyValue;

	@SerializedName("motherEmployedIn")
	private String motherEmployedIn;

	@SerializedName("fathersFacebookId")
	private String fathersFacebookId;

	@SerializedName("familyStatus")
	private String familyStatus;

	@SerializedName("deletedBrothers")
	private List<String> deletedBrothers;

	@SerializedName("familyType")
	private String familyType;

	@SerializedName("aboutFamily")
	private String aboutFamily;

	/**
	 * This setter sits between field declarations, which is harmless because Gson ignores member
	 * order and binds by key.
	 */
	public void setAboutFamily(String aboutFamily) {
		this.aboutFamily = aboutFamily;
	}

	@SerializedName("sister")
	private List<HashMap<String,String>> sister;

	public String getAboutFamily(){
		return aboutFamily;
	}

	public String getParish(){
		return parish;
	}

	public void setParish(String parish){
		this.parish=parish;
	}

	/**
	 * Sets only the top-level value and leaves the father object's own fathersFacebookId
	 * unchanged.
	 */
	public void setFathersFacebookId(String fathersFacebookId){
		this.fathersFacebookId=fathersFacebookId;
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

	public void setMothersFamilyName(String mothersFamilyName){
		this.mothersFamilyName=mothersFamilyName;
	}

	public String getMothersFamilyName(){
		return mothersFamilyName;
	}

	public void setMothersName(String mothersName){
		this.mothersName=mothersName;
	}

	public String getMothersName(){
		return mothersName;
	}

	public void setMothersCompanyLocation(String mothersCompanyLocation){
		this.mothersCompanyLocation=mothersCompanyLocation;
	}

	public String getMothersCompanyLocation(){
		return mothersCompanyLocation;
	}

	public void setMothersEducation(String mothersEducation){
		this.mothersEducation=mothersEducation;
	}

	public String getMothersEducation(){
		return mothersEducation;
	}

	public void setMothersDesignation(String mothersDesignation){
		this.mothersDesignation=mothersDesignation;
	}

	public String getMothersDesignation(){
		return mothersDesignation;
	}

	public void setMothersFacebookId(String mothersFacebookId){
		this.mothersFacebookId=mothersFacebookId;
	}

	public String getMothersFacebookId(){
		return mothersFacebookId;
	}

	public void setMothersCompany(String mothersCompany){
		this.mothersCompany=mothersCompany;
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

	public String getMotherEmployedIn(){
		return motherEmployedIn;
	}

	public void setMotherEmployedIn(String motherEmployedIn){
		this.motherEmployedIn=motherEmployedIn;
	}

	public String getMothersAncestralPlace(){
		return mothersAncestralPlace;
	}

	public void setMothersAncestralPlace(String mothersAncestralPlace){
		this.mothersAncestralPlace=mothersAncestralPlace;
	}

	public String getMothersOccupation(){
		return mothersOccupation;
	}

	public void setMothersOccupation(String mothersOccupation){
		this.mothersOccupation=mothersOccupation;
	}

	/**
	 * Replaces the whole mother object by reference. Passing null clears it, after which getMother
	 * returns null.
	 */
	public void setMother(MotherItem mother){
		this.mother=mother;
	}

	public MotherItem getMother(){
		return mother;
	}

	public void setFamilyType(String familyType){
		this.familyType=familyType;
	}

	public String getFamilyType(){
		return familyType;
	}

	/**
	 * Works like setMother: the FatherItem is stored as given, so later changes made through the
	 * caller's reference also show here.
	 */
	public void setFather(FatherItem father){
		this.father=father;
	}

	public FatherItem getFather(){
		return father;
	}

	public void setFamilyValue(String familyValue){
		this.familyValue=familyValue;
	}

	public String getFamilyValue(){
		return familyValue;
	}

	public void setBrother(List<HashMap<String,String>> brother){
		this.brother=brother;
	}

	public List<HashMap<String,String>> getBrother(){
		return brother;
	}

	public void setSister(List<HashMap<String,String>> sister){
		this.sister=sister;
	}

	public List<HashMap<String,String>> getSister(){
		return sister;
	}

	public void setFamilyStatus(String familyStatus){
		this.familyStatus=familyStatus;
	}

	public String getFamilyStatus(){
		return familyStatus;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	/**
	 * Returns the stored list, so edits by the caller change this object. The result is null when
	 * the key was absent.
	 */
	public List<String> getDeletedSisters() {
		return deletedSisters;
	}

	public void setDeletedSisters(List<String> deletedSisters) {
		this.deletedSisters = deletedSisters;
	}

	public List<String> getDeletedBrothers() {
		return deletedBrothers;
	}

	public void setDeletedBrothers(List<String> deletedBrothers) {
		this.deletedBrothers = deletedBrothers;
	}

	/**
	 * Income is kept as a raw string with no numeric parsing or checks. Gson reads a JSON number
	 * under this key as its text, so 500000 becomes "500000".
	 */
	public String getFamilyAnnualIncome() {
		return familyAnnualIncome;
	}

	public void setFamilyAnnualIncome(String familyAnnualIncome) {
		this.familyAnnualIncome = familyAnnualIncome;
	}

}
