/*
 * Turns the cached master lookup data held in a MasterEntity into list models for pickers and
 * lookups, and builds that entity from a MastersResponse. responseToEntity copies every response
 * field into one entity with the fixed id 1. The other functions read that entity back, each
 * reading one field, or two for a few joins. Most readers copy a map's entries, in the map's
 * iteration order, into CommonKeyValueModel pairs; a few flatten nested maps, insert group header
 * rows, attach sub-lists or do reverse lookups. The readers share no state, so they can be called
 * in any order, and a null entity or null field generally gives an empty list or an empty string.
 */
package com.renvofen.m4marry.data.models.masters

import com.renvofen.m4marry.data.local.room.entity.MasterEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import java.util.LinkedList

/**
 * Every reader builds a new list on each call, so a caller may change the result without touching
 * the entity or later results. Most readers are marked suspend but make no suspending call
 * themselves. They can still only be called from a coroutine or another suspend function.
 */
object MastersDataMapper {
    //*******Country & Location********
    suspend fun locations(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // Pattern shared by most readers below: a null entity or a null field skips the let block
        // and the empty list is returned. Otherwise there is one pair per map entry, with the
        // entry key as the id and the entry value as the label.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.locations?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun currentLocation(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // Prints the entity's string form to standard output on every call. Apart from that, it
        // reads the same locations map as locations and returns an equal list.
        println("MASTER ENTITY - $masterEntity")
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.locations?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun countries(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // Prints the entity, then copies the countries map with the usual null-to-empty rule.
        println("MASTER ENTITY - $masterEntity")
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.countries?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    /**
     * Joins two maps on their keys. For each country entry it scans every isdCodes entry and keeps
     * each one whose key equals the country key, emitting the ISD value as the id and the country
     * value as the label. For example, country ("7","A") with ISD entry ("7","+1") gives
     * ("+1","A"). A country with no matching ISD key is dropped, and an ISD entry with no country
     * is never emitted. The work grows with the number of countries times the number of ISD
     * entries.
     */
    suspend fun countryCode(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        println("MASTER ENTITY - $masterEntity")
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.countries?.let {
            for ((key, value) in it) {
                // The lambda parameter named it shadows the outer it, so inside this block it is
                // the isdCodes collection. key and value still come from the countries loop.
                // masterEntity needs no ?. here because the enclosing safe call has already proved
                // it non-null.
                masterEntity.isdCodes?.let { it ->
                    for ((key1, value1) in it) {
                        if (key == key1)
                            list.add(CommonKeyValueModel(value1, value))
                    }
                }
            }
        }
        return list
    }


    //**********Residential Status********
    suspend fun residentialStatus(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.residentialStatus?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Residential Status********
    suspend fun addNotProvidedForResidentialStatus(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        // This row is added before the null checks, so the result always has at least this one
        // entry, even for a null entity. A residentialStatus entry that also uses key "0" is not
        // filtered out and would appear as a second row.
        list.add(CommonKeyValueModel("0", "Not Provided"))
        masterEntity?.residentialStatus?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Marital Status********
    suspend fun maritalStatus(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.maritalStatus?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Blood Group********
    suspend fun bloodGroup(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.bloodGroup?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    /**
     * Reads the same bloodGroup field as bloodGroup above, so both functions return equal lists.
     */
    suspend fun bloodGroups(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.bloodGroup?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Body Type********
    suspend fun bodyType(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.bodyType?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Complexion********
    suspend fun complexion(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.complexion?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Physical Status********
    suspend fun physicalStatus(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.physicalStatus?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    /**
     * A flat list of disability types. disabilityValue below reads a separate, nested field keyed
     * by a string.
     */
    suspend fun disabilityType(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.disabilityType?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    /**
     * disabilityValue is a map of maps, and key selects one inner map whose entries are returned.
     * An unknown key, a null entity or a null field gives an empty list.
     */
    suspend fun disabilityValue(masterEntity: MasterEntity?, key: String): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.disabilityValue?.let {
            // The inner let rebinds it to the selected inner map, so key1 and value1 come from
            // that group rather than the outer map.
            it[key]?.let {
                for ((key1, value1) in it) {
                    list.add(CommonKeyValueModel(key1, value1))
                }
            }
        }
        return list
    }

    suspend fun disabilityStatus(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.disabilityStatus?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Diet********
    suspend fun diet(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.diet?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //********Districts*******
    suspend fun districtAll(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // Flattens every inner map of districtsAll into one list. The outer key is dropped, and
        // the groups are appended one after another. An inner key that appears under two groups is
        // emitted twice, so the result is not key-unique. For example,
        // {"a":{"1":"X"},"b":{"1":"Y"}} gives ("1","X") and ("1","Y").
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.districtsAll?.let {
            for ((key, value) in it) {
                for ((key1, value1) in value) {
                    list.add(CommonKeyValueModel(key1, value1))
                }
            }
        }
        return list
    }

    /**
     * Reads the same districtsAll field as districtAll, but returns only the inner map stored
     * under key. An unknown key gives an empty list. It also prints the entity on each call.
     */
    suspend fun nativePlace(masterEntity: MasterEntity?, key: String): ArrayList<CommonKeyValueModel> {
        println("MASTER ENTITY - $masterEntity")
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.districtsAll?.let {
            it[key]?.let {
                for ((key1, value1) in it) {
                    list.add(CommonKeyValueModel(key1, value1))
                }
            }
        }
        return list
    }

    //**********Smoking Habit********
    suspend fun smokingHabit(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.smokingHabit?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Drinking Habit********
    suspend fun drinkingHabit(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.drinkingHabit?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Family Type********
    suspend fun familyType(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.familyType?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Family Status********
    suspend fun familyStatus(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.familyStatus?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Family Value********
    suspend fun familyValue(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.familyValue?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Hobbies********
    suspend fun hobbies(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.hobbies?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Reading********
    suspend fun reading(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.reading?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Music********
    suspend fun music(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.music?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Movies********
    suspend fun movies(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.movies?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Sports********
    suspend fun sports(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.sports?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Food********
    suspend fun foods(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.food?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Dress********
    suspend fun dress(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.dress?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Income********
    suspend fun income(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.income?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Height********
    suspend fun heightList(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.height?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Weight********
    suspend fun weightList(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.weight?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    /**
     * Returns the inner map of starsAll stored under key. An absent key, a null entity or a null
     * field gives an empty list.
     */
    suspend fun starsAccordingToMt(masterEntity: MasterEntity?, key: String): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.starsAll?.let {
            it[key]?.let {
                for ((key1, value1) in it) {
                    list.add(CommonKeyValueModel(key1, value1))
                }
            }
        }
        return list
    }

    //**********Education********
    suspend fun education(masterEntity: MasterEntity?): ArrayList<CommonKeyValueEducationModel> {
        // Builds one flat list that mixes header rows and item rows. Each group first adds a
        // header that carries only the group name, with id and value left null. It then adds one
        // row per id in that group. For example, a group "G" with ids 4 and 9 and education
        // {"4":"P","9":"Q"} gives (null,null,"G"), ("4","P",null) and ("9","Q",null). Both
        // educationGroups and education must be non-null, otherwise the list is empty.
        val list = ArrayList<CommonKeyValueEducationModel>()
        val educationGroup = masterEntity?.educationGroups
        val education = masterEntity?.education
        if (educationGroup != null && education != null) {
            for (group in educationGroup.values) {
                list.add(CommonKeyValueEducationModel(null, null, group?.name))
                // group?.ids!! throws a NullPointerException when a group value or its ids is
                // null; it does not skip that group.
                for (id in group?.ids!!) {
                    // The id goes through toInt() and back to a string, both for the row key and
                    // for the education lookup, so the key is the plain integer form. An id with
                    // no matching education key still adds a row, and that row's value is null.
                    list.add(CommonKeyValueEducationModel(id.toInt().toString(), education[id.toInt().toString()], null))
                }
            }
        }
        return list
    }

    //**********Occupation********
    suspend fun occupation(masterEntity: MasterEntity?): ArrayList<CommonKeyValueEducationModel> {
        // Same layout and null rules as education, built from occupationGroups and the occupation
        // map.
        val list = ArrayList<CommonKeyValueEducationModel>()
        val occupationGroup = masterEntity?.occupationGroups
        val occupation = masterEntity?.occupation
        if (occupationGroup != null && occupation != null) {
            for (group in occupationGroup.values) {
                list.add(CommonKeyValueEducationModel(null, null, group?.name))
                for (id in group?.ids!!) {
                    list.add(CommonKeyValueEducationModel(id.toInt().toString(), occupation[id.toInt().toString()], null))
                }
            }
        }
        return list
    }

    /**
     * Returns the same occupation map flat, with no header rows. Its keys are taken exactly as
     * stored, without the toInt round trip used in occupation.
     */
    suspend fun occupationWithoutGroup(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.occupation?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Employed In********
    suspend fun employedIn(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.employedIn?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Gender********
    suspend fun gender(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.gender?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Mother Tounge Languages********
    suspend fun motherToungeLanguages(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.languages?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    /**
     * Reads the same languages map as motherToungeLanguages. The check below compares the string
     * keys exactly.
     */
    suspend fun partnerMotherToungeLanguages(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.languages?.let {
            for ((key, value) in it) {
                if (key != "2" && key != "10") {
                    // Language ids 2 and 10 are left out of the partner list
                    list.add(CommonKeyValueModel(key, value))
                }
            }
        }
        return list
    }


    //**********Live With********
    suspend fun childLivingWith(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // Reads the childrenLivingWith field, as childrenLivingWith below also does, so the two
        // return equal lists.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.childrenLivingWith?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Religion********
    suspend fun religions(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.religions?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********All Languages********
    suspend fun allLanguages(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.allLanguages?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Profile Created By********
    suspend fun createdBy(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // Reads the same profileCreatedBy field as profileCreatedBy near the end of this object.
        // This version accepts a null entity.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.profileCreatedBy?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    //**********Profile Hide Durations********
    suspend fun profileHideDurations(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.profileHideDurations?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun relationToUser(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // A plain copy of relationToUser under the usual null-to-empty rule.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.relationToUser?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun childrenLivingWith(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.childrenLivingWith?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun birthTimeCorrection(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // A plain copy of birthTimeCorrection under the usual null-to-empty rule.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.birthTimeCorrection?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    /**
     * This function is not suspend, so it can be called from ordinary code. Each reason becomes a
     * DeleteProfileReasonModel. The reasons keyed "3" and "5" also get a sub-list, built from
     * deleteProfileOtherChannels and deleteProfileNotSatisfiedReasons respectively.
     */
    fun deleteProfileReasons(masterEntity: MasterEntity?): ArrayList<DeleteProfileReasonModel> {
        val list = ArrayList<DeleteProfileReasonModel>()
        masterEntity?.deleteProfileReasons?.let {
            for ((key, value) in it) {
                val item = DeleteProfileReasonModel(key, value)
                // Matching is exact string equality on the fixed ids "3" and "5". A reason stored
                // under any other key is added with no sub-list assigned here.
                if (key == "3") {
                    val subItemList = ArrayList<CommonKeyValueModel>()
                    masterEntity.deleteProfileOtherChannels?.let { subItem ->
                        for ((keySub, valueSub) in subItem) {
                            subItemList.add(CommonKeyValueModel(keySub, valueSub))
                        }
                    }
                    // This assignment runs even when deleteProfileOtherChannels is null, so reason
                    // "3" then carries an empty list.
                    item.subItem = subItemList
                } else if (key == "5") {
                    val subItemList = ArrayList<CommonKeyValueModel>()
                    masterEntity.deleteProfileNotSatisfiedReasons?.let { subItem ->
                        for ((keySub, valueSub) in subItem) {
                            subItemList.add(CommonKeyValueModel(keySub, valueSub))
                        }
                    }
                    // Likewise, reason "5" gets an empty list when
                    // deleteProfileNotSatisfiedReasons is null.
                    item.subItem = subItemList
                }
                list.add(item)
            }
        }
        return list
    }

    suspend fun expressInterestMessages(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // Prints the entity, then copies expressInterestMessage under the usual null-to-empty
        // rule.
        println("MASTER ENTITY - $masterEntity")
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.expressInterestMessage?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    fun interestMessage(masterEntity: MasterEntity?, id: String): String {
        // A direct lookup of one message by id. It returns an empty string when the entity, the
        // map or the id is missing, or when the stored value is null.
        val interestMessages = masterEntity?.expressInterestMessage
        if (interestMessages != null && interestMessages.containsKey(id)) {
            return interestMessages[id] ?: ""
        }
        return ""
    }

    suspend fun rejectInterestMessages(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // Prints the entity, then copies declineInterestMessage under the usual null-to-empty
        // rule.
        println("MASTER ENTITY - $masterEntity")
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.declineInterestMessage?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    fun declineMessage(masterEntity: MasterEntity?, id: String): String {
        // Same lookup rules as interestMessage, applied to declineInterestMessage.
        val declineMessages = masterEntity?.declineInterestMessage
        if (declineMessages != null && declineMessages.containsKey(id)) {
            return declineMessages[id] ?: ""
        }
        return ""
    }

    suspend fun noOfChildren(masterEntity: MasterEntity?): ArrayList<String> {
        // noOfChildren is a plain sequence of strings, copied element by element in its own order.
        val list = ArrayList<String>()
        masterEntity?.noOfChildren?.let {
            for (value in it) {
                list.add(value)
            }
        }
        return list
    }

    suspend fun spokenLanguages(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // A plain copy of spokenLanguages, which is a separate field from languages and
        // allLanguages.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.spokenLanguages?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }


    //**********Chart Format ********
    suspend fun chartFormat(masterEntity: MasterEntity?): ArrayList<String> {
        // chartFormat is a plain sequence of strings, copied in its own order.
        val list = ArrayList<String>()
        masterEntity?.chartFormat?.let {
            for (value in it) {
                list.add(value)
            }
        }
        return list
    }

    //**********Lorbeno Method ********
    suspend fun lorbeNoMethod(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // This reader and the next four each copy their own field with the same null-to-empty rule
        // and no filtering.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.lorbeNoMethod?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun kujaDoshaCheck(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.kujadoshaCheck?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun dasaSandhiCheck(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.dasaSandiCheck?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun papaSamayaCheck(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.papasamyaCheck?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun lorbeNoLanguages(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.lorbeNoLanguages?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun lorbeNoReportType(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.lorbeNoReportType?.let {
            // lorbeNoReportType is a plain sequence, so each value serves as both the id and the
            // label. The selected id is therefore the displayed text itself.
            for (value in it) {
                list.add(CommonKeyValueModel(value, value))
            }
        }
        return list
    }

    suspend fun getCurrencies(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // A plain copy of the currency map.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.currency?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun getGdprCountries(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // A plain copy of the gdprCountries map.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.gdprCountries?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun getSupportHelpDeskNumber(masterEntity: MasterEntity?): LinkedList<CommonKeyValueModel> {
        // Pairs each regionalHelp key with one help-desk number. Unlike most readers it returns a
        // LinkedList, and it prints the entity on each call.
        println("MASTER ENTITY - $masterEntity")
        val list = LinkedList<CommonKeyValueModel>()
        masterEntity?.regionalHelp?.let {
            for ((key, value) in it) {
                // Only the first number of each region is used. A region with no "number" entry is
                // skipped. A region with a present but empty list is skipped as well.
                val number = value["number"]?.firstOrNull()
                number?.let {
                    list.add(CommonKeyValueModel(key, it))
                }
            }
        }
        return list
    }

    suspend fun getSupportWhatsAppNumber(masterEntity: MasterEntity?): LinkedList<CommonKeyValueModel> {
        println("MASTER ENTITY - $masterEntity")
        // Builds the WhatsApp counterpart of the help-desk list from the same regionalHelp map. It
        // also returns a LinkedList and prints the entity.
        val list = LinkedList<CommonKeyValueModel>()
        masterEntity?.regionalHelp?.let {
            for ((key, value) in it) {
                // Same rule as the help-desk list: the first "whatsapp" entry per region, regions
                // without one or with an empty list skipped.
                val number = value["whatsapp"]?.firstOrNull()
                number?.let {
                    list.add(CommonKeyValueModel(key, it))
                }
            }
        }
        return list
    }

    // First "number" and first "whatsapp" entry of the given region
    suspend fun regionalHelp(masterEntity: MasterEntity?, key: String): ArrayList<CommonKeyValueModel> {
        // Returns at most two rows for one region: the "number" row first, then the "whatsapp"
        // row. Each row is keyed by the literal type name rather than the region. For example, a
        // region with number ["n1","n2"] and no whatsapp entry gives only ("number","n1"). An
        // unknown region gives an empty list.
        val list = ArrayList<CommonKeyValueModel>()
        if (masterEntity?.regionalHelp?.containsKey(key) == true) {
            val help = masterEntity?.regionalHelp?.get(key)
            if (help != null && help.containsKey("number")) {
                val numbers = help["number"]
                // isNullOrEmpty guards numbers[0]: a present but empty list adds no row instead of
                // throwing.
                if (!numbers.isNullOrEmpty()) {
                    list.add(CommonKeyValueModel("number", numbers[0]))
                }
            }
            if (help != null && help.containsKey("whatsapp")) {
                val numbers = help["whatsapp"]
                if (!numbers.isNullOrEmpty()) {
                    list.add(CommonKeyValueModel("whatsapp", numbers[0]))
                }
            }
        }
        return list
    }

    suspend fun hinduId(masterEntity: MasterEntity?): ArrayList<Int> {
        // hinduIds below passes hinduId straight to addAll on an ArrayList<Int>, so the field
        // already holds Int values. toInt() here keeps each value, and both functions return equal
        // lists.
        val list = ArrayList<Int>()
        masterEntity?.hinduId?.let {
            for (value in it) {
                list.add(value.toInt())
            }
        }
        return list
    }

    suspend fun hinduIds(masterEntity: MasterEntity?): ArrayList<Int> {
        val list = ArrayList<Int>()
        masterEntity?.hinduId?.let {
            list.addAll(it)
        }
        return list
    }

    suspend fun christianIds(masterEntity: MasterEntity?): ArrayList<String> {
        // Converts each id to Int and then to its decimal string, so this result holds String ids
        // while hinduId and muslimId return Int.
        val list = ArrayList<String>()
        masterEntity?.christianId?.let {
            for (value in it) {
                list.add(value.toInt().toString())
            }
        }
        return list
    }

    suspend fun muslimId(masterEntity: MasterEntity?): ArrayList<Int> {
        // Converts each muslimId value with toInt(), in the field's own order.
        val list = ArrayList<Int>()
        masterEntity?.muslimId?.let {
            for (value in it) {
                list.add(value.toInt())
            }
        }
        return list
    }

    suspend fun hinduMotherTounges(masterEntity: MasterEntity?): ArrayList<Int> {
        // Copies hinduMotherTounges in one addAll call, which needs no conversion because the list
        // is typed Int.
        val list = ArrayList<Int>()
        masterEntity?.hinduMotherTounges?.let {
            list.addAll(it)
        }
        return list
    }

    suspend fun helpdesk(masterEntity: MasterEntity?): ArrayList<CommonKeyValueModel> {
        // helpdesk is a flat map that is separate from the per-region regionalHelp data above.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity?.helpdesk?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun preferredContactType(masterEntity: MasterEntity): ArrayList<CommonKeyValueModel> {
        // Takes a non-null entity, unlike most readers, so the caller must already hold one. Only
        // a null preferredContactType field gives an empty list.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity.preferredContactType?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun profileCreatedBy(masterEntity: MasterEntity): ArrayList<CommonKeyValueModel> {
        // Reads the same profileCreatedBy field as createdBy, but requires a non-null entity.
        val list = ArrayList<CommonKeyValueModel>()
        masterEntity.profileCreatedBy?.let {
            for ((key, value) in it) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    suspend fun locationIdForCurrentLocation(masterEntity: MasterEntity?, value: String): String {
        // A reverse lookup that returns the key whose value equals the given label, by exact,
        // case-sensitive comparison. The loop never breaks, so when several entries share a label
        // the last one in iteration order wins. For example, {"1":"A","2":"B","3":"A"} with "A"
        // returns "3". No match, a null entity or null locations returns an empty string.
        var id = ""
        masterEntity?.locations?.let {
            for ((key, locationValue) in it) {
                if (locationValue == value)
                    id = key
            }
        }
        return id
    }

    /**
     * A straight field-by-field copy with no filtering or conversion. Null response fields stay
     * null, and the readers above turn them into empty results. This function is not suspend.
     */
    fun responseToEntity(mastersResponse: MastersResponse): MasterEntity {
        // Prints only the countries field to standard output before the entity is built.
        println("Response to Entity - Countries = ${mastersResponse.countries}")
        // Every entity built here carries id 1, so entities built from successive responses share
        // that same id.
        return MasterEntity(
            id = 1,
            preferredContactType = mastersResponse.preferredContactType,
            countries = mastersResponse.countries,
            locations = mastersResponse.locations,
            relationToUser = mastersResponse.relationToUser,
            profileCreatedBy = mastersResponse.profileCreatedBy,
            residentialStatus = mastersResponse.residentialStatus,
            maritalStatus = mastersResponse.maritalStatus,
            bloodGroup = mastersResponse.bloodGroup,
            bodyType = mastersResponse.bodyType,
            complexion = mastersResponse.complexion,
            physicalStatus = mastersResponse.physicalStatus,
            disabilityType = mastersResponse.disabilityType,
            disabilityValue = mastersResponse.disabilityValue,
            disabilityStatus = mastersResponse.disabilityStatus,
            diet = mastersResponse.diet,
            districts = mastersResponse.districts,
            districtsAll = mastersResponse.districtsAll,
            smokingHabit = mastersResponse.smokingHabit,
            drinkingHabit = mastersResponse.drinkingHabit,
            familyType = mastersResponse.familyType,
            familyStatus = mastersResponse.familyStatus,
            familyValue = mastersResponse.familyValue,
            hobbies = mastersResponse.hobbies,
            music = mastersResponse.music,
            reading = mastersResponse.reading,
            movies = mastersResponse.movies,
            sports = mastersResponse.sports,
            food = mastersResponse.food,
            dress = mastersResponse.dress,
            income = mastersResponse.income,
            height = mastersResponse.height,
            weight = mastersResponse.weight,
            stars = mastersResponse.stars,
            starsAll = mastersResponse.starsAll,
            education = mastersResponse.education,
            educationGroups = mastersResponse.educationGroups,
            occupation = mastersResponse.occupation,
            occupationGroups = mastersResponse.occupationGroups,
            gender = mastersResponse.gender,
            languages = mastersResponse.languages,
            allLanguages = mastersResponse.allLanguages,
            employedIn = mastersResponse.employedIn,
            religionsLang = mastersResponse.religionsLang,
            religions = mastersResponse.religions,
            castes = mastersResponse.castes,
            childrenLivingWith = mastersResponse.childrenLivingWith,
            chovvaDosham = mastersResponse.chovvaDosham,
            shuddhaJatakam = mastersResponse.shuddhaJatakam,
            papaJatakam = mastersResponse.papaJatakam,
            papaJatakamSearch = mastersResponse.papaJatakamSearch,
            birthTimeCorrection = mastersResponse.birthTimeCorrection,
            deleteProfileReasons = mastersResponse.deleteProfileReasons,
            deleteProfileOtherChannels = mastersResponse.deleteProfileOtherChannels,
            deleteProfileNotSatisfiedReasons = mastersResponse.deleteProfileNotSatisfiedReasons,
            expressInterestMessage = mastersResponse.expressInterestMessage,
            declineInterestMessage = mastersResponse.declineInterestMessage,
            noOfChildren = mastersResponse.noOfChildren,
            spokenLanguages = mastersResponse.spokenLanguages,
            chartFormat = mastersResponse.chartFormat,
            lorbeNoMethod = mastersResponse.lorbeNoMethod,
            kujadoshaCheck = mastersResponse.kujadoshaCheck,
            papasamyaCheck = mastersResponse.papasamyaCheck,
            dasaSandiCheck = mastersResponse.dasaSandiCheck,
            lorbeNoLanguages = mastersResponse.lorbeNoLanguages,
            lorbeNoReportType = mastersResponse.lorbeNoReportType,
            orderXmlTypeCode = mastersResponse.orderXmlTypeCode,
            isdCodes = mastersResponse.isdCodes,
            noOfBrothers = mastersResponse.noOfBrothers,
            noOfSisters = mastersResponse.noOfSisters,
            brothersMarried = mastersResponse.brothersMarried,
            sistersMarried = mastersResponse.sistersMarried,
            identityProof = mastersResponse.identityProof,
            welneZoPackageGroups = mastersResponse.welneZoPackageGroups,
            hinduId = mastersResponse.hinduId,
            christianId = mastersResponse.christianId,
            muslimId = mastersResponse.muslimId,
            hinduMotherTounges = mastersResponse.hinduMotherTounges,
            helpdesk = mastersResponse.helpdesk,
            profileHideDurations = mastersResponse.profileHideDurations,
            regionalHelp = mastersResponse.regionalHelp,
            gdprCountries = mastersResponse.gdprCountries,
            chatbot = mastersResponse.chatbot,
            currency = mastersResponse.currency
        )
    }

    /**
     * Reads three entries from the chatbot map by the exact keys "url", "UnRegistered" and
     * "enable". The first two fall back to an empty string when the entity, the map or the key is
     * missing. The third is passed on unchanged and is null in those cases.
     */
    suspend fun chatbot(masterEntity: MasterEntity?): ChatbotModel {
        return ChatbotModel(
            masterEntity?.chatbot?.get("url") ?: "",
            masterEntity?.chatbot?.get("UnRegistered") ?: "",
            masterEntity?.chatbot?.get("enable")
        )
    }

}
