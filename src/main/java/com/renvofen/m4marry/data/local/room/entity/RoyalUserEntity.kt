/*
 * Holds one user's profile and package details as mutable, nullable strings beside an Int
 * primaryKey that defaults to 1.
 */
package com.renvofen.m4marry.data.local.room.entity

/**
 * Every property has a default, so a no-argument instance can be filled in later.
 */
data class RoyalUserEntity(
    var primaryKey: Int = 1,

    var username: String? = null,

    var name: String? = null,

    var age: String? = null,

    var gender: String? = null,

    var height: String? = null,

    var religion: String? = null,

    var email: String? = null,

    var id: String? = null,

    var packageDescription : String? = null,

    var profileImagesThumb : String? = null,

    var packageExpire : String? = null,

    var accountStatus : String? = null

)
