/*
 * Maps food preferences to codes food-1 through food-7 in declaration order, exposed through
 * getFoodType.
 */
package com.renvofen.m4marry.util.enum_

enum class FoodType(private val foodType : String){
    KERALA("food-1"),
    NORTH_INDIAN("food-2"),
    SOUTH_INDIAN("food-3"),
    CHINESE("food-4"),
    CONTINENTAL("food-5"),
    THAI_FOOD("food-6"),
    ANYTHING("food-7");
    fun getFoodType() = foodType
}
