/*
 * Lists interest categories, each paired with its display label in type.
 */
package com.renvofen.m4marry.util.enum_

enum class Categorys(val type : String) {
    MUSIC("Music"), READING("Reading"), MOVIES("Movies"), SPORTS("Sports"),
    FOOD("Food"), DRESS("Dress"), MY_HOBBYS("My Hobbys")
}
