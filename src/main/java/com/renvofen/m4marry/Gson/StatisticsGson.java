/*
 * Holds a member account summary that Gson fills from a JSON response. It covers flat profile
 * fields, a nested UserDetails profile, a Statistics block holding Account and Contact, upgrade
 * prompt data, campaign flags and a list of banners. Gson sets each field by reflection, using the
 * @SerializedName key or else the field name. When Gson is built with
 * excludeFieldsWithoutExposeAnnotation, only the @Expose fields take part. Callers walk the nested
 * inner classes through getters, for example
 * getStatistics().getContact().getMatchingMembers().getTotal(), and must expect null at any level
 * whose key was missing. Two public static fields shared by all instances keep the last non-empty
 * id and location id, so getAccountUserId and getLocationIdVal can return a value read from an
 * earlier instance.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Every inner class also implements Serializable, so a full instance with its nested objects can
 * go through Java serialization. The two static ids are class state, not instance state, so they
 * are never written into that stream.
 */
public class StatisticsGson implements Serializable {

    @SerializedName("showIdentity")
    private boolean showIdentity;
    /**
     * Maps each key to a map of arbitrary values. Under Gson's default number handling, JSON
     * numbers inside arrive as Double and nested objects as maps, so readers must check types
     * before casting. Only a getter exists, so deserialization is the only way it gets filled.
     */
    @Expose
    private Map<String, Map<String, Object>> fields;
    private String profileCompleteness;
    /**
     * getFlushMasters is its only accessor, so the value can come only from the JSON.
     */
    @Expose
    private String flushMasters;

    /**
     * These values are kept as the raw strings sent, with no parsing. A missing key gives null
     * rather than "0", so numeric use needs a null check and Integer.parseInt or similar.
     */
    @Expose
    private String interests;

    @Expose
    private String messages;
    @Expose
    private String requests;
    @Expose
    private String sms;
    @Expose
    @SerializedName("landline")
    private String landline;
    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Gson assigns whatever map it builds for the "reminders" object. When the key is absent the
     * field stays null, not an empty map.
     */
    @Expose
    private Map<String, String> reminders;


    /**
     * Entry point to the nested counters: Statistics holds Account and Contact, and Contact holds
     * the per-category totals and the total objects.
     */
    @Expose
    private Statistics statistics;

    @Expose
    @SerializedName("age")
    private String age;

    /**
     * Raw id of this instance. getId returns only this value, while getAccountUserId also copies
     * it into the shared sUserId when it is non-empty.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("motherTongue")
    private String motherTongue;

    @Expose
    @SerializedName("star")
    private String star;

    @Expose
    @SerializedName("height")
    private String height;


    @Expose
    @SerializedName("religion")
    private String religion;


    /**
     * Read independently of religion, and read-only here. Nothing in this class derives one from
     * the other, so the two can disagree if the response sends them that way.
     */
    @Expose
    @SerializedName("religionValue")
    private String religionValue;
    @Expose
    @SerializedName("caste")
    private String caste;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("profileImagesThumb")
    private String profileImagesThumb;

    /**
     * Besides getLocationId, this field feeds the shared sLocationId through getLocationIdVal.
     */
    @Expose
    @SerializedName("locationId")
    private String locationId;

    @Expose
    @SerializedName("locationText")
    private String locationText;

    @Expose
    @SerializedName("countryLivingIn")
    private String countryLivingIn;
    @Expose
    @SerializedName("occupation")
    private String occupation;
    @Expose
    @SerializedName("photoProtected")
    private String photoProtected;

    @Expose
    @SerializedName("lastLogin")
    private String lastLogin;
    @Expose
    @SerializedName("profileStatus")
    private String profileStatus;
    @Expose
    @SerializedName("belongsTo")
    private String belongsTo;
    @Expose
    @SerializedName("accountStatus")
    private String accountStatus;
    @Expose
    @SerializedName("mailAlerts")
    private String mailAlerts;

    @Expose
    @SerializedName("emailVerified")
    private String emailVerified;
    @Expose
    @SerializedName("isApproved")
    private String isApproved;
    @Expose
    @SerializedName("isCompleted")
    private String isCompleted;
    /**
     * The outer mobile1, mobile1CountryCode and primaryMobile are read from the top level.
     * UserDetails has its own fields with the same names, read from the nested object. Neither set
     * copies into the other.
     */
    @Expose
    @SerializedName("mobile1")
    private String mobile1;
    @Expose
    private String primaryMobile;

    public String getMotherTongue() {
        return motherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    /**
     * Kept apart from mobile1CountryCodeValue; the two come from different keys and have different
     * getters.
     */
    @Expose
    @SerializedName("mobile1CountryCode")
    private String mobile1CountryCode;
    private String phoneType;

    /**
     * Returned by getMobile1CountryValue, whose name leaves out "Code". It is a separate key from
     * mobile1CountryCode and is not computed from it.
     */
    @Expose
    private String mobile1CountryCodeValue;

    /**
     * Returns the primitive as it is, so the result is false both when JSON sent false and when
     * the key never arrived.
     */
    public boolean getShowIdentity() {
        return showIdentity;
    }

    /**
     * Takes a boxed Boolean but stores it into a primitive, so the value is unboxed on assignment.
     * Passing null throws NullPointerException, so callers must pass true or false.
     */
    public void setShowIdentity(Boolean showIdentity) {
        this.showIdentity = showIdentity;
    }

    /**
     * Returns the boxed isCampaignOn declared further down. The result is null when the response
     * lacks the key, so callers should compare with Boolean.TRUE.equals rather than unbox it
     * directly.
     */
    public Boolean getCampaignOn() {
        return isCampaignOn;
    }

    /**
     * Inner class bound from the "userDetails" object. Its name, age, religion, caste, mobile and
     * location fields are separate from the outer fields of the same names, so updating one set
     * never changes the other.
     */
    public class UserDetails implements Serializable {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("gender")
        private String gender;


        /**
         * dateOfBirth and age are read as two independent strings, and nothing in this class
         * computes one from the other.
         */
        @Expose
        @SerializedName("dateOfBirth")
        private String dateOfBirth;
        @Expose
        @SerializedName("age")
        private String age;
        @Expose
        private String motherTongue;
        @Expose
        @SerializedName("locationId")
        private String locationId;
        @Expose
        @SerializedName("permanentLocation")
        private String permanentLocation;
        @Expose
        @SerializedName("locationText")
        private String locationText;

        /**
         * Fields such as address1, address2, pinCode, cityState, country, education and occupation
         * have getters but no setters, so only deserialization fills them.
         */
        @Expose
        private String address1;
        @Expose
        @SerializedName("primaryMobile")
        private String primaryMobile;
        @Expose
        private String maritalStatus;
        @Expose
        private String height;
        @Expose
        private String star;
        @Expose
        @SerializedName("subCaste")
        private String subCaste;
        @Expose
        @SerializedName("caste")
        private String caste;

        /**
         * casteValue, caste and casteId come from three separate keys and are not linked by any
         * code here; the same goes for the religion trio below.
         */
        @Expose
        private String casteValue;
        @Expose
        @SerializedName("casteId")
        private String casteId;
        @Expose
        @SerializedName("religionId")
        private String religionId;

        @Expose
        private String motherTongueId;
        @Expose
        @SerializedName("religion")
        private String religion;
        @Expose
        private String religionValue;

        @Expose
        @SerializedName("countryLivingIn")
        private String countryLivingIn;
        @Expose
        private String aboutMe;
        @Expose
        private String aboutFamily;
        @Expose
        private String contactPerson;
        @Expose
        private String profileCreatedBy;
        @Expose
        private String address2;
        @Expose
        private String pinCode;


        @Expose
        private String education;
        @Expose
        private String occupation;

        @Expose
        @SerializedName("residentialStatus")
        private String residentialStatus;
        @Expose
        @SerializedName("preferredContactType")
        private String preferredContactType;
        /**
         * Both ages stay strings, so compare them only after parsing: as strings,
         * "9".compareTo("25") is positive even though 9 is less than 25.
         */
        @Expose
        private String partnerAgeFrom;
        @Expose
        private String partnerAgeTo;

        @Expose
        private String partnerReligion;
        /**
         * partnerCasteText and partnerCaste are distinct keys; the text form is reached through
         * getpartnerCasteText, whose name starts in lower case.
         */
        @Expose
        private String partnerCasteText;


        @Expose
        private String partnerCaste;
        @Expose
        private String cityState;

        @Expose
        private String country;
        @Expose
        @SerializedName("mobile1CountryCode")
        private String mobile1CountryCode;



        @Expose
        @SerializedName("mobile1")
        private String mobile1;
        @Expose
        private String starId;
        @Expose
        @SerializedName("partnerMotherTongue")
        private String partnerMotherTongue;



        public String getPartnerMotherTongue() {
            return partnerMotherTongue;
        }

        public void setPartnerMotherTongue(String partnerMotherTongue) {
            this.partnerMotherTongue = partnerMotherTongue;
        }

        public String getReligionId() {
            return religionId;
        }

        public void setReligionId(String religionId) {
            this.religionId = religionId;
        }

        public String getCasteId() {
            return casteId;
        }

        public void setCasteId(String casteId) {
            this.casteId = casteId;
        }

        public String getMotherTongueId() {
            return motherTongueId;
        }

        public void setMotherTongueId(String motherTongueId) {
            this.motherTongueId = motherTongueId;
        }

        /**
         * The name is used exactly as written, with a lowercase p. Callers and any
         * reflection-based bean tools must look it up by that spelling, since the JSON key comes
         * from the field, not from the method.
         */
        public String getpartnerCasteText() {
            return partnerCasteText;
        }

        public void setpartnerCasteText(String partnerCasteText) {
            this.partnerCasteText = partnerCasteText;
        }

        public String getStarId() {
            return starId;
        }

        public void setStarId(String starId) {
            this.starId = starId;
        }
        public String getHeight() {
            return height;
        }

        public String getEducation() {
            return education;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        /**
         * getProfilecreatedBy, getPincode and getCitystate differ in letter case from their
         * fields. Only the method names differ; the JSON keys still follow the field names
         * profileCreatedBy, pinCode and cityState.
         */
        public String getProfilecreatedBy() {
            return profileCreatedBy;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getPincode() {
            return pinCode;
        }

        public String getCitystate() {
            return cityState;
        }

        public String getCountry() {
            return country;
        }

        public String getMotherTongue() {
            return motherTongue;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getCountryLivingIn() {
            return countryLivingIn;
        }

        public void setCountryLivingIn(String countryLivingIn) {
            this.countryLivingIn = countryLivingIn;
        }

        public String getAboutMe() {
            return aboutMe;
        }

        public String getAboutFamily() {
            return aboutFamily;
        }

        public String getPermanentLocation() {
            return permanentLocation;
        }

        public void setPermanentLocation(String permanentLocation) {
            this.permanentLocation = permanentLocation;
        }

        public String getLocationId() {
            return locationId;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public String getLocationText() {
            return locationText;
        }

        public void setLocationText(String locationText) {
            this.locationText = locationText;
        }

        public String getResidentialStatus() {
            return residentialStatus;
        }

        public void setResidentialStatus(String residentialStatus) {
            this.residentialStatus = residentialStatus;
        }

        public String getPrimaryMobile() {
            return primaryMobile;
        }

        public void setPrimaryMobile(String primaryMobile) {
            this.primaryMobile = primaryMobile;
        }

        public String getMobile1() {
            return mobile1;
        }

        public void setMobile1(String mobile1) {
            this.mobile1 = mobile1;
        }

        public String getMobile1CountryCode() {
            return mobile1CountryCode;
        }

        public void setMobile1CountryCode(String mobile1CountryCode) {
            this.mobile1CountryCode = mobile1CountryCode;
        }

        public String getReligion() {
            return religion;
        }

        public void setReligion(String religion) {
            this.religion = religion;
        }

        /**
         * Like getCasteValue below, this has no setter, so the value can only come from the nested
         * JSON.
         */
        public String getReligionValue() {
            return religionValue;
        }

        public String getCasteValue() {
            return casteValue;
        }

        public String getCaste() {
            return caste;
        }

        public void setCaste(String caste) {
            this.caste = caste;
        }

        public String getSubCaste() {
            return subCaste;
        }

        public void setSubCaste(String subCaste) {
            this.subCaste = subCaste;
        }

        public String getStar() {
            return star;
        }

        public String getPartnerAgeFrom() {
            return partnerAgeFrom;
        }

        public void setPartnerAgeFrom(String partnerAgeFrom) {
            this.partnerAgeFrom = partnerAgeFrom;
        }

        public String getPartnerAgeTo() {
            return partnerAgeTo;
        }

        public void setPartnerAgeTo(String partnerAgeTo) {
            this.partnerAgeTo = partnerAgeTo;
        }

        public String getPartnerReligion() {
            return partnerReligion;
        }

        public void setPartnerReligion(String partnerReligion) {
            this.partnerReligion = partnerReligion;
        }

        public String getPartnerCaste() {
            return partnerCaste;
        }

        public void setPartnerCaste(String partnerCaste) {
            this.partnerCaste = partnerCaste;
        }

        public String getPreferredContactType() {
            return preferredContactType;
        }

        public void setPreferredContactType(String preferredContactType) {
            this.preferredContactType = preferredContactType;
        }
    }

    /**
     * Holds the UserDetails object that Gson builds from the nested JSON. It stays null when the
     * "userDetails" key is missing, so getUserDetails callers must check before reading fields.
     */
    @Expose
    @SerializedName("userDetails")
    private UserDetails userDetails;


    /**
     * Filled from the "upgrade" object with type, msg, version and uri. It is null when the
     * response has no such object.
     */
    @Expose
    private Upgrade upgrade;

    /**
     * Public and bound from the key "Campaign" with a capital C, so a lowercase "campaign" key in
     * the JSON would leave it null. getCampaign returns the same reference.
     */
    @Expose
    @SerializedName("Campaign")
    public FestiveCampaignModel campaign;

    /**
     * Boxed, so an absent key reads as null rather than false. Its only accessor is getCampaignOn,
     * declared near the top of the class.
     */
    @Expose

    private Boolean isCampaignOn;

    /**
     * Boxed like isCampaignOn; getCampaignBanner returns null when the key is missing.
     */
    @Expose
    private Boolean campaignBanner;

    /**
     * Top-level package text; Account.packageDescription is a separate field read from inside
     * statistics.account, and the two are never synchronized.
     */
    @Expose
    @SerializedName("packageDescription")

    private String packageDescription;
    public FestiveCampaignModel getCampaign() {
        return campaign;
    }

    public Boolean getCampaignBanner() {
        return campaignBanner;
    }

    public String getBelongsTo() {
        return belongsTo;
    }

    public void setBelongsTo(String belongsTo) {
        this.belongsTo = belongsTo;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }


    public String getFlushMasters() {
        return flushMasters;
    }

    /**
     * Reads mobile1CountryCodeValue, not mobile1CountryCode; use getMobile1CountryCode for the
     * code itself.
     */
    public String getMobile1CountryValue() {
        return mobile1CountryCodeValue;
    }



    public String getProfileCompleteness() {
        return profileCompleteness;
    }

    public void setProfileCompleteness(String profileCompleteness) {
        this.profileCompleteness = profileCompleteness;
    }


    private String mobileApprovalStatus;

    public String getMobileApprovalStatus() {
        return mobileApprovalStatus;
    }

    public void setMobileApprovalStatus(String mobileApprovalStatus) {
        this.mobileApprovalStatus = mobileApprovalStatus;
    }

    private String profileCompletedStatus;

    public String getProfileCompletedStatus() {
        return profileCompletedStatus;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    /**
     * Returns the stored map reference itself, so any change a caller makes to it changes this
     * instance.
     */
    public Map<String, Map<String, Object>> getFields() {
        return fields;
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Public and static, so every instance shares one value that any code can overwrite directly
     * and that lasts until the next write. Gson and Java serialization both skip static fields
     * whether or not they are marked transient, so this value never comes from or goes into JSON.
     */
    public static transient String sUserId;
    /**
     * Written both by getLocationIdVal and by setLocationIdVal, and read back only through
     * getLocationIdVal.
     */
    public static transient String sLocationId;


    // Remembers the last non-empty id so later instances without one still return it
    public String getAccountUserId() {
        // Reading has a side effect: each call on an instance with its own non-empty id replaces
        // the shared value. The order in which instances are read therefore decides what a later
        // instance with a null or empty id returns. If no non-empty id has been seen yet, the
        // method returns null.
        if(this.id!=null && ! this.id.isEmpty())
        sUserId = this.id;
        return sUserId;
    }



    /**
     * Works like getAccountUserId but on sLocationId: a non-empty locationId overwrites the shared
     * value, otherwise the last stored one is returned. getLocationId, by contrast, returns only
     * this instance's field.
     */
    public String getLocationIdVal() {
        if(this.locationId!=null && ! this.locationId.isEmpty())
        sLocationId = this.locationId;
        return sLocationId;
    }

    /**
     * Writes only the static, leaving this.locationId unchanged, and accepts null or empty values.
     * The value lasts until getLocationIdVal runs on an instance that has its own non-empty
     * locationId. For example, setLocationIdVal("9") followed by getLocationIdVal on an instance
     * holding "4" returns "4" and leaves "4" shared.
     */
    public void setLocationIdVal(String locationId) {
       sLocationId = locationId;
    }

    /**
     * Returns only this instance's id, without the fallback and caching that getAccountUserId
     * applies.
     */
    public String getId() {
        return id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }


    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }


    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getReligionValue() {
        return religionValue;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfileImagesThumb() {
        return profileImagesThumb;
    }

    public void setProfileImagesThumb(String profileImagesThumb) {
        this.profileImagesThumb = profileImagesThumb;
    }

    public String getPhotoProtected() {
        return photoProtected;
    }

    public void setPhotoProtected(String photoProtected) {
        this.photoProtected = photoProtected;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
    }

    public String getCountryLivingIn() {
        return countryLivingIn;
    }

    public void setCountryLivingIn(String countryLivingIn) {
        this.countryLivingIn = countryLivingIn;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getProfileStatus() {
        return profileStatus;
    }

    public void setProfileStatus(String profileStatus) {
        this.profileStatus = profileStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getMailAlerts() {
        return mailAlerts;
    }

    public void setMailAlerts(String mailAlerts) {
        this.mailAlerts = mailAlerts;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    /**
     * May return null when the response has no "statistics" object, and every nested counter path
     * starts here.
     */
    public Statistics getStatistics() {
        return statistics;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    /**
     * Returns the stored list reference. The setter below replaces the reference rather than
     * copying the entries.
     */
    public List<BannerItem> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerItem> bannerItems) {
        this.banners = bannerItems;
    }

    /**
     * Declared after its accessors, which Java allows. When the JSON array is present, Gson fills
     * a List of BannerItem objects, and the field stays null when the key is absent.
     */
    @Expose
    private List<BannerItem> banners;

    public Upgrade getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(Upgrade upgrade) {
        this.upgrade = upgrade;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }


    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public Map<String, String> getReminders() {
        return reminders;
    }

    public void setReminders(Map<String, String> reminders) {
        this.reminders = reminders;
    }

    public String getRequests() {
        return requests;
    }

    public void setRequests(String requests) {
        this.requests = requests;
    }


    public String getMobile1() {
        return mobile1;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }


    public String getMobile1CountryCode() {
        return mobile1CountryCode;
    }

    public void setMobile1CountryCode(String mobile1CountryCode) {
        this.mobile1CountryCode = mobile1CountryCode;
    }




    /**
     * Stored as a raw string with no check against expected values.
     */
    @Expose
    @SerializedName("sendLensRegistrationStatus")
    private String sendLensRegistrationStatus;



    /**
     * Starts true, and Gson builds this top-level class through its no-argument constructor, so a
     * missing key keeps true. An explicit JSON null replaces it with null, so callers should not
     * unbox the getter's result without a check.
     */
    @Expose
    private Boolean showSkipPhoneVerification = true;

    public String getSendLensRegistrationStatus() {
        return sendLensRegistrationStatus;
    }

    public void setSendLensRegistrationStatus(String sendLensRegistrationStatus) {
        this.sendLensRegistrationStatus = sendLensRegistrationStatus;
    }

    public Boolean getShowSkipPhoneVerification() {
        return showSkipPhoneVerification;
    }

    public void setShowSkipPhoneVerification(Boolean showSkipPhoneVerification) {
        this.showSkipPhoneVerification = showSkipPhoneVerification;
    }


    public String getPrimaryMobile() {
        return primaryMobile;
    }

    public void setPrimaryMobile(String primaryMobile) {
        this.primaryMobile = primaryMobile;
    }


    /**
     * Inner class for the "statistics" object. Account carries package data, Contact carries the
     * counters, and the two string fields sit beside them.
     */
    public class Statistics implements Serializable {

        @Expose
        private Account account;
        @Expose
        private Contact contact;
        @Expose
        private String latestPushCount;
        /**
         * Kept as the raw string sent; parse it before doing any arithmetic, and treat null as a
         * missing key.
         */
        @Expose
        private String remainingContactViews;

        public Contact getContact() {
            return contact;
        }

        public void setContact(Contact contact) {
            this.contact = contact;
        }

        public String getRemainingContactViews() {
            return remainingContactViews;
        }

        public void setRemainingContactViews(String remainingContactViews) {
            this.remainingContactViews = remainingContactViews;
        }

        public Account getAccount() {
            return account;
        }

        public void setAccount(Account account) {
            this.account = account;
        }

        public String getLatestPushCount() {
            return latestPushCount;
        }

        public void setLatestPushCount(String latestPushCount) {
            this.latestPushCount = latestPushCount;
        }


    }

    /**
     * Inner class for the "contact" object. It carries message, interest, photo and horoscope
     * request, reminder and SMS counters as strings, its own copies of some profile fields, and
     * nested objects that hold Integer totals.
     */
    public class Contact implements Serializable {

        /**
         * Read through getters that turn null or empty into "0", unlike most other counters here,
         * which return null.
         */
        @Expose
        private String premEmptyRequestReceived;
        @Expose
        private String premEmptyRequestSent;

        /**
         * The horoscopePwd getters below begin with a lowercase h after "get" and must be called
         * by that exact spelling.
         */
        @Expose
        private String horoscopePwdSentRequestsResponded;
        @Expose
        private String horoscopePwdSentRequestsPending;

        @Expose
        private String horoscopePwdReceivedRequestNew;

        @Expose
        private String horoscopePwdReceivedRequestPending;
        @Expose
        private String horoscopePwdReceivedRequestResponded;



        /**
         * Separate from the outer profileStatus; each is read from its own level of the JSON.
         */
        @Expose
        private String profileStatus;

        public String getProfileStatus() {
            return profileStatus;
        }

        public void setProfileStatus(String profileStatus) {
            this.profileStatus = profileStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * The getter comes before the field declaration. There is no setter, so the value comes
         * only from the JSON.
         */
        public String getMatchHistoryCount() {
            return matchHistoryCount;
        }

        @Expose
        private String matchHistoryCount;

        private String smsAllowed;

        public String getProfileImagesThumb() {
            return profileImagesThumb;
        }

        public void setProfileImagesThumb(String profileImagesThumb) {
            this.profileImagesThumb = profileImagesThumb;
        }

        public String getProfileCompleteness() {
            return profileCompleteness;
        }

        public void setProfileCompleteness(String profileCompleteness) {
            this.profileCompleteness = profileCompleteness;
        }

        public String getPhotoProtected() {
            return photoProtected;
        }

        public void setPhotoProtected(String photoProtected) {
            this.photoProtected = photoProtected;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(String accountStatus) {
            this.accountStatus = accountStatus;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * These profile fields repeat names from the outer class but are bound from the contact
         * object, so their values can differ from the top-level ones.
         */
        @Expose
        private String profileImagesThumb;
        @Expose
        private String profileCompleteness;
        @Expose
        private String photoProtected;
        @Expose
        private String name;
        @Expose
        private String gender;
        @Expose
        private String accountStatus;
        @Expose
        private String email;
        @Expose
        private String messageSentAwaiting;
        @Expose
        private String messageSentUnread;
        @Expose
        private String messageSentRepliesReceived;
        @Expose
        private String messageReceivedAwaiting;
        @Expose
        private String messageReceivedResponded;
        @Expose
        private String messageReceivedNew;
        @Expose
        private String photoRequestSent;
        @Expose
        private String horoRequestSent;
        @Expose
        private String photoPwdSentRequestsPending;
        @Expose
        private String photoPwdSentRequestsResponded;
        @Expose
        private String photoRequestReceived;
        @Expose
        private String horoRequestReceived;
        @Expose
        private String photoPwdReceivedRequestNew;
        @Expose
        private String photoPwdReceivedRequestResponded;
        @Expose
        private String photoPwdReceivedRequestPending;
        @Expose
        private String interestSentPendingAction;
        @Expose
        private String interestSentDeclined;
        @Expose
        private String interestSentAccepted;
        @Expose
        private String interestSentNew;
        @Expose
        private String interestReminderReceived;
        @Expose
        private String interestReminderSent;


        /**
         * Each of these three objects wraps a single Integer total. The wrapper is null when its
         * key is missing, and the total is null when the inner "total" is missing.
         */
        @Expose
        @SerializedName("matchingMembers")
        private MatchingMembers matchingMembers;

        @Expose
        @SerializedName("yetToBeViewed")
        private YetToBeViewed yetToBeViewed;
        @Expose
        @SerializedName("yetToBeContacted")
        private YetToBeContacted yetToBeContacted;

        public RoyaleMatchInterests getRoyaleMatchInterests() {
            return royaleMatchInterests;
        }

        public void setRoyaleMatchInterests(RoyaleMatchInterests royaleMatchInterests) {
            this.royaleMatchInterests = royaleMatchInterests;
        }

        /**
         * Bound from the key "mutMatchInterests" even though its type is RightMatchInterests; the
         * key follows the field name, not the class name.
         */
        public RightMatchInterests getMutMatchInterests() {
            return mutMatchInterests;
        }

        public void setMutMatchInterests(RightMatchInterests mutMatchInterests) {
            this.mutMatchInterests = mutMatchInterests;
        }

        /**
         * Holds Integer counts, so the boxed values can be null; unboxing a null count into an int
         * throws NullPointerException.
         */
        @Expose
        private RoyaleMatchInterests royaleMatchInterests;

        @Expose
        private RightMatchInterests mutMatchInterests;



        public MatchingMembers getMatchingMembers() {
            return matchingMembers;
        }

        public void setMatchingMembers(MatchingMembers matchingMembers) {
            this.matchingMembers = matchingMembers;
        }

        public YetToBeViewed getYetToBeViewed() {
            return yetToBeViewed;
        }

        public void setYetToBeViewed(YetToBeViewed yetToBeViewed) {
            this.yetToBeViewed = yetToBeViewed;
        }

        public YetToBeContacted getYetToBeContacted() {
            return yetToBeContacted;
        }

        public void setYetToBeContacted(YetToBeContacted yetToBeContacted) {
            this.yetToBeContacted = yetToBeContacted;
        }

        @Expose
        private String interestReceivedAccepted;
        @Expose
        private String interestReceivedDeclined;

        @Expose
        private String interestReceivedPending;
        @Expose
        private String interestReceivedNew;
        @Expose
        private String messageReminderSent;
        @Expose
        private String messageReminderReceived;
        @Expose
        private String smsSent;
        @Expose
        private String smsReceived;
        /**
         * The total fields are read as sent, and nothing here adds parts such as totalMessagesSend
         * and totalMessagesReceived to produce them.
         */
        @Expose
        private String totalRequests;
        @Expose
        private String totalMessagesSend;
        @Expose
        private String totalMessagesReceived;
        @Expose
        private String totalInterestsSend;
        @Expose
        private String totalInterestsReceived;
        @Expose
        private String totalReminders;
        @Expose
        private String totalRemindersSend;
        @Expose
        private String totalRemindersReceived;
        @Expose
        private String totalSms;
        @Expose
        private String profileId;

        @Expose
        private String totalMessages;
        @Expose
        private String totalInterests;
        @Expose
        private String isApproved;

        @Expose
        private String isCompleted;

        /**
         * Starts as an empty string rather than null when the object is created through its
         * constructor. The JSON key must match the field spelling "pushNotficationCount" exactly.
         */
        @Expose
        private String pushNotficationCount = "";

        public String getSmsAllowed() {
            return smsAllowed;
        }

        public void setSmsAllowed(String smsAllowed) {
            this.smsAllowed = smsAllowed;
        }

        public String getIsCompleted() {
            return isCompleted;
        }

        public void setIsCompleted(String isCompleted) {
            this.isCompleted = isCompleted;
        }

        public String getPushNotficationCount() {
            return pushNotficationCount;
        }

        public void setPushNotficationCount(String pushNotficationCount) {
            this.pushNotficationCount = pushNotficationCount;
        }

        public String getIsApproved() {
            return isApproved;
        }

        public void setIsApproved(String isApproved) {
            this.isApproved = isApproved;
        }

        public String gethoroscopePwdSentRequestsResponded() {
            return horoscopePwdSentRequestsResponded;
        }

        public String gethoroscopePwdSentRequestsPending() {
            return horoscopePwdSentRequestsPending;
        }

        public String gethoroscopePwdReceivedRequestNew() {
            return horoscopePwdReceivedRequestNew;
        }

        public String gethoroscopePwdReceivedRequestPending() {
            return horoscopePwdReceivedRequestPending;
        }

        public String gethoroscopePwdReceivedRequestResponded() {
            return horoscopePwdReceivedRequestResponded;
        }

        /**
         * Null and empty both become "0", so callers always receive a string. For example, a
         * missing key gives "0", an empty string gives "0", and "3" gives "3". A blank value such
         * as " " is not empty and passes through unchanged.
         */
        public String getPremEmptyRequestReceived() {
            return (premEmptyRequestReceived==null||premEmptyRequestReceived.isEmpty())?"0":this.premEmptyRequestReceived;
        }
        /**
         * Same fallback as getPremEmptyRequestReceived, applied to the sent count.
         */
        public String getPremEmptyRequestSent() {
            return (premEmptyRequestSent==null||premEmptyRequestSent.isEmpty())?"0":this.premEmptyRequestSent;
        }

        public String getMessageSentAwaiting() {
            return messageSentAwaiting;
        }

        public String getMessageSentRepliesReceived() {
            return messageSentRepliesReceived;
        }

        public String getMessageSentUnread() {
            return messageSentUnread;
        }

        public void setMessageSentUnread(String messageSentUnread) {
            this.messageSentUnread = messageSentUnread;
        }

        public String getMessageReceivedResponded() {
            return messageReceivedResponded;
        }

        public String getMessageReceivedAwaiting() {
            return messageReceivedAwaiting;
        }

        public void setMessageReceivedAwaiting(String messageReceivedAwaiting) {
            this.messageReceivedAwaiting = messageReceivedAwaiting;
        }

        public String getMessageReceivedNew() {
            return messageReceivedNew;
        }

        public String getInterestSentNew() {
            return interestSentNew;
        }

        public void setInterestSentNew(String interestSentNew) {
            this.interestSentNew = interestSentNew;
        }

        public String getInterestSentAccepted() {
            return interestSentAccepted;
        }

        public String getInterestSentDeclined() {
            return interestSentDeclined;
        }

        public String getInterestSentPendingAction() {
            return interestSentPendingAction;
        }

        public String getInterestReceivedNew() {
            return interestReceivedNew;
        }

        public void setInterestReceivedNew(String interestReceivedNew) {
            this.interestReceivedNew = interestReceivedNew;
        }

        public String getInterestReceivedAccepted() {
            return interestReceivedAccepted;
        }

        public void setInterestReceivedAccepted(String interestReceivedAccepted) {
            this.interestReceivedAccepted = interestReceivedAccepted;
        }

        public String getInterestReceivedDeclined() {
            return interestReceivedDeclined;
        }

        public void setInterestReceivedDeclined(String interestReceivedDeclined) {
            this.interestReceivedDeclined = interestReceivedDeclined;
        }

        public String getInterestReceivedPending() {
            return interestReceivedPending;
        }

        public void setInterestReceivedPending(String interestReceivedPending) {
            this.interestReceivedPending = interestReceivedPending;
        }

        public String getPhotoRequestSent() {
            return photoRequestSent;
        }

        public String getHoroRequestSent() {
            return horoRequestSent;
        }

        public String getPhotoPwdSentRequestsResponded() {
            return photoPwdSentRequestsResponded;
        }

        public String getPhotoPwdSentRequestsPending() {
            return photoPwdSentRequestsPending;
        }


        public void setPhotoPwdSentRequestsPending(String photoPwdSentRequestsPending) {
            this.photoPwdSentRequestsPending = photoPwdSentRequestsPending;
        }

        public String getPhotoRequestReceived() {
            return photoRequestReceived;
        }

        public void setPhotoRequestReceived(String photoRequestReceived) {
            this.photoRequestReceived = photoRequestReceived;
        }

        public String getHoroRequestReceived() {
            return horoRequestReceived;
        }


        public String getPhotoPwdReceivedRequestNew() {
            return photoPwdReceivedRequestNew;
        }

        public String getPhotoPwdReceivedRequestResponded() {
            return photoPwdReceivedRequestResponded;
        }

        public String getPhotoPwdReceivedRequestPending() {
            return photoPwdReceivedRequestPending;
        }

        public String getInterestReminderSent() {
            return interestReminderSent;
        }

        public String getInterestReminderReceived() {
            return interestReminderReceived;
        }

        public void setInterestReminderReceived(String interestReminderReceived) {
            this.interestReminderReceived = interestReminderReceived;
        }

        public String getMessageReminderSent() {
            return messageReminderSent;
        }

        public String getMessageReminderReceived() {
            return messageReminderReceived;
        }


        public String getSmsSent() {
            return smsSent;
        }

        public String getSmsReceived() {
            return smsReceived;
        }

        public void setSmsReceived(String smsReceived) {
            this.smsReceived = smsReceived;
        }

        /**
         * Returns the raw string or null; there is no "0" fallback like the one the premEmpty
         * getters apply.
         */
        public String getTotalRequests() {
            return totalRequests;
        }

        public String getTotalMessagesSend() {
            return totalMessagesSend;
        }

        public String getTotalMessagesReceived() {
            return totalMessagesReceived;
        }

        public String getTotalMessages() {
            return totalMessages;
        }

        public String getTotalInterestsSend() {
            return totalInterestsSend;
        }

        public String getTotalInterestsReceived() {
            return totalInterestsReceived;
        }

        public String getTotalInterests() {
            return totalInterests;
        }

        public void setTotalInterests(String totalInterests) {
            this.totalInterests = totalInterests;
        }

        public String getTotalRemindersSend() {
            return totalRemindersSend;
        }

        public String getTotalRemindersReceived() {
            return totalRemindersReceived;
        }

        public String getTotalReminders() {
            return totalReminders;
        }

        public String getTotalSms() {
            return totalSms;
        }

        /**
         * Contact's own profileId, read from the nested object and separate from the outer id that
         * feeds sUserId.
         */
        public String getProfileId() {
            return profileId;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

    }
    /**
     * Inner class for the "upgrade" object. Its Uri type is the inner class StatisticsGson.Uri
     * declared below, which holds one link string per platform.
     */
    public class Upgrade implements Serializable {
        @Expose
        private String type;
        @Expose
        private String msg;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * A plain string, so compare version parts numerically: as strings, "1.10" sorts before
         * "1.9".
         */
        @Expose
        private String version;

        @Expose
        private Uri uri;


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }


    }

    /**
     * Wraps two strings read from the "ios" and "android" keys; either one is null when the key is
     * absent.
     */
    public class Uri implements Serializable {
        @Expose
        private String ios;

        public String getIos() {
            return ios;
        }

        public void setIos(String ios) {
            this.ios = ios;
        }

        public String getAndroid() {
            return android;
        }

        public void setAndroid(String android) {
            this.android = android;
        }

        @Expose
        private String android;

    }

    /**
     * Inner class for "statistics.account" with the package expiry and description as raw strings.
     * Any date or text format is whatever the response sends.
     */
    public class Account implements Serializable {
        @Expose
        private String packageExpire;
        @Expose
        private String packageDescription;

        public String getPackageExpire() {
            return packageExpire;
        }

        public void setPackageExpire(String packageExpire) {
            this.packageExpire = packageExpire;
        }

        public String getPackageDescription() {
            return packageDescription;
        }

        public void setPackageDescription(String packageDescription) {
            this.packageDescription = packageDescription;
        }


    }

    /**
     * The Integer total is null when "total" is missing, so check it before unboxing to int.
     */
    public class MatchingMembers implements Serializable {


        @Expose
        @SerializedName("total")
        private Integer total;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

    }

    /**
     * Same shape as MatchingMembers but a separate class, bound from the "yetToBeViewed" key.
     */
    public class YetToBeViewed implements Serializable { @Expose
    @SerializedName("total")
    private Integer total;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

    }

    /**
     * Same shape again, bound from the "yetToBeContacted" key.
     */
    public class YetToBeContacted implements Serializable { @Expose
    @SerializedName("total")
    private Integer total;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

    }
    /**
     * All four counts are boxed Integers that start as null, so a missing key reads as null rather
     * than 0.
     */
    public class RoyaleMatchInterests implements Serializable {
        @Expose
        private Integer royalInterestReceivedPending;

        public Integer getRoyalInterestReceivedPending() {
            return royalInterestReceivedPending;
        }

        public void setRoyalInterestReceivedPending(Integer royalInterestReceivedPending) {
            this.royalInterestReceivedPending = royalInterestReceivedPending;
        }

        public Integer getRoyalInterestReceivedAccepted() {
            return royalInterestReceivedAccepted;
        }

        public void setRoyalInterestReceivedAccepted(Integer royalInterestReceivedAccepted) {
            this.royalInterestReceivedAccepted = royalInterestReceivedAccepted;
        }

        public Integer getRoyalInterestReceivedRejected() {
            return royalInterestReceivedRejected;
        }

        public void setRoyalInterestReceivedRejected(Integer royalInterestReceivedRejected) {
            this.royalInterestReceivedRejected = royalInterestReceivedRejected;
        }

        public Integer getTotalRoyalMatchInterestsReceived() {
            return totalRoyalMatchInterestsReceived;
        }

        public void setTotalRoyalMatchInterestsReceived(Integer totalRoyalMatchInterestsReceived) {
            this.totalRoyalMatchInterestsReceived = totalRoyalMatchInterestsReceived;
        }

        @Expose
        private Integer royalInterestReceivedAccepted;
        @Expose
        private Integer royalInterestReceivedRejected;
        @Expose
        private Integer totalRoyalMatchInterestsReceived;

    }
    /**
     * Bound from the "mutMatchInterests" key. Four counts start as null, while the two totals at
     * the end start at 0.
     */
    public class RightMatchInterests implements Serializable {

        @Expose
        private Integer mutMatchInterestSentPending;

        public Integer getMutMatchInterestSentPending() {
            return mutMatchInterestSentPending;
        }

        public void setMutMatchInterestSentPending(Integer mutMatchInterestSentPending) {
            this.mutMatchInterestSentPending = mutMatchInterestSentPending;
        }

        public Integer getMutMatchInterestSentAccepted() {
            return mutMatchInterestSentAccepted;
        }

        public void setMutMatchInterestSentAccepted(Integer mutMatchInterestSentAccepted) {
            this.mutMatchInterestSentAccepted = mutMatchInterestSentAccepted;
        }

        public Integer getMutMatchInterestReceivedPending() {
            return mutMatchInterestReceivedPending;
        }

        public void setMutMatchInterestReceivedPending(Integer mutMatchInterestReceivedPending) {
            this.mutMatchInterestReceivedPending = mutMatchInterestReceivedPending;
        }

        public Integer getMutMatchInterestReceivedAccepted() {
            return mutMatchInterestReceivedAccepted;
        }

        public void setMutMatchInterestReceivedAccepted(Integer mutMatchInterestReceivedAccepted) {
            this.mutMatchInterestReceivedAccepted = mutMatchInterestReceivedAccepted;
        }

        public Integer getTotalMutMatchInterestsSend() {
            return totalMutMatchInterestsSend;
        }

        public void setTotalMutMatchInterestsSend(Integer totalMutMatchInterestsSend) {
            this.totalMutMatchInterestsSend = totalMutMatchInterestsSend;
        }

        public Integer getTotalMutMatchInterestsReceived() {
            return totalMutMatchInterestsReceived;
        }

        public void setTotalMutMatchInterestsReceived(Integer totalMutMatchInterestsReceived) {
            this.totalMutMatchInterestsReceived = totalMutMatchInterestsReceived;
        }

        @Expose
        private Integer mutMatchInterestSentAccepted;
        @Expose
        private Integer mutMatchInterestReceivedPending;
        @Expose
        private Integer mutMatchInterestReceivedAccepted;
        /**
         * These two totals start at 0 when the object is built through its constructor, while the
         * other counts in this class start as null.
         */
        @Expose
        private Integer totalMutMatchInterestsSend=0;
        @Expose
        private Integer totalMutMatchInterestsReceived=0;

    }
}
