package com.renvofen.m4marry.ui.main.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the fragment's host activity when invoked.
 */
class FragmentViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is detached. Fragments of one activity share this
        // store.
        return fragment.requireActivity().viewModelStore
    }
}
