/*
 * Holds one remote flag entry; Gson maps the JSON keys name, case, max_case and uid onto
 * differently named properties.
 */
package com.elrilin.lips.util.featureflag.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RemoteFeatureFlag(
    @SerializedName("name") val name: String,
    @SerializedName("case") val caseNum: Int,
    @SerializedName("max_case") val maxCaseNum: Int,
    @SerializedName("uid") val uuidString: String
): Serializable
