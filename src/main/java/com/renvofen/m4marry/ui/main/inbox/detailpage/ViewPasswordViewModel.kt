/*
 * Fetches the password sent in one inbox item and publishes it, with a title and description, for
 * ViewPasswordFragment. viewPassword checks connectivity, turns progress on and calls the
 * repository through safeApiCall. A success goes to showPasswordInfo and an error to showError,
 * and both turn progress off again. stringHelper and internetUtils are field-injected and must be
 * set before viewPassword runs.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.data.models.inbox.details.ViewPasswordDto
import com.renvofen.m4marry.data.repository.InboxRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class ViewPasswordViewModel(
  private val _repository: InboxRepository
) : BaseViewModel() {
  private val progressStateLiveData = MutableLiveData<Int>()

  private val mutablePasswordLiveData = MutableLiveData<ViewPasswordDto>()
  val passwordLiveData: LiveData<ViewPasswordDto> = mutablePasswordLiveData

  @Inject
  lateinit var stringHelper: StringHelper

  @Inject
  lateinit var internetUtils: InternetUtils

  val inboxRepository: InboxRepository
    get() = _repository

  override val repository get() = _repository

  private fun showError(error: DataState.Error) {
    error.let { it ->
      if (it.isNetworkError) {
        setErrorMessage(
          stringHelper
            .getString(R.string.error_msg_network_error)
        )
      } else {
        setErrorMessage(it.message!!)
      }
    }
    setProgressState(false)
  }


  private fun showPasswordInfo(
    dto: ViewPasswordDto,
    inboxDetailData: InboxDetailsItemModel,
    inboxDetailsUiModel: InboxDetailsUiModel,
  ) {
    // item type 8 is the horoscope password, any other the photo password
    dto.title = run {
      if (inboxDetailData.itemType == 8)
        stringHelper
          .getString(
            R.string.txt_you_received_horoscope_password,
            getDisplayName(inboxDetailsUiModel)
          )
      else stringHelper
        .getString(
          R.string.txt_you_received_photo_password,
          getDisplayName(inboxDetailsUiModel)
        )
    }
    dto.desc = if (inboxDetailData.itemType == 8)
      stringHelper
        .getString(R.string.txt_use_horoscope_password)
    else stringHelper
      .getString(R.string.txt_use_photo_password)
    // The dto is changed in place and then published, and progress is cleared only after the value
    // is set.
    mutablePasswordLiveData.value = dto
    setProgressState(false)
  }

  fun getDisplayName(inbox: InboxDetailsUiModel) =
    if (inbox.typeOfUserAccount == 1) inbox.profileId else inbox.name


  fun viewPassword(
    inboxDetailData: InboxDetailsItemModel,
    inboxDetailsUiModel: InboxDetailsUiModel,
  ) {
    // viewModelScope cancels the request when the view model is cleared.
    viewModelScope.launch {
      // For example, itemType 8 sends source=horoscopepwd and type 5 sends photopwd. action=show
      // and section=sent are the same for both.
      val source = if (inboxDetailData.itemType == 8)
        "horoscopepwd" else "photopwd"
      val queryParams = HashMap<String, String>().apply {
        this["action"] = "show"
        this["section"] = "sent"
        this["source"] = source
      }
      // The connectivity check comes before progress is turned on, so an offline attempt shows
      // only the message and leaves the progress state as it was.
      if (!internetUtils.checkForInternet()) {
        setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
        return@launch
      }
      setProgressState(true)
      when (val apiResult =
        safeApiCall {
          inboxRepository.viewPassword(
            validString(inboxDetailData.id),
            queryParams
          )
        }) {
        is DataState.Success -> showPasswordInfo(apiResult.data, inboxDetailData, inboxDetailsUiModel)
        is DataState.Error -> {
          showError(apiResult)
        }
      }
    }
  }

}
