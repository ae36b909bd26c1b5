/*
 * Describes where a screen was opened from as two strings for analytics: a fixed logName per
 * subtype, plus a detail that only the data classes fill in.
 */
package com.elrilin.lips.domain.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a screen (such as an article) was opened from; logName is the analytics value and
 * detail names the screen, position or redirect that led there.
 */
sealed class ScreenLogSourceType(val logName: String) : Parcelable {
    /**
     * Object sources keep this empty default, so Message logs "message" with an empty detail.
     */
    open val detail: String get() = ""

    @Parcelize
    object Message : ScreenLogSourceType("message")

    @Parcelize
    object ArticleList : ScreenLogSourceType("article_list")

    @Parcelize
    object NotificationList : ScreenLogSourceType("notification_list")

    @Parcelize
    object ArticleWebView : ScreenLogSourceType("article_web_view")

    @Parcelize
    data class Banner(val from: String) : ScreenLogSourceType("banner") {
        /**
         * Takes the simple name of the given screen's runtime class; a String argument still picks
         * the primary constructor, so Banner("home") keeps "home".
         */
        constructor(screen: Any) : this(screen.javaClass.simpleName)

        override val detail: String get() = from
    }

    @Parcelize
    data class PostList(val position: Int) : ScreenLogSourceType("post_list") {
        override val detail: String get() = position.toString()
    }

    @Parcelize
    data class RedirectAction(val sourceType: RedirectActionSourceType) : ScreenLogSourceType("redirect_action") {
        override val detail: String get() = sourceType.logName
    }

    @Parcelize
    data class FromUrl(val from: String) : ScreenLogSourceType("from_url") {
        constructor(screen: Any) : this(screen.javaClass.simpleName)

        override val detail: String get() = from
    }
}
