/*
 * Holds a user's address parts, set through the constructor with empty-string defaults, plus
 * contact and location details kept as mutable body properties, which data-class equals, hashCode,
 * toString and copy ignore.
 */
package com.renvofen.m4marry.data.models.register

import com.renvofen.m4marry.data.models.CommonKeyValueModel

data class AddressModel(
    // Address
    var locality : String? = "",
    var subAdminArea: String? = "",
    var adminArea: String? = "",
    var countryName: String? = "",
    var postCode: String? = "",
) {
    var currentLocation : CommonKeyValueModel? = null
    var houseName: String = ""
    var countryCode: String = ""
    var locationText: String = ""
    var email: String = ""
    var mobile: String = ""
    var motherTongue: String =""
    var residentialStatus: String = ""
}
