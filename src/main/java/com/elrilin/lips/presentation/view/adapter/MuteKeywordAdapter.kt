package com.elrilin.lips.presentation.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.legacy.databinding.ListItemMuteKeywordBinding
import com.elrilin.lips.legacy.databinding.ListItemMuteKeywordFooterBinding
import com.elrilin.lips.legacy.databinding.ListItemMuteKeywordHeaderBinding
import com.elrilin.lips.presentation.viewmodel.MuteKeywordSettingViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The muted keywords as editable rows, between a header that opens the note and a footer that
 * adds an empty row. Edits are written straight into the view model's keyword list.
 */
class MuteKeywordAdapter(
    private val viewModel: MuteKeywordSettingViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val noteClickRelay = PublishRelay.create<Unit>()

    /** A tap on the header's note. */
    fun noteClicks(): Observable<Unit> = noteClickRelay

    /** Redraws every row from the view model's keywords, after a fetch, an add or a removal. */
    fun reloadKeywords() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = viewModel.keywords.size + 2

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_HEADER
        itemCount - 1 -> VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_KEYWORD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                ListItemMuteKeywordHeaderBinding.inflate(inflater, parent, false)
            ).apply {
                binding.container.setOnClickListener { noteClickRelay.accept(Unit) }
            }
            VIEW_TYPE_FOOTER -> FooterViewHolder(
                ListItemMuteKeywordFooterBinding.inflate(inflater, parent, false)
            ).apply {
                binding.container.setOnClickListener { viewModel.addKeyword() }
            }
            else -> KeywordViewHolder(ListItemMuteKeywordBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is KeywordViewHolder) holder.bind(position - 1)
    }

    private class HeaderViewHolder(
        val binding: ListItemMuteKeywordHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class FooterViewHolder(
        val binding: ListItemMuteKeywordFooterBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private inner class KeywordViewHolder(
        val binding: ListItemMuteKeywordBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var index = -1

        init {
            binding.keywordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (index in viewModel.keywords.indices) {
                        viewModel.keywords[index] = s?.toString().orEmpty()
                    }
                }
            })
            // The keyword is checked when the row loses focus, so the error shows once per edit.
            binding.keywordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && index in viewModel.keywords.indices) {
                    viewModel.validateKeyword(viewModel.keywords[index].trim())
                }
            }
            binding.icon.setOnClickListener {
                if (index in viewModel.keywords.indices) viewModel.removeKeyword(index)
            }
        }

        fun bind(index: Int) {
            // The index is cleared first, so setting the text does not write into the old row.
            this.index = -1
            binding.keywordInput.setText(viewModel.keywords[index])
            this.index = index
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_KEYWORD = 1
        private const val VIEW_TYPE_FOOTER = 2
    }
}
