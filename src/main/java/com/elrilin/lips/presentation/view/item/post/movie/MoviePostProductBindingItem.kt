/*
 * Adapts a product rating into a list item rendered with Compose. createBinding makes a new
 * Binding, and bind pushes the product and click handler into it. The Binding's Content reads the
 * product from Compose state, so rebinding a different product redraws the item.
 */
package com.elrilin.lips.presentation.view.item.post.movie

import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.compose.groupie.ComposeItem

class MoviePostProductBindingItem(
    private val productRatingItem: ProductRatingItem,
    private val onClick: () -> Unit,
) : ComposeItem<MoviePostProductBindingItem.Binding>() {

    override fun createBinding(itemView: View): Binding = Binding()

    override fun bind(binding: Binding, position: Int) {
        // The product goes through MutableState, so setting it can trigger recomposition. onClick
        // is a plain field outside Compose state, so it is read only when Content composes.
        binding.setProduct(productRatingItem)
        binding.onClick = onClick
    }

    class Binding : ComposeItem.ComposeBinding {

        val product: ProductRatingItem?
            get() = _product.value

        var onClick: () -> Unit = {}

        /**
         * Starts as null, so nothing renders until bind supplies a product.
         */
        private val _product: MutableState<ProductRatingItem?> = mutableStateOf(null)

        fun setProduct(value: ProductRatingItem?) {
            _product.value = value
        }

        @Composable
        override fun Content() {
            // A null product renders nothing. Otherwise the item is wrapped in a Surface.
            product?.let { item ->
                Surface(
                    content = {
                        MoviePostProductComposeItem(
                            productRating = item,
                            onClick = onClick,
                        )
                    }
                )
            }
        }
    }
}
