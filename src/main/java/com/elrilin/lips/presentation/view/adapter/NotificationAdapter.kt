/*
 * Shows the notification threads held in threadsRelay as rows, adds a loading footer row when
 * hasMoreRelay holds true, and shows a single "no notifications" row when there are no threads.
 * The adapter reads the relays' current values directly and never subscribes to them, so whoever
 * pushes a new list must also notify the adapter. getItemViewType and onCreateViewHolder share the
 * view type codes: 0 is a thread row, 1 is the footer and 2 is the empty row. Binding pushes
 * positions to loadMoreRelay, and taps push threads to threadClicks.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.data.model.NotificationThread
import com.elrilin.lips.legacy.databinding.ListFooterLoadingBinding
import com.elrilin.lips.legacy.databinding.ListItemNoNotificationsBinding
import com.elrilin.lips.legacy.databinding.ListItemNotificationBinding

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    companion object {}

    /**
     * All four relays are lateinit, so they must be assigned before the RecyclerView first asks
     * for a count or binds a row, or the first read throws UninitializedPropertyAccessException.
     */
    lateinit var threadClicks: PublishRelay<NotificationThread>
    lateinit var loadMoreRelay: PublishRelay<Int>
    /**
     * The latest value is the list on screen, and each position below is an index into it.
     */
    lateinit var threadsRelay: BehaviorRelay<List<NotificationThread>>
    lateinit var hasMoreRelay: BehaviorRelay<Boolean>

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class ItemViewHolder(val binding: ListItemNotificationBinding) :
            ViewHolder(binding.root)

        class FooterViewHolder(private val binding: ListFooterLoadingBinding) :
            ViewHolder(binding.root)

        class EmptyViewHolder(private val binding: ListItemNoNotificationsBinding) :
            ViewHolder(binding.root)
    }

    /**
     * A null or empty list gives one "no notifications" row. An extra footer row is added only
     * when hasMoreRelay holds true, e.g. 5 threads -> 6 rows. If hasMoreRelay holds false or no
     * value yet, the count is the thread count alone.
     */
    override fun getItemCount(): Int {
        return when {
            threadsRelay.value.isNullOrEmpty() -> {
                1
            }
            hasMoreRelay.value == true -> {
                (threadsRelay.value?.size ?: 0) + 1
            }
            else -> {
                threadsRelay.value?.size ?: 0
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            threadsRelay.value.isNullOrEmpty() -> 2
            // The slot just past the last thread is the footer, so with 5 threads position 5 gets
            // type 1 and positions 0 to 4 get type 0.
            position == threadsRelay.value?.size -> 1
            else -> 0
        }
    }

    override fun getItemId(position: Int): Long {
        // The footer row gets id 0, and a thread row falls back to 0 when its lookup gives null.
        if (position == threadsRelay.value?.size) return 0
        return threadsRelay.value?.get(position)?.id ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.ItemViewHolder -> {
                threadsRelay.value?.get(position)?.let { NotificationThread ->

                    // Call method to load more
                    if (NotificationThread.hasPost() && (NotificationThread.post == null)) {
                        // This fires on every bind of a thread that has a post but no loaded post
                        // yet, so the same position can be emitted again when the row is rebound.
                        loadMoreRelay.accept(position)
                    }

                    holder.binding.notificationItem.setNotification(NotificationThread)
                    // The listener is replaced on each bind, so a recycled holder reports the
                    // thread it currently shows.
                    holder.binding.root.setOnClickListener {
                        threadClicks.accept(NotificationThread)
                    }
                }
            }
            is ViewHolder.FooterViewHolder -> {

            }
            is ViewHolder.EmptyViewHolder -> {

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                ViewHolder.ItemViewHolder(ListItemNotificationBinding.inflate(layoutInflater, parent, false))
            }
            1 -> {
                ViewHolder.FooterViewHolder(ListFooterLoadingBinding.inflate(layoutInflater, parent, false))
            }
            else -> {
                ViewHolder.EmptyViewHolder(ListItemNoNotificationsBinding.inflate(layoutInflater, parent, false))
            }
        }
    }

}
