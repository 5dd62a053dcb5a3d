/*
 * Int codes that name the two mobile numbers and the landline.
 */
@file:JvmName("TrustBadgeModelKt")

package com.renvofen.m4marry.data.models.myaccount

const val PHONE_ONE = 1

const val PHONE_TWO = 2

const val PHONE_LANDLINE = 3
