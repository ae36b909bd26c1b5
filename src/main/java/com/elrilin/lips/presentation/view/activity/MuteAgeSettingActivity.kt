/*
 * Edits the list of muted ages. onCreate wires the views, subscribes to three LiveData streams
 * from the ViewModel and asks it to load. state picks which ViewAnimator child is shown, items
 * feed the Groupie adapter, and updateState drives the progress bar and closing. Back and toolbar
 * navigation ask the ViewModel to save instead of finishing, so the screen closes only when
 * updateState reports Loaded or Error, or after the warning dialog is confirmed.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.databinding.ActivityMuteAgeSettingBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.AlertDialogWrapper
import com.elrilin.lips.presentation.viewmodel.MuteAgeSettingViewModel
import com.elrilin.lips.presentation.viewmodel.MuteAgeSettingViewModel.State
import com.elrilin.lips.presentation.viewmodel.MuteAgeSettingViewModel.UpdateState
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.setDividerDrawable
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MuteAgeSettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMuteAgeSettingBinding
    /**
     * Activity-scoped ViewModel, kept across configuration changes.
     */
    private val viewModel by viewModels<MuteAgeSettingViewModel>()
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        this.applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMuteAgeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        viewModel.loadMuteAges()
    }

    /**
     * super is not called, so back only starts the update; handleUpdateState closes the screen
     * later.
     */
    override fun onBackPressed() {
        viewModel.updateMuteAges()
    }

    private fun observeViewModel() {
        // Observers are bound to this activity's lifecycle and get no updates after it is
        // destroyed.
        viewModel.state.observe(this) { renderState(it) }
        viewModel.items.observe(this) { submitList(it) }
        viewModel.updateState.observe(this) { handleUpdateState(it) }
    }

    private fun setupViews() {

        binding.root.applyInsetsPadding()

        binding.toolbar.setNavigationOnClickListener { onNavigationClicked() }
        binding.recyclerView.apply {
            adapter = this@MuteAgeSettingActivity.adapter
            addItemDecoration(
                DividerItemDecoration(this@MuteAgeSettingActivity, DividerItemDecoration.VERTICAL)
                    .setDividerDrawable(this@MuteAgeSettingActivity, R.drawable.O1)
            )
        }
        // The network error view's button calls reloadMuteAges.
        binding.networkError.button.setOnClickListener { onSaveClicked() }
    }

    private fun onNavigationClicked() = viewModel.updateMuteAges()

    private fun onSaveClicked() = viewModel.reloadMuteAges()

    private fun renderState(state: State) {
        // state.value is used directly as a child index, so a value of 1 shows the animator's
        // second child.
        binding.viewAnimator.displayedChild = state.value
    }

    /**
     * Groupie's update replaces the adapter's groups with the new list.
     */
    private fun submitList(list: List<Group>) = adapter.update(list)

    private fun handleUpdateState(state: UpdateState) {
        when (state) {
            UpdateState.Initial -> {
                // 初期状態では何もしない
            }
            is UpdateState.Loading -> binding.progressBar.visibility = View.VISIBLE
            is UpdateState.Loaded -> {
                binding.progressBar.visibility = View.GONE
                finish()
            }

            is UpdateState.Error -> {
                binding.progressBar.visibility = View.GONE
                ToastUtils.showToastResource(R.string.g6)
                finish()
            }

            is UpdateState.WarningDialog -> AlertDialogWrapper.createBuilder(this)
                .setTitle(R.string.X6)
                .setMessage(R.string.W6)
                .setPositiveButton(R.string.V6) { _, _ ->
                    onWarningDismissed()
                }.setCancelable(false).show()
        }
    }

    private fun onWarningDismissed() {
        finish()
    }

    /**
     * The companion implements ScreenTrackableView so start can send the screen log without an
     * activity instance.
     */
    companion object : ScreenTrackableView {

        private val logTag: String = MuteAgeSettingActivity::class.java.simpleName

        override fun getLogName(): String = logTag

        private fun createIntent(context: Context) = Intent(context, MuteAgeSettingActivity::class.java)

        fun start(activity: Activity) {
            activity.startActivity(createIntent(activity))
            // The log is sent after the launch request, from the calling side.
            sendScreenLog()
        }
    }
}
