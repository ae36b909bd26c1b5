// Stand-in for the photo-editor SDK's EXIF mode that copies all data of the source.
package ly.img.android.pesdk.backend.exif.modes

/**
 * Copies every EXIF field of the source into the export.
 */
class ExifModeCopyAll : ExifMode()
