/*
 * Builds the settings screen from a view-binding layout plus two Compose views, and wires each row
 * to a handler that opens another screen or a web page and then logs the tap with a row label.
 * onResume switches the layout between its logged-in and logged-out forms by reading MeStore each
 * time the screen comes back to the foreground. Profile sharing goes through the view model: a tap
 * asks it for a share URL, and the Compose host watches uiState, showing progress and opening the
 * share sheet once per URL. Draft deletion asks for confirmation in a dialog and reports the use
 * case result in a snackbar.
 */
package com.elrilin.lips.presentation.setting

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applySystemBarStyle
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.RegistrationSourceType
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.draft.DeleteAllDraftUseCase
import com.elrilin.lips.legacy.databinding.ActivitySettingBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.deactivation.DeactivationActivity
import com.elrilin.lips.presentation.unlinkuserauth.UnlinkUserAuthActivity
import com.elrilin.lips.presentation.view.activity.InquiringActivity
import com.elrilin.lips.presentation.view.activity.LoginActivity
import com.elrilin.lips.presentation.view.activity.MuteAgeSettingActivity
import com.elrilin.lips.presentation.view.activity.MuteKeywordSettingActivity
import com.elrilin.lips.presentation.view.activity.NotificationSettingActivity
import com.elrilin.lips.presentation.view.activity.PostsActivity
import com.elrilin.lips.presentation.view.activity.RegistrationActivity
import com.elrilin.lips.presentation.view.activity.UsersActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.AlertDialogWrapper
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.IntentUtils
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    /**
     * Assigned in onCreate before any listener or Compose content is set, and read again by the
     * updateViewFor methods from onResume, which always runs after onCreate.
     */
    private lateinit var binding: ActivitySettingBinding
    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes; it supplies userId, queryParams and the uiState that drives sharing.
     */
    private val viewModel: SettingViewModel by viewModels()

    /**
     * The companion implements ScreenTrackableView so the screen log can be sent from start
     * without an activity instance; getLogName reports the class's simple name.
     */
    companion object : ScreenTrackableView {

        private val TAG = SettingActivity::class.java.simpleName

        // Launches the screen and then sends the screen log, so opening the screen through start
        // always produces one log entry.
        fun start(context: Context, userId: Long) {
            context.startActivity(createIntent(context, userId))
            sendScreenLog()
        }

        override fun getLogName() = TAG

        // Puts userId into the intent as a Long extra under the key user_id.
        private fun createIntent(context: Context, userId: Long): Intent {
            return Intent(context, SettingActivity::class.java)
                .putExtra("user_id", userId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the bar style is in place before the window content is
        // created.
        applySystemBarStyle(isHideItem = true)
        super.onCreate(savedInstanceState)

        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the window insets so content is not drawn under the system bars.
        binding.root.applyInsetsPadding()

        // This Compose view hosts only ShareDialogHost and draws nothing until uiState asks for
        // progress or holds a share URL.
        binding.secondComposeView.setContent {
            ShareDialogHost()
        }

        // Draws the account deactivation row between two dividers; unlike the binding rows below,
        // tapping it opens DeactivationActivity without sending a tap log.
        binding.firstComposeView.setContent {
            LipsTheme {
                Surface {
                    Column {
                        LipsDivider()
                        Text(
                            text = "LUMINAから退会する",
                            modifier = Modifier
                                .background(LipsTheme.colors.background.primary)
                                .fillMaxWidth()
                                .clickable(
                                    onClick = {
                                        startActivity(DeactivationActivity.createIntent(this@SettingActivity))
                                    },
                                )
                                .padding(vertical = 16.dp),
                            color = LipsTheme.colors.expressive.red,
                            textAlign = TextAlign.Center,
                            style = LipsTheme.typography.body5,
                        )
                        LipsDivider()
                    }
                }
            }
        }

        // Rows wired here work in both login states; rows that depend on the login state are wired
        // in updateViewForLogged and updateViewForUnlogged.
        with(binding) {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            thirteenthText.setOnClickListener(::onLikedPostsClick)
            fourthText.setOnClickListener(::onBlockUsersClick)
            twentiethText.setOnClickListener(::onMuteUsersClick)
            twentyFourthText.setOnClickListener(::onPrivacyPolicyClick)
            seventhText.setOnClickListener(::onCookiePolicyClick)
            twentyFirstText.setOnClickListener(::onNotificationSettingClick)
            nineteenthText.setOnClickListener(::onMutedKeywordsClick)
            eighteenthText.setOnClickListener(::onMutedAgeClick)

            twentyEighthText.setOnClickListener(::onTermsClick)
            eleventhText.setOnClickListener(::onGuidelineClick)
            sixthText.setOnClickListener(::onCommercialTransactionClick)
            tenthText.setOnClickListener(::onFaqClick)
            twelfthText.setOnClickListener(::onInquiryClick)
            twentyFifthText.setOnClickListener(::onReviewClick)
            firstText.setOnClickListener(::onLicensesClick)
            twentySeventhText.setOnClickListener(::onProfileShareClick)
            ninthText.setOnClickListener(::onRealmClearClick)
            twentySecondText.setOnClickListener(::onCommerceOrderHistoryClick)

            // Opens a web view whose path id is fixed in onWebviewUrlClick, so every user gets the
            // same page.
            firstFrame.setOnClickListener(::onWebviewUrlClick)
        }
    }

    /**
     * onResume runs on first display and on every return, so coming back from the login or
     * registration screens redraws the layout for the new state.
     */
    override fun onResume() {
        super.onResume()

        if (!MeStore.instance.isLoggedIn) {
            updateViewForUnlogged()
            return
        }

        updateViewForLogged()
    }

    private fun onWebviewUrlClick(view: View) {
        val webURL = LipsWebUri(LipsWebUri.Path.WebviewUrlsPath(123L))

        // canClose = true is passed so the web view can be closed by the user.
        startActivity(
            WebViewActivity.createIntent(
                this,
                webURL,
                canClose = true,
            ),
        )
    }

    // 非ログイン時は、未ログイン用のビューを表示します
    private fun updateViewForUnlogged() = with(binding) {
        // Child 1 of the animator is the logged-out page; hiding thirdFrame also makes the unlink
        // row unreachable.
        viewAnimator.displayedChild = 1
        thirdFrame.visibility = View.GONE
        seventeenthText.setOnClickListener(::onRegistrationClick)
        fourteenthText.setOnClickListener(::onLoginClick)
    }

    // ログイン時は、非ログイン用のビューを非表示にする
    private fun updateViewForLogged() = with(binding) {
        // Example: with loginType LINE, fifteenthText shows that type's title, the icon is x0 with
        // no tint, and the email change row stays unwired.
        viewAnimator.displayedChild = 0
        fifteenthText.text =
                getString(R.string.q5, MeStore.instance.loginType.title)
        // The when covers every LoginType; for NONE, return@with leaves the lambda early, so the
        // icon, its tint, the email change wiring and thirdFrame's visibility are left as they
        // were.
        val loginResId = when (MeStore.instance.loginType) {
            LoginType.EMAIL -> R.drawable.j
            LoginType.TWITTER -> R.drawable.w1
            LoginType.FACEBOOK -> R.drawable.c0
            LoginType.LINE -> R.drawable.x0
            LoginType.APPLE -> R.drawable.l
            LoginType.NONE -> return@with
        }
        secondImageView.setImageResource(loginResId)
        // Only EMAIL and APPLE icons get the C color tint; the others get null and keep their own
        // colors.
        secondImageView.imageTintList = if (MeStore.instance.loginType in arrayOf(
                LoginType.EMAIL,
                LoginType.APPLE,
            )
        ) {
            ContextCompat.getColorStateList(this@SettingActivity, R.color.C)
        } else {
            null
        }
        // Only the email login shows the arrow image and makes the login row open the email change
        // screen.
        if (MeStore.instance.loginType == LoginType.EMAIL) {
            firstImageView.visibility = View.VISIBLE
            fifteenthText.setOnClickListener(::onEmailChangeClick)
        }
        // Shows the unlink row and passes viewModel.userId to the unlink screen.
        thirdFrame.visibility = View.VISIBLE
        thirdFrame.setOnClickListener(::onUnlinkUserAuthClick)
    }

    /**
     * Each handler below starts its target and then sends USER_SETTING_CELL_TAP with a label
     * naming the row; the label is what tells the rows apart in the log.
     */
    private fun onRegistrationClick(view: View) {
        RegistrationActivity.start(this, RegistrationSourceType.Setting)
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "registration")
    }

    private fun onLoginClick(view: View) {
        LoginActivity.start(this, LoginActivity.WebViewType.CHROME_CUSTOM_TABS)
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "login")
    }

    private fun onEmailChangeClick(view: View) {
        EmailChangeActivity.start(this)
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "emailChange")
    }

    private fun onUnlinkUserAuthClick(view: View) {
        // This handler logs before starting its screen, the reverse of the order used by the other
        // handlers.
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "unlinkUserAuth")
        UnlinkUserAuthActivity.start(this, viewModel.userId)
    }

    private fun onBlockUsersClick(view: View) {
        // Blocked and muted users share UsersActivity and viewModel.queryParams and differ only in
        // the UsersType they pass.
        UsersActivity.start(
            this,
            UsersType.BLOCKINGS,
            viewModel.queryParams,
        )
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "blockUsers")
    }

    private fun onMuteUsersClick(view: View) {
        UsersActivity.start(
            this,
            UsersType.MUTINGS,
            viewModel.queryParams,
        )
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "muteUsers")
    }

    private fun onLikedPostsClick(view: View) {
        // Passes an empty HashMap, created with room for one entry, as the parameters for the
        // liked posts list.
        PostsActivity.start(
            this,
            getString(R.string.d5),
            PostsType.Liked,
            HashMap(1),
        )
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "likedPosts")
    }

    private fun onTermsClick(view: View) {
        WebViewActivity.start(this, LipsWebUri.createTermsOfService())
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "terms")
    }

    private fun onGuidelineClick(view: View) {
        WebViewActivity.start(this, LipsWebUri.createGuideline())
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "guideline")
    }

    private fun onCommercialTransactionClick(view: View) {
        WebViewActivity.start(
            this,
            LipsWebUri.createCommercialTransaction(),
        )
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "commercialTransaction")
    }

    private fun onPrivacyPolicyClick(view: View) {
        WebViewActivity.start(this, LipsWebUri.createPrivacyPolicy())
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "privacyPolicy")
    }

    private fun onCookiePolicyClick(view: View) {
        WebViewActivity.start(this, LipsWebUri.createCookiePolicy())
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "cookiePolicy")
    }

    private fun onFaqClick(view: View) {
        WebViewActivity.start(this, LipsWebUri.createFaqPath())
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "faq")
    }

    private fun onInquiryClick(view: View) {
        startActivity(Intent(this, InquiringActivity::class.java))
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "inquiry")
    }

    private fun onReviewClick(view: View) {
        // Opens the store page through an ACTION_VIEW intent rather than a named activity, so any
        // app that handles the market scheme can answer it.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=com.example.lumina")
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can open the store page.
        }
        // Sent whether or not the store page could be opened, because the exception above is
        // caught and ignored.
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "review")
    }

    private fun onLicensesClick(view: View) {
        startActivity(Intent(this, OssLicensesMenuActivity::class.java))
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "licenses")
    }

    private fun onProfileShareClick(view: View) {
        // The share URL does not come back here; the view model publishes it through uiState,
        // where ShareDialogHost picks it up.
        viewModel.onClickShareProfile()
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "profileShare")
    }

    // draftの一括削除
    private fun onRealmClearClick(view: View) {
        // The positive button runs onRealmClearConfirmed; the negative button has a null listener,
        // so it only dismisses the dialog.
        AlertDialogWrapper.createBuilder(this)
            .setMessage(getString(R.string.P5))
            .setPositiveButton(R.string.R5, ::onRealmClearConfirmed)
            .setNegativeButton(R.string.v0, null)
            .show()
        // Logged when the dialog opens, whether or not the user goes on to confirm.
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "realmClear")
    }

    // 後半（ダイアログボタンclick後）
    private fun onRealmClearConfirmed(dialog: DialogInterface, which: Int) {
        // dialog and which are unused; the signature only has to match
        // DialogInterface.OnClickListener so the method reference fits setPositiveButton. The
        // block runs only while the activity is resumed and is cancelled when the lifecycle is
        // destroyed, so the snackbar is shown only in the foreground.
        lifecycleScope.launchWhenResumed {
            // A fresh use case is created for each confirmation; the when is exhaustive over
            // Success and Failure and maps each to its message string.
            val messageId = when (DeleteAllDraftUseCase().execute(Unit)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    R.string.Q5
                }

                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    R.string.g6
                }
            }
            binding.snackBarView.showMessage(getString(messageId))
        }
    }

    private fun onNavigationClick(view: View) {
        // Closes this screen and returns to whatever screen opened it.
        finish()
    }

    private fun onNotificationSettingClick(view: View) {
        NotificationSettingActivity.launch(this)
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "notificationSetting")
    }

    private fun onMutedKeywordsClick(view: View) {
        MuteKeywordSettingActivity.start(this)
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "settingMutedKeywords")
    }

    private fun onMutedAgeClick(view: View) {
        MuteAgeSettingActivity.start(this)
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "mutedAgeTypes")
    }

    private fun onCommerceOrderHistoryClick(view: View) {
        val webURL = LipsWebUri.createCommerceOrderHistoriesPath()

        // Starts the web view for a result rather than with a plain startActivity, and passes
        // canClose = true.
        startActivityForResult(
            WebViewActivity.createIntent(
                this,
                webURL,
                canClose = true,
            ),
            200,
        )
        LIPSAnalyticsService.sendViaLog(LogEventType.USER_SETTING_CELL_TAP, label = "commerceOrderHistory")
    }
    // ここまで Commerce

    // share処理のハンドリング
    @Composable
    private fun ShareDialogHost() {
        // observeAsState turns the LiveData into Compose state and recomposes on each update; its
        // value is null until the first emission, which is why both checks below use safe calls.
        LipsTheme {
            val uiState = viewModel.uiState.observeAsState()
            if (uiState.value?.isProgressVisible == true) {
                LipsProgress()
            }
            // The share sheet is opened once for each userShareUrl the state holds, which is then
            // cleared; the progress indicator is decided separately, so both can apply to the
            // same state.
            uiState.value?.userShareUrl?.let { userShareUrl ->
                LaunchedEffect(userShareUrl) {
                    // LaunchedEffect is keyed on userShareUrl, so recompositions with the same
                    // value do not open the share sheet again.
                    IntentUtils.shareUrl(this@SettingActivity, userShareUrl.url)
                    // Letting the view model clear the URL removes the effect from composition, so
                    // a later share that yields the same URL starts the effect again instead of
                    // being skipped.
                    viewModel.onShareUrlShown()
                }
            }
        }
    }
}
