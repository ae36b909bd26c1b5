// Stand-in for the photo-editor SDK's marker of GL programs (read by its shader code generator).
package ly.img.android.pesdk.annotations.gl

/**
 * Marks a GL program class whose base class holds the generated shader bindings.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class GlProgramCreate
