package com.elrilin.lips.presentation.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Top bar with a navigation button and a page counter overlaid in the same Box.
 */
@Composable
private fun OnboardingTopAppBar(
    modifier: Modifier = Modifier,
    currentPage: Int,
    totalPages: Int,
    onNavigationClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.a.h(),
    ) {
        IconButton(
            onClick = onNavigationClick,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navigation),
                tint = LipsTheme.colors.objectColors.main,
                contentDescription = null
            )
        }

        // The page counter is only shown when there are pages to count
        if(totalPages > 0) {
            // The caller's modifier is applied only to this counter text, not to the Box.
            // currentPage is not checked against totalPages: currentPage 2 and totalPages 5 render
            // "2 / 5", with "2" in the accent colour and " / 5" in the primary colour.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = LipsTheme.colors.expressive.pink
                        )
                    ) {
                        append(currentPage.toString())
                    }
                    withStyle(
                        style = SpanStyle(
                            color = LipsTheme.colors.objectColors.main
                        )
                    ) {
                        append(" / $totalPages")
                    }
                },
                modifier = modifier.fillMaxWidth(),
                textAlign = TextAlign.b.a(),
                style = LipsTheme.typography.body6
            )
        }
    }
}
