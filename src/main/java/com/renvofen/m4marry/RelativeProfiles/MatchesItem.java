/*
 * Holds one matched profile's details in private fields behind plain getters and setters, and lets
 * the object pass between Android components as a Parcelable. writeToParcel flattens the fields
 * into a Parcel as strings, ints and single bytes. CREATOR rebuilds an item by handing the Parcel
 * to the protected constructor, which reads the same fields back in the same order. A Parcel
 * carries no field names, so that shared order is the only thing that ties each written value to
 * the field it is read into.
 */
package com.renvofen.m4marry.RelativeProfiles;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MatchesItem implements Parcelable{

	/**
	 * None of these values is checked. Every setter stores exactly what it is given, null
	 * included.
	 */
	private String currentLocation;
	private String createdOn;
	private String caste;
	private String subCaste;
	private int maritalStatusId;
	private int featuredProfile;
	private int casteId;
	private boolean isPreferredMatch;
	private String profileImageStatus;
	private List<Integer> educationId;
	private int profileHighlight;
	private int age;
	private int id;
	private int countryId;
	private String occupation;
	private String countryLiving;
	private String name;
	private int packageId;
	private int height;
	private String lastLogin;
	private int motherTongueId;
	private int identityBadge;
	private String gender;
	private boolean hasIntroVideo;
	private String familyImageStatus;
	private String religion;
	private boolean isStarMatch;
	private String images;
	private int star;
	private int religionId;

	/** this is for restoring the object data state from a parcel */
	protected MatchesItem(Parcel in) {
		// Reads run in the same order as the writes in writeToParcel. Reordering, adding or
		// dropping a field on only one side shifts every later read. For example, if occupation
		// and gender were swapped in writeToParcel alone, each would come back holding the other's
		// value.
		lastLogin = in.readString();
		occupation = in.readString();
		gender = in.readString();
		motherTongueId = in.readInt();
		profileHighlight = in.readInt();
		profileImageStatus = in.readString();
		familyImageStatus	 = in.readString();
		religionId = in.readInt();
		createdOn = in.readString();
		countryId = in.readInt();
		countryLiving = in.readString();
		casteId = in.readInt();
		id = in.readInt();
		featuredProfile = in.readInt();
		height = in.readInt();
		subCaste = in.readString();
		images = in.readString();
		identityBadge = in.readInt();
		star = in.readInt();
		caste = in.readString();
		packageId = in.readInt();
		// Each boolean takes one byte, and any nonzero byte reads back as true.
		hasIntroVideo = in.readByte() != 0; //reconvert from byte to boolean
		isPreferredMatch = in.readByte() != 0; //reconvert from byte to boolean
		currentLocation = in.readString();
		religion = in.readString();
		maritalStatusId = in.readInt();
		name = in.readString();
		isStarMatch = in.readByte() != 0; //reconvert from byte to boolean
		age = in.readInt();
	}

	/** This field is needed for Android to be able to create new objects,
	 * individually or as arrays. */
	public static final Parcelable.Creator<MatchesItem> CREATOR = new Parcelable.Creator<MatchesItem>() {
		// Android calls this when unpacking a Parcel. Because the constructor is protected, this
		// is the public route for rebuilding an item.
		@Override
		public MatchesItem createFromParcel(Parcel source) {
			return new MatchesItem(source);
		}

		// Returns an array of the requested length, with every slot starting as null.
		@Override
		public MatchesItem[] newArray(int size) {
			return new MatchesItem[size];
		}
	};


	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGender() {
		return gender;
	}

	public void setMotherTongueId(int motherTongueId) {
		this.motherTongueId = motherTongueId;
	}

	public int getMotherTongueId() {
		return motherTongueId;
	}

	public void setProfileHighlight(int profileHighlight) {
		this.profileHighlight = profileHighlight;
	}

	public int getProfileHighlight() {
		return profileHighlight;
	}

	public void setProfileImageStatus(String profileImageStatus) {
		this.profileImageStatus = profileImageStatus;
	}

	public String getProfileImageStatus() {
		return profileImageStatus;
	}

	public void setFamilyImageStatus(String familyImageStatus) {
		this.familyImageStatus = familyImageStatus;
	}

	public String getFamilyImageStatus() {
		return familyImageStatus;
	}

	public void setReligionId(int religionId) {
		this.religionId = religionId;
	}

	public int getReligionId() {
		return religionId;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryLiving(String countryLiving) {
		this.countryLiving = countryLiving;
	}

	public String getCountryLiving() {
		return countryLiving;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through this
	 * item.
	 */
	public void setEducationId(List<Integer> educationId) {
		this.educationId = educationId;
	}

	/**
	 * Returns the stored list itself, so a caller's changes alter this item. It is null until
	 * setEducationId is called.
	 */
	public List<Integer> getEducationId() {
		return educationId;
	}

	public void setCasteId(int casteId) {
		this.casteId = casteId;
	}

	public int getCasteId() {
		return casteId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setFeaturedProfile(int featuredProfile) {
		this.featuredProfile = featuredProfile;
	}

	public int getFeaturedProfile() {
		return featuredProfile;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	public void setSubCaste(String subCaste) {
		this.subCaste = subCaste;
	}

	public String getSubCaste() {
		return subCaste;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public String getImages() {
		return images;
	}

	public void setIdentityBadge(int identityBadge) {
		this.identityBadge = identityBadge;
	}

	public int getIdentityBadge() {
		return identityBadge;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getStar() {
		return star;
	}

	public void setCaste(String caste) {
		this.caste = caste;
	}

	public String getCaste() {
		return caste;
	}

	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}

	public int getPackageId() {
		return packageId;
	}

	public void setHasIntroVideo(boolean hasIntroVideo) {
		this.hasIntroVideo = hasIntroVideo;
	}

	public boolean isHasIntroVideo() {
		return hasIntroVideo;
	}

	public void setIsPreferredMatch(boolean isPreferredMatch) {
		this.isPreferredMatch = isPreferredMatch;
	}

	public boolean isIsPreferredMatch() {
		return isPreferredMatch;
	}

	public void setCurrentLocation(String currentLocation) {
		this.currentLocation = currentLocation;
	}

	public String getCurrentLocation() {
		return currentLocation;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public String getReligion() {
		return religion;
	}

	public void setMaritalStatusId(int maritalStatusId) {
		this.maritalStatusId = maritalStatusId;
	}

	public int getMaritalStatusId() {
		return maritalStatusId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setIsStarMatch(boolean isStarMatch) {
		this.isStarMatch = isStarMatch;
	}

	public boolean isIsStarMatch() {
		return isStarMatch;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public int getAge() {
		return age;
	}

	/**
	 * Wraps every value in single quotes, numbers and booleans included. A null field prints as
	 * null, and educationId prints through the list's own toString, for example [1, 2].
	 */
	@Override
 	public String toString(){
		return 
			"MatchesItem{" + 
			"lastLogin = '" + lastLogin + '\'' + 
			",occupation = '" + occupation + '\'' + 
			",gender = '" + gender + '\'' + 
			",motherTongueId = '" + motherTongueId + '\'' + 
			",profileHighlight = '" + profileHighlight + '\'' + 
			",profileImageStatus = '" + profileImageStatus + '\'' +
					",familyImageStatus = '" + familyImageStatus  + '\'' +
			",religionId = '" + religionId + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			",countryId = '" + countryId + '\'' + 
			",countryLiving = '" + countryLiving + '\'' + 
			",educationId = '" + educationId + '\'' + 
			",casteId = '" + casteId + '\'' + 
			",id = '" + id + '\'' + 
			",featuredProfile = '" + featuredProfile + '\'' + 
			",height = '" + height + '\'' + 
			",subCaste = '" + subCaste + '\'' + 
			",images = '" + images + '\'' + 
			",identityBadge = '" + identityBadge + '\'' + 
			",star = '" + star + '\'' + 
			",caste = '" + caste + '\'' + 
			",packageId = '" + packageId + '\'' + 
			",hasIntroVideo = '" + hasIntroVideo + '\'' + 
			",isPreferredMatch = '" + isPreferredMatch + '\'' + 
			",currentLocation = '" + currentLocation + '\'' + 
			",religion = '" + religion + '\'' + 
			",maritalStatusId = '" + maritalStatusId + '\'' + 
			",name = '" + name + '\'' + 
			",isStarMatch = '" + isStarMatch + '\'' + 
			",age = '" + age + '\'' + 
			"}";
		}

	/**
	 * Returns 0 because the parcel holds only strings, ints and bytes, with no file descriptors to
	 * flag.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/** this is for putting the object data into a parcel*/
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes must follow the same order as the reads in the protected constructor. A null
		// string is written so that readString returns null again.
		dest.writeString(lastLogin);
		dest.writeString(occupation);
		dest.writeString(gender);
		dest.writeInt(motherTongueId);
		dest.writeInt(profileHighlight);
		dest.writeString(profileImageStatus);
		dest.writeString(familyImageStatus);
		dest.writeInt(religionId);
		dest.writeString(createdOn);
		dest.writeInt(countryId);
		dest.writeString(countryLiving);
		dest.writeInt(casteId);
		dest.writeInt(id);
		dest.writeInt(featuredProfile);
		dest.writeInt(height);
		dest.writeString(subCaste);
		dest.writeString(images);
		dest.writeInt(identityBadge);
		dest.writeInt(star);
		dest.writeString(caste);
		dest.writeInt(packageId);
		// The three booleans come right after packageId and right after name. Moving one of them
		// shifts every value read after it.
		dest.writeByte((byte) (hasIntroVideo ? 1 : 0)); //if hasIntroVideo == true, byte == 1
		dest.writeByte((byte) (isPreferredMatch ? 1 : 0)); //if isPreferredMatch == true, byte == 1
		dest.writeString(currentLocation);
		dest.writeString(religion);
		dest.writeInt(maritalStatusId);
		dest.writeString(name);
		dest.writeByte((byte) (isStarMatch ? 1 : 0)); //if isStarMatch == true, byte == 1
		// age is written last and read last. A new parceled field must take the same position in
		// both methods.
		dest.writeInt(age);
	}




}
