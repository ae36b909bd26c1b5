package com.elrilin.lips.presentation.view.item

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.banner.BannerType
import com.elrilin.lips.legacy.databinding.ViewBannerCarouselItemBinding
import com.elrilin.lips.presentation.common.recyclerview.NestedOnItemTouchListener
import com.elrilin.lips.presentation.view.adapter.BannerCarouselAdapter
import com.elrilin.lips.presentation.view.adapter.BannerCarouselDotAdapter
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ViewUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDateTime

/**
 * 배너 프래그먼트 캐러셀
 */
class ItemBannerCarousel(
    private val banners: List<BannerItem>,
    private val onBannerTapped: (BannerItem) -> Unit,
    private val bannerType: BannerType = BannerType.RECOMMEND,
    private val addWhiteBackground: Boolean = false,
) : BindableItem<ViewBannerCarouselItemBinding>(), DefaultLifecycleObserver {

    /**
     * Built once per item, so every bind reuses the same adapter over the same banners.
     */
    private val bannerAdapter = BannerCarouselAdapter(banners, onBannerTapped, bannerType)
    private val dotAdapter = BannerCarouselDotAdapter()

    // 자동 스크롤을 위한 Job
    private var autoScrollJob: Job? = null

    // 자동 스크롤 상태를 관리하는 StateFlow
    private val _autoScrollState = MutableStateFlow(true)

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startAutoScroll()   // fragment resume 될 때
    }

    /**
     * Setting the state to false makes the filter drop ticks; the ticker itself keeps running
     * until unbind cancels the job.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopAutoScroll()    // fragment pause 될 때
        super.onPause(owner)
    }

    override fun getLayout(): Int = com.elrilin.lips.legacy.R.layout.h3

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    override fun bind(binding: ViewBannerCarouselItemBinding, position: Int) {

        val snapHelper = PagerSnapHelper()

        // 메인 RecyclerView 설정
        binding.bannerItems.apply {
            adapter = bannerAdapter
            initialBannerItemsPosition(this)
        }

        setupDots(binding)    // 도트 설정
        snapHelper.attachToRecyclerView(binding.bannerItems)
        binding.bannerItems.addOnItemTouchListener(NestedOnItemTouchListener())

        // 페이지 변경 콜백 설정
        bannerAdapter.pageChangeListener = { newPosition, lastSelectedPosition ->
            onBannerScrolled(binding, newPosition, lastSelectedPosition)
        }

        // 배너 두 개 이상일 경우에만 자동 스크롤 설정
        if (hasMultipleBanners()) {
            // 자동 스크롤을 위한 Ticker Flow 생성 (4초마다)
            // 상태와 타이머를 결합하고 중복을 제거하고 true인 경우만 수집합니다.
            val autoScrollFlow = _autoScrollState
                .combine(tickerFlow(delayMillis = 4000)) { enable, time -> enable to time }
                .distinctUntilChanged()
                .filter { (enabled, _) -> enabled }

            // 스크롤할 때 마다 현재 위치를 알기 위해 새 코루틴 시작
            autoScrollJob = autoScrollFlow
                .onEach {

                    val layoutManager =
                        binding.bannerItems.layoutManager as? PeekingLinearLayoutManager
                            ?: return@onEach

                    val currentPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val nextPosition = nextPosition(currentPos)
                    binding.bannerItems.smoothScrollToPosition(nextPosition)
                }
                .launchIn(MainScope())
        }

        // 배너 Screen type에 따라 배경 색을 변환합니다.
        binding.root.setBackgroundResource(
            if (addWhiteBackground) {
                R.color.e
            } else {
                R.color.R
            }
        )
    }

    override fun initializeViewBinding(view: View): ViewBannerCarouselItemBinding {

        val binding = ViewBannerCarouselItemBinding.bind(view)

        // One banner gets a narrow 10dp start; more banners get 32dp so the previous and next ones
        // peek in.
        val extraStartSpacing =
            if (banners.size == 1) {
                // 배너 사이즈가 1 일 경우 => 이전, 다음 배너 미노출.
                ViewUtils.dpToPx(view.context, 10)
            } else {
                // 배너 사이즈가 1 아닌 경우 => 이전, 다음 배너 노출.
                ViewUtils.dpToPx(view.context, 32)
            }
        // Order matters: the single-banner case is checked first, so the hashtag rule only applies
        // to two or more banners.
        val innerSpacing =
            when {
                // 배너 사이즈가 1 인 경우 => inner-spacing 미적용
                banners.size == 1 -> {
                    0
                }
                // Screen이 해시태그(일반 > 해시태그)이면서 배너 사이즈가 1 아닌 경우 => inner-spacing 미적용
                bannerType == BannerType.HASHTAG_CAMPAIGN -> {
                    0
                }
                else -> {
                    // 위 case 가 아닌 경우 => inner-spacing 적용
                    ViewUtils.dpToPx(view.context, ItemBannerCarousel.spacingDp)
                }
            }

        binding.bannerItems.layoutManager =
            PeekingLinearLayoutManager(binding.bannerItems.context, extraStartSpacing, innerSpacing)
        binding.bannerItems.addItemDecoration(BoundsOffsetDecoration())

        // Only takes effect inside a StaggeredGridLayoutManager; getSpanSize covers grid layouts
        // the same way.
        val layoutParams = binding.root.layoutParams
        (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            isFullSpan = true
        }

        return binding
    }

    /**
     * Equality of the banner lists, so a new item holding an equal list counts as the same item
     * and is not rebound.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? ItemBannerCarousel)?.banners == banners
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? ItemBannerCarousel)?.banners == banners
    }

    override fun unbind(viewHolder: GroupieViewHolder<ViewBannerCarouselItemBinding>) {
        // Clearing the fling listener lets the next bind attach a new PagerSnapHelper;
        // SnapHelper.attachToRecyclerView throws IllegalStateException while a different fling
        // listener is still set.
        with(viewHolder.binding) {
            // 뷰가 언바인드될 때 리소스 정리
            bannerItems.onFlingListener = null
        }
        // Drops the callback so the adapter stops holding this binding after the view is recycled.
        bannerAdapter.pageChangeListener = null
        // A job that is already cancelled is left in place; bind overwrites it anyway.
        if (autoScrollJob?.isCancelled == false) {
            autoScrollJob?.cancel()
            autoScrollJob = null
        }
        super.unbind(viewHolder)
    }

    /**
     * 자동 스크롤을 위한 Ticker Flow 생성
     * @param delayMillis 스크롤 간격 (밀리초)
     * @return 지정된 간격으로 방출되는 LocalDateTime Flow
     */
    private fun tickerFlow(delayMillis: Long): Flow<LocalDateTime> =
        flow {
            // Never completes, and the first tick comes only after one full delay, so nothing
            // scrolls right at bind.
            while (true) {
                delay(delayMillis)  // 지정된 시간만큼 대기
                emit(Unit)          // 틱 방출
            }
        }.map { LocalDateTime.now() }   // 현재 시간으로 변환

    /**
     * 다음 스크롤 위치 계산
     * @param current 현재 위치
     * @return 다음 위치 (마지막 배너면 처음으로, 아니면 다음 배너로)
     */
    private fun nextPosition(current: Int): Int {
        // Wraps to the start, e.g. with 3 items: 0 → 1, 1 → 2, 2 → 0. Bounded by the adapter's
        // item count, not by banners.size.
        return if (current == bannerAdapter.itemCount - 1) 0 else current + 1
    }

    /**
     * 자동 스크롤 시작
     */
    fun startAutoScroll() {
        // StateFlow ignores equal values, so calling this while already enabled changes nothing.
        _autoScrollState.value = true
    }

    /**
     * 자동 스크롤 중지
     */
    fun stopAutoScroll() {
        _autoScrollState.value = false
    }

    /**
     * 배너가 두개 이상인지 판별하는 함수
     * @return 2개 이상이면 true, 아니면 false
     */
    private fun hasMultipleBanners(): Boolean = banners.size > 1

    private fun setupDots(binding: ViewBannerCarouselItemBinding) {

        // Hidden for a single banner, but the adapter and list are still set.
        binding.dotContainer.isVisible = hasMultipleBanners()

        binding.dotContainer.adapter = dotAdapter

        // Dots are labelled from 1, e.g. 3 banners give [1, 2, 3].
        dotAdapter.submitList(banners.indices.map { it + 1 })
    }

    private fun onBannerScrolled(binding: ViewBannerCarouselItemBinding,
                                 position: Int,
                                 lastSelectedPosition: Int) {

        updateDotSelection(position)

        // Any page other than 1 removes the padding; nothing here restores it.
        if (position != 1) {
            binding.bannerItems.setPadding(0, 0, 0, 0)   // 패딩 없앰.
        }
    }

    private fun updateDotSelection(position: Int) {
        dotAdapter.setSelectedPosition(position)
    }

    /**
     * RecyclerView를 초기 위치로 스크롤
     * @param recyclerView 스크롤할 RecyclerView
     */
    private fun initialBannerItemsPosition(recyclerView: RecyclerView) {
        // If layout is already done, jump to the start position now; otherwise wait for the first
        // layout pass.
        if (recyclerView.isLaidOut && recyclerView.isLayoutRequested.not()) {
            recyclerView.scrollToPosition((recyclerView.layoutManager as? PeekingLinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0)
        } else {
            // 아직 레이아웃이 완료되지 않았다면 레이아웃 변경 리스너 추가
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removed before scrolling so the initial jump runs only once, not on every
                    // later layout change.
                    v.removeOnLayoutChangeListener(this)
                    val initialPosition =
                        (recyclerView.layoutManager as? PeekingLinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                    recyclerView.scrollToPosition(initialPosition)
                }
            })
        }
    }

    companion object {
        // 아이템 간 간격 (dp)
        private const val spacingDp = 8
    }
}
