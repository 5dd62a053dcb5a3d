/*
 * Bundle key for the profile list passed between newInstance and onViewCreated.
 */
package com.renvofen.m4marry.RelativeProfiles

const val ARG_LIST = "list"
