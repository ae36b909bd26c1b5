/*
 * Shows and edits the mute keyword list. onCreate binds the layout, wires the toolbar, list
 * adapter and retry button, subscribes to the view model, then calls viewModel.onStart. The view
 * model drives the screen through a LiveData state that picks the ViewAnimator child, and through
 * Rx streams that reload the adapter, close the screen after a save, or show validation dialogs
 * and error toasts. Each Rx subscription runs on the io scheduler, delivers on the main thread and
 * is kept in one CompositeDisposable. onDestroy calls viewModel.onStop and then disposes that
 * CompositeDisposable.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.databinding.ActivityMuteKeywordSettingBinding
import com.elrilin.lips.presentation.view.adapter.MuteKeywordAdapter
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.CustomDialogFragment
import com.elrilin.lips.presentation.viewmodel.MuteKeywordSettingViewModel
import com.elrilin.lips.presentation.viewmodel.MuteKeywordSettingViewModel.ValidationErrorType
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class MuteKeywordSettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMuteKeywordSettingBinding
    /**
     * Built lazily with the activity as its argument, but the adapter initializer below reads it
     * while the object is being constructed, so the view model already exists before onCreate
     * runs.
     */
    private val viewModel: MuteKeywordSettingViewModel by lazy {
        MuteKeywordSettingViewModel(this)
    }
    private val adapter = MuteKeywordAdapter(this.viewModel)
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)
        binding = ActivityMuteKeywordSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()

        // Called only after every observer and subscription is attached, so the streams already
        // have subscribers when loading begins.
        viewModel.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.onStop()
        disposables.dispose()
    }

    private fun setupViews() {
        binding.root.applyInsetsPadding()

        binding.toolbar.inflateMenu(com.elrilin.lips.legacy.R.menu.m)
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        binding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        binding.recyclerView.adapter = adapter
        binding.networkError.button.setOnClickListener { onSaveClick(it) }
    }

    private fun observeViewModel() {
        val view = this

        viewModel.state.observe(view) {
            showDisplayState(it)
        }

        viewModel.listChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resetAdapter(it) }
            .addTo(disposables)

        viewModel.saveSuccess
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { closeScreen(it) }
            .addTo(disposables)

        viewModel.validationError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showValidationError(it) }
            .addTo(disposables)

        viewModel.saveError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showError(it) }
            .addTo(disposables)

        adapter.noteClicks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openNoteSettings(it) }
            .addTo(disposables)
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Every menu click is reported as handled by returning true, but only the z6 item saves. A
        // successful save closes the screen through saveSuccess.
        if (item.itemId == com.elrilin.lips.legacy.R.id.z6) {
            viewModel.save()
        }

        return true
    }

    private fun onNavigationClick(v: View) {
        finish()
    }

    /**
     * Bound to the button inside the networkError layout. It asks the view model to reload, not to
     * save.
     */
    private fun onSaveClick(v: View) {
        viewModel.reload()
    }

    private fun showDisplayState(displayedChild: Int?) {
        // The !! makes a null state value throw NullPointerException, so the view model is
        // expected to post only child indexes.
        binding.viewAnimator.displayedChild = displayedChild!!
    }

    private fun resetAdapter(u: Unit) {
        adapter.reloadKeywords()
    }

    private fun closeScreen(u: Unit) {
        finish()
    }

    private fun showValidationError(errorType: ValidationErrorType?) {
        // Each validation type picks its own string resource with a fixed number as its format
        // argument; for example, VALIDATION_MIN_KEYWORD_LENGTH formats Q6 with 1. A null or any
        // other type gives no message and no dialog.
        val messageText: String? = when (errorType) {
            ValidationErrorType.VALIDATION_MAX_KEYWORD_COUNT -> {
                getString(R.string.O6, 50)
            }

            ValidationErrorType.VALIDATION_MAX_KEYWORD_LENGTH -> {
                getString(R.string.P6, 51)
            }

            ValidationErrorType.VALIDATION_MIN_KEYWORD_LENGTH -> {
                getString(R.string.Q6, 1)
            }

            else -> {
                null
            }
        }

        if (messageText != null) {
            CustomDialogFragment.Builder(this)
                .setMessage(messageText)
                .setPositiveButtonTitle(getString(R.string.O7))
                .show()
        }
    }

    private fun showError(tr: Throwable?) {
        // A short toast appears only when both the throwable and its message are non-null.
        // Otherwise the error is dropped without any feedback.
        if (null != tr) {
            if (tr.message != null) {
                ToastUtils.showShortToast(tr.message!!)
            }
        }
    }

    private fun openNoteSettings(u: Unit) {
        MuteKeywordSettingNoteActivity.start(this)
    }

    companion object : ScreenTrackableView {

        private val simpleClassName: String = MuteKeywordSettingActivity::class.java.simpleName

        override fun getLogName(): String = simpleClassName

        private fun createIntent(context: Context): Intent {
            return Intent(context, MuteKeywordSettingActivity::class.java)
        }

        /**
         * Starts the screen first, then calls sendScreenLog from ScreenTrackableView, which
         * reports the simple class name as its log name.
         */
        fun start(activity: Activity) {
            activity.startActivity(createIntent(activity))
            sendScreenLog()
        }
    }
}
