package com.elrilin.lips.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 앱 전체에서 쓰는 SharedPreferences 저장소. LipsApp.onCreate 에서 initialize 한 뒤에 사용한다.
 *
 * Values written under one name and read under another (saveUserId / setUserId / userId,
 * saveAuthToken / setAuthToken, saveMessageId / saveShownMessageId) share one key.
 */
object PrefUtils {
    private const val PREF_NAME = "lips_preferences"

    private const val KEY_AUTH_TOKEN = "auth_token"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_GUEST_MODE = "guest_mode"
    private const val KEY_SHARE_ENABLED = "share_enabled"
    private const val KEY_ONBOARDING_TIME = "onboarding_time"
    private const val KEY_OLD_DRAFT_HIDDEN = "old_draft_hidden"
    private const val KEY_DRAFT_POST_DELETED = "draft_post_deleted"
    private const val KEY_HINT_SHOWN = "hint_shown"
    private const val KEY_SHOWN_MESSAGE_IDS = "shown_message_ids"
    private const val KEY_LAST_SEEN_COUPONS = "last_seen_coupons_at"
    private const val KEY_LAST_SEEN_COMMERCE_BADGE = "last_seen_commerce_badge_at"
    private const val KEY_APPLE_SIGN_IN_STATE = "apple_sign_in_state"
    private const val KEY_APPLE_SIGN_IN_FIRST_NAME = "apple_sign_in_first_name"
    private const val KEY_FOUNDATION_ANALYSIS_ENABLED = "foundation_analysis_enabled"
    private const val KEY_SEARCH_SUGGESTION_KEYWORDS = "search_suggestion_keywords"
    private const val KEY_FLAG_A = "search_flag_a"
    private const val KEY_FLAG_B = "search_flag_b"
    private const val KEY_FLAG_C = "search_flag_c"
    private const val KEY_POST_SAVED = "post_saved"
    private const val KEY_POST_SYNCING = "post_syncing"
    private const val KEY_DEEP_LINK = "deferred_deep_link"
    private const val KEY_MOVIE_TUTORIAL_SEEN = "movie_tutorial_seen"
    private const val KEY_FULL_SCREEN_SOUND_DIALOG_SHOWN = "full_screen_sound_dialog_shown"

    /** Separates the stored search keywords; a keyword never holds a line break. */
    private const val KEYWORD_SEPARATOR = "\n"

    private lateinit var preferences: SharedPreferences

    val instance: PrefUtils
        get() = this

    fun initialize(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    // region login
    fun getAuthToken(): String? = preferences.getString(KEY_AUTH_TOKEN, null)

    /** An empty or null token removes the stored one. */
    fun setAuthToken(token: String?) {
        preferences.edit().apply {
            if (token.isNullOrEmpty()) remove(KEY_AUTH_TOKEN) else putString(KEY_AUTH_TOKEN, token)
        }.apply()
    }

    fun saveAuthToken(token: String?) = setAuthToken(token)

    /** The token that Client sends after "Bearer " in the Authorization header, or null without one. */
    fun getBearerToken(): String? = getAuthToken()?.takeIf { it.isNotEmpty() }

    fun isTokenValid(): Boolean = !getAuthToken().isNullOrEmpty()

    fun isLoggedIn(): Boolean = isTokenValid() && getUserId() != 0L

    /** 0 when no user is stored. */
    fun getUserId(): Long = preferences.getLong(KEY_USER_ID, 0L)

    fun saveUserId(id: Long) {
        preferences.edit().putLong(KEY_USER_ID, id).apply()
    }

    fun setUserId(id: Long) = saveUserId(id)

    fun userId(): Long = getUserId()

    var userId: Long
        @JvmName("readUserId") get() = getUserId()
        @JvmName("writeUserId") set(value) = saveUserId(value)

    fun setGuestMode(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_GUEST_MODE, enabled).apply()
    }

    fun setShareEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_SHARE_ENABLED, enabled).apply()
    }

    /** Drops the token, the user id and the guest flag; everything else stays. */
    fun clearLoginState() {
        preferences.edit()
            .remove(KEY_AUTH_TOKEN)
            .remove(KEY_USER_ID)
            .remove(KEY_GUEST_MODE)
            .apply()
    }
    // endregion

    // region onboarding
    /** Seconds since the epoch; 0 when not recorded. */
    fun getOnboardingTime(): Long = preferences.getLong(KEY_ONBOARDING_TIME, 0L)

    fun setOnboardingTime(time: Long) {
        preferences.edit().putLong(KEY_ONBOARDING_TIME, time).apply()
    }

    fun isOnboardingDone(): Boolean = getOnboardingTime() != 0L
    // endregion

    // region drafts and posts
    fun isOldDraftHidden(): Boolean = preferences.getBoolean(KEY_OLD_DRAFT_HIDDEN, false)

    fun setOldDraftHidden(hidden: Boolean) {
        preferences.edit().putBoolean(KEY_OLD_DRAFT_HIDDEN, hidden).apply()
    }

    fun setDraftPostDeleted(deleted: Boolean) {
        preferences.edit().putBoolean(KEY_DRAFT_POST_DELETED, deleted).apply()
    }

    fun isPostSaved(): Boolean = preferences.getBoolean(KEY_POST_SAVED, false)

    fun setPostSaved(saved: Boolean) {
        preferences.edit().putBoolean(KEY_POST_SAVED, saved).apply()
    }

    fun isPostSyncing(): Boolean = preferences.getBoolean(KEY_POST_SYNCING, false)

    fun setPostSyncing(syncing: Boolean) {
        preferences.edit().putBoolean(KEY_POST_SYNCING, syncing).apply()
    }
    // endregion

    // region hints and messages
    fun isHintShown(): Boolean = preferences.getBoolean(KEY_HINT_SHOWN, false)

    fun setHintShown(shown: Boolean) {
        preferences.edit().putBoolean(KEY_HINT_SHOWN, shown).apply()
    }

    fun getShownMessageIds(): Set<String> =
        preferences.getStringSet(KEY_SHOWN_MESSAGE_IDS, null)?.toSet() ?: emptySet()

    /** Ids are kept as strings, so 12 is stored as "12". */
    fun saveShownMessageId(id: Long) {
        preferences.edit().putStringSet(KEY_SHOWN_MESSAGE_IDS, getShownMessageIds() + id.toString()).apply()
    }

    fun saveMessageId(id: Long) = saveShownMessageId(id)
    // endregion

    // region commerce
    /** Epoch seconds of the last coupon balloon dismissal; 0 when never dismissed. */
    fun lastSeenCouponAt(): Long = preferences.getLong(KEY_LAST_SEEN_COUPONS, 0L)

    fun saveLastSeenCoupons(epochSecond: Long) {
        preferences.edit().putLong(KEY_LAST_SEEN_COUPONS, epochSecond).apply()
    }

    /** Epoch seconds of the last commerce badge dismissal; 0 when never dismissed. */
    fun lastSeenCommerceBadgeAt(): Long = preferences.getLong(KEY_LAST_SEEN_COMMERCE_BADGE, 0L)

    fun saveLastSeenNotifications(epochSecond: Long) {
        preferences.edit().putLong(KEY_LAST_SEEN_COMMERCE_BADGE, epochSecond).apply()
    }
    // endregion

    // region Sign in with Apple
    fun saveAppleSignInState(state: String) {
        preferences.edit().putString(KEY_APPLE_SIGN_IN_STATE, state).apply()
    }

    fun loadAppleSignInState(): String? = preferences.getString(KEY_APPLE_SIGN_IN_STATE, null)

    fun saveAppleSignInFirstName(firstName: String) {
        preferences.edit().putString(KEY_APPLE_SIGN_IN_FIRST_NAME, firstName).apply()
    }

    fun clearAppleSignInState() {
        preferences.edit()
            .remove(KEY_APPLE_SIGN_IN_STATE)
            .remove(KEY_APPLE_SIGN_IN_FIRST_NAME)
            .apply()
    }
    // endregion

    // region settings
    fun isFoundationAnalysisEnabled(): Boolean = preferences.getBoolean(KEY_FOUNDATION_ANALYSIS_ENABLED, false)

    fun setFoundationAnalysisEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_FOUNDATION_ANALYSIS_ENABLED, enabled).apply()
    }

    /** Order is kept: the list is stored as one string. */
    fun setSearchSuggestionKeywords(keywords: List<String>) {
        preferences.edit()
            .putString(KEY_SEARCH_SUGGESTION_KEYWORDS, keywords.joinToString(KEYWORD_SEPARATOR))
            .apply()
    }

    fun getSearchSuggestionKeywords(): List<String> =
        preferences.getString(KEY_SEARCH_SUGGESTION_KEYWORDS, null)
            ?.split(KEYWORD_SEPARATOR)
            ?.filter { it.isNotEmpty() }
            ?: emptyList()

    fun hasDisplayedOccupationNewFeature(): Boolean = preferences.getBoolean(KEY_FLAG_A, false)

    fun setHasDisplayedOccupationNewFeature(flag: Boolean) {
        preferences.edit().putBoolean(KEY_FLAG_A, flag).apply()
    }

    fun isBarcodeToolTipDisplayed(): Boolean = preferences.getBoolean(KEY_FLAG_B, false)

    fun setBarcodeToolTipDisplayed(flag: Boolean) {
        preferences.edit().putBoolean(KEY_FLAG_B, flag).apply()
    }

    fun isHomeDiagnosisLayoutHidden(): Boolean = preferences.getBoolean(KEY_FLAG_C, false)

    fun setHomeDiagnosisLayoutHidden(flag: Boolean) {
        preferences.edit().putBoolean(KEY_FLAG_C, flag).apply()
    }
    // endregion

    // region full-screen movie
    fun hasSeenMovieTutorial(): Boolean = preferences.getBoolean(KEY_MOVIE_TUTORIAL_SEEN, false)

    fun setMovieTutorialSeen() {
        preferences.edit().putBoolean(KEY_MOVIE_TUTORIAL_SEEN, true).apply()
    }

    fun hasDisplayedFullScreenSoundDialog(): Boolean =
        preferences.getBoolean(KEY_FULL_SCREEN_SOUND_DIALOG_SHOWN, false)

    fun setFullScreenSoundDialogDisplayed() {
        preferences.edit().putBoolean(KEY_FULL_SCREEN_SOUND_DIALOG_SHOWN, true).apply()
    }
    // endregion

    // region deep link
    fun getDeepLink(): String? = preferences.getString(KEY_DEEP_LINK, null)

    /** Null removes the stored link. */
    fun saveDeepLink(uri: String?) {
        preferences.edit().apply {
            if (uri == null) remove(KEY_DEEP_LINK) else putString(KEY_DEEP_LINK, uri)
        }.apply()
    }
    // endregion

    /** Removes every stored value. */
    fun clearAll() {
        preferences.edit().clear().apply()
    }

    fun clearPrefs() = clearAll()
}
