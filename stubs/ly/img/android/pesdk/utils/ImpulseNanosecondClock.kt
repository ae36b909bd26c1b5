// Stand-in for the photo-editor SDK's playback clock of the video preview.
package ly.img.android.pesdk.utils

/**
 * A clock in nanoseconds that runs while started and stays between the bounds of its range; a
 * decoder moves it on with each frame it shows. With [relativeTime], times count from the range's
 * start.
 */
class ImpulseNanosecondClock @JvmOverloads constructor(private val relativeTime: Boolean = false) {
    private var minTime = 0L
    private var maxTime = -1L
    private var time = 0L
    private var runningSince = -1L

    fun hasRelativeTime(): Boolean = relativeTime

    /** The range the clock stays in; a max of 0 or less means no end. */
    @Synchronized
    fun setRange(min: Long, max: Long) {
        val now = getTimeInNanoseconds()
        minTime = min
        maxTime = max
        setTime(now)
    }

    @Synchronized
    fun seekTo(timeInNanoseconds: Long) = setTime(timeInNanoseconds)

    @Synchronized
    fun start() {
        if (runningSince < 0) runningSince = System.nanoTime()
    }

    @Synchronized
    fun pause() {
        time = getTimeInNanoseconds()
        runningSince = -1L
    }

    /** A decoder that plays shows this time now; the clock runs on from it. */
    @Synchronized
    fun updatePlayingTime(timeInNanoseconds: Long) {
        setTime(timeInNanoseconds)
        runningSince = System.nanoTime()
    }

    /** A paused decoder shows this time; the clock stands at it. */
    @Synchronized
    fun updatePausedTime(timeInNanoseconds: Long) {
        setTime(timeInNanoseconds)
        runningSince = -1L
    }

    @Synchronized
    fun getTimeInNanoseconds(): Long {
        val elapsed = if (runningSince >= 0) System.nanoTime() - runningSince else 0L
        return bound(time + elapsed)
    }

    private fun setTime(timeInNanoseconds: Long) {
        time = bound(timeInNanoseconds)
        if (runningSince >= 0) runningSince = System.nanoTime()
    }

    private fun bound(value: Long): Long {
        val start = if (relativeTime) 0L else minTime
        val end = if (maxTime <= 0L) Long.MAX_VALUE else if (relativeTime) maxTime - minTime else maxTime
        return value.coerceIn(start, end.coerceAtLeast(start))
    }
}
