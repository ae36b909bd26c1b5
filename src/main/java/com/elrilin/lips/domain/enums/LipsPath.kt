package com.elrilin.lips.domain.enums

import android.net.Uri

/**
 * A screen that a web URL of the service points at, e.g. ".../products/12" is Product(12).
 */
sealed class LipsPath {
    abstract val id: Long

    data class Product(override val id: Long) : LipsPath()

    data class Post(override val id: Long) : LipsPath()

    data class User(override val id: Long) : LipsPath()

    data class Article(override val id: Long) : LipsPath()

    companion object {
        /**
         * Reads the first two path segments; null for any other shape or a non-numeric id.
         */
        fun create(url: String): LipsPath? {
            val segments = Uri.parse(url).pathSegments ?: return null
            if (segments.size != 2) return null
            val id = segments[1].toLongOrNull() ?: return null
            return when (segments[0]) {
                "products" -> Product(id)
                "posts" -> Post(id)
                "users" -> User(id)
                "articles" -> Article(id)
                else -> null
            }
        }
    }
}
