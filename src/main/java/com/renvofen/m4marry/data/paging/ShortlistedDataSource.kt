/*
 * Pages through a shortlist of profiles from the account API, filtered by the status passed in,
 * and turns each raw entry into a display row. load checks connectivity, fetches one page, works
 * out the neighbouring keys and hands the entries to formatShortlisted. formatShortlisted derives
 * each row's id, status and message through the private helpers. Refresh always restarts at the
 * first page.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.models.welnezo.ShortlistedDto
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

class ShortlistedDataSource(
    private val _myAccountApi: MyAccountApi,
    private val _internetUtils: InternetUtils,
    private val stringHelper: StringHelper,
    private val _status: String
) : PagingSource<Int, ContactsViewedModel>() {

    val DEFAULT_PAGE = 1
    /**
     * Set to the page number of the most recent load that returned entries; stays 0 until then.
     */
    var mLastPage = 0

    private fun formatShortlisted(shortlistedDto: ShortlistedDto): ArrayList<ContactsViewedModel> {
        val contactsViewedList: ArrayList<ContactsViewedModel> = arrayListOf<ContactsViewedModel>()
        // A null shortlisted list yields an empty result instead of failing.
        shortlistedDto.shortlisted?.forEach {
            // Missing fields become blanks, so age 28, occupation Engineer and location Pune give
            // "28 | Engineer,Pune", while no details at all give " | ,". photoProtected counts as
            // true for "y" or "yes" in any case.
            contactsViewedList.add(
                ContactsViewedModel(
                    id = getProfileId(it),
                    name = it.basicDetails?.name ?: "",
                    description = "${it.basicDetails?.age ?: ""} | ${it.basicDetails?.occupation ?: ""},${it.basicDetails?.currentLocation ?: ""}",
                    imageUrl = it.basicDetails?.profileImage ?: "",
                    packageName = it.basicDetails?.packageName ?: "",
                    status = it.status ?: "",
                    proceedStatus = it.proceedStatus ?: "",
                    shortListId = it.shortListId ?: "",
                    message = when (getProfileStatus(it)) {
                        "active" -> ""
                        else -> {
                            // For any status other than active, including an empty one, a
                            // non-empty server message takes precedence over the localized
                            // fallback.
                            if (it.message != null && it.message != ""){
                                it.message!!
                            }else{
                                // Yields an empty string when the status is not one of the three
                                // known values.
                                getMessage(getProfileStatus(it))
                            }

                        }
                    },
                    profileStatus = getProfileStatus(it),
                    gender = it.basicDetails?.gender ?: "",
                    photoProtected = (it.basicDetails?.photoProtected?.lowercase()) == "y" || it.basicDetails?.photoProtected?.lowercase() == "yes",
                    inactive6Months = it.inactive6Months
                )
            )
        }
        return contactsViewedList
    }

    /**
     * Keys match the values produced by getProfileStatusFromId.
     */
    private fun getMessage(status: String): String {
        return when(status){
            "hidden" -> stringHelper.getString(R.string.hidden)
            "onhold" -> stringHelper.getString(R.string.onhold)
            "inactive" -> stringHelper.getString(R.string.inactive)
            else -> ""
        }
    }

    /**
     * Takes the first non-empty id in this order: basicDetails.id, delId, holdId, blockId. For
     * example, an empty basicDetails.id with holdId "H9" gives "H9".
     */
    private fun getProfileId(shortlisted: ShortlistedDto.Shortlisted?): String{
        if (shortlisted?.basicDetails?.id != null && shortlisted?.basicDetails?.id != ""){
            return shortlisted?.basicDetails?.id!!
        }else if (shortlisted?.delId != null && shortlisted?.delId != ""){
            return shortlisted.delId!!
        }else if (shortlisted?.holdId != null && shortlisted?.holdId != ""){
            return shortlisted.holdId!!
        }else if (shortlisted?.blockId != null && shortlisted?.blockId != ""){
            return shortlisted.blockId!!
        }else{
            return ""
        }
    }

    /**
     * When profileId is non-empty and basicDetails exists, basicDetails.profileStatus is used even
     * if it is null, giving "" without checking the fallbacks below.
     */
    private fun getProfileStatus(shortlisted: ShortlistedDto.Shortlisted?): String{
        if ((shortlisted?.profileId != null && shortlisted?.profileId != "") && shortlisted?.basicDetails != null){
            return shortlisted?.basicDetails?.profileStatus ?: ""
        }else if (shortlisted?.profileStatus != null && shortlisted?.profileStatus != ""){
            return shortlisted?.profileStatus ?: ""
        }else{
            return getProfileStatusFromId(shortlisted)
        }
    }

    /**
     * Checks delId first, so an entry carrying both delId and blockId reports "inactive".
     */
    private fun getProfileStatusFromId(shortlisted: ShortlistedDto.Shortlisted?): String{
        if (shortlisted?.delId != null && shortlisted?.delId != ""){
            return "inactive"
        }else if (shortlisted?.holdId != null && shortlisted?.holdId != ""){
            return ("onhold")
        }else if (shortlisted?.blockId != null && shortlisted?.blockId != ""){
            return "hidden"
        }else{
            return ""
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContactsViewedModel> {
        // Start refresh at page 1 if undefined.
        try {
            // params.key is null on the first load.
            val currentPage = params.key ?: DEFAULT_PAGE

            //check for internet
            if (!_internetUtils.checkForInternet()) {
                // Returns without calling the API, so no page request is made while offline.
                return LoadResult.Error(Throwable("No internet"))
            } else {
                val response = _myAccountApi.shortlisted(currentPage, _status)
                // count is compared with the page number. With count 3, page 2 gets next key 3 and
                // page 3 gets none; a null count means no next page.
                val nextPage: Int?
                if ((response.count ?: 0) > currentPage) {
                    nextPage = currentPage + 1
                } else {
                    nextPage = null
                }
                //end of the list reached
                if (response.shortlisted?.isEmpty() != true) {
                    // Taken for a non-empty list and also for a null one, which produces an empty
                    // page. Only an empty list reaches the error below.
                    mLastPage = currentPage
                    val data = formatShortlisted(response)
                    // prevKey is null only on the first page; otherwise it is the page before.
                    return LoadResult.Page(
                        data = data,
                        prevKey = if (currentPage == DEFAULT_PAGE) null else currentPage - 1,
                        nextKey = nextPage
                    )
                } else {
                    // An empty page is reported as an error result, not as a page with a null
                    // nextKey.
                    return LoadResult.Error(Throwable("End reached"))
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Any exception from the connectivity check, the API call or formatting is printed and
            // then returned as an error result.
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ContactsViewedModel>): Int? {
        // Ignores the anchor position, so every refresh reloads from page 1.
        return DEFAULT_PAGE
    }

    companion object {
        /**
         * Not read by load, which passes only the page number and status to the API.
         */
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }

}
