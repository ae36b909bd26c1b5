/*
 * Builds a sample User whose features hold only a skin type and a skin color. It renders that user
 * through UserFeatureText inside a Surface, using the theme's secondary object color and the body6
 * style.
 */
package com.elrilin.lips.presentation.compose.common.user

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.AccountType
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.user.ReviewSummary
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.UserFeature
import com.elrilin.lips.domain.model.user.UserFeatures
import com.elrilin.lips.domain.model.user.WorkingSalon

import kotlinx.collections.immutable.persistentListOf

object ComposableSingletonsUserComposeExtensionKt {
  // Sample content showing UserFeatureText with a skin type and a skin color
  val previewContent: @Composable () -> Unit = {
    val user = User(
      123L, "", "aiueo", "", persistentListOf(), AccountType.DEFAULT, persistentListOf(), true,
      WorkingSalon("", "", null, ""), "", 0, 0, 0, 0, ReviewSummary(),
      UserFeatures(
        skinType = UserFeature.UserSkinType(SkinType.SKIN_TYPE_2),
        skinColor = UserFeature.UserSkinColor(SkinColor.PALE_2),
      ),
    )
    Surface {
      UserFeatureText(user, LipsTheme.colors.objectColors.secondary, LipsTheme.typography.body6)
    }
  }
}
