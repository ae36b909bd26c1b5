// Stand-in for the photo-editor SDK's export destinations.
package ly.img.android.pesdk.backend.model.constant

/**
 * Where an export goes: a temporary file, the gallery, or a URI the app gives.
 */
enum class OutputType {
    TEMP, GALLERY_URI, USER_URI
}
