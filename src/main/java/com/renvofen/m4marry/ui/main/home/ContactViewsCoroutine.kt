/*
 * Fetches contact details for a match by passing its id, run through validString, to the home
 * repository, and returns the repository's DataState unchanged.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto

internal suspend fun contactViewsCoroutine(
    model: HomeViewModel,
    item: MatchesItem
): DataState<ContactInfoDto> {

    val id = model.validString(item.id)

    return model.getHomeRepository().contactViews(id)
}
