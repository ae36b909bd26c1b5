package com.elrilin.lips.presentation.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.tabs.TabLayout
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.databinding.ActivityProductReleasesBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.pager.ProductReleasesPagerAdapter
import com.elrilin.lips.presentation.viewmodel.ProductReleasesViewModel
import com.elrilin.lips.util.extention.applyInsetsPadding

/**
 * 新商品一覧画面
 *
 */
@StabilityInferred(parameters = 0)
class ProductReleasesActivity : AppCompatActivity() {

    /**
     * The companion object, not the activity instance, implements ScreenTrackableView, so the log
     * name is shared by the class.
     */
    companion object : ScreenTrackableView {
        override fun getLogName(): String = ProductReleasesActivity::class.java.simpleName
    }

    // region binding
    private lateinit var binding: ActivityProductReleasesBinding
    // endregion

    // region viewModel
    private val viewModel: ProductReleasesViewModel by viewModels()
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityProductReleasesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.root.applyInsetsPadding()

        setupViewPager()
        setupToolbar()
        observeViewModel()

        removeTabBackground()
    }

    /**
     * ViewPagerの基本設定
     */
    private fun setupViewPager() {
        // ViewPagerAdapter
        val adapter =
            ProductReleasesPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // タブ再選択（同じタブ2回タップ）時にアダプターへ通知
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting the current tab does not fire onTabSelected, so the adapter is told
                // explicitly.
                adapter.notifyCurrentTabSelected()
            }
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * 戻るボタンのクリックリスナー
     */
    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * viewModelのオブザーバー
     */
    private fun observeViewModel() {
        viewModel.items.observe(this) {
            val adapter =
                binding.viewPager.adapter as ProductReleasesPagerAdapter
            adapter.setPages(it)
            // Opens on the middle page. For example, 5 pages gives index 2, 4 pages gives 2, and
            // an empty list gives 0.
            binding.viewPager.setCurrentItem(it.size / 2)
        }
    }

    // region inner
    private fun removeTabBackground() {
        // Clears the background of the TabLayout's first child view.
        binding.tabLayout.getChildAt(0).background = null
        // The range includes count. getTabAt returns null for an index with no tab, and the safe
        // calls skip it. Only tabs that exist when onCreate runs are cleared.
        for (i in 0..binding.viewPager.adapter!!.count)
            binding.tabLayout.getTabAt(i)?.view?.background = null
    }
    // endregion inner
}
