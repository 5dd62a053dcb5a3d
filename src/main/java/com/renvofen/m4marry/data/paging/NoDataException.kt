/*
 * Error type that marks a first page with no results.
 */
package com.renvofen.m4marry.data.paging

class NoDataException(message: String) : Exception(message)
