/*
 * Shows a list of pickup tags held in tagsRelay, seeded from the constructor, as tappable rows.
 * The adapter subscribes to its own relay, so each new list pushed into tagsRelay refreshes the
 * whole list. A tap logs an analytics event and then emits the tag on tagClicks. Calling finalize
 * disposes the subscription.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.data.model.PickupTag
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.legacy.databinding.ListItemPickuptagBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Adapter for displaying a set of PickupTags.
 *
 */
class PickupTagsAdapter(items: List<PickupTag>) : RecyclerView.Adapter<PickupTagsAdapter.ViewHolder>() {
    private val disposables = CompositeDisposable()
    val tagClicks = PublishRelay.create<PickupTag>()
    val tagsRelay = BehaviorRelay.create<List<PickupTag>>()

    class ViewHolder(val binding: ListItemPickuptagBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        // The relay is seeded before subscribing, so it already holds the constructor list when
        // the subscription starts.
        tagsRelay.accept(items)

        // Because BehaviorRelay replays its latest value to a new subscriber, this fires once
        // right away during construction, and then again on every accept.
        val tagsChangedSubscription = tagsRelay.subscribe {
            this.notifyDataSetChanged()
        }

        tagsChangedSubscription.addTo(disposables)
    }

    fun finalize() {
        // After this, lists pushed into tagsRelay no longer trigger a refresh, but rows still read
        // the relay's latest value.
        disposables.dispose()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPickuptagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.let { binding ->
            tagsRelay.value?.get(position)?.let { tag ->
                binding.tagText.text = tag.hashTag
                binding.root.setOnClickListener {
                    // The event is logged before the tag is emitted. A tag with no tagType is
                    // logged with an empty string.
                    LIPSAnalyticsService.logEvent(LogEventType.PICKUP_LIST_TAP, tag.id, tag.tagType?.name.orEmpty())
                    tagClicks.accept(tag)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Before any list is accepted the relay has no value, so the count is 0.
        return tagsRelay.value?.size ?: 0
    }
}
