/*
 * Maps a profile's contact-information JSON payload onto nested Gson data classes and lets the
 * whole tree be passed between Android components as a Parcelable. Each class writes its fields to
 * a Parcel in a fixed order, and its CREATOR reads them back in exactly that order, so the two
 * sides must always be edited together. Nullable Booleans, Ints and nested objects are written as
 * a presence int (0 for null, 1 for present) followed by the value, while Strings go straight
 * through writeString/readString. The outer class drives the nested writers and readers inline on
 * the same Parcel, and it writes each map as a size followed by key/value pairs. The computed
 * properties references, brothers and sisters reshape the map-backed fields into forms that
 * callers can use directly.
 */
package com.renvofen.m4marry.data.models.profiledetail.contact

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactInfoDto(

    @field:SerializedName("remainingContactViews")
    var remainingContactViews: Int?=null,

    @field:SerializedName("remainingSmsViews")
    var remainingSmsViews:Int?=null,

    @field:SerializedName("contactDetails")
    var contactDetails:ContactDetails?=null,

    @field:SerializedName("familyDetails")
    var familyDetails:FamilyDetails?=null,

    @field:SerializedName("educationDetails")
    var educationDetails:EducationDetails?=null,

    @field:SerializedName("contacts")
    var contacts:Contacts?=null,

    @field:SerializedName("references")
    var refParam:HashMap<String, Reference>?=null,

    @field:SerializedName("siblings")
    var siblings:Siblings?=null,

    @field:SerializedName("showContactStatus")
    var showContactStatus:ShowContactStatus?=null
): Parcelable {

    /**
     * Phone numbers, addresses and social handles of the profile. Every field is a String except
     * showMessage, which is a nullable Boolean and therefore needs the presence-flag encoding in
     * the Parcel.
     */
    data class ContactDetails(

        @field:SerializedName("showMessage")
        var showMessage: Boolean?=null,

        @field:SerializedName("landlineCountryCode")
        var landlineCountryCode: String?=null,

        @field:SerializedName("landlineAreaCode")
        var landlineAreaCode: String?=null,

        @field:SerializedName("landline")
        var landline: String?=null,

        @field:SerializedName("landlineApprovalStatus")
        var landlineApprovalStatus: String?=null,

        @field:SerializedName("landlineOnhold")
        var landlineOnhold: String?=null,

        @field:SerializedName("mobile1CountryCode")
        var mobile1CountryCode: String?=null,

        @field:SerializedName("mobile1")
        var mobile1: String?=null,

        @field:SerializedName("mobile1ApprovalStatus")
        var mobile1ApprovalStatus: String?=null,

        @field:SerializedName("mobile1Onhold")
        var mobile1Onhold: String?=null,

        @field:SerializedName("mobile2CountryCode")
        var mobile2CountryCode: String?=null,

        @field:SerializedName("mobile2")
        var mobile2: String?=null,

        @field:SerializedName("primaryMobile")
        var primaryMobile:String?=null,

        @field:SerializedName("mobile2ApprovalStatus")
        var mobile2ApprovalStatus: String?=null,

        @field:SerializedName("mobile2Onhold")
        var mobile2Onhold: String?=null,

        @field:SerializedName("preferredContactType")
        var preferredContactType: String?=null,

        @field:SerializedName("address1")
        var address1: String?=null,

        @field:SerializedName("address2")
        var address2: String?=null,

        @field:SerializedName("cityState")
        var cityState: String?=null,

        @field:SerializedName("pinCode")
        var pinCode: String?=null,

        @field:SerializedName("country")
        var country: String?=null,

        @field:SerializedName("linkedInUserName")
        var linkedInUserName: String?=null,

        @field:SerializedName("facebookUserName")
        var facebookUserName: String?=null

    ):Parcelable {
        // Companion named CREATOR so the Android Parcelable machinery can find it. The outer
        // CREATOR also calls it directly after reading the presence flag.
        companion object CREATOR : Parcelable.Creator<ContactDetails> {
            override fun createFromParcel(parcel: Parcel): ContactDetails {
                // The first argument decodes showMessage: a 0 means null and consumes one int,
                // while a 1 makes the next int decide true (non-zero) or false. The 22 readString
                // calls that follow fill the constructor positionally and must stay in the same
                // order as writeToParcel, which places primaryMobile between mobile2 and
                // mobile2ApprovalStatus. Kotlin evaluates arguments left to right, which is what
                // makes this positional reading work.
                return ContactDetails(
                    if(parcel.readInt()==0) null else parcel.readInt()!=0,
                    parcel.readString(),parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())
            }

            /**
             * Required by Parcelable.Creator to build typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int): Array<ContactDetails?> {
                return arrayOfNulls(size)
            }
        }

        // Returns 0 because none of these fields is a file descriptor.
        override fun describeContents()=0

        // dest.run makes every writeX call target dest. The sequence here is the exact mirror of
        // createFromParcel, so a field added here must also be read there at the same position.
        override fun writeToParcel(dest: Parcel, flags: Int)=dest.run {
            // Encodes the tri-state Boolean. null writes the single int 0, false writes 1 then 0,
            // and true writes 1 then 1, which is exactly what the reader's two readInt calls
            // expect.
            if(showMessage==null) writeInt(0) else{writeInt(1);writeInt(if(showMessage!!) 1 else 0)}
            writeString(landlineCountryCode)
            writeString(landlineAreaCode)
            writeString(landline)
            writeString(landlineApprovalStatus)
            writeString(landlineOnhold)
            writeString(mobile1CountryCode)
            writeString(mobile1)
            writeString(mobile1ApprovalStatus)
            writeString(mobile1Onhold)
            writeString(mobile2CountryCode)
            writeString(mobile2)
            writeString(primaryMobile)
            writeString(mobile2ApprovalStatus)
            writeString(mobile2Onhold)
            writeString(preferredContactType)
            writeString(address1)
            writeString(address2)
            writeString(cityState)
            writeString(pinCode)
            writeString(country)
            writeString(linkedInUserName)
            writeString(facebookUserName)
        }
    }

    /**
     * Family background of the profile, held entirely as Strings, including the counts of brothers
     * and sisters. It therefore needs no presence flags, and its Parcel form is just 23 strings in
     * declaration order.
     */
    data class FamilyDetails(

        @field:SerializedName("noOfBrothers")
        var noOfBrothers: String?=null,

        @field:SerializedName("brothersMarried")
        var brothersMarried: String?=null,

        @field:SerializedName("noOfSisters")
        var noOfSisters: String?=null,

        @field:SerializedName("sistersMarried")
        var sistersMarried: String?=null,

        @field:SerializedName("ancestralPlace")
        var ancestralPlace: String?=null,

        @field:SerializedName("mothersAncestralPlace")
        var mothersAncestralPlace: String?=null,

        @field:SerializedName("familyType")
        var familyType: String?=null,

        @field:SerializedName("familyStatus")
        var familyStatus: String?=null,

        @field:SerializedName("familyValue")
        var familyValue: String?=null,

        /**
         * Father's details
         */

        @field:SerializedName("fathersFamilyName")
        var fathersFamilyName: String?=null,

        @field:SerializedName("fatherEmployedIn")
        var fatherEmployedIn: String?=null,

        @field:SerializedName("fathersOccupation")
        var fathersOccupation: String?=null,

        @field:SerializedName("familyAnnualIncome")
        var familyAnnualIncome: String?=null,

        @field:SerializedName("fathersName")
        var fathersName: String?=null,

        @field:SerializedName("fathersCompany")
        var fathersCompany: String?=null,

        @field:SerializedName("fathersCompanyLocation")
        var fathersCompanyLocation: String?=null,

        /**
         * Mother's details
         */

        @field:SerializedName("mothersFamilyName")
        var mothersFamilyName: String?=null,

        @field:SerializedName("motherEmployedIn")
        var motherEmployedIn: String?=null,

        @field:SerializedName("mothersOccupation")
        var mothersOccupation: String?=null,

        @field:SerializedName("mothersName")
        var mothersName: String?=null,

        @field:SerializedName("mothersCompany")
        var mothersCompany: String?=null,

        @field:SerializedName("mothersCompanyLocation")
        var mothersCompanyLocation: String?=null,

        @field:SerializedName("parish")
        var parish: String?=null

    ):Parcelable {
        // Reads the 23 strings positionally: one on the first line, then 5, 5, 5, 5 and 2, in the
        // same order writeToParcel writes them.
        companion object CREATOR : Parcelable.Creator<FamilyDetails> {
            override fun createFromParcel(parcel: Parcel): FamilyDetails {
                return FamilyDetails(parcel.readString(),
                    parcel.readString(),parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<FamilyDetails?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents()=0

        // Writes the fields in declaration order. Because the father and mother groups sit in the
        // middle, a new field must be inserted at the same position in both this method and
        // createFromParcel.
        override fun writeToParcel(dest: Parcel, flags: Int)=dest.run {
            writeString(noOfBrothers)
            writeString(brothersMarried)
            writeString(noOfSisters)
            writeString(sistersMarried)
            writeString(ancestralPlace)
            writeString(mothersAncestralPlace)
            writeString(familyType)
            writeString(familyStatus)
            writeString(familyValue)
            writeString(fathersFamilyName)
            writeString(fatherEmployedIn)
            writeString(fathersOccupation)
            writeString(familyAnnualIncome)
            writeString(fathersName)
            writeString(fathersCompany)
            writeString(fathersCompanyLocation)
            writeString(mothersFamilyName)
            writeString(motherEmployedIn)
            writeString(mothersOccupation)
            writeString(mothersName)
            writeString(mothersCompany)
            writeString(mothersCompanyLocation)
            writeString(parish)
        }
    }

    /**
     * Education, occupation and income, plus up to three employers, each held in a numbered
     * name/place/designation triple. All 14 fields are Strings.
     */
    data class EducationDetails(

        @field:SerializedName("education")
        var education: String?=null,

        @field:SerializedName("educationDetail")
        var educationDetail: String?=null,

        @field:SerializedName("occupation")
        var occupation: String?=null,

        @field:SerializedName("employedIn")
        var employedIn: String?=null,

        @field:SerializedName("annualIncome")
        var annualIncome: String?=null,

        @field:SerializedName("companyName1")
        var companyName1: String?=null,

        @field:SerializedName("companyPlace1")
        var companyPlace1: String?=null,

        @field:SerializedName("companyDesignation1")
        var companyDesignation1: String?=null,

        @field:SerializedName("companyName2")
        var companyName2: String?=null,

        @field:SerializedName("companyPlace2")
        var companyPlace2: String?=null,

        @field:SerializedName("companyDesignation2")
        var companyDesignation2: String?=null,

        @field:SerializedName("companyName3")
        var companyName3: String?=null,

        @field:SerializedName("companyPlace3")
        var companyPlace3: String?=null,

        @field:SerializedName("companyDesignation3")
        var companyDesignation3: String?=null

    ):Parcelable {
        companion object CREATOR : Parcelable.Creator<EducationDetails> {
            override fun createFromParcel(parcel: Parcel): EducationDetails {
                // Fourteen readString calls, in the same order as the writes below: the five
                // general fields, then the three company triples.
                return EducationDetails(
                    parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                    parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                    parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
            }

            override fun newArray(size: Int): Array<EducationDetails?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(education)
            writeString(educationDetail)
            writeString(occupation)
            writeString(employedIn)
            writeString(annualIncome)
            writeString(companyName1)
            writeString(companyPlace1)
            writeString(companyDesignation1)
            writeString(companyName2)
            writeString(companyPlace2)
            writeString(companyDesignation2)
            writeString(companyName3)
            writeString(companyPlace3)
            writeString(companyDesignation3)
        }
    }

    /**
     * Contact person and calling preferences, as five Strings. preferredContactType also exists in
     * ContactDetails; the two are separate JSON fields.
     */
    data class Contacts(

        @field:SerializedName("contactPerson")
        var contactPerson: String?=null,

        @field:SerializedName("relationToUser")
        var relationToUser: String?=null,

        @field:SerializedName("preferredTimeToCall")
        var preferredTimeToCall: String?=null,

        @field:SerializedName("profileCreatedBy")
        var profileCreatedBy:String?=null,

        @field:SerializedName("preferredContactType")
        var preferredContactType: String?=null

    ):Parcelable{
        companion object CREATOR : Parcelable.Creator<Contacts> {
            override fun createFromParcel(parcel: Parcel): Contacts {
                return Contacts(
                    parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
                    )
            }

            override fun newArray(size: Int): Array<Contacts?>? {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents()=0

        /**
         * Writes all five strings on one line, in the same order that createFromParcel reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int)=dest.run{
            writeString(contactPerson);writeString(relationToUser);writeString(preferredTimeToCall);writeString(profileCreatedBy);writeString(preferredContactType)}

    }

    /**
     * Two referees held in one object, with slot 1 and slot 2 fields. In the JSON each map entry
     * fills its own slot, and the outer references property combines two entries into one
     * instance.
     */
    data class Reference(
        @field:SerializedName("refName1")
        var refName1: String?=null,

        @field:SerializedName("refAdd1")
        var refAdd1: String?=null,

        @field:SerializedName("refContactNumber1")
        var refContactNumber1: String?=null,

        @field:SerializedName("refName2")
        var refName2: String?=null,

        @field:SerializedName("refAdd2")
        var refAdd2: String?=null,

        @field:SerializedName("refContactNumber2")
        var refContactNumber2: String?=null
    ):Parcelable {
        companion object CREATOR : Parcelable.Creator<Reference> {
            override fun createFromParcel(parcel: Parcel): Reference {
                // Six strings, read in the same order as writeToParcel: name, address and number
                // for slot 1, then the same for slot 2.
                return Reference(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Reference?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run{
                writeString(refName1)
                writeString(refAdd1)
                writeString(refContactNumber1)
                writeString(refName2)
                writeString(refAdd2)
                writeString(refContactNumber2)
            }
        }
    }

    /**
     * Brothers and sisters, each held as a map from a string key to a possibly null Sibling, as
     * Gson produces it from the JSON objects "brothers" and "sisters".
     */
    data class Siblings(
        @field:SerializedName("brothers")
        var broParam:HashMap<String,Sibling?>?=null,

        @field:SerializedName("sisters")
        var sisParam:HashMap<String,Sibling?>?=null
    ):Parcelable {
        companion object CREATOR : Parcelable.Creator<Siblings> {
            /**
             * Decodes each of the two maps the same way: a presence int, the entry count, then for
             * each entry a key string, a presence int and, if that int is 1, a Sibling. For
             * example, the input 1, 2, "a", 1, <sibling>, "b", 0 yields {"a" to sibling, "b" to
             * null}.
             */
            override fun createFromParcel(parcel: Parcel) = Siblings(
                if(parcel.readInt()==0) null else {
                    val mLength=parcel.readInt()
                    // The count read from the Parcel is passed as the initial capacity; the loop
                    // then inserts exactly that many entries.
                    val mData=HashMap<String,Sibling?>(mLength)
                    for(mIndex in 0 until mLength){
                        mData[parcel.readString()]=if(parcel.readInt()==0) null else Sibling.createFromParcel(parcel)
                    }
                    mData
                },
                if(parcel.readInt()==0) null else {
                    val mLength=parcel.readInt()
                    val mData=HashMap<String,Sibling?>(mLength)
                    for(mIndex in 0 until mLength){
                        mData[parcel.readString()]=if(parcel.readInt()==0) null else Sibling.createFromParcel(parcel)
                    }
                    mData
                }
            )

            override fun newArray(size: Int): Array<Siblings?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents()=0

        /**
         * Writes the brother map and then the sister map. Each is written as 0 if null, or as 1,
         * the size and then each key followed by a flagged Sibling. The reader depends on this
         * exact order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            /*
            brother data
             */
            if(broParam==null){dest.writeInt(0)} else{
                dest.run {
                    writeInt(1)
                    writeInt(broParam!!.size)
                    for(mData in broParam!!){
                        writeString(mData.key)
                        val mNext=mData.value
                        // A null Sibling value is written as the flag 0 alone, which lets a map
                        // keep keys whose value is null across the Parcel.
                        if(mNext==null){writeInt(0)} else{
                            writeInt(1)
                            mNext.writeToParcel(this,flags)
                        }
                    }
                }
            }

            /*
            sister data
             */
            if(sisParam==null){dest.writeInt(0)} else{dest.run {
                writeInt(1)
                writeInt(sisParam!!.size)
                for(mData in sisParam!!){
                    writeString(mData.key)
                    val mNext=mData.value
                    if(mNext==null){writeInt(0)} else{
                        writeInt(1)
                        mNext.writeToParcel(this,flags)
                    }
                }
            }}
        }

        /**
         * Builds a new list on each access from the brother map's values, in HashMap iteration
         * order rather than key order. Changing the list does not change broParam. A null map
         * gives an empty list; the !! requires every value to be non-null.
         */
        val brothers:ArrayList<Sibling>
            get() {
                val mData=ArrayList<Sibling>()
                if (broParam != null) {
                    for (mIndex in broParam!!.entries) {
                        mData.add(mIndex.value!!)
                    }
                }
                return mData
            }
        /**
         * Same as brothers, but built from sisParam. Order follows HashMap iteration, and a null
         * map yields an empty list.
         */
        val sisters:ArrayList<Sibling>
            get() {
                val mData=ArrayList<Sibling>()
                if (sisParam != null) {
                    for (mIndex in sisParam!!.entries) {
                        mData.add(mIndex.value!!)
                    }
                }
                return mData
            }
    }

    /**
     * One brother or sister and their spouse. Strings are written plainly, while married (Boolean)
     * and id (Int) use the presence-flag encoding.
     */
    data class Sibling(
        @field:SerializedName("company")
        var company:String?=null,

        @field:SerializedName("name")
        var name:String?=null,

        @field:SerializedName("education")
        var education:String?=null,

        @field:SerializedName("aboutSibling")
        var aboutSibling:String?=null,

        @field:SerializedName("designation")
        var designation:String?=null,

        @field:SerializedName("married")
        var married:Boolean?=null,

        @field:SerializedName("spouseFamilyName")
        var spouseFamilyName:String?=null,

        @field:SerializedName("spouseName")
        var spouseName:String?=null,

        @field:SerializedName("spouseCompany")
        var spouseCompany:String?=null,

        @field:SerializedName("aboutSpouse")
        var aboutSpouse:String?=null,

        @field:SerializedName("spouseEducation")
        var spouseEducation:String?=null,

        @field:SerializedName("spouseDesignation")
        var spouseDesignation:String?=null,

        @field:SerializedName("id")
        var id:Int?=null
    ):Parcelable {
        companion object CREATOR : Parcelable.Creator<Sibling> {
            override fun createFromParcel(parcel: Parcel): Sibling {
                // The arguments must match the order in writeToParcel: five strings, the flagged
                // married value, six spouse strings, then the flagged id. For example, the id int
                // pair 1, 42 becomes id 42, and a single 0 becomes null.
                return Sibling(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else(parcel.readInt()!=0),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else(parcel.readInt())
                )
            }

            override fun newArray(size: Int): Array<Sibling?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(company)
                writeString(name)
                writeString(education)
                writeString(aboutSibling)
                writeString(designation)
                // Same tri-state scheme as showMessage: null writes 0, false writes 1 then 0, and
                // true writes 1 then 1.
                if(married==null){writeInt(0)} else{writeInt(1);writeInt(if(married!!) 1 else 0)}
                writeString(spouseFamilyName)
                writeString(spouseName)
                writeString(spouseCompany)
                writeString(aboutSpouse)
                writeString(spouseEducation)
                writeString(spouseDesignation)
                // The id is written as 1 followed by its value, or as a single 0 when null. It is
                // the last item, so the reader decodes it last.
                if(id==null){writeInt(0)} else{writeInt(1);writeInt(id!!)}
            }
        }
    }

    /**
     * Whether the contact details may be shown, plus an accompanying message string.
     * showContactDetails is tri-state and is flagged in the Parcel.
     */
    data class ShowContactStatus(
        @field:SerializedName("showContactDetails")
        var showContactDetails:Boolean?=null,

        @field:SerializedName("welneZoMessage")
        var welneZoMessage:String?=null
    ):Parcelable {
        companion object CREATOR : Parcelable.Creator<ShowContactStatus> {
            override fun createFromParcel(parcel: Parcel): ShowContactStatus {
                return ShowContactStatus(
                    if(parcel.readInt()==0) null else if(parcel.readInt()!=0) true else false,
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<ShowContactStatus?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                if(showContactDetails==null) writeInt(0) else{
                    writeInt(1);writeInt(if(showContactDetails!!) 1 else 0)
                }
                writeString(welneZoMessage)
            }
        }
    }

    /**
     * Reads the top-level object in writeToParcel order: the two flagged Ints, four flagged nested
     * objects, the reference map, then flagged siblings and status. Each nested CREATOR continues
     * reading from the same Parcel position, so any mismatch in a nested class shifts every later
     * field.
     */
    companion object CREATOR : Parcelable.Creator<ContactInfoDto> {
        override fun createFromParcel(parcel: Parcel) = ContactInfoDto(
            if (parcel.readInt() == 0) null else (parcel.readInt()),
            if (parcel.readInt() == 0) null else (parcel.readInt()),
            if(parcel.readInt()==0) null else ContactDetails.createFromParcel(parcel),
            if(parcel.readInt()==0) null else FamilyDetails.createFromParcel(parcel),
            if(parcel.readInt()==0) null else EducationDetails.createFromParcel(parcel),
            if(parcel.readInt()==0) null else Contacts.createFromParcel(parcel),
            if(parcel.readInt()==0) null else {
                // Reference map body: an entry count, then for each entry a key string and a
                // Reference. The values carry no presence int, unlike the Sibling maps.
                val mLength=parcel.readInt()
                val mData=HashMap<String,Reference>(mLength)
                for(mIndex in 0 until mLength){
                    // Reads a Reference straight after the key, because the writer puts no null
                    // flag before each value.
                    mData[parcel.readString()]=Reference.createFromParcel(parcel)
                }
                mData
            },
            if(parcel.readInt()==0) null else Siblings.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ShowContactStatus.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ContactInfoDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Writes every top-level field as a presence int followed by its content, in the order
     * createFromParcel reads them. The nested objects pass this same Parcel and flags on, so their
     * bytes sit inline between the top-level flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // For example, remainingContactViews = 5 writes 1, 5, while null writes only 0.
        if (remainingContactViews == null) writeInt(0) else {
            writeInt(1);writeInt(remainingContactViews!!)
        }
        if (remainingSmsViews == null) writeInt(0) else {
            writeInt(1);writeInt(remainingSmsViews!!)
        }
        if(contactDetails==null) writeInt(0) else{writeInt(1);contactDetails!!.writeToParcel(this,flags)}
        if(familyDetails==null) writeInt(0) else {writeInt(1);familyDetails!!.writeToParcel(this,flags)}
        if(educationDetails==null) writeInt(0) else{writeInt(1);educationDetails!!.writeToParcel(this,flags)}
        if(contacts==null) writeInt(0) else{writeInt(1);contacts!!.writeToParcel(this,flags)}
        // Writes the reference map as 1, its size and then each key with its Reference.
        // mData.value is written directly, so every value in refParam must be non-null.
        if(refParam==null) writeInt(0) else{
            dest.run {
                writeInt(1)
                writeInt(refParam!!.size)
                for(mData in refParam!!){
                    writeString(mData.key)
                    mData.value.writeToParcel(this,flags)
                }
            }
        }
        if(siblings==null) writeInt(0) else{writeInt(1);siblings!!.writeToParcel(this,flags)}
        if(showContactStatus==null) writeInt(0) else{writeInt(1);showContactStatus!!.writeToParcel(this,flags)}
    }

    // Merges the "reference1" and "reference2" entries into one Reference
    val references: Reference?
        get() {
            // Returns null unless refParam has a "reference1" or a "reference2" entry; any other
            // keys are ignored. Otherwise it builds a new Reference, taking slot 1 from the
            // "reference1" entry and slot 2 from the "reference2" entry. For example, a map with
            // only "reference2" gives an object whose slot 1 fields are null. The result is
            // rebuilt on each access, so editing it does not change refParam.
            return if(refParam!=null && (refParam!!.containsKey("reference1") || refParam!!.containsKey("reference2"))){
                Reference().apply {
                    refParam!!["reference1"]?.let {
                        refName1=it.refName1
                        refAdd1=it.refAdd1
                        refContactNumber1=it.refContactNumber1
                    }
                    refParam!!["reference2"]?.let {
                        refName2=it.refName2
                        refAdd2=it.refAdd2
                        refContactNumber2=it.refContactNumber2
                    }
                }
            } else null
        }

}
