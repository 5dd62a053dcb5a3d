/*
 * Turns a profile's hobby data into LiveData for a hobbies screen. loadProfileHobbies builds up to
 * six category sections through buildHobbyUiModel in a fixed order (music, reading, movies,
 * sports, food, dress), then a flat list of the person's own hobbies, and finally flags an empty
 * state when both read as empty. Every write uses setValue, so calls belong on the main thread.
 * stringHelper is lateinit and must be assigned before loading or building titles.
 */
package com.renvofen.m4marry.ui.main.profiledetail.hobbies

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.Hobbies
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetails
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.LoadImageUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.enum_.Categorys

class HobbiesAndInterestsViewModel(private val _repository: ProfileRepository) :
    BaseViewModel() {
    override val repository: ProfileRepository
        get() = _repository
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    private val actionData = MutableLiveData<Int>()
    private val actionLiveData: LiveData<Int> = actionData
    private val hobbyUiModelsData = MutableLiveData<ArrayList<HobbiesInterestsUiModel>>()
    val hobbyUiModelsLiveData:LiveData<ArrayList<HobbiesInterestsUiModel>>get() = hobbyUiModelsData
    private val hobbyItemsData = MutableLiveData<ArrayList<HobbiesInterestsItem>>()
    val hobbyItemsLiveData:LiveData<ArrayList<HobbiesInterestsItem>>get() = hobbyItemsData
    private val emptyStateData = MutableLiveData<Boolean>()
    val emptyStateLiveData:LiveData<Boolean>get() = emptyStateData
    fun getActionLiveData(): LiveData<Int> {
        return actionLiveData
    }



    /**
     * Maps one category's raw items to HobbiesInterestsItem, replacing a null item or field with
     * "" and picking an icon by id and category type. Returns null when the list is null or has no
     * items, and the caller then leaves that section out.
     */
    fun buildHobbyUiModel(
        title: String,
        desc: String,
        list: ArrayList<Hobbies.HobbiesItem>?,
        type: String,
    ): HobbiesInterestsUiModel? {
        val items = ArrayList<HobbiesInterestsItem>()
        if (list != null) {
            for (hobbiesItem in list) {
                Log.d("Type->", hobbiesItem?.id.toString())
                items.add(
                    HobbiesInterestsItem(
                        id = hobbiesItem?.id ?: "",
                        name = hobbiesItem?.name ?: "",
                        rating = hobbiesItem?.rating ?: "",
                        getIconResId(hobbiesItem?.id, type)
                    )
                )
            }
        }
        return if (!items.isEmpty()) {
            // Section rating is taken from the first item, out of 10
            val rating = (if (isValidString(items[0].rating)) {
                items[0].rating
            } else {
                "0"
            }) + "/10"
            HobbiesInterestsUiModel(title, items, rating, desc)
        } else {
            null
        }
    }

    fun loadProfileHobbies(_profileData: ProfileDetails) {
        // Reset first so that a repeated load re-evaluates the empty state.
        emptyStateData.value = false
        val list = arrayListOf<HobbiesInterestsUiModel>()
        buildHobbyUiModel(
            stringHelper.getString(R.string.txt_like_music),
            stringHelper.getString(R.string.txt_rating_music),
            _profileData.hobbies?.musicPreference, Categorys.MUSIC.type
        )?.also { list.add(it) }

        buildHobbyUiModel(
            stringHelper.getString(R.string.txt_like_read),
            stringHelper.getString(R.string.txt_rating_read),
            _profileData.hobbies?.readingPreference, Categorys.READING.type
        )?.also { list.add(it) }

        buildHobbyUiModel(
            stringHelper.getString(R.string.txt_like_movie),
            stringHelper.getString(R.string.txt_rating_movie),
            _profileData.hobbies?.moviesPreference, Categorys.MOVIES.type
        )?.also { list.add(it) }
        buildHobbyUiModel(
            stringHelper.getString(R.string.txt_like_sports),
            stringHelper.getString(R.string.txt_rating_sports),
            _profileData.hobbies?.sportsPreference, Categorys.SPORTS.type
        )?.also { list.add(it) }

        buildHobbyUiModel(
            stringHelper.getString(R.string.txt_like_food),
            stringHelper.getString(R.string.txt_rating_food),
            _profileData.hobbies?.foodPreference, Categorys.FOOD.type
        )?.also { list.add(it) }

        buildHobbyUiModel(
            stringHelper.getString(R.string.txt_like_dress),
            stringHelper.getString(R.string.txt_rating_dress),
            _profileData.hobbies?.dressPreference, Categorys.DRESS.type
        )?.also { list.add(it) }
        // Published even when empty, so observers receive an empty list instead of keeping the
        // previous one.
        hobbyUiModelsData.value = list
        val myHobbies = _profileData.hobbies?.hobbies
        // When hobbies is null this list is not published, and hobbyItemsData keeps any earlier
        // value.
        if (myHobbies != null) {
            val hobbyList = ArrayList<HobbiesInterestsItem>()
            for (hobbiesItem in myHobbies) {
                // Unlike section items, each own hobby carries a suffixed rating: "8" becomes
                // "8/10", and an invalid one becomes "0/10".
                val rating: String? =
                    if (isValidString(hobbiesItem?.rating)) hobbiesItem?.rating else "0"
                Log.d("Type->", hobbiesItem?.id.toString())
                hobbyList.add(
                    HobbiesInterestsItem(
                        id = hobbiesItem?.id ?: "",
                        name = hobbiesItem?.name ?: "",
                        rating = rating + "/10",
                        getIconResId(hobbiesItem?.id, Categorys.MY_HOBBYS.type)
                    )
                )
            }

            hobbyItemsData.value = hobbyList
        }

        // Reads back through the LiveData values, with a null value counting as size 0, so
        // emptyState becomes true only when both lists read as empty.
        val modelSize = hobbyUiModelsLiveData.value?.size ?: 0
        if ((hobbyItemsLiveData.value?.size
                ?: 0) == 0 && modelSize == 0
        ) {
            emptyStateData.value = true
        }
    }

    private fun getIconResId(id: String?, type: String): Int {
        // A null id is passed on to loadFromRaw unchanged.
        return LoadImageUtils.loadFromRaw(id,type)
    }

    fun actionBack() {
        // 999 is the only value this class sets on the action stream.
        actionData.value = 999
    }

    fun getHobbiesTitle(nameOrId: String): String {
        // Fills the format argument of the hobbies title resource with nameOrId.
        return stringHelper.getString(R.string.txt_profiles_hobbies_and_interests,nameOrId)
    }


}
