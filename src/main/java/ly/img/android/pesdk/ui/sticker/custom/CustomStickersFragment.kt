package ly.img.android.pesdk.ui.sticker.custom

import androidx.fragment.app.Fragment

/**
 * Base class for fragments which can be used to display custom stickers.
 */
abstract class CustomStickersFragment : Fragment() {
    /**
     * The [CustomStickerSelectedListener] that is notified about selected stickers.
     */
    var stickerSelectedListener: CustomStickerSelectedListener = object : CustomStickerSelectedListener {}

    /**
     * Subclasses may override this hook; the base implementation does nothing, so overriding is
     * optional.
     */
    open fun onStickersReset() {
        
    }
}
