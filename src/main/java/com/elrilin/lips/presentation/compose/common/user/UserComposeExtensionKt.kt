/*
 * Joins a user's feature profile texts into one Text, with a separator string resource between
 * them. A text that holds the skin-color marker has the marker cut out and an inline content slot
 * appended after it. That slot is filled with a small bordered swatch only when the skin color has
 * a value and is public. The slot id and the swatch size are shared constants, which keeps the
 * annotated string, the inline content map and the swatch in step.
 */
package com.elrilin.lips.presentation.compose.common.user

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.UserFeatures
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.toSp

@Composable
public fun UserFeatureText(
  userModel: User,
  color: Color,
  style: TextStyle,
  modifier: Modifier = Modifier,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  maxLines: Int = Int.MAX_VALUE,
) {
  val context = LocalContext.current
  // Features whose profileText is null are dropped, and the rest keep the order of
  // createUserFeatureList.
  val userFeatureList = userModel.userFeatures.createUserFeatureList(context)
  // With no feature text at all, nothing is composed, so the modifier takes no space.
  if (userFeatureList.isEmpty()) return
  val annotatedString = AnnotatedString.Builder().apply {
    userFeatureList.forEachIndexed { index, userFeature ->
      if (userFeature.contains(SKIN_COLOR_PLACE_HOLDER)) {
        val placeHolderPos = userFeature.indexOf(SKIN_COLOR_PLACE_HOLDER)
        if (placeHolderPos < 0) return@forEachIndexed
        // For "Pale %%SKIN_COLOR%%" the marker starts at 5 and is 14 long, so range 5 until 19 is
        // cut, which leaves "Pale " followed by the slot.
        append(userFeature.removeRange(placeHolderPos, placeHolderPos + SKIN_COLOR_PLACE_HOLDER.length))
        appendInlineContent(SKIN_COLOR_CONTENT_ID)
      } else {
        append(userFeature)
      }
      // 最後の要素でないときは、間に区切り文字をつける
      if (index != userFeatureList.lastIndex) {
        // Three features give two separators and none trailing.
        append(context.getString(R.string.user_feature_separator))
      }
    }
  }.toAnnotatedString()

  // A hidden or missing skin color leaves the map empty, so the slot appended above has no content
  // registered.
  val inlineContentMap = userModel.userFeatures.skinColor.value?.takeIf {
    userModel.userFeatures.skinColor.isPublic
  }?.let { skinColor ->
    mapOf(
      SKIN_COLOR_CONTENT_ID to InlineTextContent(
        placeholder = Placeholder(
          width = colorDotSize.toSp(),
          height = colorDotSize.toSp(),
          placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
        ),
        children = { skinColorContent(skinColor) },
      ),
    )
  } ?: emptyMap()

  Text(
    modifier = modifier,
    text = annotatedString,
    color = color,
    style = style,
    overflow = overflow,
    maxLines = maxLines,
    inlineContent = inlineContentMap,
  )
}

/**
 * Draws the swatch as a colorDotSize square filled with the skin color's resource, with a 1dp
 * separation-colored border and 2dp rounded corners.
 */
@Composable
private fun skinColorContent(skinColor: SkinColor) {
  Box(
    modifier = Modifier
      .border(
        width = 1.dp,
        color = LipsTheme.colors.border.separation,
        shape = RoundedCornerShape(2.dp),
      )
      .background(
        colorResource(skinColor.colorRes),
        shape = RoundedCornerShape(2.dp),
      )
      .size(size = colorDotSize),
  )
}

/**
 * The profile texts of the features that show one, in the order [UserFeatures] declares them.
 */
private fun UserFeatures.createUserFeatureList(context: Context): List<String> =
  listOf(ageType, skinType, personalColor, hairType, skeletonType, faceType, skinColor, gender)
    .mapNotNull { it.profileText(context) }

/**
 * This must match the marker in profileText exactly, or the feature is appended as plain text.
 */
private const val SKIN_COLOR_PLACE_HOLDER = "%%SKIN_COLOR%%"

/**
 * Links the appendInlineContent call to its key in the inline content map.
 */
private const val SKIN_COLOR_CONTENT_ID = "skinColorId"

/**
 * Sets both the placeholder's size and the drawn square's size.
 */
private val colorDotSize = 14.dp
