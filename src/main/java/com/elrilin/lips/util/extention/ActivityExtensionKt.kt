/*
 * Extension helpers for screens: they map a URL path to a native screen, open the commerce cart in
 * a web view, and show dialog fragments with guards against bad timing. They also set up and
 * trigger the app rating prompt.
 */
package com.elrilin.lips.util.extention

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.domain.enums.LipsPath
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.rate.AppRate

/**
 * Starts the screen for product, post, user and article paths, and yields null for any other path
 * so callers can fall back.
 */
fun FragmentActivity.resolveUrlIntent(url: String, postType: PostsType): Unit? = when (val it = LipsPath.create(url)) {
    is LipsPath.Product -> ProductActivity.start(this, it.id)
    is LipsPath.Post -> PostActivity.start(this, it.id, postType)
    is LipsPath.User -> UserActivity.startWithUserId(this, it.id)
    is LipsPath.Article -> ArticleActivity.start(this, it.id, ScreenLogSourceType.FromUrl(this))
    else -> null
}

/**
 * Opens the cart page in WebViewActivity, using the path built by LipsWebUri.
 */
fun FragmentActivity.openCommerceCart() {
    WebViewActivity.start(
        this, LipsWebUri.createCommerceCartPath()
    )
}

/**
 * Delegates directly to openCommerceCart.
 */
fun FragmentActivity.startCartActivity() = openCommerceCart()

/** Shows the dialog unless one with the same tag is already shown or the state is saved. */
fun DialogFragment.showFragment(fragmentManager: FragmentManager, tag: String? = null) {
    // Showing after state is saved would make the fragment transaction throw. A null tag skips the
    // duplicate lookup, so untagged dialogs can stack.
    if (fragmentManager.isStateSaved || (tag != null && fragmentManager.findFragmentByTag(tag) != null)) return
    show(fragmentManager, tag)
}

fun FragmentActivity.showDialogFragmentSafe(dialogFragment: DialogFragment, tag: String? = null) {
    // Waits until the activity is resumed before showing. Unlike showFragment, there is no tag
    // lookup, so repeated calls can show more than one copy.
    lifecycleScope.launchWhenResumed {
        dialogFragment.show(supportFragmentManager, tag)
    }
}

/*
アプリ評価
 */
fun FragmentActivity.showAppRateDialog() {
    // Every call runs the whole configuration chain, including recordLaunch, on the instance from
    // getInstance.
    AppRate.getInstance(this).setInstallDays(0) // 何日目から表示するか
        .setLaunchTimes(0) // 何回起動されたら表示するか
        .setRemindDays(3) // 何日目にまた通知表示するか
        .setShowNeverButton(true) // 表示しないボタンを表示するか
        .setShowLaterButton(false) // 後でボタンを表示しないようにする
        .setForceShow(false)
        .setTitleRes(R.string.app_rate) // 通知に表示するタイトル
        .setMessageRes(R.string.app_rate_message) // 通知に表示するメッセージ
        .setRateButtonRes(R.string.app_rate_actual) // アプリ評価実行ボタンの表示文字列
        .setNeverButtonRes(R.string.app_rate_never) // 表示しないボタンの表示文字列
        .recordLaunch()
    // Runs after the chain, so the settings above are in place when it decides whether to show.
    AppRate.showIfNeeded(this)
}
