// Stand-in for the photo-editor SDK's image drawing modes.
package ly.img.android.pesdk.kotlin_extension

/**
 * How an image is drawn into a target rect: fitted into it, or centered at its own size.
 */
enum class ImageDrawMode {
    FIT, CENTER
}
