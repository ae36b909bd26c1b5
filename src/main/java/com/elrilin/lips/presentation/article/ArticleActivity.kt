/*
 * Hosts one article by its id: the activity inflates its binding, gives the toolbar a close icon
 * and places an ArticleFragment for the id in the content frame. The id and the log source arrive
 * as intent extras written by createIntent and are read lazily from the same keys. The first
 * creation also sends the screen log with the id and the source's log name, while getExtraParams
 * adds the source's detail when it is non-empty.
 */
package com.elrilin.lips.presentation.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.legacy.databinding.ActivityArticleBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The article screen: a toolbar that closes it and [ArticleFragment] with the article's page.
 */
@AndroidEntryPoint
class ArticleActivity : Hilt_ArticleActivity(), ScreenTrackableView {

    private lateinit var binding: ActivityArticleBinding

    /**
     * A missing extra yields article id 0, which is then passed on to the fragment and the screen
     * log.
     */
    private val articleId by lazy { intent.getLongExtra(KEY_ARTICLE_ID, 0L) }
    private val screenLogSource by lazy {
        // Null when the intent carries no source; the log name then falls back to an empty string
        // and no detail is added.
        IntentCompat.getParcelableExtra(intent, KEY_SCREEN_LOG_SOURCE, ScreenLogSourceType::class.java)
    }

    override fun getLogName(): String = ArticleActivity::class.java.simpleName

    /** Where the article was opened from, beside the source's log name. */
    override fun getExtraParams(): Map<String, Any> =
        screenLogSource?.detail?.takeIf { it.isNotEmpty() }?.let { mapOf("detail" to it) } ?: emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener { finish() }
        }

        // On recreation the fragment manager restores the fragment, and the view was logged already.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.contentFrame.id, ArticleFragment.newInstance(articleId))
                .commit()
            sendScreenLog(articleId, screenLogSource?.logName.orEmpty())
        }
    }

    companion object {
        private const val KEY_ARTICLE_ID = "article_id"
        private const val KEY_SCREEN_LOG_SOURCE = "screen_log_source"

        /**
         * ScreenLogSourceType is written as a Parcelable so the getParcelableExtra call with its
         * class can read it back.
         */
        fun createIntent(context: Context, articleId: Long, screenLogSource: ScreenLogSourceType): Intent =
            Intent(context, ArticleActivity::class.java)
                .putExtra(KEY_ARTICLE_ID, articleId)
                .putExtra(KEY_SCREEN_LOG_SOURCE, screenLogSource)

        fun start(activity: Activity, articleId: Long, screenLogSource: ScreenLogSourceType) {
            activity.startActivity(createIntent(activity, articleId, screenLogSource))
        }
    }
}
