package com.elrilin.lips.presentation.initial

import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.text.LipsClickableText
import com.elrilin.lips.core.ui.common.text.withUnderlineLink
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.presentation.initial.internal.WalkthroughPager
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.permission.NotificationPermissionObserver

/**
 * Full-width start button with a minimum height of 48dp. Clip and background are applied through
 * the modifier, and the content padding is zero, so the button's look comes from these modifiers
 * and the shared textButtonLambda content.
 */
@Composable
private fun StartButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = Button(
    onClick = { onClick() },
    modifier = modifier
        .fillMaxWidth()
        .heightIn(min = 48.dp)
        .clip(RoundedCornerShape(4.dp))
        .background(LipsTheme.colors.objectColors.main),
    contentPadding = PaddingValues(0.dp),
    content = ComposableSingletonsInitialScreen.textButtonLambda,
)

@Composable
private fun TermsAndPrivacyText() {
    // One accent colour wraps the whole sentence, so the plain text and the three links share it.
    // The append order below fixes the sentence's word order.
    val accentColor = LipsTheme.colors.objectColors.secondary
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = accentColor)) {
            append("必ず")
            // Each URL here is https, so URLUtil.isNetworkUrl passes in LinkText and a tap opens
            // WebViewActivity, not a callback.
            append(stringResource(R.string.terms_of_service).withUnderlineLink("https://beauty.example/policy"))
            append("、")
            append(stringResource(R.string.privacy_policy).withUnderlineLink("https://beauty.example/privacy_policy"))
            append("および")
            append(
                stringResource(R.string.privacy_statement).withUnderlineLink(
                    "https://beauty.example/privacy_statements/register",
                ),
            )
            append("を確認の上、次へお進みください")
        }
    }
    // LinkText is given no onClick here, so any link that is not a network URL does nothing when
    // tapped.
    LinkText(text = annotatedString)
}

@Composable
private fun Footer(
    modifier: Modifier = Modifier,
    onLoginTapped: () -> Unit,
    onCreateUser: () -> Unit,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(24.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The column stacks, top to bottom: the terms notice, the account-creation button, then the
    // login link, with 16dp gaps between them.
    TermsAndPrivacyText()
    Spacer(modifier = Modifier.size(16.dp))
    StartButton(onClick = onCreateUser)
    Spacer(modifier = Modifier.size(16.dp))
    LoginText(onLoginTapped)
}

/**
 * Collects the view model's loading flag and the notification permission state, then passes their
 * plain values to the stateless InitialScreen.
 */
@Composable
fun InitialRoute(
    modifier: Modifier = Modifier,
    model: InitialViewModel = viewModel(),
    notificationPermissionObserver: NotificationPermissionObserver,
    onCreateUser: () -> Unit,
    onLoginTapped: () -> Unit,
) {
    // observeAsState starts at false until the LiveData emits. The spinner stays hidden, and the
    // walkthrough does not auto-scroll, until real values arrive.
    val isLoading: State<Boolean> = model.isLoading
        .observeAsState(false)
    // Walkthrough auto-scrolling is switched on only once notification permission is reported as
    // granted.
    val isWalkthroughEnabled = notificationPermissionObserver.granted
        .observeAsState(false)

    InitialScreen(
        onCreateUser = onCreateUser,
        onLoginTapped = onLoginTapped,
        modifier = modifier,
        isLoading = isLoading.value,
        isWalkthroughEnabled = isWalkthroughEnabled.value,
    )
}

@Composable
internal fun InitialScreen(
    onCreateUser: () -> Unit,
    onLoginTapped: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isWalkthroughEnabled: Boolean,
) = Scaffold(
    modifier = modifier,
) { paddingValues ->
    Column(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f, false) gives the pager at most half of the free height but lets it shrink to
        // its content. SpaceBetween then pushes any leftover space between the pager and the
        // footer.
        WalkthroughPager(
            modifier = Modifier.weight(1f, false),
            autoScroll = isWalkthroughEnabled,
        )
        Footer(
            modifier = Modifier.weight(1f, false),
            onLoginTapped = onLoginTapped,
            onCreateUser = onCreateUser,
        )
    }
    // The progress indicator is composed after the Column, so it is drawn on top of the screen
    // while loading is true.
    if (isLoading) {
        LipsProgress()
    }
}

@Composable
private fun LinkText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Links are centred using the theme's body6 style.
    val style = LipsTheme.typography.body6.copy(textAlign = TextAlign.Center)
    // Web links open in the in-app browser; any other link falls back to onClick.
    val onLinkClick = remember(context, onClick) {
        { url: String ->
            if (URLUtil.isNetworkUrl(url)) {
                val uri = Uri.parse(url)
                WebViewActivity.start(context, LipsWebUri(uri))
            } else onClick?.invoke()
            // The if/else yields different types: nothing from start, Unit? from
            // onClick?.invoke(). Returning Unit explicitly keeps the lambda's type as (String) ->
            // Unit.
            Unit
        }
    }
    LipsClickableText(
        text = text,
        style = style,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        overflow = overflow,
        onClick = onLinkClick,
    )
}

/**
 * The link text is also passed as its own link target. That target is not a network URL, so
 * LinkText skips the browser and calls onClick, which here is the login callback.
 */
@Composable
private fun LoginText(
    onClick: () -> Unit,
) {
    val annotatedString = buildAnnotatedString {
        append(
            stringResource(R.string.login).withUnderlineLink(stringResource(id = R.string.login)),
        )
    }
    // Ellipsis cuts off a long login label with "…" instead of clipping it at the edge.
    LinkText(
        text = annotatedString,
        overflow = TextOverflow.Ellipsis,
        onClick = onClick,
    )
}
