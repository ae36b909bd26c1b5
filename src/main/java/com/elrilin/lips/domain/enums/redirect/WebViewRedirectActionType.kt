package com.elrilin.lips.domain.enums.redirect

import android.net.Uri
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.util.Constants

sealed class WebViewRedirectActionType(val logName: String) {
    companion object {

        /**
         * Order is significant: each check returns immediately, so a URI matching several patterns
         * gets the earliest one, and Unknown is the result when nothing matches.
         */
        fun fromUri(uri: Uri): WebViewRedirectActionType {
            val webViewRedirectHost = run {
                if (uri.port == -1) {
                    "${uri.scheme}://${uri.host}/"
                } else {
                    "${uri.scheme}://${uri.host}:${uri.port}/"
                }
            }

            // モーダルでの表示リクエストフラグが true ならモーダルで開く
            if (uri.getQueryParameter("open_native_webview_modal")?.toBooleanStrictOrNull() == true) {
                return OpenURLWithModal(LipsWebUri(uri))
            }

            // logiless
            when (webViewRedirectHost) {
                "https://app2.logiless.com/" -> {
                    // A missing path ends resolution here; a path that fails the prefix test
                    // instead falls through to the known-domain check.
                    val logilessPath = uri.path ?: return Unknown
                    if (PathResolver("/my_page").resolvePrefix(logilessPath)) {
                        return Logiless(LipsWebUri(uri))
                    }
                }
            }

            // 既知のドメイン以外は扱わない
            if (!Constants.urls.contains(webViewRedirectHost)) return Unknown

            // ショッピング
            if (webViewRedirectHost == "https://lips-shopping.com/") {
                return fromShoppingPath(uri.path)
            }


            // 検索画面、投稿作成画面には queryParameter をチェックする
            // searches
            SearchPathResolver(uri).resolve()?.let { return it }

            // posts/create
            PostCreatePathResolver(uri).resolve()?.let { return it }


            val path = uri.path ?: return Unknown

            // users/*
            UsersPathResolver().resolve(path)?.let { return it }

            // webview/point/referral/send/:hash_id
            IdPathResolver("webview/point/referral/send").resolvePath(path)
                ?.let { return LipsPointReferralMessage(it) }


            // products/*
            IdPathResolver("products").resolveId(path)?.let {
                // A non-numeric pattern_id becomes null through toIntOrNull, e.g.
                // "?pattern_id=abc" gives ProductShow(id, null).
                val patternId = uri.getQueryParameter("pattern_id")
                return ProductShow(it.toLong(), patternId?.toIntOrNull())
            }

            // products/*/review
            IdPathResolver("products", "review").resolveId(path)
                ?.let { return ProductShow(it.toLong()) }

            // posts/*
            IdPathResolver("posts").resolveId(path)?.let { return PostShow(it.toLong()) }

            // articles/*
            IdPathResolver("articles").resolveId(path)?.let { return ArticleShow(it.toLong()) }

            // Prefix checks here come after the id-based routes, so an id route wins when both
            // could match.
            if (PathResolver("logs/article_redirect").resolvePrefix(path)) return ArticleRedirect
            if (PathResolver("/move_to_tab").resolvePrefix(path)) {
                val tabTypeValue = uri.getQueryParameter("tab_type")
                // tab_type may be absent, in which case null is passed to TabType.fromValue.
                return MoveToTab(TabType.fromValue(tabTypeValue))
            }
            if (PathResolver("/webview/sample_campaigns/pages").resolvePrefix(path)) return SampleCampaignIndex
            IdPathResolver("webview/sample_campaigns").resolveId(path)
                ?.let { return SampleCampaigns(it.toLong()) }
            IdPathResolver("sample_campaigns").resolveId(path)
                ?.let { return SampleCampaigns(it.toLong()) }
            if (PathResolver("/user_rankings").resolve(path)) return UserRankings
            if (PathResolver("/dismiss").resolve(path)) return Dismiss
            if (PathResolver("/open_external").resolvePrefix(path)) return OpenExternal(uri)

            if (webViewRedirectHost == "market://details/") {
                return Market(LipsWebUri(uri))
            }

            return Unknown
        }

        /**
         * Only the shopping root maps to a screen: null, "" or "/" give CommercePickup, while
         * "/items" gives Unknown.
         */
        private fun fromShoppingPath(path: String?): WebViewRedirectActionType =
            if (path.isNullOrEmpty() || path == "/") {
                CommercePickup
            } else {
                Unknown
            }
    }

    data class OpenURLWithModal(val uri: LipsWebUri) :
        WebViewRedirectActionType("open_url_with_modal")

    data object CommercePickup : WebViewRedirectActionType("commerce_pickup")

    data class ProductShow(val productId: Long, val patternId: Int? = null) :
        WebViewRedirectActionType("product_show")
    data class PostShow(val postId: Long) : WebViewRedirectActionType("post_show")
    data class ArticleShow(val articleId: Long) : WebViewRedirectActionType("article_show")
    data class PostCreate(val text: String?, val productId: String?) :
        WebViewRedirectActionType("post_create")

    data class Logiless(val uri: LipsWebUri) : WebViewRedirectActionType("logiless")
    data class Market(val uri: LipsWebUri) : WebViewRedirectActionType("market") {
        /**
         * playStoreUri is rebuilt from the id query parameter of the auth-token URL, e.g. id=a.b
         * gives ".../store/apps/details?id=a.b".
         */
        val marketUri = uri.getUrlWithAuthToken()
        private val packageId = marketUri.getQueryParameter("id")
        val playStoreUri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageId")
    }

    /**
     * Groups the four search variants behind shared text, sort and onlyCommerceProduct properties,
     * so a caller can read them without checking the variant; only the log name differs.
     */
    sealed class SearchType(logName: String): WebViewRedirectActionType(logName) {
        abstract val text: String?
        abstract val sort: SortType?
        abstract val onlyCommerceProduct: Boolean?
        data class Search(
            override val text: String?,
            override val sort: SortType?,
            override val onlyCommerceProduct: Boolean?
        ) : SearchType("search")

        data class UserSearch(
            override val text: String?,
            override val sort: SortType?,
            override val onlyCommerceProduct: Boolean?
        ) : SearchType("user_search")

        data class ProductSearch(
            override val text: String?,
            override val sort: SortType?,
            override val onlyCommerceProduct: Boolean?
        ) : SearchType("product_search")

        data class PostSearch(
            override val text: String?,
            override val sort: SortType?,
            override val onlyCommerceProduct: Boolean?
        ) : SearchType("post_search")
    }

    data class UserEdit(val userId: Long) : WebViewRedirectActionType("user_edit")
    data class UserShow(val userId: Long) : WebViewRedirectActionType("user_show")
    data class UserShowByName(val userName: String) :
        WebViewRedirectActionType("user_show_by_name")

    object SignUp : WebViewRedirectActionType("sign_up")
    class LipsPointReferralMessage(val hashId: String) :
        WebViewRedirectActionType("lips_point_referral_send")

    object ArticleRedirect : WebViewRedirectActionType("article_redirect")

    /**
     * The log name is built from the tab's value, so each tab logs under its own name,
     * "move_to_tab_" plus that value.
     */
    data class MoveToTab(val tabType: TabType) :
        WebViewRedirectActionType("move_to_tab_${tabType.value}")

    data object SampleCampaignIndex : WebViewRedirectActionType("sample_campaign_index")
    data class SampleCampaigns(val campaignId: Long) :
        WebViewRedirectActionType("sample_campaigns")

    object UserRankings : WebViewRedirectActionType("user_rankings")
    data object Dismiss : WebViewRedirectActionType("dismiss")
    data class OpenExternal(val uri: Uri) : WebViewRedirectActionType("open_external")
    /**
     * The fallback for unmatched hosts, paths and missing paths, and for shopping paths other than
     * the root.
     */
    data object Unknown : WebViewRedirectActionType("unknown")
}
