// Stand-in for the photo-editor SDK's video source (video editor only). Video decoding is part of
// the renderer, which is a stand-in: a video source reads no format.
package ly.img.android.pesdk.backend.decoder

import android.net.Uri
import ly.img.android.pesdk.backend.model.ImageSize

/**
 * A video given by a URI.
 */
class VideoSource private constructor(val uri: Uri?) {

    /** The format of the video; null, as nothing decodes videos here. */
    fun fetchFormatInfo(): FormatInfo? = null

    /** Size, rotation, frame rate (frames per second, if known) and duration (-1 if unknown) of a video. */
    class FormatInfo(private val size: ImageSize, private val rotation: Int, val frameRate: Int? = null, val durationInNano: Long = -1L) {
        fun getRotatedSize(): ImageSize = if (rotation % 180 == 0) size else ImageSize(size.height, size.width)
    }

    companion object {
        @JvmStatic
        fun create(uri: Uri?): VideoSource = VideoSource(uri)
    }
}
