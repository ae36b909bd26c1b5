/*
 * Binds an article cell of a post list and records the position it was bound at. The impression
 * view is set up under the source's log name and that position. Rows match by article id, and they
 * rebind when either the article or its list item type changes.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.data.model.Article
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemPostListArticleBinding
import com.elrilin.lips.util.extention.loadImageDefault
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * An article cell in a post list: its thumbnail, title and abstract, with a badge on promotions.
 */
class ItemPostListArticle(
    val article: Article,
    private val postSourceType: PostSourceType,
    private val postListItemType: PostListItemType,
) : BindableItem<ItemPostListArticleBinding>() {

    /** The cell's place in its list at the last bind. */
    var position: Int = 0
        /**
         * Only bind writes the position, so it holds the place from the latest bind. Before the
         * first bind it is 0.
         */
        private set

    override fun getLayout(): Int = R.layout.item_post_list_article

    override fun initializeViewBinding(view: View): ItemPostListArticleBinding = ItemPostListArticleBinding.bind(view)

    override fun bind(viewBinding: ItemPostListArticleBinding, position: Int) {
        // The position is stored first, so it is current when the impression is set up below.
        this.position = position
        viewBinding.thumbnail.loadImageDefault(article.thumbUrl)
        // A missing title or abstract becomes empty text, so a recycled view never keeps an older
        // article's text.
        viewBinding.title.text = article.title.orEmpty()
        viewBinding.subtitle.text = article.abst.orEmpty()
        viewBinding.badge.visibility = if (article.isPromotion) View.VISIBLE else View.GONE
        // The impression is recorded under the source's log name at this position.
        viewBinding.impression.setup(article, postSourceType.logName, position)
    }

    override fun isSameAs(other: Item<*>): Boolean = (other as? ItemPostListArticle)?.article?.id == article.id

    /**
     * A change of item type alone triggers a rebind, even when the article is equal.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ItemPostListArticle && other.article == article && other.postListItemType == postListItemType
}
