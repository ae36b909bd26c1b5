package com.elrilin.lips.presentation.view.core.viewableImpression

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import com.elrilin.lips.data.model.core.viewableImpression.ImpressionResource
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import com.jakewharton.rxrelay2.PublishRelay
import java.util.UUID

/**
 * An invisible view laid over a list cell or banner that measures the viewable impression of what
 * the cell shows. [setup] names the resource; a value accepted by [tapped] logs a tap on it.
 */
class ImpressionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    val tapped: PublishRelay<Unit> = PublishRelay.create()

    private var resource: ImpressionResource? = null
    private var measureUuid: UUID? = null
    private var measuring = true

    init {
        tapped.subscribe { currentMeasure()?.tapped() }
    }

    /**
     * Starts measuring [item] as shown on the screen [screenName]. [position] is the cell's place in
     * its list, kept only to tell cells apart.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setup(item: HasImpressionResourceId, screenName: String, position: Int? = null) {
        val newResource = ImpressionResource(item, screenName)
        val measure = ImpressionMeasureStore.getOrCreateMeasure(newResource)
        measureUuid?.takeIf { it != measure.measureUuid() }?.let {
            ImpressionMeasureStore.removeIfShowing(it, this)
        }
        resource = newResource
        measureUuid = measure.measureUuid()
        if (measuring) {
            measure.attach(this, owner())
        }
    }

    fun bind(item: HasImpressionResourceId, screenName: String) = setup(item, screenName)

    fun bindImpression(item: HasImpressionResourceId, screenName: String) = setup(item, screenName)

    /** Measures again after [stopImpression], e.g. when the cell's page comes into view. */
    fun startImpression() {
        measuring = true
        currentMeasure()?.attach(this, owner())
    }

    /** Stops measuring until [startImpression]. */
    fun stopImpression() {
        measuring = false
        currentMeasure()?.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (measuring) {
            currentMeasure()?.attach(this, owner())
        }
    }

    override fun onDetachedFromWindow() {
        measureUuid?.let { ImpressionMeasureStore.removeIfShowing(it, this) }
        super.onDetachedFromWindow()
    }

    /** The measure of the shown resource, made again if it was dropped while detached. */
    private fun currentMeasure(): ImpressionMeasure? {
        val uuid = measureUuid ?: return null
        ImpressionMeasureStore.measureFor(uuid)?.let { return it }
        val measure = ImpressionMeasureStore.getOrCreateMeasure(resource ?: return null)
        measureUuid = measure.measureUuid()
        return measure
    }

    private fun owner(): HasImpressionTargetActivity? {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is HasImpressionTargetActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}
