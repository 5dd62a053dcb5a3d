/*
 * Converts Room RecentSearchEntity rows to RecentSearchModel items, and turns a query with a
 * timestamp into a new entity.
 */
package com.renvofen.m4marry.data.models.search

import com.renvofen.m4marry.data.local.room.entity.RecentSearchEntity

object RecentSearchMapper {
    suspend fun getRecentSearches(list: List<RecentSearchEntity>) : ArrayList<RecentSearchModel> {
        val recentSearches = ArrayList<RecentSearchModel>()
        // Copies searchQuery to title, plus timeStamp and id, keeping input order; an empty list
        // yields an empty result.
        list.forEach {
            val search = RecentSearchModel(
                it.searchQuery,
                it.timeStamp,
                it.id
            )
            recentSearches.add(search)
        }
        return recentSearches
    }

    suspend fun getEntityFromSearchWord(
        searchQuery: String,
        timeStamp: String
    ) : RecentSearchEntity {
        return RecentSearchEntity(searchQuery, timeStamp)
    }
}
