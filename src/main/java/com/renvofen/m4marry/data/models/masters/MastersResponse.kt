/*
 * Holds one bundle of lookup tables as a single object. Most fields map a string key to a string
 * value; a few map a key to a nested map or to a group object; the rest are plain lists of strings
 * or integers, plus four integer counts. Every map is declared as LinkedHashMap, so iterating it
 * follows insertion order, and the order used when the maps were filled is what any caller walking
 * them will see. The whole object implements java.io.Serializable, so it can be written and read
 * back through Java serialization as one unit.
 */
package com.renvofen.m4marry.data.models.masters

import java.util.LinkedHashMap

/**
 * As a data class it gets equals, hashCode, toString and copy from every constructor property, so
 * equality compares all maps and lists by content. copy is shallow, so a copy shares the same map
 * objects as the original. Each val fixes only the reference: the LinkedHashMap contents stay
 * mutable, and a change made through one holder is visible to every other holder. Serialization
 * succeeds only if every runtime value is serializable, including EducationalGroup,
 * OccupationGroup and the concrete List classes; otherwise writing throws
 * NotSerializableException. Fields such as districtsAll and regionalHelp add one or two key levels
 * above the innermost values.
 */
data class MastersResponse(
    val preferredContactType: LinkedHashMap<String, String>,            // Preferred contact type
    val countries: LinkedHashMap<String, String>,
    val locations: LinkedHashMap<String, String>,           // locations
    val relationToUser: LinkedHashMap<String, String>,
    val profileCreatedBy: LinkedHashMap<String, String>,
    val residentialStatus: LinkedHashMap<String, String>,
    val maritalStatus: LinkedHashMap<String, String>,
    val bloodGroup: LinkedHashMap<String, String>,
    val bodyType: LinkedHashMap<String, String>,
    val complexion: LinkedHashMap<String, String>,
    val physicalStatus: LinkedHashMap<String, String>,
    val disabilityType: LinkedHashMap<String, String>,
    val disabilityValue: LinkedHashMap<String, LinkedHashMap<String, String>>,
    val disabilityStatus: LinkedHashMap<String, String>,
    val diet: LinkedHashMap<String, String>,
    val districts: LinkedHashMap<String, String>,
    val districtsAll: LinkedHashMap<String, LinkedHashMap<String, String>>,
    val smokingHabit: LinkedHashMap<String, String>,
    val drinkingHabit: LinkedHashMap<String, String>,
    val familyType: LinkedHashMap<String, String>,
    val familyStatus: LinkedHashMap<String, String>,                      // Family status
    val familyValue: LinkedHashMap<String, String>,                       // Family value
    val hobbies: LinkedHashMap<String, String>,
    val music: LinkedHashMap<String, String>,
    val reading: LinkedHashMap<String, String>,
    val movies: LinkedHashMap<String, String>,
    val sports: LinkedHashMap<String, String>,
    val food: LinkedHashMap<String, String>,
    val dress: LinkedHashMap<String, String>,
    val income: LinkedHashMap<String, String>,
    val height: LinkedHashMap<String, String>,
    val weight: LinkedHashMap<String, String>,
    val stars: LinkedHashMap<String, String>,                             // Stars
    val starsAll: LinkedHashMap<String, LinkedHashMap<String, String>>,   // Stars All
    val education: LinkedHashMap<String, String>,
    val educationGroups: LinkedHashMap<String, EducationalGroup>,
    val occupation: LinkedHashMap<String, String>,
    val occupationGroups: LinkedHashMap<String, OccupationGroup>,
    val gender: LinkedHashMap<String, String>,
    val languages: LinkedHashMap<String, String>,
    val employedIn: LinkedHashMap<String, String>,                       // Employed in
    val religionsLang: LinkedHashMap<String, LinkedHashMap<String, String>>,
    val religions: LinkedHashMap<String, String>,
    val castes: LinkedHashMap<String, String>,                            // Caste
    val childrenLivingWith: LinkedHashMap<String, String>,                // children living with
    val chovvaDosham: LinkedHashMap<String, String>,                      // Chovva dosham
    val shuddhaJatakam: LinkedHashMap<String, String>,                    // Shudha jatakam
    val papaJatakam: LinkedHashMap<String, String>,                       // Papa jatakam
    val papaJatakamSearch: LinkedHashMap<String, String>,                 // Papa jatakam for search
    val birthTimeCorrection: LinkedHashMap<String, String>,               // birth time correction
    val deleteProfileReasons: LinkedHashMap<String, String>,              // Delete profile reason
    val deleteProfileOtherChannels: LinkedHashMap<String, String>,        // Delete profile other channel
    val deleteProfileNotSatisfiedReasons: LinkedHashMap<String, String>, // Delete profile not satisfied reasons
    val expressInterestMessage: LinkedHashMap<String, String>,            // Express interest message
    val declineInterestMessage: LinkedHashMap<String, String>,           // Decline interest message
    val noOfChildren: List<String>,
    val spokenLanguages: LinkedHashMap<String, String>,
    val chartFormat: List<String>,
    val lorbeNoMethod: LinkedHashMap<String, String>,                  // Astro match method
    val kujadoshaCheck: LinkedHashMap<String, String>,
    val papasamyaCheck: LinkedHashMap<String, String>,
    val dasaSandiCheck: LinkedHashMap<String, String>,
    val lorbeNoLanguages: LinkedHashMap<String, String>,
    val lorbeNoReportType: List<String>,
    val orderXmlTypeCode: LinkedHashMap<String, String>,
    val isdCodes: LinkedHashMap<String, String>,
    val noOfBrothers: Int,
    val noOfSisters: Int,
    val brothersMarried: Int,
    val sistersMarried: Int,
    val identityProof: LinkedHashMap<String, String>,
    val welneZoPackageGroups: LinkedHashMap<String, String>,           // Active plus package groups
    val hinduId: List<Int>,                                                 // hindu religion id
    val christianId: List<Int>,                                               // Christian religion id
    val muslimId: List<Int>,                                                    // Muslim religion id
    val hinduMotherTounges: List<Int>,                                         // Hindu mother tongue
    val helpdesk: LinkedHashMap<String, String>,                               // Help desk
    val profileHideDurations: LinkedHashMap<String, String>,                   // Profile hide durations
    val regionalHelp: LinkedHashMap<String, LinkedHashMap<String, List<String>>>,
    val gdprCountries: LinkedHashMap<String, String>,
    val chatbot: LinkedHashMap<String, String>,
    val currency: LinkedHashMap<String, String>,
    val allLanguages: LinkedHashMap<String, String>
) : java.io.Serializable
