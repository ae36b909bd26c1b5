/*
 * Initializes a fixed list of setup classes without touching any settings holder, so that any
 * static block in them runs; for the UI classes, that block registers panels and titles with
 * UiState.
 */
package ly.img.internal.sdk_init;

public class SDK_INIT_UI_STATE {
    // Forces the class to load so its static initializer registers its panels and titles.
    private static void initializeClass(Class cls) {
        try {
            // A class literal alone does not initialize a class, so forName is called with
            // initialize set to true. A class already initialized, for example through
            // SDK_INIT.initAll, is not initialized again, so its registrations run at most once
            // per class loader.
            Class.forName(cls.getName(), true, cls.getClassLoader());
        } catch (ClassNotFoundException ignored) {}
    }

    static public void initUiState() {
        initializeClass(InitUiSpriteDuration.class);
        initializeClass(InitUiText.class);
        initializeClass(InitAssetsFilterBasic.class);
        initializeClass(InitUiSticker.class);
        initializeClass(InitUiTextDesign.class);
        initializeClass(InitUiCore.class);
        initializeClass(InitBackendTextDesign.class);
        initializeClass(InitUiBrush.class);
        initializeClass(InitUiFilter.class);
        initializeClass(InitAssetsFontShared.class);
        initializeClass(InitAssetsFontBasic.class);
        initializeClass(InitAssetsFontsTextDesign.class);
        initializeClass(InitUiTransform.class);
        initializeClass(InitUiAll.class);
    }
}
