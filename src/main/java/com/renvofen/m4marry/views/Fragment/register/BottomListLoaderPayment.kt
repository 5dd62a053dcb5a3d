/*
 * Shows a bottom sheet dialog holding a loader layout, styled in onCreate and inflated in
 * onCreateView. Callers create it with newInstance, which puts the type into the arguments bundle
 * and stores the callback in a companion field shared by every instance. onDetach sets that field
 * back to null. setViewModel fetches a view model scoped to this fragment.
 */
package com.renvofen.m4marry.views.Fragment.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.Listeners.BottomPaymentListener
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment

class BottomListLoaderPayment : BaseBottomFragment() {

    /**
     * lateinit, so reading it before setViewModel runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel2: BottomListLoaderPaymentViewmodelOnline
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var paymentIntentCount=0
    val paymentInitMenu = 100
    val paymentStatusChecking = 101

    private var paymentIntentClientSecret: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.modelBottomSheetDialouge)
        arguments
    }
    val TAG = "BottomListLoaderPayment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_loader, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    companion object {
        private val data: Map<String, String>? = null
        private var selectedMenu = 0
        /**
         * One callback serves all instances, and each newInstance call replaces the previous one.
         */
        var mCallBack: BottomPaymentListener? = null

        fun newInstance(callBack: BottomPaymentListener?, type: Int): BottomListLoaderPayment {
            mCallBack = callBack
            val fragment = BottomListLoaderPayment()
            val bundle = Bundle()
            bundle.putInt("type", type)

            fragment.arguments = bundle
            return fragment
        }


    }

    override fun onDetach() {
        mCallBack = null

        super.onDetach()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun setViewModel() {

        viewModel2 = ViewModelProviders.of(
            this
        ).get(BottomListLoaderPaymentViewmodelOnline::class.java)
    }


}
