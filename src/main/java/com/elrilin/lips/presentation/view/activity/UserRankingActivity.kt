/*
 * Shows one selectable row for each RankingsType entry and, under them, a UserRankingsFragment for
 * the chosen type. A tap on a row goes through showRanking, which marks that row selected and
 * replaces the fragment. selectedType is saved with the instance state. On recreation the fragment
 * manager brings the fragment back by itself, so only the row highlight is restored. The screen
 * log is sent through the companion, which acts as the ScreenTrackableView.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.RankingsType
import com.elrilin.lips.legacy.databinding.ActivityUserRankingBinding
import com.elrilin.lips.legacy.databinding.ListItemUserRankingPeriodBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.fragment.UserRankingsFragment
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user ranking: one row per period (weekly, monthly) above the ranking of the chosen period.
 */
@AndroidEntryPoint
class UserRankingActivity : Hilt_UserRankingActivity() {

    private lateinit var binding: ActivityUserRankingBinding
    /**
     * One row binding per type, filled in onCreate and used to move the selected state.
     */
    private val periodRows = mutableMapOf<RankingsType, ListItemUserRankingPeriodBinding>()
    private var selectedType = RankingsType.WEEKLY

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityUserRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.titleText.setText(R.string.user_ranking_title)

        // Each row is attached to rankingList as it is inflated, in the order of the enum's
        // entries.
        RankingsType.entries.forEach { type ->
            val row = ListItemUserRankingPeriodBinding.inflate(layoutInflater, binding.rankingList, true)
            row.periodText.setText(type.labelRes())
            row.root.setOnClickListener { showRanking(type) }
            periodRows[type] = row
        }
        // Only a first creation adds a fragment. After recreation a new transaction would replace
        // the restored fragment for no reason.
        if (savedInstanceState == null) {
            showRanking(RankingsType.WEEKLY)
        } else {
            // The saved string is always a name written by onSaveInstanceState, so valueOf gets a
            // known entry; a missing key falls back to WEEKLY.
            selectedType = savedInstanceState.getString(KEY_SELECTED_TYPE)
                ?.let { RankingsType.valueOf(it) } ?: RankingsType.WEEKLY
            periodRows.forEach { (rowType, row) -> row.root.isSelected = rowType == selectedType }
        }
        sendScreenLog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SELECTED_TYPE, selectedType.name)
    }

    /**
     * A tap on the row that is already selected still replaces the fragment with a new one.
     */
    private fun showRanking(type: RankingsType) {
        selectedType = type
        periodRows.forEach { (rowType, row) -> row.root.isSelected = rowType == type }
        supportFragmentManager.beginTransaction()
            .replace(binding.contentFrame.id, UserRankingsFragment.newInstance(type))
            .commit()
    }

    @StringRes
    private fun RankingsType.labelRes(): Int = when (this) {
        RankingsType.WEEKLY -> R.string.user_ranking_weekly
        RankingsType.MONTHLY -> R.string.user_ranking_monthly
    }

    /**
     * sendScreenLog in onCreate resolves to this companion, which reports getLogName.
     */
    companion object : ScreenTrackableView {
        private const val KEY_SELECTED_TYPE = "selected_type"

        override fun getLogName(): String = UserRankingActivity::class.java.simpleName

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserRankingActivity::class.java))
        }
    }
}
