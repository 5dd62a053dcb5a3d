/*
 * Supplies the two static row lists for the general-info settings screen and reports a one-shot
 * back action to the view. Construction launches a coroutine that asks the account repository for
 * the account type and records whether it ends in "royale". The list builders read strings through
 * _stringHelper, so the owner must assign that before calling them. actionBack posts through the
 * private actionEvents, which actionLiveData exposes to observers.
 */
package com.renvofen.m4marry.ui.main.accountsettings.generalinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsModel
import com.renvofen.m4marry.data.repository.AccountSettingsRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class GeneralInfoViewModel(
    private val _repository: AccountSettingsRepository,
    private val _accRepository: MyAccountRepository,
    private val _defaultDispatcher: CoroutineDispatcher
) :
    BaseViewModel() {

    /**
     * Must be assigned before getAppSettingsItems or getHelpSettingsItems runs; since it is
     * lateinit, an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var _stringHelper: StringHelper
    private val actionEvents = MutableLiveData<Int>()
    /**
     * Starts false and is only changed by the coroutine launched from init, so a read right after
     * construction may still see false before getAccountType returns.
     */
    var isAccountTypeRoyal = false

    init {
        checkAccountType()
    }

    /**
     * Builds a fresh list on every call, with rows numbered 21 to 25 in display order; the first
     * row formats "8.35" into the text_app_version_x resource.
     */
    fun getAppSettingsItems(): ArrayList<AccountSettingsModel> {
        return arrayListOf(
            AccountSettingsModel(
                "${_stringHelper.getString(R.string.text_app_version_x, "8.35")}",
                "",
                21,
                R.drawable.ic_settings_app_ver,
                false
            ),
            AccountSettingsModel(
                _stringHelper.getString(R.string.text_about_m4marry),
                "",
                22,
                R.drawable.ic_settings_m_4_m,
                false
            ),
            AccountSettingsModel(
                _stringHelper.getString(R.string.text_terms_and_conditions),
                "",
                23,
                R.drawable.ic_settings_terms,
                false
            ),

            AccountSettingsModel(
                _stringHelper.getString(R.string.text_privacy_policy),
                "",
                24,
                R.drawable.ic_settings_privacy,
                false
            ),
            AccountSettingsModel(
                _stringHelper.getString(R.string.text_contact_us),
                "",
                25,
                R.drawable.ic_settings_conctact,
                false
            ),

            )
    }

    /**
     * Same shape as getAppSettingsItems, with numbers continuing 26 to 29 so no row across the two
     * lists shares a number.
     */
    fun getHelpSettingsItems(): ArrayList<AccountSettingsModel> {
        return arrayListOf(
            AccountSettingsModel(
                _stringHelper.getString(R.string.text_help),
                "",
                26,
                R.drawable.ic_settings_help,
                false
            ),
            AccountSettingsModel(
                _stringHelper.getString(R.string.text_feedback_report_bug),
                "",
                27,
                R.drawable.ic_settings_feedback,
                false
            ),
            AccountSettingsModel(
                _stringHelper.getString(R.string.text_rate_the_app),
                "",
                28,
                R.drawable.ic_settings_rate,
                false
            ),
            AccountSettingsModel(
                _stringHelper.getString(R.string.text_share_this_app_with_friend),
                "",
                29,
                R.drawable.ic_settings_share,
                false
            )
        )
    }

    override val repository: AccountSettingsRepository get() {
        return _repository
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            // Case-insensitive suffix test, so "Royale" and "ROYALE" both match; a null account
            // type gives null == true, which is false.
            isAccountTypeRoyal = _accRepository.getAccountType()?.endsWith("royale", true) == true
        }
    }

    fun actionBack() {
        // 999 is the only value this class posts, so observers of actionLiveData can treat any
        // emission as the back action.
        actionEvents.value = 999
    }

    /**
     * Read-only view of actionEvents, so only this class can post values.
     */
    val actionLiveData: LiveData<Int>
        get() = actionEvents
}
