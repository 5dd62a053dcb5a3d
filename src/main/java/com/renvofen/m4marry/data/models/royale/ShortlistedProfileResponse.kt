/*
 * Wraps the list of shortlisted entries, which may be null rather than empty.
 */
package com.renvofen.m4marry.data.models.royale

data class ShortlistedProfileResponse(
    var shortlisted: List<ShortListed>?
)
