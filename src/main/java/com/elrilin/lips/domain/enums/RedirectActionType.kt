/*
 * Models each in-app navigation target as a sealed hierarchy. It builds one either from a push
 * notification's action type, id and string, or from an incoming URI. fromUri checks the scheme
 * and host against Constants.urls and hands the shopping host to fromShoppingUri. Otherwise it
 * tries path matchers in a fixed order and returns on the first hit, so an earlier pattern wins
 * over a later one. Anything left unmatched becomes Unknown. getLogInfo turns the chosen action
 * into an analytics map, taking the id from getActionId where the action has one.
 */
package com.elrilin.lips.domain.enums

import android.net.Uri
import com.elrilin.lips.domain.enums.redirect.IdPathResolver
import com.elrilin.lips.domain.enums.redirect.PathResolver
import com.elrilin.lips.domain.enums.redirect.PostCreatePathResolver
import com.elrilin.lips.domain.enums.redirect.UsersPathResolver
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.util.Constants
import com.elrilin.lips.util.extention.firstGroup
import timber.log.Timber

/**
 * logName is the action_type value written to logs; UserShow and UserShowByName share "user_show",
 * so the logs alone cannot tell them apart.
 */
sealed class RedirectActionType(
    val logName: String
) {
    object Home : RedirectActionType("home")

    class PostShow(val postId: Long) : RedirectActionType("post_show")

    data class PostCreate(val text: String? = null, val productId: String? = null) : RedirectActionType("post_create")

    class UserShow(val userId: Long) : RedirectActionType("user_show")

    class UserShowByName(val userName: String) : RedirectActionType("user_show")

    object Notification : RedirectActionType("notification")

    class ProductShow(val productId: Long, val patternId: Int? = null) : RedirectActionType("product_show")

    object ProductRanking : RedirectActionType("product_ranking")

    object UserRanking : RedirectActionType("user_ranking")

    object SampleCampaignIndex : RedirectActionType("sample_campaign_index")

    class SampleCampaignShow(val sampleCampaignId: Long) : RedirectActionType("sample_campaign_show")

    class PostContests(val postContestId: Long, val uri: LipsWebUri) : RedirectActionType("post_contests")

    class LipsPoint(val actionString: String) : RedirectActionType("lips_point")

    class LIPSPointReferral(val hashId: String) : RedirectActionType("lips_point_referral")

    /**
     * Unknown asks for onboarding when no source URI was recorded (the notification path) or when
     * the move started inside the app, so an unmatched external link skips onboarding.
     */
    class Unknown(val sourceUri: Uri? = null) : RedirectActionType("unknown") {
        override fun shouldOnboarding(sourceType: RedirectActionSourceType) = sourceUri == null || sourceType is RedirectActionSourceType.TransitionInApp
    }

    object ReferralInvitation : RedirectActionType("referral_invitation")

    class BrandShow(val brandId: Long) : RedirectActionType("brand_show")

    object CalendarShow : RedirectActionType("calendar_show")

    object ArticleIndex : RedirectActionType("article_index")

    class ArticleShow(val articleId: Long) : RedirectActionType("article_show")

    class AnnouncementShow(val announcementId: Long) : RedirectActionType("announcement_show")

    class WebRedirect(val redirectId: Long, val uri: Uri) : RedirectActionType("web_redirect")

    class WebView(val resourceId: Long, val query: String?) : RedirectActionType("web_view")

    class OpenExternal(val uri: Uri) : RedirectActionType("open_external")

    /**
     * The log name is built from the tab's value, so each tab gets its own action_type string
     * rather than one shared name.
     */
    class MoveToTab(val tabType: TabType) : RedirectActionType("move_to_tab_${tabType.value}")

    class HashtagCampaignShow(val hashtagCampaignId: Long) : RedirectActionType("hashtag_campaign_show")

    data object HashtagCampaignIndex : RedirectActionType("hashtag_campaign_index")

    data class ProductPattern(val patternId: Int) : RedirectActionType("product_patterns")

    data class Tags(val tagId: Long) : RedirectActionType("tags")

    data class RankingCategory(val categoryId: Long) : RedirectActionType("ranking_category")

    class CommercePaymentResult(val path: String, val query: String?) : RedirectActionType("commerce_payment_result")

    data class CommerceProducts(val productId: Long) : RedirectActionType("commerce_products")

    object Commerce : RedirectActionType("commerce")

    data class CommercePickup(val kind: String?) : RedirectActionType("commerce_pickup")

    data object AnalysisIndex : RedirectActionType("analysis_index")

    data object ClipFolderIndex : RedirectActionType("clip_folder_index")

    /**
     * Every type except Unknown keeps this default of true.
     */
    open fun shouldOnboarding(sourceType: RedirectActionSourceType): Boolean = true

    /**
     * Unknown is checked first because getActionId gives null for it; it logs the source URI
     * instead, written as the text "null" when absent. For other types, PostShow(42) gives
     * action_type "post_show" and action_id "42", while Home gives only action_type "home".
     */
    fun getLogInfo() = if (this is Unknown) {
        mapOf(
            "action_type" to logName,
            "source_uri" to (sourceUri?.toString() ?: "null")
        )
    } else getActionId()?.let {
        mapOf(
            "action_type" to logName,
            "action_id" to it.toString(),
        )
    } ?: mapOf(
        "action_type" to logName
    )

    // Id of the target resource, or null for actions without one
    private fun getActionId(): Long? = when (this) {
        // The when has no else branch, so adding a subtype stops compilation until it is listed
        // here either as id-less or with its id.
        Home,
        ArticleIndex,
        Notification,
        is PostCreate,
        ProductRanking,
        SampleCampaignIndex,
        UserRanking,
        is MoveToTab,
        is LIPSPointReferral,
        is LipsPoint,
        is CommercePaymentResult,
        is CommercePickup,
        is Commerce,
        is Unknown,
        ReferralInvitation,
        is UserShowByName,
        CalendarShow,
        is OpenExternal,
        ClipFolderIndex,
        AnalysisIndex,
        HashtagCampaignIndex -> null

        is AnnouncementShow -> announcementId
        is ArticleShow -> articleId
        is PostContests -> postContestId
        is BrandShow -> brandId
        is PostShow -> postId
        is ProductShow -> productId
        is SampleCampaignShow -> sampleCampaignId
        is UserShow -> userId
        is WebRedirect -> redirectId
        is WebView -> resourceId
        is HashtagCampaignShow -> hashtagCampaignId
        is ProductPattern -> patternId.toLong()
        is Tags -> tagId
        is RankingCategory -> categoryId
        is CommerceProducts -> productId
    }


    companion object {

        /**
         * Each branch yields a nullable action; types that need an id or string give null when it
         * is missing, and the trailing elvis turns that into Unknown() with no source URI. For
         * example, POST_SHOW with a null actionId ends as Unknown().
         */
        fun fromNotificationActionType(
            notificationActionType: NotificationActionType,
            actionId: Long?,
            actionString: String?
        ): RedirectActionType = when (notificationActionType) {
            NotificationActionType.NO_ACTION -> Home
            NotificationActionType.PRODUCT_RANKING -> ProductRanking
            NotificationActionType.NOTIFICATION -> Notification
            NotificationActionType.PRODUCT_SHOW -> actionId?.let { ProductShow(it) }
            NotificationActionType.POST_SHOW -> actionId?.let { PostShow(it) }
            NotificationActionType.POST_CREATE -> PostCreate()
            NotificationActionType.ARTICLE_INDEX -> ArticleIndex
            NotificationActionType.ARTICLE_SHOW -> actionId?.let { ArticleShow(it) }
            NotificationActionType.USER_RANKING -> UserRanking
            NotificationActionType.USER_SHOW -> actionId?.let { UserShow(it) }
            NotificationActionType.PRESENT_SHOW -> actionId?.let { SampleCampaignShow(it) }
            NotificationActionType.PRESENT_INDEX -> SampleCampaignIndex
            NotificationActionType.LIPS_POINT -> actionString?.let { LipsPoint(it) }
            // Unlike LIPS_POINT, a null actionString is still accepted here and passed on as the
            // pickup kind.
            NotificationActionType.COMMERCE_PICKUP -> CommercePickup(actionString)
            NotificationActionType.UNKNOWN -> Unknown()
            NotificationActionType.ANNOUNCEMENT_SHOW -> actionId?.let { AnnouncementShow(it) }
            // A non-zero id opens that product instead of the calendar: actionId 5 gives
            // ProductShow(5), while 0 or null gives CalendarShow.
            NotificationActionType.CALENDAR_SHOW -> if (actionId != null && actionId != 0L) {
                ProductShow(actionId)
            } else {
                CalendarShow
            }
            // Long.toInt keeps only the low 32 bits of the id.
            NotificationActionType.PRODUCT_PATTERNS -> actionId?.let { ProductPattern(it.toInt()) }
            NotificationActionType.TAGS -> actionId?.let { Tags(it) }
            NotificationActionType.EVENT_WEBVIEW -> MoveToTab(TabType.EVENT_WEBVIEW)
            NotificationActionType.ARTICLE_WEBVIEW -> MoveToTab(TabType.ARTICLE_WEBVIEW)
            NotificationActionType.WEBVIEW_FIRST -> MoveToTab(TabType.WEBVIEW_FIRST)
            NotificationActionType.WEBVIEW_SECOND -> MoveToTab(TabType.WEBVIEW_SECOND)
            NotificationActionType.WEBVIEW_THIRD -> MoveToTab(TabType.WEBVIEW_THIRD)
            NotificationActionType.WEBVIEW_FOURTH -> MoveToTab(TabType.WEBVIEW_FOURTH)
            // A null actionString is looked up as an empty string; a value TabType does not
            // recognise is logged as an IllegalArgumentException and becomes null, so the elvis
            // below yields Unknown().
            NotificationActionType.MOVE_TO_TAB -> when (val tabType = TabType.fromValue(actionString ?: "")) {
                TabType.UNKNOWN -> {
                    Timber.e(IllegalArgumentException("\u5b58\u5728\u3057\u306a\u3044\u30bf\u30d6\u3067\u3059\u3002 actionString: $actionString"))
                    null
                }
                else -> MoveToTab(tabType)
            }
            // Notifications carry no query string, so the web view opens without one.
            NotificationActionType.WEBVIEW_URL_SHOW -> actionId?.let { WebView(it, null) }
            NotificationActionType.HASHTAG_CAMPAIGN_SHOW -> actionId?.let { HashtagCampaignShow(it) }
        } ?: Unknown()

        /**
         * The whole path must match; the single capture group is the product id.
         */
        private const val PRODUCT_REVIEW_URL_PATTERN = "/products/([0-9]+)/review"

        fun fromUri(uri: Uri): RedirectActionType {
            val baseUrl = "${uri.scheme}://${uri.host?.toString()}/"
            // A foreign host keeps its URI in Unknown, so shouldOnboarding then depends on the
            // source type.
            if (!Constants.urls.contains(baseUrl)) {
                return Unknown(uri)
            }
            // The shopping host is settled before any path rule runs, so its paths never reach the
            // matchers below.
            if (baseUrl == "https://store.example/") {
                return fromShoppingUri(uri)
            }
            // A URI with no path segments, or a null path on the next line, opens Home.
            if (uri.pathSegments.isEmpty()) {
                return Home
            }
            val path = uri.path ?: return Home
            IdPathResolver("articles").resolveId(path)?.let {
                return ArticleShow(it.toLong())
            }
            IdPathResolver("post_contests").resolveId(path)?.let {
                return PostContests(it.toLong(), LipsWebUri(uri))
            }
            IdPathResolver("brands").resolveId(path)?.let {
                return BrandShow(it.toLong())
            }
            // The review form is tried before the generic products matcher. An id too large for
            // Long throws inside the try and yields Unknown(uri). If firstGroup returns null,
            // matching goes on to the rules below.
            if (Regex(PRODUCT_REVIEW_URL_PATTERN).matches(path)) {
                try {
                    path.firstGroup(PRODUCT_REVIEW_URL_PATTERN)?.toLong()?.let {
                        return ProductShow(it)
                    }
                } catch (e: Exception) {
                    return Unknown(uri)
                }
            }
            // A bad pattern_id makes the whole result Unknown rather than a product without a
            // pattern: pattern_id=abc throws NumberFormatException and returns Unknown(uri).
            IdPathResolver("products").resolveId(path)?.let {
                val patternId = uri.getQueryParameter("pattern_id")
                return try {
                    ProductShow(it.toLong(), patternId?.toInt())
                } catch (e: NumberFormatException) {
                    Unknown(uri)
                }
            }
            IdPathResolver("posts").resolveId(path)?.let {
                return PostShow(it.toLong())
            }
            IdPathResolver("sample_campaigns").resolveId(path)?.let {
                return SampleCampaignShow(it.toLong())
            }
            // A numeric user id is tried before the name form, so a path the id matcher accepts
            // never becomes UserShowByName.
            UsersPathResolver().resolveId(path)?.let {
                return UserShow(it.toLong())
            }
            UsersPathResolver().resolveByName(path)?.let {
                return UserShowByName(it)
            }
            IdPathResolver("redirect").resolveId(path)?.let {
                return WebRedirect(it.toLong(), uri)
            }
            if (PathResolver("/rankings").resolve(path)) {
                return ProductRanking
            }
            IdPathResolver("webview/webview_urls").resolveId(path)?.let {
                return WebView(
                    resourceId = it.toLong(),
                    query = uri.query,
                )
            }
            // The id form comes before the prefix check below, so a path the id matcher accepts
            // becomes a show action rather than the index.
            IdPathResolver("hashtag_campaigns").resolveId(path)?.let {
                return HashtagCampaignShow(it.toLong())
            }
            if (PathResolver("/hashtag_campaigns").resolvePrefix(path)) {
                return HashtagCampaignIndex
            }
            // resolvePath yields the remaining path text, which is used as the referral hash id
            // without conversion.
            IdPathResolver("webview/point/referral").resolvePath(path)?.let {
                return LIPSPointReferral(it)
            }
            // The raw path and query are both kept so the payment result screen can read them.
            if (PathResolver("/sbpayment/").resolvePrefix(path)) {
                return CommercePaymentResult(path, uri.query)
            }
            // This is checked before the "/commerce" prefix so a product path is not swallowed by
            // the general commerce action.
            IdPathResolver("commerce_products").resolveId(path)?.let {
                return CommerceProducts(it.toLong())
            }
            if (PathResolver("/commerce").resolvePrefix(path)) {
                return Commerce
            }
            if (PathResolver("/referral_invitation").resolvePrefix(path)) {
                return ReferralInvitation
            }
            if (PathResolver("/move_to_tab").resolvePrefix(path)) {
                // Unlike the notification path, the tab type is not checked for UNKNOWN here, and
                // tab_type may be absent.
                return MoveToTab(TabType.fromValue(uri.getQueryParameter("tab_type")))
            }
            IdPathResolver("product_patterns").resolveId(path)?.let {
                return try {
                    // The id is parsed as Long and then narrowed with toInt, which keeps the low
                    // 32 bits.
                    ProductPattern(it.toLong().toInt())
                } catch (e: NumberFormatException) {
                    Unknown(uri)
                }
            }
            IdPathResolver("tags").resolveId(path)?.let {
                return Tags(it.toLong())
            }
            // A missing category_id returns Unknown(uri) early from inside the try, and a
            // non-numeric one is caught as NumberFormatException; both end as Unknown(uri).
            if (PathResolver("/ranking").resolve(path)) {
                return try {
                    RankingCategory(uri.getQueryParameter("category_id")?.toLong() ?: return Unknown(uri))
                } catch (e: NumberFormatException) {
                    Unknown(uri)
                }
            }
            // This resolver gets the whole URI rather than the path and returns null when it does
            // not apply, letting the checks below run.
            PostCreatePathResolver(uri).resolveRedirectActionType()?.let {
                return it
            }
            if (PathResolver("/user_rankings").resolvePrefix(path)) {
                return UserRanking
            }
            if (PathResolver("/analysis_index").resolvePrefix(path)) {
                return AnalysisIndex
            }
            if (PathResolver("/clip_folder_index").resolvePrefix(path)) {
                return ClipFolderIndex
            }
            // Matched host but no matching path: the URI is kept for logging.
            return Unknown(uri)
        }

        // Only the shop's root opens the pickup screen; other shop paths are not handled
        private fun fromShoppingUri(uri: Uri): RedirectActionType = with(uri.path) {
            // uri.path may be null here; null, empty and "/" all give a pickup with no kind.
            if (isNullOrEmpty() || this == "/") {
                CommercePickup(null)
            } else {
                Unknown(uri)
            }
        }
    }
}
