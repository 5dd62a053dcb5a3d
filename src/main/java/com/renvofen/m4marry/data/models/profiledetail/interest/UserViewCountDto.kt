/*
 * Wraps a view count that stays null until a value is set.
 */
package com.renvofen.m4marry.data.models.profiledetail.interest

data class UserViewCountDto(var views: Int? = null)
