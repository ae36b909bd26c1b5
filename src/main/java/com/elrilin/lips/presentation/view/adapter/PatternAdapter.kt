/*
 * Shows product patterns as image cards, with an optional label on each card and the name shown
 * only under the selected card. One selected index is kept; it starts at 0, so the first row is
 * selected until a tap or selectPattern moves it. onBindViewHolder runs the image, label, name and
 * click binders in turn for each row. setPatterns replaces the data without notifying the adapter,
 * so callers must refresh it themselves. A tapped pattern is passed to the optional Listener.
 */
package com.elrilin.lips.presentation.view.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.databinding.ListItemPatternBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils

/**
 * Adapter for [Pattern]s
 *
 */
class PatternAdapter : RecyclerView.Adapter<PatternAdapter.ViewHolder>() {

  class ViewHolder(val binding: ListItemPatternBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * This is the index into patterns of the highlighted card.
   */
  private var selectedPosition = 0
  private val patterns = mutableListOf<Pattern>()
  private var listener: Listener? = null
  private var showThumbLabel: Boolean = false

  private fun applyLabelStyle(view: TextView, type: LabelStyleType, color: Int) {
    // FILL gets a filled background tinted with the label colour and a fixed text colour. Any
    // other style gets an outline background tinted with the colour, and the text uses the same
    // colour.
    if (type === LabelStyleType.FILL) {
      view.setBackgroundResource(R.drawable.o2)
      // The tint is given as a one-entry ColorStateList keyed on the enabled state.
      view.backgroundTintList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(color))
      view.setTextColor(ContextCompat.getColor(view.context, R.color.D))
    } else {
      view.setBackgroundResource(R.drawable.n2)
      view.backgroundTintList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(color))
      view.setTextColor(color)
    }
  }

  private fun bindClick(binding: ListItemPatternBinding, holder: ViewHolder) {
    binding.root.setOnClickListener {
      // The position is read when the tap happens rather than at bind time, so it stays correct
      // after inserts or moves. It is -1 (NO_POSITION) when the holder is no longer bound.
      val index = holder.bindingAdapterPosition
      // A -1 is stored too; the listener is then skipped and the full refresh leaves no row
      // selected.
      selectedPosition = index
      listener?.run {
        if (index >= 0) {
          onPatternSelected(patterns[index])
        }
      }
      notifyDataSetChanged()
    }
  }

  private fun bindThumbLabel(binding: ListItemPatternBinding, pattern: Pattern) {
    val labelView = binding.titleView
    // GONE removes the label from the layout when labels are turned off for the whole list.
    if (!showThumbLabel) {
      labelView.visibility = View.GONE
      return
    }

    val thumbLabel = pattern.thumbLabel
    if (thumbLabel == null) {
      // INVISIBLE keeps the label's space for a pattern that has no label, so cards with and
      // without labels take the same room.
      labelView.visibility = View.INVISIBLE
      return
    }

    var labelStyle = thumbLabel.labelColorStyle
    var labelColor: Int
    // parseColor throws on text it cannot parse. In that case the label falls back to the border
    // style with a resource colour instead of failing the bind.
    try {
      labelColor = Color.parseColor(thumbLabel.labelColor)
    } catch (e: Exception) {
      labelStyle = LabelStyleType.BORDER
      labelColor = ContextCompat.getColor(labelView.context, R.color.C)
    }

    labelView.visibility = View.VISIBLE
    labelView.text = thumbLabel.labelSummaryText
    applyLabelStyle(labelView, labelStyle, labelColor)
  }

  private fun bindImage(binding: ListItemPatternBinding, pattern: Pattern) {
    val imageView = binding.imageView
    val imageUrl = pattern.imageUrl
    val context = binding.root.context
    ImageUtils.loadFitCenterRounded(imageView, imageUrl, ViewUtils.dpToPx(context, 8))
  }

  private fun bindName(binding: ListItemPatternBinding, selected: Boolean, pattern: Pattern) {

    // The name appears only under the selected card and only for patterns with a positive id.
    if (selected && pattern.id > 0) {
      binding.subtitleView.visibility = View.VISIBLE
      binding.subtitleView.setText(pattern.name)
    } else {
      binding.subtitleView.visibility = View.GONE
    }

    // The selected state set on the root is what the row's drawables can react to.
    binding.root.isSelected = selected
  }

  //////////////////////////////////////////////
  // Adapter
  //////////////////////////////////////////////
  override fun getItemCount() = patterns.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val selected = position == selectedPosition
    val pattern = patterns[position]
    val binding = holder.binding

    bindImage(binding, pattern)
    bindThumbLabel(binding, pattern)
    bindName(binding, selected, pattern)
    bindClick(binding, holder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context)
    return ViewHolder(ListItemPatternBinding.inflate(inflater, parent, false))
  }

  //////////////////////////////////////////////
  // public
  //////////////////////////////////////////////
  fun setPatterns(patterns: List<Pattern>, showThumbLabel: Boolean) {
    // The list is copied into the adapter's own list, so later changes to the caller's list do not
    // reach it.
    this.patterns.clear()
    this.patterns.addAll(patterns)
    this.showThumbLabel = showThumbLabel
  }

  fun setListener(listener: Listener) {
    this.listener = listener
  }

  fun selectPattern(product: Product, pattern: Pattern?) {
    // Only acts if a pattern with the same id is in the list; a null pattern selects nothing. The row index comes from
    // product.getPatternPosition, not from this list.
    val selectedPattern = patterns.firstOrNull { tempPattern -> tempPattern.id == pattern?.id }
    selectedPattern?.let {
      val patternPosition = product.getPatternPosition(it)
      // Only the old and new rows are refreshed. If the pattern is already the selected one,
      // nothing changes.
      if (selectedPosition != patternPosition) {
        val prevPosition = this.selectedPosition
        this.selectedPosition = patternPosition
        notifyItemChanged(prevPosition)
        notifyItemChanged(selectedPosition)
      }
    }
  }

  //////////////////////////////////////////////
  // sub class
  //////////////////////////////////////////////
  interface Listener {
    /**
     * Called only from a tap on a row that is still bound.
     */
    fun onPatternSelected(pattern: Pattern)
  }
}
