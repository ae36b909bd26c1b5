package com.elrilin.lips.domain.enums

import com.google.gson.annotations.SerializedName

/**
 * What an inquiry is about; toString is the label shown and saved, and the serialized name is
 * what the API receives.
 */
enum class InquiringCategoryType(private val label: String) {
    @SerializedName("post")
    POST("投稿について"),

    @SerializedName("user")
    USER("ユーザーについて"),

    @SerializedName("others")
    OTHERS("その他");

    override fun toString(): String = label

    companion object {
        fun strings(options: Array<InquiringCategoryType>): Array<String> = options.map { it.label }.toTypedArray()

        /**
         * The category with this label, or null.
         */
        fun fromString(label: String): InquiringCategoryType? = entries.firstOrNull { it.label == label }
    }
}
