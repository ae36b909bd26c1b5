/*
 * Hosts a product ranking screen. Callers build an Intent with buildIntent or buildSourceIntent,
 * and on first launch onCreate reads those extras lazily to put a ProductRankingFragment in the
 * content container. The activity also hosts impression tracking: it owns a CompositeDisposable
 * and an OwnersViewableStateManager that the impression interfaces read, and it clears the
 * disposables in onDestroy. Clip folder requests from child screens arrive through onShowDialog
 * and onShowSnackBar, which use this activity's fragment manager and the binding's snackBar view,
 * so binding must be inflated before those calls.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ActivityProductRankingBinding
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSelectDialog
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSnackBar
import com.elrilin.lips.presentation.ranking2024.ProductRankingFragment
import com.elrilin.lips.presentation.ranking2024.ProductRankingSourceType
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetActivity
import com.elrilin.lips.presentation.view.core.viewableImpression.OwnersViewableStateManager
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ProductRankingActivity : Hilt_ProductRankingActivity(),
    HasImpressionTargetActivity,
    ShowClipFolderSelectDialogListener,
    ScreenTrackableView {

    companion object {
        /**
         * These keys are shared by the builders below and the Intent readers, so a key renamed on
         * only one side leaves the reader finding nothing.
         */
        private const val EXTRA_KEY_RANKING_SOURCE_TYPE = "ranking_source_type"
        private const val EXTRA_KEY_SELECTED_CATEGORY = "selected_category"
        private const val EXTRA_KEY_SELECTED_CATEGORY_ID = "selected_category_id"
        private const val EXTRA_KEY_RANKING_FILTER = "ranking_filter"

        /**
         * Builds the full launch Intent with a Category. rankingFilter and selectedCategoryId are
         * optional and may be put as null, which the readers turn back into null.
         */
        fun buildIntent(
            sourceType: ProductRankingSourceType,
            context: Context,
            selectedCategory: Category,
            rankingFilter: Pair<String, String>? = null,
            selectedCategoryId: Long? = null
        ): Intent {
            return Intent(context, ProductRankingActivity::class.java)
                .putExtra(EXTRA_KEY_RANKING_SOURCE_TYPE, sourceType)
                .putExtra(EXTRA_KEY_SELECTED_CATEGORY, selectedCategory)
                .putExtra(EXTRA_KEY_RANKING_FILTER, rankingFilter)
                .putExtra(EXTRA_KEY_SELECTED_CATEGORY_ID, selectedCategoryId)
        }

        /**
         * Works like buildIntent but puts no Category, so selectedCategory reads as null and the
         * fragment gets only the id and the filter.
         */
        fun buildSourceIntent(
            sourceType: ProductRankingSourceType,
            context: Context,
            selectedCategoryId: Long? = null,
            rankingFilter: Pair<String, String>? = null
        ): Intent {
            return Intent(context, ProductRankingActivity::class.java)
                .putExtra(EXTRA_KEY_RANKING_SOURCE_TYPE, sourceType)
                .putExtra(EXTRA_KEY_SELECTED_CATEGORY_ID, selectedCategoryId)
                .putExtra(EXTRA_KEY_RANKING_FILTER, rankingFilter)
        }
    }

    // region binding
    private lateinit var binding: ActivityProductRankingBinding
    // endregion

    private val sourceType: ProductRankingSourceType by lazy {
        // This runs on first access, and readSourceType throws if the extra is missing, so a
        // launch without a source type fails as soon as showRankingFragment reads it.
        intent.readSourceType()
    }

    // region Impression
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Created at construction with this activity as owner; viewableState returns this same
     * instance every time.
     */
    private val viewableStateManager = OwnersViewableStateManager(this)
    override fun disposables(): CompositeDisposable = disposables

    override val viewableState: OwnersViewableStateManager get() = viewableStateManager
    // endregion

    // region extra
    private val selectedCategoryId: Long? by lazy {
        intent.readCategoryId()
    }

    private val selectedCategory: Category? by lazy {
        intent.readSelectedCategory()
    }

    private val rankingFilter: Pair<String, String>? by lazy {
        intent.readRankingFilter()
    }
    // endregion

    override fun getLogName(): String = ProductRankingActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Logging
        sendScreenLog()

        // binding is lateinit, and onShowSnackBar reads binding.snackBar, so that callback must
        // not run before this assignment.
        binding = ActivityProductRankingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.root.applyInsetsPadding()

        // region Impression
        startImpressionTracking()
        // endregion

        if (savedInstanceState == null) {
            showRankingFragment()
        }
    }

    override fun onDestroy() {
        // clear disposes every subscription added for impression tracking and leaves the container
        // usable.
        disposables.clear()
        super.onDestroy()
    }
    /**
     * This runs only on the first onCreate. On recreation the fragment restored in the container
     * is kept; otherwise a new one is built from the intent extras.
     */
    private fun showRankingFragment() {
        // replace swaps whatever is in container R.id.D3 for a fragment built from the four
        // extras. commit is asynchronous, so the fragment attaches after onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.D3, ProductRankingFragment.newInstance(sourceType, selectedCategory, rankingFilter, selectedCategoryId))
            .commit()
    }

    private fun Intent.readSourceType(): ProductRankingSourceType {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            this.getSerializableExtra(EXTRA_KEY_RANKING_SOURCE_TYPE) as? ProductRankingSourceType
        } else {
            @Suppress("DEPRECATION")
            this.getSerializableExtra(EXTRA_KEY_RANKING_SOURCE_TYPE) as? ProductRankingSourceType
        }
        // as? gives null both when the extra is absent and when it has another type, and
        // checkNotNull then throws IllegalStateException with the message shown.
        return checkNotNull(type) { "IntentのExtraにProductRankingSourceTypeを設定してください" }
    }

    private fun Intent.readCategoryId(): Long? {
        // -1 marks an absent extra: with no id the default -1 becomes null, and an id of 42 comes
        // back as 42. A real id of -1 would also read as null.
        return getLongExtra(EXTRA_KEY_SELECTED_CATEGORY_ID, -1).takeIf { it != -1L }
    }

    private fun Intent.readSelectedCategory(): Category? {
        // as? Category gives null when the extra is missing or holds another Parcelable type, as
        // with an Intent from buildSourceIntent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            this.getParcelableExtra<Parcelable>(EXTRA_KEY_SELECTED_CATEGORY) as? Category
        } else {
            @Suppress("DEPRECATION")
            this.getParcelableExtra<Parcelable>(EXTRA_KEY_SELECTED_CATEGORY) as? Category
        }
    }

    private fun Intent.readRankingFilter(): Pair<String, String>? {
        // The cast checks only that the value is a Pair, not its element types, so a Pair of other
        // types passes here and fails later where a String is expected.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            this.getSerializableExtra(EXTRA_KEY_RANKING_FILTER) as? Pair<String, String>
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            this.getSerializableExtra(EXTRA_KEY_RANKING_FILTER) as? Pair<String, String>
        }
    }

    override fun onShowDialog(mode: ClipFolderSelectMode) {
        // Shows the dialog through this activity's fragment manager, passing the activity itself
        // as the second argument.
        mode.showClipFolderSelectDialog(supportFragmentManager, this)
    }

    override fun onShowSnackBar(mode: ClipFolderSelectMode) {
        // Only PRODUCT mode shows a snackbar and every other mode is ignored. onShowDialog is
        // passed as a callback, so the snackbar code can reach the folder dialog for the same
        // mode.
        when(mode) {
            is ClipFolderSelectMode.PRODUCT -> {
                mode.showClipFolderSnackBar(binding.snackBar, ::onShowDialog)
            }
            else -> {}
        }
    }
}
