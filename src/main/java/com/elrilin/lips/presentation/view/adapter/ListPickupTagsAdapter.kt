/*
 * Wraps a nested PickupTagsAdapter in a single outer row that exists only while there are tags.
 * Values pushed into tagsRelay reach onTagsChanged, which passes them on to the nested adapter's
 * relay and refreshes the row count. Tag clicks from the nested list are exposed as
 * tagsObservable. The order of the fields matters: tagsRelay and disposables must be initialised
 * before the nested adapter and the init block read them.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.elrilin.lips.data.model.PickupTag
import com.elrilin.lips.legacy.databinding.ListItemPickuptagsBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ListPickupTagsAdapter : RecyclerView.Adapter<ListPickupTagsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemPickuptagsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Starts with an empty list. Each value accepted here is forwarded to the nested adapter's
     * relay by onTagsChanged, which also refreshes the row.
     */
    val tagsRelay: BehaviorRelay<List<PickupTag>> = BehaviorRelay.createDefault(listOf())
    /**
     * This reads the relay's default value, which is empty; the actual tags arrive later through
     * onTagsChanged.
     */
    private val pickupTagsAdapter =
        PickupTagsAdapter(tagsRelay.value ?: listOf())
    val tagsObservable: Observable<PickupTag> = pickupTagsAdapter.tagClicks
    private val disposables = CompositeDisposable()

    /**
     * A BehaviorRelay sends its current value to each new subscriber, so onTagsChanged runs once
     * here with the empty default.
     */
    init {
        setHasStableIds(true)
        tagsRelay.subscribe(::onTagsChanged).addTo(disposables)
    }

    /**
     * Disposing the subscription stops forwarding, so later values pushed into tagsRelay no longer
     * reach the nested adapter or change the row.
     */
    fun finalize() {
        disposables.dispose()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ListItemPickuptagsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row spans every column only under a StaggeredGridLayoutManager.
        holder.itemView.layoutParams?.apply {
            val params = this as? StaggeredGridLayoutManager.LayoutParams
            params?.let {
                it.isFullSpan = true
            }
        }
        holder.binding.tagsList.run {
            // The same nested adapter instance is attached on every bind; it keeps its own data
            // through its relay.
            adapter = pickupTagsAdapter
            setHasFixedSize(true)
        }
    }

    override fun getItemCount(): Int {
        // The row exists only while the relay holds a non-empty list; a missing value counts as
        // empty.
        return if (tagsRelay.value?.isNotEmpty() == true) {
            1
        } else {
            0
        }
    }

    /**
     * There is at most one row, so a constant id satisfies setHasStableIds.
     */
    override fun getItemId(position: Int): Long {
        return 1
    }

    private fun onTagsChanged(tags: List<PickupTag>) {
        pickupTagsAdapter.tagsRelay.accept(tags)
        notifyDataSetChanged()
    }
}
