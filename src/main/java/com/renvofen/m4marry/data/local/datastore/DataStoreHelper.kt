/*
 * Stores app settings and session values in two Preferences DataStores and hands them out through
 * suspend getters, blocking getters, Flows and LiveData. The main store holds the tokens, vendor,
 * device signature, UUID and account type, plus any typed value filed under a tag string chosen by
 * the caller. The secondary store holds only the lens lead id. Typed keys are rebuilt from the tag
 * on every call, so a tag must be read with the same type it was written with. Access and refresh
 * tokens are also kept in fields, filled by the save calls or by the first successful read, and
 * served from memory after that.
 */
package com.renvofen.m4marry.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * The name is passed by value when the delegate below is built. It also names the
 * SharedPreferences file whose entries are copied in on first access.
 */
var SETTINGS_NAME = "com.renvofen.m4marry_preferences"

/**
 * The preferencesDataStore delegate gives one store per process for this name. The migration
 * copies the old SharedPreferences entries into it before the first read completes.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = SETTINGS_NAME,
    produceMigrations = { context ->
        // Since we're migrating from SharedPreferences, add a migration based on the
        // SharedPreferences name
        listOf(SharedPreferencesMigration(context, SETTINGS_NAME))
    }
)

//Adding a secondary datastore
var SECONDARY_NAME = "com.renvofen.m4marry_preferences_secondary"
/**
 * This store is kept apart from the main store, so clearAll leaves what is saved here, such as the
 * lens lead id, in place.
 */
val Context.secondaryStore: DataStore<Preferences> by preferencesDataStore(
    name = SECONDARY_NAME,
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, SECONDARY_NAME))
    }
)

/**
 * Every method reaches the stores through the Context extensions above. Instances built from any
 * Context of the app therefore share the stored data, but each has its own in-memory token fields.
 */
class DataStoreHelper(var mContext: Context) {

    // In-memory copies of the stored tokens. An empty string means not loaded yet, so the getters
    // go back to the store.
    private var token = ""
    private var refreshToken= ""
    // Fixed keys used by the dedicated getters and savers. The tag-based methods reach the same
    // entries when given the same name, e.g. storeString("account_type", v) writes
    // KEY_ACCOUNT_TYPE.
    internal val KEY_TOKEN = stringPreferencesKey("access_token")
    internal val KEY_VENDOR = stringPreferencesKey("key_vendor")
    internal val KEY_UUID = stringPreferencesKey("key_uuid")
    internal val KEY_DEVICE_SIGNATURE = stringPreferencesKey("key_device_signature")
    internal val KEY_REFRESH_TOKEN = stringPreferencesKey("refresh_token")
    private val locationIdKey = stringPreferencesKey("location_id")
    internal val KEY_ACCOUNT_TYPE = stringPreferencesKey("account_type")
    internal val KEY_LENS_LEAD_ID = stringPreferencesKey("lens_lead_id")

    // Clears only the main store and the two token fields; the secondary store is untouched.
    suspend fun clearAll() {
        // Keep the first-install flag across a full clear
        val isFirstTime = getStoredBoolean(IS_FIRST_TIME)
        // The fields are reset first so the token getters reload from the now empty store instead
        // of serving the old values.
        token = ""
        refreshToken = ""
        mContext.dataStore.edit { it.clear() }
        // Writes the flag back, so a stored true survives. If the flag was absent,
        // getStoredBoolean gave false, and the key now exists holding false.
        saveIntroState(IS_FIRST_TIME, isFirstTime)
    }

    // Reads one snapshot of the store; an absent key gives an empty string.
    suspend fun getAccountType() = mContext.dataStore.data.map { it[KEY_ACCOUNT_TYPE] }.first().orEmpty()

    // Emits the current value and again after every edit of the store; a missing key maps to
    // false.
    fun getBoolean(tag: String): Flow<Boolean> {
        return mContext.dataStore.data.map { it[booleanPreferencesKey(tag)] ?: false }
    }

    suspend fun getDeviceSignature() = mContext.dataStore.data.map { it[KEY_DEVICE_SIGNATURE] }.first().orEmpty()


    // Blocks the calling thread until the secondary store produces its first snapshot; an absent
    // id gives an empty string.
    fun getLensLeadId(): String {
        var leadId = ""
        runBlocking {
            leadId = mContext.secondaryStore.data.map { it[KEY_LENS_LEAD_ID] }.first() ?: ""
        }
        return leadId
    }


    // Returns the cached field when it is non-empty; otherwise reads the store once and caches any
    // value found. An absent key leaves the field empty, so the next call reads the store again.
    suspend fun getRefreshToken(): String {
        if (refreshToken.isNotEmpty()) return refreshToken
        mContext.dataStore.data.map { it[KEY_REFRESH_TOKEN] }.first()?.let { refreshToken = it }
        return refreshToken
    }

    // Same caching as getRefreshToken, applied to the access token.
    suspend fun getSavedToken(): String {
        if (token.isNotEmpty()) return token
        mContext.dataStore.data.map { it[KEY_TOKEN] }.first()?.let { token = it }
        return token
    }

    suspend fun getSavedVendor() = mContext.dataStore.data.map { it[KEY_VENDOR] }.first().orEmpty()

    fun getStoredBoolean(tag: String): Boolean = getStoredBoolean(tag, false)

    // asLiveData collects the flow only while the LiveData has active observers, emitting the
    // stored value or false.
    fun getStoredBooleanLiveData(tag: String): LiveData<Boolean>? {
        var liveData: LiveData<Boolean>? = null
        runBlocking { liveData = getBoolean(tag).asLiveData() }
        return liveData
    }

    fun getStoredFloat(tag: String): Float = getStoredFloat(tag, 0f)

    // A missing key reads as -1, unlike getStoredLong, whose default is 0.
    fun getStoredInt(tag: String): Int = getStoredInt(tag, -1)

    fun getStoredLong(tag: String): Long {
        var value = 0L
        runBlocking {
            value = mContext.dataStore.data.map { it[longPreferencesKey(tag)] ?: 0L }.first()
        }
        return value
    }

    // Flow form of getStoredLong that re-emits after each edit of the store.
    fun getStoredLongFlow(tag: String): Flow<Long> {
        return mContext.dataStore.data.map { it[longPreferencesKey(tag)] ?: 0L }
    }

    fun getStoredString(tag: String): String = getStoredString(tag, "")

    // Emits the stored string, or an empty string when the key is absent, while the LiveData is
    // observed.
    fun getStoredStringLiveData(tag: String): LiveData<String>? {
        var liveData: LiveData<String>? = null
        runBlocking {
            liveData = mContext.dataStore.data.map { it[stringPreferencesKey(tag)] ?: "" }.asLiveData()
        }
        return liveData
    }

    // Returns null, not an empty string, when no UUID is stored.
    suspend fun getUUID() = mContext.dataStore.data.map { it[KEY_UUID] }.first()

    suspend fun saveDeviceSignature(deviceSignature: String) {
        println("Saving DeviceSignature...")
        mContext.dataStore.edit { datastore ->
            datastore[KEY_DEVICE_SIGNATURE] = deviceSignature
        }
    }

    // The field is set before the write, so other callers of getRefreshToken see the new value at
    // once.
    suspend fun saveRefreshToken(refreshToken: String) {
        println("Saving Refresh token...")
        this.refreshToken = refreshToken
        mContext.dataStore.edit { datastore ->
            datastore[KEY_REFRESH_TOKEN] = refreshToken
        }
    }

    // Same order as saveRefreshToken: memory first, then the store.
    suspend fun saveToken(token: String) {
        println("Saving token...")
        this.token = token
        mContext.dataStore.edit { it[KEY_TOKEN] = token }
    }

    // Blocks until the store's first snapshot is read, then returns the value for the tag, or
    // defValue if the tag is absent. For example, getStoredBoolean("push_notification", true)
    // stays true until a value is stored.
    fun getStoredBoolean(
        tag: String,
        defValue: Boolean
    ): Boolean {
        var value = false
        runBlocking {
            value = mContext.dataStore.data.map { it[booleanPreferencesKey(tag)] ?: defValue }.first()
        }
        return value
    }

    fun getStoredFloat(
        tag: String,
        defValue: Float
    ): Float {
        var value = 0f
        runBlocking {
            value = mContext.dataStore.data.map { it[floatPreferencesKey(tag)] ?: defValue }.first()
        }
        return value
    }

    // An absent key returns defValue, not the local starting value of -1.
    fun getStoredInt(tag: String, defValue: Int
    ): Int {
        var value = -1
        runBlocking {
            value = mContext.dataStore.data.map { it[intPreferencesKey(tag)] ?: defValue }.first()
        }
        return value
    }

    fun getStoredString(
        tag: String,
        default: String
    ): String {
        var value = ""
        runBlocking {
            value = mContext.dataStore.data.map { it[stringPreferencesKey(tag)] ?: default }.first()
        }
        return value
    }

    suspend fun saveAccountType(accountType: String) {
        mContext.dataStore.edit { it[KEY_ACCOUNT_TYPE] = accountType }
    }

    // Writes any boolean under any key. clearAll uses it to restore IS_FIRST_TIME.
    suspend fun saveIntroState(key: String, state: Boolean) {
        mContext.dataStore.edit { it[booleanPreferencesKey(key)] = state }
    }

    // Writes to the secondary store, which is where getLensLeadId reads from.
    suspend fun saveLeadId(lensLeadId: String) {
        mContext.secondaryStore.edit { it[KEY_LENS_LEAD_ID] = lensLeadId }
    }

    suspend fun saveUUID(token: String) {
        mContext.dataStore.edit { it[KEY_UUID] = token }
    }

    suspend fun saveVendor(vendor: String) {
        mContext.dataStore.edit { it[KEY_VENDOR] = vendor }
    }

    // Each edit runs as one atomic transaction on the store and suspends until it has been
    // written.
    suspend fun storeBoolean(tag: String, value: Boolean) {
        mContext.dataStore.edit { it[booleanPreferencesKey(tag)] = value }
    }

    suspend fun storeFloat(tag: String, value: Float) {
        mContext.dataStore.edit { it[floatPreferencesKey(tag)] = value }
    }
    suspend fun storeInt(tag: String, value: Int) {
        mContext.dataStore.edit { it[intPreferencesKey(tag)] = value }
    }

    suspend fun storeLong(tag: String, value: Long) {
        mContext.dataStore.edit { it[longPreferencesKey(tag)] = value }
    }

    // Saves the value under a string preference key named by tag
    suspend fun storeString(tag: String, value: String) {
        mContext.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(tag)] = value
        }
    }

    // Tag names passed to the tag-based getters and setters above.
    companion object {
        const val CURRENT_PUSH_USER = "current_push_user"
        const val GCM_REGISTER = "gcm_register"
        const val SENT_TOKEN_TO_SERVER = "sentTokenToServer"
        const val PUSH_NOTIFICATION = "push_notification"
        const val LAST_DISPLAY_DATE = "last_display_date"
        const val FiRST_TIME_INSTRUCTIONAL_UI = "first_time_instructional_ui"
        const val IS_FIRST_TIME = "first_time_install"
        const val EVENT_BANNER_SEARCH_FROM_MY_ACCOUNT = "event_banner_search_from_my_account"
        const val SUCCESS_STORY_REMOVE = "success_story_remove"
        const val SUCCESS_STORY_LAST_UPDATED = "success_story_last_updated"
        const val LOCATION_ID = "location_id"
        const val SUCCESS_STORY_DISMISSED = "success_story_dismissed"
        const val SUCCESS_STORY_DISMISS_TIME = "success_story_dismiss_time"
        const val ROYAL_PACKAGE_EXPIRY_DATE = "royal_package_expiry_date"
        const val RECOMMENDATION_ENABLE = "recommendation_enable"
        const val USER_ID = "user_id"
        const val PROFILE_ID = "profile_id"
        const val COUNTRY_LIVING_IN = "country_living_in"
        const val COUNTRY_LIVING_IN_TEXT = "country_living_in_text"
        const val GENDER = "gender"
        const val SUCCESS_STORY_LOCAL_LIST = "success_story_local_list"
        /**
         * Holds the same string as LAST_LAUNCH_DATE below, so both constants name one stored
         * entry.
         */
        const val last_launch_date = "last_launch_date"
        const val COMPLETE_SECTION_HIDE_TIME = "complete_profile_hide_timestamp"
        const val LAST_LAUNCH_DATE = "last_launch_date"
        const val ACCOUNT_TYPE = "account_type"
        const val LENS_LEAD_ID = "lens_lead_id"
    }
}
