/*
 * Registers an account through one of three buttons and, once the account exists, opens the home
 * screen and closes. The Twitter button hands off to twitterLoginUiUseCase, whose uiState passes a
 * successful login to viewModel.launchRegistration. The Facebook button runs the Facebook login
 * and a profile request, then register() sends the body through viewModel.register and gives the
 * response to viewModel.handleResponse. Every eventsView result from the view model re-enables the
 * buttons, and only a success leads to onRegistered. All three buttons are disabled together while
 * a login or registration is in progress.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.RegistrationRequestBody
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.enums.RegistrationSourceType
import com.elrilin.lips.legacy.databinding.ActivityRegistrationBinding
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase.TwitterLoginUiState
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.viewmodel.RegistrationViewModel
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * Turns the user of this device into an account, with Twitter, Facebook or an email address. Once
 * the account exists the app starts over with it.
 */
@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity(), ScreenTrackableView {

    /**
     * Used only by onRegistered to open the home screen.
     */
    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var twitterLoginUiUseCase: TwitterLoginUiUseCase

    /**
     * Set in onCreate before any listener is attached, so setButtonsEnabled can always read it.
     */
    private lateinit var binding: ActivityRegistrationBinding

    private val viewModel: RegistrationViewModel by viewModels()

    /**
     * Holds the register() subscriptions; onDestroy clears it, so a response that arrives
     * afterwards calls no callback on the destroyed views.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shared by registerCallback and logInWithReadPermissions so the Facebook result reaches the
     * callback; onDestroy unregisters it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Read from the extra that start() puts in the intent; if the extra is missing it is Unknown.
     * It feeds the screen log and UserCreateActivity.
     */
    private val sourceType: RegistrationSourceType by lazy {
        intent.getParcelableExtra<RegistrationSourceType>(KEY_SOURCE_TYPE) ?: RegistrationSourceType.Unknown
    }

    override fun getLogName(): String = RegistrationActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sendScreenLog(text = sourceType.logName)

        binding.toolbar.setTitle(R.string.registration_title)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.firstButton.setOnClickListener { twitterLoginUiUseCase.login(this) }
        binding.secondButton.setOnClickListener { loginWithFacebook() }
        binding.thirdButton.setOnClickListener { UserCreateActivity.start(this, sourceType) }

        // Loading disables the buttons, and Success leaves them disabled until eventsView reports.
        // Failure re-enables them and shows the use case's message.
        twitterLoginUiUseCase.uiState.observe(this) { state ->
            when (state) {
                TwitterLoginUiState.Loading -> setButtonsEnabled(false)
                is TwitterLoginUiState.Success -> viewModel.launchRegistration(state.result, LoginType.TWITTER)
                is TwitterLoginUiState.Failure -> {
                    setButtonsEnabled(true)
                    Timber.e(state.throwable)
                    ToastUtils.showToastResource(state.messageResId)
                }
                TwitterLoginUiState.Initial -> Unit
            }
        }
        // A failed result only re-enables the buttons, so the user can try again.
        viewModel.eventsView.observe(this) { result ->
            setButtonsEnabled(true)
            result.onSuccess { onRegistered() }
        }
    }

    override fun onDestroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
        disposables.clear()
        super.onDestroy()
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        listOf(binding.firstButton, binding.secondButton, binding.thirdButton).forEach { it.isEnabled = enabled }
    }

    /**
     * finish() closes this screen once home is opened, so Back does not return to registration.
     */
    private fun onRegistered() {
        ToastUtils.showToastResource(R.string.registration_completed)
        intentFactory.openHome(this)
        finish()
    }

    /**
     * Facebook's login, then its profile, which the registration body is made from.
     */
    private fun loginWithFacebook() {
        val loginManager = LoginManager.getInstance()
        // The callback is registered before the login starts, so the login result has somewhere to
        // go.
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Asks for the logged-in user's own profile with the new token; the login result
                // and this response together build the request body.
                GraphRequest.newMeRequest(result.accessToken) { _, response ->
                    if (response?.error == null && response != null) {
                        register(RegistrationRequestBody(result, response), LoginType.FACEBOOK)
                    } else {
                        ToastUtils.showToastResource(R.string.f6)
                    }
                }.apply {
                    // Limits the profile to these two fields.
                    parameters = bundleOf("fields" to "first_name,name")
                }.executeAsync()
            }

            // This path never disabled the buttons, so a cancel leaves nothing to restore.
            override fun onCancel() = Unit

            override fun onError(error: FacebookException) {
                Timber.e(error)
                ToastUtils.showToastResource(R.string.f6)
            }
        })
        // The answer comes back through this activity's result registry.
        loginManager.logInWithReadPermissions(this, callbackManager, listOf("public_profile"))
    }

    /**
     * Disables the buttons, then switches the result to the main thread before touching views. A
     * success passes the response and login type to handleResponse, and an error only re-enables
     * the buttons.
     */
    private fun register(body: RegistrationRequestBody, loginType: LoginType) {
        setButtonsEnabled(false)
        viewModel.register(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { response ->
                    setButtonsEnabled(true)
                    viewModel.handleResponse(response, loginType)
                },
                onError = { setButtonsEnabled(true) },
            )
            .addTo(disposables)
    }

    companion object {
        private const val KEY_SOURCE_TYPE = "registration_source_type"

        /**
         * The source type travels as an extra under KEY_SOURCE_TYPE and is read back by
         * sourceType.
         */
        fun start(context: Context, sourceType: RegistrationSourceType) {
            val intent = Intent(context, RegistrationActivity::class.java)
                .putExtra(KEY_SOURCE_TYPE, sourceType)
            context.startActivity(intent)
        }
    }
}
