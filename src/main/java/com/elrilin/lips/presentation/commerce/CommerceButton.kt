/*
 * Renders the cart button for a commerce product. A custom button takes precedence over stock
 * state. Otherwise, a product in stock gets an enabled cart button and one out of stock gets a
 * disabled one. Every branch goes through CartButton, which picks the label from the screen width
 * and passes it to PrimarySmallButton.
 */
package com.elrilin.lips.presentation.commerce

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource

import com.elrilin.lips.core.ui.common.button.PrimarySmallButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.resource.R

@Composable
fun CommerceButton(modifier: Modifier = Modifier, commerce: Product.Commerce, onClick: () -> Unit) {
    // 1. カスタムボタン on/off
    // 2. 在庫あり / 在庫なし
    val button = commerce.commerceCustomButton
    when {
        // カスタムボタン on - カスタムボタンテキストを表示
        button != null -> {
            // The custom button's own enable flag decides whether it can be clicked, and with no
            // short text its label is used at any width.
            CartButton(
                modifier = modifier,
                enabled = button.enable,
                icon = null,
                shortText = null,
                cartButtonText = button.text,
                onClick = onClick,
            )
        }
        // 在庫あり
        commerce.hasStock -> {
            CartButton(
                modifier = modifier,
                enabled = true,
                icon = R.drawable.ic_cart,
                shortText = stringResource(R.string.cart_short),
                cartButtonText = stringResource(R.string.add_to_cart),
                onClick = onClick,
            )
        }
        // 在庫なし
        else -> {
            // Passing null short text keeps the out-of-stock label unshortened on narrow screens,
            // and onClick is still passed although the button is disabled.
            CartButton(
                modifier = modifier,
                enabled = false,
                icon = R.drawable.ic_cart,
                shortText = null,
                cartButtonText = stringResource(R.string.out_of_stock),
                onClick = onClick,
            )
        }
    }
}

@Composable
internal fun CartButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    icon: Int?,
    shortText: String?,
    cartButtonText: String,
    onClick: () -> Unit,
) {
    // Holds the current Configuration, of which only screenWidthDp is read.
    val windowSizeClass = LocalConfiguration.current
    // Narrow screens use the short text when one is given
    val text =
        when {
            // At 360dp with short text given, the short text shows. At 360dp with null, or at
            // 370dp or wider, cartButtonText shows.
            windowSizeClass.screenWidthDp < 370 && shortText != null -> shortText
            else -> cartButtonText
        }

    PrimarySmallButton(
        modifier = modifier,
        enabled = enabled,
        iconRes = icon,
        textStyle = LipsTheme.typography.headline7,
        text = text,
        onClick = onClick,
    )
}

/**
 * Renders CartButton directly with literal labels, bypassing CommerceButton's stock logic.
 */
private val inStockButtonPreview: @Composable () -> Unit = {
    CartButton(
        enabled = true,
        icon = R.drawable.ic_cart,
        shortText = "カート",
        cartButtonText = "カートに入れる",
        onClick = {},
    )
}

private val outOfStockButtonPreview: @Composable () -> Unit = {
    CartButton(
        enabled = false,
        icon = R.drawable.ic_cart,
        shortText = "カート",
        cartButtonText = "カートに入れる",
        onClick = {},
    )
}
