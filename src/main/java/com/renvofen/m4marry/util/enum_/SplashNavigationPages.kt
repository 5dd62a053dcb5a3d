/*
 * Enumerates five splash destinations as bare constants with no attached values.
 */
package com.renvofen.m4marry.util.enum_

enum class SplashNavigationPages{
    HOME, MOBILE_VERIFICATION, ID_UPLOAD, INCOMPLETE_REGISTRATION, GDPR_POLICY
}
