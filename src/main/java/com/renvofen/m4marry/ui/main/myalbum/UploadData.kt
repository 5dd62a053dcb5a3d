/*
 * Holds the fields of one file upload: a string map, file name and path, user id, upload type,
 * video flag and size.
 */
package com.renvofen.m4marry.ui.main.myalbum

data class UploadData(
    var map: HashMap<String, String>,
    var fileName: String?,
    var filePath: String?,
    var userId: String?,
    val uploadType: Int?,
    var isVideo: Boolean,
    var size: Int?,
)
