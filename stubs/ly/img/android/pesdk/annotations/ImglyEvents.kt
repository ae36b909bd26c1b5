// Stand-in for the photo-editor SDK's marker of a state's event holder (read by its code generator).
package ly.img.android.pesdk.annotations

/**
 * Marks the object that names the events of a state.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ImglyEvents
