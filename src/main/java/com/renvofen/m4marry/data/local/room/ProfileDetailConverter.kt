/*
 * Room type converters that store profile detail models in single text columns as JSON, one encode
 * and decode pair per model type. Each encoder turns null into an empty string and anything else
 * into Gson JSON. Each decoder reads that text back through a TypeToken so Gson knows the full
 * target type, including generic element and key types. The object keeps no state and builds a new
 * Gson instance on every call, so any function can be called alone and in any order.
 */
package com.renvofen.m4marry.data.local.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvofen.m4marry.data.models.profiledetail.landing.Badges
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.ContactDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.EducationDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.FamilyDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.FestiveImageCampaignData
import com.renvofen.m4marry.data.models.profiledetail.landing.Hobbies
import com.renvofen.m4marry.data.models.profiledetail.landing.LifestyleDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.LocationDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.NameValueMatchModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNor
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.landing.Ratings
import com.renvofen.m4marry.data.models.profiledetail.landing.Reference
import com.renvofen.m4marry.data.models.profiledetail.landing.ReligiousDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.ShowContactStatus
import com.renvofen.m4marry.data.models.profiledetail.landing.Siblings
import com.renvofen.m4marry.data.models.profiledetail.landing.UserField
import com.renvofen.m4marry.data.models.profiledetail.landing.Videos

object ProfileDetailConverter {

    @JvmStatic
    @TypeConverter
    fun profileDetailsToString(details: ProfileDetails?): String {
        // A null model is stored as an empty string rather than SQL NULL, so these columns never
        // receive NULL from this converter. The matching decoder turns that empty string back into
        // null.
        return if (details == null) {
            ""
        } else {
            // Gson serializes the object by reflection over its fields, so every field of
            // ProfileDetails and of any nested object ends up in the stored JSON.
            Gson().toJson(details)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToProfileDetails(string: String?): ProfileDetails? {
        // Gson returns null for null or empty input, so a value saved as "" comes back as null.
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here. The
        // anonymous TypeToken subclass records the target type at runtime despite erasure.
        return Gson().fromJson<ProfileDetails>(string, object : TypeToken<ProfileDetails>() {

        }.type)
    }

    /*Basic Details*/
    @JvmStatic
    @TypeConverter
    fun profileDetailsToString(details: BasicDetails?): String {
        // This overload shares its name with the ProfileDetails encoder. Kotlin resolves it by
        // parameter type and Room matches it on BasicDetails, so renaming either one has no effect
        // on how the converters are matched.
        return if (details == null) {
            ""
        } else {
            Gson().toJson(details)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToBasicDetails(string: String?): BasicDetails? {
        // Pairs with the BasicDetails encoder above. An empty string decodes to null and any other
        // text must be a JSON object matching BasicDetails.
        return Gson().fromJson<BasicDetails>(string, object : TypeToken<BasicDetails>() {

        }.type)
    }
    /*Basic Details end*/

    /*Android Theme*/
    @JvmStatic
    @TypeConverter
    fun androidThemeToString(theme: FestiveImageCampaignData.AndroidTheme?): String {
        // Nested theme classes of FestiveImageCampaignData get their own pairs, so an entity can
        // keep a theme in its own column apart from the whole campaign object.
        return if (theme == null) {
            ""
        } else {
            Gson().toJson(theme)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToAndroidTheme(string: String?): FestiveImageCampaignData.AndroidTheme? {
        // Same null and empty handling as the other object decoders. The nested type is named in
        // full so Gson builds an AndroidTheme and not its outer class.
        return Gson().fromJson<FestiveImageCampaignData.AndroidTheme>(string, object : TypeToken<FestiveImageCampaignData.AndroidTheme>() {

        }.type)
    }
    /*Android Theme end*/

    /*iOS Theme*/
    @JvmStatic
    @TypeConverter
    fun iosThemeToString(theme: FestiveImageCampaignData.IosTheme?): String {
        return if (theme == null) {
            ""
        } else {
            Gson().toJson(theme)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToIosTheme(string: String?): FestiveImageCampaignData.IosTheme? {
        // Decodes iOS theme JSON. Empty or null text yields null.
        return Gson().fromJson<FestiveImageCampaignData.IosTheme>(string, object : TypeToken<FestiveImageCampaignData.IosTheme>() {

        }.type)
    }
    /*iOS Theme end*/

    /*Mobile Theme*/
    @JvmStatic
    @TypeConverter
    fun mobileThemeToString(theme: FestiveImageCampaignData.MobileTheme?): String {
        return if (theme == null) {
            ""
        } else {
            Gson().toJson(theme)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToMobileTheme(string: String?): FestiveImageCampaignData.MobileTheme? {
        // Decodes mobile theme JSON. Empty or null text yields null.
        return Gson().fromJson<FestiveImageCampaignData.MobileTheme>(string, object : TypeToken<FestiveImageCampaignData.MobileTheme>() {

        }.type)
    }
    /*Mobile Theme end*/

    /*Badges*/
    @JvmStatic
    @TypeConverter
    fun badgesToString(badges: Badges?): String {
        return if (badges == null) {
            ""
        } else {
            Gson().toJson(badges)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToBadges(string: String?): Badges? {
        // Reads back what badgesToString wrote. An empty string gives null.
        return Gson().fromJson<Badges>(string, object : TypeToken<Badges>() {

        }.type)
    }
    /*Badges end*/

    /*Contact Details*/
    @JvmStatic
    @TypeConverter
    fun contactDetailsToString(details: ContactDetails?): String {
        return if (details == null) {
            ""
        } else {
            Gson().toJson(details)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToContactDetails(string: String?): ContactDetails? {
        // Decoder for contact details, with the same empty-to-null rule.
        return Gson().fromJson<ContactDetails>(string, object : TypeToken<ContactDetails>() {

        }.type)
    }
    /*Contact Details end*/

    /*Education Details*/
    @JvmStatic
    @TypeConverter
    fun educationDetailsToString(details: EducationDetails?): String {
        return if (details == null) {
            ""
        } else {
            Gson().toJson(details)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToEducationDetails(string: String?): EducationDetails? {
        // Decoder for education details, with the same empty-to-null rule.
        return Gson().fromJson<EducationDetails>(string, object : TypeToken<EducationDetails>() {

        }.type)
    }
    /*Education Details end*/

    /*Family Details*/
    @JvmStatic
    @TypeConverter
    fun familyDetailsToString(details: FamilyDetails?): String {
        return if (details == null) {
            ""
        } else {
            Gson().toJson(details)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToFamilyDetails(string: String?): FamilyDetails? {
        // Decoder for family details, with the same empty-to-null rule.
        return Gson().fromJson<FamilyDetails>(string, object : TypeToken<FamilyDetails>() {

        }.type)
    }
    /*Family Details end*/

    /*Festive image Campaign Data*/
    @JvmStatic
    @TypeConverter
    fun festiveImageCampaignDataToString(data: FestiveImageCampaignData?): String {
        return if (data == null) {
            ""
        } else {
            Gson().toJson(data)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToFestiveImageCampaignData(string: String?): FestiveImageCampaignData? {
        // Restores the whole campaign object, including any nested theme objects held in its
        // fields, from one JSON text.
        return Gson().fromJson<FestiveImageCampaignData>(string, object : TypeToken<FestiveImageCampaignData>() {

        }.type)
    }
    /*Festive Image Campaign Data end*/

    /*Hobbies*/
    @JvmStatic
    @TypeConverter
    fun hobbiesToString(hobbies: Hobbies?): String {
        return if (hobbies == null) {
            ""
        } else {
            Gson().toJson(hobbies)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToHobbies(string: String?): Hobbies? {
        // Decoder for the Hobbies wrapper object. The list converters below handle bare item
        // lists.
        return Gson().fromJson<Hobbies>(string, object : TypeToken<Hobbies>() {

        }.type)
    }
    /*Hobbies end*/

    /*Hobbies Item Array List*/
    @JvmStatic
    @TypeConverter
    fun hobbiesArrayListToString(list: ArrayList<Hobbies.HobbiesItem?>?): String {
        // Null entries inside the list are written as JSON null, while a null list becomes "".
        return if (list == null) {
            ""
        } else {
            Gson().toJson(list)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToHobbiesArrayList(string: String?): ArrayList<Hobbies.HobbiesItem> {
        // Unlike the object decoders, this one falls back to an empty list. A null list is stored
        // as "" and so reads back as an empty ArrayList, not null. The TypeToken keeps the
        // HobbiesItem element type, so entries are built as HobbiesItem objects rather than
        // generic maps.
        return Gson().fromJson<ArrayList<Hobbies.HobbiesItem>>(string, object : TypeToken<ArrayList<Hobbies.HobbiesItem>>() {

        }.type) ?: ArrayList()
    }
    /*Hobbies Item Array List end*/

    /*Interest Status*/
    @JvmStatic
    @TypeConverter
    fun interestStatusToString(status: ProfileDto.InterestStatus?): String {
        return if (status == null) {
            ""
        } else {
            Gson().toJson(status)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToInterestStatus(string: String?): ProfileDto.InterestStatus? {
        // InterestStatus is nested in ProfileDto, so the full nested name is needed for Gson to
        // build the right class. Empty text gives null.
        return Gson().fromJson<ProfileDto.InterestStatus>(string, object : TypeToken<ProfileDto.InterestStatus>() {

        }.type)
    }
    /*Interest Status end*/

    /*Lifestyle Details*/
    @JvmStatic
    @TypeConverter
    fun lifestyleDetailsToString(details: LifestyleDetails?): String {
        return if (details == null) {
            ""
        } else {
            Gson().toJson(details)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToLifestyleDetails(string: String?): LifestyleDetails? {
        // Decoder for lifestyle details. Empty text gives null.
        return Gson().fromJson<LifestyleDetails>(string, object : TypeToken<LifestyleDetails>() {

        }.type)
    }
    /*Lifestyle Details end*/

    /*Location Details*/
    @JvmStatic
    @TypeConverter
    fun locationDetailsToString(details: LocationDetails?): String {
        return if (details == null) {
            ""
        } else {
            Gson().toJson(details)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToLocationDetails(string: String?): LocationDetails? {
        // Decoder for location details. Empty text gives null.
        return Gson().fromJson<LocationDetails>(string, object : TypeToken<LocationDetails>() {

        }.type)
    }
    /*Location Details end*/

    /*Name Value Match Model Array List*/
    @JvmStatic
    @TypeConverter
    fun nameValueModelListToString(list: ArrayList<NameValueMatchModel?>?): String {
        return if (list == null) {
            ""
        } else {
            // Gson writes the list as a JSON array, for example two models become [{...},{...}].
            Gson().toJson(list)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToNameValueModelArrayList(string: String?): ArrayList<NameValueMatchModel> {
        // Falls back to an empty ArrayList for null or empty text, so callers get a list and never
        // null. The TypeToken keeps NameValueMatchModel as the element type.
        return Gson().fromJson<ArrayList<NameValueMatchModel>>(string, object : TypeToken<ArrayList<NameValueMatchModel>>() {

        }.type) ?: ArrayList()
    }
    /*Name Value Match Model Array List end*/

    /*Partner Preference*/
    @JvmStatic
    @TypeConverter
    fun ixbeNorToString(preference: IxbeNor?): String {
        return if (preference == null) {
            ""
        } else {
            Gson().toJson(preference)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToIxbeNor(string: String?): IxbeNor? {
        // Decoder for IxbeNor. Null or empty text gives null, like the other single-object
        // decoders.
        return Gson().fromJson<IxbeNor>(string, object : TypeToken<IxbeNor>() {

        }.type)
    }
    /*Partner Preference end*/

    /*Personal Details*/
    @JvmStatic
    @TypeConverter
    fun personalDetailsToString(details: PersonalDetails?): String {
        return if (details == null) {
            ""
        } else {
            Gson().toJson(details)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToPersonalDetails(string: String?): PersonalDetails? {
        // Decoder for personal details. Empty text gives null.
        return Gson().fromJson<PersonalDetails>(string, object : TypeToken<PersonalDetails>() {

        }.type)
    }
    /*Personal Details end*/

    /*Premium Field Data*/
    @JvmStatic
    @TypeConverter
    fun premiumFieldToString(data: PremiumEmptyFieldsData?): String {
        return if (data == null) {
            ""
        } else {
            Gson().toJson(data)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToPremiumField(string: String?): PremiumEmptyFieldsData? {
        // Decoder for PremiumEmptyFieldsData. Empty text gives null.
        return Gson().fromJson<PremiumEmptyFieldsData>(string, object : TypeToken<PremiumEmptyFieldsData>() {

        }.type)
    }
    /*Premium Field Data end*/

    /*Ratings*/
    @JvmStatic
    @TypeConverter
    fun ratingsToString(ratings: Ratings?): String {
        return if (ratings == null) {
            ""
        } else {
            Gson().toJson(ratings)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToRatings(string: String?): Ratings? {
        // Decoder for ratings. Empty text gives null.
        return Gson().fromJson<Ratings>(string, object : TypeToken<Ratings>() {

        }.type)
    }
    /*Ratings end*/

    /*Reference*/
    @JvmStatic
    @TypeConverter
    fun referenceToString(reference: Reference?): String {
        return if (reference == null) {
            ""
        } else {
            Gson().toJson(reference)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToReference(string: String?): Reference? {
        // Decoder for reference. Empty text gives null.
        return Gson().fromJson<Reference>(string, object : TypeToken<Reference>() {

        }.type)
    }
    /*Reference end*/

    /*Religious Details*/
    @JvmStatic
    @TypeConverter
    fun religiousDetailsToString(details: ReligiousDetails?): String {
        return if (details == null) {
            ""
        } else {
            Gson().toJson(details)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToReligiousDetails(string: String?): ReligiousDetails? {
        // Decoder for religious details. Empty text gives null.
        return Gson().fromJson<ReligiousDetails>(string, object : TypeToken<ReligiousDetails>() {

        }.type)
    }
    /*Religious Details end*/

    /*Show Contact Status*/
    @JvmStatic
    @TypeConverter
    fun showContactStatusToString(status: ShowContactStatus?): String {
        return if (status == null) {
            ""
        } else {
            Gson().toJson(status)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToShowContactStatus(string: String?): ShowContactStatus? {
        // Decoder for ShowContactStatus. Empty text gives null.
        return Gson().fromJson<ShowContactStatus>(string, object : TypeToken<ShowContactStatus>() {

        }.type)
    }
    /*Show Contact Status end*/

    /*Sibling Item HashMap*/
    @JvmStatic
    @TypeConverter
    fun siblingMapToString(map: HashMap<Int, Siblings.SiblingItem?>?): String {
        return if (map == null) {
            ""
        } else {
            // JSON object keys are always strings, so Gson writes the Int keys as text. For
            // example, a map {2 to item} is stored as {"2":{...}}.
            Gson().toJson(map)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToSiblingMap(string: String?): HashMap<Int, Siblings.SiblingItem> {
        // The TypeToken tells Gson to parse each key back into an Int, so {"2":{...}} becomes key
        // 2. A key that is not numeric makes the parse throw. Null or empty text yields an empty
        // HashMap instead of null.
        return Gson().fromJson<HashMap<Int, Siblings.SiblingItem>>(string, object : TypeToken<HashMap<Int, Siblings.SiblingItem>>() {

        }.type) ?: HashMap()
    }
    /*Sibling Item HashMap end*/

    /*Siblings*/
    @JvmStatic
    @TypeConverter
    fun siblingsToString(siblings: Siblings?): String {
        return if (siblings == null) {
            ""
        } else {
            Gson().toJson(siblings)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToSiblings(string: String?): Siblings? {
        // Decoder for the Siblings object, kept separate from the raw SiblingItem map pair above.
        // Empty text gives null.
        return Gson().fromJson<Siblings>(string, object : TypeToken<Siblings>() {

        }.type)
    }
    /*Siblings end*/

    /*User Field HashMap*/
    @JvmStatic
    @TypeConverter
    fun userFieldMapToString(map: HashMap<String?, UserField?>?): String {
        return if (map == null) {
            ""
        } else {
            Gson().toJson(map)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToUserFieldMap(string: String?): HashMap<String, UserField> {
        // Rebuilds String-keyed UserField entries through the TypeToken. Null or empty text falls
        // back to an empty HashMap, matching the other collection decoders.
        return Gson().fromJson<HashMap<String, UserField>>(string, object : TypeToken<HashMap<String, UserField>>() {

        }.type) ?: HashMap()
    }
    /*User Field HashMap end*/

    /*Videos*/
    @JvmStatic
    @TypeConverter
    fun videosToString(videos: Videos?): String {
        return if (videos == null) {
            ""
        } else {
            Gson().toJson(videos)
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToVideos(string: String?): Videos? {
        // Decoder for videos and the last pair in the object. Null or empty text gives null.
        return Gson().fromJson<Videos>(string, object : TypeToken<Videos>() {

        }.type)
    }
    /*Videos end*/
}
