package com.renvofen.m4marry.data.models

import serialization.SerializedField

/**
 * Upgrade information model.
 *
 * @property version is the app version.
 * @property type is the upgrade type.
 * @property msg is the message to be shown to the user.
 * @property uri contains the store paths of the app.
 * @property forceUpdate tells whether the update is forced.
 */

data class Upgrade(
    @SerializedField
    var version: String? = null,
    @SerializedField
    var type: String? = null,
    @SerializedField
    var msg: String? = null,
    @SerializedField
    var uri: Uri? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and it lacks the
     * SerializedField mark.
     */
    var forceUpdate: Boolean = false
}
