/*
 * Holds the text design tool's chosen layout name and design value, each filled lazily from the
 * UiConfigTextDesign fetched in attach when it is still null.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class UiStateTextDesign extends ImglyState {
	private UiConfigTextDesign textDesignConfig = null;
	private String designName = null;
	private Integer designValue = null;
	
	@Override
	protected void attach(StateHandler stateHandler) {
		// Getters dereference this config, so they depend on attach having run first.
		textDesignConfig = stateHandler.getOrCreateState(UiConfigTextDesign.class);
	}
	
	public String getDesignName() {
		if (designName == null) {
			designName = textDesignConfig.getDefaultLayoutId();
		}
		return designName;
	}
	
	public int getDesignValue() {
		if (designValue == null) {
			// Setting null through setDesignValue causes this default to be loaded again on the
			// next read.
			designValue = textDesignConfig.getDefaultTextColor();
		}
		return designValue;
	}
	
	public UiStateTextDesign setDesignName(String designName) {
		this.designName = designName;
		return this;
	}
	
	public UiStateTextDesign setDesignValue(Integer designValue) {
		this.designValue = designValue;
		return this;
	}
}
