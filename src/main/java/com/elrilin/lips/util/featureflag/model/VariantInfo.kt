/*
 * Pairs a variant's numeric index with its name, as the FeatureFlag variants lists build.
 */
package com.elrilin.lips.util.featureflag.model

data class VariantInfo(
    val variant: Int,
    val variantName: String
)
