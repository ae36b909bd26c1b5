package ly.img.android.pesdk.ui.panels;

import androidx.fragment.app.DialogFragment;

import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.utils.ThreadUtils;

class StickerToolPanel$4 extends ThreadUtils.MainThreadRunnable {
    ImageStickerAsset asset;
    StickerToolPanel panel;

    @Override
    public void run() {
        // The asset is applied first; afterwards, the metadata dialog is dismissed if it is still
        // registered under its tag.
        panel.applyStickerAsset(asset);
        DialogFragment metadataFragment = panel.getMetadataFragment();
        if (metadataFragment != null) {
            metadataFragment.dismiss();
        }
    }
}
