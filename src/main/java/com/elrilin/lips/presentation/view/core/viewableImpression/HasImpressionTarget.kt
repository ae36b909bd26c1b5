/*
 * Links a screen's viewability signals to impression measuring. startImpressionTracking resets the
 * factors, subscribes on the main thread to their viewability and lifecycle streams, and registers
 * fragment callbacks. Each event ends in calls on the owning HasImpressionTargetActivity, which
 * refreshes or resets its viewable state and the shared ImpressionMeasureStore. Subscriptions go
 * into disposables(), so disposing that composite stops them.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactor
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactorDialogFragment
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactorOwnerViewOnLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

interface HasImpressionTarget {

    fun impressionRoot(): View?

    fun impressionFragmentManager(): FragmentManager?

    fun impressionActivity(): HasImpressionTargetActivity?

    fun startImpressionTracking() {
        resetFactors()
        subscribeViewability()
        subscribeLifecycleSignals()
        registerFragmentCallbacks()
    }

    private fun registerFragmentCallbacks() {
        // With no fragment manager nothing is registered. The false flag limits the callbacks to
        // fragments of this manager, not their nested children. Resuming any of them, or creating
        // its view, resets the activity's measures.
        impressionFragmentManager()?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    resetActivityMeasures()
                }
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, b: Bundle?) {
                    resetActivityMeasures()
                }
            }, false
        )
    }

    private fun resetActivityMeasures() {
        impressionActivity()?.resetMeasures()
    }

    fun disposables(): CompositeDisposable

    /**
     * A signal from any factor refreshes the activity's state. Because the error handler is empty,
     * a failing stream ends quietly and refreshes stop.
     */
    private fun subscribeViewability() {
        Observable.merge(viewabilityFactors()
            .map { it.viewabilitySignal() })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refreshActivity() }, {/*ignore*/ })
            .addTo(disposables())
    }

    /**
     * Factors whose lifecycleSignal is null are left out. On each lifecycle event the store starts
     * a new session and resumes its measures, and only then does the activity refresh its state.
     */
    private fun subscribeLifecycleSignals() {
        Observable.merge(viewabilityFactors()
            .mapNotNull { it.lifecycleSignal() })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resetImpressionStore() ;refreshActivity() }, {/*ignore*/ })
            .addTo(disposables())
    }

    private fun resetImpressionStore() {
        // Without an activity, no new session starts and no measures resume.
        impressionActivity()?.let { activity ->
            ImpressionMeasureStore.also {
                it.newSession()
                it.startMeasures(activity)
            }
        }
    }

    private fun resetFactors() = viewabilityFactors().forEach { it.reset() }

    private fun refreshActivity() {
        impressionActivity()?.refreshMeasures()
    }

    /**
     * There are two base factors: one reads impressionFragmentManager() and the other reads
     * impressionRoot(). HasImpressionTargetActivity appends more. The visible relay starts at
     * false, so a new subscriber first sees false. The layout relay replays nothing.
     */
    fun viewabilityFactors(): List<ViewabilityFactor> {
        return listOf(
            object: ViewabilityFactorDialogFragment {
                override val visibleRelay = BehaviorRelay.createDefault(false)
                override val fragmentManager
                    get() = impressionFragmentManager()
            },
            object: ViewabilityFactorOwnerViewOnLayout {
                override fun ownerView() = impressionRoot()
                override val layoutRelay = PublishRelay.create<Unit>()
            }
        )
    }

}
