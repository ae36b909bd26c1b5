/*
 * Shows one user's profile screen. The activity reads a user id and a user name from the intent
 * that launched it, and places a UserFragment built from them into R.id.container. The companion
 * builds those intents, and each one carries only one of the two extras. The activity also takes
 * clip-folder callbacks, showing a product-mode snackbar that can lead on to the folder-select
 * dialog through onShowDialog. Subscriptions registered through disposables() last until
 * onDestroy.
 */
package com.elrilin.lips.presentation.user.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ActivityUserBinding
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSelectDialog
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSnackBar
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetActivity
import com.elrilin.lips.presentation.view.core.viewableImpression.OwnersViewableStateManager
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class UserActivity : Hilt_UserActivity(),
    HasImpressionTargetActivity,
    ShowClipFolderSelectDialogListener {
    override val viewableState: OwnersViewableStateManager = OwnersViewableStateManager(this)

    private lateinit var binding: ActivityUserBinding
    private val disposables: CompositeDisposable = CompositeDisposable()
    override fun disposables(): CompositeDisposable = disposables

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any content view is set.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        // An intent from createIntentWithUserName has no user_id, so userId reads as 0. One from
        // createIntentWithUserId has no user_name, so userName is null.
        val userId = intent.getLongExtra("user_id", 0)
        val userName = intent.getStringExtra("user_name")
        // On recreation the fragment manager restores the existing UserFragment, so the fragment
        // is added only on a fresh start and a new one never replaces the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, UserFragment.newInstance(userId, userName)).commit()
        }
        startImpressionTracking()
    }

    override fun onDestroy() {
        // Subscriptions added through disposables() end here, before the superclass tears
        // the activity down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onShowSnackBar(mode: ClipFolderSelectMode) {
        // Other modes show no snackbar, and binding must already be set by onCreate.
        if (mode is ClipFolderSelectMode.PRODUCT) {
            // Hands onShowDialog to the snackbar helper as its callback, to be used with this same
            // mode.
            mode.showClipFolderSnackBar(binding.snackBar, ::onShowDialog)
        }
    }

    override fun onShowDialog(mode: ClipFolderSelectMode) {
        mode.showClipFolderSelectDialog(supportFragmentManager, this)
    }

    companion object : ScreenTrackableView {
        /**
         * Returned by getLogName and holds the simple class name, UserActivity.
         */
        private val logTag = UserActivity::class.java.simpleName

        fun createIntentWithUserId(context: Context, userId: Long): Intent {
            val intent = Intent(context, UserActivity::class.java)
            intent.putExtra("user_id", userId)
            return intent
        }

        fun createIntentWithUserName(context: Context, userName: String): Intent {
            val intent = Intent(context, UserActivity::class.java)
            intent.putExtra("user_name", userName)
            return intent
        }

        /**
         * Starts the screen with no user_name extra.
         */
        fun startWithUserId(context: Context, userId: Long) {
            context.startActivity(createIntentWithUserId(context, userId))
        }

        override fun getLogName() = logTag
    }
}
