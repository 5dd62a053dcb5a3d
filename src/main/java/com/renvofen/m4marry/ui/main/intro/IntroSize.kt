/*
 * Three size classes for intro screens.
 */
package com.renvofen.m4marry.ui.main.intro

enum class IntroSize {
    COMPACT, MEDIUM, EXPANDED
}
