package com.elrilin.lips.domain.model.bookmarkfolder

import androidx.annotation.DrawableRes
import com.elrilin.lips.resource.R

/**
 * A tab of a folder screen; id is the tab's icon. The pager pages follow this order.
 */
enum class FolderTab(@DrawableRes val id: Int) {
    POST(R.drawable.ic_folder_tab_post),
    PRODUCT(R.drawable.ic_folder_tab_product),
}
