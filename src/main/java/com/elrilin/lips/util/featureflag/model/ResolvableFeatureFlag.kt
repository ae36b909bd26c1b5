/*
 * Picks one effective integer from up to three sources: local, remote and default. Debug and
 * Release differ only in which of these wins. Debug also carries the flag's variant list and an
 * optional name.
 */
package com.elrilin.lips.util.featureflag.model

sealed interface ResolvableFeatureFlag {
    val uuid: String
    val value: Int

    data class Debug(
        override val uuid: String,
        val remoteValue: Int? = null,
        val defaultValue: Int,
        val localValue: Int? = null,
        val variantInfo: List<VariantInfo>,
        val name: String? = null
    ) : ResolvableFeatureFlag {
        /**
         * Local wins first, then remote, then default. For example, local 2 and remote 3 give 2,
         * and with both null the default is used.
         */
        override val value: Int get() = (localValue ?: remoteValue ?: defaultValue)
    }

    data class Release(
        override val uuid: String,
        val remoteValue: Int?,
        val defaultValue: Int,
        val localValue: Int?
    ) : ResolvableFeatureFlag {
        /**
         * Remote wins here, so local 2 and remote 3 give 3. Local applies only when the remote
         * value is null.
         */
        override val value: Int get() = (remoteValue ?: localValue ?: defaultValue)
    }
}
