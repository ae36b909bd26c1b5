package com.elrilin.lips.domain.model.post

import com.elrilin.lips.data.model.Article
import com.elrilin.lips.data.model.clipfolder.ClipFolder

/**
 * A row of a post list: a post, an article, a product with posts, a product list or a clip
 * folder, each with its row type.
 */
sealed class PostListItem {
    abstract val type: PostListItemType

    data class PostListPostItem(
        val post: Post,
        override val type: PostListItemType = PostListItemType.POST,
    ) : PostListItem()

    data class PostListArticleItem(
        val article: Article,
        override val type: PostListItemType = PostListItemType.ARTICLE,
    ) : PostListItem()

    data class PostListProductWithPostsItem(
        val postListProductWithPosts: PostListProductWithPosts,
        override val type: PostListItemType = PostListItemType.PRODUCT_WITH_POSTS,
    ) : PostListItem()

    data class PostListProductListItem(
        val postListProductList: PostListProductList,
        override val type: PostListItemType = PostListItemType.PRODUCT_LIST,
    ) : PostListItem()

    data class PostListClipFolderItem(
        val clipFolder: ClipFolder,
        override val type: PostListItemType = PostListItemType.CLIP_FOLDER,
    ) : PostListItem()
}
