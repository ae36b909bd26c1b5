/*
 * Holds the settings for the sprite duration tool. Its main value is a quick-menu option list,
 * which SpriteDurationToolPanel reads through createQuickOptionList when the panel attaches. The
 * list is a delegated settings value that defaults to three separated groups, and the ids of those
 * items are the ones the panel switches on for play/pause, undo and redo. Instances come back from
 * a Parcel through CREATOR, and the constructor's null default builds a fresh instance instead.
 */
package ly.img.android.pesdk_mobile_ui_sprite_duration.model.state

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.R
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceItem
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.utils.DataSourceArrayList
import ly.img.android.pesdk_mobile_ui_sprite_duration.panels.SpriteDurationToolPanel

/**
 * Config object used for additional config options.
 */
open class UiConfigSpriteDuration @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {
  /**
   * The option items which should be seen on the quick menu
   */
  var quickOptionListTrimView: DataSourceArrayList<OptionItem> by ValueImp(
      DataSourceArrayList<OptionItem>().apply {
        // Groups of the quick menu: an empty group, the play/pause toggle and the undo/redo buttons
        SpaceItem.addSeparatedGroups(
            list = this,
            groups = listOf(
                listOf(),
                listOf(
                    ToggleOption(SpriteDurationToolPanel.OPTION_PLAY_PAUSE, R.string.J, ImageSource.create(R.drawable.z))),
                listOf(
                    HistoryOption(SpriteDurationToolPanel.OPTION_UNDO, R.drawable.T, false),
                    HistoryOption(SpriteDurationToolPanel.OPTION_REDO, R.drawable.A, false))))
      },
      DataSourceArrayList::class.java,
      RevertStrategy.PRIMITIVE,
      true,
      arrayOf<String>(),
      null, null, null, null, null)

  /**
   * Reports these settings as not valid in every case, whatever the option list holds.
   */
  override fun isValid(): Boolean {
    return false
  }

  /**
   * Adds no copying of its own for the option list, so the result is whatever ImglySettings.clone
   * produces.
   */
  @Throws(CloneNotSupportedException::class)
  override fun clone(): Any {
    return super.clone()
  }

  // region: Parcelable
  companion object {
    @JvmField
    @Suppress("unused")
    val CREATOR = object : Parcelable.Creator<UiConfigSpriteDuration> {
      // Passes the parcel to the constructor, which hands it to ImglySettings to restore the
      // stored values.
      override fun createFromParcel(source: Parcel) = UiConfigSpriteDuration(source)
      override fun newArray(size: Int) = arrayOfNulls<UiConfigSpriteDuration>(size)
    }
  }
  // endregion
}
