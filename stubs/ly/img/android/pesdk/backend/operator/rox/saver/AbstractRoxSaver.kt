// Stand-in for the photo-editor SDK's base of the export savers (renderer stand-in: an export
// writes no rendered image).
package ly.img.android.pesdk.backend.operator.rox.saver

import ly.img.android.pesdk.backend.operator.rox.RoxOperation

/**
 * The last operation of the export chain, which writes the export in chunks.
 */
abstract class AbstractRoxSaver : RoxOperation()
