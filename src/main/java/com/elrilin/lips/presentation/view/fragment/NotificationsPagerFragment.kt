/*
 * Hosts a tabbed pager of notification pages under a toolbar with a settings menu. onCreateView
 * builds the adapter, tabs and toolbar, and onViewCreated then hooks the view model to the view
 * lifecycle and logs the screen. The binding exists only between onCreateView and onDestroyView.
 * refreshCurrentPage reads it as nullable, so it does nothing when there is no view. Created with
 * the back-button flag, the fragment drops the event tab and its navigation icon closes the host
 * activity.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.FragmentNotificationsPagerBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.activity.NotificationSettingActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.interfaces.MainFragmentEventListener
import com.elrilin.lips.presentation.view.pager.NotificationsPagerAdapter
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsPagerFragment :Hilt_NotificationsPagerFragment(), MainFragmentEventListener,
        ScreenTrackableView {

    companion object {

        private const val ARGUMENT_HAS_BACK_BUTTON = "has_back_button"

        /**
         * The flag travels in the arguments bundle, so it is still there when the fragment is
         * recreated, and hasBackButton reads it lazily.
         */
        fun newInstance(hasBackButton: Boolean): Fragment {
            return NotificationsPagerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_HAS_BACK_BUTTON, hasBackButton)
                }
            }
        }

    }

    private var _binding: FragmentNotificationsPagerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use _binding from callbacks
     * that may run outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilt on every onCreateView; it is not cleared in onDestroyView.
     */
    private var pagerAdapter: NotificationsPagerAdapter? = null

    private val mainViewModel by activityViewModels<MainViewModel>()
    private val hasBackButton by lazy {
        // Falls back to false when the fragment was created without arguments.
        arguments?.getBoolean(ARGUMENT_HAS_BACK_BUTTON) ?: false
    }
    override fun getLogName(): String = NotificationsPagerFragment::class.java.simpleName

    override fun refreshCurrentPage() {
        // The view may already be destroyed when this is called
        val currentPosition = _binding?.viewPager?.currentItem ?: run { return }
        pagerAdapter?.refreshPage(currentPosition)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToParent because the fragment manager adds the returned root
        // itself.
        _binding = FragmentNotificationsPagerBinding.inflate(inflater, container, false)
        setupViewPager()
        setupToolbar()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the view lifecycle, so each newly created view adds its own registration.
        viewLifecycleOwner.lifecycle.addObserver(mainViewModel)
        sendScreenLog(0L, getLogName())
    }

    private fun setupViewPager() {
        // childFragmentManager nests the page fragments inside this fragment, so they follow its
        // lifecycle.
        pagerAdapter = NotificationsPagerAdapter(requireContext(), childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        // The tabs take their titles and count from the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        if (hasBackButton) {
            pagerAdapter!!.hideEventTab()
            binding.toolbar.setNavigationIcon(com.elrilin.lips.resource.R.drawable.ic_arrow_back)
            binding.toolbar.setNavigationOnClickListener {
                activity?.finish()
            }
        }
        // The menu is inflated here, while its click handling is added later in setupToolbar.
        binding.toolbar.inflateMenu(R.menu.menu_notifications)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only page selection is forwarded, so the adapter can react to the newly shown page.
            override fun onPageSelected(position: Int) {
                pagerAdapter?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setupToolbar() {
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_setting -> {
                    LIPSAnalyticsService.logEvent(LogEventType.NOTIFICATION_LIST_SETTING_TAP)
                    NotificationSettingActivity.launch(requireContext())
                }
            }
            // Returns true for every item, including ids not handled above, so every menu click is
            // marked as consumed.
            true
        }
    }

}
