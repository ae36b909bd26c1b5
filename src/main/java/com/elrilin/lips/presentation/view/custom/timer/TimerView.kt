/*
 * A countdown label: a FrameLayout that hosts one TextView and shows the seconds left as text
 * built by TimerViewTextGenerator. Call setScope first, because start and update only launch
 * coroutines in that scope. start runs a per-second countdown into a StateFlow, and update
 * collects that flow to render each value. When update sees zero, it emits on onTimeSaleEndFlow
 * and clears the job so start can run again.
 */
package com.elrilin.lips.presentation.view.custom.timer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleObserver
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.applyTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), LifecycleObserver {

    private var scope: CoroutineScope? = null
    private var timerJob: Job? = null

    private var showAdditionalText: Boolean = false

    private var startColor: Int? = null
    private var endColor: Int? = null

    /**
     * The inner TextView gets the same attrs and defStyle, so text attributes from XML land on it.
     */
    private val textView = TextView(context, attrs, defStyle)

    private val textGenerator = TimerViewTextGenerator()

    private val _state = MutableStateFlow(TimerState())
    private val state: StateFlow<TimerState> = _state

    var textStart: String = ""
    var textEnd: String = ""

    init {
        textView.compoundDrawablePadding = ViewUtils.dpToPx(context, 4)
        setup(context)
    }

    fun setDrawableStart(@DrawableRes resource: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0)
        textView.gravity = Gravity.CENTER_VERTICAL
    }

    fun setDrawableStart(drawable: Drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.gravity = Gravity.CENTER_VERTICAL
    }

    // Emits the remaining seconds once per second, starting from totalTime down to 0.
    private fun createTimerFlow(totalTime: Long): Flow<TimerState> {
        // With totalTime 3, it emits 3 at once, then 2, 1 and 0 at one-second steps; with 0 the
        // range is empty and only 0 is emitted.
        return (totalTime - 1 downTo 0)
            .asFlow()
            .onEach { delay(1000) }
            .onStart { emit(totalTime) }
            .distinctUntilChanged()
            .map { TimerState(it) }
    }

    private fun setup(context: Context) {
        addView(textView)
    }

    var showAdditionalTextAlways: Boolean
        get() = showAdditionalText
        set(value) {
            showAdditionalText = value
            textGenerator.setShowAdditionalTextAlways(value)
        }

    /**
     * The start colour is applied at once; both colours are also passed to the text generator on
     * each tick.
     */
    fun setColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        textView.applyTextColor(startColor)
    }

    fun start(totalTime: Long) {
        // A second call is ignored until update has seen zero and reset timerJob.
        if (timerJob != null) return
        // If no scope was set, nothing launches and timerJob stays null.
        timerJob = scope?.launch {
            createTimerFlow(totalTime)
                .catch { _state.emit(TimerState()) }
                .collect { _state.emit(it) }
        }
    }

    fun update() {
        scope?.launch {
            // A StateFlow never completes, so every update call adds another collector that runs
            // until the scope is cancelled.
            state.collect {
                val seconds = it.secondsRemaining?.toLong()
                if (seconds != null) {
                    val string = textGenerator.generateText(
                        seconds,
                        textStart,
                        textEnd,
                        startColor,
                        endColor
                    )
                    textView.text = string

                    if (seconds == 0L) {
                        // With no collectors on onTimeSaleEndFlow this event is lost, since the
                        // shared flow has no replay.
                        _timeSaleEnd.emit(Unit)
                        timerJob = null
                    }
                }
            }
        }
    }

    fun setScope(lifecycleScope: CoroutineScope) {
        this.scope = lifecycleScope
    }

    private val _timeSaleEnd = MutableSharedFlow<Unit>()

    val onTimeSaleEndFlow: SharedFlow<Unit> = _timeSaleEnd


}
