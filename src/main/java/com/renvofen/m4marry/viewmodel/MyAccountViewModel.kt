package com.renvofen.m4marry.viewmodel

import androidx.lifecycle.ViewModel
import com.renvofen.m4marry.repository.MyAccountRepositoryMenu

/** My account's view model, as the factory makes it (no screen asks it anything yet). */
class MyAccountViewModel(private val repository: MyAccountRepositoryMenu) : ViewModel()
