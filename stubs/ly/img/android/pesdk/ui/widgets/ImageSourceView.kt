// Stand-in for the photo-editor SDK's image view: a plain ImageView that shows an ImageSource.
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * Shows the drawable of an [ImageSource].
 */
open class ImageSourceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun setImageSource(source: ImageSource?) {
        setImageDrawable(source?.drawable)
    }
}
