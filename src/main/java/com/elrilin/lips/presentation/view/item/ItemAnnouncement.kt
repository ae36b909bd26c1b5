/*
 * Shows one announcement as a row of the notification list, using the same layout and binding as
 * ItemNotification; the inner view's own tap and a tap on the row both pass the announcement to
 * the callback.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.model.announcement.Announcement
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemNotificationBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * An announcement row in the notification list; a tap hands the announcement to [onClick].
 */
class ItemAnnouncement(
    val announcement: Announcement,
    private val onClick: (Announcement) -> Unit,
) : BindableItem<ListItemNotificationBinding>() {

    override fun getLayout(): Int = R.layout.z2

    override fun initializeViewBinding(view: View): ListItemNotificationBinding = ListItemNotificationBinding.bind(view)

    override fun bind(viewBinding: ListItemNotificationBinding, position: Int) {
        // The inner view gets its own tap handler as well, so a tap there opens the announcement
        // just as a tap on the row does.
        viewBinding.notificationItem.bindAnnouncement(announcement) { onClick(announcement) }
        viewBinding.root.setOnClickListener { onClick(announcement) }
    }

    /**
     * Rows are matched by announcement id, and rebound only when the announcement is no longer
     * equal.
     */
    override fun isSameAs(other: Item<*>): Boolean = (other as? ItemAnnouncement)?.announcement?.id == announcement.id

    override fun hasSameContentAs(other: Item<*>): Boolean = (other as? ItemAnnouncement)?.announcement == announcement
}
