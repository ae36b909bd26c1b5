/*
 * Declares a suspending, paged lookup of PostForList items by id, page and size.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.post.PostForList

interface GetBrowsedPostsHistoryWithoutFolderUseCase {
    suspend fun getBrowsedPostsHistoryWithoutFolder(id: Long, page: Int, size: Int): List<PostForList>
}
