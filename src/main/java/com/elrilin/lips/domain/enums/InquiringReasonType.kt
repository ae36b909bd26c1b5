package com.elrilin.lips.domain.enums

import com.google.gson.annotations.SerializedName

/**
 * Why the user sends an inquiry; toString is the label shown and saved, and the serialized name
 * is what the API receives.
 */
enum class InquiringReasonType(private val label: String) {
    @SerializedName("spam")
    SPAM("スパム・宣伝"),

    @SerializedName("inappropriate")
    INAPPROPRIATE("不適切な内容"),

    @SerializedName("harassment")
    HARASSMENT("嫌がらせ・誹謗中傷"),

    @SerializedName("rights")
    RIGHTS("権利の侵害"),

    @SerializedName("others")
    OTHERS("その他");

    override fun toString(): String = label

    companion object {
        /**
         * The reasons offered for a category; a post or user can be reported for anything, other
         * inquiries only for rights or other reasons.
         */
        fun fromCategoryType(type: InquiringCategoryType): Array<InquiringReasonType> = when (type) {
            InquiringCategoryType.POST, InquiringCategoryType.USER -> entries.toTypedArray()
            InquiringCategoryType.OTHERS -> arrayOf(RIGHTS, OTHERS)
        }

        fun strings(options: Array<InquiringReasonType>): Array<String> = options.map { it.label }.toTypedArray()

        /**
         * The reason with this label, or null.
         */
        fun fromString(label: String): InquiringReasonType? = entries.firstOrNull { it.label == label }
    }
}
