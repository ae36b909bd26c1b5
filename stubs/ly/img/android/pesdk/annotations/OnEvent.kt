// Stand-in for the photo-editor SDK's marker of event handlers (read by its code generator, which
// wrote the $..._EventAccessor classes).
package ly.img.android.pesdk.annotations

/**
 * Marks a method that the generated event accessor calls for its events.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class OnEvent
