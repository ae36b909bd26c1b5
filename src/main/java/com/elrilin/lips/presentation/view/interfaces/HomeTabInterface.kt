package com.elrilin.lips.presentation.view.interfaces

import com.elrilin.lips.domain.enums.TabType

/**
 * A page of the home pager. Its tab type is logged and marked as shown when the page resumes;
 * a page without one (null) is neither.
 */
interface HomeTabInterface {
    fun getPagerTabType(): TabType? = null
}
