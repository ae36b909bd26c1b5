/*
 * Binds a fixed list of patterns to recycler rows and turns row taps into a stream of the tapped
 * pattern. onCreateViewHolder inflates each row and installs its click listener once per holder.
 * onBindViewHolder fills the name and swatch for each position. The listener looks the pattern up
 * by the holder's current position instead of a captured one, so a recycled row reports the
 * pattern it shows now.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.legacy.databinding.ListItemProductPatternBinding
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A product's patterns, one row each with its swatch and name. A tap on a row emits its pattern
 * through [patternSelections].
 */
class ProductPatternAdapter(
    private val patterns: List<Pattern>
) : RecyclerView.Adapter<ProductPatternAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemProductPatternBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A publish relay keeps no last value, so subscribers see only taps made after they subscribe.
     */
    private val selectionRelay = PublishRelay.create<Pattern>()

    fun patternSelections(): Observable<Pattern> = selectionRelay

    override fun getItemCount(): Int = patterns.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            ListItemProductPatternBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.binding.root.setOnClickListener {
            // Read at tap time, so a row that has been unbound (-1) emits nothing.
            val position = holder.bindingAdapterPosition
            if (position in patterns.indices) selectionRelay.accept(patterns[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pattern = patterns[position]
        with(holder.binding) {
            nameText.text = pattern.name
            // The swatch corners are rounded by 4 dp, converted to pixels for the row's screen
            // density.
            ImageUtils.loadFitCenterRounded(swatchImage, pattern.imageUrl, ViewUtils.dpToPx(root.context, 4))
            // This is set on every bind, so a recycled holder never keeps this image visible from
            // an earlier state.
            patternImage.visibility = View.GONE
        }
    }
}
