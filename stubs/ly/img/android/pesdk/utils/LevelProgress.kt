// Stand-in for the photo-editor SDK's progress of nested steps (the export's progress).
package ly.img.android.pesdk.utils

/**
 * A progress over nested levels: level 0 counts the steps of the whole job, each deeper level
 * counts the steps within the current step of the level above it.
 */
class LevelProgress {
    private val steps = ArrayList<Long>()
    private val maxima = ArrayList<Long>()

    /** Sets the given level to step [stepCount] of [max]; deeper levels start again. */
    @Synchronized
    fun updateProgress(level: Int, stepCount: Long, max: Long) {
        while (steps.size <= level) {
            steps.add(0)
            maxima.add(1)
        }
        while (steps.size > level + 1) {
            steps.removeAt(steps.size - 1)
            maxima.removeAt(maxima.size - 1)
        }
        steps[level] = stepCount
        maxima[level] = if (max > 0) max else 1
    }

    /** The progress of the whole job, from 0 to 1. */
    @Synchronized
    fun getProgress(): Float {
        var progress = 0.0
        var scale = 1.0
        for (i in steps.indices) {
            progress += scale * steps[i].coerceIn(0, maxima[i]) / maxima[i]
            scale /= maxima[i]
        }
        return progress.toFloat().coerceIn(0f, 1f)
    }

    @Synchronized
    fun reset() {
        steps.clear()
        maxima.clear()
    }
}
