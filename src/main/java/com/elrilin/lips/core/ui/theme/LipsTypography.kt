/*
 * Defines the app's text scale as one immutable set of TextStyles, each with its own default.
 * Headline1 to headline7 are bold and shrink from 40sp to 14sp. Body1 to body8 are normal weight
 * and shrink from 24sp to 8sp. From 14sp upward, the line height is about 1.7 times the font size;
 * for example, 40sp gives 68sp and 14sp gives 24sp. Body6 to body8 use a tighter ratio of about
 * 1.3, such as 12sp with 16sp. Body1 through body5 have the same size and line height as headline3
 * through headline7, and they differ only in weight.
 */
package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Later defaults read earlier parameters, so passing a custom body5 also changes body5Bold.
 * Body5Bold copies whatever body5 was given and changes only the weight to Bold, unless body5Bold
 * is passed as well.
 */
@Immutable
data class LipsTypography(
    val headline1: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 40.sp,
        lineHeight = 68.sp,
    ),
    val headline2: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        lineHeight = 54.sp,
    ),
    val headline3: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 41.sp,
    ),
    val headline4: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 34.sp,
    ),
    val headline5: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 31.sp,
    ),
    val headline6: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 27.sp,
    ),
    val headline7: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 24.sp,
    ),
    val body1: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        lineHeight = 41.sp,
    ),
    val body2: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
        lineHeight = 34.sp,
    ),
    val body3: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 31.sp,
    ),
    val body4: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 27.sp,
    ),
    val body5: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 25.sp,
    ),
    val body6: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    ),
    val body7: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        lineHeight = 13.sp,
    ),
    val body8: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 8.sp,
        lineHeight = 11.sp,
    ),

    val body4Bold: TextStyle = body4.copy(
        fontWeight = FontWeight.Bold
    ),
    val body5Bold: TextStyle = body5.copy(
        fontWeight = FontWeight.Bold
    ),
    val body6Bold: TextStyle = body6.copy(
        fontWeight = FontWeight.Bold
    ),
    val body7Bold: TextStyle = body7.copy(
        fontWeight = FontWeight.Bold
    ),
    val body8Bold: TextStyle = body8.copy(
        fontWeight = FontWeight.Bold
    )
)
