// Stand-in for the photo-editor SDK's mark of pooled objects to recycle together.
package ly.img.android.pesdk.backend.model.chunk

/**
 * Collects pooled objects taken during one piece of work and recycles them all in recycle().
 */
class RecyclerMark private constructor() {
    private val recyclableObjects = ArrayList<Recyclable>()

    fun getRecyclableObjects(): MutableList<Recyclable> = recyclableObjects

    fun track(obj: Recyclable) {
        if (recyclableObjects.none { it === obj }) recyclableObjects.add(obj)
    }

    fun recycle() {
        recyclableObjects.forEach { it.recycle2() }
        recyclableObjects.clear()
    }

    companion object {
        @JvmStatic
        fun takeMark(): RecyclerMark = RecyclerMark()
    }
}
