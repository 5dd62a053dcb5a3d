/*
 * Holds the display state of a profile detail landing screen as one data class that data binding
 * can observe. Most fields are fixed at construction, while a few `var` fields can be changed
 * later through underscore-prefixed wrapper properties. Each wrapper reads and writes its matching
 * constructor field and then notifies observers of the change. Only the wrappers notify: assigning
 * the plain `var` fields directly changes the value silently.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * The generated `equals`, `hashCode`, `toString` and `copy` use only the constructor properties.
 * The wrappers have no backing field, so they never add separate state. Mutating a `var` such as
 * `interestAccepted` changes equality and hash code. `copy` runs the constructor, so the copy is a
 * new observable that starts with no registered listeners.
 */
data class BasicDetailsUiModel(
    val profileType: Int = 1,
    val userType: Int = 1,
    val profileId: String = "",
    val name: String = "",
    val ageAndPlace: String? = "",
    val imageUrl: String = "",
    val numberOfPhotos: String = "",
    var interestAccepted: Boolean = false,
    val actionInterestAcceptedSection: String = "",
    val interestSent: Boolean = false,
    val aboutUserTitle: String = "",
    val aboutUserDesc: String = "",
    val profileCreatedBy: String = "",
    val identityVerified: Boolean = false,
    val referenceVerified: Boolean = false,
    val contactVerified: Boolean = false,
    val showCommunicationBanner: Boolean = false,
    val communicationTitle: String = "",
    val horoscopeText: String = "",
    val interestText: String = "",
    val hasVideo: Boolean = false,
    val videoThumbnail:String="",
    val profileActive : Boolean = true, // if the profile is active
    val photoProtected: Boolean = false, // Photo protected or not
    val blockedProfile: Boolean = false, // Profile is blocked or not
    val interestExpressed: Boolean =false,
    val profileBlockedStatus:Boolean = false,
    val displayRightMatch : Boolean = false,
    val rightMaxText: String = "",
    val sendOrRespondRightMaxText: String = "",
    val interestButtonText: String ="",
    val genderMale: Boolean = false,
    var favouriteStatus: Boolean=false,
    var congratsTitle: String = "",
    var congratsDesc: String = "",
    var interestDeclineStatus: Boolean=false,
    var declineDesc: String = "",
    var interestStatusDesc: String = "",
    var packageDesc: String = "",
    var packageDescShow :  Boolean= true,
    var videoText: String = "",
    var isShortListed: Boolean = false,
    val secondName: String? = null,
    val registeredDate: String? = null,
    val age: String? = null,
    val country: String? = null,
    val religion: String? = null,
    val caste: String? = null,
    val subCaste: String? = null,
    val physicalStatus: String? = null,
    val motherTongue: String? = null,
    val maritalStatus: String? = null,
    val showHoroscope: Boolean? = null,
    val viewContactMsg: String? = null,
    val isViewContactButtonVisible: Boolean? = null,
    val isContactDetailsVisible: Boolean? = null,
    val isIxbeNorVisible: Boolean? = null,
    val isPersonalDetailsVisible: Boolean? = null,
    val isOnlineStatusVisible: Boolean? = null
) : BaseObservable() {

    // Bindable wrappers: each setter notifies its generated data-binding property id

    var _congratsDesc: String
        // `@Bindable` on the getter makes this wrapper the property that binding expressions
        // observe. The value itself lives only in the `congratsDesc` constructor field.
        @Bindable get() = congratsDesc
        set(value) {
            // The field is assigned before the notification so that listeners re-reading the
            // getter already see the new value.
            congratsDesc = value
            notifyPropertyChanged(5)
        }

    var _congratsTitle: String
        @Bindable get() = congratsTitle
        set(value) {
            congratsTitle = value
            notifyPropertyChanged(6)
        }

    var _declineDesc: String
        @Bindable get() = declineDesc
        set(value) {
            declineDesc = value
            notifyPropertyChanged(9)
        }

    var _favoriteStatus: Boolean
        // This wrapper is spelled `_favoriteStatus`, but it reads and writes the `favouriteStatus`
        // field.
        @Bindable get() = favouriteStatus
        set(value) {
            favouriteStatus = value
            notifyPropertyChanged(13)
        }

    var _interestAccepted: Boolean
        // This setter mutates a field that takes part in `equals` and `hashCode`, so an instance
        // kept in a hashed collection can no longer be found once the value changes.
        @Bindable get() = interestAccepted
        set(value) {
            interestAccepted = value
            notifyPropertyChanged(19)
        }

    var _interestDeclineStatus: Boolean
        @Bindable get() = interestDeclineStatus
        set(value) {
            interestDeclineStatus = value
            notifyPropertyChanged(20)
        }

    var _interestStatusDesc: String
        @Bindable get() = interestStatusDesc
        set(value) {
            // As with every wrapper, the setter notifies even when the new value equals the old
            // one.
            interestStatusDesc = value
            notifyPropertyChanged(21)
        }
}
