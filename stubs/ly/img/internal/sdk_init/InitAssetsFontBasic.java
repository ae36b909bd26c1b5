// Stand-in for the photo-editor SDK's module init of its basic fonts; their font assets are put in
// by InitAssetsFontShared, so there is nothing more to add.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

final class InitAssetsFontBasic {
    static void applySettings(SettingsHolderInterface settingsHolderInterface) {
    }
}
