/*
 * Declares clearing the cached posts of one PostsType.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType

interface ClearPostsCacheUseCase {
    fun clearPostsCache(type: PostsType)
}
