/*
 * Holds a profile's horoscope and photo passwords as read by Gson, plus two text fields for
 * display.
 */
package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

data class ViewPasswordDto(
  @SerializedName("profileId") var profileId: String? = null,
  @SerializedName("sentDate") var sentDate: String? = null,
  @SerializedName("horoscopePassword") var horoscopePassword: String? = null,
  @SerializedName("photoPassword") var photoPassword: String? = null,
  @SerializedName("horoscopeProtected") var horoscopeProtected: String? = null
) {
  // Display-only fields, not part of equals/hashCode/toString/copy
  var title: String = ""
  /**
   * Both start as empty strings rather than null, so readers need no null check.
   */
  var desc: String = ""
}
