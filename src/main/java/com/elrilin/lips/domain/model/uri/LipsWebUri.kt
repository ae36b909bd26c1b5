/*
 * Builds URLs for the service's web pages as an inline wrapper over an Android Uri. Factory
 * functions in the companion each pick a Path subclass, and the secondary constructor puts that
 * path on the base URL from webBaseUrl. Uri.Builder.path replaces any path on the base URL but
 * keeps its scheme and host. addQueryParameter returns new wrappers with extra parameters. Reading
 * the URL through getUrlWithAuthToken or toString appends the saved auth token from PrefUtils when
 * the URL starts with the base URL and has no auth_token yet. toUrlStringNoToken and noTokenUri
 * return the stored Uri unchanged.
 */
package com.elrilin.lips.domain.model.uri

import android.net.Uri
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderId
import com.elrilin.lips.domain.model.uri.LipsWebUri.Path.*
import com.elrilin.lips.util.PrefUtils

/**
 * Web ページの Uri を保持し、必要に応じて auth_token を付加する。
 */
@JvmInline
value class LipsWebUri(private val uri: Uri) {
    /**
     * ベース URL にパスを設定して生成する。
     */
    constructor(path: Path) : this(Uri.parse(webBaseUrl()).buildUpon().path(path.value).build())

    /**
     * auth_token が必要な場合、付加したUriを取得する。
     */
    fun getUrlWithAuthToken(): Uri {
        // The token is read from PrefUtils on every call rather than kept in the wrapper, so the
        // result follows whatever token is saved at that moment, and the stored Uri itself is
        // never modified.
        val uriWithQuery = if (needToAddAuthToken()) {
            // The token goes after any existing query, so a URL with path /faq and no query comes
            // out as /faq?auth_token= followed by the token, while one with ?a=1 gets &auth_token=
            // added after it.
            uri.buildUpon().appendQueryParameter(QUERY_PARAMETER_AUTH_TOKEN, PrefUtils.getAuthToken())
        } else {
            // URLs on other hosts, or ones already carrying auth_token, come back with the same
            // parts as the stored Uri.
            uri.buildUpon()
        }
        return uriWithQuery.build()
    }

    /**
     * A plain string prefix test against webBaseUrl(), so the scheme, host and trailing slash must
     * match exactly as written there.
     */
    private fun isLipsBaseUrl(): Boolean {
        return uri.toString().startsWith(webBaseUrl())
    }

    /**
     * Both conditions must hold, and the second keeps a second token from being appended to a URL
     * that already has an auth_token parameter.
     */
    private fun needToAddAuthToken(): Boolean {
        return isLipsBaseUrl() &&
            uri.getQueryParameter(QUERY_PARAMETER_AUTH_TOKEN) == null
    }

    /**
     * 値の型に応じてクエリパラメータを付加する。Map の場合は各要素を付加する。
     */
    @Suppress("SameParameterValue")
    fun addQueryParameter(keyValueList: Map<String, Any>): LipsWebUri {
        // Works on a fresh builder from the stored Uri, so this instance is left as it was and the
        // caller gets a new wrapper; parameters already in the query are kept and new ones go
        // after them.
        val uriBuilder = uri.buildUpon()
        // Entries are appended in the map's iteration order, and a key already present in the
        // query is added again rather than replaced.
        for ((key, value) in keyValueList) {
            // Values of a type not matched below, such as Double, add nothing to the URL.
            when (value) {
                is String -> {
                    uriBuilder.appendQueryParameter(key, value)
                }
                is Int -> {
                    // Int, Long and Boolean values are written with toString, so 42 becomes 42 and
                    // true becomes true.
                    uriBuilder.appendQueryParameter(key, value.toString())
                }
                is Long -> {
                    uriBuilder.appendQueryParameter(key, value.toString())
                }
                is Boolean -> {
                    uriBuilder.appendQueryParameter(key, value.toString())
                }
                is Map<*, *> -> {
                    // A nested map is flattened: its own entries become top-level parameters and
                    // the outer key is dropped, so an outer key x holding {a=1} adds a=1.
                    for (entry in value as Map<String, String>) {
                        uriBuilder.appendQueryParameter(entry.key, entry.value)
                    }
                }
            }
        }
        return LipsWebUri(uriBuilder.build())
    }

    /**
     * Returns the stored URL without the token lookup that toString does.
     */
    fun toUrlStringNoToken() = uri.toString()

    fun noTokenUri() = uri

    /**
     * The string form includes the token whenever getUrlWithAuthToken adds it, so string templates
     * that use this value carry the token too.
     */
    override fun toString(): String = getUrlWithAuthToken().toString()

    companion object {
        /**
         * The web pages' host: the system property lips.baseUrl when set (a stand-in on this
         * machine, say), else the service's own host.
         */
        private fun webBaseUrl(): String = System.getProperty("lips.baseUrl") ?: "https://beauty.example/"

        /**
         * カメラを必要とするページのパス配列
         */
        private fun getCameraRequiredPaths(): List<String> {
            // Each analysis path gets /pages/analysis appended, so PersonalColorPath gives
            // /webview/personal_color/pages/analysis.
            return listOf(PersonalColorPath, SkinAnalysisPath, FaceStyleAnalysisPath).map { path ->
                "${path.value}/pages/analysis"
            }
        }

        /**
         * カメラを必要とするページかチェックする
         */
        fun isCameraRequiredUri(url: String): Boolean {
            // Uri.path is the decoded path with no query or fragment, so a query string on the URL
            // does not affect the match; a URL without a path gives null, which matches nothing.
            val urlPath = Uri.parse(url).path
            // Only an exact match counts, so a trailing slash or a deeper path returns false.
            return getCameraRequiredPaths().any { path ->
                path == urlPath
            }
        }

        // The same name is used both to append the token and to check whether one is already
        // present.
        private const val QUERY_PARAMETER_AUTH_TOKEN = "auth_token"

        const val QUERY_PARAMETER_ONLY_COMMERCE_PRODUCT = "only_commerce_product"

        const val QUERY_PARAMETER_OPEN_NATIVE_WEBVIEW_MODAL = "open_native_webview_modal"

        /**
         * パーソナルカラー分析
         */
        fun createPersonalColor(): LipsWebUri = LipsWebUri(PersonalColorPath)

        /**
         * スキンケア分析
         */
        fun createSkinAnalysis(): LipsWebUri = LipsWebUri(SkinAnalysisPath)

        /**
         * バーチャルBA
         */
        fun createVirtualBa(): LipsWebUri = LipsWebUri(VirtualBaPath)

        /**
         * ファンデーション分析
         */
        fun createFoundationAnalysis(): LipsWebUri = LipsWebUri(FoundationAnalysisPath)

        /**
         * インスタグラムのログイン
         */
        fun createInstagramLoginPath(): LipsWebUri = LipsWebUri(InstagramLoginPath)

        /**
         * ユーザーページ
         */
        fun createUserPath(userId: Long): LipsWebUri = LipsWebUri(UserPath(userId))

        /**
         * サンプルキャンペーン
         */
        fun createSampleCampaign(resourceId: Long): LipsWebUri = LipsWebUri(SampleCampaigns(resourceId))

        /**
         * 投稿詳細
         */
        fun createPostPath(postId: Long): LipsWebUri = LipsWebUri(Posts.PostId(postId))

        /**
         * 投稿インサイト
         */
        fun createPostInsightPath(postId: Long? = null): LipsWebUri = LipsWebUri(PostInsightPath(postId))

        /**
         * 近くの店舗
         */
        fun createCurrentLocationPath(brandId: Long, latitude: Double, longitude: Double): LipsWebUri {
            // The three values are turned into strings first so they take the String branch of
            // addQueryParameter; Doubles passed unconverted would match no branch and add nothing.
            return LipsWebUri(CurrentLocationPath).addQueryParameter(
                mapOf(
                    "brand_id" to brandId.toString(),
                    "latitude" to latitude.toString(),
                    "longitude" to longitude.toString()
                )
            )
        }

        /**
         * 店舗検索
         */
        fun createSearchShopPath(brandId: Long): LipsWebUri = LipsWebUri(SearchShopPath(brandId))

        /**
         * ショップタブ
         */
        fun createShopTab(): LipsWebUri = LipsWebUri(ShopTabPath)

        /**
         * カート
         */
        fun createCommerceCartPath(): LipsWebUri = LipsWebUri(CommerceCartPath)

        /**
         * まとめ買いかごに追加
         */
        fun createCommerceProductsBulkPurchaseAddToCartPath(): LipsWebUri = LipsWebUri(CommerceProductsBulkPurchaseAddToCartPath)

        /**
         * 注文履歴
         */
        fun createCommerceOrderHistoriesPath(): LipsWebUri = LipsWebUri(CommerceOrderHistoriesPath)

        /**
         * 特定商取引法に基づく表記
         */
        fun createCommercialTransaction(): LipsWebUri = LipsWebUri(CommercialTransaction)

        /**
         * お知らせの詳細ページ
         */
        fun createAnnouncementPath(announcementId: Long): LipsWebUri = LipsWebUri(AnnouncementPath(announcementId))

        /**
         * 記事LIPS Collectionsのwebview版ページ
         */
        fun createArticleLipsCollections(articleId: Long): LipsWebUri = LipsWebUri(ArticleLipsCollections(articleId))

        /**
         * LIPSポイントの各ページ
         */
        fun createLipsPoint(path: LipsPointPath): LipsWebUri = LipsWebUri(path)

        /**
         * クリエイターツール
         */
        fun createCreatorToolsPath(): LipsWebUri = LipsWebUri(CreatorToolsPath)

        fun createMccRelationBenefits(): LipsWebUri = LipsWebUri(MccRelationBenefits)

        /**
         * プライバシーに関するお問い合わせ
         */
        fun createPrivacyStatementPath(): LipsWebUri = LipsWebUri(InquiringPrivacyStatement)

        /**
         * FAQ
         */
        fun createFaqPath(): LipsWebUri = LipsWebUri(FaqPath)

        /**
         * 利用規約 または Terms and Conditions
         */
        fun createTermsOfService(): LipsWebUri = LipsWebUri(TermsOfService)

        /**
         * プライバシーポリシー または Privacy policy
         */
        fun createPrivacyPolicy(): LipsWebUri = LipsWebUri(PrivacyPolicy)

        /**
         * Cookieの利用について
         */
        fun createCookiePolicy(): LipsWebUri = LipsWebUri(CookiePolicy)

        /**
         * 投稿ガイドライン
         */
        fun createPostGuidelinePath(): LipsWebUri = LipsWebUri(PostGuidelinePath)

        /**
         * ガイドライン
         */
        fun createGuideline(): LipsWebUri = LipsWebUri(Guideline)

        /**
         * 商品カレンダー
         */
        fun createProductCalendar(): LipsWebUri = LipsWebUri(ProductCalendar)

        /**
         * ベストコスメメーカー
         */
        fun createBestCosmeMaker(): LipsWebUri = LipsWebUri(BestCosmeMakerPath)

        /**
         * 商品詳細 お知らせ
         */
        fun createProductRateAnnounce(): LipsWebUri = LipsWebUri(ProductRateAnnounce)

        /**
         * パスワード設定ページ
         */
        fun createUserPasswordNewPath(): LipsWebUri = LipsWebUri(UserPasswordNewPath)
    }

    /**
     * Each subclass fixes the path string handed to the secondary constructor, with any id built
     * into the string when the object is created; value is open so General can replace it with the
     * caller's string.
     */
    sealed class Path(open val value: String) {
        /**
         * お知らせ
         */
        data class AnnouncementPath(val announcementId: Long) : Path("/webview/announcements/$announcementId")

        /**
         * 記事 LIPS Collections
         */
        data class ArticleLipsCollections(val articleId: Long) : Path("webview/articles/lips_collections/$articleId")

        /**
         * 記事ページ
         */
        data class ArticlePath(val articleId: Long) : Path("articles/$articleId")

        /**
         * カート
         */
        object BestCosmeMakerPath : Path("/webview/best_cosme_maker")

        object CommerceCartPath : Path("commerce/carts")

        /**
         * 注文履歴
         */
        object CommerceOrderHistoriesPath : Path("commerce/order_histories")

        /**
         * 商品をかごに追加
         */
        data class CommerceProductsAddToCartPath(val productId: Long) :
            Path("/commerce/products/$productId/add_to_cart")

        /**
         * まとめ買いかご
         */
        object CommerceProductsBulkPurchaseAddToCartPath :
            Path("/commerce/products/bulk_purchase_add_to_cart")

        /**
         * 特定商取引法に基づく表記
         */
        object CommercialTransaction : Path("specified_commercial_transaction")

        /**
         * Cookieポリシー
         */
        object CookiePolicy : Path("/cookie_policy")

        /**
         * クリエイターツール
         */
        object CreatorToolsPath : Path("webview/creator_tools")

        /**
         * 現在位置から近いショップを検索するページ
         */
        object CurrentLocationPath : Path("/shops/current_location")

        /**
         * 顔分析
         */
        data object FaceStyleAnalysisPath : Path("/webview/face_analysis")

        object FaqPath : Path("faq")

        /**
         * The folder id's value property is placed after clip_folders/ in the path.
         */
        data class FolderPath(val folderId: BookmarkFolderId) : Path("clip_folders/${folderId.value}")

        /**
         * ファンデーション分析
         */
        data object FoundationAnalysisPath : Path("/webview/foundation_analysis")

        /**
         * 任意のパス
         */
        data class General(override val value: String) : Path(value)

        object Guideline : Path("guideline")

        object InquiringPrivacyStatement : Path("/privacy_statements/inquiry")

        /**
         * インスタグラムのログイン
         */
        object InstagramLoginPath : Path("/webview/instagram/login")

        /**
         * LIPSポイント
         */
        sealed class LipsPointPath(val action: String) : Path("/webview/point/$action") {
            // Home has the value /webview/point/home and keeps home in its action property.
            object Home : LipsPointPath("home")
        }

        data object MccRelationBenefits : Path("webview/mcc_relation_benefits")

        /**
         * パーソナルカラー分析
         */
        data object PersonalColorPath : Path("/webview/personal_color")

        object PrivacyPolicy : Path("privacy_policy")

        object PostGuidelinePath : Path("post_guideline")

        /**
         * A null postId leaves the path ending in a slash, webview/post_insights/, while 12 gives
         * webview/post_insights/12; the internal constructor keeps code outside the module going
         * through createPostInsightPath.
         */
        data class PostInsightPath internal constructor(val postId: Long?) :
            Path("webview/post_insights/${postId ?: ""}")

        /**
         * Subclasses supply only the part after posts/, so PostId(5) has the value posts/5.
         */
        sealed class Posts(path: String) : Path("posts/$path") {
            data class PostId(val postId: Long) : Posts(postId.toString())
        }

        object ProductCalendar : Path("webview/webview_urls/74")

        /**
         * Follows the same pattern as Posts, so ProductId(7) has the value products/7.
         */
        sealed class Products(path: String) : Path("products/$path") {
            /**
             * 化粧品詳細
             */
            data class ProductId(val productId: Long) : Products(productId.toString())
        }

        /**
         * 商品詳細 お知らせ
         */
        object ProductRateAnnounce : Path("articles/3167")

        /**
         * サンプルキャンペーン
         */
        data class SampleCampaigns(val resourceId: Long) : Path("webview/sample_campaigns/$resourceId")

        /**
         * 店舗エリア検索ページ
         * BrandIdを基準にどこの店舗を検索するかが変わる
         */
        data class SearchShopPath(val brandId: Long) : Path("/brands/$brandId/shops")

        /**
         * ショップタブ
         */
        object ShopTabPath : Path("/webview/commerce/top")

        /**
         * スキンケア分析
         */
        data object SkinAnalysisPath : Path("/webview/skin_analysis")

        object TermsOfService : Path("policy")

        /**
         * LIPSにwebviewで存在するURL
         */
        data class WebviewUrlsPath(val resourceId: Long) : Path("webview/webview_urls/$resourceId")

        /**
         * パスワード設定ページ
         */
        object UserPasswordNewPath : Path("users/password/new")

        /**
         * The id is written straight into the path, so UserPath(3) has the value users/3.
         */
        data class UserPath(val userId: Long) : Path("users/$userId")

        /**
         * バーチャルBA
         */
        object VirtualBaPath : Path("webview/virtual_ba")
    }
}
