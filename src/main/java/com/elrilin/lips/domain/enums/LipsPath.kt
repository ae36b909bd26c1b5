package com.elrilin.lips.domain.enums

import android.net.Uri
import com.elrilin.lips.util.Constants

/**
 * 앱 자체 URL 중 화면으로 바로 열 수 있는 경로. 예: "https://beauty.example/products/12" 은 Product(12).
 */
sealed class LipsPath {
    abstract val id: Long

    data class Product(override val id: Long) : LipsPath()

    data class Post(override val id: Long) : LipsPath()

    data class User(override val id: Long) : LipsPath()

    data class Article(override val id: Long) : LipsPath()

    companion object {
        /**
         * Null unless the host is one of [Constants.urls] and the path is exactly
         * "<products|posts|users|articles>/<numeric id>".
         */
        fun create(url: String): LipsPath? {
            val uri = Uri.parse(url)
            if ("${uri.scheme}://${uri.host}/" !in Constants.urls) return null
            val segments = uri.pathSegments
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
