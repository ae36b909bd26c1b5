/*
 * Adds custom key-value targeting to Ad Manager request builders, taken either from a User or from
 * the map carried in NativeAdRequestParams.
 */
package com.elrilin.lips.util.extention

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.elrilin.lips.data.model.NativeAdRequestParams
import com.elrilin.lips.data.model.User

fun AdManagerAdRequest.Builder.addUserTargeting(user: User?) {
    // The environment key is sent even when user is null. The three profile keys are added only
    // for a non-null user, as the string form of their values.
    addCustomTargeting("rails_env", "production")
    user?.let {
        addCustomTargeting("age_type", user.ageType.value.toString())
        addCustomTargeting("skin_type", user.skinType.value.toString())
        addCustomTargeting("user_segment", user.segment.toString())
    }
}

fun AdManagerAdRequest.Builder.addCustomTargeting(nativeAdRequestParams: NativeAdRequestParams) {
    // Each map entry becomes one targeting pair.
    nativeAdRequestParams.customTargeting.forEach {
        addCustomTargeting(it.key, it.value)
    }
}
