package com.elrilin.lips.presentation.post.create.scedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the date and time a post is published at. The choice goes to the hosting activity, which
 * implements Listener.
 */
@AndroidEntryPoint
class SelectScheduleBottomSheetFragment : Hilt_SelectScheduleBottomSheetFragment() {

    interface Listener {
        fun onScheduleSelected(scheduledDateTime: SchedulePostDateTime)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    SelectScheduleRoute(
                        onComplete = { time ->
                            (activity as? Listener)?.onScheduleSelected(time)
                            dismiss()
                        },
                        onCancel = ::dismiss,
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "select_schedule"

        /**
         * The wheels start at scheduledDateTime, or at the next full hour when it is null.
         */
        fun newInstance(scheduledDateTime: SchedulePostDateTime?) = SelectScheduleBottomSheetFragment().apply {
            arguments = bundleOf("scheduled_date_time" to scheduledDateTime)
        }
    }
}
