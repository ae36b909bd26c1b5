/*
 * Makes an activity the owner of impression measuring. Its content view is the root, its support
 * fragment manager is the fragment source, and it is its own impressionActivity. It adds lifecycle
 * and keyboard factors to the base ones. After tracking starts, it watches its own lifecycle, so
 * each onStart resumes stored measures and re-checks targets. refreshMeasures and resetMeasures
 * both finish by pausing measures through ImpressionMeasureStore.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jakewharton.rxrelay2.BehaviorRelay
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactor
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactorHasLifeCycle
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactorKeyboard

interface HasImpressionTargetActivity : HasImpressionTarget {

    val viewableState: OwnersViewableStateManager

    /**
     * Does nothing unless the implementer is a LifecycleOwner. Only onStart does work; the other
     * overrides just call the default empty bodies.
     */
    private fun observeLifecycle() {
        (this as? LifecycleOwner)?.lifecycle?.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) { super.onCreate(owner) }
                override fun onResume(owner: LifecycleOwner) { super.onResume(owner) }
                override fun onStop(owner: LifecycleOwner) { super.onStop(owner) }
                override fun onPause(owner: LifecycleOwner) { super.onPause(owner) }
                override fun onStart(owner: LifecycleOwner) {
                    // Measures resume first. resetMeasures then re-evaluates the owners and calls
                    // pauseMeasures on the store.
                    ImpressionMeasureStore.startMeasures(this@HasImpressionTargetActivity)
                    resetMeasures()
                }
                override fun onDestroy(owner: LifecycleOwner) { super.onDestroy(owner) }
            }
        )
    }

    fun refreshMeasures() {
        viewableState.refresh()
        ImpressionMeasureStore.pauseMeasures(this)
    }

    /**
     * Unlike refreshMeasures, this clears viewableState before refreshing, so owners are evaluated
     * from scratch, for example after a fragment resumes.
     */
    fun resetMeasures() {
        viewableState.reset()
        viewableState.refresh()
        ImpressionMeasureStore.pauseMeasures(this)
    }

    /** Pauses every running measure while the screen is out of view. */
    fun pauseImpressionTracking() {
        ImpressionMeasureStore.pauseMeasures(this)
    }

    /** Resumes the measures and re-checks the targets, as on start. */
    fun resumeImpressionTracking() {
        ImpressionMeasureStore.startMeasures(this)
        resetMeasures()
    }

    /**
     * Null when the implementer is not an Activity. android.R.id.content is the frame that holds
     * the view set as content.
     */
    override fun impressionRoot() = (this as? Activity)?.findViewById<View>(android.R.id.content)

    override fun impressionFragmentManager() = (this as? FragmentActivity)?.supportFragmentManager

    override fun impressionActivity() = this

    /**
     * The lifecycle observer is added after the base subscriptions. Each call adds another
     * observer and another set of subscriptions.
     */
    override fun startImpressionTracking() {
        super.startImpressionTracking()
        observeLifecycle()
    }

    /**
     * The lifecycle factor reads this activity's lifecycle, which is null if it is not a
     * LifecycleOwner. The keyboard factor watches the same content view that serves as the root.
     */
    override fun viewabilityFactors(): List<ViewabilityFactor> {
        return super.viewabilityFactors() + listOf(
            object : ViewabilityFactorHasLifeCycle {
                override fun lifecycle() = (this@HasImpressionTargetActivity as? LifecycleOwner)?.lifecycle
                override val visibleRelay = BehaviorRelay.createDefault(false)
            },
            object: ViewabilityFactorKeyboard {
                override fun keyboardView() = impressionRoot()
                override val visibleRelay = BehaviorRelay.createDefault(false)
            },
        )
    }

    /**
     * Looks up the state that viewableState keeps for that owner view.
     */
    fun stateOf(view: View) = viewableState.ownerState(view)

}
