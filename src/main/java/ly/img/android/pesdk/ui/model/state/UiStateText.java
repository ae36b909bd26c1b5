/*
 * Holds the text tool's current text, alignment, text color and outline color, each left null
 * until set or first read. A getter that finds null seeds the value from the UiConfigText fetched
 * in attach, so attach must run before any getter.
 */
package ly.img.android.pesdk.ui.model.state;

import android.graphics.Paint;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class UiStateText extends ImglyState {
	private UiConfigText textConfig = null;
	
	private String text = null;
	private Integer textColor = null;
	private Integer outlineColor = null;
	private Paint.Align align = null;
	
	@Override
	protected void attach(StateHandler stateHandler) {
		// The config is fetched once here and later reused by every getter to supply defaults.
		textConfig = stateHandler.getOrCreateState(UiConfigText.class);
	}
	
	public Paint.Align getAlign() {
		if (align == null) {
			align = textConfig.getDefaultTextAlignment();
		}
		return align;
	}
	
	public String getText() {
		if (text == null) {
			text = textConfig.getDefaultFontId();
		}
		return text;
	}
	
	/**
	 * Passing null to a setter resets the value, so the next read pulls the config default again.
	 */
	public int getOutlineColor() {
		if (outlineColor == null) {
			outlineColor = textConfig.resolveDefaultTextBackgroundColor();
		}
		// The stored Integer is unboxed into the int return value.
		return outlineColor;
	}
	
	public int getTextColor() {
		if (textColor == null) {
			textColor = textConfig.resolveDefaultTextColor();
		}
		return textColor;
	}
	
	public UiStateText setText(String text) {
		this.text = text;
		return this;
	}
	
	public UiStateText setAlign(Paint.Align align) {
		this.align = align;
		return this;
	}
	
	public UiStateText setOutlineColor(Integer outlineColor) {
		this.outlineColor = outlineColor;
		return this;
	}
	
	public UiStateText setTextColor(Integer textColor) {
		this.textColor = textColor;
		return this;
	}
}
