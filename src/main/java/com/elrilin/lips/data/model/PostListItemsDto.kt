package com.elrilin.lips.data.model

import com.elrilin.lips.core.data.model.PostDto
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.domain.model.post.PostListItems
import com.elrilin.lips.domain.model.post.PostListProductList
import com.elrilin.lips.domain.model.post.PostListProductWithPosts

/**
 * One page of a mixed post list (api/post_list_items): posts, articles, products with posts,
 * product lists and clip folders, and the token of the next page.
 */
data class PostListItemsDto(
    val postListItems: List<Item> = emptyList(),
    val chainToken: String? = null,
) {
    /**
     * One row; type says which of the other fields it holds. A row missing that field is dropped.
     */
    data class Item(
        val type: PostListItemType = PostListItemType.POST,
        val post: PostDto? = null,
        val article: Article? = null,
        val productWithPosts: PostListProductWithPosts? = null,
        val productList: PostListProductList? = null,
        val clipFolder: ClipFolder? = null,
    ) {
        fun toModel(): PostListItem? = when (type) {
            PostListItemType.POST -> post?.let { PostListItem.PostListPostItem(it.toModel()) }
            PostListItemType.ARTICLE -> article?.let { PostListItem.PostListArticleItem(it) }
            PostListItemType.PRODUCT_WITH_POSTS -> productWithPosts?.let { PostListItem.PostListProductWithPostsItem(it) }
            PostListItemType.PRODUCT_LIST -> productList?.let { PostListItem.PostListProductListItem(it) }
            PostListItemType.CLIP_FOLDER -> clipFolder?.let { PostListItem.PostListClipFolderItem(it) }
        }
    }

    fun toModel(): PostListItems = PostListItems(
        chainToken = chainToken,
        items = postListItems.mapNotNull { it.toModel() },
    )
}
