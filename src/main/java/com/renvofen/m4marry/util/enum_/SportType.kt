/*
 * Maps sports preferences to codes sports-1 through sports-11 in declaration order. getSportNames
 * returns that code string, not a display name.
 */
package com.renvofen.m4marry.util.enum_

enum class SportType(private val sportNames: String) {
    CRICKET("sports-1"),
    FOOTBALL("sports-2"),
    TENNIS("sports-3"),
    TABLE_TENNIS("sports-4"),
    BADMINTON("sports-5"),
    BOARD_GAMES("sports-6"),
    DONT_LIKE_SPORTS_MUCH("sports-7"),
    BASKET_BALL("sports-8"),
    BOXING("sports-9"),
    RUNNING("sports-10"),
    SWIMMING("sports-11");

    fun getSportNames() = sportNames
}
