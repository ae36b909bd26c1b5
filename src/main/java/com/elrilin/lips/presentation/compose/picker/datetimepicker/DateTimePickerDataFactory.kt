/*
 * Builds the entry lists and initial selected index for a day, hour and minute picker. Each method
 * pairs labels and values with the index of the first entry matching the requested value, so a
 * value outside the list yields -1. The methods share no state beyond fixed list lengths and can
 * be called in any order.
 */
package com.elrilin.lips.presentation.compose.picker.datetimepicker

import android.content.Context
import com.elrilin.lips.domain.model.post.schedule.PickerHour
import com.elrilin.lips.domain.model.post.schedule.PickerMinute
import com.elrilin.lips.domain.model.post.schedule.PickerMonthDay
import com.elrilin.lips.resource.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class DateTimePickerDataFactory {

    /**
     * Fixed lengths: 75 days starting today, 24 hours and 60 minutes.
     */
    private object DateTimePicker {
        const val DateDuration = 75
        const val HourDuration = 24
        const val MinuteDuration = 60
    }

    data class MonthDayListState(
        val pickerMonthDayList: List<PickerMonthDay>,
        val selectedMonthDayIndex: Int,
    )

    data class HourListState(
        val hourList: List<PickerHour>,
        val selectedHourIndex: Int,
    )

    data class MinuteListState(
        val minuteList: List<PickerMinute>,
        val selectedMinuteIndex: Int,
    )

    // Values from start until start + count, wrapped modulo count.
    private fun cyclicRange(start: Int, count: Int): List<Int> {
        /**
         * Both callers pass start 0, which gives 0 until count; start 22 with count 24 would give
         * 22, 23, 0, …, 21.
         */
        return (start until start + count).map { it % count }
    }

    fun hourListState(isNow: Boolean, nowHour: Int): HourListState {
        val hourList = cyclicRange(0, DateTimePicker.HourDuration).let { values ->
            buildList {
                repeat(1) {
                    // Labels are zero-padded to two digits, so hour 7 becomes "07" while its value
                    // stays 7.
                    addAll(values.map { PickerHour(it.toString().padStart(2, '0'), it) })
                }
            }
        }
        return HourListState(
            hourList = hourList,
            selectedHourIndex = hourList.indexOfFirst { it.value == nowHour },
        )
    }

    fun minuteListState(isNow: Boolean, nowMinuteIndex: Int): MinuteListState {
        val minuteList = cyclicRange(0, DateTimePicker.MinuteDuration).let { values ->
            buildList {
                repeat(1) {
                    addAll(values.map { PickerMinute(it.toString().padStart(2, '0'), it) })
                }
            }
        }
        return MinuteListState(
            minuteList = minuteList,
            selectedMinuteIndex = minuteList.indexOfFirst { it.value == nowMinuteIndex },
        )
    }

    fun monthDayListState(
        context: Context,
        selectedLocalDate: LocalDate,
        todayLocalDate: LocalDate,
    ): MonthDayListState {
        val pickerMonthDayList = buildList {
            repeat(DateTimePicker.DateDuration) {
                // The day offset runs from 0 to 74, so the list covers today through today plus 74
                // days.
                val date = todayLocalDate.plusDays(it.toLong())
                val localDateFormat = DateTimeFormatter.ofPattern(
                    context.getString(R.string.h9), Locale.JAPANESE
                )
                add(
                    PickerMonthDay(
                        if (date == todayLocalDate) context.getString(R.string.i9)
                        else date.format(localDateFormat),
                        localDate = todayLocalDate.plusDays(it.toLong()),
                    )
                )
            }
        }
        return MonthDayListState(
            pickerMonthDayList = pickerMonthDayList,
            selectedMonthDayIndex = pickerMonthDayList.indexOfFirst { it.localDate == selectedLocalDate }
        )
    }
}
