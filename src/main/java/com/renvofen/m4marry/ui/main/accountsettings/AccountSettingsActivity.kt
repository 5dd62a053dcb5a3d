/*
 * Account settings screen: it gives its Hilt base class the layout and the ViewModel class.
 * bindViews places AccountSettingsFragment into R.id.fragment_container. observeData and loadData
 * are empty, so the fragment handles all settings content.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import android.content.Context
import android.content.Intent
import app.databinding.FragmentContainerBinding
import com.renvofen.m4marry.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSettingsActivity : Hilt_AccountSettingsActivity<AccountSettingsViewModel, FragmentContainerBinding>() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, AccountSettingsActivity::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_account_settings
    }

    override fun getViewModelType(): Class<AccountSettingsViewModel> {
        return AccountSettingsViewModel::class.java
    }

    override fun observeData() {
    }

    override fun bindViews() {
        replaceFragment(AccountSettingsFragment.create(), R.id.fragment_container)
    }

    override fun loadData() {
    }
}
