/*
 * Maps movie preferences to codes movies-1 through movies-11, numbered without gaps in declaration
 * order, so ordinal plus one gives the suffix. getMovieType returns the code.
 */
package com.renvofen.m4marry.util.enum_

enum class MovieTypes(private val movieType : String){
        MALAYALAM("movies-1"),
        ENGLISH("movies-2"),
        HINDI("movies-3"),
        TAMIL("movies-4"),
        OTHER_LANGUAGE_MOVIES("movies-5"),
        COMEDY("movies-6"),
        ROMANCE("movies-7"),
        ACTION("movies-8"),
        FAMILY_STORIES("movies-9"),
        DONT_SEE_MUCH_MOVIES("movies-10"),
        LOVE_MOVIES("movies-11");
        fun getMovieType() = movieType
}
