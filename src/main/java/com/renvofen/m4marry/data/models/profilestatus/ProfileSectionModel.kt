/*
 * Describes one profile section's field counts; imageId, title and desc sit outside equals,
 * hashCode and copy.
 */
package com.renvofen.m4marry.data.models.profilestatus

data class ProfileSectionModel(
    var sectionName: String,
    val totalFields: Int,
    val completeFields: Int,
    val incompleteFields: Int,
    val incompleteFieldList: List<String>
) {
    var imageId = 0
    var title = ""
    var desc = ""
}
