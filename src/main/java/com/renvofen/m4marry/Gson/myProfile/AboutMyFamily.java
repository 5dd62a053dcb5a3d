/*
 * Holds one family section of a profile as Gson reads it from JSON, binding each field by its
 * @SerializedName key. Parents and siblings arrive as lists of string-to-string maps, so each
 * relative's entry keeps whatever keys the JSON sends rather than a fixed set of fields. Every
 * other field is a plain string or a list of strings. Accessors only store and return references,
 * with no checks, copies or defaults, and a key absent from the JSON leaves its field null.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class AboutMyFamily
{

	@SerializedName("parish")
	private String parish;

	/**
	 * Each JSON object in the "mother" array becomes one HashMap. Its values can be JSON strings,
	 * numbers or booleans, but a nested object or array cannot be read as a String value.
	 */
	@SerializedName("mother")
	private List<HashMap<String,String>> mother;

	@SerializedName("section")
	private String section;

	/**
	 * Holds bare strings, unlike the maps in sister, and no code in this class links entries
	 * between the two lists.
	 */
	@SerializedName("deletedSisters")
	private List<String> deletedSisters;

	@SerializedName("father")
	private List<HashMap<String,String>> father;

	@SerializedName("brother")
	private List<HashMap<String,String>> brother;

	@SerializedName("familyAnnualIncome")
	private String familyAnnualIncome;

	@SerializedName("familyValue")
	private String familyValue;

	/**
	 * This setter is declared above its field, which has no effect: Gson binds by key, not by
	 * position in the class.
	 */
	public void setAboutFamily(String aboutFamily) {
		this.aboutFamily = aboutFamily;
	}

	@SerializedName("familyStatus")
	private String familyStatus;

	@SerializedName("deletedBrothers")
	private List<String> deletedBrothers;

	@SerializedName("familyType")
	private String familyType;

	@SerializedName("aboutFamily")
	private String aboutFamily;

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

	public void setMother(List<HashMap<String,String>> mother){
		this.mother=mother;
	}

	/**
	 * Returns the stored list itself, so a caller that edits it also changes this object.
	 */
	public List<HashMap<String,String>> getMother(){
		return mother;
	}

	public void setFamilyType(String familyType){
		this.familyType=familyType;
	}

	public String getFamilyType(){
		return familyType;
	}

	public void setFather(List<HashMap<String,String>> father){
		this.father=father;
	}

	public List<HashMap<String,String>> getFather(){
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

	public String getFamilyAnnualIncome() {
		return familyAnnualIncome;
	}

	public void setFamilyAnnualIncome(String familyAnnualIncome) {
		this.familyAnnualIncome = familyAnnualIncome;
	}
}
