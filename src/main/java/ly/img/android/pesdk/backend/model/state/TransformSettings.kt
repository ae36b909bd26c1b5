package ly.img.android.pesdk.backend.model.state

import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.jvm.JvmField
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import ly.img.android.Feature
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.layer.TransformUILayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.RelativeRectFast
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.kotlin_extension.limitMax

open class TransformSettings: AbsLayerSettings {

    protected var orientationRotationValue by ValueImp(0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)

    private var aspect by ValueImp<CropAspectAsset?>(
        null,
        CropAspectAsset::class.java,
        RevertStrategy.PRIMITIVE,
        true,
        arrayOf<String>(),
        null, null, null, null, null
    )

    /**
     * -1.0 means no fixed ratio, and getAspectRatio then uses the source image aspect.
     */
    private var aspectRationValue by ValueImp(-1.0, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, false, arrayOf<String>(), null, null, null, null, null)

    private var minRelativeCropSize = 0.0

    private var horizontalFlippedValue by ValueImp(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)

    private var hasFixedAspect by ValueImp(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)

    private var orientationOffset by ValueImp(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)

    private var currentRelativeCropRect by ValueImp(RelativeRectFast(0.0, 0.0, 1.0, 1.0, 1.0), RelativeRectFast::class.java, RevertStrategy.CLONE_REVERT, true, arrayOf<String>(), null, null, null, null, null)
    private val cachedCropRect = MultiRect.permanent(0f, 0f, 0f, 0f)
    private val cropRectCacheValid = AtomicBoolean(false)

    /**
     * The rect of the source image size, lazily initialized from the [LoadState].
     */
    private val imageRect = Rect()
        get() {
            // Reads the source size from LoadState again on every access while the rect is still
            // empty, for example while the size is 0x0.
            if (field.isEmpty) {
                imageRectLock.write {
                    val size = getStateModel(LoadState::class.java).getSourceSize()
                    field.set(0, 0, size.width, size.height)
                }
            }
            return field
        }
    private val screenRectF = RectF()

    private var forcePortraitCrop by ValueImp<CropAspectAsset?>(null, CropAspectAsset::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)

    private var forceLandscapeCrop by ValueImp<CropAspectAsset?>(null, CropAspectAsset::class.java, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)

    private val rotateTransform = Transformation.obtainPermanent()

    /**
     * Fair locks, so waiting writers are not starved by readers.
     */
    private val imageRectLock = ReentrantReadWriteLock(true)
    private val orientationLock = ReentrantReadWriteLock(true)
    private val cachedCropRectLock = ReentrantReadWriteLock(true)

    constructor()

    protected constructor(parcel: Parcel) : super(parcel)

    var isCropMaskEnabled by ValueImp(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)
        private set

    var shouldExportWithCropMask by ValueImp(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)
        private set

    var cropMaskColor by ValueImp(0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)
        private set

    var cropMaskCornerRadius by ValueImp(0.5f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, arrayOf<String>(), null, null, null, null, null)
        private set

    init {
        // Announces the crop rect once at construction.
        notifyChanged("TransformSettings.CROP_RECT")
    }

    override fun onAttach() {
        super.onAttach()
    }

    /**
     * Returns the shared maxScaleFactor, not the crop ratio.
     */
    override fun getAspect(): Float {
        return maxScaleFactor
    }

    @ImglyEvents
    object Event

    /**
     * Notifies that the crop rect was changed.
     */
    open fun notifyCropRectChanged() {
        notifyChanged("TransformSettings.CROP_RECT")
    }

    /**
     * Returns the current absolute crop rect of the source image.
     *
     * @return The absolute cropped area of the imageSource
     */
    open fun getCurrentCropRect(): MultiRect {
        // Returns a newly obtained rect, which callers in this class recycle.
        return getCachedCropRect(MultiRect.obtain())
    }

    /**
     * Maps the crop rect by the given transformation.
     *
     * @param cropRect       the rect where the result is stored
     * @param transformation is applied to the cropRect
     * @return the cropRect as parameter
     */
    open fun getTransformedCropRect(cropRect: MultiRect, transformation: Transformation): MultiRect {
        imageRectLock.read {
            return transformCropRect(cropRect, transformation, imageRect)
        }
    }

    /**
     * Maps the crop rect by the given transformation into a newly obtained rect.
     *
     * @param transformation is applied to the crop rect
     * @return the mapped crop rect
     */
    open fun getTransformedCropRect(transformation: Transformation): MultiRect {
        imageRectLock.read {
            val cropRect = MultiRect.obtain()
            return transformCropRect(cropRect, transformation, imageRect)
        }
    }

    /**
     * The orientation rotation plus the orientation offset, normalized by 360°.
     *
     * @return the current rotation of the source image
     */
    fun getRotation(): Float {
        // Kotlin's % keeps the sign of the dividend, so adding 360 keeps small negative sums
        // positive. For example 0 + (-30) + 360 gives 330.
        return orientationLock.read {
            (orientationRotationValue + orientationOffset + 360f) % 360f
        }
    }

    /**
     * The additional rotation to [getOrientationRotation] so it has no discrete values.
     *
     * @return additional offset of the rotation
     */
    fun getCurrentOrientationOffset(): Float {
        return orientationOffset
    }

    /**
     * Sets the additional rotation to [getOrientationRotation].
     *
     * @param orientationOffset additional offset of the rotation
     */
    fun setCurrentOrientationOffset(orientationOffset: Float) {
        // Both rotation parts change under one lock, so getRotation never reads a half updated
        // pair.
        orientationLock.write {
            this.orientationOffset = orientationOffset
            cropRectCacheValid.set(false)
        }
        notifyChanged("TransformSettings.ROTATION")
        notifyChanged("TransformSettings.ORIENTATION_OFFSET")
    }

    /**
     * Sets the aspect from crop asset to the transform settings
     *
     * @param aspect the crop asset called as aspect
     */
    @Synchronized
    open fun applyAspect(aspect: CropAspectAsset): TransformSettings {
        this.aspect = aspect
        if (aspect.isFreeCrop()) {
            hasFixedAspect = false
        } else {
            hasFixedAspect = true
            // An asset without a ratio falls back to the -1.0 "no fixed ratio" value.
            aspectRationValue = aspect.getAspectRatio()?.toDouble() ?: -1.0
        }

        // The aspect takes part in clamping, so the cached crop rect is stale.
        cropRectCacheValid.set(false)
        cropMaskColor = aspect.getCropMaskColor()
        cropMaskCornerRadius = aspect.getCropMaskCornerRadius()
        shouldExportWithCropMask = aspect.getShouldExportWithCropMask()
        isCropMaskEnabled = aspect.isCropMaskEnabled()

        notifyChanged("TransformSettings.ASPECT")
        return this
    }

    /**
     * Returns the fixed aspect ratio, or the aspect of the source image if no fixed ratio is set.
     *
     * @return the aspect of the crop rect
     */
    open fun getAspectRatio(): Double {
        return if (aspectRationValue == -1.0) {
            getStateModel(LoadState::class.java).getSourceSize().getAspect()
        } else {
            aspectRationValue
        }
    }

    /**
     * If an asset is set, it is returned. If not, the free crop asset or the closest asset is resolved,
     * or the forced portrait / landscape asset if one is set.
     *
     * @return the resolved asset
     */
    fun resolveAspect(): CropAspectAsset {
        var asset = aspect
        if (asset == null) {
            val config = getStateModel(AssetConfig::class.java)
            val loadState = getStateModel(LoadState::class.java)
            val imageSize = currentRelativeCropRect.toMultiRect(MultiRect.obtain(), imageRect)

            // A crop smaller than one pixel falls back to the source size.
            val width = if (imageSize.getWidth() > 1f) imageSize.getWidth() else loadState.getSourceSize().width.toFloat()
            val height = if (imageSize.getHeight() > 1f) imageSize.getHeight() else loadState.getSourceSize().height.toFloat()

            imageSize.recycle2()

            // A zero side means no image size is known yet.
            if (height == 0f || width == 0f) {
                // crop is not initialized, so returning free crop
                return CropAspectAsset.FREE_CROP
            }

            if (forcePortraitCrop == null) {
                // a free crop asset wins, otherwise the asset with the closest aspect
                val currentAspect: Float = width / height
                var minDifference: Float = Float.MAX_VALUE
                for (cropAspectAsset in config.getConfigMap(CropAspectAsset::class.java)) {
                    val difference: Float = abs(cropAspectAsset.getAspectRatio().toFloat() - currentAspect)
                    // A free crop asset ends the search at once. Otherwise the smallest difference
                    // wins, and on a tie the earlier asset stays.
                    if (cropAspectAsset.isFreeCrop()) {
                        asset = cropAspectAsset
                        break
                    }
                    if (minDifference > difference) {
                        asset = cropAspectAsset
                        minDifference = difference
                    }
                }
            } else {
                // Once a forced portrait asset is set, the forced pair decides instead of the
                // config. Width over height above 1 selects forcePortraitCrop, and a null pick
                // ends in the exception below.
                asset = if (width / height > 1f) forcePortraitCrop else forceLandscapeCrop
            }

            if (asset == null) {
                throw IllegalArgumentException("No CropAspectAsset found, please define one.")
            }
        }
        return asset
    }

    /**
     * Return the current horizontal flipped status of the current clipping.
     *
     * @return if the image was horizontal flipped
     */
    fun isHorizontalFlipped(): Boolean {
        return horizontalFlippedValue
    }

    /**
     * Return if there is a fixed aspect ratio. This fixed ratio is set if a non free crop asset is set.
     *
     * @return the type of aspect
     */
    open fun isFixedAspect(): Boolean {
        return hasFixedAspect
    }

    /**
     * This method checks if the aspect of the current crop rect differs from the set or resolved aspect.
     *
     * @return true if the ratio differs from the aspect of the asset
     */
    open fun hasAspectMismatch(): Boolean {
        val aspect = this.aspect ?: resolveAspect()
        val currentCropRect = MultiRect.obtain()
        // Unclamped, so the raw user crop is compared. A free crop never counts as a mismatch.
        val imageSize = getCropRect(currentCropRect, imageRect, false)
        val ratio = imageSize.width() / imageSize.height()
        imageSize.recycle2()
        val difference = abs(aspect.getAspectRatio().toFloat() - ratio)
        return aspect.isFreeCrop().not() && difference > 0.01
    }

    /**
     * Gets the current orientation rotation
     *
     * @return the orientation rotation in degrees
     */
    open fun getOrientationRotation(): Int {
        return orientationRotationValue
    }

    /**
     * Turn the image left by 90 degree, respecting the horizontal flip.
     */
    open fun rotateLeft() {
        val currentOrientationRotation = getOrientationRotation()
        val isFlipped = isHorizontalFlipped()
        val nextRotation: Int
        nextRotation = when {
            // Mirrored images turn the other way in orientation steps so the visible result still
            // turns left. Values other than 0, 90, 180 and 270 reset to 0.
            isFlipped -> when (currentOrientationRotation) {
                0 -> 90
                90 -> 180
                180 -> 270
                else -> 0
            }
            else -> when (currentOrientationRotation) {
                0 -> 270
                90 -> 0
                180 -> 90
                270 -> 180
                else -> 0
            }
        }
        setOrientationRotation(nextRotation)
    }

    /**
     * Toggles the horizontal flip of the image.
     */
    open fun toggleHorizontalFlip() {
        setHorizontalFlip(isHorizontalFlipped().not())
    }

    open fun applyTransformation(transformation: Transformation, screenRect: MultiRect) {
        screenRectF.set(screenRect)
        // Maps the screen rect back into image pixels. Only its bounding box is kept.
        val inverse = transformation.invertCopy()
        inverse.mapRectBounds(screenRectF, false)
        inverse.recycle2()

        imageRectLock.read {
            // Writes into the current relative rect in place, and setCropRectRelative then
            // enforces the minimum size.
            currentRelativeCropRect.setFromPixelRectF(imageRect, screenRectF)
        }

        setCropRectRelative(currentRelativeCropRect)
    }

    override fun revertTo(saveState: Settings.SaveState) {
        super.revertTo(saveState)
        // Restored values may differ from the cached crop, so the cache is dropped.
        cropRectCacheValid.set(false)
    }

    /**
     * Writes the clamped absolute crop rect into multiRect, using the cached value while it is valid.
     *
     * @see getCropRect
     */
    open fun getCachedCropRect(multiRect: MultiRect): MultiRect {
        cachedCropRectLock.read {
            // The permanent cache rect starts as 0,0,0,0, so an empty rect is treated as never
            // computed.
            if (cropRectCacheValid.get() && !cachedCropRect.isEmpty) {
                return multiRect.apply {
                    setFrom(cachedCropRect)
                }
            }
        }
        cachedCropRectLock.write {
            // Re-checked under the write lock because another thread may have refreshed the cache
            // after the read lock was dropped. An empty cache always recomputes, even when the
            // flag says valid.
            if(cropRectCacheValid.compareAndSet(false, true) || cachedCropRect.isEmpty) {
                imageRectLock.read {
                    // getCropRect fills the caller's rect, and the cache copies it, so both hold
                    // the same clamped rect.
                    cachedCropRect.setFrom(getCropRect(multiRect, imageRect))
                }
            }else{
                multiRect.apply {
                    setFrom(cachedCropRect)
                }
            }
        }

        return multiRect
    }

    /**
     * This method maps the relative crop rect onto the image rect and optionally clamps it
     * by the aspect and the rotated image bounds.
     *
     * @param multiRect           the (absolute) rect where the result is stored
     * @param imageRect           the destination size of the final bitmap
     * @param forceLimitAndAspect if the result should be clamped
     */
    open fun getCropRect(multiRect: MultiRect, imageRect: Rect, forceLimitAndAspect: Boolean = true): MultiRect {
        currentRelativeCropRect.toMultiRect(multiRect, imageRect)

        if (forceLimitAndAspect) {
            multiRect.apply {
                clampCropRect(this, imageRect)
            }
        }

        return multiRect
    }

    /**
     * This method clamps the crop rect in place
     *
     * @param crop        The absolute (on image) crop rect, that should be clamped
     * @param imageRect   The rect of the image size
     */
    private fun clampCropRect(crop: MultiRect, imageRect: Rect) {
        var width = crop.width().toDouble()
        var height = crop.height().toDouble()
        var ratio = width / height
        var clamp = false

        val fixedRatio = resolveAspect()
        if (!fixedRatio.isFreeCrop() && ratio != fixedRatio.getAspectRatio().toDouble()) {
            // Clamp crop rect by it's aspectRatio
            val correctRatio = fixedRatio.getAspectRatio().toDouble()

            when {
                // Keeps the width and derives the height from the fixed ratio. For example 100x100
                // with 16:9 becomes 100x56.25.
                correctRatio >= ratio -> {
                    // Make it higher
                    height = width / correctRatio
                    clamp = true
                }
                // Keeps the height and derives the width. For example 200x100 with 1:1 becomes
                // 100x100.
                correctRatio < ratio -> {
                    // Make it wider
                    width = height * correctRatio
                    clamp = true
                }
            }
            ratio = correctRatio
        }

        // Fit the rotated crop rect into the image
        val mutableRect = MultiRect.obtain(crop)
        rotateTransform.setRotate(getRotation(), crop.centerX(), crop.centerY())
        // The fitted rect gives the largest size the crop may take at the current rotation inside
        // the image.
        rotateTransform.fitRectInto(mutableRect, imageRect, true)
        val snappingWidth: Double = mutableRect.width().toDouble()
        val snappingHeight: Double = mutableRect.height().toDouble()
        val snappingRatio = snappingWidth / snappingHeight

        // Make the crop smaller if it does not fit
        if (ratio >= snappingRatio && width > snappingWidth) {
            width = snappingWidth
            height = width / ratio
            clamp = true
        } else if (ratio <= snappingRatio && height > snappingHeight) {
            height = snappingHeight
            width = height * ratio
            clamp = true
        }

        // Scale crop only when this crop rect exceeds the maximums.
        if (clamp) {
            // Resizes around the current center, and only when a step above changed the size.
            crop.set(
                (crop.centerX() - (width / 2)).toFloat(),
                (crop.centerY() - (height / 2)).toFloat(),
                (crop.centerX() + (width / 2)).toFloat(),
                (crop.centerY() + (height / 2)).toFloat())
        }

        // Move the crop rect into the image
        mutableRect.setFrom(crop)
        rotateTransform.setRotate(getRotation(), mutableRect.centerX(), mutableRect.centerY())
        rotateTransform.mapRect(mutableRect)

        // Only the center of the rotated copy is taken back. The crop keeps its size and is only
        // moved into the image.
        mutableRect.clampInto(imageRect)

        crop.setCenter(mutableRect.centerX(), mutableRect.centerY())

        mutableRect.recycle2()
    }

    open fun setCropRect(cropRect: MultiRect) {
        val newRelativeRect = currentRelativeCropRect
        imageRectLock.read {
            // Mutates the current relative rect in place before it is passed on.
            newRelativeRect.setFromPixelRectF(imageRect, cropRect)
        }
        setCropRectRelative(newRelativeRect)
    }

    /**
     * Sets the relative crop rect. If it is smaller than the minimum relative crop size,
     * it is enlarged around its center.
     *
     * @param cropRect the relative crop rect that should be applied
     */
    fun setCropRectRelative(cropRect: RelativeRectFast) {
        // Enlarges a too small crop around its center and keeps its relative ratio. For example,
        // with a minimum of 0.1 a 0.04x0.02 crop (ratio 2) becomes 0.2x0.1.
        if (cropRect.width < minRelativeCropSize || cropRect.height < minRelativeCropSize) {
            val aspectRatio = cropRect.width / cropRect.height
            val radiusX: Double
            val radiusY: Double
            if (aspectRatio > 1) {
                radiusX = minRelativeCropSize * aspectRatio / 2.0
                radiusY = minRelativeCropSize / 2.0
            } else {
                radiusX = minRelativeCropSize / 2.0
                radiusY = (minRelativeCropSize / aspectRatio) / 2.0
            }

            cropRect.setRect(cropRect.centerX - radiusX,
                cropRect.centerY - radiusY,
                cropRect.centerX + radiusX,
                cropRect.centerY + radiusY)
        }

        currentRelativeCropRect = cropRect

        cropRectCacheValid.set(false)
        notifyChanged("TransformSettings.CROP_RECT_TRANSLATE")
    }

    /**
     * Sets the rotation, split into an orientation rotation in 90 degree steps and the remaining offset.
     *
     * @param rotation the rotation in degrees
     */
    fun setRotation(rotation: Float) {
        orientationLock.write {
            // Rounds to the nearest multiple of 90, and the rest goes into the offset. For example
            // 100 gives orientation 90 and offset 10, and 135 rounds 1.5 up to 180 with offset
            // -45.
            val roundedRotation = (rotation / 90.0).roundToInt() * 90
            orientationRotationValue = (roundedRotation % 360 + 360) % 360
            orientationOffset = rotation - roundedRotation
            cropRectCacheValid.set(false)
        }
        notifyChanged("TransformSettings.ROTATION")
    }

    /**
     * @param orientationRotation the orientation rotation in degrees
     *
     * if the crop rect has no fixed aspect we just exchange the aspect x and y
     * else we search for a matching aspect ratio. If a rotation with fixed aspect ratio happens,
     * the new current rotated aspect rect is set to the matching aspect.
     */
    open fun setOrientationRotation(orientationRotation: Int) {
        // Only a change between 0/180 and 90/270 swaps width and height, so only then is the crop
        // rect turned around its center.
        if (orientationRotationValue % 180 != orientationRotation % 180) {
            val rect = getCurrentCropRect()
            rect.set(
                rect.centerX() - rect.height() / 2f,
                rect.centerY() - rect.width() / 2f,
                rect.centerX() + rect.height() / 2f,
                rect.centerY() + rect.width() / 2f)

            // Without a fixed aspect the swapped rect is applied directly.
            if (!hasFixedAspect) {
                setCropRect(rect)
                // The -1.0 "no fixed ratio" value maps to itself here (1 / -1 = -1), so a free
                // crop keeps following the source aspect.
                aspectRationValue = 1 / aspectRationValue
                orientationRotationValue = orientationRotation

                cropRectCacheValid.set(false)
                notifyChanged("TransformSettings.ROTATION")
                notifyChanged("TransformSettings.ORIENTATION")
                notifyChanged("TransformSettings.CROP_RECT_TRANSLATE")
            } else {
                var wasSet = false
                val aspectConfig = findSettings(AssetConfig::class.java) as AssetConfig

                val newAspect = 1 / aspectRationValue

                // Matches within 0.01 of the inverted ratio, and with several matches the last one
                // in the config wins. With no match the aspect and crop rect stay unchanged while
                // the orientation still changes.
                aspectConfig.getConfigMap(CropAspectAsset::class.java).forEach { aspectAsset ->
                    if (abs(aspectAsset.getAspectRatio().toDouble() - newAspect) < 0.01) {
                        aspect = aspectAsset
                        aspectRationValue = aspectAsset.getAspectRatio().toDouble()
                        wasSet = true
                    }
                }

                // The orientation changes even when no matching aspect was found.
                orientationRotationValue = orientationRotation
                cropRectCacheValid.set(false)
                notifyChanged("TransformSettings.ROTATION")
                notifyChanged("TransformSettings.ORIENTATION")
                if (wasSet) {
                    setCropRect(rect)
                    cropRectCacheValid.set(false)
                    notifyChanged("TransformSettings.CROP_RECT_TRANSLATE")
                    notifyChanged("TransformSettings.ASPECT")
                }
            }

            // The rect obtained by getCurrentCropRect is returned to the pool here.
            rect.recycle2()
        } else {
            orientationRotationValue = orientationRotation
            cropRectCacheValid.set(false)
            notifyChanged("TransformSettings.ROTATION")
            notifyChanged("TransformSettings.ORIENTATION")
        }
    }

    open fun transformCropRect(cropRect: MultiRect, transformation: Transformation, imageRect: Rect): MultiRect {
        getCropRect(cropRect, imageRect)
        transformation.mapRectBounds(cropRect, false)
        return cropRect
    }

    /**
     * This creates a transformation of the source image.
     * This transformation reflects only:
     * Rotation
     * Image Flips
     *
     * It does NOT has influence about crop.
     *
     * @return the transformation of the sourceImage
     */
    open fun getTransformation(): Transformation {
        // The pivot is the center of the clamped crop. The flip is applied after the rotation
        // about the same point.
        val currentCropRect = getCurrentCropRect()
        val cx = currentCropRect.centerX()
        val cy = currentCropRect.centerY()
        currentCropRect.recycle2()
        return Transformation.obtain().also { transformation ->
            transformation.setRotate(getRotation(), cx, cy)
            if (isHorizontalFlipped()) {
                transformation.postScale(-1f, 1f, cx, cy)
            }
        }
    }

    public override fun clone(): Any {
        return super.clone()
    }

    override fun isTransformable(): Boolean = true

    final override val isEditable: Boolean
        get() = hasFeature(Feature.TRANSFORM)

    override fun isValid(): Boolean {
        val cropRect = currentRelativeCropRect
        val hasDefaultCropRect = cropRect.isNear(0.0, 0.0, 1.0, 1.0)
        // True as soon as anything differs from the defaults. An unset or free crop aspect counts
        // as default, and offsets up to 0.001 are ignored.
        val hasDefaultOrientationOffset = !(abs(getCurrentOrientationOffset()) > 0.001f)
        val assetHasFixedAspect = aspect?.isFreeCrop() == false
        val hasNoneDefaultOrientationRotation = orientationRotationValue != 0
        val isFlipped = isHorizontalFlipped()

        return (hasDefaultCropRect && hasDefaultOrientationOffset && assetHasFixedAspect.not() && hasNoneDefaultOrientationRotation.not() && isFlipped.not()).not()
    }

    override fun createLayer() = TransformUILayer(handler)

    /**
     * Updates the image rect to the source size of the given load state and resolves the aspect again.
     */
    open fun updateImageSize(loadState: LoadState) {
        val sourceSize = loadState.getSourceSize()
        imageRectLock.write {
            imageRect.set(0, 0, sourceSize.width, sourceSize.height)
            cropRectCacheValid.set(false)
        }

        // Runs after imageRect is updated, so the aspect is resolved against the new size.
        applyAspect(resolveAspect())

        // Minimum crop as a fraction of the smaller side, capped at 1. For example 4000x3000 with
        // divisor 8 gives 8 / 3000 ≈ 0.0027, while a 6 px side gives 1.0.
        minRelativeCropSize = (minCropDivisor.toDouble() / min(sourceSize.width, sourceSize.height)).limitMax(1.0)
        saveToHistory()
    }

    override fun getSelectionId(): Int? {
        return 48
    }

    override fun getLayerName() = "imgly_tool_transform"

    open fun resetToDefaults() {
        isCropMaskEnabled = false
        shouldExportWithCropMask = false

        resetRotation()
        resetAspect()
    }

    open fun resetAspect() {
        aspect = null
        aspectRationValue = -1.0
        hasFixedAspect = false
        // A new instance, so a rect handed out earlier is not changed.
        currentRelativeCropRect = RelativeRectFast(0.0, 0.0, 1.0, 1.0, 1.0)
        cropRectCacheValid.set(false)

        notifyChanged("TransformSettings.ASPECT")
        notifyChanged("TransformSettings.CROP_RECT")
    }

    open fun resetRotation() {
        // Zeroing the rotation first leaves setOrientationRotation(0) on its no-swap path.
        setRotation(0f)
        setHorizontalFlip(false)
        setOrientationRotation(0)
    }

    fun setHorizontalFlip(horizontalFlipped: Boolean) {
        horizontalFlippedValue = horizontalFlipped
        cropRectCacheValid.set(false)
        notifyChanged("TransformSettings.HORIZONTAL_FLIP")
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransformSettings> = object : Parcelable.Creator<TransformSettings> {
            override fun createFromParcel(source: Parcel): TransformSettings {
                return TransformSettings(source)
            }

            override fun newArray(size: Int): Array<TransformSettings?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        var maxScaleFactor = 1.25f

        /**
         * Divisor of the smaller image side, used to compute the minimum relative crop size.
         */
        @JvmField
        var minCropDivisor = 8
    }
}
