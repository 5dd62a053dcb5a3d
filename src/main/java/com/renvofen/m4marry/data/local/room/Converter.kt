/*
 * Converts the complex fields of Room entities to JSON text columns and back with Gson, using one
 * reader and one writer per type. Room finds these functions through the TypeConverters annotation
 * on the database and chooses one by its parameter and return types. Writers turn a null value
 * into an empty string and otherwise call Gson.toJson. Readers pass the column text to
 * Gson.fromJson with a TypeToken that describes the full generic type. A value has to round-trip:
 * what a writer stores must parse back into the same type through its reader.
 */
package com.renvofen.m4marry.data.local.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvofen.m4marry.data.models.masters.EducationalGroup
import com.renvofen.m4marry.data.models.masters.OccupationGroup
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.Account
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.Astro
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.DoYouKnow
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MutualMatchInterests
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.ProfileInfo
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.RoyaleMatchInterests
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.StatusMessage
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.TotalCountModel
import com.renvofen.m4marry.data.models.myaccount.myprofile.AboutMyFamily
import com.renvofen.m4marry.data.models.myaccount.myprofile.HoroscopeDetails
import com.renvofen.m4marry.data.models.myaccount.myprofile.ProfileDetails
import com.renvofen.m4marry.data.models.myaccount.myprofile.UserProfileInfo

/**
 * The functions are JvmStatic so Room's generated code can call them on the object without an
 * instance.
 */
object Converter {

    /**
     * The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson builds a
     * LinkedHashMap of strings in document order. For example, {"a":"1","b":"2"} yields a, then b.
     */
    @JvmStatic
    @TypeConverter
    fun stringToMap(value: String): LinkedHashMap<String, String> {
        return Gson().fromJson(value, object : TypeToken<LinkedHashMap<String, String>>(){}.type)
    }

    /**
     * A null map is stored as an empty string rather than as JSON null.
     */
    @JvmStatic
    @TypeConverter
    fun mapToString(p: LinkedHashMap<String, String>?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * With the Int element type known, "[1,2]" parses to the Ints 1 and 2 rather than to doubles.
     */
    @JvmStatic
    @TypeConverter
    fun stringToIntegerList(s: String?): List<Int> {
        return Gson().fromJson(s, object : TypeToken<List<Int>?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun integerListToString(p: List<Int>?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * Gson fills the fields of Astro by reflection from the matching JSON member names.
     */
    @JvmStatic
    @TypeConverter
    fun stringToAstro(s: String?): Astro {
        return Gson().fromJson(s, object : TypeToken<Astro?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun astroToString(p: Astro?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * Same pattern as the Astro pair, applied to MutualMatchInterests.
     */
    @JvmStatic
    @TypeConverter
    fun stringToMutualMatchInterests(s: String?): MutualMatchInterests {
        return Gson().fromJson(s, object : TypeToken<MutualMatchInterests?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun mutualMatchInterestsToString(p: MutualMatchInterests?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    @JvmStatic
    @TypeConverter
    fun stringToRoyaleMatchInterests(s: String?): RoyaleMatchInterests {
        return Gson().fromJson(s, object : TypeToken<RoyaleMatchInterests?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun royaleMatchInterestsToString(p: RoyaleMatchInterests?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * Same pattern as the Astro pair, applied to DoYouKnow.
     */
    @JvmStatic
    @TypeConverter
    fun stringToDoYouKnow(s: String?): DoYouKnow {
        return Gson().fromJson(s, object : TypeToken<DoYouKnow?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun doYouKnowToString(p: DoYouKnow?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    @JvmStatic
    @TypeConverter
    fun stringToProfileInfo(s: String?): ProfileInfo {
        return Gson().fromJson(s, object : TypeToken<ProfileInfo?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun profileInfoToString(p: ProfileInfo?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    @JvmStatic
    @TypeConverter
    fun stringToStatusMessage(s: String?): StatusMessage {
        return Gson().fromJson(s, object : TypeToken<StatusMessage?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun statusMessageToString(p: StatusMessage?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * Same pattern as the Astro pair, applied to Account.
     */
    @JvmStatic
    @TypeConverter
    fun stringToAccount(s: String?): Account {
        return Gson().fromJson(s, object : TypeToken<Account?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun accountToString(p: Account?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    @JvmStatic
    @TypeConverter
    fun stringToTotalCountModel(s: String?): TotalCountModel {
        return Gson().fromJson(s, object : TypeToken<TotalCountModel?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun totalCountModelToString(p: TotalCountModel?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    @JvmStatic
    @TypeConverter
    fun stringToHoroscopeDetails(s: String?): HoroscopeDetails {
        return Gson().fromJson(s, object : TypeToken<HoroscopeDetails?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun horoscopeDetailsToString(p: HoroscopeDetails?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    @JvmStatic
    @TypeConverter
    fun stringToAboutMyFamily(s: String?): AboutMyFamily {
        return Gson().fromJson(s, object : TypeToken<AboutMyFamily?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun aboutMyFamilyToString(p: AboutMyFamily?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * Writer for List<String>. Its reader is stringToStringList below, which takes a non-null
     * column value.
     */
    @JvmStatic
    @TypeConverter
    fun stringListToString(person: List<String>?): String {
        person?.let {
            return Gson().toJson(person)
        } ?: return ""
    }

    @JvmStatic
    @TypeConverter
    fun stringToStringList(value: String): List<String> {
        return Gson().fromJson(value, object : TypeToken<List<String>?>() {}.type)
    }


    /**
     * Two levels of string maps. For example, {"x":{"k":"v"}} yields outer key x holding an inner
     * map from k to v, both kept in document order.
     */
    @JvmStatic
    @TypeConverter
    fun stringToNestedMap(value: String?): LinkedHashMap<String, LinkedHashMap<String, String>> {
        return Gson().fromJson(value, object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun nestedMapToString(p: LinkedHashMap<String, LinkedHashMap<String, String>>?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * The inner values are string lists, as in {"x":{"k":["a","b"]}}.
     */
    @JvmStatic
    @TypeConverter
    fun stringToNestedMapList(s: String?): LinkedHashMap<String, LinkedHashMap<String, List<String>>> {
        return Gson().fromJson(s, object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>(){}.type)
    }

    @JvmStatic
    @TypeConverter
    fun nestedMapListToString(p: LinkedHashMap<String, LinkedHashMap<String, List<String>>>?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * The return type is nullable because Gson gives null for null or empty input. A column
     * written as an empty string for a null UserProfileInfo therefore comes back as null.
     */
    @JvmStatic
    @TypeConverter
    fun stringToUserProfileInfo(s: String?): UserProfileInfo? {
        return Gson().fromJson(s, object : TypeToken<UserProfileInfo?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun userProfileInfoToString(p: UserProfileInfo?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * Writer for ArrayList<String>; a null list is stored as an empty string.
     */
    @JvmStatic
    @TypeConverter
    fun stringArrayListToString(userInterestedIds: ArrayList<String>?): String {
        userInterestedIds?.let {
            return Gson().toJson(userInterestedIds)
        } ?: return ""
    }

    /**
     * The TypeToken allows null elements, so a JSON null inside the array becomes a null entry in
     * the list.
     */
    @JvmStatic
    @TypeConverter
    fun stringToStringArrayList(value: String): ArrayList<String> {
        return Gson().fromJson(value, object : TypeToken<ArrayList<String?>?>() {}.type)
    }

    /**
     * Keys stay strings and values are parsed into EducationalGroup objects. The occupational pair
     * below does the same for OccupationGroup.
     */
    @JvmStatic
    @TypeConverter
    fun stringToEducationalMap(s: String?): LinkedHashMap<String, EducationalGroup> {
        return Gson().fromJson(s, object : TypeToken<LinkedHashMap<String, EducationalGroup>?>(){}.type)
    }

    @JvmStatic
    @TypeConverter
    fun educationalMapToString(p: LinkedHashMap<String, EducationalGroup>?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    @JvmStatic
    @TypeConverter
    fun stringToOccupationalMap(s: String?): LinkedHashMap<String, OccupationGroup> {
        return Gson().fromJson(s, object : TypeToken<LinkedHashMap<String, OccupationGroup>?>(){}.type)
    }

    @JvmStatic
    @TypeConverter
    fun occupationalMapToString(p: LinkedHashMap<String, OccupationGroup>?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

    /**
     * Gson builds a LinkedHashMap, which is a HashMap subclass, so the declared return type holds
     * and entry order follows the JSON.
     */
    @JvmStatic
    @TypeConverter
    fun stringToRejectedFieldsMap(s: String?): HashMap<String, ProfileDetails.RejectedFieldItem> {
        return Gson().fromJson(s, object : TypeToken<LinkedHashMap<String, ProfileDetails.RejectedFieldItem>>(){}.type)
    }

    /**
     * A null map is stored as an empty string.
     */
    @JvmStatic
    @TypeConverter
    fun rejectedFieldsMapToString(p: HashMap<String, ProfileDetails.RejectedFieldItem>?): String {
        p?.let {
            return Gson().toJson(p)
        } ?: return ""
    }

}
