/*
 * Builds a day, an hour and a minute wheel from lists that DateTimePickerDataFactory makes for
 * initialTime. Each wheel's index is mapped back to the domain value at that index before it goes
 * to the matching callback. The private Wheel turns a list of labels into a BasicWheelPicker and
 * watches its state's currentIndex through snapshotFlow. The day list is built against today's
 * date, so the same initialTime can give different lists on different days.
 */
package com.elrilin.lips.presentation.compose.picker.datetimepicker

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.elrilin.lips.domain.model.post.schedule.PickerHour
import com.elrilin.lips.domain.model.post.schedule.PickerMinute
import com.elrilin.lips.domain.model.post.schedule.PickerMonthDay
import com.elrilin.lips.presentation.compose.picker.BasicWheelPicker
import com.elrilin.lips.presentation.compose.picker.single.SingleText
import com.sd.lib.compose.wheel_picker.FWheelPickerState
import com.sd.lib.compose.wheel_picker.rememberFWheelPickerState
import kotlinx.coroutines.flow.filter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Three wheels side by side, day, hour and minute, starting at initialTime. Each settled wheel
 * reports its value.
 */
@Composable
fun DateTimePicker(
    initialTime: LocalDateTime,
    onMonthDayChange: (PickerMonthDay) -> Unit,
    onHourChange: (PickerHour) -> Unit,
    onMinuteChange: (PickerMinute) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // This has no key, so one factory serves the picker for as long as it stays in composition.
    val factory = remember { DateTimePickerDataFactory() }
    // Keyed on initialTime: a new time rebuilds the list and reads LocalDate.now() again;
    // otherwise the date first read is kept.
    val monthDays = remember(initialTime) {
        factory.monthDayListState(context, initialTime.toLocalDate(), LocalDate.now())
    }
    val hours = remember(initialTime) { factory.hourListState(false, initialTime.hour) }
    val minutes = remember(initialTime) { factory.minuteListState(false, initialTime.minute) }

    // The weights 2:1:1 give the day wheel half the row and the hour and minute wheels a quarter
    // each.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The wheel's index looks up the same pickerMonthDayList that the labels came from, so
        // label i always maps to value i. The hour and minute wheels work the same way.
        Wheel(
            texts = monthDays.pickerMonthDayList.map { it.text },
            initialIndex = monthDays.selectedMonthDayIndex,
            onIndexChange = { onMonthDayChange(monthDays.pickerMonthDayList[it]) },
            modifier = Modifier.weight(2f),
        )
        Wheel(
            texts = hours.hourList.map { it.text },
            initialIndex = hours.selectedHourIndex,
            onIndexChange = { onHourChange(hours.hourList[it]) },
            modifier = Modifier.weight(1f),
        )
        Wheel(
            texts = minutes.minuteList.map { it.text },
            initialIndex = minutes.selectedMinuteIndex,
            onIndexChange = { onMinuteChange(minutes.minuteList[it]) },
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun Wheel(
    texts: List<String>,
    initialIndex: Int,
    onIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A value out of the list's range starts the wheel at its first row.
    val state: FWheelPickerState = rememberFWheelPickerState(initialIndex.coerceAtLeast(0))
    // Keyed only on state, so the running collector keeps the texts and onIndexChange it started
    // with, even if later compositions pass new ones.
    LaunchedEffect(state) {
        // snapshotFlow emits the current index at once and then each change, so onIndexChange is
        // also called with the starting index. Any index outside texts is dropped.
        snapshotFlow { state.currentIndex }
            .filter { it in texts.indices }
            .collect(onIndexChange)
    }
    BasicWheelPicker(
        modifier = modifier,
        list = texts.mapIndexed { index, text -> SingleText(index, text) },
        pickerState = state,
    )
}
