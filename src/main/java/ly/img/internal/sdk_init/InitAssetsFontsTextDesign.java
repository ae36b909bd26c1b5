/*
 * Adds the fonts for text designs to the FontAsset config map of the AssetConfig settings model,
 * in the same way as the shared font list: each FontAsset pairs an identifier with a path under
 * fonts/, some ending in .otf rather than .ttf. SDK_INIT.initAll calls this right after the shared
 * fonts, so these entries follow those. Several identifiers resolve to one file, both in the main
 * list and in the alias group.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.linker.ConfigMap;

final class InitAssetsFontsTextDesign {
    static void addTextDesignFontAssets(SettingsHolderInterface settingsHolderInterface) {
        // The cast goes through ConfigMap<?> so that it compiles as an unchecked cast; nothing
        // checks at runtime that the map really holds FontAsset values.
        ConfigMap<FontAsset> fontAssetConfigItems = (ConfigMap<FontAsset>) (ConfigMap<?>) settingsHolderInterface.getSettingsModel(AssetConfig.class).getConfigMap(FontAsset.class);

        fontAssetConfigItems.add(new FontAsset("imgly_font_abril_fatface_regular"    , "fonts/imgly_font_abril_fatface_regular.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_allison_regular"          , "fonts/imgly_font_allison_regular.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_handycheera_regular"      , "fonts/imgly_font_handycheera_regular.otf"));
        // This identifier, the italic one after it and the wolesbro alias below all use the cookie
        // file, which is also registered under its own name further down, so all of them load the
        // same font.
        fontAssetConfigItems.add(new FontAsset("imgly_font_hello_sunshine"           , "fonts/imgly_font_cookie_regular.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_hello_sunshine_italic"    , "fonts/imgly_font_cookie_regular.ttf"));
        // Points to the permanent marker file, which the shared font list also registers under
        // imgly_font_permanent_marker.
        fontAssetConfigItems.add(new FontAsset("imgly_font_hello_sunshine_marker"    , "fonts/imgly_font_permanent_marker.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_montserrat_light"         , "fonts/imgly_font_montserrat_light.otf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_ostrich_sans_heavy"       , "fonts/imgly_font_ostrich_sans_heavy.otf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_roboto_black"             , "fonts/imgly_font_roboto_black.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_roboto_light"             , "fonts/imgly_font_roboto_light.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_petit_formal_script"       , "fonts/imgly_font_petit_formal_script.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_rasa_500"                , "fonts/imgly_font_rasa_500.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_rasa_regular"            , "fonts/imgly_font_rasa_regular.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_sue_ellen_francisco"     , "fonts/imgly_font_sue_ellen_francisco.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_ultra"                  , "fonts/imgly_font_ultra.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_cookie_regular"         , "fonts/imgly_font_cookie_regular.ttf"));

        //region Aliases
        fontAssetConfigItems.add(new FontAsset("imgly_font_panton_black_caps"        , "fonts/imgly_font_roboto_black.ttf"));
        // The aliases reuse files from the list above; for example, imgly_font_panton_light_caps
        // loads fonts/imgly_font_roboto_light.ttf, the same file as imgly_font_roboto_light.
        fontAssetConfigItems.add(new FontAsset("imgly_font_panton_light_caps"        , "fonts/imgly_font_roboto_light.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_summer_font_light"        , "fonts/imgly_font_sue_ellen_francisco.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_amberlight"               , "fonts/imgly_font_allison_regular.ttf"));
        fontAssetConfigItems.add(new FontAsset("imgly_font_wolesbro"                 , "fonts/imgly_font_cookie_regular.ttf"));
        //endregion
    }
};
