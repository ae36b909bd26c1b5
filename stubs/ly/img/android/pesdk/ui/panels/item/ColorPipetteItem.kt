// Stand-in for the photo-editor SDK's color pipette entry of a color picker.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.model.config.ColorAsset

/**
 * The pipette: a color picked from the image at a position.
 */
open class ColorPipetteItem(nameRes: Int) : ColorItem(nameRes, ColorAsset(0)) {
    private var positionX = Float.NaN
    private var positionY = Float.NaN

    fun hasPosition(): Boolean = !positionX.isNaN() && !positionY.isNaN()

    fun getPositionX(): Float = positionX

    fun getPositionY(): Float = positionY

    fun setPositionX(x: Float) {
        positionX = x
    }

    fun setPositionY(y: Float) {
        positionY = y
    }

    fun setPipetteColor(color: Int) {
        setColor(color)
    }
}
