/*
 * Parcelable social link read from JSON; toModel matches the social_type string against SocialType
 * values and gives no model when nothing matches.
 */
package com.elrilin.lips.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.model.user.SocialLink
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialLinkDto(
    val url: String = "",
    @SerializedName("social_type")
    val socialType: String = ""
): Parcelable {
    fun toModel(): SocialLink? {
        // An empty or unrecognised socialType returns null here, so such links produce no
        // SocialLink.
        val type = SocialType.entries.firstOrNull {
            it.value == this.socialType
        } ?: return null
        return SocialLink(
            this.url,
            type
        )
    }
}
