/*
 * Signs a user in with email and password, Twitter, or Apple, and every path ends in
 * LoginViewModel. The Compose screen sends button taps to the view model, to
 * twitterLoginUiUseCase, or to openAppleSignIn. A Twitter result or an Apple callback becomes a
 * credential passed to viewModel.login, and loginSuccessRelay then triggers onLoggedIn. The Apple
 * flow first fetches a nonce, opens the page in the way webViewType chooses, and reads the
 * callback from the intent in both onCreate and onNewIntent. The Rx subscriptions share one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.navigation.AppWidgetCleaner
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase.TwitterLoginUiState
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.viewmodel.LoginViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.SignInWithAppleKit
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Logs an existing account in on this device: with email and password, with Twitter, or with
 * Apple, whose page opens as [WebViewType] says and comes back through the app link. After a
 * login the widgets are cleared and the app starts over with the new user.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), ScreenTrackableView {

    /**
     * Where the Apple sign-in page opens.
     */
    enum class WebViewType {
        WEBVIEW_ACTIVITY,
        CHROME_CUSTOM_TABS,
    }

    /**
     * Opens the home screen after a login succeeds.
     */
    @Inject
    lateinit var intentFactory: IntentFactory

    /**
     * Clears the app widgets after a login so they stop showing the previous user.
     */
    @Inject
    lateinit var appWidgetCleaner: AppWidgetCleaner

    /**
     * Runs the Twitter sign-in flow and reports its progress through uiState, which onCreate
     * observes.
     */
    @Inject
    lateinit var twitterLoginUiUseCase: TwitterLoginUiUseCase

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Holds the login-success and nonce subscriptions. Clearing it in onDestroy drops any result
     * that arrives after the activity is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read once from the launch extra. A missing extra falls back to Custom Tabs, and a name that
     * matches no constant makes valueOf throw.
     */
    private val webViewType: WebViewType by lazy {
        intent.getStringExtra(KEY_WEB_VIEW_TYPE)?.let { WebViewType.valueOf(it) } ?: WebViewType.CHROME_CUSTOM_TABS
    }

    override fun getLogName(): String = LoginActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the other screens here, the log is sent on every onCreate, including recreations.
        sendScreenLog()
        setContent {
            LipsTheme {
                LoginScreen(
                    viewModel = viewModel,
                    onEmailLogin = { viewModel.loginWithEmail() },
                    onTwitterLogin = { twitterLoginUiUseCase.login(this) },
                    onAppleLogin = { openAppleSignIn() },
                )
            }
        }

        // The relay may emit off the main thread, and onLoggedIn starts an activity and finishes
        // this one, so it is moved to the main thread first.
        viewModel.loginSuccessRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onLoggedIn() }
            .addTo(disposables)
        // Only the end states act. Success passes the Twitter result to the view model's login,
        // Failure logs the error and shows its message, and Initial and Loading do nothing.
        twitterLoginUiUseCase.uiState.observe(this) { state ->
            when (state) {
                is TwitterLoginUiState.Success -> viewModel.login(state.result)
                is TwitterLoginUiState.Failure -> {
                    Timber.e(state.throwable)
                    ToastUtils.showToastResource(state.messageResId)
                }
                TwitterLoginUiState.Initial, TwitterLoginUiState.Loading -> Unit
            }
        }
        // Covers a callback that arrives as the launch intent of a new instance of this screen.
        handleAppleCallback(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Covers a callback delivered to the instance that is already running.
        handleAppleCallback(intent)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops the relay and nonce callbacks from touching a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Widgets are cleared first, then home is opened, and this screen finishes so back does not
     * return to the login.
     */
    private fun onLoggedIn() {
        appWidgetCleaner.clearAppWidgets(this)
        intentFactory.openHome(this)
        finish()
    }

    /**
     * Asks the server for a nonce, then opens Apple's page with it.
     */
    private fun openAppleSignIn() {
        // The nonce request runs on the io scheduler and its result is handled on the main thread,
        // because opening a page needs the UI. A failure is logged and shown as a toast, and no
        // page opens.
        Client.instance.service.getNonce()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { nonce -> openPage(SignInWithAppleKit.buildLoginUri(nonce)) },
                onError = { e ->
                    Timber.e(e)
                    ToastUtils.showToastResource(R.string.f6)
                },
            )
            .addTo(disposables)
    }

    /**
     * The web view is opened with reload set to false, while Custom Tabs opens the URI in the
     * browser.
     */
    private fun openPage(uri: Uri) = when (webViewType) {
        WebViewType.WEBVIEW_ACTIVITY -> WebViewActivity.start(this, LipsWebUri(uri), reload = false)
        WebViewType.CHROME_CUSTOM_TABS -> CustomTabsIntent.Builder().build().launchUrl(this, uri)
    }

    /**
     * Apple's page comes back to this screen with its result in the intent's data.
     */
    private fun handleAppleCallback(intent: Intent?) {
        // An intent without an Apple result, such as a plain launch, leaves the screen untouched.
        val result = SignInWithAppleKit.parseCallbackResult(intent) ?: return
        // The activity's intent is replaced with one whose callback data is cleared, so the same
        // result is not read from it a second time.
        setIntent(SignInWithAppleKit.clearIntentData(intent ?: return))
        // The Apple result becomes an OAuth credential with provider APPLE. A missing uid gives an
        // empty userId, and secret is always empty.
        viewModel.login(
            LoginOAuthCredential.OAuth(
                userId = result.uid?.value.orEmpty(),
                token = result.idToken.value,
                secret = "",
                provider = LoginType.APPLE,
            ),
        )
    }

    companion object {
        private const val KEY_WEB_VIEW_TYPE = "web_view_type"

        /**
         * The enum is stored by name, and the webViewType property turns it back into a constant
         * with valueOf.
         */
        fun start(context: Context, webViewType: WebViewType) {
            val intent = Intent(context, LoginActivity::class.java)
                .putExtra(KEY_WEB_VIEW_TYPE, webViewType.name)
            context.startActivity(intent)
        }
    }
}

/**
 * Two-way bound to the view model: the text fields show its email and password LiveData and write
 * every edit back to it. isLoading mirrors loadingRelay.
 */
@Composable
private fun LoginScreen(
    viewModel: LoginViewModel,
    onEmailLogin: () -> Unit,
    onTwitterLogin: () -> Unit,
    onAppleLogin: () -> Unit,
) {
    // Both fields start empty until the LiveData has a value.
    val email by viewModel.email.observeAsState("")
    val password by viewModel.password.observeAsState("")
    var isLoading by remember { mutableStateOf(false) }
    // The subscription is keyed on the view model and disposed when the screen leaves the
    // composition, so no relay callback outlives the UI.
    DisposableEffect(viewModel) {
        val disposable = viewModel.loadingRelay.subscribe { isLoading = it }
        onDispose { disposable.dispose() }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .safeDrawingPadding()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.login), style = MaterialTheme.typography.titleLarge)
            // An edit only updates the LiveData, and the new text reaches the field again through
            // observeAsState.
            OutlinedTextField(
                value = email,
                onValueChange = { viewModel.email.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.login_email)) },
                singleLine = true,
            )
            OutlinedTextField(
                value = password,
                onValueChange = { viewModel.password.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.login_password)) },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
            // All three buttons are disabled while a login is loading, so a second login cannot
            // start in parallel.
            Button(
                onClick = onEmailLogin,
                enabled = !isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.login))
            }
            TextButton(onClick = onTwitterLogin, enabled = !isLoading) {
                Text(stringResource(R.string.login_with_twitter))
            }
            TextButton(onClick = onAppleLogin, enabled = !isLoading) {
                Text(stringResource(R.string.login_with_apple))
            }
        }
    }
}
