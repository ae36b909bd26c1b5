/*
 * A rounded, single-line search bar that keeps its own TextFieldValue, seeded from query with the
 * cursor at the end. Every edit goes to onSearchQueryChange. Edits made while no IME composition
 * is active also go to onQueryConsumed. The keyboard Search action hides the soft keyboard and
 * hands the current text to onSearch. The clear icon empties the local value and fires both change
 * callbacks, but not onSearch.
 */
package com.elrilin.lips.core.ui.common.search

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
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * 텍스트 검색을 위한 검색 바 UI 컴포넌트
 *
 * @param onSearchQueryChange 텍스트 필드의 텍스트 상태와 검색 쿼리 상태를 동기화함
 * @param onQueryConsumed 입력이 확정된 검색 쿼리를 전달받는 콜백
 * @param onSearch 사용자가 검색어로 특정 작업을 수행하기 위한 콜백 (ex. 검색)
 * @param query 초기 검색어
 * @param placeholder 기본 입력 메시지
 */
@Composable
fun SearchText(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showClearIcon: Boolean = true,
    onSearchQueryChange: (String) -> Unit,
    onQueryConsumed: (String) -> Unit = { },
    onSearch: (String) -> Unit,
    query: String = "",
    placeholder: String = stringResource(R.string.search_placeholder)
) {

    // One shape is shared by clip, background and border, so all three follow the same 32dp pill
    // outline.
    val shape = RoundedCornerShape(32.dp)
    // Keyed on query, so a different query from the caller replaces the local value, including its
    // selection, with the new text. For example, query "lip" gives TextRange(3), a collapsed
    // cursor after the last character. While query is unchanged, user edits survive recomposition
    // even if the caller never feeds them back.
    var textFieldValue by remember(query) {
        mutableStateOf(TextFieldValue(text = query, selection = TextRange(query.length)))
    }

    // The same source goes to BasicTextField and DecorationBox, so the decoration reacts to the
    // real field's focus and picks focused or unfocused colors.
    val interactionSource = remember { MutableInteractionSource() }
    // This can be null when no software keyboard controller is available, hence the safe call in
    // onSearch.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Used as the border width of the bar.
    val indicatorLineThickness = 1.dp

    // Padding is applied only at the start. Space at the end comes from the clear icon's
    // horizontal padding, or is absent when that icon is hidden.
    Row(
        modifier = modifier
            .height(32.dp)
            .clip(shape)
            .background(LipsTheme.colors.background.surface, shape)
            .border(
                indicatorLineThickness, LipsTheme.colors.border.separation, shape
            )
            .padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This leading icon is decorative and has no click handler.
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = "search",
            modifier = Modifier.size(16.dp),
            tint = LipsTheme.colors.objectColors.tertiary
        )
        // A gap of 4dp separates the search icon from the text.
        Spacer(modifier = Modifier.size(4.dp))
        // onValueChange stores the new value first, so both callbacks read the updated text.
        // composition is non-null while the IME is still assembling input, such as a Korean
        // syllable. In that case only onSearchQueryChange fires, and onQueryConsumed waits until
        // the composition ends. onSearch runs only through the Search IME action and reads the
        // text at the moment the key is pressed.
        BasicTextField(
            value = textFieldValue,
            onValueChange = {
                textFieldValue = it
                // 검색 쿼리를 텍스트 필드값과 동기화시킴
                onSearchQueryChange(textFieldValue.text)
                // IME 조합 중이 아닐 때만 쿼리를 확정함
                if (textFieldValue.composition == null) onQueryConsumed(textFieldValue.text)
            },
            modifier = Modifier.weight(1f),
            enabled = enabled,
            textStyle = LipsTheme.typography.body5
                .copy(color = LipsTheme.colors.objectColors.main),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    keyboardController?.hide()
                    onSearch(textFieldValue.text)
                }
            ),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(LipsTheme.colors.objectColors.main),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = textFieldValue.text,
                    innerTextField = {
                        Box(
                            contentAlignment = Alignment.CenterStart,
                            modifier = Modifier
                        ) {
                            // DecorationBox gets placeholder = null because the placeholder is
                            // drawn here instead. It shows only when the text is empty, so it
                            // vanishes once composing text appears.
                            if (textFieldValue.text.isEmpty()) {
                                Text(
                                    text = placeholder,
                                    color = LipsTheme.colors.objectColors.tertiary,
                                    style = LipsTheme.typography.body5,
                                )
                            }
                            // The field is drawn after the placeholder, so it and its cursor sit
                            // on top.
                            innerTextField()
                        }
                    },
                    placeholder = null,
                    leadingIcon = null,
                    trailingIcon = null,
                    prefix = null,
                    suffix = null,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    singleLine = true,
                    enabled = true,
                    isError = false,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = LipsTheme.colors.objectColors.main,
                        unfocusedTextColor = LipsTheme.colors.objectColors.main,
                        focusedContainerColor = LipsTheme.colors.background.surface,
                        unfocusedContainerColor = LipsTheme.colors.background.surface,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        focusedLeadingIconColor = LipsTheme.colors.objectColors.tertiary,
                        unfocusedLabelColor = LipsTheme.colors.objectColors.tertiary
                    ),
                    contentPadding = PaddingValues(0.dp)
                )
            }
        )
        // The icon appears only when it is allowed and there is text. After a clear, the text is
        // empty and the icon disappears on the next recomposition.
        if (showClearIcon && textFieldValue.text.isNotEmpty()) {
            // The click handler resets to TextFieldValue(), which has empty text and cursor 0,
            // then sends "" to both callbacks. The ripple is unbounded but still limited by the
            // Row's pill clip. The remembered interaction source lives inside the if-branch, so it
            // is dropped when the icon hides and created again when it returns.
            Icon(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        enabled = enabled,
                        onClick = {
                            textFieldValue = TextFieldValue()
                            onSearchQueryChange(textFieldValue.text)
                            onQueryConsumed(textFieldValue.text)
                        }
                    ),
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "close",
                tint = LipsTheme.colors.objectColors.secondary
            )
        }
    }
}
