// Stand-in for the photo-editor SDK's part of a video composition (video editor only): one video
// played from a start to an end time.
package ly.img.android.pesdk.backend.model

import ly.img.android.pesdk.backend.decoder.VideoSource

/**
 * A video played from [startTimeInNanoseconds] to [endTimeInNanoseconds]; its listeners hear of
 * each change of the range.
 */
class CompositionPart(
    val videoSource: VideoSource,
    startTimeInNanoseconds: Long,
    endTimeInNanoseconds: Long
) {
    private val listeners = LinkedHashSet<CompositionPartUpdateListener>()

    var startTimeInNanoseconds: Long = startTimeInNanoseconds
        set(value) {
            field = value
            notifyUpdate()
        }

    var endTimeInNanoseconds: Long = endTimeInNanoseconds
        set(value) {
            field = value
            notifyUpdate()
        }

    /** The time, kept inside the part's range. */
    fun clampTime(timeInNanoseconds: Long): Long =
        timeInNanoseconds.coerceIn(startTimeInNanoseconds, endTimeInNanoseconds.coerceAtLeast(startTimeInNanoseconds))

    fun addUpdateListener(listener: CompositionPartUpdateListener) {
        listeners.add(listener)
    }

    fun removeUpdateListener(listener: CompositionPartUpdateListener) {
        listeners.remove(listener)
    }

    private fun notifyUpdate() {
        listeners.toList().forEach { it.onCompositionPartChanged(this) }
    }
}
