package com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * A pager inside the owner: paging moves targets of the pages in and out of [containerView].
 * [positionRelay] and [offsetRelay] hold the current page and its scroll offset.
 */
interface ViewabilityFactorPager : ViewabilityFactor {
    val positionRelay: BehaviorRelay<Int>
    val offsetRelay: BehaviorRelay<Float>

    fun viewPager(): ViewPager2

    fun containerView(): View

    override fun viewabilitySignal(): Observable<*> {
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                positionRelay.accept(position)
                offsetRelay.accept(positionOffset)
            }
        }
        var pager: ViewPager2? = null
        return Observable.merge(positionRelay.distinctUntilChanged(), offsetRelay.distinctUntilChanged())
            .doOnSubscribe { pager = viewPager().also { it.registerOnPageChangeCallback(callback) } }
            .doOnDispose {
                pager?.unregisterOnPageChangeCallback(callback)
                pager = null
            }
    }
}
