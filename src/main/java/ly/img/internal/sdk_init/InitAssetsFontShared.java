/*
 * Adds font assets to the settings held by a SettingsHolderInterface: the one static method
 * fetches the FontAsset config map from the AssetConfig model and appends entries, each pairing an
 * identifier with a font file path under fonts/. The second group of entries gives extra
 * identifiers to files already listed above, so several identifiers load the same file.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

final class InitAssetsFontShared {
    static void addFontAssets(SettingsHolderInterface settingsHolderInterface) {
        // Going through ConfigMap<?> lets the result be cast to ConfigMap<FontAsset> as an
        // unchecked cast; nothing checks the element type at runtime, so only FontAsset values
        // belong in this map.
        ConfigMap<FontAsset> fontAssetConfigItems = (ConfigMap<FontAsset>) (ConfigMap<?>) settingsHolderInterface.getSettingsModel(AssetConfig.class).getConfigMap(FontAsset.class);

        fontAssetConfigItems.add(new FontAsset("imgly_font_open_sans_bold"            ,"fonts/imgly_font_open_sans_bold.ttf"       ));

        fontAssetConfigItems.add(new FontAsset("imgly_font_bungee_inline"             , "fonts/imgly_font_bungee_inline.ttf"       ));

        fontAssetConfigItems.add(new FontAsset("imgly_font_outfit_bold"                 ,"fonts/imgly_font_outfit_bold.ttf"          ));
        fontAssetConfigItems.add(new FontAsset("imgly_font_lexend_bold"                 ,"fonts/imgly_font_lexend_bold.ttf"          ));
        fontAssetConfigItems.add(new FontAsset("imgly_font_permanent_marker"           ,"fonts/imgly_font_permanent_marker.ttf"    ));
        fontAssetConfigItems.add(new FontAsset("imgly_font_roboto_black_italic"        ,"fonts/imgly_font_roboto_black_italic.ttf" ));
        fontAssetConfigItems.add(new FontAsset("imgly_font_roboto_light_italic"        ,"fonts/imgly_font_roboto_light_italic.ttf" ));

        //region Aliases
        fontAssetConfigItems.add(new FontAsset("imgly_font_intro_inline"              ,"fonts/imgly_font_bungee_inline.ttf"          ));
        // Each alias keeps its own identifier but reuses a file registered above; for example,
        // this identifier and imgly_font_roboto_black_italic both point to
        // fonts/imgly_font_roboto_black_italic.ttf.
        fontAssetConfigItems.add(new FontAsset("imgly_font_panton_black_italic_caps" ,"fonts/imgly_font_roboto_black_italic.ttf" ));
        fontAssetConfigItems.add(new FontAsset("imgly_font_panton_light_italic_caps" ,"fonts/imgly_font_roboto_light_italic.ttf" ));
        fontAssetConfigItems.add(new FontAsset("imgly_font_galano_grotesque_bold"      ,"fonts/imgly_font_lexend_bold.ttf"          ));
        fontAssetConfigItems.add(new FontAsset("imgly_font_campton_bold"               ,"fonts/imgly_font_outfit_bold.ttf"           ));
        //endregion
    }
}
