/*
 * Supplies the royal support screen with its three contact options, the stored royal expiry date
 * and the user's profile ID and mother tongue. Construction starts collecting the repository's
 * profile flow in viewModelScope. Each emission is handed to ProfileFlowCollector, which writes
 * the two public fields. The collection lasts until the view model is cleared.
 */
package com.renvofen.m4marry.ui.main.royalPackage

import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.support.SupportOptionModel
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class RoyalSupportViewModel(
    private val stringHelper: StringHelper,
    val authRepository: AuthRepository,
    private val dataStoreHelper: DataStoreHelper
) : BaseViewModel() {


    init {
        loadProfileDetails()
    }

    /**
     * Written by ProfileFlowCollector from the first profile row; stays null until a non-empty
     * emission arrives.
     */
    var profileId: String? = null
    var motherTongue: String? = null


    /**
     * Builds a new list on each call, in the display order call, mail, assistance, each with its
     * own icon and black text color.
     */
    fun getSupportOptions(): ArrayList<SupportOptionModel> {
        return arrayListOf(
            SupportOptionModel(
                stringHelper.getString(R.string.royal_support_call),
                "", 0,
                R.drawable.ic_mobile_no,
                R.color.text_color_black
            ),
            SupportOptionModel(
                stringHelper.getString(R.string.royal_support_mail),
                "",
                0,
                R.drawable.ic_support_mail,
                R.color.text_color_black
            ),
            SupportOptionModel(
                stringHelper.getString(R.string.text_need_assistance),
                "",
                0,
                R.drawable.ic_butterfly_cropped,
                R.color.text_color_black
            )
        )
    }


    override val repository: BaseRepository get() {
        return authRepository
    }


    /**
     * Falls back to the given default when nothing is stored under that key.
     */
    fun getRoyalExpiryDate(): String {
        return dataStoreHelper.getStoredString("royal_package_expiry_date", "")
    }

    fun loadProfileDetails() {
        viewModelScope.launch {
            authRepository.getMyProfileFlow().collect(ProfileFlowCollector(this@RoyalSupportViewModel))
        }
    }

}
