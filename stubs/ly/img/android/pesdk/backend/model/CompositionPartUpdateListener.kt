// Stand-in for the photo-editor SDK's listener of a composition part's changes.
package ly.img.android.pesdk.backend.model

/** Hears of each change of a [CompositionPart]. */
interface CompositionPartUpdateListener {
    fun onCompositionPartChanged(part: CompositionPart)
}
