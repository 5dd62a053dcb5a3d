/*
 * Three states a Resource reports: done, failed, or still loading.
 */
package com.renvofen.m4marry.retrofit.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
