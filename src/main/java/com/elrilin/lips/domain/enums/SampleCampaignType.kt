package com.elrilin.lips.domain.enums

import com.google.gson.annotations.SerializedName

/**
 * How a sample campaign hands out its samples.
 */
enum class SampleCampaignType {
    @SerializedName("lottery")
    LOTTERY,

    @SerializedName("first_come")
    FIRST_COME,
}
