package ly.img.android.pesdk.backend.model.state

import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * Loading state to load all information from files
 */
open class LoadState : ImglyState() {

    /** True once loading the source info has been started */
    private var sourceLoadStarted = false

    /**
     * Held privately; callers read it only through getImageSource, which also checks the product.
     */
    private var imageSource: ImageSource? = null
    private var videoSource: VideoSource? = null
    private val loadSettings: LoadSettings by lazy { getStateModel(LoadSettings::class.java) }

    /**
     * Type of the current source
     */
    var sourceType = SourceType.UNKNOWN
        private set

    /**
     * Notifies if the source is broken or unsupported
     */
    private fun checkSourceErrors() {
        // Notify if Source is broken or broken source type
        if (sourceType === SourceType.BROKEN) {
            notifyChanged("LoadState.SOURCE_IS_BROKEN")
        }

        // Notify if the source is unsupported
        if (isUnsupported) {
            notifyChanged("LoadState.SOURCE_IS_UNSUPPORTED")
        }
    }

    /**
     * Returns null unless the product is PESDK, even when an image was loaded.
     */
    fun getImageSource(): ImageSource? =
        if (product == IMGLYProduct.PESDK) imageSource else null

    fun getSourceSize(): ImageSize {
        // Image size first, then the rotated video size; ImageSize.ZERO when the current product
        // has neither source or the video has no format info.
        return (getImageSource()?.size ?: getVideoSource()?.fetchFormatInfo()?.getRotatedSize()) ?: ImageSize.ZERO
    }

    fun getVideoSource(): VideoSource? =
        if (product == IMGLYProduct.VESDK) videoSource else null

    /**
     * Marks the source as broken (the video state calls it when the source video can't be played).
     */
    fun markSourceBroken() {
        sourceType = SourceType.BROKEN
    }

    /**
     * Return true if the source have broken
     */
    open fun isBroken(): Boolean =
        sourceType === SourceType.BROKEN

    /**
     * Return true if the source type is known
     */
    open fun hasSource(): Boolean =
        sourceType !== SourceType.UNKNOWN

    /**
     * True when the source type does not fit the product: PESDK needs IMAGE and VESDK needs VIDEO.
     * UNKNOWN and BROKEN therefore also count as unsupported.
     */
    val isUnsupported: Boolean
        get() = product == IMGLYProduct.PESDK && sourceType !== SourceType.IMAGE ||
                product == IMGLYProduct.VESDK && sourceType !== SourceType.VIDEO

    /**
     * This will create a source object to have more information of this source.
     */
    open fun loadSource() {
        // Without a source the type becomes BROKEN and the method returns at once, so neither
        // IS_READY nor the error events are sent.
        val source = loadSettings.source ?: run {
            // if the source uri is null, this will called
            sourceType = SourceType.BROKEN
            return@loadSource
        }

        val image = ImageSource.create(source)
        if (image.isSupportedImage) {
            imageSource = image
            sourceType = SourceType.IMAGE
        }

        // Video is tried whenever no image is visible for the current product. Under VESDK
        // getImageSource is always null, so video is tried even if the image check passed.
        if (getImageSource() == null) {
            videoSource = VideoSource.create(source).also { vid ->

                if (vid.fetchFormatInfo() != null) {
                    videoSource = vid
                    sourceType = SourceType.VIDEO
                }
                videoSource = vid
            }
        }

        // Clears the flag so a later loadSourceInfo call can start loading again.
        sourceLoadStarted = false

        // A source that is neither a supported image nor a video with format info ends up BROKEN.
        if (sourceType === SourceType.UNKNOWN) {
            sourceType = SourceType.BROKEN
        }

        // IS_READY goes out before the broken or unsupported events.
        notifyChanged("LoadState.IS_READY")
        checkSourceErrors()
    }

    /**
     * Starts loading the source info in the background once the editor is ready.
     */
    protected open fun loadSourceInfo(editorShowState: EditorShowState) {
        // Starts only once the editor is ready and no load has been started yet.
        if (!editorShowState.isReady || sourceLoadStarted) {
            return
        }
        sourceLoadStarted = true

        val loader = object : ThreadUtils.ReplaceThreadRunnable("ImageSourcePathLoad" + System.identityHashCode(this@LoadState)) {
            override fun run() {
                loadSource()
                // SOURCE_INFO follows every event sent from loadSource.
                notifyChanged("LoadState.SOURCE_INFO")
            }
        }
        loader.invoke()
    }

    /**
     * Notifies that the source was preloaded.
     */
    fun markPreloaded() {
        notifyChanged("LoadState.SOURCE_PRELOADED")
    }

    /**
     * Sends the broken event without changing sourceType.
     */
    fun notifySourceBroken() {
        notifyChanged("LoadState.SOURCE_IS_BROKEN")
    }

    /**
     * Type of the current source
     *
     * @see LoadState.getSourceType
     */
    enum class SourceType {
        /** The source hasn't be defined */
        UNKNOWN,
        /** The source is broken or non-existent */
        BROKEN,
        /** The source is an image */
        IMAGE,
        /** The source is a video */
        VIDEO,
        /** The source is a motion photo */
        MOTION_PHOTO
    }

    /** Events will be thrown by this loading state. */
    @ImglyEvents
    object Event
}
