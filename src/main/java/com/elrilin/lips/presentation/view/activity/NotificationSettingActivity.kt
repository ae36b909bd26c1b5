/*
 * Shows a list of notification settings driven by NotificationSettingViewModel. Row toggles flow
 * one way: the adapter reports a position, the activity turns it into an UpdateCheckState event
 * for the view model, and the view model's state LiveData sends back the new list and the child
 * that the view animator shows. The network error panel's button asks the view model to retry. The
 * screen log is sent by the companion's launch, so only openings through launch send it.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration

import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.databinding.ActivityNotificationSettingBinding
import com.elrilin.lips.presentation.view.adapter.NotificationSettingAdapter
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.viewmodel.NotificationSettingViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.setDividerDrawable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSettingActivity : Hilt_NotificationSettingActivity() {

    private val viewModel: NotificationSettingViewModel by viewModels()

    private lateinit var binding: ActivityNotificationSettingBinding

    /**
     * Passes only the row position, so the view model decides what the new checked state is.
     */
    private val adapter = NotificationSettingAdapter { position ->
        viewModel.dispatchEvent(NotificationSettingViewModel.NotificationSettingUiEvent.UpdateCheckState(position))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so edge-to-edge is set before the window content is
        // created.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        // With no item animator, list changes submitted from state are drawn without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).setDividerDrawable(
                this,
                R.drawable.list_divider
            )
        )
        binding.networkError.button.setOnClickListener {
            viewModel.retry()
        }

        // Each state sets both the visible child and the list, so a retry that succeeds swaps the
        // error view for the list in one update.
        viewModel.state.observe(this) { state ->
            binding.viewAnimator.displayedChild = state.displayedChild

            adapter.submitList(state.notificationSettings)
        }
    }

    companion object : ScreenTrackableView {

        private val LOG_TAG = NotificationSettingActivity::class.java.simpleName

        private fun buildIntent(context: Context) =
            Intent(context, NotificationSettingActivity::class.java)


        override fun getLogName(): String = LOG_TAG

        /**
         * Starts the activity, then logs the screen from the caller's side.
         */
        fun launch(context: Context) {
            context.startActivity(buildIntent(context))
            sendScreenLog()
        }
    }
}
