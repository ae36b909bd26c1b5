package com.elrilin.lips.presentation.home2024.common

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.event.NestedVerticalScrollChangeEvent
import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * [ViewPager]의 세로 스크롤 이벤트를 받기 위한 클래스.
 *
 * 해당 클래스를 이용하면 [ViewPager]의 세로 스크롤 이벤트를 제공하며,
 * 이벤트는 라이프 사이클이 RESUMED 상태인 동안에만 받는다.
 * 또 각각의 ViewPager 인덱스 별 마지막으로 Observe 한 이벤트 Y스크롤 값을 가지고 있는다.
 *
 * @param lifecycleOwner 스크롤 이벤트를 받을 라이프 사이클 관리자
 * @param container 스크롤 하는 레이아웃
 * @param behavior 스크롤 이벤트를 만드는 레이아웃의 CoordinatorLayout 자식 기능
 * @param tabSize ViewPager Tab 전체 개수
 * @param onNestedVerticalScrollChangeEvent 스크롤 이벤트를 받는 콜백
 * */
class ObserveViewPagerNestedVerticalScrollEvent(
    lifecycleOwner: LifecycleOwner,
    container: ViewGroup,
    behavior: ViewPagerNestedVerticalScrollEventBehavior,
    tabSize: Int,
    onNestedVerticalScrollChangeEvent: (NestedVerticalScrollChangeEvent) -> Unit,
) {
    /**
     * Holds the last scrollY seen per tab index, starting at 0; with tabSize 0 nothing is ever
     * stored.
     */
    private val scrollOffsets: MutableList<Int> = MutableList(tabSize) { 0 }

    init {
        lifecycleOwner.lifecycle.addObserver(behavior)

        (container.layoutParams as CoordinatorLayout.LayoutParams).setBehavior(behavior)

        // Runs in lifecycleScope, so it is cancelled when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the owner leaves RESUMED and restarts on each resume, so the
            // callback only runs while resumed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CoroutineEventStore.instance
                    .eventFlow
                    .filterIsInstance<NestedVerticalScrollChangeEvent>()
                    .flowOn(Dispatchers.Main)
                    .collect { event ->
                        onNestedVerticalScrollChangeEvent.invoke(event)
                        // Positions at or beyond tabSize still reach the callback but are not
                        // recorded, so the list never grows past one slot per tab.
                        if (scrollOffsets.size > event.position) {
                            scrollOffsets[event.position] = event.scrollY
                        }
                    }
            }
        }

    }
}
