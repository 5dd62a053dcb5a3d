/*
 * Prints the fruit list with duplicates removed, keeping first-occurrence order.
 */
package com.renvofen.m4marry.views.myProfile.Listeners

fun main() {

    val herolist=listOf("orange","apple","apple","banana","water","bread","banana");
    println(herolist.distinct())

}
