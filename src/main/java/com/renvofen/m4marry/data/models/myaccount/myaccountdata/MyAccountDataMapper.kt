/*
 * Converts the account payload between its network, database and screen forms: a response is
 * flattened into a single MyAccountEntity row, and that stored row is then read back into the
 * account screen model, the home dashboard model or single values. The readers only read the
 * entity and never change it, so they can be called in any order once the entity exists. Each of
 * them accepts a null entity: the model builders then return null, and the single-value getters
 * fall back to an empty string, zero, an empty list, free user type 1 or null. Text counts are
 * sanitised with isValidString or elvis defaults so screens get "0" rather than missing values.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsStatusModel
import com.renvofen.m4marry.data.models.home.HomeDashBoardModel
import java.util.Locale

object MyAccountDataMapper {
    /**
     * Lowercases with Locale.ROOT so "NULL", "Nil" or "FALSE" match the same as lowercase. Only
     * the listed placeholder words, the empty string and a single space return false. A null value
     * matches no branch and returns true, so callers must still handle null themselves.
     */
    fun isValidString(value: String?): Boolean {
        return when (value?.lowercase(Locale.ROOT)) {
            "", " ", "false", "nil", "nill", "null" -> false
            else -> true
        }
    }

    /**
     * Copies every response field by position into the entity constructor, so the argument order
     * must match MyAccountEntity's constructor parameters exactly.
     */
    fun responseToEntity(response: MyAccountDto): MyAccountEntity {
        // The first argument is always 1, so every saved response gets the same key. The last
        // argument is read from the nested account object and is null when account is absent.
        return MyAccountEntity(
            1,
            response.isCompleted,
            response.isApproved,
            response.profileStatus,
            response.createdOn,
            response.name,
            response.gender,
            response.profileImagesThumb,
            response.profileCompleteness,
            response.photoProtected,
            response.accountStatus,
            response.email,
            response.lastLogin,
            response.pushNotficationCount,
            response.profileImageViews,
            response.introVideoViews,
            response.messageSentAwaiting,
            response.messageSentRepliesReceived,
            response.messageSentUnread,
            response.messageReceivedResponded,
            response.messageReceivedAwaiting,
            response.messageReceivedNew,
            response.interestSentNew,
            response.interestSentAccepted,
            response.interestSentDeclined,
            response.interestSentPendingAction,
            response.interestReceivedNew,
            response.interestReceivedAccepted,
            response.interestReceivedDeclined,
            response.interestReceivedPending,
            response.photoRequestSent,
            response.horoRequestSent,
            response.photoPwdSentRequestsResponded,
            response.photoPwdSentRequestsPending,
            response.photoRequestReceived,
            response.horoRequestReceived,
            response.photoPwdReceivedRequestNew,
            response.photoPwdReceivedRequestResponded,
            response.photoPwdReceivedRequestPending,
            response.horoscopePwdSentRequestsResponded,
            response.horoscopePwdSentRequestsPending,
            response.horoscopePwdReceivedRequestNew,
            response.horoscopePwdReceivedRequestResponded,
            response.horoscopePwdReceivedRequestPending,
            response.premEmptyRequestSent,
            response.premEmptyRequestReceived,
            response.interestReminderSent,
            response.interestReminderReceived,
            response.messageReminderSent,
            response.messageReminderReceived,
            response.smsSent,
            response.smsReceived,
            response.smsAllowed,
            response.lastUpdate,
            response.profileVisitedCount,
            response.profileVisitedByGuestCount,
            response.packageId,
            response.mobile1ApprovalStatus,
            response.mobile1Onhold,
            response.mobile2ApprovalStatus,
            response.mobile2Onhold,
            response.landlineApprovalStatus,
            response.landlineOnhold,
            response.emailVerified,
            response.previousLogin,
            response.introVideo,
            response.religion,
            response.horoscopeMatches,
            response.virtualmeetsAllowed,
            response.star,
            response.totalRequestSent,
            response.totalRequestReceived,
            response.totalRequests,
            response.totalMessagesSend,
            response.totalMessagesReceived,
            response.totalMessages,
            response.reminderReceived,
            response.totalInterestsSend,
            response.totalInterestsReceived,
            response.totalInterests,
            response.totalRemindersSend,
            response.totalRemindersReceived,
            response.totalReminders,
            response.totalSms,
            response.yetToBeViewed,
            response.yetToBeContacted,
            response.matchingMembers,
            response.newMatches,
            response.starMatch,
            response.mutualMatches,
            response.premiumMatches,
            response.reverseMatches,
            response.myFavourites,
            response.matchHistoryCount,
            response.doYouKnow,
            response.royaleMatchInterests,
            response.mutMatchInterests,
            response.astro,
            response.statusMessage,
            response.remainingContactViews,
            response.favouritesMe,
            response.myContactViewed,
            response.activateFuturePackage,
            response.account,
            response.profileInfo,
            response.userId,
            response.latestPushCount,
            response.showAstro,
            response.showHoroscope,
            response.identityBadge,
            response.socialBadge,
            response.referenceBadge,
            response.contactVerifiedBadge,
            response.showEmailBlast,
            response.uploadIdentity,
            response.account?.showPackageBanner
        )
    }

    /**
     * Builds the account screen model from the stored row, or returns null when there is no row.
     * Some fields are set after construction because they are assigned as properties rather than
     * passed to the constructor.
     */
    fun myAccount(entity: MyAccountEntity?): MyAccountModel? {
        return entity?.let {
            // 1 = free user, 2 = plus user, 3 = active plus user
            val profileUpType = when (it.accountStatus?.lowercase(Locale.ROOT)) {
                // A null, empty, "free" or "false" status (any case) is a free user. Every other
                // status is plus, and becomes active plus only when welneZoUser is exactly
                // true. A null flag counts as plain plus.
                null, "", "free", "false" -> 1
                else -> {
                    // Example: accountStatus "Plus" with welneZoUser true gives 3, with false or
                    // null gives 2, and "FREE" gives 1 whatever the flag is.
                    if (entity.account?.welneZoUser == true) 3
                    else 2
                }
            }
            // The nested total is converted to text, so a missing object or a missing total both
            // show as "0".
            val requestCount = entity.yetToBeContacted?.total?.toString() ?: "0"

            val messageCount = entity.yetToBeViewed?.total?.toString() ?: "0"

            // A null count passes isValidString, but the elvis on the next line then turns it into
            // "0". Placeholder text such as "null" also becomes "0".
            val visitedByMe = when (isValidString(entity.profileInfo?.profilesVisitedByMeCount)) {
                true -> entity.profileInfo?.profilesVisitedByMeCount?.toString() ?: "0"
                else -> "0"
            }

            val viewsForProfile = when (isValidString(entity.profileInfo?.totalProfileVisitedCount)) {
                true -> entity.profileInfo?.totalProfileVisitedCount?.toString() ?: "0"
                else -> "0"
            }

            // Same rule as above, applied to the top-level visit count rather than the one nested
            // in profileInfo.
            val profileVisited = when (isValidString(entity.profileVisitedCount)) {
                true -> entity.profileVisitedCount?.toString() ?: "0"
                else -> "0"
            }

            // Without the isValidString check, this text is shown as it is, so a placeholder word
            // stored here is not replaced.
            val matchWatchAlert = entity.matchHistoryCount?.toString() ?: "0"

            // Parses the horoscope match count from text. An empty string or a missing astro gives
            // 0. Text that is not a number, such as "abc", makes toInt throw, and the catch turns
            // that into 0. Example: "3" gives 3.
            val lorbeNoCounts =  try {
                val count = if (null != entity.astro && null != entity.astro?.horoscopeMatches && entity.astro?.horoscopeMatches?.length!! > 0) entity.astro?.horoscopeMatches?.toInt()
                else 0
                count!!
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            // Only a strictly positive count marks the feature as active. A parsed "0" or "-2"
            // leaves it inactive.
            val lorbeNo = lorbeNoCounts > 0
            // The expiry date is shown only while the count is positive. Otherwise it is blank,
            // even if astro holds a date.
            val astroExpiryDate = if (lorbeNoCounts > 0) (entity.astro?.expiryDate ?: "") else ""
            val model = MyAccountModel(
                name = entity.name ?: "",
                userType = profileUpType,
                yetToBeContacted = requestCount,
                visitedYourProfile = profileVisited,
                yetToBeViewed = messageCount,
                imageUrl = entity.profileImagesThumb ?: "",
                lorbeNoCount = lorbeNoCounts,
                lorbeNoActive = lorbeNo,
                lorbeNoExpireDate = astroExpiryDate,
                showAstro = entity.showAstro ?: false,
                showHoroscope = entity.showHoroscope ?: false,
                smsRemaining = entity.smsAllowed ?: 0,
                profileId = entity.userId ?: "",
                validTillDate = entity.account?.packageExpire ?: "",
                showEmailBlast = (entity.showEmailBlast == true)
            )
            // Gender falls back to an empty string here, unlike the dashboard, which falls back to
            // "m".
            model.gender = entity.gender ?: ""
            model.packageName = entity.account?.packageDescription ?: ""
            model.visitedByMe = visitedByMe
            model.viewsForYourProfile = viewsForProfile
            model.matchWatchAlert = matchWatchAlert
            model
        }
    }

    /**
     * Builds the home dashboard model with the same user type rule as myAccount. Most counts are
     * copied as they are with a "0" or 0 fallback, with no placeholder filtering.
     */
    fun myDashBoard(entity: MyAccountEntity?): HomeDashBoardModel? {
        return entity?.let {
            // 1 = free user, 2 = plus user, 3 = active plus user
            val profileUpType = when (it.accountStatus?.lowercase(Locale.ROOT)) {
                null, "", "free", "false" -> 1
                else -> {
                    if (entity.account?.welneZoUser == true) 3
                    else 2
                }
            }
            val requestCount = entity.yetToBeContacted?.total?.toString() ?: "0"

            // Gives the same result as the safe-call form used for requestCount: a present total
            // becomes its text and a missing one becomes "0".
            val messageCount = if (entity.yetToBeViewed?.total != null) entity.yetToBeViewed?.total.toString() else "0"


            // The match counters all read a nested total, so a missing match object and a missing
            // total both display "0".
            val model = HomeDashBoardModel(
                name = entity.name ?: "",
                userType = profileUpType,
                yetToBeContacted = requestCount,
                yetToBeViewed = messageCount,
                unReadNotificationCount = entity.latestPushCount?: "0",
                interestReceived = entity.interestReceivedNew?: 0,
                requestedFields = entity.totalRequests?:0,
                imageUrl = entity.profileImagesThumb ?: "",
                visitedYourProfile = entity.profileVisitedCount ?: "0",
                myFavourites = entity.myFavourites ?: "0",
                photoViews = entity.profileImageViews ?: "0",
                favoritesYou = entity.favouritesMe ?: "0",
                profileVisitedByMe = entity.profileInfo?.profilesVisitedByMeCount ?: "0",
                mutualMatches = entity.mutualMatches?.total?.toString() ?: "0",
                reverseMatches = entity.reverseMatches?.total?.toString() ?: "0",
                premiumMatches = entity.premiumMatches?.total?.toString() ?: "0",
                newMatches = entity.newMatches?.total?.toString() ?: "0",
                starMatch = entity.starMatch?.total?.toString() ?: "0"
            )
            // A missing gender is treated as "m" on the dashboard.
            model.gender = entity.gender ?: "m"
            model
        }
    }

    /**
     * Returns the original string with its case unchanged when it is valid. Only the match is done
     * in lowercase. Example: "Null" gives "" and "Hindu" stays "Hindu". Unlike isValidString, a
     * null input maps to "".
     */
    fun validString(string: String?): String {
        return when (string?.lowercase(Locale.ROOT)) {
            null, "", " ", "false", "nil", "nill", "null" -> ""
            else -> string ?: ""
        }
    }

    fun name(entity: MyAccountEntity?): String {
        return entity?.name ?: ""
    }

    fun gender(entity: MyAccountEntity?): String {
        return entity?.gender ?: ""
    }

    /**
     * A null entity or a null status collapses to "", which maps to free user type 1. A non-empty
     * status yields 3 only when welneZoUser is exactly true.
     */
    fun profileType(entity: MyAccountEntity?): Int {
        // 1 = free user, 2 = plus user, 3 = active plus user
        val profileUpType = when (entity?.accountStatus?.lowercase(Locale.ROOT) ?: "") {
            "", "free", "false" -> 1
            else -> {
                if (entity?.account?.welneZoUser == true) 3
                else 2
            }
        }
        return profileUpType
    }

    fun profileId(entity: MyAccountEntity?): String? {
        return entity?.userId
    }

    fun packageValidity(entity: MyAccountEntity?): String {
        return entity?.account?.packageExpire ?: ""
    }

    fun profileThumbnail(entity: MyAccountEntity?): String {
        return entity?.profileImagesThumb ?: ""
    }

    fun activateFuturePackage(entity: MyAccountEntity?): Boolean? {
        return entity?.activateFuturePackage
    }

    /**
     * Returns the stored list itself when present, not a copy, so changes made by a caller are
     * visible through the entity. A fresh empty list is returned only when the list or the account
     * is missing.
     */
    fun addonsPackages(entity: MyAccountEntity?): ArrayList<Addons> {
        return entity?.account?.addons ?: ArrayList()
    }

    fun futurePackages(entity: MyAccountEntity?): ArrayList<FuturePackages> {
        return entity?.account?.future ?: ArrayList()
    }

    fun packageName(entity: MyAccountEntity?): String {
        return entity?.account?.packageDescription ?: ""
    }

    fun religion(entity: MyAccountEntity?): String? {
        return entity?.religion
    }

    fun star(entity: MyAccountEntity?): String? {
        return entity?.star
    }

    /**
     * Always returns a new status model. When the entity is null, its fields keep whatever
     * defaults AccountSettingsStatusModel gives them. When the entity exists, a missing flag
     * becomes false.
     */
    fun accountStatus(entity: MyAccountEntity?): AccountSettingsStatusModel {
        val myAccountStatus = AccountSettingsStatusModel()
        if (entity != null) {
            myAccountStatus.lorbeNoStatus = entity.showAstro ?: false
            myAccountStatus.horoscopeStatus = entity.showHoroscope ?: false
        }
        return myAccountStatus
    }
}
