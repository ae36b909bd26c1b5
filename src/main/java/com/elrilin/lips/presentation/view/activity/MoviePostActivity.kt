/*
 * Shows one post's movie full screen, reading the post id and source type from extras that the
 * companion's createIntent puts into the launch intent. onCreate applies window styling, registers
 * a back callback that finishes the activity, sends the screen log, inflates the layout, sets the
 * black bar style and starts impression tracking. It then adds the pager fragment once. The hosted
 * fragment calls back through the listener overrides to restyle the system bars or open the clip
 * folder sheet. Subscriptions gathered in the shared disposables are cleared in onDestroy.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.core.ui.util.applySystemBarStyle
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ActivityMoviePostBinding
import com.elrilin.lips.presentation.fullscreenmovie.FullScreenMovieContainerEventListener
import com.elrilin.lips.presentation.fullscreenmovie.FullScreenMovieStatusColor
import com.elrilin.lips.presentation.fullscreenmovie.MovieAndUserPagerFragment
import com.elrilin.lips.presentation.fullscreenmovie.MovieScreenType
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetActivity
import com.elrilin.lips.presentation.view.core.viewableImpression.OwnersViewableStateManager
import com.elrilin.lips.presentation.view.dialog.SelectClipFolderBottomSheetFragment
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class MoviePostActivity : HasImpressionTargetActivity, ScreenTrackableView, FullScreenMovieContainerEventListener, Hilt_MoviePostActivity() {
    private lateinit var binding: ActivityMoviePostBinding

    override fun getLogName(): String = MoviePostActivity::class.java.simpleName

    /**
     * Read lazily on first use; a missing extra yields 0.
     */
    private val postId: Long by lazy { intent.getLongExtra(KEY_POST_ID, 0) }
    private val postsType: PostsType by lazy {
        // Any extra that is absent or not a PostsType falls back to PostsType.None, so postsType
        // is never null.
        val parcelableExtra = intent.getParcelableExtra<Parcelable>(KEY_POST_SRC_TYPE)
        (parcelableExtra as? PostsType) ?: PostsType.None
    }

    override val viewableState = OwnersViewableStateManager(this)
    /**
     * The super qualifier picks the HasImpressionTargetActivity implementation among the inherited
     * ones.
     */
    override fun viewabilityFactors() = super<HasImpressionTargetActivity>.viewabilityFactors()
    private val disposables = CompositeDisposable()

    override fun disposables(): CompositeDisposable = disposables

    /**
     * Enabled from construction, so a back press finishes this activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    private fun showMovieFragment() {
        // ByUser and ByUserMovieTab open the user-scoped list; any other type, None included,
        // opens PostList with the same id.
        val screenType = when (postsType) {
            is PostsType.ByUser, is PostsType.ByUserMovieTab -> MovieScreenType.UserPostList(postId)
            else -> MovieScreenType.PostList(postId)
        }
        // replace keeps a single fragment in the container. A fragment the fragment manager
        // restored after recreation is kept as it is.
        if (supportFragmentManager.findFragmentById(R.id.D3) != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.D3, MovieAndUserPagerFragment.newInstance(screenType, postsType))
            .commit()
    }

    override fun onStatusColorChanged(statusColor: FullScreenMovieStatusColor) {
        // A white status colour passes isHideItem = true; BLACK passes false.
        applySystemBarStyle(isHideItem = statusColor.isWhite)
    }

    override fun showClipFolderSelect(postId: Long) {
        // The tag lookup keeps repeated taps from stacking a second sheet while one is showing.
        // The parameter id, not the activity's postId, is used.
        if (supportFragmentManager.findFragmentByTag(TAG_CLIP_FOLDER_SELECT) == null) {
            SelectClipFolderBottomSheetFragment.newInstance(ClipFolderSelectMode.POST(postId))
                .show(supportFragmentManager, TAG_CLIP_FOLDER_SELECT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate, so it is in place before any content is attached.
        this.applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        // ログ送信
        sendScreenLog(postId, postsType.logName)
        binding = ActivityMoviePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Manual inset padding is applied only below API 35; at 35 and above the root gets none
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.root.applyInsetsPadding()
        }

        // ステータスバーを黒色に変更
        onStatusColorChanged(FullScreenMovieStatusColor.BLACK)

        // Tracking starts before the fragment transaction is committed, so it is already running
        // when the pager content appears.
        startImpressionTracking()
        showMovieFragment()
    }

    override fun onDestroy() {
        // clear disposes the current subscriptions before the activity is torn down.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val KEY_POST_ID = "post_id"
        private const val KEY_POST_SRC_TYPE = "post_source_type"
        private const val TAG_CLIP_FOLDER_SELECT = "clipFolderSelect"

        /**
         * Shared by start and startForResult, so both launch paths carry the same two extras.
         */
        fun createIntent(context: Context, postId: Long, postsType: PostsType) =
            Intent(context, MoviePostActivity::class.java).apply {
                putExtra(KEY_POST_ID, postId)
                putExtra(KEY_POST_SRC_TYPE, postsType)
            }

        fun start(
            context: Context,
            postId: Long,
            postsType: PostsType,
        ) = context.startActivity(
            createIntent(context = context, postId = postId, postsType = postsType)
        )

        /**
         * The intent goes through the caller's launcher, so any result returns to that launcher's
         * callback.
         */
        fun startForResult(
            activityResultLauncher: ActivityResultLauncher<Intent>,
            context: Context,
            postId: Long,
            postsType: PostsType,
        ) = activityResultLauncher.launch(createIntent(context = context, postId = postId, postsType = postsType))
    }
}
