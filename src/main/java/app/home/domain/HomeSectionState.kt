/*
 * Singleton display states for a home section, from loading to hidden.
 */
package app.home.domain

sealed class HomeSectionState {
    object Empty : HomeSectionState()
    object Error : HomeSectionState()
    object Hidden : HomeSectionState()
    object Loading : HomeSectionState()
    object Shown : HomeSectionState()
}
