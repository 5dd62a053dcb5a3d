/*
 * Names a group of occupation ids; Serializable allows Java object serialization.
 */
package com.renvofen.m4marry.data.models.masters

data class OccupationGroup(val name: String, val ids: List<Int>) : java.io.Serializable
