/*
 * Holds hobby-editing state for a screen backed by an EditProfileRepository. Each stream is a
 * private MutableLiveData paired with a public LiveData view of the same object, so observers can
 * read it but cannot write it. The hobby lists stay private to the view model.
 */
package com.renvofen.m4marry.ui.main.editprofile.hobbies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import java.util.ArrayList

class HobbiesEditViewModel(private val _repository: EditProfileRepository) : BaseViewModel() {


    /**
     * Both helpers are lateinit, so they must be assigned before first use; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper

    private val pageIndex = MutableLiveData<Int>()
    private val pageCount = MutableLiveData<Int>()


    /**
     * Overrides BaseViewModel's repository with the instance passed to the constructor, so
     * base-class code reaches that same repository.
     */
    override val repository: EditProfileRepository get() {
        return _repository
    }


    private val profileData = MutableLiveData<MyProfileEntity>()
    /**
     * Exposing the field as LiveData hides setValue and postValue, so only this class can publish
     * profile updates.
     */
    val profileLive: LiveData<MyProfileEntity> = profileData

    /**
     * These ArrayLists are neither observable nor thread-safe; changing them notifies no observer
     * unless a LiveData is also updated.
     */
    private val hobbies = ArrayList<CommonKeyValueModel>()
    private val selectedHobbies = ArrayList<CommonKeyValueModel>()
    private val hobbyIds = ArrayList<CommonKeyValueModel>()
    private val hobbyNames = ArrayList<CommonKeyValueModel>()
    private val otherHobbies = ArrayList<CommonKeyValueModel>()
    private val hobbyOptions = ArrayList<CommonKeyValueModel>()
    private val hobbyChoices = ArrayList<CommonKeyValueModel>()

    private val hobbyLive = MutableLiveData<CommonKeyValueModel>()
    val hobbyLiveView: LiveData<CommonKeyValueModel> = hobbyLive

    private val hobbyStatusLive = MutableLiveData<CommonKeyValueModel>()
    val hobbyStatusView: LiveData<CommonKeyValueModel> = hobbyStatusLive

    private val optionLive = MutableLiveData<CommonKeyValueModel>()
    val optionView: LiveData<CommonKeyValueModel> = optionLive

    private val choiceLive = MutableLiveData<CommonKeyValueModel>()
    val choiceView: LiveData<CommonKeyValueModel> = choiceLive

    private val listLive = MutableLiveData<CommonKeyValueModel>()
    val listView: LiveData<CommonKeyValueModel> = listLive

    private val selectionLive = MutableLiveData<CommonKeyValueModel>()
    val selectionView: LiveData<CommonKeyValueModel> = selectionLive


    private val saveLive = MutableLiveData<CommonKeyValueModel>()
    val saveView: LiveData<CommonKeyValueModel> = saveLive


}
