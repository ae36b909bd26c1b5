package com.elrilin.lips.util.featureflag.store

import android.content.Context
import android.content.SharedPreferences
import com.elrilin.lips.util.featureflag.FeatureFlagContract
import com.elrilin.lips.util.featureflag.model.FeatureFlag
import com.elrilin.lips.util.featureflag.model.ResolvableFeatureFlag
import org.json.JSONArray
import org.json.JSONObject

/**
 * 피처 플래그 캐시. Each flag is kept by its id with the remote value from /api/experiments, the
 * local value set on the configuration screen and the built-in default, as one JSON array.
 * LipsApp calls [initialize] before anything reads it.
 */
object FeatureFlagPreferences : FeatureFlagContract.Store {
    private const val PREF_NAME = "feature_flag_preferences"
    private const val KEY_FLAGS = "flags"

    private const val FIELD_UUID = "uuid"
    private const val FIELD_REMOTE = "remote_value"
    private const val FIELD_LOCAL = "local_value"
    private const val FIELD_DEFAULT = "default_value"

    private lateinit var preferences: SharedPreferences

    fun initialize(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /** Every stored flag, read as [ResolvableFeatureFlag.Release]. */
    override val all: List<ResolvableFeatureFlag>
        @Synchronized get() {
            val json = JSONArray(preferences.getString(KEY_FLAGS, null) ?: "[]")
            return (0 until json.length()).map { index ->
                val item = json.getJSONObject(index)
                ResolvableFeatureFlag.Release(
                    uuid = item.getString(FIELD_UUID),
                    remoteValue = item.optIntOrNull(FIELD_REMOTE),
                    defaultValue = item.getInt(FIELD_DEFAULT),
                    localValue = item.optIntOrNull(FIELD_LOCAL),
                )
            }
        }

    /** -1 when the flag has no entry. */
    override fun indexOf(flag: FeatureFlag<*>): Int = all.indexOfFirst { it.uuid == flag.id }

    /** Replaces the entry with the same uuid, or adds one. */
    @Synchronized
    override fun save(flag: ResolvableFeatureFlag) {
        val flags = all.toMutableList()
        val index = flags.indexOfFirst { it.uuid == flag.uuid }
        if (index >= 0) flags[index] = flag else flags += flag
        replaceAll(flags)
    }

    @Synchronized
    override fun replaceAll(newFlags: List<ResolvableFeatureFlag>) {
        val json = JSONArray()
        newFlags.forEach { flag -> json.put(flag.toJson()) }
        preferences.edit().putString(KEY_FLAGS, json.toString()).apply()
    }

    @Synchronized
    fun clear() {
        preferences.edit().clear().apply()
    }

    private fun ResolvableFeatureFlag.toJson(): JSONObject {
        val (remote, local, default) = when (this) {
            is ResolvableFeatureFlag.Release -> Triple(remoteValue, localValue, defaultValue)
            is ResolvableFeatureFlag.Debug -> Triple(remoteValue, localValue, defaultValue)
        }
        return JSONObject()
            .put(FIELD_UUID, uuid)
            .put(FIELD_REMOTE, remote ?: JSONObject.NULL)
            .put(FIELD_LOCAL, local ?: JSONObject.NULL)
            .put(FIELD_DEFAULT, default)
    }

    private fun JSONObject.optIntOrNull(name: String): Int? = if (isNull(name)) null else optInt(name)
}
