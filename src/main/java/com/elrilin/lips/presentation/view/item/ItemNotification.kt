/*
 * Shows one notification thread as a row, in the same layout and binding that ItemAnnouncement
 * uses, matching rows by thread id.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.data.model.NotificationThread
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemNotificationBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A notification thread row; taps go to the list's item click listener.
 */
class ItemNotification(
    val notificationThread: NotificationThread,
) : BindableItem<ListItemNotificationBinding>() {

    override fun getLayout(): Int = R.layout.z2

    override fun initializeViewBinding(view: View): ListItemNotificationBinding = ListItemNotificationBinding.bind(view)

    override fun bind(viewBinding: ListItemNotificationBinding, position: Int) {
        // The thread is handed whole to the inner view, which fills the row itself. Unlike
        // ItemAnnouncement, no click listener is set here.
        viewBinding.notificationItem.setNotification(notificationThread)
    }

    override fun isSameAs(other: Item<*>): Boolean = (other as? ItemNotification)?.notificationThread?.id == notificationThread.id

    /**
     * The row is rebound only when the thread is no longer equal to the one it was bound with.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = (other as? ItemNotification)?.notificationThread == notificationThread
}
