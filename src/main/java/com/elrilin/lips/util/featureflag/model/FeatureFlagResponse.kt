/*
 * Gson maps the JSON "experiments" array into this list of remote flags.
 */
package com.elrilin.lips.util.featureflag.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeatureFlagResponse(
    @SerializedName("experiments")
    val experiments: List<RemoteFeatureFlag>
): Serializable
