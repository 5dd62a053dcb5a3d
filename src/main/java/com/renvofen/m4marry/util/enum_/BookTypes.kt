/*
 * Maps reading preferences to codes of the form reading-N, read through getBookType. No constant
 * uses reading-2 or reading-15, so the suffix is not the ordinal plus one.
 */
package com.renvofen.m4marry.util.enum_

enum class BookTypes(private val bookType : String){
    NEWS_PAPERS("reading-1"),
    TRADE_JOURNALS("reading-3"),
    SELF_HELP_BOOKS("reading-4"),
    MANAGEMENT_BOOKS("reading-5"),
    CLASSICS("reading-6"),
    BIOGRAPHIES("reading-7"),
    DEVOTIONAL_BOOK_SCRIPTURES("reading-8"),
    ROMANCE("reading-9"),
    COMEDY("reading-10"),
    THRILLERS("reading-11"),
    ANY_THING("reading-12"),
    I_DONT_READ_MUCH("reading-13"),
    READ_EVERYTHING("reading-14"),
    MAGAZINE("reading-16");
    fun getBookType() = bookType
}
