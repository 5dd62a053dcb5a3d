package com.renvofen.m4marry.data.models.inbox.details

import v8.c_2

/**
 * Constructor fields all default to null. horoscopeProtected is a String, so compare its text
 * value rather than treating it as Boolean.
 */
data class ViewPasswordDto(
  @c_2("profileId") var profileId: String? = null,
  @c_2("sentDate") var sentDate: String? = null,
  @c_2("horoscopePassword") var horoscopePassword: String? = null,
  @c_2("photoPassword") var photoPassword: String? = null,
  @c_2("horoscopeProtected") var horoscopeProtected: String? = null
) {
  // Display-only fields, not part of equals/hashCode/toString/copy
  var title: String = ""
  var desc: String = ""
}
