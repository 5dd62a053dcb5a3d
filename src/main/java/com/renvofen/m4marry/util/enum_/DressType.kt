/*
 * Maps dress preferences to codes dress-1 through dress-6 in declaration order, read via
 * getDressType.
 */
package com.renvofen.m4marry.util.enum_

enum class DressType(private val dressType : String){
    INDIAN("dress-1"),
    INDO_WESTERN("dress-2"),
    CASUAL("dress-3"),
    WESTERN("dress-4"),
    TRADITIONAL("dress-5"),
    NO_PREFERENCE("dress-6");
    fun getDressType() = dressType
}
