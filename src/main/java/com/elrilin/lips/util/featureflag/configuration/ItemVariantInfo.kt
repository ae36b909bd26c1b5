/*
 * Renders one variant of a feature flag as a selectable Groupie row. Its selected state is fixed
 * at construction, so highlighting a different variant needs new items. A tap only reports the
 * variant through the callback.
 */
package com.elrilin.lips.util.featureflag.configuration

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.elrilin.lips.legacy.databinding.ItemVariantInfoBinding
import com.elrilin.lips.util.featureflag.model.VariantInfo
import com.xwray.groupie.viewbinding.BindableItem

internal class ItemVariantInfo(
    private val variantInfo: VariantInfo,
    private val isSelected: Boolean,
    private val onVariantSelected: (VariantInfo) -> Unit
) : BindableItem<ItemVariantInfoBinding>() {
    override fun bind(viewBinding: ItemVariantInfoBinding, position: Int) {
        viewBinding.title.text = variantInfo.variantName

        viewBinding.container.setBackgroundColor(ContextCompat.getColor(
            viewBinding.root.context,
            if (isSelected) com.elrilin.lips.resource.R.color.accent else com.elrilin.lips.resource.R.color.surface
        ))

        // Colours invert with selection. A selected row has an accent background with on_accent
        // text and icon, and an unselected row has a surface background with accent text and icon.
        val tintColor =
            if (isSelected) com.elrilin.lips.resource.R.color.on_accent else com.elrilin.lips.resource.R.color.accent

        viewBinding.title.setTextColor(ContextCompat.getColor(viewBinding.root.context, tintColor))

        viewBinding.image.setColorFilter(
            ContextCompat.getColor(viewBinding.root.context, tintColor),
            PorterDuff.Mode.SRC_IN
        )

        // The listener sits on the card and passes the stored variantInfo, so the callback
        // receives this row's variant whatever its position.
        viewBinding.card.setOnClickListener {
            onVariantSelected(variantInfo)
        }
    }

    override fun getLayout(): Int =
        com.elrilin.lips.legacy.R.layout.item_variant_info

    override fun initializeViewBinding(view: View): ItemVariantInfoBinding =
        ItemVariantInfoBinding.bind(view)
}
