/*
 * Builds the device token payload, reading the Android ID and the AppsFlyer ID from the app
 * context when it is constructed.
 */
package com.elrilin.lips.data.model

import android.provider.Settings
import com.appsflyer.AppsFlyerLib
import com.google.gson.annotations.SerializedName
import com.elrilin.lips.AppContextHolder

class DeviceTokenRequestItem(
    @SerializedName("token")
    val token: String,
    val advertisingId: String?){

    /**
     * Asserted non-null, so a null ANDROID_ID throws when the item is created.
     */
    @SerializedName("android_id")
    val androidId: String =
        Settings.Secure.getString(
            AppContextHolder.getContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )!!

    @SerializedName("appsflyer_id")
    val appsFlyerId: String =
        AppsFlyerLib.getInstance().getAppsFlyerUID(AppContextHolder.getContext()) ?: ""

}
