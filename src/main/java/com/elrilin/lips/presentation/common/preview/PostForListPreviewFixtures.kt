package com.elrilin.lips.presentation.common.preview

import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostType
import com.elrilin.lips.domain.model.post.Medium
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.ProductTag
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.WorkingSalon
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.threeten.bp.ZonedDateTime

/**
 * Builds a preview PostForList. Fields without a parameter are fixed to empty lists, null, zero or
 * false. The impression uuid is random on each call, so two posts built from identical arguments
 * still differ.
 */
internal fun createPostForList(
    id: Long = 0L,
    text: String = "",
    user: User? = null,
    postType: PostType = PostType.NONE,
    postFormat: PostFormatType = PostFormatType.NORMAL_POST,
    media: ImmutableList<Medium> = persistentListOf(),
    productTags: ImmutableList<ProductTag> = persistentListOf(),
    time: ZonedDateTime? = null,
    likeCount: Int = 0,
    commentCount: Int = 0,
    isLiked: Boolean = false,
    isPinned: Boolean = false,
): PostForList = PostForList(
    id = id,
    impressionResourceUUID = UUID.randomUUID(),
    media = media,
    text = text,
    timestamp = time,
    likeCount = likeCount,
    commentCount = commentCount,
    clipCount = 0,
    isLiked = isLiked,
    folderCount = 0,
    productTags = productTags,
    products = persistentListOf(),
    comments = persistentListOf(),
    user = user,
    postRepost = null,
    linkAvailable = false,
    futureSchedulePostDateTime = null,
    postType = postType,
    postFormat = postFormat,
    isSampleBoosting = false,
    isPinned = isPinned,
    title = null,
    postListPromotionId = null,
)

/**
 * Builds a preview User with zero counts and a default WorkingSalon. The profile image URL
 * defaults to an empty string.
 */
internal fun createUser(
    id: Long = 0L,
    nickname: String = "preview user",
    profileImgUrl: String = "",
): User = User(
    id = id,
    nickname = nickname,
    workingSalon = WorkingSalon(),
    profileImgUrl = profileImgUrl,
)
