/*
 * Shared argument keys. CONFIG_VALUES names the bundle entry holding the dialog config map.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

const val ARG_ITEM_COUNT = "item_count"
const val CONFIG_VALUES = "config_values"
