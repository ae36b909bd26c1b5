/*
 * Holds the date-time the user is building in the schedule picker. At construction it reads a
 * SchedulePostDateTime from saved state under "scheduled_date_time", falling back to a default
 * SchedulePostDateTime, and splits it into month-day, hour and minute selections. Each setter
 * replaces one of those parts, and scheduledTime recombines all three into a SchedulePostDateTime
 * on every read.
 */
package com.elrilin.lips.presentation.post.create.scedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elrilin.lips.domain.model.post.schedule.PickerHour
import com.elrilin.lips.domain.model.post.schedule.PickerMinute
import com.elrilin.lips.domain.model.post.schedule.PickerMonthDay
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

@HiltViewModel
class SelectScheduleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts with a value in init and is only reassigned with copies in this class, so the
     * setters' null returns do not fire here.
     */
    private val uiData: MutableLiveData<InputUiData>

    /**
     * Fixed at construction; picker changes update uiData, not this value.
     */
    val initialTime: LocalDateTime

    init {
        // Must be assigned before uiData, because uiData's starting parts are derived from it.
        this.initialTime = savedStateHandle
            .get<SchedulePostDateTime>("scheduled_date_time")
            ?.value
            ?: SchedulePostDateTime().value
        this.uiData = MutableLiveData(
            InputUiData(
                selectedPickerMonthDay = initialTime.toPickerMonthDay(),
                selectedPickerHour = initialTime.toPickerHour(),
                selectedPickerMinute = initialTime.toPickerMinute(),
            )
        )
    }

    data class InputUiData(
        val selectedPickerMonthDay: PickerMonthDay,
        val selectedPickerHour: PickerHour,
        val selectedPickerMinute: PickerMinute,
    ) {
        /**
         * Year, month and day come from the month-day's localDate, hour and minute from the
         * pickers; hour 9 and minute 30 give 09:30 on that day. LocalDateTime.of throws if hour or
         * minute is out of range.
         */
        fun toDateTime(): SchedulePostDateTime {
            return LocalDateTime.of(
                selectedPickerMonthDay.localDate.year,
                selectedPickerMonthDay.localDate.monthValue,
                selectedPickerMonthDay.localDate.dayOfMonth,
                selectedPickerHour.value,
                selectedPickerMinute.value,
            ).let(::SchedulePostDateTime)
        }
    }

    /**
     * Rebuilt on each access from the current selection; null only if uiData has no value.
     */
    val scheduledTime: SchedulePostDateTime?
        get() = uiData.value?.toDateTime()

    /**
     * Each setter stores a copy with one part replaced, leaving the other two picks unchanged.
     */
    fun setHour(pickerHour: PickerHour) {
        val data = uiData.value ?: return
        uiData.value = data.copy(selectedPickerHour = pickerHour)
    }

    fun setMinute(pickerMinute: PickerMinute) {
        val data = uiData.value ?: return
        uiData.value = data.copy(selectedPickerMinute = pickerMinute)
    }

    fun setMonthDay(pickerMonthDay: PickerMonthDay) {
        val data = uiData.value ?: return
        uiData.value = data.copy(selectedPickerMonthDay = pickerMonthDay)
    }

    companion object
}
