/*
 * Sets up Braze once per process and keeps its user profile and custom events in step with the
 * app's signed-in user. start subscribes to remoteConfigService.get(); on success, onApiKeyLoaded
 * reads the key bytes and the event exclusion list, builds a BrazeConfig and hands it to
 * subscribeMe. subscribeMe configures Braze and pushes attributes at once if a user is already
 * stored, then collects UpdateMeEvent values to repeat that on each profile change. Until
 * configureBraze has run, braze is null, and logEvent and setUserAttributes then return without
 * doing anything. started and pendingConversion are shared across threads, since the sync runs on
 * Dispatchers.Default.
 */
package com.elrilin.lips.old.service

import android.content.Context

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.configuration.BrazeConfig
import com.braze.enums.Month
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elrilin.lips.data.model.EventLogRequestBody
import com.elrilin.lips.data.model.User
import com.elrilin.lips.data.model.toZonedDateTime
import com.elrilin.lips.data.modules.MoshiFactory
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.util.ConstDecodeUtil
import com.squareup.moshi.Types

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import javax.inject.Inject
import javax.inject.Singleton

import com.braze.enums.Gender as BrazeGender

/**
 * Braze 매니저
 */
@Singleton
class BrazeService @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) {
    private var subscription: Job? = null
    /**
     * Null until configureBraze runs; every Braze call here checks it first, so calls made before
     * setup are dropped, not queued.
     */
    private var braze: Braze? = null

    /**
     * Conversion JSON waiting to be attached to the Braze user on the next setUserAttributes;
     * written by setAppsFlyerConversion and cleared once uploaded.
     */
    @Volatile
    private var pendingConversion: JSONObject? = null

    /**
     * Volatile so the unlocked first check in start sees a value written by another thread; the
     * flag itself is only changed under lock.
     */
    @Volatile
    private var started = false
    /**
     * Monitor guarding started and the write and clear of pendingConversion.
     */
    private val lock = Any()

    /**
     * Only the first call configures the SDK; later calls, from subscribeMe or the event
     * collector, are ignored once braze is set, even with another config.
     */
    internal fun configureBraze(context: Context, config: BrazeConfig) {
        if (braze == null) {
            Braze.configure(context, config)
            braze = Braze.getInstance(context)
        }
    }

    internal fun setUserAttributes(
        user: User,
        context: Context,
    ) {
        val b = braze ?: return
        // Braze user ids are strings; changeUser runs only when the id differs, so repeated syncs
        // for the same user don't switch identity again.
        val stringUserId = user.id.toString()
        if (b.currentUser?.userId != stringUserId) {
            b.changeUser(stringUserId)
        }
        // currentUser can still be null after changeUser, and then nothing is sent.
        val currentUser = b.currentUser ?: return
        // Sent only when the birth date converts; the month number goes through monthFromNumber,
        // e.g. monthValue 3 and day 15 become (MARCH, 15).
        user.birthDate.toZonedDateTime()?.let { birthDate ->
            currentUser.setDateOfBirth(birthDate.year, monthFromNumber(birthDate.monthValue), birthDate.dayOfMonth)
        }

        // Any value other than the three mapped genders falls to UNKNOWN.
        currentUser.setGender(
            when (user.gender) {
                Gender.FEMALE -> BrazeGender.FEMALE
                Gender.MALE -> BrazeGender.MALE
                Gender.OTHER -> BrazeGender.OTHER
                else -> BrazeGender.UNKNOWN
            },
        )

        currentUser.setEmail(user.email)

        // name, nickname and bio are sent only when non-null; no unset call is made for a null
        // value.
        user.name?.let { name ->
            currentUser.setCustomUserAttribute("name", name)
        }
        user.nickname?.let { nickname ->
            currentUser.setCustomUserAttribute("nickname", nickname)
        }
        user.bio?.let { bio ->
            currentUser.setCustomUserAttribute("bio", bio)
        }

        // These profile types are sent as strings resolved through context, so the stored text
        // follows the device language.
        currentUser.setCustomUserAttribute("skin_type", context.getString(user.skinType.textId))
        currentUser.setCustomUserAttribute("skin_type_is_public", user.skinTypeIsPublic)
        currentUser.setCustomUserAttribute("age_type", user.ageType.value)
        currentUser.setCustomUserAttribute("age_type_is_public", user.ageTypeIsPublic)
        currentUser.setCustomUserAttribute("personal_color", context.getString(user.personalColor.textId))
        currentUser.setCustomUserAttribute("personal_color_is_public", user.personalColorIsPublic)
        user.skinColor?.let { skinColor ->
            currentUser.setCustomUserAttribute("skin_color", skinColor.value)
        }
        currentUser.setCustomUserAttribute("skin_color_is_public", user.skinColorIsPublic)
        currentUser.setCustomUserAttribute("hair_type", context.getString(user.hairType.textId))
        currentUser.setCustomUserAttribute("hair_type_is_public", user.hairTypeIsPublic)
        currentUser.setCustomUserAttribute("skeleton_type", context.getString(user.skeletonType.textId))
        currentUser.setCustomUserAttribute("skeleton_type_is_public", user.skeletonTypeIsPublic)
        currentUser.setCustomUserAttribute("face_type", context.getString(user.faceType.textId))
        currentUser.setCustomUserAttribute("face_type_is_public", user.faceTypeIsPublic)
        // Occupations go as an array of names; an empty list sends an empty array rather than
        // unsetting the attribute.
        currentUser.setCustomAttributeArray(
            "occupations",
            user.occupations.map { it.name }.toTypedArray(),
        )
        currentUser.setCustomUserAttribute("occupations_are_public", user.occupationsArePublic)

        // Each salon field is sent only when present; years of experience are narrowed to Int.
        user.workingSalon?.let {
            it.salonName?.let { salonName ->
                currentUser.setCustomUserAttribute("working_salon_name", salonName)
            }
            it.jobTitle?.let { jobTitle ->
                currentUser.setCustomUserAttribute("working_salon_job_title", jobTitle)
            }
            it.yearsOfExperience?.let { years ->
                currentUser.setCustomUserAttribute("working_salon_years_of_experience", years.toInt())
            }
            it.reservationUrl?.let { url ->
                currentUser.setCustomUserAttribute("working_salon_reservation_url", url)
            }
        }

        currentUser.setCustomUserAttribute("gender_is_public", user.genderIsPublic)

        // Interests are flattened into one object with 1-based keys, e.g. two interests give
        // name_1, type_1, name_2, type_2; no interests give an empty object, which
        // setOrUnsetJsonAttribute turns into an unset.
        val interests =
            JSONObject().apply {
                user.interests.forEachIndexed { index, interest ->
                    val number = index + 1
                    put("name_$number", interest.name)
                    put("type_$number", context.getString(interest.type.textId))
                }
            }
        setOrUnsetJsonAttribute(currentUser, "interests", interests)
        currentUser.setCustomUserAttribute("interests_are_public", user.interestsArePublic)

        currentUser.setCustomUserAttribute("followings_count", user.followingsCount)
        currentUser.setCustomUserAttribute("followers_count", user.followersCount)

        currentUser.setCustomUserAttribute("post_count", user.postCount)
        currentUser.setCustomUserAttribute("product_count", user.productCount)
        currentUser.setCustomUserAttribute("clip_folder_count", user.clipFolderCount)
        currentUser.setCustomUserAttribute("liked_count", user.likedCount)
        currentUser.setCustomUserAttribute("clipped_count", user.clippedCount)

        currentUser.setCustomUserAttribute("login_type", user.loginType.value)
        currentUser.setCustomUserAttribute("account_type", user.accountType.value)

        // Brands without a name are dropped from the array.
        currentUser.setCustomAttributeArray(
            "favorite_brands",
            user.favoriteBrands.mapNotNull { it.name }.toTypedArray(),
        )

        // Same numbered layout as interests, with url_n and type_n keys.
        val socialLinks =
            JSONObject().apply {
                user.socialLinks.forEachIndexed { index, socialLink ->
                    val number = index + 1
                    put("url_$number", socialLink.url)
                    put("type_$number", socialLink.socialType)
                }
            }
        setOrUnsetJsonAttribute(currentUser, "social_links", socialLinks)

        // Only link kinds that are non-null become keys; with none set the attribute is unset.
        val externalLinks =
            JSONObject().apply {
                user.externalLinks.twitter?.let { put("twitter", it) }
                user.externalLinks.instagram?.let { put("instagram", it) }
                user.externalLinks.youtube?.let { put("youtube", it) }
                user.externalLinks.tiktok?.let { put("tiktok", it) }
                user.externalLinks.website?.let { put("website", it) }
            }
        setOrUnsetJsonAttribute(currentUser, "external_links", externalLinks)

        currentUser.setCustomUserAttribute("segment", user.segment)
        currentUser.setCustomUserAttribute("can_see_monetize_menu", user.canSeeMonetizeMenu)
        // Sent only when present, widened to Long.
        user.brandId?.let { currentUser.setCustomUserAttribute("brand_id", it.toLong()) }

        currentUser.setCustomAttributeArray(
            "badges",
            user.badges.map { it.value }.toTypedArray(),
        )

        // The volatile is read once, so the uploaded object and the one compared below are the
        // same; it is cleared only if setAppsFlyerConversion has not stored a newer object
        // meanwhile, so a newer conversion waits for the next sync instead of being lost.
        pendingConversion?.let { value ->
            currentUser.setCustomUserAttribute("appsFlyerConversion", value)
            synchronized(lock) {
                if (pendingConversion === value) pendingConversion = null
            }
        }
    }

    /**
     * 초기화 - 한 번만 실행된다
     */
    fun start(context: Context) {
        // Fast path without locking; the second check inside lock lets only one caller subscribe
        // even when two threads pass this check together.
        if (started) return
        // Only the application context is passed on, so the callback and the long-running
        // collector don't hold an Activity.
        val appContext = context.applicationContext
        synchronized(lock) {
            if (started) return
            started = true
        }
        // An error from the remote config leaves Braze unconfigured and resets started, so a
        // later call to start tries again.
        remoteConfigService
            .get()
            .subscribe(
                { onApiKeyLoaded(appContext) },
                { synchronized(lock) { started = false } },
            ).addTo(disposables)
    }

    /**
     * Holds the remote config subscription; declared after start but initialized at construction,
     * before any call.
     */
    private val disposables = CompositeDisposable()

    /**
     * Scope for the update-event collection, which runs off the main thread on
     * Dispatchers.Default.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    private fun onApiKeyLoaded(context: Context) {
        val remoteConfigMap = getRemoteConfigMap("brazeApiKey")
        // Moshi reads JSON numbers as Double, so each element is cast to Double and narrowed to an
        // unsigned byte, and non-numeric elements are dropped; a missing or non-list apiKey ends
        // setup with braze still null.
        val apiKeyData = remoteConfigMap["apiKey"] as? List<*> ?: return
        val constArray =
            apiKeyData.mapNotNull {
                (it as? Double)?.toInt()?.toUByte()
            }.toUByteArray()
        // Any exception from decoding is treated like a missing key.
        val apiKey =
            try {
                ConstDecodeUtil.decode(constArray)
            } catch (_: Throwable) {
                null
            }
        if (apiKey.isNullOrBlank()) return

        // Set before Braze is configured so logEvent filters from the first event on; non-string
        // entries are ignored and a missing list means no exclusions.
        excludedEvents =
            (getRemoteConfigMap("brazeLogExcludes")["brazeLogExcludes"] as? List<*>)
                ?.filterIsInstance<String>()
                ?.toTypedArray()
                ?: emptyArray()

        val config =
            BrazeConfig.Builder()
                .setApiKey(apiKey)
                .setCustomEndpoint("sdk.fra-02.braze.eu")
                .setGeofencesEnabled(false)
                .setHandlePushDeepLinksAutomatically(true)
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
                .build()

        subscribeMe(context, config)
    }

    private fun subscribeMe(
        context: Context,
        config: BrazeConfig,
    ) {
        // With a stored user Braze is configured right away; otherwise configuration waits for the
        // first UpdateMeEvent handled by SyncUserAttributesCollector.
        val user = MeStore.instance.user
        if (user != null) {
            configureBraze(context, config)
            setUserAttributes(user, context)
        }
        // Collects until the job is cancelled; each UpdateMeEvent configures Braze if needed and
        // resends all attributes.
        subscription =
            scope.launch {
                CoroutineEventStore.instance.eventFlow
                    .let { source -> UpdateMeEventFlow(source) }
                    .collect(SyncUserAttributesCollector(this, this@BrazeService, context, config))
            }
    }

    /**
     * Exact event names that logEvent drops; empty until onApiKeyLoaded fills it.
     */
    private var excludedEvents: Array<String> = emptyArray()

    fun logEvent(body: EventLogRequestBody) {
        // Events are dropped by fixed prefix first, then by exact match with excludedEvents, then
        // silently if Braze is not configured, e.g. "screen_view_home" and "session_start" are
        // never sent.
        val eventName = body.name
        // 접두어로 제외할 이벤트
        if (
            eventName.startsWith("screen_view_") ||
            eventName.startsWith("imp") ||
            eventName.startsWith("session") ||
            eventName.startsWith("debug") ||
            eventName.startsWith("home_banner_carousel_display")
        ) {
            return
        }
        if (excludedEvents.contains(eventName)) return
        val b = braze ?: return
        val eventProperties = BrazeProperties()
        // Each parameter value is normalized by sanitizeValue before being added.
        body.params.forEach { (key, value) -> eventProperties.addProperty(key, sanitizeValue(value)) }
        b.logCustomEvent(eventName, eventProperties)
    }

    /**
     * Only stores the object; it reaches Braze on the next setUserAttributes, such as one run for
     * an UpdateMeEvent.
     */
    fun setAppsFlyerConversion(conversion: JSONObject) {
        synchronized(lock) { pendingConversion = conversion }
    }

    /**
     * Reads a JSON object into a map of arbitrary values, with numbers arriving as Double.
     */
    private val mapAdapter =
        MoshiFactory.getMoshi().adapter<Map<String, Any>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        )

    /**
     * Returns the JSON object stored under key in Firebase Remote Config; a parse error, a null
     * result or a non-object value gives an empty map.
     */
    private fun getRemoteConfigMap(key: String): Map<String, Any?> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val jsonStr = remoteConfig.getString(key)
        return runCatching {
            @Suppress("UNCHECKED_CAST")
            mapAdapter.fromJson(jsonStr) as Map<String, Any?>?
        }.getOrNull() ?: emptyMap()
    }

    /**
     * Entries whose key is not a String are dropped; each value is cleaned recursively.
     */
    private fun sanitizeMap(map: Map<*, *>): Map<String, Any?> {
        val sanitizedMap = HashMap<String, Any?>()
        map.forEach { (key, value) ->
            if (key is String) {
                sanitizedMap[key] = sanitizeValue(value)
            }
        }
        return sanitizedMap
    }

    /**
     * A string containing "{" is tried as a JSON object and kept as text if it doesn't parse, e.g.
     * "{\"a\":1}" becomes an object while "a{b" stays a string; Float becomes Double, Short and
     * Byte become Long, nested maps are cleaned the same way, and other values pass through
     * unchanged.
     */
    private fun sanitizeValue(value: Any?): Any? =
        when (value) {
            is String -> if (value.contains("{")) runCatching { JSONObject(value) }.getOrNull() ?: value else value
            is Float -> value.toDouble()
            is Short, is Byte -> (value as Number).toLong()
            is Map<*, *> -> sanitizeMap(value)
            else -> value
        }

    /**
     * Maps a 1 to 12 month value to Braze's Month; anything outside that range falls back to
     * JANUARY.
     */
    private fun monthFromNumber(number: Int) =
        when (number) {
            1 -> Month.JANUARY
            2 -> Month.FEBRUARY
            3 -> Month.MARCH
            4 -> Month.APRIL
            5 -> Month.MAY
            6 -> Month.JUNE
            7 -> Month.JULY
            8 -> Month.AUGUST
            9 -> Month.SEPTEMBER
            10 -> Month.OCTOBER
            11 -> Month.NOVEMBER
            12 -> Month.DECEMBER
            else -> Month.JANUARY
        }

    private companion object {
        /**
         * An empty object unsets the attribute instead of storing {}, so a user who clears all
         * interests or links loses the stale value.
         */
        private fun setOrUnsetJsonAttribute(
            user: BrazeUser,
            key: String,
            value: JSONObject,
        ) {
            if (value.length() > 0) {
                user.setCustomUserAttribute(key, value)
            } else {
                user.unsetCustomUserAttribute(key)
            }
        }
    }
}
