/*
 * Returns the host activity's default view model factory, looked up anew on every call.
 */
package com.renvofen.m4marry.ui.main.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default [ViewModelProvider.Factory] when invoked.
 */
class FragmentViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
