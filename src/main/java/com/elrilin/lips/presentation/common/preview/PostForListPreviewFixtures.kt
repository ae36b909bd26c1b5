package com.elrilin.lips.presentation.common.preview

import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostType
import com.elrilin.lips.domain.model.post.MediaForList
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.product.ProductForList
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.WorkingSalon
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.threeten.bp.ZonedDateTime

/**
 * Builds a preview PostForList. Fields without a parameter are fixed to empty lists, null or
 * false. uuid is random on each call, so two posts built from identical arguments still differ.
 */
internal fun createPostForList(
    id: Long = 0L,
    postUrl: String? = null,
    text: String = "",
    user: User? = null,
    postType: PostType = PostType.NONE,
    postFormat: PostFormatType = PostFormatType.NORMAL_POST,
    media: ImmutableList<MediaForList> = persistentListOf(),
    productTags: ImmutableList<ProductForList> = persistentListOf(),
    time: ZonedDateTime? = null,
    likeCount: Int = 0,
    commentCount: Int = 0,
    shareCount: Int = 0,
    isLiked: Boolean = false,
    viewCount: Int = 0,
    isPinned: Boolean = false,
    isPrivate: Boolean = false,
): PostForList = PostForList(
    id = id,
    uuid = UUID.randomUUID(),
    media = media,
    text = text,
    time = time,
    likeCount = likeCount,
    commentCount = commentCount,
    shareCount = shareCount,
    isLiked = isLiked,
    viewCount = viewCount,
    productTags = productTags,
    threeCategories = persistentListOf(),
    hashtags = persistentListOf(),
    user = user,
    fetchType = null,
    isDanger = false,
    danger = null,
    postType = postType,
    postFormat = postFormat,
    isPinned = isPinned,
    isPrivate = isPrivate,
    postUrl = postUrl,
    url = null,
)

/**
 * Builds a preview User with empty items and flags, zero counts and a default WorkingSalon. The
 * profile image URL defaults to an empty string.
 */
internal fun createUser(
    id: Long = 0L,
    nickname: String = "preview user",
    profileImgUrl: String = "",
): User = User(
    userId = id,
    nickname = nickname,
    items = persistentListOf(),
    flags = persistentListOf(),
    isNicknameLocked = false,
    workingSalon = WorkingSalon(),
    profileImgUrl = profileImgUrl,
    tweets = 0,
    followings = 0,
    followers = 0,
    gender = 0,
)
