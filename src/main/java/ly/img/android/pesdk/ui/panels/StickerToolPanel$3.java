package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Applies the asset on the main thread; asset and panel must be set before it is posted.
 */
class StickerToolPanel$3 extends ThreadUtils.MainThreadRunnable {
    ImageStickerAsset asset;
    StickerToolPanel panel;

    @Override
    public void run() {
        panel.applyStickerAsset(asset);
    }
}
