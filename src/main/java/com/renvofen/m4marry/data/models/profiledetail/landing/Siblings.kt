/*
 * Holds a profile's sibling details as Gson reads them from JSON "sisters" and "brothers" objects.
 * Each object is keyed by an integer, and each value is a SiblingItem. getSisters and getBrothers
 * flatten these maps into fresh lists, so callers need no null checks.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

data class Siblings(
    /**
     * Sisters Data
     */
    @SerializedName("sisters")
    var sisParam : HashMap<Int, SiblingItem>? = null,

    /**
     * Brothers Data
     */
    @SerializedName("brothers")
    var broParam : HashMap<Int, SiblingItem>? = null
){
    /**
     * Details of one sibling and that sibling's spouse. Each field is a nullable string, and it
     * stays null when its JSON key is missing.
     */
    data class SiblingItem(
        @SerializedName("married")
        var married : String? = null,
        @SerializedName("name")
        var name : String? = null,
        @SerializedName("company")
        var company : String? = null,
        @SerializedName("designation")
        var designation : String? = null,
        @SerializedName("education")
        var education : String? = null,
        @SerializedName("aboutSibling")
        var aboutSibling : String? = null,
        @SerializedName("spouseName")
        var spouseName : String? = null,
        @SerializedName("spouseCompany")
        var spouseCompany : String? = null,
        @SerializedName("spouseDesignation")
        var spouseDesignation : String? = null,
        @SerializedName("spouseEducation")
        var spouseEducation : String? = null,
        @SerializedName("spouseFamilyName")
        var spouseFamilyName : String? = null,
        @SerializedName("aboutSpouse")
        var aboutSpouse : String? = null
    )

    /**
     * Copies only the map values into a new list on each call, so the integer keys are dropped.
     * The list order follows HashMap iteration, not key order. A null map gives an empty list.
     */
    fun getSisters() : ArrayList<SiblingItem>{
        val siblings = ArrayList<SiblingItem>()
        sisParam?.let {
            for ( siblingItem in it.entries ){
                siblings.add(siblingItem.value)
            }
        }
        return siblings
    }

    /**
     * Works the same way as getSisters, but reads from broParam.
     */
    fun getBrothers() : ArrayList<SiblingItem>{
        val siblings = ArrayList<SiblingItem>()
        broParam?.let {
            for ( siblingItem in it.entries ){
                siblings.add(siblingItem.value)
            }
        }
        return siblings
    }
}
