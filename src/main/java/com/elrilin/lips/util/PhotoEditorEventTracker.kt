/*
 * Turns photo editor state into analytics events sent through LIPSAnalyticsService, each with a
 * value of 0 and its parameters as a JSON string. The layer methods share two fields, the layer
 * count and the font of the newest text layer, so an event fires only when the current state
 * differs from the last one seen. updateLayerState refreshes those fields without logging, while
 * trackLayerAdded and trackFontChange compare against them and then refresh them, so the order of
 * these calls decides which changes produce events. The Parcel constructor and CREATOR let the
 * tracker be rebuilt from a Parcel.
 */
package com.elrilin.lips.util

import android.os.Parcel
import android.os.Parcelable
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.FilterSettings
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.EventTracker
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import org.json.JSONObject

class PhotoEditorEventTracker : EventTracker {

     /**
      * Font of the newest text layer at the last check; it stays null until a text layer has been
      * seen, and trackFontChange compares it by id.
      */
     private var lastFont: FontAsset? = null

     /**
      * Layer list size at the last check; a larger size on the next check means a layer was
      * appended.
      */
     private var lastLayerCount = 0

     constructor() : super()

     constructor(parcel: Parcel) : super(parcel)

     override fun describeContents() = 0

     override fun clone(): Any {
         return super.clone()
     }

     /**
      * The event name ends with the runtime simple class name of menuState.getCurrentToolPanel(), and the same name
      * is sent as the screen class.
      */
     protected fun trackScreenView(menuState: UiStateMenu) {
         val eventName = "screen_view_PhotoEditor_${menuState.getCurrentToolPanel()::class.java.simpleName}"
         LIPSAnalyticsService.logScreenView(
             eventName,
             0L,
             menuState.getCurrentToolPanel()::class.java.simpleName
         )
     }

     protected fun trackFilterSelect(filterSettings: FilterSettings) {

         // The selected filter asset's id is sent under the key pesdk_filter_type.
         val parameters = JSONObject(
             mapOf("pesdk_filter_type" to filterSettings.filterAsset.id)
         ).toString()

         LIPSAnalyticsService.logEvent(
             LogEventType.PHOTO_EDITOR_FILTER_SELECT,
             0L,
             parameters
         )

     }

     /**
      * Stores the current layer count and, if the newest layer is text, its font, without logging,
      * so later add and font checks start from the present state.
      */
     protected fun updateLayerState(settings: LayerListSettings) {
         val list = settings.getLayerSettingsList()
         if (list.isEmpty()) {
             return
         }
         // The newest layer is taken to be the last one in the list.
         val newLayer = list[list.size - 1]

         lastLayerCount = list.size
         if (newLayer is TextLayerSettings) {
             lastFont = newLayer.stickerConfig?.font
         }
     }

     protected fun trackLayerAdded(settings: LayerListSettings) {

         val list = settings.getLayerSettingsList()
         if (list.isEmpty()) {
             return
         }
         val newLayer = list[list.size - 1]

         // Logs only when the list grew since the last check: with a stored count of 2 and a list
         // of 3 ending in a text layer, a text-add event carries that layer's text. A shrunken or
         // same-size list logs nothing, and so does any other layer type.
         if (list.size > lastLayerCount) {
             when (newLayer) {
                 is ImageStickerLayerSettings -> {
                     val parameters = JSONObject(
                         mapOf("pesdk_sticker" to newLayer.stickerConfig?.id)
                     ).toString()

                     LIPSAnalyticsService.logEvent(
                         LogEventType.PHOTO_EDITOR_STICKER_ADD,
                         0L,
                         parameters
                     )
                 }

                 is TextLayerSettings -> {
                     val parameters = JSONObject(
                         mapOf("pesdk_text" to newLayer.stickerConfig?.text)
                     ).toString()

                     LIPSAnalyticsService.logEvent(
                         LogEventType.PHOTO_EDITOR_TEXT_TEXT_ADD,
                         0L,
                         parameters
                     )
                 }
             }
         }

         // The count is refreshed even when nothing was logged, so after a removal the next
         // addition is compared with the smaller size.
         lastLayerCount = list.size
         if (newLayer is TextLayerSettings) {
             lastFont = newLayer.stickerConfig?.font
         }
     }

     protected fun trackFontChange(settings: LayerListSettings) {
         val list = settings.getLayerSettingsList()
         if (list.isEmpty()) {
             return
         }
         val newLayer = list[list.size - 1]

         if (newLayer is TextLayerSettings) {

             val newFontId = newLayer.stickerConfig?.font?.id
             // With no font seen yet, the empty string stands in for the stored id, and any id
             // that differs from it logs a font-select event.
             val lastFontId = lastFont?.id ?: ""
             if (newFontId != lastFontId) {
                 val parameters = JSONObject(
                     mapOf("pesdk_font" to newLayer.stickerConfig?.font?.id)
                 ).toString()

                 LIPSAnalyticsService.logEvent(
                     LogEventType.PHOTO_EDITOR_TEXT_FONT_SELECT,
                     0L,
                     parameters
                 )
             }
             // Stored whether or not an event fired, so the next call compares against this font.
             lastFont = newLayer.stickerConfig?.font
         }
     }

    companion object {

         @JvmField
         val CREATOR = object : Parcelable.Creator<PhotoEditorEventTracker> {
             override fun createFromParcel(parcel: Parcel) = PhotoEditorEventTracker(parcel)

             override fun newArray(size: Int) = arrayOfNulls<PhotoEditorEventTracker>(size)
         }
     }
 }
