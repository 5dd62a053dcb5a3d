/*
 * Holds observable state for a form of seven doshams and jathakams, each with a standalone
 * has-flag and a string selection code. Assigning a selection code notifies its own id and then
 * rewrites a trio of dontKnow, yes and no flags so that exactly one of them is true: "1" picks
 * yes, "2" picks no, and anything else, including "", picks dontKnow. Each trio flag notifies its
 * own id when set, so one selection assignment fires four notifications in order. Nothing here
 * links the has-flags to the selection codes.
 */
package com.renvofen.m4marry.data.models.edit

import androidx.databinding.BaseObservable

// The numbers passed to notifyPropertyChanged are the data-binding property ids.
class DoshamModel : BaseObservable() {

    /**
     * The has-flags stand alone: setting one changes no other property and notifies only its own
     * id.
     */
    var hasChovaDosham = false
        set(value) {
            field = value
            // The setter never compares the old and new value, so assigning the same value still
            // notifies.
            notifyPropertyChanged(86)
        }

    var hasKujaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(95)
        }

    var hasKujaMangalDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(96)
        }

    var hasPapaJathakam = false
        set(value) {
            field = value
            notifyPropertyChanged(101)
        }

    var hasRahuKetuDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(103)
        }

    var hasSarpaNagaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(104)
        }

    var hasSudhaJathakam = false
        set(value) {
            field = value
            notifyPropertyChanged(105)
        }

    /**
     * The "" initializer does not run this setter, so the Chova trio starts all false, not
     * dontKnow, until the first assignment.
     */
    var selectedChovaDosham: String = ""
        set(value) {
            field = value
            // The code is notified before the trio is rewritten, so a callback that BaseObservable
            // runs during this call still sees the previous trio values.
            notifyPropertyChanged(224)
            // Matching is on the exact string, so "01" or " 1" falls to else. For example,
            // assigning "2" sets dontKnow false (61), then yes false (266), then no true (171).
            when (field) {
                "1" -> {
                    dontKnowSelectedChovaDosham = false
                    yesSelectedChovaDosham = true
                    noSelectedChovaDosham = false
                }
                "2" -> {
                    dontKnowSelectedChovaDosham = false
                    yesSelectedChovaDosham = false
                    noSelectedChovaDosham = true
                }
                else -> {
                    dontKnowSelectedChovaDosham = true
                    yesSelectedChovaDosham = false
                    noSelectedChovaDosham = false
                }
            }
        }

    /**
     * Same mapping as Chova, with the Kuja trio; "1" leads to yes true and notification 267.
     */
    var selectedKujaDosham: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(225)
            when (field) {
                "1" -> {
                    dontKnowSelectedKujaDosham = false
                    yesSelectedKujaDosham = true
                    noSelectedKujaDosham = false
                }
                "2" -> {
                    dontKnowSelectedKujaDosham = false
                    yesSelectedKujaDosham = false
                    noSelectedKujaDosham = true
                }
                else -> {
                    dontKnowSelectedKujaDosham = true
                    yesSelectedKujaDosham = false
                    noSelectedKujaDosham = false
                }
            }
        }

    /**
     * Same mapping for Kuja Mangal; this is a separate trio, so assigning Kuja leaves it
     * untouched.
     */
    var selectedKujaMangalDosham: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(226)
            when (field) {
                "1" -> {
                    dontKnowSelectedKujaMangalDosham = false
                    yesSelectedKujaMangalDosham = true
                    noSelectedKujaMangalDosham = false
                }
                "2" -> {
                    dontKnowSelectedKujaMangalDosham = false
                    yesSelectedKujaMangalDosham = false
                    noSelectedKujaMangalDosham = true
                }
                else -> {
                    dontKnowSelectedKujaMangalDosham = true
                    yesSelectedKujaMangalDosham = false
                    noSelectedKujaMangalDosham = false
                }
            }
        }

    /**
     * Same mapping for Papa Jathakam; any code other than "1" or "2" ends with dontKnow true and
     * notification 64.
     */
    var selectedPapaJathakam: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(227)
            when (field) {
                "1" -> {
                    dontKnowSelectedPapaJathakam = false
                    yesSelectedPapaJathakam = true
                    noSelectedPapaJathakam = false
                }
                "2" -> {
                    dontKnowSelectedPapaJathakam = false
                    yesSelectedPapaJathakam = false
                    noSelectedPapaJathakam = true
                }
                else -> {
                    dontKnowSelectedPapaJathakam = true
                    yesSelectedPapaJathakam = false
                    noSelectedPapaJathakam = false
                }
            }
        }

    /**
     * Same mapping for Rahu Ketu, notifying 228 and then its trio.
     */
    var selectedRahuKetuDosham: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(228)
            when (field) {
                "1" -> {
                    dontKnowSelectedRahuKetuDosham = false
                    yesSelectedRahuKetuDosham = true
                    noSelectedRahuKetuDosham = false
                }
                "2" -> {
                    dontKnowSelectedRahuKetuDosham = false
                    yesSelectedRahuKetuDosham = false
                    noSelectedRahuKetuDosham = true
                }
                else -> {
                    dontKnowSelectedRahuKetuDosham = true
                    yesSelectedRahuKetuDosham = false
                    noSelectedRahuKetuDosham = false
                }
            }
        }

    /**
     * Same mapping for Sarpa Naga, notifying 229 and then its trio.
     */
    var selectedSarpaNagaDosham: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(229)
            when (field) {
                "1" -> {
                    dontKnowSelectedSarpaNagaDosham = false
                    yesSelectedSarpaNagaDosham = true
                    noSelectedSarpaNagaDosham = false
                }
                "2" -> {
                    dontKnowSelectedSarpaNagaDosham = false
                    yesSelectedSarpaNagaDosham = false
                    noSelectedSarpaNagaDosham = true
                }
                else -> {
                    dontKnowSelectedSarpaNagaDosham = true
                    yesSelectedSarpaNagaDosham = false
                    noSelectedSarpaNagaDosham = false
                }
            }
        }

    /**
     * Same mapping for Sudha Jathakam, notifying 230 and then its trio.
     */
    var selectedSudhaJathakam: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(230)
            when (field) {
                "1" -> {
                    dontKnowSelectedSudhaJathakam = false
                    yesSelectedSudhaJathakam = true
                    noSelectedSudhaJathakam = false
                }
                "2" -> {
                    dontKnowSelectedSudhaJathakam = false
                    yesSelectedSudhaJathakam = false
                    noSelectedSudhaJathakam = true
                }
                else -> {
                    dontKnowSelectedSudhaJathakam = true
                    yesSelectedSudhaJathakam = false
                    noSelectedSudhaJathakam = false
                }
            }
        }

    /**
     * The trio flags have public setters. Writing one directly updates neither its siblings nor
     * the selection code, so the one-true rule holds only when changes go through the selected
     * setters.
     */
    var dontKnowSelectedChovaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(61)
        }

    /**
     * Set to true only by the "2" branch; the other two branches set it false.
     */
    var noSelectedChovaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(171)
        }

    /**
     * Set to true only by the "1" branch; the other two branches set it false.
     */
    var yesSelectedChovaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(266)
        }

    /**
     * Kuja trio: same rules as the Chova trio, driven by selectedKujaDosham.
     */
    var dontKnowSelectedKujaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(62)
        }

    var noSelectedKujaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(172)
        }

    var yesSelectedKujaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(267)
        }

    /**
     * Kuja Mangal trio: driven only by selectedKujaMangalDosham.
     */
    var dontKnowSelectedKujaMangalDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    var noSelectedKujaMangalDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(173)
        }

    var yesSelectedKujaMangalDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(268)
        }

    /**
     * Papa Jathakam trio: driven only by selectedPapaJathakam.
     */
    var dontKnowSelectedPapaJathakam = false
        set(value) {
            field = value
            notifyPropertyChanged(64)
        }

    var noSelectedPapaJathakam = false
        set(value) {
            field = value
            notifyPropertyChanged(174)
        }

    var yesSelectedPapaJathakam = false
        set(value) {
            field = value
            notifyPropertyChanged(269)
        }

    /**
     * Rahu Ketu trio: driven only by selectedRahuKetuDosham.
     */
    var dontKnowSelectedRahuKetuDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(65)
        }

    var noSelectedRahuKetuDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(175)
        }

    var yesSelectedRahuKetuDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(270)
        }

    /**
     * Sarpa Naga trio: driven only by selectedSarpaNagaDosham.
     */
    var dontKnowSelectedSarpaNagaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }

    var noSelectedSarpaNagaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(176)
        }

    var yesSelectedSarpaNagaDosham = false
        set(value) {
            field = value
            notifyPropertyChanged(271)
        }

    /**
     * Sudha Jathakam trio: driven only by selectedSudhaJathakam.
     */
    var dontKnowSelectedSudhaJathakam = false
        set(value) {
            field = value
            notifyPropertyChanged(67)
        }

    var noSelectedSudhaJathakam = false
        set(value) {
            field = value
            notifyPropertyChanged(177)
        }

    /**
     * The last flag written by that setter, so its notification (272) is the final one of the
     * four.
     */
    var yesSelectedSudhaJathakam = false
        set(value) {
            field = value
            notifyPropertyChanged(272)
        }

}
