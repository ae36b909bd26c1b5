package com.elrilin.lips.presentation.view.item.post

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.resource.R

/**
 * One entry of a post's dots menu: its icon, label and colour. [menuItemsFor] gives the entries of
 * a post: its author gets pin or unpin, insight, edit and delete; others get mute, block, no
 * interest and report; share, related products and the referenced post come where they apply.
 */
sealed class PostDotMenuItem(
    @DrawableRes val iconRes: Int,
    @StringRes private val labelRes: Int,
    val colorType: ColorType = ColorType.Normal,
) {
    object Pin : PostDotMenuItem(R.drawable.ic_post_menu_pin, R.string.post_menu_pin)
    object Unpin : PostDotMenuItem(R.drawable.ic_post_menu_pin, R.string.post_menu_unpin)
    object Insight : PostDotMenuItem(R.drawable.ic_post_insight, R.string.post_menu_insight)
    object Edit : PostDotMenuItem(R.drawable.ic_user_edit_item, R.string.edit)
    object Delete : PostDotMenuItem(R.drawable.ic_delete, R.string.delete, ColorType.Danger)
    object Mute : PostDotMenuItem(R.drawable.ic_post_menu_mute, R.string.post_menu_mute)
    object Block : PostDotMenuItem(R.drawable.ic_post_menu_block, R.string.post_menu_block, ColorType.Danger)
    object NoInterest : PostDotMenuItem(R.drawable.ic_post_menu_no_interest, R.string.post_menu_no_interest)
    object Report : PostDotMenuItem(R.drawable.ic_post_menu_report, R.string.post_menu_report, ColorType.Danger)
    object RelatedProduct : PostDotMenuItem(R.drawable.ic_product_elements, R.string.post_menu_related_product)
    object Share : PostDotMenuItem(R.drawable.ic_share, R.string.share)
    object PostReference : PostDotMenuItem(R.drawable.ic_post_menu_reference, R.string.post_menu_post_reference)

    fun label(context: Context): String = context.getString(labelRes)

    enum class ColorType {
        Normal,
        Danger;

        @Composable
        fun color(): Color = when (this) {
            Normal -> LipsTheme.colors.objectMain
            Danger -> Color(0xFFF8436A)
        }
    }

    companion object {
        /** The entries for [post] in a menu of [menuType]; only a post cell leaves out share. */
        fun menuItemsFor(post: Post, menuType: PostDotMenuType): List<PostDotMenuItem> {
            val meId = MeStore.instance.user?.id
            val isMine = meId != null && post.user?.id == meId
            val items = mutableListOf<PostDotMenuItem>()
            if (isMine) {
                items += if (post.isPinned) Unpin else Pin
                items += Insight
                items += Edit
                items += Delete
            } else {
                items += Mute
                items += Block
                items += NoInterest
                items += Report
            }
            if (post.products.isNotEmpty()) items += RelatedProduct
            if (post.postReferences.isNotEmpty()) items += PostReference
            if (menuType != PostDotMenuType.PostCell) items += Share
            return items
        }
    }
}
