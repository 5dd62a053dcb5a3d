package com.renvofen.m4marry.data.models.profiledetail.hobbies

/**
 * imageUrl sits outside the constructor, so equals, hashCode and copy ignore it.
 */
data class HobbiesInterestsItem(
    val id: String = "",
    val name: String = "",
    val rating: String = "",
    val imageContent: Int = 0,
) {
    // Stored by the setter and reported back by the getter
    var imageUrl: Int = 0
        get() = field
}
