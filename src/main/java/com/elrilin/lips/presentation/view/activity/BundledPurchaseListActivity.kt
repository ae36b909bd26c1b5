/*
 * Shows the bundles on sale from BundledPurchaseListViewModel in a RecyclerView inside a
 * ViewAnimator, and the view model's state picks which of the animator's children is shown.
 * onCreate wires the toolbar, cart icon, list and retry button, then observes the state and the
 * cart count. Only a Loaded state replaces the list items, each built by toItem, so other states
 * leave the last items under a hidden child. onResume asks for the commerce status again each time
 * the screen returns, and the error layout's button retries through fetch.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ViewAnimator
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.commerce.CommerceBundle
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.LayoutNetworkErrorBinding
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.item.ItemBundlePurchase
import com.elrilin.lips.presentation.view.view.CartIconView
import com.elrilin.lips.presentation.viewmodel.commerce.BundledPurchaseListViewModel
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The bundles on sale. A tap on a bundle puts it into the cart (the add-to-cart page), a tap on one
 * of its products opens the product, and the cart icon opens the cart.
 */
@AndroidEntryPoint
class BundledPurchaseListActivity :
    Hilt_BundledPurchaseListActivity(R.layout.activity_bundled_purchase_list),
    ScreenTrackableView {

    private val viewModel: BundledPurchaseListViewModel by viewModels()

    /**
     * One adapter lives as long as the activity; each Loaded state hands it a fresh item list
     * through update, which replaces the items it already shows.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLogName(): String = BundledPurchaseListActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The layout is set by super.onCreate from the id passed to the constructor, so views can
        // only be looked up after that call.
        ActivityCompat.requireViewById<View>(this, R.id.bundledPurchaseListRoot).applyInsetsPadding()

        ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar).setNavigationOnClickListener { finish() }
        val cartIcon = ActivityCompat.requireViewById<CartIconView>(this, R.id.cartIcon)
        cartIcon.setListeners(object : CartIconView.Listener {
            override fun onCartClick() {
                WebViewActivity.start(this@BundledPurchaseListActivity, LipsWebUri.createCommerceCartPath())
            }
        })
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.recyclerView).adapter = adapter
        LayoutNetworkErrorBinding.bind(ActivityCompat.requireViewById(this, R.id.networkError))
            .button.setOnClickListener { viewModel.fetch() }

        val viewAnimator = ActivityCompat.requireViewById<ViewAnimator>(this, R.id.viewAnimator)
        // displayedChild is applied before the list update, so a Loaded state shows the list child
        // and fills it in the same pass.
        viewModel.state.observe(this) { state ->
            viewAnimator.displayedChild = state.displayedChild
            if (state is BundledPurchaseListViewModel.State.Loaded) {
                adapter.update(state.bundles.map(::toItem))
            }
        }
        // The cart count drives the number on the cart icon, and the fetchCommerceStatus call in
        // onResume refreshes it.
        viewModel.cartCount.observe(this) { cartIcon.setItemNum(it) }

        // The screen log is sent only on a first creation and not when the activity is recreated
        // with saved state.
        if (savedInstanceState == null) {
            sendScreenLog()
        }
    }

    override fun onResume() {
        super.onResume()
        // The cart may have changed on the add-to-cart or cart page.
        viewModel.fetchCommerceStatus()
    }

    /**
     * A tap on the item body does nothing. A selected sale opens the view model's add-to-cart URL
     * for that sale id, and the bundle link opens nothing when the bundle has no url.
     */
    private fun toItem(bundle: CommerceBundle) = ItemBundlePurchase(
        commerceBundle = bundle,
        onItemClick = {},
        onSelected = { saleId -> WebViewActivity.start(this, viewModel.getAddCartUrl(saleId)) },
        onBundleProductClick = { product, _ -> ProductActivity.start(this, product.id) },
        onBundleLinkClick = {
            bundle.url?.let { url -> WebViewActivity.start(this, LipsWebUri(Uri.parse(url))) }
        },
        productId = 0L,
    )

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, BundledPurchaseListActivity::class.java)

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
