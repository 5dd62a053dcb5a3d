/*
 * Holds one profile record decoded from JSON by Gson. Gson matches each JSON key to the field
 * carrying the same @SerializedName value and writes that field directly by reflection.
 * Application code then reads or changes values through the getter and setter pairs, which Gson
 * does not call on the way in, so the two paths share only the field storage. Apart from three
 * booleans, one int, two lists and three nested objects, every field is a String, so most values
 * reach callers as raw text that still needs parsing. toString joins the fields into one readable
 * line for logs.
 */
package com.renvofen.m4marry.Gson.dummy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one and each field starts at
 * its Java default (null, false or 0). A field keeps that default when the JSON lacks its key.
 * Keys the class does not declare are skipped without error.
 */
public class ProfileDetails {

	/**
	 * For this and the other String fields, Gson keeps a JSON number or boolean as its literal
	 * text and maps JSON null to null. A JSON object or array under the key stops the whole parse
	 * with a JsonSyntaxException, not just this field.
	 */
	@SerializedName("disabilityType")
	private String disabilityType;

	/**
	 * Kept apart from locationId and the other place fields. Nothing in this class keeps the
	 * display text and the id consistent, so code that sets one must update the other itself.
	 */
	@SerializedName("locationText")
	private String locationText;

	/**
	 * Status strings here, in accountStatus and in registrationStatus are not limited to any set
	 * of values by this class. A comparison elsewhere has to match the server's exact spelling and
	 * case, and a missing key yields null rather than a default status.
	 */
	@SerializedName("profileStatus")
	private String profileStatus;

	/**
	 * Upper bound of a range whose lower bound is partnerAgeFrom; both are text and nothing checks
	 * that from is not above to. Comparing them as strings gives the wrong order when digit counts
	 * differ: "9".compareTo("25") is positive, so 9 would rank above 25 unless both are parsed to
	 * numbers first.
	 */
	@SerializedName("partnerAgeTo")
	private String partnerAgeTo;

	/**
	 * mobile1, mobile2 and landline each carry a number plus separate country code, approval
	 * status and on-hold strings. These are independent fields, so replacing a number through its
	 * setter leaves the old approval and on-hold values in place until they are set as well.
	 */
	@SerializedName("mobile1ApprovalStatus")
	private String mobile1ApprovalStatus;

	/**
	 * Family counts here and in brothersMarried, noOfSisters and noOfBrothers are text.
	 * Integer.parseInt on them throws NumberFormatException for null, for "" and for any non-digit
	 * text, so a parse needs a guard for the missing-key case.
	 */
	@SerializedName("sistersMarried")
	private String sistersMarried;

	/**
	 * Each *Rating field sits beside a preference field of the same topic (hobbies beside
	 * hobbies), but they are matched only by name. No code here relates a rating to its preference
	 * or bounds its value.
	 */
	@SerializedName("hobbiesRating")
	private String hobbiesRating;

	/**
	 * Height is stored exactly as received, with no unit or range applied, so arithmetic or
	 * sorting requires parsing first. A JSON number such as 170 arrives here as "170".
	 */
	@SerializedName("height")
	private String height;

	/**
	 * Upper end of the partner height range whose lower end is partnerHeightFrom, the last field
	 * declared. Like the age range, the pair is textual and unchecked.
	 */
	@SerializedName("partnerHeightTo")
	private String partnerHeightTo;

	/**
	 * partnerOccupationPriority, partnerEducationPriority and partnerCastePriority each sit beside
	 * the partner value they qualify. The two halves are separate strings, so clearing a
	 * preference through its setter does not clear its priority.
	 */
	@SerializedName("partnerOccupationPriority")
	private String partnerOccupationPriority;

	@SerializedName("shuddhaJatakam")
	private String shuddhaJatakam;

	@SerializedName("mothersFamilyName")
	private String mothersFamilyName;

	/**
	 * Birth time stays raw text with no format or zone applied. dateOfBirth and placeOfBirth are
	 * separate strings, so code combining them must parse each one and handle a null in any of the
	 * three.
	 */
	@SerializedName("timeOfBirth")
	private String timeOfBirth;

	/**
	 * Timestamps in lastUpdate, lastLogin, previousLogin and createdOn stay strings. Ordering them
	 * as text is chronological only when every value uses the same zero-padded layout; otherwise a
	 * "9" component sorts after "10".
	 */
	@SerializedName("lastUpdate")
	private String lastUpdate;

	/**
	 * The school block uses suffixes 1 to 3 for year, place and name but is declared out of order.
	 * The suffix alone links a schoolYear to its schoolPlace and schoolName, and an unused slot
	 * stays null.
	 */
	@SerializedName("schoolYear3")
	private String schoolYear3;

	@SerializedName("schoolYear2")
	private String schoolYear2;

	@SerializedName("schoolYear1")
	private String schoolYear1;

	/**
	 * Kept separate from mobile1, mobile2, primaryMobile and landline. This class does not say
	 * which of them takes precedence, so any choice among contact numbers is made by the caller.
	 */
	@SerializedName("contactNoInternal")
	private String contactNoInternal;

	/**
	 * College entries use the same 1-to-3 suffix scheme across collegeCourse, collegeYear,
	 * collegePlace and collegeName. Work entries do the same with companyName, companyPlace and
	 * companyDesignation. Filling slot 3 does not require slots 1 or 2 to be filled.
	 */
	@SerializedName("collegeCourse2")
	private String collegeCourse2;

	@SerializedName("collegeCourse3")
	private String collegeCourse3;

	/**
	 * The three image fields (this, profileThumbImage and profileImage) are plain strings. Nothing
	 * here builds, checks or resolves them, so a missing key leaves null and any loader must
	 * handle that.
	 */
	@SerializedName("profileMainThumbImage")
	private String profileMainThumbImage;

	@SerializedName("accountStatus")
	private String accountStatus;

	@SerializedName("profileThumbImage")
	private String profileThumbImage;

	/**
	 * Held as text even when the server sends a number, so an id sent as 42 reads back as "42" and
	 * equality checks must compare strings, not ints.
	 */
	@SerializedName("locationId")
	private String locationId;

	@SerializedName("readingPreference")
	private String readingPreference;

	@SerializedName("partnerLocation")
	private String partnerLocation;

	/**
	 * Stored as received, with no format check or trimming. emailVerified and
	 * emailVerificationMailSent are separate fields that are not updated when this one changes.
	 */
	@SerializedName("email")
	private String email;

	@SerializedName("landlineAreaCode")
	private String landlineAreaCode;

	@SerializedName("partnerPhysicalStatus")
	private String partnerPhysicalStatus;

	@SerializedName("star")
	private String star;

	@SerializedName("religion")
	private String religion;

	/**
	 * Unlike emailVerificationMailSent, this is a String, so a JSON true lands as "true" and a
	 * JSON 1 as "1". Code must compare text here rather than test a boolean, and null means the
	 * key was absent.
	 */
	@SerializedName("emailVerified")
	private String emailVerified;

	@SerializedName("collegeCourse1")
	private String collegeCourse1;

	/**
	 * Primitive boolean. A JSON true or false sets it, and a JSON string goes through
	 * Boolean.parseBoolean, so only "true" in any letter case gives true. A JSON number makes the
	 * parse fail, and JSON null or a missing key leaves false because Gson skips assigning null to
	 * primitives.
	 */
	@SerializedName("isIndian")
	private boolean isIndian;

	/**
	 * The reference fields come in two numbered sets (refName, refAdd, refContactNumber); the
	 * digit is the only link between members of a set.
	 */
	@SerializedName("refAdd2")
	private String refAdd2;

	@SerializedName("mothersEducation")
	private String mothersEducation;

	/**
	 * Paired with partnerBelongsTo in the same way the profile's own values pair with the partner*
	 * fields. The two are independent and no matching happens here.
	 */
	@SerializedName("belongsTo")
	private String belongsTo;

	@SerializedName("refAdd1")
	private String refAdd1;

	@SerializedName("bodyType")
	private String bodyType;

	/**
	 * lastLogin and previousLogin are separate strings. This class does not move one into the
	 * other, so whatever keeps them in step runs outside it.
	 */
	@SerializedName("lastLogin")
	private String lastLogin;

	@SerializedName("cityState")
	private String cityState;

	/**
	 * country, countryLivingIn and cityState are three independent strings; none is derived from
	 * another. A caller showing a location picks among them itself.
	 */
	@SerializedName("country")
	private String country;

	@SerializedName("refContactNumber2")
	private String refContactNumber2;

	@SerializedName("chovvaDosham")
	private String chovvaDosham;

	/**
	 * Free text with no length limit applied here. toString includes it in full, so long texts
	 * make the logged line long.
	 */
	@SerializedName("aboutPartner")
	private String aboutPartner;

	@SerializedName("fathersName")
	private String fathersName;

	@SerializedName("refContactNumber1")
	private String refContactNumber1;

	@SerializedName("profileImage")
	private String profileImage;

	@SerializedName("recommendations")
	private String recommendations;

	@SerializedName("relationToUser")
	private String relationToUser;

	@SerializedName("fatherEmployedIn")
	private String fatherEmployedIn;

	@SerializedName("bloodGroup")
	private String bloodGroup;

	@SerializedName("parish")
	private String parish;

	/**
	 * On-hold values for mobile1, mobile2 and landline are strings, not booleans, so a JSON false
	 * arrives as "false", which is non-null and non-empty. A truth test must compare the text.
	 */
	@SerializedName("mobile1Onhold")
	private String mobile1Onhold;

	/**
	 * Three horoscope strings (this, primaryHoroscope and horoscope) coexist with the structured
	 * horoscopeDetails object and the horoscopeProtected and horoscopePassword fields. This class
	 * does not choose between them or keep them consistent.
	 */
	@SerializedName("generatedHoroscope")
	private String generatedHoroscope;

	@SerializedName("collegeYear2")
	private String collegeYear2;

	@SerializedName("collegeYear3")
	private String collegeYear3;

	@SerializedName("collegeYear1")
	private String collegeYear1;

	/**
	 * caste and subCaste are separate strings and partnerCaste is a third. No relation among them
	 * is enforced here.
	 */
	@SerializedName("caste")
	private String caste;

	@SerializedName("moviesPreference")
	private String moviesPreference;

	@SerializedName("childrenLivingWith")
	private String childrenLivingWith;

	@SerializedName("sportsPreference")
	private String sportsPreference;

	@SerializedName("weight")
	private String weight;

	/**
	 * Father's and mother's fields mirror each other for name, family name, education, occupation,
	 * company, company location, designation, social id and employment. The two sides are filled
	 * independently and either can be partly null.
	 */
	@SerializedName("mothersFacebookId")
	private String mothersFacebookId;

	@SerializedName("dressRating")
	private String dressRating;

	@SerializedName("landlineCountryCode")
	private String landlineCountryCode;

	@SerializedName("companyPlace2")
	private String companyPlace2;

	/**
	 * employedIn and occupation are separate strings, so one can be set while the other is null.
	 */
	@SerializedName("employedIn")
	private String employedIn;

	@SerializedName("companyPlace3")
	private String companyPlace3;

	@SerializedName("noOfBrothers")
	private String noOfBrothers;

	@SerializedName("moviesRating")
	private String moviesRating;

	/**
	 * name and username are independent; nothing here ties the display name to the login name.
	 */
	@SerializedName("name")
	private String name;

	@SerializedName("smokingHabit")
	private String smokingHabit;

	@SerializedName("partnerEducation")
	private String partnerEducation;

	@SerializedName("collegePlace2")
	private String collegePlace2;

	@SerializedName("collegePlace3")
	private String collegePlace3;

	/**
	 * A single string, so several languages arrive however the server joins them, and nothing here
	 * splits the value. A JSON array under this key fails the parse, as with any String field.
	 */
	@SerializedName("spokenLanguages")
	private String spokenLanguages;

	@SerializedName("collegePlace1")
	private String collegePlace1;

	/**
	 * maritalStatus, haveChildren, noOfChildren and childrenLivingWith are separate strings. No
	 * rule links them, so each must be read on its own.
	 */
	@SerializedName("maritalStatus")
	private String maritalStatus;

	@SerializedName("familyStatus")
	private String familyStatus;

	@SerializedName("companyPlace1")
	private String companyPlace1;

	/**
	 * primaryMobile is a separate string from mobile1 and mobile2, and the class does not mark
	 * which of the two it refers to.
	 */
	@SerializedName("mobile1")
	private String mobile1;

	@SerializedName("partnerReligion")
	private String partnerReligion;

	@SerializedName("disabilityDescription")
	private String disabilityDescription;

	@SerializedName("partnerDiet")
	private String partnerDiet;

	@SerializedName("companyName1")
	private String companyName1;

	@SerializedName("landlineOnhold")
	private String landlineOnhold;

	@SerializedName("companyName2")
	private String companyName2;

	/**
	 * aboutMe and aboutFamily are free-text strings, while aboutMyFamily is a nested object bound
	 * to a different key. The two family fields are parsed separately and can disagree.
	 */
	@SerializedName("aboutMe")
	private String aboutMe;

	@SerializedName("companyName3")
	private String companyName3;

	@SerializedName("fathersEducation")
	private String fathersEducation;

	@SerializedName("mobile2")
	private String mobile2;

	@SerializedName("partnerDistrict")
	private String partnerDistrict;

	@SerializedName("subCaste")
	private String subCaste;

	@SerializedName("profileCreatedBy")
	private String profileCreatedBy;

	@SerializedName("complexion")
	private String complexion;

	/**
	 * Gson fills this with a new ArrayList: [] gives an empty list, and a missing key or null
	 * gives null. A null inside the array stays a null element, so callers must tell null from
	 * empty.
	 */
	@SerializedName("underVerificationFields")
	private List<String> underVerificationFields;

	@SerializedName("companyDesignation1")
	private String companyDesignation1;

	@SerializedName("partnerEducationPriority")
	private String partnerEducationPriority;

	@SerializedName("companyDesignation3")
	private String companyDesignation3;

	@SerializedName("companyDesignation2")
	private String companyDesignation2;

	@SerializedName("aboutFamily")
	private String aboutFamily;

	/**
	 * Age is kept as sent and not computed from dateOfBirth, so the two can disagree.
	 */
	@SerializedName("age")
	private String age;

	@SerializedName("username")
	private String username;

	@SerializedName("readingRating")
	private String readingRating;

	@SerializedName("fathersFacebookId")
	private String fathersFacebookId;

	@SerializedName("education")
	private String education;

	@SerializedName("occupation")
	private String occupation;

	@SerializedName("fathersCompany")
	private String fathersCompany;

	@SerializedName("partnerCaste")
	private String partnerCaste;

	/**
	 * Text value paired with the boolean photoProtected; setting one does not change the other.
	 */
	@SerializedName("photoPassword")
	private String photoPassword;

	@SerializedName("primaryHoroscope")
	private String primaryHoroscope;

	/**
	 * The id is a string even when it is all digits, so "007" and "7" are different ids here.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("musicPreference")
	private String musicPreference;

	@SerializedName("familyType")
	private String familyType;

	/**
	 * Gson reads a JSON number into this int and also accepts a quoted number such as "3". A
	 * fraction such as 2.5 fails the parse. JSON null or a missing key leaves 0, which cannot be
	 * told apart from a real zero.
	 */
	@SerializedName("totalImagesUplaod")
	private int totalImagesUplaod;

	@SerializedName("partnerOccupation")
	private String partnerOccupation;

	/**
	 * Gson builds this nested object with its own reflective adapter from a JSON object under the
	 * key. Null or a missing key leaves null, and a JSON string or array here fails the whole
	 * parse.
	 */
	@SerializedName("aboutMyFamily")
	private AboutMyFamily aboutMyFamily;

	@SerializedName("educationDetail")
	private String educationDetail;

	@SerializedName("preferredTimeToCall")
	private String preferredTimeToCall;

	@SerializedName("pinCode")
	private String pinCode;

	@SerializedName("mothersName")
	private String mothersName;

	@SerializedName("mobile2Onhold")
	private String mobile2Onhold;

	@SerializedName("drinkingHabit")
	private String drinkingHabit;

	/**
	 * Same rules as aboutMyFamily. Because it may be null, chained calls on its getter need a null
	 * check first.
	 */
	@SerializedName("horoscopeDetails")
	private HoroscopeDetails horoscopeDetails;

	@SerializedName("motherTongue")
	private String motherTongue;

	@SerializedName("gender")
	private String gender;

	@SerializedName("partnerAgeFrom")
	private String partnerAgeFrom;

	@SerializedName("smsAlerts")
	private String smsAlerts;

	@SerializedName("contactPerson")
	private String contactPerson;

	@SerializedName("mothersAncestralPlace")
	private String mothersAncestralPlace;

	@SerializedName("createdOn")
	private String createdOn;

	/**
	 * horoscopePassword and horoscopeProtected are both strings, unlike photoProtected. A check on
	 * the horoscope side compares text such as "true", while the photo side tests a boolean.
	 */
	@SerializedName("horoscopePassword")
	private String horoscopePassword;

	@SerializedName("residentialStatus")
	private String residentialStatus;

	@SerializedName("partnerBelongsTo")
	private String partnerBelongsTo;

	/**
	 * Despite the is-prefix, this is a String: a JSON true becomes "true" and a missing key gives
	 * null. Boolean.parseBoolean on it returns false both for "false" and for absent data.
	 */
	@SerializedName("isApproved")
	private String isApproved;

	@SerializedName("mobile2CountryCode")
	private String mobile2CountryCode;

	@SerializedName("fathersOccupation")
	private String fathersOccupation;

	@SerializedName("foodRating")
	private String foodRating;

	@SerializedName("placeOfBirth")
	private String placeOfBirth;

	@SerializedName("linkedInUserName")
	private String linkedInUserName;

	@SerializedName("mobile1CountryCode")
	private String mobile1CountryCode;

	@SerializedName("motherEmployedIn")
	private String motherEmployedIn;

	/**
	 * dateOfBirth and dateOfBirthFormated are two independent strings sent by the server. Neither
	 * is produced from the other here, so changing one leaves the other stale.
	 */
	@SerializedName("dateOfBirth")
	private String dateOfBirth;

	@SerializedName("fathersFamilyName")
	private String fathersFamilyName;

	@SerializedName("mothersCompany")
	private String mothersCompany;

	@SerializedName("ancestralPlace")
	private String ancestralPlace;

	@SerializedName("permanentLocation")
	private String permanentLocation;

	@SerializedName("primaryMobile")
	private String primaryMobile;

	/**
	 * Primitive boolean, so it is false both when the JSON says false and when the key is absent.
	 * The text-valued photoPassword is not consulted.
	 */
	@SerializedName("photoProtected")
	private boolean photoProtected;

	@SerializedName("hobbies")
	private String hobbies;

	@SerializedName("noOfSisters")
	private String noOfSisters;

	@SerializedName("mothersCompanyLocation")
	private String mothersCompanyLocation;

	@SerializedName("landlineApprovalStatus")
	private String landlineApprovalStatus;

	@SerializedName("disabilityValue")
	private String disabilityValue;

	@SerializedName("foodPreference")
	private String foodPreference;

	@SerializedName("registrationStatus")
	private String registrationStatus;

	/**
	 * Gson types the elements by its generic mapping: a JSON object becomes a LinkedTreeMap, an
	 * array an ArrayList, and a number a Double (so 3 reads as 3.0), plus String, Boolean or null.
	 * Code must check each element's type before casting.
	 */
	@SerializedName("rejectedFieldsDetails")
	private List<Object> rejectedFieldsDetails;

	@SerializedName("schoolPlace3")
	private String schoolPlace3;

	/**
	 * Primitive boolean with the same Gson rules as isIndian. Its text-valued counterpart
	 * emailVerified is a separate field.
	 */
	@SerializedName("emailVerificationMailSent")
	private boolean emailVerificationMailSent;

	@SerializedName("dateOfBirthFormated")
	private String dateOfBirthFormated;

	@SerializedName("refName1")
	private String refName1;

	@SerializedName("mailAlerts")
	private String mailAlerts;

	@SerializedName("brothersMarried")
	private String brothersMarried;

	@SerializedName("facebookUserName")
	private String facebookUserName;

	@SerializedName("refName2")
	private String refName2;

	/**
	 * A String, while totalImagesUplaod is an int, so a missing key gives null here but 0 there. A
	 * count sent as 4 reads back as "4".
	 */
	@SerializedName("totalVideosUplaod")
	private String totalVideosUplaod;

	@SerializedName("mothersDesignation")
	private String mothersDesignation;

	@SerializedName("familyValue")
	private String familyValue;

	@SerializedName("physicalStatus")
	private String physicalStatus;

	/**
	 * Nested object bound like aboutMyFamily. It is separate from this class's own name, username
	 * and status fields, and nothing copies values between them.
	 */
	@SerializedName("userProfileInfo")
	private UserProfileInfo userProfileInfo;

	@SerializedName("previousLogin")
	private String previousLogin;

	@SerializedName("noOfChildren")
	private String noOfChildren;

	@SerializedName("partnerCastePriority")
	private String partnerCastePriority;

	@SerializedName("mobile2ApprovalStatus")
	private String mobile2ApprovalStatus;

	@SerializedName("collegeName1")
	private String collegeName1;

	@SerializedName("musicRating")
	private String musicRating;

	@SerializedName("collegeName3")
	private String collegeName3;

	@SerializedName("collegeName2")
	private String collegeName2;

	@SerializedName("horoscope")
	private String horoscope;

	@SerializedName("horoscopeProtected")
	private String horoscopeProtected;

	/**
	 * Kept as the literal text of whatever the server sends: 75 arrives as "75" and 75.0 as
	 * "75.0". Integer.parseInt accepts only the first, while Double.parseDouble accepts both.
	 */
	@SerializedName("profileCompleteness")
	private String profileCompleteness;

	@SerializedName("schoolPlace2")
	private String schoolPlace2;

	@SerializedName("papaJatakam")
	private String papaJatakam;

	@SerializedName("schoolPlace1")
	private String schoolPlace1;

	@SerializedName("partnerMaritalStatus")
	private String partnerMaritalStatus;

	/**
	 * Income stays free text; no currency or number conversion happens here.
	 */
	@SerializedName("annualIncome")
	private String annualIncome;

	@SerializedName("mothersOccupation")
	private String mothersOccupation;

	@SerializedName("disabilityStatus")
	private String disabilityStatus;

	@SerializedName("schoolName1")
	private String schoolName1;

	@SerializedName("schoolName2")
	private String schoolName2;

	@SerializedName("diet")
	private String diet;

	@SerializedName("schoolName3")
	private String schoolName3;

	@SerializedName("sportsRating")
	private String sportsRating;

	@SerializedName("address2")
	private String address2;

	@SerializedName("preferredContactType")
	private String preferredContactType;

	/**
	 * address1 is declared after address2. Declaration order does not matter to Gson, which
	 * matches by key, but toString prints address2 first.
	 */
	@SerializedName("address1")
	private String address1;

	@SerializedName("countryLivingIn")
	private String countryLivingIn;

	@SerializedName("fathersCompanyLocation")
	private String fathersCompanyLocation;

	@SerializedName("partnerMotherTongue")
	private String partnerMotherTongue;

	@SerializedName("currentLocation")
	private String currentLocation;

	@SerializedName("dressPreference")
	private String dressPreference;

	@SerializedName("haveChildren")
	private String haveChildren;

	@SerializedName("fathersDesignation")
	private String fathersDesignation;

	/**
	 * landline pairs with landlineCountryCode and landlineAreaCode. The parts are stored apart and
	 * no full number is assembled here.
	 */
	@SerializedName("landline")
	private String landline;

	/**
	 * Lower end of the partner height range; see partnerHeightTo for the unchecked-range rule.
	 */
	@SerializedName("partnerHeightFrom")
	private String partnerHeightFrom;

	/**
	 * Each setter stores the argument as given, with no validation, trimming or null check. Gson
	 * never calls setters while parsing, so a rule added here would not apply to values read from
	 * JSON.
	 */
	public void setDisabilityType(String disabilityType){
		this.disabilityType = disabilityType;
	}

	/**
	 * Each getter returns the field as stored, null included, since no defaults are substituted
	 * anywhere in the class.
	 */
	public String getDisabilityType(){
		return disabilityType;
	}

	public void setLocationText(String locationText){
		this.locationText = locationText;
	}

	public String getLocationText(){
		return locationText;
	}

	public void setProfileStatus(String profileStatus){
		this.profileStatus = profileStatus;
	}

	public String getProfileStatus(){
		return profileStatus;
	}

	public void setPartnerAgeTo(String partnerAgeTo){
		this.partnerAgeTo = partnerAgeTo;
	}

	public String getPartnerAgeTo(){
		return partnerAgeTo;
	}

	public void setMobile1ApprovalStatus(String mobile1ApprovalStatus){
		this.mobile1ApprovalStatus = mobile1ApprovalStatus;
	}

	public String getMobile1ApprovalStatus(){
		return mobile1ApprovalStatus;
	}

	public void setSistersMarried(String sistersMarried){
		this.sistersMarried = sistersMarried;
	}

	public String getSistersMarried(){
		return sistersMarried;
	}

	public void setHobbiesRating(String hobbiesRating){
		this.hobbiesRating = hobbiesRating;
	}

	public String getHobbiesRating(){
		return hobbiesRating;
	}

	public void setHeight(String height){
		this.height = height;
	}

	/**
	 * Returns the raw height text. Parse it before any numeric comparison, and expect null when
	 * the JSON lacked the key.
	 */
	public String getHeight(){
		return height;
	}

	public void setPartnerHeightTo(String partnerHeightTo){
		this.partnerHeightTo = partnerHeightTo;
	}

	public String getPartnerHeightTo(){
		return partnerHeightTo;
	}

	public void setPartnerOccupationPriority(String partnerOccupationPriority){
		this.partnerOccupationPriority = partnerOccupationPriority;
	}

	public String getPartnerOccupationPriority(){
		return partnerOccupationPriority;
	}

	public void setShuddhaJatakam(String shuddhaJatakam){
		this.shuddhaJatakam = shuddhaJatakam;
	}

	public String getShuddhaJatakam(){
		return shuddhaJatakam;
	}

	public void setMothersFamilyName(String mothersFamilyName){
		this.mothersFamilyName = mothersFamilyName;
	}

	public String getMothersFamilyName(){
		return mothersFamilyName;
	}

	public void setTimeOfBirth(String timeOfBirth){
		this.timeOfBirth = timeOfBirth;
	}

	public String getTimeOfBirth(){
		return timeOfBirth;
	}

	public void setLastUpdate(String lastUpdate){
		this.lastUpdate = lastUpdate;
	}

	public String getLastUpdate(){
		return lastUpdate;
	}

	public void setSchoolYear3(String schoolYear3){
		this.schoolYear3 = schoolYear3;
	}

	public String getSchoolYear3(){
		return schoolYear3;
	}

	public void setSchoolYear2(String schoolYear2){
		this.schoolYear2 = schoolYear2;
	}

	public String getSchoolYear2(){
		return schoolYear2;
	}

	public void setSchoolYear1(String schoolYear1){
		this.schoolYear1 = schoolYear1;
	}

	public String getSchoolYear1(){
		return schoolYear1;
	}

	public void setContactNoInternal(String contactNoInternal){
		this.contactNoInternal = contactNoInternal;
	}

	public String getContactNoInternal(){
		return contactNoInternal;
	}

	public void setCollegeCourse2(String collegeCourse2){
		this.collegeCourse2 = collegeCourse2;
	}

	public String getCollegeCourse2(){
		return collegeCourse2;
	}

	public void setCollegeCourse3(String collegeCourse3){
		this.collegeCourse3 = collegeCourse3;
	}

	public String getCollegeCourse3(){
		return collegeCourse3;
	}

	public void setProfileMainThumbImage(String profileMainThumbImage){
		this.profileMainThumbImage = profileMainThumbImage;
	}

	public String getProfileMainThumbImage(){
		return profileMainThumbImage;
	}

	public void setAccountStatus(String accountStatus){
		this.accountStatus = accountStatus;
	}

	public String getAccountStatus(){
		return accountStatus;
	}

	public void setProfileThumbImage(String profileThumbImage){
		this.profileThumbImage = profileThumbImage;
	}

	public String getProfileThumbImage(){
		return profileThumbImage;
	}

	public void setLocationId(String locationId){
		this.locationId = locationId;
	}

	public String getLocationId(){
		return locationId;
	}

	public void setReadingPreference(String readingPreference){
		this.readingPreference = readingPreference;
	}

	public String getReadingPreference(){
		return readingPreference;
	}

	public void setPartnerLocation(String partnerLocation){
		this.partnerLocation = partnerLocation;
	}

	public String getPartnerLocation(){
		return partnerLocation;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setLandlineAreaCode(String landlineAreaCode){
		this.landlineAreaCode = landlineAreaCode;
	}

	public String getLandlineAreaCode(){
		return landlineAreaCode;
	}

	public void setPartnerPhysicalStatus(String partnerPhysicalStatus){
		this.partnerPhysicalStatus = partnerPhysicalStatus;
	}

	public String getPartnerPhysicalStatus(){
		return partnerPhysicalStatus;
	}

	public void setStar(String star){
		this.star = star;
	}

	public String getStar(){
		return star;
	}

	public void setReligion(String religion){
		this.religion = religion;
	}

	public String getReligion(){
		return religion;
	}

	public void setEmailVerified(String emailVerified){
		this.emailVerified = emailVerified;
	}

	/**
	 * Returns text, not a boolean. "true".equals(getEmailVerified()) is a null-safe test, whereas
	 * calling equals on the returned value throws when the key was absent.
	 */
	public String getEmailVerified(){
		return emailVerified;
	}

	public void setCollegeCourse1(String collegeCourse1){
		this.collegeCourse1 = collegeCourse1;
	}

	public String getCollegeCourse1(){
		return collegeCourse1;
	}

	/**
	 * Setter for a primitive, so there is no null state; after construction the value is false
	 * until Gson or this setter changes it.
	 */
	public void setIsIndian(boolean isIndian){
		this.isIndian = isIndian;
	}

	/**
	 * The accessor adds the usual boolean is-prefix to a field already named isIndian. Bean tools
	 * that derive property names from accessors therefore see the property as isIndian.
	 */
	public boolean isIsIndian(){
		return isIndian;
	}

	public void setRefAdd2(String refAdd2){
		this.refAdd2 = refAdd2;
	}

	public String getRefAdd2(){
		return refAdd2;
	}

	public void setMothersEducation(String mothersEducation){
		this.mothersEducation = mothersEducation;
	}

	public String getMothersEducation(){
		return mothersEducation;
	}

	public void setBelongsTo(String belongsTo){
		this.belongsTo = belongsTo;
	}

	public String getBelongsTo(){
		return belongsTo;
	}

	public void setRefAdd1(String refAdd1){
		this.refAdd1 = refAdd1;
	}

	public String getRefAdd1(){
		return refAdd1;
	}

	public void setBodyType(String bodyType){
		this.bodyType = bodyType;
	}

	public String getBodyType(){
		return bodyType;
	}

	public void setLastLogin(String lastLogin){
		this.lastLogin = lastLogin;
	}

	/**
	 * Returns the stored text. Comparing two values from here as strings is chronological only
	 * under the shared-layout condition described on the field.
	 */
	public String getLastLogin(){
		return lastLogin;
	}

	public void setCityState(String cityState){
		this.cityState = cityState;
	}

	public String getCityState(){
		return cityState;
	}

	public void setCountry(String country){
		this.country = country;
	}

	public String getCountry(){
		return country;
	}

	public void setRefContactNumber2(String refContactNumber2){
		this.refContactNumber2 = refContactNumber2;
	}

	public String getRefContactNumber2(){
		return refContactNumber2;
	}

	public void setChovvaDosham(String chovvaDosham){
		this.chovvaDosham = chovvaDosham;
	}

	public String getChovvaDosham(){
		return chovvaDosham;
	}

	public void setAboutPartner(String aboutPartner){
		this.aboutPartner = aboutPartner;
	}

	public String getAboutPartner(){
		return aboutPartner;
	}

	public void setFathersName(String fathersName){
		this.fathersName = fathersName;
	}

	public String getFathersName(){
		return fathersName;
	}

	public void setRefContactNumber1(String refContactNumber1){
		this.refContactNumber1 = refContactNumber1;
	}

	public String getRefContactNumber1(){
		return refContactNumber1;
	}

	public void setProfileImage(String profileImage){
		this.profileImage = profileImage;
	}

	public String getProfileImage(){
		return profileImage;
	}

	public void setRecommendations(String recommendations){
		this.recommendations = recommendations;
	}

	public String getRecommendations(){
		return recommendations;
	}

	public void setRelationToUser(String relationToUser){
		this.relationToUser = relationToUser;
	}

	public String getRelationToUser(){
		return relationToUser;
	}

	public void setFatherEmployedIn(String fatherEmployedIn){
		this.fatherEmployedIn = fatherEmployedIn;
	}

	public String getFatherEmployedIn(){
		return fatherEmployedIn;
	}

	public void setBloodGroup(String bloodGroup){
		this.bloodGroup = bloodGroup;
	}

	public String getBloodGroup(){
		return bloodGroup;
	}

	public void setParish(String parish){
		this.parish = parish;
	}

	public String getParish(){
		return parish;
	}

	public void setMobile1Onhold(String mobile1Onhold){
		this.mobile1Onhold = mobile1Onhold;
	}

	public String getMobile1Onhold(){
		return mobile1Onhold;
	}

	public void setGeneratedHoroscope(String generatedHoroscope){
		this.generatedHoroscope = generatedHoroscope;
	}

	public String getGeneratedHoroscope(){
		return generatedHoroscope;
	}

	public void setCollegeYear2(String collegeYear2){
		this.collegeYear2 = collegeYear2;
	}

	public String getCollegeYear2(){
		return collegeYear2;
	}

	public void setCollegeYear3(String collegeYear3){
		this.collegeYear3 = collegeYear3;
	}

	public String getCollegeYear3(){
		return collegeYear3;
	}

	public void setCollegeYear1(String collegeYear1){
		this.collegeYear1 = collegeYear1;
	}

	public String getCollegeYear1(){
		return collegeYear1;
	}

	public void setCaste(String caste){
		this.caste = caste;
	}

	public String getCaste(){
		return caste;
	}

	public void setMoviesPreference(String moviesPreference){
		this.moviesPreference = moviesPreference;
	}

	public String getMoviesPreference(){
		return moviesPreference;
	}

	public void setChildrenLivingWith(String childrenLivingWith){
		this.childrenLivingWith = childrenLivingWith;
	}

	public String getChildrenLivingWith(){
		return childrenLivingWith;
	}

	public void setSportsPreference(String sportsPreference){
		this.sportsPreference = sportsPreference;
	}

	public String getSportsPreference(){
		return sportsPreference;
	}

	public void setWeight(String weight){
		this.weight = weight;
	}

	public String getWeight(){
		return weight;
	}

	public void setMothersFacebookId(String mothersFacebookId){
		this.mothersFacebookId = mothersFacebookId;
	}

	public String getMothersFacebookId(){
		return mothersFacebookId;
	}

	public void setDressRating(String dressRating){
		this.dressRating = dressRating;
	}

	public String getDressRating(){
		return dressRating;
	}

	public void setLandlineCountryCode(String landlineCountryCode){
		this.landlineCountryCode = landlineCountryCode;
	}

	public String getLandlineCountryCode(){
		return landlineCountryCode;
	}

	public void setCompanyPlace2(String companyPlace2){
		this.companyPlace2 = companyPlace2;
	}

	public String getCompanyPlace2(){
		return companyPlace2;
	}

	public void setEmployedIn(String employedIn){
		this.employedIn = employedIn;
	}

	public String getEmployedIn(){
		return employedIn;
	}

	public void setCompanyPlace3(String companyPlace3){
		this.companyPlace3 = companyPlace3;
	}

	public String getCompanyPlace3(){
		return companyPlace3;
	}

	public void setNoOfBrothers(String noOfBrothers){
		this.noOfBrothers = noOfBrothers;
	}

	public String getNoOfBrothers(){
		return noOfBrothers;
	}

	public void setMoviesRating(String moviesRating){
		this.moviesRating = moviesRating;
	}

	public String getMoviesRating(){
		return moviesRating;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setSmokingHabit(String smokingHabit){
		this.smokingHabit = smokingHabit;
	}

	public String getSmokingHabit(){
		return smokingHabit;
	}

	public void setPartnerEducation(String partnerEducation){
		this.partnerEducation = partnerEducation;
	}

	public String getPartnerEducation(){
		return partnerEducation;
	}

	public void setCollegePlace2(String collegePlace2){
		this.collegePlace2 = collegePlace2;
	}

	public String getCollegePlace2(){
		return collegePlace2;
	}

	public void setCollegePlace3(String collegePlace3){
		this.collegePlace3 = collegePlace3;
	}

	public String getCollegePlace3(){
		return collegePlace3;
	}

	public void setSpokenLanguages(String spokenLanguages){
		this.spokenLanguages = spokenLanguages;
	}

	public String getSpokenLanguages(){
		return spokenLanguages;
	}

	public void setCollegePlace1(String collegePlace1){
		this.collegePlace1 = collegePlace1;
	}

	public String getCollegePlace1(){
		return collegePlace1;
	}

	public void setMaritalStatus(String maritalStatus){
		this.maritalStatus = maritalStatus;
	}

	public String getMaritalStatus(){
		return maritalStatus;
	}

	public void setFamilyStatus(String familyStatus){
		this.familyStatus = familyStatus;
	}

	public String getFamilyStatus(){
		return familyStatus;
	}

	public void setCompanyPlace1(String companyPlace1){
		this.companyPlace1 = companyPlace1;
	}

	public String getCompanyPlace1(){
		return companyPlace1;
	}

	public void setMobile1(String mobile1){
		this.mobile1 = mobile1;
	}

	/**
	 * Returns only mobile1; its country code comes from getMobile1CountryCode, so a full number
	 * needs both joined by the caller.
	 */
	public String getMobile1(){
		return mobile1;
	}

	public void setPartnerReligion(String partnerReligion){
		this.partnerReligion = partnerReligion;
	}

	public String getPartnerReligion(){
		return partnerReligion;
	}

	public void setDisabilityDescription(String disabilityDescription){
		this.disabilityDescription = disabilityDescription;
	}

	public String getDisabilityDescription(){
		return disabilityDescription;
	}

	public void setPartnerDiet(String partnerDiet){
		this.partnerDiet = partnerDiet;
	}

	public String getPartnerDiet(){
		return partnerDiet;
	}

	public void setCompanyName1(String companyName1){
		this.companyName1 = companyName1;
	}

	public String getCompanyName1(){
		return companyName1;
	}

	public void setLandlineOnhold(String landlineOnhold){
		this.landlineOnhold = landlineOnhold;
	}

	public String getLandlineOnhold(){
		return landlineOnhold;
	}

	public void setCompanyName2(String companyName2){
		this.companyName2 = companyName2;
	}

	public String getCompanyName2(){
		return companyName2;
	}

	public void setAboutMe(String aboutMe){
		this.aboutMe = aboutMe;
	}

	public String getAboutMe(){
		return aboutMe;
	}

	public void setCompanyName3(String companyName3){
		this.companyName3 = companyName3;
	}

	public String getCompanyName3(){
		return companyName3;
	}

	public void setFathersEducation(String fathersEducation){
		this.fathersEducation = fathersEducation;
	}

	public String getFathersEducation(){
		return fathersEducation;
	}

	public void setMobile2(String mobile2){
		this.mobile2 = mobile2;
	}

	public String getMobile2(){
		return mobile2;
	}

	public void setPartnerDistrict(String partnerDistrict){
		this.partnerDistrict = partnerDistrict;
	}

	public String getPartnerDistrict(){
		return partnerDistrict;
	}

	public void setSubCaste(String subCaste){
		this.subCaste = subCaste;
	}

	public String getSubCaste(){
		return subCaste;
	}

	public void setProfileCreatedBy(String profileCreatedBy){
		this.profileCreatedBy = profileCreatedBy;
	}

	public String getProfileCreatedBy(){
		return profileCreatedBy;
	}

	public void setComplexion(String complexion){
		this.complexion = complexion;
	}

	public String getComplexion(){
		return complexion;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
	 * show up here. Null is accepted and replaces any list Gson built.
	 */
	public void setUnderVerificationFields(List<String> underVerificationFields){
		this.underVerificationFields = underVerificationFields;
	}

	/**
	 * Returns the live list, so adding or removing elements through it changes this object's
	 * state. It is null when the key was missing.
	 */
	public List<String> getUnderVerificationFields(){
		return underVerificationFields;
	}

	public void setCompanyDesignation1(String companyDesignation1){
		this.companyDesignation1 = companyDesignation1;
	}

	public String getCompanyDesignation1(){
		return companyDesignation1;
	}

	public void setPartnerEducationPriority(String partnerEducationPriority){
		this.partnerEducationPriority = partnerEducationPriority;
	}

	public String getPartnerEducationPriority(){
		return partnerEducationPriority;
	}

	public void setCompanyDesignation3(String companyDesignation3){
		this.companyDesignation3 = companyDesignation3;
	}

	public String getCompanyDesignation3(){
		return companyDesignation3;
	}

	public void setCompanyDesignation2(String companyDesignation2){
		this.companyDesignation2 = companyDesignation2;
	}

	public String getCompanyDesignation2(){
		return companyDesignation2;
	}

	public void setAboutFamily(String aboutFamily){
		this.aboutFamily = aboutFamily;
	}

	public String getAboutFamily(){
		return aboutFamily;
	}

	public void setAge(String age){
		this.age = age;
	}

	/**
	 * Returns text: Integer.parseInt("27") gives 27, but parseInt on null or "" throws
	 * NumberFormatException, so guard before converting.
	 */
	public String getAge(){
		return age;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setReadingRating(String readingRating){
		this.readingRating = readingRating;
	}

	public String getReadingRating(){
		return readingRating;
	}

	public void setFathersFacebookId(String fathersFacebookId){
		this.fathersFacebookId = fathersFacebookId;
	}

	public String getFathersFacebookId(){
		return fathersFacebookId;
	}

	public void setEducation(String education){
		this.education = education;
	}

	public String getEducation(){
		return education;
	}

	public void setOccupation(String occupation){
		this.occupation = occupation;
	}

	public String getOccupation(){
		return occupation;
	}

	public void setFathersCompany(String fathersCompany){
		this.fathersCompany = fathersCompany;
	}

	public String getFathersCompany(){
		return fathersCompany;
	}

	public void setPartnerCaste(String partnerCaste){
		this.partnerCaste = partnerCaste;
	}

	public String getPartnerCaste(){
		return partnerCaste;
	}

	public void setPhotoPassword(String photoPassword){
		this.photoPassword = photoPassword;
	}

	public String getPhotoPassword(){
		return photoPassword;
	}

	public void setPrimaryHoroscope(String primaryHoroscope){
		this.primaryHoroscope = primaryHoroscope;
	}

	public String getPrimaryHoroscope(){
		return primaryHoroscope;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setMusicPreference(String musicPreference){
		this.musicPreference = musicPreference;
	}

	public String getMusicPreference(){
		return musicPreference;
	}

	public void setFamilyType(String familyType){
		this.familyType = familyType;
	}

	public String getFamilyType(){
		return familyType;
	}

	public void setTotalImagesUplaod(int totalImagesUplaod){
		this.totalImagesUplaod = totalImagesUplaod;
	}

	/**
	 * Returns 0 both for a real zero and for a missing key, because the int field has no null
	 * state.
	 */
	public int getTotalImagesUplaod(){
		return totalImagesUplaod;
	}

	public void setPartnerOccupation(String partnerOccupation){
		this.partnerOccupation = partnerOccupation;
	}

	public String getPartnerOccupation(){
		return partnerOccupation;
	}

	/**
	 * Keeps a reference to the given object, so later changes made through that object's own
	 * setters are visible from this profile.
	 */
	public void setAboutMyFamily(AboutMyFamily aboutMyFamily){
		this.aboutMyFamily = aboutMyFamily;
	}

	/**
	 * Returns the shared nested object or null; no empty instance is created on demand.
	 */
	public AboutMyFamily getAboutMyFamily(){
		return aboutMyFamily;
	}

	public void setEducationDetail(String educationDetail){
		this.educationDetail = educationDetail;
	}

	public String getEducationDetail(){
		return educationDetail;
	}

	public void setPreferredTimeToCall(String preferredTimeToCall){
		this.preferredTimeToCall = preferredTimeToCall;
	}

	public String getPreferredTimeToCall(){
		return preferredTimeToCall;
	}

	public void setPinCode(String pinCode){
		this.pinCode = pinCode;
	}

	public String getPinCode(){
		return pinCode;
	}

	public void setMothersName(String mothersName){
		this.mothersName = mothersName;
	}

	public String getMothersName(){
		return mothersName;
	}

	public void setMobile2Onhold(String mobile2Onhold){
		this.mobile2Onhold = mobile2Onhold;
	}

	public String getMobile2Onhold(){
		return mobile2Onhold;
	}

	public void setDrinkingHabit(String drinkingHabit){
		this.drinkingHabit = drinkingHabit;
	}

	public String getDrinkingHabit(){
		return drinkingHabit;
	}

	public void setHoroscopeDetails(HoroscopeDetails horoscopeDetails){
		this.horoscopeDetails = horoscopeDetails;
	}

	/**
	 * Null when the JSON had no horoscopeDetails object, so a call on the result must be guarded.
	 */
	public HoroscopeDetails getHoroscopeDetails(){
		return horoscopeDetails;
	}

	public void setMotherTongue(String motherTongue){
		this.motherTongue = motherTongue;
	}

	public String getMotherTongue(){
		return motherTongue;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setPartnerAgeFrom(String partnerAgeFrom){
		this.partnerAgeFrom = partnerAgeFrom;
	}

	/**
	 * Parse both ends before comparing. With "25" and "9", parsing gives 9 < 25, while
	 * String.compareTo would rank "9" higher.
	 */
	public String getPartnerAgeFrom(){
		return partnerAgeFrom;
	}

	public void setSmsAlerts(String smsAlerts){
		this.smsAlerts = smsAlerts;
	}

	public String getSmsAlerts(){
		return smsAlerts;
	}

	public void setContactPerson(String contactPerson){
		this.contactPerson = contactPerson;
	}

	public String getContactPerson(){
		return contactPerson;
	}

	public void setMothersAncestralPlace(String mothersAncestralPlace){
		this.mothersAncestralPlace = mothersAncestralPlace;
	}

	public String getMothersAncestralPlace(){
		return mothersAncestralPlace;
	}

	public void setCreatedOn(String createdOn){
		this.createdOn = createdOn;
	}

	public String getCreatedOn(){
		return createdOn;
	}

	public void setHoroscopePassword(String horoscopePassword){
		this.horoscopePassword = horoscopePassword;
	}

	public String getHoroscopePassword(){
		return horoscopePassword;
	}

	public void setResidentialStatus(String residentialStatus){
		this.residentialStatus = residentialStatus;
	}

	public String getResidentialStatus(){
		return residentialStatus;
	}

	public void setPartnerBelongsTo(String partnerBelongsTo){
		this.partnerBelongsTo = partnerBelongsTo;
	}

	public String getPartnerBelongsTo(){
		return partnerBelongsTo;
	}

	public void setIsApproved(String isApproved){
		this.isApproved = isApproved;
	}

	/**
	 * Boolean.parseBoolean(getIsApproved()) returns true only for "true" in any case, and false
	 * for null, "1" or "yes". The check used must match what the server sends.
	 */
	public String getIsApproved(){
		return isApproved;
	}

	public void setMobile2CountryCode(String mobile2CountryCode){
		this.mobile2CountryCode = mobile2CountryCode;
	}

	public String getMobile2CountryCode(){
		return mobile2CountryCode;
	}

	public void setFathersOccupation(String fathersOccupation){
		this.fathersOccupation = fathersOccupation;
	}

	public String getFathersOccupation(){
		return fathersOccupation;
	}

	public void setFoodRating(String foodRating){
		this.foodRating = foodRating;
	}

	public String getFoodRating(){
		return foodRating;
	}

	public void setPlaceOfBirth(String placeOfBirth){
		this.placeOfBirth = placeOfBirth;
	}

	public String getPlaceOfBirth(){
		return placeOfBirth;
	}

	public void setLinkedInUserName(String linkedInUserName){
		this.linkedInUserName = linkedInUserName;
	}

	public String getLinkedInUserName(){
		return linkedInUserName;
	}

	public void setMobile1CountryCode(String mobile1CountryCode){
		this.mobile1CountryCode = mobile1CountryCode;
	}

	public String getMobile1CountryCode(){
		return mobile1CountryCode;
	}

	public void setMotherEmployedIn(String motherEmployedIn){
		this.motherEmployedIn = motherEmployedIn;
	}

	public String getMotherEmployedIn(){
		return motherEmployedIn;
	}

	public void setDateOfBirth(String dateOfBirth){
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * Returns the raw birth date text. No date parsing is done here, so a format change on the
	 * server reaches callers unchanged.
	 */
	public String getDateOfBirth(){
		return dateOfBirth;
	}

	public void setFathersFamilyName(String fathersFamilyName){
		this.fathersFamilyName = fathersFamilyName;
	}

	public String getFathersFamilyName(){
		return fathersFamilyName;
	}

	public void setMothersCompany(String mothersCompany){
		this.mothersCompany = mothersCompany;
	}

	public String getMothersCompany(){
		return mothersCompany;
	}

	public void setAncestralPlace(String ancestralPlace){
		this.ancestralPlace = ancestralPlace;
	}

	public String getAncestralPlace(){
		return ancestralPlace;
	}

	public void setPermanentLocation(String permanentLocation){
		this.permanentLocation = permanentLocation;
	}

	public String getPermanentLocation(){
		return permanentLocation;
	}

	public void setPrimaryMobile(String primaryMobile){
		this.primaryMobile = primaryMobile;
	}

	public String getPrimaryMobile(){
		return primaryMobile;
	}

	/**
	 * Plain assignment; the value is not cross-checked against photoPassword.
	 */
	public void setPhotoProtected(boolean photoProtected){
		this.photoProtected = photoProtected;
	}

	/**
	 * Follows the boolean is-prefix, so bean tools report the property as photoProtected.
	 */
	public boolean isPhotoProtected(){
		return photoProtected;
	}

	public void setHobbies(String hobbies){
		this.hobbies = hobbies;
	}

	public String getHobbies(){
		return hobbies;
	}

	public void setNoOfSisters(String noOfSisters){
		this.noOfSisters = noOfSisters;
	}

	public String getNoOfSisters(){
		return noOfSisters;
	}

	public void setMothersCompanyLocation(String mothersCompanyLocation){
		this.mothersCompanyLocation = mothersCompanyLocation;
	}

	public String getMothersCompanyLocation(){
		return mothersCompanyLocation;
	}

	public void setLandlineApprovalStatus(String landlineApprovalStatus){
		this.landlineApprovalStatus = landlineApprovalStatus;
	}

	public String getLandlineApprovalStatus(){
		return landlineApprovalStatus;
	}

	public void setDisabilityValue(String disabilityValue){
		this.disabilityValue = disabilityValue;
	}

	public String getDisabilityValue(){
		return disabilityValue;
	}

	public void setFoodPreference(String foodPreference){
		this.foodPreference = foodPreference;
	}

	public String getFoodPreference(){
		return foodPreference;
	}

	public void setRegistrationStatus(String registrationStatus){
		this.registrationStatus = registrationStatus;
	}

	public String getRegistrationStatus(){
		return registrationStatus;
	}

	/**
	 * Stores the reference given, not a copy, and accepts a list holding any mix of element types.
	 */
	public void setRejectedFieldsDetails(List<Object> rejectedFieldsDetails){
		this.rejectedFieldsDetails = rejectedFieldsDetails;
	}

	/**
	 * Returns the same list. With default Gson settings, numeric elements are Double, so reading
	 * one as an int needs ((Number) element).intValue().
	 */
	public List<Object> getRejectedFieldsDetails(){
		return rejectedFieldsDetails;
	}

	public void setSchoolPlace3(String schoolPlace3){
		this.schoolPlace3 = schoolPlace3;
	}

	public String getSchoolPlace3(){
		return schoolPlace3;
	}

	public void setEmailVerificationMailSent(boolean emailVerificationMailSent){
		this.emailVerificationMailSent = emailVerificationMailSent;
	}

	/**
	 * Returns only the primitive flag. emailVerified is a separate String, so both must be read to
	 * know the full verification state.
	 */
	public boolean isEmailVerificationMailSent(){
		return emailVerificationMailSent;
	}

	public void setDateOfBirthFormated(String dateOfBirthFormated){
		this.dateOfBirthFormated = dateOfBirthFormated;
	}

	public String getDateOfBirthFormated(){
		return dateOfBirthFormated;
	}

	public void setRefName1(String refName1){
		this.refName1 = refName1;
	}

	public String getRefName1(){
		return refName1;
	}

	public void setMailAlerts(String mailAlerts){
		this.mailAlerts = mailAlerts;
	}

	public String getMailAlerts(){
		return mailAlerts;
	}

	public void setBrothersMarried(String brothersMarried){
		this.brothersMarried = brothersMarried;
	}

	public String getBrothersMarried(){
		return brothersMarried;
	}

	public void setFacebookUserName(String facebookUserName){
		this.facebookUserName = facebookUserName;
	}

	public String getFacebookUserName(){
		return facebookUserName;
	}

	public void setRefName2(String refName2){
		this.refName2 = refName2;
	}

	public String getRefName2(){
		return refName2;
	}

	public void setTotalVideosUplaod(String totalVideosUplaod){
		this.totalVideosUplaod = totalVideosUplaod;
	}

	/**
	 * Returns text: Integer.parseInt("4") gives 4. A null from a missing key must be checked
	 * first, unlike getTotalImagesUplaod, which yields 0.
	 */
	public String getTotalVideosUplaod(){
		return totalVideosUplaod;
	}

	public void setMothersDesignation(String mothersDesignation){
		this.mothersDesignation = mothersDesignation;
	}

	public String getMothersDesignation(){
		return mothersDesignation;
	}

	public void setFamilyValue(String familyValue){
		this.familyValue = familyValue;
	}

	public String getFamilyValue(){
		return familyValue;
	}

	public void setPhysicalStatus(String physicalStatus){
		this.physicalStatus = physicalStatus;
	}

	public String getPhysicalStatus(){
		return physicalStatus;
	}

	/**
	 * Keeps the given reference. Passing null drops the nested info, and later getUserProfileInfo
	 * calls return null.
	 */
	public void setUserProfileInfo(UserProfileInfo userProfileInfo){
		this.userProfileInfo = userProfileInfo;
	}

	public UserProfileInfo getUserProfileInfo(){
		return userProfileInfo;
	}

	public void setPreviousLogin(String previousLogin){
		this.previousLogin = previousLogin;
	}

	public String getPreviousLogin(){
		return previousLogin;
	}

	public void setNoOfChildren(String noOfChildren){
		this.noOfChildren = noOfChildren;
	}

	/**
	 * Returns text, and "0" and null differ: "0" was sent by the server, while null means the key
	 * was absent.
	 */
	public String getNoOfChildren(){
		return noOfChildren;
	}

	public void setPartnerCastePriority(String partnerCastePriority){
		this.partnerCastePriority = partnerCastePriority;
	}

	public String getPartnerCastePriority(){
		return partnerCastePriority;
	}

	public void setMobile2ApprovalStatus(String mobile2ApprovalStatus){
		this.mobile2ApprovalStatus = mobile2ApprovalStatus;
	}

	public String getMobile2ApprovalStatus(){
		return mobile2ApprovalStatus;
	}

	public void setCollegeName1(String collegeName1){
		this.collegeName1 = collegeName1;
	}

	public String getCollegeName1(){
		return collegeName1;
	}

	public void setMusicRating(String musicRating){
		this.musicRating = musicRating;
	}

	public String getMusicRating(){
		return musicRating;
	}

	public void setCollegeName3(String collegeName3){
		this.collegeName3 = collegeName3;
	}

	public String getCollegeName3(){
		return collegeName3;
	}

	public void setCollegeName2(String collegeName2){
		this.collegeName2 = collegeName2;
	}

	public String getCollegeName2(){
		return collegeName2;
	}

	public void setHoroscope(String horoscope){
		this.horoscope = horoscope;
	}

	public String getHoroscope(){
		return horoscope;
	}

	public void setHoroscopeProtected(String horoscopeProtected){
		this.horoscopeProtected = horoscopeProtected;
	}

	public String getHoroscopeProtected(){
		return horoscopeProtected;
	}

	public void setProfileCompleteness(String profileCompleteness){
		this.profileCompleteness = profileCompleteness;
	}

	/**
	 * Use Double.parseDouble if the server may send a decimal; see the field for how 75 and 75.0
	 * differ.
	 */
	public String getProfileCompleteness(){
		return profileCompleteness;
	}

	public void setSchoolPlace2(String schoolPlace2){
		this.schoolPlace2 = schoolPlace2;
	}

	public String getSchoolPlace2(){
		return schoolPlace2;
	}

	public void setPapaJatakam(String papaJatakam){
		this.papaJatakam = papaJatakam;
	}

	public String getPapaJatakam(){
		return papaJatakam;
	}

	public void setSchoolPlace1(String schoolPlace1){
		this.schoolPlace1 = schoolPlace1;
	}

	public String getSchoolPlace1(){
		return schoolPlace1;
	}

	public void setPartnerMaritalStatus(String partnerMaritalStatus){
		this.partnerMaritalStatus = partnerMaritalStatus;
	}

	public String getPartnerMaritalStatus(){
		return partnerMaritalStatus;
	}

	public void setAnnualIncome(String annualIncome){
		this.annualIncome = annualIncome;
	}

	public String getAnnualIncome(){
		return annualIncome;
	}

	public void setMothersOccupation(String mothersOccupation){
		this.mothersOccupation = mothersOccupation;
	}

	public String getMothersOccupation(){
		return mothersOccupation;
	}

	public void setDisabilityStatus(String disabilityStatus){
		this.disabilityStatus = disabilityStatus;
	}

	public String getDisabilityStatus(){
		return disabilityStatus;
	}

	public void setSchoolName1(String schoolName1){
		this.schoolName1 = schoolName1;
	}

	public String getSchoolName1(){
		return schoolName1;
	}

	public void setSchoolName2(String schoolName2){
		this.schoolName2 = schoolName2;
	}

	public String getSchoolName2(){
		return schoolName2;
	}

	public void setDiet(String diet){
		this.diet = diet;
	}

	public String getDiet(){
		return diet;
	}

	public void setSchoolName3(String schoolName3){
		this.schoolName3 = schoolName3;
	}

	public String getSchoolName3(){
		return schoolName3;
	}

	public void setSportsRating(String sportsRating){
		this.sportsRating = sportsRating;
	}

	public String getSportsRating(){
		return sportsRating;
	}

	public void setAddress2(String address2){
		this.address2 = address2;
	}

	public String getAddress2(){
		return address2;
	}

	public void setPreferredContactType(String preferredContactType){
		this.preferredContactType = preferredContactType;
	}

	public String getPreferredContactType(){
		return preferredContactType;
	}

	public void setAddress1(String address1){
		this.address1 = address1;
	}

	public String getAddress1(){
		return address1;
	}

	public void setCountryLivingIn(String countryLivingIn){
		this.countryLivingIn = countryLivingIn;
	}

	public String getCountryLivingIn(){
		return countryLivingIn;
	}

	public void setFathersCompanyLocation(String fathersCompanyLocation){
		this.fathersCompanyLocation = fathersCompanyLocation;
	}

	public String getFathersCompanyLocation(){
		return fathersCompanyLocation;
	}

	public void setPartnerMotherTongue(String partnerMotherTongue){
		this.partnerMotherTongue = partnerMotherTongue;
	}

	public String getPartnerMotherTongue(){
		return partnerMotherTongue;
	}

	public void setCurrentLocation(String currentLocation){
		this.currentLocation = currentLocation;
	}

	public String getCurrentLocation(){
		return currentLocation;
	}

	public void setDressPreference(String dressPreference){
		this.dressPreference = dressPreference;
	}

	public String getDressPreference(){
		return dressPreference;
	}

	public void setHaveChildren(String haveChildren){
		this.haveChildren = haveChildren;
	}

	public String getHaveChildren(){
		return haveChildren;
	}

	public void setFathersDesignation(String fathersDesignation){
		this.fathersDesignation = fathersDesignation;
	}

	public String getFathersDesignation(){
		return fathersDesignation;
	}

	public void setLandline(String landline){
		this.landline = landline;
	}

	public String getLandline(){
		return landline;
	}

	public void setPartnerHeightFrom(String partnerHeightFrom){
		this.partnerHeightFrom = partnerHeightFrom;
	}

	public String getPartnerHeightFrom(){
		return partnerHeightFrom;
	}

	/**
	 * Builds one line for logs. Each call concatenates all values anew, including the full nested
	 * and list representations, so the cost grows with the data held.
	 */
	@Override
 	public String toString(){
		// Each entry is written as ",name = 'value'" with the value inserted unescaped. A null
		// field prints as 'null', isIndian true as ",isIndian = 'true'", and a list of "a" and "b"
		// as '[a, b]'; nested objects print whatever their own toString returns. The first entry
		// has no leading comma, so the result starts "ProfileDetails{disabilityType = '" and ends
		// with "}".
		return 
			"ProfileDetails{" +
			"disabilityType = '" + disabilityType + '\'' + 
			",locationText = '" + locationText + '\'' + 
			",profileStatus = '" + profileStatus + '\'' + 
			",partnerAgeTo = '" + partnerAgeTo + '\'' + 
			",mobile1ApprovalStatus = '" + mobile1ApprovalStatus + '\'' + 
			",sistersMarried = '" + sistersMarried + '\'' + 
			",hobbiesRating = '" + hobbiesRating + '\'' + 
			",height = '" + height + '\'' + 
			",partnerHeightTo = '" + partnerHeightTo + '\'' + 
			",partnerOccupationPriority = '" + partnerOccupationPriority + '\'' + 
			",shuddhaJatakam = '" + shuddhaJatakam + '\'' + 
			",mothersFamilyName = '" + mothersFamilyName + '\'' + 
			",timeOfBirth = '" + timeOfBirth + '\'' + 
			",lastUpdate = '" + lastUpdate + '\'' + 
			",schoolYear3 = '" + schoolYear3 + '\'' + 
			",schoolYear2 = '" + schoolYear2 + '\'' + 
			",schoolYear1 = '" + schoolYear1 + '\'' + 
			",contactNoInternal = '" + contactNoInternal + '\'' + 
			",collegeCourse2 = '" + collegeCourse2 + '\'' + 
			",collegeCourse3 = '" + collegeCourse3 + '\'' + 
			",profileMainThumbImage = '" + profileMainThumbImage + '\'' + 
			",accountStatus = '" + accountStatus + '\'' + 
			",profileThumbImage = '" + profileThumbImage + '\'' + 
			",locationId = '" + locationId + '\'' + 
			",readingPreference = '" + readingPreference + '\'' + 
			",partnerLocation = '" + partnerLocation + '\'' + 
			",email = '" + email + '\'' + 
			",landlineAreaCode = '" + landlineAreaCode + '\'' + 
			",partnerPhysicalStatus = '" + partnerPhysicalStatus + '\'' + 
			",star = '" + star + '\'' + 
			",religion = '" + religion + '\'' + 
			",emailVerified = '" + emailVerified + '\'' + 
			",collegeCourse1 = '" + collegeCourse1 + '\'' + 
			",isIndian = '" + isIndian + '\'' + 
			",refAdd2 = '" + refAdd2 + '\'' + 
			",mothersEducation = '" + mothersEducation + '\'' + 
			",belongsTo = '" + belongsTo + '\'' + 
			",refAdd1 = '" + refAdd1 + '\'' + 
			",bodyType = '" + bodyType + '\'' + 
			",lastLogin = '" + lastLogin + '\'' + 
			",cityState = '" + cityState + '\'' + 
			",country = '" + country + '\'' + 
			",refContactNumber2 = '" + refContactNumber2 + '\'' + 
			",chovvaDosham = '" + chovvaDosham + '\'' + 
			",aboutPartner = '" + aboutPartner + '\'' + 
			",fathersName = '" + fathersName + '\'' + 
			",refContactNumber1 = '" + refContactNumber1 + '\'' + 
			",profileImage = '" + profileImage + '\'' + 
			",recommendations = '" + recommendations + '\'' + 
			",relationToUser = '" + relationToUser + '\'' + 
			",fatherEmployedIn = '" + fatherEmployedIn + '\'' + 
			",bloodGroup = '" + bloodGroup + '\'' + 
			",parish = '" + parish + '\'' + 
			",mobile1Onhold = '" + mobile1Onhold + '\'' + 
			",generatedHoroscope = '" + generatedHoroscope + '\'' + 
			",collegeYear2 = '" + collegeYear2 + '\'' + 
			",collegeYear3 = '" + collegeYear3 + '\'' + 
			",collegeYear1 = '" + collegeYear1 + '\'' + 
			",caste = '" + caste + '\'' + 
			",moviesPreference = '" + moviesPreference + '\'' + 
			",childrenLivingWith = '" + childrenLivingWith + '\'' + 
			",sportsPreference = '" + sportsPreference + '\'' + 
			",weight = '" + weight + '\'' + 
			",mothersFacebookId = '" + mothersFacebookId + '\'' + 
			",dressRating = '" + dressRating + '\'' + 
			",landlineCountryCode = '" + landlineCountryCode + '\'' + 
			",companyPlace2 = '" + companyPlace2 + '\'' + 
			",employedIn = '" + employedIn + '\'' + 
			",companyPlace3 = '" + companyPlace3 + '\'' + 
			",noOfBrothers = '" + noOfBrothers + '\'' + 
			",moviesRating = '" + moviesRating + '\'' + 
			",name = '" + name + '\'' + 
			",smokingHabit = '" + smokingHabit + '\'' + 
			",partnerEducation = '" + partnerEducation + '\'' + 
			",collegePlace2 = '" + collegePlace2 + '\'' + 
			",collegePlace3 = '" + collegePlace3 + '\'' + 
			",spokenLanguages = '" + spokenLanguages + '\'' + 
			",collegePlace1 = '" + collegePlace1 + '\'' + 
			",maritalStatus = '" + maritalStatus + '\'' + 
			",familyStatus = '" + familyStatus + '\'' + 
			",companyPlace1 = '" + companyPlace1 + '\'' + 
			",mobile1 = '" + mobile1 + '\'' + 
			",partnerReligion = '" + partnerReligion + '\'' + 
			",disabilityDescription = '" + disabilityDescription + '\'' + 
			",partnerDiet = '" + partnerDiet + '\'' + 
			",companyName1 = '" + companyName1 + '\'' + 
			",landlineOnhold = '" + landlineOnhold + '\'' + 
			",companyName2 = '" + companyName2 + '\'' + 
			",aboutMe = '" + aboutMe + '\'' + 
			",companyName3 = '" + companyName3 + '\'' + 
			",fathersEducation = '" + fathersEducation + '\'' + 
			",mobile2 = '" + mobile2 + '\'' + 
			",partnerDistrict = '" + partnerDistrict + '\'' + 
			",subCaste = '" + subCaste + '\'' + 
			",profileCreatedBy = '" + profileCreatedBy + '\'' + 
			",complexion = '" + complexion + '\'' + 
			",underVerificationFields = '" + underVerificationFields + '\'' + 
			",companyDesignation1 = '" + companyDesignation1 + '\'' + 
			",partnerEducationPriority = '" + partnerEducationPriority + '\'' + 
			",companyDesignation3 = '" + companyDesignation3 + '\'' + 
			",companyDesignation2 = '" + companyDesignation2 + '\'' + 
			",aboutFamily = '" + aboutFamily + '\'' + 
			",age = '" + age + '\'' + 
			",username = '" + username + '\'' + 
			",readingRating = '" + readingRating + '\'' + 
			",fathersFacebookId = '" + fathersFacebookId + '\'' + 
			",education = '" + education + '\'' + 
			",occupation = '" + occupation + '\'' + 
			",fathersCompany = '" + fathersCompany + '\'' + 
			",partnerCaste = '" + partnerCaste + '\'' + 
			",photoPassword = '" + photoPassword + '\'' + 
			",primaryHoroscope = '" + primaryHoroscope + '\'' + 
			",id = '" + id + '\'' + 
			",musicPreference = '" + musicPreference + '\'' + 
			",familyType = '" + familyType + '\'' + 
			",totalImagesUplaod = '" + totalImagesUplaod + '\'' + 
			",partnerOccupation = '" + partnerOccupation + '\'' + 
			",aboutMyFamily = '" + aboutMyFamily + '\'' + 
			",educationDetail = '" + educationDetail + '\'' + 
			",preferredTimeToCall = '" + preferredTimeToCall + '\'' + 
			",pinCode = '" + pinCode + '\'' + 
			",mothersName = '" + mothersName + '\'' + 
			",mobile2Onhold = '" + mobile2Onhold + '\'' + 
			",drinkingHabit = '" + drinkingHabit + '\'' + 
			",horoscopeDetails = '" + horoscopeDetails + '\'' + 
			",motherTongue = '" + motherTongue + '\'' + 
			",gender = '" + gender + '\'' + 
			",partnerAgeFrom = '" + partnerAgeFrom + '\'' + 
			",smsAlerts = '" + smsAlerts + '\'' + 
			",contactPerson = '" + contactPerson + '\'' + 
			",mothersAncestralPlace = '" + mothersAncestralPlace + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			",horoscopePassword = '" + horoscopePassword + '\'' + 
			",residentialStatus = '" + residentialStatus + '\'' + 
			",partnerBelongsTo = '" + partnerBelongsTo + '\'' + 
			",isApproved = '" + isApproved + '\'' + 
			",mobile2CountryCode = '" + mobile2CountryCode + '\'' + 
			",fathersOccupation = '" + fathersOccupation + '\'' + 
			",foodRating = '" + foodRating + '\'' + 
			",placeOfBirth = '" + placeOfBirth + '\'' + 
			",linkedInUserName = '" + linkedInUserName + '\'' + 
			",mobile1CountryCode = '" + mobile1CountryCode + '\'' + 
			",motherEmployedIn = '" + motherEmployedIn + '\'' + 
			",dateOfBirth = '" + dateOfBirth + '\'' + 
			",fathersFamilyName = '" + fathersFamilyName + '\'' + 
			",mothersCompany = '" + mothersCompany + '\'' + 
			",ancestralPlace = '" + ancestralPlace + '\'' + 
			",permanentLocation = '" + permanentLocation + '\'' + 
			",primaryMobile = '" + primaryMobile + '\'' + 
			",photoProtected = '" + photoProtected + '\'' + 
			",hobbies = '" + hobbies + '\'' + 
			",noOfSisters = '" + noOfSisters + '\'' + 
			",mothersCompanyLocation = '" + mothersCompanyLocation + '\'' + 
			",landlineApprovalStatus = '" + landlineApprovalStatus + '\'' + 
			",disabilityValue = '" + disabilityValue + '\'' + 
			",foodPreference = '" + foodPreference + '\'' + 
			",registrationStatus = '" + registrationStatus + '\'' + 
			",rejectedFieldsDetails = '" + rejectedFieldsDetails + '\'' + 
			",schoolPlace3 = '" + schoolPlace3 + '\'' + 
			",emailVerificationMailSent = '" + emailVerificationMailSent + '\'' + 
			",dateOfBirthFormated = '" + dateOfBirthFormated + '\'' + 
			",refName1 = '" + refName1 + '\'' + 
			",mailAlerts = '" + mailAlerts + '\'' + 
			",brothersMarried = '" + brothersMarried + '\'' + 
			",facebookUserName = '" + facebookUserName + '\'' + 
			",refName2 = '" + refName2 + '\'' + 
			",totalVideosUplaod = '" + totalVideosUplaod + '\'' + 
			",mothersDesignation = '" + mothersDesignation + '\'' + 
			",familyValue = '" + familyValue + '\'' + 
			",physicalStatus = '" + physicalStatus + '\'' + 
			",userProfileInfo = '" + userProfileInfo + '\'' + 
			",previousLogin = '" + previousLogin + '\'' + 
			",noOfChildren = '" + noOfChildren + '\'' + 
			",partnerCastePriority = '" + partnerCastePriority + '\'' + 
			",mobile2ApprovalStatus = '" + mobile2ApprovalStatus + '\'' + 
			",collegeName1 = '" + collegeName1 + '\'' + 
			",musicRating = '" + musicRating + '\'' + 
			",collegeName3 = '" + collegeName3 + '\'' + 
			",collegeName2 = '" + collegeName2 + '\'' + 
			",horoscope = '" + horoscope + '\'' + 
			",horoscopeProtected = '" + horoscopeProtected + '\'' + 
			",profileCompleteness = '" + profileCompleteness + '\'' + 
			",schoolPlace2 = '" + schoolPlace2 + '\'' + 
			",papaJatakam = '" + papaJatakam + '\'' + 
			",schoolPlace1 = '" + schoolPlace1 + '\'' + 
			",partnerMaritalStatus = '" + partnerMaritalStatus + '\'' + 
			",annualIncome = '" + annualIncome + '\'' + 
			",mothersOccupation = '" + mothersOccupation + '\'' + 
			",disabilityStatus = '" + disabilityStatus + '\'' + 
			",schoolName1 = '" + schoolName1 + '\'' + 
			",schoolName2 = '" + schoolName2 + '\'' + 
			",diet = '" + diet + '\'' + 
			",schoolName3 = '" + schoolName3 + '\'' + 
			",sportsRating = '" + sportsRating + '\'' + 
			",address2 = '" + address2 + '\'' + 
			",preferredContactType = '" + preferredContactType + '\'' + 
			",address1 = '" + address1 + '\'' + 
			",countryLivingIn = '" + countryLivingIn + '\'' + 
			",fathersCompanyLocation = '" + fathersCompanyLocation + '\'' + 
			",partnerMotherTongue = '" + partnerMotherTongue + '\'' + 
			",currentLocation = '" + currentLocation + '\'' + 
			",dressPreference = '" + dressPreference + '\'' + 
			",haveChildren = '" + haveChildren + '\'' + 
			",fathersDesignation = '" + fathersDesignation + '\'' + 
			",landline = '" + landline + '\'' + 
			",partnerHeightFrom = '" + partnerHeightFrom + '\'' + 
			"}";
		}
}
