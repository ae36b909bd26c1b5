/*
 * A Groupie list row, bound through view binding, that draws the header of the feature-flag
 * configuration list.
 */
package com.elrilin.lips.util.featureflag.configuration

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.elrilin.lips.legacy.databinding.ItemFeatureFlagConfigurationHeaderBinding
import com.elrilin.lips.resource.R
import com.xwray.groupie.viewbinding.BindableItem

class ItemFeatureFlagConfigurationHeader : BindableItem<ItemFeatureFlagConfigurationHeaderBinding>() {
    /**
     * Both icons are tinted on every bind: the first space grey and the second red. SRC_IN keeps
     * each icon's shape and replaces its colours.
     */
    override fun bind(viewBinding: ItemFeatureFlagConfigurationHeaderBinding, position: Int) {
        val spaceGreyColor =
            ContextCompat.getColor(viewBinding.root.context, R.color.space_grey)
        viewBinding.firstIcon.setColorFilter(spaceGreyColor, PorterDuff.Mode.SRC_IN)
        val red = ContextCompat.getColor(viewBinding.root.context, R.color.red)
        viewBinding.secondIcon.setColorFilter(red, PorterDuff.Mode.SRC_IN)
    }

    /**
     * The layout comes from the legacy module's R, while the colours used in bind come from the
     * resource module's R.
     */
    override fun getLayout(): Int = com.elrilin.lips.legacy.R.layout.item_feature_flag_configuration_header

    override fun initializeViewBinding(view: View): ItemFeatureFlagConfigurationHeaderBinding {
        return ItemFeatureFlagConfigurationHeaderBinding.bind(view)
    }
}
