/*
 * Picks gender-specific "only" labels for an interest-success screen by resolving string resources
 * through stringHelper, which must be assigned before either label method runs, and hands the
 * constructor's ProfileRepository to BaseViewModel through the repository override.
 */
package com.renvofen.m4marry.ui.main.profiledetail.interest

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper

class InterestSuccessFreeUserViewModel(private val _repository: ProfileRepository) : BaseViewModel() {

    lateinit var stringHelper: StringHelper

    /**
     * Only an explicit true selects the male text, so null and false both resolve to the her
     * variant.
     */
    fun getHimOnlyLabel(isMale: Boolean?): String {
        return if (isMale == true) stringHelper.getString(R.string.txt_him_only_eng) else stringHelper.getString(R.string.txt_her_only_eng)
    }

    fun getHisOnlyLabel(isMale: Boolean?): String {
        return if (isMale == true) stringHelper.getString(R.string.txt_his_only_eng) else stringHelper.getString(R.string.txt_her_only_eng)
    }

    override val repository: ProfileRepository get() {
        return _repository
    }
}
