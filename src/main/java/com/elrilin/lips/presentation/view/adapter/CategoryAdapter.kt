/*
 * Shows a drill-down list of categories under one header row that shows the current path. Rows are
 * read from displayedItems, which starts as the top-level list given to setItems. Tapping a
 * category that has subcategories swaps in its children and records it as parentCategory (rank 0)
 * or childCategory (rank 1). Tapping a category with no subcategories reports it to the Listener.
 * goBack steps up one level at a time, and the header button resets to the top level.
 */
package com.elrilin.lips.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.legacy.databinding.ListHeaderCategoryBinding
import com.elrilin.lips.legacy.databinding.ListItemCategoryBinding
import com.elrilin.lips.resource.R

/**
 * When fromProductCreateScreen is true, drill-down lists hold only the children; otherwise
 * buildDisplayedItems puts a synthetic entry in front of them.
 */
class CategoryAdapter(private val fromProductCreateScreen: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onCategorySelected(category: Category)
    }

    companion object {
        private const val GONE_VISIBILITY = View.GONE
    }

    class HeaderViewHolder(val binding: ListHeaderCategoryBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemViewHolder(val binding: ListItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * allItems keeps the top-level list so that goBack and reset can restore it; displayedItems is
     * what the item rows show.
     */
    private val allItems = mutableListOf<Category>()
    private val displayedItems = mutableListOf<Category>()

    /**
     * parentCategory and childCategory are set only by taps on categories of rank 0 and rank 1
     * that have subcategories; taps on other ranks change the list but not the header.
     */
    private var parentCategory: Category? = null
    private var childCategory: Category? = null
    private var listener: Listener? = null

    /**
     * The synthetic entry copies the tapped category's id and appends a string resource to its
     * name, with an empty subcategory list. Tapping it therefore reaches the leaf branch of
     * onCategoryClick and selects the parent itself. Example: a category with 3 children gives 4
     * entries, or 3 when fromProductCreateScreen is true.
     */
    private fun buildDisplayedItems(context: Context, category: Category): List<Category> {
        val result = mutableListOf<Category>()
        if (!fromProductCreateScreen) {
            val name = context.getString(R.string.x)
            result.add(
                Category(
                    category.id,
                    category.name + name,
                    "",
                    0,
                    categories = emptyList()
                )
            )
        }
        result.addAll(category.categories)
        return result
    }

    private val isNothingSelected: Boolean
        get() = parentCategory == null

    private val isParentOnlySelected: Boolean
        get() = parentCategory != null && childCategory == null

    /**
     * True only when no parent is selected; both other states report false.
     */
    val isRootLevel: Boolean
        get() = when {
            isNothingSelected -> true
            isParentOnlySelected -> false
            else -> false
        }

    override fun getItemCount(): Int {
        // The extra 1 is the header at position 0, so the header is present even when
        // displayedItems is empty.
        return displayedItems.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    /**
     * A null list is treated as empty. The selection state is not cleared here, so the header
     * keeps any path that was already chosen.
     */
    fun setItems(items: List<Category>?) {
        allItems.clear()
        if (items != null) {
            allItems.addAll(items)
        }
        displayedItems.clear()
        if (items != null) {
            displayedItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Undoes the most recent drill-down. With only a parent selected, it returns to allItems. With
     * a child also selected, it rebuilds the parent's list and clears the child.
     */
    fun goBack(context: Context) {
        // do nothing.
        if (isNothingSelected) {
            return
        } else if (isParentOnlySelected) {
            displayedItems.apply {
                clear()
                addAll(allItems)
            }
            parentCategory = null
            notifyDataSetChanged()
        } else {
            // parentCategory is non-null here because isNothingSelected was false; the elvis only
            // unwraps the value for the compiler.
            val targetParent = parentCategory ?: return
            displayedItems.apply {
                clear()
                addAll(buildDisplayedItems(context, targetParent))
            }
            childCategory = null
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.binding.run {
                // The parent label and its companion view show only when a parent is selected;
                // INVISIBLE keeps their space, so the header height does not change.
                thirdText.visibility = if (parentCategory == null)
                    View.INVISIBLE
                else
                    View.VISIBLE
                firstText.visibility = if (parentCategory == null)
                    View.INVISIBLE
                else
                    View.VISIBLE
                firstText.text = parentCategory?.name ?: ""
                fourthText.visibility = if (childCategory == null)
                    View.INVISIBLE
                else
                    View.VISIBLE
                secondText.visibility = if (childCategory != null)
                    View.VISIBLE
                else
                    View.INVISIBLE
                secondText.text = childCategory?.name ?: ""
                // The reset button uses GONE, so it takes no space at the top level.
                button.visibility = if (parentCategory != null)
                    View.VISIBLE
                else
                    GONE_VISIBILITY
                button.setOnClickListener(::onResetClick)
            }
        } else if (holder is ItemViewHolder) {
            // Item rows are shifted by one for the header, so adapter position 1 maps to index 0.
            val target = displayedItems[position - 1]
            holder.binding.run {
                label.text = target.name
                imageViewMore.visibility = if (target.categories.isNotEmpty())
                    View.VISIBLE
                else
                    GONE_VISIBILITY
                // The click listener captures this row's category; rebinding replaces it when the
                // list changes.
                holder.itemView.setOnClickListener { onCategoryClick(target, it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            HeaderViewHolder(ListHeaderCategoryBinding.inflate(inflater, parent, false))
        } else {
            ItemViewHolder(ListItemCategoryBinding.inflate(inflater, parent, false))
        }
    }

    private fun onResetClick(v: View?) {
        displayedItems.apply {
            clear()
            addAll(allItems)
        }
        parentCategory = null
        childCategory = null
        notifyDataSetChanged()
    }

    /**
     * The list is replaced before the rank checks, so a category of any rank with children can be
     * opened.
     */
    private fun onCategoryClick(target: Category, view: View) {
        if (target.categories.isEmpty()) {
            // Select current
            listener?.onCategorySelected(target)
        } else {
            displayedItems.apply {
                clear()
                addAll(buildDisplayedItems(view.context, target))
            }
            if (target.rank == 0) {
                parentCategory = target
            }
            if (target.rank == 1) {
                childCategory = target
            }
            notifyDataSetChanged()
        }
    }
}
