/*
 * A process-wide registry of impression measures, keyed by each measure's own UUID, that also
 * holds the current session UUID. Screens ask it for the measure of a resource, resume or pause
 * every measure for an activity, and start new sessions. A new measure receives the session
 * current when it is created, and startMeasures passes the current session to existing ones.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression

import com.jakewharton.rxrelay2.BehaviorRelay
import com.elrilin.lips.data.model.core.viewableImpression.ImpressionResource

import java.util.UUID

object ImpressionMeasureStore {
    /**
     * Each key is the measureUuid() of its value, set when the measure is added.
     */
    private val measures: MutableMap<UUID, ImpressionMeasure> = mutableMapOf()
    @JvmField
    val relay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var sessionUuid: UUID = UUID.randomUUID()
        private set

    @JvmStatic
    fun newSession() {
        // Measures created after this carry the new id; existing measures receive it only through
        // startMeasures.
        sessionUuid = UUID.randomUUID()
    }

    fun removeIfShowing(measureUUID: UUID, impressionView: ImpressionView) {
        // Drops the measure only if it is still bound to this view, so a measure now showing
        // another view stays. The removed measure is disposed.
        if (measures[measureUUID]?.viewRelay()?.value == impressionView) {
            measures.remove(measureUUID)?.dispose()
        }
    }

    fun measureFor(measureUUID: UUID) = measures[measureUUID]

    fun getOrCreateMeasure(resource: ImpressionResource): ImpressionMeasure {
        // A linear scan by resource uuid, so each resource has at most one measure here. An
        // existing measure is returned whatever session it began in.
        val measure = measures.filterValues {
            it.resource().uuid == resource.uuid
        }.values.firstOrNull()
        measure?.let { return it }
        val newMeasure = ImpressionMeasure(resource, sessionUuid)
        measures[newMeasure.measureUuid()] = newMeasure
        return newMeasure
    }

    fun startMeasures(root: HasImpressionTargetActivity) {
        // Every stored measure receives resume with root and the current session UUID.
        measures.forEach { (_, value) ->
            value.resume(root, sessionUuid)
        }
    }

    fun pauseMeasures(root: HasImpressionTargetActivity) {
        measures.forEach { (_, value) ->
            value.pause(root)
        }
    }
}
