/*
 * Keeps the sticker panel's selected category index, starting at zero, together with the chosen
 * sticker asset.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.annotations.ImglyEvents;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

public class UiStateSticker extends ImglyState {
	private int selectedCategory = 0;
	private ImageStickerAsset stickerAsset;
	
	public int getSelectedCategory() {
		return selectedCategory;
	}
	
	public void setSelectedCategory(int selectedCategory) {
		this.selectedCategory = selectedCategory;
		// Only a category change fires a notification; setting the sticker asset stores it
		// silently.
		notifyChanged("UiStateSticker.SELECTED_CATEGORY_CHANGED");
	}
	
	public void setStickerAsset(ImageStickerAsset stickerAsset) {
		this.stickerAsset = stickerAsset;
	}
	
	@ImglyEvents
	public static final class Event {}
}
