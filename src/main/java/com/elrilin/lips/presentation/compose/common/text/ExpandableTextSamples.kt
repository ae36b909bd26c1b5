/*
 * Previews ExpandableText with two texts and a two-line limit, each keeping its expanded flag in
 * remembered state that the changeExpanded lambda flips. One text mixes newlines and escaped
 * surrogate pairs with other characters. The other is an unbroken run of surrogate pairs, so the
 * collapsed cut lands among pairs and the trailing high-surrogate check applies.
 */
package com.elrilin.lips.presentation.compose.common.text

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.elrilin.lips.core.ui.theme.LipsTheme

@Preview
@Composable
internal fun japaneseSample() {
    // Starts collapsed; the flag is read back as expanded on each composition.
    val isJapaneseExpandedState = remember {
        mutableStateOf(false)
    }
    // BoxWithConstraints supplies the incoming constraints, so the measurer wraps at the width the
    // preview really gives.
    BoxWithConstraints {
        // Positional arguments fill text, expanded, textStyle, maxLines and constraints, in that
        // order.
        ExpandableText(
            text = "\\\\ SAMPLE所属クリエイター\uD83D\uDC30 //\nお仕事のご依頼はこちらまでお願いします♡\n\uD83D\uDC8C creator@mail.example\n\n\uD83C\uDF3Bブルベ夏×イエベ春\uD83C\uDF38\n→→極端な青み黄みが苦手な女✍\uD83C\uDFFB",
            isJapaneseExpandedState.value,
            LipsTheme.typography.body5,
            2,
            this.constraints,
            changeExpanded = {
                isJapaneseExpandedState.value = !isJapaneseExpandedState.value
            },
            onClickTag = {}
        )
    }
}

@Preview
@Composable
internal fun emojiSample() {
    // Same collapsed starting state as the other preview.
    val isEmojiExpandedState = remember {
        mutableStateOf(false)
    }
    BoxWithConstraints {
        // There are no spaces or newlines here, so the cut index, reduced by the label length plus
        // two, can land between the two halves of a pair.
        ExpandableText(
            text="\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12" +
                    "\uD83C\uDF11\uD83C\uDF12\uD83C\uDF13\uD83C\uDF14\uD83C\uDF15\uD83C\uDF14\uD83C\uDF13\uD83C\uDF12",
            isEmojiExpandedState.value,
            LipsTheme.typography.body5,
            2,
            this.constraints,
            changeExpanded = {
                isEmojiExpandedState.value = !isEmojiExpandedState.value
            },
            onClickTag = {}
        )
    }
}
