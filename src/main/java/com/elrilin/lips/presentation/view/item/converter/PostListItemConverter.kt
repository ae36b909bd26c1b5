/*
 * Maps each PostListItem variant to the Groupie item that displays it. The list's PostsType is
 * fixed per converter, and each item is built with the entry's own type. Plain posts receive the
 * event listener and the raw PostsType. The article, product, product-list and clip-folder
 * variants instead get a PostSourceType derived from it and no listener.
 */
package com.elrilin.lips.presentation.view.item.converter

import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.view.item.ItemPostListArticle
import com.elrilin.lips.presentation.view.item.ItemPostListClipFolder
import com.elrilin.lips.presentation.view.item.ItemPostListProductList
import com.elrilin.lips.presentation.view.item.ItemPostListProductWithPosts
import com.xwray.groupie.viewbinding.BindableItem

class PostListItemConverter(private val postsType: PostsType) {
    /**
     * Any variant not matched below yields null, so callers must drop or skip null results when
     * building the list.
     */
    fun convert(postListItem: PostListItem, listener: ItemPost.EventListener?): BindableItem<*>? = when (postListItem) {
        is PostListItem.PostListPostItem -> {
            ItemPost(postListItem.post, postsType, postListItem.type, eventListener = listener)
        }

        is PostListItem.PostListArticleItem -> {
            // The derivation runs again for each converted item rather than once per converter.
            ItemPostListArticle(postListItem.article, PostSourceType.fromPostsType(postsType), postListItem.type)
        }

        is PostListItem.PostListProductWithPostsItem -> {
            ItemPostListProductWithPosts(postListItem.postListProductWithPosts, PostSourceType.fromPostsType(postsType), postListItem.type)
        }

        is PostListItem.PostListProductListItem -> {
            ItemPostListProductList(postListItem.postListProductList, PostSourceType.fromPostsType(postsType), postListItem.type)
        }

        is PostListItem.PostListClipFolderItem -> {
            ItemPostListClipFolder(postListItem.clipFolder, PostSourceType.fromPostsType(postsType), postListItem.type)
        }

        else -> null
    }
}
