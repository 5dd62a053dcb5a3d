/*
 * Maps music preferences to codes music-1 through music-8 in declaration order. getMusic returns
 * the code string.
 */
package com.renvofen.m4marry.util.enum_

enum class MusicTypes(private val music : String){
    FILM_MUSIC("music-1"),
    DEVOTIONAL("music-2"),
    ALBUMS("music-3"),
    WESTERN_MUSIC("music-4"),
    HINDI_SONGS("music-5"),
    TAMIL_SONGS("music-6"),
    DONT_LISTEN_MUSIC("music-7"),
    MUSIC_IS_LIFE("music-8");
    fun getMusic() = music
}
