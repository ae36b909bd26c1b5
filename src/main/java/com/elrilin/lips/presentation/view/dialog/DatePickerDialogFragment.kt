/*
 * Shows a spinner date picker inside an alert dialog and hands back the chosen day as a
 * ZonedDateTime at midnight in the system zone, using the fragment result API. newInstance puts
 * the request key, the start date and the optional bounds into the arguments. onCreateDialog reads
 * them, fills the three selected fields and sets up the picker. onDateChanged keeps those fields
 * in step while the user scrolls. The positive button builds the date from the fields and posts it
 * under the request key, with className as the bundle key.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.elrilin.lips.legacy.databinding.ViewDatePickerSpinnerBinding
import com.elrilin.lips.resource.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class DatePickerDialogFragment : DialogFragment(), DatePicker.OnDateChangedListener {


    /**
     * These three fields hold the current choice. The month is zero-based as DatePicker uses it,
     * so 0 is January and 11 is December.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Used only for the parts the calendar argument does not supply, which means all of them
        // when that argument is null or is not a ZonedDateTime.
        val today = LocalDateTime.now()
        val calendar =
            arguments?.getSerializable(ARGUMENT_KEY_CALENDAR) as? ZonedDateTime

        selectedYear = (calendar?.year ?: today.year)
        // ThreeTen months run 1 to 12 and DatePicker months run 0 to 11, so a monthValue of 3
        // becomes 2 here. onPositiveClick adds the 1 back.
        selectedMonth = (calendar?.monthValue ?: today.monthValue) - 1
        selectedDay = calendar?.dayOfMonth ?: today.dayOfMonth


        val context = requireActivity()
        val builder = AlertDialogWrapper.createBuilder(context)

        val view = ViewDatePickerSpinnerBinding.inflate(layoutInflater)

        val dialog = builder
            .setView(view.root)
            .setPositiveButton(R.string.ok) { dialog, which -> onPositiveClick(this, dialog, which) }
            .setNegativeButton(R.string.cancel) { dialog, which -> onNegativeClick(this, dialog, which) }
            .setCancelable(true)
            .create()

        // Passing this as the listener sends later user changes to onDateChanged. The bounds below
        // are applied after init.
        view.datePicker.init(selectedYear, selectedMonth, selectedDay, this)


        // DatePicker limits are in epoch milliseconds
        (arguments?.getSerializable(ARGUMENT_KEY_MAX_DATE) as? ZonedDateTime)?.let {
            // toEpochSecond drops any fraction of a second, so 1,700,000,000 seconds becomes
            // 1,700,000,000,000 ms.
            view.datePicker.maxDate = it.toEpochSecond() * 1000
        }
        (arguments?.getSerializable(ARGUMENT_KEY_MIN_DATE) as? ZonedDateTime)?.let {
            view.datePicker.minDate = it.toEpochSecond() * 1000
        }
        // The limits may move the shown date without calling onDateChanged, so read it back.
        selectedYear = view.datePicker.year
        selectedMonth = view.datePicker.month
        selectedDay = view.datePicker.dayOfMonth
        return dialog
    }

    /**
     * The view argument is ignored. monthOfYear arrives zero-based and is stored unchanged.
     */
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        selectedYear = year
        selectedMonth = monthOfYear
        selectedDay = dayOfMonth
    }


    companion object {
        /**
         * Used as the key inside the result bundle, so the receiver reads the date back under this
         * same name.
         */
        val className: String = DatePickerDialogFragment::class.java.name

        private const val ARGUMENT_KEY_REQUEST_KEY = "request_key"
        private const val ARGUMENT_KEY_CALENDAR = "calendar"
        private const val ARGUMENT_KEY_MAX_DATE = "max_date"
        private const val ARGUMENT_KEY_MIN_DATE = "min_date"

        private fun onPositiveClick(
            fragment: DatePickerDialogFragment,
            dialog: DialogInterface,
            which: Int
        ) {
            // A missing or blank request key returns before setFragmentResult and dismiss, so no result
            // is posted.
            val requestKey =
                fragment.arguments?.getString(ARGUMENT_KEY_REQUEST_KEY, "")
                    ?.takeIf {
                        it.isNotBlank()
                    }
                    ?: return


            // The time is fixed at 00:00:00.0 in the device's default zone. A stored month of 2 is
            // rebuilt here as month 3.
            val date = ZonedDateTime.of(
                fragment.selectedYear, fragment.selectedMonth + 1, fragment.selectedDay,
                0, 0, 0, 0, ZoneId.systemDefault()
            )
            fragment.setFragmentResult(requestKey, bundleOf(className to date))
            // Dismissal happens only after the result is posted, so a blank key leaves the dialog
            // open.
            fragment.dismiss()
        }

        private fun onNegativeClick(
            fragment: DatePickerDialogFragment,
            dialog: DialogInterface,
            which: Int
        ) {
            // Cancelling posts no result, so the listener for the request key receives nothing.
            fragment.dismiss()
        }

        /**
         * Any of the three ZonedDateTime values may be null. A null calendar starts the picker on
         * today, and a null bound leaves the picker's default limit in place.
         */
        fun newInstance(
            requestKey: String,
            calendar: ZonedDateTime?,
            maxDate: ZonedDateTime?,
            minDate: ZonedDateTime?
        ): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()
            fragment.arguments = bundleOf(
                ARGUMENT_KEY_REQUEST_KEY to requestKey,
                ARGUMENT_KEY_CALENDAR to calendar,
                ARGUMENT_KEY_MAX_DATE to maxDate,
                ARGUMENT_KEY_MIN_DATE to minDate
            )
            return fragment
        }

    }
}
