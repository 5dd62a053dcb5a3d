/*
 * Returns the account data object straight from the account API's myAccount call.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto

suspend fun HomeRepository.loadMyAccountResponse() : MyAccountDto{
    return _myAccountApi.myAccount()
}
