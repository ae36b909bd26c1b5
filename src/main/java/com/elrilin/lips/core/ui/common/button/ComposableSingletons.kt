package com.elrilin.lips.core.ui.common.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.resource.R

// Кэшированные composable-лямбды с фиксированными ключами групп
object ComposableSingletons {

    /**
     * Each field is created once, when the object is first used, and every composition that reads
     * it gets that same instance, so the wrapper lambda is not allocated again. The key fixes the
     * group identity of the content. Reusing a key in two fields, or changing one, makes Compose
     * treat the content as a different group and drop any state remembered inside it. With tracked
     * set to false, the instance does not record reads or invalidate itself. This works only
     * because each block calls one fixed function and captures nothing.
     */
    val lambdaGroup413 = composableLambdaInstance(
        key = -326877030,
        tracked = false,
        block = @Composable { renderGroup413() }
    )

    /**
     * Same pattern as the field above. Every field in this object differs only in its key and the
     * render function it calls.
     */
    val lambdaGroup437 = composableLambdaInstance(
        key = 1400958101,
        tracked = false,
        block = @Composable { renderGroup437() }
    )

    val lambdaGroup461 = composableLambdaInstance(
        key = 1092185184,
        tracked = false,
        block = @Composable { renderGroup461() }
    )

    val lambdaGroup485 = composableLambdaInstance(
        key = -1475633112,
        tracked = false,
        block = @Composable { renderGroup485() }
    )

    val lambdaGroup509 = composableLambdaInstance(
        key = -1022552633,
        tracked = false,
        block = @Composable { renderGroup509() }
    )

    val lambdaGroup533 = composableLambdaInstance(
        key = 1393738039,
        tracked = false,
        block = @Composable { renderGroup533() }
    )

    val lambdaGroup557 = composableLambdaInstance(
        key = 1307264536,
        tracked = false,
        block = @Composable { renderGroup557() }
    )

    /**
     * Unlike the other fields, this one wraps a single full-width button, not a column of three.
     */
    val lambdaGroup609 = composableLambdaInstance(
        key = 2072146825,
        tracked = false,
        block = @Composable { renderGroup609() }
    )

}

@Composable
private fun renderGroup413() {

    // spacedBy puts 4 dp only between neighbours. Three buttons give two gaps, 8 dp in all, with
    // no space above the first or below the last.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Every column in this file keeps one order: an enabled button with icon and text, then
        // one with text only, then a disabled one with icon and text.
        PrimaryButton(
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup413First() }
        )
        // iconRes is left out here, so the button gets whatever default its declaration gives that
        // parameter.
        PrimaryButton(
            text = stringResource(id = R.string.rc),
            onClick = { onGroup413Second() }
        )
        // enabled = false is the only argument that differs from the first button, so the two
        // render side by side for comparison.
        PrimaryButton(
            enabled = false,
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup413Third() }
        )
    }

}

/**
 * Every click handler in this file is an empty function, so tapping any button shown here changes
 * nothing.
 */
private fun onGroup413First() {

    // пустое действие
}

private fun onGroup413Second() {

    // пустое действие
}

private fun onGroup413Third() {

    // пустое действие
}

@Composable
private fun renderGroup437() {

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // stringResource runs during composition and reads the current configuration, so
        // R.string.rc is looked up again after a locale change. All buttons in each column share
        // that one string.
        PrimarySmallButton(
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup437First() }
        )
        PrimarySmallButton(
            text = stringResource(id = R.string.rc),
            onClick = { onGroup437Second() }
        )
        PrimarySmallButton(
            enabled = false,
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup437Third() }
        )
    }
}

private fun onGroup437First() {

    // пустое действие
}

private fun onGroup437Second() {

    // пустое действие
}

private fun onGroup437Third() {

    // пустое действие
}

@Composable
private fun renderGroup461() {

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The same three states as above, applied to PrimaryInactiveSmallButton.
        PrimaryInactiveSmallButton(
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup461First() }
        )
        PrimaryInactiveSmallButton(
            text = stringResource(id = R.string.rc),
            onClick = { onGroup461Second() }
        )
        PrimaryInactiveSmallButton(
            enabled = false,
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup461Third() }
        )
    }
}

private fun onGroup461First() {

    // пустое действие
}

private fun onGroup461Second() {

    // пустое действие
}

private fun onGroup461Third() {

    // пустое действие
}

@Composable
private fun renderGroup485() {

    // Only the line breaks in the arguments differ here; spacing and order match the other
    // columns.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        SecondaryButton(
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup485First() }
        )
        SecondaryButton(
            text = stringResource(id = R.string.rc),
            onClick = { onGroup485Second() }
        )
        SecondaryButton(
            enabled = false,
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup485Third() }
        )
    }
}

private fun onGroup485First() {

    // пустое действие
}

private fun onGroup485Second() {

    // пустое действие
}

private fun onGroup485Third() {

    // пустое действие
}

@Composable
private fun renderGroup509() {

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        SecondarySmallButton(
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup509First() }
        )
        SecondarySmallButton(
            text = stringResource(id = R.string.rc),
            onClick = { onGroup509Second() }
        )
        SecondarySmallButton(
            enabled = false,
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup509Third() }
        )
    }
}

private fun onGroup509First() {

    // пустое действие
}

private fun onGroup509Second() {

    // пустое действие
}

private fun onGroup509Third() {

    // пустое действие
}

@Composable
private fun renderGroup533() {

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // FunctionalButton receives the same icon, string and three-state order as the other
        // columns.
        FunctionalButton(
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup533First() }
        )
        FunctionalButton(
            text = stringResource(id = R.string.rc),
            onClick = { onGroup533Second() }
        )
        FunctionalButton(
            enabled = false,
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup533Third() }
        )
    }
}

private fun onGroup533First() {
    // пустое действие
}

private fun onGroup533Second() {
    // пустое действие
}

private fun onGroup533Third() {
    // пустое действие
}

@Composable
private fun renderGroup557() {

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        FunctionalSmallButton(
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup557First() }
        )
        FunctionalSmallButton(
            text = stringResource(id = R.string.rc),
            onClick = { onGroup557Second() }
        )
        FunctionalSmallButton(
            enabled = false,
            iconRes = R.drawable.b1,
            text = stringResource(id = R.string.rc),
            onClick = { onGroup557Third() }
        )
    }
}

private fun onGroup557First() {

    // пустое действие
}

private fun onGroup557Second() {

    // пустое действие
}

private fun onGroup557Third() {

    // пустое действие
}

@Composable
private fun renderGroup609() {

    // The label is a literal string, not a string resource, so it does not change with the device
    // locale. There is no Column, icon or enabled argument here.
    FullWidthPrimaryButton(
        text = "決定する",
        onClick = { onGroup609Click() }
    )
}

private fun onGroup609Click() {

    // пустое действие
}

// Кэшированная composable-лямбда кнопки фильтра
object FloatingContentsFilterButtonSingletons {

    /**
     * This lambda lives in its own object with its own key, so it is initialized apart from
     * ComposableSingletons. tracked = false holds here for the same reason as above, since the
     * block captures nothing.
     */
    val lambdaFilterButton = composableLambdaInstance(
        key = 979389065,
        tracked = false,
        block = @Composable { renderFilterButtonPreview() }
    )
}

@Composable
private fun renderFilterButtonPreview() {

    // Only onClickFilter is passed. Every other parameter falls back to the defaults of
    // FloatingContentsFilterButton.
    FloatingContentsFilterButton(
        onClickFilter = { onFilterButtonClick() }
    )
}

/**
 * This handler is empty like the others, so the filter button has no effect when clicked.
 */
private fun onFilterButtonClick() {

    // пустое действие
}
