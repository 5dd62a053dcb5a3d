/*
 * Holds endpoint paths as compile-time constants usable inside Retrofit annotations.
 */
package com.renvofen.m4marry.retrofit.data

class NetworkKeys {
    companion object {
        //Api V3
        const val VERIFY = "/v3/email/verify"
        const val LOGOUT= "/v3/logout"

    }

}
