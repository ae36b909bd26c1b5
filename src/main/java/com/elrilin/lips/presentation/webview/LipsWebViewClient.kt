/*
 * Routes link taps inside an app WebView to native screens or external apps, and reports page
 * loads and load errors to analytics. shouldOverrideUrlLoading passes the tapped Uri to handleUrl,
 * which handles tel links and the shop-tab search rewrite, then calls handleRedirect.
 * handleRedirect classifies the Uri with WebViewRedirectActionType.fromUri and calls one open*
 * helper per case. Returning true stops the WebView from loading the Uri itself, and false lets it
 * load in place. Link routing starts only once onPageFinished has set pageFinished. The error
 * callbacks report main-frame failures only, and an SSL error cancels the load and reports a URL
 * through onSslError.
 */
package com.elrilin.lips.presentation.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity
import androidx.webkit.WebViewCompat

import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.RegistrationSourceType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.enums.redirect.WebViewRedirectActionType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.user.edit.UserEditActivity
import com.elrilin.lips.presentation.view.activity.RegistrationActivity
import com.elrilin.lips.presentation.view.activity.SearchActivity
import com.elrilin.lips.presentation.view.activity.UserRankingActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.dialog.AlertDialogWrapper
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.IntentUtils
import com.elrilin.lips.util.extention.findActivity

import timber.log.Timber

/**
 * アプリ内WebViewで使用する [WebViewClient] のサブクラス
 *
 * @param initialUrl WebViewの初期表示url (ショップタブ判定とSSLエラー時のフォールバックに使用)
 * @param sourceType 遷移するリクエスト元画面の種別
 * @param onPageStarted ページ読み込み開始時のコールバック
 * @param onPageFinished ページ読み込み終了時のコールバック
 * @param onClickWhenLipsPointReferralMessage ポイント紹介メッセージのリンク押下時のコールバック
 * @param onSslError SSLエラー発生時のコールバック（エラーのurl、取得できなければ initialUrl を渡す）
 */
class LipsWebViewClient(
    private val initialUrl: String,
    private val sourceType: SourceType,
    private val appIntentFactory: IntentFactory,
    private val onPageStarted: ((url: String?) -> Unit)? = null,
    private val onPageFinished: ((title: String?, url: String?) -> Unit)? = null,
    private val onClickWhenLipsPointReferralMessage: ((message: String) -> Unit)? = null,
    private val onSslError: ((url: String) -> Unit)? = null,
) :
    WebViewClient() {
    /**
     * Maps the screen hosting the WebView to the PostsType that openPostShow passes when opening a
     * post, so Article gives ArticleShow and WebView gives None.
     */
    enum class SourceType(val postType: PostsType) {
        WebView(PostsType.None),
        Article(PostsType.ArticleShow),
    }

    /**
     * Stays false until the first onPageFinished and is never set back to false here, so every
     * navigation after the first finished page is routed.
     */
    private var pageFinished: Boolean = false

    /**
     * A null request gives a null Uri, which passes through handleUrl to handleRedirect and
     * returns false, so the WebView handles it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleUrl(view, request?.url)
    }

    private fun handleUrl(
        view: WebView?,
        url: Uri?
    ): Boolean {
        // Until a page has finished, every navigation is left to the WebView, so redirects during
        // the first load are never intercepted.
        if (this.pageFinished.not()) {
            return false
        }

        if (url?.scheme == "tel") {
            // With no FragmentActivity reachable from the view's context, the tel link is left to
            // the WebView.
            val context: FragmentActivity = view?.context?.findActivity() ?: return false
            try {
                context.startActivity(Intent(Intent.ACTION_DIAL, url))
                return true
            } catch (e: ActivityNotFoundException) {
                // No dialer is installed; the code falls through to return false below.
                Timber.w(e, "Failed to open dialer for $url")
            }
            // Returning false here lets the WebView try to load the tel Uri itself.
            return false
        }

        // ショップタブからの検索はコマース商品のみに絞り込む
        if (initialUrl.contains(LipsWebUri.Path.ShopTabPath.value) && url.toString()
                .contains("/search")
        ) {
            // Example: with the shop path in initialUrl, ".../search?q=x" becomes
            // ".../search?q=x&only_commerce_product=true" before classification;
            // appendQueryParameter adds the key even if it is already present. A null url turns
            // into the string "null", so it never matches this branch.
            return handleRedirect(
                view = view,
                uri = url?.buildUpon()?.appendQueryParameter("only_commerce_product", "true")
                    ?.build()
            )
        }
        // Every other Uri, including a null one, goes to handleRedirect unchanged.
        return handleRedirect(view, url)
    }

    private fun handleRedirect(view: WebView?, uri: Uri?): Boolean {
        // A null Uri is left to the WebView.
        if (uri == null) return false
        // Every branch below needs an activity to start screens from, so without one the WebView
        // keeps the navigation.
        val activity: FragmentActivity = view?.context?.findActivity() ?: return false
        // The sealed redirect type decides the branch; its fields (ids, text, uri) are read by the
        // matching open* helper.
        val redirect = WebViewRedirectActionType.fromUri(uri)
        // Each branch's Boolean becomes the shouldOverrideUrlLoading result.
        return when (redirect) {
            is WebViewRedirectActionType.LipsPointReferralMessage -> {
                // Returns true even when no callback was given, so the link is swallowed rather
                // than loaded.
                onClickWhenLipsPointReferralMessage?.invoke(redirect.hashId)
                true
            }

            is WebViewRedirectActionType.SearchType -> openSearch(redirect, activity)

            is WebViewRedirectActionType.PostCreate -> openPostCreate(redirect, activity)

            is WebViewRedirectActionType.ProductShow -> openProductShow(redirect, activity)

            is WebViewRedirectActionType.PostShow -> openPostShow(redirect, activity)

            is WebViewRedirectActionType.MoveToTab -> openTab(redirect, activity)

            is WebViewRedirectActionType.SampleCampaigns -> openWebView(activity, uri)

            // Both sample-campaign cases open the raw Uri in a new WebViewActivity instead of
            // loading it in this WebView.
            WebViewRedirectActionType.SampleCampaignIndex -> openWebView(activity, uri)

            is WebViewRedirectActionType.OpenExternal -> openExternal(redirect, activity)

            is WebViewRedirectActionType.ArticleShow -> openArticle(redirect, activity)

            is WebViewRedirectActionType.UserShow -> openUserShow(redirect, activity)

            is WebViewRedirectActionType.UserShowByName -> openUserByName(redirect, activity)

            is WebViewRedirectActionType.UserEdit -> openUserEdit(redirect, activity)

            // ArticleRedirect returns false so the WebView follows the link in place.
            WebViewRedirectActionType.ArticleRedirect -> false

            is WebViewRedirectActionType.OpenURLWithModal -> openWebViewModal(activity, redirect.uri)

            is WebViewRedirectActionType.Logiless -> openLogiless(redirect, activity)

            is WebViewRedirectActionType.CommercePickup -> openCommercePickup(redirect, activity)

            is WebViewRedirectActionType.SignUp -> openSignUp(redirect, activity)

            is WebViewRedirectActionType.UserRankings -> openUserRankings(redirect, activity)

            is WebViewRedirectActionType.Market -> openMarket(redirect, activity)

            WebViewRedirectActionType.Dismiss -> {
                // Dismiss closes the activity that hosts the WebView.
                activity.finish()
                true
            }

            WebViewRedirectActionType.Unknown -> {
                // Unknown Uris go to openExternalApp, which returns false for ordinary web links
                // so they load in this WebView.
                openExternalApp(uri, view)
            }
        }
    }

    private fun openPostCreate(
        redirect: WebViewRedirectActionType.PostCreate,
        activity: FragmentActivity
    ): Boolean {
        val text = redirect.text
        val productId = redirect.productId
        // productId takes priority over text. Example: productId "12" with null text calls
        // startWithProduct with an empty string; text alone calls startWithText; neither opens an
        // empty editor.
        when  {
            productId != null -> {
                PostCreateActivity.startWithProduct(activity, text.orEmpty(), Product(productId.toLong()), PostCreateSourceType.WEB_VIEW_LINK)
                return true
            }
            text != null -> {
                PostCreateActivity.startWithText(activity, text, PostCreateSourceType.WEB_VIEW_LINK)
                return true
            }
            else -> {
                PostCreateActivity.start(activity, PostCreateSourceType.WEB_VIEW_LINK)
                return true
            }
        }
    }

    private fun openPostShow(
        redirect: WebViewRedirectActionType.PostShow,
        activity: FragmentActivity
    ): Boolean {
        // The post source passed on depends on the host screen through sourceType.postType.
        val intent = PostActivity.createIntent(activity, redirect.postId, sourceType.postType)
        activity.startActivity(intent)
        return true
    }

    private fun openProductShow(
        redirect: WebViewRedirectActionType.ProductShow,
        activity: FragmentActivity
    ): Boolean {
        val intent = ProductActivity.createIntent(activity, redirect.productId, redirect.patternId)
        activity.startActivity(intent)
        return true
    }

    private fun openSearch(
        redirect: WebViewRedirectActionType.SearchType,
        activity: FragmentActivity
    ): Boolean {
        val onlyCommerceProduct = redirect.onlyCommerceProduct
        val text = redirect.text
        val sort = redirect.sort
        // Both Search and ProductSearch open the product page, so plain searches land on products.
        val pageType = when (redirect) {
            is WebViewRedirectActionType.SearchType.Search -> SearchPagerPageType.PRODUCT
            is WebViewRedirectActionType.SearchType.PostSearch -> SearchPagerPageType.POST
            is WebViewRedirectActionType.SearchType.ProductSearch -> SearchPagerPageType.PRODUCT
            is WebViewRedirectActionType.SearchType.UserSearch -> SearchPagerPageType.USER
        }
        // Only non-null text and sort overwrite the defaults in SearchConditions; a null
        // onlyCommerceProduct becomes false below.
        val conditions = SearchConditions()
        text?.let { conditions.keyword = it }
        sort?.let { conditions.sort = it }
        SearchActivity.launch(
            activity,
            conditions,
            pageType,
            onlyCommerceProduct ?: false,
        )
        return true
    }


    /**
     * intent スキームや決済アプリ等のURLを外部アプリで開き、処理した場合は true を返す。
     * 対象外のURLであれば false を返す。
     */
    private fun openExternalApp(uri: Uri, view: WebView?): Boolean {
        val activity = view?.context?.findActivity() ?: return false
        val packageManager = activity.packageManager
        // Checks the scheme against the list; a null scheme is never contained, so it counts as
        // not matching.
        val isLipsAppScheme = listOf(
            "intent",
            "matsukiyococokara"
        ).contains(uri.scheme)

        // Substring match on the whole Uri string, so the path may appear anywhere in it,
        // including the query.
        val isPaypayCashier = uri.toString().contains("paypay.ne.jp/app/cashier")
        val isMercari = uri.scheme == "https" && uri.host == "netpayment.merpay.com"
        val isLineLiff = uri.host == "liff.line.me"
        // These three checks together with the two below decide whether this method handles the
        // Uri at all.
        val isDeferredDeepLink = isPaypayCashier || isMercari || isLineLiff
        val isOneLink = uri.scheme == "https" && uri.host?.contains(".onelink.me") == true

        // Ordinary links match none of the checks and return false, so the WebView loads them
        // itself.
        if (isLipsAppScheme.not() && isDeferredDeepLink.not() && isOneLink.not()) return false
        try {
            // With URI_INTENT_SCHEME, "intent:" Uris are parsed into a full Intent, while other
            // schemes become an ACTION_VIEW Intent with the Uri as data. A malformed Uri throws,
            // which the catch below turns into a dialog.
            with(Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)) {
                // Sanitizing comes before resolution so the resolved target reflects the cleared
                // component.
                sanitizeIntent(this)

                // resolveActivity gives null when no app matches; otherwise the ComponentName
                // string contains "package/class", which the package checks below search for. The
                // let also runs on null, leaving targetActivity null.
                resolveActivity(packageManager)?.toString().let { targetActivity ->
                    // 遷移先アプリが解決できない場合は AppNotExistException を投げる
                    fun launch() = targetActivity?.let {
                        // Starts the Intent only when a target was resolved; otherwise
                        // AppNotExistException is thrown.
                        activity.startActivity(this)
                    } ?: throw WebViewActivity.AppNotExistException
                    // A payment link is approved only when the resolved component belongs to the
                    // expected package.
                    val isApprovedPaypay =
                        isPaypayCashier && targetActivity?.contains("jp.ne.paypay.android.app/") == true
                    val isApprovedMercari =
                        isMercari && targetActivity?.contains("com.kouzoh.mercari/") == true
                    // Approved https payment links start the resolved app.
                    if (uri.scheme == "https" && (isApprovedPaypay || isApprovedMercari)) {
                        launch()
                    } else {
                        if (uri.scheme == "https" && (isPaypayCashier || isMercari)) {
                            // An https payment link that resolves to another app, such as a
                            // browser, is left to this WebView.
                            return false
                        } else {
                            // All remaining cases launch, throwing AppNotExistException when
                            // nothing resolved.
                            launch()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Every exception here, from parsing, resolution or startActivity, ends in this
            // dialog, which picks its message from the exception type.
            val messageId = when (e) {
                is WebViewActivity.AppNotExistException -> R.string.app_not_installed
                else -> R.string.external_app_open_failed
            }
            // Tapping OK reloads the WebView so the page is usable after the failed hand-off.
            AlertDialogWrapper.createBuilder(activity)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok){ _, _ -> view?.reload()}
                .show()
        }
        // Returns true even after a failure, so the WebView never loads a Uri this method claimed.
        return true
    }

    private fun openLogiless(
        redirect: WebViewRedirectActionType.Logiless,
        activity: FragmentActivity
    ): Boolean {
        // Hands the link to the browser instead of loading it in place.
        IntentUtils.openInBrowser(activity, redirect.uri.toUrlStringNoToken())
        return true
    }

    private fun openCommercePickup(
        redirect: WebViewRedirectActionType.CommercePickup,
        activity: FragmentActivity
    ): Boolean {
        // Nothing from redirect is read; null is passed as the link.
        appIntentFactory.openLink(activity, null)
        return true
    }

    private fun openSignUp(
        redirect: WebViewRedirectActionType.SignUp,
        activity: FragmentActivity
    ): Boolean {
        RegistrationActivity.start(activity, RegistrationSourceType.Unknown)
        return true
    }

    private fun openUserEdit(
        redirect: WebViewRedirectActionType.UserEdit,
        activity: FragmentActivity
    ): Boolean {
        UserEditActivity.start(activity, redirect.userId)
        return true
    }

    private fun openUserRankings(
        redirect: WebViewRedirectActionType.UserRankings,
        activity: FragmentActivity
    ): Boolean {
        UserRankingActivity.start(activity)
        return true
    }

    private fun openMarket(
        redirect: WebViewRedirectActionType.Market,
        activity: FragmentActivity
    ): Boolean {
        // Tries marketUri first, then retries the same Intent with playStoreUri as its data, then
        // shows a dialog.
        val marketIntent = Intent(Intent.ACTION_VIEW, redirect.marketUri)
        try {
            activity.startActivity(marketIntent)
            return true
        } catch(e: ActivityNotFoundException) {
            Timber.w(e, "Failed to open PlayStore")
            try {
                // apply changes the data of marketIntent itself before the second start.
                activity.startActivity(marketIntent.apply { data = redirect.playStoreUri })
            } catch(e: ActivityNotFoundException) {
                Timber.w(e, "Failed to open Browser")
                AlertDialogWrapper.createBuilder(activity)
                    .setMessage(R.string.market_open_failed)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
            // Returns true whatever the outcome, so the WebView never loads the market link.
            return true
        }
    }

    private fun openUserShow(
        redirect: WebViewRedirectActionType.UserShow,
        activity: FragmentActivity
    ): Boolean {
        activity.startActivity(UserActivity.createIntentWithUserId(activity, redirect.userId))
        return true
    }

    private fun openUserByName(
        redirect: WebViewRedirectActionType.UserShowByName,
        activity: FragmentActivity
    ): Boolean {
        activity.startActivity(UserActivity.createIntentWithUserName(activity, redirect.userName))
        return true
    }

    private fun openArticle(
        redirect: WebViewRedirectActionType.ArticleShow,
        activity: FragmentActivity
    ): Boolean {
        activity.startActivity(
            ArticleActivity.createIntent(
                context = activity,
                articleId = redirect.articleId,
                screenLogSource = ScreenLogSourceType.ArticleWebView
            )
        )
        return true
    }

    /**
     * intent スキームから生成したIntentを外部に渡す前に最低限サニタイズする
     */
    private fun sanitizeIntent(intent: Intent) {
        // 許可したフラグ以外をクリア
        intent.flags = intent.flags and 0x3c083810

        // BROWSABLE カテゴリを付与する
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        // Component指定は認めない
        intent.component = null
        // The selector can also name a target, so it gets the same category and its component
        // cleared.
        intent.selector?.apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            component = null
        }
    }


    private fun openTab(
        redirect: WebViewRedirectActionType.MoveToTab,
        activity: FragmentActivity
    ): Boolean {
        // The tab is passed by its enum name string.
        appIntentFactory.openScreen(activity, redirect.tabType.name)
        return true
    }

    private fun openExternal(
        redirect: WebViewRedirectActionType.OpenExternal,
        activity: FragmentActivity
    ): Boolean {
        // Opens the Uri with whatever app handles ACTION_VIEW; when none exists the failure is
        // only logged and true is still returned.
        val intent = Intent(Intent.ACTION_VIEW, redirect.uri)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "Failed to open external app for ${redirect.uri}")
        }
        return true
    }

    private fun openWebViewModal(
        activity: FragmentActivity,
        uri: LipsWebUri
    ): Boolean {
        WebViewActivity.start(activity, uri)
        return true
    }

    private fun openWebView(
        activity: FragmentActivity,
        uri: Uri,
    ): Boolean {
        val intent = WebViewActivity.createIntent(
            context = activity,
            uri = LipsWebUri(uri),
        )
        // The Uri is wrapped in LipsWebUri and shown in a separate WebViewActivity.
        activity.startActivity(intent)
        return true
    }

    companion object {}

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("WebView onPageStarted url: $url")
        // Logs every page start with WebView package info, writing an empty string when url is
        // null.
        LIPSAnalyticsService.logEvent(
            LogEventType.WEBVIEW_PAGE_STARTED,
            buildWebViewInfo(view).apply {
                put("url", url ?: "")
            }
        )
        // The host callback runs after logging.
        onPageStarted?.invoke(url)
    }

    override fun onPageFinished(view: WebView?, url: String?){
        super.onPageFinished(view, url)
        // The title is read from the view at finish time, so it may be null.
        onPageFinished?.invoke(view?.title, url)
        // From here on handleUrl routes taps instead of returning false.
        pageFinished = true
    }

    /**
     * メインフレームのWebViewエラーをロギングする。
     * サブリソース（画像・JS等）のエラーは無視する。
     * WebViewのパッケージバージョン情報も付与する。
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // Errors from subresources, or with no request, are not reported.
        if (request == null || !request.isForMainFrame) return

        // ERROR_FAILED_SSL_HANDSHAKE は無視する
        if (error != null && error.errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE)
            // Handshake failures are skipped here.
            return
        Timber.d("WebView main-frame error: url=${request.url} code=${error?.errorCode}")

        LIPSAnalyticsService.logEvent(
            LogEventType.WEBVIEW_RECEIVED_ERROR,
            buildWebViewInfo(view).apply {
                put("url", request.url?.toString() ?: "")
                // Missing error values are logged as 0 and an empty description.
                put("error_code", error?.errorCode ?: 0)
                put("description", error?.description?.toString() ?: "")
            }
        )
    }

    /**
     * メインフレームのHTTPエラーレスポンスをロギングする。
     * サブリソース（画像・JS等）のエラーは無視する。
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)

        // As in onReceivedError, only main-frame responses are logged.
        if (request == null || !request.isForMainFrame) return

        Timber.d("WebView main-frame HTTP error: url=${request.url} status=${errorResponse?.statusCode}")

        LIPSAnalyticsService.logEvent(
            LogEventType.WEBVIEW_RECEIVED_HTTP_ERROR,
            buildWebViewInfo(view).apply {
                put("url", request.url?.toString() ?: "")
                // A null response is logged with status 0 and an empty reason.
                put("status_code", errorResponse?.statusCode ?: 0)
                put("reason", errorResponse?.reasonPhrase ?: "")
            }
        )
    }

    /**
     * SSLエラーをロギングし、読み込みをキャンセルする。
     * プライマリエラーコードと失敗URLを付与する。
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Timber.d("WebView SSL error: url=${error?.url} primaryError=${error?.primaryError}")

        LIPSAnalyticsService.logEvent(
            LogEventType.WEBVIEW_RECEIVED_SSL_ERROR,
            buildWebViewInfo(view).apply {
                put("url", error?.url ?: "")
                // A null error is logged as primary_error -1 and an empty url.
                put("primary_error", error?.primaryError ?: -1)
            }
        )

        // Cancelling stops the load; the code never proceeds past an SSL error.
        handler?.cancel()
        // When the error carries no URL, initialUrl is reported instead.
        onSslError?.invoke(error?.url ?: initialUrl)
    }

    /**
     * WebView のバージョン情報・パッケージ情報を含むアナリティクスパラメータを生成する。
     */
    private fun buildWebViewInfo(view: WebView?): HashMap<String, Any> {
        // A fresh map is built on each call, so callers can add their own keys to it.
        val params = hashMapOf<String, Any>()
        try {
            val context = view?.context
            // getCurrentWebViewPackage may give null, which leads to "unknown"; a null view also
            // gives "unknown".
            val versionInfo = context?.let { WebViewCompat.getCurrentWebViewPackage(it) }
            params["webview_version"] = versionInfo?.versionName ?: "unknown"
            params["webview_package"] = versionInfo?.packageName ?: "unknown"
        } catch (t: Throwable) {
            // Any Throwable from the lookup is logged and replaced by "unknown", so event logging
            // still goes ahead.
            Timber.e(t)
            params["webview_version"] = "unknown"
            params["webview_package"] = "unknown"
        }
        return params
    }
}
