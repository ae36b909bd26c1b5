/*
 * Declares the interfaces the feature-flag code is built on. A flag has an id, a value and a list
 * of variants, and an enum picks a variant by index. A logger receives remote flags, and a store
 * holds resolvable flags that can be searched, saved one at a time or replaced wholesale.
 */
package com.elrilin.lips.util.featureflag

import com.elrilin.lips.util.featureflag.model.FeatureFlag
import com.elrilin.lips.util.featureflag.model.RemoteFeatureFlag
import com.elrilin.lips.util.featureflag.model.ResolvableFeatureFlag
import com.elrilin.lips.util.featureflag.model.VariantInfo

interface FeatureFlagContract {
    /**
     * getValue gives the flag's built-in setting, and variants lists the settings it can take.
     */
    interface Flag<T> {
        val id: String
        fun getValue(): T
        val variants: List<VariantInfo>
    }

    interface VariantEnum {
        val variantIndex: Int
    }

    interface Logger {
        fun log(remoteFeatureFlag: RemoteFeatureFlag)
    }

    interface Store {
        val all: List<ResolvableFeatureFlag>
        fun indexOf(flag: FeatureFlag<*>): Int
        fun save(flag: ResolvableFeatureFlag)
        fun replaceAll(newFlags: List<ResolvableFeatureFlag>)
    }
}
