/*
 * Chooses and configures MediaCodec encoders: a video encoder sized to what the device supports,
 * and an AAC audio encoder built from a best format plus fallback values. For video,
 * createEncoderInfo calls findEncoderInfo once or twice. That method loops over createCodec and
 * findBestCodecName, excluding each encoder whose setup throws, until one configures or no new
 * candidate is left. For audio, createAudioEncoder tries every combination of per-parameter
 * fallbacks in a fixed mixed-radix order until configure succeeds.
 */
package ly.img.android.pesdk.backend.utils

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import ly.img.android.pesdk.backend.decoder.media.MediaCodecListCompat
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.kotlin_extension.atMost
import ly.img.android.pesdk.utils.PointerValue

object MediaUtils {

    object Video {
        /**
         * Returns an unconfigured codec. The chosen name is written to usedCodec before creation,
         * so if setup fails later the caller can add that name to disabledCodecs.
         */
        private fun createCodec(
            mimeType: String,
            width: Int,
            height: Int,
            disabledCodecs: List<String>?,
            usedCodec: PointerValue<String>?
        ): MediaCodec? {
            val codec = findBestCodecName(mimeType, width, height, disabledCodecs)
            if (codec != null) {
                usedCodec?.value = codec
                val mediaCodec = MediaCodec.createByCodecName(codec)
                if (mediaCodec != null) {
                    return mediaCodec
                }
            }

            // "[MIME_TYPE_ENCODER]" marks the generic AVC encoder in the list of disabled codecs
            return if (disabledCodecs != null && !disabledCodecs.contains("[MIME_TYPE_ENCODER]")) {
                usedCodec?.value = "[MIME_TYPE_ENCODER]"

                MediaCodec.createEncoderByType(
                    MediaFormat.MIMETYPE_VIDEO_AVC
                )
            } else {
                null
            }
        }


        /**
         * Scans each encoder that is not disabled and lists mimeType, ignoring case. The first one
         * that accepts width x height exactly is returned at once. Otherwise the result is the
         * encoder whose requested size, scaled down to fit its maxima, covers the largest area, or
         * null if no encoder lists the type.
         */
        private fun findBestCodecName(
            mimeType: String,
            width: Int,
            height: Int,
            disabledCodecs: List<String>?
        ): String? {
            var secondCodec: String? = null
            val bestSize = IntArray(2)

            repeat(MediaCodecList.getCodecCount()) {
                val info: MediaCodecInfo = MediaCodecList.getCodecInfoAt(it)
                if (info.isEncoder && (disabledCodecs == null || !disabledCodecs.contains(
                        info.name
                    ))
                ) {
                    val readSize = IntArray(2)

                    info.supportedTypes.forEach {
                        val videoCapabilities = if (it.equals(mimeType, ignoreCase = true)) {
                            info.getCapabilitiesForType(mimeType).videoCapabilities
                        } else {
                            return@forEach
                        }
                        if (videoCapabilities.isSizeSupported(width, height)) {
                            // found it perfect supported
                            return info.name
                        }

                        readSize[0] = width
                        readSize[1] = height

                        // check if we can crop down
                        val widthRange = videoCapabilities.supportedWidths
                        val heightRange = videoCapabilities.supportedHeights

                        val maxWidth = widthRange.upper
                        val maxHeight = heightRange.upper

                        // Scales along the axis that overshoots more. For example, 3840x2160
                        // against maxima 1920x1088: 3840/1920 = 2 is at least 2160/1088 ≈ 1.99, so
                        // the size becomes 1920 x round(2160*1920/3840) = 1920x1080. Sizes already
                        // within the maxima are left unchanged.
                        if (readSize[0] > maxWidth || readSize[1] > maxHeight) {
                            if (readSize[0] / atLeast(maxWidth, 1.0f) >= readSize[1] / atLeast(maxHeight, 1.0f)) {
                                val prev = readSize[0]
                                readSize[0] = maxWidth
                                readSize[1] = (readSize[1] * maxWidth / prev.toDouble()).roundToInt()
                            } else {
                                val prev = readSize[1]
                                readSize[1] = maxHeight
                                readSize[0] = (readSize[0] * maxHeight / prev.toDouble()).roundToInt()
                            }
                        }

                        // bestSize starts at 0x0, so the first candidate with a positive area is
                        // taken. The comparison is strict, so on equal area the earlier encoder is
                        // kept.
                        if (readSize[0] * readSize[1] > bestSize[0] * bestSize[1]) {
                            bestSize[0] = readSize[0]
                            bestSize[1] = readSize[1]
                            secondCodec = info.name
                        }
                    }

                }
            }

            return secondCodec
        }


        /**
         * Each pass creates a codec, fits an aligned size to the source aspect ratio, clamps the
         * bit rate and configures the codec for encoding. disabledEncoders and lastEncoder persist
         * across passes, so every failing pass removes one candidate from the next scan.
         */
        private fun findEncoderInfo(
            width: Int, height: Int, bitRate: Int, frameRate: Int,
            iFrameIntervalInSeconds: Int, mimeType: String, rotation: Int
        ): VideoEncoderInfo {
            val disabledEncoders = ArrayList<String>()
            val lastEncoder = PointerValue<String>(null)

            while (true) {
                try {
                    // If createCodec returns null, lastEncoder holds null or a name that is
                    // already disabled, so the catch rethrows this exception.
                    val mediaCodec =
                        createCodec(mimeType, width, height, disabledEncoders, lastEncoder)
                            ?: throw RuntimeException("This device does not support video encoding, this is against the AOSP CTS requirements.")

                    val videoCapabilities =
                        mediaCodec.codecInfo.getCapabilitiesForType(mimeType).videoCapabilities

                    val minimumVideoWidthCapability = videoCapabilities.supportedWidths.lower
                    val maximumVideoWidthCapability = videoCapabilities.supportedWidths.upper
                    val widthAlignment = videoCapabilities.widthAlignment

                    // Widths below half an alignment step round down to 0; all others round up to
                    // the next multiple. For example, 1000 with alignment 16 becomes 1000 + 8 =
                    // 1008, while 1008 stays 1008.
                    var alignedWidth =
                        if ((width / widthAlignment.toFloat()) < .5) width - width % widthAlignment
                        else width + (widthAlignment - width % widthAlignment) % widthAlignment
                    alignedWidth = atMost(
                        maximumVideoWidthCapability,
                        alignedWidth
                    )


                    // Every aligned width from alignedWidth down to the minimum is tried. The
                    // width whose fitted height gives the ratio closest to the source wins. If
                    // that range is empty, the requested size is kept.
                    var bestWidthFittingValue = width
                    var bestHeightFittingValue = height
                    var lastResizeDifference = Float.MAX_VALUE

                    val sourceVideoRatio =
                        width / height.toFloat()

                    (alignedWidth downTo minimumVideoWidthCapability).step(
                        widthAlignment
                    ).forEach { newVideoWidth ->
                        val preCalculatedHeight =
                            (newVideoWidth / sourceVideoRatio).roundToInt()
                        val heightAlignment = videoCapabilities.heightAlignment

                        // Aligned the same way as the width. For example, width 1920 at 16:9 gives
                        // 1080, which rounds up to 1088 with alignment 16; that is a ratio of
                        // 1.765 against 1.778, a difference of about 0.013, before clamping.
                        val safeVideoHeight =
                            if ((preCalculatedHeight / heightAlignment.toFloat()) < .5) preCalculatedHeight - preCalculatedHeight % heightAlignment
                            else preCalculatedHeight + (heightAlignment - preCalculatedHeight % heightAlignment) % heightAlignment

                        val widthHeightRange =
                            videoCapabilities.getSupportedHeightsFor(newVideoWidth)
                        // Clamped to the heights the encoder reports for this width, even if that
                        // distorts the ratio.
                        val newVideoHeight = widthHeightRange.clamp(safeVideoHeight)

                        val calculatedRatio =
                            newVideoWidth / newVideoHeight.toFloat()

                        val resizeDifference = abs(
                            sourceVideoRatio - calculatedRatio
                        )

                        // The strict comparison keeps the widest width among equal differences.
                        if (lastResizeDifference > resizeDifference) {
                            lastResizeDifference = resizeDifference
                            bestWidthFittingValue = newVideoWidth
                            bestHeightFittingValue = newVideoHeight
                        }
                    }
                    val calculatedBiteRate =
                        videoCapabilities.bitrateRange.clamp(bitRate)

                    val videoLayout = MediaFormat.createVideoFormat(
                        mimeType,
                        bestWidthFittingValue,
                        bestHeightFittingValue
                    )

                    videoLayout.setInteger(
                        MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
                    )
                    videoLayout.setInteger(MediaFormat.KEY_BIT_RATE, calculatedBiteRate)
                    videoLayout.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
                    videoLayout.setInteger(
                        MediaFormat.KEY_I_FRAME_INTERVAL,
                        iFrameIntervalInSeconds
                    )

                    // A codec that fails to configure is released before the outer catch excludes
                    // it and retries.
                    try {
                        mediaCodec.configure(videoLayout, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    } catch (e: Exception) {
                        mediaCodec.release()
                        throw e
                    }
                    return VideoEncoderInfo(mediaCodec, videoLayout, rotation)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This is the name createCodec recorded in the failing pass, or the marker for
                    // the generic AVC encoder.
                    val lastEncoderName = lastEncoder.value
                    // Without a new encoder to exclude, another attempt can not succeed
                    if (lastEncoderName == null || disabledEncoders.contains(lastEncoderName)) {
                        throw e
                    }
                    disabledEncoders.add(lastEncoderName)
                }
            }
        }

        /**
         * Bundles a configured codec with its format and rotation. width, height and area are read
         * from the format once, at construction; createEncoderInfo compares area to pick an
         * orientation.
         */
        class VideoEncoderInfo(
            val codec: MediaCodec,
            private val format: MediaFormat,
            val rotation: Int
        ) {
            val width = format.getInteger(MediaFormat.KEY_WIDTH)
            val height = format.getInteger(MediaFormat.KEY_HEIGHT)
            val area = width * height
            private val rotated = rotation != 0
        }


        /**
         * Configures an encoder for width x height at rotation 0. When allowRotation is set, it
         * also configures one for the swapped size at rotation 90, so both codecs exist at once.
         * The codec with the larger fitted area is returned and the other one is released.
         */
        fun createEncoderInfo(
            width: Int,
            height: Int,
            bitRate: Int,
            frameRate: Int,
            iFrameIntervalInSeconds: Int,
            mimeType: String,
            allowRotation: Boolean
        ): VideoEncoderInfo {
            val normalResult = findEncoderInfo(
                width,
                height,
                bitRate,
                frameRate,
                iFrameIntervalInSeconds,
                mimeType,
                0
            )
            if (!allowRotation) {
                return normalResult
            }
            val rotatedResult = findEncoderInfo(
                height,
                width,
                bitRate,
                frameRate,
                iFrameIntervalInSeconds,
                mimeType,
                90
            )

            // On equal area, the unrotated result is kept.
            return if (normalResult.area < rotatedResult.area) {
                normalResult.codec.release()
                rotatedResult
            } else {
                rotatedResult.codec.release()
                normalResult
            }
        }


        /**
         * Scans the MediaCodecListCompat entries that are not encoders, are not excluded and list
         * mimeType, ignoring case. The first one that accepts the size and frame rate, as given or
         * with width and height swapped, is returned at once. Otherwise the result is the first
         * whose maximum width and height cover the required size, or null.
         */
        fun findCodecName(
            mimeType: String, requiredWidth: Int, requiredHeight: Int, frameRate: Double,
            excludedCodecs: List<String>?
        ): String? {
            var secondCodec: String? = null

            repeat(MediaCodecListCompat.getCodecCount()) {
                val info = MediaCodecListCompat[it]
                if (!info.isEncoder && (excludedCodecs == null || !excludedCodecs.contains(
                        info.name
                    ))
                ) {
                    info.supportedTypes.forEach {
                        val videoCapabilities = if (it.equals(mimeType, ignoreCase = true)) {
                            info.getCapabilitiesForType(mimeType).videoCapabilities
                        } else {
                            return@forEach
                        }
                        if (videoCapabilities.areSizeAndRateSupported(requiredWidth, requiredHeight, frameRate)) {
                            // found it perfect supported
                            return info.name
                        } else if (videoCapabilities.areSizeAndRateSupported(
                                requiredHeight,
                                requiredWidth,
                                frameRate
                            )
                        ) {
                            // found it alternative supported
                            return info.name
                        } else if (secondCodec == null) {
                            // found it not supported but resizable to a supported size
                            val widthMax = videoCapabilities.supportedWidths.upper

                            // Only the first entry that meets both maxima is remembered, because
                            // this branch runs only while secondCodec is null. The return ends
                            // only this type's iteration, and the scan goes on looking for a full
                            // match.
                            if (widthMax >= requiredWidth) {
                                val heightMax = videoCapabilities.supportedHeights.upper
                                if (heightMax >= requiredHeight) {
                                    secondCodec = info.name
                                    return@forEach
                                }
                            }
                        }
                    }

                }
            }

            return secondCodec
        }
    }

    object Audio {
        /**
         * Each entry pairs a format key with its value type and fallbacks. An extra variant, index
         * -1, takes the value from the best format, giving variant counts of 2, 3, 3, 2 and 2. A
         * null fallback leaves its key unset.
         */
        private val audioParams: Array<Pair<String, AutoFallbackRule>> = arrayOf(
            MediaFormat.KEY_MIME to AutoFallbackRule(
                String::class,
                MediaFormat.MIMETYPE_AUDIO_AAC
            ),
            MediaFormat.KEY_SAMPLE_RATE to AutoFallbackRule(
                Int::class,
                48_000,
                44_100
            ),
            MediaFormat.KEY_CHANNEL_COUNT to AutoFallbackRule(
                Int::class,
                2,
                1
            ),
            MediaFormat.KEY_CHANNEL_MASK to AutoFallbackRule(
                Int::class,
                null
            ),
            MediaFormat.KEY_BIT_RATE to AutoFallbackRule(
                Int::class,
                128_000
            )
        )

        private class AutoFallbackRule(
            val type: KClass<*>,
            vararg val fallbacks: Any?
        ) {
        }

        /**
         * Number of fallback values of the parameter at the given index.
         */
        private fun fallbackCount(until: Int): Int {
            return audioParams[until].second.fallbacks.size
        }

        /**
         * Fallback index of the parameter for the given combination, -1 selects the value of the best format.
         */
        private fun fallbackIndex(absolutePos: Int, paramIdx: Int): Int {
            // Gives this parameter's mixed-radix digit of absolutePos, minus one. Example:
            // position 7 gives 7 % 2 - 1 = 0 for the MIME entry, its AAC fallback. For the sample
            // rate it gives 7 / 2 % 3 - 1 = -1, the best format's value.
            val variants = fallbackCount(paramIdx) + 1
            var combinationsBefore = 1
            for (i in 0 until paramIdx) {
                combinationsBefore *= fallbackCount(i) + 1
            }
            return absolutePos / combinationsBefore % variants - 1
        }

        fun createAudioEncoder(bestAudioFormat: MediaFormat): MediaCodec {
            // The product of the variant counts, 2*3*3*2*2 = 72, so each combination is tried
            // once. Position 0 takes every value from bestAudioFormat.
            val maxIterations = audioParams.indices.fold(1) { acc, i ->
                acc * (fallbackCount(i) + 1)
            }

            repeat(maxIterations) { startAtIdx: Int ->
                try {
                    val audioLayout = MediaFormat()
                    audioParams.forEachIndexed { paramIdx, e ->
                        val paramName = e.first
                        val fallback = e.second


                        val fallbackPos = fallbackIndex(startAtIdx, paramIdx)
                        // Any other type throws NotImplementedError. That is an Error, not an
                        // Exception, so it escapes the catch below and ends the search.
                        when(fallback.type){
                            String::class -> {
                                (if(fallbackPos == -1){
                                    bestAudioFormat.getString(paramName)
                                }else {
                                    fallback.fallbacks[fallbackPos]
                                } as String?)?.let {
                                    audioLayout.setString(paramName, it)
                                }
                            }
                            Int::class -> {
                                (if(fallbackPos == -1){
                                    bestAudioFormat.getInteger(paramName)
                                }else {
                                    fallback.fallbacks[fallbackPos]
                                } as Int?)?.let {
                                    audioLayout.setInteger(paramName, it)
                                }
                            }
                            else -> throw NotImplementedError("AutoFallbackRule type is not implemented.")
                        }

                    }
                    // These are set after the loop, so the MIME type is AAC whatever the MIME
                    // entry produced, and the maximum input size is 32,768 bytes.
                    audioLayout.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC)
                    audioLayout.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 32_768)

                    val encoder = MediaCodec.createEncoderByType(
                        MediaFormat.MIMETYPE_AUDIO_AAC
                    )
                    // A rejected format releases the encoder before rethrowing, and the outer
                    // catch then tries the next combination.
                    try {
                        encoder.configure(audioLayout, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    } catch (e: Exception) {
                        encoder.release()
                        throw e
                    }
                    return encoder
                } catch (exception: Exception) {
                    // try the next combination of fallbacks
                }
            }

            // Reached only after all 72 combinations have failed.
            throw IllegalStateException("AudioEncoder not supported")
        }


    }

}
