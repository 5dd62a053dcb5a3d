/*
 * Expression-bodied alias that returns whatever fetchUserData returns, adding nothing else.
 */
package com.renvofen.m4marry.ui.main.royal

internal fun RoyalHomeViewModel.initApiJob1() = fetchUserData()
