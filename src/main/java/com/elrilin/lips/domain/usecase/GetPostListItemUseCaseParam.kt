/*
 * Holds the inputs for fetching post list items: a nullable chain token, a posts type, and query
 * filters that default to an empty map.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.enums.PostsType

data class GetPostListItemUseCaseParam (val chainToken: String?,
                                            val postsType: PostsType,
                                            val queries: Map<String,String> = emptyMap())
