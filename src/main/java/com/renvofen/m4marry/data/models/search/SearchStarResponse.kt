/*
 * Holds a search reply: a header with no fields, plus named entries, each keeping an
 * insertion-ordered string map.
 */
package com.renvofen.m4marry.data.models.search

import java.util.ArrayList
import java.util.LinkedHashMap

data class SearchStarResponse(
    var body: ArrayList<StarData>?,
    var header: StarHeader?
) {

  class StarHeader()

  class StarData(
      var name: String?,
      var lists: LinkedHashMap<String, String>?
  )
}
