/*
 * Lists categories as cards whose height is computed from parentWidth at bind time. Each tap is
 * reported to the card's impression view and then posted to categoryClickLiveData.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.data.model.BestcosmeCategory
import com.elrilin.lips.legacy.databinding.ListItemBestcosmeCategoryBinding
import com.elrilin.lips.util.ImageUtils

class BestcosmeAdapter : RecyclerView.Adapter<BestcosmeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemBestcosmeCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    private var categoryClickLiveData = MutableLiveData<BestcosmeCategory>()

    private var categories: List<BestcosmeCategory> = emptyList()
    private var parentWidth = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val category = categories[position]

        val params = (binding.root.layoutParams as RecyclerView.LayoutParams)

        val margin = params.marginEnd + params.marginStart

        val density = binding.root.context.resources.displayMetrics.density

        // Height is 0.5625 of the width left after the horizontal margins, plus a fixed 28dp. With
        // parentWidth 1080, margins 32 and density 3 this gives 1048 * 0.5625 + 84 = 673.5,
        // truncated to 673 pixels.
        params.height = ((parentWidth - margin) * 0.5625 + 28 * density).toInt()

        // Reassigning the params is what makes the view pick up the new height.
        binding.root.layoutParams = params

        binding.impressionView.setup(category, "${category.id}")

        binding.apply {
            title.text = category.name
            ImageUtils.loadCenterCrop(image, category.imageUrl)
            root.setOnClickListener {
                binding.impressionView.tapped.accept(Unit)
                // Setting value directly must happen on the main thread, and click listeners run
                // there.
                categoryClickLiveData.value = category
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemBestcosmeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
