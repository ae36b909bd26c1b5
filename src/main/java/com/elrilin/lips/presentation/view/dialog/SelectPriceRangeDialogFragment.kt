/*
 * Lets the user pick a minimum and maximum price on a range seek bar and hands the choice back.
 * newInstance stores the search conditions as Gson JSON, plus an event-bus flag. onViewCreated
 * binds the view, then initRange restores the bar from those conditions and setupListeners wires
 * the toolbar and the bar. The bar works in units from 0 to 500, while prices are whole numbers
 * from 0 to 50,000, and two helpers convert between them. On confirm, the range goes out as a
 * fragment result under the price key and, unless disabled, also as a bus event.
 */
package com.elrilin.lips.presentation.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.elrilin.lips.data.model.PriceRange
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.SearchPriceRangeChangeEvent
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.DialogSelectPriceRangeBinding
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import com.elrilin.lips.util.extention.applyInsetsPadding
import kotlin.math.max
import kotlin.math.min

class SelectPriceRangeDialogFragment : DialogFragment(R.layout.Y) {

    private var _binding: DialogSelectPriceRangeBinding? = null

    private val binding get() = _binding!!

    /**
     * Turns a stored price into a bar value: it clamps to 0..50,000 and then divides by 100, so
     * 12,345 becomes 123.45.
     */
    private fun progressToPrice(progress: Int) =
        min(50_000, max(progress, 0)).toFloat() / 100

    /**
     * Turns a bar value into a price: it truncates to an Int, clamps to 0..500 and multiplies by
     * 100, so 123.45 becomes 12,300 and 600 becomes 50,000.
     */
    private fun priceToProgress(price: Float) =
        min(500, max(price.toInt(), 0)) * 100

    /**
     * Uses requireArguments, so it throws if the fragment was created without arguments.
     */
    private fun shouldUseEventBus() =
        requireArguments().getBoolean("useEventBus")

    /**
     * Labels show prices with grouping separators, and a value at the 500 top gets a plus sign, so
     * a thumb at 500 reads 50,000+.
     */
    private fun updateLabels(min: Float, max: Float) {
        binding.PriceRangeBar.leftSeekBar
            .setIndicatorText(String.format(if (min < 500) "%,d" else "%,d+", priceToProgress(min)))
        binding.PriceRangeBar.rightSeekBar
            .setIndicatorText(String.format(if (max < 500) "%,d" else "%,d+", priceToProgress(max)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.elrilin.lips.resource.R.style.c)
    }

    override fun onDestroyView() {
        // The binding getter throws if it is read after this point, so no view access may follow
        // the view's destruction.
        _binding = null

        super.onDestroyView()
    }

    /**
     * The hosting activity is told about every dismissal, whichever path closed the dialog, but
     * only if it implements DialogDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (requireActivity() as? DialogDismissListener)?.onDialogDismiss()
    }

    /**
     * The dialog closes whenever the fragment pauses, so it never stays open after the user leaves
     * the screen.
     */
    override fun onPause() {
        super.onPause()

        dismiss()
    }

    private fun setupListeners() {
        binding.Toolbar.inflateMenu(R.menu.h)

        binding.Toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.v6) {
                // Converting thumb positions back to prices drops fractional units: a thumb at
                // 99.9 gives 9,900.
                val min = priceToProgress(binding.PriceRangeBar.leftSeekBar.progress)
                val max = priceToProgress(binding.PriceRangeBar.rightSeekBar.progress)
                // 범위를 full 로 선택한 경우 null 을 전달한다.
                val range = if (min == 0 && max == 50_000) {
                    null
                } else {
                    PriceRange(max, min)
                }

                // The fragment result below is sent regardless of this flag; the flag only
                // controls the bus post.
                if (shouldUseEventBus()) {
                    val bus = BusProvider.bus
                    bus.post(SearchPriceRangeChangeEvent(range))
                }

                val resultData = bundleOf(
                    "keyPrice" to range
                )
                setFragmentResult("price", resultData)

                dismiss()
            }
            true
        }

        binding.Toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Only value changes matter here: the labels follow the thumbs as they move, and touch
        // start and stop are ignored.
        binding.PriceRangeBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTouch(view: RangeSeekBar?, isLeft: Boolean) {}

            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean,
            ) {
                updateLabels(leftValue, rightValue)
            }

            override fun onStopTouch(view: RangeSeekBar?, isLeft: Boolean) {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = DialogSelectPriceRangeBinding.bind(view)

        initRange()

        setupListeners()
    }

    private fun initRange() {
        binding.root.applyInsetsPadding()

        // Without arguments, searchConditions is null and the bar starts at the full range.
        val searchConditions = arguments?.let {
            val gson = GsonFactory.createGsonBuilder().create()
            gson.fromJson<SearchConditions>(
                it.getString("search_conditions"),
                SearchConditions::class.java
            )
        }

        // The bar spans 0 to 500 units, one unit for every 100 in price, and the indicator format
        // shows whole numbers.
        binding.PriceRangeBar.setRange(0f, 500f)
        binding.PriceRangeBar.setIndicatorTextDecimalFormat("0")

        // A stored range of 2,000 to 30,000 puts the thumbs at 20 and 300; with no stored range,
        // the full span is selected.
        val priceRange = searchConditions?.priceRange
        if (priceRange != null) {
            val min = progressToPrice(priceRange.minPrice)
            val max = progressToPrice(priceRange.maxPrice)
            binding.PriceRangeBar.setValue(min, max)
            updateLabels(min, max)
        } else {
            binding.PriceRangeBar.setValue(0f, 500f)
            updateLabels(0f, 500f)
        }
    }

    companion object {

        /**
         * @param useEventBus 일반적인 상황에서는 이벤트를 발생시킨다.
         * 이벤트 버스에서 발생하는 메시지를 처리할 수 없는 경우 false 를 전달하면 이벤트가 발생되지 않는다.
         */
        fun newInstance(
            searchConditions: SearchConditions,
            useEventBus: Boolean = true,
        ): SelectPriceRangeDialogFragment {
            val fragment = SelectPriceRangeDialogFragment()
            val args = Bundle().apply {
                // Conditions travel as a JSON string, which initRange parses back with the same
                // Gson setup.
                val gson = GsonFactory.createGsonBuilder().create()
                putString("search_conditions", gson.toJson(searchConditions))
                putBoolean("useEventBus", useEventBus)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
