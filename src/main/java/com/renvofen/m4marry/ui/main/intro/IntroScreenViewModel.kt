/*
 * Supplies the intro screen's page models, building four title, subtitle and image entries once
 * from string resources and caching them for later calls. The repository and dispatchers arrive
 * through the constructor, while the helpers are field-injected.
 */
package com.renvofen.m4marry.ui.main.intro

import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.intro.IntroUiModel
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class IntroScreenViewModel(
    private val _repository: AuthRepository, private val _defaultDispatcher: CoroutineDispatcher,
    private val _mainDispatcher: CoroutineDispatcher
) : BaseViewModel() {


    /**
     * These lateinit fields are set by injection; stringHelper must be injected before
     * getIntroItems runs, or reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var internetUtils: InternetUtils

    @Inject
    lateinit var encryptUtil: EncryptUtil

    @Inject
    lateinit var stringHelper: StringHelper

    private val introItems = ArrayList<IntroUiModel>()


    private val _currentPage = MutableLiveData<Int>()

    override val repository: AuthRepository
        get() = this._repository

    fun getIntroItems(): ArrayList<IntroUiModel> {
        // Filled only while empty, so repeated calls return the same four-item list instead of
        // growing it; each entry's last argument, 0 to 3, matches the page position the activity
        // checks.
        if (introItems.isEmpty()) {
            introItems.add(
                IntroUiModel(
                    stringHelper.getString(R.string.txt_intro_title_1),
                    stringHelper.getString(R.string.txt_intro_sub_title_1),
                    R.drawable.intro_screen1, 0
                )
            )
            introItems.add(
                IntroUiModel(
                    stringHelper.getString(R.string.txt_intro_title_2),
                    stringHelper.getString(R.string.txt_intro_sub_title_2),
                    R.drawable.intro_screen2, 1
                )
            )
            introItems.add(
                IntroUiModel(
                    stringHelper.getString(R.string.txt_intro_title_3),
                    stringHelper.getString(R.string.txt_intro_sub_title_3),
                    R.drawable.intro_screen3, 2
                )
            )
            introItems.add(
                IntroUiModel(
                    stringHelper.getString(R.string.txt_intro_title_4),
                    stringHelper.getString(R.string.txt_intro_sub_title_4),
                    R.drawable.intro_screen4, 3
                )
            )
        }

        return introItems
    }

}
