/*
 * Hosts the initial screen. onCreate wires the view model's outputs to navigation and dialogs,
 * then sets the Compose content. When showOnboarding emits true, onboarding is launched for a
 * result, and an OK result closes this activity. Login errors become toasts and dialogs whose
 * buttons call viewModel.retry, in one path after clearing preferences. Web view requests arrive
 * on an Rx stream, open LoginActivity on the main thread and are held in a CompositeDisposable
 * that onDestroy clears.
 */
package com.elrilin.lips.presentation.initial

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.model.error.LoginError
import com.elrilin.lips.presentation.onboarding.OnboardingActivity
import com.elrilin.lips.presentation.view.activity.LoginActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.CustomDialogFragment
import com.elrilin.lips.presentation.view.dialog.LoginErrorDialogFragment
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.PrefUtils
import com.elrilin.lips.util.permission.NotificationPermissionObserver

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@AndroidEntryPoint
class InitialActivity : Hilt_InitialActivity(), ScreenTrackableView {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, InitialActivity::class.java)
            // NEW_TASK lets any Context, including one that is not an activity, start this screen.
            // CLEAR_TOP removes any activities above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    override fun getLogName(): String = InitialActivity::class.java.simpleName

    private val viewModel: InitialViewModel by viewModels()

    private val disposables = CompositeDisposable()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The callback hands this activity to onOnboardingResult.
     */
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> onOnboardingResult(this, result) }

    @Inject
    lateinit var notificationPermissionObserver: NotificationPermissionObserver

    /**
     * Finishes only when onboarding returned RESULT_OK. A cancelled or null result leaves this
     * screen open.
     */
    private fun onOnboardingResult(
        activity: ComponentActivity,
        result: ActivityResult?,
    ) = if (result?.resultCode == RESULT_OK) activity.finish() else Unit

    private fun showLoginError(e: LoginError) = when (e) {
        is LoginError.NetworkError -> {
            // A maintenance error also shows its message as a toast. The retry dialog below is
            // shown for every network error.
            when (e.error) {
                is AppError.MaintenanceError -> ToastUtils.showToastOnMainThread(e.error.message)
                else -> Unit
            }
            LoginErrorDialogFragment.show(
                e,
                this,
                listener = object : CustomDialogFragment.Listener {
                    override fun onNegativeClick() = Unit

                    override fun onPositiveClick() {
                        viewModel.retry()
                    }
                },
            )
        }

        // No listener is passed, so none of this dialog's buttons calls retry.
        LoginError.Unavailable -> {
            LoginErrorDialogFragment.show(e, this)
        }

        LoginError.ResetMe -> showResetConfirmDialog(
            e.message(this),
            retryAfterError = { viewModel.retry() },
            clearPrefsAndRetry = {
                PrefUtils.clearPrefs()
                viewModel.retry()
            },
            retryOnReset = { viewModel.retry() },
        )
    }

    /**
     * A two-step confirm. Positive retries at once. Negative opens a second dialog, whose positive
     * clears preferences before retrying and whose negative retries without clearing, so every
     * button ends in a retry.
     */
    private fun showResetConfirmDialog(
        message: String,
        retryAfterError: () -> Unit,
        clearPrefsAndRetry: () -> Unit,
        retryOnReset: () -> Unit,
    ) {
        CustomDialogFragment.Builder(this)
            .setMessage(message)
            .setPositiveButtonTitle(getString(R.string.v0))
            .setNegativeButtonTitle(getString(R.string.Nb))
            .setListener(
                object : CustomDialogFragment.Listener {
                    override fun onPositiveClick() = retryAfterError()
                    override fun onNegativeClick() {
                        CustomDialogFragment.Builder(this@InitialActivity)
                            .setMessage(getString(R.string.Pb))
                            .setPositiveButtonTitle(getString(R.string.O7))
                            .setNegativeButtonTitle(getString(R.string.v0))
                            .setListener(
                                object : CustomDialogFragment.Listener {
                                    override fun onPositiveClick() = clearPrefsAndRetry()
                                    override fun onNegativeClick() = retryOnReset()
                                },
                            )
                            .show()
                    }
                },
            )
            .show()
    }

    private fun openWebView() {
        LoginActivity.start(this, LoginActivity.WebViewType.WEBVIEW_ACTIVITY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        sendScreenLog()
        lifecycle.addObserver(notificationPermissionObserver)
        viewModel.showOnboarding.observe(this) { show ->
            if (show) {
                onboardingLauncher.launch(OnboardingActivity.createIntent(this))
            }
        }
        viewModel.loginError.observe(this) { error ->
            showLoginError(error!!)
        }
        // The work is subscribed on io and observed on the main thread, so openWebView starts the
        // activity from the main thread. The subscription goes into disposables so onDestroy can
        // drop it.
        viewModel.webViewRequests()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openWebView() }
            .addTo(disposables)
        // The screen's callbacks only forward to the view model. Its results come back through the
        // observers registered above.
        setContent {
            LipsTheme {
                InitialRoute(
                    model = viewModel,
                    notificationPermissionObserver = notificationPermissionObserver,
                    onCreateUser = { viewModel.createUser() },
                    onLoginTapped = { viewModel.onLoginTapped() },
                )
            }
        }
    }

    override fun onDestroy() {
        // Disposes the web view subscription so it can no longer call openWebView once the
        // activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including each return to this screen, as well as through the
        // lifecycle observer added in onCreate.
        notificationPermissionObserver.checkPermission(this)
    }
}
