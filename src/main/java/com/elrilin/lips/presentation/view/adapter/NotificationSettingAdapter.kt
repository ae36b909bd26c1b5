/*
 * Shows each notification setting as a switch row from a submitted list, and reports taps through
 * the callback as the row position. The DiffUtil callback's areItemsTheSame always returns false,
 * so DiffUtil never pairs an old item with a new one. Each submitted list is therefore applied as
 * removals and insertions, and areContentsTheSame is never consulted.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.data.model.NotificationSetting
import com.elrilin.lips.legacy.databinding.ListItemNotificationSettingBinding

internal class NotificationSettingAdapter
(private val callback: (Int) -> Unit) : ListAdapter<NotificationSetting, NotificationSettingAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {

        private val DIFF_UTIL = object : DiffUtil.ItemCallback<NotificationSetting>() {
            override fun areItemsTheSame(oldItem: NotificationSetting, newItem: NotificationSetting): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: NotificationSetting, newItem: NotificationSetting): Boolean {
                return true
            }
        }
    }

    class ViewHolder(val binding: ListItemNotificationSettingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemNotificationSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Fill in the binding
        val b = holder.binding
        val notificationSetting = getItem(position)
        // The label comes from contentTypeJs and the checked state from isEnabled, both read again
        // on every bind.
        b.switchView.setText(notificationSetting.contentTypeJs)
        b.switchView.isChecked = notificationSetting.isEnabled
        // The callback gets the position captured at bind time, not the setting itself, so the
        // caller looks the item up in its own list.
        b.switchView.setOnClickListener { v -> callback(position) }
    }
}
