/*
 * Binds a fixed list of rate values to RecyclerView rows that render through Compose, marking the
 * row equal to the current selection. A tap on a row runs selectValue, which stores the value and
 * pushes it into a relay; hosts subscribe to clicks to react. The owner sets the initial selection
 * with setSelectedValue before the list is shown.
 */
package com.elrilin.lips.presentation.rate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.rate.RateValue
import com.elrilin.lips.legacy.databinding.ItemComposeBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class SelectRateAdapter<T : RateValue>(
    private val items: List<T>,
) : RecyclerView.Adapter<SelectRateAdapter.RatingItemViewHolder<T>>() {

    /**
     * A PublishRelay delivers only to current subscribers and never terminates, so taps made
     * before anyone subscribes are dropped.
     */
    private val clickRelays: PublishRelay<T> = PublishRelay.create()

    // Emits the value the user tapped, keeping only the latest under backpressure
    val clicks: Flowable<T> = clickRelays.toFlowable(BackpressureStrategy.LATEST)

    private var selectedValue: T? = null

    fun setSelectedValue(value: T?) {
        selectedValue = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingItemViewHolder<T> {
        val binding = ItemComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RatingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RatingItemViewHolder<T>, position: Int) {
        val item = items[position]
        // The click lambda captures the item at this position, so a rebound holder emits the value
        // it now shows.
        holder.bind(item, selectedValue) { selectValue(item) }
    }

    override fun getItemCount(): Int = items.size

    private fun selectValue(value: T) {
        selectedValue = value
        clickRelays.accept(value)
    }

    class RatingItemViewHolder<E : RateValue>(
        private val binding: ItemComposeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RateValue, currentSelectedItem: RateValue?, onClick: () -> Unit) {
            // setContent replaces the row's composition on each bind, so a recycled holder shows
            // only its latest item.
            binding.root.setContent {
                composeRatingContent(item = item, currentSelectedItem = currentSelectedItem, onClick = onClick)
            }
        }

        @Composable
        private fun composeRatingContent(
            item: RateValue,
            currentSelectedItem: RateValue?,
            onClick: () -> Unit,
        ) {
            LipsTheme {
                composeRatingItem(item, currentSelectedItem, onClick)
            }
        }

        @Composable
        private fun composeRatingItem(
            item: RateValue,
            currentSelectedItem: RateValue?,
            onClick: () -> Unit,
        ) {
            // The value goes to Float here and back to Int as the star count, so 4 becomes 4f and
            // then 4 stars.
            RatingItem(
                value = item.value.toFloat(),
                isSelected = currentSelectedItem == item,
                onClick = onClick,
            )
        }
    }
}
