/*
 * Declares a repository class that keeps an ApiHelper privately and defines no members.
 */
package com.mindorks.retrofit.coroutines.data.repository

import com.renvofen.m4marry.retrofit.data.ApiHelper

class BottomListLoaderPaymentRepository(private val apiHelper: ApiHelper) {

}
