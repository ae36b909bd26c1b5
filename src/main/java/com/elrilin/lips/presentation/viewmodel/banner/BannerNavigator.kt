/*
 * Turns a tapped banner into a screen transition. Both banner models, Banner and BannerItem, are
 * first mapped to the private BannerNavigatorItem, and every public entry point ends in the one
 * navigateItem that switches on the banner type. Fragment callers get their activity, lifecycle
 * scope and class name from the fragment overload, while activity callers pass these in directly.
 * Only the hashtag campaign case is asynchronous: it fetches the campaign in the given scope
 * before starting the posts screen.
 */
package com.elrilin.lips.presentation.viewmodel.banner

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.model.banner.Banner
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.GetHashtagCampaignUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.view.activity.PostsActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import com.elrilin.lips.presentation.view.interfaces.BottomNavigationChangeListener
import com.elrilin.lips.util.IntentUtils

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Reusable
class BannerNavigator @Inject constructor(
    private val appIntentFactory: IntentFactory,
) {

    companion object {
        /**
         * Switches to the commerce tab in place when the activity implements
         * BottomNavigationChangeListener. Otherwise it falls back to opening the tab's code as a
         * deep link through the factory.
         */
        fun navigateToCommerce(activity: Activity, appIntentFactory: IntentFactory) {
            if (activity is BottomNavigationChangeListener) {
                (activity as BottomNavigationChangeListener).selectTab(
                    MainBottomNavigationView.ItemType.COMMERCE,
                )
            } else {
                appIntentFactory.openDeepLink(
                    activity,
                    MainBottomNavigationView.ItemType.COMMERCE.code,
                )
            }
        }
    }

    /**
     * Gives both banner models one shape so they can share a single navigation switch.
     * transitionId is nullable, and the cases that need it skip navigation when it is null.
     */
    private data class BannerNavigatorItem(
        val bannerType: ImageBannerType,
        val transitionId: Long?,
        val articleId: Long,
        val transitionUrl: String,
    ) {
        companion object {
            fun fromBanner(banner: Banner): BannerNavigatorItem {
                return BannerNavigatorItem(
                    bannerType = banner.bannerType,
                    transitionId = banner.transitionId,
                    articleId = banner.articleId,
                    transitionUrl = banner.transitionUrl,
                )
            }

            /**
             * BannerItem has no separate article ID, so its transitionId fills both transitionId
             * and articleId.
             */
            fun fromBannerItem(banner: BannerItem): BannerNavigatorItem {
                return BannerNavigatorItem(
                    bannerType = banner.imageBannerType,
                    transitionId = banner.transitionId,
                    articleId = banner.transitionId,
                    transitionUrl = banner.url,
                )
            }
        }
    }

    private fun navigateItem(
        item: BannerNavigatorItem,
        activity: Activity,
        lifecycleScope: CoroutineScope,
        tag: String,
    ) {
        // Each case starts at most one screen. Cases that need an ID or a URL do nothing when it
        // is null or empty.
        when (item.bannerType) {
            ImageBannerType.CAMPAIGN -> {
                PostCreateActivity.start(activity, PostCreateSourceType.CAMPAIGN_BANNER)
            }

            ImageBannerType.ARTICLE -> {
                ArticleActivity.start(
                    activity,
                    item.articleId,
                    ScreenLogSourceType.Banner(tag),
                )
            }

            // The fetch runs in the caller's scope, so if that scope is cancelled before the
            // result arrives, no screen opens. A failed fetch also ends the tap with no
            // transition.
            ImageBannerType.HASHTAG_CAMPAIGN -> {
                item.transitionId?.let { transitionId ->
                    lifecycleScope.launch {
                        val callResult = GetHashtagCampaignUseCase().execute(transitionId)
                        when (callResult) {
                            is CoroutineUseCaseInterfaceWithTryCatchResult.Success ->
                                PostsActivity.startFromHashtagCampaign(activity, callResult.value)

                            is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> Unit
                        }
                    }
                }
            }

            ImageBannerType.SAMPLE_CAMPAIGN -> {
                item.transitionId?.let { transitionId ->
                    WebViewActivity.start(
                        activity,
                        LipsWebUri.createSampleCampaign(transitionId),
                    )
                }
            }

            ImageBannerType.COMMERCE_PICKUP -> {
                navigateToCommerce(activity, appIntentFactory)
            }

            ImageBannerType.COMMERCE_SELECTION -> {
                item.transitionId?.let { id ->
                    appIntentFactory.openWithId(activity, id)
                }
            }

            // These types hand the raw URL to IntentUtils.openUrl instead of the in-app web view.
            ImageBannerType.CONTEST,
            ImageBannerType.ADVERTISING,
            ImageBannerType.PRODUCT,
            ImageBannerType.NONE -> {
                if (item.transitionUrl.isNotEmpty()) {
                    IntentUtils.openUrl(activity, item.transitionUrl)
                }
            }

            // These types stay in the in-app web view, wrapping the parsed URL in LipsWebUri. An
            // empty URL is skipped before parsing.
            ImageBannerType.DEFAULT,
            ImageBannerType.WEBVIEW -> {
                if (item.transitionUrl.isNotEmpty()) {
                    Uri.parse(item.transitionUrl).let { uri ->
                        WebViewActivity.start(activity, LipsWebUri(uri))
                    }
                }
            }

            ImageBannerType.NO_TRANSITION -> Unit
        }
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity. The fragment's class
     * name becomes the tag, which only the ARTICLE case reads, as ScreenLogSourceType.Banner.
     */
    private fun navigateItem(item: BannerNavigatorItem, fragment: Fragment) {
        navigateItem(
            item,
            fragment.requireActivity(),
            fragment.lifecycleScope,
            fragment.javaClass.simpleName,
        )
    }

    fun navigateBanner(banner: Banner, fragment: Fragment) {
        navigateItem(BannerNavigatorItem.fromBanner(banner), fragment)
    }

    fun navigateBannerItem(
        banner: BannerItem,
        activity: Activity,
        lifecycleScope: CoroutineScope,
    ) {
        val item = BannerNavigatorItem.fromBannerItem(banner)
        // The activity's class name serves as the log tag here, matching the fragment path.
        val tag = activity.javaClass.simpleName
        navigateItem(item, activity, lifecycleScope, tag)
    }

    fun navigateBannerItemFromFragment(banner: BannerItem, fragment: Fragment) {
        navigateItem(BannerNavigatorItem.fromBannerItem(banner), fragment)
    }
}
