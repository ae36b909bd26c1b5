/*
 * Row view for the notification list that binds either a NotificationThread or an Announcement
 * into the same inflated layout. For a thread, setImageView shows a type icon or falls back to the
 * first notification's image, then text, time, user avatars, read-state background and an optional
 * post preview are set. For an announcement, the avatar slot is shown, the read-state background
 * applied and the action button shown only when a title exists. Both paths share getBackgroundRes,
 * so read and unread rows look alike in either case.
 */
package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.elrilin.lips.data.model.NotificationThread
import com.elrilin.lips.domain.enums.NotificationThreadType
import com.elrilin.lips.domain.model.announcement.Announcement
import com.elrilin.lips.legacy.databinding.ViewNotificationItemBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils

class NotificationItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding: ViewNotificationItemBinding =
        ViewNotificationItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )


    /**
     * True selects the read background and false the unread one; callers pass isRead for
     * announcements and wasOpened for threads.
     */
    private fun getBackgroundRes(isRead: Boolean): Int =
        if (isRead) R.drawable.bg_notification_read else R.drawable.bg_notification_unread

    /**
     * A preview needs both a post and one of the three comment types, so a LIKE thread that
     * carries a post shows none.
     */
    private fun hasPostPreview(thread: NotificationThread): Boolean =
        thread.post != null && listOf(
            NotificationThreadType.MYPOST_COMMENT,
            NotificationThreadType.REPLY_COMMENT,
            NotificationThreadType.OTHERS_COMMENT
        ).contains(thread.notificationThreadType)

    private fun setImageView(thread: NotificationThread) {
        // Types outside these three groups give null, which switches to the image-based avatar
        // below.
        val notificationThreadTypeResource = when (thread.notificationThreadType) {
            NotificationThreadType.FOLLOWED -> R.drawable.ic_notification_follow
            NotificationThreadType.LIKE, NotificationThreadType.LIKE_COMMENT, NotificationThreadType.LIKE_CLIP_FOLDER -> R.drawable.ic_notification_like
            NotificationThreadType.MYPOST_COMMENT, NotificationThreadType.REPLY_COMMENT, NotificationThreadType.OTHERS_COMMENT -> R.drawable.ic_notification_comment
            else -> null
        }
        // first() needs the thread to hold at least one notification, even when a type icon is
        // used and the image is never loaded.
        val media = thread.notifications.first().mainImg
        if (notificationThreadTypeResource == null) {
            // An empty or null image skips loading, but the icon slot is still made visible.
            if (!TextUtils.isEmpty(media)) {
                ImageUtils.loadCenterCropCircle(binding.icon, media)
            }
            binding.statusIcon.visibility = INVISIBLE
            binding.icon.visibility = VISIBLE
        } else {
            binding.statusIcon.setImageResource(notificationThreadTypeResource)
            binding.icon.visibility = INVISIBLE
            binding.statusIcon.visibility = VISIBLE
        }
    }

    fun bindAnnouncement(
        announcement: Announcement,
        buttonOnClickListener: View.OnClickListener
    ) {
        // Announcements always use the avatar slot, though no image is loaded into it here.
        binding.statusIcon.visibility = INVISIBLE
        binding.icon.visibility = VISIBLE
        binding.textTextView.text = announcement.title
        binding.textView7.text = announcement.timeAgo
        binding.notificationItem.background =
            ResourcesCompat.getDrawable(
                resources,
                getBackgroundRes(announcement.isRead),
                null
            )

        binding.addToFriend.apply {
            // The click listener is attached only when the button is shown.
            if (announcement.buttonTitle != null) {
                visibility = VISIBLE
                text = announcement.buttonTitle
                setOnClickListener(buttonOnClickListener)
            } else {
                visibility = GONE
            }
        }
    }

    fun setNotification(thread: NotificationThread) {
        setImageView(thread)
        binding.textTextView.text = thread.content()
        binding.textView7.text = thread.timeAgo
        binding.imageViewList.setUsers(thread.users())

        binding.notificationItem.background =
            ResourcesCompat.getDrawable(
                resources,
                getBackgroundRes(thread.wasOpened),
                null
            )

        val shouldShowPreview = hasPostPreview(thread)

        binding.notificationItemImage.visibility = if (shouldShowPreview) VISIBLE else GONE

        // hasPostPreview already required a post, so let here only unwraps the nullable property.
        if (shouldShowPreview) {
            thread.post?.let {
                binding.notificationItemImage.setPost(it)
            }
        }
    }
}
