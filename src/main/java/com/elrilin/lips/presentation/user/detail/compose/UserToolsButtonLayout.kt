/*
 * Renders a profile-edit button that shows a completion rate and a creator-tool button, then
 * arranges them according to the width available. UserToolsButtonLayout reads its incoming
 * constraints and passes that scope to selectToolsLayout. At 320dp or narrower it stacks the
 * buttons in a Column; otherwise it places them side by side in a Row. Both arrangements build
 * their buttons through the same UserButton overloads, so they share one outlined style and one
 * centered title-and-subtitle content.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Applied through defaultMinSize, so a button grows taller when its labels wrap onto two lines but
 * never drops below this height.
 */
private val buttonHeight = 40.dp

@Composable
private fun CreatorToolButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The resource id selects the Int overload, which passes a null subtitle, so this button shows
    // only its title.
    UserButton(R.string.creator_tool, modifier, onClick)
}

@Composable
private fun ProfileEditButton(
    modifier: Modifier = Modifier,
    completionRate: String,
    onClick: () -> Unit,
) {
    // completionRate is passed as the subtitle, which userButtonLabels draws in the secondary
    // color beside or below the title.
    UserButton(stringResource(R.string.profile_edit), modifier, completionRate, onClick)
}

@Composable
private fun UserButton(
    stringRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Resolves the string during composition and forwards a null subtitle to the String overload.
    UserButton(stringResource(stringRes), modifier, null, onClick)
}

@Composable
private fun UserButton(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    // Starts from the default outlined colors and replaces only the container color with the theme
    // surface color, keeping the default content and disabled colors.
    OutlinedButton(
        modifier = modifier.defaultMinSize(minHeight = buttonHeight),
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, LipsTheme.colors.border.separation),
        contentPadding = PaddingValues(horizontal = 12.dp),
        colors = ButtonDefaults.outlinedButtonColors().copy(containerColor = LipsTheme.colors.background.surface)
    ) {
        // OutlinedButton's content lambda runs in RowScope, which is why userButtonContent is
        // declared as a RowScope extension.
        userButtonContent(title, subtitle)
    }
}

@Composable
private fun RowScope.userButtonContent(
    title: String,
    subtitle: String?,
) {
    // Filling the button width lets Center alignment center the labels. When the title and
    // subtitle don't fit on one line, the subtitle wraps to a second line, which is also centered;
    // on a shared line they are 8dp apart.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(),
        mainAxisAlignment = MainAxisAlignment.Center,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
        mainAxisSpacing = 8.dp,
    ) {
        userButtonLabels(title, subtitle)
    }
}

@Composable
private fun userButtonLabels(title: String, subtitle: String?) {
    Text(
        title,
        textAlign = TextAlign.Center,
        color = LipsTheme.colors.objectColors.main,
        style = LipsTheme.typography.headline7,
    )
    // A null subtitle emits no second Text, so the FlowRow holds the title alone.
    if (subtitle != null) {
        Text(
            subtitle,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            color = LipsTheme.colors.objectColors.secondary,
            maxLines = 1,
            style = LipsTheme.typography.headline7,
        )
    }
}

@Composable
fun UserToolsButtonLayout(
    completionRate: String,
    modifier: Modifier = Modifier,
    onProfileEditButtonClick: () -> Unit,
    onCreatorToolButtonClick: () -> Unit,
) {
    // The caller's modifier is not applied to this box but is passed down to the Row or Column
    // that selectToolsLayout chooses.
    BoxWithConstraints {
        selectToolsLayout(
            modifier,
            completionRate,
            onProfileEditButtonClick,
            onCreatorToolButtonClick,
            this
        )
    }
}

@Composable
private fun selectToolsLayout(
    modifier: Modifier,
    completionRate: String,
    onProfileEditButtonClick: () -> Unit,
    onCreatorToolButtonClick: () -> Unit,
    boxWithConstraintsScope: BoxWithConstraintsScope
) {
    // The boundary is inclusive: a maxWidth of exactly 320dp picks the stacked layout, and 321dp
    // picks the row.
    if (boxWithConstraintsScope.maxWidth <= 320.dp) {
        UserToolsButtonLayoutForSmallDevice(modifier,
            completionRate,
            onProfileEditButtonClick,
            onCreatorToolButtonClick)
    } else {
        UserToolsButtonLayoutForLargeDevice(modifier,
            completionRate,
            onProfileEditButtonClick,
            onCreatorToolButtonClick)
    }
}

@Composable
private fun UserToolsButtonLayoutForLargeDevice(
    modifier: Modifier,
    completionRate: String,
    onProfileEditButtonClick: () -> Unit,
    onCreatorToolButtonClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The Spacer is measured first, and then the two weight(1f) buttons split the remaining
        // width equally. In a 360dp row whose modifier adds no padding, each button gets (360 − 8)
        // / 2 = 176dp.
        ProfileEditButton(
            modifier = Modifier.weight(1f),
            completionRate = completionRate,
            onClick = onProfileEditButtonClick,
        )
        // Start padding on an otherwise empty Spacer gives it an 8dp width, which becomes the
        // horizontal gap between the buttons.
        Spacer(modifier = Modifier.padding(start = 8.dp))
        CreatorToolButton(
            modifier = Modifier.weight(1f),
            onClick = onCreatorToolButtonClick,
        )
    }
}

@Composable
private fun UserToolsButtonLayoutForSmallDevice(
    modifier: Modifier,
    completionRate: String,
    onProfileEditButtonClick: () -> Unit,
    onCreatorToolButtonClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth gives both stacked buttons the Column's full width, so their edges line up.
        ProfileEditButton(
            modifier = Modifier.fillMaxWidth(),
            completionRate = completionRate,
            onClick = onProfileEditButtonClick,
        )
        // Top padding gives this Spacer an 8dp height, separating the stacked buttons vertically.
        Spacer(modifier = Modifier.padding(top = 8.dp))
        CreatorToolButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onCreatorToolButtonClick,
        )
    }
}
