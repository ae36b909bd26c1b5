/*
 * Holds the crop tool's configuration: the list of aspect items shown to the user and the rule for
 * when the crop tool is forced open. A new instance fills the list with a reset item, a free crop
 * item, a square item and three toggle items that each pair an orientation with its inverse. It
 * travels as a Parcelable, and the parcel constructor must read fields in the same order that
 * writeToParcel writes them.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.CropAspectItem;
import ly.img.android.pesdk.ui.panels.item.CropResetItem;
import ly.img.android.pesdk.ui.panels.item.ToggleAspectItem;
import ly.img.android.pesdk.ui.transform.R;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigAspect extends Settings<UiConfigAspect.Event> implements Parcelable {
	public static final Creator<UiConfigAspect> CREATOR = new Creator<UiConfigAspect>() {
		@Override
		public UiConfigAspect createFromParcel(Parcel source) {
			return new UiConfigAspect(source);
		}
		
		@Override
		public UiConfigAspect[] newArray(int size) {
			return new UiConfigAspect[size];
		}
	};
	/**
	 * Defaults to showing the tool only when the crop does not match.
	 */
	private ForceCrop forceCrop = ForceCrop.SHOW_TOOL_WHEN_CROP_UNMATCHED;
	private DataSourceIdItemList itemList = new DataSourceIdItemList<>();
	
	/**
	 * The default list order is reset, free, 1:1, then the 16:9/9:16, 4:3/3:4 and 3:2/2:3 toggles;
	 * a replacement through setItemList discards all of these.
	 */
	public UiConfigAspect() {
		super(Event.class);
		itemList.add(new CropResetItem());
		itemList.add(new CropAspectItem(
			"imgly_crop_free", R.string.imgly_crop_free, ImageSource.create(R.drawable.imgly_icon_tool_crop_free)));
		itemList.add(new CropAspectItem("imgly_crop_1_1", R.string.imgly_crop_1_1));
		itemList.add(new ToggleAspectItem(
			new CropAspectItem("imgly_crop_16_9"),
			new CropAspectItem("imgly_crop_9_16")));
		itemList.add(new ToggleAspectItem(
			new CropAspectItem("imgly_crop_4_3"),
			new CropAspectItem("imgly_crop_3_4")));
		itemList.add(new ToggleAspectItem(
			new CropAspectItem("imgly_crop_3_2"),
			new CropAspectItem("imgly_crop_2_3")));
	}
	
	/**
	 * Reads the superclass state first, then the item list, then the ForceCrop ordinal, matching
	 * the write order in writeToParcel.
	 */
	protected UiConfigAspect(Parcel source) {
		super(source);
		itemList = DataSourceIdItemList.readFromParcel(source, CropAspectItem.class.getClassLoader());
		int ordinal = source.readInt();
		// The enum is rebuilt from its ordinal, so reordering the ForceCrop constants changes what
		// stored parcels mean, and an ordinal outside the array throws an index exception.
		forceCrop = ForceCrop.values()[ordinal];
	}
	
	@Override
	public boolean isValid() {
		return false;
	}
	
	/**
	 * This list contains the items displayed in this configuration
	 */
	public DataSourceIdItemList getItemList() {
		return itemList;
	}
	
	/**
	 * Set the item list of this configuration
	 *
	 * @return this
	 */
	public UiConfigAspect setItemList(List list) {
		// The contents are placed into the existing list object and the field is not reassigned,
		// so a reference taken earlier from getItemList still points at the live list.
		itemList.setList(list);
		return this;
	}
	
	/**
	 * Returns when the crop tool should be displayed
	 */
	public ForceCrop getForceCrop() {
		return forceCrop;
	}
	
	/**
	 * Set when the crop tool should be displayed
	 */
	public void setForceCrop(ForceCrop forceCrop) {
		this.forceCrop = forceCrop;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeList(itemList);
		// The ordinal is written last, and the parcel constructor reads it last for that reason.
		dest.writeInt(forceCrop.ordinal());
	}
	
	@StateEvents
	enum Event {
		CONFIG_DIRTY
	}
	
	public enum ForceCrop {
		SHOW_TOOL_NEVER,
		/**
		 * Show crop ui when the crop does not match
		 */
		SHOW_TOOL_WHEN_CROP_UNMATCHED,
		/**
		 * Show crop ui always
		 */
		SHOW_TOOL_ALWAYS
	}
}
