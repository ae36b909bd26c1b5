/*
 * Supplies sample purchase-site data to Compose previews through the PreviewParameterProvider
 * contract. A fixed list of five normal sites, all with the same URL and no title or notice, is
 * sliced so that the site list in the samples grows one entry at a time. Each sample is paired
 * either with a primary site or with none. Every read of values builds a new sequence of Params
 * from that shared list.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.product.Product
import kotlin.sequences.Sequence

/**
 * Compose tooling renders one preview per element of values, and each preview gets one Params
 * through a parameter marked with PreviewParameter.
 */
internal class PurchaseSiteProvider : PreviewParameterProvider<PurchaseSiteProvider.Params> {
    /**
     * Bundles the optional primary site with the normal site list so that one preview parameter
     * can carry both. A null primary is one of the sampled cases.
     */
    data class Params(
        val primaryPurchaseSite: Product.PrimaryPurchaseSite?,
        val purchaseSiteList: List<Product.PurchaseSite>
    )

    /**
     * The order matters: the samples take prefixes of this list, starting with Qoo10, or its last
     * two entries, so reordering changes what each preview shows. For example, take(3) yields
     * Qoo10, Amazon and Rakuten.
     */
    private val purchaseSites = listOf(
        Product.NormalPurchaseSite(
            url = "https://shop.example/",
            title = null,
            type = Product.PurchaseType.Qoo10,
            promotionNotice = null,
        ),
        Product.NormalPurchaseSite(
            url = "https://shop.example/",
            title = null,
            type = Product.PurchaseType.Amazon,
            promotionNotice = null,
        ),
        Product.NormalPurchaseSite(
            url = "https://shop.example/",
            title = null,
            type = Product.PurchaseType.Rakuten,
            promotionNotice = null,
        ),
        Product.NormalPurchaseSite(
            url = "https://shop.example/",
            title = null,
            type = Product.PurchaseType.Official,
            promotionNotice = null,
        ),
        Product.NormalPurchaseSite(
            url = "https://shop.example/",
            title = null,
            type = Product.PurchaseType.Yahoo,
            promotionNotice = null,
        )
    )

    /**
     * Covers no primary with one site, a primary with two, three and four sites, and no primary
     * with only the last two (Official, Yahoo).
     */
    override val values: Sequence<Params>
        get() = sequenceOf(
            Params(
                primaryPurchaseSite = null,
                purchaseSiteList = purchaseSites.take(1)
            ),
            Params(
                primaryPurchaseSite = Product.PrimaryPurchaseSite(
                    url = "https://shop.example/",
                    type = Product.PurchaseType.Qoo10,
                    title = "Qoo10で購入する",
                    promotionNotice = "ブランドによるPR",
                    image = null,
                ),
                purchaseSiteList = purchaseSites.take(2)
            ),
            Params(
                primaryPurchaseSite = Product.PrimaryPurchaseSite(
                    url = "https://shop.example/",
                    type = Product.PurchaseType.Amazon,
                    title = "Amazonで購入する",
                    promotionNotice = "ブランドによるPR",
                    image = null,
                ),
                purchaseSiteList = purchaseSites.take(3)
            ),
            Params(
                primaryPurchaseSite = Product.PrimaryPurchaseSite(
                    url = "https://shop.example/",
                    type = Product.PurchaseType.Official,
                    title = "オフィシャルで購入する",
                    promotionNotice = "ブランドによるPR",
                    image = null,
                ),
                purchaseSiteList = purchaseSites.take(4)
            ),
            Params(
                primaryPurchaseSite = null,
                purchaseSiteList = purchaseSites.takeLast(2)
            )
        )
}
