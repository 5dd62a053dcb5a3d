/*
 * Maps one profile's JSON payload into typed fields. Most sections arrive as flat String-to-String
 * maps, a few as nested objects (horoscope details, festive campaign, siblings), and the rest as
 * single strings, flags and a photo count. Fields marked @Expose are the ones a Gson set to
 * exclude unannotated fields will read and write. Gson builds the object through the public no-arg
 * constructor, so the false defaults on several Boolean fields stay in place when their keys are
 * absent. Getters and setters pass the stored references through unchanged, with no copying or
 * checks. ProfileDetailsGson holds one instance under its profileDetails field.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;
import com.renvofen.m4marry.Gson.festive.FestiveCampaignData;
import com.renvofen.m4marry.views.profileDetail.siblings.Siblings;

import java.io.Serializable;
import java.util.Map;

public  class ProfileDetails implements Serializable {


    /**
     * Each Map<String, String> section takes a JSON object of plain values. Gson turns numeric or
     * boolean values into their text, so {"count": 3} is stored as "3", while a nested object or
     * array as a value makes the parse fail. Keys keep their JSON order because Gson's default map
     * keeps insertion order.
     */
    @Expose
    private Map<String, String> badges;

    @Expose
    private Map<String, String> basicDetails;

    @Expose
    private Map<String, String> contactInfo;

    @Expose
    private Map<String, String> hobbies;

    @Expose
    private Map<String, String> contactDetails;

    @Expose
    private Map<String, String> personalDetails;

    @Expose
    private Map<String, String> educationDetails;

    @Expose
    private Map<String, String> familyDetails;

    @Expose
    private String aboutFamily;

    @Expose
    private String aboutPartner;

    @Expose
    private String accountStatus;


    /**
     * Starts as false so that a missing key leaves the flag false rather than null, and the next
     * five flags work the same way. An explicit JSON null still replaces the default with null, so
     * code that unboxes these should still check for null.
     */
    @Expose
    private Boolean showHoroscope = false;

    @Expose
    private Boolean online = false;

    @Expose
    private Boolean profilefilterStatus = false;

    @Expose
    private Boolean userfilterStatus = false;

    @Expose
    private Boolean contactVerifyStatus = false;

    @Expose
    private Boolean profilePhoneNumberExists = false;

    @Expose
    private String recommendationStatus;

    private UserProfileInfo userProfileInfo;

    public String getPhotoPassword() {
        return photoPassword;
    }

    @Expose
    private Map<String, String> ratings;

    public Map<String, String> getVideos() {
        return videos;
    }

    @Expose
    private Map<String, String> videos;
    /**
     * Kept apart from ratings even though both are flat String maps with the same text conversion.
     * Only a getter reads it, so its value comes from deserialization alone.
     */
    @Expose
    private Map<String, String> hobbyRatings;

    @Expose
    private String horoscopePassword;

    @Expose
    private String profileStatus;


    @Expose
    private String horoscope;

    @Expose
    private String generatedHoroscope;

    /**
     * Three horoscope sources sit side by side: the horoscope and generatedHoroscope strings and
     * this structured object. Each one is read independently, and any of them is null when its key
     * is absent.
     */
    @Expose
    private HoroscopeDetails horoscopeDetails;

    /**
     * Read from the profileDetails level of the payload. ProfileDetailsGson keeps its own
     * photoPassword from the outer level, and nothing here links the two values.
     */
    @Expose
    private String photoPassword;

    /**
     * Null when the payload has no festive key. Only a getter is offered, so the value comes from
     * deserialization.
     */
    @Expose
    private FestiveCampaignData festive;

    /**
     * View counts arrive as strings, so a JSON number 120 is stored as "120". Callers must parse
     * it before doing arithmetic, and this applies to introVideoViews too.
     */
    @Expose
    private String profileImageViews;

    @Expose
    private String introVideoViews;

    public Map<String, String> getContactStatus() {
        return showContactStatus;
    }

    /**
     * Read through getContactStatus(), but the JSON key must still be showContactStatus, since
     * Gson binds by field name and not by getter name.
     */
    @Expose
    private Map<String,String> showContactStatus;

    @Expose
    private Map<String,String> references;

    public Map<String, String> getBadges() {
        return badges;
    }

    @Expose
    private Map<String,String>locationDetails;

    @Expose
    private Map<String,String>lifestyleDetails;

    @Expose
    private Map<String,String>religiousDetails;

    /**
     * Values are untyped: Gson fills an Object slot with a String, Double, Boolean, List or nested
     * map. A JSON 25 therefore comes back as the Double 25.0 and must be converted before integer
     * use. It is reached only through getpartnerPreference and setpartnerPreference, while the
     * JSON key stays ixbeNor.
     */
    @Expose
    private Map<String,Object>ixbeNor;

    /**
     * Unlike the flags above, this has no default, so a missing key leaves it null. Both this
     * field and photoProtected must be null-checked before unboxing to boolean.
     */
    @Expose
    private Boolean horoscopeProtected;

    @Expose
    private Boolean photoProtected;

    /**
     * A primitive int, so an absent key gives 0. Gson skips an explicit JSON null for primitives,
     * so the value also stays 0 in that case.
     */
    @Expose
    private int totalPhotos;

    @Expose
    private String profileMainThumbImage;

    @Expose
    private String profileGender;

    /**
     * Read through getPacakgeName, whose name differs from the field's. The JSON key is
     * packageName.
     */
    @Expose
    private String packageName;
    @Expose
    private Siblings siblings;

    public FestiveCampaignData getFestive() {
        return festive;
    }

    /**
     * Returns the stored map itself, so changes the caller makes to it change this object. Every
     * map getter in the class behaves the same way.
     */
    public Map<String, String> getBasicDetails() {
        return basicDetails;
    }

    /**
     * Stores the caller's map reference without copying, and passing null removes the whole
     * section.
     */
    public void setBasicDetails(Map<String, String> basicDetails) {
        this.basicDetails = basicDetails;
    }

    public Map<String, String> getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(Map<String, String> contactInfo) {
        this.contactInfo = contactInfo;
    }

    public Map<String, String> getReferences() {
        return references;
    }

    public void setReferences(Map<String, String> references) {
        this.references = references;
    }

    public Map<String, String> getHobbies() {
        return hobbies;
    }

    public void setHobbies(Map<String, String> hobbies) {
        this.hobbies = hobbies;
    }

    public int getTotalPhotos() {
        return totalPhotos;
    }

    public Map<String, String> getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(Map<String, String> contactDetails) {
        this.contactDetails = contactDetails;
    }

    public String getProfileGender() {
        return profileGender;
    }

    public void setProfileGender(String profileGender) {
        this.profileGender = profileGender;
    }

    public String getProfileMainThumbImage() {
        return profileMainThumbImage;
    }

    public void setProfileMainThumbImage(String profileMainThumbImage) {
        this.profileMainThumbImage = profileMainThumbImage;
    }

    public UserProfileInfo getUserProfileInfo() {
        return userProfileInfo;
    }

    /**
     * May return null when the payload had no photoProtected key.
     * Boolean.TRUE.equals(getPhotoProtected()) tests the flag without unboxing.
     */
    public Boolean getPhotoProtected() {
        return photoProtected;
    }

    public void setPhotoProtected(Boolean photoProtected) {
        this.photoProtected = photoProtected;
    }

    /**
     * Has no matching setter, so packageName changes only through deserialization.
     */
    public String getPacakgeName() { return packageName;}

    public Boolean getHoroscopeProtected() {
        return horoscopeProtected;
    }

    /**
     * The lower-case p does not follow the getX pattern, so property lookup by bean naming will
     * not find ixbeNor.
     */
    public Map<String, Object> getpartnerPreference() {
        return ixbeNor;
    }

    /**
     * Replaces the whole ixbeNor map with the given reference. Like the getter, its lower-case p
     * hides it from bean-style property setters.
     */
    public void setpartnerPreference(Map<String, Object> ixbeNor) {
        this.ixbeNor = ixbeNor;
    }

    public String getProfileStatus() {
        return profileStatus;
    }

    public void setProfileStatus(String profileStatus) {
        this.profileStatus = profileStatus;
    }

    public Map<String, String> getPersonalDetails() {
        return personalDetails;
    }

    public void setPersonalDetails(Map<String, String> personalDetails) {
        this.personalDetails = personalDetails;
    }

    public Map<String, String> getReligiousDetails() {
        return religiousDetails;
    }

    public void setReligiousDetails(Map<String, String> religiousDetails) {
        this.religiousDetails = religiousDetails;
    }

    public Map<String, String> getEducationDetails() {
        return educationDetails;
    }

    public void setEducationDetails(Map<String, String> educationDetails) {
        this.educationDetails = educationDetails;
    }

    public Map<String, String> getLifestyleDetails() {
        return lifestyleDetails;
    }

    public void setLifestyleDetails(Map<String, String> lifestyleDetails) {
        this.lifestyleDetails = lifestyleDetails;
    }

    public Map<String, String> getLocationDetails() {
        return locationDetails;
    }

    public void setLocationDetails(Map<String, String> locationDetails) {
        this.locationDetails = locationDetails;
    }

    public Map<String, String> getFamilyDetails() {
        return familyDetails;
    }

    public void setFamilyDetails(Map<String, String> familyDetails) {
        this.familyDetails = familyDetails;
    }

    public String getAboutFamily() {
        return aboutFamily;
    }

    public void setAboutFamily(String aboutFamily) {
        this.aboutFamily = aboutFamily;
    }

    public String getAboutPartner() {
        return aboutPartner;
    }

    public void setAboutPartner(String aboutPartner) {
        this.aboutPartner = aboutPartner;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * Returns false for a missing key because of the field default, but returns null after
     * setShowHoroscope(null) or an explicit JSON null.
     */
    public Boolean getShowHoroscope() {
        return showHoroscope;
    }

    public void setShowHoroscope(Boolean showHoroscope) {
        this.showHoroscope = showHoroscope;
    }

    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public Boolean getProfilefilterStatus() {
        return profilefilterStatus;
    }

    public void setProfilefilterStatus(Boolean profilefilterStatus) {
        this.profilefilterStatus = profilefilterStatus;
    }

    public Boolean getUserfilterStatus() {
        return userfilterStatus;
    }

    public void setUserfilterStatus(Boolean userfilterStatus) {
        this.userfilterStatus = userfilterStatus;
    }

    public Boolean getContactVerifyStatus() {
        return contactVerifyStatus;
    }

    public void setContactVerifyStatus(Boolean contactVerifyStatus) {
        this.contactVerifyStatus = contactVerifyStatus;
    }

    public Boolean getProfilePhoneNumberExists() {
        return profilePhoneNumberExists;
    }

    public void setProfilePhoneNumberExists(Boolean profilePhoneNumberExists) {
        this.profilePhoneNumberExists = profilePhoneNumberExists;
    }

    public Map<String, String> getRatings() {
        return ratings;
    }

    public void setRatings(Map<String, String> ratings) {
        this.ratings = ratings;
    }

    public Map<String, String> getHobbyRatings() {
        return hobbyRatings;
    }

    public String getHoroscopePassword() {
        return horoscopePassword;
    }

    public void setHoroscopePassword(String horoscopePassword) {
        this.horoscopePassword = horoscopePassword;
    }

    public String getHoroscope() {
        return horoscope;
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }

    public String getGeneratedHoroscope() {
        return generatedHoroscope;
    }

    public void setGeneratedHoroscope(String generatedHoroscope) {
        this.generatedHoroscope = generatedHoroscope;
    }

    public HoroscopeDetails getHoroscopeDetails() {
        return horoscopeDetails;
    }

    public void setHoroscopeDetails(HoroscopeDetails horoscopeDetails) {
        this.horoscopeDetails = horoscopeDetails;
    }

    public void setHoroscopeProtected(Boolean horoscopeProtected) {
        this.horoscopeProtected = horoscopeProtected;
    }

    /**
     * An explicit no-arg constructor lets Gson run the field initialisers when it creates the
     * object. With no no-arg constructor, Gson can allocate the instance without them, and the
     * Boolean defaults would then be null.
     */
    public ProfileDetails() {
    }

    public String getRecommendationStatus() {
        return recommendationStatus;
    }

    public void setRecommendationStatus(String recommendationStatus) {
        this.recommendationStatus = recommendationStatus;
    }

    public Siblings getSiblings() {
        return siblings;
    }

    public void setSiblings(Siblings siblings) {
        this.siblings = siblings;
    }

    public String getProfileImageViews () {
        return profileImageViews;
    }

    public String getIntroVideoViews () {
        return introVideoViews;
    }
}
