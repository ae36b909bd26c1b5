/*
 * Hosts the library screen for one user. onCreate sends a screen log, inflates the layout with
 * inset padding, and reads the user id and source type that start put into the intent. On first
 * creation it places a FolderListFragment for that user in the fragment container. The toolbar's
 * navigation button closes the activity.
 */
package com.elrilin.lips.presentation.clipfolder

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSourceType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ActivityLibraryBinding
import com.elrilin.lips.presentation.bookmarkfolder.list.FolderListFragment
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryActivity : Hilt_LibraryActivity(), ScreenTrackableView {
    /**
     * Cached once at construction and returned by getLogName, so the screen log carries the
     * class's simple name, e.g. "LibraryActivity".
     */
    private val simpleName = javaClass.simpleName

    private lateinit var binding: ActivityLibraryBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        sendScreenLog()

        binding = ActivityLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        // 전달받은 정보 가져오기
        val userId = intent.getLongExtra(EXTRA_USER_ID, 0)
        // A missing or non-matching extra falls back to ClipFolderSourceType.None, and the user id
        // falls back to 0 the same way.
        val sourceType: ClipFolderSourceType =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra<Parcelable>(EXTRA_SOURCE_TYPE) as? ClipFolderSourceType
                } else {
                    intent.getParcelableExtra<Parcelable>(EXTRA_SOURCE_TYPE) as? ClipFolderSourceType
                }
                ) ?: ClipFolderSourceType.None

        // Toolbar Navigation Click Listen
        binding.toolbar.setNavigationOnClickListener { finish() }

        // 초기 fragment 설정
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the FolderListFragment itself.
            // Replacing it again would build a fresh fragment and drop its state, so this runs
            // only when savedInstanceState is null.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, FolderListFragment.newInstance(userId))
                .commit()
        }
    }

    override fun getLogName(): String = simpleName

    companion object {
        /**
         * The keys are private, so start is the only way to build an intent whose extras match
         * what onCreate reads.
         */
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_SOURCE_TYPE = "source_type"

        /**
         * 라이브러리 화면 이동
         * @param context
         */
        fun start(
            context: Context,
            userId: Long,
            sourceType: ClipFolderSourceType,
        ) {
            context.startActivity(
                Intent(context, LibraryActivity::class.java)
                    .putExtra(EXTRA_USER_ID, userId)
                    .putExtra(EXTRA_SOURCE_TYPE, sourceType),
            )
        }
    }
}
