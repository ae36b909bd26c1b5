/*
 * Runs email sign-up: `start` puts the registration source type into the launch intent, and
 * `onCreate` builds the views, attaches the listeners and then reads that source type back. A
 * submit click builds a request from the two input fields and checks it locally. A valid request
 * goes to `sendRegistration`, which runs the use case in a coroutine. On success it records an
 * analytics event labelled with the source type and opens the main activity. On failure it shows a
 * toast, and the one progress dialog created in `setupViews` is shown before the request and
 * dismissed in either outcome.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.RegistrationRequestBody
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.RegistrationSourceType
import com.elrilin.lips.domain.usecase.RegisterWithEmailUseCase
import com.elrilin.lips.domain.usecase.RegisterWithEmailUseCaseMessageException
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.legacy.databinding.ActivityUserCreateBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.IntentUtils
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * アカウント登録
 */
@AndroidEntryPoint
class UserCreateActivity : Hilt_UserCreateActivity() {

    /**
     * The companion implements ScreenTrackableView so that `start` can send the screen log before
     * any instance exists, and `getLogName` reports the class's simple name.
     */
    companion object : ScreenTrackableView {
        private val TAG = UserCreateActivity::class.java.simpleName
        /**
         * Intent extra key written by `start` and read in `onCreate`, so both sides must keep
         * using this one constant.
         */
        private const val SourceType = "registration_source_type"

        fun start(context: Context, type: RegistrationSourceType) {
            val intent = Intent(context, UserCreateActivity::class.java)
            // The type is read back in `onCreate` with `getParcelableExtra`.
            intent.putExtra(SourceType, type)
            context.startActivity(intent)
            // The screen is tracked with the source type's log name as its text at launch time,
            // before the activity exists.
            this.sendScreenLog(text = type.logName)
        }

        override fun getLogName(): String {
            return TAG
        }
    }

    private lateinit var binding: ActivityUserCreateBinding
    /**
     * Stays null when the activity is launched without the extra, and the analytics label then
     * falls back to an empty string.
     */
    private var registrationSourceType: RegistrationSourceType? = null
    /**
     * Created in `setupViews`; the null-safe calls below simply skip the dialog if it does not
     * exist yet.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var appIntentFactory: IntentFactory

    // ユースケース: メール登録
    private val registerUseCase = RegisterWithEmailUseCase()

    // 登録リクエストの送信
    private fun sendRegistration(requestBody: RegistrationRequestBody) {
        // Shown before the coroutine starts and dismissed separately in each result branch, so no
        // outcome leaves it on screen.
        progressDialog?.show()

        // The block runs only while the lifecycle is at least CREATED and is cancelled when the
        // activity's lifecycle scope ends.
        lifecycleScope.launchWhenCreated {
            when (val result = registerUseCase.execute(requestBody)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    progressDialog?.dismiss()

                    val sourceTypeLogName = registrationSourceType?.logName ?: ""
                    LIPSAnalyticsService.recordEvent(LogEventType.LOGIN_SIGN_UP_EMAIL, label = sourceTypeLogName)

                    // The injected factory builds the target intent, so this needs Hilt injection,
                    // which is done once `onCreate` has run.
                    IntentUtils.startMainActivity(
                        this@UserCreateActivity, appIntentFactory.buildIntent(this@UserCreateActivity)
                    )
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    progressDialog?.dismiss()

                    Timber.e(result.exception)

                    // メッセージ付きの例外はそのメッセージを表示する
                    val message = if (result.exception is RegisterWithEmailUseCaseMessageException) {
                        result.exception.message
                    } else {
                        getString(R.string.g6)
                    }

                    // The exception message may be null, and in that case no toast appears at all.
                    message?.let { ToastUtils.showShortToast(it) }
                }
            }
        }
    }

    // クリックリスナーの設定
    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.submitButton.setOnClickListener {
            // The two fields are passed in order as the constructor's first and second arguments.
            val requestBody = RegistrationRequestBody(
                binding.firstInput.text.toString(),
                binding.secondInput.text.toString()
            )

            // Returns a string resource id describing an input error, or null when the request
            // passes the local check.
            val messageIdIfContainError = requestBody.getMessageIdIfContainError()

            // エラーが無ければ
            if (messageIdIfContainError == null) {
                // 送信
                sendRegistration(requestBody)
            } else {
                // トーストでメッセージ表示
                ToastUtils.showToastResource(messageIdIfContainError)
            }
        }
    }

    private fun setupViews() {
        binding.root.applyInsetsPadding()

        progressDialog = ViewUtils.createProgressDialog(this)
    }

    /**
     * `applyEdgeToEdge` is called before `super.onCreate`. `setupViews` runs before
     * `setupListeners`, so the progress dialog already exists by the time a click can reach
     * `sendRegistration`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // エッジツーエッジ対応
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)
        binding = ActivityUserCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        setupListeners()

        // Without this check the field would stay null anyway; with it, only a launch through
        // `start` fills it.
        if (intent.hasExtra(SourceType)) {
            registrationSourceType = intent.getParcelableExtra(SourceType)
        }
    }
}
