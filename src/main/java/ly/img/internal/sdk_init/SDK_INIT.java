/*
 * Runs the per-feature setup steps against one settings holder in a fixed order. Each step is a
 * static method call, which also initializes that setup class and runs any static registration it
 * has.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

public class SDK_INIT {
    public static void initAll(Object settingsHolderInterface) {
        // The argument is typed Object, so anything other than a SettingsHolderInterface fails
        // here with a ClassCastException before any step runs.
        SettingsHolderInterface nodeSettings = (SettingsHolderInterface) settingsHolderInterface;

        InitUiSpriteDuration.applySettings(nodeSettings);
        InitUiText.applySettings(nodeSettings);
        InitAssetsFilterBasic.applySettings(nodeSettings);
        InitUiSticker.applySettings(nodeSettings);
        InitUiTextDesign.applySettings(nodeSettings);
        InitUiCore.applyTheme(nodeSettings);
        InitBackendTextDesign.applySettings(nodeSettings);
        InitUiBrush.applySettings(nodeSettings);
        InitUiFilter.applySettings(nodeSettings);
        // The shared fonts go in before the text design fonts, so their entries come first in the
        // FontAsset config map.
        InitAssetsFontShared.addFontAssets(nodeSettings);
        InitAssetsFontBasic.applySettings(nodeSettings);
        InitAssetsFontsTextDesign.addTextDesignFontAssets(nodeSettings);
        InitUiTransform.applySettings(nodeSettings);

        InitUiAll.applySettings(nodeSettings);
    }
}
