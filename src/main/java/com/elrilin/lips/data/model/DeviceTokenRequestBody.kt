/*
 * Wraps the token item so that it serializes under the "device_token" key.
 */
package com.elrilin.lips.data.model

import com.google.gson.annotations.SerializedName

class DeviceTokenRequestBody(token: String, advertisingId: String?){
    @SerializedName("device_token")
    val item: DeviceTokenRequestItem = DeviceTokenRequestItem(token, advertisingId)
}
