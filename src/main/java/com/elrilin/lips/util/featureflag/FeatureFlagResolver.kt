package com.elrilin.lips.util.featureflag

import com.elrilin.lips.util.featureflag.model.FeatureFlag
import com.elrilin.lips.util.featureflag.model.ResolvableFeatureFlag
import com.elrilin.lips.util.featureflag.store.FeatureFlagPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * 피처 플래그 값 결정. A flag's value is read from the store once and then kept, so it does not
 * change while the app runs; [setInitialized] with false drops the kept values so the next read
 * goes to the store again. A flag without a stored entry has its built-in value.
 */
object FeatureFlagResolver {
    private val store: FeatureFlagContract.Store = FeatureFlagPreferences

    /** Resolved variant index by flag id. */
    private val values = ConcurrentHashMap<String, Int>()

    @Volatile
    private var initialized = false

    fun setInitialized(initialized: Boolean) {
        if (!initialized) values.clear()
        this.initialized = initialized
    }

    fun <T : FeatureFlagContract.VariantEnum> isVariant(flag: FeatureFlag<T>, variant: T): Boolean =
        resolve(flag) == variant.variantIndex

    fun <T : FeatureFlagContract.VariantEnum> isEnabled(flag: FeatureFlag<T>, variant: T): Boolean =
        isVariant(flag, variant)

    private fun resolve(flag: FeatureFlag<*>): Int {
        initialized = true
        return values.getOrPut(flag.id) {
            store.all.firstOrNull { it.uuid == flag.id }?.value ?: flag.getValue().variantIndex
        }
    }

    /** Every known flag, with its stored values, for the configuration screen. */
    fun debugFlags(): List<ResolvableFeatureFlag.Debug> {
        val stored = store.all.associateBy { it.uuid }
        return FeatureFlagConfig.flags.values.map { flag ->
            val entry = stored[flag.id] as? ResolvableFeatureFlag.Release
            ResolvableFeatureFlag.Debug(
                uuid = flag.id,
                remoteValue = entry?.remoteValue,
                defaultValue = flag.getValue().variantIndex,
                localValue = entry?.localValue,
                variantInfo = flag.variants,
                name = flag.id,
            )
        }
    }

    /** Stores the flag's local value; its next read resolves again. */
    fun updateDebugFlag(flag: ResolvableFeatureFlag.Debug) {
        store.save(
            ResolvableFeatureFlag.Release(
                uuid = flag.uuid,
                remoteValue = flag.remoteValue,
                defaultValue = flag.defaultValue,
                localValue = flag.localValue,
            ),
        )
        values.remove(flag.uuid)
    }
}
