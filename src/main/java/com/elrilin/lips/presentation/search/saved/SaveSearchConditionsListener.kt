/*
 * Callback that tells a caller the chosen SearchType has changed.
 */
package com.elrilin.lips.presentation.search.saved

import com.elrilin.lips.domain.usecase.search.SearchType

interface SaveSearchConditionsListener {
	fun onSearchTypeChanged(searchType: SearchType)
}
