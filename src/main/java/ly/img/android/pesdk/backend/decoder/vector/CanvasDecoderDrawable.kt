/*
 * Base class for content rendered by CanvasDecoder: subclasses give their dimensions through
 * calculateSize and paint with draw. When a context is given, it binds to that context's
 * StateHandler, takes asset configuration from it on first use, and computes the size only once.
 */
package ly.img.android.pesdk.backend.decoder.vector

import android.content.Context
import android.graphics.Canvas

import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerBindable

abstract class CanvasDecoderDrawable(val context: Context? = null) : StateHandlerBindable {
    /**
     * Left uninitialized when there is no context or the lookup fails; reading assets then throws.
     */
    final override lateinit var stateHandler: StateHandler
    private val assetsDelegate: AssetConfig by lazy { stateHandler.getOrCreateState(AssetConfig::class.java) }
    protected val assets: AssetConfig get() = assetsDelegate
    abstract fun calculateSize(): ImageSize
    private val sizeDelegate: ImageSize by lazy {
        calculateSize()
    }
    val size: ImageSize get() = sizeDelegate

    init {
        if (context != null) {
            try {
                stateHandler = StateHandler.fromContext(context)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    abstract fun draw(canvas: Canvas)
}
