/*
 * View model that keeps the payment repository passed to its constructor and declares nothing
 * else.
 */
package com.renvofen.m4marry.views.Fragment.register

import androidx.lifecycle.ViewModel

import com.mindorks.retrofit.coroutines.data.repository.BottomListLoaderPaymentRepository

class BottomListLoaderPaymentViewmodelOnline(
    private val  paymentRepository: BottomListLoaderPaymentRepository
) : ViewModel(){

}
