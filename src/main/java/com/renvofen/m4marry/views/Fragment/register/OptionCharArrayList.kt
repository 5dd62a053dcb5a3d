package com.renvofen.m4marry.views.Fragment.register

/**
 * The registration chat's lines, one a line; one list for the whole app, handed to
 * the chat's sheet.
 */
class OptionCharArrayList : ArrayList<String>() {
    companion object {
        private var instance: OptionCharArrayList? = null

        @JvmStatic
        fun getInstance(): OptionCharArrayList? {
            if (instance == null) instance = OptionCharArrayList()
            return instance
        }
    }
}
