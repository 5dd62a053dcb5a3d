/*
 * Builds the app's view models for ViewModelProvider, giving each a fresh repository that wraps
 * the one ApiHelper passed to the factory. The provider calls create with the requested class, and
 * the first matching branch constructs the view model together with its repository. A class not
 * listed throws IllegalArgumentException.
 */
package com.renvofen.m4marry.retrofit.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renvofen.m4marry.repository.ActionRepositoryMenu
import com.renvofen.m4marry.repository.LogoutMenuRepositoryMenu
import com.renvofen.m4marry.repository.MyAccountRepositoryMenu
import com.renvofen.m4marry.repository.PasswordMenuRepositoryMenu
import com.renvofen.m4marry.repository.RegistrationRepository
import com.renvofen.m4marry.repository.VerificationRepository
import com.renvofen.m4marry.viewmodel.ActionViewModel
import com.renvofen.m4marry.viewmodel.LogoutSheetViewModel
import com.renvofen.m4marry.viewmodel.MyAccountViewModel
import com.renvofen.m4marry.viewmodel.PasswordSheetViewModel
import com.renvofen.m4marry.viewmodel.RegistrationViewModel
import com.renvofen.m4marry.viewmodel.VerificationViewModel
import com.renvofen.m4marry.views.splash.SplashRepositoryMenu
import com.renvofen.m4marry.views.splash.SplashViewModel

class ViewModelFactory( private val apiHelper: ApiHelper) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because Kotlin cannot prove the built view model is T. The
     * isAssignableFrom test in each branch is what makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom(X) holds when the requested class is X or a supertype of X. Branches
        // are tried top to bottom, so a class that fits several takes the first.
        return when {
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                SplashViewModel(
                    SplashRepositoryMenu(apiHelper)
                ) as T
            }
            modelClass.isAssignableFrom(LogoutSheetViewModel::class.java) -> {
                LogoutSheetViewModel(
                    LogoutMenuRepositoryMenu(apiHelper)
                ) as T
            }
            modelClass.isAssignableFrom(ActionViewModel::class.java) -> {
                ActionViewModel(
                    ActionRepositoryMenu(apiHelper)
                ) as T
            }
            modelClass.isAssignableFrom(MyAccountViewModel::class.java) -> {
                MyAccountViewModel(
                    MyAccountRepositoryMenu(apiHelper)
                ) as T
            }
            modelClass.isAssignableFrom(PasswordSheetViewModel::class.java) -> {
                PasswordSheetViewModel(
                    PasswordMenuRepositoryMenu(apiHelper)
                ) as T
            }
            modelClass.isAssignableFrom(RegistrationViewModel::class.java) -> {
                RegistrationViewModel(
                    RegistrationRepository(apiHelper)
                ) as T
            }
            modelClass.isAssignableFrom(VerificationViewModel::class.java) -> {
                VerificationViewModel(
                    VerificationRepository(apiHelper)
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown class name")
        }
    }

}
