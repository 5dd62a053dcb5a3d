/*
 * Loads pages of viewed contacts from the account API for the Paging library and turns each raw
 * entry into a display model. load checks connectivity, fetches the page for the requested key,
 * derives the next key from the response count and hands the response to formatContactsViewed.
 * That formatter resolves an id and a status for each entry through getProfileId and
 * getProfileStatus. For non-active statuses it takes a message from the entry or from getMessage.
 * A refresh always restarts at the first page.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedDto
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import java.util.Locale

class ContactsViewedDataSource constructor(private val _myAccountApi: MyAccountApi,
                                              private val _internetUtils: InternetUtils,
                                              private val _stringHelper: StringHelper): PagingSource<Int, ContactsViewedModel>() {

   /**
    * Set by load to the page number of each non-empty result.
    */
   var mLastPage = 0
   val DEFAULT_PAGE = 1


   companion object{
      const val PAGE_SIZE = 10
      const val PREFETCH_DISTANCE = 2
   }

   /**
    * Returns an empty list when contactViewed is null. Otherwise it returns one model per entry in
    * response order, with missing fields turned into empty strings.
    */
   private fun formatContactsViewed(response: ContactsViewedDto): ArrayList<ContactsViewedModel> {
      val contactsViewedModelList: ArrayList<ContactsViewedModel> = ArrayList()
      response.contactViewed?.let {
         for (eachItem in it) {
            // Joins age and occupation; for example, age 28 with no occupation gives "28 | ".
            val caption = StringBuilder()
               .append(eachItem.basicDetails?.age ?: "")
               .append(" | ")
               .append(eachItem.basicDetails?.occupation ?: "").toString()

            val photo = eachItem.basicDetails?.profileImage ?: ""

            var profileStatus = getProfileStatus(eachItem)

            val profileId = getProfileId(eachItem)

            val viewedOn = eachItem.inactive6Months

            val name = eachItem.basicDetails?.name ?: ""


               // Profiles that are not active get a status message
               var statusMessage: String? = null
               if (profileStatus != "active") {
                  // A non-empty message from the entry wins over the fixed text. With status
                  // "onhold" and no message, the text comes from R.string.onhold, and an
                  // unrecognised status yields an empty message.
                  if (eachItem.message != null && eachItem.message != "")
                     statusMessage = eachItem.message
                  else
                     statusMessage = getMessage(profileStatus)
               }

               val statusMessageString = statusMessage ?: ""

               val packageName = eachItem.basicDetails?.packageName ?: ""

               val gender = eachItem.basicDetails?.gender ?: ""

               // The check is case-insensitive, so "Y", "yes" and "YES" all count as protected;
               // any other value or null gives false.
               val photoProtected = eachItem.basicDetails?.photoProtected?.lowercase(Locale.ROOT) == "y"
                       || eachItem.basicDetails?.photoProtected?.lowercase(Locale.ROOT) == "yes"


               contactsViewedModelList.add(
                  ContactsViewedModel(
                     id = profileId,
                     name = name,
                     description = caption,
                     imageUrl = photo,
                     packageName = packageName,
                     profileStatus = profileStatus,
                     message = statusMessageString,
                     inactive6Months = viewedOn,
                     gender = gender,
                     photoProtected = photoProtected,

                     )
               )

         }
      }


      return contactsViewedModelList
   }


   private fun getMessage(jsonStatus: String): String {
      return when (jsonStatus) {
         "inactive" -> _stringHelper.getString(R.string.inactive)
         "onhold" -> _stringHelper.getString(R.string.onhold)
         "hidden" -> _stringHelper.getString(R.string.hidden)
         else -> ""
      }
   }


   /**
    * Prefers basicDetails.id, otherwise takes the first non-empty value of delId, holdId and
    * blockId in that order, else returns empty. For example, a blank id with a null delId and
    * holdId "55" gives "55".
    */
   private fun getProfileId(contactViewed: ContactsViewedDto.ContactViewed?): String {
      var id = ""
      if (contactViewed?.basicDetails?.id != null && contactViewed?.basicDetails?.id != "") {
         id = contactViewed?.basicDetails?.id!!
      } else {
         val delId = contactViewed?.delId
         val holdId = contactViewed?.holdId
         val blockId = contactViewed?.blockId
         if (delId != null && delId != "")
            id = delId
         else if (holdId != null && holdId != "")
            id = holdId
         else if (blockId != null && blockId != "")
            id = blockId
      }

      return id
   }

   /**
    * With a non-empty profileId and basicDetails present, the status comes from basicDetails and
    * may be empty. Otherwise the entry's own non-empty profileStatus is used, and only when that
    * is missing is the status inferred from which id is set.
    */
   private fun  getProfileStatus(contactViewed: ContactsViewedDto.ContactViewed?): String {
      if (contactViewed?.profileId != null && contactViewed?.profileId != "" && contactViewed?.basicDetails != null) {
         return contactViewed?.basicDetails?.profileStatus ?: ""
      } else if (contactViewed?.profileStatus == null || contactViewed?.profileStatus == "") {
         return getProfileStatusFromId(contactViewed)
      } else {
         return contactViewed?.profileStatus ?: ""
      }
   }


   /**
    * Checks delId, holdId and blockId in the same order as getProfileId, so when both methods fall
    * back to these ids they agree on which one decides.
    */
   private fun getProfileStatusFromId(contactViewed: ContactsViewedDto.ContactViewed?): String {
       return if (contactViewed?.delId != null && contactViewed?.delId != "")
          "inactive"
       else if (contactViewed?.holdId != null && contactViewed?.holdId != "")
          "onhold"
       else if (contactViewed?.blockId != null && contactViewed?.blockId != "")
          "hidden"
        else
           ""
   }




   override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContactsViewedModel> {
      // A null key means the first load, so page 1 is requested.
      val position = params.key ?: DEFAULT_PAGE

      return try {
         // Without connectivity no request is made and the pager receives an error result.
         if (!_internetUtils.checkForInternet())
            return LoadResult.Error(Throwable("No internet"))

         val response = _myAccountApi.contactsViewed(position)

         // A missing count is treated as 0, which makes nextKey null. For example, count 3 at
         // position 3 gives no next key, while at position 2 it gives 3.
         val totalPages: Int = response.count ?: 0
         val nextKey =
            if (totalPages <= position) null else position + 1



         // An empty list is reported as an error rather than an empty page. A null list falls
         // through to a page with no items.
         if (response.contactViewed?.isEmpty() == true)
            LoadResult.Error(Throwable("End reached"))
         else {
            this.mLastPage = position
            val list = formatContactsViewed(response)
            LoadResult.Page(
               data = list,
                prevKey = if(position == DEFAULT_PAGE) null else position - 1,
               nextKey = nextKey
            )
         }



      } catch (exception: Exception) {
         // Any exception from the request or from formatting is printed and passed to the pager as
         // an error.
         exception.printStackTrace()
         return LoadResult.Error(exception)
      }
   }


   /**
    * Ignores the anchor position, so a refresh reloads from page 1.
    */
   override fun getRefreshKey(state: PagingState<Int, ContactsViewedModel>): Int? {
      return DEFAULT_PAGE
   }
}
