package com.renvofen.m4marry.ui.main.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the activity's factory to match the activity-scoped store.
 */
class FragmentViewModelFactoryProvider(private val fragment: Fragment):
    () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
