/*
 * Fills three Compose slots of an inflated ConstraintLayout from a product's commerce data: price
 * and points, an unavailable-coupon notice and a sales alert. The host calls bind, which always
 * sets the price slot and, for the other two, either composes content and shows the slot or hides
 * it. Each slot's visibility therefore follows the latest bind call. URL taps inside the alert go
 * out through the EventListener passed to that same call.
 */
package com.elrilin.lips.presentation.product.component.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.databinding.ViewProductCommerceRedesignBinding
import com.elrilin.lips.presentation.product.component.header.internal.PriceAndPointView
import com.elrilin.lips.presentation.product.component.header.internal.salesOfOrderAlertView
import com.elrilin.lips.presentation.product.component.header.internal.unavailableCouponView

class ProductInfoCommerceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated once and attached to this view, so the layout's slots become its children and every
     * bind call reuses the same slots.
     */
    private val binding = ViewProductCommerceRedesignBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Safe to call again with new data: each setContent replaces the slot's previous composition,
     * and the hide branches clear slots shown by an earlier call.
     */
    fun bind(
        commerce: Product.Commerce,
        eventListener: EventListener,
    ) {
        setupPriceAndPoint(binding, commerce)
        setupUnavailableCoupon(binding, commerce)
        setupSalesOfOrderAlertView(binding, commerce, eventListener)
    }

    private fun setupPriceAndPoint(
        binding: ViewProductCommerceRedesignBinding,
        commerce: Product.Commerce,
    ) {
        // This slot is never hidden here, so the price and point area shows whenever bind has run.
        binding.composeButtonFirst.setContent {
            LipsTheme {
                Surface {
                    PriceAndPointView(
                        price = commerce.price,
                        hasLimited = commerce.hasMultiplePrice,
                        detail = commerce.pointDetail,
                    )
                }
            }
        }
    }

    private fun setupSalesOfOrderAlertView(
        binding: ViewProductCommerceRedesignBinding,
        commerce: Product.Commerce,
        listener: EventListener,
    ) {
        with(binding.composeButtonSecond) {
            // A null warning hides the slot; any non-null message is shown with 16 dp top padding
            // and makes the slot visible.
            commerce.warningMessage?.let { warningMessage ->
                setContent {
                    LipsTheme {
                        salesOfOrderAlertView(
                            warning = warningMessage,
                            modifier = Modifier.padding(top = 16.dp),
                        ) { url ->
                            listener.onUrlClick(url)
                        }
                    }
                }
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    private fun setupUnavailableCoupon(
        binding: ViewProductCommerceRedesignBinding,
        commerce: Product.Commerce,
    ) {
        with(binding.composeButtonThird) {
            // Both a null value and an empty one hide this slot; only a non-empty value is
            // composed and shown.
            commerce.unavailableCoupon?.let { unavailableCoupon ->
                if (unavailableCoupon.isEmpty()) {
                    visibility = View.GONE
                } else {
                    // The composition is disposed when the view tree's lifecycle is destroyed, not
                    // when the view detaches from its window.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        LipsTheme {
                            unavailableCouponView(unavailableCoupon)
                        }
                    }
                    visibility = View.VISIBLE
                }
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Implemented by the host to receive the URL tapped in the sales alert.
     */
    interface EventListener {
        fun onUrlClick(url: String)
    }
}
