/*
 * Maps hobby choices to codes hobbies-1 through hobbies-26, numbered without gaps in declaration
 * order. As a result, a constant's ordinal plus one equals its suffix, for example YOGA, ordinal
 * 24, has hobbies-25.
 */
package com.renvofen.m4marry.util.enum_

enum class MyHobbiesType(private val myHobby : String){
    ACTING("hobbies-1"),
    ASTRONOMY("hobbies-2"),
    ASTROLOGY("hobbies-3"),
    ART_HANDICRAFT("hobbies-4"),
    COLLECTIBLES("hobbies-5"),
    COOKING("hobbies-6"),
    CROSS_WORDS("hobbies-7"),
    DANCING("hobbies-8"),
    FILM_MAKING("hobbies-9"),
    FISHING("hobbies-10"),
    GARDENING("hobbies-11"),
    GRAPHOLOGY("hobbies-12"),
    PUZZLES("hobbies-13"),
    PHOTOGRAPHY("hobbies-14"),
    PALMISTRY("hobbies-15"),
    PLAYING_MUSIC_INSTRUMENTS("hobbies-16"),
    SPENDING_TIME_WITH_FAMILY("hobbies-17"),
    WRITING("hobbies-18"),
    SINGING("hobbies-19"),
    PETS("hobbies-20"),
    VIDEO_GAMING("hobbies-21"),
    WEB_SURFING("hobbies-22"),
    DRIVING("hobbies-23"),
    TRAVELLING("hobbies-24"),
    YOGA("hobbies-25"),
    MARTIAL_ARTS("hobbies-26");

    /**
     * The code is private to the enum and can only be read through this getter.
     */
    fun getMyHobby() = myHobby
}
