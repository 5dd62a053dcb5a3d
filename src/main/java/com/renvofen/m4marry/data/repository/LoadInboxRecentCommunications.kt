/*
 * Returns recent inbox communications straight from the home API, with no arguments or
 * transformation.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.home.InboxRecentResponse

suspend fun HomeRepository.loadInboxRecentCommunications() : InboxRecentResponse{
    return _homeApi.getInboxRecentCommunications()
}
