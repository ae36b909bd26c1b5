/*
 * Opens the photo editor activity for a result, configured with the given image, sticker sets,
 * fonts, crop aspect presets, main-menu tools and an event tracker. initEditorSdk runs its SDK
 * setup only once, guarded by a top-level flag, before the settings list is filled. Each later
 * step adds assets or UI settings to the settings list built by createEditorSettings, and the
 * builder then launches the editor with that list.
 */
package com.elrilin.lips.util

import android.net.Uri
import com.elrilin.lips.data.model.PhotoEditorStickerSet
import ly.img.android.IMGLY
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.ui.activity.PhotoEditorBuilder
import ly.img.android.pesdk.ui.model.state.UiConfigAspect
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.panels.item.CropResetItem
import ly.img.android.sdk.IMGLYConfig

/**
 * Not synchronized, so the run-once guarantee holds only for calls made from a single thread.
 */
private var sdkInitialized = false

private fun initEditorSdk(activity: android.app.Activity) {
    // Once the flag is set, this returns at once, so the three SDK calls below run at most once
    // per process.
    if (sdkInitialized) return
    IMGLY.d(activity)
    PESDK.g(IMGLYConfig.c)
    IMGLY.a()
    sdkInitialized = true
}

fun openPhotoEditor(
    activity: android.app.Activity,
    imageUri: Uri?,
    stickerSets: List<PhotoEditorStickerSet>,
    forceCrop: Boolean,
    requestCode: Int
) {
    initEditorSdk(activity)

    val settingsList = createEditorSettings(activity, stickerSets)

    // Image source
    (settingsList.getSettingsModel(LoadSettings::class.java) as LoadSettings).source = imageUri
    (settingsList.getStateModel(LoadSettings::class) as LoadSettings).source = imageUri

    // Stickers
    stickerSets.map { it.toAssets() }.flatten().forEach {
        // Every sticker set expands into its assets, and all of them are added to one flat asset
        // config.
        settingsList.getAssetConfig().addAssets(it)
    }

    // Fonts
    loadFontAssets(activity).forEach {
        settingsList.getAssetConfig().addAssets(it)
    }

    // Crop aspect presets
    val aspectList = createCropAspectPresets()
    val assetConfig = settingsList.getAssetConfig()
    // Removes every crop aspect already registered, so the editor offers only the presets from
    // createCropAspectPresets.
    assetConfig.getConfigMap(CropAspectAsset::class.java).clear()
    // Each preset is a pair. first is the aspect asset registered here, and second is the matching
    // menu item used below.
    aspectList.map { it.first }.forEach {
        assetConfig.addAssets(it)
    }

    val uiAspect = settingsList.getSettingsModel(UiConfigAspect::class.java) as UiConfigAspect
    uiAspect.setItemList(
        mutableListOf<Any?>().apply {
            // The reset item comes first in the aspect menu, followed by the presets in their list
            // order.
            add(CropResetItem())
            addAll(aspectList.map { it.second })
        }
    )
    // Controls whether the editor forces the crop tool: always shown when forceCrop is true, never
    // otherwise.
    uiAspect.setForceCrop(
        if (forceCrop) UiConfigAspect.ForceCrop.SHOW_TOOL_ALWAYS
        else UiConfigAspect.ForceCrop.SHOW_TOOL_NEVER
    )

    // Main menu tools
    (settingsList.getSettingsModel(UiConfigMainMenu::class.java) as UiConfigMainMenu).setToolList(createToolItems())

    // Event tracker
    settingsList.addTracker(PhotoEditorEventTracker())

    // Launches the editor for a result. requestCode identifies the result delivered back to
    // activity.
    PhotoEditorBuilder(activity)
        .withPhotoSettings(settingsList)
        .startForResult(activity, requestCode)
}
