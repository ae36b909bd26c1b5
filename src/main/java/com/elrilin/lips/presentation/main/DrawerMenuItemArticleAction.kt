/*
 * Drawer action that starts ArticlesActivity. It needs only the context, so it behaves the same
 * with null properties or no user.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.presentation.article.ArticlesActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemArticleAction : (Context, MainViewModel.DrawerProperties?) -> Unit {
    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        openArticles(context, properties)

    /**
     * The properties argument is passed in but never read.
     */
    private fun openArticles(context: Context, @Suppress("UNUSED_PARAMETER") properties: MainViewModel.DrawerProperties?) {
        ArticlesActivity.start(context)
    }
}
