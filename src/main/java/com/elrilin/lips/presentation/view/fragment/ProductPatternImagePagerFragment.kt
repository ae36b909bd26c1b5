/*
 * Shows a product's patterns in a swipeable image dialog and reports which pattern was on screen
 * when the dialog closes. newInstance stores the product as Gson JSON together with a start index.
 * Both the product and the layout are created lazily, once per fragment instance. onCreateDialog
 * fills the pager, jumps to the start index and wraps the binding's root in an AlertDialog. A tap
 * on the image view, an "outsideTap" result from a page, or the back key dismisses the dialog.
 * onDismiss then publishes the current page's pattern under RESULT_KEY.
 */
package com.elrilin.lips.presentation.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.viewpager.widget.ViewPager
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.FragmentProductPatternImagePagerBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.AlertDialogWrapper
import com.elrilin.lips.presentation.view.pager.ProductPatternImageFragmentPagerAdapter

class ProductPatternImagePagerFragment : DialogFragment(), ScreenTrackableView {
    companion object {
        private const val PRODUCT = "product"
        private const val INDEX = "index"
        /**
         * The result is matched on this exact string, so listeners should refer to the constant
         * rather than retyping the value.
         */
        const val RESULT_KEY = "ProcutPatternImagePagerFragmentResultKey"
        const val RESULT_SELECTED_PATTERN = "selectedPattern"

        fun newInstance(product: Product, index: Int): ProductPatternImagePagerFragment {
            return ProductPatternImagePagerFragment().apply {
                arguments = Bundle().apply {
                    putString(PRODUCT, GsonFactory.createGsonBuilder().create().toJson(product))
                    putInt(INDEX, index)
                }
            }
        }
    }

    override fun getLogName(): String = ProductPatternImagePagerFragment::class.java.simpleName

    private var isDragging = false

    /**
     * The layout is inflated with no parent because the view is handed to the dialog through
     * setView, not placed in a fragment container.
     */
    private val bindingLazy: FragmentProductPatternImagePagerBinding by lazy {
        val view = View.inflate(requireContext(), R.layout.fragment_product_pattern_image_pager, null)
        FragmentProductPatternImagePagerBinding.bind(view)
    }

    private val binding get() = bindingLazy

    private val productLazy: Product by lazy {
        GsonFactory.createGsonBuilder().create().fromJson(
            requireArguments().getString(PRODUCT),
            Product::class.java,
        )
    }

    private val initialIndex: Int
        get() = requireArguments().getInt(INDEX, 0)

    private val product get() = productLazy

    /**
     * This is recomputed on every access. When the product has no patterns, it returns one Pattern
     * built from the thumbnail URL with id 0 and an empty name, so the pager still has one page at
     * index 0.
     */
    private val patterns: List<Pattern> get() {
        return if (product.patterns.isNotEmpty()) {
            product.patterns
        } else {
            listOf(
                Pattern(
                    0,
                    "",
                    product.thumbnailUrl,
                    false,
                    emptyList(),
                    0L,
                ),
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sendScreenLog(product.id)

        binding.pinchableViewPager.let {
            it.adapter = ProductPatternImageFragmentPagerAdapter(childFragmentManager)
                .apply {
                    setPatterns(patterns)
                }
            // Passing false skips the scroll animation, so the dialog opens directly on the chosen
            // pattern.
            it.setCurrentItem(initialIndex, false)
            it.addOnPageChangeListener(scrollListener)
        }

        binding.imageView.setOnClickListener { dismiss() }

        val dialog = AlertDialogWrapper.createBuilder(requireActivity())
            .setView(binding.root)
            .create()
            .apply {
                // The window background uses the pager background color from resources instead of
                // the dialog theme's default.
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        ResourcesCompat.getColor(
                            resources,
                            com.elrilin.lips.resource.R.color.pattern_image_pager_background,
                            null,
                        ),
                    ),
                )

                // Swallow the back key release while the pager is being dragged
                setOnKeyListener { _, _, event ->
                    event.keyCode == KeyEvent.KEYCODE_BACK
                            && event.action == KeyEvent.ACTION_UP
                            && isDragging
                }
            }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pages post "outsideTap" on this child fragment manager. Registering here in onCreate,
        // with this fragment as the lifecycle owner, means the listener exists before
        // onCreateDialog creates the pages.
        childFragmentManager.setFragmentResultListener("outsideTap", this) { _, _ ->
            dismiss()
        }
    }

    private val scrollListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            // The flag is true only while the finger is dragging. Settling or going idle resets
            // it, after which the back key closes the dialog again.
            isDragging = state == ViewPager.SCROLL_STATE_DRAGGING
        }

        override fun onPageSelected(position: Int) {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The lazy binding is never cleared, so the pager can still be read after the dialog is
        // dismissed. Its current item indexes the same list that was given to the adapter:
        // starting at 0 and swiping to the third page publishes patterns[2].
        val index = binding.pinchableViewPager.currentItem
        val selectedPattern: Pattern? = patterns[index]
        val result = Bundle().apply {
            putParcelable(RESULT_SELECTED_PATTERN, selectedPattern)
        }
        // The result is sent however the dialog was closed, whether by back, by an image tap or by
        // an outside tap.
        setFragmentResult(RESULT_KEY, result)
    }
}
