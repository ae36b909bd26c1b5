/*
 * Holds the sticker tool's UI settings as parcelable state. There are four delegated ValueImp
 * properties, each with its default contents: the sticker categories, the bottom-menu options, the
 * quick options and the sticker color palette. onCreate trims the option list according to the
 * running product. addPersonalSticker reads the category list through findItemById and
 * getStickerLists, then inserts or replaces a personal category in that same list. setStickerLists
 * refills that list, and CREATOR rebuilds the whole state from a Parcel through the constructor.
 */
package ly.img.android.pesdk.ui.model.state

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.annotations.StateEvents
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.ActivatableOption
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.PersonalStickerAddItem
import ly.img.android.pesdk.ui.panels.item.QuickOptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.pesdk.ui.panels.item.StickerColorOption
import ly.img.android.pesdk.ui.panels.item.StickerOption
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.sticker.R
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * UI settings of the sticker tool: sticker categories, option lists and sticker colors.
 *
 *
 * This class is parcelable to give you the ability to recreate this state across lifecycles.
 */
class UiConfigSticker @JvmOverloads constructor (parcel: Parcel? = null) : ImglySettings(parcel) {

  override fun onCreate() {
    super.onCreate()
    // Outside of the video editor the option with id 16 is removed.
    if (product != IMGLYProduct.VESDK) {
      // removeAll drops every entry whose id is 16, not only the first. On VESDK all nine default
      // options stay.
      optionList.removeAll { it.id == 16 }
    }
  }


  /**
   * This is a list of the sticker categories.
   */
  private var stickerListsValue: DataSourceIdItemList<AbstractIdItem> by ValueImp(
    DataSourceIdItemList<AbstractIdItem>(),
    DataSourceIdItemList::class.java,
    RevertStrategy.PRIMITIVE,
    true,
    arrayOf<String>(),
    null,
    null,
    null,
    null,
    null
  )

  /**
   * This is a list of the [OptionItem] of the bottom menu.
   */
  var optionList: DataSourceArrayList<OptionItem> by ValueImp(
    DataSourceArrayList<OptionItem>().apply {
      add(StickerOption(16))
      add(StickerOption(14))
      add(StickerOption(13))
      add(ActivatableOption(15, R.string.k, ly.img.android.pesdk.ui.R.drawable.l))
      add(StickerColorOption(2, 0))
      add(StickerColorOption(1, 0))
      add(StickerOption(12))
      add(StickerOption(10))
      add(StickerOption(11))
    },
    DataSourceArrayList::class.java,
    RevertStrategy.PRIMITIVE,
    true,
    arrayOf<String>(),
    null,
    null,
    null,
    null,
    null
  )
    /**
     * The private setter lets other code change the list's contents but never swap the list object
     * itself.
     */
    private set


  /**
   * Default quick options. The two SpaceFillItem(1) entries split the row into three groups.
   */
  var quickOptionList: DataSourceArrayList<OptionItem> by ValueImp(
    DataSourceArrayList<OptionItem>().apply {
      add(QuickOptionItem(0, R.string.a, ImageSource.create(ly.img.android.pesdk.ui.R.drawable.a)))
      add(QuickOptionItem(7, R.string.f, ImageSource.create(ly.img.android.pesdk.ui.R.drawable.f)))
      add(SpaceFillItem(1))
      add(QuickOptionItem(3, R.string.h, ImageSource.create(ly.img.android.pesdk.ui.R.drawable.h)))
      add(ToggleOption(6, R.string.c, ImageSource.create(ly.img.android.pesdk.ui.R.drawable.F)))
      add(SpaceFillItem(1))
      add(HistoryOption(9, ly.img.android.pesdk.ui.R.drawable.T, false))
      add(HistoryOption(8, ly.img.android.pesdk.ui.R.drawable.A, false))
    },
    DataSourceArrayList::class.java,
    RevertStrategy.PRIMITIVE,
    true,
    arrayOf<String>(),
    null,
    null,
    null,
    null,
    null
  )
    private set

  /**
   * The palette starts with a pipette item, followed by sixteen fixed colors, the first of which
   * is fully transparent.
   */
  var stickerColorList: DataSourceArrayList<ColorItem> by ValueImp(
    DataSourceArrayList<ColorItem>().apply {
      add(ColorPipetteItem(ly.img.android.pesdk.ui.R.string.o))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.r, ColorAsset(Color.TRANSPARENT)))
      // The hex literal is larger than Int.MAX_VALUE, so Kotlin types it as Long. toInt keeps the
      // low 32 bits, which gives the signed ARGB Int (0xFFFFFFFF becomes -1).
      add(ColorItem(ly.img.android.pesdk.ui.R.string.s, ColorAsset(0xFFFFFFFF.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.h, ColorAsset(0xFF7D7D7D.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.e, ColorAsset(0xFF000000.toInt())))

      add(ColorItem(ly.img.android.pesdk.ui.R.string.j, ColorAsset(0xFF66CCFF.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.f, ColorAsset(0xFF6686FF.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.p, ColorAsset(0xFF8666FF.toInt())))


      add(ColorItem(ly.img.android.pesdk.ui.R.string.m, ColorAsset(0xFFBD67E3.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.n, ColorAsset(0xFFFF65CB.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.q, ColorAsset(0xFFE75050.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.l, ColorAsset(0xFFF28855.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.g, ColorAsset(0xFFFECC66.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.t, ColorAsset(0xFFFFF763.toInt())))

      add(ColorItem(ly.img.android.pesdk.ui.R.string.k, ColorAsset(0xFFCBFF65.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.i, ColorAsset(0xFF9CEF96.toInt())))
      add(ColorItem(ly.img.android.pesdk.ui.R.string.d, ColorAsset(0xFF54FFEA.toInt())))

    },
    DataSourceArrayList::class.java,
    RevertStrategy.PRIMITIVE,
    true,
    arrayOf<String>(),
    null,
    null,
    null,
    null,
    null
  )
    private set

  /**
   * Adds the sticker to the personal sticker category, creating the category if it does not exist yet.
   */
  fun addPersonalSticker(imageStickerItem: ImageStickerItem) {

    // as? yields null both when no item has this id and when the found item is not a
    // StickerCategoryItem. Both cases start a new one-element list.
    val category = findItemById("imgly_sticker_category_personal") as? StickerCategoryItem
    val stickerList = if (category == null) {
      ArrayList<ImageStickerItem>(1)
    } else {
      // The stickers are copied into a new ArrayList, so adding to it leaves the existing
      // category's list untouched.
      ArrayList(
        category.stickerList
      )
    }

    stickerList.add(imageStickerItem)

    // When no personal category exists, the loop stops at the first entry that is not a
    // PersonalStickerAddItem. For example, [AddItem, Emoticons, Shapes] gives index 1, so the new
    // category lands right after the add item. When the category exists, the loop stops at its
    // identifier instead.
    var index = -1
    for ((i, item) in getStickerLists().withIndex()) {
      if (item is PersonalStickerAddItem) {
        continue
      }
      if (item.identifier == "imgly_sticker_category_personal" || category == null) {
        index = i
        break
      }
    }

    // A fresh category object is built each time. Its icon is the image of the sticker just added.
    val personalCategory = StickerCategoryItem(
      "imgly_sticker_category_personal",
      R.string.o,
      imageStickerItem.imageSource, stickerList
    )

    // The index check comes first. An empty list, or one with only add items, leaves index at -1
    // and appends. A new category is inserted at the found position, and an existing one is
    // overwritten in place.
    when {
      index <= -1 -> getStickerLists().add(personalCategory)
      category == null -> getStickerLists().add(index, personalCategory)
      else -> getStickerLists()[index] = personalCategory
    }

  }

  /**
   * Get a applied image sticker category by id.
   */
  fun findItemById(id: String): AbstractIdItem? {
    // Searches the same list that addPersonalSticker edits.
    return getStickerLists().findById(id, true)
  }

  @StateEvents
  enum class Event

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UiConfigSticker> {
      // The parcel goes to the constructor, which passes it to ImglySettings.
      override fun createFromParcel(source: Parcel): UiConfigSticker = UiConfigSticker(source)
      override fun newArray(size: Int): Array<UiConfigSticker?> = arrayOfNulls(size)
    }
  }

  fun setStickerLists(stickerLists: List<AbstractIdItem>) {
    // setList is called on the existing list rather than assigning a new one, so the delegated
    // property keeps holding the same object.
    getStickerLists().setList(stickerLists)
  }

  /**
   * Public access to the private stickerListsValue property.
   */
  fun getStickerLists(): DataSourceIdItemList<AbstractIdItem> = stickerListsValue

  @Throws(CloneNotSupportedException::class)
  override fun clone(): Any {
    // Cloning is left entirely to ImglySettings.
    return super.clone()
  }
}
