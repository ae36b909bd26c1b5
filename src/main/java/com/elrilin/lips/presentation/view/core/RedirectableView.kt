/*
 * Routes every kind of incoming navigation request (dynamic links, app-link intents, in-app web
 * transitions, web redirects, three kinds of notification, and unknown requests) to a screen of
 * the app. Each public entry point turns its input into a RedirectActionType plus a
 * RedirectActionSourceType and passes both to handleRedirectAction. That method may first send the
 * user home for onboarding, then dispatches on the action type, then logs the action together with
 * its source. Some branches fetch data in a coroutine or an Rx chain before they navigate, so
 * their navigation finishes after the log has already been written. The implementer supplies the
 * host activity, the IntentFactory used for home, fallback and tab navigation, and the
 * CompositeDisposable that holds pending web-redirect requests.
 */
package com.elrilin.lips.presentation.view.core

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.data.repository.CommerceProductSelectionRepositoryImpl
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.NotificationActionType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.RedirectActionSourceType
import com.elrilin.lips.domain.enums.RedirectActionType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSourceType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.GetHashtagCampaignUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.commerce.GetCommerceProductSelectionUseCaseImpl
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.old.service.OnboardingService
import com.elrilin.lips.presentation.analysis.AnalysisListBottomSheetFragment
import com.elrilin.lips.presentation.announcement.AnnouncementActivity
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.clipfolder.LibraryActivity
import com.elrilin.lips.presentation.hashtagcampaign.PostEventActivity
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.ranking2024.ProductRankingSourceType
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.activity.BrandActivity
import com.elrilin.lips.presentation.view.activity.NotificationActivity
import com.elrilin.lips.presentation.view.activity.PostsActivity
import com.elrilin.lips.presentation.view.activity.ProductRankingActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import com.elrilin.lips.presentation.view.interfaces.BottomNavigationChangeListener
import com.elrilin.lips.util.PrefUtils
import com.elrilin.lips.util.extention.parseQueryString
import com.elrilin.lips.util.extention.showFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException

interface RedirectableView {
    /**
     * Every intent, fragment and package-manager call in this interface uses this activity as its
     * context.
     */
    val hostActivity: Activity
    /**
     * Handles the shared destinations: home for onboarding, the fallback screen, tabs by name,
     * deep links, and the base screen that is pushed under a target when none is running.
     */
    val intentFactory: IntentFactory
    /**
     * Holds the subscription of resolveWebRedirect; clearDisposables empties it.
     */
    val disposables: CompositeDisposable

    /**
     * The action is derived only from the URI; the source is recorded as DynamicLink for
     * onboarding checks and logging.
     */
    fun handleDynamicLink(dynamicLinkUri: Uri) {
        handleRedirectAction(
            RedirectActionType.fromUri(dynamicLinkUri),
            RedirectActionSourceType.DynamicLink
        )
    }

    /**
     * When isOneLink is true, the source is fixed to OneLink and the applink_source query
     * parameter is ignored. Otherwise that parameter, which is null when absent, picks the intent
     * source type.
     */
    fun handleIntentUri(intentUri: Uri, isOneLink: Boolean) {
        handleRedirectAction(
            RedirectActionType.fromUri(intentUri),
            RedirectActionSourceType.Intent(
                if (isOneLink) {
                    RedirectActionSourceType.IntentSourceType.OneLink
                } else {
                    RedirectActionSourceType.IntentSourceType.fromValue(intentUri.getQueryParameter("applink_source"))
                }
            )
        )
    }

    /**
     * A TransitionInApp source changes how Unknown actions open: they go to an in-app WebView
     * instead of the external browser. screenName is carried in the source for the log.
     */
    fun handleTransitionInApp(webRedirectUri: Uri, screenName: String) {
        handleRedirectAction(
            RedirectActionType.fromUri(webRedirectUri),
            RedirectActionSourceType.TransitionInApp(screenName)
        )
    }

    /**
     * Also serves as the success callback of resolveWebRedirect, so a resolved final URL is parsed
     * again with fromUri and dispatched a second time.
     */
    fun handleWebRedirect(webRedirectUri: Uri) {
        handleRedirectAction(
            RedirectActionType.fromUri(webRedirectUri),
            RedirectActionSourceType.WebRedirect
        )
    }

    /**
     * handleNotification and handleTopicNotification build the action the same way (from action
     * type, setId and raw message type). This one differs only in its source, which also carries
     * pushOnlyNotificationInfo.
     */
    fun handlePushOnlyNotification(
        notificationActionType: NotificationActionType,
        setId: Long?,
        messageTypeRaw: String?,
        pushId: Long,
        pushOnlyNotificationInfo: String
    ) {
        handleRedirectAction(
            RedirectActionType.fromNotificationActionType(
                notificationActionType,
                setId,
                messageTypeRaw
            ),
            RedirectActionSourceType.PushOnlyNotification(pushId, pushOnlyNotificationInfo)
        )
    }

    /**
     * Same action mapping as the other notification handlers; only the source type
     * Notification(pushId) differs.
     */
    fun handleNotification(
        notificationActionType: NotificationActionType,
        setId: Long?,
        messageTypeRaw: String?,
        pushId: Long
    ) {
        handleRedirectAction(
            RedirectActionType.fromNotificationActionType(
                notificationActionType,
                setId,
                messageTypeRaw
            ),
            RedirectActionSourceType.Notification(pushId)
        )
    }

    /**
     * Same action mapping as the other notification handlers; only the source type
     * TopicNotification(pushId) differs.
     */
    fun handleTopicNotification(
        notificationActionType: NotificationActionType,
        setId: Long?,
        messageTypeRaw: String?,
        pushId: Long
    ) {
        handleRedirectAction(
            RedirectActionType.fromNotificationActionType(
                notificationActionType,
                setId,
                messageTypeRaw
            ),
            RedirectActionSourceType.TopicNotification(pushId)
        )
    }

    /**
     * Goes through the Unknown branch of handleRedirectAction. That branch opens the browser only
     * when the action has a sourceUri and otherwise falls back.
     */
    fun handleUnknownRedirect() {
        handleRedirectAction(
            RedirectActionType.Unknown(),
            RedirectActionSourceType.Unknown
        )
    }

    /**
     * clear() disposes the pending web-redirect subscription so its callbacks cannot navigate
     * later. The container stays usable for new requests.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Central dispatcher. It applies the onboarding guard, then opens the destination for the
     * action type, then logs the action and source. Each branch ends in exactly one way: a start,
     * a fallback, an in-place tab or sheet change, or async work that later does one of these.
     */
    fun handleRedirectAction(
        redirectActionType: RedirectActionType,
        redirectActionSourceType: RedirectActionSourceType
    ) {
        // Both conditions must hold: the user still needs onboarding and the action, given this
        // source, requires it. The early return skips both navigation and logging.
        if (OnboardingService.needsOnboarding()
            && redirectActionType.shouldOnboarding(redirectActionSourceType)
        ) {
            intentFactory.openHome(hostActivity)
            return
        }

        when (redirectActionType) {
            is RedirectActionType.AnnouncementShow -> {
                startActivityWithBackStack(
                    AnnouncementActivity.createIntent(
                        hostActivity,
                        redirectActionType.announcementId
                    )
                )
            }
            is RedirectActionType.ArticleShow -> {
                startActivityWithBackStack(
                    ArticleActivity.createIntent(
                        hostActivity,
                        redirectActionType.articleId,
                        ScreenLogSourceType.RedirectAction(redirectActionSourceType)
                    )
                )
            }
            is RedirectActionType.BrandShow -> {
                startActivityWithBackStack(BrandActivity.createIntent(hostActivity, redirectActionType.brandId))
            }
            is RedirectActionType.ProductShow -> {
                startActivityWithBackStack(
                    ProductActivity.createIntent(
                        hostActivity,
                        redirectActionType.productId,
                        redirectActionType.patternId
                    )
                )
            }
            is RedirectActionType.PostShow -> {
                // createIntent can return null; in that case the fallback screen opens instead of
                // the post.
                PostActivity.createIntent(
                    hostActivity,
                    redirectActionType.postId,
                    PostsType.None
                )?.let {
                    startActivityWithBackStack(it)
                } ?: run {
                    intentFactory.openFallback(hostActivity)
                }
            }
            is RedirectActionType.SampleCampaignShow -> {
                // The sample-campaign page is shown in a WebView, or handed to
                // IntentFactory.openUrl when the app has no base screen running (see
                // openUriInWebView).
                openUriInWebView(LipsWebUri.createSampleCampaign(redirectActionType.sampleCampaignId))
            }
            is RedirectActionType.UserShow -> {
                startActivityWithBackStack(UserActivity.createIntentWithUserId(hostActivity, redirectActionType.userId))
            }
            is RedirectActionType.UserShowByName -> {
                startActivityWithBackStack(UserActivity.createIntentWithUserName(hostActivity, redirectActionType.userName))
            }
            is RedirectActionType.WebRedirect -> {
                // The destination is not known yet; it is resolved over the network and
                // re-dispatched asynchronously.
                resolveWebRedirect(redirectActionType)
            }
            is RedirectActionType.HashtagCampaignShow -> {
                val hashtagCampaignId = redirectActionType.hashtagCampaignId
                // Runs on the main dispatcher, so starting an activity from the result needs no
                // thread switch. A failure of the use case opens the fallback screen.
                MainScope().launch {
                    val useCase: CoroutineUseCaseInterfaceWithTryCatch<HashtagCampaign, Long> = GetHashtagCampaignUseCase()
                    when (val result = useCase.execute(hashtagCampaignId)) {
                        is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                            PostsActivity.startFromHashtagCampaign(hostActivity, result.value)
                        }
                        is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                            intentFactory.openFallback(hostActivity)
                        }
                    }
                }
            }
            is RedirectActionType.HashtagCampaignIndex -> {
                PostEventActivity.start(hostActivity)
            }
            RedirectActionType.ProductRanking -> {
                // The ranking tab is reached through a deep link built from the bottom navigation
                // item's code, not through an activity intent.
                intentFactory.openDeepLink(hostActivity, MainBottomNavigationView.ItemType.RANKING.code)
            }
            RedirectActionType.Notification -> {
                startActivityWithBackStack(
                    NotificationActivity.createIntent(hostActivity)
                )
            }
            is RedirectActionType.PostCreate -> {
                // A null text becomes an empty string, and the source is always recorded as
                // CAMPAIGN_BANNER whatever the redirect source was.
                PostCreateActivity.startWithText(
                    hostActivity,
                    redirectActionType.text ?: "",
                    PostCreateSourceType.CAMPAIGN_BANNER
                )
            }
            RedirectActionType.ArticleIndex -> {
                // These index screens are opened by screen-name strings that
                // IntentFactory.openScreen interprets.
                intentFactory.openScreen(hostActivity, "ARTICLE")
            }
            RedirectActionType.SampleCampaignIndex -> {
                intentFactory.openScreen(hostActivity, "PRESENT_WEBVIEW")
            }
            RedirectActionType.UserRanking -> {
                intentFactory.openScreen(hostActivity, "USER_RANKING")
            }
            is RedirectActionType.MoveToTab -> {
                // The enum constant's name is used as the screen key, so renaming a tab enum
                // constant changes which screen opens.
                intentFactory.openScreen(hostActivity, redirectActionType.tabType.name)
            }
            RedirectActionType.Home, RedirectActionType.ReferralInvitation -> {
                // Both actions share the fallback destination.
                intentFactory.openFallback(hostActivity)
            }
            is RedirectActionType.WebView -> {
                // For example, resourceId 42 with query "a=1" opens webview/webview_urls/42 with
                // parameter a=1. Unlike the helper's default, this branch turns off forced reload.
                startWebViewActivityWithMainIfNeeded(
                    uriPath = "webview/webview_urls/${redirectActionType.resourceId}",
                    uriQuery = redirectActionType.query,
                    showTitle = true,
                    forceReloadWhenOpened = false
                )
            }
            is RedirectActionType.LIPSPointReferral -> {
                // Uses all helper defaults: no title, no close button, no query, forced reload on.
                startWebViewActivityWithMainIfNeeded(
                    uriPath = "webview/point/referral/${redirectActionType.hashId}"
                )
            }
            is RedirectActionType.LipsPoint -> {
                startWebViewActivityWithMainIfNeeded(
                    uriPath = "webview/point/${redirectActionType.actionString}",
                    uriQuery = null,
                    showTitle = true,
                    canClose = true
                )
            }
            is RedirectActionType.CommercePaymentResult -> {
                startWebViewActivityWithMainIfNeeded(
                    uriPath = redirectActionType.path,
                    uriQuery = redirectActionType.query,
                    showTitle = true,
                    canClose = true
                )
            }
            is RedirectActionType.CommercePickup -> {
                // The pickup kind is passed on to select a section of the shop tab; the plain
                // Commerce action passes null.
                showShopBottomTab(redirectActionType.kind)
            }
            is RedirectActionType.Commerce -> {
                showShopBottomTab()
            }
            RedirectActionType.CalendarShow -> {
                val uri: LipsWebUri = LipsWebUri.createProductCalendar()
                // Started directly, without the base-screen handling of
                // startActivityWithBackStack.
                WebViewActivity.start(
                    hostActivity,
                    uri
                )
            }
            is RedirectActionType.Unknown -> {
                // ブラウザでリダイレクトさせる
                redirectActionType.sourceUri?.let { uri ->
                    if (redirectActionSourceType is RedirectActionSourceType.TransitionInApp) {
                        startActivityWithBackStack(
                            WebViewActivity.createIntent(
                                hostActivity,
                                LipsWebUri(uri),
                                showTitle = true,
                                canClose = true
                            )
                        )
                    } else {
                        hostActivity.startActivity(createExternalBrowserIntent(uri))
                    }
                } ?: run {
                    // No source URI means there is nothing to open, so the fallback screen is
                    // used.
                    intentFactory.openFallback(hostActivity)
                }
            }
            is RedirectActionType.ProductPattern ->
                startActivityWithBackStack(
                    ProductActivity.createIntent(
                        hostActivity,
                        null,
                        redirectActionType.patternId
                    )
                )
            is RedirectActionType.Tags -> {
                startActivityWithBackStack(
                    PostsActivity.createIntent(
                        hostActivity,
                        redirectActionType.tagId
                    )
                )
            }
            is RedirectActionType.RankingCategory -> {
                startActivityWithBackStack(
                    ProductRankingActivity.buildSourceIntent(
                        sourceType = ProductRankingSourceType.RedirectableView,
                        context = hostActivity,
                        selectedCategoryId = redirectActionType.categoryId,
                    )
                )
            }
            is RedirectActionType.CommerceProducts -> {
                // The use case and repository are built fresh on each call from the shared API
                // client.
                val getCommerceProductSelectionUseCase = GetCommerceProductSelectionUseCaseImpl(
                    CommerceProductSelectionRepositoryImpl(Client.instance.service)
                )
                MainScope().launch {
                    try {
                        // A suspend call on the main scope. Any Exception it throws, including one
                        // from building the intent, is caught below and leads to the fallback
                        // screen.
                        getCommerceProductSelectionUseCase.getSelection(
                            productId = redirectActionType.productId
                        ).also {
                            startActivityWithBackStack(
                                ProductActivity.createColorDiagnosisIntent(
                                    hostActivity,
                                    it.productWithColorDiagnosis,
                                    it.selectedPatternId.toInt()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Fetching commerce product selection failed")
                        intentFactory.openFallback(hostActivity)
                    }
                }
            }
            is RedirectActionType.PostContests -> {
                val uri: LipsWebUri = redirectActionType.uri
                WebViewActivity.start(hostActivity, uri)
            }
            is RedirectActionType.AnalysisIndex -> {
                // The bottom sheet needs a support FragmentManager. A host that is not a
                // FragmentActivity only gets a debug log, and the action is still logged as
                // handled.
                val fragmentManager = (hostActivity as? FragmentActivity)?.supportFragmentManager

                if (fragmentManager != null) {
                    AnalysisListBottomSheetFragment.newInstance().showFragment(
                        fragmentManager,
                        tag = AnalysisListBottomSheetFragment.logTag
                    )
                } else {
                    Timber.d("AnalysisIndex: redirectableActivity is not a FragmentActivity")
                }
            }
            is RedirectActionType.ClipFolderIndex -> {
                // Opens the current user's own library, using the stored user id, with the source
                // fixed to SmallBanner.
                LibraryActivity.start(hostActivity, PrefUtils.getUserId(), ClipFolderSourceType.SmallBanner)
            }
            is RedirectActionType.OpenExternal -> {
                // The URL is rebuilt through getUrlWithAuthToken before it is handed to the
                // external browser.
                hostActivity.startActivity(createExternalBrowserIntent(
                    LipsWebUri(redirectActionType.uri).getUrlWithAuthToken()
                ))
            }
        }
        // Runs right after dispatch, so for the asynchronous branches the event is logged before
        // the fetch succeeds or fails.
        logRedirectAction(redirectActionType, redirectActionSourceType)
    }

    /**
     * Issues a GET to the redirect URI on the IO scheduler. It takes the URL of the request behind
     * the final response, which is the end of the redirect chain when the client follows
     * redirects, and re-dispatches that URL on the main thread. If it maps to another WebRedirect,
     * another request is made.
     */
    private fun resolveWebRedirect(redirectAction: RedirectActionType.WebRedirect) {
        Single.create<Response> { emitter ->
            try {
                val call = Client.instance.okHttpClient.newCall(
                    Request.Builder()
                        .url(redirectAction.uri.toString()).get()
                        .build()
                )
                // execute() blocks, which is why subscribeOn(Schedulers.io()) is required. Only
                // IOException is turned into an error; the fallback screen opens on any error that
                // reaches onError.
                emitter.onSuccess(call.execute())
            } catch (e: IOException) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .map { it.use { response -> Uri.parse(response.request.url.toString()) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { intentFactory.openFallback(hostActivity) },
                onSuccess = { handleWebRedirect(it) }
            )
            .addTo(disposables)
    }

    /**
     * If this activity is the task root and IntentFactory reports it cannot start, the target
     * would open with nothing beneath it. The base screen is therefore started first, so Back from
     * the target lands there. Otherwise the target is started on the existing stack.
     */
    private fun startActivityWithBackStack(intent: Intent) {
        if (hostActivity.isTaskRoot &&
            !intentFactory.canStart(hostActivity)
        ) {
            val intents = arrayOf(
                intentFactory.buildIntent(hostActivity),
                intent
            )
            // Only the base intent gets the flags. It clears anything above an existing instance
            // and can open a new task; the target is stacked on top of it.
            intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

            hostActivity.startActivities(intents)
        } else {
            hostActivity.startActivity(intent)
        }
    }

    /**
     * Builds a general-path LipsWebUri and opens it in a WebView with the same base-screen
     * handling as other targets. Callers pass paths without a host, for example
     * "webview/point/referral/abc".
     */
    private fun startWebViewActivityWithMainIfNeeded(
        uriPath: String,
        uriQuery: String? = null,
        showTitle: Boolean = false,
        canClose: Boolean = false,
        forceReloadWhenOpened: Boolean = true,
    ) {
        // With a query string, its parsed parameters are added to the URI; with null, the bare
        // path URI is used.
        val uri = (uriQuery?.let {
            LipsWebUri(path = LipsWebUri.Path.General(uriPath)).addQueryParameter(
                uriQuery.parseQueryString()
            )
        } ?: LipsWebUri(path = LipsWebUri.Path.General(uriPath)))

        startActivityWithBackStack(
            WebViewActivity.createIntent(
                hostActivity,
                uri,
                showTitle = showTitle,
                canClose = canClose,
                reload = forceReloadWhenOpened
            )
        )
    }

    private fun openUriInWebView(uri: LipsWebUri) {
        // Same base-screen condition as startActivityWithBackStack, but here IntentFactory
        // receives the URL string without the auth token and opens it itself.
        if (hostActivity.isTaskRoot && !intentFactory.canStart(hostActivity)) {
            intentFactory.openUrl(hostActivity, uri.toUrlStringNoToken())
        } else {
            WebViewActivity.start(hostActivity, uri)
        }
    }

    /**
     * Finds the default handler for a plain http view intent and pins the real intent to that
     * package, so the link goes to that app and no chooser is shown.
     */
    private fun createExternalBrowserIntent(uri: Uri): Intent {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val resolveInfo = hostActivity.packageManager.queryIntentActivities(
            browserIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // first() throws NoSuchElementException if no installed app handles the http intent.
        val packageName = resolveInfo.first().activityInfo.packageName
        return Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(packageName)
        }
    }

    private fun logRedirectAction(
        redirectAction: RedirectActionType,
        sourceType: RedirectActionSourceType
    ) {
        // Combines the action's and the source's log info into one JSON payload, so every event
        // carries both what was opened and where it came from.
        val jsonObject = JSONObject(
            redirectAction.getLogInfo() + sourceType.getLogInfo()
        )
        LIPSAnalyticsService.logEvent(LogEventType.REDIRECT_ACTION, 0L, jsonObject.toString())
    }

    /**
     * Hosts that implement BottomNavigationChangeListener switch to the commerce tab in place. Any
     * other host asks IntentFactory.openLink with the same kind, which may be null.
     */
    fun showShopBottomTab(kind: String? = null) {
        hostActivity.let {
            if (it is BottomNavigationChangeListener) {
                it.selectTab(MainBottomNavigationView.ItemType.COMMERCE, commerceKind = kind)
            } else {
                intentFactory.openLink(it, kind)
            }
        }
    }
}
