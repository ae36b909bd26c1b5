// Stand-in for the photo-editor SDK's handling of the source's EXIF data on export.
package ly.img.android.pesdk.backend.exif.modes

import java.io.Serializable

/**
 * How the EXIF data of the source is carried into the export.
 */
abstract class ExifMode : Serializable
