// Stand-in for the photo-editor SDK's module init of its basic filters: puts the filter assets of
// FilterPackBasic into the asset config.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.assets.filter.basic.FilterPackBasic;
import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

final class InitAssetsFilterBasic {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
        settingsHolderInterface.getSettingsModel(AssetConfig.class).addAssets(FilterPackBasic.getFilterAssets());
    }
}
