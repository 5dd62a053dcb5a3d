package com.renvofen.m4marry.ui.main.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment:Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer wins. If the producer is null or returns null, the activity's
        // defaults are used.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
