/*
 * Builds the confirmation card: a message above a full-width tappable action row. confirmDialog is
 * the public entry and delegates to Qoo10DialogView, which places cardContent inside a Card.
 * Tapping the action row calls onConfirmClick. That function reports the selection to the listener
 * only when all three inputs are non-null, and it runs onConfirm in every case.
 */
package com.elrilin.lips.presentation.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.resource.R

/**
 * The card fills the available width and is only as tall as its two text rows.
 */
@Composable
private fun Qoo10DialogView(
    productId: Long?,
    purchaseSite: Product.PrimaryPurchaseSite?,
    listener: Qoo10ConfirmDialog.EventListener?,
    onConfirm: () -> Unit,
) = Card(Modifier.wrapContentHeight().fillMaxWidth()) {
    cardContent(
        productId = productId,
        purchaseSite = purchaseSite,
        listener = listener,
        onConfirm = onConfirm
    )
}

@Composable
private fun ColumnScope.cardContent(
    productId: Long?,
    purchaseSite: Product.PrimaryPurchaseSite?,
    listener: Qoo10ConfirmDialog.EventListener?,
    onConfirm: () -> Unit,
) = Column {
    // Message row, padded 24dp on every side against the primary background.
    Text(
        text = stringResource(R.string.J2),
        modifier = Modifier
            .background(LipsTheme.colors.background.primary)
            .padding(24.dp),
        color = LipsTheme.colors.objectColors.main,
        style = LipsTheme.typography.body2
    )
    // Action row; clickable comes before padding in the modifier chain, so the 10dp vertical
    // padding is also inside the tap area, and heightIn keeps the row at least 44dp tall.
    Text(
        text = stringResource(R.string.I2),
        modifier = Modifier
            .background(LipsTheme.colors.background.elevationLow)
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .clickable { onConfirmClick(productId, purchaseSite, listener, onConfirm) }
            .padding(vertical = 10.dp),
        color = LipsTheme.colors.objectColors.secondary,
        textAlign = TextAlign.Center
    )
}

/**
 * Example: productId 5 with a site but no listener skips the callback and still runs onConfirm.
 * The listener is called before onConfirm, so it receives the selection before the dialog
 * dismisses.
 */
private fun onConfirmClick(
    productId: Long?,
    purchaseSite: Product.PrimaryPurchaseSite?,
    listener: Qoo10ConfirmDialog.EventListener?,
    onConfirm: () -> Unit,
) {
    if (productId != null && purchaseSite != null && listener != null) {
        listener.onPurchaseSelected(productId, purchaseSite)
    }
    onConfirm()
}

@Composable
fun confirmDialog(
    productId: Long?,
    purchaseSite: Product.PrimaryPurchaseSite?,
    listener: Qoo10ConfirmDialog.EventListener?,
    onConfirm: () -> Unit,
) = Qoo10DialogView(
    productId = productId,
    purchaseSite = purchaseSite,
    listener = listener,
    onConfirm = onConfirm
)
