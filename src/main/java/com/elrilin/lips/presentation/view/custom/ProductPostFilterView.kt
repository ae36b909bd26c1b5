/*
 * Renders a product's pattern selector next to sort and filter buttons, hosted in a classic
 * Android view through AbstractComposeView. View code sets the product, selected pattern id, sort
 * label resource, filter-changed flag and three click handlers as plain properties. Content passes
 * them through surfaceContent and filterContent to the public showArrangeAndFilterView, which
 * forwards them to ArrangeAndFilterView. That row hands the product side to PatternFilter and each
 * button to ConditionIcon.
 */
package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.resource.R

class ProductPostFilterView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
	/**
	 * Each property below is backed by Compose state, so assigning it from view code makes Content
	 * recompose with the new value without a manual invalidate.
	 */
	private val productState = mutableStateOf(Product())
	private val selectedIdState = mutableStateOf(0)
	private val sortTextResState = mutableStateOf(0)
	private val changedFilterState = mutableStateOf(false)
	/**
	 * Click handlers are held as state too, and they start as no-op functions, so a click before a
	 * caller assigns a handler does nothing.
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
		// Reading the view's properties here, inside composition, is what subscribes the UI to the
		// state holders above.
		showArrangeAndFilterView(
			product = view.product,
			patternId = view.selectedId,
			textResId = view.sortTextRes,
			selected = view.changedFilter,
			onPatternClick = view.onPatternFilterClick,
			onSortClick = view.onSortClick,
			onFilterClick = view.onFilterClick,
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

/**
 * Lays out one row in which the pattern selector takes all the width left after the two fixed-size
 * buttons for sort and filter.
 */
@Composable
private fun ArrangeAndFilterView(
    product: Product,
    patternId: Int,
    @StringRes textResId: Int,
    selected: Boolean,
    onPatternClick: () -> Unit,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PatternFilter(
            modifier = Modifier.weight(1f),
            product = product,
            patternId = patternId,
            onClick = onPatternClick
        )
        ConditionIcon(
            iconRes = R.drawable.p1,
            text = if (textResId > 0) stringResource(textResId) else "",
            onClick = onSortClick
        )
        ConditionIcon(
            iconRes = if (selected) R.drawable.o1 else R.drawable.n1,
            text = stringResource(R.string.Hd),
            onClick = onFilterClick
        )
    }
}

/**
 * Stacks an icon over a label, both in the main object color. The label is also the icon's content
 * description, so an empty sort label leaves the icon without one.
 */
@Composable
private fun ConditionIcon(
    @DrawableRes iconRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = text,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(20.dp),
            tint = LipsTheme.colors.objectColors.main,
        )
        Spacer(modifier = Modifier.height(2.dp))
        FixedFontText(
            text = text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body6
        )
    }
}

/**
 * Works out which pattern to show for patternId and falls back to the product's own data when none
 * matches.
 */
@Composable
private fun PatternFilter(
    modifier: Modifier = Modifier,
    product: Product,
    patternId: Int,
    onClick: () -> Unit,
) {
    val uniqueIdPatternList = product.uniqueIdPatternList
    val pattern = uniqueIdPatternList.firstOrNull { it.id == patternId }
    // A product with no patterns, or whose patterns all have id 0, counts as having none: the row
    // shows the product name, is not clickable and hides the trailing icon.
    val hasPattern = uniqueIdPatternList.any { it.id != 0 }
    // For example, with patterns of id 0 and 5 and patternId 5, hasPattern is true, and the row
    // shows the fixed string if pattern 5 is the main visual, else its name. With patternId 9
    // nothing matches and the label is empty.
    val patternName = when {
        !hasPattern -> product.name
        pattern?.isProductMainVisual == true -> stringResource(R.string.s8)
        else -> pattern?.name ?: ""
    }
    Row(
        modifier = modifier
            .clickable(enabled = hasPattern, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no matching pattern the product thumbnail is shown instead.
        AsyncImage(
            model = pattern?.imageUrl ?: product.thumbnailUrl,
            contentDescription = null,
            modifier = Modifier
                .size(46.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(LipsTheme.colors.background.surface)
                .border(1.dp, LipsTheme.colors.border.separation, RoundedCornerShape(4.dp)),
        )
        Text(
            text = patternName,
            modifier = Modifier.weight(1f),
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (hasPattern) {
            Icon(
                painter = painterResource(R.drawable.U),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LipsTheme.colors.objectColors.secondary
            )
        }
    }
}

/**
 * Public entry point that forwards every argument to the private row composable, so code outside
 * this file can compose the same row.
 */
@Composable
fun showArrangeAndFilterView(
    product: Product,
    patternId: Int,
    @StringRes textResId: Int,
    selected: Boolean,
    onPatternClick: () -> Unit,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit
) = ArrangeAndFilterView(
    product = product,
    patternId = patternId,
    textResId = textResId,
    selected = selected,
    onPatternClick = onPatternClick,
    onSortClick = onSortClick,
    onFilterClick = onFilterClick,
)
