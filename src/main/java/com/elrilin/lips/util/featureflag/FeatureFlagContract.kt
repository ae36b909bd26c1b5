package com.elrilin.lips.util.featureflag

import com.elrilin.lips.util.featureflag.model.FeatureFlag
import com.elrilin.lips.util.featureflag.model.RemoteFeatureFlag
import com.elrilin.lips.util.featureflag.model.ResolvableFeatureFlag

internal interface FeatureFlagContract {
    /**
     * value is the flag's current setting, and variants lists the settings it can take.
     */
    interface Flag<T> {
        val id: String
        val value: T
        val variants: List<T>
    }

    interface VariantEnum {
        val variantIndex: Int
    }

    interface Logger {
        fun log(remoteFeatureFlag: RemoteFeatureFlag)
    }

    /**
     * Saving works on one resolved flag; replaceAll swaps in a whole new list.
     */
    interface Store {
        val all: List<ResolvableFeatureFlag>
        fun indexOf(flag: FeatureFlag): Int
        fun save(flag: ResolvableFeatureFlag)
        fun replaceAll(newFlags: List<ResolvableFeatureFlag>)
    }
}
