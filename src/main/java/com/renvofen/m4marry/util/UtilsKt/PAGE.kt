package com.renvofen.m4marry.util.UtilsKt

/** Where a member goes after login, by the state of the account (Verification.userStatus). */
enum class PAGE {
    HOME,
    ID_UPLOAD,
    INCOMPLETE_REGISTRATION,
    MOBILE_VERIFICATION
}
