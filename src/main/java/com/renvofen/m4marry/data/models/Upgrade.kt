package com.renvofen.m4marry.data.models

import com.google.gson.annotations.Expose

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
    @Expose
    var version: String? = null,
    @Expose
    var type: String? = null,
    @Expose
    var msg: String? = null,
    @Expose
    var uri: Uri? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and it lacks the
     * Expose mark.
     */
    var forceUpdate: Boolean = false
}
