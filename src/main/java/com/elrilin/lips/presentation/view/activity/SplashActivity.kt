package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.error.LoginError
import com.elrilin.lips.presentation.initial.InitialActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.CustomDialogFragment
import com.elrilin.lips.presentation.view.dialog.LoginErrorDialogFragment
import com.elrilin.lips.presentation.viewmodel.SplashViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher. It checks the stored user, keeps a deferred deep link, shows the splash
 * interstitial when one loads, and then opens the main screen for a user who has an account on
 * this device, or the welcome screen for anyone else.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), ScreenTrackableView {

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Set once the next screen is being opened, so a second ready value does not open it twice.
     */
    private var isLeaving = false

    override fun getLogName(): String = SplashActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendScreenLog()
        setContent {
            LipsTheme {
                SplashContent()
            }
        }

        // An error dialog waits for the user; the retry of a failed check starts the load again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginErrors.collect { showLoginError(it) }
            }
        }
        viewModel.ready.observe(this) { ready ->
            if (ready) openNextScreenAfterAd()
        }

        viewModel.setupInterstitialAd()
        viewModel.onLoad(intent)
    }

    private fun showLoginError(error: LoginError) = when (error) {
        is LoginError.NetworkError -> LoginErrorDialogFragment.show(
            error,
            this,
            listener = object : CustomDialogFragment.Listener {
                override fun onPositiveClick() {
                    isLeaving = false
                    viewModel.onLoad(intent)
                }

                override fun onNegativeClick() = finish()
            },
        )

        // No retry: an unavailable user cannot go on.
        else -> LoginErrorDialogFragment.show(error, this)
    }

    /**
     * Waits until the ad request has ended, shows the ad if one loaded, then leaves. An error that
     * the view model turns into a login error keeps this screen open under its dialog.
     */
    private fun openNextScreenAfterAd() {
        if (isLeaving) return
        isLeaving = true
        lifecycleScope.launch {
            viewModel.adFinished.first { it }
            try {
                viewModel.awaitInterstitialAdReady()?.show(this@SplashActivity)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!viewModel.onError(e)) {
                    isLeaving = false
                    return@launch
                }
            }
            openNextScreen()
        }
    }

    private fun openNextScreen() {
        if (PrefUtils.isLoggedIn()) {
            MainActivity.launch(this)
        } else {
            InitialActivity.start(this)
        }
        finish()
    }

    companion object {
        /**
         * Starts the app over from the splash, on top of a cleared task.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}

/**
 * The app name in the middle, with a spinner below it while the start-up work runs.
 */
@Composable
private fun SplashContent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.colorScheme.onBackground,
        )
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 48.dp),
        )
    }
}
