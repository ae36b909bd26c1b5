package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.util.AttributeSet

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product

class ProductPostFilterView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
	/**
	 * Every property is backed by Compose state, so setting it from View code recomposes Content
	 * with the new value.
	 */
	private val productState = mutableStateOf(Product())
	/**
	 * Both start at 0 until the host sets a selection and a sort label resource.
	 */
	private val selectedIdState = mutableStateOf(0)
	private val sortTextResState = mutableStateOf(0)
	private val changedFilterState = mutableStateOf(false)
	/**
	 * Click handlers start as no-ops, so the view can compose before any callback is set.
	 */
	private val patternFilterClickState = mutableStateOf<() -> Unit>({ defaultPatternFilterClick() })
	private val sortClickState = mutableStateOf<() -> Unit>({ defaultSortClick() })
	private val filterClickState = mutableStateOf<() -> Unit>({ defaultFilterClick() })

	var product: Product
		get() = productState.value
		set(value) {
			productState.value = value
		}

	var selectedId: Int
		get() = selectedIdState.value
		set(value) {
			selectedIdState.value = value
		}

	var sortTextRes: Int
		get() = sortTextResState.value
		set(value) {
			sortTextResState.value = value
		}

	var changedFilter: Boolean
		get() = changedFilterState.value
		set(value) {
			changedFilterState.value = value
		}

	var onPatternFilterClick: () -> Unit
		get() = patternFilterClickState.value
		set(value) {
			patternFilterClickState.value = value
		}

	var onSortClick: () -> Unit
		get() = sortClickState.value
		set(value) {
			sortClickState.value = value
		}

	var onFilterClick: () -> Unit
		get() = filterClickState.value
		set(value) {
			filterClickState.value = value
		}

	@Composable
	private fun surfaceContent(view: ProductPostFilterView) {
		Surface {
			filterContent(view)
		}
	}

	@Composable
	private fun filterContent(view: ProductPostFilterView) {
		// Reads go through the state-backed properties inside composition, so each change is
		// tracked.
		showArrangeAndFilterView(
			product = view.product,
			filterPostId = view.selectedId,
			sortStringId = view.sortTextRes,
			clickAble = view.changedFilter,
			onClickPatternButton = view.onPatternFilterClick,
			onClickArrangeButton = view.onSortClick,
			onClickFilterButton = view.onFilterClick,
		)
	}

	@Composable
	override fun Content() {
		LipsTheme {
			surfaceContent(this)
		}
	}

	private fun defaultPatternFilterClick() = Unit

	private fun defaultSortClick() = Unit

	private fun defaultFilterClick() = Unit
}
