/*
 * Drawer action that opens WebViewActivity on the URI given to its constructor. Unlike the object
 * actions, each instance carries its own URI.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

class DrawerMenuItemAiAnalysisAction(
    private val uri: LipsWebUri
) : (Context, MainViewModel.DrawerProperties?) -> Unit {

    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        openAiAnalysis(context, properties)

    /**
     * The properties argument is never read, so this also runs with null properties or no user.
     */
    private fun openAiAnalysis(context: Context, @Suppress("UNUSED_PARAMETER") properties: MainViewModel.DrawerProperties?) {
        // Only the second option flag is set explicitly; the others keep their defaults
        WebViewActivity.start(context, uri, reload = false)
    }
}
