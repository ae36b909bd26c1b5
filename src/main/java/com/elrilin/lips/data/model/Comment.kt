/*
 * Gson-mapped comment record whose childrenComments holds the replies grouped under a top-level
 * comment. toModel and the toDto extension convert between this mutable form and the immutable
 * domain comment, recursing through the replies and the user. toggleLike changes isLiked and
 * likeCount locally first, then sends the matching like or unlike request through Client and
 * undoes the local change if that request fails.
 */
package com.elrilin.lips.data.model

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.domain.enums.LikeableType
import com.elrilin.lips.util.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.collections.immutable.toImmutableList

class Comment {
    @SerializedName("id") var id: Long = 0
    @SerializedName("content") var content: String = ""
    @SerializedName("user") var user: User? = null
    @SerializedName("post_id") var postId: Long = 0
    @SerializedName("created_at") var createdAt: String? = null
    @SerializedName("updated_at") var updatedAt: String? = null
    @SerializedName("timestamp") var timestamp: String = ""
    @SerializedName("parent_id") var parentId: Long = 0 // 親ID
    @SerializedName("reply_to_id") var replyToId: Long = 0 // リプライ先のID
    @SerializedName("children_comments") var childrenComments: List<Comment> = arrayListOf() // 同グループのコメント
    @SerializedName("is_liked") var isLiked: Boolean = false
    @SerializedName("like_count") var likeCount: Long = 0L

    /**
     * Shallow copy: the new instance shares the same childrenComments list and User object, so
     * changes made through those references show in both comments.
     */
    fun copyInstance(): Comment =
        Comment().also {
            it.id = id
            it.content = content
            it.postId = postId
            it.createdAt = createdAt
            it.updatedAt = updatedAt
            it.timestamp = timestamp
            it.parentId = parentId
            it.replyToId = replyToId
            it.childrenComments = childrenComments
            it.user = user
            it.isLiked = isLiked
            it.likeCount = likeCount
        }

    /**
     * Returns a new flat list with this comment first and then its direct replies in stored order,
     * so a comment with two replies gives three items; replies nested deeper are not added.
     */
    fun getCommentList(): MutableList<Comment> {
        return ArrayList<Comment>().apply {
            add(this@Comment)
            addAll(childrenComments)
        }
    }

    /**
     * The immutable domain form of this comment, with its replies and user converted too.
     */
    fun toModel(): com.elrilin.lips.domain.model.post.Comment =
        com.elrilin.lips.domain.model.post.Comment(
            id = id,
            content = content,
            postId = postId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            timestamp = timestamp,
            parentId = parentId,
            replyToId = replyToId,
            childrenComments = childrenComments.map { it.toModel() }.toImmutableList(),
            user = user?.toModel(),
            isLiked = isLiked,
            likeCount = likeCount
        )

    fun getTimeAgo(): String {
        return DateUtils.timeAgo(timestamp)
    }

    /**
     * A parentId of 0, which is also the field's default, marks a top-level comment; any other
     * value makes it a reply.
     */
    fun isParent(): Boolean {
        return parentId == 0L
    }

    fun isReply(): Boolean {
        return !isParent()
    }

    /**
     * Optimistic toggle: with isLiked false and likeCount 5, the state becomes true and 6 before
     * postLike is sent; if that fails, the error handler sees isLiked true, so it returns the
     * count to 5 and the flag to false.
     */
    fun toggleLike() {
        if (isLiked) {
            likeCount -= 1 // いいね削除
        } else {
            likeCount += 1 // いいね追加
        }
        isLiked = !isLiked
        // The flag has already been flipped, so its new value picks the request: true sends
        // postLike, false sends deleteLike.
        val likeObservable = if (isLiked) {
            Client.instance.service.postLike(LikeableType.COMMENT.value, id)
        } else {
            Client.instance.service.deleteLike(LikeableType.COMMENT.value, id)
        }
        // The request runs on the io scheduler and results come back on the main thread; success
        // does nothing because the local state was set before sending.
        likeObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                // 失敗時は元の状態に戻す
                if (isLiked) {
                    likeCount -= 1
                } else {
                    likeCount += 1
                }
                isLiked = !isLiked
            })
    }
}

/**
 * The legacy form of a domain comment, as the legacy Post holds it, with its replies and user.
 */
fun com.elrilin.lips.domain.model.post.Comment.toDto(): Comment = Comment().also {
    it.id = id
    it.content = content
    it.postId = postId
    it.createdAt = createdAt
    it.updatedAt = updatedAt
    it.timestamp = timestamp
    it.parentId = parentId
    it.replyToId = replyToId
    // Each reply is converted by calling toDto on it, so nested replies at any depth come back in
    // the legacy form.
    it.childrenComments = childrenComments.map { child -> child.toDto() }
    // A missing user stays null rather than becoming an empty User.
    it.user = user?.toDto()
    it.isLiked = isLiked
    it.likeCount = likeCount
}
