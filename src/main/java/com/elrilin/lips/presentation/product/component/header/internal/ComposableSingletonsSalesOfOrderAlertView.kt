/*
 * Exposes three composable lambdas that preview SalesOfOrderAlertView with the same two message
 * texts but different link fields: both linkText and url set, url null, or linkText null. Each
 * passes a plain Modifier by position and a loadUrl callback that receives a String and discards
 * it.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elrilin.lips.domain.model.product.Product

internal object ComposableSingletonsSalesOfOrderAlertViewKt {

    internal val ComposableSingletonsSalesOfOrderAlertViewKt: @Composable () -> Unit = {
        previewAlertWithLink()
    }

    internal val previewAlertWithoutLink: @Composable () -> Unit = {
        previewAlertWithoutLink()
    }

    internal val previewAlertWithSecondaryLink: @Composable () -> Unit = {
        previewAlertWithSecondaryLink()
    }


    /**
     * The embedded \n characters split each text into lines, and both constants are shared by all
     * three previews.
     */
    private const val PREVIEW_ALERT_MESSAGE =
        "抽選結果の発表は 2023/03/23 ~ です\nアプリ内通知で当選をお知らせいたします（落選の場合、通知はございません）"

    private const val PREVIEW_ALERT_SUB_MESSAGE =
        "LIPS の通知を OFF にしている場合は ON にしておくことをおすすめいたします。\n当選の場合、抽選履歴画面から購入が可能です。"

    private fun onAlertLinkClick(it: String) = Unit
    private fun onSecondaryAlertLinkClick(it: String) = Unit
    private fun onAlertTextNoop(it: String) = Unit

    @Composable
    private fun previewAlertWithLink() {
        val message = Product.WarningMessage(
            formattedText = PREVIEW_ALERT_MESSAGE,
            text = PREVIEW_ALERT_SUB_MESSAGE,
            linkText = "抽選履歴画面へ",
            url = "https://www.google.com",

        )
        // Modifier is passed by position as the second argument, after the named warningMessage,
        // so it must stay second in the call.
        SalesOfOrderAlertView(
            warningMessage = message,
            Modifier,
            loadUrl = { onAlertLinkClick(it) },
        )
    }

    @Composable
    private fun previewAlertWithoutLink() {
        // Keeps linkText while url is null.
        val message = Product.WarningMessage(
            formattedText = PREVIEW_ALERT_MESSAGE,
            text = PREVIEW_ALERT_SUB_MESSAGE,
            linkText = "抽選履歴画面へ",
            url = null,

            )
        SalesOfOrderAlertView(
            warningMessage = message,
            Modifier,
            loadUrl = { onAlertTextNoop(it) },
        )
    }

    @Composable
    private fun previewAlertWithSecondaryLink() {
        // The opposite case: url is set but linkText is null.
        val message = Product.WarningMessage(
            formattedText = PREVIEW_ALERT_MESSAGE,
            text = PREVIEW_ALERT_SUB_MESSAGE,
            linkText = null,
            url = "https://www.google.com",

            )
        SalesOfOrderAlertView(
            warningMessage = message,
            Modifier,
            loadUrl = { onSecondaryAlertLinkClick(it) },
        )
    }
}
