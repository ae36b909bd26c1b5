/*
 * Holds the filter tool's configuration, which is just the list of items shown in the filter
 * panel. A new instance starts with an empty list. It travels as a Parcelable, with the item list
 * written after the superclass state and read back in that same order.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigFilter extends Settings<UiConfigFilter.Event> implements Parcelable {
	public static final Creator<UiConfigFilter> CREATOR = new Creator<UiConfigFilter>() {
		@Override
		public UiConfigFilter createFromParcel(Parcel source) {
			return new UiConfigFilter(source);
		}
		
		@Override
		public UiConfigFilter[] newArray(int size) {
			return new UiConfigFilter[size];
		}
	};
	private DataSourceIdItemList<AbstractIdItem> itemList = new DataSourceIdItemList<>();
	
	public UiConfigFilter() {
		super(Event.class);
	}
	
	/**
	 * The class loader of AbstractIdItem is passed so that the list entries can be recreated as
	 * their item classes.
	 */
	protected UiConfigFilter(Parcel source) {
		super(source);
		itemList = DataSourceIdItemList.readFromParcel(source, AbstractIdItem.class.getClassLoader());
	}
	
	@Override
	public boolean isValid() {
		return false;
	}
	
	/**
	 * This list contains the displayed {@link AbstractIdItem} in this configuration
	 */
	public DataSourceIdItemList getItemList() {
		return itemList;
	}
	
	/**
	 * Set the {@link AbstractIdItem} list of this configuration
	 */
	public void setItemList(List itemList) {
		// The contents are placed into the existing list and the field is not reassigned, so
		// earlier references from getItemList stay current.
		this.itemList.setList(itemList);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Must stay paired with the readFromParcel call in the parcel constructor.
		dest.writeList(itemList);
	}
	
	@StateEvents
	enum Event {
		CONFIG_DIRTY
	}
}
