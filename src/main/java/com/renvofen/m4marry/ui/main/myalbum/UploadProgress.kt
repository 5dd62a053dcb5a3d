/*
 * Holds the state of one upload: progress and the completed and failed flags can change in place,
 * while id, path, upload type and video flag are fixed at construction. equals and hashCode cover
 * all seven fields, so a change to progress or either flag makes the object unequal to an earlier
 * snapshot and changes its hash.
 */
package com.renvofen.m4marry.ui.main.myalbum

class UploadProgress(val id: String,
                     val path: String?,
                     var progress: Int,
                     var isCompleted: Boolean,
                     val uploadType: Int?,
                     var isfailed: Boolean,
                     val isVideo: Boolean) {

    override fun toString(): String {
        return "UploadProgress(id=$id, path=$path, progress=$progress, isCompleted=$isCompleted, uploadType=$uploadType, isfailed=$isfailed, isVideo=$isVideo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadProgress) return false

        if (id != other.id) return false
        if (path != other.path) return false
        if (progress != other.progress) return false
        if (isCompleted != other.isCompleted) return false
        if (uploadType != other.uploadType) return false
        if (isfailed != other.isfailed) return false
        if (isVideo != other.isVideo) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field, with null and false counting as 0, so
     * objects that are equal under equals always produce the same hash.
     */
    override fun hashCode(): Int {
        // Booleans contribute 1 or 0
        var result = id.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + progress.hashCode()
        result = 31 * result + (if (isCompleted) 1 else 0)
        result = 31 * result + (uploadType?.hashCode() ?: 0)
        result = 31 * result + (if (isfailed) 1 else 0)
        result = 31 * result + (if (isVideo) 1 else 0)
        return result
    }
}
