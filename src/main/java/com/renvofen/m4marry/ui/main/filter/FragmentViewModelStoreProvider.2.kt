package com.renvofen.m4marry.ui.main.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Uses the host activity's store so view models are shared with it. Throws if the fragment is not
 * attached.
 */
class FragmentViewModelStoreProvider(private val fragment: Fragment):
    () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
