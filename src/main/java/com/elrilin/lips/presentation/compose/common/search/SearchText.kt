/*
 * Draws a rounded, single-line search bar that keeps its own editable text state, seeded from
 * initialQuery, and reports each edit through onSearchQueryChange and each submit through
 * onSearch. Typed text goes from BasicTextField's onValueChange into local state and then to the
 * caller. The keyboard's search action hides the soft keyboard before handing the current text to
 * onSearch. A hint shows while the text is empty, and an optional clear icon shows only while
 * there is text. The clear icon resets the state and reports an empty string.
 */
package com.elrilin.lips.presentation.compose.common.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R

/**
 * The component, not the caller, owns the live query. Later values from the caller only take
 * effect through a changed initialQuery, since the callbacks only read the text.
 */
@Composable
fun SearchText(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showClearButton: Boolean = true,
    onSearchQueryChange: (text: String) -> Unit,
    onSearch: (text: String) -> Unit,
    initialQuery: String = "",
    hint: String = stringResource(R.string.search_bar_hint),
) {
    val searchBarShape = RoundedCornerShape(32.dp)
    // Keying remember on initialQuery rebuilds the state whenever the caller passes a different
    // value, which discards whatever the user had typed. The selection puts the cursor at the end:
    // for "abc" it sits at index 3.
    var searchQuery by remember(initialQuery) {
        mutableStateOf(TextFieldValue(text = initialQuery, selection = TextRange(initialQuery.length)))
    }
    // The same source is passed to BasicTextField and DecorationBox, so the decoration reacts to
    // the field's real focus and press state.
    val interactionSource = remember { MutableInteractionSource() }
    // This can be null, so the safe call in onSearch just skips hiding the keyboard and still
    // submits.
    val localKeyBoardController = LocalSoftwareKeyboardController.current

    // Clip, background and border share one shape, so the fill and outline follow the same 32dp
    // corners. Only the start gets padding, because the clear icon brings its own horizontal
    // padding at the end.
    Row(
        modifier = modifier
            .height(32.dp)
            .clip(searchBarShape)
            .background(LipsTheme.colors.searchBar.container, searchBarShape)
            .border(1.dp, LipsTheme.colors.border, searchBarShape)
            .padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_current),
            contentDescription = "search",
            modifier = Modifier.size(16.dp),
            tint = LipsTheme.colors.content.secondary
        )
        // Keeps a fixed 4dp gap between the search icon and the text.
        Spacer(modifier = Modifier.size(4.dp))
        // weight(1f) lets the field take all width left over after the icons, which pushes the
        // clear icon to the far end. In onValueChange the state is assigned before the callback,
        // so the caller receives the new text, not the old text.
        BasicTextField(
            value = searchQuery,
            onValueChange = { newSearchQuery: TextFieldValue ->
                searchQuery = newSearchQuery
                onSearchQueryChange(searchQuery.text)
            },
            modifier = Modifier.weight(1f),
            enabled = enabled,
            textStyle = LipsTheme.typography.bodyLarge.copy(color = LipsTheme.colors.content.primary),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                localKeyBoardController?.hide()
                onSearch(searchQuery.text)
            }),
            singleLine = true,
            cursorBrush = SolidColor(LipsTheme.colors.content.primary),
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = searchQuery.text,
                    innerTextField = {
                        Box {
                            // 입력된 text가 없을 때만 hint가 보여진다.
                            if (searchQuery.text.isEmpty()) {
                                // Inside the Box the hint is drawn first and innerTextField after
                                // it, so the cursor paints on top of the hint. The hint vanishes
                                // on the first typed character.
                                Text(
                                    text = hint,
                                    color = LipsTheme.colors.content.secondary,
                                    style = LipsTheme.typography.bodyLarge
                                )
                            }
                            // This must stay inside the decoration; if it is left out, the
                            // editable text and cursor are never drawn.
                            innerTextField()
                        }
                    },
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = LipsTheme.colors.content.primary,
                        unfocusedTextColor = LipsTheme.colors.content.primary,
                        focusedContainerColor = LipsTheme.colors.searchBar.container,
                        unfocusedContainerColor = LipsTheme.colors.searchBar.container,
                        unfocusedIndicatorColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        focusedLeadingIconColor = LipsTheme.colors.content.secondary,
                        unfocusedLabelColor = LipsTheme.colors.content.secondary
                    ),
                    contentPadding = PaddingValues(0.dp)
                )
            }
        )
        // 입력해둔 text가 있을 경우만 보여진다.
        if (showClearButton && searchQuery.text.isNotEmpty()) {
            // Tapping sets an empty TextFieldValue, with the cursor at 0, before calling
            // onSearchQueryChange, so the caller gets "". The emptied text then removes this icon
            // on the next recomposition. Taps are ignored when enabled is false, and the unbounded
            // ripple spreads past the 16dp icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .size(16.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, enabled = enabled, onClick = {
                        searchQuery = TextFieldValue()
                        onSearchQueryChange(searchQuery.text)
                    }, indication = ripple(bounded = false)),
                tint = LipsTheme.colors.content.tertiary
            )
        }
    }
}

/**
 * Shows the bar with a prefilled query, so the clear icon is visible and the cursor sits at the
 * end.
 */
@Preview(name = "editing")
@Composable
private fun SearchTextPreview_editing() {
    Theme {
        SearchText(onSearchQueryChange = {}, onSearch = {}, initialQuery = "가나다라마바사아자차카타파하")
    }
}

/**
 * An empty query shows the hint and no clear icon.
 */
@Preview(name = "no string")
@Composable
private fun SearchTextPreview_noString() {
    Theme {
        SearchText(onSearchQueryChange = {}, onSearch = {}, initialQuery = "")
    }
}

/**
 * Shows a query longer than the bar is wide. Because singleLine is set, the text scrolls sideways
 * instead of wrapping, while the bar keeps its 32dp height.
 */
@Preview(name = "over")
@Composable
private fun SearchTextPreview_over() {
    Theme {
        SearchText(onSearchQueryChange = {}, onSearch = {}, initialQuery = "가나다라마바사아자차카타파하가나다라마바사아자차카타파하가나다라마바사아자차카타파하")
    }
}
