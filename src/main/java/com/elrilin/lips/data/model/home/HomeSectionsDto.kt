/*
 * Models the home screen's sections as a sealed hierarchy in which each section pairs a kind
 * string with a typed data payload and maps itself to a HomeSection. The trending-posts section
 * renames updatedAtText to updatedAt when mapping.
 */
package com.elrilin.lips.data.model.home

import com.elrilin.lips.data.model.post.PostDto
import com.elrilin.lips.domain.model.home.HomeSection

data class HomeSectionsDto(
    val homeSections: List<SectionDto>
) {
    sealed class SectionDto {
        abstract val kind: String

        abstract val data: Data

        abstract fun toModel(): HomeSection

        data class TrendingPostsSectionDto(
            override val kind: String,

            override val data: Data.TrendingPostsData
        ) : SectionDto() {
            /**
             * Posts are mapped one by one in payload order, so the domain list keeps the same
             * ordering.
             */
            override fun toModel(): HomeSection.TrendingPosts = with(data) {
                HomeSection.TrendingPosts(
                    title = title,
                    updatedAt = updatedAtText,
                    posts = posts.map { it.toModel() }
                )
            }
        }

        sealed class Data {
            data class TrendingPostsData(
                val title: String,

                val updatedAtText: String,

                val posts: List<PostDto>
            ) : Data()
        }
    }
}
