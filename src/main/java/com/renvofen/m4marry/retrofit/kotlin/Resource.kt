package com.renvofen.m4marry.retrofit.kotlin

import com.renvofen.m4marry.retrofit.data.Status

/**
 * A generic class that holds a value with its loading status.
 */

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {

        /**
         * Every factory takes a nullable value and returns Resource<T>. Only error carries a message, and that message must
         * be non-null.
         */
        fun <T> success(data: T?):  Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T?, message: String):  Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
