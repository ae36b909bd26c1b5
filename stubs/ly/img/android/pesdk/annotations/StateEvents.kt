// Stand-in for the photo-editor SDK's marker of a state's event enum (read by its code generator).
package ly.img.android.pesdk.annotations

/**
 * Marks the enum that names the events of a state.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class StateEvents
