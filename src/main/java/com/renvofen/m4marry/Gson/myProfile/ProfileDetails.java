/*
 * Holds one member's profile as Gson reads it from a JSON object, with one private field per key
 * and plain getters and setters. Gson fills the fields directly by reflection, using the key in
 * each @SerializedName, so parsing never needs the setters; they serve the app's own code. Most
 * values arrive and stay as text, including ages, heights, counts and dates. Only
 * totalImagesUplaod is an int, photoProtected and emailVerificationMailSent are booleans,
 * underVerificationFields is a list, and three keys hold nested objects. Each method reads or
 * writes a single field, so calls may come in any order.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor and then sets fields by key,
 * so the order in which fields and accessors are declared has no effect on parsing or output. A
 * key missing from the JSON leaves its field at the Java default: null for every String, list and
 * nested object, 0 for the int and false for the booleans. Keys with no matching field are
 * ignored. When written back with toJson, null fields are left out under Gson's default settings,
 * while primitives are always written. The class does not override equals or hashCode, so two
 * instances with identical values still compare unequal.
 */
public class ProfileDetails {

    /**
     * Stored exactly as the JSON gives it; nothing in this class checks the value against a fixed
     * set, so any string, including an empty one, is kept.
     */
    @SerializedName("profileCreatedBy")
    private String profileCreatedBy;

    /**
     * Gson fills this from a JSON array of strings as a new list. An empty array gives an empty
     * list, but a missing key or a JSON null leaves the field null, so callers that iterate must
     * check for null first. A null inside the array becomes a null element rather than being
     * dropped.
     */
    @SerializedName("underVerificationFields")
    private List<String> underVerificationFields;

    /**
     * One of several separate location keys, alongside locationText, locationId, cityState,
     * permanentLocation and countryLivingIn. None is derived from another here, so changing one
     * through its setter leaves the others as they were.
     */
    @SerializedName("currentLocation")
    private String currentLocation;

    /**
     * A JSON number or boolean under this key is still accepted, because Gson's String handling
     * turns such a token into its text, for example true becomes "true".
     */
    @SerializedName("complexion")
    private String complexion;

    /**
     * rahuDosham, kujaDosham, mangalDosham, nagaDosham, chovvaDosham, shuddhaJatakam and
     * papaJatakam are independent strings describing this profile, while the partner-prefixed
     * fields further down hold the matching values for the partner side. No code here links a
     * profile value to its partner value.
     */
    @SerializedName("rahuDosham")
    private String rahuDosham;

    @SerializedName("kujaDosham")
    private String kujaDosham;

    @SerializedName("mangalDosham")
    private String mangalDosham;

    @SerializedName("nagaDosham")
    private String nagaDosham;

    /**
     * The field name starts with a capital letter, but the annotation still binds it to the JSON
     * key "ornamentProfile". Gson's default naming uses the field name as written, so without the
     * annotation it would look for "OrnamentProfile" and this value would stay null. Keep the
     * annotation if the field is ever renamed.
     */
    @SerializedName("ornamentProfile")
    private String OrnamentProfile;

    /**
     * Partner-side value of the key above, bound by its own annotation and independent of
     * OrnamentProfile.
     */
    @SerializedName("partnerOrnamentProfile")
    private String partnerOrnamentProfile;

    /**
     * profileMainThumbImage, profileThumbImage and profileImage come from three distinct keys, so
     * a response that fills only one of them leaves the other two null.
     */
    @SerializedName("profileMainThumbImage")
    private String profileMainThumbImage;

    /**
     * Parsed and exposed like the other horoscope strings. Its setter and getter sit far below,
     * near refContactNumber2, because accessor placement does not follow field order.
     */
    @SerializedName("chovvaDosham")
    private String chovvaDosham;

    @SerializedName("shuddhaJatakam")
    private String shuddhaJatakam;

    @SerializedName("papaJatakam")
    private String papaJatakam;

    /**
     * Filled from a nested JSON object that Gson maps onto AboutMyFamily with the same reflective
     * rules. If the key holds a string or array instead of an object, Gson stops the whole parse
     * with an exception, so a malformed sub-object fails the entire profile rather than just this
     * field.
     */
    @SerializedName("aboutMyFamily")
    private AboutMyFamily aboutMyFamily;

    /**
     * Separate from locationId and currentLocation. Nothing here keeps the text and the id in
     * step, so a setter call on one does not update the other.
     */
    @SerializedName("locationText")
    private String locationText;

    /**
     * Text counterpart of partnerBelongsTo, read from its own key. Setting one does not change the
     * other.
     */
    @SerializedName("partnerBelongsToText")
    private String partnerBelongsToText;

    /**
     * Text counterpart of partnerCaste, kept in a separate field, so both may be present with
     * different contents.
     */
    @SerializedName("partnerCasteText")
    private String partnerCasteText;

    /**
     * The accessor appears before the field it returns. Java allows a method to use a field
     * declared later in the class, so moving either one does not affect compilation or Gson.
     */
    public String getPartnerReligion() {
        return partnerReligion;
    }

    public void setPartnerReligion(String partnerReligion) {
        this.partnerReligion = partnerReligion;
    }

    /**
     * Read from the key "partnerReligion". Null until the JSON supplies it or setPartnerReligion
     * is called.
     */
    @SerializedName("partnerReligion")
    private String partnerReligion;

    @SerializedName("gothram")
    private String gothram;

    /**
     * The profile-side value for children. The partner-side preference is
     * partnerChildrenLivingWith below, and its setter sits far below near getCasteNames.
     */
    @SerializedName("childrenLivingWith")
    private String childrenLivingWith;

    /**
     * Getter declared ahead of its field; it returns whatever Gson or the setter last stored, null
     * if neither did.
     */
    public String getPartnerHaveChildren() {
        return partnerHaveChildren;
    }

    public void setPartnerHaveChildren(String partnerHaveChildren) {
        this.partnerHaveChildren = partnerHaveChildren;
    }

    /**
     * Partner-side value for the same question answered by haveChildren for this profile.
     */
    @SerializedName("partnerHaveChildren")
    private String partnerHaveChildren;

    /**
     * partnerChildrenLivingWith, partnerFamilyAnnualIncome and partnerFamilyStatus are read as
     * text even when they look numeric, so any range or income comparison must parse them first.
     */
    @SerializedName("partnerChildrenLivingWith")
    private String partnerChildrenLivingWith;

    @SerializedName("partnerFamilyAnnualIncome")
    private String partnerFamilyAnnualIncome;

    @SerializedName("partnerFamilyStatus")
    private String partnerFamilyStatus;

    /**
     * The next six accessors each return or replace one partner preference field and touch nothing
     * else.
     */
    public String getPartnerChildrenLivingWith() {
        return partnerChildrenLivingWith;
    }

    public void setPartnerChildrenLivingWith(String partnerChildrenLivingWith) {
        this.partnerChildrenLivingWith = partnerChildrenLivingWith;
    }

    public String getPartnerFamilyAnnualIncome() {
        return partnerFamilyAnnualIncome;
    }

    public void setPartnerFamilyAnnualIncome(String partnerFamilyAnnualIncome) {
        this.partnerFamilyAnnualIncome = partnerFamilyAnnualIncome;
    }

    public String getPartnerFamilyStatus() {
        return partnerFamilyStatus;
    }

    public void setPartnerFamilyStatus(String partnerFamilyStatus) {
        this.partnerFamilyStatus = partnerFamilyStatus;
    }

    /**
     * Returns the capitalised field that Gson fills from "ornamentProfile".
     */
    public String getOrnamentProfile() {
        return OrnamentProfile;
    }

    /**
     * Needs no "this." because the parameter differs from the field by the case of its first
     * letter, so the parameter does not hide the field. Renaming the parameter to match the field
     * exactly would turn this into a self-assignment.
     */
    public void setOrnamentProfile(String ornamentProfile) {
        OrnamentProfile = ornamentProfile;
    }

    public String getPartnerOrnamentProfile() {
        return partnerOrnamentProfile;
    }

    public void setPartnerOrnamentProfile(String partnerOrnamentProfile) {
        this.partnerOrnamentProfile = partnerOrnamentProfile;
    }

    /**
     * The matching getter is declared further down, next to the partner dosham accessors.
     */
    public void setRahuDosham(String rahuDosham) {
        this.rahuDosham = rahuDosham;
    }

    public String getNagaDosham() {
        return nagaDosham;
    }

    public void setNagaDosham(String nagaDosham) {
        this.nagaDosham = nagaDosham;
    }

    public String getKujaDosham() {
        return kujaDosham;
    }

    public void setKujaDosham(String kujaDosham) {
        this.kujaDosham = kujaDosham;
    }

    /**
     * Getter for mangalDosham. Its setter is declared further down, between getPartnerMangalDosham
     * and getPartnerNagaDosham.
     */
    public String getMangalDosham() {
        return mangalDosham;
    }

    /**
     * disabilityType, disabilityDescription, disabilityValue and disabilityStatus come from four
     * separate keys. No code here fills one from another or keeps them consistent.
     */
    @SerializedName("disabilityType")
    private String disabilityType;

    /**
     * An identifier kept as text. A JSON number such as 15 is stored as the string "15".
     */
    @SerializedName("locationId")
    private String locationId;

    /**
     * profileStatus, accountStatus, registrationStatus and isApproved are four independent status
     * strings. This class applies no rule tying one to another.
     */
    @SerializedName("profileStatus")
    private String profileStatus;

    /**
     * partnerAgeTo and partnerAgeFrom are strings, so comparing them directly is lexical. For
     * example "9".compareTo("30") is positive even though 9 is less than 30, so parse both to
     * numbers before checking a range.
     */
    @SerializedName("partnerAgeTo")
    private String partnerAgeTo;

    @SerializedName("partnerAgeFrom")
    private String partnerAgeFrom;

    /**
     * Approval state of the first mobile number, stored apart from mobile1 and mobile1Onhold.
     * Updating the number through setMobile1 leaves this status unchanged.
     */
    @SerializedName("mobile1ApprovalStatus")
    private String mobile1ApprovalStatus;

    /**
     * dressRating and the other rating fields are kept as text. Whatever scale the server uses is
     * not enforced here, and a missing rating is null rather than zero.
     */
    @SerializedName("dressRating")
    private String dressRating;

    /**
     * sistersMarried, brothersMarried, noOfSisters and noOfBrothers are strings. Nothing checks
     * that married counts stay below totals, so a caller doing arithmetic must parse and validate
     * them itself.
     */
    @SerializedName("sistersMarried")
    private String sistersMarried;

    /**
     * moviesPreference pairs with moviesRating, as musicPreference, sportsPreference,
     * readingPreference, dressPreference and foodPreference pair with their ratings. Each half
     * comes from its own key.
     */
    @SerializedName("moviesPreference")
    private String moviesPreference;

    @SerializedName("moviesRating")
    private String moviesRating;

    @SerializedName("musicPreference")
    private String musicPreference;

    @SerializedName("sportsPreference")
    private String sportsPreference;

    /**
     * weight and height are kept as the server's text, with no unit conversion, so any display or
     * comparison has to read the format the server sends.
     */
    @SerializedName("weight")
    private String weight;
    @SerializedName("hobbiesRating")
    private String hobbiesRating;

    @SerializedName("height")
    private String height;

    /**
     * Upper end of the partner height range. The lower end is partnerHeightFrom, declared as the
     * last field, and the two are not checked against each other.
     */
    @SerializedName("partnerHeightTo")
    private String partnerHeightTo;

    /**
     * partnerOccupationPriority sits beside partnerEducationPriority and partnerCastePriority.
     * Each is a separate string with no meaning fixed in this class.
     */
    @SerializedName("partnerOccupationPriority")
    private String partnerOccupationPriority;

    @SerializedName("mothersFamilyName")
    private String mothersFamilyName;

    /**
     * Kept as text with no time parsing, so a malformed value is stored as it is rather than
     * rejected.
     */
    @SerializedName("timeOfBirth")
    private String timeOfBirth;

    /**
     * lastUpdate, lastLogin, previousLogin and createdOn are plain strings. Gson does no date
     * conversion for String fields, so ordering them needs explicit parsing.
     */
    @SerializedName("lastUpdate")
    private String lastUpdate;

    /**
     * Education is held in numbered slots 1 to 3 for schools and colleges (year, name, place,
     * course). Slot numbers are independent: slot 3 can be filled while slot 1 is null.
     */
    @SerializedName("schoolYear3")
    private String schoolYear3;

    @SerializedName("schoolYear2")
    private String schoolYear2;

    @SerializedName("schoolYear1")
    private String schoolYear1;

    /**
     * Stored and serialised like any other string. Nothing in this class hides it when toJson
     * writes the object.
     */
    @SerializedName("contactNoInternal")
    private String contactNoInternal;

    @SerializedName("collegeCourse2")
    private String collegeCourse2;

    @SerializedName("collegeCourse3")
    private String collegeCourse3;

    /**
     * Read independently of profileStatus; a value here does not change any other field.
     */
    @SerializedName("accountStatus")
    private String accountStatus;

    /**
     * Separate from profileMainThumbImage; both may be set or either may be null.
     */
    @SerializedName("profileThumbImage")
    private String profileThumbImage;

    @SerializedName("readingPreference")
    private String readingPreference;

    /**
     * Partner location preference, separate from partnerDistrict and the profile's own location
     * fields.
     */
    @SerializedName("partnerLocation")
    private String partnerLocation;

    /**
     * The address is stored as received. Whether it has been verified is held in emailVerified,
     * which is a String, while emailVerificationMailSent is a boolean, so the two must be read
     * differently.
     */
    @SerializedName("email")
    private String email;

    /**
     * landline, landlineAreaCode, landlineCountryCode, landlineOnhold and landlineApprovalStatus
     * come from five keys. A full number has to be assembled by the caller from the separate
     * parts.
     */
    @SerializedName("landlineAreaCode")
    private String landlineAreaCode;

    @SerializedName("partnerPhysicalStatus")
    private String partnerPhysicalStatus;

    /**
     * Stored as given, like religion and caste, with no lookup against a fixed list.
     */
    @SerializedName("star")
    private String star;

    @SerializedName("religion")
    private String religion;

    /**
     * Kept as a String, so a JSON true arrives as "true" and must be compared as text. A Boolean
     * test on the field will not compile.
     */
    @SerializedName("emailVerified")
    private String emailVerified;

    @SerializedName("collegeCourse1")
    private String collegeCourse1;

    /**
     * References are held in two numbered slots: refName, refAdd and refContactNumber with
     * suffixes 1 and 2. The slots are independent, so slot 2 may be filled while slot 1 is empty.
     */
    @SerializedName("refAdd2")
    private String refAdd2;

    @SerializedName("mothersEducation")
    private String mothersEducation;

    @SerializedName("belongsTo")
    private String belongsTo;

    @SerializedName("refAdd1")
    private String refAdd1;

    @SerializedName("bodyType")
    private String bodyType;

    @SerializedName("lastLogin")
    private String lastLogin;

    @SerializedName("cityState")
    private String cityState;

    @SerializedName("country")
    private String country;

    @SerializedName("refContactNumber2")
    private String refContactNumber2;

    /**
     * Free text that Gson copies as it is, including line breaks and any escaped characters the
     * JSON contained.
     */
    @SerializedName("aboutPartner")
    private String aboutPartner;

    @SerializedName("fathersName")
    private String fathersName;

    @SerializedName("refContactNumber1")
    private String refContactNumber1;

    @SerializedName("profileImage")
    private String profileImage;

    /**
     * A single string rather than a list. If the server sent a JSON array here, Gson would fail
     * the whole parse.
     */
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
     * Hold flag for the first mobile number, stored as a String. mobile2Onhold and landlineOnhold
     * follow the same pattern.
     */
    @SerializedName("mobile1Onhold")
    private String mobile1Onhold;

    /**
     * generatedHoroscope, horoscope, primaryHoroscope and the nested horoscopeDetails are four
     * separate keys. None is computed from another in this class.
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
     * caste, casteNames and subCaste are independent strings. casteNames has its own accessors
     * near getChildrenLivingWith.
     */
    @SerializedName("caste")
    private String caste;

    @SerializedName("casteNames")
    private String casteNames;

    /**
     * The setter comes before the field it writes. The matching getter is declared further down,
     * after getPartnerKujaDosham.
     */
    public void setPartnerMangalDosham(String partnerMangalDosham) {
        this.partnerMangalDosham = partnerMangalDosham;
    }

    /**
     * The partner dosham and jatakam fields mirror the profile-side ones above key for key, each
     * with its own annotation, so renaming one side does not affect the other.
     */
    @SerializedName("partnerMangalDosham")
    private String partnerMangalDosham;

    @SerializedName("partnerKujaDosham")
    private String partnerKujaDosham;

    @SerializedName("partnerNagaDosham")
    private String partnerNagaDosham;

    @SerializedName("partnerRahuDosham")
    private String partnerRahuDosham;

    @SerializedName("partnerPapaJatakam")
    private String partnerPapaJatakam;

    @SerializedName("partnerShuddhaJatakam")
    private String partnerShuddhaJatakam;

    @SerializedName("partnerChovvaDosham")
    private String partnerChovvaDosham;

    /**
     * The partner-side getters and setters that follow each read or write exactly one field,
     * leaving the profile-side values untouched.
     */
    public String getPartnerKujaDosham() {
        return partnerKujaDosham;
    }

    public void setPartnerKujaDosham(String partnerKujaDosham) {
        this.partnerKujaDosham = partnerKujaDosham;
    }

    public String getPartnerMangalDosham() {
        return partnerMangalDosham;
    }

    /**
     * Setter for the profile-side mangalDosham, placed among the partner accessors. It does not
     * touch partnerMangalDosham.
     */
    public void setMangalDosham(String mangalDosham) {
        this.mangalDosham = mangalDosham;
    }



    public String getPartnerNagaDosham() {
        return partnerNagaDosham;
    }

    public void setPartnerNagaDosham(String partnerNagaDosham) {
        this.partnerNagaDosham = partnerNagaDosham;
    }

    public String getPartnerRahuDosham() {
        return partnerRahuDosham;
    }

    public void setPartnerRahuDosham(String partnerRahuDosham) {
        this.partnerRahuDosham = partnerRahuDosham;
    }


    /**
     * Getter for the rahuDosham field written by setRahuDosham near the top.
     */
    public String getRahuDosham() {
        return rahuDosham;
    }



    public String getPartnerPapaJatakam() {
        return partnerPapaJatakam;
    }

    public void setPartnerPapaJatakam(String partnerPapaJatakam) {
        this.partnerPapaJatakam = partnerPapaJatakam;
    }



    public String getPartnerShuddhaJatakam() {
        return partnerShuddhaJatakam;
    }

    public void setPartnerShuddhaJatakam(String partnerShuddhaJatakam) {
        this.partnerShuddhaJatakam = partnerShuddhaJatakam;
    }

    public String getPartnerChovvaDosham() {
        return partnerChovvaDosham;
    }

    public void setPartnerChovvaDosham(String partnerChovvaDosham) {
        this.partnerChovvaDosham = partnerChovvaDosham;
    }

    /**
     * Read from the key "gothram". Null if the key is absent.
     */
    public String getGothram() {
        return gothram;
    }

    public void setGothram(String gothram) {
        this.gothram = gothram;
    }

    public String getPartnerBelongsToText() {
        return partnerBelongsToText;
    }

    public void setPartnerBelongsToText(String partnerBelongsToText) {
        this.partnerBelongsToText = partnerBelongsToText;
    }

    public String getPartnerCasteText() {
        return partnerCasteText;
    }

    public void setPartnerCasteText(String partnerCasteText) {
        this.partnerCasteText = partnerCasteText;
    }

    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it are visible to
     * every holder of this ProfileDetails and appear in later toJson output.
     */
    public AboutMyFamily getAboutMyFamily() {
        return aboutMyFamily;
    }

    /**
     * Stores the given reference as it is. Passing null clears the nested object, and toJson then
     * leaves the key out by default.
     */
    public void setAboutMyFamily(AboutMyFamily aboutMyFamily) {
        this.aboutMyFamily = aboutMyFamily;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getProfileMainThumbImage() {
        return profileMainThumbImage;
    }

    public void setProfileMainThumbImage(String profileMainThumbImage) {
        this.profileMainThumbImage = profileMainThumbImage;
    }

    /**
     * The disability accessors are spread through the class, so a change to one of the four
     * disability fields needs its accessors found by name, not by position.
     */
    public void setDisabilityType(String disabilityType) {
        this.disabilityType = disabilityType;
    }

    public String getDisabilityType() {
        return disabilityType;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationId() {
        return locationId;
    }

    /**
     * Replaces only profileStatus. accountStatus and isApproved keep their current values.
     */
    public void setProfileStatus(String profileStatus) {
        this.profileStatus = profileStatus;
    }

    public String getProfileStatus() {
        return profileStatus;
    }

    /**
     * Stores the text as given. Nothing checks that partnerAgeTo is at least partnerAgeFrom.
     */
    public void setPartnerAgeTo(String partnerAgeTo) {
        this.partnerAgeTo = partnerAgeTo;
    }

    public String getPartnerAgeTo() {
        return partnerAgeTo;
    }




    public void setMobile1ApprovalStatus(String mobile1ApprovalStatus) {
        this.mobile1ApprovalStatus = mobile1ApprovalStatus;
    }

    public String getMobile1ApprovalStatus() {
        return mobile1ApprovalStatus;
    }



    public void setSistersMarried(String sistersMarried) {
        this.sistersMarried = sistersMarried;
    }

    public String getSistersMarried() {
        return sistersMarried;
    }



    /**
     * No unit or range check, so any string, including an empty one, is accepted.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setDressRating(String dressRating) {
        this.dressRating = dressRating;
    }

    public String getDressRating() {
        return dressRating;
    }

    public void setHobbiesRating(String hobbiesRating) {
        this.hobbiesRating = hobbiesRating;
    }

    public String getHobbiesRating() {
        return hobbiesRating;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeight() {
        return height;
    }

    /**
     * The lower bound is set separately through setPartnerHeightFrom near the end of the
     * accessors.
     */
    public void setPartnerHeightTo(String partnerHeightTo) {
        this.partnerHeightTo = partnerHeightTo;
    }

    public String getPartnerHeightTo() {
        return partnerHeightTo;
    }

    public void setPartnerOccupationPriority(String partnerOccupationPriority) {
        this.partnerOccupationPriority = partnerOccupationPriority;
    }

    public String getPartnerOccupationPriority() {
        return partnerOccupationPriority;
    }

    public void setShuddhaJatakam(String shuddhaJatakam) {
        this.shuddhaJatakam = shuddhaJatakam;
    }

    public String getShuddhaJatakam() {
        return shuddhaJatakam;
    }

    public void setMothersFamilyName(String mothersFamilyName) {
        this.mothersFamilyName = mothersFamilyName;
    }

    public String getMothersFamilyName() {
        return mothersFamilyName;
    }

    public void setTimeOfBirth(String timeOfBirth) {
        this.timeOfBirth = timeOfBirth;
    }

    public String getTimeOfBirth() {
        return timeOfBirth;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    /**
     * School slots are set one at a time. Writing year 3 does not require years 1 or 2 to be
     * present.
     */
    public void setSchoolYear3(String schoolYear3) {
        this.schoolYear3 = schoolYear3;
    }

    public String getSchoolYear3() {
        return schoolYear3;
    }

    public void setSchoolYear2(String schoolYear2) {
        this.schoolYear2 = schoolYear2;
    }

    public String getSchoolYear2() {
        return schoolYear2;
    }

    public void setSchoolYear1(String schoolYear1) {
        this.schoolYear1 = schoolYear1;
    }

    public String getSchoolYear1() {
        return schoolYear1;
    }

    public void setContactNoInternal(String contactNoInternal) {
        this.contactNoInternal = contactNoInternal;
    }

    public String getContactNoInternal() {
        return contactNoInternal;
    }

    public void setCollegeCourse2(String collegeCourse2) {
        this.collegeCourse2 = collegeCourse2;
    }

    public String getCollegeCourse2() {
        return collegeCourse2;
    }

    public void setCollegeCourse3(String collegeCourse3) {
        this.collegeCourse3 = collegeCourse3;
    }

    public String getCollegeCourse3() {
        return collegeCourse3;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    /**
     * Independent of setProfileMainThumbImage. Updating one image key leaves the others as they
     * were.
     */
    public void setProfileThumbImage(String profileThumbImage) {
        this.profileThumbImage = profileThumbImage;
    }

    public String getProfileThumbImage() {
        return profileThumbImage;
    }

    public void setReadingPreference(String readingPreference) {
        this.readingPreference = readingPreference;
    }

    public String getReadingPreference() {
        return readingPreference;
    }

    public void setPartnerLocation(String partnerLocation) {
        this.partnerLocation = partnerLocation;
    }

    public String getPartnerLocation() {
        return partnerLocation;
    }



    /**
     * Changing the address here leaves emailVerified and emailVerificationMailSent as they were.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setLandlineAreaCode(String landlineAreaCode) {
        this.landlineAreaCode = landlineAreaCode;
    }

    public String getLandlineAreaCode() {
        return landlineAreaCode;
    }

    public void setPartnerPhysicalStatus(String partnerPhysicalStatus) {
        this.partnerPhysicalStatus = partnerPhysicalStatus;
    }

    public String getPartnerPhysicalStatus() {
        return partnerPhysicalStatus;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStar() {
        return star;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getReligion() {
        return religion;
    }

    /**
     * Takes a String, not a boolean, to match the field.
     */
    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public void setCollegeCourse1(String collegeCourse1) {
        this.collegeCourse1 = collegeCourse1;
    }

    public String getCollegeCourse1() {
        return collegeCourse1;
    }

    public void setRefAdd2(String refAdd2) {
        this.refAdd2 = refAdd2;
    }

    public String getRefAdd2() {
        return refAdd2;
    }

    public void setMothersEducation(String mothersEducation) {
        this.mothersEducation = mothersEducation;
    }

    public String getMothersEducation() {
        return mothersEducation;
    }

    public void setBelongsTo(String belongsTo) {
        this.belongsTo = belongsTo;
    }

    public String getBelongsTo() {
        return belongsTo;
    }

    public void setRefAdd1(String refAdd1) {
        this.refAdd1 = refAdd1;
    }

    public String getRefAdd1() {
        return refAdd1;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setCityState(String cityState) {
        this.cityState = cityState;
    }

    public String getCityState() {
        return cityState;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setRefContactNumber2(String refContactNumber2) {
        this.refContactNumber2 = refContactNumber2;
    }

    public String getRefContactNumber2() {
        return refContactNumber2;
    }

    public void setChovvaDosham(String chovvaDosham) {
        this.chovvaDosham = chovvaDosham;
    }

    public String getChovvaDosham() {
        return chovvaDosham;
    }

    public void setAboutPartner(String aboutPartner) {
        this.aboutPartner = aboutPartner;
    }

    public String getAboutPartner() {
        return aboutPartner;
    }

    public void setFathersName(String fathersName) {
        this.fathersName = fathersName;
    }

    public String getFathersName() {
        return fathersName;
    }

    public void setRefContactNumber1(String refContactNumber1) {
        this.refContactNumber1 = refContactNumber1;
    }

    public String getRefContactNumber1() {
        return refContactNumber1;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setRecommendations(String recommendations) {
        this.recommendations = recommendations;
    }

    public String getRecommendations() {
        return recommendations;
    }

    public void setRelationToUser(String relationToUser) {
        this.relationToUser = relationToUser;
    }

    public String getRelationToUser() {
        return relationToUser;
    }

    public void setFatherEmployedIn(String fatherEmployedIn) {
        this.fatherEmployedIn = fatherEmployedIn;
    }

    public String getFatherEmployedIn() {
        return fatherEmployedIn;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setParish(String parish) {
        this.parish = parish;
    }

    public String getParish() {
        return parish;
    }

    public void setMobile1Onhold(String mobile1Onhold) {
        this.mobile1Onhold = mobile1Onhold;
    }

    public String getMobile1Onhold() {
        return mobile1Onhold;
    }

    /**
     * Writes generatedHoroscope only; horoscope and primaryHoroscope are unaffected.
     */
    public void setGeneratedHoroscope(String generatedHoroscope) {
        this.generatedHoroscope = generatedHoroscope;
    }

    public String getGeneratedHoroscope() {
        return generatedHoroscope;
    }

    public void setCollegeYear2(String collegeYear2) {
        this.collegeYear2 = collegeYear2;
    }

    public String getCollegeYear2() {
        return collegeYear2;
    }

    public void setCollegeYear3(String collegeYear3) {
        this.collegeYear3 = collegeYear3;
    }

    public String getCollegeYear3() {
        return collegeYear3;
    }

    public void setCollegeYear1(String collegeYear1) {
        this.collegeYear1 = collegeYear1;
    }

    public String getCollegeYear1() {
        return collegeYear1;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getCaste() {
        return caste;
    }

    public void setMoviesPreference(String moviesPreference) {
        this.moviesPreference = moviesPreference;
    }

    public String getMoviesPreference() {
        return moviesPreference;
    }

    public void setChildrenLivingWith(String childrenLivingWith) {
        this.childrenLivingWith = childrenLivingWith;
    }

    /**
     * Returns the names string as delivered, with no splitting into separate items.
     */
    public String getCasteNames() {
        return casteNames;
    }

    public void setCasteNames(String casteNames) {
        this.casteNames = casteNames;
    }

    public String getChildrenLivingWith() {
        return childrenLivingWith;
    }

    public void setSportsPreference(String sportsPreference) {
        this.sportsPreference = sportsPreference;
    }

    public String getSportsPreference() {
        return sportsPreference;
    }

    /**
     * One part of the landline number. The area code and number itself live in landlineAreaCode
     * and landline.
     */
    public void setLandlineCountryCode(String landlineCountryCode) {
        this.landlineCountryCode = landlineCountryCode;
    }

    public String getLandlineCountryCode() {
        return landlineCountryCode;
    }

    public void setCompanyPlace2(String companyPlace2) {
        this.companyPlace2 = companyPlace2;
    }

    public String getCompanyPlace2() {
        return companyPlace2;
    }

    public void setEmployedIn(String employedIn) {
        this.employedIn = employedIn;
    }

    public String getEmployedIn() {
        return employedIn;
    }

    public void setCompanyPlace3(String companyPlace3) {
        this.companyPlace3 = companyPlace3;
    }

    public String getCompanyPlace3() {
        return companyPlace3;
    }

    public void setNoOfBrothers(String noOfBrothers) {
        this.noOfBrothers = noOfBrothers;
    }

    public String getNoOfBrothers() {
        return noOfBrothers;
    }

    public void setMoviesRating(String moviesRating) {
        this.moviesRating = moviesRating;
    }

    public String getMoviesRating() {
        return moviesRating;
    }

    /**
     * Replaces the display name held in this object only.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSmokingHabit(String smokingHabit) {
        this.smokingHabit = smokingHabit;
    }

    public String getSmokingHabit() {
        return smokingHabit;
    }

    public void setPartnerEducation(String partnerEducation) {
        this.partnerEducation = partnerEducation;
    }

    public String getPartnerEducation() {
        return partnerEducation;
    }

    public void setCollegePlace2(String collegePlace2) {
        this.collegePlace2 = collegePlace2;
    }

    public String getCollegePlace2() {
        return collegePlace2;
    }

    public void setCollegePlace3(String collegePlace3) {
        this.collegePlace3 = collegePlace3;
    }

    public String getCollegePlace3() {
        return collegePlace3;
    }

    public void setSpokenLanguages(String spokenLanguages) {
        this.spokenLanguages = spokenLanguages;
    }

    public String getSpokenLanguages() {
        return spokenLanguages;
    }

    public void setCollegePlace1(String collegePlace1) {
        this.collegePlace1 = collegePlace1;
    }

    public String getCollegePlace1() {
        return collegePlace1;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setFamilyStatus(String familyStatus) {
        this.familyStatus = familyStatus;
    }

    public String getFamilyStatus() {
        return familyStatus;
    }

    public void setCompanyPlace1(String companyPlace1) {
        this.companyPlace1 = companyPlace1;
    }

    public String getCompanyPlace1() {
        return companyPlace1;
    }

    /**
     * Sets the number alone. mobile1CountryCode, mobile1Onhold and mobile1ApprovalStatus keep
     * their values, so callers changing a number may need to update them too.
     */
    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }

    public String getMobile1() {
        return mobile1;
    }



    public void setDisabilityDescription(String disabilityDescription) {
        this.disabilityDescription = disabilityDescription;
    }

    public String getDisabilityDescription() {
        return disabilityDescription;
    }

    public void setPartnerDiet(String partnerDiet) {
        this.partnerDiet = partnerDiet;
    }

    public String getPartnerDiet() {
        return partnerDiet;
    }

    public void setCompanyName1(String companyName1) {
        this.companyName1 = companyName1;
    }

    public String getCompanyName1() {
        return companyName1;
    }

    public void setLandlineOnhold(String landlineOnhold) {
        this.landlineOnhold = landlineOnhold;
    }

    public String getLandlineOnhold() {
        return landlineOnhold;
    }

    public void setCompanyName2(String companyName2) {
        this.companyName2 = companyName2;
    }

    public String getCompanyName2() {
        return companyName2;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setCompanyName3(String companyName3) {
        this.companyName3 = companyName3;
    }

    public String getCompanyName3() {
        return companyName3;
    }

    public void setFathersEducation(String fathersEducation) {
        this.fathersEducation = fathersEducation;
    }

    public String getFathersEducation() {
        return fathersEducation;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setPartnerDistrict(String partnerDistrict) {
        this.partnerDistrict = partnerDistrict;
    }

    public String getPartnerDistrict() {
        return partnerDistrict;
    }

    public void setSubCaste(String subCaste) {
        this.subCaste = subCaste;
    }

    public String getSubCaste() {
        return subCaste;
    }

    public void setProfileCreatedBy(String profileCreatedBy) {
        this.profileCreatedBy = profileCreatedBy;
    }

    public String getProfileCreatedBy() {
        return profileCreatedBy;
    }

    public void setPartnerBelongsTo(String partnerBelongsTo) {
        this.partnerBelongsTo = partnerBelongsTo;
    }

    public String getPartnerBelongsTo() {
        return partnerBelongsTo;
    }



    public void setComplexion(String complexion) {
        this.complexion = complexion;
    }

    public String getComplexion() {
        return complexion;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here and in toJson
     * output.
     */
    public void setUnderVerificationFields(List<String> underVerificationFields) {
        this.underVerificationFields = underVerificationFields;
    }

    /**
     * Returns the stored list directly, or null when the key was absent, so callers must handle
     * null and know that editing the result changes this object.
     */
    public List<String> getUnderVerificationFields() {
        return underVerificationFields;
    }

    public void setCompanyDesignation1(String companyDesignation1) {
        this.companyDesignation1 = companyDesignation1;
    }

    public String getCompanyDesignation1() {
        return companyDesignation1;
    }

    public void setPartnerEducationPriority(String partnerEducationPriority) {
        this.partnerEducationPriority = partnerEducationPriority;
    }

    public String getPartnerEducationPriority() {
        return partnerEducationPriority;
    }

    public void setCompanyDesignation3(String companyDesignation3) {
        this.companyDesignation3 = companyDesignation3;
    }

    public String getCompanyDesignation3() {
        return companyDesignation3;
    }

    public void setCompanyDesignation2(String companyDesignation2) {
        this.companyDesignation2 = companyDesignation2;
    }

    public String getCompanyDesignation2() {
        return companyDesignation2;
    }

    public void setAboutFamily(String aboutFamily) {
        this.aboutFamily = aboutFamily;
    }

    public String getAboutFamily() {
        return aboutFamily;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setReadingRating(String readingRating) {
        this.readingRating = readingRating;
    }

    public String getReadingRating() {
        return readingRating;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation() {
        return education;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setFathersCompany(String fathersCompany) {
        this.fathersCompany = fathersCompany;
    }

    public String getFathersCompany() {
        return fathersCompany;
    }

    public void setPartnerCaste(String partnerCaste) {
        this.partnerCaste = partnerCaste;
    }

    public String getPartnerCaste() {
        return partnerCaste;
    }

    /**
     * Stores the value as given. toJson writes it back under "photoPassword" like any other
     * non-null field.
     */
    public void setPhotoPassword(String photoPassword) {
        this.photoPassword = photoPassword;
    }

    public String getPhotoPassword() {
        return photoPassword;
    }

    public void setPrimaryHoroscope(String primaryHoroscope) {
        this.primaryHoroscope = primaryHoroscope;
    }

    public String getPrimaryHoroscope() {
        return primaryHoroscope;
    }

    /**
     * The id is text, so a large numeric id keeps every digit. For example a JSON number
     * 12345678901234567890 is stored exactly as that string, with no overflow.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setMusicPreference(String musicPreference) {
        this.musicPreference = musicPreference;
    }

    public String getMusicPreference() {
        return musicPreference;
    }

    public void setFamilyType(String familyType) {
        this.familyType = familyType;
    }

    public String getFamilyType() {
        return familyType;
    }

    /**
     * Takes an int, unlike the string used for totalVideosUplaod, so callers pass a number rather
     * than text.
     */
    public void setTotalImagesUplaod(int totalImagesUplaod) {
        this.totalImagesUplaod = totalImagesUplaod;
    }

    /**
     * Returns 0 both when the JSON said 0 and when the key was missing, so the two cases cannot be
     * told apart from this value.
     */
    public int getTotalImagesUplaod() {
        return totalImagesUplaod;
    }

    public void setPartnerOccupation(String partnerOccupation) {
        this.partnerOccupation = partnerOccupation;
    }

    public String getPartnerOccupation() {
        return partnerOccupation;
    }

    public void setEducationDetail(String educationDetail) {
        this.educationDetail = educationDetail;
    }

    public String getEducationDetail() {
        return educationDetail;
    }

    public void setPreferredTimeToCall(String preferredTimeToCall) {
        this.preferredTimeToCall = preferredTimeToCall;
    }

    public String getPreferredTimeToCall() {
        return preferredTimeToCall;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setMothersName(String mothersName) {
        this.mothersName = mothersName;
    }

    public String getMothersName() {
        return mothersName;
    }

    public void setMobile2Onhold(String mobile2Onhold) {
        this.mobile2Onhold = mobile2Onhold;
    }

    public String getMobile2Onhold() {
        return mobile2Onhold;
    }

    public void setDrinkingHabit(String drinkingHabit) {
        this.drinkingHabit = drinkingHabit;
    }

    public String getDrinkingHabit() {
        return drinkingHabit;
    }

    /**
     * Replaces the nested horoscope object by reference. Passing null drops it from toJson output
     * by default.
     */
    public void setHoroscopeDetails(HoroscopeDetails horoscopeDetails) {
        this.horoscopeDetails = horoscopeDetails;
    }

    public HoroscopeDetails getHoroscopeDetails() {
        return horoscopeDetails;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    public String getMotherTongue() {
        return motherTongue;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setPartnerAgeFrom(String partnerAgeFrom) {
        this.partnerAgeFrom = partnerAgeFrom;
    }

    public String getPartnerAgeFrom() {
        return partnerAgeFrom;
    }

    public void setSmsAlerts(String smsAlerts) {
        this.smsAlerts = smsAlerts;
    }

    public String getSmsAlerts() {
        return smsAlerts;
    }





    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setMothersAncestralPlace(String mothersAncestralPlace) {
        this.mothersAncestralPlace = mothersAncestralPlace;
    }

    public String getMothersAncestralPlace() {
        return mothersAncestralPlace;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * Stored and serialised under "horoscopePassword" like the other strings. It is separate from
     * photoPassword.
     */
    public void setHoroscopePassword(String horoscopePassword) {
        this.horoscopePassword = horoscopePassword;
    }

    public String getHoroscopePassword() {
        return horoscopePassword;
    }

    public void setResidentialStatus(String residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

    public String getResidentialStatus() {
        return residentialStatus;
    }







    /**
     * Named from the field isApproved, which is a String, so the getter uses the get prefix rather
     * than is.
     */
    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setMobile2CountryCode(String mobile2CountryCode) {
        this.mobile2CountryCode = mobile2CountryCode;
    }

    public String getMobile2CountryCode() {
        return mobile2CountryCode;
    }

    public void setFathersOccupation(String fathersOccupation) {
        this.fathersOccupation = fathersOccupation;
    }

    public String getFathersOccupation() {
        return fathersOccupation;
    }

    public void setFoodRating(String foodRating) {
        this.foodRating = foodRating;
    }

    public String getFoodRating() {
        return foodRating;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setLinkedInUserName(String linkedInUserName) {
        this.linkedInUserName = linkedInUserName;
    }

    public String getLinkedInUserName() {
        return linkedInUserName;
    }

    public void setMobile1CountryCode(String mobile1CountryCode) {
        this.mobile1CountryCode = mobile1CountryCode;
    }

    public String getMobile1CountryCode() {
        return mobile1CountryCode;
    }

    public void setMotherEmployedIn(String motherEmployedIn) {
        this.motherEmployedIn = motherEmployedIn;
    }

    public String getMotherEmployedIn() {
        return motherEmployedIn;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setFathersFamilyName(String fathersFamilyName) {
        this.fathersFamilyName = fathersFamilyName;
    }

    public String getFathersFamilyName() {
        return fathersFamilyName;
    }

    public void setMothersCompany(String mothersCompany) {
        this.mothersCompany = mothersCompany;
    }

    public String getMothersCompany() {
        return mothersCompany;
    }

    public void setAncestralPlace(String ancestralPlace) {
        this.ancestralPlace = ancestralPlace;
    }

    public String getAncestralPlace() {
        return ancestralPlace;
    }

    public void setPermanentLocation(String permanentLocation) {
        this.permanentLocation = permanentLocation;
    }

    public String getPermanentLocation() {
        return permanentLocation;
    }

    public void setPrimaryMobile(String primaryMobile) {
        this.primaryMobile = primaryMobile;
    }

    public String getPrimaryMobile() {
        return primaryMobile;
    }

    /**
     * photoProtected is a boolean, while horoscopeProtected is a String, so the two flags are set
     * and read in different forms.
     */
    public void setPhotoProtected(boolean photoProtected) {
        this.photoProtected = photoProtected;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean. It returns false when the key
     * was missing.
     */
    public boolean isPhotoProtected() {
        return photoProtected;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setNoOfSisters(String noOfSisters) {
        this.noOfSisters = noOfSisters;
    }

    public String getNoOfSisters() {
        return noOfSisters;
    }

    public void setMothersCompanyLocation(String mothersCompanyLocation) {
        this.mothersCompanyLocation = mothersCompanyLocation;
    }

    public String getMothersCompanyLocation() {
        return mothersCompanyLocation;
    }

    public void setLandlineApprovalStatus(String landlineApprovalStatus) {
        this.landlineApprovalStatus = landlineApprovalStatus;
    }

    public String getLandlineApprovalStatus() {
        return landlineApprovalStatus;
    }

    public void setDisabilityValue(String disabilityValue) {
        this.disabilityValue = disabilityValue;
    }

    public String getDisabilityValue() {
        return disabilityValue;
    }

    public void setFoodPreference(String foodPreference) {
        this.foodPreference = foodPreference;
    }

    public String getFoodPreference() {
        return foodPreference;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public void setSchoolPlace3(String schoolPlace3) {
        this.schoolPlace3 = schoolPlace3;
    }

    public String getSchoolPlace3() {
        return schoolPlace3;
    }

    /**
     * Primitive boolean: false is both the default and an explicit value, and toJson always writes
     * it.
     */
    public void setEmailVerificationMailSent(boolean emailVerificationMailSent) {
        this.emailVerificationMailSent = emailVerificationMailSent;
    }

    public boolean isEmailVerificationMailSent() {
        return emailVerificationMailSent;
    }

    /**
     * dateOfBirthFormated and dateOfBirth come from separate keys. Setting one does not reformat
     * or update the other.
     */
    public void setDateOfBirthFormated(String dateOfBirthFormated) {
        this.dateOfBirthFormated = dateOfBirthFormated;
    }

    public String getDateOfBirthFormated() {
        return dateOfBirthFormated;
    }

    public void setRefName1(String refName1) {
        this.refName1 = refName1;
    }

    public String getRefName1() {
        return refName1;
    }

    public void setMailAlerts(String mailAlerts) {
        this.mailAlerts = mailAlerts;
    }

    public String getMailAlerts() {
        return mailAlerts;
    }

    public void setBrothersMarried(String brothersMarried) {
        this.brothersMarried = brothersMarried;
    }

    public String getBrothersMarried() {
        return brothersMarried;
    }

    public void setFacebookUserName(String facebookUserName) {
        this.facebookUserName = facebookUserName;
    }

    public String getFacebookUserName() {
        return facebookUserName;
    }

    public void setRefName2(String refName2) {
        this.refName2 = refName2;
    }

    public String getRefName2() {
        return refName2;
    }

    /**
     * Stored as text, so a JSON number 3 arrives as "3". Arithmetic needs a parse, unlike the int
     * totalImagesUplaod.
     */
    public void setTotalVideosUplaod(String totalVideosUplaod) {
        this.totalVideosUplaod = totalVideosUplaod;
    }

    public String getTotalVideosUplaod() {
        return totalVideosUplaod;
    }

    public void setMothersDesignation(String mothersDesignation) {
        this.mothersDesignation = mothersDesignation;
    }

    public String getMothersDesignation() {
        return mothersDesignation;
    }

    public void setFamilyValue(String familyValue) {
        this.familyValue = familyValue;
    }

    public String getFamilyValue() {
        return familyValue;
    }

    public void setPhysicalStatus(String physicalStatus) {
        this.physicalStatus = physicalStatus;
    }

    public String getPhysicalStatus() {
        return physicalStatus;
    }

    /**
     * Replaces the nested UserProfileInfo by reference, with no copying.
     */
    public void setUserProfileInfo(UserProfileInfo userProfileInfo) {
        this.userProfileInfo = userProfileInfo;
    }

    public UserProfileInfo getUserProfileInfo() {
        return userProfileInfo;
    }

    public void setPreviousLogin(String previousLogin) {
        this.previousLogin = previousLogin;
    }

    public String getPreviousLogin() {
        return previousLogin;
    }

    /**
     * A count kept as text, so "0" and null are different states: one was sent by the server and
     * the other was not.
     */
    public void setNoOfChildren(String noOfChildren) {
        this.noOfChildren = noOfChildren;
    }

    public String getNoOfChildren() {
        return noOfChildren;
    }

    public void setPartnerCastePriority(String partnerCastePriority) {
        this.partnerCastePriority = partnerCastePriority;
    }

    public String getPartnerCastePriority() {
        return partnerCastePriority;
    }

    public void setMobile2ApprovalStatus(String mobile2ApprovalStatus) {
        this.mobile2ApprovalStatus = mobile2ApprovalStatus;
    }

    public String getMobile2ApprovalStatus() {
        return mobile2ApprovalStatus;
    }

    public void setCollegeName1(String collegeName1) {
        this.collegeName1 = collegeName1;
    }

    public String getCollegeName1() {
        return collegeName1;
    }

    public void setMusicRating(String musicRating) {
        this.musicRating = musicRating;
    }

    public String getMusicRating() {
        return musicRating;
    }

    public void setCollegeName3(String collegeName3) {
        this.collegeName3 = collegeName3;
    }

    public String getCollegeName3() {
        return collegeName3;
    }

    public void setCollegeName2(String collegeName2) {
        this.collegeName2 = collegeName2;
    }

    public String getCollegeName2() {
        return collegeName2;
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }

    public String getHoroscope() {
        return horoscope;
    }

    /**
     * Takes a String even though photoProtected is a boolean. Callers must use the server's text
     * form here.
     */
    public void setHoroscopeProtected(String horoscopeProtected) {
        this.horoscopeProtected = horoscopeProtected;
    }

    public String getHoroscopeProtected() {
        return horoscopeProtected;
    }

    /**
     * Kept as a string. A percentage sent as the number 80 becomes "80", so any numeric use needs
     * parsing.
     */
    public void setProfileCompleteness(String profileCompleteness) {
        this.profileCompleteness = profileCompleteness;
    }

    public String getProfileCompleteness() {
        return profileCompleteness;
    }

    public void setSchoolPlace2(String schoolPlace2) {
        this.schoolPlace2 = schoolPlace2;
    }

    public String getSchoolPlace2() {
        return schoolPlace2;
    }

    public void setPapaJatakam(String papaJatakam) {
        this.papaJatakam = papaJatakam;
    }

    public String getPapaJatakam() {
        return papaJatakam;
    }

    public void setSchoolPlace1(String schoolPlace1) {
        this.schoolPlace1 = schoolPlace1;
    }

    public String getSchoolPlace1() {
        return schoolPlace1;
    }

    public void setPartnerMaritalStatus(String partnerMaritalStatus) {
        this.partnerMaritalStatus = partnerMaritalStatus;
    }

    public String getPartnerMaritalStatus() {
        return partnerMaritalStatus;
    }

    /**
     * Kept as text because income may arrive as a range label rather than a number. No parsing
     * happens here.
     */
    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setMothersOccupation(String mothersOccupation) {
        this.mothersOccupation = mothersOccupation;
    }

    public String getMothersOccupation() {
        return mothersOccupation;
    }

    public void setDisabilityStatus(String disabilityStatus) {
        this.disabilityStatus = disabilityStatus;
    }

    public String getDisabilityStatus() {
        return disabilityStatus;
    }

    public void setSchoolName1(String schoolName1) {
        this.schoolName1 = schoolName1;
    }

    public String getSchoolName1() {
        return schoolName1;
    }

    public void setSchoolName2(String schoolName2) {
        this.schoolName2 = schoolName2;
    }

    public String getSchoolName2() {
        return schoolName2;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getDiet() {
        return diet;
    }

    public void setSchoolName3(String schoolName3) {
        this.schoolName3 = schoolName3;
    }

    public String getSchoolName3() {
        return schoolName3;
    }

    public void setSportsRating(String sportsRating) {
        this.sportsRating = sportsRating;
    }

    public String getSportsRating() {
        return sportsRating;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress2() {
        return address2;
    }

    public void setPreferredContactType(String preferredContactType) {
        this.preferredContactType = preferredContactType;
    }

    public String getPreferredContactType() {
        return preferredContactType;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress1() {
        return address1;
    }

    public void setCountryLivingIn(String countryLivingIn) {
        this.countryLivingIn = countryLivingIn;
    }

    public String getCountryLivingIn() {
        return countryLivingIn;
    }

    public void setFathersCompanyLocation(String fathersCompanyLocation) {
        this.fathersCompanyLocation = fathersCompanyLocation;
    }

    public String getFathersCompanyLocation() {
        return fathersCompanyLocation;
    }



    public void setDressPreference(String dressPreference) {
        this.dressPreference = dressPreference;
    }

    public String getDressPreference() {
        return dressPreference;
    }

    /**
     * Profile-side counterpart of partnerHaveChildren. Each is written by its own setter.
     */
    public void setHaveChildren(String haveChildren) {
        this.haveChildren = haveChildren;
    }

    public String getHaveChildren() {
        return haveChildren;
    }

    public void setFathersDesignation(String fathersDesignation) {
        this.fathersDesignation = fathersDesignation;
    }

    public String getFathersDesignation() {
        return fathersDesignation;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getLandline() {
        return landline;
    }

    /**
     * Pairs with setPartnerHeightTo. Neither setter checks the range order.
     */
    public void setPartnerHeightFrom(String partnerHeightFrom) {
        this.partnerHeightFrom = partnerHeightFrom;
    }

    public String getPartnerHeightFrom() {
        return partnerHeightFrom;
    }


    /**
     * From here the fields for many of the accessors above are declared. Methods may refer to
     * fields declared later, so this placement does not affect behaviour.
     */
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

    @SerializedName("aboutFamily")
    private String aboutFamily;

    @SerializedName("age")
    private String age;

    @SerializedName("collegePlace1")
    private String collegePlace1;

    @SerializedName("collegePlace2")
    private String collegePlace2;

    @SerializedName("collegePlace3")
    private String collegePlace3;

    @SerializedName("companyDesignation1")
    private String companyDesignation1;

    @SerializedName("companyDesignation2")
    private String companyDesignation2;

    @SerializedName("companyDesignation3")
    private String companyDesignation3;

    @SerializedName("companyPlace1")
    private String companyPlace1;

    @SerializedName("companyPlace2")
    private String companyPlace2;

    @SerializedName("companyPlace3")
    private String companyPlace3;

    @SerializedName("drinkingHabit")
    private String drinkingHabit;

    @SerializedName("education")
    private String education;

    @SerializedName("educationDetail")
    private String educationDetail;

    @SerializedName("employedIn")
    private String employedIn;

    @SerializedName("familyStatus")
    private String familyStatus;

    @SerializedName("familyType")
    private String familyType;

    @SerializedName("fathersCompany")
    private String fathersCompany;

    @SerializedName("gender")
    private String gender;

    /**
     * Nested object parsed by Gson into HoroscopeDetails. A non-object value under this key fails
     * the whole parse.
     */
    @SerializedName("horoscopeDetails")
    private HoroscopeDetails horoscopeDetails;

    @SerializedName("landlineCountryCode")
    private String landlineCountryCode;

    @SerializedName("maritalStatus")
    private String maritalStatus;

    @SerializedName("mobile1")
    private String mobile1;

    @SerializedName("mobile1CountryCode")
    private String mobile1CountryCode;

    @SerializedName("mobile2CountryCode")
    private String mobile2CountryCode;

    @SerializedName("mobile2Onhold")
    private String mobile2Onhold;

    @SerializedName("motherTongue")
    private String motherTongue;

    @SerializedName("mothersName")
    private String mothersName;

    /**
     * Display name kept apart from username. Both come from their own keys and may differ.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("noOfBrothers")
    private String noOfBrothers;

    @SerializedName("occupation")
    private String occupation;

    @SerializedName("partnerCaste")
    private String partnerCaste;

    @SerializedName("partnerEducation")
    private String partnerEducation;

    @SerializedName("partnerEducationPriority")
    private String partnerEducationPriority;

    @SerializedName("partnerOccupation")
    private String partnerOccupation;

    @SerializedName("photoPassword")
    private String photoPassword;

    /**
     * Primitive boolean. A missing key or a JSON null leaves it false, and a JSON true sets it
     * true.
     */
    @SerializedName("photoProtected")
    private boolean photoProtected;

    @SerializedName("pinCode")
    private String pinCode;

    @SerializedName("preferredTimeToCall")
    private String preferredTimeToCall;

    @SerializedName("primaryHoroscope")
    private String primaryHoroscope;

    @SerializedName("readingRating")
    private String readingRating;

    @SerializedName("smokingHabit")
    private String smokingHabit;

    @SerializedName("smsAlerts")
    private String smsAlerts;

    @SerializedName("spokenLanguages")
    private String spokenLanguages;

    @SerializedName("username")
    private String username;

    @SerializedName("contactPerson")
    private String contactPerson;

    /**
     * Accessors sit just ahead of their field. They read and write only partnerMotherTongue, not
     * the profile's motherTongue.
     */
    public String getPartnerMotherTongue() {
        return partnerMotherTongue;
    }

    public void setPartnerMotherTongue(String partnerMotherTongue) {
        this.partnerMotherTongue = partnerMotherTongue;
    }

    @SerializedName("partnerMotherTongue")
    private String partnerMotherTongue;

    @SerializedName("mothersAncestralPlace")
    private String mothersAncestralPlace;

    @SerializedName("createdOn")
    private String createdOn;

    @SerializedName("horoscopePassword")
    private String horoscopePassword;

    @SerializedName("residentialStatus")
    private String residentialStatus;

    @SerializedName("partnerBelongsTo")
    private String partnerBelongsTo;

    /**
     * The field itself is called isApproved, and its annotation binds the key "isApproved". Being
     * a String, it keeps the server's text, for example "1" or "true", and does not turn it into a
     * boolean.
     */
    @SerializedName("isApproved")
    private String isApproved;

    @SerializedName("fathersOccupation")
    private String fathersOccupation;

    @SerializedName("foodRating")
    private String foodRating;

    @SerializedName("placeOfBirth")
    private String placeOfBirth;

    @SerializedName("linkedInUserName")
    private String linkedInUserName;

    @SerializedName("motherEmployedIn")
    private String motherEmployedIn;

    /**
     * Raw date text as the server sends it. dateOfBirthFormated is filled separately from its own
     * key.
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

    @SerializedName("schoolPlace3")
    private String schoolPlace3;

    /**
     * Primitive boolean read from JSON true or false. It defaults to false when the key is
     * missing.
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
     * String, so Gson turns a numeric token into its text, while the similar totalImagesUplaod is
     * an int.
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
     * Nested object mapped onto UserProfileInfo by Gson. It stays null when the key is absent.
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

    @SerializedName("profileCompleteness")
    private String profileCompleteness;

    @SerializedName("schoolPlace2")
    private String schoolPlace2;

    @SerializedName("schoolPlace1")
    private String schoolPlace1;

    /**
     * Kept as a String so the id survives exactly as sent, whether the JSON uses a number or a
     * quoted string.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("partnerMaritalStatus")
    private String partnerMaritalStatus;

    @SerializedName("annualIncome")
    private String annualIncome;

    /**
     * The only int field. A JSON number such as 12 becomes 12, a missing key leaves 0, and text
     * that is not a whole number makes Gson throw during parsing, failing the whole profile.
     */
    @SerializedName("totalImagesUplaod")
    private int totalImagesUplaod;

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

    @SerializedName("address1")
    private String address1;

    @SerializedName("countryLivingIn")
    private String countryLivingIn;

    @SerializedName("fathersCompanyLocation")
    private String fathersCompanyLocation;

    @SerializedName("dressPreference")
    private String dressPreference;

    @SerializedName("haveChildren")
    private String haveChildren;

    @SerializedName("fathersDesignation")
    private String fathersDesignation;

    @SerializedName("landline")
    private String landline;

    /**
     * Lower end of the partner height range, read as text, so compare it with partnerHeightTo only
     * after parsing both.
     */
    @SerializedName("partnerHeightFrom")
    private String partnerHeightFrom;

}
