/*
 * Shows a bottom sheet where the user picks a month-day, hour and minute for a scheduled post,
 * then confirms or cancels. The route wires the picker's change callbacks straight into the view
 * model's setters, so each pick updates the selection the model holds, while the picker itself is
 * seeded only from the model's initial time. On confirm the route reads the model's assembled
 * date-time and hands it to onComplete; cancel forwards to onCancel without reading the model.
 */
package com.elrilin.lips.presentation.post.create.scedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.core.ui.common.modal.ActionNegativeButton
import com.elrilin.lips.core.ui.common.modal.ActionPositiveButton
import com.elrilin.lips.domain.model.post.schedule.PickerHour
import com.elrilin.lips.domain.model.post.schedule.PickerMinute
import com.elrilin.lips.domain.model.post.schedule.PickerMonthDay
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.presentation.compose.picker.datetimepicker.DateTimePicker
import com.elrilin.lips.resource.R
import org.threeten.bp.LocalDateTime

/**
 * The default model comes from viewModel(), so it is scoped to the current ViewModelStoreOwner and
 * keeps the selection across recompositions.
 */
@Composable
internal fun SelectScheduleRoute(
    modifier: Modifier = Modifier,
    model: SelectScheduleViewModel = viewModel(),
    onComplete: (SchedulePostDateTime) -> Unit,
    onCancel: () -> Unit,
) {
    // If the model holds no selection, scheduledTime is null and confirm returns early, so
    // onComplete is not called and nothing else happens.
    SelectScheduleScreen(
        modifier = modifier,
        time = model.initialTime,
        onMonthDayChange = model::setMonthDay,
        onHourChange = model::setHour,
        onMinuteChange = model::setMinute,
        onConfirm = {
            val time = model.scheduledTime ?: return@SelectScheduleScreen
            onComplete(time)
        },
        onCancel = onCancel,
    )
}

/**
 * Holds no selection of its own; every picker change is reported upward through the three
 * callbacks, and the buttons only fire onConfirm or onCancel.
 */
@Composable
private fun SelectScheduleScreen(
    time: LocalDateTime,
    modifier: Modifier = Modifier,
    onMonthDayChange: (PickerMonthDay) -> Unit,
    onHourChange: (PickerHour) -> Unit,
    onMinuteChange: (PickerMinute) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The caller's modifier is widened to full width and applied to the sheet, not to the inner
    // column.
    val onScreenLayout = modifier.fillMaxWidth()
    BaseBottomSheet(
        title = stringResource(R.string.select_schedule_title),
        modifier = onScreenLayout,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The time is passed only as the picker's starting value; later picks leave through
            // the callbacks rather than coming back in through this parameter.
            DateTimePicker(
                initialTime = time,
                onMonthDayChange = onMonthDayChange,
                onHourChange = onHourChange,
                onMinuteChange = onMinuteChange,
            )
            // Both buttons take weight 1f, so they split the row's width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ActionNegativeButton(
                    modifier = Modifier.weight(1f),
                    text = "キャンセル",
                    onClick = onCancel,
                )
                ActionPositiveButton(
                    modifier = Modifier.weight(1f),
                    text = "完了",
                    onClick = onConfirm,
                )
            }
        }
    }
}
